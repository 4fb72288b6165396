// Stand-in for the Payfort SDK (not served): its view helpers.
package com.payfort.fortpaymentsdk.utils

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
