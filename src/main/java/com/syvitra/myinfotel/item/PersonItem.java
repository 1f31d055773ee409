/*
 * Renders a person row directly rather than through the base class. Picture, email, phone and
 * agency text go into fixed view ids, and a tap opens PersonActivity with the person id. toString
 * delegates to the person.
 */
package com.syvitra.myinfotel.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvitra.myinfotel.PersonActivity;
import com.syvitra.myinfotel.R;
import com.syvitra.myinfotel.model.Person;

public class PersonItem implements DisplayableListItem {
    private Person person;

    public PersonItem(Person person) {
        this.person = person;
    }

    @Override
    public void onClick(Context context) {
        context.startActivity(new Intent(context, PersonActivity.class)
                .putExtra("id", person.getId()));
    }

    @Override
    public String toString() {
        return person.toString();
    }

    @Override
    public void displayOn(View view) {
        // None of the four lookups is null-checked, so the layout must contain the icon, email,
        // phone and agency views.
        ImageView pic = (ImageView) view.findViewById(android.R.id.icon);
        pic.setImageResource(person.getPicture());

        TextView v = (TextView) view.findViewById(R.id.email);
        v.setText(person.getEmail());
        v = (TextView) view.findViewById(R.id.phone);
        v.setText(person.getPhone());
        v = (TextView) view.findViewById(R.id.agency);
        // getAgency() must be non-null; its toString is what is shown.
        v.setText(person.getAgency().toString());
    }
}
