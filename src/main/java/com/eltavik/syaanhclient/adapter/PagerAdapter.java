/*
 * Supplies the two order-list tab fragments to a ViewPager, reversing their order when the device
 * default language is Arabic. Each fragment gets a position value, 1 for RequestOrder and 3 for
 * RequestOrderCurrent, whichever tab it lands in.
 */
package com.eltavik.syaanhclient.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.eltavik.syaanhclient.ui.fragment.RequestOrder;
import com.eltavik.syaanhclient.ui.fragment.RequestOrderCurrent;

import java.util.Locale;

public class PagerAdapter extends FragmentStatePagerAdapter {

    Context context;
    int mNumOfTabs;

    public PagerAdapter(FragmentManager fm, int mNumOfTabs, Context context) {
        super(fm);
        this.context = context;
        this.mNumOfTabs = mNumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 and 1 return null, and getCount reports mNumOfTabs, so any count
        // above 2 asks for a null fragment.
        switch (position) {
            case 0:
                if (Locale.getDefault().getLanguage().equals("ar")) {
                    RequestOrderCurrent tab1 = new RequestOrderCurrent();
                    tab1.position = 3;
                    return tab1;
                } else {
                    RequestOrder tab1 = new RequestOrder();
                    tab1.position = 1;
                    return tab1;
                }
            case 1:
                if (Locale.getDefault().getLanguage().equals("ar")) {
                    RequestOrder tab2 = new RequestOrder();
                    tab2.position = 1;
                    return tab2;
                } else {
                    RequestOrderCurrent tab2 = new RequestOrderCurrent();
                    tab2.position = 3;
                    return tab2;
                }
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        try {
            // A NullPointerException from the base class is caught and printed, so the pager
            // update continues instead of crashing.
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            System.out.println("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every fragment as gone on notifyDataSetChanged, so
        // all tabs are rebuilt through getItem.
        return POSITION_NONE;
    }
}
