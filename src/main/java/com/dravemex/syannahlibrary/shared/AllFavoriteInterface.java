/*
 * Callbacks that a list of OffersClass offers uses to pass row actions back to its host, mostly
 * with the row position.
 */
package com.dravemex.syannahlibrary.shared;

import android.widget.LinearLayout;

import com.dravemex.syannahlibrary.model.OffersClass;

public interface AllFavoriteInterface {
    void details(OffersClass bean, int pos, LinearLayout ll_info);
    void answerButton(OffersClass bean, int pos);
    void visitButton(OffersClass bean, int position);
    void commentChatOption(OffersClass bean, int pos);
    void acceptOffer(OffersClass bean);
    void reviews(OffersClass bean);
    void reviewMore();
    /**
     * This callback takes only the offer id, plus a flag that chooses between adding and removing.
     */
    void favorite(String offerId, int pos,int addOrRemove);
}
