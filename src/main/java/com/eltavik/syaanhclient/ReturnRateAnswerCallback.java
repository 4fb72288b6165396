/*
 * A contract between the rating screen and its step fragments.
 */
package com.eltavik.syaanhclient;

import com.dravemex.syannahlibrary.model.ServiceOrder;
import com.eltavik.syaanhclient.model.RateServiceStepsModel;

/**
 * Implemented by the rating screens: each step fragment hands its answer back here and reads the
 * order and its category ids from the screen.
 */
public interface ReturnRateAnswerCallback {
    /**
     * position is the index of the step page that produced the answer.
     */
    void onResultFragment(int position, RateServiceStepsModel rateServiceStepsModel);

    String getCategoryId();

    String getSubCategoryId();

    ServiceOrder getServiceOrder();
}
