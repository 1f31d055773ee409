/*
 * Binds a Cagnotte model to a list row. It reuses the base rendering for the comments and image
 * sections and opens MessageActivity with the cagnotte id as "id" on a tap.
 */
package com.syvitra.myinfotel.item;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.syvitra.myinfotel.MessageActivity;
import com.syvitra.myinfotel.model.Cagnotte;
import com.syvitra.myinfotel.model.Message;

import java.util.List;

public class CagnotteItem extends BasicListItem {
    private Cagnotte cagnotte;

    public CagnotteItem(Cagnotte cagnotte) {
        super(cagnotte.getText());
        this.cagnotte = cagnotte;
    }

    @Override
    public void onClick(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class)
                .putExtra("id", cagnotte.getId()));
    }

    @Override
    public void displayOn(View view) {
        super.displayOn(view);
            // This runs after super.displayOn, making text1 16sp and bold. The layout must contain
            // android.R.id.text1, since the lookup result is used without a null check.
            TextView t = (TextView) view.findViewById(android.R.id.text1);
            t.setTextSize(16);
            t.setTypeface(null, Typeface.BOLD);
    }

    @Override
    public int getImage() {
        return cagnotte.getImage();
    }

    @Override
    public List<Message> getComments() {
        return cagnotte.getList();
    }


}
