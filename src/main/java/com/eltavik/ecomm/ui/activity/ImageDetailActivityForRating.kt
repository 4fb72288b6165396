/*
 * Shows a swipeable gallery of review images, passed in the intent as a serializable list,
 * starting at a requested index. In Arabic the list is reversed and the start index mirrored, so
 * pages and the toolbar counter read right to left. The nested pager adapter builds each page from
 * the list, loading its image through a utility and filling its title and description. The counter
 * is refreshed on every page selection and once more after the start page is set.
 */
package com.eltavik.ecomm.ui.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.eltavik.ecomm.R
import com.eltavik.ecomm.databinding.ActivityImageDetailBinding
import com.eltavik.ecomm.databinding.ImageDetailItemBinding
import com.eltavik.ecomm.model.ProductRating
import com.eltavik.ecomm.other.ECommLocaleHelperShopping
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle
import kotlin.properties.Delegates

class ImageDetailActivityForRating : BaseActivity() {
    /**
     * Set once in onCreate from the intent extra; the notNull delegate throws if it is read before
     * that.
     */
    var fList by Delegates.notNull<ArrayList<ProductRating.Files>>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fList =
            intent.getSerializableExtra("IMAGES") as ArrayList<ProductRating.Files>
        binding.toolbar.backBtn.setOnClickListener(View.OnClickListener {
            finish()
        })
        var imagePosition = intent.getIntExtra("POSITION", 0)
        // Arabic layout shows the images in reverse order, so mirror the start position too
        if (ECommLocaleHelperShopping.getLanguage(this@ImageDetailActivityForRating) == "ar") {
            fList.reverse()
            // Example: with 5 images and position 1, the index becomes (5 - 1) - 1 = 3, which is
            // the same image after the reversal.
            imagePosition    =  (fList.size - 1) - imagePosition
        }
        binding.pagerImages.adapter =
            ImagePagerAdapter(this, supportFragmentManager, fList)
        binding.pagerImages.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                updateTitleText(position)
            }
        })
        // The listener is attached before this line, and the explicit update below sets the
        // counter whether or not a selection callback fires.
        binding.pagerImages.currentItem = imagePosition
        updateTitleText(imagePosition)
    }
    private fun updateTitleText(position: Int) {
        val str: String
        // Ignores the position argument and reads the pager's current item. English counts up from
        // 1, while other languages count down from the end. Example: with 5 images and item 3
        // shown, Arabic displays 2/5, which matches the reversed list.
        str = if (ECommLocaleHelperShopping.getLanguage(this) == "en") {
            (binding.pagerImages.currentItem + 1).toString() + "/" + fList.size
        } else {
            (fList.size - binding.pagerImages.currentItem).toString() + "/" + fList.size
        }
        binding.toolbar.positionTxt.setText(str)
    }
    override fun onResume() {
        super.onResume()
        AnalyticsDataHandle.logEventForScreenViews(
            this,
            "EcommProductReviewDetailsPage"
        )
    }

    class ImagePagerAdapter(
        val mActivity: Activity,
        supportFragmentManager: FragmentManager,
        private val fList: ArrayList<ProductRating.Files>
    ) : PagerAdapter() {
        override fun getCount(): Int {
            return fList.size
        }

        /**
         * Each page is inflated fresh and added to the container, and its root view is returned as
         * the pager's key object.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = mActivity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            val imageURl = fList[position].url
            val binding = ImageDetailItemBinding.inflate(inflater, container, false)
            EcomUtility.showImageViaPicassoPlaceHolderSyaanhService(
                mActivity,
                R.drawable.ic_placeholder_ecom_product,
                imageURl,
                binding.ivRatingImage, null
            )
            binding.tvTitle.text = fList[position].title
            binding.tvDesc.text = fList[position].desc

            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            (container as ViewPager).removeView(`object` as View)
        }

        /**
         * Compares by identity because instantiateItem returns the page root view itself as the
         * key.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

    }

    private lateinit var binding: ActivityImageDetailBinding

}
