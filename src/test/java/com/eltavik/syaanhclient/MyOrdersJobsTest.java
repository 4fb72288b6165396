/*
 * Robolectric tests with native graphics, so drawing and the map fragment work, that walk the
 * client's order screens against the shared local server. Each test signs in the same phone and
 * creates orders through the API the order form uses. The server's agent side then makes offers,
 * accepts them or finishes the work. The tests drive the home's orders tab, details, offers, chat,
 * reviews, cancel and rating screens, checking both what is shown and what the server stored. The
 * helpers at the end open the orders tab, force lists through a fixed 480 × 4000 layout so rows
 * bind, and find rows and nested fragments.
 */
package com.eltavik.syaanhclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravemex.syannahlibrary.model.ServiceOrder;
import com.eltavik.syaanhclient.ui.activity.CancelOrderActivity;
import com.eltavik.syaanhclient.ui.activity.CommentChatScreen;
import com.eltavik.syaanhclient.ui.activity.MainActivityNew;
import com.eltavik.syaanhclient.ui.activity.OfferAcceptActivity;
import com.eltavik.syaanhclient.ui.activity.OffersDetailsActivity;
import com.eltavik.syaanhclient.ui.activity.RateDetailsActivity;
import com.eltavik.syaanhclient.ui.activity.RateFinishActivity;
import com.eltavik.syaanhclient.ui.activity.RateServiceActivity;
import com.eltavik.syaanhclient.ui.activity.RequestOrderDetails;
import com.eltavik.syaanhclient.ui.activity.ViewOffersActivity;
import com.eltavik.syaanhclient.ui.fragment.RequestOrder;
import com.eltavik.syaanhclient.ui.fragment.RequestOrderAllFavourites;
import com.eltavik.syaanhclient.ui.fragment.RequestOrderCurrent;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import localserver.LocalServer;

