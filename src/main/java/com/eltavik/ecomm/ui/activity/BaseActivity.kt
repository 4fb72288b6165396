/*
 * Base activity that the shopping screens extend for shared behaviour. When it starts, it may
 * refresh the user session, and it listens for a local broadcast that triggers the same refresh
 * again. It wraps the product-question, card-saving and address-update network calls so that a
 * progress view and a ResultJsonDataListner or callback receive the outcome. It also builds
 * confirmation and alert dialogs, totals cart prices and sends checkout analytics from the cart
 * data held in CartActivity's companion pdetails. It translates product questions and answers
 * through Google Cloud Translate on a worker thread. Two call orders matter:
 * defineAlertMessageDialog must run before setAlertMessage, and getTranslateService must run
 * before translateGoogleApi.
 */
package com.eltavik.ecomm.ui.activity

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.appsflyer.AppsFlyerLib
import com.eltavik.ecomm.ECommUserOthentication
import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.ResultJsonDataListner
import com.eltavik.ecomm.model.AppCartDetailModel
import com.eltavik.ecomm.model.Data
import com.eltavik.ecomm.model.IncludedSelf
import com.eltavik.ecomm.model.ProductQuestionsModel
import com.eltavik.ecomm.network.NetworkManager
import com.eltavik.ecomm.other.AppLifecycleObserver
import com.eltavik.ecomm.other.ECommLocaleHelperShopping
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ShopCustomCardListButton
import com.eltavik.ecomm.other.ShopCustomEditText
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle
import com.eltavik.ecomm.ui.activity.CartActivity.Companion.pdetails
import com.eltavik.ecomm.ui.adapter.ProductQuestionsAdapter
import com.google.auth.oauth2.GoogleCredentials
import com.google.cloud.translate.Translate
import com.google.cloud.translate.TranslateOptions
import com.google.cloud.translate.Translation
import com.loopj.android.http.JsonHttpResponseHandler

import cz.msebera.android.httpclient.Header

import java.io.IOException

import org.json.JSONObject

open class BaseActivity : AppCompatActivity() {

