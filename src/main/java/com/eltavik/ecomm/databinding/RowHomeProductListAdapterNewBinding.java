/*
 * Binds the row_home_product_list_adapter_new layout to typed fields, so callers reach the card,
 * product image and four text views without their own id lookups. The inflate overloads build the
 * view tree and pass its root to bind. bind finds each child by id and returns a fully filled
 * instance, or throws naming the first id it could not find. The root must be a LinearLayout, and
 * it serves as both rootView and mainLayout.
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

public final class RowHomeProductListAdapterNewBinding implements ViewBinding {
  /**
   * Root of the inflated row. It is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivProductImage;

  /**
   * Same object as rootView. bind casts it from the root instead of searching by id, so this field
   * can never be reported missing.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ShopCustomTextView tvProductName;

  @NonNull
  public final ShopCustomTextView tvProductPrice;

  @NonNull
  public final ShopCustomTextView tvProductPriceOld;

  @NonNull
  public final ShopCustomTextView tvSaleDiscount;

  private RowHomeProductListAdapterNewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivProductImage,
      @NonNull LinearLayout mainLayout, @NonNull ShopCustomTextView tvProductName,
      @NonNull ShopCustomTextView tvProductPrice, @NonNull ShopCustomTextView tvProductPriceOld,
      @NonNull ShopCustomTextView tvSaleDiscount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivProductImage = ivProductImage;
    this.mainLayout = mainLayout;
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
  public static RowHomeProductListAdapterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeProductListAdapterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, which then returns the new root itself; with true it
    // would return the parent, and bind would search the wrong view. A non-null parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.row_home_product_list_adapter_new, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException, so
      // callers must supply a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeProductListAdapterNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming exactly the view that
    // was not found. Lookups run in this order, and the first missing view is the one reported.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      // No lookup and no null check are needed here because the root itself is used.
      LinearLayout mainLayout = (LinearLayout) rootView;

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

      // Throws ClassCastException if the view given to bind is not a LinearLayout, even when every
      // child was found.
      return new RowHomeProductListAdapterNewBinding((LinearLayout) rootView, cardView,
          ivProductImage, mainLayout, tvProductName, tvProductPrice, tvProductPriceOld,
          tvSaleDiscount);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name
    // ending in id/card_view, id/tv_product_price and so on, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
