/*
 * Lets the user pick a point on a Google map and turns it into address fields that are returned to
 * the caller or passed on to EditAddressActivity. Control runs from onCreate through
 * checkGpsPermission, the permission dialog and the location-services check, then to an async map
 * load that ends in onMapReady. Map taps, camera stops, the current-location controls and search
 * results all write latitude and longitude; the first three then call startServiceViaLatLong. That
 * method reverse-geocodes with the platform Geocoder and, only when that gives no text, asks the
 * server through NetworkManager. Its output lands in shared fields (country, city, title,
 * postalCode and others), which the continue button packs into an Intent.
 */
package com.eltavik.ecomm.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat

import com.lorlerex.DialogClickListner
import com.lorlerex.utility.BaseUtility
import com.eltavik.ecomm.R
import com.eltavik.ecomm.network.NetworkManager
import com.eltavik.ecomm.other.AppConstants
import com.eltavik.ecomm.other.EcomUtility
import com.dravemex.syannahlibrary.location.LocationDetected
import com.dravemex.syannahlibrary.location.LocationDetector
import com.eltavik.ecomm.other.ResponseParser
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.loopj.android.http.JsonHttpResponseHandler

import cz.msebera.android.httpclient.Header

import java.util.HashMap
import java.util.Locale

import org.json.JSONObject

/**
 * Acts as its own map-ready callback, LocationDetected receiver, click listener for the two
 * current-location controls and permission-result callback.
 */
