/*
 * Holds typed references to the views of the row_extra_information layout: a LinearLayout root
 * with one ImageView and three CustomTextView children. Both inflate overloads end in bind, and
 * callers can also call bind directly on a view that was already inflated. bind looks up each
 * child by id and builds an instance only when all four are present. The fields are final and set
 * once in the private constructor, so a binding stays tied to the one view tree it was built from.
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

public final class RowExtraInformationBinding implements ViewBinding {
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

  private RowExtraInformationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivValue,
      @NonNull CustomTextView tvCrossedValue, @NonNull CustomTextView tvLable,
      @NonNull CustomTextView tvValue) {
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
  public static RowExtraInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExtraInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the returned view is the row
    // itself and not the parent. Passing parent still lets the inflater build layout params from
    // it. The row is then added by hand, so bind keeps the correct root.
    View root = inflater.inflate(R.layout.row_extra_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExtraInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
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

      // The cast requires the root to be a LinearLayout. Any other root type throws a
      // ClassCastException here instead of the missing-view exception below.
      return new RowExtraInformationBinding((LinearLayout) rootView, ivValue, tvCrossedValue,
          tvLable, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
