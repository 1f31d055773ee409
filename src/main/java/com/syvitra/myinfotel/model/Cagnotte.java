/*
 * Publication for a contribution pool: body text plus an int image resource id.
 */
package com.syvitra.myinfotel.model;

public class Cagnotte extends Publication<Message> {
    private int image;

    public Cagnotte(String text, int image) {
        super(text);
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
