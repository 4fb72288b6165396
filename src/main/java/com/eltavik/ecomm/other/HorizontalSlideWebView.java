package com.eltavik.ecomm.other;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class HorizontalSlideWebView extends WebView {
    public HorizontalSlideWebView(Context context) {
        super(context);
    }

    public HorizontalSlideWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Checks whether the page can be scrolled horizontally in the given direction.
     *
     * @param direction Negative to check scrolling left, positive to check scrolling right.
     * @return Whether the page can be scrolled horizontally in the given direction.
     */
    public boolean canScrollHor(int direction) {
        // The offset is how far the content is already scrolled from its left edge, in pixels.
        final int offset = computeHorizontalScrollOffset();
        // The range is the largest possible offset: total content width minus visible width. For
        // example, 1000 minus 400 gives 600.
        final int range = computeHorizontalScrollRange() - computeHorizontalScrollExtent();
        // A range of 0 means the content fits the view, so neither direction can scroll.
        if (range == 0)
            return false;
        if (direction < 0) {
            return offset > 0;
        } else {
            // Uses range - 1, so an offset one pixel short of the end counts as the end. With
            // range 600, an offset of 599 returns false.
            return offset < range - 1;
        }
    }

}
