/*
 * Collects a rating for one product of an order (four star bars, a title, a description and
 * optional images) and sends it to the server. The order and product index arrive as intent
 * extras, and onCreate uses them to fill the product header, set up the image strip and chooser
 * dialog, then call checkFillData. From then on, every rating or text change goes through
 * checkEmptyData, which toggles the continue button's enabled look. Chosen images build up in
 * alImages, which the adapter displays and performRateOrder uploads. The response either opens
 * RateOrderSuccessActivity or shows server messages in a toast.
 */
package com.eltavik.ecomm.ui.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eltavik.ecomm.R
import com.eltavik.ecomm.databinding.ActivityRateEcomOrderBinding
import com.eltavik.ecomm.model.Data
import com.eltavik.ecomm.model.ProductMyOrder
import com.eltavik.ecomm.model.ProductRatingResponse
import com.eltavik.ecomm.network.NetworkManager
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ShopCustomCardButton
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle
import com.eltavik.ecomm.ui.adapter.CreateOrderImagesAdapterEcom
import com.eltavik.ecomm.ui.fragment.ImageChooserEcommDialogFrag
import com.google.gson.Gson
import com.loopj.android.http.JsonHttpResponseHandler

import cz.msebera.android.httpclient.Header

import org.json.JSONException
import org.json.JSONObject

/**
 * Serves as the image adapter's callback for add-image requests and as the shared listener for all
 * four rating bars.
 */
