/*
 * Gives typed references to the three views of the layout_custom_dropdown layout: a CustomEditText
 * with header and sub-header CustomTextViews, under a LinearLayout root. Both inflate overloads
 * end in bind, which finds each view by id among the root's descendants. It returns a binding only
 * when all three exist; otherwise it throws a NullPointerException naming the first missing id.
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
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class LayoutCustomDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText textEdit;

  @NonNull
  public final CustomTextView textHeader;

  @NonNull
  public final CustomTextView textSubHeader;

  private LayoutCustomDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText textEdit, @NonNull CustomTextView textHeader,
      @NonNull CustomTextView textSubHeader) {
    this.rootView = rootView;
    this.textEdit = textEdit;
    this.textHeader = textHeader;
    this.textSubHeader = textSubHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. Attaching happens in the
    // next step, which throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_custom_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDropdownBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Views are checked in the order textEdit, textHeader, textSubHeader, so with both headers
    // absent the message names textHeader.
    missingId: {
      id = R.id.textEdit;
      CustomEditText textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.textHeader;
      CustomTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.textSubHeader;
      CustomTextView textSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (textSubHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new LayoutCustomDropdownBinding((LinearLayout) rootView, textEdit, textHeader,
          textSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
