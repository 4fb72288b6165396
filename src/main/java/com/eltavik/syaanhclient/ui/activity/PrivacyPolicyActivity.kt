/*
 * Shows a privacy policy web page in a WebView, using the English page when the language is "en"
 * and the Arabic page otherwise. A custom WebViewClient sends tel: links to the dialer and mailto:
 * links to an external app. Every other link stays inside the same WebView. The progress bar is
 * shown before loading and hidden when a page finishes, and the back button closes the activity.
 */
package com.eltavik.syaanhclient.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import com.eltavik.ecomm.ui.activity.BaseActivity
import com.eltavik.syaanhclient.R
import com.dravemex.syannahlibrary.custom.CustomTextView
import com.dravemex.syannahlibrary.shared.LocaleHelperClient

class PrivacyPolicyActivity : BaseActivity(), View.OnClickListener {
    var webView: WebView? = null
    var progress: ProgressBar? = null
    var back_btn: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        init()
    }

    private fun init() {
        webView = findViewById(R.id.webView)
        back_btn = findViewById(R.id.back_btn)
        progress = findViewById(R.id.progress)
        // The shared header contains a group chat view that this screen does not use, so it is
        // hidden.
        val layout: View = findViewById(R.id.iv_group_chat)
        layout.visibility = View.GONE
        val tv = findViewById<CustomTextView>(R.id.position_txt)
        tv.setText(R.string.privacy_policy)
        back_btn?.setOnClickListener(this)
        val url: String
        // Any language other than "en" falls through to the Arabic page.
        if (LocaleHelperClient.getLanguage(this) == "en") {
            url = "https://app-site.example/en/privacy-policy-web"
        } else {
            url = "https://app-site.example/ar/privacy-policy-web"
        }
        startWebView((url))
    }

    private fun startWebView(url: String) {
        // The client handles link clicks and hides the progress bar when a page finishes
        webView!!.getSettings().setJavaScriptEnabled(true)
        webView!!.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        val settings = webView!!.getSettings()
        settings.setBuiltInZoomControls(false)
        // Wide viewport with overview mode lays the page out at its intended width and then scales
        // it down to fit the screen.
        settings.setUseWideViewPort(true)
        settings.setLoadWithOverviewMode(true)
        // This is the only place the bar is made visible, so later in-page navigations load
        // without a spinner.
        progress!!.setVisibility(View.VISIBLE)
        webView!!.setWebViewClient(object : WebViewClient() {
            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {

            }

            // Returning true on every branch stops the WebView from handling the URL itself. The
            // "else" branch reloads it manually, which keeps ordinary links inside this view.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                if (url.startsWith("tel:")) {
                    val intent = Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse(url)
                    )
                    startActivity(intent)
                } else if (url.contains("mailto:")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    view.context.startActivity(intent)
                } else {
                    view.loadUrl(url)
                }
                return true
            }

            // This runs for every finished page, including pages reached through links.
            override fun onPageFinished(view: WebView, url: String) {
                progress!!.setVisibility(View.GONE)
            }
        })

        webView!!.loadUrl(url)
    }

    /**
     * This listener is registered only on back_btn, so the comparison routes just that view to
     * finish().
     */
    override fun onClick(v: View) {
        if (v == back_btn) {
            finish()
        }
    }
}
