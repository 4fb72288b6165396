/*
 * Binds the row_category layout, whose LinearLayout root contains a category image, a CardView and
 * a category label. inflate creates the view tree, and bind resolves the three children by id in
 * order. If one is missing, bind throws a NullPointerException naming the first missing one;
 * otherwise it builds the binding through the private constructor.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class RowCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCategory;

  /**
   * A child CardView resolved by id, separate from the root LinearLayout.
   */
  @NonNull
  public final CardView searchLayout;

  @NonNull
  public final ShopCustomTextView tvCategory;

  private RowCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCategory,
      @NonNull CardView searchLayout, @NonNull ShopCustomTextView tvCategory) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.searchLayout = searchLayout;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams, while attach false keeps the return value as the root,
    // which bind expects.
    View root = inflater.inflate(R.layout.row_category, parent, false);
    // Callers passing true must also pass a parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order fixes which id is reported: with iv_category and tv_category both absent, the
      // message names iv_category.
      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.search_layout;
      CardView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv_category;
      ShopCustomTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // rootView is cast here; a root that is not a LinearLayout throws ClassCastException instead
      // of the missing-view error.
      return new RowCategoryBinding((LinearLayout) rootView, ivCategory, searchLayout, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
