/*
 * Runs a one-shot device location lookup through the fused location provider and the permission
 * and settings checks around it. Callers usually run checkGPSPermission first, which calls
 * ReturnListner only when location services are on and permission is held, and which otherwise
 * shows a settings dialog or asks for permission. detectLocation then checks settings, starts
 * updates and passes the first result to LocationDetected. The callback removes its own updates,
 * so each detectLocation call reports one batch. Settings and permission results return to the
 * hosting activity through the two public request codes.
 */
package com.dravemex.syannahlibrary.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.lorlerex.DialogClickListner;
import com.lorlerex.utility.BaseUtility;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.dravemex.syannahlibrary.R;
import com.dravemex.syannahlibrary.custom.CustomCardMyOrderButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;

@SuppressWarnings("deprecation")
public class LocationDetector implements View.OnClickListener {

    /**
     * Kept as an Activity because the settings resolution, the settings screen and the permission
     * request all start from an Activity and report back to it.
     */
    private Activity context;
    /**
     * Rebuilt on each successful settings check in detectLocation and used to start the updates.
     */
    private LocationRequest mLocationRequest;
    /**
     * May be null; the callback then stops updates without reporting anything.
     */
    private LocationDetected locationDetected;
    /**
     * Request code for requestPermissions; the grant or denial reaches the activity's
     * onRequestPermissionsResult, not this class.
     */
    public static final int REQUEST_FINE_LOCATION = 152;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * The same instance is registered in detectLocation and removed in removeUpdates, so removal
     * matches the registration.
     */
    private LocationCallback locationCallback;
    /**
     * Shared by the settings resolution dialog and the system settings screen, so onActivityResult
     * sees one code for both paths.
     */
    public static int REQUEST_OPEN_LOCATION_SETTING = 151;


