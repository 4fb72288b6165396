/*
 * Adapter-to-owner callback; position is the index of the tapped row in the adapter's list.
 */
package com.eltavik.ecomm.callback;

/**
 * Row click from a shop list; onNotifyAdapter asks the owner to refresh its list.
 */
public interface RVClickListener {
    void onItemClick(int position);

    void onNotifyAdapter();
}
