/*
 * Gives typed access to the raw_confirm_order_edit layout. inflate builds the tree and delegates
 * to bind, which finds three required children under the root LinearLayout. bind either returns a
 * binding whose fields are all non-null or throws, naming the first ID it could not find.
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

public final class RawConfirmOrderEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layQueAns;

  @NonNull
  public final CustomTextView tvResult;

  @NonNull
  public final CustomTextView txtTitle;

  private RawConfirmOrderEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layQueAns, @NonNull CustomTextView tvResult,
      @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.layQueAns = layQueAns;
    this.tvResult = tvResult;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawConfirmOrderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawConfirmOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attach stays false until the check below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_confirm_order_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawConfirmOrderEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order layQueAns, tv_result, txtTitle. The first one that returns null
    // breaks out with id still set to its ID.
    missingId: {
      id = R.id.layQueAns;
      LinearLayout layQueAns = ViewBindings.findChildViewById(rootView, id);
      if (layQueAns == null) {
        break missingId;
      }

      id = R.id.tv_result;
      CustomTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, otherwise ClassCastException.
      return new RawConfirmOrderEditBinding((LinearLayout) rootView, layQueAns, tvResult, txtTitle);
    }
    // The failing ID is resolved to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
