/*
 * Adds nothing to TextureView: all three constructors forward unchanged, so it behaves exactly
 * like a TextureView.
 */
package com.dravemex.syannahlibrary.gallerymodule.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The surface the gallery header shows the camera preview on.
 */
public class TextureCameraPreview extends TextureView {

    public TextureCameraPreview(Context context) {
        super(context);
    }

    public TextureCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureCameraPreview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
