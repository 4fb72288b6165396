/*
 * Shows SubCategory entries in the same services_grid_item cells, with each title and its image
 * loaded through EcomUtility, and passes taps back to the ItemClickCallBack by layout position.
 * The row count follows the list size directly. The list is fixed at construction, and no method
 * here replaces it, so filteredData must be non-null before the RecyclerView first asks for a
 * count.
 */
package com.eltavik.ecomm.syaanhadpt

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.lorlerex.models.SubCategory
import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.ItemClickCallBack
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ShopCustomTextView

import java.util.ArrayList

class SubCategoriesAdptEcomm(
    private val activity: Activity?,
    private val recyclerViewClickListener: ItemClickCallBack,
    private var filteredData: ArrayList<SubCategory>?
) : RecyclerView.Adapter<SubCategoriesAdptEcomm.CategoriesRecyclerViewHolder>() {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): CategoriesRecyclerViewHolder {
        val itemView: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.services_grid_item, viewGroup, false)
        return CategoriesRecyclerViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: CategoriesRecyclerViewHolder,
        position: Int
    ) {
        val category: SubCategory = filteredData!![position]
        // The busy tag is not touched here, so it keeps whatever visibility the layout gives it.
        holder.categoryName.setText(category.title)
        // activity is nullable in this adapter and is handed to the utility unchanged.
        EcomUtility.showImageViaPicassoPlaceHolderSyaanhService(
            activity,
            R.drawable.ic_placeholder_ecom_subcategory,
            category.cat_image,
            holder.categoryImage,
                holder.image_loading
         )

    }

    override fun getItemCount(): Int {
        // A null list throws here as soon as the RecyclerView lays out, before any row is bound.
        return filteredData!!.size
    }

    inner class CategoriesRecyclerViewHolder(view: View) :
        View.OnClickListener, RecyclerView.ViewHolder(view) {
        var progressBar: ProgressBar? = null
        var mServiceRelativeLayout: RelativeLayout
        var categoryName: ShopCustomTextView
        var mLayoutSquare: LinearLayout
        var categoryImage: ImageView
          var image_loading:ImageView
        override fun onClick(v: View) {
            // The position is relative to filteredData, and the caller uses it to index its own
            // copy of the same list.
            recyclerViewClickListener.clickPosition(this.layoutPosition)
        }

        init {
            categoryName =
                view.findViewById(R.id.service_name_txt)
            categoryImage = view.findViewById(R.id.service_grid_image) as ImageView
            mLayoutSquare = view.findViewById(R.id.layout_square) as LinearLayout
            mServiceRelativeLayout = view.findViewById(R.id.service_relative) as RelativeLayout
            // image_loading is the loading indicator that the image helper receives along with the
            // target ImageView.
            image_loading = view.findViewById<View>(R.id.image_loading) as ImageView
            view.setOnClickListener(this)
        }
    }
}
