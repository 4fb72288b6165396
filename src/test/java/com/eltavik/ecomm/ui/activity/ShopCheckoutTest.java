package com.eltavik.ecomm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.ecomm.CustomPayfortActivity;
import com.eltavik.ecomm.R;
import com.eltavik.ecomm.ShopScreens;
import com.eltavik.ecomm.model.AppCartDetailModel;
import com.eltavik.ecomm.model.OrderPlaceResponseModel;
import com.eltavik.ecomm.network.NetworkManager;
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper;
import com.eltavik.ecomm.other.ShopCustomCardListButton;
import com.eltavik.ecomm.other.ShopCustomInputTextLayout;
import com.eltavik.syaanhclient.AppRun;
import com.eltavik.syaanhclient.Steps;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.payfort.fortpaymentsdk.views.PayfortPayButton;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import cz.msebera.android.httpclient.Header;

import localserver.LocalServer;

/**
 * Checkout with the shopper's address, delivery and coupon, and paying
 * for the order, through the real screens against the local shop server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopCheckoutTest {

    /** Buy now with a saved address: checkout shows the totals, payment by cash places the order. */
    @Test
    public void cashOnDeliveryPlacesTheOrder() throws Exception {
        LocalServer server = ShopScreens.shopper();
        ShopScreens.addAddress("Home");
        CheckoutActivity checkout = openCheckout(ShopScreens.inBasket(server, "1", 2));

        // 2 x 45 for the products; the saved address's area brings delivery service 1 (10)
        assertEquals("90.00 QAR", text(checkout, R.id.tvTotalPrice));
        assertEquals("10.00 QAR", text(checkout, R.id.tvShippingCost));
        assertEquals("100.00 QAR", text(checkout, R.id.tvCheckoutTotal));

        checkout.findViewById(R.id.tv_proceed_to_payment).performClick();
        PaymentActivity payment = (PaymentActivity) ShopScreens.follow(checkout);
        AppRun.until(payment, () -> ((RecyclerView) payment.findViewById(R.id.recycle_payment_card)).getAdapter() != null);
        pickPayment(payment, "Cash on delivery");
        payment.findViewById(R.id.tv_continue).performClick();
        AppRun.until(payment, payment::isFinishing);

        assertEquals(1, LocalServer.shared().shopOrderIds().size());
        assertTrue(payment.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        assertTrue(shadowOf(payment).getResultIntent().getBooleanExtra("attr_order_placed_success", false));
    }

    /** The cash order cannot reach the shop: the payment screen stays open and no order is placed. */
    @Test
    public void aCashOrderThatCannotBeSentKeepsThePaymentScreen() throws Exception {
        LocalServer server = ShopScreens.shopper();
        ShopScreens.addAddress("Home");
        server.failCall("POST /brandstore/jsonapi/order");
        PaymentActivity payment = payFrom(openCheckout(ShopScreens.inBasket(server, "1", 2)), "Cash on delivery");

        assertFalse(payment.isFinishing());
        assertTrue(server.shopOrderIds().isEmpty());
    }

    /**
     * No saved address yet: checkout's address row opens the address list, which goes straight to
     * the map; the reverse geocode names the spot, the form saves the address with its area, and
     * picking it sets the basket's address and delivery and returns to checkout.
     */
    @Test
    public void addAnAddressOnTheMapAndPickIt() throws Exception {
        CheckoutActivity checkout = openCheckout(ShopScreens.inBasket(ShopScreens.shopper(), "2", 1));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        RecyclerView options = checkout.findViewById(R.id.recycleview_address);
        layout(options);
        options.getChildAt(1).findViewById(R.id.layoutMain).performClick();
        Activity list = AppRun.follow(checkout);
        assertEquals(AddAddressesActivity.class, list.getClass());
        Activity map = ShopScreens.follow(list);
        assertEquals(AddressMapsActivity.class, map.getClass());
        AppRun.until(map, () -> text(map, R.id.current_location_text).length() > 0);
        AppRun.show(map);
        assertTrue(text(map, R.id.current_location_text).endsWith("Doha, Qatar"));

        map.findViewById(R.id.tv_continue).performClick();
        Activity form = AppRun.follow(map);
        assertEquals(EditAddressActivity.class, form.getClass());
        AppRun.until(form, () -> !ShadowDialog.getShownDialogs().isEmpty() && !ShadowDialog.getLatestDialog().isShowing());
        ((ShopCustomInputTextLayout) form.findViewById(R.id.editTextAddressTitle)).setText("Office");
        // a house (type 1) asks for no office or apartment number
        pickOption(form, R.id.textViewAddressType, form.getResources().getStringArray(R.array.arr_address_type)[1]);
        pickOption(form, R.id.textViewAddressArea, "Standard delivery");
        ((ShopCustomInputTextLayout) form.findViewById(R.id.editTextBuildingNumber)).setText("7");
        ((ShopCustomInputTextLayout) form.findViewById(R.id.editTextArea)).setText("West Bay");
        ((ShopCustomInputTextLayout) form.findViewById(R.id.editTextStreet)).setText("Corniche");
        form.findViewById(R.id.tv_add_address).performClick();
        AppRun.until(form, form::isFinishing);
        returnResult(form, map);
        returnResult(map, list);
        RecyclerView saved = list.findViewById(R.id.recycle_address);
        AppRun.until(list, () -> saved.getAdapter() != null);
        AppRun.show(list);

        layout(saved);
        assertEquals(1, saved.getChildCount());
        saved.getChildAt(0).findViewById(R.id.linAddress).performClick();
        list.findViewById(R.id.tv_add_delivery_location).performClick();
        AppRun.until(list, list::isFinishing);
        returnResult(list, checkout);
        AppRun.until(checkout, () -> "22.00 QAR".equals(text(checkout, R.id.tvCheckoutTotal)));
        AppRun.show(checkout);
        // 12 for the gloves and 10 for the chosen area's delivery service
        assertEquals("22.00 QAR", text(checkout, R.id.tvCheckoutTotal));

        // the basket's address keeps its area, so checkout goes on to payment and the order is placed
        PaymentActivity payment = payFrom(checkout, "Cash on delivery");
        AppRun.until(payment, payment::isFinishing);
        assertEquals(1, LocalServer.shared().shopOrderIds().size());
    }

    /** The address list: edit a saved address in the form (saved on the shop), then delete it. */
    @Test
    public void editAndDeleteASavedAddress() throws Exception {
        LocalServer server = ShopScreens.shopper();
        ShopScreens.addAddress("Home");
        Activity list = Robolectric.buildActivity(AddAddressesActivity.class).setup().get();
        RecyclerView saved = list.findViewById(R.id.recycle_address);
        AppRun.until(list, () -> saved.getAdapter() != null);
        layout(saved);
        saved.getChildAt(0).findViewById(R.id.ivEditAddress).performClick();
        Activity form = AppRun.follow(list);
        assertEquals(EditAddressActivity.class, form.getClass());
        AppRun.until(form, () -> !ShadowDialog.getShownDialogs().isEmpty() && !ShadowDialog.getLatestDialog().isShowing());
        ((ShopCustomInputTextLayout) form.findViewById(R.id.editTextAddressTitle)).setText("Home office");
        // the form keeps only numeric area and street of a saved address: both are entered again
        ((ShopCustomInputTextLayout) form.findViewById(R.id.editTextArea)).setText("West Bay");
        ((ShopCustomInputTextLayout) form.findViewById(R.id.editTextStreet)).setText("Street 6");
        ((ShopCustomInputTextLayout) form.findViewById(R.id.editTextBuildingNumber)).setText("12");
        form.findViewById(R.id.tv_add_address).performClick();
        AppRun.until(form, form::isFinishing);
        returnResult(form, list);
        assertTrue(ShopScreens.savedAddresses(server).contains("\"customer.address.title\":\"Home office\""));

        layout(saved);
        saved.getChildAt(0).findViewById(R.id.ivDeleteAddress).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_confirm).performClick();
        AppRun.until(list, () -> list.findViewById(R.id.tvAddressNotFound).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvAddressNotFound).getVisibility());
        assertTrue(ShopScreens.savedAddresses(server).contains("\"data\":[]"));
    }

    /** A building number the shop could not save is asked for again when the address is picked once more. */
    @Test
    public void aBuildingNumberTheShopDidNotSaveIsAskedForAgain() throws Exception {
        LocalServer server = ShopScreens.shopper();
        addApartmentWithoutFloor();
        CheckoutActivity checkout = openCheckout(ShopScreens.inBasket(server, "1", 1));
        RecyclerView options = checkout.findViewById(R.id.recycleview_address);
        layout(options);
        options.getChildAt(1).findViewById(R.id.ivEditAddress).performClick();
        Activity list = ShopScreens.follow(checkout);
        AppRun.until(list, () -> ((RecyclerView) list.findViewById(R.id.recycle_address)).getAdapter() != null);
        server.failCall("PATCH /brandstore/jsonapi/customer");

        list.findViewById(R.id.tv_add_delivery_location).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((TextView) ask.findViewById(R.id.edittext)).setText("9");
        ask.findViewById(R.id.textView_confirm).performClick();
        AppRun.until(list, () -> ask.findViewById(R.id.progress_circular).getVisibility() == View.GONE);
        ask.findViewById(R.id.textView_cancel).performClick();
        list.findViewById(R.id.tv_add_delivery_location).performClick();
        AppRun.settle(list, Duration.ofSeconds(2));

        assertFalse(list.isFinishing());
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(ask, again);
        assertTrue(again.isShowing());
        assertTrue(ShopScreens.texts(again.getWindow().getDecorView()).contains(list.getString(R.string.txt_warning_add_building_number)));
        assertFalse(ShopScreens.savedAddresses(server).contains("\"customer.address.address2\":\"9\""));
    }

    /** A declined card (the payment stand-in's default) shows the gateway's message; no order is placed. */
    @Test
    public void declinedCardPlacesNoOrder() throws Exception {
        PaymentActivity payment = payWithCard();
        Activity card = ShopScreens.follow(payment);
        assertEquals(CustomPayfortActivity.class, card.getClass());
        fillCard(card);
        card.findViewById(R.id.btnPay).performClick();
        returnResult(card, payment);
        AppRun.until(payment, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.textView_msg) != null
                && "Transaction declined".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView_msg)).getText()));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Transaction declined", ((TextView) dialog.findViewById(R.id.textView_msg)).getText().toString());
        assertTrue(LocalServer.shared().shopOrderIds().isEmpty());
        assertFalse(payment.isFinishing());
    }

    /** A card the gateway accepts: the order is placed, the payment reported, the basket cleared. */
    @Test
    public void acceptedCardPlacesThePaidOrder() throws Exception {
        PaymentActivity payment = payWithCard();
        Activity card = ShopScreens.follow(payment);
        fillCard(card);
        PayfortPayButton.setPaymentSucceedsForTest(true);
        try {
            card.findViewById(R.id.btnPay).performClick();
        } finally {
            PayfortPayButton.setPaymentSucceedsForTest(false);
        }
        returnResult(card, payment);
        AppRun.until(payment, payment::isFinishing);

        assertEquals(1, LocalServer.shared().shopOrderIds().size());
        assertEquals("14", LocalServer.shared().payments().get(0).get("status").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
    }

    /** Retrying a card order whose payment Payfort did not complete says the payment failed and stays on the retry screen. */
    @Test
    public void retryOfAnIncompleteCardPaymentSaysItFailed() throws Exception {
        OrderProcessedFailActivity retry = cardRetry("02");
        retry.findViewById(R.id.rel_order_retry).performClick();
        AppRun.until(retry, () -> retry.isFinishing() || ShadowDialog.getLatestDialog().findViewById(R.id.textView_alert) != null);

        assertFalse(retry.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(retry.getString(R.string.txt_payment_failed_title), ((TextView) dialog.findViewById(R.id.textView_alert)).getText().toString());
        assertEquals(retry.getString(R.string.txt_payment_failed), ((TextView) dialog.findViewById(R.id.textView_msg)).getText().toString());
    }

    /** The retry's basket clearing cannot reach the shop: the wait dialog closes again, so retry can be tapped. */
    @Test
    public void retryWhoseBasketCannotBeClearedClosesItsWaitDialog() throws Exception {
        OrderProcessedFailActivity retry = cardRetry("14");
        server().failCall("DELETE /brandstore/jsonapi/basket");
        int toasts = ShadowToast.shownToastCount();
        retry.findViewById(R.id.rel_order_retry).performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        AppRun.until(retry, () -> ShadowToast.shownToastCount() > toasts);

        assertFalse(wait.isShowing());
        assertFalse(retry.isFinishing());
    }

    /** Google Pay: the wallet stand-in's sheet is not paid by default; the cancel is reported and no order is placed. */
    @Test
    public void unpaidGooglePayPlacesNoOrder() throws Exception {
        PaymentActivity payment = pay("Google Pay");
        AppRun.until(payment, () -> !server().payments().isEmpty());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(payment.getString(R.string.txt_payment_cancel),
                ((TextView) dialog.findViewById(R.id.textView_msg)).getText().toString());
        assertTrue(LocalServer.shared().shopOrderIds().isEmpty());
        assertEquals("/api/payfort-status", LocalServer.shared().payments().get(0).get("path").getAsString());
    }

    /** Debit card: the QPay page opens in the web view with the basket's amount. */
    @Test
    public void debitCardOpensTheQPayPage() throws Exception {
        PaymentActivity payment = pay("Debit card");
        Activity web = ShopScreens.follow(payment);
        assertEquals(WebviewPaymentActivity.class, web.getClass());
        AppRun.settle(web, Duration.ofSeconds(1));
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(LocalServer.shared().mainUrl() + "/qPay?amount="));
    }

    private static PaymentActivity payWithCard() throws Exception {
        return pay("Credit card");
    }

    /** A basket with two mops and a saved address, through checkout to the payment screen, continuing with the given method. */
    private static PaymentActivity pay(String method) throws Exception {
        LocalServer server = ShopScreens.shopper();
        ShopScreens.addAddress("Home");
        return payFrom(openCheckout(ShopScreens.inBasket(server, "1", 2)), method);
    }

    /** Goes on from checkout to the payment screen and continues with the given method. */
    private static PaymentActivity payFrom(CheckoutActivity checkout, String method) throws Exception {
        checkout.findViewById(R.id.tv_proceed_to_payment).performClick();
        PaymentActivity payment = (PaymentActivity) ShopScreens.follow(checkout);
        AppRun.until(payment, () -> ((RecyclerView) payment.findViewById(R.id.recycle_payment_card)).getAdapter() != null);
        pickPayment(payment, method);
        payment.findViewById(R.id.tv_continue).performClick();
        AppRun.until(payment, () -> payment.isFinishing()
                || shadowOf(payment).peekNextStartedActivity() != null || !server().payments().isEmpty());
        return payment;
    }

    /** Places an order of two mops paid cash on delivery through checkout; returns its id. */
    static String placeCashOrder() throws Exception {
        pay("Cash on delivery");
        assertEquals(1, LocalServer.shared().shopOrderIds().size());
        return LocalServer.shared().shopOrderIds().get(0);
    }

    private static void fillCard(Activity card) {
        ((TextView) card.findViewById(R.id.cardHolderNameView)).setText("MONA");
        ((TextView) card.findViewById(R.id.etCardNumberView)).setText("4111111111111111");
        ((TextView) card.findViewById(R.id.etCardExpiry)).setText("12/30");
        ((TextView) card.findViewById(R.id.etCardCvv)).setText("123");
    }

    /** Opens the option list behind a form field and picks the option with this label. */
    private static void pickOption(Activity form, int field, String label) throws Exception {
        form.findViewById(field).performClick();
        Activity choice = AppRun.follow(form);
        RecyclerView rows = choice.findViewById(R.id.recycle_single_selection);
        layout(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (ShopScreens.texts(rows.getChildAt(i)).contains(label)) {
                rows.getChildAt(i).performClick();
                returnResult(choice, form);
                return;
            }
        }
        throw new AssertionError("no option " + label + " in " + ShopScreens.texts(rows));
    }

    /** Saves an apartment address through the shop API with building 12 and no apartment or floor, which checkout asks a building number for. */
    private static void addApartmentWithoutFloor() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean done = new AtomicBoolean();
        NetworkManager.addAddressData(R.string.internet_connection_error_text, host, "Flat", 2, "Apartment", "", "12", "",
                "Street 5", "West Bay", "Doha", "", ShopScreens.PHONE, "QA", "Doha", 25.3, 51.5, "West Bay-::-1",
                new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        done.set(true);
                    }
                });
        AppRun.until(host, done::get);
    }

    /**
     * The retry screen as the payment screen opens it once a card order of two mops is placed but
     * its payment was not reported: the cart as checkout left it, Payfort's response of this status stored.
     */
    private static OrderProcessedFailActivity cardRetry(String status) throws Exception {
        LocalServer server = ShopScreens.shopper();
        CartActivity.Companion.setPdetails(new Gson().fromJson(ShopScreens.inBasket(server, "1", 2), AppCartDetailModel.class));
        JSONObject saved = Steps.call("POST", server.shopUrl() + "/brandstore/jsonapi/basket", new JSONObject());
        String baseId = saved.getJSONObject("data").getJSONObject("attributes").getString("order.base.id");
        String orderUrl = saved.getJSONObject("links").getJSONObject("order").getString("href");
        JSONObject placed = Steps.call("POST", orderUrl, new JSONObject().put("data",
                new JSONObject().put("attributes", new JSONObject().put("order.baseid", baseId))));
        ECommSharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).setString("card_payment_response",
                new JSONObject().put("status", status).put("fort_id", "169").put("amount", "9000").toString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderProcessedFailActivity.class)
                .putExtra("passed_url", orderUrl).putExtra("basket_url", saved.getJSONObject("links").getJSONObject("self").getString("href"))
                .putExtra("transaction_id", 7L).putExtra("orderBaseId", baseId).putExtra("stopPoint", 2).putExtra("gPayToken", "")
                .putExtra("orderPlaceResponse", new Gson().fromJson(placed.toString(), OrderPlaceResponseModel.class))
                .putExtra("order_id", placed.getJSONObject("data").getString("id")).putExtra("payment_method", 1);
        OrderProcessedFailActivity retry = Robolectric.buildActivity(OrderProcessedFailActivity.class, intent).setup().get();
        AppRun.show(retry);
        return retry;
    }

    private static LocalServer server() {
        try {
            return LocalServer.shared();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 2000);
    }

    /** Hands the finished screen's result to the one that started it, as the system does. */
    private static void returnResult(Activity from, Activity to) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(new Intent(to, from.getClass()), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** A coupon the shop does not know shows the shop's own message and is refused; a known one is applied and removed. */
    @Test
    public void wrongCouponIsRefusedAKnownOneAppliedAndRemoved() throws Exception {
        LocalServer server = ShopScreens.shopper();
        ShopScreens.addAddress("Home");
        CheckoutActivity checkout = openCheckout(ShopScreens.inBasket(server, "2", 1));

        ((TextView) checkout.findViewById(R.id.et_voucher_code)).setText("NOPE");
        checkout.findViewById(R.id.tv_apply_code).performClick();
        AppRun.until(checkout, () -> checkout.findViewById(R.id.layErrorCode).getVisibility() == View.VISIBLE);

        assertEquals("The coupon code is not valid", text(checkout, R.id.tv_promo_error));
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.layErrorCode).getVisibility());

        // the seed's coupon: shown applied with its rebate, then removed with the same button
        ((TextView) checkout.findViewById(R.id.et_voucher_code)).setText("SHOP5");
        checkout.findViewById(R.id.tv_apply_code).performClick();
        AppRun.until(checkout, () -> !checkout.findViewById(R.id.et_voucher_code).isEnabled());
        AppRun.show(checkout);
        assertEquals("SHOP5", text(checkout, R.id.et_voucher_code));
        assertEquals(checkout.getString(R.string.txt_cancel), ((ShopCustomCardListButton) checkout.findViewById(R.id.tv_apply_code)).getText());
        assertEquals("-5.00 QAR", text(checkout, R.id.tvDiscountCost));
        assertEquals("17.00 QAR", text(checkout, R.id.tvCheckoutTotal));

        checkout.findViewById(R.id.tv_apply_code).performClick();
        AppRun.until(checkout, () -> checkout.findViewById(R.id.et_voucher_code).isEnabled());
        AppRun.show(checkout);
        assertEquals("", text(checkout, R.id.et_voucher_code));
        assertEquals(checkout.getString(R.string.txt_apply), ((ShopCustomCardListButton) checkout.findViewById(R.id.tv_apply_code)).getText());
        assertEquals(View.GONE, checkout.findViewById(R.id.layoutPromoCode).getVisibility());
        assertEquals("22.00 QAR", text(checkout, R.id.tvCheckoutTotal));
    }

    private static CheckoutActivity openCheckout(String basket) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckoutActivity.class);
        intent.putExtra("cartResponse", basket);
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
        AppRun.until(checkout, () -> checkout.findViewById(R.id.main_layout).getVisibility() == View.VISIBLE
                && text(checkout, R.id.tvCheckoutTotal).length() > 0);
        AppRun.show(checkout);
        return checkout;
    }

    private static void pickPayment(PaymentActivity payment, String name) {
        RecyclerView list = payment.findViewById(R.id.recycle_payment_card);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.text)).getText())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no payment option " + name);
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }
}
