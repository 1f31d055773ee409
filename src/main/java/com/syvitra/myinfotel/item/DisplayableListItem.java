/*
 * Contract for list rows: fill a given row view, and react to a tap using a Context.
 */
package com.syvitra.myinfotel.item;

import android.content.Context;
import android.view.View;

public interface DisplayableListItem {

    void displayOn(View view);

    void onClick(Context context);
}
