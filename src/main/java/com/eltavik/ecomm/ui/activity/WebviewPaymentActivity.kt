/*
 * Hosts a payment page in a WebView and reports its outcome to the calling activity through result
 * codes. onCreate finds the views and normalises the basket amount from the intent. It then
 * installs the clients and loads the payment URL built from that amount and the stored user token.
 * Page starts are watched, and once a URL carries the status parameter the activity sets a result
 * and finishes. A second WebView shows the terms page over the first, back navigation closes that
 * overlay before leaving, and both WebViews drive one shared progress bar.
 */
package com.eltavik.ecomm.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar

import com.lorlerex.utility.Constants
import com.eltavik.ecomm.R
import com.eltavik.ecomm.other.ConnectivityReceiver
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper

import java.math.BigDecimal

class WebviewPaymentActivity : BaseActivity(), View.OnClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener {

    private var back: ImageView? = null

    private var progressbar: ProgressBar? = null
    private var mWebview: WebView? = null
    private var mTermsWebview: WebView? = null

    /**
     * Used both as a substring looked for, ignoring case, in every started URL and as the exact,
     * case-sensitive query parameter name read from that URL.
     */
    var debitCard_status = "Response_Status"
    private var amount = ""
    /**
     * Links in the payment page that match this URL, ignoring case, open in the terms WebView
     * instead of the payment WebView.
     */
    var termsUrl: String = "https://pgtest3.qcb.gov.qa/QPayOnePC/TermsConditionsPage_en.jsp"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview_payment)

        mWebview = findViewById(R.id.webview)

        mTermsWebview = findViewById(R.id.termsWebview)

        progressbar = findViewById(R.id.progressbar)
        back = findViewById(R.id.back_btn)

        back?.setOnClickListener(this)

        amount = intent.getStringExtra("basket_amount") ?: ""
        amount = if(!amount.equals("",true)) {
            val doubleVal = amount.toDouble()
            BigDecimal.valueOf(doubleVal).toPlainString()
        } else {
            "0"
        }
        mWebview?.settings?.domStorageEnabled = true
        mWebview?.settings?.javaScriptEnabled = true
        mTermsWebview?.settings?.javaScriptEnabled = true

        // Exposes processHTML to page scripts under the name HTMLOUT; it only logs what it
        // receives.
        mWebview?.addJavascriptInterface(
            MyJavaScriptInterface(),
            "HTMLOUT"
        )

        mWebview?.webViewClient =
            object : WebViewClient() {

                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
                ) {
                }

                // Returning true keeps the payment WebView on its current page while the terms
                // overlay shows; every other URL loads normally in the payment WebView.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    var isurlLoadingOverrided = false

                    if (url.equals(termsUrl, true)) {
                        mTermsWebview!!.visibility = View.VISIBLE
                        mTermsWebview!!.loadUrl(url)
                        isurlLoadingOverrided = true
                    }
                    return isurlLoadingOverrided
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)

                    // Runs on every page start, including redirects, so the outcome is caught as
                    // soon as the page moves to a URL carrying the status.
                    if (url.lowercase()
                            .contains(debitCard_status.lowercase())
                    ) {

                        val uri = Uri.parse(url)

                        val debitCard_status_response_Status =
                            uri.getQueryParameter(debitCard_status)
                        val transactionId =
                            uri.getQueryParameter("transaction_id")
                        val qpayTransactionId =
                            uri.getQueryParameter("qpay_transaction_id")

                        // Status 0000 returns code 53, adding both transaction ids when
                        // transaction_id is non-empty; they still reach the caller because the
                        // same Intent object was passed to setResult. Status 2996 finishes without
                        // setting a result, and any other value, including a missing parameter,
                        // returns 52.
                        if (debitCard_status_response_Status.equals("0000",true)) {
                            val intent = Intent()
                            setResult(53, intent)
                            if (!TextUtils.isEmpty(transactionId)) {
                                intent.putExtra("transaction_id",transactionId)
                                intent.putExtra("qpay_transaction_id",qpayTransactionId)
                            }
                            finish()
                        } else if(debitCard_status_response_Status.equals("2996",true)) {
                            finish()
                        } else {
                            val intent = Intent()
                            setResult(52, intent)
                            finish()
                        }
                    }

                }
            }

        // The base constant is followed directly by the amount, so it must end where the amount
        // value belongs; the token has every "Bearer" removed and leading and trailing whitespace
        // and control characters trimmed, e.g. "Bearer abc" gives "abc".
        mWebview?.loadUrl(
            "${Constants.Base.APP_SYAANH_HTTP}" + "$amount&token=${
                ECommSharedPreferencesHelper.getInstance(this).getString("userToken", "")
                    .replace("Bearer".toRegex(), "").trim { it <= ' ' }
            }"
        )

        mWebview?.webChromeClient =
            object : WebChromeClient() {
                override fun onProgressChanged(
                    view: WebView, progress: Int
                ) {
                    // Both WebViews write to this one bar, so whichever reports last decides its
                    // state; it hides only at 100.
                    progressbar!!.progress = progress
                    if (progress == 100) {
                        progressbar!!.visibility = View.GONE
                    } else {
                        progressbar!!.visibility = View.VISIBLE
                    }
                }
            }

        mTermsWebview?.webChromeClient =
            object : WebChromeClient() {

                override fun onProgressChanged(
                    view: WebView, progress: Int
                ) {
                    progressbar!!.progress = progress
                    if (progress == 100) {
                        progressbar!!.visibility = View.GONE
                    } else {
                        progressbar!!.visibility = View.VISIBLE
                    }
                }
            }
        // Checked once at start; later changes arrive through onNetworkConnectionChanged.
        checkConnection()
    }

    private fun checkConnection() {
        val isConnected = ConnectivityReceiver.isConnected(this)
        showDialog(isConnected)
    }

    /**
     * Only a lost connection shows the dialog; regaining it does nothing, and an activity that is
     * already finishing shows nothing.
     */
    private fun showDialog(connected: Boolean) {
        if (!connected) {
            if (!isFinishing)
                showNoInternetDialog(this)
        }
    }

    inner class MyJavaScriptInterface {

        @JavascriptInterface
        @SuppressWarnings("unused")
        fun processHTML(html: String?) {
            Log.d("processHTML", html ?: "")
        }
    }

    /**
     * Method to display network connectivity alert
     */

    private fun showNoInternetDialog(activity: Activity) {
        // Confirming returns code 52, the same code as a failed payment, and closes the screen.
        showDeleteAlertDialog(this,
            getString(R.string.txt_alert_client),
            getString(R.string.internet_connection_error_text),
            getString(R.string.txt_ok),
            showTitle = true,
            isShowCancel = false,
            confirmListner = {
                setResult(52, Intent())
                finish()
            })
    }

    // Called when the connectivity state changes
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        showDialog(isConnected)
    }

    /**
     * The terms overlay is closed first, so back returns to the payment page before leaving;
     * leaving this way sets no result.
     */
    override fun onBackPressed() {
        if (mTermsWebview!!.visibility == View.VISIBLE) {
            mTermsWebview!!.visibility = View.GONE
        } else {
            finish()
        }
    }

    override fun onClick(view: View) {
        when (view) {
            // Mirrors onBackPressed so the on-screen back button and system back behave alike.
            back -> {
                if (mTermsWebview!!.visibility == View.VISIBLE) {
                    mTermsWebview!!.visibility = View.GONE
                }else{
                    finish()
                }
            }
        }

    }
}
