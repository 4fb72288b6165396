/*
 * Callback for a see-all-offers tap carrying the offer, and for a support tap.
 */
package com.eltavik.syaanhclient.adapter;

import com.dravemex.syannahlibrary.model.ResponseOrdersOffers;

public interface SeeAllOfferClickListener {
    void onClickSeeAllOffer(ResponseOrdersOffers offer);
    void onClickSupport();
}
