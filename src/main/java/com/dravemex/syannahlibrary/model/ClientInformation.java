/*
 * Holds the signed-in client's profile and maps it to and from shared preferences under fixed
 * keys. saveClientInfo writes a profile, getCurrentClientInfo rebuilds one with per-key defaults,
 * and clientLogout overwrites the stored profile with an empty one, clears the token and clears
 * the sign-in flag. All three methods read or write the same keys, so a key renamed in one place
 * has to change in the others.
 */
package com.dravemex.syannahlibrary.model;

import android.content.Context;
import android.text.TextUtils;

import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;

public class ClientInformation {
    int clientId = 0;
    String clientUserName = "";
    String clientEmail = "";
    String clientImage = "";
    /**
     * Defaults to "0", but getCurrentClientInfo falls back to "" when the key is missing, so the
     * two defaults differ.
     */
    String completedRequestCount = "0";
    String clientPhone = "";
    String token = "";
    /**
     * No initializer, so a new instance has 0 here.
     */
    int country_id;

    public String getClientEmail() {
        return clientEmail;
    }

    public void setClientEmail(String clientEmail) {
        this.clientEmail = clientEmail;
    }

    public String getCompletedRequestCount() {
        return completedRequestCount;
    }

    public void setCompletedRequestCount(String completedRequestCount) {
        this.completedRequestCount = completedRequestCount;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public String getClientUserName() {
        return clientUserName;
    }

    public void setClientUserName(String clientUserName) {
        this.clientUserName = clientUserName;
    }

    public String getClientImage() {
        return clientImage;
    }

    public void setClientImage(String clientImage) {
        this.clientImage = clientImage;
    }

    public int getCountry_id() {
        return country_id;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    /**
     * Writes client_id only when flag is true, so a profile update can leave the stored id
     * untouched.
     */
    public static void saveClientInfo(Context context, ClientInformation response, boolean flag) {
        if (flag) {
            SharedPreferencesHelper.getInstance(context).setInt("client_id", response.getClientId());
        }
        SharedPreferencesHelper.getInstance(context).setString("username", response.getClientUserName());
        SharedPreferencesHelper.getInstance(context).setString("image_url", response.getClientImage());
        // An empty token is skipped so that saving a profile without a token keeps the stored one;
        // clearing the token needs an explicit write.
        if (!TextUtils.isEmpty(response.getToken())) {
            SharedPreferencesHelper.getInstance(context).setString("user_token", response.getToken());
        }
        SharedPreferencesHelper.getInstance(context).setString("email", response.getClientEmail());
        SharedPreferencesHelper.getInstance(context).setString("phone_number", response.getClientPhone());
        SharedPreferencesHelper.getInstance(context).setString("CompletedRequestsForClient", response.getCompletedRequestCount());

        SharedPreferencesHelper.getInstance(context).setInt("client_country_id", response.getCountry_id());
    }

    public static void setClientSignIn(Context context, boolean isLogin) {
        SharedPreferencesHelper.getInstance(context).setBoolean("client_signin", isLogin);
    }

    public static void clientLogout(Context context) {
        // A fresh instance writes id 0, empty strings, count "0" and country 0; its empty token is
        // skipped by saveClientInfo, hence the explicit clear below.
        saveClientInfo(context, new ClientInformation(), true);
        SharedPreferencesHelper.getInstance(context).setString("user_token", "");
        setClientSignIn(context, false);
    }

    /**
     * Builds a new instance on each call from stored values; missing keys give id 0, empty strings
     * and country 1.
     */
    public static ClientInformation getCurrentClientInfo(Context context) {
        ClientInformation response = new ClientInformation();
        response.setClientId(SharedPreferencesHelper.getInstance(context).getInt("client_id", 0));
        response.setClientImage(SharedPreferencesHelper.getInstance(context).getString("image_url", ""));
        response.setClientUserName(SharedPreferencesHelper.getInstance(context).getString("username", ""));
        response.setToken(SharedPreferencesHelper.getInstance(context).getString("user_token", ""));
        response.setClientEmail(SharedPreferencesHelper.getInstance(context).getString("email", ""));
        response.setClientPhone(SharedPreferencesHelper.getInstance(context).getString("phone_number", ""));
        // Falls back to "" rather than the field default "0" when nothing has been saved.
        response.setCompletedRequestCount(SharedPreferencesHelper.getInstance(context).getString("CompletedRequestsForClient", ""));
        // The fallback 1 applies only to a missing key: after clientLogout the stored 0 is read
        // back, so country is 0, not 1.
        response.setCountry_id(SharedPreferencesHelper.getInstance(context).getInt("client_country_id", 1));
        return response;
    }
}
