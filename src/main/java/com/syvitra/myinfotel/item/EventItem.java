package com.syvitra.myinfotel.item;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.syvitra.myinfotel.MessageActivity;
import com.syvitra.myinfotel.R;
import com.syvitra.myinfotel.model.Event;
import com.syvitra.myinfotel.model.Message;

import java.util.List;

public class EventItem extends BasicListItem implements View.OnClickListener {
    private Event event;

    public EventItem(Event event) {
        super(event.getText());
        this.event = event;
    }

    @Override
    public int getImage() {
        return event.getImage();
    }

    @Override
    public void onClick(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class)
                .putExtra("id", event.getId()));
    }

    @Override
    public List<Message> getComments() {
        return event.getList();
    }

    @Override
    public void displayOn(View view) {
        super.displayOn(view);
        view.findViewById(R.id.join).setOnClickListener(this);
        TextView t2 = (TextView) view.findViewById(android.R.id.text2);
        t2.setText(event.getTitle());
        TextView t3 = (TextView) view.findViewById(R.id.text3);
        t3.setText(event.getTime());
        TextView t4 = (TextView) view.findViewById(R.id.participants);
        t4.setText(event.getPeople());
        // Bridges the View listener to onClick(Context), using the context of the clicked row
        // view.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventItem.this.onClick(v.getContext());
            }
        });
    }

    /**
     * Builds a new dialog on every press, with no buttons set, so repeated presses can stack
     * dialogs.
     */
    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(v.getContext())
                .setTitle("Inscription")
                .setView(R.layout.todo)
                .setIcon(R.drawable.calendrier)
                .show();
    }

}
