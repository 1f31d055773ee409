/*
 * Publication that can hold replies: add marks each added message as a response by setting its
 * parent, and img sets an optional image resource while returning this for chaining.
 */
package com.syvitra.myinfotel.model;

public class Message extends Publication<Message> {
    private int image;
    private Message parent;
    private String time;

    public Message(String message, String time) {
        super(message);
        this.time = time;
    }

    /**
     * The author is set through Publication's setAuthor. Person.add calls setAuthor again with
     * that person.
     */
    public Message(String message, String time, Person author) {
        this(message, time);
        setAuthor(author);
    }

    /**
     * True only for messages that were passed to another message's add.
     */
    public boolean isResponse() {
        return parent != null;
    }

    /**
     * Stays 0 unless img was called.
     */
    public int getImage() {
        return image;
    }

    public String getTime() {
        return time;
    }

    public Message img(int image) {
        this.image = image;
        return this;
    }

    @Override
    public Message add(Message message) {
        message.parent = this;
        super.add(message);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Message addAll(Message... eList) {
        super.addAll(eList);
        return this;
    }
}
