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
 * A user registered and activated through the server's own calls (register_as_user, the SMS code,
 * SubmitCode), stored in the preferences as UserActivation stores them, past the first-run screens.
 */
public final class SignedIn {
    public static final String PHONE = "55501234";

    private SignedIn() {
    }

    /** Registers PHONE in Qatar, activates it and stores the session; returns the api token. */
    public static String user(LocalServer server) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(app);
        prefs.setBoolean("language_select_first_client", false);
        prefs.setBoolean("SHOW_TUTORIALS", false);

        JSONObject register = new JSONObject().put("country_key", "974").put("mobile", PHONE)
                .put("userMacAddress", "").put("userIpAddress", "");
        call(server, "POST", "/api/register_as_user", new JSONObject()
                .put("publicHash", AppUtility.getEncryptedValue(app, register.toString(), true)), null);
        JSONObject activated = call(server, "POST", "/api/SubmitCode", new JSONObject()
                .put("sms", server.activationCodeFor(PHONE)).put("mobile", PHONE), null);
        String token = activated.getString("api_token");

        // as UserActivation.requestAct does with the SubmitCode reply
        ClientInformation client = ResponseParser.getClientInfoFromResponse(activated);
        client.setToken(token);
        ClientInformation.saveClientInfo(app, client, true);
        ClientInformation.setClientSignIn(app, true);
        UserHelper.setCountry(app, "" + client.getCountry_id());
        UserHelper.setRegistered(true, app);
        UserHelper.setClientUserId(client.getClientId() + "", app);
        UserHelper.setToken(token, app);
        UserHelper.setUserPhone(PHONE, app);
        return token;
    }

    /** One call to the local main API, as the agent app or a script would make it. */
    public static JSONObject call(LocalServer server, String method, String path, JSONObject body, String token)
            throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.mainUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(bytes);
        }
        JSONObject reply = new JSONObject(bytes.toString("UTF-8"));
        if (reply.optInt("success", 1) != 0) {
            throw new IllegalStateException(path + ": " + reply);
        }
        return reply;
    }
}
