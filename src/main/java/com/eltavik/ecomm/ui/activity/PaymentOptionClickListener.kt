/*
 * Handles taps on a payment option row. A saved card can always be selected, and its token is
 * stored on the activity. Other options can be selected only for certain service codes, and
 * selecting one clears the stored token. An option that cannot be selected shows a toast whose
 * text depends on whether the adapter is in online payment mode.
 */
package com.eltavik.ecomm.ui.activity

import android.os.Build
import android.view.View
import com.eltavik.ecomm.R
import com.eltavik.ecomm.other.EcomUtility

class PaymentOptionClickListener(
    private val adapter: PaymentActivity.PaymentOptionAdapter,
    private val holder: PaymentActivity.PaymentOptionAdapter.ViewHolder,
    private val activity: PaymentActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (adapter.paymentServiceList[holder.layoutPosition].cardModel != null) {
            val token = adapter.paymentServiceList[holder.layoutPosition].cardModel!!.token
            activity.savedCardToken = token
            adapter.selectedPos = holder.layoutPosition
            adapter.notifyItemRangeChanged(0, adapter.paymentServiceList.size)
        } else {
            // Codes match ignoring case. Cash on delivery is allowed only outside online payment
            // mode. Google Pay needs API level 24 or higher and the activity's support flag. The
            // debit and credit card codes are always allowed.
            if ((!adapter.isOnlinePayment && adapter.paymentServiceList[holder.layoutPosition].attributes.serviceCode.equals(
                    "cash_on_delivery",
                    ignoreCase = true
                )) || adapter.paymentServiceList[holder.layoutPosition].attributes.serviceCode.equals(
                    "syaanh_debit_card",
                    ignoreCase = true
                )
                        || adapter.paymentServiceList[holder.layoutPosition].attributes.serviceCode.equals(
                    "syaanh_credit_card",
                    ignoreCase = true
                )
                        || (adapter.paymentServiceList[holder.layoutPosition].attributes.serviceCode.equals(
                    "Google Pay",
                    ignoreCase = true
                )
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isGPaySupport)
            ) {
                activity.savedCardToken = ""
                adapter.selectedPos = holder.layoutPosition
                adapter.notifyItemRangeChanged(0, adapter.paymentServiceList.size)
            } else {
                EcomUtility.showToast(
                    activity,
                    if (adapter.isOnlinePayment) R.string.txt_unavilable_at_moment_only else R.string.txt_unavilable_at_moment
                )
            }
        }
    }
}
