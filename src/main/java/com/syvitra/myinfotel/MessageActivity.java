/*
 * Shows one publication and its messages, and appends whatever the user sends to that publication.
 * The publication is looked up by the "id" extra and kept in one of four typed fields. That field
 * decides how the input box is set up, and which publication and confirmation text a sent entry
 * gets. Tapping a row opens the author's profile.
 */
package com.syvitra.myinfotel;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.syvitra.myinfotel.adapter.CustomArrayAdapter;
import com.syvitra.myinfotel.item.MessageItem;
import com.syvitra.myinfotel.model.Activities;
import com.syvitra.myinfotel.model.Cagnotte;
import com.syvitra.myinfotel.model.Company;
import com.syvitra.myinfotel.model.Event;
import com.syvitra.myinfotel.model.Message;
import com.syvitra.myinfotel.model.Publication;

public class MessageActivity extends AppCompatActivity implements TextView.OnEditorActionListener, AdapterView.OnItemClickListener {

	private Message message;
	private Activities activity;
    private Event event;
    private Cagnotte cagnotte;
	private CustomArrayAdapter adapter;
	private EditText newMsg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		// A missing extra gives id 0. At most one of the four fields is set, and none at all when
		// the publication is of another type.
		Publication<Message> o = (Publication) Company.get().findById(getIntent().getIntExtra("id", 0));
		if (o instanceof Message) {
			message = (Message) o;
		} else if (o instanceof Activities) {
			activity = (Activities) o;
        } else if (o instanceof Cagnotte) {
            cagnotte = (Cagnotte) o;
		} else if (o instanceof Event) {
            event = (Event) o;
        }
		setTitle(o.getText());
		adapter = new CustomArrayAdapter(this, R.layout.basic_list_item);
		// A plain message is shown as the first row, above the messages in its list.
		if (message != null) {
			adapter.add(new MessageItem(message, false));
		}
		for (Message m : o.getList()) {
			adapter.add(new MessageItem(m, false));
		}
		AbsListView list = (AbsListView) findViewById(R.id.list);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
		newMsg = (EditText) findViewById(R.id.comment);
        // A pot takes a numeric amount rather than free text.
        if (cagnotte != null) {
            newMsg.setHint("Montant à cotiser");
            newMsg.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
		newMsg.setOnEditorActionListener(this);
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Only the send action is handled: the typed text becomes a message from the logged-in
		// user, is stored on the publication and is appended to the list.
		if (actionId == EditorInfo.IME_ACTION_SEND) {
			Message m;
            if (cagnotte != null) {
                m = new Message("Cotise" + newMsg.getText().toString() + "€", "A l'instant", Company.get().getLogged());
                cagnotte.add(m);
                Snackbar.make(newMsg, "Cotisation ajoutée", Snackbar.LENGTH_SHORT).show();
            } else if (message != null) {
                m = new Message(newMsg.getText().toString(), "A l'instant", Company.get().getLogged());
                message.add(m);
                Snackbar.make(newMsg, "Message envoyé", Snackbar.LENGTH_SHORT).show();
            } else if (activity != null) {
                m = new Message(newMsg.getText().toString(), "A l'instant", Company.get().getLogged());
                activity.add(m);
                Snackbar.make(newMsg, "Commentaire ajouté", Snackbar.LENGTH_SHORT).show();
            } else if (this.event != null) {
                m = new Message(newMsg.getText().toString(), "A l'instant", Company.get().getLogged());
                this.event.add(m);
                Snackbar.make(newMsg, "Commentaire ajouté", Snackbar.LENGTH_SHORT).show();
            } else {
                m = new Message("", "");
            }
			adapter.add(new MessageItem(m, false));
			newMsg.setText("");
		}
		// Returning false leaves the event unconsumed, so the editor's default handling still
		// runs.
		return false;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		startActivity(new Intent(this, PersonActivity.class)
				.putExtra("id", ((MessageItem) adapter.getItem(position)).getAuthor().getId()));
	}

}
