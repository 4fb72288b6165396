/*
 * A fragment that holds no state and inflates the shared empty layout, so the wizard has a page to
 * select.
 */
package com.eltavik.syaanhclient.dynamicorder.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltavik.syaanhclient.databinding.FragmentBlankBinding;

/**
 * Empty page of the order wizard standing for a map step: StartOrderNewActivity draws the
 * MapFragment into its own frame_map while this page is selected.
 */
public class BlankFragment extends Fragment {

    /**
     * This public no-argument constructor is needed so the FragmentManager can recreate the
     * fragment.
     */
    public BlankFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentBlankBinding.inflate(inflater, container, false).getRoot();
    }
}
