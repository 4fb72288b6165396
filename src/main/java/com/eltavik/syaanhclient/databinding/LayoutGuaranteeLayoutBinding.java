/*
 * Gives a typed reference to the layout_guarantee view inside the layout_guarantee_layout layout,
 * whose root is a LinearLayout. Either inflate overload inflates the layout and calls bind. bind
 * searches the root's descendants for that one id and throws a NullPointerException naming it when
 * it is absent.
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

public final class LayoutGuaranteeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutGuarantee;

  private LayoutGuaranteeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutGuarantee) {
    this.rootView = rootView;
    this.layoutGuarantee = layoutGuarantee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuaranteeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuaranteeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root; a true attachToParent then adds it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_guarantee_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuaranteeLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_guarantee;
      // The search covers descendants only, so layoutGuarantee is a separate object from the root
      // returned by getRoot.
      LinearLayout layoutGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuarantee == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutGuaranteeLayoutBinding((LinearLayout) rootView, layoutGuarantee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
