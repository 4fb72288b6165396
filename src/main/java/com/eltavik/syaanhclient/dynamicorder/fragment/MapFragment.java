/*
 * A fragment with one row view per map question of a section, keyed by the question's index. Each
 * button on a row first records that index in picking, then starts a place screen or the location
 * check. The result goes to setLocation. setLocation stores one place per targeted question,
 * refreshes every row's text and asks StartOrderNewActivity to re-check its button. getData reads
 * the stored place back. Rows exist only after onCreateView, so a position given before then is
 * stored for no question.
 */
package com.eltavik.syaanhclient.dynamicorder.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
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
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dravemex.syannahlibrary.model.Question;
import com.dravemex.syannahlibrary.model.ServiceField;
import com.dravemex.syannahlibrary.shared.LocaleHelperClient;
import com.eltavik.syaanhclient.databinding.ActivityMapsBinding;
import com.eltavik.syaanhclient.ui.activity.CustomMapSearchActivity;
import com.eltavik.syaanhclient.ui.activity.StartOrderNewActivity;
import com.eltavik.syaanhclient.ui.activity.UserLocationsItemSelectionActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Location step of the order wizard, drawn by StartOrderNewActivity into frame_map (argument
 * "GET_LIST": the step's section). Each map question of the section gets a row with its own place:
 * the device's last known position once location permission is granted (request 50001, answered
 * through the activity), or a place picked in the place search (request 100, answered through the
 * activity's setLocation) or among the places of the user's earlier orders (Recent places, also
 * request 100), named by reverse geocoding. getData(i) gives "location", "latitude"
 * and "longitude" of question i; the location stays "" until a position is known.
 */
public class MapFragment extends Fragment {

    /**
     * Public, so the activity can route its permission result back to this fragment.
     */
    public static final int REQUEST_LOCATION_PERMISSION = 50001;
    public static final int REQUEST_PLACE_SEARCH = 100;

    /**
     * Keys are indexes in the section's full question list, not row positions; for example,
     * questions [text, map, map] give keys 1 and 2. Insertion order keeps the rows in question
     * order.
     */
    private final Map<Integer, ActivityMapsBinding> rows = new LinkedHashMap<>();
    /**
     * A question with no entry has no known position yet.
     */
    private final Map<Integer, HashMap<String, String>> places = new HashMap<>();
    // the question the next position is for; -1: every question (the device's position at start)
    private int picking = -1;

    public MapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        ServiceField section = getArguments() == null ? null : (ServiceField) getArguments().getSerializable("GET_LIST");
        List<Question> questions = section == null ? new ArrayList<>() : section.getQuestions();
        boolean arabic = "ar".equals(LocaleHelperClient.getLanguage(getContext()));
        for (int i = 0; i < questions.size(); i++) {
            if (!StartOrderNewActivity.ATTRIBUTE_MAP.equalsIgnoreCase(questions.get(i).getField())) {
                continue;
            }
            // An effectively final copy of i, which the click lambdas below need.
            int question = i;
            ActivityMapsBinding row = ActivityMapsBinding.inflate(inflater, list, false);
            // Zero height with weight 1 splits the available height evenly among the rows.
            list.addView(row.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            row.currentLocationText.setText(arabic ? questions.get(i).getLabelAr() : questions.get(i).getLabel());
            row.backBtn.setVisibility(View.GONE);
            row.recentLocationsBtn.setOnClickListener(v -> {
                picking = question;
                getActivity().startActivityForResult(new Intent(getActivity(), UserLocationsItemSelectionActivity.class), REQUEST_PLACE_SEARCH);
            });
            row.mapBtn.setOnClickListener(v -> {
                picking = question;
                getActivity().startActivityForResult(new Intent(getActivity(), CustomMapSearchActivity.class), REQUEST_PLACE_SEARCH);
            });
            row.icMoveToCurrentLoc.setOnClickListener(v -> {
                picking = question;
                checkGpsPermission();
            });
            rows.put(i, row);
        }
        // Before any position is known, this shows an empty location text in every row.
        showLocation();
        // picking is still -1 here, so a position found now fills every question.
        checkGpsPermission();
        return list;
    }

    public HashMap<String, String> getData(int question) {
        HashMap<String, String> data = new HashMap<>();
        data.put("location", "");
        data.put("latitude", "");
        data.put("longitude", "");
        // The defaults are always present, and the stored place is copied in, so changes to the
        // returned map never reach places.
        if (places.containsKey(question)) {
            data.putAll(places.get(question));
        }
        return data;
    }

    /** Asks for location permission if needed, else takes the last known position. */
    public void checkGpsPermission() {
        if (getActivity() == null) {
            return;
        }
        // Only fine location is checked, but both permissions are requested; without the grant,
        // this call only asks and returns.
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
        // Only enabled providers are asked, and the newest fix wins; for example, a GPS fix taken
        // earlier than a network fix loses to the network fix.
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && (best == null || last.getTime() > best.getTime())) {
                best = last;
            }
        }
        // With no cached fix anywhere, nothing is stored and the rows keep their current text.
        if (best != null) {
            setLocation(best.getLatitude(), best.getLongitude());
        }
    }

    /** The position for the question whose row asked last (at start: for every question). */
    public void setLocation(double lat, double lng) {
        HashMap<String, String> place = new HashMap<>();
        place.put("latitude", String.valueOf(lat));
        place.put("longitude", String.valueOf(lng));
        place.put("location", addressOf(lat, lng));
        // The same place map is stored for every targeted question. picking is not reset
        // afterwards, so later positions keep going only to the last question that asked.
        for (int question : rows.keySet()) {
            if (picking == -1 || picking == question) {
                places.put(question, place);
            }
        }
        showLocation();
        // This is false when the fragment is detached, because getActivity is then null.
        if (getActivity() instanceof StartOrderNewActivity) {
            ((StartOrderNewActivity) getActivity()).checkButtonStatus();
        }
    }

    /** The address line of the place, or the coordinates when no geocoder answers. */
    private String addressOf(double lat, double lng) {
        try {
            // Geocoder.isPresent is false when the device has no geocoding backend; the coordinate
            // text is then used instead.
            if (getContext() != null && Geocoder.isPresent()) {
                // At most one address is requested, and its first line is used as the name.
                List<Address> addresses = new Geocoder(getContext(), Locale.getDefault()).getFromLocation(lat, lng, 1);
                if (addresses != null && !addresses.isEmpty() && !TextUtils.isEmpty(addresses.get(0).getAddressLine(0))) {
                    return addresses.get(0).getAddressLine(0);
                }
            }
        } catch (Exception e) {
            // A geocoder failure is only logged; the coordinates below stand in for the name.
            e.printStackTrace();
        }
        // Locale.ENGLISH keeps a dot decimal separator and Latin digits in any device language;
        // for example, 24.7136, 46.6753 gives "24.713600, 46.675300".
        return String.format(Locale.ENGLISH, "%.6f, %.6f", lat, lng);
    }

    private void showLocation() {
        for (Map.Entry<Integer, ActivityMapsBinding> row : rows.entrySet()) {
            row.getValue().txtCurrentLoc.setText(getData(row.getKey()).get("location"));
        }
    }
}
