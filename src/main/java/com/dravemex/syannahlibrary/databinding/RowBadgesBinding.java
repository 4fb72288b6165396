/*
 * Wraps the row_badges layout, with a RelativeLayout root, in typed references to five required
 * children: a RelativeLayout, two ImageViews, a LinearLayout and a CustomTextView. inflate builds
 * the tree from the resource and passes it to bind; bind can also take a tree built elsewhere.
 * bind resolves all five ids before calling the private constructor, so every field is non-null.
 * The first absent id is reported in the exception.
 */
package com.dravemex.syannahlibrary.databinding;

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

import com.dravemex.syannahlibrary.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class RowBadgesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout LayoutBadge;

  @NonNull
  public final ImageView itemSelected;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final CustomTextView tvBadgeName;

  /**
   * Private, so bind's checks always come before construction.
   */
  private RowBadgesBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout LayoutBadge,
      @NonNull ImageView itemSelected, @NonNull ImageView ivBadge, @NonNull LinearLayout mainView,
      @NonNull CustomTextView tvBadgeName) {
    this.rootView = rootView;
    this.LayoutBadge = LayoutBadge;
    this.itemSelected = itemSelected;
    this.ivBadge = ivBadge;
    this.mainView = mainView;
    this.tvBadgeName = tvBadgeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at this step. Attaching is left to addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, and that is checked only by the cast at the end.
   */
  @NonNull
  public static RowBadgesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Each result is assigned to its declared type. A view found under an id but of another type
      // fails with ClassCastException rather than the missing-view exception.
      id = R.id.LayoutBadge;
      RelativeLayout LayoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (LayoutBadge == null) {
        break missingId;
      }

      // Order decides the report: with ivBadge and tvBadgeName both absent, only ivBadge is named.
      id = R.id.itemSelected;
      ImageView itemSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemSelected == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.tvBadgeName;
      CustomTextView tvBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeName == null) {
        break missingId;
      }

      // Reached once all five lookups found a view.
      return new RowBadgesBinding((RelativeLayout) rootView, LayoutBadge, itemSelected, ivBadge,
          mainView, tvBadgeName);
    }
    // getResourceName turns the saved id into a package:type/entry name. It throws
    // Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
