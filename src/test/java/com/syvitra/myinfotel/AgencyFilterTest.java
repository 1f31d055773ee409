/*
 * Robolectric tests that drive the agency filter on the news and persons pages through the real
 * toolbar action and check which rows remain. ask opens the dialog of the current page.
 * toggleAndConfirm taps boxes and presses OK, then settles so the lists have refreshed before rows
 * are counted.
 */
package com.syvitra.myinfotel;

import static com.syvitra.myinfotel.MainActivityTest.page;
import static com.syvitra.myinfotel.MainActivityTest.row;
import static com.syvitra.myinfotel.MainActivityTest.settle;
import static com.syvitra.myinfotel.MainActivityTest.start;
import static com.syvitra.myinfotel.MainActivityTest.text;
import static com.syvitra.myinfotel.MainActivityTest.toolbarMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.AbsListView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AgencyFilterTest {

    /**
     * JUnit creates a new instance for each test, so every test starts from a freshly launched
     * main screen.
     */
    private final MainActivity main = start();

    /** Opens the filter of the current page and returns its dialog, laid out as the user sees it. */
    private AlertDialog ask() {
        toolbarMenu(main).performIdentifierAction(R.id.action_filter, 0);
        settle(main);
        // The latest dialog is the filter dialog that the action just opened; the cast fails if
        // the action showed some other kind of dialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps the agencies at these positions, then confirms. */
    private void toggleAndConfirm(AlertDialog dialog, int... positions) {
        ListView agencies = dialog.getListView();
        for (int position : positions) {
            // performItemClick toggles a box the way a tap does. The position doubles as the row
            // id.
            agencies.performItemClick(null, position, position);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(main);
    }

    @Test
    public void newsDropsAnUncheckedAgency() {
        // The page is made current before the filter opens, because the action applies to the
        // current page's list.
        AbsListView news = page(main, 0);
        AlertDialog dialog = ask();
        ListView agencies = dialog.getListView();
        assertEquals("Mougins", agencies.getAdapter().getItem(0).toString());
        assertTrue(agencies.isItemChecked(0) && agencies.isItemChecked(1) && agencies.isItemChecked(2));
        // Unticking the first agency leaves two news rows, and both authors belong to the
        // remaining Monaco agency.
        toggleAndConfirm(dialog, 0);
        assertEquals(2, news.getAdapter().getCount());
        for (int i = 0; i < 2; ++i) {
            assertEquals("Monaco", text(row(news, i), R.id.author_info));
        }
    }

    @Test
    public void personsKeepOneAgencyThenNone() {
        AbsListView persons = page(main, 6);
        // Unticking positions 0 and 1 keeps only the third agency, whose four persons are all in
        // Paris.
        toggleAndConfirm(ask(), 0, 1);
        assertEquals(4, persons.getAdapter().getCount());
        for (int i = 0; i < 4; ++i) {
            assertEquals("Paris", text(row(persons, i), R.id.agency));
        }
        // Reopening shows the stored choice: the first box is off and the third is on.
        AlertDialog dialog = ask();
        assertFalse(dialog.getListView().isItemChecked(0));
        assertTrue(dialog.getListView().isItemChecked(2));
        // Unticking the last ticked agency leaves an empty choice, so the persons list has zero
        // rows.
        toggleAndConfirm(dialog, 2);
        assertEquals(0, persons.getAdapter().getCount());
    }
}
