/*
 * Runs the shop browsing flows under Robolectric against a LocalServer from AppRun.server().
 * Screens are opened through ShopScreens or on MainActivityNew's shop tab, and each step waits
 * with AppRun.settle or AppRun.until. Results are checked in view texts, in intents recorded by
 * the shadows, in shop preferences and in the Room tables the screens fill. The filter tests also
 * drive InitFilterDataService by hand, and the last test checks its once-a-day gate.
 */
package com.eltavik.ecomm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.ecomm.other.ECommSharedPreferencesHelper;
import com.eltavik.ecomm.ui.activity.CategoryListActivity;
import com.eltavik.ecomm.ui.activity.ProductFilterActivity;
import com.eltavik.ecomm.ui.activity.ProductListWithSubcategories;
import com.eltavik.ecomm.ui.activity.SearchSyaanhActivity;
import com.eltavik.ecomm.ui.fragment.FragmentShopPage;
import com.eltavik.syaanhclient.AppRun;
import com.eltavik.syaanhclient.Steps;
import com.eltavik.syaanhclient.Util.InitFilterDataService;
import com.eltavik.syaanhclient.ui.activity.MainActivityNew;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import localserver.LocalServer;

/** The shop home, categories, product lists, search and filter. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopBrowseTest {
    private LocalServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppRun.server();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Tab index 1 holds the shop. The fragment is looked up by type among all attached fragments,
     * and the test fails if none is found after a one-second settle.
     */
    private static View shopTab(MainActivityNew home) throws Exception {
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).select();
        AppRun.settle(home, Duration.ofSeconds(1));
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentShopPage) return f.getView();
        }
        throw new AssertionError("no shop page");
    }

    /**
     * Opens a category's product list by the catId and categoryName extras, then waits two seconds
     * for the first page.
     */
    private ProductListWithSubcategories productList(String catId, String name) throws Exception {
        Intent intent = new Intent(app, ProductListWithSubcategories.class).putExtra("catId", catId).putExtra("categoryName", name);
        ProductListWithSubcategories list = ShopScreens.open(ProductListWithSubcategories.class, intent);
        AppRun.settle(list, Duration.ofSeconds(2));
        return list;
    }

    /**
     * Counts the adapter's items, which include the sub-category row above the products.
     */
    private static int shown(Activity list) {
        return ((RecyclerView) list.findViewById(R.id.recyclerViewProductList)).getAdapter().getItemCount();
    }

    @Test
    public void shopHomeShowsTheCatalogGroupsAndATapOpensTheCategory() throws Exception {
        // signed in, so the service home (tab 0) also loads the user's orders and offers
        Steps.signIn(server, ShopScreens.PHONE);
        // setup() takes the home through create, start and resume, so its loads begin here.
        ActivityController<MainActivityNew> screen = Robolectric.buildActivity(MainActivityNew.class).setup();
        MainActivityNew home = screen.get();
        AppRun.settle(home, Duration.ofSeconds(3));
        View page = shopTab(home);
        RecyclerView categories = page.findViewById(R.id.recyclerViewCategory);
        String texts = ShopScreens.texts(categories);
        assertTrue(texts, texts.contains("[Cleaning tools]") && texts.contains("[Kitchen]"));
        // Seeing Kitchen in the cached copy shows the home also stored the catalog groups under
        // "home_shop_groups".
        assertTrue(ECommSharedPreferencesHelper.getInstance(app).getString("home_shop_groups", "").contains("Kitchen"));

        // Tapping the Kitchen category must carry its server id 3 and its name to the product
        // list.
        ShopScreens.rowWith(categories, "Kitchen").performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductListWithSubcategories.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("catId"));
        assertEquals("Kitchen", next.getStringExtra("categoryName"));

        // the top category row and the two groups of the home catalog
        RecyclerView rows = page.findViewById(R.id.mReycleviewHomePage);
        assertEquals(3, rows.getAdapter().getItemCount());
        // a group's children are kept in Room under its update_count once its row shows
        rows.scrollToPosition(2);
        String groupCache = "SELECT parent_update_status_count FROM catalogs_data WHERE parentCategort_id=? AND language=?";
        AppRun.until(home, () -> ShopScreens.dbValue(app, groupCache, "3", "en") != null);
        // The stored update count is "1" for group 3 in English.
        assertEquals("1", ShopScreens.dbValue(app, groupCache, "3", "en"));
        String children = "SELECT child_groups_data FROM catalogs_data WHERE parentCategort_id=? AND language=?";
        assertTrue(ShopScreens.dbValue(app, children, "3", "en").contains("Pans"));

        // the group's grid shows its sub-group from the server; back on the home, a tap opens it
        AppRun.until(home, () -> rows.findViewHolderForAdapterPosition(2) != null);
        RecyclerView grid = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.recycleview_home_page);
        AppRun.until(home, () -> ShopScreens.texts(grid).contains("[Pans]"));
        AppRun.show(home);
        screen.pause().resume();
        ShopScreens.rowWith(grid, "Pans").performClick();
        next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductListWithSubcategories.class.getName(), next.getComponent().getClassName());
        // The sub-group Pans opens with its own id 4, not its group's.
        assertEquals("4", next.getStringExtra("catId"));
        assertEquals("Pans", next.getStringExtra("categoryName"));
    }

    @Test
    public void cachedHomeGroupsAreShownWithoutAskingTheServer() throws Exception {
        // The catalog is fetched straight from the server and stored with one group renamed.
        // "Cleaning corner" then exists only in this cached copy, so seeing it proves the cache
        // was used.
        String catalog = Steps.call("GET", server.shopUrl() + "/brandstore/jsonapi/catalog?include=catalog,media,text", null).toString();
        ECommSharedPreferencesHelper.getInstance(app).setString("home_shop_groups", catalog.replace("\"Cleaning tools\"", "\"Cleaning corner\""));
        View page = shopTab(ShopScreens.home());
        String texts = ShopScreens.texts(page);
        assertTrue(texts, texts.contains("[Cleaning corner]"));
    }

    @Test
    public void categoriesScreenListsTheShopCategoriesAndOpensTheProducts() throws Exception {
        MainActivityNew home = ShopScreens.home();
        shopTab(home).findViewById(R.id.tvShopCategorySeeMore).performClick();
        Activity categories = ShopScreens.follow(home);
        assertEquals(CategoryListActivity.class, categories.getClass());
        RecyclerView grid = categories.findViewById(R.id.recyclerview_product);
        // The two categories of the shop, Cleaning tools and Kitchen.
        assertEquals(2, grid.getAdapter().getItemCount());
        ShopScreens.rowWith(grid, "Cleaning tools").performClick();
        Intent next = shadowOf(categories).getNextStartedActivity();
        assertEquals(ProductListWithSubcategories.class.getName(), next.getComponent().getClassName());
        // Cleaning tools carries catId 2.
        assertEquals("2", next.getStringExtra("catId"));
    }

    @Test
    public void productListPagesThroughTheNextLinkAndShowsTheCartCount() throws Exception {
        // 25 more products in category 2, added to the two it already has, give 27.
        server.addShopProducts("2", 25);
        Steps.signIn(server, ShopScreens.PHONE);
        // Two basket lines with 2 and 1 items, so the badge must show the line count, 2, not the
        // item count, 3.
        ShopScreens.inBasket(server, "1", 2);
        ShopScreens.inBasket(server, "2", 1);

        ProductListWithSubcategories list = productList("2", "Cleaning tools");
        AppRun.show(list);
        // the sub-category row, then the first page of 20 of the 27 products
        assertEquals(21, shown(list));
        TextView badge = list.findViewById(R.id.cart_count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // two basket lines (2 + 1 items)
        assertEquals("2", badge.getText().toString());

        RecyclerView grid = list.findViewById(R.id.recyclerViewProductList);
        // Position 20 is the last item shown, and reaching it loads the next page.
        grid.scrollToPosition(20);
        AppRun.until(list, () -> shown(list) > 21);
        // 28 = 1 row + all 27 products, so the second page added the remaining 7.
        assertEquals(28, shown(list));
    }

    @Test
    public void searchFindsProductsByNameAndServiceCategoriesFromTheStoredList() throws Exception {
        MainActivityNew home = ShopScreens.home();
        // the service home stored its categories for the search
        assertTrue(ECommSharedPreferencesHelper.getInstance(app).getString("syaanh_categories", "").contains("Plumbing"));
        home.findViewById(R.id.search_btn).performClick();
        Activity search = ShopScreens.follow(home);
        assertEquals(SearchSyaanhActivity.class, search.getClass());

        TextView field = search.findViewById(R.id.autocomplete_places);
        // "mop" matches a product name; gloves do not match, so they are absent.
        field.setText("mop");
        AppRun.until(search, () -> ShopScreens.texts(search.findViewById(R.id.recyclerViewProductList)).contains("Spin mop"));
        String texts = ShopScreens.texts(search.findViewById(R.id.recyclerViewProductList));
        assertTrue(texts, texts.contains("Spin mop"));
        assertFalse(texts, texts.contains("Rubber gloves"));

        // "plumb" matches only the stored service category, and the product results from the
        // previous query are gone.
        field.setText("plumb");
        AppRun.until(search, () -> ShopScreens.texts(search.findViewById(R.id.recyclerViewProductList)).contains("Plumbing"));
        AppRun.show(search);
        texts = ShopScreens.texts(search.findViewById(R.id.recyclerViewProductList));
        assertTrue(texts, texts.contains("Plumbing"));
        assertFalse(texts, texts.contains("Spin mop"));
    }

    @Test
    public void searchWithoutMatchShowsTheEmptyState() throws Exception {
        Activity search = ShopScreens.open(SearchSyaanhActivity.class, new Intent(app, SearchSyaanhActivity.class));
        ((TextView) search.findViewById(R.id.autocomplete_places)).setText("zzz");
        AppRun.settle(search, Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, search.findViewById(R.id.tvShopItemNotFound).getVisibility());
    }

    @Test
    public void filterWithTheServersAttributesNarrowsTheList() throws Exception {
        MainActivityNew home = ShopScreens.home();
        // the home starts the filter data fetch (not done today yet); run it as the system would
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(InitFilterDataService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(InitFilterDataService.class, service).create().startCommand(0, 1);
        // The date is written in yyyy-MM-dd with an English locale, the same form the test expects
        // under FILTER_FETCH_DATE_EN.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        AppRun.until(home, () -> today.equals(ECommSharedPreferencesHelper.getInstance(app).getString("FILTER_FETCH_DATE_EN", "")));
        // Attribute 1 has its names stored in Room for English.
        assertNotNull(ShopScreens.dbValue(app, "SELECT names FROM ecomm_filter_data WHERE attributeId=? AND lang=?", "1", "en"));

        ProductListWithSubcategories list = productList("2", "Cleaning tools");
        // 3 = sub-category row + the category's two products.
        assertEquals(3, shown(list));
        list.findViewById(R.id.layout_filter).performClick();
        // The filter is opened for a result, so its result intent has to be handed back to the
        // list by hand.
        ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        ProductFilterActivity filter = ShopScreens.open(ProductFilterActivity.class, request.intent);
        AppRun.settle(filter, Duration.ofSeconds(2));
        ShopScreens.rowWith(filter.findViewById(R.id.recycle_filter_option), "color").performClick();
        AppRun.settle(filter, Duration.ofMillis(300));
        View blue = ShopScreens.rowWith(filter.findViewById(R.id.recycle_filter_sub_option), "Blue");
        // the aggregate count: one product of the category is blue
        assertTrue(ShopScreens.texts(blue), ShopScreens.texts(blue).contains("[1]"));
        blue.performClick();
        AppRun.show(filter);
        filter.findViewById(R.id.tv_apply).performClick();
        // Apply finishes the filter screen.
        assertTrue(filter.isFinishing());

        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // 2 = row + the one blue product, so Spin mop stays and Rubber gloves goes.
        AppRun.until(list, () -> shown(list) == 2);
        String texts = ShopScreens.texts(list.findViewById(R.id.recyclerViewProductList));
        assertTrue(texts, texts.contains("Spin mop"));
        assertFalse(texts, texts.contains("Rubber gloves"));
    }

    @Test
    public void filterDataIsFetchedAtMostOnceADay() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        // Today's date is already stored, so the home must not start the fetch again.
        ECommSharedPreferencesHelper.getInstance(app).setString("FILTER_FETCH_DATE_EN", today);
        ShopScreens.home();
        // Drains every recorded service start and checks that none of them is the filter-data
        // service.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            assertFalse(InitFilterDataService.class.getName().equals(started.getComponent().getClassName()));
        }
    }
}
