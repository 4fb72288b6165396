/*
 * Binds each review row: the reviewer's avatar, a horizontal strip of the review's images, a label
 * shown only on the signed-in user's own review, the star rating, the title, the comment and a
 * reformatted date. The "userId" value stored in ECommSharedPreferencesHelper decides the label.
 * Tapping an image in the strip opens ImageDetailActivityForRating with the tapped index and a
 * serializable copy of the review's files. The row count comes from the itemSize argument, not
 * from the size of the list.
 */
package com.eltavik.ecomm.ui.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eltavik.ecomm.R
import com.eltavik.ecomm.model.ProductRating
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.ecomm.ui.activity.ImageDetailActivityForRating

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * getItemCount returns itemSize, and onBindViewHolder calls allReviews.get(position), so itemSize
 * must not be larger than allReviews.size. The context Activity is used both to load images and to
 * start the image viewer.
 */
class RatingListAdapter(
    private val context: Activity,
    private val allReviews: List<ProductRating.Reviews>,
    private val itemSize: Int
) : RecyclerView.Adapter<RatingListAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflating against the parent keeps the layout params from the item's root, so its width
        // and height follow the layout.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rating_list_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val reviews: ProductRating.Reviews = allReviews.get(position)
        // With no syaanh_user the image argument is null. The row's progress bar is passed to the
        // helper along with the avatar view.
        EcomUtility.showImageViaPicassoPlaceHolderSyaanhService(
            context, R.drawable.ic_placeholder_ecom_product,
            reviews.syaanh_user?.image, holder.iv_app_details_images, holder.pb_list_image
        )

        // The layout manager is rebuilt on every bind, recycled rows included. Each null check
        // allows for a layout that has no rvImagesList.
        if (holder.rvImagesList != null) {
            holder.rvImagesList!!.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL, false
            )
        }

        if (holder.rvImagesList != null) {
            holder.rvImagesList!!.isNestedScrollingEnabled = false
        }

        // With no files the image strip is hidden, and the else branch makes it VISIBLE
        // again, so a recycled row does not keep the visibility it had before.
        if (reviews.files.size == 0) {
            if (holder.rvImagesList != null) {
                holder.rvImagesList!!.visibility = View.GONE
            }
        } else {
            // fList is an ArrayList copy so that it can go into the intent as Serializable. The
            // click callback captures the copy made for this bind.
            val fList : ArrayList<ProductRating.Files> = ArrayList()
            fList.addAll(reviews.files)

            if (holder.rvImagesList != null) {
                holder.rvImagesList!!.visibility = View.VISIBLE
                // A new RatingImagesAdapter is attached on each bind. The index it passes to
                // performClick becomes the "POSITION" extra, which marks the tapped image within
                // "IMAGES".
                holder.rvImagesList!!.adapter = RatingImagesAdapter(context, reviews.files,object :RatingImagesAdapter.ImageInterface{
                    override fun performClick(index: Int) {
                        val img_details = Intent(context, ImageDetailActivityForRating::class.java)
                        img_details.putExtra("POSITION", index)
                        img_details.putExtra("IMAGES",fList as Serializable)
                        context.startActivity(img_details)
                    }
                })
            }
        }
        val preferenceHelper = ECommSharedPreferencesHelper.getInstance(context)
        val userId:String = preferenceHelper.getString("userId", "")

        // The review label is only shown on the current user's own review
        if (holder.tv_review != null) {
            // When syaanh_user is null, the left side becomes the string "null". That never equals
            // a stored id or the empty default, so the label stays hidden.
            holder.tv_review!!.visibility =
                if (reviews.syaanh_user?.id.toString().equals(userId)) View.VISIBLE else View.GONE
        }

        if (holder.tv_user_name != null) {
            holder.tv_user_name!!.text = reviews.syaanh_user?.username
        }

        holder.rv_userrating.rating = reviews.overall_rating.toFloat()

        if (holder.tv_title != null) {
            holder.tv_title!!.text = reviews.title
        }
        if (holder.tv_comment != null) {
            holder.tv_comment!!.text = reviews.comment
        }

        if (holder.tv_comment != null) {
            holder.tv_comment!!.text = reviews.comment
        }

        // If updated_at does not fit the source pattern, parse throws ParseException, and this
        // bind does not catch it.
        holder.tv_date.setText(getFormated(reviews.updated_at))
    }

    /**
     * Parses with "yyyy-MM-dd hh:mm:ss" and formats with "MMM dd, yyyy", so the time of day is
     * dropped. Both formats use English so the month abbreviation does not depend on the device
     * locale.
     */
    private fun getFormated(updatedAt: String): CharSequence {
        val originalFormat =
            SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH)
        val targetFormat =
            SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
        val date = originalFormat.parse(updatedAt)
        return targetFormat.format(date)
    }

    override fun getItemCount(): Int {
        return itemSize
    }

    /**
     * Only the fields declared nullable are null-checked in onBindViewHolder. The non-null ones
     * must exist in rating_list_item, because assigning a missing view to a non-null property
     * fails when the holder is built.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var pb_list_image : ProgressBar = view.findViewById(R.id.pb_list_image)
        var iv_app_details_images  : ImageView = view.findViewById(R.id.iv_app_details_images)
        var card_view  : RelativeLayout = view.findViewById(R.id.card_view)
        var ll_map_list_main : CardView = view.findViewById(R.id.ll_map_list_main)
        var rvImagesList : RecyclerView? = view.findViewById(R.id.rvImagesList)
        var tv_review : ShopCustomTextView? = view.findViewById(R.id.tv_review)
        var tv_user_name : ShopCustomTextView? = view.findViewById(R.id.tv_user_name)
        var tv_title : ShopCustomTextView? = view.findViewById(R.id.tv_title)
        var tv_comment : ShopCustomTextView? = view.findViewById(R.id.tv_comment)
        var rv_userrating : RatingBar = view.findViewById(R.id.rv_userrating)
        var tv_date : ShopCustomTextView = view.findViewById(R.id.tv_date)
    }

}
