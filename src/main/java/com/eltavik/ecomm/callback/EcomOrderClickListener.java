/*
 * Row listener for shop orders; both methods receive the row's adapter position.
 */
package com.eltavik.ecomm.callback;

/**
 * Clicks on a shop order row: open the product, or rate it.
 */
public interface EcomOrderClickListener {
    void onItemClick(int position);

    void rateProductClick(int position);
}
