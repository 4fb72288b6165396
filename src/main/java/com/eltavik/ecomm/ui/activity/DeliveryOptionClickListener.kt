/*
 * Records the tapped row as the adapter's selected position, then rebinds every row so the old and
 * new selections both redraw.
 */
package com.eltavik.ecomm.ui.activity

import android.view.View

class DeliveryOptionClickListener(
    private val adapter: PaymentActivity.DeliveryOptionAdapter,
    private val holder: PaymentActivity.DeliveryOptionAdapter.ViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.selectedPos = holder.layoutPosition
        adapter.notifyItemRangeChanged(0, adapter.deliveryServiceList.size)
    }
}
