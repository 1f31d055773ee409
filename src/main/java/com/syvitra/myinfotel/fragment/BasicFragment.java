/*
 * Base for the main pager's pages. A subclass supplies the layout that becomes its view, and it
 * may opt into the add button by overriding canAdd and add together.
 */
package com.syvitra.myinfotel.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A page of the main pager. A page that canAdd handles the add button in add.
 */
public abstract class BasicFragment extends Fragment {

    public abstract int getLayout();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(getLayout(), container, false);
    }

    /**
     * Pages default to having no add action, and add stays a no-op unless a subclass overrides
     * both methods.
     */
    public boolean canAdd() {
        return false;
    }

    public void add() {
    }
}
