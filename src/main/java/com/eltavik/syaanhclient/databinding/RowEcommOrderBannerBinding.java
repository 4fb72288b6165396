/*
 * Binds row_ecomm_order_banner, a LinearLayout row holding one image view. The inflate overloads
 * inflate, optionally attach, and then call bind. bind returns an instance only when that image is
 * found.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;

public final class RowEcommOrderBannerBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icMyshoppingOrder;

  private RowEcommOrderBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icMyshoppingOrder) {
    this.rootView = rootView;
    this.icMyshoppingOrder = icMyshoppingOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEcommOrderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEcommOrderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row root that bind needs.
    View root = inflater.inflate(R.layout.row_ecomm_order_banner, parent, false);
    // This requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEcommOrderBannerBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.ic_myshopping_order;
      ImageView icMyshoppingOrder = ViewBindings.findChildViewById(rootView, id);
      if (icMyshoppingOrder == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new RowEcommOrderBannerBinding((LinearLayout) rootView, icMyshoppingOrder);
    }
    // With a single lookup, id can only be R.id.ic_myshopping_order here, so the message always
    // ends in id/ic_myshopping_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
