/*
 * Full-screen, title-less confirmation opened after a rating is accepted. Tapping the done view
 * closes it, and each resume logs a screen-view event.
 */
package com.eltavik.ecomm.ui.activity

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

import com.eltavik.ecomm.R
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle

class RateOrderSuccessActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this comes before
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_rate_order_success)
        // finish() is the only way this screen closes.
        findViewById<View>(R.id.rel_order_done).setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsDataHandle.logEventForScreenViews(
            this,
            "EcommProductRateSuccess"
        )
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }
}
