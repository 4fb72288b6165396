/*
 * Drives the shop's order screens in Robolectric against the shared local server. Each test first
 * places a cash order through the checkout helper. It then builds screens, clicks their views and
 * follows the activities they start through AppRun, and checks both the visible text and what the
 * server's rating endpoint returns. openRating and rateFrom walk from an order's rate list to the
 * rating screen of its first product and check that the screen carries the order number. firstRow
 * forces a measure and layout so a RecyclerView has row views to read or click.
 */
package com.eltavik.ecomm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.ShopScreens;
import com.eltavik.syaanhclient.AppRun;
import com.eltavik.syaanhclient.Steps;
import com.eltavik.syaanhclient.image.GalleryActivity;
import com.eltavik.syaanhclient.order.OrderFormTest;
import com.eltavik.syaanhclient.ui.activity.MainActivityNew;
import com.eltavik.syaanhclient.ui.activity.NotificationActivity;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import localserver.LocalServer;

/**
 * My shop orders with their details, and rating a product of an
 * order, through the real screens against the local shop server. The order is placed first
 * through checkout and cash on delivery.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopOrdersTest {

    /** From the order-placed screen to my orders: the order with its total, then its details. */
    @Test
    public void myOrdersShowTheOrderAndItsDetails() throws Exception {
        // placeCashOrder returns the new order's id as text; it is reused both in the "#id"
        // headers and in the server's review JSON.
        String orderId = ShopCheckoutTest.placeCashOrder();

        // The success screen is built on its own here; its done row is the link that leads to my
        // orders.
        Activity done = Robolectric.buildActivity(OrderProcessedSuccessActivity.class).setup().get();
        done.findViewById(R.id.rel_order_done).performClick();
        // follow turns the activity started by the click into a live activity, so the assertions
        // that follow run on the orders screen.
        Activity orders = AppRun.follow(done);
        assertEquals(MyOrderActivity.class, orders.getClass());
        // Orders load from the server after the screen opens, so the test waits for a row; reading
        // earlier would find an empty adapter.
        AppRun.until(orders, () -> ((RecyclerView) orders.findViewById(R.id.recycle_my_order)).getAdapter().getItemCount() > 0);
        AppRun.show(orders);

        View row = firstRow(orders.findViewById(R.id.recycle_my_order));
        // The header is the localized order label, a space, "#" and the id; with a label of
        // "Order" and id 42 it reads "Order #42".
        assertEquals(orders.getString(R.string.txt_order) + " #" + orderId, text(row, R.id.tv_order_id));
        assertEquals("100.00 QAR", text(row, R.id.tv_order_price));

        row.performClick();
        Activity details = AppRun.follow(orders);
        assertEquals(MyOrderDetailsActivity.class, details.getClass());
        // Details load after the screen opens; the payment text is the sign that they arrived, and
        // the address check relies on the same load.
        AppRun.until(details, () -> ShopScreens.texts(details.getWindow().getDecorView()).contains("Cash on delivery"));
        AppRun.show(details);
        String shown = ShopScreens.texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Cash on delivery") && shown.contains("West Bay, Street 5"));
        View product = firstRow(details.findViewById(R.id.recyler_product));
        assertEquals("Spin mop", text(product, R.id.tv_product_name));
    }

    /** Rate the ordered product with stars, title and text: the success screen, and the product's reviews show it. */
    @Test
    public void rateAProductOfTheOrder() throws Exception {
        String orderId = ShopCheckoutTest.placeCashOrder();
        RateEcomOrderActivity rate = openRating(orderId);

        // All four bars get stars; the next test shows the send button depends on them.
        for (int id : new int[]{R.id.rb_rating1, R.id.rb_rating2, R.id.rb_rating3, R.id.rb_rating4}) {
            ((RatingBar) rate.findViewById(id)).setRating(4);
        }
        ((EditText) rate.findViewById(R.id.editTextTitle)).setText("Good mop");
        ((EditText) rate.findViewById(R.id.editTextDesc)).setText("Spins well.");
        assertTrue(rate.findViewById(R.id.btn_continue).isEnabled());
        rate.findViewById(R.id.btn_continue).performClick();
        // The rating screen finishes only once sending is done, so waiting on isFinishing keeps
        // follow from looking too early.
        AppRun.until(rate, rate::isFinishing);

        assertEquals(RateOrderSuccessActivity.class, AppRun.follow(rate).getClass());
        // Reviews are read straight from the server rather than from a screen, so the check proves
        // the rating was stored.
        String reviews = Steps.call("GET", LocalServer.shared().shopUrl() + "/product/rating/1?id=1&device=app", null).toString();
        // order_id is matched without quotes, so the JSON must hold it as a number equal to the
        // new order's id.
        assertTrue(reviews, reviews.contains("\"title\":\"Good mop\"") && reviews.contains("\"order_id\":" + orderId));
    }

    /** Without stars the send button stays off, and a send that gets through is refused with the shop's message. */
    @Test
    public void ratingWithoutStarsIsRefused() throws Exception {
        String orderId = ShopCheckoutTest.placeCashOrder();
        RateEcomOrderActivity rate = openRating(orderId);

        ((EditText) rate.findViewById(R.id.editTextTitle)).setText("No stars");
        ((EditText) rate.findViewById(R.id.editTextDesc)).setText("Text only.");
        // performClick calls the listener even on a disabled view, so this still drives the send
        // path that the shop refuses.
        assertFalse(rate.findViewById(R.id.btn_continue).isEnabled());
        rate.findViewById(R.id.btn_continue).performClick();
        // The refusal appears only as a toast, not as a change of screen, so the wait is on the
        // latest toast.
        AppRun.until(rate, () -> ShadowToast.getTextOfLatestToast() != null);

        // A refused rating leaves the rating screen open.
        assertFalse(rate.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please rate value of money"));
        // The refused title must be absent from the stored reviews.
        assertFalse(Steps.call("GET", LocalServer.shared().shopUrl() + "/product/rating/1?id=1&device=app", null).toString().contains("No stars"));
    }

    /** A picture picked in the gallery is shown on the rating and sent with it: the shop's review has the file. */
    @Test
    public void rateWithAPictureFromTheGallery() throws Exception {
        String orderId = ShopCheckoutTest.placeCashOrder();
        // The photo file and the MediaStore provider come from the order form test; the provider
        // answers image queries with one row holding this file's path.
        OrderFormTest.GalleryRows.photo = OrderFormTest.photoFile(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(OrderFormTest.GalleryRows.class, MediaStore.AUTHORITY);
        // Camera permission is granted up front so no permission request comes between the tap and
        // the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RateEcomOrderActivity rate = openRating(orderId);
        for (int id : new int[]{R.id.rb_rating1, R.id.rb_rating2, R.id.rb_rating3, R.id.rb_rating4}) {
            ((RatingBar) rate.findViewById(id)).setRating(5);
        }
        ((EditText) rate.findViewById(R.id.editTextTitle)).setText("With a photo");
        ((EditText) rate.findViewById(R.id.editTextDesc)).setText("See the picture.");

        RecyclerView images = rate.findViewById(R.id.rec_view_images_order);
        // Before a picture is picked, the image list's first row is the add tile; tapping it shows
        // the chooser dialog fragment tagged "TAG".
        firstRow(images).findViewById(R.id.iv_add_images).performClick();
        DialogFragment chooser = (DialogFragment) rate.getSupportFragmentManager().findFragmentByTag("TAG");
        chooser.getDialog().findViewById(R.id.gallery_layout).performClick();
        Activity gallery = AppRun.follow(rate);
        assertEquals(GalleryActivity.class, gallery.getClass());
        gallery.findViewById(com.eltavik.syaanhclient.R.id.gallery_item_layout).performClick();
        gallery.findViewById(com.eltavik.syaanhclient.R.id.gallery_done).performClick();
        // Robolectric does not pass a finished activity's result back by itself, so the gallery's
        // result code and intent are handed to the rating screen here.
        shadowOf(rate).receiveResult(gallery.getIntent(), shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        // The settle gives the rating screen time to add the returned picture to its list.
        AppRun.settle(rate, Duration.ofSeconds(1));
        // Two rows: the add tile plus the one picked picture.
        assertEquals("the add tile and the picture", 2, images.getAdapter().getItemCount());

        rate.findViewById(R.id.btn_continue).performClick();
        AppRun.until(rate, rate::isFinishing);
        assertEquals(RateOrderSuccessActivity.class, AppRun.follow(rate).getClass());
        JSONObject review = Steps.call("GET", LocalServer.shared().shopUrl() + "/product/rating/1?id=1&device=app", null)
                .getJSONArray("reviews").getJSONObject(0);
        assertEquals("With a photo", review.getString("title"));
        // A files array of length 1 shows the single picked picture was sent with the review.
        assertEquals(1, review.getJSONArray("files").length());
    }

    /** Turning the phone while the picture chooser shows keeps the product's rating with the chooser on it. */
    @Test
    public void turningThePhoneWithThePictureChooserOpenKeepsTheRating() throws Exception {
        String orderId = ShopCheckoutTest.placeCashOrder();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A controller is kept, not just the activity, so configurationChange can apply the new
        // configuration. It is built from the intent of a rating screen opened the normal way, so
        // it carries the same order extras.
        ActivityController<RateEcomOrderActivity> rating =
                Robolectric.buildActivity(RateEcomOrderActivity.class, openRating(orderId).getIntent()).setup();
        firstRow(rating.get().findViewById(R.id.rec_view_images_order)).findViewById(R.id.iv_add_images).performClick();
        assertTrue(((DialogFragment) rating.get().getSupportFragmentManager().findFragmentByTag("TAG")).getDialog().isShowing());

        // "+land" adds landscape to the current qualifiers; configurationChange then applies it to
        // the activity.
        RuntimeEnvironment.setQualifiers("+land");
        rating.configurationChange();
        // get is read again because after the change the controller may hold a new activity
        // instance.
        RateEcomOrderActivity turned = rating.get();
        AppRun.settle(turned, Duration.ofMillis(500));
        assertEquals("Spin mop", text(turned.getWindow().getDecorView(), R.id.tv_product_name));
        // The chooser is looked up again by its tag on the turned screen; it must still be showing
        // with its gallery choice visible.
        DialogFragment chooser = (DialogFragment) turned.getSupportFragmentManager().findFragmentByTag("TAG");
        assertTrue(chooser.getDialog().isShowing());
        assertTrue(chooser.getDialog().findViewById(R.id.gallery_layout).isShown());
    }

    /**
     * A delivered order not rated yet: the shop's notification of it opens its rate list, and its
     * push shows the rate sheet on home, whose button opens the rate list and so the rating.
     */
    @Test
    public void deliveredUnratedOrderAsksForARating() throws Exception {
        String orderId = ShopCheckoutTest.placeCashOrder();
        // the rate sheet greets the user by name
        Steps.giveName("Mona");
        // The server marks the order delivered, which is what gives it a notification and a place
        // in the rate list.
        LocalServer.shared().deliverShopOrder(orderId);

        NotificationActivity notes = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView rows = notes.findViewById(com.eltavik.syaanhclient.R.id.rec_view_notification);
        // The notification list may have no adapter at first, so both the adapter and its rows are
        // waited for.
        AppRun.until(notes, () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        firstRow(rows).findViewById(com.eltavik.syaanhclient.R.id.item_linear).performClick();
        // The row click starts the rate list by intent; the test only inspects that intent and
        // does not follow it.
        AppRun.until(notes, () -> shadowOf(notes).peekNextStartedActivity() != null);
        Intent fromList = shadowOf(notes).getNextStartedActivity();
        // The class is compared by name because the intent is never launched.
        assertEquals(RateOrderListActivity.class.getName(), fromList.getComponent().getClassName());
        assertEquals(orderId, fromList.getStringExtra("ORDER_ID"));

        // the push of it, as MyFirebaseInstanceIDService hands it to the home screen
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivityNew.class)
                .putExtra("isNotification", true).putExtra("NotificationType", "6").putExtra("typeOfService", "0")
                .putExtra("serviceId", orderId).putExtra("offerId", "0").putExtra("NotificationId", "")
                .putExtra("message", "delivered");
        // Home reads these push extras as it starts; type "6" with the order id as serviceId leads
        // to the rate sheet.
        MainActivityNew home = Robolectric.buildActivity(MainActivityNew.class, push).setup().get();
        AppRun.settle(home, Duration.ofSeconds(2));
        // The sheet is found under the tag "bottom_daialog"; the settle before it gives home time
        // to add it.
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("bottom_daialog");
        assertEquals("Mona", text(sheet.getView(), R.id.tv_title_name));
        sheet.getView().findViewById(R.id.rate_product_btn).performClick();
        Activity list = AppRun.follow(home);
        assertEquals(RateOrderListActivity.class, list.getClass());
        // rateFrom checks the product row and opens its rating; the list row must still show the
        // delivered status string.
        rateFrom(list, orderId);
        assertEquals(list.getString(R.string.txt_ecomm_status_delivered),
                text(firstRow(list.findViewById(R.id.recycle_my_order)), R.id.tv_product_status));
    }

    /** With more than 20 orders, my orders show the first 20 and scrolling to the end loads the rest. */
    @Test
    public void myOrdersLoadTheNextPageAtTheEnd() throws Exception {
        // Twenty-five orders are added for the shopper's phone directly on the server.
        ShopScreens.shopper().addShopOrders(ShopScreens.PHONE, "1", 25);
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.recycle_my_order);
        AppRun.until(orders, () -> list.getAdapter().getItemCount() > 0);
        // The first page holds 20 of them.
        assertEquals(20, list.getAdapter().getItemCount());

        // Scrolling to position 19 and laying out through firstRow binds the last loaded row,
        // which is what asks for the next page.
        list.scrollToPosition(19);
        firstRow(list);
        AppRun.until(orders, () -> list.getAdapter().getItemCount() > 20);
        // 25 is the first page of 20 plus the remaining 5.
        assertEquals(25, list.getAdapter().getItemCount());
    }

    /** The rate list of the order (as from the rating notification) opens the rating of its first product. */
    private static RateEcomOrderActivity openRating(String orderId) throws Exception {
        // The rate list is opened as the notification opens it, with the order id in ORDER_ID.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RateOrderListActivity.class);
        intent.putExtra("ORDER_ID", orderId);
        return rateFrom(Robolectric.buildActivity(RateOrderListActivity.class, intent).setup().get(), orderId);
    }

    private static RateEcomOrderActivity rateFrom(Activity list, String orderId) throws Exception {
        // The adapter can be null before the list is set up, so it is checked before its row
        // count.
        AppRun.until(list, () -> ((RecyclerView) list.findViewById(R.id.recycle_my_order)).getAdapter() != null
                && ((RecyclerView) list.findViewById(R.id.recycle_my_order)).getAdapter().getItemCount() > 0);
        AppRun.show(list);
        View row = firstRow(list.findViewById(R.id.recycle_my_order));
        assertEquals("Spin mop", text(row, R.id.tv_product_name));
        // The rate button on the product row opens the rating of that product.
        row.findViewById(R.id.rate_product_btn).performClick();
        RateEcomOrderActivity rate = (RateEcomOrderActivity) AppRun.follow(list);
        // The rating screen's header uses the same label and "#id" form as my orders.
        assertEquals(rate.getString(R.string.txt_order) + " #" + orderId, text(rate.getWindow().getDecorView(), R.id.tv_product_order));
        return rate;
    }

    /**
     * Measuring at 480 wide and at most 2000 tall, then laying out, makes the list create row
     * views now; the assertion fails when the adapter is empty or no row fits.
     */
    private static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 2000);
        assertTrue("list has rows", list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    private static String text(View root, int id) {
        // The view under id must be a TextView; its current text is returned as a plain string.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
