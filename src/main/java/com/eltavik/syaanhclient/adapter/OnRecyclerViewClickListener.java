/*
 * Callback that reports a clicked row by its integer position.
 */
package com.eltavik.syaanhclient.adapter;

public interface OnRecyclerViewClickListener {

    void onClick(int position);
}
