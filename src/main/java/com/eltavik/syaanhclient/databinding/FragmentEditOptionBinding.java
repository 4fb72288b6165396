/*
 * Binds the fragment_edit_option layout, which holds an edit ImageView, a RelativeLayout and a
 * plain View under a LinearLayout root; inflate builds the tree, and bind finds the three required
 * children by id and wraps them.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;

public final class FragmentEditOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RelativeLayout layQueAns;

  /**
   * Kept as a plain View, so any widget under view_line binds without a type check.
   */
  @NonNull
  public final View viewLine;

  private FragmentEditOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
      @NonNull RelativeLayout layQueAns, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.layQueAns = layQueAns;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but without attaching, so root is the inflated
    // view; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditOptionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The first null lookup breaks out with id still naming that view, so only the earliest
    // missing id is reported.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.layQueAns;
      RelativeLayout layQueAns = ViewBindings.findChildViewById(rootView, id);
      if (layQueAns == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Root is cast to LinearLayout; a different root type throws ClassCastException.
      return new FragmentEditOptionBinding((LinearLayout) rootView, ivEdit, layQueAns, viewLine);
    }
    // getResourceName gives the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
