/*
 * Binds the row_my_order_product layout, which shows one ordered item: image, name, price,
 * quantity, status, a divider and two ShopCustomCardListButton buttons, under a LinearLayout root.
 * Both inflate overloads create the row and pass its root to bind. bind finds all eight children
 * by id in a fixed order. It either returns a binding with every field non-null or throws
 * NullPointerException naming the first id it could not find.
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
import com.eltavik.ecomm.other.ShopCustomCardListButton;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class RowMyOrderProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivProductImage;

  /**
   * Found by the order_details_btn id. Click handling is not set in this class.
   */
  @NonNull
  public final ShopCustomCardListButton orderDetailsBtn;

  /**
   * Found by the rate_product_btn id. As with the other button, behaviour is left to the caller.
   */
  @NonNull
  public final ShopCustomCardListButton rateProductBtn;

  @NonNull
  public final ShopCustomTextView tvProductName;

  @NonNull
  public final ShopCustomTextView tvProductPrice;

  @NonNull
  public final ShopCustomTextView tvProductQty;

  @NonNull
  public final ShopCustomTextView tvProductStatus;

  private RowMyOrderProductBinding(@NonNull LinearLayout rootView, @NonNull View dividerLine,
      @NonNull ImageView ivProductImage, @NonNull ShopCustomCardListButton orderDetailsBtn,
      @NonNull ShopCustomCardListButton rateProductBtn, @NonNull ShopCustomTextView tvProductName,
      @NonNull ShopCustomTextView tvProductPrice, @NonNull ShopCustomTextView tvProductQty,
      @NonNull ShopCustomTextView tvProductStatus) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivProductImage = ivProductImage;
    this.orderDetailsBtn = orderDetailsBtn;
    this.rateProductBtn = rateProductBtn;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductQty = tvProductQty;
    this.tvProductStatus = tvProductStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag to the inflater is always false, so the inflater returns the row itself for
    // bind to search. A non-null parent is used only for layout params at this point.
    View root = inflater.inflate(R.layout.row_my_order_product, parent, false);
    if (attachToParent) {
      // Adds the row only after inflating. A null parent here causes NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyOrderProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups share one id variable. Each writes its id before searching, so breaking out on
    // any null leaves the right id to report. For example, if rate_product_btn is absent, the
    // lookups for divider_line, iv_product_image and order_details_btn succeed, and the message
    // then names rate_product_btn.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.order_details_btn;
      ShopCustomCardListButton orderDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBtn == null) {
        break missingId;
      }

      id = R.id.rate_product_btn;
      ShopCustomCardListButton rateProductBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateProductBtn == null) {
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

      id = R.id.tv_product_qty;
      ShopCustomTextView tvProductQty = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQty == null) {
        break missingId;
      }

      id = R.id.tv_product_status;
      ShopCustomTextView tvProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new RowMyOrderProductBinding((LinearLayout) rootView, dividerLine, ivProductImage,
          orderDetailsBtn, rateProductBtn, tvProductName, tvProductPrice, tvProductQty,
          tvProductStatus);
    }
    // Runs only after a break and turns id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
