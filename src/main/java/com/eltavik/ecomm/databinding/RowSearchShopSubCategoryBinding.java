/*
 * Binds the row_search_shop_sub_category layout, which is an image and a text view inside a
 * LinearLayout root. The root is exposed both through getRoot and as the mainLayout field. Both
 * inflate overloads create the layout and hand its root to bind. bind requires iv_category and
 * tv_category to exist under the root and otherwise throws a NullPointerException naming the first
 * one that is missing.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class RowSearchShopSubCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ShopCustomTextView tvCategory;

  /**
   * Private, so a binding exists only after bind has found both child views.
   */
  private RowSearchShopSubCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCategory, @NonNull LinearLayout mainLayout,
      @NonNull ShopCustomTextView tvCategory) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.mainLayout = mainLayout;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchShopSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchShopSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Attaching, when requested, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_search_shop_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchShopSubCategoryBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      // mainLayout is the root itself, not a lookup, so it can't be missing and is the same object
      // getRoot returns. A root that is not a LinearLayout throws ClassCastException here, after
      // iv_category has already been checked.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.tv_category;
      ShopCustomTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new RowSearchShopSubCategoryBinding((LinearLayout) rootView, ivCategory, mainLayout,
          tvCategory);
    }
    // id still holds whichever of the two ids failed. For example, it is R.id.tv_category when the
    // image was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
