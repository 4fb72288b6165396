/*
 * Wraps the row_search_product_syaanh_categories layout in typed references to nine child views
 * plus the LinearLayout root. inflate builds the tree and passes its root to bind, which looks the
 * children up in a fixed order. The binding is constructed only when each one is found. The root
 * is exposed twice, through getRoot() and as parentLayout, while mainLayout is a separate child
 * found by the main_layout id.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class RowSearchProductSyaanhCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ShopCustomTextView mainText;

  @NonNull
  public final ShopCustomTextView mainTextProducts;

  /**
   * Same object as the private rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ProgressBar progressBarProduct;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final RelativeLayout sublayout;

  @NonNull
  public final ShopCustomTextView subtext;

  @NonNull
  public final ShopCustomTextView tvCategorySeeMore;

  @NonNull
  public final ShopCustomTextView tvShopItemNotFound;

  private RowSearchProductSyaanhCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull ShopCustomTextView mainText,
      @NonNull ShopCustomTextView mainTextProducts, @NonNull LinearLayout parentLayout,
      @NonNull ProgressBar progressBarProduct, @NonNull RecyclerView recyclerViewCategory,
      @NonNull RelativeLayout sublayout, @NonNull ShopCustomTextView subtext,
      @NonNull ShopCustomTextView tvCategorySeeMore,
      @NonNull ShopCustomTextView tvShopItemNotFound) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.mainText = mainText;
    this.mainTextProducts = mainTextProducts;
    this.parentLayout = parentLayout;
    this.progressBarProduct = progressBarProduct;
    this.recyclerViewCategory = recyclerViewCategory;
    this.sublayout = sublayout;
    this.subtext = subtext;
    this.tvCategorySeeMore = tvCategorySeeMore;
    this.tvShopItemNotFound = tvShopItemNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchProductSyaanhCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchProductSyaanhCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the flag is applied by the addView call that follows. That
    // call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_search_product_syaanh_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchProductSyaanhCategoriesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each search, so a break leaves it on the view that was not found, and the
      // views after it are skipped.
      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainText;
      ShopCustomTextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.mainTextProducts;
      ShopCustomTextView mainTextProducts = ViewBindings.findChildViewById(rootView, id);
      if (mainTextProducts == null) {
        break missingId;
      }

      // The root is cast only after main_layout, mainText and mainTextProducts are found. A
      // missing one of those is therefore reported before a ClassCastException from a
      // non-LinearLayout root.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.progressBarProduct;
      ProgressBar progressBarProduct = ViewBindings.findChildViewById(rootView, id);
      if (progressBarProduct == null) {
        break missingId;
      }

      id = R.id.recyclerViewCategory;
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      id = R.id.sublayout;
      RelativeLayout sublayout = ViewBindings.findChildViewById(rootView, id);
      if (sublayout == null) {
        break missingId;
      }

      id = R.id.subtext;
      ShopCustomTextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.tvCategorySeeMore;
      ShopCustomTextView tvCategorySeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySeeMore == null) {
        break missingId;
      }

      id = R.id.tvShopItemNotFound;
      ShopCustomTextView tvShopItemNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvShopItemNotFound == null) {
        break missingId;
      }

      // rootView is cast again for the root field. This cannot fail, because the same cast already
      // succeeded for parentLayout.
      return new RowSearchProductSyaanhCategoriesBinding((LinearLayout) rootView, mainLayout,
          mainText, mainTextProducts, parentLayout, progressBarProduct, recyclerViewCategory,
          sublayout, subtext, tvCategorySeeMore, tvShopItemNotFound);
    }
    // Example: if the layout lacks tvCategorySeeMore, every earlier lookup succeeds and id is left
    // at R.id.tvCategorySeeMore. tvShopItemNotFound is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
