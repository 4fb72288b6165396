/*
 * Wraps the row_rate_order_item layout, a LinearLayout root holding one ShopCustomCardListButton,
 * in typed references. inflate builds the tree, and bind checks for the button before constructing
 * the binding.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomCardListButton;

public final class RowRateOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShopCustomCardListButton rateProductBtn;

  private RowRateOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShopCustomCardListButton rateProductBtn) {
    this.rootView = rootView;
    this.rateProductBtn = rateProductBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRateOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRateOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. The flag is
    // honoured below, where a true value requires a non-null parent.
    View root = inflater.inflate(R.layout.row_rate_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRateOrderItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // With a single required child, any failure here reports rate_product_btn.
      id = R.id.rate_product_btn;
      ShopCustomCardListButton rateProductBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateProductBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and is reached only
      // after the button has been found.
      return new RowRateOrderItemBinding((LinearLayout) rootView, rateProductBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
