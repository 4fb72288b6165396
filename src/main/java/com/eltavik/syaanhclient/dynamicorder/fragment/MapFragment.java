package com.eltavik.syaanhclient.dynamicorder.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dravemex.syannahlibrary.model.Question;
import com.dravemex.syannahlibrary.shared.LocaleHelperClient;
import com.eltavik.syaanhclient.databinding.ActivityMapsBinding;
import com.eltavik.syaanhclient.ui.activity.StartOrderNewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Location step of the order wizard, drawn by StartOrderNewActivity into frame_map (argument
 * "GET_LIST": the step's map question). It takes the device's last known position once location
 * permission is granted (request 50001, answered through the activity), or a position the activity
 * passes in, and names it by reverse geocoding. getData gives "location", "latitude" and
 * "longitude"; the location stays "" until a position is known.
 */
public class MapFragment extends Fragment {

    public static final int REQUEST_LOCATION_PERMISSION = 50001;

    private ActivityMapsBinding binding;
    private String location = "";
    private String latitude = "";
    private String longitude = "";

    public MapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityMapsBinding.inflate(inflater, container, false);
        Question question = getArguments() == null ? null : (Question) getArguments().getSerializable("GET_LIST");
        if (question != null) {
            boolean arabic = "ar".equals(LocaleHelperClient.getLanguage(getContext()));
            binding.currentLocationText.setText(arabic ? question.getLabelAr() : question.getLabel());
        }
        binding.backBtn.setVisibility(View.GONE);
        binding.mapBtn.setVisibility(View.GONE);
        binding.recentLocationsBtn.setVisibility(View.GONE);
        binding.icMoveToCurrentLoc.setOnClickListener(v -> checkGpsPermission());
        showLocation();
        checkGpsPermission();
        return binding.getRoot();
    }

    public HashMap<String, String> getData() {
        HashMap<String, String> data = new HashMap<>();
        data.put("location", location);
        data.put("latitude", latitude);
        data.put("longitude", longitude);
        return data;
    }

    /** Asks for location permission if needed, else takes the last known position. */
    public void checkGpsPermission() {
        if (getActivity() == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
            return;
        }
        LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && (best == null || last.getTime() > best.getTime())) {
                best = last;
            }
        }
        if (best != null) {
            setLocation(best.getLatitude(), best.getLongitude());
        }
    }

    public void setLocation(double lat, double lng) {
        latitude = String.valueOf(lat);
        longitude = String.valueOf(lng);
        location = addressOf(lat, lng);
        showLocation();
        if (getActivity() instanceof StartOrderNewActivity) {
            ((StartOrderNewActivity) getActivity()).checkButtonStatus();
        }
    }

    /** The address line of the place, or the coordinates when no geocoder answers. */
    private String addressOf(double lat, double lng) {
        try {
            if (getContext() != null && Geocoder.isPresent()) {
                List<Address> addresses = new Geocoder(getContext(), Locale.getDefault()).getFromLocation(lat, lng, 1);
                if (addresses != null && !addresses.isEmpty() && !TextUtils.isEmpty(addresses.get(0).getAddressLine(0))) {
                    return addresses.get(0).getAddressLine(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.format(Locale.ENGLISH, "%.6f, %.6f", lat, lng);
    }

    private void showLocation() {
        if (binding != null) {
            binding.txtCurrentLoc.setText(location);
        }
    }
}
