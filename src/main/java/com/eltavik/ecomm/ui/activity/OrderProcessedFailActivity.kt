/*
 * Shows the result screen for an order whose placement or payment stopped partway, and lets the
 * user retry from the step where it stopped. onCreate reads the order and payment state from
 * intent extras and from the stored card-payment response. Each retry then runs a chain of network
 * calls: order creation, a payment step chosen by paymentMethod, a payment status update, and a
 * basket clear that ends with finishAct. The calls share orderId, orderPaymentModel and one
 * progress dialog. showProgressDialog must run before any handler dismisses the dialog.
 */
package com.eltavik.ecomm.ui.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import com.eltavik.ecomm.R
import com.eltavik.ecomm.databinding.ActivityOrderFailedActivityBinding
import com.eltavik.ecomm.model.OrderPlaceResponseModel
import com.eltavik.ecomm.network.NetworkManager
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ResponseParser
import com.eltavik.ecomm.other.ShopCustomTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.loopj.android.http.JsonHttpResponseHandler
import cz.msebera.android.httpclient.Header
import io.intercom.android.sdk.Intercom
import kotlin.properties.Delegates
import org.json.JSONObject

class OrderProcessedFailActivity : BaseActivity() {
    private lateinit var binding: ActivityOrderFailedActivityBinding
    /**
     * Card payment response read from the "card_payment_response" preference; it is an empty map
     * when nothing is stored.
     */
    lateinit var payfortMapData: Map<String, Any>
    var userDataFetchDialog: ProgressDialog? = null
    /**
     * Transaction id from the intent; it is -1 when the extra is absent. It is sent to the payfort
     * and QPay update calls and, as a string, to the GPay verify call.
     */
    var transaction_id_syaanh: Long by Delegates.notNull()
    var paymentId: String by Delegates.notNull()
    var orderId: String by Delegates.notNull()
    var calledUrl: String by Delegates.notNull()
    var orderBaseId: String by Delegates.notNull()
    var basketUrl: String by Delegates.notNull()
    var orderPaymentModel: OrderPlaceResponseModel? = null
    /**
     * Step at which the earlier flow stopped, read from the intent: 1 creates the order again, 2
     * repeats the payment step, 3 only updates the payment status. Defaults to 1.
     */
    var stopPoint = 1
    /**
     * Selects the payment step: 1 runs getPayfortTransactionStep2, 2 runs
     * updateEcommerceOrderIDForQPay, and any other value uses the GPay path.
     */
    var paymentMethod = 1
    var gPayToken = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        binding = ActivityOrderFailedActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val gdPref = ECommSharedPreferencesHelper.getInstance(this)
        val cardInfo = gdPref.getString("card_payment_response", "")
        payfortMapData = if (cardInfo.isNotEmpty()) {
            // A TypeToken keeps the generic map type, which erasure would otherwise lose, so Gson
            // can build a map from the JSON.
            val token: TypeToken<*> = object : TypeToken<HashMap<String?, Any?>?>() {}
            Gson().fromJson<Map<String, Any>>(cardInfo, token.type)
        } else {
            HashMap()
        }
        paymentId = ECommSharedPreferencesHelper.getInstance(
            this
        ).getString("payment_response_id", "")

        transaction_id_syaanh = intent.getLongExtra("transaction_id", -1)
        // Each !! here throws if its extra is missing, so callers must always supply passed_url,
        // orderBaseId, basket_url, order_id and gPayToken.
        calledUrl = intent.getStringExtra("passed_url")!!
        orderBaseId = intent.getStringExtra("orderBaseId")!!
        stopPoint = intent.getIntExtra("stopPoint", 1)
        paymentMethod = intent.getIntExtra("payment_method", 1)
        basketUrl = intent.getStringExtra("basket_url")!!
        orderId = intent.getStringExtra("order_id")!!
        gPayToken = intent.getStringExtra("gPayToken")!!

        // Optional extra. When it is absent, orderPaymentModel stays null until callOrderPostApi
        // sets it. clearBasketApiCall reads its data.id, so one of the two must set it before the
        // basket is cleared.
        if (intent.hasExtra("orderPlaceResponse")) {
            val orderPaymentResponseStr = intent.getSerializableExtra(
                "orderPlaceResponse"
            ) as OrderPlaceResponseModel?
            orderPaymentModel = orderPaymentResponseStr
        }
        findViewById<ShopCustomTextView>(
            R.id.tv_transaction_id
        ).text = paymentId
        findViewById<ShopCustomTextView>(
            R.id.tv_orderid
        ).text = orderId

