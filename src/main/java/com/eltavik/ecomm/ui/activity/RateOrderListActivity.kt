/*
 * Shows the products of one order so that each can be rated. onResume fetches the order whose id
 * came in the launching intent. If the order has products, a second request asks which of those
 * product ids are already rated, and only that request's success fills the header and attaches the
 * adapter. The progress dialog shown when the first request starts stays up across both requests
 * and is closed by whichever callback ends the chain. Each row's rate button reflects the rating
 * response, and tapping it opens RateEcomOrderActivity with the whole order and the row position.
 */
package com.eltavik.ecomm.ui.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltavik.ecomm.R
import com.eltavik.ecomm.databinding.ActivityRateOrderListBinding
import com.eltavik.ecomm.model.Data
import com.eltavik.ecomm.model.ProductCheckRatingResponse
import com.eltavik.ecomm.model.ProductMyOrder
import com.eltavik.ecomm.network.NetworkManager
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ShopCustomCardListButton
import com.eltavik.ecomm.other.ShopCustomTextView
import com.google.gson.Gson
import com.loopj.android.http.JsonHttpResponseHandler
import cz.msebera.android.httpclient.Header
import java.io.Serializable
import org.json.JSONObject

class RateOrderListActivity : BaseActivity() {
    private var tvOrderNotFound: ShopCustomTextView? = null
    private var recycle_my_order: RecyclerView? = null
    private var myOrderAdapter: MyOrderAdapter? = null
    /**
     * Emptied on every resume, then gets at most the one fetched order; every later step reads
     * index 0.
     */
    private var myOrderList: ArrayList<Data>? = null
    var productMyOrderList: List<ProductMyOrder>? = null
    /**
     * Set to 1 when the fetched order has products; nothing in this class reads it.
     */
    private var totlaOrdersCount = 0
    /**
     * Created on the first request and reused by later fetches, so repeated resumes never stack
     * several dialogs.
     */
    private var userDataFetchDialog: ProgressDialog? = null
    /**
     * onCreate replaces the "0" default with the ORDER_ID extra, or with "" when the extra is
     * missing.
     */
    private var orderId: String = "0"
    lateinit var tv_order_id: ShopCustomTextView
    lateinit var tv_order_price: ShopCustomTextView
    private lateinit var binding: ActivityRateOrderListBinding
    /**
     * Filled in updateData before the adapter is created; the inner adapter reads this activity
     * field to suffix each row's price.
     */
    var orderBaseCurrencyid = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRateOrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.backBtn.setOnClickListener {
            onBackPressed()
        }
        binding.toolbar.positionTxt.text = getString(R.string.txt_shop_items)

        tvOrderNotFound = findViewById(R.id.tvOrderNotFound)
        // Both the empty message and the list start hidden, so neither shows before the fetch
        // decides which one applies.
        tvOrderNotFound?.visibility = View.GONE

