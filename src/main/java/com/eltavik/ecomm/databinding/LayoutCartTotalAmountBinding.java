/*
 * Binds the layout_cart_total_amount layout, a LinearLayout root that contains a
 * tv_total_cart_amount ShopCustomTextView. The root doubles as the linTotalAmount field, so bind
 * only has to look up the text view. bind throws a NullPointerException naming that id when the
 * text view is absent.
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
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class LayoutCartTotalAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linTotalAmount;

  @NonNull
  public final ShopCustomTextView tvTotalCartAmount;

  private LayoutCartTotalAmountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linTotalAmount, @NonNull ShopCustomTextView tvTotalCartAmount) {
    this.rootView = rootView;
    this.linTotalAmount = linTotalAmount;
    this.tvTotalCartAmount = tvTotalCartAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartTotalAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartTotalAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cart_total_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutCartTotalAmountBinding.bind(root);
  }

  @NonNull
  public static LayoutCartTotalAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // linTotalAmount is the root itself, taken by cast before any lookup, so it can never be the
      // missing view; id is only set for the text view.
      LinearLayout linTotalAmount = (LinearLayout) rootView;
      id = R.id.tv_total_cart_amount;
      ShopCustomTextView tvTotalCartAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCartAmount == null) {
        break missingId;
      }

      // rootView and linTotalAmount are the same object passed twice, so changes made through
      // either field affect one view.
      return new LayoutCartTotalAmountBinding((LinearLayout) rootView, linTotalAmount,
          tvTotalCartAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