class RateEcomOrderActivity : BaseActivity(), CreateOrderImagesAdapterEcom.ShowAddImageDialog,
    RatingBar.OnRatingBarChangeListener {

    /**
     * Built on the first submit and reused on later ones; shown in onStart and dismissed in
     * onSuccess or onFailure.
     */
    private var userDataFetchDialog: ProgressDialog? = null
    private var orderDetails: Data? = null
    /**
     * Index into the order's product list; stays 0 when the extra is absent.
     */
    var position = 0
    private lateinit var binding: ActivityRateEcomOrderBinding

    /**
     * Paths in the order they were picked; the adapter holds this same list, so appending here and
     * notifying the adapter refreshes the strip.
     */
    private val alImages = ArrayList<String>()
    /**
     * Assigned in onCreate, before showAddImageDialog can be reached through the adapter.
     */
    lateinit var dialogFragment: ImageChooserEcommDialogFrag

    var createOrderImagesAdapter: CreateOrderImagesAdapterEcom? = null

    var iv_product_image: ImageView? = null
    var tv_product_name: ShopCustomTextView? = null
    var tv_product_order: ShopCustomTextView? = null
    private var rec_view_images_order: RecyclerView? = null
    var btn_continue: ShopCustomCardButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRateEcomOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.backBtn.setOnClickListener { onBackPressed() }
        binding.toolbar.homeBtn.setOnClickListener { onBackPressed() }
        (findViewById<View>(R.id.position_txt) as ShopCustomTextView).text =
            getString(R.string.txt_order_rating)
        // The code below expects orderDetails to be present and position to be a valid index into
        // its product list.
        if (intent.hasExtra("orderDetails")) {
            orderDetails =
                intent.getSerializableExtra("orderDetails") as Data
        }
        if (intent.hasExtra("position")) {
            position = intent.getIntExtra("position", 0)
        }

        iv_product_image = findViewById(R.id.iv_product_image)
        tv_product_name = findViewById(R.id.tv_product_name)
        tv_product_order = findViewById(R.id.tv_product_order)
        rec_view_images_order = findViewById(R.id.rec_view_images_order)
        btn_continue = findViewById(R.id.btn_continue)
        val product = orderDetails!!.attributes.product[position] as ProductMyOrder
        val image_url: String
        // A missing media URL becomes an empty string instead of being resolved through
        // getImageUrlPath.
        image_url = if (!TextUtils.isEmpty(product.orderBaseProductMediaurl)) {
            EcomUtility.getImageUrlPath(product.orderBaseProductMediaurl)
        } else {
            ""
        }
        EcomUtility.showImageViaPicassoPlaceHolder(
            this,
            R.drawable.ic_placeholder_ecom_product,
            image_url,
            iv_product_image,
            null,
            300
        )
        tv_product_name?.text = product.orderBaseProductName
        // For order id 1052 this reads as the txt_order string followed by " #1052".
        tv_product_order!!.text = getString(R.string.txt_order) + " #" + orderDetails!!.id

        // Each chosen path is appended to the end of alImages and the whole adapter is refreshed.
        dialogFragment = ImageChooserEcommDialogFrag(object :
            ImageChooserEcommDialogFrag.ImageDialogFragmentListner {
            override fun onImageChoosen(imagePath: String) {
                alImages.add(imagePath!!)
                createOrderImagesAdapter?.notifyDataSetChanged()

            }
        })
        rec_view_images_order?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The adapter gets this activity as its ShowAddImageDialog callback.
        createOrderImagesAdapter = CreateOrderImagesAdapterEcom(this, alImages)
        rec_view_images_order?.adapter = createOrderImagesAdapter

        findViewById<View>(R.id.btn_continue).setOnClickListener { performRateOrder() }
        // Runs last, after btn_continue has been looked up, so the button can start in its
        // disabled look.
        checkFillData()
    }


    /**
     * Starts the button disabled and routes every input change to checkEmptyData: this activity
     * handles the rating bars, and a TextWatcher handles each text field.
     */
    private fun checkFillData() {
        btn_continue?.setBackgroundEnable(false)
        binding.rbRating1.onRatingBarChangeListener = this
        binding.rbRating2.onRatingBarChangeListener = this
        binding.rbRating3.onRatingBarChangeListener = this
        binding.rbRating4.onRatingBarChangeListener = this

        binding.editTextTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Fires on every edit, including a deletion that empties the field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkEmptyData()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.editTextDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkEmptyData()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })


    }

    private fun checkEmptyData() {
        // All six inputs are needed. Each rating must be above 0 and both texts non-empty, so
        // ratings 4, 5, 3, 0 with both texts filled keep the button disabled. Whitespace-only text
        // counts as non-empty.
        if (binding.rbRating1.rating > 0 &&
            binding.rbRating2.rating > 0 &&
            binding.rbRating3.rating > 0 &&
            binding.rbRating4.rating > 0 &&
            binding.editTextTitle.text.toString().isNotEmpty() &&
            binding.editTextDesc.text.toString().isNotEmpty()
        ) {
            btn_continue?.setBackgroundEnable(true)
        } else {
            btn_continue?.setBackgroundEnable(false)
        }
    }

    /**
     * fromUser is ignored, so programmatic rating changes are re-checked too.
     */
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        checkEmptyData()
    }

    private fun performRateOrder() {
        // Not cancelable, so the user cannot dismiss it while the request is in flight.
        if (userDataFetchDialog == null) {
            userDataFetchDialog = ProgressDialog(this)
            userDataFetchDialog!!.setCancelable(false)
            userDataFetchDialog!!.setMessage(getString(R.string.please_wait_info))
        }
        // Ratings go out as float strings (a 4-star rating is sent as "4.0"), and the product id
        // comes from the same position used for the header.
        NetworkManager.sendRatingToProduct(R.string.internet_connection_error_text,
            this,
            (orderDetails!!.attributes.product[position] as ProductMyOrder).orderBaseProductProductid,
            binding.rbRating1.rating.toString(),
            binding.rbRating2.rating.toString(),
            binding.rbRating3.rating.toString(),
            binding.rbRating4.rating.toString(),
            binding.editTextTitle.text.toString(),
            binding.editTextDesc.text.toString(),
            orderDetails?.id,
            alImages,
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    if (userDataFetchDialog != null && !userDataFetchDialog!!.isShowing) {
                        userDataFetchDialog!!.show()
                    }
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    errorResponse: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    // A failure only dismisses the dialog; no message is shown. The isFinishing
                    // check skips dismissal once the activity is closing.
                    if (!isFinishing && userDataFetchDialog != null && userDataFetchDialog!!.isShowing) {
                        userDataFetchDialog!!.dismiss()
                    }
                }

                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    super.onSuccess(statusCode, headers, response)
                    if (!isFinishing && userDataFetchDialog != null && userDataFetchDialog!!.isShowing) {
                        userDataFetchDialog!!.dismiss()
                    }
                    EcomUtility.hideKeyBoardIfItOpened(this@RateEcomOrderActivity)
                    val ratingResponse =
                        Gson().fromJson(response.toString(), ProductRatingResponse::class.java)

                    // A success value of 0 closes this screen, logs the rate event and opens the
                    // success screen. finish() only schedules closing, so this activity remains
                    // usable as the context for logging and startActivity.
                    if (ratingResponse.success == 0) {
                        finish()
                        AnalyticsDataHandle.logEventForShopRate(
                            this@RateEcomOrderActivity,
                            (orderDetails!!.attributes.product[position] as ProductMyOrder).orderBaseProductProductid,
                            (orderDetails!!.attributes.product[position] as ProductMyOrder).orderBaseProductName
                        )
                        val intent = Intent(
                            this@RateEcomOrderActivity,
                            RateOrderSuccessActivity::class.java
                        )
                        startActivity(intent)
                    } else if (ratingResponse.error_details == null) {
                        EcomUtility.showToast(this@RateEcomOrderActivity, ratingResponse.message)
                    } else {
                        // Join the first message of each field error, one per line
                        val data = response.getJSONObject("error_details")
                        // Messages appear in the JSONObject's key iteration order; {"title":["Too
                        // short"],"desc":["Required"]} gives "Too short\nRequired".
                        val keys = data.keys()
                        var displayMessage = ""
                        while (keys.hasNext()) {
                            val key = keys.next()
                            // A key whose value is not an array, or is an empty array, throws
                            // JSONException here and is skipped.
                            try {
                                val errors = data.getJSONArray(key)
                                val errorValue = errors[0]
                                if (displayMessage.isEmpty()) {
                                    displayMessage += errorValue
                                } else {
                                    displayMessage += "\n$errorValue"
                                }
                            } catch (e: JSONException) {
                            }
                        }
                        // If every key was skipped, the toast is given an empty string.
                        EcomUtility.showToast(this@RateEcomOrderActivity, displayMessage)
                    }
                }
            })
    }

    override fun showAddImageDialog() {
        // The chooser is shown only when the permission helper returns true.
        if (EcomUtility.requestCameraStoragePermission(this)) {
            // Caps the total at 15 images: with 4 already picked, the chooser allows 11 more.
            dialogFragment.setMaxItemsAllow(15 - alImages.size)
            dialogFragment.showNow(supportFragmentManager, "TAG")
        }
    }

    override fun totalCount() {

    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including a return from the image chooser or the permission
        // prompt.
        AnalyticsDataHandle.logEventForScreenViews(
            this,
            "EcommProductAddRatingPage"
        )
    }
}
