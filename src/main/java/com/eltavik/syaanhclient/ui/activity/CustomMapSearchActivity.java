/*
 * Searches places by typed text and returns the chosen place's label and coordinates to the
 * caller. onCreate initializes Places when a stored key exists, creates one session token and
 * client, and passes them to PlaceAutocompleteAdapter with fixed bounds and a selection callback.
 * Each text change swaps the clear icon and refilters the adapter. Picking a prediction fetches
 * its id, name and coordinates with the same token, then sets RESULT_OK with currentLocation,
 * latitude and longitude extras and closes.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.syaanhclient.LocationListCallback;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.adapter.PlaceAutocompleteAdapter;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.dravemex.syannahlibrary.custom.CustomAutoCompleteTextView;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.UserHelper;

import java.util.Arrays;
import java.util.List;

public class CustomMapSearchActivity extends AppCompatActivity {

    private final static RectangularBounds bounds = RectangularBounds.newInstance(new LatLng(-34.041458, 150.790100), new LatLng(-33.682247, 151.383362));
    private ImageView back;
    private CustomTextView position_txt;
    /**
     * One token serves the whole screen, and both the adapter's predictions and the place fetch
     * use it.
     */
    private AutocompleteSessionToken token;
    private CustomAutoCompleteTextView mAutocompleteView;
    public PlacesClient placesClient;
    private String currentLocation ="";
    public PlaceAutocompleteAdapter mAdapter;
    private RecyclerView recyclerView_location;
    public ImageView search_clear_icon;
    /**
     * Overwritten by each successful fetch before the result is built, so these initial values are
     * never returned.
     */
    private Double latitude=25.3548;
    private  Double longitude=51.1839;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppUtility.getBaseContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_map_search);
        token = AutocompleteSessionToken.newInstance();
        // With an empty stored key, initialization is skipped, and createClient below relies on
        // Places having been initialized already.
        if (!UserHelper.getPlaceKey(this).isEmpty()) {
            Places.initialize(this, UserHelper.getPlaceKey(this));
        }
        mAutocompleteView = (CustomAutoCompleteTextView) findViewById(R.id.autocomplete_places);
        recyclerView_location =(RecyclerView) findViewById(R.id.recyclerView_location);
        search_clear_icon=(ImageView) findViewById(R.id.search_clear_icon);
        placesClient = Places.createClient(this);
        mAdapter = new PlaceAutocompleteAdapter(this, placesClient, token, bounds,new LocationListCallback() {
            @Override
            public void onLocationCall(AutocompletePrediction item) {
                final String placeId = item.getPlaceId();
                final CharSequence primaryText = item.getPrimaryText(null);
                SpannableString fullText = item.getFullText(null);

                // The label is the prediction's full text with "Unnamed Road," removed, e.g.
                // "Unnamed Road, Main St" becomes " Main St" with its leading space kept.
                currentLocation=String.valueOf(fullText);
                currentLocation=currentLocation.replaceAll("Unnamed Road,","");

                FetchPlaceRequest request = null;

                // Specify the fields to return.
                final List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME,Place.Field.LAT_LNG);

                // Construct a request object, passing the place ID and fields array.
                request = FetchPlaceRequest.builder(placeId, placeFields)
                        .setSessionToken(token)
                        .build();



                // The fetch is asynchronous: the result is set and the screen closed only inside
                // the success listener.
                placesClient.fetchPlace(request).addOnSuccessListener((response) -> {
                    Place place = response.getPlace();
                    Log.i("fetchPlaces", "Place found: " + place.getName());
                    latitude = place.getLatLng().latitude;
                    longitude = place.getLatLng().longitude;

                    AppUtility.hideKeyBoardIfItOpened(CustomMapSearchActivity.this);
                    Intent intent = new Intent();
                    intent.putExtra("currentLocation",currentLocation);
                    intent.putExtra("latitude",latitude);
                    intent.putExtra("longitude",longitude);
                    setResult(RESULT_OK, intent);
                    finish();
                }).addOnFailureListener((exception) -> {
                    // Failures are only logged, and only for ApiException. The screen stays open,
                    // and the user can pick another prediction.
                    if (exception instanceof ApiException) {
                        final ApiException apiException = (ApiException) exception;
                        int statusCode = apiException.getStatusCode();
                        Log.e("fetchPlaces", "Place not found: " + exception.getMessage());
                    }
                });

            }
        });

          search_clear_icon.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // Clearing the text fires onTextChanged, which restores the marker icon and
                  // refilters with empty input.
                  mAutocompleteView.setText("");
              }
          });

        mAutocompleteView.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The icon change is visual only, and a tap on the icon always clears the text
                // whichever icon is shown.
                if(s.length() > 0){
                    search_clear_icon.setImageResource(R.drawable.ic_close_grey_24dp);
                }else{
                    search_clear_icon.setImageResource(R.drawable.ic_location_marker_grey);
                }
                // Every keystroke triggers a new filter pass on the adapter.
                mAdapter.getFilter().filter(s);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_location.setLayoutManager(linearLayoutManager);
        recyclerView_location.setAdapter(mAdapter);

        back = (ImageView) findViewById(R.id.back_btn);
        position_txt = (CustomTextView) findViewById(R.id.position_txt);
        position_txt.setText(getString(R.string.hint_search));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving this way never calls setResult, so the caller receives RESULT_CANCELED
                // with no extras.
                onBackPressed();
            }
        });
    }

}
