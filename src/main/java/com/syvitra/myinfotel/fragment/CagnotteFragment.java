/*
 * Lists every pot from the company model as a CagnotteItem in the default row layout, and offers a
 * dialog titled for opening a new one.
 */
package com.syvitra.myinfotel.fragment;

import android.support.v7.app.AlertDialog;

import com.syvitra.myinfotel.R;
import com.syvitra.myinfotel.item.CagnotteItem;
import com.syvitra.myinfotel.model.Cagnotte;
import com.syvitra.myinfotel.model.Company;

public class CagnotteFragment extends BasicListFragment {

	@Override
	public void build() {
		// Reads the pots list afresh on each build.
		for (Cagnotte c : Company.get().getCagnottes().getList()) {
			addItem(new CagnotteItem(c));
		}
	}

	@Override
	public boolean canAdd() {
		return true;
	}

	@Override
	public void add() {
		new AlertDialog.Builder(getActivity())
				.setTitle("Ouvrir une cagnotte")
				.setView(R.layout.todo)
				.setIcon(R.drawable.budget)
				.show();
	}

}
