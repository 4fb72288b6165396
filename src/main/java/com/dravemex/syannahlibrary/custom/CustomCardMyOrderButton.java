/*
 * Inflates a card button layout, takes its label from the android:text XML attribute, and starts
 * with the count badge hidden. Screens switch its look between selected and unselected with
 * setTabSelection, and show or hide a count with setOfferCount and setOfferCountHide. These
 * methods only change views in the binding and keep no state of their own. The caller must
 * therefore remember which tab is selected and reapply it.
 */
package com.dravemex.syannahlibrary.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.dravemex.syannahlibrary.R;
import com.dravemex.syannahlibrary.databinding.LayoutCustomCardBtnMyOrderBinding;

/**
 * Card button used as a tab and as an order row action, with an optional count badge (new offers).
 * The text comes from android:text in XML or from setText.
 */
public class CustomCardMyOrderButton extends RelativeLayout {
    private LayoutCustomCardBtnMyOrderBinding binding;

    public CustomCardMyOrderButton(Context context) {
        super(context);
        init(null);
    }

    public CustomCardMyOrderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomCardMyOrderButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        binding = LayoutCustomCardBtnMyOrderBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (attrs != null) {
            // The label is read from index 0 of this one-element array.
            TypedArray array = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence text = array.getText(0);
            if (text != null) {
                binding.tvBtn.setText(text);
            }
            array.recycle();
        }
        // Starts hidden regardless of the layout, so a badge appears only after setOfferCount is
        // called.
        binding.tvOfferCount.setVisibility(GONE);
    }

    public void setText(CharSequence text) {
        binding.tvBtn.setText(text);
    }

    /**
     * Takes a string resource id, not a number to display.
     */
    public void setText(int resId) {
        binding.tvBtn.setText(resId);
    }

    public CharSequence getText() {
        return binding.tvBtn.getText();
    }

    /**
     * A selected tab is raised with white text on the yellow button; an unselected one is flat
     * with grey text.
     */
    public void setTabSelection(boolean selected) {
        // Elevation is in pixels, so the 3dp is converted first: at density 2.0 the selected card
        // rises 6px.
        float density = getResources().getDisplayMetrics().density;
        if (selected) {
            binding.tvBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
            binding.relativeBtn.setBackgroundResource(R.drawable.app_yellow_btn_selector);
        } else {
            binding.tvBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_gray));
            binding.relativeBtn.setBackgroundResource(R.drawable.app_white_btn_selector);
        }
        binding.cardBtn.setCardElevation(selected ? 3 * density : 0);
    }

    /**
     * Any string is shown as given, including "0"; call setOfferCountHide to remove the badge.
     */
    public void setOfferCount(String count) {
        binding.tvOfferCount.setVisibility(VISIBLE);
        binding.tvOfferCount.setText(count);
    }

    public void setOfferCountHide() {
        binding.tvOfferCount.setVisibility(GONE);
    }
}
