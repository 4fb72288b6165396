/*
 * Wraps two private SharedPreferences files behind typed getters and setters; every write uses
 * apply, which updates memory at once and writes to disk in the background. Countries are stored
 * as a Gson JSON array. The selected country is stored as a JSON object copied out of that array,
 * so setSelectedCountry finds nothing until setCountriesData has run.
 */
package com.dravemex.syannahlibrary.shared;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravemex.syannahlibrary.model.ResponseCountries;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The app's stored settings and session, in one preferences file; tooltip flags live in a second
 * file so that logging out (which clears the first) does not show the tooltips again.
 */
public class SharedPreferencesHelper {
    public static final String PREFS_NAME = "syaanh_app_prefs";
    public static final String TOOLTIP_PREFS_NAME = "syaanh_tooltip_prefs";
    // The countries of GET /api/countries, as JSON.
    public static final String KEY_COUNTRIES_DATA = "countries_data";
    // The chosen country, as JSON.
    public static final String KEY_SELECTED_COUNTRY = "selected_country";

    private final SharedPreferences prefs;
    private final SharedPreferences tooltipPrefs;

    /**
     * getInstance passes the application context when there is one, so the helper does not hold an
     * Activity.
     */
    private SharedPreferencesHelper(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        tooltipPrefs = context.getSharedPreferences(TOOLTIP_PREFS_NAME, Context.MODE_PRIVATE);
    }

    // Not cached: the platform already caches the files, and a new application (as in each test)
    // must not see the previous one's preferences.
    public static SharedPreferencesHelper getInstance(Context context) {
        Context app = context.getApplicationContext();
        return new SharedPreferencesHelper(app != null ? app : context);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void setString(String key, String value) {
        // apply returns before the disk write, and a read right after still sees the new value
        // because the platform updates its in-memory map first.
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void setLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /** The order location's latitude, kept as text. */
    public void setLat(String key, String latitude) {
        setString(key, latitude);
    }

    /** The order location's longitude, kept as text. */
    public void setLng(String key, String longitude) {
        setString(key, longitude);
    }

    public boolean getTooltipBoolean(String key, boolean defValue) {
        return tooltipPrefs.getBoolean(key, defValue);
    }

    public void setTooltipBoolean(String key, boolean value) {
        tooltipPrefs.edit().putBoolean(key, value).apply();
    }

    public void setCountriesData(String countriesJson) {
        setString(KEY_COUNTRIES_DATA, countriesJson);
    }

    /** The stored countries, or an empty list before they were fetched. */
    public ArrayList<ResponseCountries> getCountriesData() {
        String json = getString(KEY_COUNTRIES_DATA, "");
        ArrayList<ResponseCountries> list = null;
        if (!json.isEmpty()) {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds ResponseCountries objects rather than maps.
            list = new Gson().fromJson(json, new TypeToken<ArrayList<ResponseCountries>>() {
            }.getType());
        }
        // Gson returns null for the JSON literal null, hence the fallback; malformed JSON instead
        // throws out of fromJson.
        return list == null ? new ArrayList<ResponseCountries>() : list;
    }

    /** Stores the country with this id from the stored countries (none if it is not there). */
    public void setSelectedCountry(String countryId) {
        for (ResponseCountries country : getCountriesData()) {
            // Ids are compared as text, so a numeric id 5 matches the string "5" but not "05".
            if (String.valueOf(country.getId()).equals(countryId)) {
                setString(KEY_SELECTED_COUNTRY, new Gson().toJson(country));
                return;
            }
        }
        // An unknown id blanks the selection instead of keeping the earlier one, so
        // getSelectedCountry then falls back to a new object.
        setString(KEY_SELECTED_COUNTRY, "");
    }

    /** The chosen country; one with id -1 when none is chosen. */
    public ResponseCountries getSelectedCountry() {
        String json = getString(KEY_SELECTED_COUNTRY, "");
        if (json.isEmpty()) {
            // With nothing stored, the result is a new default ResponseCountries, never null.
            return new ResponseCountries();
        }
        return new Gson().fromJson(json, ResponseCountries.class);
    }

    /** Forgets everything but the tooltip flags (logout). */
    public void clear() {
        // Only the main file is cleared, and tooltipPrefs keeps its flags; the device id that
        // SharedData keeps in this file is lost as well.
        prefs.edit().clear().apply();
    }
}
