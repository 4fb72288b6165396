/*
 * Binds toolbar_with_name_only_new, a Toolbar root with a back image, a CustomTextView label and a
 * plain View with id space. bind looks the three children up in the order back_btn, position_txt,
 * space and throws on the first that is absent, naming it from resources. Otherwise it returns a
 * holder whose actionBar field is the root Toolbar.
 */
package com.dravemex.syannahlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravemex.syannahlibrary.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class ToolbarWithNameOnlyNewBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CustomTextView positionTxt;

  @NonNull
  public final View space;

  private ToolbarWithNameOnlyNewBinding(@NonNull Toolbar rootView, @NonNull Toolbar actionBar,
      @NonNull ImageView backBtn, @NonNull CustomTextView positionTxt, @NonNull View space) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backBtn = backBtn;
    this.positionTxt = positionTxt;
    this.space = space;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithNameOnlyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithNameOnlyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here even if parent is given, since parent only provides layout
    // params. addView below attaches it, and that call fails on a null parent.
    View root = inflater.inflate(R.layout.toolbar_with_name_only_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithNameOnlyNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      Toolbar actionBar = (Toolbar) rootView;

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.position_txt;
      // The lookup result goes straight into a CustomTextView variable. A position_txt view of
      // another class therefore throws ClassCastException at this assignment instead of breaking
      // out.
      CustomTextView positionTxt = ViewBindings.findChildViewById(rootView, id);
      if (positionTxt == null) {
        break missingId;
      }

      id = R.id.space;
      // space is typed as View, so only its absence, not its class, can stop the binding.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new ToolbarWithNameOnlyNewBinding((Toolbar) rootView, actionBar, backBtn, positionTxt,
          space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
