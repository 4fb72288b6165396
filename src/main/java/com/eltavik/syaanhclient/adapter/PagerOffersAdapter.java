/*
 * Serves a caller-supplied fragment list to a ViewPager as tabs, returning the first two entries
 * by position.
 */
package com.eltavik.syaanhclient.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class PagerOffersAdapter extends FragmentStatePagerAdapter {

    List<Fragment> tabFragment;

    public PagerOffersAdapter(FragmentManager fm, List<Fragment> tabFragment) {
        super(fm);
        this.tabFragment = tabFragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 1 return a fragment; with more than two fragments, getCount still
        // reports the full size and later positions get null.
        switch (position) {
            case 0:
                return tabFragment.get(0);
            case 1:
                return tabFragment.get(1);
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return tabFragment.size();
    }
}
