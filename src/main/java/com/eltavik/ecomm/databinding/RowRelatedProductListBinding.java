/*
 * Wraps the row_related_product_list layout in typed references to its image and four
 * ShopCustomTextView children, with the LinearLayout root kept privately and returned by
 * getRoot(). inflate builds the tree and passes the root to bind. bind searches for each child in
 * field order and constructs the binding only once all five are found. The first absent id ends
 * binding with a NullPointerException carrying that id's resource name.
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

public final class RowRelatedProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ShopCustomTextView tvProductName;

  @NonNull
  public final ShopCustomTextView tvProductPrice;

  @NonNull
  public final ShopCustomTextView tvProductPriceOld;

  @NonNull
  public final ShopCustomTextView tvSaleDiscount;

  private RowRelatedProductListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductImage, @NonNull ShopCustomTextView tvProductName,
      @NonNull ShopCustomTextView tvProductPrice, @NonNull ShopCustomTextView tvProductPriceOld,
      @NonNull ShopCustomTextView tvSaleDiscount) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceOld = tvProductPriceOld;
    this.tvSaleDiscount = tvSaleDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRelatedProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container yet; the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRelatedProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the explicit addView below does it instead. So
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_related_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRelatedProductListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before every lookup, so the error path below knows which view was
      // missing.
      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      ShopCustomTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      ShopCustomTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price_old;
      ShopCustomTextView tvProductPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_sale_discount;
      ShopCustomTextView tvSaleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDiscount == null) {
        break missingId;
      }

      // Only the root is cast here; the child types come from the typed lookups. The root cast
      // throws ClassCastException if the layout root is not a LinearLayout.
      return new RowRelatedProductListBinding((LinearLayout) rootView, ivProductImage,
          tvProductName, tvProductPrice, tvProductPriceOld, tvSaleDiscount);
    }
    // Example: if iv_product_image and tv_product_name are present but tv_product_price is not, id
    // still holds tv_product_price. The remaining two views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
