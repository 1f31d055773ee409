/*
 * Publication describing a dated event, with a title, time and place text, participant text and an
 * int image resource; the constructor hands the body text to Publication and the getters return
 * the stored values.
 */
package com.syvitra.myinfotel.model;

public class Event extends Publication<Message> {
    private String title;
    private String time;
    private int image;
    private String people;

    public Event(String title, String text, String time, String people, int image) {
        super(text);
        this.title = title;
        this.time = time;
        this.image = image;
        this.people = people;
    }

    public int getImage() {
        return image;
    }

    public String getPeople() {
        return people;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
