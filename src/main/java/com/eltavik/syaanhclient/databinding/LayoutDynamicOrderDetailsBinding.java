/*
 * Gives typed references to three CustomTextView views, tvHeader, tvValue and txtTranslate, of the
 * layout_dynamic_order_details layout under a LinearLayout root. The inflate overloads inflate the
 * layout and hand the root to bind, which finds each view by id among the root's descendants. bind
 * builds the binding only when all three are present; otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class LayoutDynamicOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvHeader;

  @NonNull
  public final CustomTextView tvValue;

  @NonNull
  public final CustomTextView txtTranslate;

  private LayoutDynamicOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvHeader, @NonNull CustomTextView tvValue,
      @NonNull CustomTextView txtTranslate) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
    this.tvValue = tvValue;
    this.txtTranslate = txtTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout's root. The next step attaches it
    // when asked and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.layout_dynamic_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicOrderDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run tvHeader, tvValue, txtTranslate; if tvValue and txtTranslate are both absent,
    // tvValue is named.
    missingId: {
      id = R.id.tvHeader;
      CustomTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvValue;
      CustomTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.txtTranslate;
      CustomTextView txtTranslate = ViewBindings.findChildViewById(rootView, id);
      if (txtTranslate == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new LayoutDynamicOrderDetailsBinding((LinearLayout) rootView, tvHeader, tvValue,
          txtTranslate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
