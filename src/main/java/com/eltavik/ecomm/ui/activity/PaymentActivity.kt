/*
 * Runs checkout: the user picks a payment option and a delivery option, and the order then goes
 * through a chain of network calls. On start, saved cards load first, then the service list, which
 * fills the two RecyclerView adapters; saved cards go to the front of the payment list. Continue
 * removes any old payment service from the shared cart CartActivity.pdetails and checks stock. It
 * then branches on the selected service code: cash on delivery posts the order at once, credit
 * card and Google Pay first fetch a transaction id, and debit card opens a web view. Each callback
 * starts the next step and advances finishedSteps toward totalSteps. Results return through
 * onActivityResult and payfortLauncher, and failures end in an alert, a toast or
 * OrderProcessedFailActivity.
 */
package com.eltavik.ecomm.ui.activity

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltavik.ecomm.CustomPayfortActivity
import com.eltavik.ecomm.ECommUserOthentication
import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.ResultJsonDataListner
import com.eltavik.ecomm.databinding.ActivityPaymentBinding
import com.eltavik.ecomm.model.AppCartDetailModel
import com.eltavik.ecomm.model.AppOrderApiModel
import com.eltavik.ecomm.model.Attributes
import com.eltavik.ecomm.model.CardModel
import com.eltavik.ecomm.model.Data
import com.eltavik.ecomm.model.IncludedSelf
import com.eltavik.ecomm.model.OrderPlaceResponseModel
import com.eltavik.ecomm.model.ProductStock
import com.eltavik.ecomm.model.ServicePaymentModel
import com.eltavik.ecomm.model.StockResponse
import com.eltavik.ecomm.network.ApiRestClient
import com.eltavik.ecomm.network.NetworkManager
import com.eltavik.ecomm.network.util.NetworkUtils
import com.eltavik.ecomm.other.ECommLocaleHelperShopping
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ResponseParser
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle
import com.eltavik.ecomm.other.googlepay.PaymentsUtil
import com.eltavik.ecomm.ui.fragment.InAppMessageEcommDialogFrag
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.loopj.android.http.JsonHttpResponseHandler
import com.payfort.fortpaymentsdk.FortSdk
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager
import com.payfort.fortpaymentsdk.domain.model.FortRequest
import cz.msebera.android.httpclient.Header
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap
import kotlin.properties.Delegates

/**
 * Implements InAppMessageDialogBtnClick; its only callback, clickOnMoreProducts, closes this
 * screen.
 */
class PaymentActivity : BaseActivity(), InAppMessageEcommDialogFrag.InAppMessageDialogBtnClick  {

    private lateinit var binding: ActivityPaymentBinding
    private var paymentOptionAdapter: PaymentOptionAdapter? = null
    /**
     * Assigned only in initServicePayment, after the service list has loaded; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var deliveryOptionAdapter: DeliveryOptionAdapter
    private var recycle_payment_card: RecyclerView? = null
    private var recycle_delivery_card: RecyclerView? = null
    /**
     * Non-delivery services with saved-card rows in front. PaymentOptionAdapter gets this same
     * list object, so its selectedPos indexes this list directly and the two never disagree on
     * order.
     */
    private val paymentServiceList: MutableList<Data> = ArrayList()
    private val deliveryServiceList: MutableList<Data> = ArrayList()
    /**
     * Becomes false when FortSdk.getDeviceId throws. While false, the credit card and Google Pay
     * branches in performNextPaymentOperation are skipped, saved cards are not added to the list,
     * and the credit card row is drawn greyed out.
     */
    private var isCreaditCardEnable = true
    private val PAY_FRONT_ENVIRONMENT =
        ApiRestClient.PAYFOR_ENVIRONMENT

    private var fortCallback: FortCallBackManager? = null
    private var device_id: String? = null
    private val REQUEST_CODE_PAYMENT_REQUEST = 1000
    /**
     * Request code AutoResolveHelper uses for the Google Pay sheet; onActivityResult routes this
     * code to handlePaymentSuccess or to a cancel report.
     */
    private val LOAD_PAYMENT_DATA_REQUEST_CODE = 1001

    /**
     * -1 means no transaction id from the server yet. A row tap resets it to -1. It is set by
     * payfortTransactionStep1 or by the web view result. payfortLauncher compares it with -1 to
     * choose between finishing a purchase and saving a card.
     */
    private var transaction_id_syaanh: Long = -1

    /**
     * Set to 0 for cash on delivery, 1 for credit card and Google Pay, and 2 for debit card, in
     * performNextPaymentOperation.
     */
    private var paymentType = -1
    /**
     * Number of successful steps a flow expects: 4 for cash on delivery, 7 for credit card and
     * Google Pay, 6 for debit card. It is also the progress bar maximum.
     */
    private var totalSteps = 3
    /**
     * Count of successful steps. Reset to 0 only by showLoadingProgressDialog(true), so returning
     * from an external payment screen keeps the count.
     */
    private var finishedSteps: Int = 0

    private var stepsProgressDialog: Dialog? = null
    private var stepsProgressDialogTitle: ShopCustomTextView? = null
    private var stepsProgressDialogMessage: ShopCustomTextView? = null
    private var stepsProgressDialogProgressBar: ProgressBar? = null

    /**
     * Set when the web view returns neither 52 nor 53, so the next onResume does not bring back
     * the step dialog that onPause hid; onResume clears it again.
     */
    private var qpayFlowCanceled = false
    /**
     * Remembers that onPause hid a showing step dialog, so onResume can show it again when the
     * user returns from another screen.
     */
    private var isHideOnPause = false
    /**
     * Stays null unless the saved-cards call succeeds with success 0. While null,
     * initServicePayment adds no card rows.
     */
    private var savedCardsList: ArrayList<CardModel>? = null
    private var savedCardsEcomm: MutableList<Data> = ArrayList()
    /**
     * Attributes of the credit card service. Every saved-card row reuses them, so saved cards
     * match the "syaanh_credit_card" code checks everywhere.
     */
    private var creditCardAttrs: Attributes? = null

    /**
     * Token of the tapped saved card, or empty for a plain service row. payfortTransactionStep1
     * sends it with a PURCHASE request.
     */
    var savedCardToken = ""


    /**
     * The Payfort result map and cancel flag, kept from payfortLauncher until callOrderPostApi
     * succeeds and passes them to getPayfortTransactionStep2.
     */
    private var payfortMapData: Map<String, Any?>? = null
    private var isPayfortCancel = false


    /**
     * Lazily created spinner, used for the non-step calls: saved cards, services, stock check and
     * service deletion.
     */
    private var userDataFetchDialog: ProgressDialog? = null

    /**
     * Parsed order response from callOrderPostApi. Its data.id is the order id sent to later calls
     * and analytics; "-1" is sent while it is null.
     */
    private var orderPaymentModel: OrderPlaceResponseModel? = null


    /**
     * Order id passed to the failure screen. Empty until an order post succeeds, and cleared again
     * when the Google Pay check fails.
     */
    private var finalOrderId: String = ""
    /**
     * Set by callSelfServicePostApi. Delegates.notNull makes any earlier read throw
     * IllegalStateException, so loadFailedScreen and callOrderPostApi may only run after that
     * step.
     */
    private var orderBaseId: String by Delegates.notNull()
    /**
     * Basket self link from the order API response; clearBasketApiCall deletes the basket through
     * it, and the failure screen receives it.
     */
    private var basketURL: String? = null

    //Order api Url use for order place
    private var postOrderUrl: String by Delegates.notNull()

    /**
     * Blocks repeat taps on continue while a flow is running. It is set false before the flow
     * starts and true again in either hide method.
     */
    private var enableClicked = true

    private var qPayScreenIntentCalled = false


    var isGPaySupport = false
    private lateinit var paymentsClient: PaymentsClient
    private var gPayToken: String = ""
    /**
     * Multiplier that turns the cart total into the smallest currency unit for the Google Pay
     * amount.
     */
    val CENTS_IN_A_UNIT = BigDecimal(100.0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initDialog()
        // The payments client is created only on API 24 and above, and requestGPAYPayment uses it
        // behind the same check. isGPaySupport only records whether PaymentsUtil could build the
        // readiness request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            paymentsClient = PaymentsUtil.createPaymentsClient(this)
            isGPaySupport = PaymentsUtil.getIsReadyToPayRequest().isPresent
        }
        findViewById<View>(R.id.back_btn).setOnClickListener { onBackPressed() }

