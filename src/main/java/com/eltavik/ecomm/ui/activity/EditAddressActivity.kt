/*
 * Activity that lets the user create a new delivery address or edit an existing one, then
 * validates the form and uploads it through NetworkManager. onCreate fills the form in one of two
 * ways: from a serialized Data passed as "editAddressWith" when "requestIsEditAddress" is true, or
 * from map extras through showDataFromMap. It then starts the map and fetches payment services,
 * whose delivery entries become the selectable address areas. Address type and area are picked in
 * SingleSelectionActivity and return through onActivityResult into selectedAddressPos and
 * selectedDeliveryMethodId, which the save click checks and both upload methods send. A successful
 * upload sets RESULT_OK and finishes the activity.
 */
package com.eltavik.ecomm.ui.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.eltavik.ecomm.R
import com.eltavik.ecomm.model.Attributes
import com.eltavik.ecomm.model.Data
import com.eltavik.ecomm.model.Included
import com.eltavik.ecomm.model.ServicePaymentModel
import com.eltavik.ecomm.network.NetworkManager
import com.eltavik.ecomm.other.AppConstants
import com.eltavik.ecomm.other.ECommLocaleHelperShopping
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper
import com.eltavik.ecomm.other.EcomUtility
import com.dravemex.syannahlibrary.location.LocationDetector
import com.eltavik.ecomm.other.ShopCustomCardButton
import com.eltavik.ecomm.other.ShopCustomInputTextLayout
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.loopj.android.http.JsonHttpResponseHandler
import cz.msebera.android.httpclient.Header
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * Acts as its own click listener for every button and as the map-ready callback; all form state
 * lives in the fields below and is read again at save time.
 */
class EditAddressActivity : BaseActivity(), View.OnClickListener, OnMapReadyCallback {

    /**
     * One dialog is created lazily and reused by every request; showProgressDialog and
     * hideProgessDialog are its only users.
     */
    private var userDataFetchDialog: ProgressDialog? = null
    private lateinit var editTextTitle: ShopCustomInputTextLayout
    /**
     * Position of the edited address in the caller's list, read from the "postion" extra. It stays
     * -1 when absent, and then no position or response is returned on success.
     */
    private var listPosition = -1
    private lateinit var editTextApartmentNumber: ShopCustomInputTextLayout
    private lateinit var editTextBuildingNumber: ShopCustomInputTextLayout
    private lateinit var editTextFloor: ShopCustomInputTextLayout
    private lateinit var editTextPhoneNumber: ShopCustomInputTextLayout
    private lateinit var tvRefineLocation: ShopCustomTextView
    private lateinit var textViewCountryCode: ShopCustomTextView
    private lateinit var textViewAddressType: ShopCustomInputTextLayout
    private lateinit var textViewAddressArea: ShopCustomInputTextLayout

    private lateinit var editTextStreet: ShopCustomInputTextLayout
    private lateinit var editTextArea: ShopCustomInputTextLayout

    /**
     * Holds the country id (customerAddressCountryid or the "countryCode" extra) and is sent as
     * is. It is separate from the dial code shown in textViewCountryCode.
     */
    private var countryCode: String = ""
    private var state: String = ""
    private var city: String = ""
    private var postalCode: String = ""
    private var title: String = ""
    /**
     * Loaded from R.array.arr_address_type in onCreate before any click can read it. Index 1 hides
     * apartment and floor, index 2 uses the apartment hint and error, and index 0 uses the office
     * ones.
     */
    private lateinit var addressTypeArr: Array<String>
    /**
     * Area labels shown in the area picker. It stays empty until the payment services response
     * arrives, and its index i matches deliveryServiceList[i].
     */
    private var addressAreaArr: Array<String> = arrayOf()
    /**
     * Index into addressTypeArr, or -1 while no type is chosen. Saving is blocked while it is -1.
     */
    private var selectedAddressPos: Int = -1
    /**
     * Id of the chosen delivery service, parsed from the saved "-::-" suffix or taken from
     * deliveryServiceList. While it is -1, saving is blocked.
     */
    private var selectedDeliveryMethodId: Int = -1

    /**
     * Both coordinates are nullable but get assigned in onCreate on either branch (defaulting to
     * 0.0), which onMapReady relies on when it unwraps them.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    private lateinit var supportMapFragment: SupportMapFragment
    private var mMap: GoogleMap? = null

    /**
     * Delivery services kept in the same order as listDelivery and addressAreaArr, so a picker
     * index maps straight to a service id.
     */
    private val deliveryServiceList: MutableList<Data> = ArrayList()

