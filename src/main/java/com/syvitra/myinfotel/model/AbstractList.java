/*
 * Generic container that gives every instance a sequential integer id and keeps IDable elements in
 * insertion order. add and addAll return the receiver so calls can be chained. findById searches
 * the elements and, depth first, any element that is itself an AbstractList.
 */
package com.syvitra.myinfotel.model;

import com.syvitra.myinfotel.model.util.IDable;

import java.util.ArrayList;
import java.util.List;

public class AbstractList <E extends IDable> implements IDable {
    /**
     * Shared by every subclass, so ids are unique across the whole model; starting at -1 makes the
     * first instance id 0.
     */
    private static int lastId = -1;

    private final List<E> list;
    private final int id;

    public AbstractList() {
        this.list = new ArrayList<>();
        this.id = ++lastId;
    }

    /**
     * An element whose own id matches is returned before its children are searched; null means
     * nothing matched.
     */
    public Object findById(int id) {
        for (E o : list) {
            if (o.getId() == id) {
                return o;
            } else if (o instanceof AbstractList) {
                Object f = ((AbstractList) o).findById(id);
                if(f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    public AbstractList<E> addAll(E ...eList) {
        for (E e : eList) {
            // add is dispatched to the subclass, so overrides that set an agency, author or parent
            // also run for every element passed here.
            add(e);
        }
        return this;
    }

    public AbstractList<E> add(E e) {
        list.add(e);
        return this;
    }

    public List<E> getList() {
        return list;
    }

    @Override
    public int getId() {
        return id;
    }
}
