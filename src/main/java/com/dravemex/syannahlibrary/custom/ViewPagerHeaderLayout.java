/*
 * Adds nothing to FrameLayout. The three constructors only forward, so it lays out its children
 * exactly as a FrameLayout would and does not read ScrollingViewChild itself.
 */
package com.dravemex.syannahlibrary.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container of the order form's header and pager; pages report their scroll state through
 * ScrollingViewChild.
 */
public class ViewPagerHeaderLayout extends FrameLayout {

    public ViewPagerHeaderLayout(Context context) {
        super(context);
    }

    public ViewPagerHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerHeaderLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
