package com.eltavik.syaanhclient.Util;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import com.eltavik.syaanhclient.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Asynchronously handles an intent using a worker thread. Receives a ResultReceiver object and a
 * location through an intent. Tries to fetch the address for the location using a Geocoder, and
 * sends the result to the ResultReceiver.
 */
public class FetchAddressIntentService extends IntentService {
    private static final String TAG = "FetchAddressIS";
    /**
     * The receiver where results are forwarded from this service.
     */
    protected ResultReceiver mReceiver;

    /**
     * Calls the super IntentService(String) constructor with the name for a worker thread.
     */
    public FetchAddressIntentService() {
        // Use the TAG to name the worker thread.
        super(TAG);
    }

    /**
     * Tries to get the location address using a Geocoder. If successful, sends an address to a
     * result receiver. If unsuccessful, sends an error message instead.
     *
     * This service calls this method from the default worker thread with the intent that started
     * the service. When this method returns, the service automatically stops.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // The receiver is checked first because every later outcome, including errors, is reported
        // through it; without one the request is dropped after logging.
        if ((mReceiver = intent.getParcelableExtra("com.eltavik.syaanhclient.Util.RECEIVER")) == null) {
            Log.wtf(TAG, "No receiver received. There is nowhere to send the results.");
            return;
        }


        // Get the location passed to this service through an extra.
        Location location = intent.getParcelableExtra(
                "com.eltavik.syaanhclient.Util.LOCATION_DATA_EXTRA");

        // Error message to post in the log
        String errorMessage = "";

        // A missing location is reported with result code 1, the same code used for every failure
        // below; code 0 is used only for a found address.
        if (location == null) {
            errorMessage = getString(R.string.no_location_data_provided);
            Log.wtf(TAG, errorMessage);
            deliverResultToReceiver(1, errorMessage, null);
            return;
        } else {


            Geocoder geocoder = new Geocoder(this, Locale.getDefault());


            // Stays null when either catch runs, so the empty-result branch below also covers
            // geocoder failures.
            List<Address> addresses = null;

            try {
                // Asks for at most one result, so only the first match is ever used.
                addresses = geocoder.getFromLocation(
                        location.getLatitude(),
                        location.getLongitude(),
                        1);

            } catch (IOException ioException) {
                // Catch network or other i/o problems
                errorMessage = getString(R.string.service_not_available);
                Log.e(TAG, errorMessage, ioException);
            } catch (IllegalArgumentException illegalArgumentException) {
                // Catch invalid latitude or longitude values
                errorMessage = getString(R.string.invalid_lat_long_used);
                Log.e(TAG, errorMessage + ". " +
                        "Latitude = " + location.getLatitude() +
                        ", Longitude = " +
                        location.getLongitude(), illegalArgumentException);
            }


            // Handle case where no address was found
            if (addresses == null || addresses.size() == 0) {
                // An error set by a catch is kept; the generic "no address" text is used only when
                // the lookup succeeded but returned nothing.
                if (errorMessage.isEmpty()) {
                    errorMessage = getString(R.string.no_address_found);
                    Log.e(TAG, errorMessage);
                }
                deliverResultToReceiver(1, errorMessage, null);
            } else {
                Address address = addresses.get(0);
                ArrayList<String> addressFragments = new ArrayList<>();


                // Fetch the address lines using getAddressLine,
                // join them, and send them to the thread
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    addressFragments.add(address.getAddressLine(i));
                }
                // Lines are joined with the platform line separator, e.g. two lines become
                // "line0\nline1" on Android.
                deliverResultToReceiver(0, TextUtils.join(System.getProperty("line.separator"), addressFragments), address);
            }
        }
    }


    /**
     * Sends the message and, when an address is given, its sub-locality, locality and first
     * address line under separate keys.
     */
    private void deliverResultToReceiver(int resultCode, String message, Address address) {

        try {
            Bundle bundle = new Bundle();
            bundle.putString("com.eltavik.syaanhclient.Util.RESULT_DATA_KEY", message);
            // Failure results carry no address
            if (address != null) {
                bundle.putString("com.eltavik.syaanhclient.Util.LOCATION_DATA_AREA", address.getSubLocality());
                bundle.putString("com.eltavik.syaanhclient.Util.LOCATION_DATA_CITY", address.getLocality());
                // Any of these getters may return null, which is stored as-is in the bundle.
                bundle.putString("com.eltavik.syaanhclient.Util.LOCATION_DATA_STREET", address.getAddressLine(0));
            }


            // Any exception from building or sending is printed and swallowed, so the caller gets
            // no result in that case.
            mReceiver.send(resultCode, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
