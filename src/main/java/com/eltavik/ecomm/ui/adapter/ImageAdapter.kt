/*
 * Serves one page view per media entry to a ViewPager. instantiateItem inflates the page and adds
 * it, destroyItem removes it, and the key returned is the page view itself, which isViewFromObject
 * checks by identity. Entries of type ".mp4" show their preview image instead of their url.
 * firstImagePath skips those entries and is null when the list is empty or holds only videos.
 */
package com.eltavik.ecomm.ui.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.eltavik.ecomm.R
import com.eltavik.ecomm.databinding.RowProductImageBinding
import com.eltavik.ecomm.model.Attributes
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.ui.activity.FullscreenActivityEcommerce
import java.io.Serializable

/**
 * The product's pictures (a video shows its preview) in the product page's pager; a tap opens
 * them full screen.
 */
class ImageAdapter(private val mActivity: Activity, private val mediaList: ArrayList<Attributes>) : PagerAdapter() {

    // The first picture's url, shared with the product link
    val firstImagePath: String?
        get() = mediaList.firstOrNull { it.mediaType != ".mp4" }?.let { EcomUtility.getImageUrlPath(it.mediaUrl) }

    override fun getCount(): Int = mediaList.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = RowProductImageBinding.inflate(LayoutInflater.from(container.context), container, false)
        val media = mediaList[position]
        val url = if (media.mediaType == ".mp4") media.mediaPreview else media.mediaUrl
        binding.ivImageZoom.visibility = View.GONE
        EcomUtility.showImageViaPicassoPlaceHolder(
            mActivity, R.drawable.ic_placeholder_ecom_product, EcomUtility.getImageUrlPath(url), binding.ivImage, null,
            EcomUtility.getDeviceWidth(mActivity)
        )
        // The position is captured when the page is created and stays valid because the list is
        // never changed here.
        binding.root.setOnClickListener {
            val intent = Intent(mActivity, FullscreenActivityEcommerce::class.java)
            // The whole list and the tapped index are passed so the full-screen screen can open at
            // the same item; the ArrayList is Serializable, so the cast holds.
            intent.putExtra("media", mediaList as Serializable)
            intent.putExtra("position", position)
            mActivity.startActivity(intent)
        }
        // The page must be added to the container before it is returned, because the pager only
        // tracks the returned key.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
