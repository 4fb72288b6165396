/*
 * Binds the layou_product_filter_chooser layout, whose root is itself a ShopCustomAttrButton. bind
 * does no child lookups: it casts the root and stores it in both rootView and tvChooser, so the
 * two fields refer to one object.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomAttrButton;

public final class LayouProductFilterChooserBinding implements ViewBinding {
  @NonNull
  private final ShopCustomAttrButton rootView;

  @NonNull
  public final ShopCustomAttrButton tvChooser;

  private LayouProductFilterChooserBinding(@NonNull ShopCustomAttrButton rootView,
      @NonNull ShopCustomAttrButton tvChooser) {
    this.rootView = rootView;
    this.tvChooser = tvChooser;
  }

  @Override
  @NonNull
  public ShopCustomAttrButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayouProductFilterChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayouProductFilterChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layou_product_filter_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayouProductFilterChooserBinding.bind(root);
  }

  @NonNull
  public static LayouProductFilterChooserBinding bind(@NonNull View rootView) {
    // No lookup follows that could fail, so this explicit check is what rejects a null root before
    // a binding with null fields could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with a ClassCastException rather than the
    // missing-view error that id lookups give.
    ShopCustomAttrButton tvChooser = (ShopCustomAttrButton) rootView;

    return new LayouProductFilterChooserBinding((ShopCustomAttrButton) rootView, tvChooser);
  }
}
