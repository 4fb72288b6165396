/*
 * Binds point_right_text to a RelativeLayout root with a LinearLayout and a TextView. It uses the
 * same pointLayout and subTitle IDs as PointCenterTextBinding but inflates a different layout.
 * bind checks both children in order and either returns a holder with every field set or throws
 * naming the first absent ID, so a returned binding never has null fields.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;

public final class PointRightTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final TextView subTitle;

  private PointRightTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout pointLayout, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.pointLayout = pointLayout;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointRightTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container; the caller attaches getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to derive layout params. Attaching is a separate addView step, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.point_right_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointRightTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.pointLayout;
      LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root class throws ClassCastException
      // instead of the missing-view error.
      return new PointRightTextBinding((RelativeLayout) rootView, pointLayout, subTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
