/*
 * Robolectric tests of the main screen, plus static helpers that the other test classes import.
 * start launches the screen, settle drains the main looper and draws once, page turns the pager
 * and returns that page's list, and row binds one row through the adapter. started and opened
 * check which screen a tap launched and which model object it received by id. The tests cover the
 * seven pages and drawer titles, drawer and menu-key navigation, the add button on each page, the
 * filter action, and state kept across recreation.
 */
package com.syvitra.myinfotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvitra.myinfotel.adapter.BasicPageAdapter;
import com.syvitra.myinfotel.model.Company;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts MainActivity with the intent the launcher uses. */
    static MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Checks that the manifest's launcher intent targets MainActivity, so a wrong launcher
        // entry fails here rather than in later assertions.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup runs create, start, post-create and resume and makes the window visible, so views
        // exist and can be found when this returns.
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** Runs what is due on the main thread and draws the window once, which ends animations. */
    static void settle(Activity activity) {
        // Runs main-thread tasks that fall due within two seconds, such as a page scroll already
        // in progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        // The second idle runs work that the draw posted, so callers see the state after the
        // animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The list of page index, which must have been created. */
    static AbsListView list(MainActivity main, int index) {
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        // The page fragment's view is searched for the list with id gridView. A page that was
        // never created has no view, so this call fails.
        return (AbsListView) ((BasicPageAdapter) pager.getAdapter()).getItem(index).getView()
                .findViewById(R.id.gridView);
    }

    /** Turns the pager to the page, as a swipe does, and returns that page's list. */
    static AbsListView page(MainActivity main, int index) {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(index);
        // setCurrentItem scrolls smoothly once the pager has been laid out, so the scroll is
        // settled before the list is read.
        settle(main);
        return list(main, index);
    }

    /** Binds row position of the list through its adapter. */
    static View row(AbsListView list, int position) {
        // A null convertView makes the adapter build a fresh row on every call, so two calls
        // return two separate views.
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static Menu toolbarMenu(Activity activity) {
        // Settling first lets the toolbar menu catch up with the page that is now current before
        // it is returned.
        settle(activity);
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    /**
     * The text of the Snackbar now showing. It waits out the hide animation of one that an earlier
     * test left current in the shared SnackbarManager, and reads before the new one times out.
     */
    static String snackbar(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return text(activity.getWindow().getDecorView(), android.support.design.R.id.snackbar_text);
    }

    static String dialogTitle() {
        // alertTitle is the title view of the AppCompat alert dialog, so this reads only dialogs
        // of that kind.
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                android.support.v7.appcompat.R.id.alertTitle);
    }

    static Intent started(Activity activity, Class<?> screen) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each started
        // screen can be checked only once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Returns the object whose id the screen that activity started was given. */
    static Object opened(Activity activity, Class<?> screen) {
        // The id extra is looked up in the shared company; -1 is read when the intent carries no
        // id.
        return Company.get().findById(started(activity, screen).getIntExtra("id", -1));
    }

    @Test
    public void startShowsNewsFirstAndSevenPages() {
        MainActivity main = start();
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // Titles are in pager order, and the first seven drawer items must match them one to one.
        String[] titles = {"News", "Activités", "Événements", "Restaurants", "Covoiturage", "Cagnottes", "Personnes"};
        assertEquals(titles.length, pager.getAdapter().getCount());
        for (int i = 0; i < titles.length; ++i) {
            assertEquals(titles[i], drawer.getItem(i).getTitle().toString());
        }
        assertEquals("News", main.getTitle().toString());
        assertTrue(drawer.getItem(0).isChecked());
        // Page 0 exists right after start, so its list can be read without turning the pager.
        assertTrue(list(main, 0).getAdapter().getCount() > 0);
    }

    @Test
    public void drawerAndPagerNavigate() {
        MainActivity main = start();
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);

        drawer.openDrawer(GravityCompat.START, false);
        // performIdentifierAction runs the item's handler, as tapping the fourth drawer entry
        // would.
        menu.performIdentifierAction(menu.getItem(3).getItemId(), 0);
        settle(main);
        // Selecting a drawer item turns the pager, sets the title and closes the drawer.
        assertEquals(3, pager.getCurrentItem());
        assertEquals("Restaurants", main.getTitle().toString());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // There is no settle here: the title and the checked drawer item follow the page change at
        // once.
        pager.setCurrentItem(5);
        assertEquals("Cagnottes", main.getTitle().toString());
        assertTrue(menu.getItem(5).isChecked());

        View decor = main.getWindow().getDecorView();
        // A menu key press, down then up, toggles the drawer: the first press opens it and the
        // second closes it.
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        settle(main);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        settle(main);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        drawer.openDrawer(GravityCompat.START, false);
        // Back with the drawer open only closes the drawer and does not finish the activity.
        main.onBackPressed();
        settle(main);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
    }

    @Test
    public void addButtonOpensThePageDialog() {
        MainActivity main = start();
        View add = main.findViewById(R.id.fab);
        // null marks pages with no add action, and on those the button must be INVISIBLE.
        String[] dialogs = {"Ajout d'une news", "Proposer une activité", "Ajouter un événement", null,
                "Proposer un covoiturage", "Ouvrir une cagnotte", null};
        // A 0 pairs with a null dialog title and is never compared.
        int[] icons = {R.drawable.bulles, R.drawable.activite, R.drawable.calendrier, 0,
                R.drawable.covoiturage, R.drawable.budget, 0};
        for (int i = 0; i < dialogs.length; ++i) {
            page(main, i);
            if (dialogs[i] == null) {
                assertEquals(View.INVISIBLE, add.getVisibility());
                continue;
            }
            assertEquals(View.VISIBLE, add.getVisibility());
            add.performClick();
            assertEquals(dialogs[i], dialogTitle());
            Dialog dialog = ShadowDialog.getLatestDialog();
            ImageView icon = (ImageView) dialog.findViewById(android.R.id.icon);
            // getCreatedFromResId links the dialog's icon to the drawable resource it was loaded
            // from.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            ViewGroup custom = (ViewGroup) dialog.findViewById(android.support.v7.appcompat.R.id.custom);
            assertEquals(main.getString(R.string.todo), ((TextView) custom.getChildAt(0)).getText().toString());
            dialog.dismiss();
        }
    }

    @Test
    public void recreatedScreenKeepsAddAndFilter() {
        // This is built without the launch intent, and setup brings it to the resumed state.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        page(controller.get(), 6);
        // recreate tears the activity down and builds a new one from its saved state, while page 6
        // is the current page.
        MainActivity main = controller.recreate().get();
        settle(main);
        // The filter is opened before any page turn, so it must belong to the page restored after
        // recreation.
        toolbarMenu(main).performIdentifierAction(R.id.action_filter, 0);
        assertEquals("Agences", dialogTitle());
        ShadowDialog.getLatestDialog().dismiss();
        page(main, 5);
        main.findViewById(R.id.fab).performClick();
        assertEquals("Ouvrir une cagnotte", dialogTitle());
    }

    @Test
    public void filterActionOnlyOnFilteredPages() {
        MainActivity main = start();
        boolean[] filtered = {true, false, false, false, false, false, true};
        // The pages are visited from the last down to the first, so each step changes the current
        // page and the menu has to update.
        for (int i = filtered.length - 1; i >= 0; --i) {
            page(main, i);
            assertEquals(filtered[i], toolbarMenu(main).findItem(R.id.action_filter).isVisible());
        }
    }
}
