/*
 * Wraps the view tree inflated from row_accept_offer_extra_information and hands out typed
 * references to one image view and three custom text views. Both inflate overloads end in bind,
 * and a view that is already inflated can be passed to bind directly. bind resolves every child
 * before it calls the constructor, so a built instance never holds a null view reference. A layout
 * that lacks any of the four ids fails inside bind instead of later, when the view is first used.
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
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class RowAcceptOfferExtraInformationBinding implements ViewBinding {
  /**
   * The row's root, kept private and returned through getRoot, which narrows the return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final CustomTextView tvCrossedValue;

  @NonNull
  public final CustomTextView tvLable;

  @NonNull
  public final CustomTextView tvValue;

  private RowAcceptOfferExtraInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivValue, @NonNull CustomTextView tvCrossedValue,
      @NonNull CustomTextView tvLable, @NonNull CustomTextView tvValue) {
    this.rootView = rootView;
    this.ivValue = ivValue;
    this.tvCrossedValue = tvCrossedValue;
    this.tvLable = tvLable;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAcceptOfferExtraInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAcceptOfferExtraInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params are built for its type, but attaching is done
    // separately. With attach set to true the inflater returns the parent, and bind needs the
    // row's own root.
    View root = inflater.inflate(R.layout.row_accept_offer_extra_information, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAcceptOfferExtraInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_value;
      ImageView ivValue = ViewBindings.findChildViewById(rootView, id);
      if (ivValue == null) {
        break missingId;
      }

      id = R.id.tv_crossed_value;
      CustomTextView tvCrossedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossedValue == null) {
        break missingId;
      }

      id = R.id.tv_lable;
      CustomTextView tvLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLable == null) {
        break missingId;
      }

      id = R.id.tv_value;
      CustomTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new RowAcceptOfferExtraInformationBinding((LinearLayout) rootView, ivValue,
          tvCrossedValue, tvLable, tvValue);
    }
    // id still holds the lookup that broke out. For example, a missing tv_crossed_value gives a
    // message ending in id/tv_crossed_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
