package com.eltavik.ecomm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravemex.syannahlibrary.model.ClientInformation;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;
import com.dravemex.syannahlibrary.shared.UserHelper;
import com.eltavik.ecomm.db.SyaanhEcommDB;
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper;
import com.eltavik.syaanhclient.AppRun;
import com.eltavik.syaanhclient.ui.activity.MainActivityNew;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import localserver.LocalServer;

/**
 * Shop test helper: a user as the app stores it after activation, the app's home (which logs the
 * user into the shop as MainActivityNew.initEcommerce does), and the shop server's API for what a
 * test finds already there (a basket, a rated order).
 */
final class ShopScreens {
    static final String PHONE = "55501234";

    private ShopScreens() {
    }

    /** Registers and activates PHONE on the main server and stores the user as UserActivation does. */
    static void registeredUser(LocalServer server, Context context) throws Exception {
        JSONObject plain = new JSONObject().put("mobile", PHONE).put("country_key", "974");
        call("POST", server.mainUrl() + "/api/register_as_user",
                new JSONObject().put("publicHash", AppUtility.getEncryptedValue(context, plain.toString(), true)), null);
        JSONObject activated = call("POST", server.mainUrl() + "/api/SubmitCode",
                new JSONObject().put("mobile", PHONE).put("sms", server.activationCodeFor(PHONE)), null);
        String token = activated.getString("api_token");
        ClientInformation info = ResponseParser.getClientInfoFromResponse(activated);
        info.setToken(token);
        ClientInformation.saveClientInfo(context, info, true);
        ClientInformation.setClientSignIn(context, true);
        UserHelper.setCountry(context, "" + info.getCountry_id());
        SharedPreferencesHelper.getInstance(context).setSelectedCountry(UserHelper.getCountry(context));
        UserHelper.setRegistered(true, context);
        UserHelper.setClientUserId(info.getClientId() + "", context);
        UserHelper.setToken(token, context);
        UserHelper.setUserPhone(PHONE, context);
    }

    /** The app's home screen, started and settled (its tabs load, a registered user is logged into the shop). */
    static MainActivityNew home() throws Exception {
        MainActivityNew home = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        AppRun.settle(home, Duration.ofSeconds(3));
        return home;
    }

    /**
     * Starts the screen from its intent and lays it out once at once: on a device the first frame
     * is drawn before the server's first reply comes in, and the lists' headers are bound by it.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent).create();
        View root = controller.get().getWindow().getDecorView();
        DisplayMetrics size = controller.get().getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return controller.start().postCreate(null).resume().visible().get();
    }

    /** Opens the screen this one started last, as AppRun.follow does, laid out as open() does. */
    @SuppressWarnings("unchecked")
    static Activity follow(Activity from) throws Exception {
        Intent intent = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        Activity next = open((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        AppRun.settle(next, Duration.ofSeconds(1));
        AppRun.show(next);
        return next;
    }

    /**
     * Logs the stored user into the shop with the call MainActivityNew.initEcommerce makes (shop
     * login, registering the shop account on first use), from a plain screen.
     */
    static void shopLogin(Context context) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClientInformation info = ClientInformation.getCurrentClientInfo(activity);
        ECommUserOthentication.loginWithEComm(activity, "" + info.getClientId(), "", "974", info.getClientPhone(),
                info.getClientUserName(), info.getToken(), ok -> { });
        until(activity, () -> !ECommSharedPreferencesHelper.getInstance(context).getString("userId", "").isEmpty());
        if (shopToken(context).isEmpty()) throw new AssertionError("not logged into the shop");
    }

    /** Lets the activity run until the condition holds (at most 100 looper steps and 8 s of real time). */
    static void until(Activity activity, java.util.function.BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            AppRun.settle(activity, Duration.ofMillis(100));
            // background work (Room, the server) takes real time
            Thread.sleep(80);
        }
    }

    static String shopToken(Context context) {
        return ECommSharedPreferencesHelper.getInstance(context).getString("ecommUserAuthToken", "");
    }

    /** Puts a product in the logged-in user's basket through the shop's API. */
    static void inBasket(LocalServer server, Context context, String productId, int quantity) throws Exception {
        JSONObject item = new JSONObject().put("attributes", new JSONObject().put("product.id", productId).put("quantity", quantity));
        call("POST", server.shopUrl() + "/brandstore/jsonapi/basket?id=default&related=product",
                new JSONObject().put("data", new JSONArray().put(item)), shopToken(context));
    }

    /** The basket's product lines as the shop holds them: productid x quantity, comma separated. */
    static String basketLines(LocalServer server, Context context) throws Exception {
        JSONObject basket = call("GET", server.shopUrl() + "/brandstore/jsonapi/basket?id=default", null, shopToken(context));
        StringBuilder lines = new StringBuilder();
        JSONArray included = basket.getJSONArray("included");
        for (int i = 0; i < included.length(); i++) {
            JSONObject item = included.getJSONObject(i);
            if (!item.getString("type").equals("basket/product")) continue;
            JSONObject a = item.getJSONObject("attributes");
            if (lines.length() > 0) lines.append(',');
            lines.append(a.getString("order.base.product.productid")).append('x').append(a.getInt("order.base.product.quantity"));
        }
        return lines.toString();
    }

    /** The user buys the product (cash on delivery) and rates it with one picture, through the shop's API. */
    static void boughtAndRated(LocalServer server, Context context, String productId, int stars, String title) throws Exception {
        inBasket(server, context, productId, 1);
        String base = server.shopUrl() + "/brandstore/jsonapi";
        JSONObject saved = call("POST", base + "/basket", new JSONObject(), shopToken(context));
        String baseId = saved.getJSONObject("data").getJSONObject("attributes").getString("order.base.id");
        JSONObject placed = call("POST", base + "/order", new JSONObject().put("data",
                new JSONObject().put("attributes", new JSONObject().put("order.baseid", baseId))), shopToken(context));
        String orderId = placed.getJSONObject("data").getString("id");
        okhttp3.MultipartBody.Builder form = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("product_id", productId).addFormDataPart("order_id", orderId)
                .addFormDataPart("title", title).addFormDataPart("comment", title + ", would buy again")
                .addFormDataPart("images[0]", "review.png", okhttp3.RequestBody.create(new byte[]{1, 2, 3}, okhttp3.MediaType.get("image/png")));
        for (String k : new String[]{"value_of_money", "true_to_description", "quality", "shipping"}) {
            form.addFormDataPart(k, String.valueOf(stars));
        }
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.shopUrl() + "/product/rating")
                .header("Authorization", "Bearer " + shopToken(context)).post(form.build()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            if (!response.body().string().contains("Thank you")) throw new AssertionError("review not taken");
        }
    }

    /** One value of the shop's Room database (first row, first column), null when no row matches. */
    static String dbValue(Context context, String sql, Object... args) {
        try (Cursor c = SyaanhEcommDB.Companion.getInstance(context).getOpenHelper().getReadableDatabase().query(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** Every text of the view and its children, shown or not, each in brackets. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The list row that shows this text (a direct child of the list), or fails. */
    static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("[" + text + "]")) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    static JSONObject call(String method, String url, JSONObject body, String bearer) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (bearer != null) c.setRequestProperty("Authorization", "Bearer " + bearer);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
        return new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
    }
}
