/*
 * Binds an Activities model to a list row. The base displayOn first fills the shared author,
 * comments and image sections. This class then fills title, time and participants and attaches two
 * listeners. Tapping the row opens MessageActivity with the activity id as the "id" extra, while
 * tapping the join view toggles that view's background between a fixed colour and the drawable it
 * had before.
 */
package com.syvitra.myinfotel.item;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.syvitra.myinfotel.MessageActivity;
import com.syvitra.myinfotel.R;
import com.syvitra.myinfotel.model.Activities;
import com.syvitra.myinfotel.model.Message;

import java.util.List;

public class ActivityItem extends BasicListItem implements View.OnClickListener {
    private Activities activity;

    public ActivityItem(Activities activity) {
        super(activity.getText());
        this.activity = activity;
    }

    @Override
    public int getImage() {
        return activity.getImage();
    }

    @Override
    public void onClick(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class)
                .putExtra("id", activity.getId()));
    }

    @Override
    public List<Message> getComments() {
        return activity.getList();
    }

    @Override
    public void displayOn(View view) {
        super.displayOn(view);
        // The join view's clicks go to onClick(View) below, a different overload from the
        // row-level onClick(Context).
        view.findViewById(R.id.join).setOnClickListener(this);
        TextView t2 = (TextView) view.findViewById(android.R.id.text2);
        t2.setText(activity.getTitle());
        TextView t3 = (TextView) view.findViewById(R.id.text3);
        t3.setText(activity.getTime());
        TextView t4 = (TextView) view.findViewById(R.id.participants);
        t4.setText(activity.getPeople());
        // displayOn sets a new anonymous listener each time it runs, so a reused row view routes
        // taps to whichever item bound it last.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityItem.this.onClick(v.getContext());
            }
        });
    }

    /**
     * savedBackground doubles as the toggle flag: null means the highlight is off. The first click
     * stores the current background and paints the colour, and the second restores it and clears
     * the field. Every join view bound to this item shares this one field.
     */
    private Drawable savedBackground;
    @Override
    public void onClick(View v) {
        if (savedBackground==null) {
            savedBackground = v.getBackground();
            v.setBackgroundColor(0xff76ee24);
        } else {
            v.setBackground(savedBackground);
            savedBackground = null;
        }
    }


}
