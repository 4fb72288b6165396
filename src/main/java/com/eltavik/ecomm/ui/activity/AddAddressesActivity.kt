/*
 * Lets the user pick, add, edit or delete a saved address. When opened from the cart, it also
 * attaches the chosen address and a delivery service to the shared cart object pdetails from
 * CartActivity's companion. The address list comes from getUserAddressesApi and is shown through
 * AddressAdapter, whose selectedPos drives every cart step. The delivery button runs local checks,
 * then a strict chain of requests: delete any old basket address, post the new one, delete any old
 * delivery service, post a new one, then move on to checkout. Each request shows the shared
 * progress dialog on start, and pdetails is changed in place between calls so each step sees the
 * earlier results.
 */
package com.eltavik.ecomm.ui.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eltavik.ecomm.R
import com.eltavik.ecomm.model.AppCartDetailModel
import com.eltavik.ecomm.model.AppUserAddressesModel
import com.eltavik.ecomm.model.Attributes
import com.eltavik.ecomm.model.Data
import com.eltavik.ecomm.network.NetworkManager
import com.eltavik.ecomm.other.AppConstants
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle
import com.eltavik.ecomm.ui.activity.CartActivity.Companion.pdetails
import com.eltavik.ecomm.ui.adapter.AddressAdapter
import com.google.gson.Gson
import com.loopj.android.http.JsonHttpResponseHandler

import cz.msebera.android.httpclient.Header

import org.json.JSONObject

class AddAddressesActivity : BaseActivity() {

    /**
     * Stays null until the first successful fetch and is rebuilt on every later one. The delivery
     * button checks it for null before calling any helper that dereferences it.
     */
    private var addressAdapter: AddressAdapter? = null
    private var recycle_address: RecyclerView? = null
    /**
     * A single dialog reused by every request in this screen; see showProgressDialog.
     */
    private var userDataFetchDialog: ProgressDialog? = null
    /**
     * Read from the "openFrom" extra. The value "openFromCartActivity" (case ignored) puts the
     * screen in cart mode: a different title, a visible delivery button, and an automatic jump to
     * the add screen when the list is empty.
     */
    private var openFrom = ""
    private var tvAddressNotFound: ShopCustomTextView? = null
    /**
     * Debounce flag shared by the add and edit launches, so a double tap starts only one activity.
     * It is cleared in onResume, which runs again when the launched screen returns.
     */
    private var isAddressClick: Boolean = false

    override fun onResume() {
        super.onResume()
        // Re-arms the add and edit actions once a launched screen has come back.
        isAddressClick = false
        AnalyticsDataHandle.logEventForScreenViews(this, "EcommAddressSelectionPage")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_addresses_add)

        findViewById<View>(R.id.back_btn).setOnClickListener { onBackPressed() }

        val positionTV: ShopCustomTextView = findViewById(R.id.position_txt)

        if (intent.hasExtra("openFrom")) {
            openFrom = intent.getStringExtra("openFrom")!!
        }

        // Cart mode asks the user to pick a delivery address; otherwise the plain address title is
        // shown.
        positionTV.text = getString(if (openFrom.equals("openFromCartActivity", true)) R.string.txt_select_delivery_address else
            R.string.txt_address)
        tvAddressNotFound = findViewById(R.id.tvAddressNotFound)
        tvAddressNotFound?.visibility = View.GONE

        recycle_address = findViewById(R.id.recycle_address)
        // Hidden until the fetch result decides between showing the list and showing the
        // empty-state text.
        recycle_address?.visibility = View.GONE
        recycle_address?.layoutManager = LinearLayoutManager(this)
        // The fetch is asynchronous, so addressAdapter is still null right after this call; a
        // delivery tap before it finishes lands on the toast branch.
        getUserAddressesApi()


        // Add Address
        findViewById<View>(R.id.tv_add_address).setOnClickListener {
            if (!isAddressClick) {
                isAddressClick = true
                addNewAddress()
            }
        }


