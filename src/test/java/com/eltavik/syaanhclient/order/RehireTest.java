/*
 * Builds a finished, rated order through direct server calls, then rehires its provider.
 * RehireActivity opens with the order as the completed list returns it, shows the provider with
 * the client's rating, and its submit button starts the order form with that provider. The steps
 * must run in this order: the offer is accepted and the order finished and rated before it is
 * fetched as completed. The form is answered and sent, and the server's second order must carry
 * the first order's agent and the new notes.
 */
package com.eltavik.syaanhclient.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.Steps;
import com.eltavik.syaanhclient.ui.activity.OrderSuccessActivity;
import com.eltavik.syaanhclient.ui.activity.RehireActivity;
import com.eltavik.syaanhclient.ui.activity.StartOrderNewActivity;
import com.dravemex.syannahlibrary.model.ServiceOrder;
import com.dravemex.syannahlibrary.model.ServiceProvider;
import com.dravemex.syannahlibrary.shared.ResponseParser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import localserver.LocalServer;

/** Rehire the provider of a finished, rated order through the same order form. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Ui.TALL)
public class RehireTest {

    @Test
    public void rehireSendsANewOrderToTheSameProvider() throws Exception {
        LocalServer server = Ui.signedIn();
        Ui.deviceAt(25.3213, 51.5310);
        // a plumbing order that Ali Plumbing did and the client rated
        long first = Steps.order(server, "Leaking tap");
        // Steps.accept returns the string kept as agent, which is compared at the end with the new
        // order's AgentId.
        String agent = Steps.accept(server, first, server.makeOffer(first, "Ali Plumbing", "150", ""));
        server.finishOrder(first);
        // One rate entry with value 5; the RatingBar below must show these same five stars.
        Steps.call("POST", server.mainUrl() + "/api/setRating", new JSONObject().put("service_id", "" + first)
                .put("rate", new JSONArray().put(new JSONObject().put("rateValue", "5"))).put("comments", "Quick"));

        // the completed order as My orders lists it; its rehire button opens RehireActivity with it
        ServiceOrder done = ResponseParser.allServiceResponse(
                Steps.call("GET", server.mainUrl() + "/api/newGetAllRequests?per_page=20&page=1&sort=0&type=3", null)).get(0);
        // The parsed order goes whole into the orderServiceId extra; the query's first entry is
        // the order finished above, the only one this user has.
        Activity rehire = Ui.launch(RehireActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RehireActivity.class).putExtra("orderServiceId", done));
        // The provider's details arrive after a server reply, so the wait comes before the
        // assertions.
        Ui.until(rehire, () -> Ui.texts(rehire).contains("Ali Plumbing"));
        assertTrue(Ui.texts(rehire).toString(), Ui.texts(rehire).contains("Ali Plumbing"));
        // the provider's stars are the five the client gave
        assertEquals(5f, ((RatingBar) rehire.findViewById(R.id.rating_bar_offers_details_row)).getRating(), 0f);
        // Submit starts the order form, which Ui.next then builds.
        Ui.click(rehire, rehire.findViewById(R.id.submit_btn));

        Activity form = Ui.next(rehire);
        assertEquals(StartOrderNewActivity.class, form.getClass());
        // the provider handed on to the form, read whole from the server (its company name submitted)
        assertEquals(1, ((ServiceProvider) form.getIntent().getSerializableExtra("sub_service_order")).getCompanyNameSubmitted());
        // The form builds its pages after a delay and a reply, so the wait for layFirst comes
        // before any view is read.
        Ui.until(form, () -> form.findViewById(R.id.layFirst) != null);
        assertTrue(Ui.texts(form).toString(), Ui.texts(form).contains("Ali Plumbing"));
        ((EditText) form.findViewById(R.id.textEdit)).setText("The heater too");
        // Only the required text is filled; one Next brings the confirm button into view here.
        Ui.tap(form, "Next");
        Ui.tap(form, form.getString(R.string.txt_confirm_and_send));
        Ui.untilStarted(form);

        assertEquals(OrderSuccessActivity.class, Ui.next(form).getClass());
        List<Long> orders = server.orderIdsOf(Ui.PHONE);
        // Two orders: the one from Steps.order and the rehire, which sits at index 1.
        assertEquals(2, orders.size());
        // The new order goes to the accepted agent, not back into the open market of offers.
        assertEquals(agent, server.serviceOrder(orders.get(1)).get("AgentId").getAsString());
        assertEquals("The heater too", server.serviceOrder(orders.get(1)).get("notes").getAsString());
    }
}
