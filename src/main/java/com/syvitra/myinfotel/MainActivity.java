/*
 * Hosts a drawer-driven ViewPager of seven list pages and keeps the drawer selection, title, add
 * button and filter action in step with the visible page. Drawer item i and pager page i are
 * treated as the same section, so their orders must match. Page changes arrive through
 * onPageSelected, which updates the title, the checked drawer item, the button's visibility and,
 * once the options menu exists, the filter item. The floating button forwards to the current
 * page's add(), and the filter item's clicks go to the current page itself.
 */
package com.syvitra.myinfotel;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.syvitra.myinfotel.adapter.BasicPageAdapter;
import com.syvitra.myinfotel.fragment.ActivityFragment;
import com.syvitra.myinfotel.fragment.BasicFragment;
import com.syvitra.myinfotel.fragment.CagnotteFragment;
import com.syvitra.myinfotel.fragment.CarpoolFragment;
import com.syvitra.myinfotel.fragment.EventsFragment;
import com.syvitra.myinfotel.fragment.NewsFragment;
import com.syvitra.myinfotel.fragment.PersonsFragment;
import com.syvitra.myinfotel.fragment.RestaurantFragment;
import com.syvitra.myinfotel.util.ZoomOutPageTransformer;

public class MainActivity extends AppCompatActivity
		implements NavigationView.OnNavigationItemSelectedListener,
		ViewPager.OnPageChangeListener, View.OnClickListener, MenuItem.OnMenuItemClickListener {

	private DrawerLayout drawer;
	private NavigationView navigationView;
	private FloatingActionButton add;
	private ViewPager pager;
	private BasicPageAdapter adapter;
	/**
	 * Filter action from the options menu; it stays null until onCreateOptionsMenu runs, which is
	 * why onPageSelected checks it.
	 */
	private MenuItem filter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		add = (FloatingActionButton) findViewById(R.id.fab);
		add.setOnClickListener(this);
		// The page order here has to match the order of the drawer menu items, because both are
		// addressed by the same index.
		adapter = new BasicPageAdapter(getSupportFragmentManager(),
				new NewsFragment(),
				new ActivityFragment(),
				new EventsFragment(),
				new RestaurantFragment(),
				new CarpoolFragment(),
				new CagnotteFragment(),
				new PersonsFragment());
		pager = (ViewPager) findViewById(R.id.pager);
		navigationView = (NavigationView) findViewById(R.id.nav_view);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
				this,
				drawer,
				toolbar,
				R.string.navigation_drawer_open,
				R.string.navigation_drawer_close);
		drawer.addDrawerListener(toggle);
		// Brings the toggle's icon in line with the drawer's current open or closed state.
		toggle.syncState();

		pager.setAdapter(adapter);
		pager.setPageTransformer(true, new ZoomOutPageTransformer());
		pager.addOnPageChangeListener(this);
		navigationView.setNavigationItemSelectedListener(this);
		// The listener is not fired for the initial page, so page 0's title, checked item and add
		// button are set by hand here.
		onPageSelected(0);
	}

	/**
	 * Finds the item's position in the drawer menu by identity, not by id; it returns -1 when the
	 * item is not one of the menu's top-level items.
	 */
	public int getItemIndex(MenuItem item) {
		Menu m = navigationView.getMenu();
		for (int i = 0; i < m.size(); ++i) {
			if (m.getItem(i) == item) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Shows the filter action only when the current page handles its clicks; among these pages
	 * that is News and Persons, through BasicFilteredListFragment. The listener is replaced on
	 * every page change, so a click always reaches the page now showing.
	 */
	public void updateMenu() {
		BasicFragment bf = adapter.getItem(pager.getCurrentItem());
		if (bf instanceof MenuItem.OnMenuItemClickListener) {
			filter.setOnMenuItemClickListener((MenuItem.OnMenuItemClickListener) bf);
			filter.setVisible(true);
		} else {
			filter.setVisible(false);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.option_menu, menu);
		menu.findItem(R.id.action_settings).setOnMenuItemClickListener(this);
		filter = menu.findItem(R.id.action_filter);
		// The menu may be built before or after onCreate sets the adapter, and without the adapter
		// updateMenu could not look up the current page.
		if (adapter != null) {
			updateMenu();
		}
		return true;
	}

	@Override
	public void onBackPressed() {
		if (drawer.isDrawerOpen(GravityCompat.START)) {
			drawer.closeDrawer(GravityCompat.START);
		} else {
			super.onBackPressed();
		}
	}

	@SuppressWarnings("StatementWithEmptyBody")
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		// The drawer item's index is used directly as the page position.
		pager.setCurrentItem(getItemIndex(item));
		drawer.closeDrawer(GravityCompat.START);
		return true;
	}

	@Override
	public boolean onKeyDown(int keycode, KeyEvent e) {
		switch (keycode) {
		// The hardware menu key opens or closes the drawer and consumes the event; any other key
		// gets the default handling.
		case KeyEvent.KEYCODE_MENU:
			if (drawer.isDrawerOpen(GravityCompat.START)) {
				drawer.closeDrawer(GravityCompat.START);
			} else {
				drawer.openDrawer(GravityCompat.START);
			}
			return true;
		}

		return super.onKeyDown(keycode, e);
	}

	/**
	 * Required by OnPageChangeListener; only the final page selection matters here.
	 */
	@Override
	public void onPageScrolled(int location, float offset, int offsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageSelected(int location) {
		MenuItem m = navigationView.getMenu().getItem(location);
		setTitle(m.getTitle());
		navigationView.setCheckedItem(m.getItemId());
		// INVISIBLE rather than GONE keeps the button's layout space while it is hidden.
		add.setVisibility(adapter.getItem(location).canAdd() ? View.VISIBLE : View.INVISIBLE);
		if (filter != null) {
			updateMenu();
		}
	}

	@Override
	public void onClick(View v) {
		// The button acts on whichever page is showing at the moment of the click.
		adapter.getItem(pager.getCurrentItem()).add();
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		startActivity(new Intent(this, MeActivity.class));
		return true;
	}

}
