/*
 * Binds the fragment_shop_page_header layout, a RelativeLayout root holding ten required views: a
 * CardView, two ImageViews, the layoutShopcat LinearLayout, a ProgressBar, a RecyclerView and four
 * ShopCustomTextViews. Inflation feeds bind, which looks up the children in a fixed order and
 * returns a binding only when each one is found. The first failed lookup ends the search and
 * raises a NullPointerException naming that id, so later views are not checked. Fields are public
 * and final, so callers read the views directly.
 */
package com.eltavik.ecomm.databinding;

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

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class FragmentShopPageHeaderBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a RelativeLayout, matching the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutShopcat;

  @NonNull
  public final ShopCustomTextView mySearchView;

  @NonNull
  public final ProgressBar progressBarCategory;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final ShopCustomTextView tvCategoryNotFound;

  @NonNull
  public final ShopCustomTextView tvShopCategorySeeMore;

  @NonNull
  public final ShopCustomTextView tvShopTitle;

  private FragmentShopPageHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardSearch, @NonNull ImageView ivClear, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layoutShopcat, @NonNull ShopCustomTextView mySearchView,
      @NonNull ProgressBar progressBarCategory, @NonNull RecyclerView recyclerViewCategory,
      @NonNull ShopCustomTextView tvCategoryNotFound,
      @NonNull ShopCustomTextView tvShopCategorySeeMore,
      @NonNull ShopCustomTextView tvShopTitle) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.layoutShopcat = layoutShopcat;
    this.mySearchView = mySearchView;
    this.progressBarCategory = progressBarCategory;
    this.recyclerViewCategory = recyclerViewCategory;
    this.tvCategoryNotFound = tvCategoryNotFound;
    this.tvShopCategorySeeMore = tvShopCategorySeeMore;
    this.tvShopTitle = tvShopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a header that is not placed in any parent yet; the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout parameters
    // suited to that parent without adding it; adding is done just below when asked.
    View root = inflater.inflate(R.layout.fragment_shop_page_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentShopPageHeaderBinding.bind(root);
  }

  @NonNull
  public static FragmentShopPageHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so id names the failed view when a break exits
    // this block. If iv_clear and tvShopTitle were both absent, only iv_clear is reported, because
    // the search stops at the first miss.
    missingId: {
      id = R.id.card_search;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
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

      id = R.id.layoutShopcat;
      LinearLayout layoutShopcat = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopcat == null) {
        break missingId;
      }

      id = R.id.mySearchView;
      ShopCustomTextView mySearchView = ViewBindings.findChildViewById(rootView, id);
      if (mySearchView == null) {
        break missingId;
      }

      id = R.id.progressBarCategory;
      ProgressBar progressBarCategory = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCategory == null) {
        break missingId;
      }

      id = R.id.recyclerViewCategory;
      RecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryNotFound;
      ShopCustomTextView tvCategoryNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNotFound == null) {
        break missingId;
      }

      id = R.id.tvShopCategorySeeMore;
      ShopCustomTextView tvShopCategorySeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCategorySeeMore == null) {
        break missingId;
      }

      id = R.id.tvShopTitle;
      ShopCustomTextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast expects the layout root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentShopPageHeaderBinding((RelativeLayout) rootView, cardSearch, ivClear,
          ivSearch, layoutShopcat, mySearchView, progressBarCategory, recyclerViewCategory,
          tvCategoryNotFound, tvShopCategorySeeMore, tvShopTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name string, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
