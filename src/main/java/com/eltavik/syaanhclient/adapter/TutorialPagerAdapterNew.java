/*
 * Pages tutorial screens, building one TutorialFragment per model through newInstance with the
 * model at the page's position. The state-saving base adapter saves and restores fragment state as
 * pages leave and return. The page count follows the model list size.
 */
package com.eltavik.syaanhclient.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.eltavik.syaanhclient.ui.fragment.TutorialFragment;
import com.dravemex.syannahlibrary.model.TutorialModel;

import java.util.ArrayList;

public class TutorialPagerAdapterNew extends FragmentStatePagerAdapter {
    ArrayList<TutorialModel> tutorialModels;


    public TutorialPagerAdapterNew(FragmentManager fm, ArrayList<TutorialModel> tutorialModels) {
        super(fm);
        this.tutorialModels=tutorialModels;
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 to 3 produce a fragment, and each of those cases does the same thing.
        // Any other position returns null.
        switch (position) {
            case 0:
                TutorialFragment fragment1 = new TutorialFragment();
                return fragment1.newInstance(tutorialModels.get(position));
            case 1:
                TutorialFragment fragment2 = new TutorialFragment();
                return fragment2.newInstance(tutorialModels.get(position));
            case 2:
                TutorialFragment fragment3 = new TutorialFragment();
                return fragment3.newInstance(tutorialModels.get(position));
            case 3:
                TutorialFragment fragment4 = new TutorialFragment();
                return fragment4.newInstance(tutorialModels.get(position));
            default:
                return null;

        }

    }

    @Override
    public int getCount() {
        return tutorialModels.size();
    }


    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
        // changed models appear.
        return POSITION_NONE;
    }
}
