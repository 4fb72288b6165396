/*
 * Binds the row_my_order layout: a divider, a nested RecyclerView and two text views for the order
 * id and price, under a LinearLayout root. inflate builds the row and bind resolves each child by
 * id, throwing with the first missing id's name. The binding only finds the RecyclerView; any
 * adapter or layout manager for it must be set by whoever uses the binding.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class RowMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerLine;

  /**
   * Nested list inside the row. This class does not configure it.
   */
  @NonNull
  public final RecyclerView recylerProduct;

  @NonNull
  public final ShopCustomTextView tvOrderId;

  @NonNull
  public final ShopCustomTextView tvOrderPrice;

  private RowMyOrderBinding(@NonNull LinearLayout rootView, @NonNull View dividerLine,
      @NonNull RecyclerView recylerProduct, @NonNull ShopCustomTextView tvOrderId,
      @NonNull ShopCustomTextView tvOrderPrice) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.recylerProduct = recylerProduct;
    this.tvOrderId = tvOrderId;
    this.tvOrderPrice = tvOrderPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced to false, the inflater returns the row itself, which bind needs. The
    // parent, if given, still sets up layout params.
    View root = inflater.inflate(R.layout.row_my_order, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if asked to attach to a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run divider_line, recyler_product, tv_order_id, tv_order_price. id is updated before
    // each one, so the exception names the first of these that is absent.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.recyler_product;
      RecyclerView recylerProduct = ViewBindings.findChildViewById(rootView, id);
      if (recylerProduct == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      ShopCustomTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      ShopCustomTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root view is not a LinearLayout.
      return new RowMyOrderBinding((LinearLayout) rootView, dividerLine, recylerProduct, tvOrderId,
          tvOrderPrice);
    }
    // Converts the int id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
