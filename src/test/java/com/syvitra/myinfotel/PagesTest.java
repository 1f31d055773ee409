/*
 * Robolectric tests that open each of the seven pages on a freshly started main screen. They check
 * the rows the adapters bind, the join buttons, and what a tap on a row or a row button opens.
 * Rows are bound through the adapter with row, and opened checks both the started screen and the
 * model object whose id it was given.
 */
package com.syvitra.myinfotel;

import static com.syvitra.myinfotel.MainActivityTest.dialogTitle;
import static com.syvitra.myinfotel.MainActivityTest.opened;
import static com.syvitra.myinfotel.MainActivityTest.page;
import static com.syvitra.myinfotel.MainActivityTest.row;
import static com.syvitra.myinfotel.MainActivityTest.snackbar;
import static com.syvitra.myinfotel.MainActivityTest.start;
import static com.syvitra.myinfotel.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.syvitra.myinfotel.model.Activities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    private final MainActivity main = start();

    private void tapRow(AbsListView list, int position) {
        // The bound row is passed as the clicked view, so the list's item click listener receives
        // a row with real content.
        list.performItemClick(row(list, position), position, position);
    }

    /** Clicks join twice: it turns green, then gets its own background back. */
    private void assertJoinToggles(View row) {
        View join = row.findViewById(R.id.join);
        // The original drawable is kept so the second click can be checked to restore this very
        // object, not just an equal one.
        Drawable background = join.getBackground();
        join.performClick();
        // A ColorDrawable in this fixed colour marks the joined state.
        assertEquals(0xff76ee24, ((ColorDrawable) join.getBackground()).getColor());
        join.performClick();
        assertSame(background, join.getBackground());
    }

    @Test
    public void newsShowsTopMessagesWithTheirReplies() {
        AbsListView list = page(main, 0);
        // There are five top messages. Replies are counted on their message's row, not listed as
        // rows.
        assertEquals(5, list.getAdapter().getCount());
        View first = row(list, 0);
        assertEquals("Benoît Gaudreau", text(first, R.id.author));
        assertEquals("Mougins", text(first, R.id.author_info));
        assertEquals("Il y a 1 heure", text(first, R.id.time));
        // comment_number counts the replies, and comment_text shows a reply as its author's name,
        // " : " and its text.
        assertEquals("2", text(first, R.id.comment_number));
        assertEquals("Julien Morel : Merci à vous :-)", text(first, R.id.comment_text));
        // The image view is GONE when a message has none. The second row has an image but no
        // reply, so its comments block is GONE.
        assertEquals(View.GONE, first.findViewById(R.id.image).getVisibility());
        View second = row(list, 1);
        assertEquals(View.VISIBLE, second.findViewById(R.id.image).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.comments).getVisibility());
        tapRow(list, 1);
        // The screen opened by the tap holds the message whose toString is the row's text1.
        assertEquals(text(second, android.R.id.text1), opened(main, MessageActivity.class).toString());
    }

    @Test
    public void activitiesJoinAndOpen() {
        AbsListView list = page(main, 1);
        assertEquals(3, list.getAdapter().getCount());
        View hike = row(list, 0);
        assertEquals("Randonnées", text(hike, android.R.id.text2));
        assertEquals("Tous les samedis ensoleillés - 9h à ~14h", text(hike, R.id.text3));
        assertEquals("Julien Morel et 2 autres personnes y participent", text(hike, R.id.participants));
        assertEquals("Sophie Lambert : Photo souvenir de notre randonée à la montagne", text(hike, R.id.comment_text));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.image).getVisibility());
        // assertJoinToggles clicks twice, so the row is back in its unjoined state before the row
        // itself is clicked.
        assertJoinToggles(hike);
        // Clicking the row view itself, not the list, opens the activity, so the row carries its
        // own click listener.
        hike.performClick();
        assertEquals("Randonnées", ((Activities) opened(main, MessageActivity.class)).getTitle());
    }

    @Test
    public void eventsJoinAsksAndRowOpens() {
        AbsListView list = page(main, 2);
        assertEquals(4, list.getAdapter().getCount());
        View lunch = row(list, 1);
        assertEquals("Lunch & Learn : L'agilité", text(lunch, android.R.id.text2));
        assertEquals("27 mai, 12h - Natura 1", text(lunch, R.id.text3));
        assertEquals(View.GONE, lunch.findViewById(R.id.image).getVisibility());
        // Joining an event opens a dialog titled Inscription instead of changing the button's
        // colour.
        lunch.findViewById(R.id.join).performClick();
        assertEquals("Inscription", dialogTitle());
        lunch.performClick();
        // The opened event's toString is its description, not the title shown in text2.
        assertEquals("Initiation au méthodes agiles suivie d'un repas.", opened(main, MessageActivity.class).toString());
    }

    @Test
    public void restaurantsShowFourAndJoin() {
        AbsListView list = page(main, 3);
        String[] names = {"Auberge Saint Donat", "L'Olivier - Font De L'Orme", "Chez Max", "Café de Sophia"};
        assertEquals(names.length, list.getAdapter().getCount());
        for (int i = 0; i < names.length; ++i) {
            assertEquals(names[i], text(row(list, i), android.R.id.text1));
        }
        View second = row(list, 1);
        assertEquals("Hugo y va ce midi", text(second, R.id.participants));
        // Only the first line of text2 is fixed; what follows the newline is not checked.
        assertTrue(text(second, android.R.id.text2).startsWith("Restaurant d'entreprise\n"));
        assertJoinToggles(second);
    }

    @Test
    public void carpoolJoinNotifiesAndMessageOpensDriver() {
        AbsListView list = page(main, 4);
        assertEquals(2, list.getAdapter().getCount());
        // This row is taken from the list's children rather than from row, so the clicks act on a
        // view attached to the screen, where the snackbar is then found.
        View offer = list.getChildAt(0);
        assertEquals("Olivie Busque", text(offer, R.id.author));
        assertEquals("Propose un trajet du lundi au vendredi", text(offer, R.id.info));
        assertEquals("2/3 passagers\n(Lina Martel, Hugo Vernet)", text(offer, android.R.id.text1));
        View join = offer.findViewById(R.id.join);
        Drawable background = join.getBackground();
        join.performClick();
        assertEquals(0xff76ee24, ((ColorDrawable) join.getBackground()).getColor());
        // The snackbar is read right after the first click, before the second click undoes the
        // join.
        assertEquals("Vous serez notifié lorsque Olivie Busque aura confirmé votre trajet", snackbar(main));
        join.performClick();
        assertSame(background, join.getBackground());
        offer.findViewById(R.id.message).performClick();
        // The message button opens the driver's person screen, not a message thread.
        assertEquals("Olivie Busque", opened(main, PersonActivity.class).toString());
    }

    @Test
    public void cagnottesShowContributionsAndOpen() {
        AbsListView list = page(main, 5);
        assertEquals(2, list.getAdapter().getCount());
        View coffee = row(list, 0);
        TextView title = (TextView) coffee.findViewById(android.R.id.text1);
        assertEquals("Pour l'achat d'une nouvelle cafétière", title.getText().toString());
        // The cagnotte title is bold.
        assertEquals(Typeface.BOLD, title.getTypeface().getStyle());
        assertEquals(View.VISIBLE, coffee.findViewById(R.id.image).getVisibility());
        // comment_number counts six contributions, and comment_text shows one of them.
        assertEquals("6", text(coffee, R.id.comment_number));
        assertEquals("Claire Fontaine : Cotise 4€", text(coffee, R.id.comment_text));
        tapRow(list, 0);
        assertEquals(title.getText().toString(), opened(main, MessageActivity.class).toString());
    }

    @Test
    public void personsByAgencyOpenProfile() {
        AbsListView list = page(main, 6);
        // The 15 persons are grouped by agency: Mougins from row 0, Monaco by row 6, and Paris at
        // the last row, 14.
        assertEquals(15, list.getAdapter().getCount());
        View julien = row(list, 0);
        assertEquals("Julien Morel", text(julien, android.R.id.text1));
        assertEquals("julien.morel@infotel.com", text(julien, R.id.email));
        // Only the first three pairs of phone digits are fixed; the last two pairs may be any
        // digits.
        assertTrue(text(julien, R.id.phone).matches("06 34 54 \\d\\d \\d\\d"));
        assertEquals("Mougins", text(julien, R.id.agency));
        assertEquals("Monaco", text(row(list, 6), R.id.agency));
        assertEquals("Paris", text(row(list, 14), R.id.agency));
        tapRow(list, 14);
        assertEquals("Clothilde Rouleau", opened(main, PersonActivity.class).toString());
    }
}
