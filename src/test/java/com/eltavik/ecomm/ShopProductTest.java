/*
 * Robolectric tests that drive the shop's product page, question screens and cart against a local
 * shop server, clicking real views the way a shopper would. Before each test, setUp takes the
 * LocalServer from ShopScreens.shopper() and the application used to build intents. Each test
 * opens a screen through a helper that waits for its network calls, acts on it, then waits with
 * AppRun.until for the asynchronous change. It checks both what the screen shows and what the
 * server holds, mostly through the basket-line string from ShopScreens.basketLines, written as id
 * x quantity and comma-joined, for example "1x1,2x3".
 */
package com.eltavik.ecomm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.ecomm.ui.activity.CartActivity;
import com.eltavik.ecomm.ui.activity.CheckoutActivity;
import com.eltavik.ecomm.ui.activity.ImageDetailActivityForRating;
import com.eltavik.ecomm.ui.activity.ProductDetailsActivity;
import com.eltavik.ecomm.ui.activity.ProductQuestionActivity;
import com.eltavik.ecomm.ui.activity.RatingReviewDetailActivity;
import com.eltavik.syaanhclient.AppRun;
import com.eltavik.syaanhclient.Steps;
import com.eltavik.syaanhclient.ui.activity.ProductFAQListActivity;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import localserver.LocalServer;