    /**
     * Views of the one shared alert dialog. They all stay null until defineAlertMessageDialog
     * fills them, and setAlertMessage dereferences them with !!, so it throws if called first.
     */
    var alertMessageDialog: Dialog? = null
    var mDialogTopBar: RelativeLayout? = null
    var mDialogAlertTitle: ShopCustomTextView? = null
    var mDialogAlertMsg: ShopCustomTextView? = null
    var mDialogConfirm: ShopCustomCardListButton? = null
    var mDialogCancel: ShopCustomCardListButton? = null
    var mDialogCloseButton: ImageView? = null
    private var cartItemsCount = 0
    /**
     * Null until getTranslateService builds a client from the bundled credentials;
     * translateGoogleApi reads it on a worker thread.
     */
    var translate: Translate? = null
    /**
     * Starts true and is private, so it changes only through setBtnClickedEnable; subclasses read
     * it through isBtnClickedEnable.
     */
    private var btnClickedEnable = true
    fun isBtnClickedEnable() = btnClickedEnable
    fun setBtnClickedEnable(enable: Boolean) { btnClickedEnable = enable }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts AppsFlyer tracking each time any subclass activity is created.
        AppsFlyerLib.getInstance().start(this)
    }

    /**
     * Rebuilt in every onStart and unregistered in onStop; the lifecycle always runs onStart
     * before onStop, so the lateinit value is set by the time it is unregistered.
     */
    private lateinit var TokenReceiver: BroadcastReceiver

    override fun onStart() {
        super.onStart()
        // The stored callSessionAPI flag requests a visible session check; resetTimer clears the
        // flag once the check completes, so the next start skips it.
        if (ECommSharedPreferencesHelper.getInstance(this!!).getBoolean("callSessionAPI", false)) {
            Log.d("AppLifecycleObserver", "checkSessionCall onStart")
            checkForSession(true)
        }
        // A local broadcast with action sessionApiCallTime runs the same check without the
        // progress dialog, while this activity is between onStart and onStop.
        TokenReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                Log.d("AppLifecycleObserver", "checkSessionCall onReceive")
                checkForSession(false)

            }
        }

        // Registered through LocalBroadcastManager, so only broadcasts from inside this app's
        // process reach it; the matching unregister in onStop stops hidden activities from running
        // checks.
        LocalBroadcastManager.getInstance(this!!).registerReceiver(TokenReceiver, IntentFilter("sessionApiCallTime"))

    }


    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this!!).unregisterReceiver(TokenReceiver)
    }


    /**
     * Every subclass gets its base context passed through ECommLocaleHelperShopping.onAttach
     * before any resources are loaded from it.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(ECommLocaleHelperShopping.onAttach(base))
    }

    /**
     * Loads the questions for productId. The optional progress bar is shown when the request
     * starts and hidden on both outcomes; a failure passes the raw response text to returnFailed,
     * and a success passes the JSON body to returnSuccess.
     */
    fun getProductQuestion(mainProgressBar: ProgressBar?, productId: String?, resultJsonDataListner: ResultJsonDataListner) {
        NetworkManager.getProductQuestionsApi(R.string.internet_connection_error_text, this, productId, object : JsonHttpResponseHandler() {
            override fun onStart() {
                super.onStart()
                mainProgressBar?.visibility = View.VISIBLE
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>, errorResponse: String, throwable: Throwable) {
                super.onFailure(statusCode, headers, errorResponse, throwable)
                mainProgressBar?.visibility = View.GONE
                resultJsonDataListner.returnFailed(errorResponse)
            }

            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                super.onSuccess(statusCode, headers, response)
                mainProgressBar?.visibility = View.GONE
                resultJsonDataListner.returnSuccess(response)
            }

        })
    }

    /**
     * Sends the user's question for productId, with the same progress-bar and listener handling as
     * getProductQuestion.
     */
    fun askProductQuestion(mainProgressBar: ProgressBar?, productId: String?, question: String?, resultJsonDataListner: ResultJsonDataListner) {
        NetworkManager.sendQuestionToProduct(R.string.internet_connection_error_text, this, productId, question, object : JsonHttpResponseHandler() {
            override fun onStart() {
                super.onStart()
                mainProgressBar?.visibility = View.VISIBLE
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>, errorResponse: String, throwable: Throwable) {
                super.onFailure(statusCode, headers, errorResponse, throwable)
                mainProgressBar?.visibility = View.GONE
                resultJsonDataListner.returnFailed(errorResponse)
            }

            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                super.onSuccess(statusCode, headers, response)
                mainProgressBar?.visibility = View.GONE
                resultJsonDataListner.returnSuccess(response)
            }

        })
    }

    /**
     * Hides the soft keyboard first, then sends the card number, expiry date, card type and token
     * to be saved for the user; the progress bar and listener are handled as in
     * getProductQuestion.
     */
    fun storeCardWithUser(card_number: String?, card_expiry_date: String?, card_type: String?, token: String?, mainProgressBar: ProgressBar?, resultJsonDataListner: ResultJsonDataListner) {
        EcomUtility.hideKeyBoardIfItOpened(this!!)
        NetworkManager.saveCardWithUser(R.string.internet_connection_error_text, this, card_number, card_expiry_date, card_type, token, object : JsonHttpResponseHandler() {
            override fun onStart() {
                super.onStart()
                mainProgressBar?.visibility = View.VISIBLE
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>, responseString: String, throwable: Throwable) {
                super.onFailure(statusCode, headers, responseString, throwable)
                mainProgressBar?.visibility = View.GONE
                resultJsonDataListner.returnFailed(responseString)
            }

            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                super.onSuccess(statusCode, headers, response)
                mainProgressBar?.visibility = View.GONE
                resultJsonDataListner.returnSuccess(response)
            }

        })
    }

    /**
     * Show delete confirmation Alert

     * @param activity
     * *
     * @param title
     * *
     * @param message
     * *
     * @param confirmText
     * *
     * @param showTitle
     * *
     * @param confirmListner
     */
    fun showDeleteAlertDialog(activity: Activity?, title: String?, message: String?, confirmText: String?, showTitle: Boolean, isShowCancel: Boolean, confirmListner: View.OnClickListener) {
        // Builds a new dialog on each call, unlike the shared alertMessageDialog. It is not
        // cancelable, so neither back nor an outside tap closes it; only its buttons do.
        val dialog = Dialog(activity!!)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setCancelable(false)
        dialog!!.setContentView(R.layout.dialog_delete_confirmation)
        // An empty title keeps the layout's default text, and showTitle false hides the title
        // entirely; an empty confirmText likewise keeps the default button label.
        val mDialogAlertTitle = dialog!!.findViewById(R.id.textView_alert) as ShopCustomTextView
        (dialog!!.findViewById(R.id.textView_msg) as ShopCustomTextView).text = message
        if (!TextUtils.isEmpty(title))
            mDialogAlertTitle.text = title
        if (!showTitle)
            mDialogAlertTitle.visibility = View.GONE

        val mDialogConfirm = dialog!!.findViewById(R.id.textView_confirm) as ShopCustomCardListButton
        if (!TextUtils.isEmpty(confirmText))
            mDialogConfirm.text = confirmText
        val mDialogCancel = dialog!!.findViewById(R.id.textView_cancel) as ShopCustomCardListButton

        // The dialog is dismissed before the caller's listener runs, so the listener gets the
        // clicked view with the dialog already closed.
        mDialogConfirm.setOnClickListener { v ->
            dialog!!.dismiss()
            confirmListner.onClick(v)
        }

        mDialogCancel.setOnClickListener { dialog!!.dismiss() }

        // With the cancel button hidden, confirm is the only way to leave the dialog.
        if (!isShowCancel)
            mDialogCancel.visibility = View.GONE

        dialog!!.show()
    }

    /**
     * To get total product price from cart
     * @param pdetails
     * @return
     */
    fun getCartTotalProductCost(pdetails: AppCartDetailModel): Double {
        // Sums price times quantity over every basket/product entry, matching the type
        // case-insensitively and skipping entries whose product type is exactly voucher. For
        // example, price "12.50" with quantity 2 plus price "3" with quantity 1 gives 28.0. An
        // entry with an empty type adds nothing, and a price that does not parse throws
        // NumberFormatException.
        var productTotal = 0.0
        var selfdata: IncludedSelf
        for (i in pdetails.includedSelf.indices) {
            selfdata = pdetails.includedSelf.get(i)
            if (selfdata != null && !TextUtils.isEmpty(selfdata.type)) {
                if ("basket/product".equals(selfdata.type, ignoreCase = true)) {
                    var orderBaseProductType = pdetails.includedSelf.get(i).attributes.orderBaseProductType
                    // A null or empty product type becomes "", so the voucher check treats it as
                    // an ordinary product.
                    if (TextUtils.isEmpty(orderBaseProductType))
                        orderBaseProductType = ""
                    if (!TextUtils.equals(orderBaseProductType, "voucher"))
                        productTotal = productTotal + java.lang.Double.parseDouble(selfdata.attributes.orderBaseProductPrice!!) * selfdata.attributes.orderBaseProductQuantity!!.toDouble()
                }
            }
        }
        return productTotal
    }


    /**
     * Define all View of Alert Dialog
     * @param activity
     */
    open fun defineAlertMessageDialog(activity: Activity?) {
        // Creates the shared, non-cancelable alert dialog and caches its views in the fields. Each
        // call replaces the previous dialog. The close, cancel and confirm buttons only dismiss
        // it, so callers or overriding subclasses that want confirm to do more must set their own
        // listener after this call.
        alertMessageDialog = Dialog(activity!!)
        alertMessageDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertMessageDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertMessageDialog?.setCancelable(false)

        alertMessageDialog?.setContentView(R.layout.dialog_flash_message_new_ecomm)
        mDialogTopBar = alertMessageDialog?.findViewById<RelativeLayout>(R.id.topbar_relative_layout)
        mDialogAlertTitle = alertMessageDialog?.findViewById<ShopCustomTextView>(R.id.textView_alert)
        mDialogAlertMsg = alertMessageDialog?.findViewById<ShopCustomTextView>(R.id.textView_msg)
        mDialogConfirm = alertMessageDialog?.findViewById<ShopCustomCardListButton>(R.id.textView_confirm)
        mDialogCancel = alertMessageDialog?.findViewById<ShopCustomCardListButton>(R.id.textView_cancel)
        mDialogCloseButton = alertMessageDialog?.findViewById<ImageView>(R.id.close_btn)
        mDialogCloseButton?.setOnClickListener { alertMessageDialog?.dismiss() }
        mDialogCancel?.setOnClickListener { alertMessageDialog?.dismiss() }
        mDialogConfirm?.setOnClickListener { alertMessageDialog?.dismiss() }
    }


    /**
     * Set Message to show in Alert dialog
     * @param activity
     * @param title
     * @param msg
     * @param okbtn
     * @param showCancel
     */
    open fun setAlertMessage(activity: Activity?, title: String?, msg: String?, okbtn: String?, showCancel: Boolean) {
        // Texts and cancel visibility are set even when the dialog is not shown. The dialog is
        // shown only for a non-null activity that is not finishing, which avoids attaching a
        // window to an activity that is going away.
        mDialogAlertTitle!!.text = title
        mDialogAlertMsg!!.text = msg
        mDialogConfirm!!.text = okbtn
        mDialogCancel!!.visibility = if (showCancel) View.VISIBLE else View.GONE

        if (activity != null && !activity.isFinishing) {
            alertMessageDialog!!.show()
        }
    }

    /**
     * Show dialog asking for the missing building number of an address
     * and save it to the address on confirm

     * @param activity
     * *
     * @param addressData
     * *
     * @param title
     * *
     * @param message
     * *
     * @param confirmText
     * *
     * @param showTitle
     * *
     * @param confirmListner
     */
    fun showAddressFieldMissing(activity: Activity, addressData: Data, title: String?, message: String?, confirmText: String?, showTitle: Boolean, isShowCancel: Boolean, confirmListner: ReturnUpdatedAddress) {

        // Reuses the delete-confirmation layout but reveals its card_edit input box so the user
        // can enter a building number. The dialog is not cancelable and closes only through its
        // buttons or a successful save.
        val dialog = Dialog(activity)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setCancelable(false)
        dialog!!.setContentView(R.layout.dialog_delete_confirmation)

        val mDialogAlertTitle = dialog!!.findViewById(R.id.textView_alert) as ShopCustomTextView
        val mDialogAlertMSG = dialog!!.findViewById(R.id.textView_msg) as ShopCustomTextView
        val edittext = dialog!!.findViewById(R.id.edittext) as ShopCustomEditText
        val editCard = dialog!!.findViewById<View>(R.id.card_edit)
        editCard.visibility = View.VISIBLE
        mDialogAlertMSG.text = message

        if (!TextUtils.isEmpty(title))
            mDialogAlertTitle.text = title
        if (!showTitle)
            mDialogAlertTitle.visibility = View.GONE

        val mDialogConfirm = dialog!!.findViewById(R.id.textView_confirm) as ShopCustomCardListButton
        if (!TextUtils.isEmpty(confirmText))
            mDialogConfirm.text = confirmText
        val mDialogCancel = dialog!!.findViewById(R.id.textView_cancel) as ShopCustomCardListButton

        mDialogConfirm.setOnClickListener {
            // An entry that trims to nothing, since the trim drops spaces and control characters,
            // shows a toast and leaves the dialog open.
            if (edittext.text.toString().trim { it <= ' ' }.isEmpty()) {
                Toast.makeText(activity, R.string.txt_building_number_err, Toast.LENGTH_SHORT).show()
            } else {
                // The address's own link is the endpoint the edit request is sent to.
                val href = addressData.links.selfAllow.href
                val meta = JSONObject()
                try {
                    // The old address2 moves to the front of address3 and the entered building
                    // number takes its place, e.g. address2 "Street", address3 "City" becomes
                    // address2 "<entry>", address3 "Street, City". The model takes them only once
                    // the request succeeds, so a failed request leaves it as it was.
                    meta.put("customer.address.address2", edittext.text.toString().trim { it <= ' ' })
                    meta.put("customer.address.address3", addressData.attributes.customerAddressAddress2 + ", " + addressData.attributes.customerAddressAddress3)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The spinner inside the dialog runs while the request is in flight. On failure it
                // is hidden and the response text is toasted, with the dialog left open for
                // another try.
                NetworkManager.editAddressDataBuildingNumber(R.string.internet_connection_error_text, activity, href, meta, object : JsonHttpResponseHandler() {
                    override fun onStart() {
                        dialog.findViewById<View>(R.id.progress_circular).visibility = View.VISIBLE
                        super.onStart()
                    }

                    override fun onFailure(statusCode: Int, headers: Array<Header>, errorResponse: String, throwable: Throwable) {
                        super.onFailure(statusCode, headers, errorResponse, throwable)
                        dialog.findViewById<View>(R.id.progress_circular).visibility = View.GONE
                        EcomUtility.showToast(activity, errorResponse)
                    }

                    // On success the keyboard is hidden and the dialog closed. The same
                    // addressData object is then updated from the values that were sent and handed
                    // to the callback.
                    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                        super.onSuccess(statusCode, headers, response)
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0)
                        dialog!!.dismiss()
                        dialog.findViewById<View>(R.id.progress_circular).visibility = View.GONE
                        addressData.attributes.customerAddressAddress2 = meta.getString("customer.address.address2")
                        addressData.attributes.customerAddressAddress3 = meta.getString("customer.address.address3")
                        confirmListner.returnAddressData(addressData)
                    }

                })
            }
        }

        // Cancel hides the keyboard before dismissing, because the edit text holds focus and would
        // otherwise leave it open.
        mDialogCancel.setOnClickListener {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0)
            dialog!!.dismiss()
        }

        if (!isShowCancel)
            mDialogCancel.visibility = View.GONE

        dialog!!.show()
        // Focus and keyboard are requested after show so the user can type the building number
        // straight away.
        edittext.requestFocus()
        EcomUtility.showKeyboard(activity)

    }

    /**
     * Receives the address only after the server accepted the new building number, with address2
     * and address3 already updated.
     */
    interface ReturnUpdatedAddress {
        fun returnAddressData(data: Data)
    }


    /**
     * For Ecommerce Analytics Events
     * @param activity
     * @param ecommerceStep
     */
    fun addEcommerceStepsAnalytics(activity: Activity?, ecommerceStep: Int, orderBaseId: String?) {
        // Reads the shared CartActivity.pdetails, so the cart must already be loaded; a null value
        // throws at the !!. Step 1 reports a basket view, 2 address info and 3 payment info; any
        // other step sends nothing.
        var addressStr: String? = ""
        var paymentType: String? = ""
        val productList: MutableList<IncludedSelf>
        productList = ArrayList()
        var addressCompany: String? = ""
        var address = ""
        var addressCity: String? = ""
        var addressCountryName: String? = ""
        var addressTelephone: String? = ""

        for (i in pdetails!!.includedSelf.indices) {
            if (ecommerceStep == 3) {
                // The payment type comes from the basket/service entry whose id is payment.
                if ("basket/service".equals(pdetails!!.includedSelf.get(i).type, ignoreCase = true) && "payment".equals(pdetails!!.includedSelf.get(i).id.toString(), ignoreCase = true)) {
                    paymentType = pdetails!!.includedSelf.get(i).attributes.orderBaseServiceName
                }
            }

            if (ecommerceStep == 2) {
                // If several address entries exist, each overwrites the previous one, so the last
                // entry is the one reported.
                if ("basket/address".equals(pdetails!!.includedSelf.get(i).type, ignoreCase = true)) {
                    addressCompany = pdetails!!.includedSelf.get(i).attributes.orderBaseAddressTitle
                    address = pdetails!!.includedSelf.get(i).attributes.orderBaseAddressAddress1!!
                    addressCity = pdetails!!.includedSelf.get(i).attributes.orderBaseAddressAddress2
                    addressCountryName = pdetails!!.includedSelf.get(i).attributes.orderBaseAddressAddress3
                    addressTelephone = pdetails!!.includedSelf.get(i).attributes.orderBaseAddressTelephone
                    var addressType = 0
                    var typeStr: String? = ""
                    // A company value containing "-" gives an address type from the text before
                    // the first dash; for example "2-x" gives 2. A non-numeric prefix throws
                    // NumberFormatException.
                    if (!TextUtils.isEmpty(pdetails!!.includedSelf.get(i).attributes.orderBaseAddressCompany) && pdetails!!.includedSelf.get(i).attributes.orderBaseAddressCompany!!.contains("-")) {
                        val orderBaseAddressCompany = pdetails!!.includedSelf.get(i).attributes.orderBaseAddressCompany
                        val splittedarray = orderBaseAddressCompany!!.split("-".toRegex()).toTypedArray()
                        addressType = Integer.parseInt(splittedarray[0])
                    }
                    if (!TextUtils.isEmpty(pdetails!!.includedSelf.get(i).attributes.orderBaseAddressVatid)) {
                        val orderBaseAddressVatid = pdetails!!.includedSelf.get(i).attributes.orderBaseAddressVatid
                        // Only the part before the first "-::-" is kept; for example "A-::-B"
                        // gives "A".
                        val splittedStr = orderBaseAddressVatid!!.split("-::-".toRegex()).toTypedArray()
                        typeStr = splittedStr[0]
                    }
                    // address1 in the form "X, Y" is split into company X and address Y; further
                    // parts are dropped, so "Acme, Main St, 5" gives company "Acme" and address
                    // "Main St".
                    if (address.contains(", ")) {
                        val splittedStr1 = address.split(", ".toRegex()).toTypedArray()
                        addressCompany = splittedStr1[0]
                        address = splittedStr1[1]
                    }
                    addressStr = EcomUtility.arrangeAddress(this, addressType, typeStr, addressCompany, address, addressCountryName, addressCity, addressTelephone)
                }
            }

            // Every basket/product entry is collected for each step, vouchers included, unlike
            // getCartTotalProductCost.
            if ("basket/product".equals(pdetails!!.includedSelf.get(i).type, ignoreCase = true)) {
                productList.add(pdetails!!.includedSelf.get(i))
            }

        }
        when (ecommerceStep) {
            // Step 1 also passes orderBaseId and the fixed label purchase; step 3 passes the
            // payment type found above.
            1 -> AnalyticsDataHandle.mViewBasketDetails(activity, productList, pdetails!!.dataSelf.attributes.orderBasePrice, pdetails!!.dataSelf.attributes.orderBaseCurrencyid, orderBaseId, "purchase")
            2 -> AnalyticsDataHandle.mAddAddressInfoInBasket(activity, productList, addressStr, pdetails!!.dataSelf.attributes.orderBasePrice, pdetails!!.dataSelf.attributes.orderBaseCurrencyid)
            3 -> AnalyticsDataHandle.mAddPaymentInfoInBasket(activity, productList, paymentType, pdetails!!.dataSelf.attributes.orderBasePrice, orderBaseId)
        }
    }

    fun checkForSession(showDialog: Boolean) {
        // A new progress dialog is created on every call but shown only when showDialog is true;
        // it is passed to resetTimer so it can be closed once the check ends.
        val pDialog = ProgressDialog(this)
        pDialog!!.setMessage(getString(R.string.please_wait_info))
        pDialog!!.setCancelable(true)
        if (showDialog)
            pDialog!!.show()
        val userId = ECommSharedPreferencesHelper.getInstance(this!!).getString("userId", "")
        // With a stored user id, resetTimer runs only from the callback of checkUserIsAttached;
        // without one, the timer is reset immediately.
        if (userId.length > 0) {
            ECommUserOthentication.checkUserIsAttached(this, true) { resetTimer(showDialog, pDialog) }
        } else {
            resetTimer(showDialog, pDialog)
        }
    }

    private fun resetTimer(showDialog: Boolean, pDialog: ProgressDialog) {
        // Clears the callSessionAPI flag, stores the current time under sessionApiCallTime and
        // restarts the AppLifecycleObserver timer.
        ECommSharedPreferencesHelper.getInstance(this!!).setBoolean("callSessionAPI", false)
        ECommSharedPreferencesHelper.getInstance(this!!).setLong("sessionApiCallTime", System.currentTimeMillis())
        AppLifecycleObserver.startTimer(this!!)
        try {
            // The dialog is dismissed only if it was shown and the activity is still alive; any
            // exception from dismiss is ignored.
            if (showDialog && !this@BaseActivity.isFinishing) {
                pDialog!!.dismiss()
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Opens the bundled credentials and builds the translate client; on IOException translate
     * stays null and translateGoogleApi only shows that it failed.
     */
    open fun getTranslateService() {
        // Lets the current thread do blocking work, such as reading the credentials and building
        // the client, without StrictMode objecting.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        try {
           // use closes the credentials stream even when reading it throws.
           resources.openRawResource(R.raw.credentials).use { input ->
               val sdk_credential: GoogleCredentials = GoogleCredentials.fromStream(input)
               val myOptions = TranslateOptions.newBuilder().setCredentials(sdk_credential).build()
               translate = myOptions.service
           }
       } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Translates a question and its answer, or toggles between the original
     * and an already translated text

     * getTranslateService() is needed  before call this method
     */
    fun translateGoogleApi(activity: Activity, que: String, answerText: String, targetLanguage: String, productQuestionAdapter: ProductQuestionsAdapter, position: Int, questions: MutableList<ProductQuestionsModel.QuestionModel>, tvView: View, pvView: View) {
        // Translates over the network only when the item is not in translated mode and has no
        // cached answer translation. Otherwise it just flips isTranslate, so repeated taps switch
        // between the original and the stored translation without another request.
        val questionModel = questions[position]
        if (!questionModel.isTranslate && questionModel.answerTranslate.length == 0) {

            // pvView is shown in place of tvView while the request is in flight; both paths on the
            // worker thread switch them back on the UI thread.
            tvView.visibility = View.GONE
            pvView.visibility = View.VISIBLE

            Thread(Runnable {
                // The link string from the answer is swapped out, every occurrence of it, and put
                // back as an anchor after translation.
                val linkStr = EcomUtility.getLinksFromStr(answerText)

                // The link is replaced by a placeholder so it is not translated
                val answerStr = if (linkStr.length > 0) answerText.replace(linkStr, " (=) ") else answerText

                val Qtext = que
                val Atext = answerStr
                // The question and answer go in one batch, and the results come back in the same
                // order, so index 0 is the question and index 1 the answer.
                val list = arrayListOf(Qtext, Atext)
                // Runs off the main thread because the translate client makes a blocking network
                // call; when it fails, or getTranslateService set no client, the link and the
                // spinner are restored and a toast says so.
                val translations = try {
                    translate!!.translate(list, Translate.TranslateOption.targetLanguage(targetLanguage))
                } catch (e: Exception) {
                    runOnUiThread {
                        tvView.visibility = View.VISIBLE
                        pvView.visibility = View.GONE
                        EcomUtility.showToast(activity, R.string.txt_something_went_wrong)
                    }
                    return@Runnable
                }

                questionModel.questionTranslate = translations[0].translatedText
                val answerTranslateStr = translations[1].translatedText
                // The anchor uses the link both as target and as visible text, and it replaces
                // every "(=)" left in the translated answer.
                val link = String.format("<a href=\"%s\"> %s</a> ", linkStr, linkStr)
                questionModel.answerTranslate = answerTranslateStr.replace(("(=)").toString(), link)
                questionModel.isTranslate = true
                // The model is changed on the worker thread, and the adapter is told about the
                // change only on the UI thread.
                questions[position] = questionModel

                runOnUiThread(Runnable {
                    productQuestionAdapter.notifyItemChanged(position)
                    tvView.visibility = View.VISIBLE
                    pvView.visibility = View.GONE
                })

            }).start()
        } else {
            questionModel.isTranslate = !questionModel.isTranslate
            questions[position] = questionModel
            productQuestionAdapter.notifyItemChanged(position)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When request code 1005 returns RESULT_OK, CartActivity is opened with request code 1004;
        // any other result passes through unchanged to subclasses' overrides.
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            val intent = Intent(this, CartActivity::class.java)
            startActivityForResult(intent, 1004)
        }
    }
}
