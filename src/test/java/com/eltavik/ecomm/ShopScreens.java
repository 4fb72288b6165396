/*
 * Gives the shop tests their fixtures: a signed-in shopper, screens opened as a device would open
 * them, and the shop server's data set up and read back through its API. shopper() resets the
 * statics the shop screens carry between activities and then signs in, so tests call it first and
 * the other helpers act as that shopper. Baskets, orders and ratings go straight to the shop's
 * JSON API through Steps.call and OkHttp, while addAddress goes through NetworkManager as the
 * address form does. open() and follow() drive activities through Robolectric, with follow()
 * taking the intent a screen last started. texts() and rowWith() flatten view trees into bracketed
 * text for assertions.
 */
package com.eltavik.ecomm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.ecomm.db.SyaanhEcommDB;
import com.eltavik.ecomm.network.NetworkManager;
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper;
import com.eltavik.ecomm.other.EcomUtility;
import com.eltavik.ecomm.ui.activity.CartActivity;
import com.eltavik.syaanhclient.AppRun;
import com.eltavik.syaanhclient.Steps;
import com.eltavik.syaanhclient.ui.activity.MainActivityNew;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import cz.msebera.android.httpclient.Header;
import localserver.LocalServer;

/**
 * Shop test helper: a shopper signed in through the app's register screens (which log into the
 * shop too), the app's home, the shop's screens laid out as on a device, and the shop server's
 * API for what a test finds already there (a basket, a saved address, a rated order).
 */
public final class ShopScreens {
    /**
     * The shopper's phone number. shopper() signs in with it, and addAddress uses it as the
     * contact number of every address it saves.
     */
    public static final String PHONE = "55123456";

    /**
     * Holds static helpers only and is never instantiated.
     */
    private ShopScreens() {
    }

    /**
     * The server at its seed and a shopper signed in through the register screens. Clears the
     * shop's state the app keeps in statics between screens (the cart, addresses and services),
     * since a test starts fresh.
     */
    public static LocalServer shopper() throws Exception {
        // Taken before the statics are reset and the sign-in runs, since the sign-in is made
        // against this server.
        LocalServer server = AppRun.server();
        // These are statics, so they outlive an activity and the previous test in the same JVM.
        // Nulling them keeps an earlier test's cart, addresses, payment services or delivery
        // choice out of this one.
        CartActivity.Companion.setPdetails(null);
        EcomUtility.appUserAddressesModel = null;
        EcomUtility.servicePaymentModel = null;
        EcomUtility.anyAreaDeliveryMethod = null;
        Steps.signIn(server, PHONE);
        return server;
    }

    /** The app's home screen, started and settled (its tabs load, a registered user is logged into the shop). */
    static MainActivityNew home() throws Exception {
        // setup() runs create, start, postCreate, resume and visible in order. settle then gives
        // the tabs up to three seconds to finish their work.
        MainActivityNew home = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        AppRun.settle(home, Duration.ofSeconds(3));
        return home;
    }

    /**
     * Starts the screen from its intent and lays it out once at once: on a device the first frame
     * is drawn before the server's first reply comes in, and the lists' headers are bound by it.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Only create() runs here, so the decor view can be measured and laid out before start and
        // resume let any server reply bind the lists.
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent).create();
        View root = controller.get().getWindow().getDecorView();
        // Uses the display size Robolectric reports; EXACTLY specs make the root fill it, as a
        // window would.
        DisplayMetrics size = controller.get().getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        // Runs the remaining lifecycle steps in the system's order. postCreate(null) means there
        // is no saved state.
        return controller.start().postCreate(null).resume().visible().get();
    }

    /** Waits until the screen started another (a server reply may come first), then opens it as open() does and shows it. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) throws Exception {
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it.
        AppRun.until(from, () -> shadowOf(from).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, so a later follow() on the same screen sees
        // only a newer start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Reached when the wait ends without any screen having been started.
        if (intent == null) throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        // The class comes from the intent's component, so only an explicit intent can be followed.
        // An implicit one has no component and fails here.
        Activity next = open((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        // Lets the new screen's first requests answer before it is drawn.
        AppRun.settle(next, Duration.ofSeconds(1));
        AppRun.show(next);
        return next;
    }

    /** Puts a product in the shopper's basket through the shop's API; the basket the shop answered, JSON text. */
    public static String inBasket(LocalServer server, String productId, int quantity) throws Exception {
        // Builds a JSON:API body holding one item. For example, inBasket(server, "1", 2) posts
        // {"data":[{"attributes":{"product.id":"1","quantity":2}}]}.
        JSONObject item = new JSONObject().put("attributes", new JSONObject().put("product.id", productId).put("quantity", quantity));
        // related=product makes the reply include the product records. The tests pass this reply
        // to checkout as its cartResponse extra.
        return Steps.call("POST", server.shopUrl() + "/brandstore/jsonapi/basket?id=default&related=product",
                new JSONObject().put("data", new JSONArray().put(item))).toString();
    }

