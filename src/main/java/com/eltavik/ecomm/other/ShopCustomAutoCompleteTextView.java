/*
 * An autocomplete field that picks its typeface from XML. A font file named in the attribute is
 * loaded from the assets "font/" folder, and otherwise the app's regular typeface is used. Built
 * from code without attributes, init changes nothing, so the default font and the font padding
 * stay.
 */
package com.eltavik.ecomm.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.eltavik.ecomm.R;

public class ShopCustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public ShopCustomAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public ShopCustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ShopCustomAutoCompleteTextView(Context context) {
        super(context);
        init(null);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // Font padding is removed only on the path where attributes are present.
            setIncludeFontPadding(false);
            TypedArray a = getContext().obtainStyledAttributes(
                    attrs,
                    R.styleable.ShopCustomAutoCompleteTextView);

            String typefaceName = a.getString(R.styleable.ShopCustomAutoCompleteTextView_fontNameCustomAutoCompleteTextView);
            if (typefaceName != null) {
                // A name such as "bold.ttf" loads "font/bold.ttf". createFromAsset throws if that
                // asset does not exist.
                Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "font/" + typefaceName);
                setTypeface(tf);
            } else {
                Typeface tf = EcomUtility.getTypeFaceEcom(getContext(), EcomUtility.FONT_TYPE.REGULAR);
                setTypeface(tf);
            }
            a.recycle();
        }
    }
}
