/*
 * Reuses CirclePageIndicator's measuring, selection tracking and paints, and replaces each dot
 * with a short bar.
 */
package com.dravemex.syannahlibrary.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * A row of short lines under a ViewPager, the current page's line dark.
 */
public class LinePageIndicator extends CirclePageIndicator {

    public LinePageIndicator(Context context) {
        super(context);
    }

    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawPage(Canvas canvas, float left, float cy, float step, Paint paint) {
        // With a unit of 16px, half is 4px: the bar spans the 32px cell minus 4px on each side
        // (24px wide) and is 4px tall.
        float half = unit() / 4f;
        canvas.drawRect(left + half, cy - half / 2f, left + step - half, cy + half / 2f, paint);
    }
}
