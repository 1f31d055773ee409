/*
 * Lists the company's activities, one ActivityItem each, in their own row layout, and lets the
 * user open a dialog titled for proposing an activity.
 */
package com.syvitra.myinfotel.fragment;

import android.support.v7.app.AlertDialog;

import com.syvitra.myinfotel.R;
import com.syvitra.myinfotel.item.ActivityItem;
import com.syvitra.myinfotel.model.Activities;
import com.syvitra.myinfotel.model.Company;

public class ActivityFragment extends BasicListFragment {

    @Override
    public int getListLayout() {
        return R.layout.activity_list_item;
    }

    @Override
    public void build() {
        // Runs each time the view is created or rebuilt, so it reads the current activities list
        // every time.
        for (Activities a : Company.get().getActivities().getList()) {
            addItem(new ActivityItem(a));
        }
    }

    @Override
    public boolean canAdd() {
        return true;
    }

    @Override
    public void add() {
        new AlertDialog.Builder(getActivity())
                .setTitle("Proposer une activité")
                .setView(R.layout.todo)
                .setIcon(R.drawable.activite)
                .show();
    }
}
