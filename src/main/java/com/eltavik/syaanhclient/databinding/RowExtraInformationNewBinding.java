/*
 * Binds the row_extra_information_new layout, a LinearLayout root with three CustomTextView
 * children, to final fields. Both inflate overloads pass their result to bind. bind resolves the
 * children by id in a fixed order and constructs the binding only if all three are present.
 * Otherwise it throws an exception naming the first id it could not find.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class RowExtraInformationNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvCrossedValue;

  @NonNull
  public final CustomTextView tvLable;

  @NonNull
  public final CustomTextView tvValue;

  private RowExtraInformationNewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvCrossedValue, @NonNull CustomTextView tvLable,
      @NonNull CustomTextView tvValue) {
    this.rootView = rootView;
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
  public static RowExtraInformationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExtraInformationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_extra_information_new, parent, false);
    // When attachToParent is true, parent must not be null. The one-argument overload passes a
    // null parent and false, so the row comes back detached and the caller must add it to a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExtraInformationNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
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

      return new RowExtraInformationNewBinding((LinearLayout) rootView, tvCrossedValue, tvLable,
          tvValue);
    }
    // Example: if tv_crossed_value is found but tv_lable is not, id still holds R.id.tv_lable. The
    // message names that id even when tv_value is also absent, because the later lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
