/*
 * Rounds the image's corners by installing a clip path on the canvas before the normal ImageView
 * drawing runs.
 */
package com.dravemex.syannahlibrary.shared;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView clipped to a rectangle with rounded corners (category images, attachments).
 */
public class RoundRectCornerImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundRectCornerImageView(Context context) {
        super(context);
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 8dp is converted to pixels on every draw, so it follows the screen density; with density
        // 2.0 the corner radius is 16px.
        float radius = 8 * getResources().getDisplayMetrics().density;
        rect.set(0, 0, getWidth(), getHeight());
        // Path and rect are reused fields that are rebuilt on each draw, so onDraw allocates
        // nothing and the shape follows size changes.
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The clip must be set before super.onDraw; set afterwards, the bitmap would already be
        // drawn with square corners.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