    override fun onClick(v: View) {
        when {
            // Dispatches on view id; any unknown id falls through to the empty else branch.
            v.id == R.id.back_btn -> {
                onBackPressed()
            }
            v.id == R.id.tv_refine_location -> {
                // Opens the map screen to refine the pin. The result returns under
                // REQUEST_CODE_EDIT_EXISTED_ADDRESS and is handled in onActivityResult.
                val intent =
                    Intent(this@EditAddressActivity, AddressMapsActivity::class.java)
                intent.putExtra("requestIsEditAddress", true)
                // City is appended only when present, e.g. title "Home" and city "Central" give
                // "Home, Central", while an empty city gives just "Home".
                val currentLoc = when {
                    !TextUtils.isEmpty(city) -> {
                        title + ", " + city
                    }
                    else -> {
                        title
                    }
                }
                intent.putExtra("currentLocation", currentLoc)
                intent.putExtra(
                    "street",
                    editTextTitle.text.toString()
                )
                intent.putExtra("latitude", latitude)
                intent.putExtra("longitude", longitude)
                intent.putExtra("city", city)
                intent.putExtra("countryCode", countryCode)
                startActivityForResult(intent, AppConstants.REQUEST_CODE_EDIT_EXISTED_ADDRESS)
            }
            v.id == R.id.textViewAddressType -> {
                // Preselects the option whose label equals the current text, ignoring case, and
                // falls back to selectedAddressPos (possibly -1) when nothing matches.
                var selectedPos: Int = selectedAddressPos
                for (it in addressTypeArr.indices) {
                    if (textViewAddressType.text.toString().equals(addressTypeArr[it], true)) {
                        selectedPos = it
                        break
                    }
                }
                val intent = Intent(
                    this@EditAddressActivity,
                    SingleSelectionActivity::class.java
                )
                intent.putExtra(
                    "screenTitle",
                    getString(R.string.txt_select_address_type)
                )
                intent.putExtra("optionArray", addressTypeArr)
                intent.putExtra("selectedPosition", selectedPos)
                // Both pickers share request code 591; the area picker adds type "addressArea" so
                // onActivityResult can tell the two results apart.
                startActivityForResult(intent, 591)
            }
            v.id == R.id.textViewAddressArea -> {
                val intent = Intent(
                    this@EditAddressActivity,
                    SingleSelectionActivity::class.java
                )
                // Unlike the type picker, the area picker falls back to the first option when the
                // current text matches no label.
                var selectedPos: Int = 0
                for (it in addressAreaArr.indices) {
                    if (textViewAddressArea.text.toString().equals(addressAreaArr[it], true)) {
                        selectedPos = it
                        break
                    }
                }
                intent.putExtra(
                    "screenTitle",
                    getString(R.string.txt_address_area_hint)
                )
                intent.putExtra("optionArray", addressAreaArr)
                intent.putExtra("selectedPosition", selectedPos)
                intent.putExtra("type", "addressArea")
                startActivityForResult(intent, 591)
            }
            // Checks run in a fixed order and stop at the first failure, which focuses that field
            // and shows a toast: title, address type, area, apartment number, floor, building,
            // area text, street. Only when all pass does it edit or add.
            v.id == R.id.tv_add_address -> {
                if ("".equals(editTextTitle.text.toString().trim { it <= ' ' })) {
                    editTextTitle.requestFocus()
                    Toast.makeText(
                        this@EditAddressActivity,
                        R.string.txt_err_enter_address_title,
                        Toast.LENGTH_SHORT
                    ).show()
                    return@onClick
                } else if (selectedAddressPos != -1 && !TextUtils.isEmpty(
                        textViewAddressType.text.toString().trim { it <= ' ' }
                    )
                ) {
                    if (selectedDeliveryMethodId != -1 && !TextUtils.isEmpty(
                            textViewAddressArea.text.toString().trim { it <= ' ' }
                        )
                    ) {
                        // Apartment number is required for every type except index 1. A toast
                        // appears only for index 2 or 0; other indices just get focus.
                        if (selectedAddressPos != 1
                            && TextUtils.isEmpty(editTextApartmentNumber.text.toString().trim { it <= ' ' })
                        ) {
                            editTextApartmentNumber.requestFocus()
                            if (selectedAddressPos == 2) {
                                Toast.makeText(
                                    this@EditAddressActivity,
                                    R.string.txt_apartment_number_err,
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else if (selectedAddressPos == 0) {
                                Toast.makeText(
                                    this@EditAddressActivity,
                                    R.string.txt_office_number_err,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            return@onClick
                        }
                        val addressTypeText: String =
                            textViewAddressType.text.toString().trim { it <= ' ' }
                        // Floor is required when the typed label equals entry 2 or entry 0 of
                        // addressTypeArr (case-insensitive), so this test uses the label text
                        // rather than selectedAddressPos.
                        if ((addressTypeText.equals(addressTypeArr[2], true) || addressTypeText.equals(addressTypeArr[0], true))) {
                            if (TextUtils.isEmpty(editTextFloor.text.toString().trim { it <= ' ' })) {
                                editTextFloor.requestFocus()
                                Toast.makeText(
                                    this@EditAddressActivity,
                                    R.string.txt_enter_floor_err,
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@onClick
                            }
                        }
                        if (TextUtils.isEmpty(editTextBuildingNumber.text.toString().trim { it <= ' ' })) {
                            editTextBuildingNumber.requestFocus()
                            Toast.makeText(
                                this@EditAddressActivity,
                                R.string.txt_building_number_err,
                                Toast.LENGTH_SHORT
                            ).show()
                            return@onClick
                        } else if (TextUtils.isEmpty(editTextArea.text.toString().trim { it <= ' ' })) {
                            editTextArea.requestFocus()
                            Toast.makeText(
                                this@EditAddressActivity,
                                R.string.txt_enter_zone_err,
                                Toast.LENGTH_SHORT
                            ).show()
                            return@onClick
                        } else if (TextUtils.isEmpty(editTextStreet.text.toString().trim { it <= ' ' })) {
                            editTextStreet.requestFocus()
                            Toast.makeText(
                                this@EditAddressActivity,
                                R.string.txt_enter_street_err,
                                Toast.LENGTH_SHORT
                            ).show()
                            return@onClick
                        } else if (intent != null
                            && intent.getBooleanExtra("requestIsEditAddress", false)
                            && intent.hasExtra("editAddressWith")
                        ) {
                            val mAddressDetails: Data =
                                intent.getSerializableExtra("editAddressWith") as Data
                            if (mAddressDetails.links != null && mAddressDetails.links.selfAllow != null
                                && !TextUtils.isEmpty(mAddressDetails.links?.selfAllow?.href)
                            ) {
                                val selfAllow =
                                    mAddressDetails.links?.selfAllow?.href as String
                                editAddressData(this@EditAddressActivity, selfAllow)
                            }
                            return@onClick
                        }
                        // Reached only when the screen was not opened to edit an address, which
                        // creates a new one.
                        addAddressData(this@EditAddressActivity)
                        return@onClick
                    }
                    // Reached when the type is set but no delivery area is chosen.
                    textViewAddressArea.requestFocus()
                    Toast.makeText(
                        this@EditAddressActivity,
                        R.string.txt_address_area_error,
                        Toast.LENGTH_SHORT
                    ).show()
                    return@onClick
                }
                textViewAddressType.requestFocus()
                Toast.makeText(
                    this@EditAddressActivity,
                    R.string.txt_select_address_type_err,
                    Toast.LENGTH_SHORT
                ).show()
                return@onClick
            }
            else -> {
            }
        }
    }

    fun addEmojiFilter() {
        // Assigning the array replaces any filters already on the title field, so EMOJI_FILTER
        // becomes the only filter there.
        editTextTitle.getInputTextEdittext().filters = arrayOf(EMOJI_FILTER)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_address)
        val context = this
        findViewById<View>(R.id.back_btn).setOnClickListener(this@EditAddressActivity)
        // Must be loaded before any click or updateAreaName reads addressTypeArr.
        addressTypeArr = resources.getStringArray(R.array.arr_address_type)
        textViewCountryCode = findViewById(R.id.textViewCountryCode)
        textViewAddressType = findViewById(R.id.textViewAddressType)
        textViewAddressArea = findViewById(R.id.textViewAddressArea)
        // Both pickers are input layouts opened by click only; EcomUtility.disableCustomOptions is
        // applied to them before their listeners are set.
        EcomUtility.disableCustomOptions(textViewAddressType)
        EcomUtility.disableCustomOptions(textViewAddressArea)
        tvRefineLocation = findViewById(R.id.tv_refine_location)
        tvRefineLocation.setOnClickListener(this@EditAddressActivity)
        editTextApartmentNumber = findViewById(R.id.editTextApartmentNumber)
        editTextBuildingNumber = findViewById(R.id.editTextBuildingNumber)
        editTextFloor = findViewById(R.id.editTextFloor)

        editTextTitle = findViewById(R.id.editTextAddressTitle)
        editTextStreet = findViewById(R.id.editTextStreet)
        editTextArea = findViewById(R.id.editTextArea)

        editTextPhoneNumber = findViewById(R.id.editTextPhoneNumber)
        // Attaches the digits-only watcher to the inner EditText of the phone layout.
        addTextChangeListnerForNumber(
            context,
            editTextPhoneNumber.inputTextEdittext as EditText,
            false
        )
        val textViewToolbarTitle: ShopCustomTextView = findViewById(R.id.position_txt)
        val tvAddAddress: ShopCustomCardButton = findViewById(R.id.tv_add_address)
        addEmojiFilter()
        // Edit mode. Every form value is rebuilt from the serialized Data and its encoded
        // attribute strings.
        if (intent != null && intent.getBooleanExtra("requestIsEditAddress", false)) {
            val mAddressDetails: Data =
                intent.getSerializableExtra("editAddressWith") as Data
            listPosition = intent.getIntExtra("postion", -1)
            // A null coordinate becomes 0.0, so latitude and longitude are never null once
            // onCreate finishes.
            latitude = mAddressDetails.attributes.customerAddressLatitude as Double? ?: 0.0
            longitude = mAddressDetails.attributes.customerAddressLongitude as Double? ?: 0.0
            state = mAddressDetails.attributes.customerAddressState ?: ""
            city = mAddressDetails.attributes.customerAddressCity ?: ""
            title = mAddressDetails.attributes.customerAddressTitle ?: ""
            countryCode = mAddressDetails.attributes.customerAddressCountryid ?: ""
            postalCode = mAddressDetails.attributes.customerAddressPostal ?: ""
            textViewToolbarTitle.text = getString(R.string.txt_edit_address)
            tvAddAddress.setText(R.string.txt_save)
            editTextTitle.setText("" + title)

            val customerAddressAddress1 =
                mAddressDetails.attributes.customerAddressAddress1
            // address1 holds "area, street". For example "12, 345" gives area "12" and street
            // "345", while "345" alone gives street "345" and area falls back to the title.
            val customerAddressAddress =
                customerAddressAddress1.split(", ")
            val area: String =
                if (customerAddressAddress.size > 1) customerAddressAddress[0] else title
            val street: String =
                if (customerAddressAddress.size > 1) customerAddressAddress[1] else if (customerAddressAddress.isNotEmpty()) customerAddressAddress[0] else ""

            // Only values that EcomUtility.checkIsNumberic accepts are shown; anything else leaves
            // the field empty.
            editTextArea.setText("" + if (EcomUtility.checkIsNumberic(area)) area else "")
            editTextStreet.setText("" + if (EcomUtility.checkIsNumberic(street)) street else "")

            if (!TextUtils.isEmpty(mAddressDetails.attributes.customerAddressCompany)) {
                // company holds "index-label". For example "2-Apartment" sets selectedAddressPos
                // to 2 and shows "Apartment"; without a dash the whole text is shown and the index
                // stays -1.
                if (mAddressDetails.attributes.customerAddressCompany.contains("-")) {
                    val addressType =
                        mAddressDetails.attributes.customerAddressCompany.split("-")
                    selectedAddressPos = (addressType[0]).toInt()
                    textViewAddressType.setText("" + addressType[1])
                } else {
                    textViewAddressType.setText("" + mAddressDetails.attributes.customerAddressCompany)
                }
            }
            if (!TextUtils.isEmpty(mAddressDetails.attributes.customerAddressVatid)) {
                val customerAddressVatId = mAddressDetails.attributes.customerAddressVatid
                // vatid holds "label-::-id", the same form the upload methods build. For example
                // "Zone A-::-7" shows "Zone A" and sets selectedDeliveryMethodId to 7.
                if (customerAddressVatId.contains("-::-")) {
                    val addressArea = customerAddressVatId.split("-::-")
                    selectedDeliveryMethodId = (addressArea[1]).toInt()
                    textViewAddressArea.setText("" + addressArea[0])
                } else {
                    textViewAddressArea.setText(
                        "" + customerAddressVatId
                    )
                }
            }
            // Runs after selectedAddressPos is restored so the hint and field visibility match the
            // saved type.
            updateFloorVisibility()
            val customerAddressAddress3 =
                mAddressDetails.attributes.customerAddressAddress3
            // Stays true when address3 is empty or has at least two parts, and then address2 is
            // treated as the building number.
            var areaType: Boolean = true

            if (customerAddressAddress3.isNotEmpty()) {
                // address3 holds "apartment, floor". For example "5, 3" gives apartment "5" and
                // floor "3". A single part such as "3" becomes the floor, and the apartment number
                // is taken from address2 instead.
                val addArr =
                    customerAddressAddress3.split(", ")
                areaType = addArr.size > 1
                val floor: String =
                    if (addArr.size > 1) addArr[1] else if (addArr.isNotEmpty()) addArr[0] else ""
                val apartmentNum: String =
                    if (addArr.size > 1) addArr[0] else mAddressDetails.attributes.customerAddressAddress2

                editTextFloor.setText(if (EcomUtility.checkIsNumberic(floor)) floor else "")
                editTextApartmentNumber.setText(
                    "" + if (EcomUtility.checkIsNumberic(apartmentNum)) apartmentNum else ""
                )

            }

            // With a one-part address3, address2 was already used as the apartment number, so it
            // fills the building field only for type index 1.
            if (areaType || selectedAddressPos == 1) {
                editTextBuildingNumber.setText(
                    if (EcomUtility.checkIsNumberic(mAddressDetails.attributes.customerAddressAddress2)) mAddressDetails.attributes.customerAddressAddress2 else ""
                )
            }

            if (mAddressDetails.attributes != null && !TextUtils.isEmpty(
                    mAddressDetails.attributes.customerAddressTelephone
                )
            ) {
                val phoneNumberWithCode =
                    mAddressDetails.attributes.customerAddressTelephone
                // A leading "+" is dropped, and then the saved user mobile code is removed from the
                // start of the stored telephone. For example, "+97455512345" with code "974" becomes
                // "55512345".
                val phoneNumberSubString = (phoneNumberWithCode.removePrefix("+").removePrefix(
                    ("" + ECommSharedPreferencesHelper.getInstance(
                        context
                    ).getString("userMobileCode", "")).removePrefix("+")
                ))
                // A second "+" check covers a number that still starts with "+" after the code
                // removal above.
                var finalNumber = phoneNumberSubString
                if (finalNumber.startsWith("+")) {
                    finalNumber = finalNumber.substring(1)
                }
                editTextPhoneNumber.setText(finalNumber)
                // The "+" goes before the code for English and after it for any other language,
                // e.g. "+974" versus "974+".
                if (ECommLocaleHelperShopping.getLanguage(context)
                        .equals("en", true)
                ) {
                    textViewCountryCode.setText(
                        "+" + ECommSharedPreferencesHelper.getInstance(
                            context
                        ).getString("userMobileCode", "")
                    )
                } else {
                    textViewCountryCode.setText(
                        "" + ECommSharedPreferencesHelper.getInstance(
                            context
                        ).getString("userMobileCode", "") + "+"
                    )
                }
            }
            tvRefineLocation.visibility = View.VISIBLE
        } else {
            tvRefineLocation.visibility = View.GONE
            tvAddAddress.setText(R.string.txt_add_address)
            textViewToolbarTitle.text = getString(R.string.txt_new_address)
            showDataFromMap(intent)
        }
        findViewById<View>(R.id.textViewAddressType).setOnClickListener(
            this@EditAddressActivity
        )
        textViewAddressArea.setOnClickListener(this@EditAddressActivity)
        tvAddAddress.setOnClickListener(this@EditAddressActivity)
        // The map is only a preview: its view is made non-clickable here and scrolling is turned
        // off in onMapReady.
        supportMapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        supportMapFragment.getMapAsync(this@EditAddressActivity)
        supportMapFragment.requireView().isClickable = false
        // Fetched on every create; the delivery services in the response become the area options.
        getPaymentServiceApi(this)
    }

    private fun hideProgessDialog() {
        // Skips dismissal while the activity is finishing and tolerates a dialog that was never
        // created.
        if (!isFinishing && userDataFetchDialog != null && userDataFetchDialog!!.isShowing) userDataFetchDialog!!.dismiss()
    }

    private fun showProgressDialog() {
        // Reuses the same dialog across requests, so overlapping requests share one dialog and the
        // first to finish hides it.
        if (userDataFetchDialog == null) userDataFetchDialog =
            ProgressDialog(this)
        userDataFetchDialog!!.setCancelable(false)
        userDataFetchDialog!!.setMessage(getString(R.string.please_wait_info))
        if (userDataFetchDialog != null && !(userDataFetchDialog!!.isShowing)) userDataFetchDialog!!.show()
    }

    private fun getPaymentServiceApi(context: Activity) {
        // Asks for services with text, price and media included. The success path builds the area
        // list, and the failure path shows the server's response string.
        NetworkManager.getPaymentServiceApi(
            R.string.internet_connection_error_text,
            context,
            "text,price,media",
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<out Header>,
                    responseString: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, responseString, throwable)
                    hideProgessDialog()
                    EcomUtility.showToast(this@EditAddressActivity, responseString)
                }

                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<out Header>,
                    response: JSONObject
                ) {
                    super.onSuccess(statusCode, headers, response)
                    hideProgessDialog()
                    val servicePaymentModel = Gson().fromJson(
                        response.toString(),
                        ServicePaymentModel::class.java
                    )
                    initServicePayment(servicePaymentModel)
                }
            }
        )
    }