class AddressMapsActivity : BaseActivity(), OnMapReadyCallback, LocationDetected, View.OnClickListener,
    ActivityCompat.OnRequestPermissionsResultCallback {
    private var myCurrentLocationText: TextView? = null
    private var mMap: GoogleMap? = null


    /**
     * True while a server address lookup is pending. startServiceViaLatLong does nothing while it
     * is set, so a point chosen during that time gets new coordinates but no new address text.
     */
    private var isCalledInProcess: Boolean = false
    private var mMoveToCurrentLock: ImageView? = null

    /**
     * Last device position from locationDetectedSuccess. Both stay 0.0 until the first fix
     * arrives.
     */
    private var mCurrentLongitude = 0.0
    private var mCurrentLatitude = 0.0
    /**
     * Blocks repeat taps on continue. onResume clears it so the button works again after returning
     * from EditAddressActivity.
     */
    private var isContinueButtonClick = false
    private var currentLocation = ""
    private var postalCode = ""
    private var mCurrentLocation: LinearLayout? = null
    private var search_clear_icon: ImageView? = null
    private var list_name: TextView? = null
    private var search_layout: CardView? = null

    /**
     * Set by displayAddressLatLong so the next camera idle does not reverse-geocode and overwrite
     * the fields taken from search or from the editing caller. Every camera idle clears it.
     */
    private var isFromAutoCompleteAddress: Boolean = false
    private var country: String = ""
    private var countryCode: String = ""
    private var state: String = ""
    private var city: String = ""
    private var addressLine1: String = ""
    private var street: String = ""
    private var area: String = ""
    private var title: String = ""
    private var supportMapFragment: SupportMapFragment? = null
    /**
     * The selected point. Its starting values are what onMapReady animates to before a device fix
     * or a passed-in address replaces them.
     */
    private var latitude: Double = 25.3548
    private var longitude: Double = 51.1839

    private var mCityOutput: String? = null
    private var mAreaOutput: String? = null
    private var mStateOutput: String? = null
    /**
     * True from camera move start until the next camera idle, so the idle handler acts only after
     * real movement.
     */
    private var mTimerIsRunning = false
    /**
     * Read from the "requestIsEditAddress" extra. When true, a detected device position does not
     * recenter the map, so the passed-in address stays selected.
     */
    private var isEditAddress = false

    override fun onResume() {
        super.onResume()
        isContinueButtonClick = false
        // Runs on every return to this screen, not only the first one.
        AnalyticsDataHandle.logEventForScreenViews(this, "EcommAddressMapSelection")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_maps)

        // Initializes the Maps SDK so CameraUpdateFactory can be used before the map itself is
        // ready.
        MapsInitializer.initialize(this)
        search_layout = findViewById(R.id.search_layout)
        mMoveToCurrentLock = findViewById(R.id.ic_move_to_current_loc)
        mCurrentLocation = findViewById(R.id.ic_current_loc)
        search_clear_icon = findViewById(R.id.search_clear_icon)
        myCurrentLocationText = findViewById(R.id.current_location_text)
        list_name = findViewById(R.id.list_name)
        mMoveToCurrentLock?.setOnClickListener(this)
        mCurrentLocation?.setOnClickListener(this)


        if (intent != null && intent.extras != null) {
            isEditAddress = intent.getBooleanExtra("requestIsEditAddress", false)
            // Edit mode reads the caller's extras through the same path as a search result. At
            // this point mMap is still null, so only the coordinates are stored, and onMapReady
            // later animates to them.
            if (isEditAddress)
                displayAddressLatLong(intent)

        }

        // Needs a ready map, since the current zoom is read from it and sent as the float extra
        // "cameraPos" along with every address field.
        findViewById<View>(R.id.tv_continue).setOnClickListener { v ->
            if (mMap != null && !isContinueButtonClick) {
                isContinueButtonClick = true
                val currentZoom = mMap!!.getCameraPosition().zoom
                val intent = Intent()
                intent.putExtra("cameraPos", currentZoom)
                intent.putExtra("country", country)
                intent.putExtra("countryCode", countryCode)
                intent.putExtra("state", state)
                intent.putExtra("city", city)
                intent.putExtra("area", area)
                intent.putExtra("street", street)
                intent.putExtra("title", title)
                intent.putExtra("addressLine1", addressLine1)
                intent.putExtra("postalCode", postalCode)
                intent.putExtra("latitude", latitude)
                intent.putExtra("longitude", longitude)

                // When editing, the fields go straight back to the caller. Otherwise
                // EditAddressActivity is opened, and its RESULT_OK is forwarded in
                // onActivityResult.
                if (getIntent() != null && getIntent().getBooleanExtra("requestIsEditAddress", false)) {
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    intent.setClass(this@AddressMapsActivity, EditAddressActivity::class.java)
                    startActivityForResult(intent, REQUEST_CODE_EDIT_ADDRESS_ACTIVITY)
                }

            }
        }
        // Starts the chain: permission, then location services, then the async map load.
        checkGpsPermission()

        // Opens the search screen with request code 999 and a shared-element transition on the
        // search card. The card must have a transition name, or the !! throws.
        search_layout?.setOnClickListener { view ->
            val intent = Intent(this@AddressMapsActivity, AddressCustomMapSearchActivity::class.java)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this@AddressMapsActivity,
                search_layout!!,
                ViewCompat.getTransitionName(search_layout!!)!!
            )
            startActivityForResult(intent, 999, options.toBundle())
        }

    }

    /**
     * Shows an explanation dialog before the system prompt. OK requests fine and coarse location;
     * any other answer closes the screen, because nothing here works without location.
     */
    private fun requestLocationPermission() {
        BaseUtility.showPermissionDialog(
            this@AddressMapsActivity,
            BaseUtility.StringConstant.PERMISSION_LOCATION,
            object : DialogClickListner {
                override fun performButtonClick(isOkbutton: Boolean) {
                    if (isOkbutton)
                        ActivityCompat.requestPermissions(
                            this@AddressMapsActivity,
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                            AppConstants.MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
                        )
                    else {
                        finish()
                    }
                }

            })
    }

    /**
     * The settings screen is opened for a result, so onActivityResult runs the services check
     * again when the user comes back.
     */
    fun showSettingAlert(context: Activity) {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(context.getString(R.string.gps_setting))
        alertDialog.setMessage(context.getString(R.string.enable_gps))
        alertDialog.setPositiveButton(context.getString(R.string.txt_ok)) { dialog, which ->
            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), AppConstants.REQUEST_OPEN_LOCATION_SETTING)
        }
        alertDialog.show()
    }

    /**
     * Either the GPS or the network provider is enough. The map is then requested asynchronously,
     * with onMapReady as the callback.
     */
    fun isLocationServiceEnabled(context: Activity) {

        val locationManager = context.getSystemService(LOCATION_SERVICE) as LocationManager
        val gpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (gpsEnable || networkEnable) {
            supportMapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
            supportMapFragment!!.getMapAsync(this)
        } else {
            showSettingAlert(context)
        }
    }

    /**
     * Only fine location is checked here. A grant of coarse location alone still leads to the
     * request dialog.
     */
    fun checkGpsPermission() {
        if (ActivityCompat.checkSelfPermission(
                this@AddressMapsActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            isLocationServiceEnabled(this@AddressMapsActivity)
        } else {
            requestLocationPermission()
        }
    }

    //on click of My Location dot button
    override fun onClick(v: View) {
        // Both controls act the same: select the last detected position, look up its address and
        // animate the camera there.
        if (v == mMoveToCurrentLock) {
            latitude = mCurrentLatitude
            longitude = mCurrentLongitude
            startServiceViaLatLong()
            mMap?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(mCurrentLatitude, mCurrentLongitude)))
        } else if (v == mCurrentLocation) {
            latitude = mCurrentLatitude
            longitude = mCurrentLongitude
            startServiceViaLatLong()
            mMap?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(mCurrentLatitude, mCurrentLongitude)))
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Checked whatever the resultCode is, because leaving the settings screen gives no
        // meaningful result.
        if (requestCode == AppConstants.REQUEST_OPEN_LOCATION_SETTING) {
            isLocationServiceEnabled(this@AddressMapsActivity)
        }
        // RESULT_OK from EditAddressActivity means the address flow is complete, so it is passed
        // up to this screen's caller and this screen closes.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_EDIT_ADDRESS_ACTIVITY) {

            setResult(Activity.RESULT_OK)
            finish()
        } else if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            displayAddressLatLong(data)
        }
    }

    private fun displayAddressLatLong(data: Intent?) {
        isFromAutoCompleteAddress = true
        // Fields that the result does not carry, such as state, addressLine1 and postalCode, are
        // cleared. The coordinates default to 0.0 when the extras are missing.
        currentLocation = data?.getStringExtra("currentLocation") ?: ""
        latitude = data?.getDoubleExtra("latitude", 0.0) ?: 0.0
        longitude = data?.getDoubleExtra("longitude", 0.0) ?: 0.0
        area = ""
        // The street extra is stored in title, the field that the reverse lookups fill from the
        // sublocality or route; street itself stays empty.
        title = data?.getStringExtra("street") ?: ""
        city = data?.getStringExtra("city") ?: ""
        country = data?.getStringExtra("country") ?: ""
        countryCode = data?.getStringExtra("countryCode") ?: ""
        street = ""
        state = ""
        addressLine1 = ""
        postalCode = ""
        displayAddressOutput()
        // setPoint moves the camera without animation. The move start sets mTimerIsRunning, but
        // the idle that follows skips the lookup because isFromAutoCompleteAddress is true, and
        // then both flags are cleared.
        setPoint(latitude, longitude)
    }

    /**
     * Only the first grant result (fine location) is checked. A grant goes straight to the map
     * load, without the location-services check.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == AppConstants.MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {

            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                supportMapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
                supportMapFragment!!.getMapAsync(this)
            } else {
                Toast.makeText(this, R.string.location_access_permission, Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    /**
     * Starts device-location detection on the ready map; a successful fix arrives in
     * locationDetectedSuccess.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        LocationDetector(
            this@AddressMapsActivity as Activity,
            this@AddressMapsActivity as LocationDetected,
            this@AddressMapsActivity.supportFragmentManager,
            googleMap
        ).detectLocation();
        val position = LatLng(latitude, longitude)
        // Zoom 15.5 is the first view. Once a fix arrives, setDefaultPoint replaces it with 17.5
        // unless in edit mode.
        mMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 15.5f))
        // A tap looks up the tapped point at once. Because the camera then animates, the idle that
        // follows looks up the same target again, unless a server lookup is still pending.
        googleMap.setOnMapClickListener { latLng ->
            latitude = latLng.latitude
            longitude = latLng.longitude
            startServiceViaLatLong()
            mMap!!.animateCamera(CameraUpdateFactory.newLatLng(latLng))
        }
        // The lambda parameter is the move reason, and it is ignored: any move, whether by gesture
        // or by code, arms the idle handler.
        mMap!!.setOnCameraMoveStartedListener { timer -> mTimerIsRunning = true }
        // After a move, clears any map overlays and, unless the move came from a search result,
        // selects the camera target and looks up its address.
        mMap!!.setOnCameraIdleListener {
            if (mTimerIsRunning) {
                mMap!!.clear()

                if (!isFromAutoCompleteAddress) {
                    try {
                        latitude = mMap!!.cameraPosition.target.latitude
                        longitude = mMap!!.cameraPosition.target.longitude
                        startServiceViaLatLong()

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            mTimerIsRunning = false
            // Cleared at every idle, so the search-result skip covers only one camera stop.
            isFromAutoCompleteAddress = false
        }
        // Setting isMyLocationEnabled needs a location permission, or the map throws a
        // SecurityException, so the code returns early when neither is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The built-in location layer stays off; this screen's own controls handle moving to the
        // current position.
        mMap!!.isMyLocationEnabled = false
        closeDialog()

    }


    /**
     * The fields are cleared first, so a failed lookup leaves them empty rather than stale. area
     * is set to empty only when the geocoder returns a list; street is changed only on the server
     * path.
     */
    fun startServiceViaLatLong() {
        if (!isCalledInProcess) {
            // This Location only carries the coordinates as strings into the server request below.
            val location = Location("")
            location.latitude = latitude
            location.longitude = longitude
            currentLocation = ""
            title = ""
            country = ""
            countryCode = ""
            state = ""
            city = ""
            addressLine1 = ""
            postalCode = ""
            try {
                val gcd = Geocoder(this, Locale.getDefault())
                val addresses: List<Address>?
                addresses = gcd.getFromLocation(latitude, longitude, 5)
                if (addresses != null) {
                    if (!addresses.isEmpty()) {
                        currentLocation = addresses[0].getAddressLine(0)
                    }
                    // Strips the placeholder street name, e.g. "Unnamed Road, Springfield" becomes
                    // " Springfield" with its leading space kept.
                    currentLocation = currentLocation.replace("Unnamed Road,", "")
                    // addresses[0] throws when the list is empty; the exception is caught below
                    // and the fields stay cleared.
                    if (addresses[0] != null) {
                        title = if (!TextUtils.isEmpty(addresses[0].getSubLocality()))
                            addresses[0].getSubLocality()
                        else
                            ""
                        area = ""
                        country = if (!TextUtils.isEmpty(addresses[0].getCountryName()))
                            addresses[0].getCountryName()
                        else
                            ""
                        countryCode = if (!TextUtils.isEmpty(addresses[0].getCountryCode()))
                            addresses[0].getCountryCode()
                        else
                            ""
                        state = if (!TextUtils.isEmpty(addresses[0].getAdminArea()))
                            addresses[0].getAdminArea()
                        else
                            ""
                        city = if (!TextUtils.isEmpty(addresses[0].getLocality()))
                            addresses[0].getLocality()
                        else
                            ""
                        // addressLine1 gets the same sublocality value as title.
                        addressLine1 = if (!TextUtils.isEmpty(addresses[0].getSubLocality()))
                            addresses[0].getSubLocality()

                        else
                            ""

                        postalCode = if (!TextUtils.isEmpty(addresses[0].postalCode))
                            addresses[0].postalCode

                        else
                            ""

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A non-empty currentLocation from this lookup skips the network fallback, so the
            // server is asked only when the geocoder gives no address text.
            if (!TextUtils.isEmpty(currentLocation)) {
                isCalledInProcess = false
                displayAddressOutput()

            } else {
                // Set before the request so that further calls do nothing until onSuccess or
                // onFailure clears it.
                isCalledInProcess = true
                NetworkManager.getAddressFromUrl(
                    R.string.internet_connection_error_text,
                    this,
                    "" + location.latitude,
                    "" + location.longitude,
                    object : JsonHttpResponseHandler() {
                        override fun onSuccess(statusCode: Int, headers: Array<Header>, jsonResponse: JSONObject) {
                            try {
                                val responseModelBase = ResponseParser.parseResponse(jsonResponse)
                                // Only a parsed success of 0 leads on to data.results, read in the
                                // Google Geocoding JSON layout (formatted_address,
                                // address_components, types).
                                if (responseModelBase.success == 0) {
                                    val data = jsonResponse.getJSONObject("data")
                                    val results = data.getJSONArray("results")
                                    if (results.length() > 0) {
                                        currentLocation = results.getJSONObject(0).getString("formatted_address")
                                        currentLocation = currentLocation.replace("Unnamed Road,", "")
                                        if (results.getJSONObject(0).has("address_components")) {

                                            val addressComponents = results
                                                .getJSONObject(0)
                                                .getJSONArray("address_components")

                                            // A later matching component overwrites title. For
                                            // example, a route "Main St" followed by a
                                            // sublocality_level_1 with an empty short_name and
                                            // long_name "Old Town" gives title "Old Town". types
                                            // is matched as JSON text, so any type string that
                                            // contains the key also matches.
                                            for (i in 0 until addressComponents.length()) {
                                                val jsonObject = addressComponents.getJSONObject(i)
                                                val types = jsonObject
                                                    .getJSONArray("types")
                                                    .toString()
                                                if (types.contains("sublocality_level_1")) {
                                                    title =
                                                        if (!TextUtils.isEmpty(jsonObject.getString("short_name")))
                                                            jsonObject.getString("short_name")
                                                        else
                                                            jsonObject.getString("long_name")
                                                } else if (types.contains("route")) {
                                                    title =
                                                        if (!TextUtils.isEmpty(jsonObject.getString("short_name")))
                                                            jsonObject.getString("short_name")
                                                        else
                                                            jsonObject.getString("long_name")
                                                }
                                            }
                                        }
                                        // Only currentLocation and title come from the server;
                                        // country, city, state and postalCode stay as cleared
                                        // above. With empty results the label keeps its earlier
                                        // text.
                                        area = ""
                                        street =""
                                        displayAddressOutput()
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Cleared after parsing whether or not parsing threw, so later camera
                            // stops can look up again.
                            isCalledInProcess = false
                            super.onSuccess(statusCode, headers, jsonResponse)
                        }

                        override fun onFailure(
                            statusCode: Int,
                            headers: Array<Header>,
                            errorResponse: String,
                            throwable: Throwable
                        ) {
                            // Only this String-body failure callback is handled here; it clears
                            // the flag and shows the error body as a toast.
                            super.onFailure(statusCode, headers, errorResponse, throwable)
                            isCalledInProcess = false
                            EcomUtility.showToast(this@AddressMapsActivity, errorResponse)
                        }
                    })
            }
        }
    }

    //Setting Current location
    override fun locationDetectedSuccess(latitude: Double, longitude: Double) {
        // Stores the fix for the current-location controls. Outside edit mode it also becomes the
        // selected point.
        mCurrentLatitude = latitude
        mCurrentLongitude = longitude
        if (!isEditAddress)
            setDefaultPoint()
    }

    /**
     * Moves to zoom 17.5 without animation; the camera idle that follows looks up the address of
     * this position.
     */
    private fun setDefaultPoint() {
        latitude = mCurrentLatitude
        longitude = mCurrentLongitude
        if (mMap != null) {
            val position = LatLng(latitude, longitude)
            mMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 17.5f))
        }
    }

    //String set on text
    protected fun displayAddressOutput() {
        try {
            // Throws if the text view was not found; the exception is caught and the label stays
            // unchanged.
            myCurrentLocationText!!.text = currentLocation
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A fresh map on each read, holding the location text and the coordinates as decimal strings,
     * e.g. latitude 25.3548 becomes "25.3548".
     */
    val data: HashMap<String, String>
        get() {
            val params = HashMap<String, String>()
            params.put("location", currentLocation)
            params.put("latitude", "" + latitude)
            params.put("longitude", "" + longitude)
            return params
        }

    /**
     * Stores the point even when the map is not ready yet, so onMapReady can center on it later.
     */
    private fun setPoint(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude

        if (mMap != null) {
            val position = LatLng(this.latitude, this.longitude)
            mMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 17.5f))
        }


    }

    fun closeDialog() {

    }

    companion object {
        /**
         * Request code for EditAddressActivity, kept apart from the search code 999 and the
         * AppConstants codes that onActivityResult also checks.
         */
        private const val REQUEST_CODE_EDIT_ADDRESS_ACTIVITY = 123
    }
}
