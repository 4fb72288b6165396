/*
 * Wraps a Material TextInputLayout and its TextInputEditText, and configures them from the
 * ShopCustomTextInputLayout attributes: input type, gravity, length and line limits, font,
 * focusability and hint. While the field is empty and unfocused, updateHintPosition gives the edit
 * text bottom padding equal to its offset inside the input layout; focus or text removes it. A
 * one-time pre-draw listener applies this once layout is done, and the focus listener and
 * setText(String) apply it again later.
 */
package com.eltavik.ecomm.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.eltavik.ecomm.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ShopCustomInputTextLayout extends RelativeLayout {
    Context mContext;
    LayoutInflater mInflater;
    View mView;
    TextInputLayout textInputLayout;
    TextInputEditText inputTextEdittext;

    /**
     * This constructor inflates the input views without reading any attributes.
     */
    public ShopCustomInputTextLayout(Context context) {
        super(context);
        this.mContext = context;
        mInflater = LayoutInflater.from(getContext());
        init(context);
    }

    public ShopCustomInputTextLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        mInflater = LayoutInflater.from(getContext());
        init(context, attrs);
    }

    public ShopCustomInputTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mInflater = LayoutInflater.from(getContext());
        init(context, attrs);
    }

    private void init(Context context) {
        mView = mInflater.inflate(R.layout.layout_custom_inputtext_layout, this, true);
        inputTextEdittext = (TextInputEditText) mView.findViewById(R.id.textInputEdittext);
        textInputLayout = (TextInputLayout) mView.findViewById(R.id.textInputLayout);
    }

    public void init(Context context, AttributeSet attrs) {
        // The later upward walk in getTextInputLayoutTopSpace relies on the edit text sitting
        // inside this inflated input layout.
        mView = mInflater.inflate(R.layout.layout_custom_inputtext_layout, this, true);
        inputTextEdittext = (TextInputEditText) mView.findViewById(R.id.textInputEdittext);
        textInputLayout = (TextInputLayout) mView.findViewById(R.id.textInputLayout);
        TypedArray appearanceAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.ShopCustomTextInputLayout);
        String hint = appearanceAttributes.getString(R.styleable.ShopCustomTextInputLayout_inputHint);
        appearanceAttributes.getString(R.styleable.ShopCustomTextInputLayout_inputText);
        // Missing attributes fall back to plain text input, vertical centring and -1; -1 marks a
        // limit as unset so the blocks below skip it.
        int inputType = appearanceAttributes.getInt(R.styleable.ShopCustomTextInputLayout_android_inputType, InputType.TYPE_CLASS_TEXT);
        int gravity = appearanceAttributes.getInt(R.styleable.ShopCustomTextInputLayout_android_gravity, Gravity.CENTER_VERTICAL);
        int maxLength = appearanceAttributes.getInt(R.styleable.ShopCustomTextInputLayout_android_maxLength, -1);
        // The value of the android:minLines attribute is what gets applied below as the maximum
        // line count.
        int maxLines = appearanceAttributes.getInt(R.styleable.ShopCustomTextInputLayout_android_minLines, -1);
        boolean isEnable = appearanceAttributes.getBoolean(R.styleable.ShopCustomTextInputLayout_isEnable, true);
        inputTextEdittext.setIncludeFontPadding(false);
        inputTextEdittext.setInputType(inputType);
        inputTextEdittext.setGravity(gravity);
        if (maxLength != -1) {
            // The one-element array replaces any filters already on the edit text with just the
            // length filter.
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(maxLength);
            inputTextEdittext.setFilters(filterArray);
        }
        if (maxLines != -1) {
            inputTextEdittext.setMaxLines(maxLines);
        }
        String fontName = appearanceAttributes.getString(R.styleable.ShopCustomTextInputLayout_inputTextfontName);
        if (fontName != null) {
            Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "font/" + fontName);
            inputTextEdittext.setTypeface(myTypeface);
        } else {
            Typeface mTypeface = EcomUtility.getTypeFaceEcom(getContext(), EcomUtility.FONT_TYPE.REGULAR);
            inputTextEdittext.setTypeface(mTypeface);
        }
        textInputLayout.setFocusable(isEnable);
        inputTextEdittext.setFocusable(isEnable);
        textInputLayout.setHint(hint);
        // The padding depends on child offsets that exist only after layout, so the first update
        // waits for a pre-draw pass where the input layout has a nonzero height. It then removes
        // itself and returns false, which cancels that frame so the next frame draws with the new
        // padding; until then it returns true and drawing goes on unchanged.
        textInputLayout.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        if (textInputLayout.getHeight() > 0) {
                            textInputLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                            updateHintPosition(inputTextEdittext.hasFocus(),
                                    !inputTextEdittext.getText().toString().isEmpty(), false);
                            return false;
                        }
                        return true;
                    }
                });

        inputTextEdittext.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs on every focus gain or loss and animates the padding change.
                updateHintPosition(hasFocus, !inputTextEdittext.getText().toString().isEmpty(), true);
            }
        });
        // A non-focusable field sends taps on the edit text to this view's performClick, so this
        // view's own click listener handles them; an enabled field instead moves focus to the edit
        // text when the surrounding area is tapped.
        if (!isEnable)
            inputTextEdittext.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    performClick();
                }
            });
        else
            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    inputTextEdittext.requestFocus();
                }
            });
        appearanceAttributes.recycle();
    }

    private void updateHintPosition(boolean hasFocus, boolean notEmpty, boolean animate) {
        if (animate) {
            TransitionManager.beginDelayedTransition(textInputLayout);
        }
        if (hasFocus || notEmpty) {
            // setPadding sets all four sides, so both branches also zero the left, top and right
            // padding.
            inputTextEdittext.setPadding(0, 0, 0, 0);
        } else {
            inputTextEdittext.setPadding(0, 0, 0, getTextInputLayoutTopSpace());
        }
    }

    // Sums the top offsets from the edit text up to the enclosing input layout.
    private int getTextInputLayoutTopSpace() {
        // Adds each view's top offset, starting at the edit text, and stops at the first parent
        // whose id equals the input layout's id, without adding that parent's top; edit text top
        // 12 inside a frame at top 20 gives 32.
        int height = 0;
        View child = inputTextEdittext;
        do {
            height += child.getTop();
            child = (View) child.getParent();
        } while (child.getId() != textInputLayout.getId());
        return height;
    }

    public void setText(String text) {
        inputTextEdittext.setText(text);
        // Applied without animation so text set from code moves the padding at once; an empty
        // string brings back the bottom padding while unfocused.
        updateHintPosition(inputTextEdittext.hasFocus(), !inputTextEdittext.getText().toString().isEmpty(), false);

    }

    public void setText(int resourceText) {
        inputTextEdittext.setText(resourceText);
    }

    public void setHint(String hint) {
        textInputLayout.setHint(hint);
    }

    public String getText() {
        return inputTextEdittext.getText().toString();
    }

    public String getHint() {
        return inputTextEdittext.getHint().toString();
    }

    public TextInputEditText getInputTextEdittext() {
        return inputTextEdittext;
    }
}