/** Product details, reviews, questions, FAQ and the cart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopProductTest {
    /**
     * Reassigned before every test, so assertions and direct calls such as answerProductQuestion
     * reach the server this test's screens talk to.
     */
    private LocalServer server;
    /**
     * Serves as the context for each Intent built here.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = ShopScreens.shopper();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Opens the product page with the product id in the "id" extra, then waits three seconds so
     * the product, related items, reviews and questions can load before any assertion reads the
     * views.
     */
    private ProductDetailsActivity product(String id) throws Exception {
        Intent intent = new Intent(app, ProductDetailsActivity.class).putExtra("id", id);
        ProductDetailsActivity page = ShopScreens.open(ProductDetailsActivity.class, intent);
        AppRun.settle(page, Duration.ofSeconds(3));
        return page;
    }

    /**
     * Same pattern as product, with a shorter two-second wait because the cart loads only the
     * basket and its stock check.
     */
    private CartActivity cart() throws Exception {
        CartActivity cart = ShopScreens.open(CartActivity.class, new Intent(app, CartActivity.class));
        AppRun.settle(cart, Duration.ofSeconds(2));
        return cart;
    }

    /**
     * Casts without a null check, so a wrong id fails here with an exception rather than an
     * assertion message.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void productPageShowsTheProductAndAddToCartRaisesTheCount() throws Exception {
        // Product 1 sits in a category with product 2, which is why the gloves show up as the
        // related item.
        ProductDetailsActivity page = product("1");
        AppRun.show(page);
        String texts = ShopScreens.texts(page.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Spin mop"));
        assertTrue(texts, texts.contains("45.00"));
        assertTrue(texts, texts.contains("Mop with a spin bucket."));
        // related: the other product of the category
        assertTrue(texts, texts.contains("Rubber gloves"));

        // the quantity sheet offers the stock; two are chosen
        page.findViewById(R.id.tv_quantity).performClick();
        AppRun.settle(page, Duration.ofMillis(500));
        // The quantity sheet is a fragment found by its tag, so the tag string must match the one
        // the page uses when it shows the sheet.
        Fragment sheet = page.getSupportFragmentManager().findFragmentByTag("bottom_daialog");
        NumberPicker picker = sheet.getView().findViewById(R.id.number_picker);
        // Twenty is the picker's maximum because the sheet offers the product's stock as the upper
        // bound.
        assertEquals(20, picker.getMaxValue());
        picker.setValue(2);
        sheet.getView().findViewById(R.id.tv_done).performClick();

        page.findViewById(R.id.tv_add_cart).performClick();
        // The badge counts basket lines, not items, so two mops still show "1".
        AppRun.until(page, () -> "1".equals(text(page, R.id.cart_count)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.cart_count).getVisibility());
        assertEquals(page.getString(R.string.txt_add_cart_success), ShadowToast.getTextOfLatestToast());
        // Picking 2 on the sheet makes the first add put a single line of two into the basket.
        assertEquals("1x2", ShopScreens.basketLines(server));

        // the same product again raises the quantity of its basket line
        page.findViewById(R.id.tv_add_cart).performClick();
        // The second add reuses the chosen quantity of two, so the line grows from 2 to 4 instead
        // of a second line appearing. A server read that throws counts as not yet, so the wait
        // keeps polling instead of aborting.
        AppRun.until(page, () -> {
            try {
                return "1x4".equals(ShopScreens.basketLines(server));
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals("1x4", ShopScreens.basketLines(server));
    }

    @Test
    public void badgeCountsBasketLinesAndBuyNowWithOneLineGoesToTheCheckout() throws Exception {
        // Seeds two gloves through the server before the page opens, so the badge reflects a
        // basket the page did not build itself.
        ShopScreens.inBasket(server, "2", 2);
        ProductDetailsActivity page = product("2");
        // one line of two gloves
        assertEquals("1", text(page, R.id.cart_count));
        // Buy now adds one more glove to the existing line, giving 2 + 1 = 3. Because that leaves
        // a single line, the page goes straight to checkout.
        page.findViewById(R.id.tv_buy_now).performClick();
        AppRun.until(page, () -> shadowOf(page).peekNextStartedActivity() != null);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), next.getComponent().getClassName());
        // Checkout receives the basket as JSON in the "cartResponse" extra, so the product name
        // must appear in that string.
        assertTrue(next.getStringExtra("cartResponse").contains("Rubber gloves"));
        assertEquals("2x3", ShopScreens.basketLines(server));
    }

    @Test
    public void outOfStockProductIsRefused() throws Exception {
        ProductDetailsActivity page = product("3");
        assertEquals(page.getString(R.string.txt_out_of_stock), text(page, R.id.tv_product_stock));
        page.findViewById(R.id.tv_add_cart).performClick();
        AppRun.settle(page, Duration.ofSeconds(1));
        assertEquals(page.getString(R.string.txt_not_availble_coming_soon), ShadowToast.getTextOfLatestToast());
        // An empty string means the refused add sent nothing to the basket.
        assertEquals("", ShopScreens.basketLines(server));
    }

    @Test
    public void reviewsShowTheServersTextsAndViewMoreOpensThemAll() throws Exception {
        for (int i = 1; i <= 4; i++) {
            // Reviews 1 to 3 rate 5 and review 4 rates 2, which fixes the average checked below.
            ShopScreens.boughtAndRated(server, "2", i == 4 ? 2 : 5, "Review " + i);
        }
        ProductDetailsActivity page = product("2");
        View reviews = page.findViewById(R.id.rating_layout);
        // Reviews arrive after the page's own load, so this waits for the third one to render
        // before reading the block.
        AppRun.until(page, () -> ShopScreens.texts(reviews).contains("[Review 3, would buy again]"));
        AppRun.show(page);
        String texts = ShopScreens.texts(reviews);
        // the first three of the server's reviews, and its overall rating (5+5+5+2)/4
        assertTrue(texts, texts.contains("[Review 1, would buy again]") && texts.contains("[Review 3]"));
        assertFalse(texts, texts.contains("[Review 4]"));
        // (5+5+5+2)/4 = 17/4 = 4.25, shown with one decimal as 4.3.
        assertTrue(texts, texts.contains("[4.3]"));
        // The header carries the review count, here four.
        assertEquals(" (4)", text(page, R.id.tvRatingHeader));

        page.findViewById(R.id.tvViewMoreReviews).performClick();
        // Only three reviews fit on the page, so the details screen must list all four.
        Activity details = ShopScreens.follow(page);
        assertEquals(RatingReviewDetailActivity.class, details.getClass());
        RecyclerView all = details.findViewById(R.id.rvRating);
        assertEquals(4, all.getAdapter().getItemCount());
        assertTrue(ShopScreens.texts(all), ShopScreens.texts(all).contains("[Review 4, would buy again]"));

        // each review's picture, all of them from "see all"
        page.findViewById(R.id.tvRatingSeeAll).performClick();
        Intent images = shadowOf(page).getNextStartedActivity();
        assertEquals(ImageDetailActivityForRating.class.getName(), images.getComponent().getClassName());
        // One picture per review gives four entries in the serialized IMAGES list passed to the
        // image screen.
        assertEquals(4, ((java.util.List<?>) images.getSerializableExtra("IMAGES")).size());
    }

    @Test
    public void aQuestionSentReachesTheServerAndIsListedWithItsAnswer() throws Exception {
        // asked on the product page, where the field and its send button are
        ProductDetailsActivity page = product("1");
        // The ask row must be clicked first to reveal the question field and its send button.
        page.findViewById(R.id.ll_ask).performClick();
        ((TextView) page.findViewById(R.id.etAskQuestion)).setText("Does it fit a small bucket?");
        page.findViewById(R.id.ivSendQue).performClick();
        // the page reloads its questions once the server took the question
        View list = page.findViewById(R.id.rvQuestions);
        // Waits for the reloaded list rather than a fixed time, because the reload happens only
        // after the server accepts the question.
        AppRun.until(page, () -> ShopScreens.texts(list).contains("[Does it fit a small bucket?]"));
        AppRun.show(page);
        assertTrue(ShopScreens.texts(list), ShopScreens.texts(list).contains("[Does it fit a small bucket?]"));
        // The success message comes as a dialog, not a toast, so the latest dialog's view tree is
        // searched for it.
        Dialog sent = ShadowDialog.getLatestDialog();
        assertTrue(ShopScreens.texts(sent.getWindow().getDecorView()).contains(page.getString(R.string.txt_question_sent_success)));
        // Queries the server directly so the check does not rest only on what the page chose to
        // display.
        String listed = Steps.call("GET", server.shopUrl() + "/get-questions/1", null).toString();
        assertTrue(listed, listed.contains("Does it fit a small bucket?"));

        // The answer is added on the server side, and a fresh product page is opened so it loads
        // the questions again with the answer attached.
        server.answerProductQuestion("1", "Yes, any bucket.");
        ProductDetailsActivity again = product("1");
        AppRun.until(again, () -> ShopScreens.texts(again.findViewById(R.id.rvQuestions)).contains("[Yes, any bucket.]"));
        String texts = ShopScreens.texts(again.findViewById(R.id.rvQuestions));
        assertTrue(texts, texts.contains("[Does it fit a small bucket?]") && texts.contains("[Yes, any bucket.]"));
    }

    @Test
    public void choosingAVariantChangesWhatGoesIntoTheBasket() throws Exception {
        ProductDetailsActivity page = product("4");
        android.view.ViewGroup choosers = page.findViewById(R.id.layout_chooser);
        // Variant choosers are added only after the product loads, so the layout starts empty and
        // the wait is for its first child.
        AppRun.until(page, () -> choosers.getChildCount() > 0);
        // the first variant is shown, with a chooser for its colour
        assertTrue(ShopScreens.texts(choosers), ShopScreens.texts(choosers).contains("Blue"));
        assertTrue(text(page, R.id.tv_product_price).contains("20.00"));

        // Child 0 is the colour chooser. Clicking it opens the sheet tagged "color", whose list
        // holds one row per colour.
        choosers.getChildAt(0).performClick();
        AppRun.settle(page, Duration.ofMillis(500));
        Fragment sheet = page.getSupportFragmentManager().findFragmentByTag("color");
        RecyclerView options = sheet.getView().findViewById(R.id.recyclerview_product);
        ShopScreens.rowWith(options, "Red").performClick();
        sheet.getView().findViewById(R.id.tv_done).performClick();
        // the red variant is shown, with its own stock (4 left)
        AppRun.until(page, () -> text(page, R.id.tv_product_stock).contains("4"));
        assertTrue(ShopScreens.texts(choosers), ShopScreens.texts(choosers).contains("Red"));
        assertTrue(text(page, R.id.tv_product_price), text(page, R.id.tv_product_price).contains("25.00"));

        page.findViewById(R.id.tv_add_cart).performClick();
        AppRun.until(page, () -> "1".equals(text(page, R.id.cart_count)));
        // the basket holds the red variant at its own price
        org.json.JSONObject basket = Steps.call("GET", server.shopUrl() + "/brandstore/jsonapi/basket?id=default", null);
        String lines = basket.getJSONArray("included").toString();
        assertTrue(lines, lines.contains("\"order.base.product.prodcode\":\"BKT-04-R\"") && lines.contains("\"order.base.product.price\":\"25.00\""));
        // The basket line carries id 6 rather than the page's 4, with a quantity of one.
        assertEquals("6x1", ShopScreens.basketLines(server));
    }

    /**
     * Sends with the field left empty, then asks the server whether any question was stored.
     */
    @Test
    public void anEmptyQuestionIsNotSent() throws Exception {
        Intent intent = new Intent(app, ProductQuestionActivity.class).putExtra("productId", "1");
        Activity questions = ShopScreens.open(ProductQuestionActivity.class, intent);
        AppRun.settle(questions, Duration.ofSeconds(1));
        questions.findViewById(R.id.ivSendQue).performClick();
        AppRun.settle(questions, Duration.ofSeconds(1));
        String listed = Steps.call("GET", server.shopUrl() + "/get-questions/1", null).toString();
        // The server's list holds no "question" key at all, so no question object was created.
        assertFalse(listed, listed.contains("\"question\""));
    }

    /** An answer with a link is shown translated with its link, and the row then offers the original. */
    @Test
    public void translatingAnAnswerWithALinkKeepsTheLink() throws Exception {
        // The %20 in the link makes the URLSpan check below sensitive to any change in how the
        // link is encoded.
        String link = "https://shop.example/mop%20bucket";
        Activity asking = questions("1");
        ((TextView) asking.findViewById(R.id.etAskQuestion)).setText("Which bucket fits?");
        asking.findViewById(R.id.ivSendQue).performClick();
        AppRun.until(asking, () -> ShopScreens.texts(asking.findViewById(R.id.rvQuestions)).contains("[Which bucket fits?]"));
        server.answerProductQuestion("1", "This one: " + link);

        Activity questions = questions("1");
        RecyclerView list = questions.findViewById(R.id.rvQuestions);
        AppRun.until(questions, () -> ShopScreens.texts(list).contains(link));
        // Row 0 is taken as the question just asked and answered.
        list.getChildAt(0).findViewById(R.id.tv_translate).performClick();
        String seeOriginal = questions.getString(R.string.txt_see_original);
        // Translation is done once the translate button reads "see original". The spinner must
        // then be gone, and the translated answer must still contain the full link.
        AppRun.until(questions, () -> ShopScreens.texts(list.getChildAt(0)).contains("[" + seeOriginal + "]"));
        View row = list.getChildAt(0);
        assertEquals(seeOriginal, ((TextView) row.findViewById(R.id.tv_translate)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.pb_translate).getVisibility());
        TextView answer = row.findViewById(R.id.tv_answer);
        assertTrue(answer.getText().toString(), answer.getText().toString().contains("This one: " + link));
        android.text.style.URLSpan[] anchors = ((android.text.Spanned) answer.getText()).getSpans(0, answer.length(), android.text.style.URLSpan.class);
        // The first URLSpan must keep the exact link, so the translated text stays a working
        // anchor.
        assertEquals(link, anchors[0].getURL());
    }

    /**
     * Opens the questions screen directly. Its extra is "productId", unlike the "id" extra the
     * product page reads.
     */
    private Activity questions(String productId) throws Exception {
        Activity questions = ShopScreens.open(ProductQuestionActivity.class,
                new Intent(app, ProductQuestionActivity.class).putExtra("productId", productId));
        AppRun.settle(questions, Duration.ofSeconds(1));
        return questions;
    }

    @Test
    public void faqOfTheShopIsShownFromTheProductPage() throws Exception {
        ProductDetailsActivity page = product("1");
        // the page lists four of the shop's five questions and offers the rest
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvViewMoreFAQ).getVisibility());
        page.findViewById(R.id.tvViewMoreFAQ).performClick();
        // follow takes the activity the page started and brings it up, so its list can be read.
        Activity faq = ShopScreens.follow(page);
        assertEquals(ProductFAQListActivity.class, faq.getClass());
        String texts = ShopScreens.texts(faq.findViewById(R.id.rv_faq));
        assertTrue(texts, texts.contains("How long does delivery take?") && texts.contains("Yes, within seven days, unused."));
    }

    @Test
    public void cartListsTheBasketChangesQuantitiesRemovesAndGoesToCheckout() throws Exception {
        // Seeds one mop and two gloves. The cart's total is then 45.00 + 2 × 12.00 = 69.00.
        ShopScreens.inBasket(server, "1", 1);
        ShopScreens.inBasket(server, "2", 2);
        CartActivity cart = cart();
        AppRun.show(cart);
        RecyclerView lines = cart.findViewById(R.id.recyclerViewCardProductList);
        assertEquals(2, lines.getAdapter().getItemCount());
        // 45.00 + 2 x 12.00, from the server's prices
        assertEquals("69.00 QAR", text(cart, R.id.tv_total_cart_amount));

        // Plus on the gloves raises them to three, so the total becomes 45 + 36 = 81.00 and the
        // gloves' line reads 2x3.
        ShopScreens.rowWith(lines, "Rubber gloves").findViewById(R.id.iv_plus_quantity).performClick();
        AppRun.until(cart, () -> text(cart, R.id.tv_total_cart_amount).equals("81.00 QAR"));
        assertEquals("81.00 QAR", text(cart, R.id.tv_total_cart_amount));
        assertEquals("1x1,2x3", ShopScreens.basketLines(server));

        // one less of a single item asks before removing the line
        ShopScreens.rowWith(lines, "Spin mop").findViewById(R.id.iv_minus_quantity).performClick();
        // Minus on a single mop would leave zero, so the cart asks first; confirming removes the
        // line, leaving 81 − 45 = 36.00.
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_confirm).performClick();
        AppRun.until(cart, () -> text(cart, R.id.tv_total_cart_amount).equals("36.00 QAR"));
        assertEquals("36.00 QAR", text(cart, R.id.tv_total_cart_amount));
        assertEquals("2x3", ShopScreens.basketLines(server));

        cart.findViewById(R.id.tv_checkout).performClick();
        // Checkout stays enabled once the basket fits the stock, so the click starts
        // CheckoutActivity.
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cartWithMoreThanTheStockCannotGoToCheckout() throws Exception {
        // Three gloves go into the basket before the stock is lowered to two, so the cart opens
        // holding more than the shop has.
        ShopScreens.inBasket(server, "2", 3);
        server.setShopStock("GLV-02", 2);
        CartActivity cart = cart();
        // the stock check (products/stock) disables the checkout button
        assertFalse(cart.findViewById(R.id.tv_checkout).isEnabled());
    }
}
