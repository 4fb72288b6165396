/*
 * Shows product choices as rows with an image, name and price, and marks one row as chosen. The
 * chosen index lives in selectedPosition, which the caller sets at construction and a row tap
 * replaces. After a tap, every row is redrawn so only the chosen row shows the checkmark and dark
 * text while the rest are dimmed.
 */
package com.eltavik.ecomm.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.RVClickListener
import com.eltavik.ecomm.model.ProductChooser
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ShopCustomTextView

class ChooserProductListAdapter(
    private val mActivity: Activity,
    languageList: ArrayList<ProductChooser>,
    var selectedPosition: Int,
    callback: RVClickListener
) : RecyclerView.Adapter<ChooserProductListAdapter.MyViewHolder>() {

    /**
     * Holds the caller's list itself, not a copy, so the caller's later changes to that list
     * appear here after the next refresh.
     */
    private val productList: ArrayList<ProductChooser> = languageList
    private val listenr: RVClickListener = callback

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_chooser_product_list, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Loads the product image from imagePath through EcomUtility, passing the product
        // placeholder drawable.
        EcomUtility.showImageViaPicassoPlaceHolder(
            mActivity,
            R.drawable.ic_placeholder_ecom_product,
            productList[position].imagePath,
            holder.mProductImage,
            null,
            300
        )

        holder.mProductPrice.text = productList[position].price
        holder.mProductName.text = productList[position].name

        // Only the row at selectedPosition gets the checkmark and dark text. The other rows use
        // INVISIBLE rather than GONE, so the checkmark's space is kept and every row keeps the
        // same layout.
        if (position == selectedPosition) {
            holder.mCheckmark.visibility = View.VISIBLE
            holder.mProductName.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color_dark))
            holder.mProductPrice.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color_dark))
        } else {
            holder.mCheckmark.visibility = View.INVISIBLE
            holder.mProductName.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color_dark50))
            holder.mProductPrice.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color_dark50))
        }
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mProductName: ShopCustomTextView = view.findViewById(R.id.tv_product_name)
        var mProductPrice: ShopCustomTextView = view.findViewById(R.id.tv_product_price)
        var mProductImage: ImageView = view.findViewById(R.id.iv_product_image)
        var mCheckmark: ImageView = view.findViewById(R.id.ic_checkmark)

        init {
            // A tap anywhere on the row makes it the selection. All rows are then redrawn, because
            // the previously chosen row must also lose its checkmark.
            view.setOnClickListener {
                selectedPosition = layoutPosition
                notifyDataSetChanged()
            }
        }
    }
}
