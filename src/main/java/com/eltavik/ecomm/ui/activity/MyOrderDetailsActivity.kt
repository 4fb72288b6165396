/*
 * Shows one order's details, reached either by a VIEW deep link that carries an "id" query
 * parameter or by a serialized "orderDetails" extra. The deep-link path first requires a stored
 * "userId". If there is none, it launches the registration screen for request 1003 and fetches the
 * order only after RESULT_OK. Both paths then hand the order to checkRatingViaApi, which copies
 * each product's rated flag from the server and only then calls setData to fill the totals,
 * payment mode, address, map and product list. The content layout stays hidden from the start of
 * either request until the rating request succeeds.
 */
package com.eltavik.ecomm.ui.activity

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.EcomOrderClickListener
import com.eltavik.ecomm.databinding.ActivityMyOrderDetailsBinding
import com.eltavik.ecomm.model.Data
import com.eltavik.ecomm.model.ProductCheckRatingResponse
import com.eltavik.ecomm.network.NetworkManager
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper
import com.eltavik.ecomm.other.EcomUtility
import com.dravemex.syannahlibrary.location.LocationDetector
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle
import com.eltavik.ecomm.ui.adapter.OrderProductListAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.gson.Gson
import com.loopj.android.http.JsonHttpResponseHandler

import cz.msebera.android.httpclient.Header

import org.json.JSONObject

/**
 * Serves as the OnMapReadyCallback for the address map and as the single click listener for the
 * three map controls that init registers.
 */
class MyOrderDetailsActivity : BaseActivity(), OnMapReadyCallback, View.OnClickListener {
    private lateinit var binding: ActivityMyOrderDetailsBinding
    /**
     * Assigned only on the deep-link path; onActivityResult reads it, and request 1003 is only
     * launched from that same path after the assignment.
     */
    lateinit var id:String
    /**
     * Filled by setAddressData before getMapAsync is requested, so onMapReady can read both
     * coordinates.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * Current order; the rating callback rewrites its products' rated flags, and setAddressData
     * reads the address from this field rather than from a parameter.
     */
    private var orderDetails: Data?=null
    private var tv_order_number:ShopCustomTextView? = null
    private var recyler_product:RecyclerView? = null
    private var mPromoCodeLayout:LinearLayout? = null