        // The order details panel is shown only when an order id is already known.
        if (orderId.isNotEmpty()) {
            findViewById<View>(
                R.id.layout_order_success
            ).visibility = View.VISIBLE
        } else {
            findViewById<View>(
                R.id.layout_order_success
            ).visibility = View.GONE
        }


        findViewById<View>(
            R.id.rel_order_retry
        ).setOnClickListener {
            // The dialog is created before any request starts, because the handlers later dismiss
            // it through a non-null assertion.
            showProgressDialog()
            // Resume from the step at which the order flow stopped
            when (stopPoint) {
                1 -> {
                    callOrderPostApi(
                        this,
                        calledUrl,
                        orderBaseId
                    )
                }
                2 -> {
                    // For stopPoint 2 the order already exists, so the chosen payment step runs
                    // with the orderId passed in the intent.
                    when (paymentMethod) {
                        1 -> {
                            getPayfortTransactionStep2(
                                payfortMapData
                            )
                        }
                        2 -> {
                            updateEcommerceOrderIDForQPay()
                        }
                        else -> {
                            // The GPay path verifies the payment before the order exists; on
                            // success it calls callOrderPostApi, which then skips the payment
                            // step.
                            masterCardGPayVerify(
                                this,
                                gPayToken,
                                transaction_id_syaanh.toString()
                            )
                        }
                    }
                }
                3 -> {
                    // stopPoint 3 treats the payment as successful and goes straight to clearing
                    // the basket.
                    udpatePaymentStatusWithId(
                        true
                    )
                }
            }
        }
        findViewById<LinearLayout>(
            R.id.support_contact
        ).setOnClickListener {
            // Opens the Intercom messenger so the user can contact support about the failed order.
            Intercom.client().displayMessenger()
        }
        val gdPref1 = ECommSharedPreferencesHelper.getInstance(this)
        // The stored cart count is reset to 0 each time this screen is created.
        gdPref1.setInt("CART_COUNT",0)
    }

    /**
     * Verifies a Google Pay payment for the current cart total in QAR, using the token and
     * transaction id. A "SUCCESS" result creates the order; any other result closes the dialog and
     * shows the result text as a toast.
     */
    private fun masterCardGPayVerify(
        mactivity: Activity, mGPayToken: String,
        transationId: String
    ) {
        // The amount is computed from CartActivity.pdetails, so it reflects whatever cart that
        // shared list holds at the time of the retry.
        val totalPrice: Double = EcomUtility.getCartTotalPrice(CartActivity.pdetails)
        NetworkManager.masterCardGPayVerify(
            R.string.internet_connection_error_text,
            mactivity,
            totalPrice.toString(),
            "QAR",
            "GOOGLE_PAY",
            mGPayToken,
            System.currentTimeMillis().toString(),
            transationId,
            null,
            false,
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                }
                @Deprecated("Deprecated in Java")
                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<Header>,
                    `object`: org.json.JSONObject
                ) {
                    super.onSuccess(statusCode, headers, `object`)
                    // The comparison ignores case, so "success" also passes. A response without
                    // "result" gives "", which fails.
                    if (`object`.optString("result", "").equals("SUCCESS", true)) {
                        // Passing true does nothing in updateLoadingProgressDialog, so the dialog
                        // stays up while the order request runs.
                        updateLoadingProgressDialog(
                            true
                        )
                        callOrderPostApi(
                            this@OrderProcessedFailActivity,
                            calledUrl,
                            orderBaseId
                        )
                    } else {
                        updateLoadingProgressDialog(
                            false
                        )
                        EcomUtility.showToast(
                            this@OrderProcessedFailActivity,
                            `object`.optString("result")
                        )
                    }
                }
                @Deprecated("Deprecated in Java")
                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    errorResponse: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    EcomUtility.showToast(this@OrderProcessedFailActivity, errorResponse)
                    updateLoadingProgressDialog(
                        false
                    )
                }
            }
        )
    }

    /**
     * Creates the order again at url for orderBaseId, then runs the payment step chosen by
     * paymentMethod using the new order id.
     */
    private fun callOrderPostApi(
        mactivity: Activity,
        url: String,
        orderBaseId: String
    ) {
        // orderId is cleared first so that only an id returned by this request can drive the
        // payment step. If parsing fails, it stays empty.
        orderId = ""
        NetworkManager.callOrderPostApi(
            R.string.internet_connection_error_text,
            mactivity,
            url,
            true,
            orderBaseId,
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    // The String overload has an empty body, so this step label is never shown.
                    updateLoadingProgressDialog(
                        "Final step for COD"
                    )
                }
                @Deprecated("Deprecated in Java")
                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<Header>,
                    `object`: org.json.JSONObject
                ) {
                    super.onSuccess(statusCode, headers, `object`)
                    // Any exception while parsing the response closes the dialog and is only
                    // printed; no toast tells the user.
                    try {
                        updateLoadingProgressDialog(
                            true
                        )
                         orderPaymentModel = Gson().fromJson(
                          `object`.toString(),
                          OrderPlaceResponseModel::class.java
                        )
                        // A response without data.id gives an empty orderId, so no payment step
                        // runs; the dialog closes and a toast is shown.
                        orderId = orderPaymentModel?.data?.id?:""
                        if (orderId.isNotEmpty()) {
                            // Unlike the retry handler, methods other than 1 and 2 go straight to
                            // the status update, because the GPay verify call has already run
                            // before the order was posted.
                            when (paymentMethod) {
                                1 -> {
                                    getPayfortTransactionStep2(
                                        payfortMapData
                                    )
                                }
                                2 -> {
                                    updateEcommerceOrderIDForQPay()
                                }
                                else -> {
                                    udpatePaymentStatusWithId(
                                        true
                                    )
                                }
                            }
                        } else {
                            updateLoadingProgressDialog(false)
                            EcomUtility.showToast(
                                this@OrderProcessedFailActivity,
                                getString(R.string.txt_something_went_wrong)
                            )
                        }
                    } catch (e: Exception) {
                        updateLoadingProgressDialog(
                            false
                        )
                        e.printStackTrace()
                    }
                }
                @Deprecated("Deprecated in Java")
                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    errorResponse: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    updateLoadingProgressDialog(
                        false
                    )
                    EcomUtility.showToast(this@OrderProcessedFailActivity, errorResponse)
                }
            }
        )
    }

    /**
     * Links the new orderId to the transaction id on the server for the QPay method. A success
     * value of 0 moves on to the status update.
     */
    private fun updateEcommerceOrderIDForQPay(
    ) {
        NetworkManager.updateTransactionWithOrderID(
            R.string.internet_connection_error_text,
            this,
            orderId,
            transaction_id_syaanh,
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    updateLoadingProgressDialog(
                        "Update store database with transaction id"
                    )
                }
                @Deprecated("Deprecated in Java")
                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<Header>,
                    `object`: org.json.JSONObject
                ) {
                    super.onSuccess(statusCode, headers, `object`)
                    val commonResponse =
                        ResponseParser.parseResponse(`object`)
                    when (commonResponse.success) {
                        // A value of 1 is handled as an error: the dialog closes and a generic
                        // toast is shown.
                        1 -> {
                            updateLoadingProgressDialog(
                                false
                            )
                            EcomUtility.showToast(
                                this@OrderProcessedFailActivity,
                                getString(R.string.txt_something_went_wrong)
                            )
                        }
                        0 -> {
                            udpatePaymentStatusWithId(
                                true
                            )
                        }
                    }
                }
                @Deprecated("Deprecated in Java")
                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    responseString: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, responseString, throwable)
                    updateLoadingProgressDialog(
                        false
                    )
                    EcomUtility.showToast(
                        this@OrderProcessedFailActivity,
                        getString(R.string.txt_something_went_wrong)
                    )
                    // The failure is written only to standard output.
                    println("jsonresponseOrder:$throwable")
                }
            }
        )
    }

    /**
     * Sends the stored payfort response together with orderId and the transaction id to the
     * server. When the server accepts it, the status update follows, with success decided by the
     * payfort status.
     */
    private fun getPayfortTransactionStep2(
        payfort: Map<String, Any>
    ) {

            NetworkManager.setPayfortStatusStep2(
                R.string.internet_connection_error_text,
                this,
                payfort,
                orderId,
                transaction_id_syaanh,
                "payfort",
                object : JsonHttpResponseHandler() {
                    override fun onStart() {
                        super.onStart()
                        updateLoadingProgressDialog(
                            "Update store database with transaction id"
                        )
                    }
                    @Deprecated("Deprecated in Java")
                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<Header>,
                        `object`: org.json.JSONObject
                    ) {
                        super.onSuccess(statusCode, headers, `object`)
                        val commonResponse =
                            ResponseParser.parseResponse(`object`)
                        when (commonResponse.success) {
                            // A value of 1 closes the dialog silently, and the retry button can be
                            // tapped again.
                            1 -> {
                                updateLoadingProgressDialog(
                                    false
                                )
                            }
                            0 -> {
                                // The payment counts as successful only when the stored "status"
                                // is the string "14". For example, an empty map gives null, so the
                                // result is false and the payment-failed dialog is shown.
                                val payment_status =
                                    payfort["status"] as String? ==
                                            "14"
                                updateLoadingProgressDialog(
                                    true
                                )
                                udpatePaymentStatusWithId(
                                    payment_status
                                )
                            }
                        }
                    }
                    @Deprecated("Deprecated in Java")
                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header>,
                        responseString: String,
                        throwable: Throwable
                    ) {
                        // On a network failure the dialog closes but no toast is shown.
                        super.onFailure(statusCode, headers, responseString, throwable)
                        updateLoadingProgressDialog(
                            false
                        )
                        println("jsonresponseOrder:$throwable")
                    }
                }
            )

    }

    /**
     * Final step: clears the stored card response and then the server basket. A payment that did
     * not succeed keeps the basket and says the payment failed.
     */
    private fun udpatePaymentStatusWithId(isSuccessPayment: Boolean
    ) {
        updateLoadingProgressDialog(
            true
        )
        val gdPref = ECommSharedPreferencesHelper.getInstance(this)
        // The stored card response is cleared before the branch, so both outcomes drop it. A later
        // retry still uses the copy already held in payfortMapData.
        gdPref.setString("card_payment_response", "")
        if (!isSuccessPayment) {
            updateLoadingProgressDialog(false)
            // The callback is empty, so the screen stays open after the alert and the user can
            // retry or contact support.
            showDeleteAlertDialog(this, getString(R.string.txt_payment_failed_title), getString(R.string.txt_payment_failed), getString(R.string.txt_ok), true, false) {}
            return
        }
        clearBasketApiCall(basketUrl)
    }

    /**
     * On success, logs analytics, clears stored payment data, and finishes. On failure, a toast
     * is shown and the dialog closes, so retry can be tapped again.
     */
    private fun clearBasketApiCall(basketURL: String) {
        NetworkManager.deleteBasketApi(
            R.string.internet_connection_error_text,
            this, basketURL,
            true, object : JsonHttpResponseHandler() {

                override fun onStart() {
                    super.onStart()
                    updateLoadingProgressDialog(
                        "Updating data to server"
                    )
                }
                @Deprecated("Deprecated in Java")
                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<Header>,
                    response: JSONObject
                ) {
                    super.onSuccess(statusCode, headers, response)
                    // Analytics step 1 is logged with the created order's id. This requires
                    // orderPaymentModel to be set, as noted in onCreate.
                    addEcommerceStepsAnalytics(
                        this@OrderProcessedFailActivity, 1,
                        orderPaymentModel!!.data.id
                    )
                        // The payment id and card response preferences are cleared only after the
                        // basket is gone, so an earlier failure keeps them available for a retry.
                        ECommSharedPreferencesHelper.getInstance(
                            this@OrderProcessedFailActivity
                        ).setString("payment_response_id", "")
                        ECommSharedPreferencesHelper.getInstance(
                            this@OrderProcessedFailActivity)
                            .setString("card_payment_response", "")
                        hideLoadingProgressDialog()
                    // Returning true tells the calling screen that the order was placed.
                    finishAct(true)

                }
                @Deprecated("Deprecated in Java")
                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    errorResponse: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    updateLoadingProgressDialog(false)
                    EcomUtility.showToast(this@OrderProcessedFailActivity, errorResponse)
                }
        }
        )
    }

    /**
     * Finishes with RESULT_OK in every case, carrying the placed flag in
     * "attr_order_placed_success" for the caller to read.
     */
    private fun finishAct(isOrderPlaced: Boolean) {
        val intent = Intent()
        intent.putExtra("attr_order_placed_success", isOrderPlaced)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Reuses a single dialog across retries. It cannot be cancelled, so the user cannot interrupt
     * a chain of calls, and show is skipped when it is already visible so repeated taps do not
     * stack dialogs.
     */
    private fun showProgressDialog() {
        if (userDataFetchDialog == null) userDataFetchDialog = ProgressDialog(this)
        userDataFetchDialog!!.setCancelable(false)
        userDataFetchDialog!!.setMessage(getString(R.string.please_wait_info))
        if (!userDataFetchDialog!!.isShowing) userDataFetchDialog!!.show()
    }

    /**
     * Only false has an effect, dismissing the dialog; true leaves it showing between chained
     * calls. The dialog must already exist, because it is dereferenced with !!.
     */
    private fun updateLoadingProgressDialog(msg: Boolean) {

            if (!msg) {
                if (userDataFetchDialog!!.isShowing) userDataFetchDialog!!.dismiss()
            }

    }

    /**
     * Empty body: the step labels that callers pass are not displayed.
     */
    private fun updateLoadingProgressDialog(msg: String?) {
    }

    /**
     * Unlike the Boolean overload, this checks for null, so it is harmless when no dialog was
     * created.
     */
    private fun hideLoadingProgressDialog() {
        if (userDataFetchDialog != null && userDataFetchDialog!!.isShowing) userDataFetchDialog!!.dismiss()
    }
}
