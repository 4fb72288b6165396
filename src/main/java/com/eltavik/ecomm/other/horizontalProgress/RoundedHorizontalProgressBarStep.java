/*
 * A horizontal ProgressBar that replaces its progress drawable with a rounded layered drawable
 * resource and recolours that drawable's track and fill layers. Every constructor loads the
 * resource and then calls setProgressColors with the field defaults. setProgressColors can also be
 * called later to recolour the same drawable. It relies on the drawable's layer structure being
 * exactly as the casts expect.
 */
package com.eltavik.ecomm.other.horizontalProgress;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.res.ResourcesCompat;

import com.eltavik.ecomm.R;

public class RoundedHorizontalProgressBarStep extends ProgressBar {

    /**
     * As an ARGB int, 0 is fully transparent, so by default the track layer shows no colour.
     */
    private int mBackgroundColor = 0;
    private int mProgressColor = Color.parseColor("#fad262");

    public RoundedHorizontalProgressBarStep(Context context) {
        super(context);
        init();
    }

    public RoundedHorizontalProgressBarStep(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public RoundedHorizontalProgressBarStep(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init() {
        LayerDrawable progressLayerDrawable = (LayerDrawable) ResourcesCompat.getDrawable(getResources(),
                R.drawable.rounded_progress_bar_horizontal, null);
        // The drawable must be installed here first, because setProgressColors reads its layers
        // back through getProgressDrawable.
        setProgressDrawable(progressLayerDrawable);

        setProgressColors(mBackgroundColor, mProgressColor);
    }

    private void init(Context context, AttributeSet attrs) {
        LayerDrawable progressLayerDrawable = (LayerDrawable) ResourcesCompat.getDrawable(getResources(),
                R.drawable.rounded_progress_bar_horizontal, null);
        setProgressDrawable(progressLayerDrawable);

        setProgressColors(mBackgroundColor, mProgressColor);
    }

    /**
     * Precondition: the progress drawable must be a LayerDrawable whose background layer is a
     * GradientDrawable and whose progress layer is a ScaleDrawable wrapping a GradientDrawable.
     * Any other structure throws ClassCastException, and a missing layer id throws
     * NullPointerException.
     */
    public void setProgressColors(int backgroundColor, int progressColor) {
        LayerDrawable progressLayerDrawable = (LayerDrawable) getProgressDrawable();

        GradientDrawable backgroundGradientDrawable = (GradientDrawable) progressLayerDrawable.findDrawableByLayerId(android.R.id.background);
        backgroundGradientDrawable.setColor(backgroundColor);

        ScaleDrawable progressScaleDrawable = (ScaleDrawable) progressLayerDrawable.findDrawableByLayerId(android.R.id.progress);
        // ProgressBar shows progress by changing the ScaleDrawable's level, so the colour has to
        // go on the shape it wraps rather than on the ScaleDrawable.
        GradientDrawable progressGradientDrawable = (GradientDrawable) progressScaleDrawable.getDrawable();
        progressGradientDrawable.setColor(progressColor);

        setProgressDrawable(progressLayerDrawable);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
