/*
 * Static helper that answers the scroll question for a page backed by a ScrollView.
 */
package com.dravemex.syannahlibrary.custom;

import android.widget.ScrollView;

/**
 * Answers ScrollingViewChild for a page whose content is a ScrollView.
 */
public class ScrollingViewDelegate {

    public static boolean canScrollVertical(ScrollView scrollView, int direction) {
        // A null ScrollView reports false, meaning it cannot scroll.
        return scrollView != null && scrollView.canScrollVertically(direction);
    }
}
