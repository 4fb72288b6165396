/*
 * Shows subcategories as rows of an image and a name, and reports taps by adapter position through
 * RVClickListener. Each item's valueData map supplies an optional "image" Attributes entry and a
 * required "name" Attributes entry. notifyNewDataSetChanged either shows the full list or cuts it
 * down to at most four entries for a collapsed view. In full-screen mode each cell is sized so
 * that three fit across the screen width.
 */
package com.eltavik.ecomm.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.RVClickListener
import com.eltavik.ecomm.model.Attributes
import com.eltavik.ecomm.model.Included
import com.eltavik.ecomm.other.EcomUtility

class SearchShopSubCategoryAdapter(
    private val mActivity: Activity,
    private var categoryList: List<Included>?,
    private val isFullScreen: Boolean,
    callback:RVClickListener
) : RecyclerView.Adapter<SearchShopSubCategoryAdapter.MyViewHolder>() {

    /**
     * Screen width minus a 16-unit margin, converted by EcomUtility; full-screen cells are sized
     * from this value.
     */
    private val layoutWidth: Int = EcomUtility.getWidth(mActivity) - EcomUtility.convertPixelToDP(16, mActivity)
    private val listenr:RVClickListener = callback



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_search_shop_sub_category, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Items with no "image" entry pass an empty path, so only the placeholder drawable is
        // shown.
        val imageUrlPath = if (categoryList!![position].valueData != null && categoryList!![position].valueData.containsKey("image")) {
            val data: Any = categoryList!![position].valueData["image"]!!
            val imageData: Attributes = data as Attributes
            EcomUtility.getImageUrlPath(imageData.mediaUrl)
        } else ""
        EcomUtility.showImageViaPicassoPlaceHolder(
            mActivity,
            R.drawable.ic_placeholder_ecom_subcategory,
            imageUrlPath,
            holder.iv_category,
            null,
            200
        )
        // Every item must have a "name" Attributes entry, or this line throws; the text is trimmed
        // of leading and trailing whitespace and control characters.
        holder.tv_category.text = (categoryList!![position].valueData["name"]!! as Attributes).textContent.trim { it <= ' ' }

    }

    /**
     * Throws while categoryList is null, so the list must be set before the RecyclerView asks for
     * a count.
     */
    override fun getItemCount(): Int = categoryList!!.size

    fun notifyNewDataSetChanged(rawCategory: List<Included>?, displayAllSubCat: Boolean) {
        if (displayAllSubCat) {
            categoryList = rawCategory
            this.notifyDataSetChanged()
        } else {
            // An empty list in collapsed mode leaves the current list and display unchanged. For
            // example, 10 entries become the first 4, and 2 entries are both kept.
            if (rawCategory!!.size > 0) {
                categoryList = ArrayList()
                // Only the first four subcategories are shown in the collapsed view
                for (index in 0 until minOf(4, rawCategory.size)) {
                    (categoryList as MutableList<Included>?)?.add(rawCategory[index])
                }
                this.notifyDataSetChanged()
            }

        }
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(
        view
    ) {
        val tv_category: TextView
        val iv_category: ImageView
        private val mMainLayout: LinearLayout

        init {
            mMainLayout = view.findViewById(R.id.main_layout)
            tv_category = view.findViewById(R.id.tv_category)
            iv_category = view.findViewById(R.id.iv_category)
            if(isFullScreen) {
                // Three cells share layoutWidth, and each is one third taller than it is wide. For
                // example, a layoutWidth of 900 gives cells 300 wide and 400 tall.
                val width = layoutWidth / 3f
                val padding = EcomUtility.convertPixelToDP(4, mActivity)
                val height = width + width/3

                val layoutParams = LinearLayout.LayoutParams(width.toInt(), height.toInt())
                mMainLayout.layoutParams = layoutParams
                mMainLayout.setPadding(padding, 0, padding, 0)
            }
            // adapterPosition is read when the tap happens, so the reported index matches the
            // current data.
            view.setOnClickListener { view: View? ->
                listenr.onItemClick(adapterPosition)
            }

        }
    }
}
