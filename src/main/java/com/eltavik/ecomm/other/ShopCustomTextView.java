/*
 * Applies a font to a text view declared in XML, using the asset named by the fontName attribute
 * or, when it is absent, the app's regular typeface; ShopCustomCardListButton uses it for its
 * button text and badge.
 */
package com.eltavik.ecomm.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.eltavik.ecomm.R;

public class ShopCustomTextView extends AppCompatTextView {
    public ShopCustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public ShopCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ShopCustomTextView(Context context) {
        super(context);
        init(null);
    }

    private void init(AttributeSet attrs){
        // A view created in code with no attributes skips all of this and keeps the default
        // typeface and font padding.
        if(attrs!=null) {
            setIncludeFontPadding(false);

            TypedArray appearanceAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.ShopCustomTextView);
            String fontName = appearanceAttributes.getString(R.styleable.ShopCustomTextView_fontName);
            if (fontName != null) {
                // fontName is resolved under the assets font folder, so the attribute must hold a
                // file name such as "x.ttf".
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "font/" + fontName);
                setTypeface(myTypeface);
            } else {
                Typeface mTypeface = EcomUtility.getTypeFaceEcom(getContext(), EcomUtility.FONT_TYPE.REGULAR);
                setTypeface(mTypeface);
            }
            // Recycled only after the font name has been read, so the typed array goes back to the
            // pool.
            appearanceAttributes.recycle();
        }
    }
}
