/*
 * Adds an agency filter to a list page: a click on the filter action asks the user for agencies,
 * and the answer triggers a rebuild that passes the chosen agencies to the subclass's build(List).
 */
package com.syvitra.myinfotel.fragment;

import android.view.MenuItem;

import com.syvitra.myinfotel.model.Agency;
import com.syvitra.myinfotel.model.util.Callback;
import com.syvitra.myinfotel.util.AgencyFilter;

import java.util.List;

public abstract class BasicFilteredListFragment extends BasicListFragment
        implements MenuItem.OnMenuItemClickListener, Callback<AgencyFilter> {

    /**
     * Each page keeps its own filter, so choices made on one page do not affect another.
     */
    private AgencyFilter filter = new AgencyFilter();

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Once the fragment is detached there is no context, so the click is consumed without
        // asking.
        if (getContext() != null) {
            filter.ask(getContext(), this);
        }
        return true;
    }

    @Override
    public void call(AgencyFilter agencyFilter) {
        rebuild();
    }

    public abstract void build(List<Agency> agencies);

    @Override
    public void build() {
        build(filter.getAgencies());
    }
}
