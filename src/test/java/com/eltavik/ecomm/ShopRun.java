package com.eltavik.ecomm;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.dravemex.syannahlibrary.model.ClientInformation;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.UserHelper;
import com.eltavik.ecomm.network.NetworkManager;
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper;
import com.eltavik.ecomm.other.EcomUtility;
import com.eltavik.ecomm.ui.activity.CartActivity;
import com.eltavik.syaanhclient.AppRun;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import cz.msebera.android.httpclient.Header;
import localserver.LocalServer;

/**
 * Test helper for the shop's order jobs: a client registered and activated as UserActivation
 * leaves it, signed into the shop through the app's own login, with products put into the basket
 * through the app's own add-to-cart call. Clears the shop's in-memory state the app keeps in
 * statics between screens (the cart, addresses and services), since a test starts fresh.
 */
public final class ShopRun {
    public static final String PHONE = "55123456";
    public static final String NAME = "Mona";

    private ShopRun() {
    }

    /** The server at its seed and a shopper signed in to both servers; returns a plain activity to make calls from. */
    public static Activity signedInShopper() throws Exception {
        LocalServer server = AppRun.server();
        CartActivity.Companion.setPdetails(null);
        EcomUtility.appUserAddressesModel = null;
        EcomUtility.servicePaymentModel = null;
        EcomUtility.anyAreaDeliveryMethod = null;

        Context app = RuntimeEnvironment.getApplication();
        JSONObject activation = new JSONObject(server.activatedClient("974", PHONE, NAME).toString());
        ClientInformation client = ResponseParser.getClientInfoFromResponse(activation);
        client.setToken(activation.getString("api_token"));
        ClientInformation.saveClientInfo(app, client, true);
        ClientInformation.setClientSignIn(app, true);
        UserHelper.setRegistered(true, app);
        UserHelper.setClientUserId(client.getClientId() + "", app);
        UserHelper.setToken(client.getToken(), app);
        UserHelper.setUserPhone(PHONE, app);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean done = new AtomicBoolean();
        AtomicBoolean ok = new AtomicBoolean();
        ECommUserOthentication.loginWithEComm(host, "" + client.getClientId(), "", "974", PHONE, NAME, client.getToken(),
                result -> {
                    ok.set(result);
                    done.set(true);
                });
        waitFor(host, done);
        assertTrue("shop login", ok.get());
        return host;
    }

    /** Puts a product into the basket as the product page does; returns the basket JSON the shop answered. */
    public static String addToBasket(Activity host, String productId, int quantity) throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        AtomicReference<String> basket = new AtomicReference<>();
        NetworkManager.addProductInCartApi(R.string.internet_connection_error_text, host, productId, "" + quantity, null, null,
                new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        basket.set(response.toString());
                        done.set(true);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        done.set(true);
                    }
                });
        waitFor(host, done);
        assertTrue("product in basket", basket.get() != null);
        return basket.get();
    }

    /** Saves a delivery address for the shopper as the address form does (area "West Bay" = delivery service 1). */
    public static void addAddress(Activity host, String title) throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        NetworkManager.addAddressData(R.string.internet_connection_error_text, host, title, 1, "Home", "", "12", "",
                "Street 5", "West Bay", "Doha", "", PHONE, "QA", "Doha", 25.3, 51.5, "West Bay-::-1",
                new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        done.set(true);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        done.set(true);
                    }
                });
        waitFor(host, done);
    }

    /** The shopper's saved addresses as the shop holds them (GET customer?related=address), JSON text. */
    public static String savedAddresses() throws Exception {
        String token = ECommSharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).getString("ecommUserAuthToken", "");
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                LocalServer.shared().shopUrl() + "/brandstore/jsonapi/customer?related=address").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Runs the main looper (the server's replies arriving) until the condition holds, at most 30 s. */
    public static void waitUntil(Activity activity, java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            AppRun.settle(activity, Duration.ofMillis(100));
        }
        AppRun.settle(activity, Duration.ofMillis(300));
    }

    /** Waits until the activity started the next screen, then follows it as AppRun.follow does. */
    public static Activity followStarted(Activity from) throws Exception {
        waitUntil(from, () -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return AppRun.follow(from);
    }

    private static void waitFor(Activity host, AtomicBoolean done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.get(); i++) {
            AppRun.settle(host, Duration.ofMillis(100));
        }
    }
}
