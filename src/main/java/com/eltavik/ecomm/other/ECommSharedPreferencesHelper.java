/*
 * Thin wrapper over one SharedPreferences file opened through the application context. Every
 * getter reads the file directly, and every setter writes through apply. getStringFromSettingPage
 * parses the JSON stored under ATTR_APP_SETTING_CONFIG on each call and picks the value for the
 * cached shop language. logoutUser removes the account keys in a single edit.
 */
package com.eltavik.ecomm.other;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * The shop's preferences (file AppConstants.APP_SHARED_PREFS): shop session, cached JSON and
 * the remote "app_settings" values.
 */
public class ECommSharedPreferencesHelper {
    private final SharedPreferences preferences;

    private ECommSharedPreferencesHelper(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(AppConstants.APP_SHARED_PREFS, Context.MODE_PRIVATE);
    }

    // Android keeps one SharedPreferences per file, so a helper per call is cheap and always
    // reads the current application's file
    public static ECommSharedPreferencesHelper getInstance(Context context) {
        return new ECommSharedPreferencesHelper(context);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void setString(String key, String value) {
        // apply writes to disk in the background, but a read straight after already sees the new
        // value in memory.
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void setLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * A value of the remote "app_settings" JSON (stored under app_settings_config). A value may be
     * a plain string or an object per language ({"en": .., "ar": ..}); missing or empty gives
     * defaultValue.
     */
    public String getStringFromSettingPage(String key, String defaultValue) {
        String settings = getString(AppConstants.ATTR_APP_SETTING_CONFIG, "");
        if (TextUtils.isEmpty(settings) || key == null) {
            return defaultValue;
        }
        try {
            JSONObject json = new JSONObject(settings);
            JSONObject perLanguage = json.optJSONObject(key);
            // Per-language objects are read with getLanguage(null), so the language last read or
            // set by ECommLocaleHelperShopping is used, or the device default if none was. For
            // example, {"shop_tab":{"en":"Shop"}} read in "ar" gives "" and so defaultValue, while
            // {"shop_tab":"Store"} gives "Store" in both languages.
            String value = perLanguage != null
                    ? perLanguage.optString(ECommLocaleHelperShopping.getLanguage(null), "")
                    : json.optString(key, "");
            return TextUtils.isEmpty(value) ? defaultValue : value;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Forgets the shop account; cached catalogs and settings stay.
     */
    public void logoutUser(Activity activity) {
        // One editor for every removal, so the account keys disappear together in a single apply.
        preferences.edit()
                .remove("userId")
                .remove("userName")
                .remove("userEmail")
                .remove("userToken")
                .remove("ecommUserAuthToken")
                .remove("userMobileNumber")
                .remove("userMobileCode")
                .remove("loginUserId")
                .remove("CART_COUNT")
                .apply();
    }
}
