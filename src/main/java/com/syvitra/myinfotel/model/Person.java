/*
 * An employee who holds their publications. add stamps this person as the author of each
 * publication, and the email and phone are built on each call.
 */
package com.syvitra.myinfotel.model;

import java.util.Random;

public class Person extends AbstractList<Publication> {
    private String name;
    private int picture;
    private Agency agency;

    public Person(String name, int picture) {
        this.name = name;
        this.picture = picture;
    }

    public int getPicture() {
        return picture;
    }

    public void setAgency(Agency agency) {
        this.agency = agency;
    }

    public Agency getAgency() {
        return agency;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return name.toLowerCase().replace(" ", ".") + "@" + Company.get().getName().toLowerCase() + ".com";
    }

    public int number() {
        // Each call returns a fresh digit from 0 to 9, so getPhone gives different last four
        // digits each time, for example "06 34 54 37 10".
        return new Random().nextInt(10);
    }

    public String getPhone() {
        return "06 34 54 " + number() + number() + " " + number() + number();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Person addAll(Publication... eList) {
        super.addAll(eList);
        return this;
    }

    @Override
    public Person add(Publication publication) {
        // The author is set before storing, so anything added through add or addAll ends up
        // authored by this person, even if it had another author.
        publication.setAuthor(this);
        super.add(publication);
        return this;
    }

    @Override
    public String toString() {
        return name;
    }
}
