/*
 * Callback for a clicked item and for a request to refresh an adapter.
 */
package com.eltavik.syaanhclient.adapter;

public interface RecyclerViewClickListener {
    void onClick(Object item);

    void onNotifyAdapter();

}