        val position_txt = findViewById<ShopCustomTextView>(R.id.position_txt)
        position_txt.text = getString(R.string.txt_payment_method)
        recycle_payment_card = findViewById(R.id.recycle_payment_card)
        recycle_payment_card?.layoutManager = LinearLayoutManager(this)
        recycle_delivery_card = findViewById(R.id.recycle_delivery_card)
        recycle_delivery_card?.layoutManager = LinearLayoutManager(this)
        // getSavedCards returns at once and later calls getPaymentServiceApi from its callback.
        // initPayfort runs meanwhile and sets device_id and the credit card flag before the list
        // is built.
        getSavedCards()
        initPayfort()
        // Does nothing while the shared cart is null. A null adapter means the service list never
        // loaded, so the screen closes. Otherwise a selection is required, and enableClicked
        // blocks a second run until a dialog hide sets it true again.
        findViewById<View>(R.id.tv_continue).setOnClickListener {
            if (CartActivity.pdetails != null) {
                if (paymentOptionAdapter != null) {
                    if (paymentOptionAdapter!!.selectedPos < 0) {
                        Toast.makeText(this, R.string.txt_select_payment_otion, Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        if (enableClicked) {
                            enableButtonClick(false)
                            checkForPaymentServiceAdded()
                        }
                    }
                } else {
                    EcomUtility.showToast(this, R.string.txt_something_went_wrong)
                    finish()
                }
            }

        }

        // The caller may pass a price and item summary; without BOTTOM_PRICE the bottom bar is
        // hidden.
        if (intent.hasExtra("BOTTOM_PRICE")) {
            binding.llBottomOne.visibility = View.VISIBLE
            binding.tvBottomPrice.text = intent.getStringExtra("BOTTOM_PRICE")
            binding.tvBottomItem.text = intent.getStringExtra("BOTTOM_ITEM")
        } else
            binding.llBottomOne.visibility = View.GONE

    }

