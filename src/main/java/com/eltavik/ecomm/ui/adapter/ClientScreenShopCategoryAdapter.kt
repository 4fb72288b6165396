/*
 * Shows category tiles from shownList. That list starts as the full categoryList and is replaced
 * by filter results: performFiltering builds the matches and publishResults swaps them in and
 * redraws every row. A click maps the shown item back to its index in categoryList, so the
 * callback always receives full-list positions whatever the current filter.
 */
package com.eltavik.ecomm.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.RVClickListener
import com.eltavik.ecomm.databinding.RowClientScreenShopCategoryBinding
import com.eltavik.ecomm.model.Included
import com.eltavik.ecomm.other.EcomUtility

/**
 * The shop's top categories (image and name). The filter narrows them by name; a click reports
 * the category's position in the full list.
 */
class ClientScreenShopCategoryAdapter(
    private val mActivity: Activity,
    private val categoryList: List<Included>,
    private val isFullScreen: Boolean,
    private val callback: RVClickListener
) : RecyclerView.Adapter<ClientScreenShopCategoryAdapter.MyViewHolder>(), Filterable {

    private var shownList: List<Included> = categoryList

    inner class MyViewHolder(val binding: RowClientScreenShopCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(RowClientScreenShopCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val category = shownList[position]
        // The image url comes from the "image" entry's mediaUrl; a missing entry passes null to
        // getImageUrlPath.
        val image = category.valueData?.get("image")
        EcomUtility.showImageViaPicassoPlaceHolder(
            mActivity, R.drawable.ic_placeholder_ecom_category_1,
            EcomUtility.getImageUrlPath(image?.mediaUrl), holder.binding.ivCategory, null, 200
        )
        holder.binding.tvCategory.text = nameOf(category)
        holder.binding.ivShadow.visibility = if (isFullScreen) View.GONE else View.VISIBLE
        holder.binding.root.setOnClickListener {
            // Example: a full list A, B, C filtered down to C shows C at row 0, but the click
            // reports 2. indexOf matches by equals, so duplicate equal items report the first
            // match.
            callback.onItemClick(categoryList.indexOf(shownList[holder.adapterPosition]))
        }
    }

    override fun getItemCount(): Int = shownList.size

    /**
     * A category without name data shows blank and never matches a non-empty query.
     */
    private fun nameOf(category: Included): String = category.valueData?.get("name")?.textContent?.trim() ?: ""

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val text = constraint?.toString()?.trim() ?: ""
                // A blank or whitespace-only query restores the full list. Otherwise matching is a
                // case-insensitive substring test against the trimmed name. Android's Filter runs
                // this method on a worker thread.
                val matches = if (text.isEmpty()) categoryList else categoryList.filter { nameOf(it).contains(text, true) }
                return FilterResults().apply {
                    values = matches
                    count = matches.size
                }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // publishResults runs on the UI thread, so the list swap and the redraw happen
                // together.
                shownList = results.values as List<Included>
                notifyDataSetChanged()
            }
        }
    }
}
