/*
 * Shows the full review breakdown for one product, taken from a ProductRating passed in the
 * launching intent. onCreate reads that model, fills a vertical list of reviews and a horizontal
 * strip of every review's attached files, and derives two sets of bars from the reviews. The first
 * set gives the percentage of reviews in each overall-rating band; the second gives the mean of
 * four per-aspect scores. Tapping an image opens a full-screen viewer with the collected file list
 * and the tapped position. onResume logs a screen-view event each time the page comes to the
 * front.
 */
package com.eltavik.ecomm.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltavik.ecomm.R
import com.eltavik.ecomm.databinding.ActivityRatingReviewDetailBinding
import com.eltavik.ecomm.model.ProductRating
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle
import com.eltavik.ecomm.ui.adapter.RatingImagesAdapter
import com.eltavik.ecomm.ui.adapter.RatingListAdapter

class RatingReviewDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityRatingReviewDetailBinding
    /**
     * Set once in onCreate from the intent extra and only read after that.
     */
    lateinit var productRating: ProductRating

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // inflate a layout
        binding = ActivityRatingReviewDetailBinding.inflate(layoutInflater)

        // use binding class instance as a view
        setContentView(binding.root)

        val intent = intent.extras
        // The launching intent must carry a ProductRating under "RATE_DATA": casting to the
        // non-null type throws if the extra or the bundle is absent.
        productRating = intent?.get("RATE_DATA") as ProductRating

        binding.apply {
            toolbar.backBtn.setOnClickListener {
                finish()
            }
            toolbar.positionTxt.text = getString(R.string.txt_reviews)

            this@RatingReviewDetailActivity.productRating.apply {
                // The adapter gets the review count as its item limit, so every review is listed
                // rather than a preview subset.
                productRating.rvRating.layoutManager =
                    LinearLayoutManager(this@RatingReviewDetailActivity, RecyclerView.VERTICAL, false)
                productRating.rvRating.isNestedScrollingEnabled = false
                productRating.rvRating.adapter =
                    RatingListAdapter(this@RatingReviewDetailActivity, reviews, reviews.size)

                productRating.rvImagesList.layoutManager =
                    LinearLayoutManager(this@RatingReviewDetailActivity, RecyclerView.HORIZONTAL, false)
                productRating.rvImagesList.isNestedScrollingEnabled = false
                // Flattens all reviews' files into one list and stamps each file with its review's
                // title and comment, so the image viewer can caption it.
                for (i in reviews) {
                    for (j in i.files) {
                        j.title = i.title
                        j.desc = i.comment
                        fList.add(j)
                    }
                }
                // With no attached files in any review, both the strip and its surrounding section
                // are hidden, not shown empty.
                if (fList.size > 0) {
                    productRating.rvImagesList.adapter =
                        RatingImagesAdapter(this@RatingReviewDetailActivity, fList, object : RatingImagesAdapter.ImageInterface {
                            // The id is the tapped position in the file list; the viewer gets the
                            // whole list plus that index so it can open on the right image.
                            override fun performClick(id: Int) {
                                val i = Intent(this@RatingReviewDetailActivity, ImageDetailActivityForRating::class.java)
                                i.putExtra("POSITION", id)
                                i.putExtra("IMAGES", fList)
                                startActivity(i)
                            }
                        })
                } else {
                    productRating.rvImagesList.visibility = View.GONE
                    productRating.rlImageVideosLayout.visibility = View.GONE
                }
                productRating.tvRatingTotal.text = rating

                // Example: with 4 reviews, cent is 25, so each review adds 25 to the band it falls
                // in.
                var totalItems = reviews.size
                // Each review's share of the bar is computed in floating point, so it is not
                // truncated.
                var cent = if (totalItems > 0) (100f / totalItems) else 0f
                val fList = ArrayList<ProductRating.Files>()
                var one = 0f
                var two = 0f
                var three = 0f
                var four = 0f
                var five = 0f
                var value = 0f
                var description = 0f
                var quality = 0f
                var shipping = 0f
                // Bands by overall rating: one is 4.5 and up, two is 3.5 to under 4.5, three 2.5
                // to under 3.5, four 1.5 to under 2.5, five above 0 to under 1.5; ratings of 0 or
                // below count in no band. Ratings 5, 4, 4, 1 with cent 25 give one=25, two=50,
                // five=25.
                for (i in reviews) {
                    if (i.overall_rating.toFloat() >= 4.5) {
                        one = one.plus(cent)
                    } else if (i.overall_rating.toFloat() >= 3.5 && i.overall_rating.toFloat() < 4.5) {
                        two = two.plus(cent)
                    } else if (i.overall_rating.toFloat() >= 2.5 && i.overall_rating.toFloat() < 3.5) {
                        three = three.plus(cent)
                    } else if (i.overall_rating.toFloat() >= 1.5 && i.overall_rating.toFloat() < 2.5) {
                        four = four.plus(cent)
                    } else if (i.overall_rating.toFloat() > 0.0 && i.overall_rating.toFloat() < 1.5) {
                        five = five.plus(cent)
                    }
                    // Sums each aspect score so it can be divided by the review count below.
                    value = value.plus(i.value_of_money.toFloat())
                    description = description.plus(i.true_to_description.toFloat())
                    quality = quality.plus(i.quality.toFloat())
                    shipping = shipping.plus(i.shipping.toFloat())
                    for (j in i.files) {
                        j.title = i.title
                        j.desc = i.comment
                        fList.add(j)
                    }
                }

                // toInt truncates, so three reviews in one band give 33.33 and show as 33.
                productRating.rbRatingAvarage1.progress = one.toInt()
                productRating.rbRatingAvarage2.progress = two.toInt()
                productRating.rbRatingAvarage3.progress = three.toInt()
                productRating.rbRatingAvarage4.progress = four.toInt()
                productRating.rbRatingAvarage5.progress = five.toInt()

                // Each bar gets the mean aspect score, e.g. value scores 4, 5, 3 give 12 / 3 = 4.
                productRating.rbRatingAll1.setProgress((value / totalItems), this@RatingReviewDetailActivity)
                productRating.rbRatingAll2.setProgress((description / totalItems), this@RatingReviewDetailActivity)
                productRating.rbRatingAll3.setProgress((quality / totalItems), this@RatingReviewDetailActivity)
                productRating.rbRatingAll4.setProgress((shipping / totalItems), this@RatingReviewDetailActivity)

            }

        }
    }

    /**
     * Collects the files of all reviews; the image adapter and the click handler both read this
     * same list.
     */
    val fList = ArrayList<ProductRating.Files>()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the image viewer logs another view.
        AnalyticsDataHandle.logEventForScreenViews(this, "EcommProductReviewPage")
    }
}
