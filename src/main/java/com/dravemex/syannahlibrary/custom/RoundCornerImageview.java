/*
 * Adds no behaviour of its own: every constructor forwards to RoundRectCornerImageView, so any
 * change to corner drawing belongs in that class.
 */
package com.dravemex.syannahlibrary.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.dravemex.syannahlibrary.shared.RoundRectCornerImageView;

/**
 * An ImageView clipped to rounded corners (chat images).
 */
public class RoundCornerImageview extends RoundRectCornerImageView {
    public RoundCornerImageview(Context context) {
        super(context);
    }

    public RoundCornerImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerImageview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
