/*
 * Stores the hosting Activity when the fragment attaches, so subclasses can use mActivity. It
 * stays null before attach, or when the attach context is not an Activity.
 */
package com.eltavik.ecomm.ui;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Base of the shop's tab fragments: keeps the activity it is attached to.
 */
public class BaseFragment extends Fragment {
    protected Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    public Activity getMActivity() {
        return mActivity;
    }
}
