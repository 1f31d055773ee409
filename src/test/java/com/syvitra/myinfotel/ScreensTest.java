/*
 * Robolectric tests of the detail screens: the message, activity, event and cagnotte threads, a
 * person profile, and the logged user's profile. open taps a row on a main page, takes the intent
 * that tap started and builds the target activity from it, so each screen starts the way the app
 * would start it. shown reads back the publication the screen received by id. send posts through
 * the comment field and returns the newest reply.
 */
package com.syvitra.myinfotel;

import static com.syvitra.myinfotel.MainActivityTest.opened;
import static com.syvitra.myinfotel.MainActivityTest.page;
import static com.syvitra.myinfotel.MainActivityTest.row;
import static com.syvitra.myinfotel.MainActivityTest.snackbar;
import static com.syvitra.myinfotel.MainActivityTest.start;
import static com.syvitra.myinfotel.MainActivityTest.started;
import static com.syvitra.myinfotel.MainActivityTest.text;
import static com.syvitra.myinfotel.MainActivityTest.toolbarMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.app.ActionBar;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;

import com.syvitra.myinfotel.model.Company;
import com.syvitra.myinfotel.model.Message;
import com.syvitra.myinfotel.model.Publication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final MainActivity main = start();

    /** Taps row position of the page and starts the screen with the intent the row built. */
    private <T extends Activity> T open(int page, int position, Class<T> screen) {
        AbsListView list = page(main, page);
        list.performItemClick(row(list, position), position, position);
        // started pops Robolectric's queue, so each later open in the same test reads the intent
        // its own tap started.
        return Robolectric.buildActivity(screen, started(main, screen)).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Publication<Message> shown(Activity screen) {
        // The unchecked cast assumes the id names a publication of messages; any other object
        // fails where it is first used as one.
        return (Publication<Message>) Company.get().findById(screen.getIntent().getIntExtra("id", -1));
    }

    private static AbsListView list(Activity screen) {
        return (AbsListView) screen.findViewById(R.id.list);
    }

    /** Sends text from the comment field and returns the publication's newest reply. */
    private static Message send(MessageActivity screen, String text) {
        EditText comment = (EditText) screen.findViewById(R.id.comment);
        comment.setText(text);
        // IME_ACTION_SEND is what the keyboard's send key delivers to the field.
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // A successful send clears the field.
        assertEquals("", comment.getText().toString());
        List<Message> replies = shown(screen).getList();
        // Replies are appended, so the newest reply is the last element.
        Message reply = replies.get(replies.size() - 1);
        assertSame(Company.get().getLogged(), reply.getAuthor());
        assertEquals("A l'instant", reply.getTime());
        return reply;
    }

    @Test
    public void messageShowsItselfThenRepliesAndSends() {
        MessageActivity screen = open(0, 2, MessageActivity.class);
        assertEquals("J'ai oublié mon badge, quelqu'un sera là à 8h pour m'ouvrir Natura 1 ?",
                screen.getTitle().toString());
        AbsListView list = list(screen);
        // Row 0 is the publication itself and its replies follow, so two rows mean one reply.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Claire Fontaine", text(row(list, 0), R.id.author));
        assertEquals("Pas de problème, je serai là !", text(row(list, 1), android.R.id.text1));

        assertEquals("J'arrive", send(screen, "J'arrive").getText());
        assertEquals("Message envoyé", snackbar(screen));
        // The list grows to three rows without reopening the screen, so the adapter shows the new
        // reply.
        assertEquals(3, list.getAdapter().getCount());
        View added = row(list, 2);
        assertEquals("J'arrive", text(added, android.R.id.text1));
        assertEquals("Julien Morel", text(added, R.id.author));
        assertEquals("A l'instant", text(added, R.id.time));

        // Tapping a reply row opens its author's profile.
        list.performItemClick(row(list, 1), 1, 1);
        assertEquals("Sophie Lambert", opened(screen, PersonActivity.class).toString());
    }

    @Test
    public void cagnotteTakesAnAmount() {
        MessageActivity screen = open(5, 1, MessageActivity.class);
        assertEquals("Cotisation pour le cadeau de départ de Georges", screen.getTitle().toString());
        AbsListView list = list(screen);
        // There are nine rows before the new contribution, so the new one lands at row 9.
        assertEquals(9, list.getAdapter().getCount());
        EditText comment = (EditText) screen.findViewById(R.id.comment);
        // The comment field on a cagnotte accepts numbers only.
        assertEquals(InputType.TYPE_CLASS_NUMBER, comment.getInputType());
        // The typed 20 is stored as "Cotise20€", so the reply text is built from the number rather
        // than taken as typed.
        assertEquals("Cotise20€", send(screen, "20").getText());
        assertEquals("Cotisation ajoutée", snackbar(screen));
        assertEquals("Cotise20€", text(row(list, 9), android.R.id.text1));
    }

    @Test
    public void activityAndEventShowTheirMessagesAndTakeComments() {
        // One test opens two screens, and each open takes the intent its own tap started.
        MessageActivity football = open(1, 2, MessageActivity.class);
        assertEquals(3, list(football).getAdapter().getCount());
        assertEquals("Les débutants sont acceptés ?", text(row(list(football), 0), android.R.id.text1));
        assertEquals("Moi aussi", send(football, "Moi aussi").getText());
        assertEquals("Commentaire ajouté", snackbar(football));

        MessageActivity party = open(2, 0, MessageActivity.class);
        assertEquals(2, list(party).getAdapter().getCount());
        assertEquals("Vivement", send(party, "Vivement").getText());
        // The event's two rows become three after the send.
        assertEquals(3, list(party).getAdapter().getCount());
    }

    @Test
    public void personProfile() {
        PersonActivity screen = open(6, 3, PersonActivity.class);
        assertEquals("Claire Fontaine", screen.getTitle().toString());
        View content = screen.getWindow().getDecorView();
        ImageView picture = (ImageView) content.findViewById(R.id.person_image);
        // The profile picture is matched to the drawable resource it was loaded from.
        assertEquals(R.drawable.athina, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertFalse(text(content, android.R.id.text1).isEmpty());
        assertEquals("Infotel Mougins (Sud-Est)", text(content, android.R.id.text2));
        assertTrue(text(content, R.id.text3).matches("06 34 54 \\d\\d \\d\\d"));
        assertEquals("claire.fontaine@infotel.com", text(content, R.id.text4));
        // DISPLAY_HOME_AS_UP being set means the action bar shows the up arrow.
        assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        screen.findViewById(R.id.fab).performClick();
        // Only the start of the message is compared.
        assertTrue(snackbar(screen).startsWith("Fonction d'appel du téléphone (désactivée"));
    }

    @Test
    public void settingsOpenTheLoggedUsersProfile() {
        // The settings action in the toolbar menu starts MeActivity.
        toolbarMenu(main).performIdentifierAction(R.id.action_settings, 0);
        MeActivity me = Robolectric.buildActivity(MeActivity.class, started(main, MeActivity.class)).setup().get();
        assertEquals("Julien Morel", me.getTitle().toString());
        // On the profile screen, text4 holds the email, the same address the persons list shows
        // for this user.
        assertEquals("julien.morel@infotel.com", text(me.getWindow().getDecorView(), R.id.text4));
    }
}