        // Add Delivery Location
        findViewById<View>(R.id.tv_add_delivery_location).setVisibility(if (openFrom.equals("openFromCartActivity", true)) View.VISIBLE else View.GONE)
        // Checks run in a fixed order and any failure stops the chain. An all-numeric legacy
        // address leads to an edit prompt, a missing building part opens the fill-in dialog, and a
        // missing area entry opens another edit prompt. isAllDataAvail and isForAreaInformation
        // show their own dialogs when they fail. Only when all checks pass does the cart update
        // begin.
        findViewById<View>(R.id.tv_add_delivery_location).setOnClickListener {
            // A selectedPos below zero means no row is chosen, and a null adapter means the list
            // never loaded; both cases show the toast.
            if (addressAdapter != null && addressAdapter!!.selectedPos >= 0) {
                // The result is inverted: true means the address is still in the old all-numeric
                // form and must be edited before use.
                if (!checkNumericFieldsForOldVersion(addressAdapter!!.selectedPos)) {
                    if (isAllDataAvail(addressAdapter!!.selectedPos)) {
                        if (isForAreaInformation()) {
                            // When pdetails or its includedSelf list is null, the click does
                            // nothing further.
                            if (pdetails != null && pdetails!!.includedSelf != null) {
                                val includedSelfSize: Int = pdetails!!.includedSelf.size
                                var addressPos = -1
                                // Finds the first cart entry of type "basket/address" (case
                                // ignored); only that entry is replaced.
                                for (i in 0 until includedSelfSize) {
                                    if (pdetails!!.includedSelf[i].type.equals("basket/address", true)) {
                                        addressPos = i
                                        break
                                    }
                                }
                                // With no address on the cart, the new one is posted directly.
                                // Otherwise the old one is deleted first, and
                                // deleteBasketAddressData posts the new one only after the delete
                                // succeeds.
                                if (addressPos == -1) {
                                    addBasketAddressData()
                                } else {
                                    // If the existing entry lacks a self link href, no request is
                                    // sent.
                                    if (pdetails!!.includedSelf[addressPos] != null &&
                                        pdetails!!.includedSelf[addressPos].links != null &&
                                        pdetails!!.includedSelf[addressPos].links.selfAllow != null &&
                                        !TextUtils.isEmpty(pdetails!!.includedSelf[addressPos].links.selfAllow.href)
                                    ) {
                                        deleteBasketAddressData(
                                            this@AddAddressesActivity,
                                            pdetails!!.includedSelf[addressPos].links.selfAllow.href,
                                            addressPos
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else {
                    showDeleteAlertDialog(
                        activity = this,
                        title = "",
                        message = getString(R.string.txt_update_fields_warning),
                        confirmText = getString(R.string.txt_edit),
                        isShowCancel = true,
                        showTitle = false
                    ) {
                        editAddress(addressAdapter!!.selectedPos)
                    }
                }
            } else {
                Toast.makeText(this@AddAddressesActivity, getString(R.string.txt_select_address_message), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Passes only when customerAddressVatid splits around "-::-" into at least two parts and the
     * second is not "-1". For example "x-::-17" passes, while "x-::--1" (second part "-1") and "x"
     * fail. addDeliveryMethod later sends index 1 of this split as the serviceId, so this check
     * keeps that index present. On failure it shows its own edit prompt and returns false.
     */
    fun isForAreaInformation(): Boolean {
        var currentData: Data = addressAdapter!!.list[addressAdapter!!.selectedPos]
        var isAval = false
        if (!TextUtils.isEmpty(currentData.attributes.customerAddressVatid) && currentData.attributes.customerAddressVatid
                .contains("-::-")
        ) {
            val customerAddressVatidSplit =
                currentData.attributes.customerAddressVatid.split("-::-".toRegex())
                    .toTypedArray()
            if (customerAddressVatidSplit.size >= 2
                && !customerAddressVatidSplit[1].equals("-1", true)
            ) {
                isAval = true
            }
        }

        if (!isAval) {
            showDeleteAlertDialog(
                activity = this,
                title = "",
                message = getString(R.string.txt_address_area_warning),
                confirmText = getString(R.string.txt_edit),
                isShowCancel = true,
                showTitle = false
            ) {
                editAddress(addressAdapter!!.selectedPos)
            }
        }
        return isAval
    }

    /**
     * Splits the selected address into building, floor, street, postcode and city. It returns true
     * only when EcomUtility.checkIsNumberic accepts all five; the caller treats that as an address
     * in the older layout that must be edited.
     */
    fun checkNumericFieldsForOldVersion(position: Int): Boolean {

        var buildingNumber = -1
        var title = false
        val currentData: Data = addressAdapter!!.list[addressAdapter!!.selectedPos]

        // A customerAddressCompany such as "3-x" gives buildingNumber 3; without a "-" it stays
        // -1.
        if (!TextUtils.isEmpty(currentData.attributes.customerAddressCompany) && currentData.attributes.customerAddressCompany
                .contains("-")
        ) {
            val ukAddressVersion =
                currentData.attributes.customerAddressCompany.split("-".toRegex())
                    .toTypedArray()
            buildingNumber = ukAddressVersion[0].toInt()
        }

        val newAddres3ver = currentData.attributes.customerAddressAddress3
            .split(", ".toRegex()).toTypedArray()
        val newAddres1ver = currentData.attributes.customerAddressAddress1
            .split(", ".toRegex()).toTypedArray()

        // When buildingNumber is 1, building and floor both become "0". Otherwise an address3 of
        // "A, 5" yields "5" for both, while an address3 of "7" with no ", " yields building "7"
        // and takes the floor from address2.
        val buildingNumberPar = if (buildingNumber == 1) "0" else if (newAddres3ver.size > 1) newAddres3ver[1] else newAddres3ver[0]
        val floorNumberPar = if (buildingNumber == 1) "0" else if (newAddres3ver.size > 1) newAddres3ver[1]
        else {
            currentData.attributes.customerAddressAddress2
        }

        // Trim characters up to and including the space on both ends
        var street = currentData.attributes.customerAddressAddress2
        // Two-pointer trim that drops every character with code 32 or less from both ends. The
        // front pointer advances first, then the back pointer. For example "  12 \t" gives "12",
        // an all-blank string gives "", and an empty string skips the loop and gives "".
        var startCw = 0
        var endOf = street.length - 1
        var firstSpace = true
        while (startCw <= endOf) {
            val c = street[if (firstSpace) startCw else endOf]
            val spaceChar = c.code <= 32
            if (firstSpace) {
                if (!spaceChar) {
                    firstSpace = false
                } else {
                    startCw++
                }
            } else {
                if (!spaceChar) {
                    break
                } else {
                    endOf--
                }
            }
        }
        val streetPar = street.subSequence(startCw, endOf + 1).toString()

        // An address1 of "10115, Town" gives postcode "10115" and city "Town". An address1 of
        // "Town" takes the postcode from customerAddressTitle and uses "Town" as the city.
        val postCodePar = if (newAddres1ver.size > 1) newAddres1ver[0] else currentData.attributes.customerAddressTitle
        val cityPar = if (newAddres1ver.size > 1) newAddres1ver[1] else newAddres1ver[0]

        // A single part that checkIsNumberic rejects keeps the result false.
        if (EcomUtility.checkIsNumberic(buildingNumberPar) && EcomUtility.checkIsNumberic(floorNumberPar) && EcomUtility.checkIsNumberic(streetPar) && EcomUtility.checkIsNumberic(postCodePar) && EcomUtility.checkIsNumberic(cityPar)
        ) {
            title = true
        }
        return title
    }

    /**
     * If customerAddressCompany has a "-" and its first part is not 1, address3 must contain ", "
     * (the building and floor pair). Otherwise the fill-in dialog opens and false is returned. A
     * company value without "-" always passes.
     */
    fun isAllDataAvail(position: Int): Boolean {
        val currentData: Data =  addressAdapter!!.list[addressAdapter!!.selectedPos]
        var isAllAv = true

        if (!TextUtils.isEmpty(currentData.attributes.customerAddressCompany) && currentData.attributes.customerAddressCompany
                .contains("-")
        ) {
            var spSplit = currentData.attributes.customerAddressCompany.split("-".toRegex()).toTypedArray()
            if (spSplit[0].toInt() != 1) {
                if (!currentData.attributes.customerAddressAddress3
                        .contains(", ")
                ) {
                    isAllAv = false
                }
            }
        }

        if (!isAllAv) {
            showAddressFieldMissing(
                activity = this@AddAddressesActivity,
                addressData = currentData,
                title = "",
                message = getString(R.string.txt_warning_add_building_number),
                confirmText = getString(R.string.txt_update),
                isShowCancel = true,
                showTitle = true,
                confirmListner = object : ReturnUpdatedAddress {
                    // The updated model from the dialog replaces the entry at position in
                    // addressList, and that row is redrawn, so the next tap reads the completed
                    // address.
                    override fun returnAddressData(addressModel: Data) {
                        addressList[position] = addressModel
                        addressAdapter!!.notifyItemChanged(position)
                    }
                })
        }

        return isAllAv
    }


    /**
     * Posts the selected address to the cart's basketAddress link. If that link or its href is
     * missing, only the progress dialog is hidden and the chain stops here.
     */
    private fun addBasketAddressData() {
        if (pdetails!!.links !=
            null && pdetails!!.links.basketAddress != null &&
            !TextUtils.isEmpty(pdetails!!.links.basketAddress.href)
        ) {
            setBasketAddressData(
                this@AddAddressesActivity,
                pdetails!!.links.basketAddress.href
            )
        } else {
            hideProgressDialog()
        }
    }

    private fun deleteBasketAddressData(
        mActivity: Activity,
        deleteAddressUrl: String,
        addressPos: Int
    ) {
        NetworkManager.deleteBasketAddressData(
            R.string.internet_connection_error_text,
            mActivity,
            deleteAddressUrl,
            true,
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<out Header>?,
                    errorResponse: String?,
                    throwable: Throwable?
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    hideProgressDialog()

                    EcomUtility.showToast(this@AddAddressesActivity, errorResponse!!)
                }

                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<out Header>?,
                    response: JSONObject?
                ) {
                    super.onSuccess(statusCode, headers, response)
                    // The old entry is removed locally only after the server confirms the delete;
                    // the size check keeps removeAt within the list. The new address is then
                    // posted, which continues the chain.
                    if (pdetails != null && pdetails!!.includedSelf != null &&
                        pdetails!!.includedSelf.size > addressPos
                    ) {
                        pdetails!!.includedSelf.removeAt(addressPos)
                    }
                    addBasketAddressData()
                }
            })
    }


    private fun setBasketAddressData(mActivity: Activity, url: String?) {
        // A null or 0.0 latitude stops the chain with an edit prompt, and no request is sent.
        if (addressAdapter!!.list[addressAdapter!!.selectedPos].attributes.customerAddressLatitude == null ||
            addressAdapter!!.list[addressAdapter!!.selectedPos].attributes.customerAddressLatitude == null ||
            addressAdapter!!.list[addressAdapter!!.selectedPos].attributes.customerAddressLatitude == 0.0
        ) {
            showDeleteAlertDialog(
                activity = this,
                title = "",
                message = getString(R.string.txt_address_invalid),
                confirmText = getString(R.string.txt_edit_address),
                isShowCancel = true,
                showTitle = true
            ) {
                editAddress(addressAdapter!!.selectedPos)
            }
            hideProgressDialog()
        } else {
            // url is non-null here, because addBasketAddressData calls this only after checking
            // that the href is non-empty.
            NetworkManager.setBasketAddressPostApi(
                R.string.internet_connection_error_text,
                mActivity,
                url!!,
                addressAdapter!!.list[addressAdapter!!.selectedPos],
                true,
                object : JsonHttpResponseHandler() {
                    override fun onStart() {
                        super.onStart()
                        showProgressDialog()
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<out Header>?,
                        errorResponse: String?,
                        throwable: Throwable?
                    ) {
                        super.onFailure(statusCode, headers, errorResponse, throwable)
                        hideProgressDialog()

                        EcomUtility.showToast(this@AddAddressesActivity, errorResponse!!)
                    }

                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<out Header>?,
                        response: JSONObject?
                    ) {
                        super.onSuccess(statusCode, headers, response)
                        hideProgressDialog()

                        val obj: AppCartDetailModel? =
                            Gson().fromJson(
                                response.toString(),
                                AppCartDetailModel::class.java
                            )

                        // Copies only the response's "basket/address" entries into pdetails and
                        // leaves the other cart entries as they were, so the next step can still
                        // find an earlier delivery service there.
                        if (pdetails != null && pdetails!!.includedSelf != null && obj != null &&
                            obj.includedSelf != null
                        ) {
                            val size: Int = obj.includedSelf.size
                            for (i in 0 until size) {
                                if (obj.includedSelf[i].type.equals(
                                        "basket/address",
                                        true
                                    )
                                ) {
                                    pdetails!!.includedSelf.add(obj.includedSelf[i])
                                }
                            }
                        }
                        // Records checkout step 2, then continues to the delivery service step.
                        addEcommerceStepsAnalytics(this@AddAddressesActivity, 2, "")
                        checkForDeliveryServiceAdded()
                    }
                })
        }
    }

    /**
     * Searches for a cart entry of type "basket/service" whose id is the String "delivery" (case
     * ignored). If one is found with a self link href, it is deleted before a fresh one is added;
     * otherwise addDeliveryMethod runs directly.
     */
    private fun checkForDeliveryServiceAdded() {
        var deliveryServicePos = -1
        var deliveryServiceDeleteUrl = ""

        var errorOccurredPos = -1
        if (pdetails!!.includedSelf.size > 0) {
            val includedSelfSize: Int = pdetails!!.includedSelf.size

            for (i in 0 until includedSelfSize) {
                try {
                    // Entries that are null or have a null id are skipped.
                    if (pdetails!!.includedSelf[i] != null && pdetails!!.includedSelf[i].id != null) {
                    } else {
                        continue
                    }

                    if (!TextUtils.isEmpty(pdetails!!.includedSelf[i].type)
                        && pdetails!!.includedSelf[i].type.equals(
                            "basket/service",
                            true
                        )
                    ) {
                        if (pdetails!!.includedSelf[i].id is String) {
                            val serviceIdPara = pdetails!!.includedSelf[i].id as String
                            if (serviceIdPara.equals("delivery", true)) {
                                deliveryServicePos = i
                                deliveryServiceDeleteUrl =
                                    pdetails!!.includedSelf[i].links.selfAllow.href
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                    // The index of an entry that threw is kept as a fallback position, used only
                    // when no delivery entry was found. Because the URL then stays empty, the
                    // check below still goes to addDeliveryMethod. Example: entries [address,
                    // throwing entry] give position 1 with an empty URL, so nothing is deleted.
                    errorOccurredPos = i
                    Log.e("TAG", "Something went wrong...")
                }
            }

            if (deliveryServicePos == -1) {
                deliveryServicePos = errorOccurredPos
            }
        }

        if (deliveryServicePos != -1 && !TextUtils.isEmpty(
                deliveryServiceDeleteUrl
            )
        ) {
            deleteDeliveryService(deliveryServicePos, deliveryServiceDeleteUrl)
        } else {
            addDeliveryMethod()
        }
    }

    private fun deleteDeliveryService(deliveryServicePos: Int, deliveryServiceDeleteUrl: String) {
        NetworkManager.deleteBasketApi(
            R.string.internet_connection_error_text,
            this@AddAddressesActivity,
            deliveryServiceDeleteUrl,
            true,
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<out Header>?,
                    errorResponse: String?,
                    throwable: Throwable?
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    hideProgressDialog()

                    EcomUtility.showToast(this@AddAddressesActivity, errorResponse!!)

                }

                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<out Header>?,
                    response: JSONObject?
                ) {
                    super.onSuccess(statusCode, headers, response)

                    // Removes the entry at the index that checkForDeliveryServiceAdded recorded,
                    // then adds the new delivery service.
                    pdetails!!.includedSelf.removeAt(deliveryServicePos)
                    addDeliveryMethod()

                }
            })
    }

    /**
     * Builds a service request with serviceType "delivery" and serviceId set to the second "-::-"
     * part of the selected address's customerAddressVatid, the part that isForAreaInformation
     * checked. If the cart has no basketService href, apiBasketUrl stays empty and is sent as it
     * is.
     */
    private fun addDeliveryMethod() {
        var apiBasketUrl = ""
        if (pdetails!!.links.basketService != null &&
            pdetails!!.links.basketService != null &&
            !TextUtils.isEmpty(pdetails!!.links.basketService.href)
        ) {
            apiBasketUrl = pdetails!!.links.basketService!!.href
            Log.e("TAG", "ApiBasketUrl$apiBasketUrl")
        }

        val basketProductObj = Data()
        basketProductObj.attributes = Attributes()
        val areaInformationParaArr =
            addressAdapter!!.list[addressAdapter!!.selectedPos]?.attributes?.customerAddressVatid.orEmpty()
                .split("-::-".toRegex()).toTypedArray()
        basketProductObj.attributes.serviceId = areaInformationParaArr[1]
        basketProductObj.attributes.serviceType = "delivery"

        NetworkManager.servicePostDeliveryPaymentApi(
            R.string.internet_connection_error_text,
            this@AddAddressesActivity,
            apiBasketUrl,
            true,
            basketProductObj,
            null,
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<out Header>?,
                    errorResponse: String?,
                    throwable: Throwable?
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    hideProgressDialog()
                    EcomUtility.showToast(this@AddAddressesActivity, errorResponse!!)
                }

                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<out Header>?,
                    response: JSONObject?
                ) {
                    super.onSuccess(statusCode, headers, response)
                    // The response replaces pdetails as a whole, so any code reading
                    // CartActivity's pdetails afterwards sees the server's current cart.
                    pdetails = Gson().fromJson(
                        response.toString(), AppCartDetailModel::class.java
                    )
                    hideProgressDialog()
                    moveOnNextBasketProcess()
                }
            })

    }

    /**
     * With the "openFromCheckout" extra, this screen returns RESULT_OK to its caller and closes.
     * Otherwise it opens CheckoutActivity under request code 1002, whose result onActivityResult
     * handles.
     */
    fun moveOnNextBasketProcess() {
        if (intent.hasExtra("openFromCheckout")) {
            val returnIntent = Intent()
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        } else {
            val intent = Intent(this, CheckoutActivity::class.java)
            startActivityForResult(intent, 1002)
        }
    }

    /**
     * Opens the map screen in add mode; its result returns under REQUEST_CODE_ADD_NEW_ADDRESS.
     */
    private fun addNewAddress() {
        val intent = (Intent(this, AddressMapsActivity::class.java))
        intent.putExtra("requestIsEditAddress", false)
        startActivityForResult(intent, AppConstants.REQUEST_CODE_ADD_NEW_ADDRESS)
    }

    /**
     * Passes the checkout outcome up to this screen's caller under "attr_order_placed_success".
     */
    private fun finishAct(isOrderPlaced: Boolean) {
        val returnIntent = Intent()
        returnIntent.putExtra("attr_order_placed_success", isOrderPlaced)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 100 from checkout is forwarded unchanged and this screen closes. A RESULT_OK
        // from checkout carries the order-placed flag up through finishAct.
        if (resultCode == 100 && requestCode == 1002) {
            setResult(resultCode, data)
            finish()
            return
        } else if (resultCode == RESULT_OK && requestCode == 1002) {
            finishAct(data!!.getBooleanExtra("attr_order_placed_success", false))
            return
        }
        else if (resultCode == Activity.RESULT_OK &&
            requestCode == AppConstants.REQUEST_CODE_ADD_NEW_ADDRESS
        ) {

            // Any successful add reloads the list. The success dialog appears only when the
            // returned intent marks the change as an edit.
            if (data != null && data.getBooleanExtra("requestIsEditAddress", false)) {
                showUpdateSuccessfullyDialog()
            }
            getUserAddressesApi()
        } else if (resultCode == RESULT_OK &&
            requestCode == AppConstants.REQUEST_CODE_EDIT_EXISTED_ADDRESS &&
            data != null && data.getBooleanExtra("requestIsEditAddress", false)
        ) {
            // After an edit, the list is reloaded from the server.
            getUserAddressesApi()
            showUpdateSuccessfullyDialog()
        }
    }

    /**
     * Reuses the confirm-dialog helper with an empty confirm action, so it only informs the user.
     */
    private fun showUpdateSuccessfullyDialog() {
        showDeleteAlertDialog(
            activity = this@AddAddressesActivity,
            title = getString(R.string.txt_success),
            message = getString(R.string.txt_your_address_successfully_updated_message),
            confirmText = getString(R.string.txt_ok),
            isShowCancel = true,
            showTitle = false,
            confirmListner = {})
    }

    /**
     * Holds the fetched entries in reversed order; row positions index into it in deleteAddress,
     * editAddress and isAllDataAvail.
     */
    private var addressList: MutableList<Data> = mutableListOf()

    /**
     * On success, stores the whole model in EcomUtility.appUserAddressesModel, reverses the
     * entries and builds a new adapter over them. For example, server order [A, B, C] is shown as
     * C, B, A. On failure, it shows the empty-state text and a toast.
     */
    private fun getUserAddressesApi() {

        NetworkManager.getUserAddressesApi(
            R.string.internet_connection_error_text,
            this@AddAddressesActivity,
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<out Header>?,
                    message: String?,
                    throwable: Throwable?
                ) {
                    super.onFailure(statusCode, headers, message, throwable)
                    hideProgressDialog()
                    tvAddressNotFound!!.visibility = View.VISIBLE
                    recycle_address!!.visibility = View.GONE

                    Toast.makeText(this@AddAddressesActivity, getString(R.string.txt_something_went_wrong),
                        Toast.LENGTH_SHORT).show()
                }

                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<out Header>?,
                    response: JSONObject?
                ) {
                    super.onSuccess(statusCode, headers, response)
                    hideProgressDialog()

                    // Storing the fetched addresses
                    val obj: AppUserAddressesModel =
                        Gson().fromJson(response.toString(), AppUserAddressesModel::class.java)
                    EcomUtility.appUserAddressesModel = obj

                    // A null or empty list shows the empty-state text; in cart mode it also opens
                    // the add screen.
                    if (obj.data != null && obj.data.size > 0) {
                        addressList = obj.data
                        addressList.reverse()
                        addressAdapter = AddressAdapter(this@AddAddressesActivity, openFrom, addressList)
                        recycle_address!!.adapter = addressAdapter
                        tvAddressNotFound!!.visibility = View.GONE
                        recycle_address!!.visibility = View.VISIBLE
                    } else {
                        if (openFrom.equals("openFromCartActivity", true)) {
                            addNewAddress()
                        }

                        tvAddressNotFound!!.visibility = View.VISIBLE
                        recycle_address!!.visibility = View.GONE
                    }
                    // Debug log with no data.
                    Log.e("fsh", "fdslkjfl")
                }
            })
    }

