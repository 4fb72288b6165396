/*
 * A LinearLayoutManager subclass that wraps each layout pass in a try/catch. An
 * IndexOutOfBoundsException thrown while laying out children is logged, and that pass is dropped
 * instead of crashing. The list may then show stale rows until the next layout.
 */
package com.eltavik.syaanhclient.Util;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical layout manager for lists whose data changes while a layout is running: the
 * "inconsistency detected" IndexOutOfBoundsException is logged instead of crashing the screen.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        // The single-context constructor gives a vertical, non-reversed layout.
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only this exception type is caught; any other failure still propagates.
            Log.e("WrapContentLLM", "layout skipped", e);
        }
    }
}
