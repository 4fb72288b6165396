/*
 * Replaces the typeface of an AppCompatTextView with a font asset chosen by weight. getTypeFace
 * maps a FONT_TYPE to a string resource holding a file name, then loads "font/" plus that name
 * from assets. The constructors call it with REGULAR, and CustomEditText calls it the same way.
 */
package com.dravemex.syannahlibrary.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dravemex.syannahlibrary.R;

/**
 * TextView in the app's font (an asset under font/ named by a string resource).
 */
public class CustomTextView extends AppCompatTextView {

    /**
     * Four weights map to three fonts; see getTypeFace.
     */
    public enum FONT_TYPE {REGULAR, LIGHT, MEDIUM, BOLD}

    public CustomTextView(Context context) {
        super(context);
        init();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Keeps a bold or italic style asked for in XML on top of the font.
        int style = getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL;
        try {
            setTypeface(getTypeFace(getContext(), FONT_TYPE.REGULAR), style);
        } catch (RuntimeException e) {
            // A missing font asset leaves the platform font rather than failing the layout.
        }
    }

    /**
     * The typeface for a weight; BOLD uses the medium font, as CustomAutoCompleteTextView does.
     */
    public static Typeface getTypeFace(Context context, FONT_TYPE type) {
        int name;
        switch (type) {
            case LIGHT:
                name = R.string.font_light;
                break;
            case MEDIUM:
            case BOLD:
                name = R.string.font_medium;
                break;
            // REGULAR, and any weight without its own case, falls back to the regular font.
            default:
                name = R.string.font_regular;
        }
        // Nothing is cached here; every call goes to createFromAsset. A missing file makes it
        // throw, which the constructors' init catches.
        return Typeface.createFromAsset(context.getAssets(), "font/" + context.getString(name));
    }
}
