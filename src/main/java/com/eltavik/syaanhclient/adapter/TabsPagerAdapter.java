/*
 * A FragmentPagerAdapter backed by a list that callers fill through addFragment. Fragments should
 * be added before the adapter is attached to the pager, or notifyDataSetChanged must be called
 * after adding them, because getCount is read from the list.
 */
package com.eltavik.syaanhclient.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the order wizard, in the order StartOrderNewActivity adds them.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public TabsPagerAdapter(FragmentManager fm) {
        // With this behaviour only the visible page is resumed; the neighbouring pages stop at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        // The pager calls this only when its FragmentManager has no fragment for the position yet,
        // so the stored instance is created once and then reused.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