        recycle_my_order = findViewById(R.id.recycle_my_order)
        recycle_my_order?.visibility = View.GONE
        val linearLayoutManager = LinearLayoutManager(this)
        recycle_my_order?.setLayoutManager(linearLayoutManager)
        tv_order_id = findViewById(R.id.tv_order_id)
        tv_order_price = findViewById(R.id.tv_order_price)
        orderId = intent.getStringExtra("ORDER_ID") ?: ""
    }

    /**
     * Fresh lists on every resume make returning from the rating screen refetch and re-read rated
     * states instead of appending the order a second time.
     */
    override fun onResume() {
        super.onResume()
        myOrderList = ArrayList()
        productMyOrderList = ArrayList<ProductMyOrder>()
        myOrderApi()
    }

    // Function Name : myOrderApi
    // Function Description : API call for getting the order by its id
    fun myOrderApi() {
        // The include string asks for the base, address, product, service and coupon relations
        // with the order; only the "data" object of the reply is parsed below.
        NetworkManager.getMyOrderApiById(
            R.string.internet_connection_error_text,
            this, "order/base,order/base/address,order/base/product,order/base/service,order/base/coupon",
            orderId,
            object : JsonHttpResponseHandler() {

                override fun onStart() {
                    super.onStart()

                    if (userDataFetchDialog == null) {
                        userDataFetchDialog = ProgressDialog(this@RateOrderListActivity)
                    }
                    userDataFetchDialog!!.setCancelable(false)
                    userDataFetchDialog!!.setMessage(getString(R.string.please_wait_info))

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
                    // The isFinishing check keeps the dismiss from acting on an activity that is
                    // already closing.
                    if (!isFinishing && userDataFetchDialog != null && userDataFetchDialog!!.isShowing) {
                        // user data fetch process completed
                        userDataFetchDialog!!.dismiss()
                    }

                    // error case
                    tvOrderNotFound!!.visibility = View.VISIBLE
                    recycle_my_order!!.visibility = View.GONE
                    // put toast
                    EcomUtility.showToast(this@RateOrderListActivity, errorResponse)
                }

                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    super.onSuccess(statusCode, headers, response)

                    val data =
                        Gson().fromJson(response.getJSONObject("data").toString(), Data::class.java)
                    // A missing or empty product list goes to the else branch, because there would
                    // be nothing to rate.
                    if (data.attributes.product != null && data.attributes.product.size > 0) {
                        totlaOrdersCount = 1
                        myOrderList?.addAll(listOf(data))
                        tvOrderNotFound!!.visibility = View.GONE
                        recycle_my_order!!.visibility = View.VISIBLE
                        // The dialog is left showing here; checkRatingViaApi's callbacks dismiss
                        // it once the rated states arrive.
                        checkRatingViaApi(myOrderList!!)
                    } else {
                        if (!isFinishing && userDataFetchDialog != null && userDataFetchDialog!!.isShowing) {
                            // no rating check follows, so the fetch is completed here
                            userDataFetchDialog!!.dismiss()
                        }

                        // error case
                        if (myOrderList!!.size == 0) {
                            tvOrderNotFound!!.visibility = View.VISIBLE
                            recycle_my_order!!.visibility = View.GONE
                        }
                    }

                }
            })
    }

    /**
     * Runs only after a successful rating check and fills everything from the first order.
     * Example: orderBasePrice "100.00" and orderBaseCosts "5.50" add up to 105.5, which goes
     * through getPriceValue and gets the currency id appended. parseDouble throws
     * NumberFormatException if either string is not numeric.
     */
    private fun updateData(data: ProductCheckRatingResponse) {
        if (myOrderList!!.size > 0) {
            val id = myOrderList!![0].id
            // An id that is blank after trimming is shown as "-".
            tv_order_id.text =
                getString(R.string.txt_order) + " #" + (if (TextUtils.isEmpty(id.trim())) "-" else id)
            // price details
            val af: Double = java.lang.Double.parseDouble(myOrderList!![0].attributes.orderBasePrice)
            val be: Double = java.lang.Double.parseDouble(myOrderList!![0].attributes.orderBaseCosts)
            tv_order_price.text =
                EcomUtility.getPriceValue((af + be).toString()) + " " + myOrderList!![0].attributes.orderBaseCurrencyid
            // product details
            productMyOrderList = myOrderList!![0].attributes.product
            orderBaseCurrencyid = myOrderList!![0].attributes.orderBaseCurrencyid
            // The adapter gets the order's products plus the rating response, so each row can look
            // up its own rated state.
            myOrderAdapter = MyOrderAdapter(
                this,
                productMyOrderList!!, data
            )
            recycle_my_order?.adapter = myOrderAdapter
        }
    }

    inner class MyOrderAdapter(
        var activity: Activity,
        var productMyOrderList: List<ProductMyOrder>,
        var datas: ProductCheckRatingResponse
    ) : RecyclerView.Adapter<MyOrderAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // View.inflate is given no parent, so the row gets explicit layout params to fill the
            // list's width.
            val v: View = View.inflate(parent.context, R.layout.row_rate_order_item, null)
            v.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (productMyOrderList[position] != null) {
                val productName = productMyOrderList[position].orderBaseProductName
                val productPrice =
                    EcomUtility.getPriceValue(productMyOrderList[position].orderBaseProductPrice)
                val productQty = productMyOrderList[position].orderBaseProductQuantity
                val productStatusStr =
                    EcomUtility.getProductStatusStr(activity, productMyOrderList[position].orderBaseProductStatus)
                val productStatusColorCode = EcomUtility.getProductStatusColorCode(
                    activity, productMyOrderList[position].orderBaseProductStatus
                )

                holder.tv_product_name.text = if (TextUtils.isEmpty(productName)) "-" else productName
                holder.tv_product_qty.text = "(" + activity.getString(R.string.txt_qty) + " $productQty" + ")"
                holder.tv_product_price.text = "$productPrice $orderBaseCurrencyid"
                holder.tv_product_status.text = productStatusStr
                // The helper's colour code gets a "#" prefix, so it must be bare hex digits;
                // Color.parseColor throws IllegalArgumentException for anything it cannot parse.
                holder.tv_product_status.setTextColor(Color.parseColor("#$productStatusColorCode"))
                // product image
                var mediaUrlPath = ""
                if (!TextUtils.isEmpty(productMyOrderList[position].orderBaseProductMediaurl)) {
                    mediaUrlPath = EcomUtility.getImageUrlPath(productMyOrderList[position].orderBaseProductMediaurl)
                }
                EcomUtility.showImageViaPicassoPlaceHolder(
                    activity, R.drawable.ic_placeholder_ecom_product,
                    mediaUrlPath, holder.iv_product_image, null, 300
                )

                // Rows are matched to rating entries by product id. A rated product gets a
                // disabled "rated" button and an unrated one an enabled "rate product" button. A
                // row with no matching entry keeps the button state it already had.
                for (dataProduct in datas.products) {
                    if (dataProduct.product_id.equals(productMyOrderList[position].orderBaseProductProductid)) {
                        holder.rate_product_btn.setBackgroundEnable(!dataProduct.is_rated)
                        holder.rate_product_btn.isEnabled = !dataProduct.is_rated
                        holder.rate_product_btn.text = getString(
                            if (dataProduct.is_rated) R.string.txt_rated else R.string.txt_rate_product
                        )
                    }
                }

            }
        }

        override fun getItemCount(): Int {
            return productMyOrderList.size
        }

        /**
         * The holder is its own click listener, and only the rate button is registered with it.
         */
        inner class ViewHolder(view: View) :
            RecyclerView.ViewHolder(view), View.OnClickListener {
            lateinit var rate_product_btn: ShopCustomCardListButton
            lateinit var tv_product_name: ShopCustomTextView
            lateinit var tv_product_qty: ShopCustomTextView
            lateinit var tv_product_price: ShopCustomTextView
            lateinit var tv_product_status: ShopCustomTextView
            lateinit var iv_product_image: ImageView
            lateinit var divider_line: View

            init {
                rate_product_btn = view.findViewById<ShopCustomCardListButton>(R.id.rate_product_btn)
                rate_product_btn.setOnClickListener(this)

                rate_product_btn.visibility = View.VISIBLE
                tv_product_name = view.findViewById<ShopCustomTextView>(R.id.tv_product_name)
                tv_product_qty = view.findViewById(R.id.tv_product_qty)
                tv_product_price = view.findViewById(R.id.tv_product_price)
                tv_product_status = view.findViewById(R.id.tv_product_status)
                iv_product_image = view.findViewById<ImageView>(R.id.iv_product_image)
                divider_line = view.findViewById<View>(R.id.divider_line)
                // The divider is always hidden in this list.
                divider_line.visibility = View.GONE
            }

            /**
             * adapterPosition tells the rating screen which product of the passed order was
             * tapped.
             */
            override fun onClick(v: View) {
                when (v) {
                    rate_product_btn -> {
                        this@RateOrderListActivity.startActivity(
                            Intent(
                                this@RateOrderListActivity,
                                RateEcomOrderActivity::class.java
                            )
                                .putExtra("orderDetails", myOrderList?.get(0) as Serializable?)
                                .putExtra("position", adapterPosition)
                        )

                    }

                }

            }

        }

    }

    /**
     * Collects the order's product ids as Ints; toInt throws NumberFormatException on a
     * non-numeric id. The ids are sent with the order id so the server can report each product's
     * rated state.
     */
    private fun checkRatingViaApi(myOrderList: ArrayList<Data>) {
        val list: ArrayList<Int> = ArrayList()
        for (order in myOrderList[0].attributes.product) {
            list.add(order.orderBaseProductProductid.toInt())
        }
        NetworkManager.checkRatingToProduct(
            R.string.internet_connection_error_text,
            this,
            list,
            myOrderList[0]?.id,
            object : JsonHttpResponseHandler() {

                // Nothing to do here, because the dialog from the order fetch is already showing.
                override fun onStart() {
                    super.onStart()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    errorResponse: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    // On failure only the dialog is closed. The list was already made visible but
                    // has no adapter, so it shows no rows and no message.
                    if (!isFinishing && userDataFetchDialog != null && userDataFetchDialog!!.isShowing) {
                        // user data fetch process completed
                        userDataFetchDialog!!.dismiss()
                    }

                }

                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    super.onSuccess(statusCode, headers, response)
                    if (!isFinishing && userDataFetchDialog != null && userDataFetchDialog!!.isShowing) {
                        // user data fetch process completed
                        userDataFetchDialog!!.dismiss()
                    }
                    // Unlike the order fetch, the whole response is parsed here rather than a
                    // "data" sub-object.
                    val data = Gson().fromJson(response.toString(), ProductCheckRatingResponse::class.java)
                    // A success value of 0 is treated as the good case and leads to updateData;
                    // any other value only shows the server's message, and no rows are bound.
                    if (data.success == 0) {
                        updateData(data)
                    } else {
                        // put toast
                        EcomUtility.showToast(
                            this@RateOrderListActivity,
                            data.message
                        )
                    }
                }
            })
    }


}
