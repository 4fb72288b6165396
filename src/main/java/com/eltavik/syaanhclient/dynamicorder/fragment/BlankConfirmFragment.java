/*
 * A fragment whose view is an empty layout and which holds no state.
 */
package com.eltavik.syaanhclient.dynamicorder.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltavik.syaanhclient.databinding.FragmentBlankBinding;

/**
 * Empty last page of the order wizard: when it is selected StartOrderNewActivity shows the
 * ConfirmOrderClientFragment summary in frame_confirm and the button sends the order.
 */
public class BlankConfirmFragment extends Fragment {

    /**
     * The FragmentManager recreates fragments through this public no-argument constructor, so it
     * must stay.
     */
    public BlankConfirmFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentBlankBinding.inflate(inflater, container, false).getRoot();
    }
}
