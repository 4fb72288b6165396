/*
 * Lays out a row of stepCount equally wide rounded step bars and spreads one overall progress
 * value across them. The constructor reads the progress and step count from XML attributes,
 * falling back to the field defaults. Each setProgress call discards the existing bars and builds
 * a new set, giving each bar its own share of the scaled value.
 */
package com.eltavik.ecomm.other.horizontalProgress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.eltavik.ecomm.R;

public class StepProgressBarView extends LinearLayout {

    int progress = 0;
    int stepCount = 5;

    public StepProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpStyleable(context, attrs);
    }

    public StepProgressBarView(Context context) {
        this(context, null);
    }

    private void setUpStyleable(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundedHorizontalProgress);
        // If an attribute is absent from the XML, the field default is kept, so a plain instance
        // starts at progress 0 with 5 steps.
        progress = array.getColor(R.styleable.RoundedHorizontalProgress_progress, progress);
        stepCount = array.getColor(R.styleable.RoundedHorizontalProgress_step, stepCount);
        array.recycle();
    }

    /**
     * Each call replaces the bars with a new full set.
     */
    public void setProgress(float progress, Context context) {
        removeAllViews();
        // The fraction is scaled by 20 and truncated toward zero. For example, 0.5 becomes 10 and
        // 0.49 becomes 9.
        this.progress = (int) (progress * 20);
        for (int i = 0; i < stepCount; i++) {
            // The horizontal style attribute makes each step a determinate horizontal bar that can
            // show a progress level.
            RoundedHorizontalProgressBarStep roundedHorizontalProgressBarStep = new RoundedHorizontalProgressBarStep(context, null, android.R.attr.progressBarStyleHorizontal);
            LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    -1, 1.0f);
            // This margin is in raw pixels, not dp.
            layoutParams.setMarginStart(5);
            roundedHorizontalProgressBarStep.setLayoutParams(layoutParams);
            // Each step takes 100 units of the scaled total, and ProgressBar clamps the value to
            // its max. For example, progress 3.0 with 5 steps gives 60*5=300, so the steps get
            // 300, 200, 100, 0 and 0.
            roundedHorizontalProgressBarStep.setProgress(Math.max(this.progress * stepCount - (i * 100), 0));
            this.addView(roundedHorizontalProgressBarStep);
        }
    }
}
