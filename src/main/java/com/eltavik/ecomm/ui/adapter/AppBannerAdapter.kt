/*
 * A ViewPager adapter that shows one banner image per page from productList. Each page is inflated
 * from a layout and sized to the width and height passed in. The image gets rounded corners and is
 * loaded through EcomUtility with a placeholder. A tap reports the page position to the callback.
 * getItemPosition makes the pager rebuild every page when the data changes.
 */
package com.eltavik.ecomm.ui.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter

import com.eltavik.ecomm.callback.RVClickListener
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.syaanhclient.R
import com.google.android.material.imageview.ShapeableImageView
import com.dravemex.syannahlibrary.model.AppBannerModel

import java.util.ArrayList

class AppBannerAdapter(
    var mActivity: Activity,
    var productList: ArrayList<AppBannerModel>,
    var width: Int,
    var height: Int, var callback: RVClickListener
) : PagerAdapter() {
    var layoutInflater: LayoutInflater

    init {
        // The inflater is fetched once here and reused for every page.
        layoutInflater = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return productList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key object is the page's root view returned by instantiateItem, so the layout's root
        // must be a LinearLayout for this cast and the one in destroyItem.
        return view == `object` as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = layoutInflater.inflate(R.layout.row_auto_swipe_scroller, container, false)
        val banner = productList[position]
        val ivImage = itemView.findViewById<View>(R.id.ivImage) as ShapeableImageView
        val shapeAppearanceModel = ivImage.shapeAppearanceModel
            .toBuilder()
            .setAllCornerSizes(mActivity.resources.getDimension(com.eltavik.ecomm.R.dimen.margin_6))
            .build()
        ivImage.shapeAppearanceModel = shapeAppearanceModel
        itemView.findViewById<View>(R.id.main_layout)
        // The constructor's width and height override the sizes in the layout for every page.
        ivImage.layoutParams.height = height
        ivImage.layoutParams.width = width
        // When the banner URL is empty, no image is loaded and the view keeps its layout default.
        if (!TextUtils.isEmpty(banner.banner)) {
            val banner_image = banner.banner
            EcomUtility.showImageViaPicassoPlaceHolder(mActivity, 0, banner_image, ivImage, null, 300)

        }

        container.addView(itemView)

        itemView.setOnClickListener {
            // Reports the position captured when the page was created.
            callback.onItemClick(position)
        }
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Marks every page as stale, so notifyDataSetChanged destroys and recreates all pages.
        return POSITION_NONE
    }
}
