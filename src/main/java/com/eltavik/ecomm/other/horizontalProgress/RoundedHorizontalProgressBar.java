/*
 * Both constructors lead to the two-argument one, which applies the platform's horizontal progress
 * style and a fixed maximum of 100, so callers set progress as a percentage.
 */
package com.eltavik.ecomm.other.horizontalProgress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal bar (0..100) for the rating breakdown.
 */
public class RoundedHorizontalProgressBar extends ProgressBar {

    public RoundedHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public RoundedHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
