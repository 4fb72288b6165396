/*
 * Binds a rate tab layout made of two text views, slide_default and slide_select, inside a
 * RelativeLayout root. Inflation and binding share one path: inflate builds the tree and bind
 * pulls out each text view by id in declared order. The binding is built only when both views
 * exist. Otherwise bind throws NullPointerException with the resource name of the first absent
 * one.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;

public final class CustomTabRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView slideDefault;

  @NonNull
  public final TextView slideSelect;

  private CustomTabRateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView slideDefault, @NonNull TextView slideSelect) {
    this.rootView = rootView;
    this.slideDefault = slideDefault;
    this.slideSelect = slideSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabRateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error message.
    int id;
    missingId: {
      id = R.id.slide_default;
      TextView slideDefault = ViewBindings.findChildViewById(rootView, id);
      if (slideDefault == null) {
        break missingId;
      }

      // Reached only when slide_default was found, so a layout missing both text views reports
      // slide_default.
      id = R.id.slide_select;
      TextView slideSelect = ViewBindings.findChildViewById(rootView, id);
      if (slideSelect == null) {
        break missingId;
      }

      // A root other than a RelativeLayout throws ClassCastException here, not the missing-view
      // error.
      return new CustomTabRateBinding((RelativeLayout) rootView, slideDefault, slideSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
