/*
 * Holds the persons of one city office, plus a group label. Adding a person through add, addAll or
 * the varargs constructor sets that person's agency to this one.
 */
package com.syvitra.myinfotel.model;

public class Agency extends AbstractList<Person> {
    private String city;
    private String group;

    public Agency(String city, String group) {
        this.city = city;
        this.group = group;
    }

    @SuppressWarnings("unchecked")
    public Agency(String name, String group, Person... persons) {
        this(name, group);
        // Dispatches to the overridden addAll and then add, so each person gets its agency link
        // here.
        addAll(persons);
    }

    public String getCity() {
        return city;
    }

    public String getGroup() {
        return group;
    }

    @Override
    public Agency addAll(Person... persons) {
        super.addAll(persons);
        return this;
    }

    @Override
    public Agency add(Person person) {
        // The back link is set before the person is stored, so every listed person already points
        // to this agency.
        person.setAgency(this);
        super.add(person);
        return this;
    }

    @Override
    public String toString() {
        // Yields only the city, for example "Mougins".
        return city;
    }
}
