/*
 * Restaurant row built from plain values instead of a model object. The name becomes the base
 * toString text, while the description, participant text and image are stored here. The join view
 * toggles a highlight on and off. onClick(Context) is inherited from the base, where it is empty.
 */
package com.syvitra.myinfotel.item;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.syvitra.myinfotel.R;

public class RestaurantItem extends BasicListItem implements View.OnClickListener {

    /**
     * This is separate from the base's private text: this one is shown in text2, while the name
     * passed to super is what toString returns.
     */
    private String text;
    private String participants;
    private int image;

    public RestaurantItem(String name, String text, String participants, int image) {
        super(name);
        this.text = text;
        this.participants = participants;
        this.image = image;
    }

    @Override
    public int getImage() {
        return image;
    }

    @Override
    public void displayOn(View view) {
        super.displayOn(view);
        view.findViewById(R.id.join).setOnClickListener(this);
        TextView t2 = (TextView) view.findViewById(android.R.id.text2);
        t2.setText(text);

        TextView t4 = (TextView) view.findViewById(R.id.participants);
        t4.setText(participants);
    }

    /**
     * null means the highlight is off. The first click stores the background and paints the fixed
     * colour, and the second click restores it and clears the field.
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
