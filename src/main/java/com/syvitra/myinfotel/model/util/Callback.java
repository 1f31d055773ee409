/*
 * Generic single-method hook that receives one value of type T and returns nothing.
 */
package com.syvitra.myinfotel.model.util;

public interface Callback<T> {
    void call(T data);
}
