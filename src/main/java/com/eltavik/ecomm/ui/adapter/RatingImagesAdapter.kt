/*
 * A RecyclerView adapter showing a review's picture files one per row. Each row loads its picture
 * from the file's url through the shared image helper and reports taps to the ImageInterface by
 * position.
 */
package com.eltavik.ecomm.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltavik.ecomm.R
import com.eltavik.ecomm.databinding.RatingImagesItemBinding
import com.eltavik.ecomm.model.ProductRating
import com.eltavik.ecomm.other.EcomUtility

/**
 * Pictures of a review in a row; a tap reports the picture's position.
 */
class RatingImagesAdapter(
    private val mActivity: Activity,
    private val files: List<ProductRating.Files>,
    private val imageInterface: ImageInterface
) : RecyclerView.Adapter<RatingImagesAdapter.MyViewHolder>() {

    interface ImageInterface {
        fun performClick(position: Int)
    }

    inner class MyViewHolder(val binding: RatingImagesItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(RatingImagesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The placeholder drawable shows until the picture loads, and the row's progress bar is
        // handed to the helper so it can manage it.
        EcomUtility.showImageViaPicassoPlaceHolderSyaanhService(
            mActivity, R.drawable.ic_placeholder_ecom_product, files[position].url,
            holder.binding.ivAppDetailsImages, holder.binding.pbListImage
        )
        // The position is read when the tap happens, so rows that have moved still report their
        // current index.
        holder.binding.root.setOnClickListener { imageInterface.performClick(holder.adapterPosition) }
    }

    override fun getItemCount(): Int = files.size
}
