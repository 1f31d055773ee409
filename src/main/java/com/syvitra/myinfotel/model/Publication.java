/*
 * A piece of text with an author, which is also a list of id-bearing elements that the tests read
 * back as its replies. toString returns the text so that adapter rows show it.
 */
package com.syvitra.myinfotel.model;

import com.syvitra.myinfotel.model.util.IDable;

/**
 * A text published by a person; its list holds the replies.
 */
public class Publication<E extends IDable> extends AbstractList<E> {
    private String text;
    /**
     * This stays null until setAuthor is called, because the constructor takes only the text.
     */
    private Person author;

    public Publication(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public Person getAuthor() {
        return author;
    }

    public void setAuthor(Person author) {
        this.author = author;
    }

    @Override
    public String toString() {
        // CustomArrayAdapter puts toString into text1, so a publication's row shows its raw text.
        return text;
    }
}
