/*
 * Shows the user's saved payment cards, lets each be deleted, and adds a new card through the
 * Payfort SDK. On start it loads the card list from the backend and binds it to a RecyclerView;
 * deleting a card calls the backend and removes the row locally. Adding a card first fetches an
 * SDK token, then opens CustomPayfortActivity through payfortLauncher; a tokenized card from that
 * screen is stored with the user and the list is reloaded. savedCardsList, progressPayment and the
 * base class's button-enabled flag are shared by all these network callbacks, and device_id must
 * be read in onCreate before the add flow can send it.
 */
package com.eltavik.syaanhclient.ui.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltavik.ecomm.CustomPayfortActivity
import com.eltavik.ecomm.callback.ResultJsonDataListner
import com.eltavik.ecomm.callback.SavedCardItemClickCallBack
import com.eltavik.ecomm.model.CardModel
import com.eltavik.ecomm.network.ApiRestClient
import com.eltavik.ecomm.network.NetworkManager
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.Response
import com.eltavik.ecomm.other.ResponseParser
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle
import com.eltavik.ecomm.ui.activity.BaseActivity
import com.eltavik.ecomm.ui.adapter.SavedCardsAdapter
import com.eltavik.syaanhclient.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.loopj.android.http.JsonHttpResponseHandler
import com.dravemex.syannahlibrary.custom.CustomTextView
import com.dravemex.syannahlibrary.shared.AppUtility
import com.payfort.fortpaymentsdk.FortSdk
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager
import com.payfort.fortpaymentsdk.domain.model.FortRequest
import cz.msebera.android.httpclient.Header
import android.content.Intent
import org.json.JSONObject

/**
 * Acts as its own click listener, and only the back button is registered with it.
 */
class SavedCardsActivity : BaseActivity(), View.OnClickListener {

    var back_btn: ImageView? = null
    var recycler_payment: RecyclerView? = null
    var savedCardsAdapter: SavedCardsAdapter? = null
    var progressPayment: ProgressBar? = null
    var linAddNewCard: LinearLayout? = null
    /**
     * Set in onCreate, or again after a granted permission result with code 222; passed as-is to
     * getPayFortId when adding a card.
     */
    private var device_id: String? = null
    private val PAY_FRONT_ENVIRONMENT = ApiRestClient.PAYFOR_ENVIRONMENT
    private val REQUEST_CODE_PAYMENT_REQUEST = 1000
    @JvmField
    var savedCardsList: ArrayList<CardModel> = ArrayList()
    /**
     * Created in onCreate; onActivityResult dereferences it with !!, so it relies on onCreate
     * having run first.
     */
    private var fortCallback: FortCallBackManager? = null
    /**
     * Filled from the payment_option value of a successful tokenization and then passed on to
     * storeCardWithUser.
     */
    private var cardType: String? = null

    // Define launcher at class level
    var payfortLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->

        val responseStringObject = object : TypeToken<Map<String, Any>>() {}
        // A result with no data or no "responseString" extra is ignored, including when the
        // payment screen is simply backed out of. The JSON is read
        // as a generic map, so numbers come back as Double and the string fields must be cast.
        val responseString = result.data?.extras?.getString("responseString")
            ?: return@registerForActivityResult
        // A malformed responseString makes Gson throw here, inside the result callback.
        val responseData: Map<String, Any> =
            Gson().fromJson(
                responseString,
                responseStringObject.type
            )
        // Bundle.getInt returns 0 for a missing key, so a result without "resultCode" falls
        // through the when below and nothing happens.
        val resultCode = result.data?.extras?.getInt("resultCode") ?: return@registerForActivityResult

