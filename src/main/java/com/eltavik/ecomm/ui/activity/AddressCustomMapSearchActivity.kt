/*
 * Lets the user search places and returns the chosen one to the caller as an activity result.
 * Typed text is passed to the adapter's filter; the adapter is given the Places client and a fixed
 * bounding rectangle. Choosing a prediction starts a fetchPlace for its coordinates. Only when
 * that fetch succeeds are the result extras set and the activity finished. The Places key is read
 * from shared preferences and must be applied before the client is created.
 */
package com.eltavik.ecomm.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.ShopLocationListCallback
import com.eltavik.ecomm.databinding.ActivityCustomMapAddressSearchBinding
import com.eltavik.ecomm.other.AppConstants
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ShopCustomAutoCompleteTextView
import com.eltavik.ecomm.ui.adapter.PlaceAutocompleteAdapter
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest

/**
 * Address search for the shop's map: typed text lists places; picking one returns
 * "currentLocation", "latitude" and "longitude" to AddressMapsActivity.
 */
class AddressCustomMapSearchActivity : BaseActivity() {
    private lateinit var binding: ActivityCustomMapAddressSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomMapAddressSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.positionTxt.setText(R.string.hint_search)
        binding.toolbar.backBtn.setOnClickListener { onBackPressed() }

        // Places is initialized only when a key is stored; createClient on the next lines relies
        // on Places already being initialized.
        val placeKey = ECommSharedPreferencesHelper.getInstance(this).getString(AppConstants.KEY_PLACE, "")
        if (placeKey.isNotEmpty()) Places.initialize(this, placeKey)
        val placesClient = Places.createClient(this)
        // Qatar
        val bounds = RectangularBounds.newInstance(LatLng(24.4, 50.7), LatLng(26.2, 51.7))
        // Each picked prediction is fetched again by place id, asking only for id, name and
        // coordinates, because a prediction carries no coordinates of its own.
        val adapter = PlaceAutocompleteAdapter(this, placesClient, bounds, object : ShopLocationListCallback {
            override fun onLocationCall(prediction: AutocompletePrediction) {
                val request = FetchPlaceRequest.builder(
                    prediction.placeId, listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)
                ).build()
                // If the fetch fails or the place has no coordinates, no result is set and the
                // screen stays open for another pick.
                placesClient.fetchPlace(request).addOnSuccessListener { response ->
                    val latLng = response.place.latLng ?: return@addOnSuccessListener
                    EcomUtility.hideKeyBoardIfItOpened(this@AddressCustomMapSearchActivity)
                    val result = Intent()
                    // Besides the extras listed in the header, a "street" extra carries the
                    // prediction's primary text. Passing null to these text getters returns the
                    // text without any highlight style.
                    result.putExtra("currentLocation", prediction.getFullText(null).toString())
                    result.putExtra("street", prediction.getPrimaryText(null).toString())
                    result.putExtra("latitude", latLng.latitude)
                    result.putExtra("longitude", latLng.longitude)
                    // The result is set before finish so the caller receives RESULT_OK together
                    // with these extras.
                    setResult(Activity.RESULT_OK, result)
                    finish()
                }
            }
        })
        binding.recyclerViewLocation.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewLocation.adapter = adapter

        val searchView = findViewById<ShopCustomAutoCompleteTextView>(R.id.autocomplete_places)
        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change refilters the adapter with the whole current text, not just the
                // edited part.
                adapter.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Focus goes to the search field at once so the user can start typing.
        searchView.requestFocus()
    }
}
