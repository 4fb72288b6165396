/*
 * Shows the signed-in user's orders as a paged list and lets them open an order or rate one of its
 * products. onCreate sets up the list, then calls myOrderApi, or first sends the user to a
 * registration screen when no user id is stored. myOrderApi asks for orders starting at the
 * current list size and appends each page to myOrderList, which the adapter reads directly. The
 * endless scroll listener asks for another page while the server's total is larger than the shown
 * count. Each row holds a nested product list whose callbacks open the order details or run
 * checkForRateProduct, which checks the rating status on the server before opening the rating
 * screen.
 */
package com.eltavik.ecomm.ui.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.EcomOrderClickListener
import com.eltavik.ecomm.callback.EndlessRecyclerViewScrollListener
import com.eltavik.ecomm.databinding.ActivityMyOrderBinding
import com.eltavik.ecomm.model.AppMyOrderDetailModel
import com.eltavik.ecomm.model.Data
import com.eltavik.ecomm.model.ProductCheckRatingResponse
import com.eltavik.ecomm.network.NetworkManager
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle
import com.eltavik.ecomm.ui.adapter.OrderProductListAdapter
import com.google.gson.Gson
import com.loopj.android.http.JsonHttpResponseHandler
import cz.msebera.android.httpclient.Header
import java.io.Serializable
import org.json.JSONObject

class MyOrderActivity : BaseActivity() {
    private lateinit var binding: ActivityMyOrderBinding

    /**
     * Built in onCreate over the same myOrderList instance, so rows appended to myOrderList are
     * visible through it; its itemCount serves as the count of loaded orders.
     */
    var myOrderAdapter: MyOrderAdapter? = null
    /**
     * Shared by the activity and the adapter, and its size is the offset sent with each order
     * request.
     */
    private var myOrderList: ArrayList<Data?>? = null
    /**
     * Created on first use and reused by both the order request and the rating check, so one
     * request can dismiss a dialog shown by the other.
     */
    private var userDataFetchDialog: ProgressDialog? = null
    private var loadingDialog: ProgressDialog? = null
    /**
     * Holds meta.total from the latest non-empty page; it starts at 0, so onLoadMore fetches
     * nothing until a first page has arrived.
     */
    var totlaOrdersCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         binding = ActivityMyOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.backBtn.setOnClickListener {  onBackPressed() }

        // Called once here, ahead of the setAlertMessage call in checkForRateProduct.
        defineAlertMessageDialog(this)
        // The toolbar title comes from the settings-page strings and falls back to the local
        // string resource.
        findViewById<ShopCustomTextView>(R.id.position_txt).text = ECommSharedPreferencesHelper.getInstance(this).getStringFromSettingPage(EcomUtility.RemoteConfigStrings.SETTING_PAGE_SHOP_ORDERS.value, getString(R.string.txt_my_shopping_order))

