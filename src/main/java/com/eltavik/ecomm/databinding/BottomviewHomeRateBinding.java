/*
 * Gives typed access to the bottomview_home_rate layout: a LinearLayout root with two
 * ShopCustomCardButton children and a ShopCustomTextView. Both inflate methods inflate that layout
 * and pass its root to bind. bind checks later_btn, rate_product_btn and tv_title_name in that
 * order and throws on the first one absent, so a returned binding never holds a null view.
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
import com.eltavik.ecomm.other.ShopCustomCardButton;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class BottomviewHomeRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShopCustomCardButton laterBtn;

  @NonNull
  public final ShopCustomCardButton rateProductBtn;

  @NonNull
  public final ShopCustomTextView tvTitleName;

  private BottomviewHomeRateBinding(@NonNull LinearLayout rootView,
      @NonNull ShopCustomCardButton laterBtn, @NonNull ShopCustomCardButton rateProductBtn,
      @NonNull ShopCustomTextView tvTitleName) {
    this.rootView = rootView;
    this.laterBtn = laterBtn;
    this.rateProductBtn = rateProductBtn;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomviewHomeRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomviewHomeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is a separate addView, so the root, not the
    // parent, goes to bind.
    View root = inflater.inflate(R.layout.bottomview_home_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomviewHomeRateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id left at the missing view,
    // skipping the constructor and falling through to the exception.
    missingId: {
      id = R.id.later_btn;
      ShopCustomCardButton laterBtn = ViewBindings.findChildViewById(rootView, id);
      if (laterBtn == null) {
        break missingId;
      }

      id = R.id.rate_product_btn;
      ShopCustomCardButton rateProductBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateProductBtn == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      ShopCustomTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new BottomviewHomeRateBinding((LinearLayout) rootView, laterBtn, rateProductBtn,
          tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
