/*
 * Shows a carpool offer. The person is returned as author, so the base fills the author section
 * and this class adds a fixed info line. Both the join and message views send clicks to
 * onClick(View), which branches on the view id. The constructor string becomes the toString text,
 * and the int is the drawable for the base image section, where 0 hides it.
 */
package com.syvitra.myinfotel.item;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.syvitra.myinfotel.PersonActivity;
import com.syvitra.myinfotel.R;
import com.syvitra.myinfotel.model.Person;

public class CarpoolItem extends BasicListItem implements View.OnClickListener {
    private Person person;
    private int image;

    public CarpoolItem(Person person, String persons, int image) {
        super(persons);
        this.person = person;
        this.image = image;
    }

    /**
     * Delegates unchanged to the base name lookup.
     */
    @Override
    public String getAuthorName(Person author) {
        return super.getAuthorName(author);
    }

    @Override
    public int getImage() {
        return image;
    }

    @Override
    public void displayAuthor(Person author, View view) {
        super.displayAuthor(author, view);
        TextView v = (TextView) view.findViewById(R.id.info);
        // Requires R.id.info inside the author section view; it is reached only because getAuthor
        // never returns null here unless person is null.
        v.setText("Propose un trajet du lundi au vendredi");
    }

    @Override
    public Person getAuthor() {
        return person;
    }

    @Override
    public void displayOn(View view) {
        super.displayOn(view);
        view.findViewById(R.id.join).setOnClickListener(this);
        view.findViewById(R.id.message).setOnClickListener(this);
    }

    /**
     * null means the join highlight is off. The Snackbar shows only on the press that turns the
     * highlight on, not on the press that restores the background.
     */
    private Drawable savedBackground;
    @Override
    public void onClick(View v) {
        // Only R.id.join is matched; the message view, or any other view given this listener,
        // falls to default and opens PersonActivity with the person's id.
        switch (v.getId()) {
            case R.id.join:
                if (savedBackground==null) {
                    savedBackground = v.getBackground();
                    v.setBackgroundColor(0xff76ee24);
                    Snackbar.make(v, "Vous serez notifi\u00e9 lorsque "+person+" aura confirm\u00e9 votre trajet", Snackbar.LENGTH_SHORT)
                            .show();
                } else {
                    v.setBackground(savedBackground);
                    savedBackground = null;
                }
                break;
            default:
                v.getContext().startActivity(new Intent(v.getContext(),PersonActivity.class)
                        .putExtra("id", person.getId()));
        }
    }

}