    /**
     * Resolves each service's relationship references against the included entries, then keeps
     * delivery services as area options. Included items are keyed "type-id", e.g. type "price"
     * with id "3" becomes "price-3", and a reference with no matching key is skipped.
     */
    private fun initServicePayment(servicePaymentModel: ServicePaymentModel) {
        val list: HashMap<String, Included> = HashMap()
        for (i in 0 until servicePaymentModel.included.size) {
            list[servicePaymentModel.included[i].type + "-" + servicePaymentModel.included[i].id] =
                servicePaymentModel.included[i]
        }
        var map: HashMap<String, Any> = HashMap()
        // For each service, price and text references become maps keyed by priceType and textType,
        // and media references become a list under the single key "media". Each map is stored in
        // valueData on its relationship.
        for (i in 0 until servicePaymentModel.data.size) {
            if (servicePaymentModel.data != null && servicePaymentModel.data.size > 0 && servicePaymentModel.data[i].relationships != null && servicePaymentModel.data[i].relationships.price != null && servicePaymentModel.data[i].relationships.price.data != null) {
                for (j in 0 until servicePaymentModel.data[i].relationships.price.data.size) {
                    if (list.containsKey(servicePaymentModel.data[i].relationships.price.data[j].type + "-" + servicePaymentModel.data[i].relationships.price.data[j].id)) {
                        map.put(
                            list[servicePaymentModel.data[i].relationships.price.data[j].type + "-" + servicePaymentModel.data[i].relationships.price.data[j].id]!!.attributes.priceType,
                            list[servicePaymentModel.data[i].relationships.price.data[j].type + "-" + servicePaymentModel.data[i].relationships.price.data[j].id]!!.attributes
                        )
                    }
                }
                servicePaymentModel.data[i].relationships.price.valueData = map
            }
            // A fresh text map is made for every service, so one service's text entries never mix
            // into another's.
            var map2: HashMap<String, Any> = HashMap()
            if (servicePaymentModel.data != null && servicePaymentModel.data.size > 0 && servicePaymentModel.data[i].relationships != null && servicePaymentModel.data[i].relationships.text != null && servicePaymentModel.data[i].relationships.text.data != null) {
                for (j in 0 until servicePaymentModel.data[i].relationships.text.data.size) {
                    if (list.containsKey(servicePaymentModel.data[i].relationships.text.data[j].type + "-" + servicePaymentModel.data[i].relationships.text.data[j].id)) {
                        map2.put(
                            list[servicePaymentModel.data[i].relationships.text.data[j].type + "-" + servicePaymentModel.data[i].relationships.text.data[j].id]!!.attributes.textType,
                            list[servicePaymentModel.data[i].relationships.text.data[j].type + "-" + servicePaymentModel.data[i].relationships.text.data[j].id]!!.attributes
                        )
                    }
                }
                servicePaymentModel.data[i].relationships.text.valueData = map2
            }
            map = HashMap()
            if (servicePaymentModel.data != null && servicePaymentModel.data.size > 0 && servicePaymentModel.data[i].relationships != null && servicePaymentModel.data[i].relationships.media != null && servicePaymentModel.data[i].relationships.media.data != null) {
                val mediaList: ArrayList<Attributes> = ArrayList()
                for (j in 0 until servicePaymentModel.data[i].relationships.media.data.size) {
                    if (list.containsKey(servicePaymentModel.data[i].relationships.media.data[j].type + "-" + servicePaymentModel.data[i].relationships.media.data[j].id)) {
                        mediaList.add(
                            list[servicePaymentModel.data[i].relationships.media.data[j].type + "-" + servicePaymentModel.data[i].relationships.media.data[j].id]!!.attributes
                        )
                    }
                }
                map.put(
                    "media",
                    mediaList
                )
                servicePaymentModel.data[i].relationships.media.valueData = map
            }
        }
        Log.d("servicePaymentModel", "" + servicePaymentModel)

        // Keeps services whose serviceType is "delivery" (case-insensitive) and whose serviceCode
        // is not "free_delivery". Each one's name is its text entry stored under "name".
        listDelivery = ArrayList()
        for (i in 0 until servicePaymentModel.data.size) {
            if (servicePaymentModel.data != null && servicePaymentModel.data[i] != null) {
                if (servicePaymentModel.data[i].attributes != null && !TextUtils.isEmpty(
                        servicePaymentModel.data[i].attributes.serviceType
                    ) && servicePaymentModel.data[i].attributes.serviceType
                        .equals("delivery", true) && !servicePaymentModel.data[i].attributes.serviceCode.equals(
                        "free_delivery",
                        true
                    )
                ) {
                    // The service and its name are added together, so index i in
                    // deliveryServiceList and listDelivery refers to the same service.
                    deliveryServiceList.add(servicePaymentModel.data[i])
                    val nametext =
                        (servicePaymentModel.data[i].relationships.text.valueData["name"] as Attributes).textContent
                    listDelivery.add(nametext)
                }
            }
        }
        // Copies the names into the array the area picker is given.
        addressAreaArr = Array(listDelivery.size, init = { "" })
        for (i in 0 until listDelivery.size) {
            addressAreaArr[i] = listDelivery[i]
        }
        // Runs after the options exist, so labels restored in onCreate are replaced by the
        // matching option names.
        updateAreaName()
    }

