/*
 * Shows the introduction for one service category: an image slider with a per-slide title and
 * description, a review count, a subcategory grid, and promise, work and review lists, and from
 * there starts an order. onCreate takes the category id from the "CATEGORY_ID" extra or from a
 * link's "id" query parameter, then init sizes the pager and wires the send button. If no category
 * list is cached under "syaanh_categories", loadServices fetches and caches it before calling
 * callIntroApi; otherwise callIntroApi runs at once. setData fills the views from the intro
 * response and swaps the id-only mainCategory for the full cached entry. Order results return
 * through newOrderLauncher, and the companion exposes the live pager statically.
 */
package com.eltavik.syaanhclient.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.lorlerex.models.Services
import com.lorlerex.models.SubCategory
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle
import com.eltavik.syaanhclient.R
import com.eltavik.syaanhclient.adapter.IntroPromisesAdapter
import com.eltavik.syaanhclient.adapter.IntroRatingAdapter
import com.eltavik.syaanhclient.adapter.IntroWorksAdapter
import com.eltavik.syaanhclient.adapter.RecyclerViewClickListener
import com.eltavik.syaanhclient.adapter.SubCategoriesRecyclerViewAdapter
import com.eltavik.syaanhclient.databinding.ActivityIntroCatgoryBinding
import com.eltavik.syaanhclient.ui.BaseActivity
import com.eltavik.syaanhclient.ui.fragment.IntroImageSlider
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.loopj.android.http.JsonHttpResponseHandler
import com.dravemex.syannahlibrary.model.IntroResponse
import com.dravemex.syannahlibrary.model.Response
import com.dravemex.syannahlibrary.shared.AppUtility
import com.dravemex.syannahlibrary.shared.LocaleHelperClient
import com.dravemex.syannahlibrary.shared.ResponseParser
import com.dravemex.syannahlibrary.shared.ServerManager
import com.dravemex.syannahlibrary.shared.SharedData
import cz.msebera.android.httpclient.Header
import org.json.JSONObject
import java.lang.reflect.Type
import java.util.Collections
import java.util.Locale

