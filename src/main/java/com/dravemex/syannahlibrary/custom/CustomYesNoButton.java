/*
 * Inflates a yes card and a no card whose clicks both go through select, which recolours the pair
 * and reports the choice. The selection lives only in the backgrounds, not in a field, so it
 * cannot be read back later; callers must keep it from the callback. A listener set after a tap
 * misses that tap.
 */
package com.dravemex.syannahlibrary.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dravemex.syannahlibrary.R;
import com.dravemex.syannahlibrary.databinding.LayoutCustomYesNoBtnBinding;

/**
 * A pair of yes and no buttons; the listener gets RESULT_YES or RESULT_NO when one is tapped.
 */
public class CustomYesNoButton extends RelativeLayout {
    /**
     * Passed to onResult; select compares against these values to decide which side turns yellow.
     */
    public static final int RESULT_NO = 0;
    public static final int RESULT_YES = 1;

    public interface ResultListener {
        void onResult(int result);
    }

    private LayoutCustomYesNoBtnBinding binding;
    private ResultListener listener;

    public CustomYesNoButton(Context context) {
        super(context);
        init();
    }

    public CustomYesNoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomYesNoButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        binding = LayoutCustomYesNoBtnBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.cardBtnYes.setOnClickListener(v -> select(RESULT_YES));
        binding.cardBtnNo.setOnClickListener(v -> select(RESULT_NO));
    }

    private void select(int result) {
        // The chosen side is shown yellow, the other white.
        binding.relativeBtnYes.setBackgroundResource(result == RESULT_YES ? R.drawable.app_yellow_btn_selector : R.drawable.app_white_btn_selector);
        binding.relativeBtnNo.setBackgroundResource(result == RESULT_NO ? R.drawable.app_yellow_btn_selector : R.drawable.app_white_btn_selector);
        // Without a listener, a tap still updates the colours.
        if (listener != null) {
            listener.onResult(result);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops callbacks.
     */
    public void setOnResultCallback(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * Changes only the label on the yes card; the reported result stays RESULT_YES whatever the
     * label says.
     */
    public void setTextYes(String text) {
        binding.tvBtnYes.setText(text);
    }

    public void setTextNo(String text) {
        binding.tvBtnNo.setText(text);
    }
}