    private fun updateAreaName() {
        // Finds the service whose numeric id equals selectedDeliveryMethodId and shows its name.
        // If no id matches, the text set in onCreate stays.
        for (it in deliveryServiceList.indices) {
            if (selectedDeliveryMethodId == deliveryServiceList[it].id.toInt()) {
                textViewAddressArea.setText(addressAreaArr[it])
                break
            }
        }
        addressTypeArr.indices.forEach {
            if (selectedAddressPos == it) {
                textViewAddressType.setText(addressTypeArr[it])
                return@forEach
            }
        }
    }

    /**
     * Used for a new address with the launching intent, and again with the map result after a
     * refine. A null intent leaves coordinates at 0.0 and text values empty.
     */
    private fun showDataFromMap(intent: Intent?) {
        latitude = intent?.getDoubleExtra("latitude", 0.0) ?: 0.0
        longitude = intent?.getDoubleExtra("longitude", 0.0) ?: 0.0
        state = intent?.getStringExtra("state") ?: ""
        city = intent?.getStringExtra("city") ?: ""
        title = intent?.getStringExtra("title") ?: ""
        countryCode = intent?.getStringExtra("countryCode") ?: ""
        postalCode = intent?.getStringExtra("postalCode") ?: ""
        var userMobileCode = ECommSharedPreferencesHelper.getInstance(this).getString(
            "userMobileCode",
            ""
        )
        // A stored code without "+" gets one in front for English and behind for other languages,
        // e.g. "974" becomes "+974" or "974+".
        if (!userMobileCode.startsWith("+")) {
            if (ECommLocaleHelperShopping.getLanguage(this@EditAddressActivity)
                    .equals("en", true)
            ) {
                userMobileCode = "+" + userMobileCode
            } else {
                userMobileCode = userMobileCode + "+"
            }
        }
        textViewCountryCode.setText("" + userMobileCode)
        // The phone field is reset to the saved user mobile number, replacing anything typed
        // before.
        editTextPhoneNumber.setText(
            "" + ECommSharedPreferencesHelper.getInstance(
                this@EditAddressActivity
            ).getString("userMobileNumber", "")
        )

        editTextTitle.setText(intent?.getStringExtra("title") ?: "")
        // Apartment, building and floor are cleared because they belong to the previous location.
        editTextApartmentNumber.setText("")
        editTextBuildingNumber.setText("")
        editTextFloor.setText("")
    }

