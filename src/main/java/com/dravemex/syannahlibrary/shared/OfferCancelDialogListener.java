/*
 * Single-callback listener for the positive button of the offer-cancel confirmation.
 */
package com.dravemex.syannahlibrary.shared;

/**
 * Called when the user confirms cancelling an offer.
 */
public interface OfferCancelDialogListener {
    void onPositiveButtonClicked();
}
