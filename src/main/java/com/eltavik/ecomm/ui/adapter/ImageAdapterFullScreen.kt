/*
 * A ViewPager adapter that builds one full-screen page per media item. Each page shows either a
 * web view playing a video or a zoomable picture. instantiateItem inflates the page, adds it to
 * the container and returns the page view itself as the page key. destroyItem removes that same
 * view when the pager drops the page.
 */
package com.eltavik.ecomm.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.eltavik.ecomm.R
import com.eltavik.ecomm.databinding.LayoutFullscreenProductImageBinding
import com.eltavik.ecomm.model.Attributes
import com.eltavik.ecomm.other.EcomUtility

/**
 * The product's pictures full screen, zoomable; a video plays in the page's web view.
 */
class ImageAdapterFullScreen(private val mActivity: Activity, private val mediaList: ArrayList<Attributes>) : PagerAdapter() {

    override fun getCount(): Int = mediaList.size

    /**
     * The page's root view is the key object that instantiateItem returns, so a view matches only
     * its own page.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The page is inflated without attaching it, because it is added to the container exactly
        // once, further down.
        val binding = LayoutFullscreenProductImageBinding.inflate(LayoutInflater.from(container.context), container, false)
        val media = mediaList[position]
        // Only a media type of exactly ".mp4" is treated as a video; any other value, including a
        // different case, is shown as a picture.
        if (media.mediaType == ".mp4") {
            binding.image.visibility = View.GONE
            binding.player.visibility = View.VISIBLE
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.loadUrl(EcomUtility.getImageUrlPath(media.mediaUrl))
            // The web view has no progress hook here, so the loading indicator is hidden straight
            // away.
            binding.loading.visibility = View.GONE
        } else {
            binding.player.visibility = View.GONE
            binding.image.visibility = View.VISIBLE
            EcomUtility.showImageViaPicassoPlaceHolder(
                mActivity, R.drawable.ic_placeholder_ecom_product, EcomUtility.getImageUrlPath(media.mediaUrl),
                binding.image, binding.loading, EcomUtility.getDeviceWidth(mActivity)
            )
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