    private fun deleteUserAddressesApi(adapterPosition: Int, apiUrl: String) {
        NetworkManager.deleteUserAddressesApi(
            R.string.internet_connection_error_text,
            this@AddAddressesActivity,
            apiUrl,
            true,
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<out Header>?,
                    responseString: String?,
                    throwable: Throwable?
                ) {
                    super.onFailure(statusCode, headers, responseString, throwable)
                    // A failed delete only hides the dialog; the list is left unchanged.
                    hideProgressDialog()
                }

                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<out Header>?,
                    response: JSONObject?
                ) {
                    super.onSuccess(statusCode, headers, response)
                    hideProgressDialog()
                    // After the row is removed, the empty-state text and the list swap according
                    // to the remaining item count.
                    addressAdapter!!.notifyRemoveAddress(adapterPosition)
                    if (addressAdapter!!.itemCount == 0) {
                        tvAddressNotFound!!.visibility = View.VISIBLE
                        recycle_address!!.visibility = View.GONE
                    } else {
                        tvAddressNotFound!!.visibility = View.GONE
                        recycle_address!!.visibility = View.VISIBLE
                    }
                }
            })
    }

    /**
     * Created once and reused. setCancelable(false) keeps a back press from closing it
     * mid-request, and the isShowing check keeps overlapping requests from calling show twice.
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

    fun hideProgressDialog() {
        // Does nothing once the activity is finishing.
        if (isFinishing) return
        if (userDataFetchDialog != null) {
            if (userDataFetchDialog!!.isShowing) {
                userDataFetchDialog!!.dismiss()
            }
        }
    }

    /**
     * Asks for confirmation first. Only on confirm is the row's self link href read and the delete
     * request sent.
     */
    fun deleteAddress(position: Int) {
        showDeleteAlertDialog(
            activity = this@AddAddressesActivity,
            title = "",
            message = getString(R.string.txt_delete_address_confirm_message),
            confirmText = "",
            isShowCancel = true,
            showTitle = true
        ) {
            val urlPara: String = addressList[position].links.selfAllow.href
            deleteUserAddressesApi(position, urlPara)
        }
    }

    /**
     * Uses the same isAddressClick guard as the add button, so one tap opens one screen. It passes
     * the row index and that row's Data as extras, and the result returns under
     * REQUEST_CODE_EDIT_EXISTED_ADDRESS.
     */
    fun editAddress(adapterPosition: Int) {
        if (!isAddressClick) {
            isAddressClick = true
            val editAddresDialog = Intent(this, EditAddressActivity::class.java)
            editAddresDialog.putExtra("requestIsEditAddress", true)
            editAddresDialog.putExtra("postion", adapterPosition)
            editAddresDialog.putExtra("editAddressWith", addressList[adapterPosition])

            startActivityForResult(editAddresDialog, AppConstants.REQUEST_CODE_EDIT_EXISTED_ADDRESS)
        }
    }
}
