/*
 * Keeps per-user settings in SharedPreferences through SharedPreferencesHelper, one key per value.
 * The setters write preferences and, for several values, a static field as well. Every getter
 * except getUserEmail reads preferences only, so values survive restarts, while the email lives
 * only in memory.
 */
package com.dravemex.syannahlibrary.shared;

import android.content.Context;

public class UserHelper {

    /**
     * These static fields are process-wide; a new process starts with them unset.
     */
    private static boolean isLoginNow;
    private static String token;
    private static String userId;
    private static String clientUserId;
    private static String userEmail;
    private static String userName;
    private static String userPhone;

    /**
     * Stored under "is_login"; false until setRegistered has been called.
     */
    public static boolean isRegistered(Context context) {
        return SharedPreferencesHelper.getInstance(context)
                .getBoolean("is_login", false);
    }

    public static void setRegistered(boolean registered, Context context) {
        SharedPreferencesHelper.getInstance(context)
                .setBoolean("is_login", registered);
    }

    /**
     * Returns the in-memory value only. It is null until setUserEmail runs in this process, and it
     * is not persisted.
     */
    public static String getUserEmail() {
        return userEmail;
    }

    public static void setUserEmail(String userEmail) {
        UserHelper.userEmail = userEmail;
    }

    public static void setToken(String stkoen,Context context) {
        SharedPreferencesHelper.getInstance(context)
                .setString("api_token", stkoen);
        UserHelper.token = stkoen;
    }

    /**
     * Writes "user_id" to preferences and to the field; getUserId reads the preference back, not
     * the field.
     */
    public static void setUserId(String stUserid,Context context) {
        SharedPreferencesHelper.getInstance(context)
                .setString("user_id", stUserid);
        UserHelper.userId = stUserid;
    }

    public static void setClientUserId(String stUserid,Context context) {
        SharedPreferencesHelper.getInstance(context)
                .setString("client_user_id", stUserid);
        UserHelper.clientUserId = stUserid;
    }

    /**
     * Reads "api_token", the key setToken writes; returns "" when absent.
     */
    public static String getToken(Context context) {
        return SharedPreferencesHelper.getInstance(context).
                getString("api_token", "");

    }

    /**
     * Returns "-1" when no country has been saved, so callers can tell an unset country from any
     * saved id.
     */
    public static String getCountry(Context context) {
        return SharedPreferencesHelper.getInstance(context).
                getString("country", "-1");

    }

    public static void setCountry(Context context,String countryId) {
        SharedPreferencesHelper.getInstance(context)
                .setString("country", countryId);
    }


    public static String getUserId(Context context) {
        return SharedPreferencesHelper.getInstance(context).
                getString("user_id", "");
    }

    public static String getClientUserId(Context context) {
        return SharedPreferencesHelper.getInstance(context).
                getString("client_user_id", "");
    }

    /**
     * The name is kept under the "userPhoto" key, the same key setUserName writes, so the getter
     * and setter stay paired.
     */
    public static String getUserName(Context context) {
        return SharedPreferencesHelper.getInstance(context).getString("userPhoto", "");
    }

    public static void setUserName(String name,Context context) {
        SharedPreferencesHelper.getInstance(context)
                .setString("userPhoto", name);
        UserHelper.userName = name;
    }

    public static String getUserPhone(Context context) {
        return SharedPreferencesHelper.getInstance(context).getString("userPhone", "");
    }

    /**
     * Writes "userPhone"; getUserPhone reads that preference, so the field copy is not what
     * callers get back.
     */
    public static void setUserPhone(String phone,Context context) {
        SharedPreferencesHelper.getInstance(context)
                .setString("userPhone", phone);
        UserHelper.userPhone = phone;
    }

    public static void saveUserLanguage(Context context,String stLanguage){
        SharedPreferencesHelper.getInstance(context).setString("USER_LANGUAGE", stLanguage);
    }

    /**
     * "USER_TOKEN" is a separate key from "api_token", so saveUserToken and setToken store two
     * independent values.
     */
    public static void saveUserToken(Context context,String token){
        SharedPreferencesHelper.getInstance(context).setString("USER_TOKEN", token);
    }

    public static String getUserToken(Context mContext) {
        return SharedPreferencesHelper.getInstance(mContext).getString("USER_TOKEN", "");
    }

    /**
     * Returns false when the flag has never been set.
     */
    public static boolean isPasswordSet(Context context) {
        return SharedPreferencesHelper.getInstance(context)
                .getBoolean("is_password_set", false);
    }

    public static void setPassword(boolean isSet,Context context) {
        SharedPreferencesHelper.getInstance(context)
                .setBoolean("is_password_set", isSet);
    }

    /**
     * Returns 0 when no sort type has been saved.
     */
    public static int getSortType(Context context) {
        return SharedPreferencesHelper.getInstance(context).getInt("SORT_TYPE", 0);
    }

    public static void setSortType(int sortType, Context context) {
        SharedPreferencesHelper.getInstance(context).setInt("SORT_TYPE", sortType);
    }


    public static void setPlaceKey(String placeKey, Context context) {
        SharedPreferencesHelper.getInstance(context).setString("place_key", placeKey);
    }

    /**
     * Returns "" when no place key has been saved.
     */
    public static String getPlaceKey(Context context) {
        return SharedPreferencesHelper.getInstance(context).getString("place_key", "");
    }
}
