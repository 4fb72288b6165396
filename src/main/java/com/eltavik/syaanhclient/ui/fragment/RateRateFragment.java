/*
 * Shows a rating bar for one rating step, and on every change shows a label and emoji for the
 * whole-star value. It also builds a RateType with type 5 and that value, converts it to JSON with
 * Gson, stores the JSON as the step's answer and reports the model and position through
 * returnRateAnswerCallback. A rating of exactly 0 clears the answer to an empty string.
 */
package com.eltavik.syaanhclient.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.model.RateServiceStepsModel;
import com.eltavik.syaanhclient.ui.BaseFragment;
import com.google.gson.Gson;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.RateType;

public class RateRateFragment extends BaseFragment implements View.OnClickListener {


    RateServiceStepsModel rateService;
    int pos;
    RatingBar rating_bar_rate_details_row;
    CustomTextView txtRate;
    ImageView imgEmoji;

    private View view;
    /**
     * Holds -1 until setRate runs, then keeps the last value passed to setRate, including values
     * outside 1 to 5.
     */
    int rateValue = -1;

    public static RateRateFragment getInstance(RateServiceStepsModel rateService, int pos) {
        RateRateFragment f = new RateRateFragment();
        Bundle b = new Bundle();
        b.putSerializable("modelRate", rateService);
        b.putInt("positionModelRate", pos);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup runs only on the first call. Later calls return the same view with its listener
        // still attached.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_rate_rate, container, false);
            rateService = (RateServiceStepsModel) getArguments().getSerializable("modelRate");
            pos = getArguments().getInt("positionModelRate");
            rating_bar_rate_details_row = (RatingBar) view.findViewById(R.id.rating_bar_rate_details_row);
            imgEmoji = (ImageView) view.findViewById(R.id.iv_rate);
            txtRate = (CustomTextView) view.findViewById(R.id.tv_rate);
            rating_bar_rate_details_row.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // Casting drops the fraction, so a rating of 3.5 is treated as 3 for the label
                    // and the stored value.
                    int ratedValue = (int) rating;
                    setRate(ratedValue);
                    RateType rateType = new RateType();
                    // The type is always 5 here; only the value changes between calls.
                    rateType.setRateType(5);
                    rateType.setRateValue(ratedValue);
                    Gson gson = new Gson();
                    String rateTypeJson = gson.toJson(rateType);
                    // The empty-answer check uses the float rating rather than the truncated
                    // value, so only a rating of exactly 0 clears the answer.
                    rateService.setAnswer((rating == 0) ? "" : rateTypeJson);
                    returnRateAnswerCallback.onResultFragment(pos, rateService);
                }
            });
        }
        return view;
    }

    /**
     * Each value from 1 to 5 sets its own label and emoji. Any other value, such as 0, leaves the
     * current label and image unchanged but still updates rateValue.
     */
    public void setRate(int i) {
        if (i == 5) {
            txtRate.setText(getString(R.string.txt_very_happy));
            imgEmoji.setImageDrawable(getResources().getDrawable(R.drawable.rate_new_5));
        } else if (i == 4) {
            txtRate.setText(getString(R.string.txt_happy));
            imgEmoji.setImageDrawable(getResources().getDrawable(R.drawable.rate_new_4));
        } else if (i == 3) {
            txtRate.setText(getString(R.string.txt_normal));
            imgEmoji.setImageDrawable(getResources().getDrawable(R.drawable.rate_new_3));
        } else if (i == 2) {
            txtRate.setText(getString(R.string.txt_bad));
            imgEmoji.setImageDrawable(getResources().getDrawable(R.drawable.rate_new_2));
        } else if (i == 1) {
            txtRate.setText(getString(R.string.txt_very_bad));
            imgEmoji.setImageDrawable(getResources().getDrawable(R.drawable.rate_new_1));
        }
        rateValue = i;
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void updateUnreadCount(String realTimeNotificationModel) {

    }
}
