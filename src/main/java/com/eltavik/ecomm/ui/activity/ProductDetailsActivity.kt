/*
 * Shows one product and lets the user buy it, add it to the cart or ask about it.
 * getProductDetails loads a response made of `data` plus an `included` array. setData indexes the
 * included entries by "type-id" in arrayIncluded, then resolves the price, text, property,
 * attribute and media references into each model's valueData maps before the views read them. Two
 * fields hold the product state: mainProductDetails is always the first response, and pdetails is
 * whatever product or variant is on screen. Variants get rebuilt through setDataVariant and the
 * chooser buttons. Every product shown ends in checkNextOperation, which starts a stock check; the
 * buy and add-to-cart buttons go through login, callStockApi and callAddCartApi. Ratings,
 * questions, FAQs and related products load in their own requests once productId is known.
 */
package com.eltavik.ecomm.ui.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.appsflyer.AppsFlyerLib
import com.lorlerex.utility.Constants
import com.eltavik.ecomm.ECommUserOthentication
import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.RVClickListener
import com.eltavik.ecomm.callback.ResultJsonDataListner
import com.eltavik.ecomm.databinding.ActivityProductDetailsBinding
import com.eltavik.ecomm.model.AppCartDetailModel
import com.eltavik.ecomm.model.AppProductDetailModel
import com.eltavik.ecomm.model.AppProductListModel
import com.eltavik.ecomm.model.AttributeProductIntoBasket
import com.eltavik.ecomm.model.Attributes
import com.eltavik.ecomm.model.Data
import com.eltavik.ecomm.model.FAQModel
import com.eltavik.ecomm.model.Included
import com.eltavik.ecomm.model.IncludedSelf
import com.eltavik.ecomm.model.ProductChooser
import com.eltavik.ecomm.model.ProductQuestionsModel
import com.eltavik.ecomm.model.ProductRating
import com.eltavik.ecomm.network.NetworkManager
import com.eltavik.ecomm.other.CirclePageIndicator
import com.eltavik.ecomm.other.ECommLocaleHelperShopping
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ResponseParser
import com.eltavik.ecomm.other.ShopCustomAttrButton
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle
import com.eltavik.ecomm.ui.adapter.FAQDataAdapter
import com.eltavik.ecomm.ui.adapter.ImageAdapter
import com.eltavik.ecomm.ui.adapter.ProductPropertiesAdpt
import com.eltavik.ecomm.ui.adapter.ProductQuestionsAdapter
import com.eltavik.ecomm.ui.adapter.RatingImagesAdapter
import com.eltavik.ecomm.ui.adapter.RatingListAdapter
import com.eltavik.ecomm.ui.adapter.RelatedProductListAdapter
import com.eltavik.ecomm.ui.fragment.ChooserBottomSheetFragment
import com.eltavik.ecomm.ui.fragment.QuantityBottomSheetFragment
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.loopj.android.http.JsonHttpResponseHandler

import cz.msebera.android.httpclient.Header

import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

import org.json.JSONObject

/**
 * Handles clicks for the share icon, the quantity button and the vendor label through onClick;
 * every other view gets its own lambda listener in onCreate or the init methods.
 */
class ProductDetailsActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityProductDetailsBinding
    /**
     * Raw JSON of the latest known basket. refreshCartCount and the add/patch success handlers
     * fill it, and getEditPathForProduct parses it again to decide between adding a new line and
     * patching an existing one.
     */
    private var cartResponse: String? = null
    private var mTvQuantity: ShopCustomAttrButton? = null
    private var mTvViewMoreDetails: ShopCustomTextView? = null
    private var mTvProductName: ShopCustomTextView? = null
    private var mTvProductVendorName: ShopCustomTextView? = null
    private var mTvProductPrice: ShopCustomTextView? = null
    private var mLayoutChooser: LinearLayout? = null
    private var mTvProductPriceOld: ShopCustomTextView? = null
    private var mTvSaleDiscount: ShopCustomTextView? = null
    private var mTvProductDesc: ShopCustomTextView? = null
    private var rv_related_product_list: RecyclerView? = null
    private var rvFAQ: RecyclerView? = null
    private var mTvProductStock: ShopCustomTextView? = null
    private var mPropertiesRecycleView: RecyclerView? = null
    private var productPropertiesAdpt: ProductPropertiesAdpt? = null

    var productQuestionsModel: ProductQuestionsModel? = null
    private var faqList: ArrayList<FAQModel> = arrayListOf()

    private var linOtherOptionText: LinearLayout? = null
    private var layoutSimilarItems: LinearLayout? = null
    /**
     * Minimum order quantity, taken from the "default" price entry's priceQuantity. The buy,
     * add-to-cart and quantity handlers treat stock below it as out of stock, and
     * setProductPriceData resets selectedQty to it.
     */
    private var minQtyProduct = 0
    /**
     * Product id from the deep link or the "id" extra. The rating, question, add-to-cart and share
     * calls use it as is, even after a variant has been chosen.
     */
    var productId: String? = null
    private var mShareProduct: ImageView? = null
    private var cartCount: ShopCustomTextView? = null
    /**
     * Count shown on the cart badge. A cart fetch recomputes it, and a successful POST of a new
     * line adds one to it. shoppingOrCheckoutConfirmation uses it to pick between cart and
     * checkout.
     */
    private var cartItemsCount = 0

    private var scrollView: NestedScrollView? = null

    /**
     * Quantity of the matching basket line, captured by getEditPathForProduct. callAddCartApi adds
     * selectedQty to it and sends the total in the PATCH.
     */
    private var productQtyInCart = 0
    /**
     * Quantity the user picked. updateQty sets it, and it starts at minQtyProduct whenever a price
     * is shown.
     */
    private var selectedQty = 0

    var progressBar: ProgressBar? = null

    var mMainLayout: RelativeLayout? = null
    lateinit var productQuestionAdapter: ProductQuestionsAdapter
    var userDataFetchDialog: ProgressDialog? = null
    /**
     * Properties collected while showing the main product. setProductSpecifications appends them
     * to a variant's own attributes so the variant still lists the shared specifications.
     */
    private val mainPropertyList = ArrayList<Attributes>()
    private var progressBarSimilarItems: ProgressBar? = null
    private var mTvSimilarNotFound: ShopCustomTextView? = null
    /**
     * Holds the first catalog id once parseCatalogs finds one. The "see more" similar-items button
     * passes it on.
     */
    private lateinit var catalogs: Array<String>
    /**
     * Lookup from "type-id" to the included entry. parseAllIncluded builds it only once, from the
     * first details response, and every parse* method and the variant resolution look up
     * references through it.
     */
    private var arrayIncluded: MutableMap<String, Included>? = null
    /**
     * Product or variant currently on screen. setData and setDataVariant replace it. The stock
     * check, the online-payment lookup and the basket comparison all read it.
     */
    private var pdetails: AppProductDetailModel? = null
    /**
     * First product details response. Variants without their own price, text or media borrow these
     * relationship objects. setProductInfoData merges variant texts into this model's text map.
     */
    private var mainProductDetails: AppProductDetailModel? = null
    /**
     * Current variant selection, one Attributes per chooser button. The index equals the button's
     * position, so getChooserList and updateAttributesData can address a chooser by index.
     * parsePropertiesAttributes resets it whenever choosers are rebuilt.
     */
    private var attributesVariants: MutableList<Attributes>? = mutableListOf()
    /**
     * One model per entry in relationships.product of the main response, built in setData. All
     * variant matching runs over this list.
     */
    private var productVariants: ArrayList<AppProductDetailModel>? = null
    private var position_txt: ShopCustomTextView? = null
    private var back_btn: ImageView? = null
    private var productRating: ProductRating? = null
    private var productBundleData: Bundle? = null
    /**
     * True after "add to cart" and false after "buy now". shoppingOrCheckoutConfirmation uses it
     * to decide between a toast and opening the cart or checkout screen.
     */
    private var isAddCartClick = false
    var allMedia = ArrayList<Attributes>()
        private set
    /**
     * Vendor name and attribute id, taken from the attribute with code "Sold_by". The vendor label
     * click uses them to open a product list filtered to that vendor.
     */
    private var vendorName: String? = null
    private var vendorAttrId: String? = null

    /**
     * Action to repeat once the login screen started with request 1003 returns OK. 0 restarts the
     * stock check with placeOrder true, 1 re-clicks the send-question button, and -1 means nothing
     * is pending.
     */
    private var performAction = -1
    /**
     * When true, onBackPressed opens the main screen before finishing. It is set by the
     * "IS_FROM_PUSH" extra and always by a VIEW deep link.
     */
    private var fromPush = false


    private var imageAdapter: ImageAdapter? = null

    /**
     * mImagesPager lives in the companion object, so it is shared by every instance of this
     * activity. Another instance, such as one opened from a related product, may have overwritten
     * it, so each resume points it back at this screen's pager. The cart badge is also refreshed
     * here, so changes made in the cart screen show up on return.
     */
    override fun onResume() {
        super.onResume()
        mImagesPager = findViewById(R.id.pager_productImages)
        refreshCartCount()
        AnalyticsDataHandle.logEventForScreenViews(this, "EcommProductDetailsPage")
    }

    /**
     * Fetches the basket only when an auth token is stored; with an empty token the badge keeps
     * whatever state it had. The callback stores the raw response for getEditPathForProduct and
     * counts the items with EcomUtility. If the response does not parse into AppCartDetailModel,
     * the badge is hidden.
     */
    private fun refreshCartCount() {
        val authToken =
            ECommSharedPreferencesHelper.getInstance(this).getString("ecommUserAuthToken", "")
        if (authToken.isNotEmpty()) {
            ECommUserOthentication.getCartProductList(this, null) { it ->
                try {
                    cartResponse = it.toString()
                    cartItemsCount =
                        EcomUtility.getProductCartCount(
                            Gson().fromJson(
                                it.toString(),
                                AppCartDetailModel::class.java
                            )
                        )
                    updateCartCount()
                } catch (e: Exception) {
                    cartCount!!.visibility = android.view.View.GONE
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The badge shows only for a logged-in user with at least one item, and counts above 99 are
     * capped. Example: 7 gives "7" and 150 gives "99+".
     */
    private fun updateCartCount() {
        cartCount!!.visibility =
            if (!isUserNotLogin() && cartItemsCount > 0) android.view.View.VISIBLE else android.view.View.GONE
        cartCount!!.text =
            if (cartItemsCount > 99) "99+" else "" + cartItemsCount
    }

    /**
     * Compares a basket line's attribute choices with the attributes of the product on screen.
     * Basket values are keyed by attributeCode and looked up by each product attribute's
     * attributeType; a present key with a different code, ignoring case, means another variant.
     * Example: basket {Color: Red} against product type Color with code Blue returns false.
     * "Online Payment" attributes are skipped. When the product has no resolved attribute list,
     * the result is false, so no edit path is used.
     */
    private fun checkForVariantWithAttributes(cartProduct: IncludedSelf): Boolean {
        val attributeList = cartProduct.attributes.attributeProductIntoBaskets
        val attrMap = HashMap<String, String?>()
        for (a in attributeList) {
            attrMap[a.attributeCode!!] = a.attributeValue
        }

        val productData = pdetails?.data
        val relationships = productData?.relationships
        if (relationships?.attribute != null
            && pdetails!!.data.relationships.attribute.valueData != null
            && pdetails!!.data.relationships.attribute.valueData.containsKey("attributes")
        ) {

            val attributes =
                pdetails!!.data.relationships.attribute.valueData["attributes"] as ArrayList<Attributes>
            for (position in attributes.indices) {
                if (attributes[position].attributeType != "Online Payment") {
                    if (attrMap.containsKey(attributes[position].attributeType)
                        && !attrMap[attributes[position].attributeType].equals(
                            attributes[position].attributeCode, true
                        )
                    ) return false
                }
            }
            return true
        }

        return false
    }

    /**
     * Returns the basket line's self link when the same product, with matching attributes, is
     * already in the cart; otherwise it returns "". "" is also the result when cartResponse is
     * null or any parsing step throws, because the exception is swallowed. callAddCartApi treats
     * "" as "post a new line" and anything else as "patch that line".
     */
    private fun getEditPathForProduct(): String {
        try {
            var cartData: AppCartDetailModel =
                Gson().fromJson(cartResponse, AppCartDetailModel::class.java)
            for (i in 0 until cartData.includedSelf.size) {
                val cartProduct = cartData.includedSelf[i] as IncludedSelf
                if (cartProduct != null && !TextUtils.isEmpty(cartProduct.type)
                    && cartProduct.type.equals("basket/product", true)
                ) {
                    val baseProductId = cartProduct.attributes?.orderBaseProductProductid
                    val baseProductQty = cartProduct.attributes!!.orderBaseProductQuantity
                    // Set for every basket product before the id check. When a link is returned,
                    // the value therefore belongs to the matched line.
                    productQtyInCart = baseProductQty!!.toInt()
                    // The match uses mainProductDetails' id, not the variant on screen. Telling
                    // variants of one product apart is left to the attribute checks below.
                    if (TextUtils.equals(mainProductDetails?.data?.id, baseProductId)) {
                        //check for product with other attribute
                        if (checkForVariantWithAttributes(cartProduct)) {
                            //Found the product in the cart. Update the quantity in the basket
                            return if (cartProduct.attributes.attributeProductIntoBaskets != null) {
                                // With basket attributes present, checkCustomAttributes must also
                                // agree. It repeats the comparison without skipping "Online
                                // Payment", so a line whose payment option differs is not patched.
                                if (checkCustomAttributes(cartProduct)) {
                                    cartProduct.links.selfAllow.href
                                } else {
                                    ""
                                }
                            } else {
                                cartProduct.links.selfAllow.href
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Same comparison as checkForVariantWithAttributes, but it also includes "Online Payment". It
     * returns true only when no product attribute type appears in the basket map with a different
     * code, and false when the product has no resolved attribute list. The basket attribute list
     * must not be null; getEditPathForProduct checks that before calling.
     */
    fun checkCustomAttributes(cartProduct: IncludedSelf): Boolean {
        var attrMap = HashMap<String, String?>()
        var attributeList = cartProduct.attributes?.attributeProductIntoBaskets
        for (a in attributeList!!) {
            attrMap[a.attributeCode] = a.attributeValue
        }
        if (pdetails?.data?.relationships?.attribute != null
            && pdetails?.data?.relationships?.attribute?.valueData != null
            && pdetails?.data?.relationships?.attribute?.valueData?.containsKey("attributes")!!
        ) {
            var similar = true
            val attributes =
                pdetails?.data?.relationships?.attribute?.valueData!!["attributes"] as ArrayList<Attributes>

            for (position in attributes.indices) {
                if (attrMap.containsKey(attributes[position].attributeType)
                    && !attrMap[attributes[position].attributeType].equals(
                        attributes[position].attributeCode, true
                    )
                ) {
                    similar = false
                    break
                }
            }
            return similar
        }
        return false
    }

    fun handleIntent(receivedIntent: Intent) {
        val data: Uri? = receivedIntent.data
        val action = receivedIntent.action

        if (getIntent().hasExtra("IS_FROM_PUSH")) {
            fromPush = getIntent().getBooleanExtra("IS_FROM_PUSH", false)
        }

        if (Intent.ACTION_VIEW == action && data != null) {
            fromPush = true
            // The contains check looks at the whole URI string, so a path or host containing
            // "productId" also takes the query-parameter branch. In that case the id is whatever
            // getQueryParameter returns.
            productId = if (data.toString().contains("productId")) {
                data.getQueryParameter("productId")
            } else if (data.toString().contains("productid")) {
                data.getQueryParameter("productid")
            } else {
                val urlParts = data.toString().split("//")
                val lastPart = urlParts[urlParts.size - 1]
                val idParts = lastPart.split("-")
                idParts[idParts.size - 1]
            }
            if (!TextUtils.isEmpty(productId)) {
                getProductDetails(productId)
            }

        } else if (getIntent().hasExtra("id")) {
            productId = getIntent().getStringExtra("id")
            getProductDetails(productId)
        }

        checkAppsFlyer()
        initQuestionsComponents()
        checkForProductQuestion()
        initRatingReview()
    }

    /**
     * Wires the "more reviews" and "see all images" buttons, hides the rating block, then requests
     * the ratings once. The block becomes visible only when the response has success == 0 and at
     * least one review; a failure leaves it hidden.
     */
    private fun initRatingReview() {
        binding.tvViewMoreReviews.setOnClickListener {
            val intent = Intent(this, RatingReviewDetailActivity::class.java)
            // The whole ProductRating object goes to the detail screen as a Serializable extra, so
            // it must stay serializable.
            intent.putExtra("RATE_DATA", productRating as Serializable)
            startActivity(intent)
        }
        binding.layoutProductRating?.tvRatingSeeAll?.setOnClickListener {
            val intent = Intent(this, ImageDetailActivityForRating::class.java)
            intent.putExtra("IMAGES", fList)
            startActivity(intent)
        }

        binding.ratingLayout.visibility = View.GONE
        NetworkManager.getProductRatingApi(
            R.string.internet_connection_error_text,
            this,
            productId,
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<out Header>?,
                    errorResponse: String?,
                    throwable: Throwable?
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                }

                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<out Header>?,
                    response: JSONObject
                ) {
                    super.onSuccess(statusCode, headers, response)
                    productRating = Gson().fromJson(response.toString(), ProductRating::class.java)
                    if (productRating != null) {
                        if (productRating?.success == 0) {
                            if (productRating?.reviews?.size == 0) {
                                binding.tvRatingHeader.visibility = View.GONE
                                binding.ratingLayout.visibility = View.GONE
                            } else {
                                binding.ratingLayout.visibility = View.VISIBLE
                                setRatingData()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Called only with a non-empty review list, so the divisions by value below never divide by
     * zero. The list adapter shows at most 3 reviews, and "view more" appears only beyond 3. The
     * header reads " (n)".
     */
    private fun setRatingData() {
        binding.layoutProductRating?.rvRating?.let {
            it.adapter = RatingListAdapter(
                this,
                productRating!!.reviews,
                minOf(3, productRating!!.reviews.size)
            )
        }
        binding.tvViewMoreReviews.visibility =
            if (productRating!!.reviews.size > 3) View.VISIBLE else View.GONE
        binding.tvRatingHeader.text =
            " (${java.lang.String.format(Locale.ENGLISH, "" + productRating!!.reviews.size)})"
        binding.tvRatingHeader.visibility = View.VISIBLE

        binding.layoutProductRating?.tvRatingTotal!!.text = productRating!!.rating
        val value = productRating!!.reviews.size
        // Share of one review in the star bars. The division is integer before conversion: 3
        // reviews give 100/3 = 33, so ratings 5, 4 and 4 fill the 5-star bar to 33 and the 4-star
        // bar to 66.
        val eachProgressPercentage = if (value > 0) (100 / value).toFloat() else (0).toFloat()

        var total5 = 0f
        var total4 = 0f
        var total3 = 0f
        var total2 = 0f
        var total1 = 0f
        var totalMoney = 0f
        var totalTrueDesc = 0f
        var totalQuality = 0f
        var totalShipping = 0f
        fList.clear()
        for (rate in productRating!!.reviews) {
            // Overall ratings are bucketed by rounding half up: 4.5 and above counts as 5 stars,
            // [3.5, 4.5) as 4, down to (0, 1.5) as 1. A rating of 0 or below lands in no bucket.
            val overAll = rate.overall_rating.toFloat()
            if (overAll >= 4.5) total5 += eachProgressPercentage
            else if (overAll >= 3.5 && overAll < 4.5) total4 += eachProgressPercentage
            else if (overAll >= 2.5 && overAll < 3.5) total3 += eachProgressPercentage
            else if (overAll >= 1.5 && overAll < 2.5) total2 += eachProgressPercentage
            else if (overAll > 0 && overAll < 1.5) total1 += eachProgressPercentage

            totalMoney += rate.value_of_money.toFloat()
            totalTrueDesc += rate.true_to_description.toFloat()
            totalQuality += rate.quality.toFloat()
            totalShipping += rate.shipping.toFloat()

            // Each review's files get the review title and comment copied onto them, so the image
            // viewer can caption them. fList was cleared above, so repeated calls do not duplicate
            // images.
            for (file in rate.files) {
                file.title = rate.title
                file.desc = rate.comment
                fList.add(file)
            }
        }
        // The bars are filled in reverse: rbRatingAvarage1 receives the 5-star share and
        // rbRatingAvarage5 the 1-star share.
        binding.layoutProductRating?.rbRatingAvarage1!!.setProgress(total5.toInt())
        binding.layoutProductRating?.rbRatingAvarage2!!.setProgress(total4.toInt())
        binding.layoutProductRating?.rbRatingAvarage3!!.setProgress(total3.toInt())
        binding.layoutProductRating?.rbRatingAvarage4!!.setProgress(total2.toInt())
        binding.layoutProductRating?.rbRatingAvarage5!!.setProgress(total1.toInt())

        // Each sub-rating bar shows the mean over all reviews. Example: value-for-money ratings 4
        // and 5 give 9 / 2 = 4.5.
        binding.layoutProductRating?.rbRatingAll1!!.setProgress((totalMoney) / value, this)
        binding.layoutProductRating?.rbRatingAll2!!.setProgress((totalTrueDesc) / value, this)
        binding.layoutProductRating?.rbRatingAll3!!.setProgress((totalQuality) / value, this)
        binding.layoutProductRating?.rbRatingAll4!!.setProgress((totalShipping) / value, this)

        // The image strip and its container are hidden when no review carries files. Tapping an
        // image opens the viewer at that index with the full list.
        if (fList.size > 0) {
            binding.layoutProductRating?.rvImagesList?.let {
                it.adapter = RatingImagesAdapter(this, fList, object : RatingImagesAdapter.ImageInterface {
                    override fun performClick(position: Int) {
                        val intent = Intent(this@ProductDetailsActivity, ImageDetailActivityForRating::class.java)
                        intent.putExtra("POSITION", position)
                        intent.putExtra("IMAGES", fList)
                        startActivity(intent)
                    }
                })
            }
        } else {
            binding.layoutProductRating?.rvImagesList?.visibility = View.GONE
            binding.layoutProductRating?.rlImageVideosLayout?.visibility = View.GONE
        }
    }

    /**
     * Review images gathered by setRatingData. The same list is passed to both the "see all" click
     * and the per-image click.
     */
    val fList = ArrayList<ProductRating.Files>()


    /**
     * Registers ProductDetailsActivityAppsFlyerListener with the AppsFlyer SDK every time
     * handleIntent runs.
     */
    fun checkAppsFlyer() {
        AppsFlyerLib.getInstance().registerConversionListener(
            this,
            ProductDetailsActivityAppsFlyerListener("AppsFlyer", this)
        )
    }

    /**
     * Broadcasts "stopVideoPlay" before leaving so any receiver playing a product video can stop.
     * When the screen was opened from a push or a deep link, the main screen is started by class
     * name before this one finishes; otherwise finishing returns to the previous screen. The
     * reflective lookup throws if that class is absent.
     */
    override fun onBackPressed() {
        sendBroadcast(Intent("stopVideoPlay"))
        if (fromPush) {
            startActivity(
                Intent(
                    this,
                    Class.forName("com.eltavik.syaanhclient.ui.activity.MainActivity")
                )
            )
        }
        finish()
    }

    /**
     * Binds every view before handleIntent runs, because the network callbacks it starts write
     * into these fields. The main layout starts hidden and the progress bar shown.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // isBtnClickedEnable/setBtnClickedEnable act as a one-shot guard against double taps;
        // onActivityResult turns it back on for every returning request. A guest goes to login
        // with request 1005, which onActivityResult only uses to re-enable buttons. A logged-in
        // user opens the cart with 1004.
        findViewById<View>(R.id.cart_rel).setOnClickListener {
            if (isBtnClickedEnable()) {
                setBtnClickedEnable(false)
                if (isUserNotLogin()) {
                    openUserLoginScreen(1005)
                } else {
                    startActivityForResult(
                        Intent(
                            this@ProductDetailsActivity,
                            CartActivity::class.java
                        ), 1004
                    )
                }
            }
        }

        // "Buy now" requires stock above zero and at least minQtyProduct. A guest is sent to login
        // with performAction 0, so an OK result from request 1003 resumes with callStockApi(true).
        // A logged-in user goes straight to the stock check with placeOrder true.
        findViewById<View>(R.id.tv_buy_now).setOnClickListener {
            isAddCartClick = false
            if (mTotalStockcount > 0 && mTotalStockcount >= minQtyProduct) {
                if (isBtnClickedEnable()) {
                    setBtnClickedEnable(false)
                    if (isUserNotLogin()) {
                        performAction = 0
                        openUserLoginScreen(1003)
                    } else {
                        callStockApi(true)
                    }
                }
            } else {
                Toast.makeText(
                    this@ProductDetailsActivity,
                    R.string.txt_not_availble_coming_soon,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Same flow as "buy now", except isAddCartClick is true. After the cart call the user only
        // sees a toast and stays on this screen.
        findViewById<View>(R.id.tv_add_cart).setOnClickListener {
            isAddCartClick = true
            if (mTotalStockcount > 0 && mTotalStockcount >= minQtyProduct) {
                if (isBtnClickedEnable()) {
                    setBtnClickedEnable(false)
                    if (isUserNotLogin()) {
                        performAction = 0
                        openUserLoginScreen(1003)
                    } else {
                        callStockApi(true)
                    }
                }
            } else {
                Toast.makeText(
                    this@ProductDetailsActivity,
                    R.string.txt_not_availble_coming_soon,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Focuses the question box from touch mode before asking for the soft keyboard.
        // showSoftInput with SHOW_IMPLICIT needs the view to hold focus.
        findViewById<View>(R.id.ll_ask).setOnClickListener {
            binding.etAskQuestion.requestFocusFromTouch()
            showKeyboard()
        }

        mTvQuantity = findViewById(R.id.tv_quantity)
        mTvQuantity?.setOnClickListener(this)

        mShareProduct = findViewById(R.id.share_product)
        mShareProduct?.setOnClickListener(this)
        cartCount = findViewById(R.id.cart_count)
        position_txt = findViewById(R.id.position_txt)
        position_txt!!.text = getString(R.string.txt_back)
        back_btn = findViewById(R.id.back_btn)
        back_btn!!.setOnClickListener {
            onBackPressed()
        }
        mTvSimilarNotFound = findViewById(R.id.tvSimilarNotFound)
        mTvSaleDiscount = findViewById(R.id.tv_sale_discount)

        layoutSimilarItems = findViewById(R.id.layoutSimilarItems)
        mTvSimilarNotFound?.visibility = View.GONE
        progressBarSimilarItems = findViewById(R.id.progressBarSimilarItems)
        progressBarSimilarItems?.visibility = View.VISIBLE

        linOtherOptionText = findViewById(R.id.linOtherOptionText)

        mLayoutChooser = findViewById(R.id.layout_chooser)
        mImagesPager = findViewById(R.id.pager_productImages)
        // The image pager is sized to a 4:3 box at the full device width. Example: a 1080 px wide
        // screen gives an 810 px tall pager.
        val height: Int = EcomUtility.getDeviceWidth(this) * 3 / 4
        mImagesPager!!.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, height
        )

        mTvProductName = findViewById(R.id.tv_product_name)
        mTvProductVendorName = findViewById(R.id.tv_product_vendorname)
        mTvProductVendorName?.setOnClickListener(this)
        mTvProductVendorName?.visibility = View.GONE
        mTvProductPrice = findViewById(R.id.tv_product_price)
        mTvProductPriceOld = findViewById(R.id.tv_product_price_old)
        mTvProductDesc = findViewById(R.id.tv_desc)

        mTvProductStock = findViewById(R.id.tv_product_stock)
        mTvProductStock?.visibility = View.GONE
        mTvViewMoreDetails = findViewById(R.id.tvViewMoreDetails)
        mTvViewMoreDetails?.text = getString(R.string.view_more)
        // The button's own label stores the expand state. "view more" shows the long text with
        // literal "\n" sequences turned into real line breaks; the other state goes back to the
        // short description. Both read mainProductDetails' text map, which already holds any
        // variant text merged by setProductInfoData.
        mTvViewMoreDetails?.setOnClickListener {

            if (mainProductDetails!!.data.relationships.text != null) {
                val textData = mainProductDetails!!.data.relationships.text.valueData
                if (mTvViewMoreDetails?.text.toString()
                        .equals(getString(R.string.view_more), true)
                ) {
                    mTvViewMoreDetails?.text =
                        getString(R.string.view_less)
                    mTvProductDesc?.let {
                        it.text =
                            (textData["long"] as Attributes).textContent.toString()
                                .replace("\\n", "\n")
                    }
                } else {
                    mTvViewMoreDetails?.text =
                        getString(R.string.view_more)
                    mTvProductDesc?.text = getProductShortDiscription(textData)
                }
            }
        }

        mPropertiesRecycleView = findViewById(R.id.rv_properties)
        // Opens the category list with catalogs, which parseCatalogs assigns from the first
        // catalog of the main product.
        findViewById<View>(R.id.tvSimilarItemSeeMore).setOnClickListener {
            val intent = Intent(
                this@ProductDetailsActivity,
                ProductListWithSubcategories::class.java
            )
            intent.putExtra(
                "catIds",
                catalogs
            )
            startActivity(intent)
        }
        binding.ratingLayout.let {
            binding.layoutProductRating?.rvRating?.let {
                it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            }
            binding.layoutProductRating?.rvRating?.let {
                it.isNestedScrollingEnabled = false
            }
        }
        rvFAQ = findViewById(R.id.rv_faq)
        rvFAQ?.background = ContextCompat.getDrawable(
            this,
            R.drawable.drawable_square_round_white
        )
        rvFAQ?.let {
            rvFAQ!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        }
        binding.tvViewMoreFAQ.visibility = View.GONE
        // Stays hidden until getFaqs finds more than 4 entries. The FAQ list screen is loaded by
        // class name and receives the full faqList.
        binding.tvViewMoreFAQ.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    Class.forName("com.eltavik.syaanhclient.ui.activity.ProductFAQListActivity")
                ).putExtra(
                    "faq_list", faqList
                )
            )
        }

        binding.layoutProductRating?.rvImagesList?.let {
            binding.layoutProductRating?.rvImagesList!!.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
        binding.layoutProductRating?.rvImagesList?.let {
            binding.layoutProductRating?.rvImagesList!!.isNestedScrollingEnabled = false
        }

        rv_related_product_list = findViewById(R.id.rv_related_product_list)
        mPropertiesRecycleView?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mPropertiesRecycleView?.isNestedScrollingEnabled = false
        rv_related_product_list?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_related_product_list?.isNestedScrollingEnabled = false
        scrollView = findViewById(R.id.scrollView)
        mMainLayout = findViewById(R.id.main_layout)
        // Hidden while the details request runs, with the spinner shown in its place.
        mMainLayout?.visibility = View.GONE
        progressBar = findViewById(R.id.progressBar)
        progressBar?.visibility = View.VISIBLE
        // The intent is handled last, because every request it starts fills views bound above.
        // getTranslateService comes from BaseActivity and runs after the loads have started.
        handleIntent(getIntent())

        getTranslateService()
    }

    /**
     * Posts the typed question for productId. On success it logs the question with the product
     * name currently displayed, clears the box, hides the keyboard, reloads the question list and
     * shows a confirmation dialog. On failure it only shows the server message.
     */
    private fun sendProductQuestion() {
        askProductQuestion(progressBar, productId,
            binding.etAskQuestion.text.toString(),
            object : ResultJsonDataListner {
                override fun returnSuccess(response: JSONObject?) {
                    AnalyticsDataHandle.logEventForShopQuestionAsk(
                        this@ProductDetailsActivity,
                        productId,
                        mTvProductName!!.text.toString()
                    )
                    binding.etAskQuestion.setText("")
                    EcomUtility.hideKeyBoardIfItOpened(this@ProductDetailsActivity)
                    checkForProductQuestion()
                    showDeleteAlertDialog(
                        this@ProductDetailsActivity,
                        getString(R.string.txt_alert_client),
                        getString(R.string.txt_question_sent_success),
                        getString(R.string.txt_ok),
                        false, false,
                        ProductDetailsActivitySendQuestionClickListener()
                    )
                }

                override fun returnFailed(message: String?) {
                    EcomUtility.showToast(this@ProductDetailsActivity, message)
                }
            })
    }

    /**
     * The send icon's enabled look follows whether the box has text. A tap with text either sends,
     * for a stored userId, or opens the register/login screen with request 1003 and performAction
     * 1. That way an OK return re-clicks send with the same text. If the screen class cannot be
     * found, the stack trace is printed and nothing else happens.
     */
    private fun initQuestionsComponents() {
        binding.tvViewMoreQue.setOnClickListener {
            startActivity(
                Intent(this, ProductQuestionActivity::class.java).putExtra(
                    "productId",
                    productId
                )
            )
        }
        binding.etAskQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.ivSendQue.setBackgroundEnable(String(s.toString().toCharArray()).length > 0)
            }

        })
        binding.ivSendQue.setOnClickListener {
            val question = String(binding.etAskQuestion.text.toString().toCharArray())
            if (question.length > 0) {
                val userId =
                    ECommSharedPreferencesHelper.getInstance(this).getString(
                        "userId",
                        ""
                    )
                if (userId.length == 0) {
                    try {
                        performAction = 1
                        startActivityForResult(
                            Intent(
                                this@ProductDetailsActivity,
                                Class.forName(EcomUtility.getAttrGetUserRegisterScreen())
                            ), 1003
                        )
                    } catch (e: ClassNotFoundException) {
                        e.printStackTrace()
                    }
                } else {
                    sendProductQuestion()
                }
            }
        }
    }

    /**
     * Reloads the product's questions; it runs on start and after each question sent. With success
     * == 0, an empty or null list hides the section. Otherwise the header shows " (n)", the
     * adapter receives every question, and "view more" appears only above 3. Any other success
     * value leaves the section as it was.
     */
    private fun checkForProductQuestion() {
        getProductQuestion(progressBar, productId,
            object : ResultJsonDataListner {
                override fun returnSuccess(response: JSONObject?) {
                    productQuestionsModel = Gson().fromJson(
                        response.toString(),
                        ProductQuestionsModel::class.java
                    )
                    if (productQuestionsModel != null) {
                        if (productQuestionsModel?.success == 0) {
                            if (productQuestionsModel?.questions.isNullOrEmpty()) {
                                binding.rvQuestions.visibility = View.GONE
                                binding.tvViewMoreQue.visibility = View.GONE
                                binding.tvQuestionHeader.visibility = View.GONE
                            } else {
                                productQuestionsModel?.let {
                                    it.questions?.let { queList ->
                                        val list: java.util.ArrayList<ProductQuestionsModel.QuestionModel> =
                                            arrayListOf()
                                        binding.tvQuestionHeader.visibility = View.VISIBLE
                                        // Both branches pass the full list to the adapter; only
                                        // the "view more" visibility differs.
                                        if (queList.size > 3) {
                                            list.addAll(queList)
                                            binding.tvViewMoreQue.visibility = View.VISIBLE
                                        } else {
                                            list.addAll(queList)
                                            binding.tvViewMoreQue.visibility = View.GONE
                                        }

                                        binding.tvQuestionHeader.text =
                                            " (${
                                                java.lang.String.format(
                                                    Locale.ENGLISH,
                                                    "" + queList.size
                                                )
                                            })"
                                        binding.tvViewMoreQue.visibility =
                                            if (queList!!.size > 3) View.VISIBLE else View.GONE
                                        productQuestionAdapter = ProductQuestionsAdapter(
                                            this@ProductDetailsActivity,
                                            list,
                                            ProductDetailsActivityQuestionClickListener(this@ProductDetailsActivity)
                                        )
                                    }
                                }
                                binding.rvQuestions.layoutManager =
                                    LinearLayoutManager(this@ProductDetailsActivity)
                                binding.rvQuestions.adapter = productQuestionAdapter
                                binding.rvQuestions.visibility = View.VISIBLE
                            }
                        }
                    }
                }

                override fun returnFailed(message: String?) {
                    EcomUtility.showToast(this@ProductDetailsActivity, message)
                }
            })
    }

    /**
     * Finishes a cart update. Add-to-cart shows a toast. Buy-now opens the cart when the badge
     * count is above 1 and checkout otherwise, passing the raw cart JSON. Example: after a first
     * item is posted the count becomes 1, so checkout opens. Both paths re-enable the guarded
     * buttons.
     */
    private fun shoppingOrCheckoutConfirmation(result: String) {
        if (isAddCartClick) {
            Toast.makeText(
                this@ProductDetailsActivity,
                R.string.txt_add_cart_success,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            var intent: Intent
            if (cartItemsCount > 1) {
                intent = Intent(this@ProductDetailsActivity, CartActivity::class.java)
            } else {
                intent = Intent(this@ProductDetailsActivity, CheckoutActivity::class.java)
            }
            intent.putExtra("cartResponse", result)
            startActivityForResult(intent, 1004)
        }
        setBtnClickedEnable(true)
        return
    }

    /**
     * Re-enables the guarded buttons for every result. An OK from request 1004, used for cart and
     * checkout, means an order went through: the screen finishes and the success page opens. An OK
     * from 1003, the login started here, replays performAction. performAction is not cleared, so a
     * later OK from 1003 replays it again.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        setBtnClickedEnable(true)
        if (requestCode == 1004 && resultCode == RESULT_OK) {
            Toast.makeText(
                this@ProductDetailsActivity,
                R.string.txt_order_process_successfully,
                Toast.LENGTH_SHORT
            ).show()
            finish()
            startActivity(Intent(this, OrderProcessedSuccessActivity::class.java))
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            when (performAction) {
                0 -> {
                    callStockApi(true)
                }

                1 -> {
                    binding.ivSendQue.performClick()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * The progress dialog is created once and reused. Its text is set here, but showing it is left
     * to the request callbacks. The stock lookup uses the productCode of the product on screen, so
     * choosing a variant rechecks that variant. ProductDetailsActivityStockHandler receives
     * placeOrder and this activity.
     */
    private fun callStockApi(placeOrder: Boolean) {
        if (userDataFetchDialog == null) {
            userDataFetchDialog = ProgressDialog(this@ProductDetailsActivity)
        }
        userDataFetchDialog!!.setCancelable(false)
        userDataFetchDialog!!.setMessage(getString(R.string.please_wait_info))
        NetworkManager.checkStockApi(
            R.string.internet_connection_error_text,
            this,
            pdetails!!.data.attributes.productCode,
            ProductDetailsActivityStockHandler(placeOrder, this)
        )
    }

    /**
     * Stock of the product on screen. No code in this class assigns it after the initial 0. It is
     * public, so other code such as the stock handler can update it before checkStockText or the
     * buy buttons read it.
     */
    var mTotalStockcount = 0

    /**
     * Shows remaining-stock text in green. Stock 1 uses the single-item string, 2 to 10 the "n
     * items left" string, and 11 and above hides the label but keeps the quantity button. Stock 0,
     * or stock below the minimum order, shows red "out of stock" and hides the quantity button.
     * Example: minimum 3 with stock 2 is treated as out of stock.
     */
    internal fun checkStockText() {
        mTvProductStock!!.visibility = View.VISIBLE
        mTvProductStock!!.setTextColor(ContextCompat.getColor(this, R.color.green))
        mTvQuantity!!.visibility = View.VISIBLE
        if (mTotalStockcount != 0 && mTotalStockcount >= minQtyProduct) {
            if (mTotalStockcount == 1) {
                mTvProductStock!!.text = getString(
                    R.string.txt_single_item_left,
                    EcomUtility.getPriceInformat(mTotalStockcount)
                )
            } else if (mTotalStockcount >= 2 && mTotalStockcount < 11) {
                mTvProductStock!!.text = getString(
                    R.string.txt_morethan_one_item_left,
                    EcomUtility.getPriceInformat(mTotalStockcount)
                )
            } else {
                mTvProductStock!!.visibility = View.GONE
            }
        } else {
            mTvProductStock!!.setText(R.string.txt_out_of_stock)
            mTvProductStock!!.setTextColor(ContextCompat.getColor(this, R.color.red))
            mTvQuantity!!.visibility = View.GONE
        }
        return
    }

    /**
     * Adds the selected quantity to the basket. An empty edit path posts a new line. It carries
     * the ids of the current variant selections and the online-payment attribute id if there is
     * one. Otherwise the existing line is patched to its old quantity plus the new one. The dialog
     * set-up runs only the first time, unless callStockApi already created it.
     */
    internal fun callAddCartApi() {
        if (userDataFetchDialog == null) {
            userDataFetchDialog = ProgressDialog(this@ProductDetailsActivity)
            userDataFetchDialog!!.setCancelable(false)
            userDataFetchDialog!!.setMessage(getString(R.string.please_wait_info))
        }
        //get edit  path for the product if any
        val editPathUrl: String = getEditPathForProduct()
        if (TextUtils.isEmpty(editPathUrl)) {
            val qty = selectedQty
            // Stays null when no variant chooser exists, so simple products are posted without
            // attribute ids.
            var attributeProductsArray: Array<String?>? = null
            if (attributesVariants != null) {
                if (attributesVariants!!.size > 0) {
                    attributeProductsArray = arrayOfNulls(attributesVariants!!.size)
                    for (i in attributesVariants!!.indices) {
                        attributeProductsArray[i] = attributesVariants!![i].attributeId
                    }
                }
            }
            val onlinePayment = parseCheckOnlinePyament()

            NetworkManager.addProductInCartApi(
                R.string.internet_connection_error_text,
                this,
                productId,
                qty.toString() + "",
                attributeProductsArray,
                onlinePayment,
                object : JsonHttpResponseHandler() {
                    override fun onStart() {
                        super.onStart()
                        if (userDataFetchDialog != null && !userDataFetchDialog!!.isShowing) {
                            userDataFetchDialog!!.show()
                        }
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header>?,
                        errorResponse: String,
                        throwable: Throwable
                    ) {
                        super.onFailure(statusCode, headers, errorResponse, throwable)
                        setBtnClickedEnable(true)
                        if (!isFinishing && userDataFetchDialog != null && userDataFetchDialog!!.isShowing) {
                            userDataFetchDialog!!.dismiss()
                        }
                        EcomUtility.showToast(this@ProductDetailsActivity, errorResponse)
                    }

                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<Header>?,
                        response: JSONObject
                    ) {
                        super.onSuccess(statusCode, headers, response)
                        // The badge count goes up by one per posted line; the server's cart is not
                        // re-read here. shoppingOrCheckoutConfirmation re-enables the buttons,
                        // which is why this branch does not do it itself.
                        if (!isFinishing && userDataFetchDialog != null && userDataFetchDialog!!.isShowing) {
                            userDataFetchDialog!!.dismiss()
                        }
                        AnalyticsDataHandle.mAddProductToBasket(
                            this@ProductDetailsActivity,
                            productBundleData,
                            qty
                        )
                        cartResponse = response.toString()
                        cartItemsCount += 1
                        updateCartCount()
                        shoppingOrCheckoutConfirmation("" + response.toString())
                    }
                })
        } else {
            // The PATCH carries the resulting total, not the added amount. Example: 2 already in
            // the basket and 3 selected sends 5.
            productQtyInCart += selectedQty
            NetworkManager.addRemoveQuantityPatchApi(
                R.string.internet_connection_error_text,
                this,
                editPathUrl, productQtyInCart, null, true,
                object : JsonHttpResponseHandler() {
                    override fun onStart() {
                        super.onStart()
                        if (userDataFetchDialog != null && !userDataFetchDialog!!.isShowing) {
                            userDataFetchDialog!!.show()
                        }
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header>?,
                        errorResponse: String,
                        throwable: Throwable
                    ) {
                        super.onFailure(statusCode, headers, errorResponse, throwable)
                        setBtnClickedEnable(true)
                        if (!isFinishing && userDataFetchDialog != null && userDataFetchDialog!!.isShowing) {
                            userDataFetchDialog!!.dismiss()
                        }
                        EcomUtility.showToast(this@ProductDetailsActivity, errorResponse)
                    }

                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<Header>?,
                        response: JSONObject
                    ) {
                        super.onSuccess(statusCode, headers, response)
                        setBtnClickedEnable(true)
                        if (!isFinishing && userDataFetchDialog != null && userDataFetchDialog!!.isShowing) {
                            userDataFetchDialog!!.dismiss()
                        }
                        try {
                            val cartProducts: AppCartDetailModel = Gson().fromJson(
                                response.toString(),
                                AppCartDetailModel::class.java
                            )
                            // Shares the parsed cart with CartActivity through its static pdetails
                            // field, so the cart screen can read the updated basket.
                            CartActivity.pdetails = cartProducts
                            cartResponse = response.toString()
                            AnalyticsDataHandle.mAddProductToBasket(
                                this@ProductDetailsActivity,
                                productBundleData,
                                selectedQty
                            )
                            updateCartCount()
                            shoppingOrCheckoutConfirmation("" + response.toString())
                        } catch (e: Exception) {
                            setBtnClickedEnable(true)
                        }
                    }
                })
        }
    }



    /**
     * Returns the attributeId of the first "Online Payment" attribute of the product on screen, or
     * null when there is none or the attributes were never resolved. The add-to-cart POST sends it
     * as a separate field.
     */
    fun parseCheckOnlinePyament(): String? {
        val productData = pdetails?.data
        val relationships = productData?.relationships
        if (relationships?.attribute != null
            && pdetails!!.data.relationships.attribute.valueData != null
            && pdetails!!.data.relationships.attribute.valueData.containsKey("attributes")
        ) {
            val attributes =
                pdetails!!.data.relationships.attribute.valueData["attributes"] as ArrayList<Attributes>

            for (j in attributes.indices) {
                if (attributes[j]!!.attributeType == "Online Payment") {
                    return attributes[j]!!.attributeId
                }
            }
        }
        return null
    }

    /**
     * The include list asks the server to embed every relationship that setData resolves,
     * including variant products. On success the first response becomes mainProductDetails, and
     * parseCatalogs starts the related-products request. FAQs are loaded after setData. On failure
     * only the progress bar is hidden and the message shown.
     */
    fun getProductDetails(productId: String?) {
        NetworkManager.getProductDetailsApi(
            R.string.internet_connection_error_text,
            this,
            productId,
            "attribute,media,price,product/property,text,catalog,product",
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    progressBar!!.visibility = View.VISIBLE
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>?,
                    errorResponse: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    setBtnClickedEnable(true)
                    progressBar!!.visibility = View.GONE
                    EcomUtility.showToast(this@ProductDetailsActivity, errorResponse)
                }

                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<Header>?,
                    response: JSONObject
                ) {
                    super.onSuccess(statusCode, headers, response)
                    pdetails = Gson().fromJson(
                        response.toString(),
                        AppProductDetailModel::class.java
                    )
                    if (pdetails != null) {
                        mainProductDetails = pdetails
                        parseCatalogs()
                    }
                    val viewType: String? = pdetails?.data?.attributes?.productType
                    // A productType of "select", compared ignoring case, is not shown as the main
                    // product itself. Its media, analytics and stock check are skipped, and
                    // setData's variant loop makes the first variant the displayed product
                    // instead.
                    setData(pdetails, !viewType.equals("select", true))
                    binding.layoutFAQ.visibility = View.GONE
                    getFaqs()
                }
            })
    }

    /**
     * FAQs come from a fixed "ecommerce" category, not from this product. The section appears only
     * when status is 0 and the list is non-empty, and "view more" appears above 4 entries.
     */
    private fun getFaqs() {
        binding.layoutFAQ.visibility = View.GONE
        NetworkManager.getFAQApi(R.string.internet_connection_error_text, this,
            "ecommerce",
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>?,
                    errorResponse: String?,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    setBtnClickedEnable(true)
                    EcomUtility.showToast(this@ProductDetailsActivity, errorResponse.toString())
                }

                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<Header>?,
                    response: JSONObject
                ) {
                    super.onSuccess(statusCode, headers, response)
                    val responseOrder = ResponseParser.parseFAQListResponse(response)
                    if (responseOrder != null) {
                        if (responseOrder.status == 0) {
                            if (responseOrder.data != null && responseOrder.data!!.size > 0) {
                                binding.layoutFAQ.visibility = View.VISIBLE
                                faqList = responseOrder.data as ArrayList<FAQModel>
                                rvFAQ?.adapter = FAQDataAdapter(this@ProductDetailsActivity, responseOrder.data!!, false)
                                binding.tvViewMoreFAQ.visibility =
                                    if (responseOrder.data!!.size > 4) View.VISIBLE else View.GONE
                            }
                        }
                    }
                }
            })
    }

    /**
     * Runs each time a product or variant becomes the one on screen. It rebuilds the analytics
     * bundle that the add-to-cart handlers log, records a view, and rechecks stock without placing
     * an order.
     */
    fun checkNextOperation() {
        productBundleData = AnalyticsDataHandle.getProductBundle(pdetails)
        AnalyticsDataHandle.mViewItems(this, productBundleData)
        callStockApi(false)
    }



    /**
     * Resolves price references through arrayIncluded into a map keyed by priceType, such as
     * "default", which the price views read. References with no included entry are dropped.
     * arrayIncluded must already be built.
     */
    fun parsePriceDetails(appProductDetailsModel: AppProductDetailModel) {
        val priceMap = HashMap<String, Any>()
        var i = 0
        while (i < appProductDetailsModel.data.relationships.price.data.size) {
            val refData = appProductDetailsModel.data.relationships.price.data[i]
            val included: Included? = arrayIncluded!![refData.type + "-" + refData.id]
            if (included != null) {
                priceMap[included.attributes.priceType] = included.attributes
            }
            i++
        }
        appProductDetailsModel.data.relationships.price.valueData = priceMap
    }

    /**
     * Builds a map keyed by textType. "name", "short" and "long" drive the title and description,
     * and every other key becomes an extra text row. References with no included entry are
     * dropped.
     */
    fun parseTextValuse(appProductDetailsModel: AppProductDetailModel) {
        val textData = HashMap<String, Any>()
        if (appProductDetailsModel.data.relationships.text != null) {
            var i = 0
            while (i < appProductDetailsModel.data.relationships.text.data.size) {
                val refData = appProductDetailsModel.data.relationships.text.data[i]
                val included: Included? = arrayIncluded!![refData.type + "-" + refData.id]
                if (included != null) {
                    textData[included.attributes.textType] = included.attributes
                }
                i++
            }
            appProductDetailsModel.data.relationships.text.valueData = textData
        } else {
            mTvViewMoreDetails!!.visibility = View.GONE
        }
    }

    /**
     * Resolves properties into valueData["properties"] and attributes into
     * valueData["attributes"], dropping attributes whose list type is "hidden". Each kept
     * attribute gets a label and value from its linked text; the last linked text wins. It also
     * gets an image from its first linked media. With isVariant true the selections and chooser
     * row are cleared, and each "variant" attribute gets a new chooser button, in response order.
     */
    fun parsePropertiesAttributes(
        appProductDetailsModel: AppProductDetailModel,
        isVariant: Boolean
    ) {
        var i: Int
        val propertiesMap = HashMap<String, Any>()
        val propertiesAttrs = ArrayList<Attributes>()
        if (appProductDetailsModel.data.relationships.productProperty != null) {
            if (appProductDetailsModel.data.relationships.productProperty.data != null) {
                i = 0
                while (i < appProductDetailsModel.data.relationships.productProperty.data.size) {
                    val refData = appProductDetailsModel.data.relationships.productProperty.data[i]
                    val included: Included? = arrayIncluded!![refData.type + "-" + refData.id]
                    if (included != null) {
                        propertiesAttrs.add(included.attributes)
                    }
                    i++
                }
                propertiesMap["properties"] = propertiesAttrs
                appProductDetailsModel.data.relationships.productProperty.valueData = propertiesMap
            }
        }
        if (isVariant) {
            attributesVariants = ArrayList()
            mLayoutChooser!!.removeAllViews()
        }
        val attributesMap = HashMap<String, Any>()
        val attributeAttrs = ArrayList<Attributes>()
        if (appProductDetailsModel.data.relationships.attribute != null) {
            i = 0
            while (i < appProductDetailsModel.data.relationships.attribute.data.size) {
                val refData = appProductDetailsModel.data.relationships.attribute.data[i]
                if (!refData.attributes.productListsType.equals(
                        "hidden",
                        true
                    )
                ) {
                    val included: Included? = arrayIncluded!![refData.type + "-" + refData.id]
                    if (included != null) {
                        if (included.relationships != null && included.relationships!!.text != null) {
                            var j = 0
                            while (j < included.relationships!!.text!!.data.size) {
                                val text = included.relationships!!.text!!.data[j]
                                if (arrayIncluded!!.containsKey(text.type + "-" + text.id)) {
                                    val textInclude =
                                        arrayIncluded!![text.type + "-" + text.id]!!
                                    included.attributes.attributeLabel = textInclude.attributes.textLabel
                                    included.attributes.attributeValueNew =
                                        textInclude.attributes.textContent
                                }
                                j++
                            }
                            // A "Sold_by" attribute also fills the vendor label, which becomes
                            // visible only if a vendor name was found.
                            if (included.attributes.attributeCode.equals("Sold_by", true)) {
                                val soldBy = getString(R.string.txt_sold_by)
                                vendorName = included.attributes.attributeValueNew
                                if (!TextUtils.isEmpty(vendorName)) {
                                    // Only the vendor name is underlined. The span starts one
                                    // character past the resource text to skip the space, e.g. an
                                    // "X by" prefix of 4 characters starts the underline at index
                                    // 5.
                                    val sText = SpannableString("$soldBy $vendorName")
                                    sText.setSpan(
                                        UnderlineSpan(),
                                        soldBy.length + 1,
                                        sText.length,
                                        0
                                    )
                                    mTvProductVendorName!!.text = sText
                                    vendorAttrId = included.attributes.attributeId
                                }
                            }
                        }
                        if (included.relationships != null && included.relationships!!.media != null) {
                            // Only the first media reference is used, and only when it resolves
                            // through arrayIncluded.
                            val media = included.relationships!!.media.data[0]
                            if (arrayIncluded!!.containsKey(media.type + "-" + media.id)) {
                                val mediaIncludeAttribute =
                                    arrayIncluded!![media.type + "-" + media.id]!!
                                included.attributes.attributeImage =
                                    mediaIncludeAttribute.attributes.mediaUrl
                            }
                        }
                        // setData passes isVariant false, so the main product alone builds no
                        // choosers. They appear when setDataVariant shows a variant with isVariant
                        // true.
                        if (isVariant && refData!!.attributes!!.productListsType
                                .equals("variant", true)
                        ) {
                            addVariantLayoutChooser(included)
                        }
                        attributeAttrs.add(included.attributes)
                    }
                }
                i++
            }
            attributesMap["attributes"] = attributeAttrs
            appProductDetailsModel.data.relationships.attribute.valueData = attributesMap
            if (!TextUtils.isEmpty(vendorName)) {
                mTvProductVendorName!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds the options for the chooser at `position`. Every variant must agree with the choices
     * made in earlier choosers, where the same attributeType means the same attributeId, and must
     * have an attribute of this chooser's type. Example: Color at 0 is Red and this is Size at 1.
     * Variants (Red,S), (Red,M) and (Blue,S) give S and M, and the Blue one is dropped. A variant
     * with none of the earlier types is also dropped.
     */
    fun getChooserList(attributes: Attributes, position: Int): ArrayList<ProductChooser> {
        val attrTypeName = attributes.attributeType
        val attrId = attributes.attributeId
        val oldSelection = HashMap<String, String?>()
        if (position < attributesVariants!!.size) {
            for (i in 0 until position) {
                oldSelection[attributesVariants!![i].attributeType] =
                    attributesVariants!![i].attributeId
            }
        }
        val list = ArrayList<ProductChooser>()
        for (k in productVariants!!.indices) {
            val model = productVariants?.get(k)
            if (model != null && model.data != null &&
                model.data.relationships != null &&
                model.data.relationships.attribute != null &&
                model.data.relationships.attribute.valueData != null &&
                model.data.relationships.attribute.valueData.containsKey("attributes")
            ) {
                val vAttrs = model.data.relationships.attribute.valueData["attributes"] as ArrayList<Attributes>
                // Starts true only when there are no earlier choices. Otherwise a variant must
                // match one of the earlier types to qualify.
                var hasOldSelection = oldSelection.isEmpty()
                var hasSelected = false
                var match = true
                var pc = ProductChooser()
                pc.productId = model.data.id
                for (i in vAttrs.indices) {
                    if (oldSelection.isEmpty()) {
                        hasOldSelection = true
                    } else {
                        if (oldSelection.containsKey(vAttrs[i].attributeType)) {
                            hasOldSelection = true
                            if (!oldSelection[vAttrs[i].attributeType].equals(vAttrs[i].attributeId, true)) {
                                match = false
                                hasOldSelection = false
                                break
                            } else {
                                hasOldSelection = true
                            }
                        }
                    }
                    if (vAttrs[i]!!.attributeType == attrTypeName) {
                        hasSelected = true
                        pc = ProductChooser()
                        pc.productId = model.data.id
                        pc.name = vAttrs[i]!!.attributeValueNew
                        pc.attributes = vAttrs[i]
                        // An option is marked selected when it belongs to the product on screen
                        // and carries the attribute already chosen in this chooser.
                        pc.selected = (pdetails!!.data.id.equals(pc.productId, true) && attrId == vAttrs[i]!!.attributeId)
                    }
                }
                if (hasOldSelection && match && hasSelected) {
                    if (model.data.relationships.media != null && model.data.relationships.media.valueData.containsKey("media")) {
                        val mediaList = model.data.relationships.media.valueData["media"] as ArrayList<Attributes>
                        // The thumbnail is the variant's first media item; an empty media list
                        // leaves it unset.
                        if (mediaList.isNotEmpty()) pc.imagePath = EcomUtility.getImageUrlPath(mediaList[0].mediaUrl)
                    }
                    // The option's price is the variant's "default" price value followed by its
                    // currency id. Variants without their own price got the main product's price
                    // object in setData.
                    pc.price =
                        (model.data.relationships.price.valueData["default"] as Attributes).priceValue + " " + (model.data.relationships.price.valueData["default"] as Attributes).priceCurrencyid
                    list.add(pc)
                }
            }
        }
        // Options are sorted by ProductDetailsActivityChooserOrder first. Then only the first
        // option per attributeId is kept, so several variants sharing one value, such as S for two
        // colours, collapse into one entry.
        Collections.sort(list, ProductDetailsActivityChooserOrder)
        val finalList = ArrayList<ProductChooser>()
        val ids = HashSet<String>()
        for (pc in list) {
            val id = pc.attributes.attributeId
            if (ids.add(id!!)) {
                finalList.add(pc)
            }
        }
        return finalList
    }

    /**
     * Stores the picked value at the chooser's position, then shows the picked product. The loop
     * looks for a variant whose every attribute id is among the current selections and whose id
     * equals the picked product. If none qualifies, the picked product is shown anyway. Showing it
     * rebuilds the choosers from that variant's own attributes.
     */
    fun updateAttributesData(productChooser: ProductChooser, attrposition: Int) {
        attributesVariants!![attrposition] = productChooser.attributes!!
        val selected = ArrayList<String?>()
        for (i in attributesVariants!!.indices) {
            selected.add(attributesVariants!![i].attributeId)
        }
        var defaultProductDetail: AppProductDetailModel? = null
        var foundCorrect = false
        for (k in productVariants!!.indices) {
            val model = productVariants!![k]
            if (model.data.id.equals(productChooser.productId, true)) {
                defaultProductDetail = model
            }
            if (model.data.relationships != null && model.data.relationships.attribute != null && model.data.relationships.attribute.valueData != null &&
                model.data.relationships.attribute.valueData.containsKey("attributes")
            ) {
                val vAttrs =
                    model.data.relationships.attribute.valueData["attributes"] as ArrayList<Attributes>
                var hasSelected = true
                for (i in vAttrs.indices) {
                    if (!selected.contains(vAttrs[i].attributeId)) {
                        hasSelected = false
                    }
                }
                if (hasSelected && model.data.id.equals(productChooser.productId, true)) {
                    foundCorrect = true
                    setDataVariant(model, true, true)
                    break
                }
            }
        }
        if (!foundCorrect && defaultProductDetail != null) {
            setDataVariant(defaultProductDetail, true, true)
        }
    }
    /**
     * Adds one chooser button reading "Label: Value". Its position is the index the attribute
     * takes in attributesVariants, appended just after, so button and selection stay aligned. The
     * tag holds the attribute type and doubles as the bottom-sheet tag. The click handler casts
     * the inflated root, so the layout's root view must be the ShopCustomAttrButton.
     */
    private fun addVariantLayoutChooser(included: Included) {
        val v =
            LayoutInflater.from(this).inflate(R.layout.layou_product_filter_chooser, null, false)
        val tvChooser = v.findViewById<ShopCustomAttrButton>(R.id.tv_chooser)
        tvChooser.text = included.attributes.attributeLabel + ": " + included.attributes.attributeValueNew
        tvChooser.setTag(included.attributes.attributeType)
        tvChooser.setIncluded(included)
        tvChooser.setPosition(attributesVariants!!.size)
        attributesVariants!!.add(included.attributes)
        v.setOnClickListener {
            val button = it as ShopCustomAttrButton
            ChooserBottomSheetFragment.newInstance(
                button.included.attributes.attributeLabel,
                getChooserList(
                    button.included.attributes,
                    button.position
                ),
                button.position
            )
                .show(supportFragmentManager, button.tag.toString())
        }
        mLayoutChooser!!.addView(v)
    }

    /**
     * Resolves media references, in order, into valueData["media"]. The pager, the video preview
     * and the chooser thumbnails all read that list, and unresolved references are dropped.
     */
    fun parseMediaDetails(pdetails: AppProductDetailModel) {
        val mediaMap = HashMap<String, Any>()
        val mediaAttrs = ArrayList<Attributes>()
        var i = 0
        while (i < pdetails.data.relationships.media.data.size) {
            val refData = pdetails.data.relationships.media.data[i]
            val included: Included? = arrayIncluded!!.get(refData.type + "-" + refData.id)
            if (included != null) {
                mediaAttrs.add(included.attributes)
            }
            i++
        }
        mediaMap["media"] = mediaAttrs
        pdetails.data.relationships.media.valueData = mediaMap
        Log.d("pdetails", "" + pdetails)
    }

    /**
     * Keys are the entry's type and id joined by "-", e.g. "media-7", which is how every
     * relationship reference is looked up. A repeated key keeps the later entry.
     */
    fun parseAllIncluded() {
        arrayIncluded = HashMap()
        for (i in pdetails!!.included.indices) {
            arrayIncluded!![pdetails!!.included[i]!!.type + "-" + pdetails!!.included[i]!!.id] =
                pdetails!!.included[i]
        }
    }

    /**
     * Resolves and shows one product. Parsing must run before the set* methods, because those read
     * only the valueData maps. arrayIncluded is built once, from whichever response reaches here
     * first. With isMainProduct true, the product also becomes pdetails, its media fill the pager
     * and a stock check starts. A null data shows a generic error.
     */
    private fun setData(pdetails: AppProductDetailModel?, isMainProduct: Boolean) {
        if (pdetails!!.data != null) {
            if (arrayIncluded == null) {
                parseAllIncluded()
            }

            if (pdetails.data.relationships.price != null)
                parsePriceDetails(pdetails)
            if (pdetails.data.relationships.text != null)
                parseTextValuse(pdetails)
            parsePropertiesAttributes(pdetails, false)

            if (pdetails.data.relationships.media != null)
                parseMediaDetails(pdetails)
            setProductInfoData(pdetails, false)
            setProductPriceData(pdetails)
            setProductSpecifications(pdetails, true)

            if (isMainProduct) {
                this.pdetails = pdetails
                setProductMedias(pdetails)
                checkNextOperation()
            }

            // Each embedded variant becomes its own model. The first one, index 0, is shown and
            // builds the choosers; the rest are only parsed so the choosers can compare them.
            if (pdetails.data.relationships.product != null) {
                productVariants = ArrayList()
                for (i in pdetails.data.relationships.product.data.indices) {
                    val refData = pdetails.data.relationships.product.data[i]
                    val included = arrayIncluded!![refData.type + "-" + refData.id]

                    if (included != null) {
                        // The reference is upgraded in place with its included attributes and
                        // relationships, so the variant model and the included entry point at the
                        // same objects.
                        refData.attributes = included.attributes
                        refData.relationships = included.relationships
                    }
                    val model = AppProductDetailModel()
                    model.data = refData
                    // Missing price, text or media fall back to the main product's relationship
                    // objects. These are the same instances, not copies, so parsing a variant
                    // rewrites the shared valueData.
                    if (model.data.relationships.price == null) {
                        model.data.relationships.price =
                            mainProductDetails!!.data.relationships.price
                    }
                    if (model.data.relationships.text == null) {
                        model.data.relationships.text =
                            mainProductDetails!!.data.relationships.text
                    }
                    if (model.data.relationships.media == null) {
                        model.data.relationships.media =
                            mainProductDetails!!.data.relationships.media
                    }
                    // productConfig is copied from the main product only when the main one parsed
                    // as a map and the variant's did not. This lets setProductMedias find the
                    // "video" entry for variants too.
                    if (mainProductDetails!!.data.attributes.productConfig is LinkedTreeMap<*, *>
                        && model.data.attributes.productConfig !is LinkedTreeMap<*, *>
                    ) {
                        model.data.attributes.productConfig =
                            mainProductDetails!!.data.attributes.productConfig
                    }
                    setDataVariant(model, i == 0, i == 0)
                    productVariants!!.add(model)
                }
                // When the caller passed the basket attributes of an existing line, the matching
                // variant replaces the default first variant.
                if (intent != null && intent.hasExtra("attrVariantBasketData")) {
                    findVariantFromAttr()
                }
            }
        } else {
            EcomUtility.showToast(this, R.string.txt_something_went_wrong)
        }
    }

    /**
     * Shows the first variant whose attributes do not contradict the basket line passed in the
     * intent. Basket values are keyed by attributeCode and compared with each variant attribute's
     * code under its attributeType. Example: {Size: M} skips a variant whose Size code is S and
     * shows the first one with M. A variant sharing no key with the basket also matches, and if
     * nothing matches the default variant stays.
     */
    private fun findVariantFromAttr() {
        val attrVariantBasket =
            intent.getSerializableExtra("attrVariantBasketData") as ArrayList<AttributeProductIntoBasket>

        val attrMap = HashMap<String, String?>()
        for (a in attrVariantBasket) {
            attrMap[a.attributeCode!!] = a.attributeValue
        }

        for (k in productVariants!!.indices) {
            val model = productVariants!![k]
            if (model.data.relationships != null && model.data.relationships.attribute != null && model.data.relationships.attribute.valueData != null &&
                model.data.relationships.attribute.valueData.containsKey("attributes")
            ) {
                val vAttrs = model.data.relationships.attribute.valueData["attributes"] as ArrayList<Attributes>
                var match = true
                for (position in vAttrs.indices) {
                    if (attrMap.containsKey(vAttrs[position].attributeType)
                        && !attrMap[vAttrs[position].attributeType].equals(vAttrs[position].attributeCode, true)
                    ) {
                        match = false
                        break
                    }
                }
                if (match) {
                    setDataVariant(model, true, true)
                    break
                }
            }
        }
    }

    /**
     * Always parses the variant so it can be compared later. Only with isMainProduct does it
     * replace pdetails, refresh the text, price, media and specifications, and start a stock
     * check. isVariant controls whether the chooser row is rebuilt during parsing.
     */
    private fun setDataVariant(
        pdetails: AppProductDetailModel,
        isMainProduct: Boolean,
        isVariant: Boolean
    ) {
        if (pdetails.data != null) {
            if (pdetails.data.relationships.price != null)
                parsePriceDetails(pdetails)
            if (pdetails.data.relationships.text != null)
                parseTextValuse(pdetails)

            parsePropertiesAttributes(pdetails, isVariant)

            if (pdetails.data.relationships.media != null)
                parseMediaDetails(pdetails)

            if (isMainProduct) {
                this.pdetails = pdetails
                if (pdetails.data.relationships.text != null)
                    setProductInfoData(pdetails, true)
                if (pdetails.data.relationships.price != null)
                    setProductPriceData(pdetails)
                if (pdetails.data.relationships.media != null)
                    setProductMedias(pdetails)
                setProductSpecifications(pdetails, false)
                checkNextOperation()
            }
        } else {
            EcomUtility.showToast(this, R.string.txt_something_went_wrong)
        }
    }



    /**
     * The texts shown always come from mainProductDetails' text map. For a variant, its keys are
     * first written into that map, changing it in place, so later views such as "view more" read
     * the variant's text. Name and short description are rendered as HTML, and "view more"
     * requires both "long" and "short". Every other text type becomes a label/content row, rebuilt
     * from scratch each time.
     */
    fun setProductInfoData(appProductDetailModel: AppProductDetailModel, isVariant: Boolean) {
        val textMap = mainProductDetails!!.data.relationships.text.valueData
        if (isVariant) {
            for (key in appProductDetailModel.data.relationships.text.valueData.keys) {
                textMap[key] = appProductDetailModel.data.relationships.text.valueData[key]
            }
        }
        mTvProductName!!.text =
            Html.fromHtml((textMap["name"] as Attributes).textContent.trim { it <= ' ' })
        mTvProductDesc!!.text = Html.fromHtml(getProductShortDiscription(textMap))
        mTvViewMoreDetails!!.visibility =
            if (textMap.containsKey("long") && textMap.containsKey("short")) {
                View.VISIBLE
            } else {
                View.GONE
            }
        linOtherOptionText!!.removeAllViews()
        for (key in textMap.keys) {
            if (key.toString().equals("name", true) || key.toString()
                    .equals("short", true) || key.toString().equals("long", true)
            ) continue
            val attr = textMap[key] as Attributes
            val v = LayoutInflater.from(this)
                .inflate(R.layout.row_layout_product_other_details_text, null, false)
            val tvOtherOptionTextTitle = v.findViewById<ShopCustomTextView>(
                R.id.tvOtherOptionTextTitle
            )
            val tvOtherOptionTextDescription = v.findViewById<ShopCustomTextView>(
                R.id.tvOtherOptionTextDescription
            )
            tvOtherOptionTextTitle.text = Html.fromHtml(attr.textLabel.trim { it <= ' ' })
            tvOtherOptionTextDescription.text = Html.fromHtml(attr.textContent.trim { it <= ' ' })
            linOtherOptionText!!.addView(v)
        }
    }

    /**
     * Reads the "default" price entry. A rebate above 0 shows the old amount from
     * EcomUtility.calculateOldAmt, struck through, and a "you saved" line coloured green after its
     * label. That line gives the rebate, currency and EcomUtility.percentageCount percentage. The
     * minimum quantity is read last and resets the selected quantity. Example: priceQuantity "2"
     * makes the quantity label end in ": 2".
     */
    fun setProductPriceData(appProductDetailModel: AppProductDetailModel) {
        val priceMap = appProductDetailModel.data.relationships.price.valueData
        val currency = (priceMap["default"] as Attributes).priceCurrencyid
        val price = EcomUtility.getPriceValue((priceMap["default"] as Attributes).priceValue)
        val prevPrice = EcomUtility.getPriceValue((priceMap["default"] as Attributes).priceRebate)
        mTvProductPrice!!.text = price + " " + currency
        if (prevPrice.toDouble() > 0) {
            findViewById<View>(R.id.layout_sale).visibility = View.VISIBLE
            mTvProductPriceOld!!.visibility = View.VISIBLE
            mTvProductPriceOld!!.text =
                EcomUtility.calculateOldAmt(price, prevPrice) + " " + currency
            mTvProductPriceOld!!.paintFlags =
                mTvProductPriceOld!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            val youSaved = getString(R.string.txt_you_saved)
            val off = " " + getString(R.string.txt_off)
            val sText =
                SpannableString(
                    youSaved + " " + prevPrice + " " + currency + " (" + EcomUtility.percentageCount(
                        price,
                        prevPrice
                    ) + "%" + off + ")"
                )
            sText.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this,
                        R.color.green
                    )
                ), youSaved.length, sText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mTvSaleDiscount!!.text = sText
        } else {
            mTvProductPriceOld!!.visibility = View.GONE
            findViewById<View>(R.id.layout_sale).visibility = View.GONE
        }
        minQtyProduct =
            (priceMap["default"] as Attributes).priceQuantity!!.toInt()
        updateQty(minQtyProduct)
    }

    /**
     * Lists the product properties followed by its resolved attributes. Attribute label and value
     * are copied into the property type/value fields of the same Attributes objects. For a
     * variant, the main product's list is appended so shared specifications stay visible. For the
     * main product, the list is added to mainPropertyList, which builds up across calls. An empty
     * list hides the section.
     */
    fun setProductSpecifications(
        appProductDetailModel: AppProductDetailModel,
        isMainProdut: Boolean
    ) {
        val pAttrs = ArrayList<Attributes>()
        if (appProductDetailModel.data
                .relationships.productProperty != null && appProductDetailModel.data
                .relationships.productProperty.valueData != null && appProductDetailModel.data
                .relationships.productProperty.valueData.containsKey(
                "properties"
            )
        ) {
            pAttrs.addAll(appProductDetailModel.data.relationships.productProperty.valueData["properties"] as Collection<Attributes>)
        }
        if (appProductDetailModel.data
                .relationships != null) if (appProductDetailModel.data
                .relationships.attribute != null) if (appProductDetailModel.data
                .relationships.attribute.valueData != null) if (appProductDetailModel.data
                .relationships.attribute.valueData.containsKey(
                "attributes"
            )
        ) {
            val attrs =
                appProductDetailModel.data.relationships.attribute.valueData["attributes"] as ArrayList<Attributes>
            for (i in attrs.indices) {
                val attr: Attributes = attrs[i]
                if (!TextUtils.isEmpty(attrs[i]!!.attributeLabel)) {
                    attr.productPropertyType = attrs[i]!!.attributeLabel
                }
                if (!TextUtils.isEmpty(attrs[i]!!.attributeValueNew)) {
                    attr.productPropertyValue = attrs[i]!!.attributeValueNew
                }
                pAttrs.add(attr)
            }
        }
        if (!isMainProdut && mainPropertyList.size > 0) {
            pAttrs.addAll(mainPropertyList)
        }
        if (pAttrs.size > 0) {
            if (isMainProdut) {
                mainPropertyList.addAll(pAttrs)
            }
            productPropertiesAdpt = ProductPropertiesAdpt(this, pAttrs, null)
            mPropertiesRecycleView!!.adapter = productPropertiesAdpt
            findViewById<View>(R.id.linProperty).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.linProperty).visibility = View.GONE
        }
    }

    /**
     * Reads one key from productConfig, which must be a map here; setProductMedias checks that
     * before calling. A missing key yields "".
     */
    fun getValueFromTreeMap(
        appProductDetailModel: AppProductDetailModel,
        type: String
    ): String? {
        val attr = appProductDetailModel.data.attributes.productConfig as LinkedTreeMap<String, String>
        return if (attr.containsKey(type)) attr[type] else ""
    }

    /**
     * Rebuilds the pager list from the product's media. When productConfig is a map, a video entry
     * is put first. It uses the "video" value as its URL and borrows the first image's preview,
     * read before the insert, so the media list must be non-empty. For Arabic, the list is
     * reversed and the pager jumps to its last index, e.g. 4 items go to item 3.
     */
    private fun setProductMedias(appProductDetailModel: AppProductDetailModel) {
        allMedia = ArrayList()
        allMedia.addAll(appProductDetailModel.data.relationships.media.valueData["media"] as Collection<Attributes>)
        if (appProductDetailModel.data.attributes.productConfig is LinkedTreeMap<*, *>) {
            val mDetail: Attributes = Attributes()
            mDetail.mediaType = ".mp4"
            mDetail.mediaUrl =
                getValueFromTreeMap(appProductDetailModel, "video")
            mDetail.mediaPreview = allMedia.get(0)!!.mediaPreview
            allMedia.add(
                0,
                mDetail
            )
        }
        imageAdapter = ImageAdapter(this, allMedia)
        mImagesPager?.setAdapter(imageAdapter)
        indicator?.setViewPager(mImagesPager)
        val lang = ECommLocaleHelperShopping.getLanguage(this)
        if (lang == "ar") {
            val size = allMedia.size - 1
            Collections.reverse(allMedia)
            mImagesPager?.setCurrentItem(size)
        }
    }

    /**
     * Only the first catalog is used to find similar products. Without a catalog, the
     * similar-items block shows its "not found" state at once and no request is sent.
     */
    private fun parseCatalogs() {
        if (mainProductDetails!!.data.relationships.catalog != null && mainProductDetails!!.data.relationships.catalog.data.size > 0) {
            if (mainProductDetails!!.data.relationships.catalog.data.size > 0) {
                catalogs =
                    arrayOf((mainProductDetails!!.data.relationships.catalog.data[0] as Data).id)
            }
            getRelatedProductList(catalogs)
        } else {
            mTvSimilarNotFound!!.visibility = View.VISIBLE
            progressBarSimilarItems!!.visibility = View.GONE
            layoutSimilarItems!!.visibility = View.GONE
        }
    }

    /**
     * Returns the raw "short" text, HTML kept, only if it still has visible text once HTML is
     * parsed. Example: "<p></p>" parses to nothing, so "" is returned.
     */
    private fun getProductShortDiscription(textData: HashMap<String, Any>?): String {
        if (textData != null && textData.containsKey("short")) {
            val data: Attributes = textData["short"] as Attributes
            if (!TextUtils.isEmpty(Html.fromHtml(data.textContent))) {
                return (textData["short"] as Attributes).textContent.toString()
            }
        }
        return ""
    }

    /**
     * Requests products of the given catalogs with their media, price and text embedded. A failure
     * swaps the spinner for the "not found" text and shows the server message.
     */
    fun getRelatedProductList(ids: Array<String>) {
        NetworkManager.getRelatedProductListApi(
            R.string.internet_connection_error_text,
            this,
            ids,
            "media,price,text",
            "0",
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>?,
                    errorResponse: String?,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    mTvSimilarNotFound!!.visibility = View.VISIBLE
                    progressBarSimilarItems!!.visibility = View.GONE
                    EcomUtility.showToast(this@ProductDetailsActivity, errorResponse.toString())
                }

                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<Header>?,
                    response: JSONObject
                ) {
                    super.onSuccess(statusCode, headers, response)
                    setRelatedProductList(
                        Gson().fromJson(
                            response.toString(),
                            AppProductListModel::class.java
                        )
                    )
                }
            })
    }

    /**
     * Resolves each related item the same way as the main product, using this response's own
     * included entries keyed by "type-id". Price and media are always resolved, text only when
     * present. Items without relationships are left as they are. The product being viewed is then
     * removed, and the list or the "not found" text is shown.
     */
    fun setRelatedProductList(responce: AppProductListModel) {
        val includedMap = HashMap<String, Any>()
        var i = 0
        while (i < responce.included.size) {
            includedMap[(responce.included[i] as Included).type + "-" + (responce.included[i] as Included).id] =
                responce.included[i] as Included
            i++
        }
        i = 0
        while (i < responce.data.size) {
            if ((responce.data[i] as Data).relationships != null) {
                val priceMap =
                    HashMap<String, Any>()
                for (j in 0 until (responce.data[i] as Data).relationships.price.data.size) {
                    val refData = (responce.data[i] as Data).relationships.price.data[j] as Data
                    if (includedMap.containsKey(refData.type + "-" + refData.id)) {
                        val included = includedMap[refData.type + "-" + refData.id] as Included
                        priceMap[included.attributes.priceType] = included.attributes
                    }
                }
                (responce.data[i] as Data).relationships.price.valueData = priceMap
                val textMap =
                    HashMap<String, Any>()
                if ((responce.data[i] as Data).relationships.text != null) {
                    for (j in 0 until (responce.data[i] as Data).relationships.text.data.size) {
                        val refData = (responce.data[i] as Data).relationships.text.data[j] as Data
                        if (includedMap.containsKey(refData.type + "-" + refData.id)) {
                            val included = includedMap[refData.type + "-" + refData.id] as Included
                            textMap[included.attributes.textType] = included.attributes
                        }
                    }
                    (responce.data[i] as Data).relationships.text.valueData = textMap
                }
                val mediaMap =
                    HashMap<String, Any>()
                val mediaAttrs = ArrayList<Attributes>()
                for (j in 0 until (responce.data[i] as Data).relationships.media.data.size) {
                    val refData = (responce.data[i] as Data).relationships.media.data[j] as Data
                    if (includedMap.containsKey(refData.type + "-" + refData.id)) {
                        val included = includedMap[refData.type + "-" + refData.id] as Included
                        mediaAttrs.add(included.attributes)
                    }
                }
                mediaMap["media"] = mediaAttrs
                (responce.data[i] as Data).relationships.media.valueData = mediaMap
            }
            i++
        }
        if (responce.data != null) {
            // Only the first item with the viewed product's id, compared ignoring case, is
            // removed. The loop stops right after the removal, so it never reads the shrunken list
            // by stale index.
            for (j in responce.data.indices) {
                if ((responce.data[j] as Data).id.equals(mainProductDetails!!.data.id, true)) {
                    responce.data.removeAt(j)
                    break
                }
            }
        }
        if (responce.data != null && responce.data.size > 0) {
            if (rv_related_product_list != null) {
                rv_related_product_list!!.layoutManager = LinearLayoutManager(
                    applicationContext,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }
            if (rv_related_product_list != null) rv_related_product_list!!.adapter =
                RelatedProductListAdapter(
                    this@ProductDetailsActivity,
                    responce.data,
                    object : RVClickListener {
                        // Opens a fresh ProductDetailsActivity for the tapped item, stacked on top
                        // of this one.
                        override fun onItemClick(paramInt: Int) {
                            val i = Intent(this@ProductDetailsActivity, ProductDetailsActivity::class.java)
                            i.putExtra("id", (responce.data[paramInt] as Data).id)
                            startActivity(i)
                        }

                        override fun onNotifyAdapter() {}
                    })
            mTvSimilarNotFound!!.visibility = View.GONE
            progressBarSimilarItems!!.visibility = View.GONE
            layoutSimilarItems!!.visibility = View.VISIBLE
        } else {
            mTvSimilarNotFound!!.visibility = View.VISIBLE
            progressBarSimilarItems!!.visibility = View.GONE
            layoutSimilarItems!!.visibility = View.GONE
        }
    }

    /**
     * A grant for request 50003 repeats the share click. Any other outcome, including results for
     * other request codes, shows the storage-permission toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 50003 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mShareProduct!!.performClick()
        } else {
            EcomUtility.showToast(this, R.string.storage_permission_not_granted)
        }
    }


    /**
     * Share builds a slug from the displayed name with spaces turned into "-", followed by "-" and
     * productId. Example: "Blue Mug" with id 42 gives "Blue-Mug-42", and handleIntent later reads
     * 42 back from the last "-". The quantity sheet opens only when the minimum quantity is in
     * stock, bounded by the minimum and the stock. The vendor label opens a list filtered by the
     * "Sold_by" attribute id.
     */
    override fun onClick(view: View) {
        if (view === mShareProduct) {
            if (isBtnClickedEnable()) {
                setBtnClickedEnable(false)
                // Takes the guard off other buttons until a result comes back, because the share
                // call is asynchronous.
                val pName = mTvProductName?.text.toString().replace(" ", "-", true) + "-" + productId
                val shareUrl = (Constants.Base.APP_SYAANH_HTTPS + "/" + ECommLocaleHelperShopping.getLanguage(this@ProductDetailsActivity) +
                        "/shop/product-details/" + pName)
                EcomUtility.generateLink(
                    this, shareUrl, null, imageAdapter?.firstImagePath ?: "",
                    false, null, productId, mTvProductName!!.text.toString()
                )
            }
        } else if (view === mTvQuantity) {
            if (mTotalStockcount > 0 && mTotalStockcount >= minQtyProduct) {
                QuantityBottomSheetFragment.newInstance(
                    minQtyProduct,
                    mTotalStockcount,
                    selectedQty
                )
                    .show(supportFragmentManager, "bottom_daialog")
            }
        } else if (view===mTvProductVendorName) {
            val intent = Intent(this, ProductListWithSubcategories::class.java)

            intent.putExtra("vendorNameFilter", true)
            intent.putExtra("vendorName", vendorName)
            intent.putExtra("attrIds", arrayOf(vendorAttrId))
            startActivity(intent)
        }
    }

    /**
     * Stores the chosen quantity and shows it on the quantity button. setProductPriceData calls it
     * with the minimum, and being public it can also be called from outside this class.
     */
    fun updateQty(newValue: Int) {
        selectedQty = newValue
        mTvQuantity!!.text = "" + getString(R.string.txt_quantity) + ": " + newValue
    }

    /**
     * A user counts as logged in when a "userId" preference is stored. refreshCartCount checks
     * "ecommUserAuthToken" instead, so the two checks can disagree.
     */
    fun isUserNotLogin(): Boolean {
        val userId =
            ECommSharedPreferencesHelper.getInstance(this).getString("userId", "")
        return userId.isEmpty()
    }

    /**
     * Opens the screen named by EcomUtility.getAttrGetUserRegisterScreen for a result. If that
     * class is missing, the stack trace is printed and onActivityResult never runs, so the button
     * guard stays off.
     */
    fun openUserLoginScreen(requestCode: Int) {
        try {
            startActivityForResult(
                Intent(
                    this,
                    Class.forName(EcomUtility.getAttrGetUserRegisterScreen())
                ), requestCode
            )
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun showKeyboard() {
        val imm =
            getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etAskQuestion, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Companion state is shared by every instance of this activity. onCreate and onResume re-point
     * mImagesPager so getmImagesPager returns the pager of the screen most recently created or
     * resumed.
     */
    companion object {
        @JvmStatic
        fun getmImagesPager(): ViewPager? {
            return mImagesPager
        }
        val indicator: CirclePageIndicator? = null
        private var mImagesPager: ViewPager? = null
    }
}
