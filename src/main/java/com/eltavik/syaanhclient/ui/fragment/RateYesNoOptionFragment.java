/*
 * Shows one two-option rating question and reports the picked answer. getInstance packs the model,
 * its list position and a completion flag into the argument bundle. onCreateView reads them once,
 * fills the question and both button labels, and on a valid result writes the answer into the
 * model and passes model and position to the inherited returnRateAnswerCallback.
 */
package com.eltavik.syaanhclient.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.model.RateServiceStepsModel;
import com.eltavik.syaanhclient.ui.BaseFragment;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.custom.CustomYesNoButton;

public class RateYesNoOptionFragment extends BaseFragment implements View.OnClickListener {

    CustomTextView tvQuestion;
    CustomYesNoButton mBtnYesNo;
    RateServiceStepsModel rateService;
    boolean isCompleteTask;
    int pos;
    private View view;


    /**
     * The bundle keys here must match the ones read in onCreateView. The model travels as a
     * Serializable, so the fragment works on the copy it reads back.
     */
    public static RateYesNoOptionFragment getInstance(RateServiceStepsModel rateService, int positionInList, boolean isCompleteTask) {
        RateYesNoOptionFragment rateFragment = new RateYesNoOptionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("modelRate", rateService);
        bundle.putInt("positionModelRate", positionInList);
        bundle.putBoolean("rateIsCompleteTask", isCompleteTask);
        rateFragment.setArguments(bundle);
        return rateFragment;
    }

    @Override
    public void updateUnreadCount(String unreadCount) {

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once and cached. On later calls the cached view is returned without
        // re-reading the arguments or re-attaching listeners.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_rate_yes_no, container, false);
            rateService = (RateServiceStepsModel) getArguments().getSerializable("modelRate");
            // Defaults to true when the flag is missing from the bundle.
            isCompleteTask = getArguments().getBoolean("rateIsCompleteTask", true);
            pos = getArguments().getInt("positionModelRate");
            mBtnYesNo = (CustomYesNoButton) view.findViewById(R.id.btn_yes_no);
            mBtnYesNo.setOnClickListener(this);
            tvQuestion = (CustomTextView) view.findViewById(R.id.tv_question);
            // option2 labels the No side and option1 the Yes side.
            mBtnYesNo.setTextNo(rateService.getOption2());
            mBtnYesNo.setTextYes(rateService.getOption1());
            tvQuestion.setText(rateService.getQuestion());


            mBtnYesNo.setOnResultCallback(new CustomYesNoButton.ResultListener() {
                @Override
                public void onResult(int result) {

                    // A result of -1 is dropped. Any other value is stored as its decimal string,
                    // so 1 becomes "1", before the model and its position are reported.
                    if (result != -1) {
                        rateService.setAnswer(result + "");
                        returnRateAnswerCallback.onResultFragment(pos, rateService);
                    }
                }
            });


        }
        return view;
    }

    @Override
    public void onClick(View view) {

    }

}