    /**
     * Fetches the user's saved cards. Both success and failure go on to load the payment services,
     * so the list appears even when the card call fails. The spinner shown here stays up until
     * getPaymentServiceApi hides it.
     */
    private fun getSavedCards() {
        NetworkManager.getSavedCardsUser(
            R.string.internet_connection_error_text,
            this,
            object : JsonHttpResponseHandler() {

                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }


                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    responseString: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, responseString, throwable)
                    println("jsonresponseOrder:$throwable")
                    getPaymentServiceApi(this@PaymentActivity)
                }

                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<Header>,
                    response: JSONObject
                ) {
                    super.onSuccess(statusCode, headers, response)
                    val baseResponse = ResponseParser.parseResponse(response)
                    // A success value of 0 is the only case that builds a list; the entries are
                    // copied into a new list, so an empty response leaves an empty, non-null list.
                    if (baseResponse.success == 0) {
                        savedCardsList = ArrayList()
                        val savedCardsListTemp = ResponseParser.allSavedCards(response)
                        if (savedCardsListTemp != null && savedCardsListTemp.size > 0) {
                            for (i in savedCardsListTemp.indices) {
                                savedCardsList!!.add(savedCardsListTemp[i])
                            }
                        }
                    }
                    getPaymentServiceApi(this@PaymentActivity)
                }

            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On request code 222 with the first permission granted, the device id read is retried; if
        // it throws again, credit card stays disabled.
        if (requestCode == 222) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    device_id = FortSdk.getDeviceId(this)
                } catch (e: Exception) {
                    isCreaditCardEnable = false
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Creates the callback manager that onActivityResult uses for request codes it does not
     * handle, and reads the device id that payfortTransactionStep1 sends.
     */
    private fun initPayfort() {
        fortCallback = FortCallBackManager.Factory.create()

        try {
            device_id = FortSdk.getDeviceId(this)
        } catch (e: Exception) {
            isCreaditCardEnable =
                false
            e.printStackTrace()
        }
    }

    /**
     * Besides dismissing the spinner, this re-enables the continue button, so every call that ends
     * here lets the user try again.
     */
    private fun hideProgessDialog() {
        enableButtonClick(true)
        if (!isFinishing
            && userDataFetchDialog != null
            && userDataFetchDialog!!.isShowing
        ) {
            userDataFetchDialog!!.dismiss()
        }
    }

    /**
     * Builds the dialog once and reuses it. It is shown only when not already showing, so chained
     * calls that each show it in onStart open a single dialog.
     */
    private fun showProgressDialog() {
        if (userDataFetchDialog == null) {
            userDataFetchDialog = ProgressDialog(this)
        }
        userDataFetchDialog!!.setCancelable(false)
        userDataFetchDialog!!.setMessage(getString(R.string.please_wait_info))
        if (userDataFetchDialog != null) {
            if (!userDataFetchDialog!!.isShowing) {
                userDataFetchDialog!!.show()
            }
        }
    }

    /**
     * Finds the first cart item of type "basket/service" whose id is the string "payment", and
     * takes its self link. Example: items [product, service "delivery", service "payment"] give
     * position 2 and that link. A failure on one item is logged and the loop moves on.
     */
    private fun checkForPaymentServiceAdded() {
        var paymentServicePos = -1
        var paymentServiceDeleteUrl = ""

        for (i in CartActivity.pdetails!!.includedSelf.indices) {
            try {
                if (CartActivity.pdetails!!.includedSelf[i] != null
                    && CartActivity.pdetails!!.includedSelf[i].id != null &&
                    !TextUtils.isEmpty(CartActivity.pdetails!!.includedSelf[i].type) &&
                    CartActivity.pdetails!!.includedSelf[i].type
                        .equals("basket/service", ignoreCase = true) &&
                    CartActivity.pdetails!!.includedSelf[i].id is String &&
                    (CartActivity.pdetails!!.includedSelf[i].id as String)
                        .equals("payment", ignoreCase = true)
                ) {
                    paymentServicePos = i
                    paymentServiceDeleteUrl =
                        CartActivity.pdetails!!.includedSelf[i].links.selfAllow.href
                    break
                }
            } catch (e: Exception) {
                Log.e("TAG", "Something went wrong...")
            }
        }
        // A payment service is deleted on the server before the stock check runs; with no match,
        // or an empty link, the stock check runs at once.
        if (paymentServicePos != -1
            && !TextUtils.isEmpty(paymentServiceDeleteUrl)
        ) {
            deletePaymentService(paymentServicePos, paymentServiceDeleteUrl)
        } else {
            checkForProductStocks()
        }
    }

    /**
     * Deletes the found payment service through its self link. On success the local copy is
     * removed at the same index, so the shared cart matches the server before stocks are checked;
     * on failure the flow stops with a toast.
     */
    private fun deletePaymentService(
        paymentServicePos: Int,
        paymentServiceDeleteUrl: String
    ) {
        NetworkManager.deleteBasketApi(
            R.string.internet_connection_error_text,
            this,
            paymentServiceDeleteUrl,
            true,
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    errorResponse: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    hideProgessDialog()
                    EcomUtility.showToast(this@PaymentActivity, errorResponse)
                }

                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    super.onSuccess(statusCode, headers, response)
                    CartActivity.pdetails!!.includedSelf.removeAt(paymentServicePos)
                    checkForProductStocks()
                }
            })
    }

    /**
     * Reuses the confirmation layout as a progress dialog: both buttons hidden, a fixed title, and
     * a progress bar whose max and value come from the step counters. It cannot be cancelled, so
     * only code can close it.
     */
    fun initDialog() {
        stepsProgressDialog = Dialog(this)
        stepsProgressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        stepsProgressDialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        stepsProgressDialog?.setCancelable(false)
        stepsProgressDialog?.setContentView(R.layout.dialog_delete_confirmation)
        stepsProgressDialog?.findViewById<View>(R.id.textView_confirm)?.visibility = View.GONE
        stepsProgressDialog?.findViewById<View>(R.id.textView_cancel)?.visibility = View.GONE
        stepsProgressDialogTitle = stepsProgressDialog?.findViewById(R.id.textView_alert)
        stepsProgressDialogTitle?.text = getString(R.string.please_wait_info)
        stepsProgressDialogMessage = stepsProgressDialog?.findViewById(R.id.textView_msg)
        stepsProgressDialogMessage?.text = ""
        stepsProgressDialogProgressBar = stepsProgressDialog?.findViewById(R.id.progress_bar)
        stepsProgressDialogProgressBar?.visibility = View.VISIBLE
    }

    /**
     * Called from each step's onStart with a short label for that step.
     */
    fun updateLoadingProgressDialog(msg: String?) {
        stepsProgressDialogMessage?.visibility = if (TextUtils.isEmpty(msg)) View.GONE else View.VISIBLE
        stepsProgressDialogMessage?.visibility = View.GONE
        stepsProgressDialogMessage?.text = msg
    }

    /**
     * Dismisses the step dialog and re-enables continue. stepsProgressDialog is built in onCreate,
     * so the !! holds after that point.
     */
    fun hideLoadingProgressDialog() {
        enableButtonClick(true)
        if (stepsProgressDialog?.isShowing!!) {
            stepsProgressDialog?.dismiss()
        }
    }

    /**
     * true advances finishedSteps and moves the bar, and hides the dialog once the count passes
     * totalSteps; false always hides it. Example, cash on delivery with totalSteps 4: delivery set
     * 1, order API 2, order post 3, basket cleared 4, then the screen finishes.
     */
    fun updateLoadingProgressDialog(isUpdate: Boolean) {
        if (isUpdate) {
            finishedSteps++
            if (finishedSteps > totalSteps) {
                hideLoadingProgressDialog()
            } else {
                stepsProgressDialogProgressBar?.progress = finishedSteps
            }
        } else {
            hideLoadingProgressDialog()
        }
    }

    /**
     * Pass true only when a new flow starts. Steps resumed after an external payment screen pass
     * false, so earlier progress stays on the bar.
     */
    private fun showLoadingProgressDialog(initialize: Boolean = false) {
        if (initialize) finishedSteps = 0
        stepsProgressDialogProgressBar?.max = totalSteps
        stepsProgressDialog?.show()
    }

    /**
     * Gathers the product ids of cart lines of type "basket/product", leaving out lines whose
     * product type is "voucher". A missing type counts as empty, so that product is checked.
     * Example: products 11 and 12 plus a voucher send [11, 12].
     */
    fun checkForProductStocks() {
        val productIds = ArrayList<String>()
        for (i in 0 until CartActivity.pdetails!!.includedSelf.size) {
            val model = CartActivity.pdetails!!.includedSelf[i]
            if (model != null && !TextUtils.isEmpty(model.type)
                && model.type.equals("basket/product", ignoreCase = true)
            ) {
                var productType = CartActivity.pdetails!!.includedSelf[i].attributes.orderBaseProductType
                if (TextUtils.isEmpty(productType)) {
                    productType = ""
                }
                // vouchers have no stock to check
                if (!TextUtils.equals(productType, "voucher")) {
                    productIds.add(model.attributes.orderBaseProductProductid)
                }
            }
        }
        NetworkManager.checkProductStocksIntoCart(
            R.string.pf_no_connection,
            this,
            productIds,
            object : JsonHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    super.onSuccess(statusCode, headers, response)
                    hideProgessDialog()
                    try {
                        val stockResponse =
                            Gson().fromJson(response.toString(), StockResponse::class.java)
                        // Only success 0 with a non-empty stock list reaches checkForStocks. With
                        // an empty list or other codes the flow stops here, and continue is usable
                        // again because hideProgessDialog ran first.
                        when (stockResponse.success) {
                            0 -> {
                                val stocks = stockResponse.data
                                if (stocks != null && stocks.size > 0) {
                                    checkForStocks(stocks)
                                }
                            }
                            1 -> EcomUtility.showToast(this@PaymentActivity, stockResponse.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    responseString: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, responseString, throwable)
                    hideProgessDialog()
                }
            })
    }

    /**
     * Keys the stock list by product id, then marks a cart product out of stock when its minimum
     * quantity or the ordered quantity is above the stock. Example: stock 3, min 1, quantity 5 is
     * out. A product missing from the response is not marked. A non-numeric product id throws, and
     * the caller's catch ends the flow.
     */
    private fun checkForStocks(allProductStocks: ArrayList<ProductStock>?) {
        val stockMap = HashMap<Int?, ProductStock>()
        for (productStock in allProductStocks!!) {
            stockMap[productStock.id] = productStock
        }
        val outOfStockProducts = ArrayList<IncludedSelf>()
        for (i in 0 until CartActivity.pdetails!!.includedSelf.size) {
            val model = CartActivity.pdetails!!.includedSelf[i]
            if (model != null && !TextUtils.isEmpty(model.type)
                && model.type.equals("basket/product", ignoreCase = true)
            ) {
                var productType = CartActivity.pdetails!!.includedSelf[i].attributes.orderBaseProductType
                if (TextUtils.isEmpty(productType)) {
                    productType = ""
                }
                if (!TextUtils.equals(productType, "voucher")) {
                    val productStock = stockMap[model.attributes.orderBaseProductProductid.toInt()]
                    if (productStock != null) {
                        val qty = model.attributes.orderBaseProductQuantity
                        if (productStock.min_quantity > productStock.stock || qty > productStock.stock) {
                            outOfStockProducts.add(model)
                        }
                    }
                }
            }
        }
        // With nothing out of stock the payment flow starts. Otherwise the alert's action returns
        // result code 100 with the full stock list under "stockData", and this screen closes.
        if (outOfStockProducts.size == 0) {
            performNextPaymentOperation()
        } else {
            showDeleteAlertDialog(
                this,
                getString(R.string.txt_alert_client),
                getString(R.string.txt_out_of_stock_products),
                getString(R.string.txt_goto_cart), true, false
            ) {
                val stockIntent = Intent()
                stockIntent.putExtra("stockData", allProductStocks as Serializable)
                setResult(100, stockIntent)
                finish()
            }
        }
    }

    /**
     * The only dialog callback; whatever value it gets, the screen closes.
     */
    override fun clickOnMoreProducts(value: Int) {
        finish()
    }

    /**
     * Chooses the flow from the selected row's service code and sets its step count. Cash on
     * delivery is taken only when no cart item asks for online payment. Credit card and Google Pay
     * also need isCreaditCardEnable. Any other case, such as cash on delivery with an
     * online-payment item, only shows the coming-soon toast.
     */
    fun performNextPaymentOperation() {
        val selectedPaymentOption = paymentOptionAdapter!!.selectedPos
        hideProgessDialog()
        if (!paymentOptionAdapter!!.isOnlinePayment && paymentServiceList[selectedPaymentOption].attributes.serviceCode.equals("cash_on_delivery",ignoreCase = true)) {
            paymentType = 0
            totalSteps = 4
            startApisCalls()
        } else if (isCreaditCardEnable && paymentServiceList[selectedPaymentOption].attributes.serviceCode
                .equals("syaanh_credit_card", ignoreCase = true)
        ) {
            paymentType = 1
            totalSteps = 7
            startApisCalls()
        } else if (isCreaditCardEnable && paymentServiceList[selectedPaymentOption].attributes.serviceCode
                .equals("Google Pay", ignoreCase = true)
        ) {
            paymentType = 1
            totalSteps = 7
            startApisCalls()
        } else if (paymentServiceList[selectedPaymentOption].attributes.serviceCode
                .equals("syaanh_debit_card", ignoreCase = true)
        ) {
            paymentType = 2
            totalSteps = 6
            startApisCalls()
        } else {
            EcomUtility.showToast(
                this@PaymentActivity,
                R.string.txt_not_availble_coming_soon
            )
        }
    }


    /**
     * Opens the step dialog from zero, then checks the user account. An attached user logs in
     * again with the stored mobile number, name and token before the delivery step; otherwise the
     * delivery step starts at once. A failed login shows a toast.
     */
    private fun startApisCalls() {
        showLoadingProgressDialog(true)

        ECommUserOthentication.checkUserIsAttached( this,false) {isUserAttached: Boolean ->

            if (isUserAttached) {
                ECommUserOthentication.loginWithEComm(this@PaymentActivity,"0", "", "974", ECommSharedPreferencesHelper.getInstance(
                    this@PaymentActivity
                ).getString("userMobileNumber", ""), ECommSharedPreferencesHelper.getInstance(
                    this@PaymentActivity
                ).getString(
                    "userName", ""
                ), ECommSharedPreferencesHelper.getInstance(this@PaymentActivity).getString("userToken", "")) {
                    if(it) {
                        servicePostApiDelivery()
                    }
                    else
                        Toast.makeText(this@PaymentActivity, R.string.intercom_something_went_wrong_try_again, Toast.LENGTH_SHORT).show()
                }

            } else {    //Call api other wise
                servicePostApiDelivery()
            }
        }
    }

    /**
     * Posts the chosen service to the basket service link; an empty URL is sent when the cart has
     * no such link. Success replaces the whole shared cart with the response. The flow goes on
     * only if the new cart has a self link, and that counts as step 1.
     */
    private fun servicePostApiDelivery() {
        var ApiBasketUrl = ""
        if (CartActivity.pdetails!!.links.basketService != null) {
            if (CartActivity.pdetails!!.links.basketService != null && !TextUtils.isEmpty(
                    CartActivity.pdetails!!.links.basketService.href
                )
            ) {
                ApiBasketUrl = CartActivity.pdetails!!.links.basketService.href
                Log.e("TAG", "ApiBasketUrl$ApiBasketUrl")
            }
        }

        //Work for self service api delivery
        NetworkManager.servicePostDeliveryPaymentApi(
            R.string.internet_connection_error_text,
            this,
            ApiBasketUrl,
            true,
            null,
            paymentOptionAdapter!!.paymentServiceList[paymentOptionAdapter!!.selectedPos],
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    updateLoadingProgressDialog("Set delivery & payment method")
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    errorResponse: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    updateLoadingProgressDialog(false)
                    EcomUtility.showToast(this@PaymentActivity, errorResponse)
                }

                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    super.onSuccess(statusCode, headers, response)
                    // From here on every reader of CartActivity.pdetails, including the cart
                    // total, sees the server's updated basket.
                    CartActivity.pdetails =
                        Gson().fromJson(response.toString(), AppCartDetailModel::class.java)
                    if (CartActivity.pdetails?.links?.selfAllow != null) {
                        updateLoadingProgressDialog(true)
                        callSelfServicePostApi(this@PaymentActivity)
                        addEcommerceStepsAnalytics(this@PaymentActivity, 3, "")
                    } else {
                        updateLoadingProgressDialog(false)
                    }
                }
            })
    }

    /**
     * Calls the order API and keeps the order base id, the order post URL and the basket link that
     * every later step needs. Without an order link the flow stops. Otherwise, after step 2, the
     * service code decides the next call, in the same order as performNextPaymentOperation.
     */
    private fun callSelfServicePostApi(mActivity: Activity) {
        NetworkManager.callSelfServicePostApi(
            R.string.internet_connection_error_text,
            mActivity,
            false,
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    updateLoadingProgressDialog("Post method set")
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    errorResponse: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    updateLoadingProgressDialog(false)
                    if (!TextUtils.isEmpty(errorResponse))
                        EcomUtility.showToast(this@PaymentActivity, errorResponse)
                }

                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    super.onSuccess(statusCode, headers, response)
                    val orderApiModel =
                        Gson().fromJson(response.toString(), AppOrderApiModel::class.java)
                    if (orderApiModel != null && orderApiModel.links != null
                        && orderApiModel.links.order != null
                        && !TextUtils.isEmpty(orderApiModel.links.order.href)
                    ) {

                        orderBaseId = orderApiModel.data.attributes.orderBaseId as String
                        postOrderUrl = orderApiModel.links.order.href
                        basketURL = orderApiModel.links.selfAllow.href

                        Log.e("TAG", "ApiOrderUrl$postOrderUrl")
                        updateLoadingProgressDialog(true)
                        val selectedPaymentOption = paymentOptionAdapter!!.selectedPos
                        if (paymentServiceList[selectedPaymentOption].attributes.serviceCode
                                .equals("cash_on_delivery", ignoreCase = true)
                        ) {
                            callOrderPostApi(this@PaymentActivity, postOrderUrl, orderBaseId,basketURL)
                        } else if (paymentServiceList[selectedPaymentOption].attributes.serviceCode
                                .equals("syaanh_credit_card", ignoreCase = true)
                        ) {
                            payfortTransactionStep1("payfort")
                        } else if (paymentServiceList[selectedPaymentOption].attributes.serviceCode
                                .equals("Google Pay", ignoreCase = true)
                        ) {
                            payfortTransactionStep1("googlePay")
                        } else if (paymentServiceList[selectedPaymentOption].attributes.serviceCode
                                .equals("syaanh_debit_card", ignoreCase = true)
                        ) {
                            // The debit card flow leaves for a web view with the basket total. Its
                            // result comes back under request code 1015, where code 53 resumes the
                            // flow with the order post.
                            updateLoadingProgressDialog(false)

                            val intentWebView = Intent(
                                this@PaymentActivity,
                                WebviewPaymentActivity::class.java
                            )
                            intentWebView.putExtra(
                                "basket_amount",
                                "" + EcomUtility.getCartTotalPrice(CartActivity.pdetails)
                            )
                            startActivityForResult(intentWebView, 1015)
                        }
                    } else {
                        updateLoadingProgressDialog(false)
                    }
                }
            })
    }


    /**
     * Posts the order. Cash on delivery reaches it straight from the order API step, credit card
     * after Payfort returns status 1, Google Pay after the token check, and debit card after web
     * view code 53. On success it stores the response and order id, then dispatches on the service
     * code. A network or parse failure opens the failure screen with stop point 1.
     */
    private fun callOrderPostApi(mActivity: Activity, url: String, orderBaseId: String,basketUrl: String?) {
        NetworkManager.callOrderPostApi(
            R.string.internet_connection_error_text,
            mActivity,
            url,
            true,
            orderBaseId,
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    updateLoadingProgressDialog("Final step for COD")
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    errorResponse: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    updateLoadingProgressDialog(false)
                    EcomUtility.showToast(this@PaymentActivity, errorResponse)
                    loadFailedScreen(1)
                }

                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    super.onSuccess(statusCode, headers, response)
                    try {
                        updateLoadingProgressDialog(true)
                        orderPaymentModel = Gson().fromJson(
                            response.toString(),
                            OrderPlaceResponseModel::class.java
                        )
                        if (orderPaymentModel != null) {
                            // An order id is taken only when the response has one; otherwise the
                            // empty string goes to the failure screen.
                            finalOrderId = if (orderPaymentModel?.data?.id != null) {
                                orderPaymentModel?.data!!.id
                            } else {
                                ""
                            }

                            // Cash on delivery clears the basket. Credit card reports the stored
                            // Payfort result. Google Pay is already verified, so it goes straight
                            // to the status update. Debit card first links the transaction to the
                            // new order.
                            if (paymentServiceList[paymentOptionAdapter!!.selectedPos].attributes
                                    .serviceCode.equals("cash_on_delivery", ignoreCase = true)
                            ) {
                                clearBasketApiCall(basketUrl)
                            } else if (paymentServiceList[paymentOptionAdapter!!.selectedPos].attributes.serviceCode.equals("syaanh_credit_card", ignoreCase = true)) {
                                getPayfortTransactionStep2(payfortMapData, isPayfortCancel)
                            } else if (paymentServiceList[paymentOptionAdapter!!.selectedPos].attributes.serviceCode.equals("Google Pay", ignoreCase = true)) {
                                udpatePaymentStatusWithId(true)
                            } else if (paymentServiceList[paymentOptionAdapter!!.selectedPos].attributes.serviceCode.equals("syaanh_debit_card", ignoreCase = true)) {
                                updateEcommerceOrderIDForQPay()
                            }
                        } else {
                            loadFailedScreen(1)
                        }
                    } catch (e: Exception) {
                        loadFailedScreen(1)
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Deletes the server basket through its self link. On success it logs the purchase analytics
     * with the order id, advances the step and finishes with success. Each shown path here passes
     * a successful callOrderPostApi first, which sets orderPaymentModel for the !!.
     */
    private fun clearBasketApiCall(basketURL: String?) {
        NetworkManager.deleteBasketApi(
            R.string.internet_connection_error_text,
            this,
            basketURL,
            true,
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    updateLoadingProgressDialog("Updating data to server")
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    errorResponse: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    updateLoadingProgressDialog(false)
                    EcomUtility.showToast(this@PaymentActivity, errorResponse)
                }

                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    super.onSuccess(statusCode, headers, response)
                        addEcommerceStepsAnalytics(this@PaymentActivity,1,orderPaymentModel!!.data.id)
                        updateLoadingProgressDialog(true)
                        finishAct(true)
                }
            })
    }

    /**
     * Returns RESULT_OK to the caller with "attr_order_placed_success" set to the flag, then
     * closes.
     */
    private fun finishAct(isOrderPlaced: Boolean) {
        val intentPlaceOrder = Intent()
        intentPlaceOrder.putExtra("attr_order_placed_success", isOrderPlaced)
        setResult(Activity.RESULT_OK, intentPlaceOrder)
        finish()
    }

    /**
     * Routes results by request code. 1020 with RESULT_OK finishes as placed. 1010 with RESULT_OK
     * returns the same placed result. 1015 is the debit web view. The Google Pay code goes to
     * token handling. All other codes go to the Payfort callback manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1020 && resultCode == Activity.RESULT_OK) {
            finishAct(true)
        }
        else if (requestCode == 1010 && resultCode == Activity.RESULT_OK)
        {
            val intentPlaceOrder = Intent()
            intentPlaceOrder.putExtra(
                "attr_order_placed_success",
                true
            )
            setResult(
                Activity.RESULT_OK,
                intentPlaceOrder
            )
            finish()
        } else if (requestCode == 1015) {
            // From the web view, 53 continues and 52 shows the cancel alert. Any other code hides
            // the step dialog and sets qpayFlowCanceled so onResume leaves it closed.
            if (resultCode == 52 || resultCode == 53) {
                if (resultCode == 53) {
                    // A missing transaction_id extra gives 0, not -1. The gateway transaction id
                    // is stored as the payment response id and any old card response is cleared
                    // before the order post.
                    transaction_id_syaanh =
                        if (data!!.hasExtra("transaction_id")) java.lang.Long.valueOf(
                            data.getStringExtra("transaction_id")
                        ) else 0
                    val qpayTransactionId = data.getStringExtra("qpay_transaction_id")
                    ECommSharedPreferencesHelper.getInstance(this@PaymentActivity)
                        .setString("card_payment_response", "")
                    ECommSharedPreferencesHelper.getInstance(this@PaymentActivity)
                        .setString(
                            "payment_response_id",
                            qpayTransactionId
                        )
                    // The step dialog was closed before the web view opened, so it is shown again
                    // without a reset and the count carries on.
                    showLoadingProgressDialog(false)
                    callOrderPostApi(this@PaymentActivity, postOrderUrl, orderBaseId, basketURL)
                } else {
                    showDeleteAlertDialog(this@PaymentActivity,
                        getString(R.string.txt_payment_failed_title),
                        getString(R.string.txt_payment_cancel),
                        getString(R.string.txt_ok),true, false
                    ) { enableButtonClick(true)}


                }
            } else {
                updateLoadingProgressDialog(false)
                qpayFlowCanceled = true
            }
        } else if (requestCode == LOAD_PAYMENT_DATA_REQUEST_CODE) {
            when (resultCode) {
                RESULT_OK -> {
                    // A cancelled or failed Google Pay sheet is reported through step 2 with an
                    // empty map and the cancel flag, which ends in the cancel alert instead of the
                    // failure screen.
                    PaymentData.getFromIntent(data!!)?.let(::handlePaymentSuccess)
                }
                RESULT_CANCELED -> {
                    getPayfortTransactionStep2(HashMap(), true)
                }
                AutoResolveHelper.RESULT_ERROR -> {
                    getPayfortTransactionStep2(HashMap(), true)
                }
            }
        } else {
            fortCallback!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Reads paymentMethodData.tokenizationData.token from the Google Pay result JSON and keeps it
     * in gPayToken, so the failure screen gets it too. It then reopens the step dialog without a
     * reset and sends the token for checking, with the current time in milliseconds as the order
     * reference.
     */
    private fun handlePaymentSuccess(paymentData: PaymentData) {
        val paymentInfo = paymentData.toJson() ?: return
        try {
            val paymentMethodData = JSONObject(paymentInfo).getJSONObject("paymentMethodData")
            val tokenizationData = paymentMethodData.getJSONObject("tokenizationData")
            val tokenizationType = tokenizationData.getString("type")
            val token = tokenizationData.getString("token")

            gPayToken = token
            Log.d("Google_1", paymentMethodData.toString())
            showLoadingProgressDialog(false)

            masterCardGPayVerify(
                this@PaymentActivity,
                gPayToken,
                System.currentTimeMillis().toString(),
                transaction_id_syaanh.toString()
            )

        } catch (e: JSONException) {
            throw RuntimeException("The selected garment cannot be parsed from the list of elements")
        }
    }

    /**
     * Sends the cart total in QAR with payment type "GOOGLE_PAY", the token and the transaction
     * id. A "result" of SUCCESS, in any case, advances a step and posts the order. Any other value
     * clears the order id and opens the failure screen with stop point 2. A network failure only
     * hides the dialog and shows a toast.
     */
    private fun masterCardGPayVerify(
        mActivity: Activity,
        token: String?,
        orderId: String,
        transactionId: String?,
    ) {
        val price = EcomUtility.getCartTotalPrice(CartActivity.pdetails)

        NetworkManager.masterCardGPayVerify(
            R.string.internet_connection_error_text, mActivity,
            price.toString(), "QAR", "GOOGLE_PAY",
            token, orderId, transactionId, null,false, object : JsonHttpResponseHandler() {

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    errorResponse: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    updateLoadingProgressDialog(false)
                    EcomUtility.showToast(this@PaymentActivity, errorResponse)

                }

                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<Header>,
                    response: JSONObject
                ) {
                    super.onSuccess(statusCode, headers, response)

                    if (response.optString("result", "")
                            .equals("SUCCESS", ignoreCase = true)
                    ) {
                        updateLoadingProgressDialog(true)
                        callOrderPostApi(
                            this@PaymentActivity,
                            postOrderUrl,
                            orderBaseId,
                            basketURL
                        )
                    } else {
                        finalOrderId = ""
                        loadFailedScreen(2)
                    }

                }
            })

    }

    /**
     * Hides the step dialog, then builds the failure screen intent with the URLs, ids, token, stop
     * point and any order response. Stop point 1 comes from order post failures and 2 from payment
     * side failures. It reads postOrderUrl and orderBaseId, so it may only run after
     * callSelfServicePostApi.
     */
    private fun loadFailedScreen(stopPoint: Int) {
        updateLoadingProgressDialog(false)

        val intentOrderStatus = Intent(
            this@PaymentActivity,
            OrderProcessedFailActivity::class.java
        )

        intentOrderStatus.putExtra(
            "passed_url",
            postOrderUrl
        )
        intentOrderStatus.putExtra(
            "basket_url",
            basketURL
        )
        intentOrderStatus.putExtra("transaction_id", transaction_id_syaanh)
        intentOrderStatus.putExtra("orderBaseId", orderBaseId)
        intentOrderStatus.putExtra("stopPoint", stopPoint)

        intentOrderStatus.putExtra("gPayToken", gPayToken)

        if (orderPaymentModel != null) {
            intentOrderStatus.putExtra("orderPlaceResponse", orderPaymentModel as Serializable?)
        }
        intentOrderStatus.putExtra("order_id", finalOrderId)

        // Cash on delivery returns before launching, so its failures only close the dialog.
        // Otherwise payment_method is 1 for credit card, 2 for debit card and 3 for Google Pay.
        if (paymentServiceList[paymentOptionAdapter!!.selectedPos].attributes.serviceCode
                .equals("cash_on_delivery", ignoreCase = true)
        ) {
            return
        } else if (paymentServiceList[paymentOptionAdapter!!.selectedPos].attributes.serviceCode
                .equals("syaanh_credit_card", ignoreCase = true)
        ) {
            intentOrderStatus.putExtra("payment_method", 1)
        } else if (paymentServiceList[paymentOptionAdapter!!.selectedPos].attributes.serviceCode
                .equals("syaanh_debit_card", ignoreCase = true)
        ) {
            intentOrderStatus.putExtra("payment_method", 2)
        } else if (paymentServiceList[paymentOptionAdapter!!.selectedPos].attributes.serviceCode
                .equals("Google Pay", ignoreCase = true)
        ) {
            intentOrderStatus.putExtra("payment_method", 3)
        }
        // RESULT_OK from this screen under 1020 finishes checkout as placed.
        startActivityForResult(intentOrderStatus, 1020)

    }

    /**
     * Loads the payment and delivery services with their text, price and media. On failure the
     * adapter stays null, so a later continue tap shows an error and closes the screen.
     */
    private fun getPaymentServiceApi(mActivity: Activity) {
        NetworkManager.getPaymentServiceApi(
            R.string.internet_connection_error_text,
            mActivity,
            "text,price,media",
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    errorResponse: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    hideProgessDialog()
                    EcomUtility.showToast(this@PaymentActivity, errorResponse)
                }

                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    super.onSuccess(statusCode, headers, response)
                    hideProgessDialog()
                    initServicePayment(
                        Gson().fromJson(
                            response.toString(),
                            ServicePaymentModel::class.java
                        )
                    )
                }
            })
    }

    /**
     * Sorts the services. Those with serviceType "delivery" go to the delivery list and the rest
     * to the payment list, and the credit card service's attributes are kept. Each saved card
     * becomes a Data row with those attributes, added at the front. Example: [COD, credit card,
     * delivery X] with two cards gives payment [card1, card2, COD, credit card] and delivery [X].
     */
    private fun initServicePayment(response: ServicePaymentModel) {
        val paymentServiceModel =
            NetworkUtils.parserServicePaymentMethods(
                response
            )
        for (i in paymentServiceModel.data.indices) {
            if (paymentServiceModel != null && paymentServiceModel.data != null && paymentServiceModel.data[i] != null &&
                paymentServiceModel.data[i].attributes != null && !TextUtils.isEmpty(paymentServiceModel.data[i].attributes.serviceType) && paymentServiceModel.data[i].attributes.serviceType.equals("delivery", ignoreCase = true)
            ) {
                deliveryServiceList.add(paymentServiceModel.data[i])
            } else {
                if (paymentServiceModel.data[i].attributes.serviceCode
                        .equals("syaanh_credit_card", ignoreCase = true)
                ) {
                    creditCardAttrs = paymentServiceModel.data[i].attributes
                }
                paymentServiceList.add(paymentServiceModel.data[i])
            }
        }
        if (isCreaditCardEnable && savedCardsList != null) {
            if (savedCardsList!!.size > 0) {
                savedCardsEcomm = ArrayList()
                for (i in savedCardsList!!.indices) {
                    val data = Data()
                    data.cardModel = savedCardsList!![i]
                    data.attributes = creditCardAttrs
                    savedCardsEcomm.add(data)
                }
                paymentServiceList.addAll(0, savedCardsEcomm)
            }
        }
        // Decided once here from the cart and handed to the adapter, which uses it to show cash on
        // delivery as unavailable.
        val isOnlinePayment = checkCartProduct()
        paymentOptionAdapter = PaymentOptionAdapter(paymentServiceList, this, isOnlinePayment)
        recycle_payment_card!!.adapter = paymentOptionAdapter
        deliveryOptionAdapter = DeliveryOptionAdapter(deliveryServiceList)
        recycle_delivery_card!!.adapter = deliveryOptionAdapter
    }

    /**
     * True as soon as any cart item has an attribute whose code is exactly "Online Payment"
     * (case-sensitive); such a cart cannot use cash on delivery.
     */
    private fun checkCartProduct(): Boolean {
        for (data in CartActivity.pdetails!!.includedSelf) {
            if (data.attributes != null && data.attributes.attributeProductIntoBaskets != null) {
                for (attributeProductIntoBasket in data.attributes.attributeProductIntoBaskets) {
                    if (attributeProductIntoBasket.attributeCode.equals("Online Payment")) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Hides a showing step dialog when another screen, such as Payfort, the web view or Google
     * Pay, comes to the front, and records that it did.
     */
    override fun onPause() {
        if (stepsProgressDialog?.isShowing!!) {
            isHideOnPause = true
            stepsProgressDialog?.dismiss()
        }
        super.onPause()
    }

    /**
     * Shows the step dialog again after a pause unless the web view flow was cancelled. Both flags
     * are reset, so one cancel skips only one resume.
     */
    override fun onResume() {
        qPayScreenIntentCalled = false
        if (isHideOnPause && !qpayFlowCanceled) {
            isHideOnPause = false
            stepsProgressDialog?.show()
        }
        qpayFlowCanceled = false
        super.onResume()
        AnalyticsDataHandle.logEventForScreenViews(this,"EcommPaymentSelectionPage")
    }

    /**
     * Gate for the continue button. False while a flow runs; both hide methods set it true again.
     */
    private fun enableButtonClick(isEnable: Boolean) {
        enableClicked = isEnable
    }

    /**
     * Draws the payment choices and holds the selection. selectedPos stays -1 until a tap, or
     * until a bind with exactly one row; the activity reads selectedPos and the list all through
     * checkout.
     */
    inner class PaymentOptionAdapter(
        var paymentServiceList: List<Data>,
        private val mActivity: Activity,
        val isOnlinePayment: Boolean
    ) : RecyclerView.Adapter<PaymentOptionAdapter.ViewHolder>() {
        var selectedPos = -1

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var choiceName: ShopCustomTextView
            var cardImage: ImageView
            var radioButton: ImageView
            var notAvail: ShopCustomTextView

            init {
                choiceName = view.findViewById(R.id.text)
                cardImage = view.findViewById(R.id.cardImage)
                radioButton = view.findViewById(R.id.ivicon)
                notAvail = view.findViewById(R.id.tv_not_avail_text)
                // Only the four known codes can be picked. Others give the coming-soon toast. A
                // pick resets the transaction id to -1 and the saved-card token, and takes the
                // token from a saved-card row. A full redraw moves the radio mark.
                view.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val pos = adapterPosition
                        if (paymentServiceList[pos].attributes.serviceCode
                                .equals("cash_on_delivery", ignoreCase = true)
                            || paymentServiceList[pos].attributes.serviceCode
                                .equals("syaanh_debit_card", ignoreCase = true)
                            || paymentServiceList[pos].attributes.serviceCode
                                .equals("syaanh_credit_card", ignoreCase = true)
                            || paymentServiceList[pos].attributes.serviceCode
                                .equals("Google Pay", ignoreCase = true)
                        ) {
                            transaction_id_syaanh = -1
                            savedCardToken = ""
                            //0 - Card saved into database
                            if (paymentServiceList[pos].cardModel != null) {
                                savedCardToken = paymentServiceList[pos].cardModel!!.card_token
                            }
                            selectedPos = pos
                            notifyDataSetChanged()
                        } else {
                            EcomUtility.showToast(
                                this@PaymentActivity,
                                R.string.txt_not_availble_coming_soon
                            )
                        }
                    }
                })
            }
        }

        /**
         * View.inflate with a null parent gives the row no layout params, so full width and wrap
         * height are set here.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = View.inflate(
                parent.context,
                R.layout.row_payment_cards,
                null
            )
            view.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            return ViewHolder(view)
        }

        /**
         * Saved-card rows show the card type. Rows with an expiry date add the saved label and the
         * card number, kept left-to-right in Arabic. A VISA card gets the visa icon and any other
         * type gets the mastercard icon.
         */
        override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
            val position = holder.adapterPosition
            if (paymentServiceList[position].cardModel != null) {
                val cardModel = paymentServiceList[position].cardModel!!
                holder.cardImage.visibility = View.VISIBLE

                if (!TextUtils.isEmpty(cardModel.card_expiry_date)) {
                    holder.choiceName.text = cardModel.card_type + " (" + getString(R.string.txt_saved_card) + ")"
                    holder.notAvail.text = cardModel.card_number
                    holder.choiceName.setTextColor(ContextCompat.getColor(this@PaymentActivity, R.color.text_color_dark))
                    holder.notAvail.visibility = View.VISIBLE

                    if (ECommLocaleHelperShopping.getLanguage(this@PaymentActivity).equals("ar")){
                        holder.notAvail.textDirection = View.TEXT_DIRECTION_LTR
                    }
                } else {
                    holder.choiceName.text = cardModel.card_type
                    holder.choiceName.setTextColor(ContextCompat.getColor(this@PaymentActivity, R.color.text_color_dark))
                    holder.notAvail.visibility = View.GONE
                }

                if (cardModel.card_type.equals("VISA", true)) {
                    holder.cardImage.setImageResource(R.drawable.ic_viscard)
                } else {
                    holder.cardImage.setImageResource(R.drawable.ic_mastercard)
                }
            } else {
                // Service rows take their title from the "name" text relation as HTML, trimmed of
                // leading and trailing control characters and spaces, or else from serviceLabel.
                // Unknown codes are greyed with a disabled tint and the note shown.
                if (ECommLocaleHelperShopping.getLanguage(this@PaymentActivity).equals("ar")){
                    holder.notAvail.textDirection = View.TEXT_DIRECTION_RTL
                }
                holder.cardImage.visibility = View.VISIBLE
                if (paymentServiceList[position].relationships != null && paymentServiceList[position].relationships.text != null
                    && paymentServiceList[position].relationships.text.valueData.containsKey("name")
                ) {
                    val text: Attributes =
                        paymentServiceList[position].relationships.text.valueData["name"] as Attributes
                    holder.choiceName.text = Html.fromHtml(text.textContent.trim { it <= ' ' })
                } else {
                    holder.choiceName.text = paymentServiceList[position].attributes.serviceLabel
                }
                if (!paymentServiceList[position].attributes.serviceCode.equals("cash_on_delivery", ignoreCase = true) &&
                    !paymentServiceList[position].attributes.serviceCode.equals("syaanh_debit_card",ignoreCase = true) &&
                    !paymentServiceList[position].attributes.serviceCode.equals("syaanh_credit_card",ignoreCase = true) && !paymentServiceList[position].attributes.serviceCode.equals("Google Pay",ignoreCase = true)
                ) {
                    holder.choiceName.setTextColor(
                        ContextCompat.getColor(
                            this@PaymentActivity,
                            R.color.text_color_dark_gray
                        )
                    )
                    holder.notAvail.visibility = View.VISIBLE
                    setTint(holder.radioButton, mActivity, R.color.disable_radio_btn)
                } else {
                    holder.choiceName.setTextColor(
                        ContextCompat.getColor(
                            this@PaymentActivity,
                            R.color.text_color_dark
                        )
                    )
                    holder.notAvail.visibility = View.GONE
                    // Greys out credit card when the device id could not be read, and marks cash
                    // on delivery unavailable with the online payment note when the cart needs
                    // online payment.
                    if (!isCreaditCardEnable && paymentServiceList[position].attributes.serviceCode
                            .equals("syaanh_credit_card", ignoreCase = true)
                    ) {
                        holder.choiceName.setTextColor(
                            ContextCompat.getColor(
                                this@PaymentActivity,
                                R.color.text_color_dark_gray
                            )
                        )
                        holder.notAvail.visibility = View.VISIBLE
                        setTint(holder.radioButton, mActivity, R.color.disable_radio_btn)
                    } else if (isOnlinePayment
                        && paymentServiceList[position].attributes.serviceCode.equals(
                            "cash_on_delivery",
                            ignoreCase = true
                        )
                    ) {
                        holder.notAvail.visibility = View.VISIBLE
                        holder.notAvail.text = getString(R.string.txt_online_payment_detail)
                        setTint(holder.radioButton, mActivity, R.color.disable_radio_btn)
                    }
                }
                // When media is present, the first item's URL is loaded into the icon; an empty
                // list loads an empty path.
                if (paymentServiceList[position].relationships.media != null && paymentServiceList[position].relationships.media.valueData.containsKey(
                        "media"
                    )
                ) {
                    val attributesMediaList =
                        paymentServiceList[position].relationships.media.valueData["media"] as ArrayList<Attributes>
                    var path = ""
                    if (attributesMediaList.isNotEmpty()) path = EcomUtility.getImageUrlPath(attributesMediaList[0].mediaUrl)
                    EcomUtility.showImageViaPicassoPlaceHolder(
                        mActivity,
                        0,
                        path,
                        holder.cardImage,
                        null,
                        100
                    )
                }
            }
            // A list with exactly one row selects it while binding, so continue works without a
            // tap.
            holder.radioButton.setImageResource(if (position == selectedPos) R.drawable.ic_radio_selected else R.drawable.ic_radio_unselected)
            if (paymentServiceList.size == 1) {
                selectedPos = position
                holder.radioButton.setImageResource(R.drawable.ic_radio_selected)
            }
        }

        /**
         * Tints an image with a color resource through ImageViewCompat.
         */
        fun setTint(imageView: ImageView, context: Context, color: Int) {
            val colorState = ColorStateList.valueOf(ContextCompat.getColor(context, color))
            ImageViewCompat.setImageTintList(imageView, colorState)
        }

        override fun getItemCount(): Int {
            return paymentServiceList.size
        }
    }

    /**
     * Shows the delivery services with single choice; as in the payment adapter, a list with one
     * row selects it while binding.
     */
    inner class DeliveryOptionAdapter(val deliveryServiceList: List<Data>) :
        RecyclerView.Adapter<DeliveryOptionAdapter.ViewHolder>() {
        var selectedPos = -1

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var choiceName: ShopCustomTextView
            var radioButton: ImageView

            init {
                choiceName = view.findViewById(R.id.text)
                radioButton = view.findViewById(R.id.ivicon)
                view.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        selectedPos = adapterPosition
                        notifyDataSetChanged()
                    }
                })
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = View.inflate(
                parent.context,
                R.layout.row_payment_cards,
                null
            )
            return ViewHolder(view)
        }


        override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
            val position = holder.adapterPosition
            holder.choiceName.text = deliveryServiceList[position].attributes.serviceLabel
            holder.radioButton.setImageResource(if (position == selectedPos) R.drawable.ic_radio_selected else R.drawable.ic_radio_unselected)
            if (deliveryServiceList.size == 1) {
                selectedPos = position
                holder.radioButton.setImageResource(R.drawable.ic_radio_selected)
            }
        }

        override fun getItemCount(): Int {
            return deliveryServiceList.size
        }

    }

    /**
     * Getters and setters for the step counters used by the step dialog.
     */
    fun getTotalSteps(): Int {
        return totalSteps
    }

    fun setTotalSteps(totalSteps: Int) {
        this.totalSteps = totalSteps
    }

    fun getFinishedSteps(): Int {
        return finishedSteps
    }

    fun setFinishedSteps(finishedSteps: Int) {
        this.finishedSteps = finishedSteps
    }

    /**
     * Launcher for the custom Payfort screen. It has to be registered while the activity is being
     * constructed, so it is assigned in an init block and not inside onCreate. The result extras
     * must carry "responseString" (a JSON map) and "resultCode". Without them the result is
     * ignored.
     */
    var payfortLauncher: ActivityResultLauncher<Intent>

    /**
     * Must be registered during construction, so it sits in an init block. Status 1 with a
     * transaction id finishes a purchase. Status 1 without one hands the map to card saving.
     * Status 2 shows the error message. Status 3 with a transaction id reports a cancel. Gson
     * reads the response into a map of string keys.
     */
    init {
        payfortLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                val typeToken = object : TypeToken<Map<String, Any?>>() {}
                val map: Map<String, Any?> = Gson().fromJson(
                    result.data?.extras?.getString("responseString")
                        ?: return@registerForActivityResult, typeToken.type
                )

                val status = result.data?.extras
                    ?.getInt("resultCode") ?: return@registerForActivityResult
                when (status) {
                    1 -> {
                        Log.d("onCancelSucces", "" + map)

                        // For a purchase, the result map and a false cancel flag are stored for
                        // step 2, and the step dialog reopens without a reset. The full response
                        // and its fort_id are saved to preferences, then the order is posted.
                        if (transaction_id_syaanh != -1L) {
                            payfortMapData = map
                            isPayfortCancel = false

                            showLoadingProgressDialog(false)
                            ECommSharedPreferencesHelper.getInstance(this).setString(
                                "card_payment_response",
                                Gson().toJson(payfortMapData)
                            )
                            ECommSharedPreferencesHelper.getInstance(this).setString(
                                "payment_response_id",
                                payfortMapData!!["fort_id"].toString()
                            )
                            callOrderPostApi(this, postOrderUrl, orderBaseId,basketURL)
                        } else {
                            handleCardDataToSave(map)
                        }
                    }

                    2 -> {
                        var msg: String? = ""

                        Log.d("onCancelSucces", "" + map)

                        if (map.containsKey("response_message")) {
                            msg = map["response_message"] as String?
                        }

                        // The failure message appears as an alert during a purchase and as a toast
                        // otherwise; with no message nothing is shown.
                        if (!TextUtils.isEmpty(msg) && transaction_id_syaanh != -1L) {
                            showDeleteAlertDialog(
                                this,
                                getString(R.string.txt_payment_failed_title),
                                if (TextUtils.isEmpty(msg)) getString(R.string.txt_payment_failed) else msg,
                                getString(R.string.txt_ok),
                                true, false,
                            ) {}
                        } else if (!TextUtils.isEmpty(msg)) Toast.makeText(
                            this,
                            msg,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // A cancelled purchase keeps the map, sets the cancel flag and reports through
                    // step 2, which ends in the cancel alert.
                    3 -> if (transaction_id_syaanh != -1L) {
                        payfortMapData = map
                        isPayfortCancel = true
                        showLoadingProgressDialog( false);
                        getPayfortTransactionStep2(payfortMapData, isPayfortCancel)
                    }
                }
            }
    }


    /**
     * Status "02" with a non-empty token_name stores the card with its number, type and expiry
     * date. Any response_message is then shown as a toast, whatever the status.
     */
    private fun handleCardDataToSave(map: Map<String, Any?>?) {
        var card_number: String? = ""
        var card_type: String? = ""
        var card_expiry_date: String? = ""
        var merchant_reference: String? = ""
        if (map!!["status"] as String? == "02") {
            merchant_reference = map["token_name"] as String?
            card_number = map["card_number"] as String?
            card_type = map["payment_option"] as String?
            card_expiry_date = map["expiry_date"] as String?
            if (!TextUtils.isEmpty(merchant_reference)) {
                storeCardWithUser(card_number, card_expiry_date, card_type, merchant_reference)
            }
        }
        var msg: String? = ""
        if (map.containsKey("response_message")) {
            msg = map["response_message"] as String?
        }
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Hides the keyboard and calls the six-argument storeCardWithUser overload. Success 0 reloads
     * saved cards, which refreshes the lists; success 1 shows the server message.
     */
    private fun storeCardWithUser(
        card_number: String?,
        card_expiry_date: String?,
        card_type: String?,
        merchant_reference: String?
    ) {
        EcomUtility.hideKeyBoardIfItOpened(this)
        storeCardWithUser(card_number, card_expiry_date, card_type,
            merchant_reference, null, object : ResultJsonDataListner {
                override fun returnSuccess(jsonObject: JSONObject) {
                    try {
                        val response = ResponseParser.parseResponse(jsonObject)
                        when (response.success) {
                            0 -> getSavedCards()
                            1 -> Toast.makeText(
                                this@PaymentActivity,
                                "" + response.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun returnFailed(strResponse: String) {

                }
            })
    }




    /**
     * Asks the server for a transaction id, sending the cart total, device id and method
     * ("payfort" or "googlePay"). Success 0 stores the id. Google Pay then opens the Google Pay
     * sheet; credit card builds a FortRequest from the returned sdk_token and opens the custom
     * Payfort screen through payfortLauncher. Success 1 and network failures hide the dialog and
     * stop.
     */
    fun payfortTransactionStep1(payFortMethod: String) {
        NetworkManager.getPayFortId( R.string.internet_connection_error_text, this,
            "" + EcomUtility.getCartTotalPrice(
                CartActivity.pdetails
            ), device_id, false, payFortMethod,
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    updateLoadingProgressDialog("Get transaction id api")
                }

                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<Header>,
                    response: JSONObject
                ) {
                    super.onSuccess(statusCode, headers, response)
                    val baseResponse = ResponseParser.parseResponse(response)
                    when (baseResponse.success) {
                        0 ->try {
                            updateLoadingProgressDialog(true)
                            // The step is counted and the dialog then closed, because the next
                            // part runs in another screen; the return path reopens it with
                            // showLoadingProgressDialog(false), which keeps the count.
                            updateLoadingProgressDialog(false)
                            transaction_id_syaanh = response.getLong("transaction_id")
                            if (paymentServiceList[paymentOptionAdapter?.selectedPos!!].attributes.serviceCode.equals(
                                    "Google Pay",
                                    ignoreCase = true
                                )
                            ) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    hideLoadingProgressDialog()
                                    requestGPAYPayment(transaction_id_syaanh.toString() + "")
                                }

                            } else {
                                val sdk_token = response.getString("sdk_token")
                                val payfortRequest = FortRequest()
                                // A -1 transaction id builds an AUTHORIZATION request for amount
                                // "1" with no card token. Any other id builds a PURCHASE for the
                                // cart total with the saved card token, empty for a new card.
                                if (transaction_id_syaanh == -1L) {
                                    payfortRequest.requestMap = EcomUtility.collectRequestMap(
                                        this@PaymentActivity,
                                        -1,
                                        "1",
                                        sdk_token,
                                        "AUTHORIZATION",
                                        ""
                                    )
                                } else {
                                    payfortRequest.requestMap = EcomUtility.collectRequestMap(
                                        this@PaymentActivity,
                                        transaction_id_syaanh,
                                        ("" + EcomUtility.getCartTotalPrice(
                                            CartActivity.pdetails
                                        )),
                                        sdk_token,
                                        "PURCHASE",
                                        savedCardToken
                                    )
                                }

                                // With the response page off, the result returns straight through
                                // payfortLauncher with a status code.
                                payfortRequest.setShowResponsePage(false)
                                val selectedPaymentOption = paymentOptionAdapter?.selectedPos ?: -1
                                // For a saved-card row, its card number and expiry are added under
                                // "card_number1" and "card_expiry1" for the custom Payfort screen.
                                if (selectedPaymentOption != 1 && paymentServiceList[selectedPaymentOption].cardModel != null) {
                                    payfortRequest.requestMap
                                        .put(
                                            "card_number1",
                                            paymentServiceList[selectedPaymentOption].cardModel!!.card_number
                                        )

                                    payfortRequest.requestMap
                                        .put(
                                            "card_expiry1",
                                            paymentServiceList[selectedPaymentOption].cardModel!!.card_expiry_date
                                        )
                                }
                                /***************************** Call payfort SDK *******************************/
                                val customActIntent = Intent(
                                    this@PaymentActivity,
                                    CustomPayfortActivity::class.java
                                )
                                customActIntent.putExtra("fortRequest", payfortRequest as Serializable)
                                customActIntent.putExtra(
                                    "env",
                                    PAY_FRONT_ENVIRONMENT
                                )
                                payfortLauncher.launch(customActIntent)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        1 -> {
                            updateLoadingProgressDialog(false)
                            EcomUtility.showToast(
                                this@PaymentActivity,
                                baseResponse.message
                            )
                        }
                    }

                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    responseString: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, responseString, throwable)
                    updateLoadingProgressDialog(false)
                    EcomUtility.showToast(this@PaymentActivity, R.string.txt_something_went_wrong)
                    println("jsonresponseOrder:$throwable")
                }
            })
    }


    /**
     * Returns the first cart item of type "basket/address", or null when there is none; the Google
     * Pay request gets it.
     */
    private fun getAddressData(): IncludedSelf? {
        if (CartActivity.pdetails != null && CartActivity.pdetails!!.includedSelf != null) {
            for (i in 0 until CartActivity.pdetails!!.includedSelf.size) {
                if ((CartActivity.pdetails!!.includedSelf!![i] as IncludedSelf).type.equals("basket/address", ignoreCase = true))
                {
                    return  CartActivity.pdetails!!.includedSelf!![i] as IncludedSelf
                }
            }
        }
        return null
    }


    /**
     * Builds the Google Pay request from the total in the smallest unit and the transaction id;
     * the sheet's result comes back through onActivityResult. Example: a total of 45.5 gives
     * 4550.0, rounded to 4550. If PaymentsUtil returns no request JSON, nothing happens.
     */
    fun requestGPAYPayment(transatioId: String) {
        try {
            // amount in the smallest currency unit
            val price: Double = CENTS_IN_A_UNIT.toDouble() * EcomUtility.getCartTotalPrice(
                CartActivity.pdetails
            )

            val clientAddress : IncludedSelf? = getAddressData()

            val paymentDataRequestJson = PaymentsUtil.getPaymentDataRequest(this, Math.round(price), transatioId,clientAddress)
            if (!paymentDataRequestJson.isPresent) {
                return
            }

            val request = PaymentDataRequest.fromJson(paymentDataRequestJson.get().toString())
            Log.d("Google_1", paymentDataRequestJson.get().toString())

            AutoResolveHelper.resolveTask(
                paymentsClient.loadPaymentData(request),
                this,
                LOAD_PAYMENT_DATA_REQUEST_CODE
            )
        } catch (e: JSONException) {
            throw RuntimeException("The price cannot be deserialized from the JSON object.")
        }
    }


    /**
     * Reports the Payfort result map, the order id ("-1" before an order exists) and the
     * transaction id. The parameters hide the same-named fields, so callers choose the data.
     * Example: a Google Pay cancel sends an empty map, "-1" and true, and ends in the cancel
     * alert.
     */
    private fun getPayfortTransactionStep2(payfortMapData: Map<String, Any?>?, isPayfortCancel: Boolean) {
        NetworkManager.setPayfortStatusStep2(
            R.string.internet_connection_error_text,
            this,
            payfortMapData,
            if (orderPaymentModel == null) "-1" else orderPaymentModel!!.data.id,
            transaction_id_syaanh,
            "payfort",
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    updateLoadingProgressDialog("Update syaanh database with transaction id")
                }


                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    super.onSuccess(statusCode, headers, response)
                    val baseResponse = ResponseParser.parseResponse(response)
                    when (baseResponse.success) {
                        // The result map's status "14" makes isSuccessPayment true. A cancel shows
                        // the cancel alert; otherwise the step is counted and the status update
                        // decides between clearing the basket and the failed-payment alert.
                        0 -> {
                            val isSuccessPayment =
                                payfortMapData!!["status"] as String? == "14"

                            if (isPayfortCancel) {
                                updateLoadingProgressDialog(false)
                                showDeleteAlertDialog(
                                    this@PaymentActivity,
                                    getString(R.string.txt_payment_failed_title),
                                    getString(R.string.txt_payment_cancel),
                                    getString(R.string.txt_ok),true, false
                                ) { enableButtonClick(true) }

                            } else {
                                updateLoadingProgressDialog(true)
                                udpatePaymentStatusWithId(isSuccessPayment)
                            }
                        }

                        // A server error or network failure hides the dialog; only a non-cancel
                        // run then opens the failure screen with stop point 2.
                        1 -> {
                            updateLoadingProgressDialog(false)
                            if (!isPayfortCancel) {
                                loadFailedScreen(2)
                            }
                        }
                    }
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    responseString: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, responseString, throwable)
                    updateLoadingProgressDialog(false)
                    println("jsonresponseOrder:$throwable")
                    if (!isPayfortCancel) {
                        loadFailedScreen( 2)
                    }
                }
            })
    }



    /**
     * Links the web view transaction id to the new order id. Success 0 goes on to the status
     * update as a successful payment; success 1 or a network failure hides both dialogs and opens
     * the failure screen with stop point 2.
     */
    private fun updateEcommerceOrderIDForQPay() {
        NetworkManager.updateTransactionWithOrderID(R.string.internet_connection_error_text,
            this,
            if (orderPaymentModel == null) "-1" else orderPaymentModel!!.data.id,
            transaction_id_syaanh,
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<Header>,
                    response: JSONObject
                ) {
                    super.onSuccess(statusCode, headers, response)
                    val baseResponse =
                        ResponseParser.parseResponse(response)
                    when (baseResponse.success) {
                        0 -> udpatePaymentStatusWithId(true)
                        1 -> {
                            hideProgessDialog()
                            updateLoadingProgressDialog(false)
                            loadFailedScreen(2)
                        }
                    }
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    responseString: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, responseString, throwable)
                    hideProgessDialog()
                    updateLoadingProgressDialog(false)
                    loadFailedScreen(2)
                    println("jsonresponseOrder:$throwable")
                }
            })
    }


    /**
     * Clears both stored payment responses before the basket is cleared. A payment that did not
     * succeed keeps the basket and says the payment failed.
     */
    private fun udpatePaymentStatusWithId(isSuccessPayment: Boolean) {
        // Counts this step before the outcome is known, so a successful run reaches the last step
        // when the basket is cleared.
        updateLoadingProgressDialog(true)
        ECommSharedPreferencesHelper.getInstance(this).setString(
            "payment_response_id",
            ""
        )
        ECommSharedPreferencesHelper.getInstance(this).setString(
            "card_payment_response",
            ""
        )
        // The failure alert's button re-enables continue, so the user can pick another option
        // without leaving the screen.
        if (!isSuccessPayment) {
            updateLoadingProgressDialog(false)
            showDeleteAlertDialog(this, getString(R.string.txt_payment_failed_title), getString(R.string.txt_payment_failed), getString(R.string.txt_ok), true, false) { enableButtonClick(true) }
            return
        }
        clearBasketApiCall(basketURL)
    }



}
