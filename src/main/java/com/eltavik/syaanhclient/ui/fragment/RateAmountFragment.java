/*
 * Shows one question of a rating flow with either an amount field or an opinion field, chosen by
 * the isCostLayout argument. Every text change writes the whole current text into the
 * RateServiceStepsModel as its answer and passes it, with the step position, to
 * returnRateAnswerCallback. A single global layout listener on the root judges whether the soft
 * keyboard is open and hides or shows the host's continue button for this position, so the host
 * must be a RateServiceActivity.
 */
package com.eltavik.syaanhclient.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.cardview.widget.CardView;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.model.RateServiceStepsModel;
import com.eltavik.syaanhclient.ui.BaseFragment;
import com.eltavik.syaanhclient.ui.activity.RateServiceActivity;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public class RateAmountFragment extends BaseFragment implements View.OnClickListener {
    private CustomEditText edAmount, edOpinion;
    CustomTextView tvQuestion;
    private View view;
    CardView cardOpinion, cardAmount;
    RateServiceStepsModel rateService;
    int pos;
    private boolean isCostLayout;
    /**
     * Set once the layout listener is added, so callHideButton attaches it only once per fragment.
     */
    private boolean hideButtonListenerAdded;

    /**
     * Packs the model, its position and the layout choice into arguments, which onCreateView reads
     * back under the same keys.
     */
    public static RateAmountFragment getInstance(RateServiceStepsModel model, int position, boolean isCostLayout) {
        RateAmountFragment fragment = new RateAmountFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("modelRate", model);
        bundle.putInt("positionModelRate", position);
        bundle.putBoolean("rateIsCostLayout", isCostLayout);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Built once; a later onCreateView returns the cached view with its watchers and listener
        // still attached.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_rate_amount, container, false);
            edAmount = view.findViewById(R.id.ed_amount);
            edOpinion = view.findViewById(R.id.ed_opinion);
            tvQuestion = view.findViewById(R.id.tv_question);
            cardOpinion = view.findViewById(R.id.card_opinion);
            cardAmount = view.findViewById(R.id.card_amount);
            // Both cards start hidden, and exactly one is shown below.
            cardOpinion.setVisibility(View.GONE);
            cardAmount.setVisibility(View.GONE);

            // getArguments is used without a null check, so the fragment must be created through
            // getInstance.
            rateService = (RateServiceStepsModel) getArguments().getSerializable("modelRate");
            pos = getArguments().getInt("positionModelRate");
            // A missing flag defaults to false, which gives the opinion layout.
            isCostLayout = getArguments().getBoolean("rateIsCostLayout", false);

            tvQuestion.setText(rateService.getQuestion());
            if (isCostLayout) {
                cardAmount.setVisibility(View.VISIBLE);
                edAmount.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // After each keystroke the model holds the full text, and the callback
                        // receives the same model object every time.
                        rateService.setAnswer(s.toString());
                        returnRateAnswerCallback.onResultFragment(pos, rateService);
                        // Only the first call adds the global layout listener, so typing adds
                        // no further listeners.
                        callHideButton();
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
            } else {
                cardOpinion.setVisibility(View.VISIBLE);
                edOpinion.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        rateService.setAnswer(s.toString());
                        returnRateAnswerCallback.onResultFragment(pos, rateService);
                        callHideButton();
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
            }

            // Adds the keyboard listener right after setup, before any typing.
            callHideButton();
        }


        return view;
    }

    public void callHideButton() {
        // Does nothing before the view exists or once the listener is in place.
        if (view != null && !hideButtonListenerAdded) {
            hideButtonListenerAdded = true;
            final View rootview = view.findViewById(R.id.parent_layout);
            rootview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // keypadHeight is the part of the root height below the visible frame. With a
                    // 2000 px root and a frame bottom of 1200, 800 exceeds 300 and the button is
                    // hidden; with a bottom of 1950, 50 does not, and the button is shown.
                    Rect r = new Rect();
                    rootview.getWindowVisibleDisplayFrame(r);
                    int screenHeight = rootview.getRootView().getHeight();
                    int keypadHeight = screenHeight - r.bottom;
                    if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                        // keyboard is opened
                        ((RateServiceActivity) mActivity).setTvContinueBtnVisibility(View.GONE, pos);

                    } else {
                        // keyboard is closed
                        ((RateServiceActivity) mActivity).setTvContinueBtnVisibility(View.VISIBLE, pos);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void updateUnreadCount(String unreadCount) {

    }
}
