/*
 * Wraps the row_product_property layout in typed view references: inflate builds the view tree and
 * hands its root to bind, which finds the two ShopCustomTextView children by id and stores them
 * with the root. The root LinearLayout is also exposed as mainLayout, so getRoot() and mainLayout
 * return the same object.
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

public final class RowProductPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ShopCustomTextView tvLableProperty;

  @NonNull
  public final ShopCustomTextView tvProperty;

  private RowProductPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull ShopCustomTextView tvLableProperty,
      @NonNull ShopCustomTextView tvProperty) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.tvLableProperty = tvLableProperty;
    this.tvProperty = tvProperty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout parameters without attaching.
    // Attaching happens in the next step instead, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.row_product_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductPropertyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    LinearLayout mainLayout = (LinearLayout) rootView;

    int id;
    // mainLayout was cast from rootView before this block, so a root that is not a LinearLayout
    // fails with ClassCastException before any id lookup runs.
    missingId: {
      id = R.id.tv_lable_property;
      ShopCustomTextView tvLableProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvLableProperty == null) {
        break missingId;
      }

      id = R.id.tv_property;
      ShopCustomTextView tvProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvProperty == null) {
        break missingId;
      }

      return new RowProductPropertyBinding((LinearLayout) rootView, mainLayout, tvLableProperty,
          tvProperty);
    }
    // Reached only by a break, with id still set to the lookup that failed. For example, if
    // tv_lable_property exists but tv_property does not, the message names tv_property.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
