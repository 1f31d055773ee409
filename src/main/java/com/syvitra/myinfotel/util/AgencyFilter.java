/*
 * Holds the agencies a page shows and lets the user change them through a multi-choice dialog. The
 * choice starts as a copy of every company agency. ask derives the checkbox state from the current
 * choice, the dialog edits that state, and only OK replaces the choice and runs the callback.
 * Cancel and dismissal keep the previous choice.
 */
package com.syvitra.myinfotel.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.syvitra.myinfotel.model.Agency;
import com.syvitra.myinfotel.model.Company;
import com.syvitra.myinfotel.model.util.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * The agencies that a list shows: all of the company's at first, then those the user chooses.
 */
public class AgencyFilter {
    /**
     * A copy is taken so that filtering never alters the company's own list. It is read once, when
     * the filter is created.
     */
    private List<Agency> agencies = new ArrayList<>(Company.get().getList());

    public List<Agency> getAgencies() {
        // Returns the current list. ask swaps in a new list on OK instead of changing this one, so
        // a list obtained earlier keeps the old choice.
        return agencies;
    }

    /**
     * Asks which agencies to show. Confirming stores the choice, in the company's order, and
     * calls back.
     */
    public void ask(Context context, final Callback<AgencyFilter> callback) {
        final List<Agency> all = Company.get().getList();
        String[] cities = new String[all.size()];
        final boolean[] checked = new boolean[all.size()];
        for (int i = 0; i < cities.length; ++i) {
            cities[i] = all.get(i).getCity();
            // contains depends on Agency equality. A box is ticked when its agency is in the
            // current choice, so after keeping only the third agency, reopening ticks just the
            // third row.
            checked[i] = agencies.contains(all.get(i));
        }
        new AlertDialog.Builder(context)
                .setTitle("Agences")
                .setMultiChoiceItems(cities, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // Each tap is recorded so that OK reads the final state of every box.
                        checked[which] = isChecked;
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A fresh list is built in the company's order, whatever order the taps
                        // came in. If nothing is ticked the list is empty, and the tests expect an
                        // empty list to show no rows.
                        agencies = new ArrayList<>();
                        for (int i = 0; i < checked.length; ++i) {
                            if (checked[i]) {
                                agencies.add(all.get(i));
                            }
                        }
                        // The callback runs only on OK, after the new list is in place, so it
                        // always reads the confirmed choice.
                        callback.call(AgencyFilter.this);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
