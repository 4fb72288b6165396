/*
 * Passes both the card and its list position, so a handler can act on the card and update that
 * row.
 */
package com.eltavik.ecomm.callback;

import com.eltavik.ecomm.model.CardModel;

/**
 * Choose or remove a saved payment card.
 */
public interface SavedCardItemClickCallBack {
    void clickPosition(CardModel cardModel, int position);

    void clickPositionRemove(CardModel cardModel, int position);
}
