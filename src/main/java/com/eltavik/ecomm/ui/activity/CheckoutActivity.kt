/*
 * Runs the checkout screen: it loads the user's saved addresses, the cart model and the "Any Area"
 * delivery service, then builds two delivery options and renders the price summary and voucher
 * state. The cart lives in the shared `pdetails` field, and the addresses, delivery service and
 * service list live in `EcomUtility`, so values loaded by earlier screens let the loader skip
 * network calls. `performNextOperation` is a staged loader that calls itself again after each
 * asynchronous fetch until every model is present. The proceed button runs a chain of calls. It
 * checks the selected option, then replaces the basket address (delete, then post). Next it
 * replaces the delivery service (delete, then post) and finally opens `PaymentActivity` with
 * request code 1000. The result of that activity decides whether this screen finishes and what it
 * returns to its caller.
 */
package com.eltavik.ecomm.ui.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltavik.ecomm.ECommUserOthentication
import com.eltavik.ecomm.R
import com.eltavik.ecomm.databinding.ActivityCheckoutBinding
import com.eltavik.ecomm.model.AppCartDetailModel
import com.eltavik.ecomm.model.AppUserAddressesModel
import com.eltavik.ecomm.model.Attributes
import com.eltavik.ecomm.model.CheckoutAddressOption
import com.eltavik.ecomm.model.Data
import com.eltavik.ecomm.model.IncludedSelf
import com.eltavik.ecomm.model.ServicePaymentModel
import com.eltavik.ecomm.network.NetworkManager
import com.eltavik.ecomm.network.util.AddressParsingCallback
import com.eltavik.ecomm.network.util.NetworkCallback
import com.eltavik.ecomm.network.util.NetworkUtils
import com.eltavik.ecomm.other.ECommLocaleHelperShopping
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.EcomUtility.anyAreaDeliveryMethod
import com.eltavik.ecomm.other.EcomUtility.appUserAddressesModel
import com.eltavik.ecomm.other.EcomUtility.getPriceValue
import com.eltavik.ecomm.other.EcomUtility.servicePaymentModel
import com.eltavik.ecomm.other.ShopCustomCardButton
import com.eltavik.ecomm.other.ShopCustomCardListButton
import com.eltavik.ecomm.other.ShopCustomEditText
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle
import com.eltavik.ecomm.ui.activity.CartActivity.Companion.pdetails
import com.eltavik.ecomm.ui.adapter.CheckoutAddressAdapter
import com.google.gson.Gson
import com.loopj.android.http.JsonHttpResponseHandler
import cz.msebera.android.httpclient.Header
import org.json.JSONObject

/**
 * Views are looked up by id in `onCreate` even though a view binding is also inflated; the binding
 * is used only for the bottom price and item texts.
 */
class CheckoutActivity : BaseActivity() {
    private lateinit var binding: ActivityCheckoutBinding
    private lateinit var progressBar: ProgressBar
    /**
     * Stays hidden behind `progressBar` until `performNextOperation` has every model and shows the
     * content; a failed or unmatched fetch leaves the spinner showing.
     */
    private lateinit var mainLayout: LinearLayout

    private var tvTotalPrice: ShopCustomTextView? = null
    private var tvShippingCost: ShopCustomTextView? = null
    private var linAddress: LinearLayout? = null
    private var layoutPromoCode: LinearLayout? = null
    private var tvInstallationCosts: ShopCustomTextView? = null
    private var tvCheckoutTotal: ShopCustomTextView? = null
    private var tvCouponDiscount: ShopCustomTextView? = null
    private var tvCartItemCount: ShopCustomTextView? = null

    private var mVoucherApplyCode: ShopCustomCardListButton? = null
    private var mVoucherCodeMsg: ShopCustomTextView? = null
    private var mVoucherCodeMsgIcon: ImageView? = null
    private var mVoucherCodeBox: ShopCustomEditText? = null
    private var mLayoutVoucherMessage: LinearLayout? = null
    private var mTvDeliveryDuration: ShopCustomTextView? = null

    private var addressOptionView: RecyclerView? = null
    /**
     * Index 0 is always the "any area" option and index 1 the address option; the list is rebuilt
     * by `addAddressOptions` and indexed by the adapter's `selectedPos`.
     */
    private var addressOptionList = ArrayList<CheckoutAddressOption>()
    /**
     * Assigned only in `addAddressOptions`; `updateCheckoutDetails`, `isForAreaInformation`,
     * `setBasketAddressData` and `addDeliveryMethod` read it, so they need that method to have run
     * first.
     */
    private lateinit var checkoutAddOptionAdpt: CheckoutAddressAdapter
    private var tv_proceed_to_payment: ShopCustomCardButton? = null
    /**
     * The `basket/coupon` entry of the latest cart, or null; non-null means a voucher is applied,
     * and its `selfAllow` href is the delete URL used by `deleteVoucherCode`.
     */
    private var voucuherIncludedSelf: IncludedSelf? = null
    /**
     * Sent to `PaymentActivity` as the `BOTTOM_PRICE` extra; `performNextOperation` fills it with
     * the item text, and `updateCheckoutDetails` then overwrites it with the formatted total when
     * the cart has attributes.
     */
    private var bottomPriceVal: String=""
    private var bottomItemsCountVal: String=""