         // Both views stay hidden until the first response decides whether the list or the "not
         // found" text appears.
         binding.tvOrderNotFound.visibility = View.GONE
         binding.recycleMyOrder.visibility = View.GONE
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recycleMyOrder.layoutManager = linearLayoutManager
         // The page and totalItemsCount arguments are ignored; myOrderApi takes its offset from
         // the list size instead.
         binding.recycleMyOrder.addOnScrollListener(object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // Fetch the next batch only while the server reports more orders than are shown
                if (totlaOrdersCount > myOrderAdapter!!.itemCount) {
                    myOrderApi()
                } else {
                    Log.e("TAG_Parse", "nextPageEndPoint is Empty")
                }
            }
        })
        // The listener only fires after a scroll, so myOrderAdapter is already set by then, even
        // though the adapter is created after the listener is attached.
        myOrderList = ArrayList()
         myOrderAdapter = MyOrderAdapter(myOrderList!!)
         binding.recycleMyOrder.adapter = myOrderAdapter
        // Loads orders only when a user id is stored; otherwise the list is loaded from
        // onActivityResult after registration.
        if (checkForRegister()) {
            myOrderApi()
        }
    }

    /**
     * Requests one page of orders together with the related resources named in the include string,
     * using the loaded count as the offset: with 10 orders shown, the next request starts at 10.
     */
    fun myOrderApi() {
        NetworkManager.getMyOrderApi(
            R.string.internet_connection_error_text, this, "order/base,order/base/address," +
                "order/base/product,order/base/service,order/base/coupon", myOrderList!!.size,
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    // The blocking dialog appears only for the first page; later pages load
                    // without it.
                    if (myOrderAdapter!!.itemCount == 0) {
                        if (userDataFetchDialog == null) userDataFetchDialog = ProgressDialog(this@MyOrderActivity)
                        userDataFetchDialog!!.setCancelable(false)
                        userDataFetchDialog!!.setMessage(getString(R.string.please_wait_info))
                        if (userDataFetchDialog != null && !userDataFetchDialog!!.isShowing) userDataFetchDialog!!.show()
                    }
                }

                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    super.onSuccess(statusCode, headers, response)
                    if (!isFinishing && userDataFetchDialog != null && userDataFetchDialog!!.isShowing) {
                        userDataFetchDialog!!.dismiss()
                    }
                    val appMyOrderModel = Gson().fromJson(
                        response.toString(),
                        AppMyOrderDetailModel::class.java
                    )
                    Log.e("TAG", "TAG mdyfois")
                    // A page with no data leaves the list and totlaOrdersCount unchanged, so
                    // scrolling can request again.
                    if (appMyOrderModel.data != null && appMyOrderModel.data.size > 0) {
                        val orderList = appMyOrderModel.data
                        // For example, with a total of 25 and 10 rows loaded, onLoadMore keeps
                        // fetching until 25 rows are shown.
                        totlaOrdersCount = appMyOrderModel.meta.total.toInt()
                        // Read before addAll so the insert notice starts at the old end: 10
                        // existing rows plus 10 new ones gives an insert at 10 with a count of 10.
                        val currentSize = myOrderAdapter!!.itemCount
                        myOrderList?.addAll(orderList)
                        myOrderAdapter!!.notifyItemRangeInserted(
                            currentSize,
                            orderList.size
                        )
                         binding.recycleMyOrder.visibility = View.VISIBLE
                         binding.tvOrderNotFound.visibility = View.GONE
                        // Each successful page overwrites ORDER_ID, so it ends up holding the
                        // first order id of the most recently loaded page.
                        ECommSharedPreferencesHelper.getInstance(this@MyOrderActivity)
                            .setString("ORDER_ID", "" + appMyOrderModel.data[0].id)
                        Log.e("log_log", ">>" + appMyOrderModel.data[0].id)
                    } else {
                        // An empty page after earlier pages keeps the rows already shown.
                        if (myOrderList!!.size == 0) {
                             binding.recycleMyOrder.visibility = View.GONE
                             binding.tvOrderNotFound.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<out Header>,
                    errorResponse: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    if (!isFinishing && userDataFetchDialog != null && userDataFetchDialog!!.isShowing) {
                        userDataFetchDialog!!.dismiss()
                    }
                     // A failure shows the "not found" text only when nothing has been loaded yet.
                     // Rows from earlier pages stay on screen.
                     if (myOrderList!!.size == 0) {
                         binding.recycleMyOrder.visibility = View.GONE
                         binding.tvOrderNotFound.visibility = View.VISIBLE
                     }
                    // The raw error response text is shown to the user as is.
                    EcomUtility.showToast(this@MyOrderActivity, errorResponse)
                }
            })
    }

    /**
     * Inner class, so rows can start activities and call checkForRateProduct on the enclosing
     * activity.
     */
    inner class MyOrderAdapter(var myOrderList: List<Data?>) :
        RecyclerView.Adapter<MyOrderAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Inflated without a parent, so the layout params are set here to give each row full
            // width and its content height.
            val layout = View.inflate(parent.context, R.layout.row_my_order, null)
            layout.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            return ViewHolder(layout)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val myOrderData = myOrderList[position]
            if (myOrderData != null && myOrderData.attributes != null) {
                val orderId = myOrderData.id
                // An id that is blank after trimming is shown as "#-".
                holder.tv_order_id.text = getString(R.string.txt_order) + " #" + (if (TextUtils.isEmpty(orderId.trim { it <= ' ' })) "-" else orderId)
                // Total is base price plus costs, each parsed as a double: "90.00" and "5.00" give
                // 95.0, which is formatted by getPriceValue and followed by the currency id.
                val orderTotalPrice = myOrderData.attributes
                    .orderBasePrice.toDouble() + myOrderData.attributes.orderBaseCosts.toDouble()
                holder.tv_order_price.text = "" + EcomUtility.getPriceValue("" + orderTotalPrice) + " " + myOrderData.attributes.orderBaseCurrencyid
                // The nested adapter gets this order and its row position. onItemClick uses
                // selectedPosition as an index into the outer order list, while rateProductClick
                // passes this row's order and uses selectedPosition as the product index.
                holder.recyler_product.adapter = OrderProductListAdapter(
                    this@MyOrderActivity,
                    myOrderList[position]!!,
                    position, object : EcomOrderClickListener {
                        override fun onItemClick(selectedPosition: Int) {
                            startActivity(Intent(this@MyOrderActivity, MyOrderDetailsActivity::class.java).putExtra("orderDetails", myOrderList[selectedPosition] as Serializable?))
                        }

                        override fun rateProductClick(selectedPosition: Int) {
                            checkForRateProduct(myOrderList[position], selectedPosition)
                        }
                    })
                // Only the last row in the list hides its divider.
                if (position == myOrderList.size - 1) {
                    holder.dividerLine.visibility = View.GONE
                } else {
                    holder.dividerLine.visibility = View.VISIBLE
                }
            }
        }

        override fun getItemCount(): Int {
            return myOrderList.size
        }

        /**
         * A tap on the row itself opens the details of the order at the holder's current adapter
         * position.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
            View.OnClickListener {
            lateinit var tv_order_id: ShopCustomTextView
            lateinit var tv_order_price: ShopCustomTextView
            lateinit var dividerLine: View
            lateinit var recyler_product: RecyclerView
            override fun onClick(v: View) {
                startActivity(Intent(this@MyOrderActivity, MyOrderDetailsActivity::class.java).putExtra("orderDetails", myOrderList[adapterPosition] as Serializable?))
            }

            init {
                tv_order_id = itemView.findViewById(R.id.tv_order_id)
                tv_order_price = itemView.findViewById(R.id.tv_order_price)
                dividerLine = itemView.findViewById(R.id.divider_line)
                recyler_product = itemView.findViewById(R.id.recyler_product)
                // Each row's product list gets its own vertical layout manager.
                recyler_product.layoutManager = LinearLayoutManager(this@MyOrderActivity)
                itemView.setOnClickListener(this)
            }
        }
    }

    /**
     * position indexes the order's product list. The method returns before any request when the
     * order, its attributes or its product list is null, and otherwise sends that one product id
     * and the order id.
     */
    fun checkForRateProduct(orderSingleData: Data?, position: Int) {
        val orderProduct = if (orderSingleData != null && orderSingleData.attributes != null && orderSingleData.attributes.product != null) orderSingleData.attributes.product[position] else null
        val ratingList = ArrayList<Int>()
        if (orderProduct == null) return
        ratingList.add(orderProduct.orderBaseProductProductid.toInt())
        NetworkManager.checkRatingToProduct(
            R.string.internet_connection_error_text,
            this,
            ratingList,
            orderSingleData?.id,
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    // Unlike the order fetch, this request always shows the blocking dialog.
                    if (userDataFetchDialog == null) userDataFetchDialog = ProgressDialog(this@MyOrderActivity)
                    userDataFetchDialog!!.setCancelable(false)
                    userDataFetchDialog!!.setMessage(getString(R.string.please_wait_info))
                    if (userDataFetchDialog != null && !userDataFetchDialog!!.isShowing) userDataFetchDialog!!.show()
                }

                override fun onSuccess(responseCode: Int, headers: Array<Header>, response: JSONObject) {
                    super.onSuccess(responseCode, headers, response)
                    Log.e("log_rate", ">$response")
                    val checkRatingResponse = Gson().fromJson(
                        response.toString(),
                        ProductCheckRatingResponse::class.java
                    )
                    // A success value of 0 is the path that reads the product list. first throws
                    // if no returned product matches this product id.
                    if (checkRatingResponse.success == 0) {
                        val productRating = checkRatingResponse.products.first {
                            it.product_id == orderProduct.orderBaseProductProductid
                        }
                        // An unrated product opens the rating screen with the whole order and the
                        // product index; an already rated product shows an alert instead.
                        if (!productRating.is_rated) {
                            startActivity(Intent(this@MyOrderActivity, RateEcomOrderActivity::class.java)
                                    .putExtra("orderDetails", orderSingleData as Serializable?)
                                    .putExtra("position", position))
                        } else {
                            setAlertMessage(this@MyOrderActivity, getString(R.string.txt_alert_client), getString(R.string.txt_product_rated_before), getString(R.string.txt_ok).toUpperCase(), false)
                        }
                    } else {
                        EcomUtility.showToast(this@MyOrderActivity, checkRatingResponse.message)
                    }
                    // The dialog is dismissed only after the response has been handled, and the
                    // isFinishing check skips dismissing when the activity is closing.
                    if (!isFinishing && userDataFetchDialog != null && userDataFetchDialog!!.isShowing) {
                        userDataFetchDialog!!.dismiss()
                    }
                }

                // A failure only closes the dialog and tells the user nothing.
                override fun onFailure(errorCode: Int, headers: Array<Header>, errorResponse: String, throwable: Throwable) {
                    super.onFailure(errorCode, headers, errorResponse, throwable)
                    if (!isFinishing && userDataFetchDialog != null && userDataFetchDialog!!.isShowing) {
                        userDataFetchDialog!!.dismiss()
                    }
                }
            })
    }

    /**
     * An empty stored userId means no one is signed in. In that case the registration screen,
     * whose class is found by name, is started with request code 1003. If that class cannot be
     * found, nothing starts, the method still returns false, and both the list and the "not found"
     * text stay hidden.
     */
    private fun checkForRegister(): Boolean {
        val logInId = ECommSharedPreferencesHelper.getInstance(this)
            .getString("userId", "")
        if (logInId.isEmpty()) {
            try {
                startActivityForResult(
                    Intent(
                        this@MyOrderActivity,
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only handles the registration request: RESULT_OK loads the first page, and any other
        // result closes this screen.
        if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {
                myOrderApi()
            } else finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, including returns from the details and rating
        // screens.
        AnalyticsDataHandle.logEventForScreenViews(
            this@MyOrderActivity,
            "EcommOrderListPage"
        )
    }
}