    private var tvCartItemCount: ShopCustomTextView? = null
    private var tvTotalPrice:ShopCustomTextView? = null
    private var tvDiscountCost:ShopCustomTextView? = null
    private var tvShippingCost:ShopCustomTextView? = null
    private var tvInstallationCosts:ShopCustomTextView? = null
    private var tvCheckoutTotal:ShopCustomTextView? = null
    private var tv_payment_mode:ShopCustomTextView? = null
    private var tv_address_title:ShopCustomTextView? = null
    private var tv_address:ShopCustomTextView? = null
    /**
     * Created lazily by the order fetch; the callbacks of both requests dismiss it if shown. On
     * the extra path it stays null, so those null checks skip it.
     */
    var userDataFetchDialog: ProgressDialog? = null
    private var mShowInGoogleMap:LinearLayout? = null
    private var txtNormalMap: ShopCustomTextView? = null
    private var txtSetalliteMap: ShopCustomTextView? = null
    private var mMap: GoogleMap? = null
    private var supportMapFragment: SupportMapFragment? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityMyOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.backBtn.setOnClickListener {
            onBackPressed()
        }
        binding.toolbar.positionTxt.text=getString(R.string.txt_order_details)
        // Views must be looked up before any network callback can reach setData.
        init()
        val intent=intent
        val data=intent.data
        if (intent.action==Intent.ACTION_VIEW&&data!=null){
            // The !! throws if the link has no id parameter.
            id=data.getQueryParameter("id")!!
            // When false, the registration screen is already open and the fetch is deferred to
            // onActivityResult.
            if (checkForRegister()) {
                getMyOrderApi(id)
            }
        }else if (intent.hasExtra("orderDetails")) {
            // The extra path needs no order fetch and goes straight to the rating check with the
            // passed order.
            orderDetails = intent.getSerializableExtra("orderDetails") as Data
            orderDetails?.let { checkRatingViaApi(arrayListOf(it))
                Log.e("TAG","TAG mdyfois")
            }
        }


    }


    /**
     * Returns true when the "userId" preference is non-empty. Otherwise it starts the screen whose
     * class name EcomUtility supplies, for request 1003, and returns false. If that class cannot
     * be loaded, only a stack trace is printed and nothing is loaded.
     */
    private fun checkForRegister(): Boolean {
        val login = ECommSharedPreferencesHelper.getInstance(this).getString("userId", "")
        if (login.isEmpty()) {
            try {
                startActivityForResult(
                    Intent(
                        this@MyOrderDetailsActivity,
                        Class.forName(EcomUtility.getAttrGetUserRegisterScreen())
                    ), 1003
                )
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
            return false
        }

        return true
    }

    /**
     * Fetches the order by id, asking for the comma-separated related parts listed in the request
     * string, then passes the parsed order on to the rating check.
     */
    private fun getMyOrderApi(orderId: String) {
        NetworkManager.getMyOrderApiById(R.string.internet_connection_error_text, this@MyOrderDetailsActivity,
            "order/base,order/base/address,order/base/product,order/base/service,order/base/coupon", orderId, object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    // The dialog is reused across calls and is shown only when not already
                    // visible, so repeated fetches don't stack dialogs.
                    if (userDataFetchDialog == null) {
                        userDataFetchDialog = ProgressDialog(this@MyOrderDetailsActivity)
                    }
                    userDataFetchDialog!!.setCancelable(false)
                    userDataFetchDialog!!.setMessage(getString(R.string.please_wait_info))
                    if (userDataFetchDialog != null) {
                        if (!userDataFetchDialog!!.isShowing) {
                            userDataFetchDialog!!.show()
                        }
                    }
                    // The content stays hidden until checkRatingViaApi succeeds and reveals it.
                    binding.llParentLayout.visibility=View.GONE
                }

                override fun onFailure(statusCode: Int, headers: Array<Header>, errorResponse: String, throwable: Throwable) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    // The isFinishing check avoids touching the dialog once the activity is going
                    // away.
                    if (!isFinishing && userDataFetchDialog != null) {
                        if (userDataFetchDialog!!.isShowing) {
                            userDataFetchDialog!!.dismiss()
                        }
                    }
                    EcomUtility.showToast(this@MyOrderDetailsActivity, errorResponse)
                    binding.llParentLayout.visibility=View.GONE
                }

                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    super.onSuccess(statusCode, headers, response)
                    if (!isFinishing && userDataFetchDialog != null) {
                        if (userDataFetchDialog!!.isShowing) {
                            userDataFetchDialog!!.dismiss()
                        }
                    }

                    try {


                        // Only the "data" object is parsed into Data. A missing key or a
                        // mismatched shape lands in the catch, leaving the content hidden.
                        val order = Gson().fromJson(response.getJSONObject("data").toString(),
                            Data::class.java)
                        orderDetails = order
                        orderDetails?.let { checkRatingViaApi(arrayListOf(it))
                            Log.e("TAG","TAG mdyfois")
                        }


                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            })
    }

    /**
     * Only the first order in the list is used. Each product id string is converted with toInt,
     * for example "42" becomes 42, and a non-numeric id throws here before any request is sent.
     */
    private fun checkRatingViaApi(myOrderList: ArrayList<Data>) {
        val productList = ArrayList<Int>()
        for (order in myOrderList[0].attributes.product) {
            productList.add(order.orderBaseProductProductid.toInt())

        }

        NetworkManager.checkRatingToProduct(R.string.internet_connection_error_text,
            this@MyOrderDetailsActivity,
            productList,
            myOrderList[0].id, object : JsonHttpResponseHandler() {

                // Unlike the order fetch, this start step shows no dialog; it only hides the
                // content.
                override fun onStart() {
                    super.onStart()

                    binding.llParentLayout.visibility=View.GONE

                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<out Header>,
                    errorResponse: String,
                    throwable: Throwable) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    if (!isFinishing && userDataFetchDialog != null) {
                        if (userDataFetchDialog!!.isShowing) {
                            userDataFetchDialog!!.dismiss()
                        }
                    }
                    binding.llParentLayout.visibility=View.GONE
                }

                override fun onSuccess(statusCode: Int, headers: Array<out Header>, response: JSONObject) {
                    super.onSuccess(statusCode, headers, response)
                    // The content is revealed on any successful HTTP response, even when the
                    // body's success field is not 0.
                    binding.llParentLayout.visibility=View.VISIBLE
                    Log.e("log_rate", ">$response")
                    if (!isFinishing && userDataFetchDialog != null) {
                        if (userDataFetchDialog!!.isShowing) {
                            userDataFetchDialog!!.dismiss()
                        }
                    }
                    val checkRatingResponse = Gson().fromJson(response.toString(),
                        ProductCheckRatingResponse::class.java)
                    // Ratings are applied only when success equals 0; any other value shows the
                    // server's message instead.
                    if (checkRatingResponse.success == 0) {

                        for (i in orderDetails?.attributes!!.product.indices) {
                            val item = orderDetails?.attributes!!.product[i]
                            // The response must contain an entry for every ordered product id,
                            // because first throws when none matches.
                            val result = checkRatingResponse.products.first { item.orderBaseProductProductid == it.product_id}
                            item.rated = result.is_rated
                            orderDetails?.attributes!!.product[i] = item
                        }



                        // setData runs after the flags are set, so the adapter is built with the
                        // rated state.
                        orderDetails?.let { setData(it) }
                    } else {
                        EcomUtility.showToast(this@MyOrderDetailsActivity, checkRatingResponse.message)

                    }

                }
            })
    }

    /**
     * Disables gestures, applies the raw custom style and starts LocationDetector on this map. It
     * then animates to the order's coordinates at zoom 17.5, unless a "cameraPos" float extra
     * overrides the zoom. The latitude!! and longitude!! rely on setAddressData having set them
     * before requesting the map.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.uiSettings.setAllGesturesEnabled(false);
        mMap!!.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                this@MyOrderDetailsActivity, R.raw.custom_map
            )
        )
        LocationDetector(this@MyOrderDetailsActivity, null, supportFragmentManager, googleMap).detectLocation();
        val sydney = LatLng(latitude!!, longitude!!)
        var zoomValue = 17.5f
        if (intent != null) {
            if (intent.hasExtra("cameraPos")) {
                zoomValue = intent.getFloatExtra("cameraPos", 17.5f)
            }
        }
        mMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(sydney, zoomValue))
    }

  /**
   * Looks up the views and registers this activity as the click listener for the three map
   * controls. Must run before setData, which dereferences these fields with !!.
   */
  private fun init(){
      tv_order_number = findViewById<ShopCustomTextView>(R.id.tv_order_number)
      tvCartItemCount = findViewById<ShopCustomTextView>(R.id.tvCartItemCount)
      mPromoCodeLayout = findViewById(R.id.layoutPromoCode)
      tvTotalPrice = findViewById<ShopCustomTextView>(R.id.tvTotalPrice)
      tvDiscountCost = findViewById<ShopCustomTextView>(R.id.tvDiscountCost)
      tvShippingCost= findViewById<ShopCustomTextView>(R.id.tvShippingCost)
      tvInstallationCosts= findViewById<ShopCustomTextView>(R.id.tvInstallationCosts)
      tvCheckoutTotal = findViewById<ShopCustomTextView>(R.id.tvCheckoutTotal)
      tv_payment_mode = findViewById<ShopCustomTextView>(R.id.tv_payment_mode)

      tv_address_title = findViewById(R.id.tv_address_title)
      tv_address = findViewById(R.id.tv_address)
      recyler_product=findViewById<RecyclerView>(R.id.recyler_product)
      mShowInGoogleMap=findViewById(R.id.show_in_google_map_layout)
      txtNormalMap=findViewById<ShopCustomTextView>(R.id.txtNormalMap)
      txtSetalliteMap=findViewById<ShopCustomTextView>(R.id.txtSetalliteMap)
      mShowInGoogleMap?.setOnClickListener(this)
      txtNormalMap?.setOnClickListener(this)
      txtSetalliteMap?.setOnClickListener(this)
      recyler_product?.layoutManager= LinearLayoutManager(this)

  }

    /**
     * Builds the header as the localized "order" word, then "#" and the id.
     */
    private fun setData(orderDetails: Data) {
        val startFrom =getString(R.string.txt_order)
        tv_order_number!!.text = "$startFrom #${orderDetails.id}"
        // A count above 1 uses txt_price1; 1 and 0 both use txt_price2.
        if (orderDetails.attributes.product.size > 1) {
            tvCartItemCount!!.text = getString(R.string.txt_price1, "" + orderDetails.attributes.product.size)
        } else {
            tvCartItemCount!!.text = getString(R.string.txt_price2, "" + orderDetails.attributes.product.size)
        }

        // Reads the orderDetails field, not this parameter; in the current calls both hold the
        // same order.
        setAddressData()
            val attributes = orderDetails.attributes
            val discount = attributes.orderBaseRebate.toDouble()
            val delivery = attributes.orderBaseCosts.toDouble()
            // orderBasePrice is treated as already discounted, so the rebate is added back to get
            // the subtotal. Example: price 90, rebate 10 and costs 5 give subtotal 100, discount
            // shown as -10 and total 100 + 5 - 10 = 95.
            val totalCartPrice = orderDetails.attributes.orderBasePrice.toDouble() + discount
            tvTotalPrice!!.text="${EcomUtility.getPriceValue(totalCartPrice.toString())} ${attributes.orderBaseCurrencyid}"
            tvShippingCost!!.text="${EcomUtility.getPriceValue(delivery.toString())} ${attributes.orderBaseCurrencyid}"
            tvDiscountCost!!.text="${EcomUtility.getPriceValue((-1*discount).toString())} ${attributes.orderBaseCurrencyid}"
            // The promo row is hidden only for an exact 0.0 discount, and nothing here shows it
            // again.
            if (discount==0.0) {
                mPromoCodeLayout!!.visibility = View.GONE
            }
            tvInstallationCosts!!.setText(R.string.txt_free)
            tvCheckoutTotal!!.text="${EcomUtility.getPriceValue((totalCartPrice+delivery-discount).toString())} ${attributes.orderBaseCurrencyid}"
            // If several services have type "payment", ignoring case, the last one wins; with
            // none, the text stays as laid out.
            for (i in 0 until orderDetails.attributes.service.size) {
                if (orderDetails.attributes.service[i].orderBaseServiceType.equals("payment", ignoreCase = true)) {
                    tv_payment_mode!!.text = orderDetails.attributes.service[i].orderBaseServiceName
                }
            }

        // Tapping an item opens ProductDetailsActivity with that product's id and an empty
        // categoryId. The rate action passes the whole order and the tapped position to
        // RateEcomOrderActivity.
        recyler_product!!.adapter= OrderProductListAdapter(this,orderDetails
            , object : EcomOrderClickListener{
                override fun onItemClick(paramInt: Int) {
                    val intent = Intent(this@MyOrderDetailsActivity, ProductDetailsActivity::class.java)
                    intent.putExtra("id", "" + orderDetails.attributes.product[paramInt].orderBaseProductProductid)
                    intent.putExtra("categoryId", "")
                    this@MyOrderDetailsActivity.startActivity(intent)
                }

                override fun rateProductClick(paramInt: Int) {
                    this@MyOrderDetailsActivity.startActivity(
                        Intent(this@MyOrderDetailsActivity, RateEcomOrderActivity::class.java)
                        .putExtra(
                            "orderDetails",
                            orderDetails
                        )
                        .putExtra("position", paramInt)
                    )


                }

            })
    }

    /**
     * Uses only the first address. A non-null latitude decides whether the map and full address
     * are shown or replaced by the add-address prompt.
     */
    private fun setAddressData() {
        val order=orderDetails!!
        if (order.attributes.address[0].orderBaseAddressLatitude != null) {
            latitude = if (order.attributes.address[0].orderBaseAddressLatitude != null) order.attributes.address[0].orderBaseAddressLatitude as Double else 0.0
            // Both values are cast to Double, and a missing longitude falls back to 0.0.
            longitude = if (order.attributes.address[0].orderBaseAddressLongitude != null) order.attributes.address[0].orderBaseAddressLongitude as Double else 0.0
            supportMapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
            supportMapFragment!!.getMapAsync(this)
            // Makes the map view non-clickable; requireView throws if the fragment has no view
            // yet.
            supportMapFragment!!.requireView().isClickable = false
            var addressString=order.attributes.address[0].orderBaseAddressAddress1
            val subAreaName = order.attributes.address[0].orderBaseAddressAddress2
            val areaName = order.attributes.address[0].orderBaseAddressAddress3
            val mobileNumber = order.attributes.address[0].orderBaseAddressTelephone
            val addressType = order.attributes.address[0].orderBaseAddressTitle
            val cityId = order.attributes.address[0].orderBaseAddressVatid
            var address1Count: String? = addressType
            var place = ""
            if (!TextUtils.isEmpty(cityId)) {
                // The vat-id field holds parts joined by "-::-", and only the first part is used
                // as the place. Example: "CityA-::-7" gives "CityA".
                val cityIdArray = cityId.split("-::-").toTypedArray()
                place = cityIdArray[0]
            }
            // Splits "12, Main St" into a leading part "12" and the street "Main St". Any parts
            // after the second are dropped.
            if (addressString.contains(", ")) {
                val address1Strings = addressString.split(", ").toTypedArray()
                address1Count = address1Strings[0]
                addressString = address1Strings[1]
            }
            // The company field holds "type-apartment". Example: "2-14" gives addressTypeMulti 2
            // and aptNumber "14". A non-integer first part makes toInt throw, and a value without
            // a dash leaves type 0 with an empty apartment.
            val windowNumber = if (TextUtils.isEmpty(order.attributes.address[0].orderBaseAddressCompany)) {
                ""
            } else {
                order.attributes.address[0].orderBaseAddressCompany
            }
            var aptNumber = ""
            var addressTypeMulti = 0
            if (!TextUtils.isEmpty(windowNumber)) {
                if (windowNumber.contains("-")) {
                    val multiAddress = windowNumber.split("-")
                    addressTypeMulti = multiAddress[0].toInt()
                    aptNumber = multiAddress[1]
                }
            }
            // Example: title "Home" with apartment "14" shows "Home (14)"; with no apartment it
            // shows "Home ()".
            tv_address_title!!.text="$addressType ($aptNumber)"
            val fullAddress = EcomUtility.arrangeAddress(this, addressTypeMulti, place, address1Count, addressString, areaName, subAreaName, mobileNumber)
            tv_address!!.text=fullAddress

        } else {
            // Without coordinates, the title and the map card are hidden and a prompt to add an
            // address is shown instead.
            tv_address_title?.text=""
            tv_address_title?.visibility=View.GONE
            tv_address?.text=getString(R.string.txt_add_address_phone_desc)
            findViewById<View>(R.id.cardview_map).visibility = View.GONE
        }

    }

    override fun onClick(v: View) {
        if (v == mShowInGoogleMap) {
            // Uses the map's current camera target. Since gestures are disabled, only onMapReady's
            // animation moves it.
            val lat = mMap!!.cameraPosition.target.latitude
            val lon = mMap!!.cameraPosition.target.longitude
            var strUri = ""
            strUri = "http://maps.google.com/maps?q=loc:$lat,$lon"
            if (!TextUtils.isEmpty(strUri)) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(strUri))
                // Pins the intent to that maps app's activity, so startActivity requires that app
                // to be present.
                intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
                startActivity(intent)
            }
        } else if (v == txtNormalMap) {
            // The chosen button gets the rounded yellow background and white text; the other gets
            // a transparent background and yellow text. The satellite branch mirrors this.
            mMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
            txtNormalMap!!.setBackgroundResource(R.drawable.round_btn_yellow)
            txtSetalliteMap!!.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
            txtNormalMap!!.setTextColor(resources.getColor(R.color.white))
            txtSetalliteMap!!.setTextColor(resources.getColor(R.color.color_yellow_active))
        } else if (v == txtSetalliteMap) {
            mMap!!.mapType = GoogleMap.MAP_TYPE_SATELLITE
            txtSetalliteMap!!.setBackgroundResource(R.drawable.round_btn_yellow)
            txtNormalMap!!.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
            txtSetalliteMap!!.setTextColor(resources.getColor(R.color.white))
            txtNormalMap!!.setTextColor(resources.getColor(R.color.color_yellow_active))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 1003 comes from checkForRegister. On RESULT_OK the deep-link id is fetched, and
        // any other result closes the screen.
        if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {
              getMyOrderApi(id)
            } else finish()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from the product and rating screens.
        AnalyticsDataHandle.logEventForScreenViews(this@MyOrderDetailsActivity,"EcommOrderDetailsPage")

    }


}
