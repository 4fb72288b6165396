/*
 * Gives typed access to a Material TextInputLayout and its TextInputEditText held in a
 * LinearLayout root. The inflate overloads create the tree and delegate to bind. bind resolves
 * both children by id and throws when either is absent, so a returned binding always has both
 * fields set.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutCustomInputtextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText textInputEdittext;

  @NonNull
  public final TextInputLayout textInputLayout;

  private LayoutCustomInputtextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText textInputEdittext, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.textInputEdittext = textInputEdittext;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomInputtextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomInputtextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the root is added to parent below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_inputtext_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomInputtextLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported in the exception.
    int id;
    missingId: {
      // The edit text is checked before its layout, so if both are absent the message names
      // textInputEdittext.
      id = R.id.textInputEdittext;
      TextInputEditText textInputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (textInputEdittext == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The root is reachable only through getRoot, because no public field mirrors it. The cast
      // throws ClassCastException for a root that is not a LinearLayout.
      return new LayoutCustomInputtextLayoutBinding((LinearLayout) rootView, textInputEdittext,
          textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
