/*
 * Image view that switches from FIT_CENTER to MATRIX scaling on the first touch and from then on
 * drives a private Matrix. Pinches go to a ScaleGestureDetector, which multiplies the shared scale
 * and the matrix together. One-finger moves translate the matrix only while zoomed. After each
 * change keepInView clamps the translation and pushes the matrix to the view. Lifting a finger at
 * 1x restores FIT_CENTER through resetZoom.
 */
package com.lorlerex;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that zooms with two fingers (1x to 4x) and pans with one while zoomed.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    private final Matrix imageMatrix = new Matrix();
    private final PointF last = new PointF();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Zoom relative to the fitted image, kept within MIN_SCALE to MAX_SCALE by onScale; it is not
     * the matrix's absolute scale, which also holds the fit factor.
     */
    private float scale = MIN_SCALE;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The step is clamped so the product stays within range; at scale 3 a gesture
                // factor of 2 becomes min(2, 4/3) = 1.333, giving exactly 4.
                float factor = Math.max(MIN_SCALE / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                scale *= factor;
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInView();
                return true;
            }
        });
    }

    public float getCurrentZoom() {
        return scale;
    }

    /**
     * Clears both the zoom level and the matrix and goes back to FIT_CENTER, so the next touch
     * copies a fresh fitted matrix.
     */
    public void resetZoom() {
        scale = MIN_SCALE;
        imageMatrix.reset();
        setImageMatrix(imageMatrix);
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // Without copying the current image matrix first, switching to MATRIX would draw the image
        // at its intrinsic size from the top-left corner.
        if (getScaleType() != ScaleType.MATRIX) {
            // Start from what fitCenter shows
            imageMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        // The detector sees every event before the switch, including the ones that end a pinch, so
        // isInProgress below is current.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && scale > MIN_SCALE) {
                    imageMatrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                    keepInView();
                }
                // Updated on every move, even during a pinch or at 1x, so a later one-finger pan
                // starts from the finger's present spot and does not jump.
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                // Lifting at 1x drops back to FIT_CENTER, undoing any drift the pinch focus left
                // in the translation.
                if (scale <= MIN_SCALE) {
                    resetZoom();
                }
                performClick();
                break;
            default:
                break;
        }
        // While zoomed the pager must not take the drag
        getParent().requestDisallowInterceptTouchEvent(scale > MIN_SCALE);
        // All events are consumed so this view keeps receiving the move and up stream of the
        // gesture.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Moves the image back so it covers the view where it is larger than the view, and stays
     * centred where it is smaller.
     */
    private void keepInView() {
        // The drawable is never null here, because both callers run only after onTouchEvent's null
        // check. The matrix holds only scale and translation, so the intrinsic size times the
        // scale values gives the drawn size.
        float[] values = new float[9];
        imageMatrix.getValues(values);
        float width = getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X];
        float height = getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y];
        float dx = correction(values[Matrix.MTRANS_X], width, getWidth());
        float dy = correction(values[Matrix.MTRANS_Y], height, getHeight());
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }

    /**
     * Returns the shift for one axis. Example with a view of 1000: content 800 at translation 50
     * gives 100 − 50 = 50, centring it at 100. Content 2000 at translation 30 gives −30, pinning
     * its left edge. Content 2000 at −1200 gives 1000 + 1200 − 2000 = 200, so its right edge meets
     * the view's edge.
     */
    private static float correction(float translation, float content, float view) {
        if (content <= view) {
            return (view - content) / 2 - translation;
        }
        if (translation > 0) {
            return -translation;
        }
        if (translation + content < view) {
            return view - translation - content;
        }
        return 0;
    }
}