        // Code 1 goes on to save the card, code 2 only shows the SDK's message, and any other code
        // is ignored.
        when (resultCode) {
            2 -> {
                // A missing key gives "" and a null value gives null; TextUtils.isEmpty treats
                // both as empty, so no toast is shown.
                val m = if (responseData.containsKey("response_message"))
                    responseData["response_message"] as String? else ""
                if (!TextUtils.isEmpty(m))
                    Toast.makeText(this, m, Toast.LENGTH_SHORT).show()
            }
            1 -> handleCardDataToSave(responseData)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Callback when user accept permission of read_phone_state and try to get device id
        if (requestCode == 222 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            device_id = FortSdk.getDeviceId(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the add-card guard each time the screen comes back, for example after the
        // payment screen closes, so another add can start.
        setBtnClickedEnable(true)
        AnalyticsDataHandle.logEventForScreenViews(this,
            "SyaanhSavedCardsPage")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saved_cards)

        init()
        // Must exist before any onActivityResult call, which forwards results to it.
        fortCallback = FortCallBackManager.Factory.create()
        // Try to get device ID; without it the page is closed.
        try{device_id = FortSdk.getDeviceId(this)}
        catch (e: Exception){
            EcomUtility.showToast(this, R.string.txt_not_availble_coming_soon)
            finish()
        }
    }

    private fun init() {
        back_btn = findViewById(R.id.back_btn)
        // Hides the shared header's chat icon on this screen.
        findViewById<View>(R.id.iv_group_chat).visibility = View.GONE
        recycler_payment = findViewById(R.id.recycler_payment)
        progressPayment = findViewById(R.id.progress_payment)
        linAddNewCard = findViewById(R.id.lin_add_new_card)
        val positionTxt: CustomTextView = findViewById(R.id.position_txt)
        positionTxt.setText(R.string.txt_saved_card)
        back_btn?.setOnClickListener(this)
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recycler_payment?.layoutManager = manager
        // Starts empty; getSavedCards fills it asynchronously and then binds the adapter.
        savedCardsList = ArrayList()
        getSavedCards()
        linAddNewCard?.setOnClickListener {
            // The flag is cleared before the request and set again only by onResume or by an
            // exception while preparing the payment request, so repeated taps start one flow at
            // most.
            if (isBtnClickedEnable()){
                setBtnClickedEnable(false)
                getPayfortTransactionStep1()
            }
        }
    }

    fun setCardsList() {
        // A new adapter is built on each call, so positions passed to the callbacks always refer
        // to the list bound at that moment.
        savedCardsAdapter = SavedCardsAdapter(this, savedCardsList,
            object : SavedCardItemClickCallBack {
                override fun clickPositionRemove(cardModel: CardModel, position: Int) {
                    // The card is identified to the backend by its token, not by its list
                    // position.
                    NetworkManager.deleteCardWithUser(R.string.internet_connection_error_text,
                        this@SavedCardsActivity, cardModel.token, object : JsonHttpResponseHandler() {
                            override fun onStart() {
                                super.onStart()
                                progressPayment!!.visibility = View.VISIBLE
                            }
                            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                                super.onSuccess(statusCode, headers, response)
                                progressPayment!!.visibility = View.GONE
                                val responseData = ResponseParser.parseResponse(response)
                                // As in the other handlers here, success 0 is the accepted
                                // outcome; any other value leaves the list untouched.
                                if (responseData.success == 0) {
                                    // Only removes when the position is still inside the list.
                                    // Example: with 3 cards, deleting position 1 removes it and
                                    // the card at index 2 moves to index 1.
                                    if (savedCardsList.size > position)
                                        savedCardsList.removeAt(position)
                                    savedCardsAdapter!!.notifyItemRemoved(position)
                                    AnalyticsDataHandle.syanhDeleteCard(this@SavedCardsActivity)
                                }
                            }

                            override fun onFailure(statusCode: Int, headers: Array<Header>, responseString: String, throwable: Throwable) {
                                super.onFailure(statusCode, headers, responseString, throwable)
                                progressPayment!!.visibility = View.GONE
                                println("jsonresponseOrder:$throwable")
                            }
                        })
                }

                // Tapping a card does nothing on this screen; only removal is handled.
                override fun clickPosition(cardModel: CardModel, position: Int) {}
            })
        recycler_payment!!.adapter = savedCardsAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only Payfort SDK results come through here; results from payfortLauncher are delivered
        // to the launcher's callback instead.
        fortCallback!!.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleCardDataToSave(responseData: Map<String, Any>) {
        // The card is stored only when status equals "02"; the message toast below is shown
        // whatever the status.
        if (responseData["status"] == "02") {
            val token_name = responseData["token_name"] as String?
            val cardnumber = responseData["card_number"] as String?
            cardType = responseData["payment_option"] as String?
            val expireinfo = responseData["expiry_date"] as String?
            if (!TextUtils.isEmpty(token_name))
                // token_name must be non-empty; card number, expiry and type are passed even if
                // null.
                storeCardWithUser(cardnumber, expireinfo, cardType, token_name)
        }
        // The toast is shown right after the store request starts, so it appears before the store
        // result arrives.
        val m = if (responseData.containsKey("response_message")) responseData["response_message"] as String? else ""
        if (!TextUtils.isEmpty(m))
            Toast.makeText(this@SavedCardsActivity, m, Toast.LENGTH_SHORT).show()
    }

    /**
     * Hides the keyboard, then delegates to the six-argument overload, which takes the progress
     * bar and a result listener.
     */
    fun storeCardWithUser(card_number: String?, card_expiry_date: String?, card_type: String?, token_name: String?) {
        AppUtility.hideKeyBoardIfItOpened(this)
        storeCardWithUser(card_number, card_expiry_date,
            card_type, token_name, progressPayment,
            object : ResultJsonDataListner {
                override fun returnSuccess(jsonObject: JSONObject) {
                    val responseData: Response
                    try {
                        responseData = ResponseParser.parseResponse(jsonObject)
                        // 0 reloads the list so the new card appears; 1 shows the server message;
                        // other values and parse errors change nothing on screen.
                        when (responseData.success) {
                            0 -> getSavedCards()
                            1 -> Toast.makeText(this@SavedCardsActivity, "" + responseData.message, Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // A failed store leaves the current list as it is.
                override fun returnFailed(response: String) {
                    // failed ,Do Nothing For now
                }
            })
    }

    override fun onClick(v: View) {
        // Compared by identity, since back_btn is the only view this listener is attached to.
        if (v === back_btn) {
            finish()
        }
    }

    private fun getPayfortTransactionStep1() {
        // The same fixed order id goes both to the token request and into the Payfort request map.
        val orderID = "1"
        NetworkManager.getPayFortId(R.string.internet_connection_error_text, this, orderID,
            device_id, true, "payfort", object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    progressPayment!!.visibility = View.VISIBLE
                }

                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    super.onSuccess(statusCode, headers, response)
                    progressPayment!!.visibility = View.GONE
                    val responseData = ResponseParser.parseResponse(response)
                    // Only success 0 proceeds; getString throws if "sdk_token" is missing, and the
                    // catch below re-enables the add button.
                    if (responseData.success == 0) {
                        try {
                            val sdkToken = response.getString("sdk_token")
                            val fortRequest = FortRequest()
                            fortRequest.requestMap =
                                EcomUtility.collectRequestMap(
                                    this@SavedCardsActivity,
                                    -1,
                                    orderID,
                                    sdkToken,
                                    "AUTHORIZATION",
                                    "")
                            // The SDK's own response page is turned off, so the outcome is
                            // reported only through the result extras read by payfortLauncher.
                            fortRequest.showResponsePage = false
                            val inte = Intent(this@SavedCardsActivity, CustomPayfortActivity::class.java)
                            inte.putExtra("fortRequest", fortRequest)
                            inte.putExtra("env", PAY_FRONT_ENVIRONMENT)
                            // The outcome comes back to payfortLauncher's callback, which reads
                            // "responseString" and "resultCode".
                            payfortLauncher.launch(inte)
                        }
                        catch (e: Exception) {
                            setBtnClickedEnable(true)
                            e.printStackTrace()
                        }
                    }
                }
                override fun onFailure(statusCode: Int, headers: Array<Header>, responseString: String, throwable: Throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable)
                    progressPayment!!.visibility = View.GONE
                    println("jsonresponseOrder:$throwable")
                }
            }
        )
    }

    private fun getSavedCards() {
        NetworkManager.getSavedCardsUser(R.string.internet_connection_error_text, this,
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    progressPayment!!.visibility = View.VISIBLE
                }

                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    super.onSuccess(statusCode, headers, response)
                    progressPayment!!.visibility = View.GONE
                    val responseData = ResponseParser.parseResponse(response)
                    if (responseData.success == 0) {
                        // The list is replaced only when success is 0; otherwise the previous list
                        // stays and is bound again below.
                        savedCardsList = ArrayList()
                        val rows = ResponseParser.allSavedCards(response)
                        // Null or empty rows leave the new list empty, which triggers the "no
                        // payment methods" toast.
                        if (rows != null && rows.size > 0) {
                            for (i in rows.indices) {
                                savedCardsList.add(rows[i])
                            }
                        }
                    }
                    if (savedCardsList.size == 0)
                        Toast.makeText(this@SavedCardsActivity, R.string.no_payment_methods_found,
                            Toast.LENGTH_SHORT).show()
                    // Binds the adapter whatever the success value, so the RecyclerView always
                    // reflects savedCardsList after a load.
                    setCardsList()
                }
                override fun onFailure(statusCode: Int, headers: Array<Header>, responseString: String, throwable: Throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable)
                    progressPayment!!.visibility = View.GONE
                    println("jsonresponseOrder:$throwable")
                    // On a network failure the existing list is bound again unchanged, and no
                    // toast is shown.
                    setCardsList()
                }
            })
    }
}
