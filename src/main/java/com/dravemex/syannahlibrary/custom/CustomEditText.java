/*
 * Applies the regular app typeface to an AppCompatEditText in every constructor, using
 * CustomTextView's font lookup.
 */
package com.dravemex.syannahlibrary.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText in the app's regular font.
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        super(context);
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Reads the style set in XML before replacing the typeface, so bold or italic requested in
        // the layout survives the font swap.
        int style = getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL;
        try {
            setTypeface(CustomTextView.getTypeFace(getContext(), CustomTextView.FONT_TYPE.REGULAR), style);
        } catch (RuntimeException e) {
            // A missing font asset leaves the platform font rather than failing the layout.
        }
    }
}
