/*
 * Tests the More tab's jobs against a local server: the provider sign-up form, the saved cards
 * list, and the static pages and contact actions. Screens are opened directly, and picker results
 * are fed back by calling onActivityResult with the request codes the sign-up form uses, or
 * through receiveResult for the payment screen. open, pickFirst, galleryResult and refusal are the
 * shared steps. addCard goes through the payment screen, with the payment outcome switch set for
 * one click and reset to false afterwards.
 */
package com.eltavik.syaanhclient.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravemex.syannahlibrary.custom.CustomCardEditText;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.gallerymodule.model.GalleryMedia;
import com.eltavik.ecomm.CustomPayfortActivity;
import com.eltavik.syaanhclient.AppRun;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.Steps;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.payfort.fortpaymentsdk.views.PayfortPayButton;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

/** Become a provider, saved cards and the static pages of the More tab. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabJobsTest {
    private static final String PHONE = "55987654";
    // AgentRegisterNew's request codes: the services and areas pickers, the gallery
    private static final int SERVICES_PICK = 101, AREAS_PICK = 141, GALLERY = 131;

    /**
     * setup takes the activity to resumed, and one second of running lets posted work and replies
     * land.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        AppRun.settle(a, Duration.ofSeconds(1));
        return a;
    }

    /** Picks the first row of a selection list and confirms; the list's result. */
    private static Intent pickFirst(Activity picker) {
        // The row view is taken from the adapter, because a ListView that was never laid out has
        // no child views; clicking it relies on a listener set on the row view itself.
        ListView list = picker.findViewById(R.id.services_item_list);
        list.getAdapter().getView(0, null, list).performClick();
        picker.findViewById(R.id.select_area_btn).performClick();
        // Read after Select has run; if Select set no result, this returns null.
        return shadowOf(picker).getResultIntent();
    }

    /** The message of the error dialog shown last ("" if none). */
    private static String refusal() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // Returns "" when no dialog has been shown, so assertions that pass it as their failure
        // message still work when the flow succeeds.
        return d == null ? "" : ((TextView) d.findViewById(R.id.textView_alert)).getText().toString();
    }

    private static Intent galleryResult(String name) throws Exception {
        // Each call writes a 40 by 40 PNG into the cache under its own name, so the profile image
        // and the document are separate files.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<GalleryMedia> media = new ArrayList<>();
        media.add(new GalleryMedia(file.getAbsolutePath(), "image/png"));
        // Shaped like the gallery's result: a list under result_gallery_media_list holding one
        // entry of path and MIME type.
        return new Intent().putParcelableArrayListExtra("result_gallery_media_list", media);
    }

    @Test
    public void becomeAProviderSendsTheSignUpWithServicesAreasAndDocuments() throws Exception {
        LocalServer server = AppRun.server();
        // signed in, so a country (the phone field's code and digits) is chosen
        Steps.signIn(server, PHONE);
        // Camera and media permissions let the profile and document taps go on to the gallery
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AgentRegisterNew form = open(AgentRegisterNew.class, new Intent());

        // The profile tap must come first: the GALLERY result that follows is taken as the profile
        // image, and the same code is reused for the document below.
        form.findViewById(R.id.layout_tap_profile_change).performClick();
        form.onActivityResult(GALLERY, Activity.RESULT_OK, galleryResult("me.png"));
        ((CustomEditText) form.findViewById(R.id.number_edit)).setText("55112233");
        ((CustomCardEditText) form.findViewById(R.id.comapany_name_edit)).setText("Clean Co");
        ((CustomCardEditText) form.findViewById(R.id.comapany_name_ar_edit)).setText("شركة");
        ((CustomCardEditText) form.findViewById(R.id.email_edit)).setText("clean@example.com");
        ((CustomCardEditText) form.findViewById(R.id.password_edit)).setText("secret12");
        // Continue checks the first slide; refusal() is the failure text, so a refused field shows
        // why slide 2 stayed hidden.
        form.findViewById(R.id.continue_btn).performClick();
        assertEquals(refusal(), View.VISIBLE, form.findViewById(R.id.layout_slide2).getVisibility());

        ((CustomCardEditText) form.findViewById(R.id.company_services_edit)).getEditText().performClick();
        // AppRun.started returns the intent the form started for that screen, so the picker opens
        // with the form's own extras.
        Intent servicesPick = AppRun.started(form, ServicesItemSelectionActivityNew.class);
        // The picker's result is passed straight to onActivityResult under SERVICES_PICK, as if
        // the picker had finished.
        form.onActivityResult(SERVICES_PICK, Activity.RESULT_OK, pickFirst(open(ServicesItemSelectionActivityNew.class, servicesPick)));
        ((CustomCardEditText) form.findViewById(R.id.company_location_edit)).getEditText().performClick();
        Intent areasPick = AppRun.started(form, AreasItemSelectionActivityNew.class);
        form.onActivityResult(AREAS_PICK, Activity.RESULT_OK, pickFirst(open(AreasItemSelectionActivityNew.class, areasPick)));

        // Choosing individual sets the document list; its first row's add button picks the ID
        // document.
        form.findViewById(R.id.txtIndividual).performClick();
        RecyclerView docs = form.findViewById(R.id.recycle_company_docs);
        // Lays out the RecyclerView so its first row view exists.
        AppRun.layout(docs);
        docs.getChildAt(0).findViewById(R.id.iv_add_images).performClick();
        form.onActivityResult(GALLERY, Activity.RESULT_OK, galleryResult("id-card.png"));

        form.findViewById(R.id.register_btn).performClick();
        // Registering waits on a server reply, which starts the message screen; two seconds let it
        // arrive.
        AppRun.settle(form, Duration.ofSeconds(2));
        // The dialog's text is the failure message, so a refusal is explained if the message
        // screen was not started.
        assertNotNull(refusal(), AppRun.started(form, AgentRegistrationMessageNew.class));
        List<JsonObject> signups = server.agentSignups();
        assertEquals(1, signups.size());
        JsonObject s = signups.get(0);
        assertEquals("clean@example.com", s.get("email").getAsString());
        assertEquals("Clean Co", s.get("company").getAsString());
        // One category and one area come from the two first-row picks; the two files are the
        // profile image and the ID document.
        assertEquals(1, s.getAsJsonArray("categories").size());
        assertEquals(1, s.getAsJsonArray("area").size());
        assertEquals(2, s.getAsJsonArray("files").size());
    }

    /**
     * Not signed in and with nothing filled, the provider image check fails first: slide 2 stays
     * gone, its message is shown and no sign-up is sent.
     */
    @Test
    public void becomeAProviderWithEmptyFieldsIsRefused() throws Exception {
        LocalServer server = AppRun.server();
        AgentRegisterNew form = open(AgentRegisterNew.class, new Intent());
        form.findViewById(R.id.continue_btn).performClick();
        AppRun.settle(form, Duration.ofMillis(500));
        assertEquals(View.GONE, form.findViewById(R.id.layout_slide2).getVisibility());
        assertEquals(form.getString(R.string.txt_provider_image_error), refusal());
        assertEquals(0, server.agentSignups().size());
    }

    /** The home on its More tab. */
    private static MainActivityNew moreTab() throws Exception {
        MainActivityNew home = open(MainActivityNew.class, new Intent());
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(3).select();
        AppRun.settle(home, Duration.ofSeconds(1));
        return home;
    }

    /** Adds a card through the payment screen; the stand-in gateway answers as the test set it. */
    private static SavedCardsActivity addCard(boolean accepted) throws Exception {
        MainActivityNew home = moreTab();
        home.findViewById(R.id.saved_cards_layout).performClick();
        SavedCardsActivity cards = open(SavedCardsActivity.class, AppRun.started(home, SavedCardsActivity.class));
        cards.findViewById(R.id.lin_add_new_card).performClick();
        AppRun.settle(cards, Duration.ofSeconds(1));
        // payIntent is kept so the payment screen's result can be delivered against it below.
        Intent payIntent = AppRun.started(cards, CustomPayfortActivity.class);
        CustomPayfortActivity pay = open(CustomPayfortActivity.class, payIntent);
        ((TextView) pay.findViewById(R.id.cardHolderNameView)).setText("A Client");
        ((TextView) pay.findViewById(R.id.etCardNumberView)).setText("4111 1111 1111 1111");
        ((TextView) pay.findViewById(R.id.etCardExpiry)).setText("12/30");
        ((TextView) pay.findViewById(R.id.etCardCvv)).setText("123");
        // The switch sets the payment outcome for this click only; finally puts it back to false
        // even if the click throws.
        PayfortPayButton.setPaymentSucceedsForTest(accepted);
        try {
            pay.findViewById(R.id.btnPay).performClick();
        } finally {
            PayfortPayButton.setPaymentSucceedsForTest(false);
        }
        // Delivering the payment result lets the cards screen save the card or not; the settle
        // lets its list reload.
        shadowOf(cards).receiveResult(payIntent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        AppRun.settle(cards, Duration.ofSeconds(1));
        return cards;
    }

    @Test
    public void savedCardsAddsAnAcceptedCardListsItAndDeletesIt() throws Exception {
        LocalServer server = AppRun.server();
        Steps.signIn(server, PHONE);
        SavedCardsActivity cards = addCard(true);
        RecyclerView list = cards.findViewById(R.id.recycler_payment);
        AppRun.layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        // the row's second line (tvExpiryAt) shows the masked number, the first the card type
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tvExpiryAt)).getText().toString().endsWith("1111"));
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tvCardNo)).getText().toString().startsWith("VISA"));

        // ivDelete removes the card, and both the list and the server must then be empty.
        list.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        AppRun.settle(cards, Duration.ofSeconds(1));
        assertEquals(0, list.getAdapter().getItemCount());
        // The server is asked directly, so the deletion is checked at its source and not only in
        // the adapter.
        JSONObject onServer = Steps.call("POST", server.mainUrl() + "/api/get-user-cards", new JSONObject());
        assertEquals(0, onServer.getJSONArray("cards").length());
    }

    @Test
    public void aCardTheGatewayDeclinesIsNotSaved() throws Exception {
        LocalServer server = AppRun.server();
        Steps.signIn(server, PHONE);
        SavedCardsActivity cards = addCard(false);
        RecyclerView list = cards.findViewById(R.id.recycler_payment);
        // No layout is needed here, since the count comes from the adapter.
        assertEquals(0, list.getAdapter().getItemCount());
        JSONObject onServer = Steps.call("POST", server.mainUrl() + "/api/get-user-cards", new JSONObject());
        assertEquals(0, onServer.getJSONArray("cards").length());
    }

    @Test
    public void staticPagesAndContactIntents() throws Exception {
        Steps.signIn(AppRun.server(), PHONE);
        // CALL_PHONE is granted because "Call us" below starts ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivityNew home = moreTab();

        home.findViewById(R.id.privacy_policy_txt).performClick();
        PrivacyPolicyActivity privacy = open(PrivacyPolicyActivity.class, AppRun.started(home, PrivacyPolicyActivity.class));
        // The shadow records the last URL the WebView was told to load.
        assertEquals("https://app-site.example/en/privacy-policy-web",
                shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());

        home.findViewById(R.id.about_qatar_txt).performClick();
        AboutUs about = open(AboutUs.class, AppRun.started(home, AboutUs.class));
        assertEquals(View.VISIBLE, about.findViewById(R.id.iv_about_us1).getVisibility());
        home.findViewById(R.id.our_price_txt).performClick();
        open(OurPricesActivity.class, AppRun.started(home, OurPricesActivity.class));

        home.findViewById(R.id.email_us_txt).performClick();
        // getNextStartedActivity removes the intent from the queue, so each later call sees the
        // next action in order.
        Intent email = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, email.getAction());
        // The chooser wraps the mail intent in EXTRA_INTENT.
        Intent mail = email.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:support@brand.example", mail.getDataString());

        home.findViewById(R.id.call_us_txt).performClick();
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // "Call us" dials the support number: +974 and 8 digits
        assertEquals("tel:" + home.getString(R.string.txt_about_us_phone), call.getDataString());
        // matches checks the whole data string: tel:, +974, then exactly eight digits, with
        // nothing after them.
        assertTrue(call.getDataString(), call.getDataString().matches("tel:\\+974\\d{8}"));

        home.findViewById(R.id.rate_txt).performClick();
        // Rate opens a dialog, and its vote button starts the store intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_vote).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the store prefix is checked; the package id after it is not.
        assertTrue(store.getDataString().startsWith("market://details?id="));

        home.findViewById(R.id.share).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        // The null check comes first, so a missing share fails with this message and not with a
        // NullPointerException on getAction.
        assertNotNull("share opens a chooser", share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
    }
}
