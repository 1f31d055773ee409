/*
 * Base class for the list pages: subclasses add rows in build(), and this class owns the adapter
 * those rows go into, connects it to the grid view and forwards row clicks to the rows themselves.
 * A new adapter is made and filled each time the view is created, so rows from an earlier view are
 * not carried over.
 */
package com.syvitra.myinfotel.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.syvitra.myinfotel.R;
import com.syvitra.myinfotel.adapter.CustomArrayAdapter;
import com.syvitra.myinfotel.item.DisplayableListItem;

public abstract class BasicListFragment extends BasicFragment implements AdapterView.OnItemClickListener {

    /**
     * Created in onCreateView, so rebuild, addItem and addItems work only after the view exists.
     */
    private CustomArrayAdapter adapter;
    private AbsListView list;

    public abstract void build();

    public void rebuild() {
        // Removes rows from the front until the adapter is empty, so the refill does not stack on
        // top of the old rows.
        while (!adapter.isEmpty()) {
            adapter.remove(adapter.getItem(0));
        }
        build();
    }

    public void addItem(DisplayableListItem item) {
        adapter.add(item);
    }

    public void addItems(DisplayableListItem... items) {
        adapter.addAll(items);
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_basic;
    }

    /**
     * Subclasses override this to choose the row layout that createAdapter uses.
     */
    public int getListLayout() {
        return R.layout.basic_list_item;
    }

    public CustomArrayAdapter createAdapter(Context context) {
        return new CustomArrayAdapter(context, getListLayout());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        list = (AbsListView) v.findViewById(R.id.gridView);
        adapter = createAdapter(v.getContext());
        // Runs only after the adapter exists, because the subclasses' build methods add their rows
        // through addItem.
        build();
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);

        return v;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each row decides what its click does, given the host activity.
        adapter.getItem(position).onClick(getActivity());
    }
}
