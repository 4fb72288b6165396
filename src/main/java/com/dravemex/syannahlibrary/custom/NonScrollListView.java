/*
 * Measures every row at once so the list takes its full content height and its parent does the
 * scrolling.
 */
package com.dravemex.syannahlibrary.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that shows all its rows (no own scrolling), for use inside a ScrollView.
 */
public class NonScrollListView extends ListView {

    public NonScrollListView(Context context) {
        super(context);
    }

    public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a very large limit lets ListView measure all rows. The value is shifted
        // right by 2 because the top two bits of a MeasureSpec hold the mode.
        int expanded = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expanded);
        // Writes the measured height into the layout params so later layout passes keep the full
        // height.
        getLayoutParams().height = getMeasuredHeight();
    }
}
