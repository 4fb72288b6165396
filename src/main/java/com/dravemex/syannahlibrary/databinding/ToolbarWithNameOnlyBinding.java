/*
 * Binds toolbar_with_name_only, a Toolbar root with a back Button and a title TextView. bind
 * checks back before position_txt, so when both are missing only back is reported. actionBar and
 * getRoot hold the same Toolbar.
 */
package com.dravemex.syannahlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravemex.syannahlibrary.R;

public final class ToolbarWithNameOnlyBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final Button back;

  @NonNull
  public final TextView positionTxt;

  private ToolbarWithNameOnlyBinding(@NonNull Toolbar rootView, @NonNull Toolbar actionBar,
      @NonNull Button back, @NonNull TextView positionTxt) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = back;
    this.positionTxt = positionTxt;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithNameOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithNameOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root by hand means parent only supplies layout params. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.toolbar_with_name_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithNameOnlyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting the root throws ClassCastException if the inflated layout's root is not an
      // androidx Toolbar.
      Toolbar actionBar = (Toolbar) rootView;

      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.position_txt;
      TextView positionTxt = ViewBindings.findChildViewById(rootView, id);
      if (positionTxt == null) {
        break missingId;
      }

      return new ToolbarWithNameOnlyBinding((Toolbar) rootView, actionBar, back, positionTxt);
    }
    // getResourceName yields the full package:type/entry name of the failed id. That name becomes
    // the message of the NullPointerException thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
