/*
 * Inflates a card layout holding a CustomEditText and an end icon, and copies the hint and input
 * type from the XML attributes onto the inner field. Callers use the wrapper's text methods or
 * reach the inner field through getEditText. Every constructor creates the binding in init, and
 * all these methods rely on it.
 */
package com.dravemex.syannahlibrary.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dravemex.syannahlibrary.databinding.LayoutCustomCardEdittextBinding;

/**
 * An input field on a card with an end icon; reads android:hint and android:inputType from XML
 * and hands text calls to the inner CustomEditText.
 */
public class CustomCardEditText extends RelativeLayout {
    /**
     * Set once in init; every public method reads from it.
     */
    private LayoutCustomCardEdittextBinding binding;

    public CustomCardEditText(Context context) {
        super(context);
        init(null);
    }

    public CustomCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomCardEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        binding = LayoutCustomCardEdittextBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (attrs != null) {
            // Indices 0 and 1 below follow the order of this array, so adding an attribute means
            // keeping those positions aligned.
            TypedArray array = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.hint, android.R.attr.inputType});
            CharSequence hint = array.getText(0);
            if (hint != null) {
                binding.etView.setHint(hint);
            }
            // -1 marks an absent attribute, in which case the layout's own input type stays.
            int inputType = array.getInt(1, -1);
            if (inputType != -1) {
                binding.etView.setInputType(inputType);
            }
            // Returns the TypedArray to the framework; it must not be read after this call.
            array.recycle();
        }
    }

    public CustomEditText getEditText() {
        return binding.etView;
    }

    /**
     * Hidden with GONE, so the icon no longer takes space in the card.
     */
    public void hideEndButton() {
        binding.ivEdittext.setVisibility(View.GONE);
    }

    /** The text as a String: the agent sign-up form trims and stores it directly. */
    public String getText() {
        // A null Editable yields an empty string, so callers never receive null.
        return binding.etView.getText() == null ? "" : binding.etView.getText().toString();
    }

    public void setText(CharSequence text) {
        binding.etView.setText(text);
    }

    public void setSelection(int index) {
        binding.etView.setSelection(index);
    }

    /**
     * Listeners attach to the inner field, so any text change fires them, including setText called
     * through this wrapper.
     */
    public void addTextChangedListener(TextWatcher watcher) {
        binding.etView.addTextChangedListener(watcher);
    }
}