    /**
     * Sets the listener and builds the callback that detectLocation registers.
     */
    public LocationDetector(Activity context, LocationDetected locationDetected, FragmentManager fragmentManager, GoogleMap gMap) {
        this.context = context;
        this.locationDetected = locationDetected;
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // A null result is ignored and updates keep running until a real batch arrives.
                if (locationResult == null) {
                    return;
                }
                for (Location location : locationResult.getLocations()) {
                   // Removing updates on the first batch makes detection one-shot, but every
                   // location already in that batch is still reported in turn.
                   removeUpdates();
                    if (locationDetected != null) {
                        locationDetected.locationDetectedSuccess(location.getLatitude(), location.getLongitude());
                    }
                }
            }
        };
    }

    /**
     * Sets up only the activity and the fused client, enough for the permission and settings
     * helpers, which need no callback or listener.
     */
    public LocationDetector(Activity context) {
        this.context = context;
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * Checks device settings against a 1-second, balanced-power request and starts updates only
     * when the check passes.
     */
    @SuppressLint("RestrictedApi")
    public void detectLocation() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(LocationRequest.create().setInterval(1000).setFastestInterval(1000).setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY));
        SettingsClient settingsClient = LocationServices.getSettingsClient(context);
        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(builder.build());
        // Listeners bound to the activity are dropped when it stops, so a result that arrives
        // later is not handled.
        task.addOnSuccessListener(context, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                // Same 1000 ms interval and priority as the checked request, so the updates match
                // what the settings check approved.
                mLocationRequest = LocationRequest.create();
                mLocationRequest.setInterval(1000);
                mLocationRequest.setFastestInterval(1000);
                mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

                // Fine or coarse permission is enough; with neither, the method returns with no
                // updates and no callback, since the permission request is made elsewhere, in
                // checkGPSPermission.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Results arrive on the main looper, so locationDetectedSuccess runs on the UI
                // thread.
                mFusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback, Looper.getMainLooper());
            }
        });
        task.addOnFailureListener(context, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Only resolvable failures lead anywhere: the system dialog's outcome returns to
                // onActivityResult with REQUEST_OPEN_LOCATION_SETTING, and this class does not
                // restart detection on its own.
                if (e instanceof ResolvableApiException) {
                    try {
                        ResolvableApiException apiException = (ResolvableApiException) e;
                        apiException.startResolutionForResult(context, REQUEST_OPEN_LOCATION_SETTING);
                    } catch (IntentSender.SendIntentException ex) {
                    }
                }
            }
        });
    }

    /**
     * Calls returnReason synchronously only when everything is already in place; every other path
     * ends in a dialog and leaves it to the activity's result handlers to continue.
     */
    public void checkGPSPermission(ReturnListner returnListner) {
        // From API 22 up, fine permission is also required; at 21 or lower only the service check
        // applies. Example: on API 21 with the network provider on, returnReason runs at once.
        if (Build.VERSION.SDK_INT > 21) {
            // When services are off, isLocationServiceEnabled has already shown the settings
            // dialog and the listener is not called.
            if (isLocationServiceEnabled(context)) {
                if (checkPermission(Manifest.permission.ACCESS_FINE_LOCATION,context)) {
                    returnListner.returnReason();
                } else {
                    // The listener is not called on this path; the outcome reaches the activity
                    // with REQUEST_FINE_LOCATION.
                    loadPermissions(Manifest.permission.ACCESS_FINE_LOCATION, REQUEST_FINE_LOCATION);
                }
            }
        } else {
            if (isLocationServiceEnabled(context)) {
                returnListner.returnReason();
            }
        }
    }

    /**
     * GPS or network being enabled counts as on. A false result comes only after the settings
     * dialog has been shown, so this check has a visible side effect.
     */
    public boolean isLocationServiceEnabled(Activity context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean netEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gpsEnabled || netEnabled) {
            return true;
        } else {
            showSettingAlert(context);
            return false;
        }
    }

    /**
     * Not cancelable, so back presses and outside taps leave it open; only the close icon or OK
     * dismisses it, and OK opens the system location settings for a result.
     */
    public void showSettingAlert(Activity context) {
        final Dialog alertMessageDialog = new Dialog(context);
        alertMessageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clears the window background so only the layout's own drawing shows.
        alertMessageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertMessageDialog.setCancelable(false);
        alertMessageDialog.setContentView(R.layout.dialog_flash_message_new);

        final CustomTextView textViewAlert = alertMessageDialog.findViewById(R.id.textView_alert);
        final CustomTextView textViewMessage = alertMessageDialog.findViewById(R.id.textView_msg);
        final CustomCardMyOrderButton textViewOk = alertMessageDialog.findViewById(R.id.textView_confirm);
        final CustomCardMyOrderButton textViewcancel = alertMessageDialog.findViewById(R.id.textView_cancel);
        ImageView imageViewClose = alertMessageDialog.findViewById(R.id.close_btn);

        imageViewClose.setOnClickListener(v -> {
            alertMessageDialog.dismiss();
        });
        textViewAlert.setText(context.getString(R.string.gps_setting));
        textViewMessage.setText(context.getString(R.string.enable_gps));
        textViewOk.setText(context.getString(R.string.ok));
        // Single-button dialog: the cancel button is hidden.
        textViewcancel.setVisibility(View.GONE);

        textViewOk.setOnClickListener(view -> {
            alertMessageDialog.dismiss();
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivityForResult(intent, REQUEST_OPEN_LOCATION_SETTING);
        });
        alertMessageDialog.show();
    }



    /**
     * Does nothing if already granted; otherwise an explanation dialog comes first, the system
     * request follows only an OK tap, and declining ends the flow with no further call.
     */
    private void loadPermissions(String perm, int requestCode) {
        if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
            BaseUtility.Companion.showPermissionDialog(context, BaseUtility.StringConstant.PERMISSION_LOCATION, new DialogClickListner() {
                @Override
                public void performButtonClick(boolean isOkClick) {
                    if (isOkClick) {
                        ActivityCompat.requestPermissions(context, new String[]{perm}, requestCode);
                    }
                }
            });
        }
    }


    /**
     * Static so it works without a detector instance; true only for PERMISSION_GRANTED.
     */
    public static boolean checkPermission(final String permission,Context context) {
        int result = ContextCompat.checkSelfPermission(context, permission);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called by the callback after its first batch, and by owners to stop a detection that is
     * still waiting.
     */
    public void removeUpdates() {
        mFusedLocationClient.removeLocationUpdates(locationCallback);
    }
}
