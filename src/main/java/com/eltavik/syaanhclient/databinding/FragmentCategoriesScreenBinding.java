/*
 * Binds the fragment_categories_screen layout to typed fields: inflate builds the view tree, and
 * bind looks up twenty-one required child views by id, casting each to its widget type. It then
 * passes them with the RelativeLayout root to the private constructor. Callers reach the search
 * card and field, the banner pager and indicator, both recycler views, and the progress, error and
 * no-connection views through these fields instead of findViewById. Because bind is the only way
 * to construct an instance and it checks every lookup, each field is non-null once a binding
 * exists.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.bannerAuto.AutoScrollViewPager;
import com.dravemex.syannahlibrary.custom.CirclePageIndicator;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class FragmentCategoriesScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to RelativeLayout, so a layout
   * whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutGuarantee;

  @NonNull
  public final LinearLayout linCategory;

  @NonNull
  public final LinearLayout linCategoryHeader;

  @NonNull
  public final LinearLayout linShopCategories;

  @NonNull
  public final CustomTextView mainText;

  @NonNull
  public final CustomEditText mySearchView;

  @NonNull
  public final LinearLayout noDataConnectionLayout;

  @NonNull
  public final CustomTextView noOfferAvailable;

  @NonNull
  public final CustomTextView noOfferAvailable1;

  @NonNull
  public final AutoScrollViewPager pagerBanner;

  @NonNull
  public final ProgressBar pleaseWaitDialog;

  @NonNull
  public final RecyclerView recyclerViewShopCategory;

  @NonNull
  public final LinearLayout selectServiceLinear;

  @NonNull
  public final CustomTextView subtext;

  @NonNull
  public final CustomTextView tvShopCategorySeeMore;

  /**
   * Only bind calls this, after every view has been found, so no null checks are repeated here;
   * argument order must match the call in bind.
   */
  private FragmentCategoriesScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardSearch, @NonNull RecyclerView categoriesRecyclerView,
      @NonNull ImageView errorIcon, @NonNull CirclePageIndicator indicator,
      @NonNull ImageView ivClear, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layoutGuarantee, @NonNull LinearLayout linCategory,
      @NonNull LinearLayout linCategoryHeader, @NonNull LinearLayout linShopCategories,
      @NonNull CustomTextView mainText, @NonNull CustomEditText mySearchView,
      @NonNull LinearLayout noDataConnectionLayout, @NonNull CustomTextView noOfferAvailable,
      @NonNull CustomTextView noOfferAvailable1, @NonNull AutoScrollViewPager pagerBanner,
      @NonNull ProgressBar pleaseWaitDialog, @NonNull RecyclerView recyclerViewShopCategory,
      @NonNull LinearLayout selectServiceLinear, @NonNull CustomTextView subtext,
      @NonNull CustomTextView tvShopCategorySeeMore) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.errorIcon = errorIcon;
    this.indicator = indicator;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.layoutGuarantee = layoutGuarantee;
    this.linCategory = linCategory;
    this.linCategoryHeader = linCategoryHeader;
    this.linShopCategories = linShopCategories;
    this.mainText = mainText;
    this.mySearchView = mySearchView;
    this.noDataConnectionLayout = noDataConnectionLayout;
    this.noOfferAvailable = noOfferAvailable;
    this.noOfferAvailable1 = noOfferAvailable1;
    this.pagerBanner = pagerBanner;
    this.pleaseWaitDialog = pleaseWaitDialog;
    this.recyclerViewShopCategory = recyclerViewShopCategory;
    this.selectServiceLinear = selectServiceLinear;
    this.subtext = subtext;
    this.tvShopCategorySeeMore = tvShopCategorySeeMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are ignored until the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while returning
    // the root itself, since inflating with attach true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_categories_screen, parent, false);
    if (attachToParent) {
      // Caller must supply a non-null parent whenever attachToParent is true; the view is added
      // after inflation and before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesScreenBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup that returns null breaks out of this block with id still set to the failing
    // view's id; reaching the return means all twenty-one were found. Example: if only
    // no_offer_available1 is absent, the first fourteen lookups succeed, id becomes
    // R.id.no_offer_available1, and the views after it are never looked up.
    missingId: {
      id = R.id.card_search;
      // findChildViewById is generic, so assigning its result to CardView inserts a cast; an id
      // that names a view of another type throws ClassCastException here rather than reporting a
      // missing view.
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.categories_recycler_view;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_guarantee;
      LinearLayout layoutGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuarantee == null) {
        break missingId;
      }

      id = R.id.lin_category;
      LinearLayout linCategory = ViewBindings.findChildViewById(rootView, id);
      if (linCategory == null) {
        break missingId;
      }

      id = R.id.lin_category_header;
      LinearLayout linCategoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (linCategoryHeader == null) {
        break missingId;
      }

      id = R.id.linShopCategories;
      LinearLayout linShopCategories = ViewBindings.findChildViewById(rootView, id);
      if (linShopCategories == null) {
        break missingId;
      }

      id = R.id.mainText;
      CustomTextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.mySearchView;
      CustomEditText mySearchView = ViewBindings.findChildViewById(rootView, id);
      if (mySearchView == null) {
        break missingId;
      }

      id = R.id.no_data_connection_layout;
      LinearLayout noDataConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataConnectionLayout == null) {
        break missingId;
      }

      id = R.id.no_offer_available;
      CustomTextView noOfferAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noOfferAvailable == null) {
        break missingId;
      }

      id = R.id.no_offer_available1;
      CustomTextView noOfferAvailable1 = ViewBindings.findChildViewById(rootView, id);
      if (noOfferAvailable1 == null) {
        break missingId;
      }

      id = R.id.pager_banner;
      // pagerBanner must be an AutoScrollViewPager from the app's bannerAuto package; a plain
      // ViewPager under this id would fail the cast.
      AutoScrollViewPager pagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (pagerBanner == null) {
        break missingId;
      }

      id = R.id.please_wait_dialog;
      ProgressBar pleaseWaitDialog = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitDialog == null) {
        break missingId;
      }

      id = R.id.recyclerViewShopCategory;
      RecyclerView recyclerViewShopCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShopCategory == null) {
        break missingId;
      }

      id = R.id.select_service_linear;
      LinearLayout selectServiceLinear = ViewBindings.findChildViewById(rootView, id);
      if (selectServiceLinear == null) {
        break missingId;
      }

      id = R.id.subtext;
      CustomTextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.tvShopCategorySeeMore;
      CustomTextView tvShopCategorySeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCategorySeeMore == null) {
        break missingId;
      }

      // Every local here is non-null, and the argument order mirrors the constructor's parameter
      // list, which also matches field declaration order.
      return new FragmentCategoriesScreenBinding((RelativeLayout) rootView, cardSearch,
          categoriesRecyclerView, errorIcon, indicator, ivClear, ivSearch, layoutGuarantee,
          linCategory, linCategoryHeader, linShopCategories, mainText, mySearchView,
          noDataConnectionLayout, noOfferAvailable, noOfferAvailable1, pagerBanner,
          pleaseWaitDialog, recyclerViewShopCategory, selectServiceLinear, subtext,
          tvShopCategorySeeMore);
    }
    // Only reached after a break; getResourceName turns the numeric id into its package:type/entry
    // name so the message names the layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with the resource name appended, for example
    // ending in id/card_search if the search card is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
