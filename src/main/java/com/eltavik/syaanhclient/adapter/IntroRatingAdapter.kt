/*
 * Binds a list of IntroResponse.Ratings to rows inflated from intro_rating_item, each showing the
 * entry's cat_title, star value, comment, rate_date text and an image. The view holder looks up
 * its child views once when it is created, and onBindViewHolder then fills them by position from
 * the list given at construction. Because the list is only read, getItemCount matches its size and
 * every bound position is a valid index.
 */
package com.eltavik.syaanhclient.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.syaanhclient.R
import com.dravemex.syannahlibrary.model.IntroResponse
import com.dravemex.syannahlibrary.shared.AppUtility
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class IntroRatingAdapter(
    private val context: Activity,
    private val allReviews: List<IntroResponse.Ratings>
) : RecyclerView.Adapter<IntroRatingAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.intro_rating_item, null, false)
        return MyViewHolder(view)
    }

    /**
     * Text views typed as nullable are only written when the layout has them. The rating, date and
     * image views are declared non-null, so the layout must contain them.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val attributes = allReviews[position]

        if (holder.tv_user_name != null) {
            holder.tv_user_name!!.text = attributes.cat_title
        }

        // RatingBar takes a Float, so rate_value is converted before it is shown.
        holder.rv_userrating.rating = attributes.rate_value.toFloat()
        if (holder.tv_comment != null) {
            holder.tv_comment!!.text = attributes.comment
        }

       holder.tv_date.text = attributes.rate_date

        // Loads cat_image into the row's image view with the white placeholder drawable. The row's
        // progress bar and the adapter's Activity are passed along as well.
        AppUtility.showImageViaPicassoPlaceHolder(
            context,
            R.drawable.ic_image_placeholder_white_36dp, attributes.cat_image,
            holder.iv_app_details_images, holder.pb_list_image
        )

    }


    /**
     * As an inner class, each holder keeps a reference to its adapter instance.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var rv_userrating: RatingBar
        var pb_list_image: ProgressBar
        var iv_app_details_images: ImageView
        var card_view: RelativeLayout
        var tv_review: ShopCustomTextView? = null
        var tv_user_name: ShopCustomTextView? = null
        var tv_title: ShopCustomTextView? = null
        var tv_comment: ShopCustomTextView? = null
        var tv_date: ShopCustomTextView

        init {
            pb_list_image = view.findViewById(R.id.pb_list_image)
            iv_app_details_images = view.findViewById(R.id.iv_app_details_images)
            card_view = view.findViewById(R.id.card_view)
            tv_review = view.findViewById(R.id.tv_review)
            tv_user_name = view.findViewById(R.id.tv_user_name)
            tv_title = view.findViewById(R.id.tv_title)
            tv_comment = view.findViewById(R.id.tv_comment)
            rv_userrating  = view.findViewById(R.id.rv_userrating)
            tv_date  = view.findViewById(R.id.tv_date)



        }
    }

    @Throws(ParseException::class)
    private fun getFormated(updatedAt: String): CharSequence {
        val originalFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH)
        val displayFormat: DateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
        val date: Date = originalFormat.parse(updatedAt)
        val formattedDate: String = displayFormat.format(date)
        return formattedDate
    }

    override fun getItemCount(): Int {
        return allReviews.size
    }
}
