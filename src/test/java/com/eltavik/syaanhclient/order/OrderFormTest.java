/*
 * Drives the service order form in Robolectric against the local server. Each test signs in, opens
 * StartOrderNewActivity with a category taken from the server, fills its pages through the Ui
 * helpers and then checks the order the server stored. sendAnsweredFormWithPhoto is the shared
 * walk through every page with a photo, used both by the plain send and by the dropped-upload
 * test. GalleryRows is registered under the MediaStore authority and answers image queries with
 * one row pointing at the file photoFile writes. Both are public and static because the shop
 * rating test uses them too, and the static photo field must be set before the provider is
 * queried.
 */
package com.eltavik.syaanhclient.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.syaanhclient.AppRun;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.Steps;
import com.eltavik.syaanhclient.image.GalleryActivity;
import com.eltavik.syaanhclient.ui.activity.CustomQuestionActivity;
import com.eltavik.syaanhclient.ui.activity.MainActivityNew;
import com.eltavik.syaanhclient.ui.activity.OrderSuccessActivity;
import com.eltavik.syaanhclient.ui.activity.StartOrderNewActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorlerex.models.Services;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import localserver.LocalServer;

/**
 * The order form (StartOrderNewActivity) with the category's questions from
 * getDynamicCategoryNew, its answers, the confirm page, RequestServices, the photo upload and
 * OrderSuccessActivity; and the rule that a required answer left empty is refused.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Ui.TALL)
public class OrderFormTest {

    @Test
    public void answeredFormIsSentWithItsPhotoAndTheOrderIsOnTheServer() throws Exception {
        // signedIn gives the local server with a user already signed in under Ui.PHONE.
        LocalServer server = Ui.signedIn();
        JsonObject order = sendAnsweredFormWithPhoto(server);
        // Each expected value is one of the form's answers: the sub-category, the notes text, the
        // "Today" choice sent as delivery_time 1, and the device's latitude.
        assertEquals("11", order.get("service_sub_category_id").getAsString());
        assertEquals("Kitchen and two rooms", order.get("notes").getAsString());
        assertEquals("1", order.get("delivery_time").getAsString());
        assertEquals(25.3213, order.get("latitude").getAsDouble(), 1e-6);
        // One image entry shows the single photo was uploaded with the order.
        assertEquals(1, order.getAsJsonArray("image").size());
    }

    /** When the photo upload's connection drops, the order's success screen still opens. */
    @Test
    public void droppedPhotoUploadStillOpensTheSuccessScreen() throws Exception {
        LocalServer server = Ui.signedIn();
        // failCall makes the server drop the connection for the photo upload only; the order
        // itself is still created.
        server.failCall("POST /api/add-files-order");
        sendAnsweredFormWithPhoto(server);
        // Even with the upload failed, the latest dialog must not be left showing over the success
        // screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Fills the Deep cleaning form with notes, a time, the device's place and a photo, confirms and
     * sends it, and checks the success screen opens with the user's one order: the order on the server.
     */
    private static JsonObject sendAnsweredFormWithPhoto(LocalServer server) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The device location is set before the form opens, so page 2 can show it.
        Ui.deviceAt(25.3213, 51.5310);
        // photo must be set before the provider is registered, since its query reads this static
        // field.
        GalleryRows.photo = photoFile(app);
        Robolectric.setupContentProvider(GalleryRows.class, MediaStore.AUTHORITY);

        // as the intro's sub-category opens it: Cleaning, Deep cleaning
        Services cleaning = Ui.category(server, 0);
        Intent open = new Intent(app, StartOrderNewActivity.class)
                .putExtra("has_parent", true)
                .putExtra("main_category", cleaning)
                .putExtra("sub_category", cleaning.getSubCat().get(0));
        StartOrderNewActivity form = (StartOrderNewActivity) Ui.form(open);

        // page 1: a text, a choice (on its own screen) and an optional promo code
        EditText notes = form.findViewById(R.id.textEdit);
        notes.setText("Kitchen and two rooms");
        Ui.tap(form, "When");
        // The choice question opens its own screen; its result is handed back by hand with
        // returnResult, after which the form shows "Today".
        CustomQuestionActivity choices = (CustomQuestionActivity) Ui.next(form);
        Ui.tap(choices, "Today");
        Ui.click(choices, choices.findViewById(R.id.send_btn));
        Ui.returnResult(form, choices);
        assertTrue(Ui.texts(form).contains("Today"));
        Ui.tap(form, "Next");

        // page 2: the location the device reports, taken with the button named by the question
        assertTrue(Ui.texts(form).toString(), Ui.texts(form).contains("25.321300, 51.531000"));
        Ui.click(form, form.findViewById(R.id.btn_start));

        // page 3: a photo from the gallery
        Ui.click(form, form.findViewById(R.id.iv_add_images));
        // The picture chooser is a child fragment of the current page, not of the activity, so
        // visibleDialog searches the pages.
        View dialog = visibleDialog(form).getView();
        Ui.click(form, dialog.findViewById(R.id.gallery_layout));
        GalleryActivity gallery = (GalleryActivity) Ui.next(form);
        Ui.click(gallery, gallery.findViewById(R.id.gallery_item_layout));
        Ui.click(gallery, gallery.findViewById(R.id.gallery_done));
        Ui.returnResult(form, gallery);
        Ui.tap(form, "Next");

        // confirm page, then send
        List<String> confirm = Ui.texts(form);
        // The photo line is "1 " followed by the localized photo word.
        assertTrue(confirm.toString(), confirm.containsAll(List.of("Kitchen and two rooms", "Today", "1 " + form.getString(R.string.txt_photo))));
        Ui.tap(form, form.getString(R.string.txt_confirm_and_send));
        // untilStarted waits until sending has started the next activity.
        Ui.untilStarted(form);

        Activity success = Ui.next(form);
        assertEquals(OrderSuccessActivity.class, success.getClass());
        // The phone must have exactly one order, and the success screen's REQUEST_ID extra must
        // equal its id; the default 0 would fail.
        List<Long> orders = server.orderIdsOf(Ui.PHONE);
        assertEquals(1, orders.size());
        assertEquals(orders.get(0).intValue(), success.getIntent().getIntExtra(StartOrderNewActivity.REQUEST_ID, 0));
        // The stored order is returned so each caller checks its own fields.
        return server.serviceOrder(orders.get(0));
    }

    /** A moving order: the pick-up where the device is, the drop-off picked in the place search. */
    @Test
    public void movingOrderKeepsTwoDifferentPlaces() throws Exception {
        LocalServer server = Ui.signedIn();
        Application app = RuntimeEnvironment.getApplication();
        Ui.deviceAt(25.3213, 51.5310);
        Services moving = Ui.category(server, 2);
        StartOrderNewActivity form = (StartOrderNewActivity) Ui.launch(StartOrderNewActivity.class,
                new Intent(app, StartOrderNewActivity.class).putExtra("main_category", moving));
        // The drop-off question appears once the moving category's questions are drawn.
        Ui.until(form, () -> Ui.texts(form).contains("Drop-off place"));

        // the drop-off row's button opens the place search; The Pearl is picked
        ViewGroup rows = (ViewGroup) form.getSupportFragmentManager().findFragmentById(R.id.frame_map).getView();
        Ui.click(form, rows.getChildAt(1).findViewById(R.id.map_btn));
        Activity search = Ui.next(form);
        ((EditText) search.findViewById(R.id.autocomplete_places)).setText("pearl");
        RecyclerView places = search.findViewById(R.id.recyclerView_location);
        Ui.until(search, () -> places.getAdapter().getItemCount() > 0);
        // The search results are measured and laid out so their first row exists to click.
        places.measure(0, 0);
        places.layout(0, 0, 1080, 1920);
        Ui.click(search, places.getChildAt(0));
        Ui.returnResult(form, search);
        AppRun.show(form);
        // The pick-up keeps the device's place while the drop-off takes the searched one, so the
        // two rows differ.
        assertEquals("25.321300, 51.531000", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_current_loc)).getText().toString());
        assertEquals("25.371200, 51.550800", ((TextView) rows.getChildAt(1).findViewById(R.id.txt_current_loc)).getText().toString());

        Ui.click(form, form.findViewById(R.id.btn_start));
        Ui.tap(form, form.getString(R.string.txt_confirm_and_send));
        Ui.untilStarted(form);
        JsonObject order = server.serviceOrder(server.orderIdsOf(Ui.PHONE).get(0));
        JsonArray answers = order.getAsJsonArray("answers");
        // Answer 1 is the drop-off; its attribute key is spelled "atributeName" exactly as the
        // stored order holds it.
        assertEquals("destination", answers.get(1).getAsJsonObject().get("atributeName").getAsString());
        assertEquals(25.3213, answers.get(0).getAsJsonObject().get("latitude").getAsDouble(), 1e-6);
        assertEquals(25.3712, answers.get(1).getAsJsonObject().get("latitude").getAsDouble(), 1e-6);
    }

    /**
     * Recent places: none before the first order (Select keeps the screen open), then the earlier
     * order's place, picked for the pick-up and sent with the new order.
     */
    @Test
    public void recentPlacesOfferTheEarlierOrdersPlace() throws Exception {
        LocalServer server = Ui.signedIn();
        Ui.deviceAt(25.3213, 51.5310);
        Application app = RuntimeEnvironment.getApplication();
        Activity form = Ui.launch(StartOrderNewActivity.class,
                new Intent(app, StartOrderNewActivity.class).putExtra("main_category", Ui.category(server, 2)));
        Ui.until(form, () -> Ui.texts(form).contains("Drop-off place"));

        // Before any order there are no recent places, so the list shows its empty message.
        Ui.tap(form, "Recent places");
        Activity none = Ui.next(form);
        Ui.until(none, () -> Ui.texts(none).contains("You have no recent places yet"));
        Ui.click(none, none.findViewById(R.id.select_area_btn));
        // Select with nothing picked leaves the screen open.
        assertFalse(none.isFinishing());

        // Steps.order places an earlier order, which gives recent places its one entry.
        Steps.order(server, "Leaking tap");
        Ui.tap(form, "Recent places");
        Activity recent = Ui.next(form);
        Ui.until(recent, () -> Ui.texts(recent).contains("Doha"));
        Ui.tap(recent, "Doha");
        Ui.click(recent, recent.findViewById(R.id.select_area_btn));
        Ui.returnResult(form, recent);
        ViewGroup rows = (ViewGroup) ((FragmentActivity) form).getSupportFragmentManager().findFragmentById(R.id.frame_map).getView();
        assertEquals("25.285400, 51.531000", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_current_loc)).getText().toString());

        Ui.click(form, form.findViewById(R.id.btn_start));
        Ui.tap(form, form.getString(R.string.txt_confirm_and_send));
        Ui.untilStarted(form);
        // Index 1 is the phone's second order, the one just sent; index 0 is the earlier one.
        JsonObject order = server.serviceOrder(server.orderIdsOf(Ui.PHONE).get(1));
        assertEquals(25.2854, order.get("latitude").getAsDouble(), 1e-6);
        assertEquals(51.5310, order.get("longitude").getAsDouble(), 1e-6);
    }

    @Test
    public void requiredAnswerLeftEmptyIsRefused() throws Exception {
        LocalServer server = Ui.signedIn();
        Activity home = Ui.home();
        Ui.tap(home, "Plumbing");
        Activity form = Ui.next(home);
        assertEquals(StartOrderNewActivity.class, form.getClass());
        // Waits until the form's first page is laid out before tapping Next.
        Ui.until(form, () -> form.findViewById(R.id.layFirst) != null);

        Ui.tap(form, "Next");

        // Next with the required description empty shows this alert instead of moving on.
        assertEquals("Please describe the job",
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView_alert)).getText().toString());
        // The pager stays on page 0 and the server holds no order for the phone.
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) form.findViewById(R.id.vhl_viewpager)).getCurrentItem());
        assertTrue(server.orderIdsOf(Ui.PHONE).isEmpty());
    }

    /**
     * Returns the first DialogFragment among the child fragments of the activity's pages. Pages
     * not yet added are skipped, since asking them for a child manager would throw. With no dialog
     * found it fails with an AssertionError.
     */
    private static Fragment visibleDialog(FragmentActivity activity) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : page.isAdded() ? page.getChildFragmentManager().getFragments() : List.<Fragment>of()) {
                if (child instanceof DialogFragment) {
                    return child;
                }
            }
        }
        throw new AssertionError("no dialog shown");
    }

    /** A small picture in the app's cache, as a photo on the device. */
    public static String photoFile(Context context) throws Exception {
        // The file name is fixed, so each call overwrites the same file in the cache.
        File file = new File(context.getCacheDir(), "kitchen.png");
        // A 40 by 30 bitmap filled blue is written as PNG, a lossless format that ignores the
        // quality value of 100.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** The device's photos as MediaStore lists them to GalleryActivity: one picture. */
    public static class GalleryRows extends ContentProvider {
        /**
         * Set by each test before the provider is registered; every image query returns this path.
         */
        public static String photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor has exactly the columns asked for; a URI without "images" gets no rows.
            MatrixCursor rows = new MatrixCursor(projection);
            if (uri.toString().contains("images")) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // The data column gets the photo's path, the mime column "image/png", and
                    // every other column 0.
                    row[i] = MediaStore.MediaColumns.DATA.equals(projection[i]) ? photo
                            : MediaStore.MediaColumns.MIME_TYPE.equals(projection[i]) ? "image/png" : 0;
                }
                rows.addRow(row);
            }
            return rows;
        }

        /**
         * Only query returns rows; getType, insert, delete and update return null or 0, since the
         * gallery only reads.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