    /**
     * Reads the form as it stands at save time and sends it to reqUrl, the address's selfAllow
     * link.
     */
    private fun editAddressData(context: Activity, reqUrl: String) {
        val addressType = textViewAddressType.text.toString().trim { it <= ' ' }
        // Area is sent as "label-::-id", e.g. "Zone A-::-7", which onCreate splits again when the
        // address is edited later.
        val addressArea = textViewAddressArea.text.toString().trim { it <= ' ' } + ("-::-" + selectedDeliveryMethodId)
        val apartmentNumber: String = editTextApartmentNumber.text.toString().trim { it <= ' ' }
        val buildingNumber: String = editTextBuildingNumber.text.toString().trim { it <= ' ' }
        // Floor is sent empty for type index 1, whose floor field is hidden.
        var floor: String = ""
        if (selectedAddressPos != 1) {
            floor = editTextFloor.text.toString().trim { it <= ' ' }
        }
        val street: String = editTextStreet.text.toString().trim { it <= ' ' }
        val area: String = editTextArea.text.toString().trim { it <= ' ' }

        val title: String = editTextTitle.text.toString().trim { it <= ' ' }

        // Every "+" is stripped from the displayed code and one is put in front, so both "+974"
        // and "974+" become "+974".
        val countryCode: String = "+" + this.textViewCountryCode.text.toString().replace("+", "")
        val phoneNumber: String = editTextPhoneNumber.text.toString().trim { it <= ' ' }
        var phoneTelephoneAddress = ""
        // The phone is sent as code plus number, e.g. "+974" and "55512345" give "+97455512345".
        // An empty number sends an empty string with no code.
        if (!TextUtils.isEmpty(phoneNumber)) {
            phoneTelephoneAddress = countryCode + phoneNumber
        }
        NetworkManager.editAddressData(
            R.string.internet_connection_error_text,
            context,
            reqUrl,
            title,
            selectedAddressPos,
            addressType,
            apartmentNumber,
            buildingNumber,
            floor,
            street,
            area,
            city,
            postalCode,
            phoneTelephoneAddress,
            this.countryCode,
            state,
            latitude,
            longitude,
            addressArea,
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<out Header>,
                    responseString: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, responseString, throwable)
                    hideProgessDialog()
                    EcomUtility.showToast(this@EditAddressActivity, responseString)
                }

                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<out Header>,
                    response: JSONObject
                ) {
                    super.onSuccess(statusCode, headers, response)
                    hideProgessDialog()
                    // Here intent is the activity's launching intent. The Intent created inside
                    // this block shadows it for the result.
                    if (intent != null && intent.getBooleanExtra(
                            "requestIsEditAddress",
                            false
                        )
                    ) {
                        val intent = Intent()
                        intent.putExtra("requestIsEditAddress", true)
                        // Position and response text are returned only when the caller passed a
                        // position, so the caller can update that entry in place.
                        if (listPosition != -1) {
                            intent.putExtra("postion", listPosition)
                            intent.putExtra("addressData", "" + response)
                        }
                        setResult(Activity.RESULT_OK, intent)
                    } else {
                        setResult(Activity.RESULT_OK)
                    }
                    finish()
                }
            }
        )
    }

    /**
     * Builds the same values as editAddressData and creates a new address. A successful response
     * is not returned to the caller; only RESULT_OK is set.
     */
    private fun addAddressData(context: Activity) {
        val addressType: String = textViewAddressType.text.toString().trim { it <= ' ' }
        val addressArea = textViewAddressArea.text.toString().trim { it <= ' ' } + ("-::-" + selectedDeliveryMethodId)
        val apartmentNumber: String = editTextApartmentNumber.text.toString().trim { it <= ' ' }
        val buildingNumber: String = editTextBuildingNumber.text.toString().trim { it <= ' ' }

        var floor: String = ""
        if (selectedAddressPos != 1) {
            floor = editTextFloor.text.toString().trim { it <= ' ' }
        }
        val street: String = editTextStreet.text.toString().trim { it <= ' ' }
        val area: String = editTextArea.text.toString().trim { it <= ' ' }

        val title: String = editTextTitle.text.toString().trim { it <= ' ' }

        val countryCode: String = "+" + this.textViewCountryCode.text.toString().replace("+", "")
        val phoneNumber: String = editTextPhoneNumber.text.toString().trim { it <= ' ' }
        var phoneTelephoneAddress: String = ""
        if (!TextUtils.isEmpty(phoneNumber)) {
            phoneTelephoneAddress = countryCode + phoneNumber
        }
        NetworkManager.addAddressData(
            R.string.internet_connection_error_text,
            context,
            title,
            selectedAddressPos,
            addressType,
            apartmentNumber,
            buildingNumber,
            floor,
            street,
            area,
            city,
            postalCode,
            phoneTelephoneAddress,
            this.countryCode,
            state,
            latitude,
            longitude,
            addressArea,
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<out Header>,
                    responseString: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, responseString, throwable)
                    hideProgessDialog()
                    EcomUtility.showToast(this@EditAddressActivity, responseString)
                }

                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<out Header>,
                    response: JSONObject
                ) {
                    super.onSuccess(statusCode, headers, response)
                    hideProgessDialog()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both picker results use request code 591; the "type" extra decides whether the index is
        // an area or an address type.
        if (resultCode == Activity.RESULT_OK && requestCode == 591) {
            if (data!!.hasExtra("selectedOptionPos")) {
                if (data.getStringExtra("type") == "addressArea") {
                    val selectedIndex: Int = data.getIntExtra("selectedOptionPos", 0)
                    // The returned index is used directly into addressAreaArr and
                    // deliveryServiceList, which were built in the same order.
                    textViewAddressArea.setText(addressAreaArr[selectedIndex])
                    val selectedId = deliveryServiceList[selectedIndex].id
                    selectedDeliveryMethodId = selectedId.toInt()
                } else {
                    selectedAddressPos = data.getIntExtra("selectedOptionPos", 0)
                    textViewAddressType.setText("" + addressTypeArr[selectedAddressPos])
                    // Type changes can hide or show the apartment and floor fields, so visibility
                    // is updated right away.
                    updateFloorVisibility()
                }
                return
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == AppConstants.REQUEST_CODE_EDIT_EXISTED_ADDRESS) {
            val tmpLat = data!!.getDoubleExtra("latitude", 0.0)
            val tmpLong = data.getDoubleExtra("longitude", 0.0)
            // The form is reloaded only when both coordinates differ. For example, a new latitude
            // with the same longitude keeps the current form.
            if (latitude != tmpLat && longitude != tmpLong) {
                showDataFromMap(data)
            }
        }
    }

    private fun updateFloorVisibility() {
        // Index 2 gets the txt_apartment_number hint; every other index, including -1, gets
        // txt_office_number.
        editTextApartmentNumber.hint = "" + if (selectedAddressPos == 2) {
            getString(R.string.txt_apartment_number)
        } else {
            getString(R.string.txt_office_number)
        }

        // Type index 1 hides apartment and floor together with their cards, matching the save
        // checks that skip both for that index.
        if (selectedAddressPos == 1) {
            findViewById<View>(R.id.card_view_apartment_no).visibility = View.GONE
            findViewById<View>(R.id.card_view_floor).visibility = View.GONE
            editTextApartmentNumber.visibility = View.GONE
            editTextFloor.visibility = View.GONE
        } else {
            findViewById<View>(R.id.card_view_apartment_no).visibility = View.VISIBLE
            findViewById<View>(R.id.card_view_floor).visibility = View.VISIBLE
            editTextApartmentNumber.visibility = View.VISIBLE
            editTextFloor.visibility = View.VISIBLE
        }
    }

    companion object {
        fun addTextChangeListnerForNumber(
            context: Context?, numberEdit: EditText?,
            isDecimal: Boolean
        ) {
            // Allowed characters are the ASCII digits plus the ten characters U+0660 to U+0669;
            // decimal mode adds ".". The anchored "*" also accepts an empty string.
            val exp: String = if (!isDecimal) {
                "^[0123456789\u0660\u0661\u0662\u0663\u0664\u0665\u0666\u0667\u0668\u0669]*$"
            } else {
                "^[.0123456789\u0660\u0661\u0662\u0663\u0664\u0665\u0666\u0667\u0668\u0669]*$"
            }
            numberEdit!!.addTextChangedListener(object : TextWatcher {
                var currentText: String? = ""
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Saves the text before each change so an invalid change can be undone.
                    currentText = s.toString()
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                    val number = s.toString()
                    // When characters were inserted, only the last character of the whole text is
                    // tested. For example, typing "a" at the end of "123" gives "123a", which
                    // fails and reverts to "123".
                    if (count > 0 && number.isNotEmpty()) {
                        val lastChar = number[number.length - 1]
                        if (!checkRegExp(
                                exp,
                                lastChar.toString()
                            )
                        ) {
                            Toast.makeText(
                                context,
                                context?.getString(R.string.txt_only_digits_allowed),
                                Toast.LENGTH_SHORT
                            ).show()
                            // setText runs this watcher again, and its beforeTextChanged
                            // overwrites currentText with the rejected text. Resetting currentText
                            // afterwards stores the accepted text again.
                            numberEdit.setText(currentText)
                            numberEdit.setSelection(
                                numberEdit.text.length
                            )
                            currentText = numberEdit.text.toString()
                        }
                    } else if (s.toString().isNotEmpty()) {
                        if (!checkRegExp(
                                exp,
                                s.toString()
                            )
                        ) {
                            Toast.makeText(
                                context,
                                context?.getString(R.string.txt_only_digits_allowed),
                                Toast.LENGTH_SHORT
                            ).show()
                            numberEdit.setText(currentText)
                            numberEdit.setSelection(
                                numberEdit.text.length
                            )
                            currentText = numberEdit.text.toString()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }

        fun checkRegExp(regExp: String?, value: String?): Boolean {
            // A null or empty pattern accepts any value. Otherwise matches() requires the entire
            // value to match, not just a part of it.
            return if (regExp == null || regExp.equals("", true)) {
                true
            } else {
                val pattern: Pattern = Pattern.compile(regExp)
                val matcher: Matcher = pattern.matcher(value)
                matcher.matches()
            }
        }

        /**
         * Following the InputFilter contract, returning "" drops the whole inserted chunk and
         * returning null keeps it unchanged.
         */
        var EMOJI_FILTER: InputFilter =
            InputFilter { source, start, end, dest, dstart, dend ->
                for (index in start until end) {
                    val type = Character.getType(source.get(index))
                    // A single surrogate or OTHER_SYMBOL character rejects the entire insertion,
                    // so pasting "Home" together with an emoji inserts nothing.
                    if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                        return@InputFilter ""
                    }
                }
                null
            }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Scrolling is turned off so the preview stays fixed on the address location.
        mMap = googleMap
        googleMap.uiSettings.isScrollGesturesEnabled = false
        LocationDetector(this, null, supportFragmentManager, googleMap)
            .detectLocation()
        // latitude and longitude were set in onCreate before getMapAsync was called, so both are
        // non-null here. Zoom comes from the "cameraPos" extra, or 17.5 by default.
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude!!, longitude!!),
                if (intent != null && intent.hasExtra("cameraPos")) {
                    intent.getFloatExtra("cameraPos", 17.5f)
                } else {
                    17.5f
                }
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Both branches log the same screen name, so edit and add views are reported identically.
        if (intent != null && intent.getBooleanExtra(
                "requestIsEditAddress",
                false
            )
        ) {
            AnalyticsDataHandle.logEventForScreenViews(this, "EcommAddNewAddressPage")
        } else {
            AnalyticsDataHandle.logEventForScreenViews(this, "EcommAddNewAddressPage")
        }
    }

    /**
     * Assigned only in initServicePayment, so it must not be read before the payment services
     * response has been handled.
     */
    lateinit var listDelivery: ArrayList<String>
}
