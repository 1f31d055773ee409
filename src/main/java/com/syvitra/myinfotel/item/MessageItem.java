/*
 * Binds a Message model to a list row. The message author fills the base author section, and the
 * message time is added to it. The image and comments sections also come from the message, and a
 * tap opens MessageActivity with the message id.
 */
package com.syvitra.myinfotel.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syvitra.myinfotel.MessageActivity;
import com.syvitra.myinfotel.R;
import com.syvitra.myinfotel.model.Message;
import com.syvitra.myinfotel.model.Person;

import java.util.List;

public class MessageItem extends BasicListItem {
    private Message message;
    private boolean displayComment;

    public MessageItem(Message message, boolean displayComment) {
        super(message.getText());
        this.message = message;
        this.displayComment = displayComment;
    }

    @Override
    public int getImage() {
        return message.getImage();
    }

    @Override
    public void onClick(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class)
                .putExtra("id", message.getId()));
    }

    /**
     * The author section must contain R.id.time; this runs only when getAuthor returned a non-null
     * author.
     */
    @Override
    public void displayAuthor(Person author, View view) {
        super.displayAuthor(author, view);
        ((TextView)view.findViewById(R.id.time)).setText(message.getTime());
    }

    @Override
    public List<Message> getComments() {
        // When displayComment is false, returning null makes the base hide the comments view even
        // if the message has replies.
        return displayComment ? message.getList() : null;
    }

    @Override
    public Person getAuthor() {
        return message.getAuthor();
    }

    /**
     * Behaves exactly like the base method.
     */
    @Override
    public void displayOn(View view) {
        super.displayOn(view);
    }


}
