package com.eltavik.syaanhclient;

import android.content.Context;

import com.dravemex.syannahlibrary.model.ClientInformation;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;
import com.dravemex.syannahlibrary.shared.UserHelper;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import localserver.LocalServer;

/**
 * Test helper for the service-order jobs: a user registered on the local server and stored as
 * UserActivation stores it, and orders that user sent (as the order form sends them).
 */
public final class OrderRun {
    public static final String PHONE = "55512345";
    private static String token;

    private OrderRun() {
    }

    /** Registers PHONE on the server (register_as_user, the SMS code, SubmitCode) and stores the session. */
    public static LocalServer signedIn() throws Exception {
        LocalServer server = AppRun.server();
        token = null;
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(context);
        prefs.setBoolean("language_select_first_client", false);
        prefs.setBoolean("SHOW_TUTORIALS", false);
        JSONObject phone = new JSONObject().put("country_key", "974").put("mobile", PHONE)
                .put("userMacAddress", "test").put("userIpAddress", "127.0.0.1");
        call(server, "POST", "/api/register_as_user",
                new JSONObject().put("publicHash", AppUtility.getEncryptedValue(context, phone.toString(), true)));
        JSONObject activated = call(server, "POST", "/api/SubmitCode",
                new JSONObject().put("mobile", PHONE).put("sms", server.activationCodeFor(PHONE)));
        // as UserActivation does on a successful SubmitCode
        ClientInformation client = ResponseParser.getClientInfoFromResponse(activated);
        token = ResponseParser.userActivateResponse(activated).getApi_token();
        client.setToken(token);
        // a user who gave a name (the chat asks for one first)
        call(server, "POST", "/api/updateClientInfo", new JSONObject().put("name", "Sara"));
        client.setClientUserName("Sara");
        ClientInformation.saveClientInfo(context, client, true);
        ClientInformation.setClientSignIn(context, true);
        UserHelper.setCountry(context, "" + client.getCountry_id());
        prefs.setSelectedCountry(UserHelper.getCountry(context));
        UserHelper.setRegistered(true, context);
        UserHelper.setClientUserId(client.getClientId() + "", context);
        UserHelper.setToken(token, context);
        UserHelper.setUserPhone(PHONE, context);
        return server;
    }

    /** Sends an order in category 2 (no sub-categories) as the signed-in user; returns its id. */
    public static long order(LocalServer server, String notes) throws Exception {
        JSONObject reply = call(server, "POST", "/api/RequestServices", new JSONObject()
                .put("service_category_id", "2").put("sub_category_id", "").put("order_status", "5")
                .put("isNew", 1).put("newVersion", 1).put("notes", notes)
                .put("latitude", "25.2854").put("longitude", "51.5310").put("locations", "Doha"));
        return reply.getLong("requestId");
    }

    /** One call to the main API with the signed-in user's token. */
    public static JSONObject call(LocalServer server, String method, String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.mainUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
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
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            JSONObject reply = new JSONObject(bytes.toString("UTF-8"));
            if (reply.optInt("success") != 0) {
                throw new IllegalStateException(path + ": " + reply);
            }
            return reply;
        }
    }
}
