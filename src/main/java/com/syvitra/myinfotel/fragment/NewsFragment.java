/*
 * Lists news messages whose author belongs to one of the agencies chosen in the filter, and skips
 * responses. It serves as its own publication filter: build stores the agencies, then hands itself
 * to findPublications, and each publication passed back to the callback is added as a row.
 */
package com.syvitra.myinfotel.fragment;

import android.support.v7.app.AlertDialog;

import com.syvitra.myinfotel.R;
import com.syvitra.myinfotel.item.MessageItem;
import com.syvitra.myinfotel.model.Agency;
import com.syvitra.myinfotel.model.Company;
import com.syvitra.myinfotel.model.Message;
import com.syvitra.myinfotel.model.Publication;
import com.syvitra.myinfotel.model.util.Callback;
import com.syvitra.myinfotel.model.util.PublicationFilter;

import java.util.List;

public class NewsFragment extends BasicFilteredListFragment implements PublicationFilter {

	private List<Agency> agencies;

	public boolean accept(Message message) {
		return !message.isResponse() && agencies.contains(message.getAuthor().getAgency());
	}

	@Override
	public void build(List<Agency> agencies) {
		// Stored before the search, because accept reads it for each publication.
		this.agencies = agencies;
		Company.get().findPublications(this, new Callback<Publication>() {
			@Override
			public void call(Publication publication) {
				addItem(new MessageItem((Message) publication, true));
			}
		});
	}

	@Override
	public boolean accept(Publication publication) {
		// Any publication that is not a Message is rejected without further checks.
		return publication instanceof  Message && accept((Message) publication);
	}

	@Override
	public boolean canAdd() {
		return true;
	}

	@Override
	public void add() {
		new AlertDialog.Builder(getActivity())
                .setTitle("Ajout d'une news")
                .setView(R.layout.todo)
                .setIcon(R.drawable.bulles)
                .show();
	}
}
