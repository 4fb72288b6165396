/*
 * Text view that, when inflated from XML, turns off font padding and loads its typeface from the
 * assets folder at font/ plus the customFont attribute value, falling back to the name held in the
 * font_regular string resource. Views built in code with only a Context skip all of this and keep
 * the default typeface and padding.
 */
package com.lorlerex

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lorlerex.R

class ShopCustomTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context) : super(context) {
        init(null)
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            includeFontPadding = false

            val array =
                context.obtainStyledAttributes(attrs, R.styleable.CustomTextViewBaseModule)
            val fontName = array.getString(R.styleable.CustomTextViewBaseModule_customFont)
            if (fontName != null) {
                // createFromAsset fails with an exception if no such file exists under
                // assets/font.
                val myTypeface = Typeface.createFromAsset(context.assets, "font/$fontName")
                typeface = myTypeface
            } else {
                //if font-family not defined, assign default font.
                val myTypeface = Typeface.createFromAsset(
                    context.assets,
                    "font/" + context.getString(R.string.font_regular)
                )
                typeface = myTypeface
            }
            array.recycle()
        }
    }
}
