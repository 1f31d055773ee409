package com.syvitra.myinfotel.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.syvitra.myinfotel.fragment.BasicFragment;

/**
 * Pager adapter over a fixed array of fragments. getItem returns the same instance for a position
 * every time: the one the pager shows, which after a restore is the restored fragment.
 */
public class BasicPageAdapter extends FragmentStatePagerAdapter {

    private final BasicFragment[] fragments;

    public BasicPageAdapter(FragmentManager fm, BasicFragment... fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public BasicFragment getItem(int position) {
        // A position outside the array throws.
        return fragments[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        fragments[position] = (BasicFragment) super.instantiateItem(container, position);
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