class IntroCatgoryActivity : BaseActivity(), RecyclerViewClickListener {
    /**
     * Sent to getIntroByCategory; stays empty when neither the extra nor a link "id" parameter
     * supplies one.
     */
    private var categoryID = ""
    /**
     * Assigned in setData; onPageSelected reads intro.files to map a page index to its slide text.
     */
    lateinit var intro: IntroResponse.Intro
    private lateinit var binding: ActivityIntroCatgoryBinding
    /**
     * Non-null only while the subcategory grid is shown; the send button uses this to scroll to
     * the grid instead of starting an order.
     */
    private var categoriesRecyclerViewAdapter: SubCategoriesRecyclerViewAdapter? = null
    /**
     * First an id-only stub from assignMainCategory; setData replaces it with the cached entry
     * whose id matches, or null when none matches.
     */
    private var mainCategory: Services? = null
    /**
     * True only when opened through a link carrying "id"; back and order results then route to
     * MainActivityNew.
     */
    private var isFromLink = false
    private var imagesPager: ViewPager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityIntroCatgoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        imagesPager = findViewById(R.id.vp_imageslider)
        // Publishes this pager through the companion so getmImagesPager can reach it.
        mImagesPager = imagesPager
        findViewById<ImageView>(R.id.back_btn).setOnClickListener { v: View? -> onBackPressed() }
        if (intent.hasExtra("CATEGORY_ID")) {
            categoryID = intent.extras?.getString("CATEGORY_ID")!!
            assignMainCategory()
        } else handleLinks()
        init()
        val json =
            ECommSharedPreferencesHelper.getInstance(this).getString("syaanh_categories", "")
        // setData looks the category up in this cache, so the list is fetched and stored first
        // when it is missing.
        if (json.isNullOrEmpty()) loadServices() else callIntroApi()
    }

    /*** Gets the inter relative offset in the hierarchy from the provided ancestor to the
     * provided child.  This can be useful for finding the position of one View relative to another
     * when the second View is an ancestor.
     * */
    private fun getDeepChildOffset(
        mainParent: ViewGroup,
        parent: ViewParent,
        child: View,
        accumulatedOffset: Point
    ) {
        // Adds the child's left/top within its parent, then climbs one level. Example: llSubcat at
        // top 400 inside a layout at top 50 directly inside the scroll view gives y = 450.
        // Recursion ends when the parent is mainParent.
        val parentGroup = parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        if (parentGroup == mainParent) {
            return
        }
        getDeepChildOffset(
            mainParent,
            parentGroup.parent,
            parentGroup,
            accumulatedOffset
        )
    }

    private fun init() {
        // Multiplies before dividing in integer math, e.g. a 1080 px width gives an 810 px tall
        // slider.
        val height = SharedData.getScreenWidth(this) * 3 / 4
        imagesPager!!.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, height
        )
        imagesPager!!.requestLayout()
        binding.sendBtn.setOnClickListener {
            // A subcategory must be picked first, so this scrolls the grid into view and prompts;
            // onClick then starts the order with the chosen subcategory.
            if (categoriesRecyclerViewAdapter != null) {
                val offset = Point()
                getDeepChildOffset(binding.scrollView, binding.llSubcat.parent, binding.llSubcat, offset)
                binding.scrollView.smoothScrollTo(0, offset.y)
                Toast.makeText(
                    this@IntroCatgoryActivity, R.string.txt_choose_subcategory,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // No subcategories: the order screen gets only the main category.
                val fillOrderIntent =
                    Intent(this@IntroCatgoryActivity, StartOrderNewActivity::class.java)
                fillOrderIntent.putExtra("main_category", mainCategory)
                fillOrderIntent.putExtra("has_parent", true)
                newOrderLauncher.launch(fillOrderIntent)
            }
        }
        imagesPager?.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps the title and description in step with the visible slide.
            override fun onPageSelected(position: Int) {
                val files = intro.files[position]
                updateTitleDesc(files)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Uses the Arabic fields when the default locale language is "ar"; hides a text view whose
     * chosen text is empty.
     */
    private fun updateTitleDesc(files: IntroResponse.Files) {
        val lang = Locale.getDefault().language
        val isArabic = lang == "ar"
        val txt_title = if (isArabic) files.title_ar else files.title
        val desc = if (lang == "ar") files.desc_ar else files.desc
        if (txt_title.isEmpty()) binding.tvTitle.visibility = View.GONE else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = txt_title
        }
        if (desc.isEmpty()) binding.tvDesc.visibility = View.GONE else {
            binding.tvDesc.visibility = View.VISIBLE
            binding.tvDesc.text = desc
        }
    }

    /**
     * Fetches all categories. On success value 0 it caches them as JSON and chains to
     * callIntroApi; on 1 it shows a toast. Parse errors are only printed.
     */
    private fun loadServices() {
        ServerManager.requestCategoryAllFromServer(R.string.internet_connection_error_text, this, object : JsonHttpResponseHandler() {
            override fun onStart() {
                super.onStart()
                binding.dialogProgressbar.visibility = View.VISIBLE
                binding.scrollView.visibility = View.GONE
            }

            override fun onFailure(
                statusCode: Int,
                headers: Array<Header>,
                responseString: String,
                throwable: Throwable
            ) {
                super.onFailure(statusCode, headers, responseString, throwable)
                // The scroll view hidden in onStart stays hidden after a failure.
                binding.dialogProgressbar.visibility = View.GONE
            }

            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                super.onSuccess(statusCode, headers, response)
                println("jsonResponsegetService:$response")
                try {
                    val responseObject: Response = ResponseParser.parseResponse(response)
                    val servicesArrayList: MutableList<Services> = ResponseParser.serviceResponse(response)
                    when (responseObject.success) {
                        0 -> {
                            val json: String = Gson().toJson(servicesArrayList)
                            ECommSharedPreferencesHelper.getInstance(this@IntroCatgoryActivity).setString("syaanh_categories", json)
                            callIntroApi()
                        }
                        1 -> Toast.makeText(
                            this@IntroCatgoryActivity,
                            R.string.gallery_something_went_wrong,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Loads the intro for categoryID. Success value 0 fills the screen through setData. Value 1 or
     * malformed JSON finishes the activity with result code 0.
     */
    private fun callIntroApi() {
        Log.e("jsonresponse", "ID:$categoryID")
        ServerManager.getIntroByCategory(R.string.internet_connection_error_text, categoryID, this, object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    binding.dialogProgressbar.visibility = View.VISIBLE
                    binding.scrollView.visibility = View.GONE
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    responseString: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, responseString, throwable)
                    Log.e("jsonresponse", "Fail:$throwable")
                    binding.dialogProgressbar.visibility = View.GONE
                }

                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    super.onSuccess(statusCode, headers, response)
                    Log.e("jsonresponse", "Succ:$response")
                    // The progress bar is hidden and content shown before parsing, so both stay
                    // this way even if the activity then finishes.
                    binding.dialogProgressbar.visibility = View.GONE
                    binding.scrollView.visibility = View.VISIBLE
                    try {
                        val introResponse: IntroResponse =
                            Gson().fromJson(response.toString(), IntroResponse::class.java)
                        when (introResponse.success) {
                            1 -> {
                                setResult(0)
                                finish()
                            }
                            0 -> setData(introResponse.intro)
                        }
                    } catch (e: JsonSyntaxException) {
                        setResult(0)
                        finish()
                    }
                }
            })
    }

    /**
     * Stores the intro, builds the slider, and shows or hides each section depending on whether
     * its list is empty.
     */
    private fun setData(response: IntroResponse.Intro) {
        intro = response
        val imageList = response.files
        setProductMedias(imageList)
        // rating_count is a numeric string. Above 300 the plus-reviews text shows "300", e.g.
        // "450" gives the 300 form, while "120" uses the count-only string. Arabic converts the
        // digits with englishToArabic.
        binding.txtTopReviewCount.text =
            if (Locale.getDefault().language == "ar" && response.rating_count.toInt() > 300) getString(R.string.txt_plus_reviews, AppUtility.englishToArabic("300")) else if (Locale.getDefault().language == "ar") getString(
                R.string.txt_plus_reviews_only,
                AppUtility.englishToArabic(response.rating_count)
            ) else if (response.rating_count.toInt() > 300) getString(R.string.txt_plus_reviews, "300") else getString(
                R.string.txt_plus_reviews_only, response.rating_count
            )
        val categoryString = ECommSharedPreferencesHelper.getInstance(this)
            .getString("syaanh_categories", "")
        if (categoryString.isNotEmpty()) {
            // ServicesListType keeps the element type so Gson builds Services objects.
            val listCategoryType: Type = ServicesListType().type
            val servicesArrayList = Gson().fromJson<ArrayList<Services>>(categoryString, listCategoryType)
            // Matches on the stub's id. With no match mainCategory becomes null, the title is
            // empty and the subcategory section is hidden.
            mainCategory = servicesArrayList.find {
                it.id.equals(mainCategory?.id)
            }
        }
        // Checks for "en", so any locale other than English shows title_ar.
        findViewById<TextView>(R.id.position_txt).text = if (Locale.getDefault().language == "en") mainCategory?.title else mainCategory?.title_ar
        // Three-column grid; creating this adapter changes what the send button does.
        if (mainCategory != null && mainCategory?.subCat != null && mainCategory?.subCat!!.size > 0) {
            binding.llSubcat.visibility = View.VISIBLE
            categoriesRecyclerViewAdapter = SubCategoriesRecyclerViewAdapter(this, this, mainCategory?.subCat)
            binding.rvSubcat.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
            binding.rvSubcat.adapter = categoriesRecyclerViewAdapter
        } else binding.llSubcat.visibility = View.GONE
        if (response.promises.size > 0) {
            binding.llPromises.visibility = View.VISIBLE
            binding.rvPromises.layoutManager = LinearLayoutManager(this)
            binding.rvPromises.adapter =
                IntroPromisesAdapter(this, response.promises)
        } else binding.llPromises.visibility = View.GONE
        if (response.works.size > 0) {
            binding.llWorks.visibility = View.VISIBLE
            binding.rvWorks.layoutManager = LinearLayoutManager(this)
            binding.rvWorks.adapter =
                IntroWorksAdapter(this, response.works)
        } else binding.llWorks.visibility = View.GONE
        // Reviews come from the Arabic or English list by default locale.
        val ratings =
            if (Locale.getDefault().language == "ar") response.rating_ar else response.rating_en
        if (ratings.isNotEmpty()) {
            binding.llReviews.visibility = View.VISIBLE
            binding.rvReviews.layoutManager = LinearLayoutManager(this)
            binding.rvReviews.adapter =
                IntroRatingAdapter(this, ratings)
        } else binding.llReviews.visibility = View.GONE
    }

    /**
     * A link launch may have no screen beneath it, so the main screen is opened with CLEAR_TOP
     * before finishing.
     */
    override fun onBackPressed() {
        if (isFromLink) {
            val myIntent = Intent(this, MainActivityNew::class.java)
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(myIntent)
        }
        finish()
    }

    /**
     * The "id" check runs on the whole URI string. A missing query parameter leaves the id empty
     * while still marking the launch as a link.
     */
    private fun handleLinks() {
        val myUri: Uri = intent.data!!
        if (myUri.toString().contains("id")) {
            val queryString = myUri.getQueryParameter("id")
            categoryID = queryString ?: ""
            isFromLink = true
            assignMainCategory()
        }
    }

    /**
     * Holds only the id until setData finds the full cached category.
     */
    private fun assignMainCategory() {
        mainCategory = Services()
        mainCategory?.id = categoryID
    }

    override fun onNotifyAdapter() {}
    /**
     * Called by the subcategory adapter; selectedObject is cast to SubCategory and sent with the
     * main category.
     */
    override fun onClick(selectedObject: Any?) {
        val fillOrderIntent =
            Intent(this@IntroCatgoryActivity, StartOrderNewActivity::class.java)
        fillOrderIntent.putExtra("has_parent", true)
        fillOrderIntent.putExtra("main_category", mainCategory)
        fillOrderIntent.putExtra("sub_category", selectedObject as SubCategory)
        newOrderLauncher.launch(fillOrderIntent)
    }

    /**
     * For "ar" the list is reversed in place; it is the same list as intro.files, so
     * onPageSelected indices still match. The pager then starts on the last page. Example: [A,B,C]
     * becomes [C,B,A] and opens at index 2, showing A.
     */
    private fun setProductMedias(fList: List<IntroResponse.Files>) {
        val lang = Locale.getDefault().language
        if (lang == "ar") Collections.reverse(fList)
        // Skips adapter setup when the activity is already finishing after the network reply.
        if (!isFinishing) {
            if (imagesPager != null) imagesPager!!.adapter = ImagePagerAdapter(this, supportFragmentManager, fList)
            binding.indicator.setViewPager(imagesPager)
            if (lang == "ar") imagesPager?.currentItem = fList.size - 1
            if (fList.isNotEmpty()) {
                // The initial slide's text uses the language from LocaleHelperClient, a separate
                // source from the Locale default checked above.
                val files =
                    fList[if (LocaleHelperClient.getLanguage(this) == "ar") fList.size - 1 else 0]
                updateTitleDesc(files)
            }
        }
    }

    override fun updateUnreadCount(unreadCount: String) {}
    /**
     * Only RESULT_OK is handled; other results leave this screen open. A confirmed order is
     * broadcast locally as "ORDER_SENT_SUCCESSFULLY". A link launch reopens the main screen with
     * "freshOpen" and NotificationType "1"; otherwise the result is set to OK or CANCELED before
     * finishing.
     */
    var newOrderLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val orderSentSuccessfully =
                    (result.data != null && result.data!!
                        .hasExtra("ORDER_SENT_SUCCESSFULLY")
                            && result.data!!.getBooleanExtra("ORDER_SENT_SUCCESSFULLY", false))
                if (orderSentSuccessfully) {
                    val localIntent = Intent("ORDER_SENT_SUCCESSFULLY")
                    LocalBroadcastManager.getInstance(this@IntroCatgoryActivity)
                        .sendBroadcast(localIntent)
                }
                if (isFromLink) {
                    val myIntent = Intent(this@IntroCatgoryActivity, MainActivityNew::class.java)
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    myIntent.putExtra("freshOpen", true)
                    myIntent.putExtra("NotificationType", "1")
                    startActivity(myIntent)
                } else if (orderSentSuccessfully)  setResult(RESULT_OK)
                else  setResult(RESULT_CANCELED)
                finish()
            }
        }

    /**
     * Re-points the static pager at this instance when it comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        mImagesPager = imagesPager
        AnalyticsDataHandle.logEventForScreenViews(this, "SyaanhCategroryInformation")
    }

    override fun onDestroy() {
        // Clears the static reference only if it still points at this instance's pager, leaving
        // another instance's pager in place.
        if (mImagesPager === imagesPager) mImagesPager = null
        super.onDestroy()
    }

    /**
     * Creates one IntroImageSlider per file, passing the file as "ATTR_MEDIA" and its index as
     * "position"; only the current fragment is resumed.
     */
    class ImagePagerAdapter(
        val mActivity: Activity,
        supportFragmentManager: FragmentManager,
        private val fList: List<IntroResponse.Files>
    ) :
        FragmentStatePagerAdapter(
            supportFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
        override fun getItem(i: Int): Fragment {
            val definitionSlider = IntroImageSlider()
            val bundle = Bundle()
            bundle.putSerializable("ATTR_MEDIA", fList[i])
            bundle.putInt("position", i)
            definitionSlider.arguments = bundle
            return definitionSlider
        }

        override fun getCount(): Int {
            return fList.size
        }


    }

    companion object {
        private var mImagesPager: ViewPager? = null
        private set

        @JvmStatic
        fun getmImagesPager(): ViewPager? {
            return mImagesPager
        }
    }

}