    /** The basket's product lines as the shop holds them: productid x quantity, comma separated. */
    static String basketLines(LocalServer server) throws Exception {
        JSONObject basket = Steps.call("GET", server.shopUrl() + "/brandstore/jsonapi/basket?id=default", null);
        StringBuilder lines = new StringBuilder();
        // included mixes product lines with other entries, such as services, and only
        // basket/product entries are kept.
        JSONArray included = basket.getJSONArray("included");
        for (int i = 0; i < included.length(); i++) {
            JSONObject item = included.getJSONObject(i);
            if (!item.getString("type").equals("basket/product")) continue;
            JSONObject a = item.getJSONObject("attributes");
            // Puts a comma before every line but the first. For example, two of product 1 and one
            // of product 2 give "1x2,2x1".
            if (lines.length() > 0) lines.append(',');
            lines.append(a.getString("order.base.product.productid")).append('x').append(a.getInt("order.base.product.quantity"));
        }
        return lines.toString();
    }

    /** Saves a delivery address for the shopper as the address form does (area "West Bay" = delivery service 1). */
    public static void addAddress(String title) throws Exception {
        // A bare Activity serves as the request's context and as the screen AppRun waits on; the
        // address form itself is never opened.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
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
        // Both callbacks set the flag, so a failed save also ends the wait. A failure is not
        // raised here; it shows only when the address is missing later.
        AppRun.until(host, done::get);
    }

    /** The shopper's saved addresses as the shop holds them (GET customer?related=address), JSON text. */
    public static String savedAddresses(LocalServer server) throws Exception {
        // Returns the whole reply as text, so callers match substrings such as a title or an empty
        // data array.
        return Steps.call("GET", server.shopUrl() + "/brandstore/jsonapi/customer?related=address", null).toString();
    }

    /** The user buys the product (cash on delivery) and rates it with one picture, through the shop's API. */
    static void boughtAndRated(LocalServer server, String productId, int stars, String title) throws Exception {
        // Adds one unit first. The empty POST to /basket then saves the basket, and its reply
        // carries the base id the order is placed against.
        inBasket(server, productId, 1);
        String base = server.shopUrl() + "/brandstore/jsonapi";
        JSONObject saved = Steps.call("POST", base + "/basket", new JSONObject());
        // The saved basket's order.base.id is what the order POST links to.
        String baseId = saved.getJSONObject("data").getJSONObject("attributes").getString("order.base.id");
        JSONObject placed = Steps.call("POST", base + "/order", new JSONObject().put("data",
                new JSONObject().put("attributes", new JSONObject().put("order.baseid", baseId))));
        // This order id, together with product_id, goes into the rating form.
        String orderId = placed.getJSONObject("data").getString("id");
        // The form is multipart because it carries an indexed image field, images[0], with a
        // three-byte body typed as PNG.
        okhttp3.MultipartBody.Builder form = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("product_id", productId).addFormDataPart("order_id", orderId)
                .addFormDataPart("title", title).addFormDataPart("comment", title + ", would buy again")
                .addFormDataPart("images[0]", "review.png", okhttp3.RequestBody.create(new byte[]{1, 2, 3}, okhttp3.MediaType.get("image/png")));
        // Every criterion gets the same score. For example, stars = 4 posts 4 for value_of_money,
        // true_to_description, quality and shipping.
        for (String k : new String[]{"value_of_money", "true_to_description", "quality", "shipping"}) {
            form.addFormDataPart(k, String.valueOf(stars));
        }
        // The rating endpoint lies outside the JSON API, so it is called directly with the shop
        // token the app keeps in its preferences under ecommUserAuthToken.
        String shopToken = ECommSharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).getString("ecommUserAuthToken", "");
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.shopUrl() + "/product/rating")
                .header("Authorization", "Bearer " + shopToken).post(form.build()).build();
        // try-with-resources closes the response once its body has been read, and the body can be
        // read only once.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            // Success is judged only by the reply text, not by the status code.
            if (!response.body().string().contains("Thank you")) throw new AssertionError("review not taken");
        }
    }

    /** One value of the shop's Room database (first row, first column), null when no row matches. */
    static String dbValue(Context context, String sql, Object... args) {
        // Runs raw SQL through Room's open helper, bypassing the DAO; args bind to the ?
        // placeholders in order. The cursor is closed on return.
        try (Cursor c = SyaanhEcommDB.Companion.getInstance(context).getOpenHelper().getReadableDatabase().query(sql, args)) {
            // Later rows and columns are ignored.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** Every text of the view and its children, shown or not, each in brackets. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /**
     * Walks depth-first with the parent before its children, so texts come out in view-tree order.
     * Empty TextViews add nothing; a row with a title "Home" and an empty subtitle gives "[Home]".
     */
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
        // Only attached children are searched, so the list must have been laid out, and rows
        // scrolled off are not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            // The brackets make this a whole-text match: "Home" matches [Home] but not [Home
            // office].
            if (texts(list.getChildAt(i)).contains("[" + text + "]")) return list.getChildAt(i);
        }
        // The message lists every row's text, to show what was there instead.
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }
}
