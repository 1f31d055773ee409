/*
 * Shows two fixed carpool offers, each tied to a person taken from the company model at a fixed
 * position, with a passenger text and a map picture, in the carpool row layout.
 */
package com.syvitra.myinfotel.fragment;

import android.support.v7.app.AlertDialog;

import com.syvitra.myinfotel.R;
import com.syvitra.myinfotel.item.CarpoolItem;
import com.syvitra.myinfotel.model.Company;

public class CarpoolFragment extends BasicListFragment {

    @Override
    public int getListLayout() {
        return R.layout.carpool_list_item;
    }

    @Override
    public void build() {
        // Positions are hard-coded as entry 4 of the company's second list and entry 2 of its
        // first, so those lists must hold at least five and three entries.
        addItems(new CarpoolItem(Company.get().getList().get(1).getList().get(4),
                "2/3 passagers\n(Lina Martel, Hugo Vernet)", R.drawable.map1));
        addItems(new CarpoolItem(Company.get().getList().get(0).getList().get(2),
                "0/2 passagers", R.drawable.map2));
    }

    @Override
    public boolean canAdd() {
        return true;
    }

    @Override
    public void add() {
        new AlertDialog.Builder(getActivity())
                .setTitle("Proposer un covoiturage")
                .setView(R.layout.todo)
                .setIcon(R.drawable.covoiturage)
                .show();
    }
}
