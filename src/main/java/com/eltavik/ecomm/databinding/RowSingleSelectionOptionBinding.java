/*
 * Binds the row_single_selection_option layout, a LinearLayout root holding an icon and a text
 * view, to typed fields. Every inflate call ends in bind. bind checks ivicon first and text
 * second, and throws a NullPointerException with the resource name of the first one missing. A
 * returned binding therefore always has both fields set.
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

public final class RowSingleSelectionOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivicon;

  @NonNull
  public final ShopCustomTextView text;

  /**
   * Private, so instances come only from bind once both children have been found.
   */
  private RowSingleSelectionOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivicon,
      @NonNull ShopCustomTextView text) {
    this.rootView = rootView;
    this.ivicon = ivicon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSingleSelectionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSingleSelectionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Adding to the parent happens only in the branch below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.row_single_selection_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSingleSelectionOptionBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.ivicon;
      // Returns null when no view with this id exists under the root, and that null sends control
      // to the throw.
      ImageView ivicon = ViewBindings.findChildViewById(rootView, id);
      if (ivicon == null) {
        break missingId;
      }

      id = R.id.text;
      ShopCustomTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only here, once both lookups have succeeded.
      return new RowSingleSelectionOptionBinding((LinearLayout) rootView, ivicon, text);
    }
    // If ivicon was found but text was not, id is R.id.text, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
