/*
 * Binds the views of the row_search_product_top_category_list layout to typed fields so callers
 * don't have to look them up. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up eight child views by id in a fixed order and creates the binding only when all
 * eight are present. The first id not found ends the search and is reported by name in a
 * NullPointerException, so a returned binding never has an unset field.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class RowSearchProductTopCategoryListBinding implements ViewBinding {
  /**
   * The root that was inflated or passed to bind. It is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linFilter;

  @NonNull
  public final ProgressBar progressBarCategory;

  @NonNull
  public final ProgressBar progressBarProduct;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final ShopCustomTextView tvCategoryNotFound;

  @NonNull
  public final ShopCustomTextView tvCategorySeeMore;

  @NonNull
  public final ShopCustomTextView tvFilters;

  @NonNull
  public final ShopCustomTextView tvShopItemNotFound;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private RowSearchProductTopCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linFilter, @NonNull ProgressBar progressBarCategory,
      @NonNull ProgressBar progressBarProduct, @NonNull RecyclerView recyclerViewCategory,
      @NonNull ShopCustomTextView tvCategoryNotFound, @NonNull ShopCustomTextView tvCategorySeeMore,
      @NonNull ShopCustomTextView tvFilters, @NonNull ShopCustomTextView tvShopItemNotFound) {
    this.rootView = rootView;
    this.linFilter = linFilter;
    this.progressBarCategory = progressBarCategory;
    this.progressBarProduct = progressBarProduct;
    this.recyclerViewCategory = recyclerViewCategory;
    this.tvCategoryNotFound = tvCategoryNotFound;
    this.tvCategorySeeMore = tvCategorySeeMore;
    this.tvFilters = tvFilters;
    this.tvShopItemNotFound = tvShopItemNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchProductTopCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchProductTopCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is requested. The parent is
    // used only to build the root's layout params, and the attach is done separately below.
    View root = inflater.inflate(R.layout.row_search_product_top_category_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchProductTopCategoryListBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Each step stores its id before searching, so after a break the id names the missing view.
    // For example, if linFilter and both progress bars are found but recyclerViewCategory is not,
    // the block is left with id equal to R.id.recyclerViewCategory.
    missingId: {
      id = R.id.linFilter;
      // findChildViewById returns null when no matching view exists under rootView. That null is
      // what each check below tests for.
      LinearLayout linFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (linFilter1 == null) {
        break missingId;
      }

      id = R.id.progressBarCategory;
      ProgressBar progressBarCategory = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCategory == null) {
        break missingId;
      }

      id = R.id.progressBarProduct;
      ProgressBar progressBarProduct = ViewBindings.findChildViewById(rootView, id);
      if (progressBarProduct == null) {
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

      id = R.id.tvCategorySeeMore;
      ShopCustomTextView tvCategorySeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySeeMore == null) {
        break missingId;
      }

      id = R.id.tvFilters;
      ShopCustomTextView tvFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvFilters == null) {
        break missingId;
      }

      id = R.id.tvShopItemNotFound;
      ShopCustomTextView tvShopItemNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvShopItemNotFound == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed. A root that is not a LinearLayout
      // fails here with a ClassCastException, not with the missing-view error.
      return new RowSearchProductTopCategoryListBinding((LinearLayout) rootView, linFilter1,
          progressBarCategory, progressBarProduct, recyclerViewCategory, tvCategoryNotFound,
          tvCategorySeeMore, tvFilters, tvShopItemNotFound);
    }
    // getResourceName turns the failed numeric id back into its resource name, so the message ends
    // in something like id/recyclerViewCategory rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
