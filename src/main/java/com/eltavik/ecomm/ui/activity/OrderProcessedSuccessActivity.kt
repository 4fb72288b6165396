/*
 * Shows a full-screen order-placed confirmation whose button closes it and opens the order list.
 * Back presses are ignored, so that button is the way out.
 */
package com.eltavik.ecomm.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.eltavik.ecomm.R
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle

class OrderProcessedSuccessActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_order_processed_success)
        findViewById<View>(R.id.rel_order_done).setOnClickListener { v: View? ->
            finish()
            startActivity(Intent(this@OrderProcessedSuccessActivity, MyOrderActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsDataHandle.logEventForScreenViews(
            this,
            "EcommOrderPlacedSuccessPage"
        )
    }

    /**
     * Left empty so the back key does nothing on this screen.
     */
    override fun onBackPressed() {

    }
}
