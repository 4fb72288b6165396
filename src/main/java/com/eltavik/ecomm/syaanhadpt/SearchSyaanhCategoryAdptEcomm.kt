/*
 * Fills grid cells from a list of Services, showing each entry's title, its image loaded through
 * EcomUtility with a placeholder and loading indicator, and a busy tag when is_busy equals 1. The
 * number of rows comes from displaySize rather than from the list. Callers set displaySize and the
 * list together through notifyNewDataSetChanged, so displaySize must stay at or below the list's
 * size, or binding indexes past its end. A tap on a cell passes its layout position to the
 * ItemClickCallBack.
 */
package com.eltavik.ecomm.syaanhadpt

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.lorlerex.models.Services
import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.ItemClickCallBack
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ShopCustomTextView

import java.util.ArrayList

class SearchSyaanhCategoryAdptEcomm(
    private val activity: Activity,
    private var displaySize: Int,
    private val recyclerViewClickListener: ItemClickCallBack,
    private var filteredData: ArrayList<Services>?
) : RecyclerView.Adapter<SearchSyaanhCategoryAdptEcomm.CategoriesRecyclerViewHolder>() {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): SearchSyaanhCategoryAdptEcomm.CategoriesRecyclerViewHolder {
        val itemView: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.services_grid_item, viewGroup, false)
        return CategoriesRecyclerViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: SearchSyaanhCategoryAdptEcomm.CategoriesRecyclerViewHolder,
        position: Int
    ) {
        // The list is forced non-null here, so a null list with displaySize above zero throws on
        // the first bind.
        val category: Services = filteredData!![position]
        holder.categoryName.text = category.title
        EcomUtility.showImageViaPicassoPlaceHolderSyaanhService(
            activity,
            R.drawable.ic_placeholder_ecom_subcategory,
            category.cat_image,
            holder.categoryImage,
            holder.image_loading
        )


        // Only the exact value 1 shows the tag, while 0, 2 or any other value hides it. Both
        // branches are needed because holders are recycled, and a row that showed the tag may be
        // reused for an entry that is not busy.
        if (category.is_busy==1){

            holder.tv_busy_tag.visibility=View.VISIBLE

        }
        else{

            holder.tv_busy_tag.visibility=View.GONE


        }
    }

    // The number of shown items is set by the caller, not by the list size
    override fun getItemCount(): Int {
        return displaySize
    }

    inner class CategoriesRecyclerViewHolder(view: View) :
        View.OnClickListener, RecyclerView.ViewHolder(view) {
        var mServiceRelativeLayout: RelativeLayout
        var categoryName: ShopCustomTextView
        var mLayoutSquare: LinearLayout
        var categoryImage: ImageView
        /**
         * This is assigned at declaration, before the init block runs, through itemView, which is
         * the same view the constructor receives.
         */
        var image_loading:ImageView=itemView.findViewById(R.id.image_loading) as ImageView
        var tv_busy_tag: ShopCustomTextView


        override fun onClick(v: View) {
            // layoutPosition is the row's position in the last completed layout, which can briefly
            // differ from the adapter position right after notifyNewDataSetChanged.
            recyclerViewClickListener.clickPosition(layoutPosition)
        }

        init {
            categoryName =
                view.findViewById(R.id.service_name_txt)
            categoryImage = view.findViewById(R.id.service_grid_image) as ImageView
            mLayoutSquare = view.findViewById(R.id.layout_square)
            mServiceRelativeLayout = view.findViewById(R.id.service_relative) as RelativeLayout

            tv_busy_tag = itemView.findViewById(R.id.tv_busy_tag)

            // The holder itself is the listener for the whole cell, not for a single child view.
            view.setOnClickListener(this)
        }
    }

    /**
     * Replaces the list and the count together, then redraws every row. For example, a list of 10
     * with size 4 shows only the first four entries.
     */
    fun notifyNewDataSetChanged(
        data: ArrayList<Services>?,
        size: Int
    ) {
        this.displaySize = size
        filteredData = data
        notifyDataSetChanged()
    }


}