    /**
     * Launched by `editAddress`; when `AddAddressesActivity` returns `RESULT_OK`, the loader
     * reruns and rebuilds the options from whatever address and cart models are set at that
     * moment.
     */
    var selecteAddressResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                performNextOperation()
            }
        }

    /**
     * Looks up the views, wires the voucher and proceed handlers, optionally replaces the cart
     * with one passed in the intent, and then starts the staged loading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mainLayout = findViewById(R.id.main_layout)
        progressBar = findViewById(R.id.progressBar)
        tvCartItemCount = findViewById(R.id.tvCartItemCount)
        tvTotalPrice = findViewById(R.id.tvTotalPrice)
        tvShippingCost = findViewById(R.id.tvShippingCost)
        tvInstallationCosts = findViewById(R.id.tvInstallationCosts)
        tvCheckoutTotal = findViewById(R.id.tvCheckoutTotal)
        tvCouponDiscount = findViewById(R.id.tvDiscountCost)
        linAddress = findViewById(R.id.linAddress)
        layoutPromoCode = findViewById(R.id.layoutPromoCode)
        mVoucherCodeBox = findViewById(R.id.et_voucher_code)
        mVoucherApplyCode = findViewById(R.id.tv_apply_code)
        mLayoutVoucherMessage = findViewById(R.id.layErrorCode)
        mVoucherCodeMsgIcon = findViewById(R.id.iv_promo_error)
        addressOptionView = findViewById(R.id.recycleview_address)
        // The address options are shown as a vertical list.
        addressOptionView?.layoutManager = LinearLayoutManager(this)
        mVoucherCodeMsg = findViewById(R.id.tv_promo_error)

        mTvDeliveryDuration = findViewById(R.id.tv_delivery_duration)
        // The delivery-duration text comes from the settings stored in preferences and falls back
        // to the bundled string when no value is stored.
        mTvDeliveryDuration?.text = ECommSharedPreferencesHelper.getInstance(this)
            .getStringFromSettingPage(
                EcomUtility.RemoteConfigStrings.DELIVERY_DURATION.value,
                getString(R.string.txt_your_order_will_be_delivered)
            )
        // This must run after `mVoucherCodeBox` and `mVoucherApplyCode` are found, because it
        // dereferences both with `!!`.
        handleVoucherFunction()
        findViewById<View>(R.id.back_btn).setOnClickListener { onBackPressed() }
        findViewById<ShopCustomTextView>(R.id.position_txt).text =
            getString(R.string.txt_checkout)

        tv_proceed_to_payment = findViewById(R.id.tv_proceed_to_payment)
        tv_proceed_to_payment?.setOnClickListener {
            /**
             * check for voucher code click validation
             */
            if (mLayoutVoucherMessage != null && mLayoutVoucherMessage!!.visibility == View.VISIBLE) {
                if (mLayoutVoucherMessage!!.tag != null) {
                    if ((mLayoutVoucherMessage!!.tag as Boolean)) {
                        showDeleteAlertDialog(this,
                            getString(R.string.txt_alert_client), getString(R.string.txt_process_without_voucher),
                            getString(R.string.txt_yes_small), true,true) {
                            mVoucherCodeBox?.setText("")
                            mVoucherCodeBox?.isEnabled = true
                            }
                            return@setOnClickListener
                        }
                    }
                }
            // The basket is changed only when the selected option is valid and the cart offers a
            // basket service link; otherwise the tap has no further effect.
            if (isForAreaInformation()) {
                if (pdetails!!.links.basketService != null) {
                    // Finds the first `basket/address` entry; -1 means the basket has no address
                    // yet.
                    var addressPos = -1
                    for (i in 0 until pdetails!!.includedSelf.size) {
                        if (pdetails!!.includedSelf[i].type.equals(
                                "basket/address",
                                true
                            )
                        ) {
                            addressPos = i
                            break
                        }
                    }
                    // With no address, the selected one is posted directly. Otherwise the existing
                    // entry is deleted through its `selfAllow` href, and the delete handler then
                    // posts the new address. An existing entry without that href stops the chain
                    // here.
                    if (addressPos == -1) {
                        addBasketAddressData()
                    } else if (pdetails!!.includedSelf[addressPos] != null && pdetails!!.includedSelf[addressPos].links != null
                        && pdetails!!.includedSelf[addressPos].links.selfAllow != null
                        && !TextUtils.isEmpty(pdetails!!.includedSelf[addressPos].links.selfAllow.href)
                    ) {
                        val deleteAddressUrl = pdetails!!.includedSelf[
                                addressPos
                        ].links.selfAllow.href
                        deleteBasketAddressData(this, deleteAddressUrl, addressPos)
                    }
                }
            }
        }
        /*
        * This is used to set the AppCartDetail model value
        * */
        if (intent.hasExtra("cartResponse")){
            pdetails= Gson().fromJson(intent.getStringExtra("cartResponse"), AppCartDetailModel::class.java)
        }
        performNextOperation()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 157 is handled only when exactly one permission was asked for and it was
        // granted. The payment screen then opens with request code 1000, so `onActivityResult`
        // treats it like the normal path.
        if (requestCode == 157) {
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(this, PaymentActivity::class.java)
                intent.putExtra("BOTTOM_PRICE", binding.tvBottomPrice.text.toString())
                intent.putExtra("BOTTOM_ITEM", binding.tvBottomItem.text.toString())
                startActivityForResult(intent, 1000)
            }
        }
    }

    /**
     * Re-renders from a cart JSON, either a server response or the current `pdetails` serialised
     * back to JSON. It replaces `pdetails`, finds the coupon entry and then recomputes the totals.
     */
    fun updateScreen(response: JSONObject) {
        voucuherIncludedSelf = null
        pdetails = Gson().fromJson(
            response.toString(),
            AppCartDetailModel::class.java
        )
        // Clearing the box first means it ends up empty when the cart has no coupon; each
        // `setText` also fires the text watcher, which toggles the apply button.
        mVoucherCodeBox!!.setText("")
        var isValidCouponAdded = false
        for ( i in pdetails!!.includedSelf.indices) {
            if (pdetails!!.includedSelf[i] != null && !TextUtils.isEmpty(pdetails!!.includedSelf[i].type)
            ) {
                // Only a coupon entry that carries links counts as applied; its id is shown in the
                // box. If there are several, the last one wins.
                if (pdetails!!.includedSelf[i].type.equals("basket/coupon", true)
                ) {
                    if (pdetails!!.includedSelf[i].links != null) {
                        voucuherIncludedSelf = pdetails!!.includedSelf[i]
                        mVoucherCodeBox!!.setText(pdetails!!.includedSelf[i].id.toString() )
                    }
                }
            }
        }
        // A disabled box means a voucher is applied, so the button becomes "cancel". The button's
        // click handler uses `isEnabled` to choose between applying and deleting.
        mVoucherCodeBox!!.isEnabled= voucuherIncludedSelf == null
        mVoucherApplyCode!!.setText(if (voucuherIncludedSelf != null) R.string.txt_cancel else R.string.txt_apply)
        updateCheckoutDetails(voucuherIncludedSelf != null || isValidCouponAdded)
    }


    /**
     * Fills the summary from the cart attributes and the selected option. For example, with
     * `orderBasePrice` "100.0", a selected delivery cost of 15 and a rebate of "10", it shows the
     * delivery as 15, the discount from "-10.0" and the total from "115.0", each followed by the
     * currency id.
     */
    private fun updateCheckoutDetails(showPromocode: Boolean) {
        if (showPromocode) {
            layoutPromoCode!!.visibility = View.VISIBLE
        } else {
            layoutPromoCode!!.visibility = View.GONE
        }
        if (pdetails != null && pdetails!!.dataSelf.attributes != null) {
            // The product subtotal comes from `getCartTotalProductCost`, not from the cart's base
            // price.
            val mAttributes = pdetails!!.dataSelf.attributes
            val totalAmount = getCartTotalProductCost(
                pdetails!!
            )

            // Shipping is taken from the selected option rather than from the basket service, so
            // switching options changes the totals without a server call.
            val deliveryAmount = addressOptionList[checkoutAddOptionAdpt.selectedPos]
            val deliveryAmountVal = getPriceValue(deliveryAmount.deliverMethodCost)
            tvTotalPrice!!.text =
                getPriceValue("" + totalAmount) + " " + mAttributes.orderBaseCurrencyid
            tvShippingCost!!.text =
                deliveryAmountVal + " " + mAttributes.orderBaseCurrencyid
            // The rebate is negated before formatting, so a rebate of "5" is passed as "-5.0" and
            // shown as a deduction.
            tvCouponDiscount!!.text = getPriceValue(
                ( mAttributes.orderBaseRebate.toDouble() * (-1)).toString()
            ) + " " + mAttributes.orderBaseCurrencyid

            if (showPromocode) {
                // The success message shows the positive rebate; passing `isFailed` false sets the
                // tag to false, which does not block the proceed button.
                updateTextPromoCode(false,getString(R.string.txt_discount_text, getPriceValue(
                    mAttributes.orderBaseRebate.toDouble().toString())
                        + " " + mAttributes.orderBaseCurrencyid))
            }
            tvInstallationCosts!!.setText(R.string.txt_free)
            tvCheckoutTotal!!.text = getPriceValue(
                "" + (mAttributes.orderBasePrice.toDouble() + deliveryAmountVal.toDouble())
            ) + " " + mAttributes.orderBaseCurrencyid
            // The bottom bar and `bottomPriceVal` copy the formatted total; `addDeliveryMethod`
            // sends `bottomPriceVal` on to the payment screen.
            binding.tvBottomPrice.text = tvCheckoutTotal!!.text.toString()
            bottomPriceVal=tvCheckoutTotal!!.text.toString()
        } else {
            // Without a cart or its attributes, every amount shows the fixed zero text, and the
            // bottom bar and `bottomPriceVal` are left unchanged.
            tvTotalPrice!!.text = "0.0 QAR"
            tvCouponDiscount!!.text = "0.0 QAR"
            tvShippingCost!!.text = "0.0 QAR"
            tvInstallationCosts!!.text = "0.0 QAR"
            tvCheckoutTotal!!.text = "0.0 QAR"
        }
    }


    /**
     * Loads the models in a fixed order: addresses, then cart, then the any-area delivery service,
     * then the options. Each async step stores its result and calls this method again. Exceptions
     * thrown synchronously are printed and leave the spinner showing.
     */
    private fun performNextOperation() {
        try {
            if (appUserAddressesModel != null) {
                if (pdetails == null) {
                    // The fetched cart is stored, and the loader re-enters with `pdetails` now
                    // set.
                    ECommUserOthentication.getCartProductList(this, null) { result ->
                        pdetails = Gson().fromJson(result.toString(), AppCartDetailModel::class.java)
                        performNextOperation()
                    }

                } else {
                    // Counts the `basket/product` entries. For example, three entries give 3 and
                    // use the `txt_price1` text, while 0 or 1 use `txt_price2`.
                    var cartItems = 0
                    if (pdetails != null && pdetails!!.includedSelf != null) {
                        for (l in pdetails!!.includedSelf.indices) {
                            if (pdetails!!.includedSelf != null && pdetails!!.includedSelf[l] != null
                                && !TextUtils.isEmpty(pdetails!!.includedSelf[l].type)
                                && pdetails!!.includedSelf[l].type.equals("basket/product", true)
                            ) {
                                cartItems++
                            }
                        }
                    }
                    if (cartItems > 1) {
                        tvCartItemCount?.text = getString(R.string.txt_price1, "" + cartItems)
                    } else {
                        tvCartItemCount?.text = getString(R.string.txt_price2, "" + cartItems)
                    }
                    // These are preset with the plural and singular item texts whatever the count;
                    // the bottom item label below picks one by count.
                    bottomPriceVal=getString(R.string.txt_price_items, "" + cartItems)
                    bottomItemsCountVal=getString(R.string.txt_price_item, "" + cartItems)
                    binding.tvBottomItem.text = if (cartItems > 1) {
                        getString(R.string.txt_price_items, "" + cartItems)
                    } else {
                        getString(R.string.txt_price_item, "" + cartItems)
                    }
                    // A delivery method already held in `EcomUtility` skips the fetch. Otherwise
                    // `initServicePayment` stores it and calls back into this method.
                    if (anyAreaDeliveryMethod == null) {
                        getPaymentServiceApi(this)
                    } else {
                        mainLayout.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                        addAddressOptions()
                    }
                }

            } else {
                // The address list failure callback is empty, so a failed fetch leaves the screen
                // loading.
                NetworkUtils.getAddressList(this, object : NetworkCallback {
                    override fun onStart() {}
                    override fun returnResultSuccess(jsonObject: JSONObject) {
                        appUserAddressesModel = Gson().fromJson(
                            jsonObject.toString(),
                            AppUserAddressesModel::class.java
                        )
                        performNextOperation()
                    }

                    override fun returnResultFailed(errorResponse: String) {}
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the option at index 1. It takes the address and delivery fields from the cart's
     * `basket/address` and `basket/service` delivery entries. When the cart has no usable address,
     * it falls back to the last saved address and derives the delivery method from that address's
     * `customerAddressVatid`.
     */
    private fun getAddressData(): CheckoutAddressOption {
        val checkoutAddressOption = CheckoutAddressOption()
        if (pdetails!!.includedSelf != null) {
            for (i in pdetails!!.includedSelf.indices) {
                if (pdetails!!.includedSelf[i].type.equals(
                        "basket/address",
                        true
                    )
                ) {
                    val includedSelf = pdetails!!.includedSelf[i]
                    checkoutAddressOption.addressData = Data.getAddressData(
                        includedSelf,
                        getPreferenceValue("userName"),
                        ECommLocaleHelperShopping.getLanguage(this)
                    )
                    // The address container is emptied before the cart address is parsed into a
                    // title and description through the callback.
                    linAddress?.removeAllViews()
                    NetworkUtils.parseCustomerAddressFromCart(
                        this,
                        includedSelf,
                        object : AddressParsingCallback {
                            override fun returnTitleDescription(addressTitle: String, addressDescription: String) {
                                checkoutAddressOption.addressTitle = addressTitle
                                checkoutAddressOption.description = addressDescription
                            }
                        }
                    )
                } else if (pdetails!!.includedSelf[i].type.equals(
                        "basket/service",
                        true
                    )
                ) {
                    // Only service entries with a String id can be compared with "delivery"; any
                    // others are skipped.
                    if (pdetails!!.includedSelf[i].id !is String) {
                        continue
                    }
                    val serviceType = pdetails!!.includedSelf[i].id as String
                    if (serviceType.equals("delivery", true)) {
                        checkoutAddressOption.deliverMethodCost =
                            pdetails!!.includedSelf[i].attributes.orderBaseServiceCosts
                        checkoutAddressOption.deliveryMethodName =
                            pdetails!!.includedSelf[i].attributes.orderBaseServiceName
                        checkoutAddressOption.deliveryMethodId =
                            pdetails!!.includedSelf[i].attributes.orderBaseServiceServiceid
                    }
                }
            }
        }
        checkoutAddressOption.isAddress = true
        checkoutAddressOption.title = getString(R.string.txt_select_delivery_address)
        // A cart address without a longitude is discarded, together with any delivery data read
        // from the cart, so the saved-address fallback below applies.
        if (checkoutAddressOption.addressData != null) {
            if (checkoutAddressOption.addressData?.attributes?.customerAddressLongitude == null) {
                checkoutAddressOption.addressData = null
                checkoutAddressOption.description = ""
                checkoutAddressOption.addressTitle = ""
                checkoutAddressOption.deliveryMethodId = ""
                checkoutAddressOption.deliveryMethodName = ""
                checkoutAddressOption.deliverMethodCost = ""
            }
        }
        // The fallback uses the last element of the saved address list.
        if (checkoutAddressOption.addressData == null && appUserAddressesModel.data != null && appUserAddressesModel.data.size > 0) {
            val addressData = appUserAddressesModel.data[appUserAddressesModel.data.size - 1]
            checkoutAddressOption.addressData = addressData
            NetworkUtils.parseCustomerAddress(
                this,
                addressData,
                object : AddressParsingCallback {
                    override fun returnTitleDescription(addressTitle: String, addressDescription: String) {
                        checkoutAddressOption.addressTitle = addressTitle
                        checkoutAddressOption.description = addressDescription
                    }
                }
            )
            // The vat id is split on the separator, and the second part is the delivery method id.
            // For example, "x-::-42" gives "42", which is looked up in the shared service list for
            // its name and default price. A value with nothing after the separator throws an index
            // error.
            if (!TextUtils.isEmpty(addressData.attributes.customerAddressVatid)
                && addressData.attributes.customerAddressVatid.contains("-::-")
            ) {
                val addId =
                    addressData.attributes.customerAddressVatid.split(Regex("-::-")).toTypedArray()
                checkoutAddressOption.deliveryMethodId = addId[1]
                for (nData in servicePaymentModel.data) {
                    if (nData.id == addId[1]) {
                        checkoutAddressOption.deliveryMethodName =
                            (nData.relationships.text.valueData["name"] as Attributes).textContent
                        checkoutAddressOption.deliverMethodCost =
                            (nData.relationships.price.valueData["default"] as Attributes).priceCosts
                    }
                }
            }
        }
        // With no address at all, the option asks the user to add one; `selectAddress` sends a tap
        // on it to the address editor.
        if (checkoutAddressOption.addressData == null) {
            checkoutAddressOption.title = getString(R.string.txt_add_delivery_address)
        }
        return checkoutAddressOption
    }

    /**
     * Rebuilds both options and a new adapter, then re-renders through `updateScreen` by
     * serialising the current cart, so the same parsing path as network responses is used.
     */
    private fun addAddressOptions() {
        addressOptionList = ArrayList()
        val anyOptionData = CheckoutAddressOption()
        anyOptionData.title = getString(R.string.txt_add_address_phone)
        anyOptionData.description = getString(R.string.txt_add_address_phone_desc)
        anyOptionData.isAddress = false
        // The any-area cost is the service's default price, or "0" when it has no price
        // relationship.
        if (anyAreaDeliveryMethod.relationships.price != null) {
            val attributes =
                anyAreaDeliveryMethod.relationships.price.valueData["default"] as Attributes
            anyOptionData.deliverMethodCost = attributes.priceCosts
        } else {
            anyOptionData.deliverMethodCost = "0"
        }
        anyOptionData.deliveryMethodName =
            (anyAreaDeliveryMethod.relationships.text.valueData["name"] as Attributes).textContent
        anyOptionData.deliveryMethodId = anyAreaDeliveryMethod.id
        // The any-area option carries a temporary address built from the stored user name and
        // email; this is the address posted when index 0 is selected.
        anyOptionData.addressData = Data.getTempAddressData(
            getPreferenceValue("userName"),
            getPreferenceValue("userEmail"),
            ECommLocaleHelperShopping.getLanguage(this)
        )
        val addressOptionData = getAddressData()
        if (addressOptionData.deliverMethodCost!!.isEmpty()) {
            addressOptionData.deliverMethodCost = "0"
        }
        addressOptionData.isAddress = true
        addressOptionList.add(anyOptionData)
        addressOptionList.add(addressOptionData)
        checkoutAddOptionAdpt =
            CheckoutAddressAdapter(this, "openFromMoreFragment", addressOptionList)
        addressOptionView?.adapter = checkoutAddOptionAdpt

        updateScreen(JSONObject(Gson().toJson(pdetails)))

    }


    private fun getPaymentServiceApi(mActivity: Activity) {
        // On failure a toast is shown and the screen stays loading, because the loader is not
        // called again.
        NetworkUtils.getPaymentServiceApi(mActivity, object : NetworkCallback {
            override fun onStart() {}
            override fun returnResultSuccess(jsonObject: JSONObject) {
                val servicePaymentModel = Gson().fromJson(
                    jsonObject.toString(),
                    ServicePaymentModel::class.java
                )
                initServicePayment(servicePaymentModel)
            }

            override fun returnResultFailed(errorResponse: String) {
                EcomUtility.showToast(this@CheckoutActivity, errorResponse)
            }
        })
    }

    /**
     * Picks the first service whose type is "delivery" (case-insensitive) and whose code equals
     * "Any Area" exactly. It stores that service in `EcomUtility` and resumes loading. If nothing
     * matches, loading stops with the spinner showing.
     */
    private fun initServicePayment(servicePaymentModel: ServicePaymentModel) {
        val servicePaymentModel1 = NetworkUtils.parserServicePaymentMethods(servicePaymentModel)
        for (i in servicePaymentModel1.data.indices) {
            if (servicePaymentModel1.data != null && servicePaymentModel1.data[i] != null && servicePaymentModel1.data[i].attributes != null && !TextUtils.isEmpty(
                    servicePaymentModel1.data[i].attributes.serviceType
                ) && servicePaymentModel1.data[i].attributes.serviceType.equals(
                    "delivery", true
                ) && (servicePaymentModel1.data[i].attributes.serviceCode == "Any Area")
            ) {
                anyAreaDeliveryMethod = servicePaymentModel1.data[i]
                performNextOperation()
                return
            }
        }
    }

    /**
     * Index 0 always counts as valid. Index 1 is valid only if its address has a vat id containing
     * the separator, with a second part other than "-1". For example, "a-::-7" is valid, while
     * "a-::--1" and "a" are not. An invalid address shows a dialog whose edit action opens the
     * address editor.
     */
    private fun isForAreaInformation(): Boolean {
        if (checkoutAddOptionAdpt.selectedPos == 0) {
            return true
        } else {
            val optionData = addressOptionList[checkoutAddOptionAdpt.selectedPos]
            var isAddressAvailable = optionData.addressData != null
            if (optionData.addressData != null && !TextUtils.isEmpty( optionData.addressData!!.attributes.customerAddressVatid)) {
                if (optionData.addressData!!.attributes.customerAddressVatid.contains("-::-")) {
                    val idString =
                        optionData.addressData!!.attributes.customerAddressVatid.split(Regex("-::-")).toTypedArray()
                    if (idString.size < 2 || idString[1].equals(
                            "-1", true
                        )
                    ) {
                        isAddressAvailable = false
                    }
                } else {
                    isAddressAvailable = false
                }
            } else {
                isAddressAvailable = false
            }
            if (!isAddressAvailable) {
                showDeleteAlertDialog(this,
                    "",
                    getString(R.string.txt_address_area_warning),
                    getString(R.string.txt_edit),
                    true,
                    false) {
                    editAddress(1)
                }
            }
            return isAddressAvailable
        }
    }

    /**
     * Launching through `selecteAddressResultLauncher` means a successful edit reloads the screen;
     * the position argument does not change the intent.
     */
    fun editAddress(layoutPosition: Int) {
        val intent = Intent(this, AddAddressesActivity::class.java)
        intent.putExtra("openFromCheckout", true)
        intent.putExtra("openFrom", "openFromCartActivity")
        selecteAddressResultLauncher.launch(intent)

    }

    /**
     * Position 1 without an address opens the editor instead of selecting it. Otherwise the totals
     * are recomputed from the current cart using the adapter's `selectedPos`.
     */
    fun selectAddress(layoutPosition: Int) {
        if (layoutPosition == 1 && addressOptionList[layoutPosition].addressData == null) {
            editAddress(layoutPosition)
            return
        }
        updateScreen(JSONObject(Gson().toJson(pdetails)))


    }


    private fun handleVoucherFunction() {
        mVoucherCodeBox!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // An empty box greys out and disables the apply button and hides any voucher message;
            // any text re-enables the button.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().length == 0) {
                    mVoucherApplyCode!!.setBackgroundDrawable(R.drawable.round_btn_yellow_nonactive)
                    mVoucherApplyCode!!.isClickable = false
                    mLayoutVoucherMessage!!.visibility = View.GONE
                } else {
                    mVoucherApplyCode!!.setBackgroundDrawable(R.drawable.app_yellow_btn_selector)
                    mVoucherApplyCode!!.isClickable = true
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        mVoucherApplyCode!!.setOnClickListener {
            // An enabled box means no voucher is applied, so the tap applies the typed code; a
            // disabled box means one is applied, so the tap removes it.
            if (mVoucherCodeBox!!.isEnabled) {
                callVoucherCodeApply()
            } else {
                deleteVoucherCode()
            }
        }
    }

    /**
     * One non-cancelable dialog is created lazily and reused by every basket request in this
     * screen.
     */
    private var userDataFetchDialog: ProgressDialog? = null

    private fun showProgressDialog() {
        if (userDataFetchDialog == null) userDataFetchDialog = ProgressDialog(this)
        userDataFetchDialog!!.setCancelable(false)
        userDataFetchDialog!!.setMessage(getString(R.string.please_wait_info))
        if (userDataFetchDialog != null && !userDataFetchDialog!!.isShowing) userDataFetchDialog!!.show()
    }

    fun hideProgressDialog() {
        // Skipped while the activity is finishing.
        if (isFinishing) {
            return
        }
        if (userDataFetchDialog != null && userDataFetchDialog!!.isShowing) {
            userDataFetchDialog!!.dismiss()
        }
    }

    /**
     * Runs only when a coupon entry is known. It deletes the coupon through the entry's
     * `selfAllow` href, and on success it hides the message and re-renders from the returned cart,
     * which re-enables the box.
     */
    fun deleteVoucherCode() {
        if (voucuherIncludedSelf != null) {
            NetworkManager.deleteBasketAddressData(
                R.string.internet_connection_error_text,
                this,
                voucuherIncludedSelf!!.links.selfAllow.href,
                true,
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
                        mLayoutVoucherMessage!!.visibility = View.GONE
                        hideProgressDialog()
                        updateScreen(response)
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header>,
                        errorResponse: String,
                        throwable: Throwable
                    ) {
                        super.onFailure(statusCode, headers, errorResponse, throwable)
                        hideProgressDialog()
                        EcomUtility.showToast( this@CheckoutActivity,
                            errorResponse
                        )
                    }
                })
        }
    }

    /**
     * Posts the typed code to the cart's `basketCoupon` link. Success re-renders from the returned
     * cart. Failure shows the server message in red with the tag set to true, which makes the
     * proceed button ask for confirmation.
     */
    private fun callVoucherCodeApply() {
        EcomUtility.hideKeyBoardIfItOpened(
            this
        )
        val url = pdetails!!.links.basketCoupon.href
        NetworkManager.setCouponToBasket(
            R.string.internet_connection_error_text,
            this,
            url,
            mVoucherCodeBox!!.text.toString(),
            true,
            object : JsonHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    super.onSuccess(statusCode, headers, response)
                    hideProgressDialog()
                    updateScreen(response)
                }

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
                    hideProgressDialog()
                    updateTextPromoCode(true, errorResponse)
                }
            })
    }

    /**
     * The tag records failure or success for the proceed check; the icon and text colour follow
     * the same flag, red for failure and green for success.
     */
    private fun updateTextPromoCode(isFailed: Boolean, message: String) {
        mLayoutVoucherMessage!!.visibility = View.VISIBLE
        mLayoutVoucherMessage!!.tag = isFailed
        mVoucherCodeMsg!!.text = message
        mVoucherCodeMsgIcon!!.setImageResource(
            if (isFailed) R.drawable.ic_cross_red else R.drawable.ic_checkmark_ecomm_green
        )
        val color = ContextCompat.getColor(
            this,
            if (isFailed) R.color.red else R.color.green
        )
        mVoucherCodeMsg!!.setTextColor(color)
    }


    /**
     * Returns `RESULT_OK` to the caller, with a flag telling whether an order was placed.
     */
    private fun finishAct(isOrderPlaced: Boolean) {
        val intent = Intent()
        intent.putExtra("attr_order_placed_success", isOrderPlaced)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun addBasketAddressData() {
        var basketAddressUrl: String
        // Without a `basketAddress` href the chain stops here; only the dialog is hidden.
        if (pdetails!!.links != null && pdetails!!.links.basketAddress != null && !TextUtils.isEmpty(
                pdetails!!.links.basketAddress.href
            )
        ) {
            basketAddressUrl = pdetails!!.links.basketAddress.href
            setBasketAddressData(this, basketAddressUrl)
        } else {
            hideProgressDialog()
        }
    }

    /**
     * Posts the selected option's address data, which is the temporary address for index 0. On
     * success it keeps the current cart, appends the returned `basket/address` entries, logs
     * analytics step 2, and goes on to the delivery service.
     */
    private fun setBasketAddressData(mActivity: Activity?, url: String) {
        NetworkManager.setBasketAddressPostApi(
            R.string.internet_connection_error_text,
            mActivity,
            url,
            addressOptionList[checkoutAddOptionAdpt.selectedPos].addressData,
            true,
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
                    hideProgressDialog()
                    val model = Gson().fromJson(
                        response.toString(),
                        AppCartDetailModel::class.java
                    )
                    // Only address entries are merged; an earlier address entry was already
                    // removed by `deleteBasketAddressData`, so the cart keeps a single one.
                    if (pdetails != null &&  pdetails!!.includedSelf != null && model != null && model.includedSelf != null) {
                        for (i in model.includedSelf.indices) {
                            if (model.includedSelf[i].type.equals(
                                    "basket/address",
                                    true)) {
                                pdetails!!.includedSelf.add(model.includedSelf[i])
                            }
                        }
                    }

                    addEcommerceStepsAnalytics(this@CheckoutActivity,2, ""
                    )
                    checkForDeliveryServiceAdded()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    errorResponse: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    hideProgressDialog()
                    EcomUtility.showToast(
                        this@CheckoutActivity,
                        errorResponse
                    )
                }
            })
    }

    /**
     * Finds the first `basket/service` entry whose id is "delivery". If it has a delete href, that
     * entry is removed before the new service is posted; otherwise the service is posted directly.
     * An entry that throws, for example one with missing links, is logged and skipped.
     */
    private fun checkForDeliveryServiceAdded() {
        var pos = -1
        var deliveryServiceDeleteUrl = ""
        if (pdetails!!.includedSelf.size > 0) {
            for (i in 0 until pdetails!!.includedSelf.size) {
                try {
                    if (pdetails!!.includedSelf[i] == null || pdetails!!.includedSelf[i].id == null || TextUtils.isEmpty(
                            pdetails!!.includedSelf[i].type
                        )
                    ) continue
                    if (pdetails!!.includedSelf[i].type.equals(
                            "basket/service",
                            true
                        )
                    ) {
                        if (pdetails!!.includedSelf[i].id !is String) continue
                        val serviceType = pdetails!!.includedSelf[i].id as String
                        if (serviceType.equals("delivery", true)) {
                            pos = i
                            deliveryServiceDeleteUrl =
                                pdetails!!.includedSelf[i].links.selfAllow.href
                            break
                        }
                    }
                } catch (e: Exception) {
                    Log.e("TAG", "Something went wrong...")
                }
            }
        }
        if (pos != -1 && !TextUtils.isEmpty(deliveryServiceDeleteUrl)) {
            deleteDeliveryService(pos, deliveryServiceDeleteUrl)
        } else {
            addDeliveryMethod()
        }
    }

    private fun deleteDeliveryService(
        deliveryServicePos: Int,
        deliveryServiceDeleteUrl: String
    ) {
        // On success the local entry is removed by the position recorded before the request, which
        // assumes the list did not change in between. The dialog stays up until
        // `addDeliveryMethod` finishes.
        NetworkManager.deleteBasketApi(
            R.string.internet_connection_error_text,
            this,
            deliveryServiceDeleteUrl,
            true,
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
                    pdetails!!.includedSelf.removeAt(deliveryServicePos)
                    addDeliveryMethod()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    errorResponse: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    hideProgressDialog()
                    EcomUtility.showToast(
                        this@CheckoutActivity,
                        errorResponse
                    )
                }
            })
    }


    /**
     * Posts a delivery service whose id is the selected option's `deliveryMethodId` to the
     * `basketService` href; an empty string is used if that href is missing. Success replaces the
     * cart with the response and opens the payment screen with request code 1000.
     */
    private fun addDeliveryMethod() {
        var basketServiceUrl = ""
        if (pdetails!!.links.basketService != null) {
            val basketServiceDetails = pdetails!!.links.basketService
            if (basketServiceDetails != null && !TextUtils.isEmpty(basketServiceDetails.href)) {
                basketServiceUrl = basketServiceDetails.href
                Log.e("TAG", "ApiBasketUrl$basketServiceUrl")
            }
        }

        val data = Data()
        data.attributes = Attributes()
        data.attributes.serviceId =
            addressOptionList[checkoutAddOptionAdpt.selectedPos].deliveryMethodId
        data.attributes.serviceType = "delivery"
        NetworkManager.servicePostDeliveryPaymentApi(
            R.string.internet_connection_error_text,
            this,
            basketServiceUrl,
            true,
            data,
            null,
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
                   pdetails = Gson().fromJson(
                        response.toString(),
                        AppCartDetailModel::class.java
                    )
                    hideProgressDialog()
                    val myIntent =
                        Intent(this@CheckoutActivity, PaymentActivity::class.java)
                    // By this point `bottomPriceVal` holds the formatted total written by
                    // `updateCheckoutDetails`.
                    myIntent.putExtra("BOTTOM_PRICE", bottomPriceVal)
                    myIntent.putExtra("BOTTOM_ITEM", bottomItemsCountVal)
                    startActivityForResult(myIntent, 1000)
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    errorResponse: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    hideProgressDialog()
                    EcomUtility.showToast(
                        this@CheckoutActivity,
                        errorResponse
                    )
                }
            })
    }

    //**Delete BasketAdress Data**//
    private fun deleteBasketAddressData(
        mActivity: Activity?,
        deleteAddressUrl: String,
        addressPos: Int
    ) {
        // On success the old address entry is removed locally if its position is still in range,
        // and then the selected address is posted.
        NetworkManager.deleteBasketAddressData(R.string.internet_connection_error_text,
            mActivity,
            deleteAddressUrl,
            true,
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
                    if (pdetails != null && pdetails!!.includedSelf != null) {
                        if (pdetails!!.includedSelf.size > addressPos) {
                            pdetails!!.includedSelf.removeAt(addressPos)
                        }
                    }
                    addBasketAddressData()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    errorResponse: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    hideProgressDialog()
                    EcomUtility.showToast(
                        this@CheckoutActivity,
                        errorResponse
                    )
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the payment screen are handled. `RESULT_OK` with data finishes with
        // its order flag, and code 100 is passed back unchanged. `RESULT_OK` without data, or any
        // other code, leaves this screen open.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    finishAct(data.getBooleanExtra("attr_order_placed_success", false))
                }
            } else if (resultCode == 100) {
                setResult(resultCode, data)
                finish()
            }
        }
    }

    /**
     * A missing key gives an empty string.
     */
    fun getPreferenceValue(key: String): String {
        return ECommSharedPreferencesHelper.getInstance(this)
            .getString(key, "")
    }

    override fun onResume() {
        super.onResume()
        // A screen view is logged on every resume, including returns from the address and payment
        // screens.
        AnalyticsDataHandle.logEventForScreenViews(this, "EcommCheckoutPage")

    }
}
