package com.syvitra.myinfotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.widget.AbsListView;

import com.syvitra.myinfotel.adapter.BasicPageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts MainActivity with the intent the launcher uses. */
    static MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @Test
    public void startShowsNewsFirstAndSevenPages() {
        MainActivity main = start();
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        String[] titles = {"News", "Activités", "Événements", "Restaurants", "Covoiturage", "Cagnottes", "Personnes"};
        assertEquals(titles.length, pager.getAdapter().getCount());
        for (int i = 0; i < titles.length; ++i) {
            assertEquals(titles[i], drawer.getItem(i).getTitle().toString());
        }
        assertEquals("News", main.getTitle().toString());
        assertTrue(drawer.getItem(0).isChecked());
        AbsListView news = (AbsListView) ((BasicPageAdapter) pager.getAdapter()).getItem(0).getView()
                .findViewById(R.id.gridView);
        assertTrue(news.getAdapter().getCount() > 0);
    }
}
