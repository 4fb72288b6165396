package com.eltavik.syaanhclient;

import android.content.Context;

import com.dravemex.syannahlibrary.model.Activate;
import com.dravemex.syannahlibrary.model.ClientInformation;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;
import com.dravemex.syannahlibrary.shared.UserHelper;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import localserver.LocalServer;

/**
 * A user who registered and activated their phone: the server holds them (register_as_user and
 * SubmitCode, as UserRegister and UserActivation send them) and the app's stores hold the session
 * the way UserActivation saves it.
 */
public final class SignedInUser {
    private SignedInUser() {
    }

    /** The countries the splash stores and the one the user picked (1, Qatar), as the app keeps them. */
    public static void chooseCountry(LocalServer server) throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(ctx);
        prefs.setCountriesData(call(server, "GET", "/api/countries", null, null).getJSONArray("data").toString());
        UserHelper.setCountry(ctx, "1");
        prefs.setSelectedCountry("1");
    }

    /** Signs the phone in (country 974, Qatar) and returns the api token. */
    public static String signIn(LocalServer server, String phone) throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        chooseCountry(server);
        JSONObject reg = new JSONObject().put("country_key", "974").put("mobile", phone)
                .put("userMacAddress", "test-device").put("userIpAddress", "127.0.0.1");
        call(server, "POST", "/api/register_as_user",
                new JSONObject().put("publicHash", AppUtility.getEncryptedValue(ctx, reg.toString(), true)), null);
        JSONObject act = call(server, "POST", "/api/SubmitCode",
                new JSONObject().put("sms", server.activationCodeFor(phone)).put("mobile", phone), null);
        Activate activate = ResponseParser.userActivateResponse(act);
        ClientInformation info = ResponseParser.getClientInfoFromResponse(act);
        info.setToken(activate.getApi_token());
        ClientInformation.saveClientInfo(ctx, info, true);
        ClientInformation.setClientSignIn(ctx, true);
        UserHelper.setCountry(ctx, "" + info.getCountry_id());
        SharedPreferencesHelper.getInstance(ctx).setSelectedCountry(UserHelper.getCountry(ctx));
        UserHelper.setRegistered(true, ctx);
        UserHelper.setClientUserId(info.getClientId() + "", ctx);
        UserHelper.setToken(activate.getApi_token(), ctx);
        UserHelper.setUserPhone(phone, ctx);
        return activate.getApi_token();
    }

    /** One call to the local server as the app makes it (JSON body, raw token); the reply. */
    public static JSONObject call(LocalServer server, String method, String path, JSONObject body, String token)
            throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.mainUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Accept-Language", "en");
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
