/*
 * Lists every event from the company model as an EventItem in the event row layout, and offers a
 * dialog titled for adding an event.
 */
package com.syvitra.myinfotel.fragment;

import android.support.v7.app.AlertDialog;

import com.syvitra.myinfotel.R;
import com.syvitra.myinfotel.item.EventItem;
import com.syvitra.myinfotel.model.Company;
import com.syvitra.myinfotel.model.Event;

public class EventsFragment extends BasicListFragment {

	@Override
	public int getListLayout() {
		return R.layout.event_list_item;
	}

	@Override
	public void build() {
		// Rebuilt from the current events list each time the view is created.
		for (Event e : Company.get().getEvents().getList()) {
			addItem(new EventItem(e));
		}
	}

	@Override
	public boolean canAdd() {
		return true;
	}

	@Override
	public void add() {
        new AlertDialog.Builder(getActivity())
                .setTitle("Ajouter un événement")
                .setView(R.layout.todo)
                .setIcon(R.drawable.calendrier)
                .show();
	}
}
