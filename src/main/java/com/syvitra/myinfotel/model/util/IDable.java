package com.syvitra.myinfotel.model.util;

/**
 * An object which implements IDable exposes
 * an integer ID.
 */
public interface IDable {
    /**
     * The ID is an int, so its values stay within the int range.
     */
    int getId();
}
