/*
 * Two row callbacks, each passing the adapter position of the tapped row.
 */
package com.eltavik.ecomm.callback;

/**
 * Click on a service category row in the shop search.
 */
public interface ItemClickCallBack {
    void clickPosition(int position);

    void returnOkClick(int position);
}
