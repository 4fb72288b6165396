/*
 * Checks the service home against the local server: the banners, the summary of orders with offers
 * and the category list, along with their failure and busy cases. Each test signs in, sets up the
 * server state it needs, opens the home and reads its texts or dialogs. A busy category opens a
 * notify-me dialog instead of the order form, whether it was busy from the start or turned busy
 * through a live push.
 */
package com.eltavik.syaanhclient.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import androidx.viewpager.widget.ViewPager;

import com.eltavik.syaanhclient.AppRun;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.Steps;
import com.eltavik.syaanhclient.pushnotification.MyFirebaseInstanceIDService;
import com.eltavik.syaanhclient.ui.activity.MainActivityNew;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import localserver.LocalServer;

/** The service home (tab 0) with its banners, orders-offers summary and categories. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Ui.TALL)
public class HomeCategoriesTest {

    @Test
    public void homeShowsBannersTheOrderWithOffersAndTheCategories() throws Exception {
        LocalServer server = Ui.signedIn();
        // The order and its offer exist before the home opens, so the summary the home requests
        // already counts them.
        server.makeOffer(Steps.order(server, "Leaking tap"), "Ali Plumbing", "150", "");

        Activity home = Ui.home();
        AppRun.show(home);

        ViewPager banners = home.findViewById(R.id.autoScrollViewPager);
        // Two banners: what the local server serves for this user.
        assertEquals(2, banners.getAdapter().getCount());
        List<String> texts = Ui.texts(home);
        // The summary string formatted with both its arguments as "1", matching the one order and
        // its one offer made above.
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.txt_you_have_order_with_offer, "1", "1")));
        assertTrue(texts.toString(), texts.containsAll(List.of("Cleaning", "Plumbing", "Moving")));
    }

    /** Rule: when the orders-offers call fails the home still shows the categories. */
    @Test
    public void categoriesShowWhenTheOrdersOffersCallFails() throws Exception {
        LocalServer server = Ui.signedIn();
        // Only the summary call fails; the categories still come from their own call.
        server.failCall("POST /api/orders-offers");

        Activity home = Ui.home();
        assertTrue(Ui.texts(home).toString(), Ui.texts(home).containsAll(List.of("Cleaning", "Plumbing", "Moving")));
    }

    @Test
    public void aLiveServicePushReloadsTheCategories() throws Exception {
        LocalServer server = Ui.signedIn();
        Activity home = Ui.home();
        // Plumbing turns busy after the home has loaded, so the home still holds the old list
        // until the push makes it reload.
        server.setCategoryBusy("2", true);

        // push type 3 (a live service change) reaches the open home through its broadcast
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onMessageReceived(new RemoteMessage.Builder("app")
                .addData("message", new JSONObject().put("isForOfferList", false).put("message", "Busy now")
                        .put("typeOfService", "0").put("NotificationType", "3").put("serviceId", "")
                        .put("offerId", "").toString()).build());
        // The broadcast and the reload it triggers run on the main looper, which these three
        // seconds drain.
        AppRun.settle(home, java.time.Duration.ofSeconds(3));

        Ui.tap(home, "Plumbing");
        // No activity was started; the busy dialog took the order form's place.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_notify_me).isShown());
    }

    @Test
    public void busyCategoryOffersToNotifyInsteadOfTheOrderForm() throws Exception {
        LocalServer server = Ui.signedIn();
        Activity home = Ui.home();

        // Moving is busy without any setup here, so the busy dialog opens on the first tap.
        Ui.tap(home, "Moving");
        Dialog busy = ShadowDialog.getLatestDialog();
        Ui.click(home, busy.findViewById(R.id.tv_notify_me));

        List<JsonObject> requests = server.busyRequests();
        assertEquals(1, requests.size());
        // The request names Moving by its category id "3".
        assertEquals("3", requests.get(0).get("category_id").getAsString());
        // Asking to be notified also closes the dialog, and nothing else opens.
        assertTrue(!busy.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
