/*
 * Default list item that paints optional sections of a row. displayOn looks up the author,
 * comments and image views and shows or hides each one according to getAuthor, getComments and
 * getImage. Here those return null, null and 0, so a section appears only when a subclass
 * overrides its getter. toString returns the text given to the constructor. Subclasses call
 * super.displayOn first and then fill their own views.
 */
package com.syvitra.myinfotel.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvitra.myinfotel.R;
import com.syvitra.myinfotel.model.Message;
import com.syvitra.myinfotel.model.Person;

import java.util.List;

public class BasicListItem implements DisplayableListItem {
    private String text;

    public BasicListItem(String text) {
        this.text = text;
    }

    public Person getAuthor() {
        return null;
    }

    public List<Message> getComments() {
        return null;
    }

    @Override
    public void onClick(Context context) {
    }

    public String getAuthorName(Person author) {
        return author.getName();
    }

    /**
     * author.getAgency() must be non-null here. The name, city and picture resource are looked up
     * inside the given author section view, not the whole row.
     */
    public void displayAuthor(Person author, View view) {
        TextView author_view = (TextView) view.findViewById(R.id.author);
        author_view.setText(getAuthorName(author));
        TextView author_info = (TextView) view.findViewById(R.id.author_info);
        author_info.setText(author.getAgency().getCity());
        ImageView picture = (ImageView)view.findViewById(android.R.id.icon);
        picture.setImageResource(author.getPicture());
    }

    /**
     * The list must be non-empty, since get(size - 1) would throw; displayOn checks this before
     * calling. For three comments the counter shows "3" and the text shows the third message's
     * author, then " : ", then the message's toString.
     */
    public void displayComments(List<Message> comments, View v) {
        TextView text1 = (TextView) v.findViewById(R.id.comment_number);
        text1.setText(String.valueOf(comments.size()));
        Message c = comments.get(comments.size() - 1);
        TextView text2 = (TextView) v.findViewById(R.id.comment_text);
        text2.setText(String.format("%s : %s", c.getAuthor(), c));
    }

    public int getImage() {
        return 0;
    }

    @Override
    public String toString() {
        return text;
    }

    /**
     * A section is skipped when its view id is absent from the layout, so one method serves
     * layouts that carry different subsets of sections.
     */
    @Override
    public void displayOn(View view) {
        Person author = getAuthor();
        View v;
        v = view.findViewById(R.id.author_view);
        if (v != null) {
            if (author == null) {
                v.setVisibility(View.GONE);
            } else {
                v.setVisibility(View.VISIBLE);
                displayAuthor(author, v);
            }
        }
        v = view.findViewById(R.id.comments);
        if (v != null) {
            List<Message> comments = getComments();
            if (comments!=null && !comments.isEmpty()) {
                v.setVisibility(View.VISIBLE);
                displayComments(comments, v);
            } else {
                v.setVisibility(View.GONE);
            }
        }
        // An image value of 0 means none and hides the view; any other value is used as a drawable
        // resource id.
        int image = getImage();
        v = view.findViewById(R.id.image);
        if (v != null) {
            if (image == 0) {
                v.setVisibility(View.GONE);
            } else {
                v.setVisibility(View.VISIBLE);
                ((ImageView)v).setImageResource(image);
            }
        }
    }

}
