/*
 * Shows a list of image attributes full-screen in a swipeable pager, with a circle indicator when
 * there is more than one image. The images and the start position come from the "media" and
 * "position" intent extras. When "isSyaanh" is 1 and the app language is "ar", the list is
 * reversed and the position mirrored, so the same image opens first. pager and indicator live in
 * the companion object, and onDestroy clears them only while they still hold this instance's
 * views.
 */
package com.eltavik.ecomm.ui.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.viewpager.widget.ViewPager

import com.eltavik.ecomm.R
import com.eltavik.ecomm.model.Attributes
import com.eltavik.ecomm.other.CirclePageIndicator
import com.eltavik.ecomm.other.ECommLocaleHelperShopping
import com.eltavik.ecomm.ui.adapter.ImageAdapterFullScreen

class FullscreenActivityEcommerce : BaseActivity() {
    private var alImages: ArrayList<Attributes>? = null
    var back_btn: ImageView? = null
    var progressBar: ProgressBar? = null
    var imagePosition = 0;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fullscreen_ecommerce)
        val window = window
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(resources.getColor(R.color.white));
            alImages = ArrayList()
        progressBar = findViewById<View>(R.id.progressBar1) as ProgressBar
        imagePosition = intent.getIntExtra("position", 0)
        // The caller must supply "media"; without it this cast to a non-null list throws.
        alImages = intent.getSerializableExtra("media") as ArrayList<Attributes>
        back_btn = findViewById(R.id.back_app)
        back_btn?.setOnClickListener {
            onBackPressed()
        }
        pager = findViewById<View>(R.id.pager) as ViewPager
        indicator = findViewById(R.id.indicator)
        if (alImages != null) {
            pager!!.adapter = ImageAdapterFullScreen(this, alImages!!)
            indicator?.setViewPager(pager)
            if (intent.getIntExtra("isSyaanh", 0) == 1 && ECommLocaleHelperShopping.getLanguage(this) == "ar") {
                if (alImages != null) {
                    // The index is mirrored before the list is reversed, so it still points at the
                    // same image. For example, with 5 images and position 1 the new index is 5 - 1
                    // - 1 = 3.
                    imagePosition = alImages!!.size - 1 - imagePosition
                    alImages!!.reverse()
                }
            }
            pager!!.currentItem = imagePosition
            // A limit equal to the image count keeps every page alive instead of recreating pages
            // while swiping.
            pager!!.setOffscreenPageLimit(alImages!!.size);
            if (alImages!!.size > 1) {
                indicator?.visibility = View.VISIBLE
                indicator?.setViewPager(pager)
            } else {
                indicator?.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        // The identity check leaves the shared fields alone when a newer instance has already
        // replaced them with its own views.
        if (pager === findViewById<View>(R.id.pager)) pager = null
        if (indicator === findViewById<View>(R.id.indicator)) indicator = null
        super.onDestroy()
    }

    /**
     * Pager and indicator are static fields, so they point to the views of the most recently
     * created instance until that instance is destroyed.
     */
    companion object {
        @JvmField
        var pager: ViewPager? = null

        @JvmField
        var indicator: CirclePageIndicator? = null

    }
}
