/*
 * Binds the row_cart layout for a cart line: a product image and remove icon, plus and minus
 * quantity icons, and eight text views for name, id, attribute, price, stock, quantity and two
 * payment fields. Either inflate overload hands the inflated root to bind. bind resolves twelve
 * children by id in a set order, and the first absent one ends the lookups and is reported by its
 * resource name in a NullPointerException. Only a complete set reaches the private constructor, so
 * every public field of a returned binding is non-null.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class RowCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class only exposes the quantity icons; it attaches no listeners and sets no text.
   */
  @NonNull
  public final AppCompatImageView ivMinusQuantity;

  @NonNull
  public final AppCompatImageView ivPlusQuantity;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ImageView ivProductRemove;

  @NonNull
  public final ShopCustomTextView tvPayment1;

  @NonNull
  public final ShopCustomTextView tvPayment2;

  @NonNull
  public final ShopCustomTextView tvProductAttr;

  @NonNull
  public final ShopCustomTextView tvProductId;

  @NonNull
  public final ShopCustomTextView tvProductName;

  @NonNull
  public final ShopCustomTextView tvProductPrice;

  @NonNull
  public final ShopCustomTextView tvQuantity;

  @NonNull
  public final ShopCustomTextView tvStock;

  /**
   * Private; bind is the only caller and has null-checked all twelve child views first.
   */
  private RowCartBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivMinusQuantity, @NonNull AppCompatImageView ivPlusQuantity,
      @NonNull ImageView ivProductImage, @NonNull ImageView ivProductRemove,
      @NonNull ShopCustomTextView tvPayment1, @NonNull ShopCustomTextView tvPayment2,
      @NonNull ShopCustomTextView tvProductAttr, @NonNull ShopCustomTextView tvProductId,
      @NonNull ShopCustomTextView tvProductName, @NonNull ShopCustomTextView tvProductPrice,
      @NonNull ShopCustomTextView tvQuantity, @NonNull ShopCustomTextView tvStock) {
    this.rootView = rootView;
    this.ivMinusQuantity = ivMinusQuantity;
    this.ivPlusQuantity = ivPlusQuantity;
    this.ivProductImage = ivProductImage;
    this.ivProductRemove = ivProductRemove;
    this.tvPayment1 = tvPayment1;
    this.tvPayment2 = tvPayment2;
    this.tvProductAttr = tvProductAttr;
    this.tvProductId = tvProductId;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvQuantity = tvQuantity;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form passes a null parent, so no LayoutParams are generated for the root
   * until it is added to a container.
   */
  @NonNull
  public static RowCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so inflate returns the row root rather than parent, while the
    // parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.row_cart, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id assignment precedes its lookup, so after any break id names the failed view. For
      // example, with tv_payment1 missing, later lookups such as tv_stock are not attempted and
      // the error cites tv_payment1.
      id = R.id.iv_minus_quantity;
      AppCompatImageView ivMinusQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusQuantity == null) {
        break missingId;
      }

      id = R.id.iv_plus_quantity;
      AppCompatImageView ivPlusQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusQuantity == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.iv_product_remove;
      ImageView ivProductRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivProductRemove == null) {
        break missingId;
      }

      id = R.id.tv_payment1;
      ShopCustomTextView tvPayment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment1 == null) {
        break missingId;
      }

      id = R.id.tv_payment2;
      ShopCustomTextView tvPayment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment2 == null) {
        break missingId;
      }

      id = R.id.tv_product_attr;
      ShopCustomTextView tvProductAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAttr == null) {
        break missingId;
      }

      id = R.id.tv_product_id;
      ShopCustomTextView tvProductId = ViewBindings.findChildViewById(rootView, id);
      if (tvProductId == null) {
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

      id = R.id.tv_quantity;
      ShopCustomTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      ShopCustomTextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups, so a root with every child but a type
      // other than LinearLayout fails here with ClassCastException.
      return new RowCartBinding((LinearLayout) rootView, ivMinusQuantity, ivPlusQuantity,
          ivProductImage, ivProductRemove, tvPayment1, tvPayment2, tvProductAttr, tvProductId,
          tvProductName, tvProductPrice, tvQuantity, tvStock);
    }
    // Resolves the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
