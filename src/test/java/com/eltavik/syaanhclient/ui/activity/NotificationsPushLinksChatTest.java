/*
 * Robolectric tests that run the client app against a LocalServer from AppRun.server(), usually
 * after Steps.signIn with PHONE, then check which activity each user action or incoming intent
 * starts and with which extras. The bell tests read the notificatin_count badge and the
 * rec_view_notification list, including a first page of 25 rows that grows to 27 after scrolling
 * to its end. Push tests feed RemoteMessages to MyFirebaseInstanceIDService, wait for the shadow
 * NotificationManager to hold a notification, then pass its saved tap intent to home(). Other
 * tests build push extras or ACTION_VIEW links by hand, and the chat tests compare Intercom's test
 * counters before and after tapping iv_group_chat.
 */
package com.eltavik.syaanhclient.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;
import com.eltavik.ecomm.ui.activity.ProductDetailsActivity;
import com.eltavik.ecomm.ui.activity.ProductListWithSubcategories;
import com.eltavik.syaanhclient.AppRun;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.Steps;
import com.eltavik.syaanhclient.pushnotification.MyFirebaseInstanceIDService;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import io.intercom.android.sdk.Intercom;
import localserver.LocalServer;

/** Notifications (bell, paging, read, badge), push, deep links and the support chat. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsPushLinksChatTest {
    /**
     * One number for every signed-in test, so deviceTokensOf(PHONE) in the token test looks up the
     * number that was passed to Steps.signIn.
     */
    private static final String PHONE = "55123456";

    /**
     * Builds MainActivityNew through its full setup with the given intent and lets it run for 1.5
     * seconds, so callers can assert on what it started or shows. The push and link tests route
     * their intents through here because the tap intent targets MainActivityNew.
     */
    private static MainActivityNew home(Intent intent) throws Exception {
        MainActivityNew home = Robolectric.buildActivity(MainActivityNew.class, intent).setup().get();
        AppRun.settle(home, Duration.ofMillis(1500));
        return home;
    }

    @Test
    public void bellShowsTheBadgeAndOpeningANotificationMarksItReadAndShowsTheOffers() throws Exception {
        LocalServer server = AppRun.server();
        Steps.signIn(server, PHONE);
        long order = Steps.order(server, "Fix the sink");
        server.makeOffer(order, "Ali", "150", "");

        MainActivityNew home = home(new Intent());
        // One offer on one order is expected to put 1 in the home screen's badge.
        assertEquals("1", ((TextView) home.findViewById(R.id.notificatin_count)).getText().toString());
        home.findViewById(R.id.notification_rel).performClick();
        Activity list = AppRun.follow(home);
        assertEquals(NotificationActivity.class, list.getClass());
        AppRun.settle(list, Duration.ofSeconds(1));
        RecyclerView rows = list.findViewById(R.id.rec_view_notification);
        AppRun.layout(rows);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The only row is the notification for Ali's offer, and tapping its item_linear is
        // expected to open ViewOffersActivity for the order.
        rows.getChildAt(0).findViewById(R.id.item_linear).performClick();
        AppRun.settle(list, Duration.ofSeconds(1));

        Intent offers = AppRun.started(list, ViewOffersActivity.class);
        assertNotNull("type 1 for the offer list opens the offers", offers);
        assertEquals(String.valueOf(order), offers.getStringExtra("SERVICE_ID"));
        // Opening the list is expected to reset the stored KEY_NOTIFICATION_COUNT to 0. The
        // default of -1 makes a missing key fail the check instead of passing as 0.
        assertEquals(0, SharedPreferencesHelper.getInstance(list).getInt(AppUtility.KEY_NOTIFICATION_COUNT, -1));

        // the agent's comment opens the chat on the offer; the finished order opens its rating
        long offer = server.makeOffer(order, "Sami", "120", "");
        Steps.accept(server, order, offer);
        server.agentComment(offer, "On my way");
        server.finishOrder(order);
        // A new list is built so that it loads after the accept, comment and finish events have
        // happened.
        list = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        rows = list.findViewById(R.id.rec_view_notification);
        // Waits at most 30 steps of 100 ms, 3 seconds in all, for at least four rows. The adapter
        // can still be null at first, so it is checked before getItemCount.
        for (int i = 0; i < 30 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() < 4); i++) {
            AppRun.settle(list, Duration.ofMillis(100));
        }
        // The assertions below expect the newest event first: row 0 is the finished order and row
        // 1 the agent's comment. Scrolling first makes sure a view holder is laid out for that
        // position.
        rows.scrollToPosition(1);
        AppRun.layout(rows);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_linear).performClick();
        AppRun.settle(list, Duration.ofSeconds(1));
        Activity chat = AppRun.follow(list);
        assertEquals(CommentChatScreen.class, chat.getClass());
        // The chat screen is expected to show the agent's comment text somewhere in its view tree.
        assertTrue(AppRun.texts(chat.getWindow().getDecorView()).contains("On my way"));
        rows.scrollToPosition(0);
        AppRun.layout(rows);
        // Row 0, the finished order, is expected to open RateServiceActivity.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_linear).performClick();
        AppRun.settle(list, Duration.ofSeconds(1));
        assertEquals(RateServiceActivity.class, AppRun.follow(list).getClass());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        LocalServer server = AppRun.server();
        Steps.signIn(server, PHONE);
        long order = Steps.order(server, "Fix the sink");
        // 27 offers are expected to give 27 rows, two more than the first page of 25 that is
        // checked below.
        for (int i = 0; i < 27; i++) {
            server.makeOffer(order, "Agent " + i, "100", "");
        }
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        AppRun.settle(list, Duration.ofSeconds(2));
        RecyclerView rows = list.findViewById(R.id.rec_view_notification);
        AppRun.layout(rows);
        assertEquals(25, rows.getAdapter().getItemCount());
        // Scrolling to the last loaded row, position 24, is what should request the next page; its
        // 2 remaining rows bring the count to 27.
        rows.scrollToPosition(24);
        AppRun.layout(rows);
        AppRun.settle(list, Duration.ofSeconds(2));
        assertEquals(27, rows.getAdapter().getItemCount());
    }

    @Test
    public void aNewPushTokenIsSentToTheServer() throws Exception {
        LocalServer server = AppRun.server();
        Steps.signIn(server, PHONE);
        // the activation sent the token the device had then
        java.util.List<String> tokens = server.deviceTokensOf(PHONE);
        // Signing in already sent one token, so the new token is detected when the list grows past
        // size 1.
        assertEquals(1, tokens.size());
        MyFirebaseInstanceIDService service = Robolectric.setupService(MyFirebaseInstanceIDService.class);
        service.onNewToken("fcm-token-1");
        // Polls for up to 3 seconds (30 × 100 ms) until a second token arrives; no activity is
        // involved, so settle gets null.
        for (int i = 0; i < 30 && server.deviceTokensOf(PHONE).size() == 1; i++) {
            AppRun.settle(null, Duration.ofMillis(100));
        }
        // The expected list is the earlier one with the new token appended, so the old token must
        // be kept and the new one must come last.
        tokens.add("fcm-token-1");
        assertEquals(tokens, server.deviceTokensOf(PHONE));
    }

    @Test
    public void aPushShowsANotificationWhoseTapOpensTheOffer() throws Exception {
        LocalServer server = AppRun.server();
        Steps.signIn(server, PHONE);
        long order = Steps.order(server, "Fix the sink");
        long offer = server.makeOffer(order, "Ali", "150", "");
        // Gives every data source empty media info, so any MediaPlayer the service creates for a
        // sound can accept its source under Robolectric's shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        MyFirebaseInstanceIDService service = Robolectric.setupService(MyFirebaseInstanceIDService.class);
        // The whole payload is one "message" data entry holding a JSON string with
        // NotificationType 2, an offerId and a serviceId. The notification text is expected to be
        // the inner message field.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("message", new JSONObject()
                .put("isForOfferList", false).put("message", "Ali made an offer").put("typeOfService", "1")
                .put("NotificationType", "2").put("offerId", String.valueOf(offer))
                .put("serviceId", String.valueOf(order)).toString()).build());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification may be posted later, so this polls for up to 3 seconds until the first
        // one appears.
        for (int i = 0; i < 30 && shadowOf(nm).getAllNotifications().isEmpty(); i++) {
            AppRun.settle(null, Duration.ofMillis(100));
        }
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Ali made an offer", shadowOf(shown).getContentText().toString());

        // The PendingIntent's saved intent is what a tap would send. It should target
        // MainActivityNew, which is then expected to route type 2 with an offer to
        // OffersDetailsActivity under OFFER_ID.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivityNew.class.getName(), tap.getComponent().getClassName());
        Intent details = AppRun.started(home(tap), OffersDetailsActivity.class);
        assertNotNull("type 2 with an offer opens the offer", details);
        assertEquals(String.valueOf(offer), details.getStringExtra("OFFER_ID"));
    }

    /** A shop push sent as data alone (no notification part) still shows one; its tap opens the product. */
    @Test
    public void aDataOnlyShopPushShowsANotificationWhoseTapOpensTheProduct() throws Exception {
        LocalServer server = AppRun.server();
        Steps.signIn(server, PHONE);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Data-only form: the keys sit at the top level of the data map instead of inside a JSON
        // message, and isEcomNotification with type 100 marks it as a shop push.
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onMessageReceived(new RemoteMessage.Builder("app")
                .addData("isEcomNotification", "true").addData("NotificationType", "100").addData("productId", "P7").build());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 30 && shadowOf(nm).getAllNotifications().isEmpty(); i++) {
            AppRun.settle(null, Duration.ofMillis(100));
        }
        Intent tap = shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent();
        // The home screen is expected to pass productId on as the "id" extra of
        // ProductDetailsActivity.
        assertEquals("P7", AppRun.started(home(tap), ProductDetailsActivity.class).getStringExtra("id"));
    }

    /**
     * Builds an intent whose push fields are flat Bundle extras with isNotification true. agentId
     * and message are fixed because no case below depends on them.
     */
    private static Intent push(String type, String typeOfService, String serviceId, String offerId, boolean forList) {
        Bundle b = new Bundle();
        b.putBoolean("isNotification", true);
        b.putString("NotificationType", type);
        b.putString("typeOfService", typeOfService);
        b.putString("serviceId", serviceId);
        b.putString("offerId", offerId);
        b.putString("agentId", "7");
        b.putString("message", "hello");
        b.putBoolean("isForOfferList", forList);
        return new Intent().putExtras(b);
    }

    @Test
    public void eachPushTypeOpensTheScreenItNames() throws Exception {
        LocalServer server = AppRun.server();
        Steps.signIn(server, PHONE);

        // Type 1 splits on isForOfferList: true opens ViewOffersActivity and false opens
        // RequestOrderDetails, each with serviceId as SERVICE_ID.
        MainActivityNew home = home(push("1", "0", "101", "", true));
        assertEquals("101", AppRun.started(home, ViewOffersActivity.class).getStringExtra("SERVICE_ID"));
        home = home(push("1", "0", "102", "", false));
        assertEquals("102", AppRun.started(home, RequestOrderDetails.class).getStringExtra("SERVICE_ID"));
        home = home(push("2", "0", "103", "", false));
        assertEquals("103", AppRun.started(home, ViewOffersActivity.class).getStringExtra("SERVICE_ID"));
        // Type 4 splits on typeOfService: 4 with an offerId opens the comment chat, and 2 opens
        // the rating screen with serviceId as ORDER_NUMBER.
        home = home(push("4", "4", "104", "9", false));
        assertNotNull(AppRun.started(home, CommentChatScreen.class));
        home = home(push("4", "2", "105", "", false));
        assertEquals("105", AppRun.started(home, RateServiceActivity.class).getStringExtra("ORDER_NUMBER"));
        // Type 5 carries the product id in offerId, and it arrives as the product screen's "id"
        // extra.
        home = home(push("5", "0", "", "P7", false));
        assertEquals("P7", AppRun.started(home, ProductDetailsActivity.class).getStringExtra("id"));

        // Type 6 starts no activity; it is expected to show a fragment tagged bottom_daialog.
        home = home(push("6", "0", "S6", "", false));
        assertNotNull("type 6 asks to rate the shop order", home.getSupportFragmentManager().findFragmentByTag("bottom_daialog"));

        // Shop pushes use isEcomNotification instead of isNotification; type 100 with a categoryId
        // opens the category list with that id as catId.
        Bundle shop = new Bundle();
        shop.putBoolean("isEcomNotification", true);
        shop.putString("NotificationType", "100");
        shop.putString("categoryId", "C3");
        home = home(new Intent().putExtras(shop));
        assertEquals("C3", AppRun.started(home, ProductListWithSubcategories.class).getStringExtra("catId"));
    }

    @Test
    public void linksOpenTheProductOrTheOrdersTab() throws Exception {
        LocalServer server = AppRun.server();
        Steps.signIn(server, PHONE);
        MainActivityNew home = home(new Intent(Intent.ACTION_VIEW, Uri.parse("https://brand.example/app?productId=P9")));
        assertEquals("P9", AppRun.started(home, ProductDetailsActivity.class).getStringExtra("id"));

        // A /shop link starts no activity and only selects tab 1 of tabLayout.
        home = home(new Intent(Intent.ACTION_VIEW, Uri.parse("https://brand.example/shop")));
        assertEquals(1, ((TabLayout) home.findViewById(R.id.tabLayout)).getSelectedTabPosition());

        // orderlist with tabid=2 selects tab 2, so the tabid value is used as the tab position.
        home = home(new Intent(Intent.ACTION_VIEW, Uri.parse("https://brand.example/app?orderlist&tabid=2")));
        assertEquals(2, ((TabLayout) home.findViewById(R.id.tabLayout)).getSelectedTabPosition());
    }

    @Test
    public void splashOpenedWithALinkGoesHomeWithTheLink() throws Exception {
        AppRun.server();
        String link = "https://brand.example/shop/category?id=C3";
        // There is no sign-in here; the splash is expected to forward the link unchanged as the
        // "Uri" string extra within 3 seconds.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        AppRun.settle(splash, Duration.ofSeconds(3));
        Intent main = AppRun.started(splash, MainActivityNew.class);
        assertNotNull(main);
        assertEquals(link, main.getStringExtra("Uri"));
        // Passing the forwarded intent to home() checks the rest of the route: the category id in
        // the link should open ProductListWithSubcategories.
        assertNotNull("the link's category opens", AppRun.started(home(main), ProductListWithSubcategories.class));
    }

    @Test
    public void chatIconOpensTheSupportChatForARegisteredUser() throws Exception {
        LocalServer server = AppRun.server();
        Steps.signIn(server, PHONE);
        // Counting from the value before the tap keeps opens from other tests out of the result.
        int before = Intercom.client().messengerOpensForTest();
        MainActivityNew home = home(new Intent());
        home.findViewById(R.id.iv_group_chat).performClick();
        assertEquals(before + 1, Intercom.client().messengerOpensForTest());
        // A registered user is expected to be identified with an id beginning syaanh_client_, and
        // no UserRegister screen should start.
        assertTrue(Intercom.client().userIdForTest().startsWith("syaanh_client_"));
        assertEquals(null, AppRun.started(home, UserRegister.class));
    }

    @Test
    public void chatIconAsksAGuestToRegisterFirst() throws Exception {
        AppRun.server();
        int before = Intercom.client().messengerOpensForTest();
        MainActivityNew home = home(new Intent());
        home.findViewById(R.id.iv_group_chat).performClick();
        // A guest is expected to get UserRegister with isChatClickLogin true instead of the
        // messenger, whose open count must not change.
        Intent register = AppRun.started(home, UserRegister.class);
        assertNotNull(register);
        assertTrue(register.getBooleanExtra("isChatClickLogin", false));
        assertEquals(before, Intercom.client().messengerOpensForTest());
    }
}