/**
 * My service orders, offers, accepting, questions and chat, reviews, call and share,
 * cancelling and rating, through the real screens against the local server. Orders are sent as
 * the order form sends them; offers, comments and finished work come from the server's agent side.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyOrdersJobsTest {
    /**
     * Phone signed in before every test; orders created later belong to this user.
     */
    private static final String PHONE = "55512345";
    /**
     * Set fresh before each test from AppRun.server, which resets the shared instance.
     */
    private LocalServer server;

    @Before
    public void signedIn() throws Exception {
        server = AppRun.server();
        // Every test runs signed in; the screens below would otherwise have no orders to show.
        Steps.signIn(server, PHONE);
    }

    // ---- my orders, active and completed ----

    @Test
    public void ordersTabListsActiveAndCompletedOrders() throws Exception {
        // open stays new, while done gets an accepted offer and is finished, so each list holds
        // exactly one order.
        long open = Steps.order(server, "Fix the sink");
        long done = Steps.order(server, "Fix the tap");
        Steps.accept(server, done, server.makeOffer(done, "Fast Fix", "120", ""));
        server.finishOrder(done);

        MainActivityNew home = ordersTab();
        // Active orders live in the RequestOrder fragment and finished ones in
        // RequestOrderCurrent; both use the same list id.
        RecyclerView active = list(home, RequestOrder.class, R.id.requested_list);
        RecyclerView completed = list(home, RequestOrderCurrent.class, R.id.requested_list);
        assertEquals(1, active.getAdapter().getItemCount());
        assertEquals(1, completed.getAdapter().getItemCount());
        // Saves a picture of the tab with both lists filled.
        AppRun.show(home);
        // each row shows its status in words
        assertEquals("New", status(row(active, 0)));
        assertEquals("Completed", status(row(completed, 0)));

        // a row opens its details with the order the server sent
        row(active, 0).findViewById(R.id.mainView).performClick();
        // The click started RequestOrderDetails, carrying the order as a Parcelable extra.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(RequestOrderDetails.class.getName(), next.getComponent().getClassName());
        // getService_id returns text, so the long id is compared as a string.
        assertEquals("" + open, ((ServiceOrder) next.getParcelableExtra("orderDetails")).getService_id());
    }

    // ---- details, call and share ----

    @Test
    public void detailsShowTheOrderAndCallAndShareTheAgent() throws Exception {
        long id = Steps.order(server, "Paint the door");
        // Accepting gives the order an agent, so details show it in progress and have a number to
        // call.
        Steps.accept(server, id, server.makeOffer(id, "Paint Pro", "300", ""));

        Activity details = details(id);
        // All visible texts of the window joined, so single asserts can search them.
        String texts = texts(details);
        assertTrue(texts, texts.contains("" + id));
        assertTrue(texts, texts.contains("Paint the door"));
        assertEquals("In progress", status(details.getWindow().getDecorView()));

        // Granted before the click, so the call layout can start ACTION_CALL and the intent can be
        // checked directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        details.findViewById(R.id.call_us_layout).performClick();
        Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number dialled is the agent mobile the server stored on acceptance.
        assertEquals("tel:" + server.serviceOrder(id).get("AgentMobile").getAsString(), call.getDataString());

        details.findViewById(R.id.layout_share_request_order).performClick();
        // Sharing goes through a chooser, whose EXTRA_INTENT holds the ACTION_SEND intent.
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("" + id));
    }

    // ---- the route on the details map, translate ----

    @Test
    public void detailsDrawTheServersRouteBetweenTheOrdersPlaces() throws Exception {
        // a moving order as the order form sends it: the pick-up place in the body, the drop-off
        // place as [name, longitude, latitude]
        long id = Steps.call("POST", server.mainUrl() + "/api/RequestServices", new JSONObject()
                .put("service_category_id", "3").put("sub_category_id", "").put("order_status", "5")
                .put("isNew", 1).put("newVersion", 1).put("locations", "West Bay")
                .put("latitude", "25.32").put("longitude", "51.53")
                .put("destination", new JSONArray().put("The Pearl").put("51.551").put("25.371"))).getLong("requestId");

        // The details are reached through the order's row in the orders tab, as for any other
        // order.
        Activity details = details(id);
        // One-element array, so the lambda can store the map. It is filled only when the async
        // callback runs, which the settle below allows.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) ((FragmentActivity) details).getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(m -> map[0] = m);
        AppRun.settle(details, Duration.ofSeconds(2));
        // Two markers: pick-up and drop-off.
        assertEquals(2, map[0].getMarkers().size());
        // the polyline is the route the server's directions call computed, pick-up to drop-off
        assertEquals(1, map[0].getPolylines().size());
        java.util.List<LatLng> route = map[0].getPolylines().get(0).getPoints();
        // Checked to 1e-5 degrees. The route starts at pick-up (25.32, 51.53) and ends at drop-off
        // (25.371, 51.551), which the destination array gave longitude first.
        assertEquals(25.32, route.get(0).latitude, 1e-5);
        assertEquals(51.53, route.get(0).longitude, 1e-5);
        assertEquals(25.371, route.get(route.size() - 1).latitude, 1e-5);
        assertEquals(51.551, route.get(route.size() - 1).longitude, 1e-5);
        // The drop-off name appears among the screen's texts.
        assertTrue(texts(details), texts(details).contains("The Pearl"));
    }

    @Test
    public void translateShowsTheOrdersNotesTranslated() throws Exception {
        long id = Steps.order(server, "Fix the sink");
        Activity details = details(id);
        // The translate link sends the order's notes to be translated and shows the result in a
        // dialog.
        details.findViewById(R.id.txtTrans).performClick();
        AppRun.settle(details, Duration.ofSeconds(1));
        String dialog = Steps.dialogText();
        assertTrue(dialog, dialog.contains(details.getString(R.string.txt_translation)));
        // the stand-in of Cloud Translate gives the text back as it is
        assertTrue(dialog, dialog.contains("Fix the sink"));
    }

    // ---- offers, favourites, one offer, accept ----

    @Test
    public void offersListFavouriteDetailsAndAccept() throws Exception {
        long id = Steps.order(server, "Move a sofa");
        // Two offers from different agents on one order.
        long first = server.makeOffer(id, "Lift Co", "200", "");
        server.makeOffer(id, "Carry Co", "250", "");

        Activity offers = offers(id);
        RecyclerView all = list(offers, RequestOrderAllFavourites.class, R.id.requested_list);
        assertEquals(2, all.getAdapter().getItemCount());
        // The row is found by its text, so the test does not rest on the list's order.
        int row = position(all, "Lift Co");

        row(all, row).findViewById(R.id.ivFavourite).performClick();
        AppRun.settle(offers, Duration.ofSeconds(1));
        // The server's favourites for this order sit under data.data.
        JSONArray favourites = Steps.call("GET", server.mainUrl() + "/api/Favourite?serviceId=" + id, null)
                .getJSONObject("data").getJSONArray("data");
        assertEquals(1, favourites.length());
        // offerId comes back as a string and must be the favourited first offer.
        assertEquals("" + first, favourites.getJSONObject(0).getString("offerId"));

        row(all, row).performClick();
        Intent detail = shadowOf(offers).getNextStartedActivity();
        assertEquals(OffersDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The intent was already taken from the queue above, so it is passed in; follow(offers)
        // would find nothing.
        Activity shown = AppRun.follow(offers, detail);
        assertTrue(texts(shown).contains("Lift Co"));

        // Accept is pressed on the same list row in the offers screen.
        row(all, row).findViewById(R.id.layAcceptOffer).performClick();
        AppRun.settle(offers, Duration.ofSeconds(1));
        Intent accepted = shadowOf(offers).getNextStartedActivity();
        assertEquals(OfferAcceptActivity.class.getName(), accepted.getComponent().getClassName());
        // Re-parsed with org.json, so getString can read every field as text.
        JSONObject order = new JSONObject(server.serviceOrder(id).toString());
        assertEquals(order.getString("AgentMobile"), accepted.getStringExtra("phone"));
        // Type_id 5 marks an accepted order, and acceptedOfferId names the first offer.
        assertEquals("5", order.getString("Type_id"));
        assertEquals("" + first, order.getString("acceptedOfferId"));
    }

    @Test
    public void acceptingOnAnOrderThatHasAnAcceptedOfferShowsTheServersMessage() throws Exception {
        long id = Steps.order(server, "Move a bed");
        long first = server.makeOffer(id, "Lift Co", "200", "");
        server.makeOffer(id, "Carry Co", "250", "");
        Activity offers = offers(id);
        // Accepted on the server after the offers screen loaded, so the other row still shows an
        // accept button.
        Steps.accept(server, id, first);

        RecyclerView all = list(offers, RequestOrderAllFavourites.class, R.id.requested_list);
        row(all, position(all, "Carry Co")).findViewById(R.id.layAcceptOffer).performClick();
        AppRun.settle(offers, Duration.ofSeconds(1));
        // The toast carries the server's refusal text.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("already has an accepted offer"));
        // A refused accept opens no screen.
        assertEquals(null, shadowOf(offers).getNextStartedActivity());
    }

    // ---- questions and chat ----

    @Test
    public void chatOnAnOfferShowsTheAgentAndSendsTheAnswer() throws Exception {
        // the chat asks a user without a name for one first
        Steps.giveName("Sara");
        long id = Steps.order(server, "Fix the heater");
        // The offer carries a question, and agentComment adds it as the first comment, so the
        // count starts at 1.
        long offer = server.makeOffer(id, "Heat Co", "90", "Which brand is it?");
        server.agentComment(offer, "Which brand is it?");

        Activity offers = offers(id);
        RecyclerView all = list(offers, RequestOrderAllFavourites.class, R.id.requested_list);
        // Row 0 is the only offer.
        row(all, 0).findViewById(R.id.layComment).performClick();
        AppRun.settle(offers, Duration.ofSeconds(1));
        Activity chat = AppRun.follow(offers);
        assertEquals(CommentChatScreen.class, chat.getClass());
        assertTrue(texts(chat).contains("Which brand is it?"));

        // an empty message is not sent
        chat.findViewById(R.id.chat_send_btn).performClick();
        AppRun.settle(chat, Duration.ofSeconds(1));
        // Still only the agent's comment after the empty send.
        assertEquals(1, comments(id).length());

        ((EditText) chat.findViewById(R.id.chat_input)).setText("A Bosch heater");
        chat.findViewById(R.id.chat_send_btn).performClick();
        AppRun.settle(chat, Duration.ofSeconds(2));
        JSONArray comments = comments(id);
        assertEquals(2, comments.length());
        // Index 1 is the client's answer, coming after the agent's question.
        assertEquals("A Bosch heater", comments.getJSONObject(1).getString("comment"));
        assertTrue(texts(chat).contains("A Bosch heater"));
        // the client's first answer on an offer with a question is its answer (que-answer)
        assertEquals("A Bosch heater", Steps.call("GET", server.mainUrl() + "/api/que-answer?offer_id=" + offer, null).getString("answer"));
    }

    // ---- provider reviews ----

    @Test
    public void offerRatingOpensTheAgentsReviews() throws Exception {
        // A finished past order, rated 4 with a comment, gives the agent's reviews screen one
        // review to show.
        long old = Steps.order(server, "Clean the carpet");
        Steps.accept(server, old, server.makeOffer(old, "Shine Co", "80", ""));
        server.finishOrder(old);
        Steps.call("POST", server.mainUrl() + "/api/setRating", new JSONObject().put("service_id", "" + old)
                .put("rate", new JSONArray().put(new JSONObject().put("rateValue", "4"))).put("comments", "Careful and quick"));
        // The new order's offer uses the same agent name, so its rating card should lead to that
        // review.
        long id = Steps.order(server, "Clean the sofa");
        server.makeOffer(id, "Shine Co", "60", "");

        Activity offers = offers(id);
        RecyclerView all = list(offers, RequestOrderAllFavourites.class, R.id.requested_list);
        row(all, 0).findViewById(R.id.card_rating).performClick();
        Activity reviews = AppRun.follow(offers);
        assertEquals(RateDetailsActivity.class, reviews.getClass());
        AppRun.settle(reviews, Duration.ofSeconds(1));
        RecyclerView rows = reviews.findViewById(R.id.rec_view_rate_details);
        // the review shows the four stars it was given
        View review = row(rows, position(rows, "Careful and quick"));
        // Zero tolerance: the bar must show exactly 4.
        assertEquals(4f, ((RatingBar) review.findViewById(R.id.rating_bar_rate_details_row)).getRating(), 0f);
    }

    // ---- cancel ----

    @Test
    public void cancelWithAReasonEndsOnTheFinishScreen() throws Exception {
        long id = Steps.order(server, "Fix the roof");
        Activity details = details(id);
        // The cancel control in the details starts the cancel screen.
        details.findViewById(R.id.cancel_request_relative).performClick();
        Activity cancel = AppRun.follow(details);
        assertEquals(CancelOrderActivity.class, cancel.getClass());

        // no reason chosen: refused as the screen checks, nothing sent
        cancel.findViewById(R.id.textView_confirm).performClick();
        // The toast asks for a reason, and the order is untouched on the server.
        assertEquals(cancel.getString(R.string.txt_pls_choose_reason), ShadowToast.getTextOfLatestToast());
        // Type_id still 1: nothing was sent.
        assertEquals("1", server.serviceOrder(id).get("Type_id").getAsString());

        RecyclerView reasons = cancel.findViewById(R.id.recycle_reason);
        // The first reason row, so the stored reason is array_reasons[0].
        row(reasons, 0).performClick();
        cancel.findViewById(R.id.textView_confirm).performClick();
        AppRun.settle(cancel, Duration.ofSeconds(1));
        // After the server accepts the cancel, the screen starts the finish screen.
        assertEquals(RateFinishActivity.class, AppRun.follow(cancel).getClass());
        assertEquals("1", server.serviceOrder(id).get("isCancelled").getAsString());
        assertEquals(cancel.getResources().getStringArray(R.array.array_reasons)[0],
                server.serviceOrder(id).get("cancelReason").getAsString());
        // A fresh home lists the cancelled order among the finished ones with the status
        // Cancelled.
        assertEquals("Cancelled", status(row(list(ordersTab(), RequestOrderCurrent.class, R.id.requested_list), 0)));
    }

    @Test
    public void cancellingAnAcceptedOfferReopensTheOrder() throws Exception {
        long id = Steps.order(server, "Fix the fence");
        Steps.accept(server, id, server.makeOffer(id, "Fence Co", "150", ""));
        MainActivityNew home = ordersTab();
        RecyclerView active = list(home, RequestOrder.class, R.id.requested_list);
        // no view of the row calls this action in the present code; the fragment's own action runs
        RequestOrder fragment = (RequestOrder) find(home.getSupportFragmentManager(), RequestOrder.class);
        // The order is rebuilt from the server's JSON with the shared library's parser, the way
        // the list holds its orders.
        fragment.canccelOffer(com.dravemex.syannahlibrary.shared.ResponseParser.parseServiceOrder(new JSONObject(server.serviceOrder(id).toString())), 0);
        AppRun.settle(home, Duration.ofSeconds(1));
        // The yes view of the confirmation dialog comes from the shared library's resources, not
        // from this app's R.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.dravemex.syannahlibrary.R.id.txt_yes).performClick();
        AppRun.settle(home, Duration.ofSeconds(1));
        JSONObject order = new JSONObject(server.serviceOrder(id).toString());
        // Reopened: Type_id is back to 1 and no offer is accepted.
        assertEquals("1", order.getString("Type_id"));
        assertEquals("", order.getString("acceptedOfferId"));
    }


    // ---- complete and rate ----

    @Test
    public void ratingAFinishedOrderSendsRateAmountOpinionAndBadges() throws Exception {
        long id = Steps.order(server, "Fix the shower");
        Steps.accept(server, id, server.makeOffer(id, "Flow Co", "180", ""));
        server.finishOrder(id);

        MainActivityNew home = ordersTab();
        RecyclerView completed = list(home, RequestOrderCurrent.class, R.id.requested_list);
        // The rate control appears only on finished rows.
        row(completed, 0).findViewById(R.id.rl_requested_rate_order).performClick();
        Activity rate = AppRun.follow(home);
        assertEquals(RateServiceActivity.class, rate.getClass());

        ((RatingBar) step(rate, 0).findViewById(R.id.rating_bar_rate_details_row)).setRating(4);
        // next presses continue only when it is shown and enabled, so each step has to be filled
        // first.
        next(rate);
        ((EditText) step(rate, 1).findViewById(R.id.ed_amount)).setText("150");
        next(rate);
        ((EditText) step(rate, 2).findViewById(R.id.ed_opinion)).setText("Quick and clean");
        next(rate);
        // the badges of the order's category (get-category-bages), each chosen unless the user drops it
        position(step(rate, 3).findViewById(R.id.recBadge), "Fixed it first time");
        // The last continue sends the rating and opens the finish screen.
        next(rate);
        assertEquals(RateFinishActivity.class, AppRun.follow(rate).getClass());

        JSONObject order = new JSONObject(server.serviceOrder(id).toString());
        // Rating, review and amount are stored as strings. The amount is the 150 the client typed,
        // not the 180 offered.
        assertEquals("4", order.getString("rate"));
        assertEquals("Quick and clean", order.getString("client_review"));
        assertEquals("150", order.getString("clientCost"));
        // The first review in the agent's list is the one this rating created.
        JSONObject review = Steps.call("GET", server.mainUrl() + "/api/getRequestsCompanies?AgentId=" + order.getString("AgentId"), null)
                .getJSONObject("data").getJSONArray("data").getJSONObject(0);
        // The badge left chosen is stored as this single entry.
        assertEquals("[{\"3\":1}]", review.getJSONArray("badges").toString());

        // the completed row now offers rehire instead of rate
        home = ordersTab();
        View done = row(list(home, RequestOrderCurrent.class, R.id.requested_list), 0);
        assertTrue(AppRun.texts(done), AppRun.texts(done).contains("" + id));
        // Rating is no longer offered on this row.
        assertFalse(done.findViewById(R.id.rl_requested_rate_order).isShown());
        assertTrue(done.findViewById(R.id.rl_requested_list_rehire).isShown());
    }

    @Test
    public void workNotDoneIsReportedWithTheChosenReason() throws Exception {
        long id = Steps.order(server, "Fix the boiler");
        Steps.accept(server, id, server.makeOffer(id, "Boil Co", "220", ""));

        MainActivityNew home = ordersTab();
        RecyclerView active = list(home, RequestOrder.class, R.id.requested_list);
        // On an active row, the completed control opens the rating screen, starting with "was the
        // work done?".
        row(active, position(active, "" + id)).findViewById(R.id.rl_requested_list_completed).performClick();
        Activity rate = AppRun.follow(home);
        assertEquals(RateServiceActivity.class, rate.getClass());

        // "was the work done?" no: the steps become a reason, then cancel or report
        step(rate, 0).findViewById(com.dravemex.syannahlibrary.R.id.card_btn_no).performClick();
        AppRun.settle(rate, Duration.ofSeconds(1));
        // The first reason row, so the report text is array_reasons[0].
        row(step(rate, 1).findViewById(R.id.recycle_reason), 0).performClick();
        next(rate);
        // not cancel: report to the company
        step(rate, 2).findViewById(com.dravemex.syannahlibrary.R.id.card_btn_no).performClick();
        // One second for the report call before the finish screen is followed.
        AppRun.settle(rate, Duration.ofSeconds(1));
        assertEquals(RateFinishActivity.class, AppRun.follow(rate).getClass());

        // Exactly one report, naming this order.
        assertEquals(1, server.reports().size());
        assertEquals("" + id, server.reports().get(0).get("serviceId").getAsString());
        assertEquals(rate.getResources().getStringArray(R.array.array_reasons)[0],
                server.reports().get(0).get("report_txt").getAsString());
        // Type_id stays 5: reporting does not change the accepted state.
        assertEquals("5", server.serviceOrder(id).get("Type_id").getAsString());
    }

    // ---- helpers ----

    /** The home with the orders tab selected, its lists loaded. */
    private static MainActivityNew ordersTab() throws Exception {
        // Built fresh on each call, so both lists show the server's current state.
        MainActivityNew home = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        AppRun.settle(home, Duration.ofSeconds(1));
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Index 2 is the orders tab.
        tabs.getTabAt(2).select();
        // Two seconds let both lists' server calls complete.
        AppRun.settle(home, Duration.ofSeconds(2));
        return home;
    }

    /** The order's details as its row in the orders tab opens them. */
    private static Activity details(long id) throws Exception {
        MainActivityNew home = ordersTab();
        RecyclerView active = list(home, RequestOrder.class, R.id.requested_list);
        // The row is found by the order id in its texts.
        row(active, position(active, "" + id)).findViewById(R.id.mainView).performClick();
        Activity details = AppRun.follow(home);
        AppRun.settle(details, Duration.ofSeconds(1));
        return details;
    }

    /** The offers screen as the order details' "view offers" opens it. */
    private static Activity offers(long id) throws Exception {
        Activity details = details(id);
        // The view-offers control in the details starts ViewOffersActivity.
        details.findViewById(R.id.view_offer_relative).performClick();
        Activity offers = AppRun.follow(details);
        assertEquals(ViewOffersActivity.class, offers.getClass());
        // Two seconds load the offers before the caller reads them.
        AppRun.settle(offers, Duration.ofSeconds(2));
        return offers;
    }

    private JSONArray comments(long id) throws Exception {
        // POSTed with an empty JSON body; the comments sit under data.
        return Steps.call("POST", server.mainUrl() + "/api/getComments/" + id, new JSONObject()).getJSONArray("data");
    }

    private static RecyclerView list(Activity activity, Class<? extends Fragment> type, int id) {
        // Searched through nested fragment managers as well, since the list fragments may sit
        // inside another fragment.
        Fragment fragment = find(((FragmentActivity) activity).getSupportFragmentManager(), type);
        assertNotNull(type.getSimpleName(), fragment);
        // getView is non-null only once the fragment's view exists, which the settled setup
        // ensures.
        RecyclerView list = fragment.getView().findViewById(id);
        // An exact 480 × 4000 size binds many rows at once; rows are then read by adapter
        // position.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
        // Depth-first: each fragment is checked before its children, and the first match in that
        // order wins. Returns null when none matches.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls first so the row at this position is bound; the fresh layout then attaches its
        // holder. A null holder fails the test.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The row that shows this text. */
    private static int position(RecyclerView list, String text) {
        // Each row is bound through row() in turn, and the first one containing the text wins. A
        // text shared by several rows picks the lowest position; for example, id "12" also matches
        // a row showing "123".
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (AppRun.texts(row(list, i)).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The view of the rating screen's step at this position (its page in the pager). */
    private static View step(Activity rate, int position) {
        View found = null;
        for (Fragment f : ((FragmentActivity) rate).getSupportFragmentManager().getFragments()) {
            // The rating pager's fragments carry positionModelRate in their arguments. The -1
            // default skips fragments without it, and if several match, the last one wins.
            if (f.isAdded() && f.getArguments() != null && f.getArguments().getInt("positionModelRate", -1) == position) {
                found = f.getView();
            }
        }
        assertNotNull("step " + position, found);
        return found;
    }

    /** The rating screen's continue button, as the user can press it (shown and enabled). */
    private static void next(Activity rate) throws Exception {
        // The continue button belongs to the activity, not to a step.
        View button = rate.findViewById(R.id.tv_continue);
        assertTrue("continue shown", button.isShown());
        assertTrue("continue enabled", button.isEnabled());
        button.performClick();
        // One second for the step change or the send it triggers.
        AppRun.settle(rate, Duration.ofSeconds(1));
    }

    /** The status text of an order row or of the order details. */
    private static String status(View view) {
        // The same id is used in list rows and in the details screen.
        return ((TextView) view.findViewById(R.id.order_status)).getText().toString();
    }

    private static String texts(Activity activity) {
        // Texts of the whole window, hidden views left out.
        return AppRun.texts(activity.getWindow().getDecorView());
    }

}
