/*
 * Builds an AutoCompleteTextView whose typeface is loaded from the app's assets under the "font/"
 * folder. Each constructor passes its arguments to the superclass and then calls init, which reads
 * an optional font file name from the styled attributes. When no name is given, the static
 * getTypeFace helper supplies the regular font named by a string resource. Other code can also use
 * the helper and the FONT_TYPE enum to pick a typeface by weight.
 */
package com.dravemex.syannahlibrary.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.dravemex.syannahlibrary.R;

/**
 * CustomAutoCompleteTextView provide custom Auto Complete Text with user defined font styles
 **/
public class CustomAutoCompleteTextView extends AutoCompleteTextView {

    /**
     * Constructor of the class.
     *
     * @param context
     *            context
     * @param attrs
     *            attrs
     * @param defStyle
     *            defStyle
     */
    public CustomAutoCompleteTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Constructor of the class.
     *
     * @param context
     *            context
     * @param attrs
     *            attrs
     */
    public CustomAutoCompleteTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Constructor of the class.
     *
     * @param context
     *            context
     */
    public CustomAutoCompleteTextView(final Context context) {
        super(context);
        init(null);
    }

    /**
     * Method to initialize the view.
     *
     * @param attrs attrs
     */
    private void init(AttributeSet attrs) {
        // Only the single-argument constructor passes null, so a view created purely in code
        // returns here before any font padding or typeface change and keeps the inherited
        // typeface.
        if (attrs == null) {
            return;
        }
        setIncludeFontPadding(false);
        // Set Custom Font based on the fontName
        TypedArray array = getContext().obtainStyledAttributes(attrs,
                R.styleable.CustomAutoCompleteTextView);
        // The attribute value is a file name relative to the "font/" asset folder, so a value of
        // "x.ttf" loads the asset "font/x.ttf".
        String fontName = array.getString(R.styleable.CustomAutoCompleteTextView_fontNameCustomAutoCompleteTextView);
        if (fontName != null) {
            Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "font/" + fontName);
            setTypeface(myTypeface);
        } else {
            Typeface myTypeface = getTypeFace(getContext(), FONT_TYPE.REGULAR);
            setTypeface(myTypeface);
        }
        // The TypedArray must be released after its last read, so every value is taken from it
        // before this call.
        array.recycle();
    }

    public static Typeface getTypeFace(Context mContext, FONT_TYPE type) {
        // The regular font is loaded first as the starting result, so the method still returns a
        // typeface if the switch matches no case.
        Typeface myTypeface = Typeface.createFromAsset(mContext.getAssets(), "font/" + mContext.getString(R.string.font_regular));
        switch (type) {
            case REGULAR:
                myTypeface = Typeface.createFromAsset(mContext.getAssets(), "font/" + mContext.getString(R.string.font_regular));
                break;
            case LIGHT:
                myTypeface = Typeface.createFromAsset(mContext.getAssets(), "font/" + mContext.getString(R.string.font_light));
                break;
            case MEDIUM:
                myTypeface = Typeface.createFromAsset(mContext.getAssets(), "font/" + mContext.getString(R.string.font_medium));
                break;
            case BOLD:
                myTypeface = Typeface.createFromAsset(mContext.getAssets(), "font/" + mContext.getString(R.string.font_medium));
                break;
        }
        return myTypeface;
    }

    public enum FONT_TYPE{REGULAR, LIGHT, MEDIUM, BOLD}

}
