/*
 * An ArrayAdapter over displayable items that binds each row in two steps. The base adapter
 * inflates the row and writes the item's toString into text1, and then the item fills in the rest
 * of that view itself.
 */
package com.syvitra.myinfotel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.syvitra.myinfotel.item.DisplayableListItem;

/**
 * Inflates each row from the given layout, puts the item's toString in text1 and lets the item
 * bind the rest.
 */
public class CustomArrayAdapter extends ArrayAdapter<DisplayableListItem> {

    public CustomArrayAdapter(Context context, int layout) {
        // The base adapter writes toString into the view with id text1, so every layout passed
        // here must contain a TextView with that id.
        super(context, layout, android.R.id.text1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // This runs after the base binding, so the item can add to what was written or overwrite
        // it. Views are also recycled through convertView, so displayOn has to set every field it
        // uses.
        getItem(position).displayOn(view);
        return view;
    }
}
