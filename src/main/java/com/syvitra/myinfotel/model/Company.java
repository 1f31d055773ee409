/*
 * Root of the model: a company holding agencies, which hold persons, plus separate lists of
 * cagnottes, activities and events, and the logged-in person. The shared instance is built lazily
 * by BDD.request on the first get(). findById searches the four lists in turn, and
 * findPublications visits each person's publications.
 */
package com.syvitra.myinfotel.model;

import com.syvitra.myinfotel.model.util.Callback;
import com.syvitra.myinfotel.model.util.PublicationFilter;

public class Company extends AbstractList<Agency> {
    private static Company instance;
    private String name;
    private Person logged;
    private AbstractList<Cagnotte> cagnottes;
    private AbstractList<Activities> activities;
    private AbstractList<Event> events;

    public Company(String name) {
        // The implicit super() assigns the company's id first, so the three lists get the next
        // three ids, for example 0 and then 1, 2 and 3 when no AbstractList existed before.
        this.name = name;
        cagnottes = new AbstractList<>();
        activities = new AbstractList<>();
        events = new AbstractList<>();
    }

    public String getName() {
        return name;
    }

    public AbstractList<Cagnotte> getCagnottes() {
        return cagnottes;
    }

    public AbstractList<Activities> getActivities() {
        return activities;
    }

    public AbstractList<Event> getEvents() {
        return events;
    }

    @Override
    public Company addAll(Agency... agencies) {
        super.addAll(agencies);
        return this;
    }

    @Override
    public Company add(Agency agency) {
        super.add(agency);
        return this;
    }

    @Override
    public Object findById(int id) {
        // Agencies, and through recursion their persons, are searched first; the first non-null
        // result skips the remaining lists.
        Object o = super.findById(id);
        if (o == null) {
            o = cagnottes.findById(id);
        }
        if(o == null) {
            o = activities.findById(id);
        }
        if (o == null) {
            o = events.findById(id);
        }
        return o;
    }

    @Override
    public String toString() {
        return name;
    }

    public void findPublications(PublicationFilter filter, Callback<Publication> callback) {
        // Walks the instance from get(), not the receiver, and only each person's own list, so
        // replies kept inside messages and the cagnotte, activity and event lists are not visited.
        for (Agency a : get().getList()) {
            for (Person p : a.getList()) {
                for (Publication pu : p.getList()) {
                    if(filter.accept(pu)) {
                        callback.call(pu);
                    }
                }
            }
        }
    }

    public static Company get() {
        // Built on the first call; later calls return the same object.
        return instance == null ? instance = BDD.request() : instance;
    }

    public Person getLogged() {
        return logged;
    }

    public void setLogged(Person logged) {
        this.logged = logged;
    }
}
