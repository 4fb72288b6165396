/*
 * Wraps the row_badges_new layout, with a RelativeLayout root, in typed references to six required
 * children: a RelativeLayout, two ImageViews, a LinearLayout, a Space and a CustomTextView.
 * inflate builds the tree and passes it to bind, or a caller binds an existing tree directly. Five
 * of the ids match those RowBadgesBinding uses, and this class also requires spacer. bind checks
 * all six before the private constructor runs, so no field is null.
 */
package com.dravemex.syannahlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravemex.syannahlibrary.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class RowBadgesNewBinding implements ViewBinding {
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

  /**
   * Required like the others, so a tree without a spacer id is rejected even when the other five
   * are present.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final CustomTextView tvBadgeName;

  private RowBadgesNewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout LayoutBadge,
      @NonNull ImageView itemSelected, @NonNull ImageView ivBadge, @NonNull LinearLayout mainView,
      @NonNull Space spacer, @NonNull CustomTextView tvBadgeName) {
    this.rootView = rootView;
    this.LayoutBadge = LayoutBadge;
    this.itemSelected = itemSelected;
    this.ivBadge = ivBadge;
    this.mainView = mainView;
    this.spacer = spacer;
    this.tvBadgeName = tvBadgeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBadgesNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBadgesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_badges_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, and the cast at the return checks it only after all six
   * lookups.
   */
  @NonNull
  public static RowBadgesNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Searches follow field order. If mainView and spacer are both absent, only mainView is
      // reported.
      id = R.id.LayoutBadge;
      RelativeLayout LayoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (LayoutBadge == null) {
        break missingId;
      }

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

      // This is the one lookup that RowBadgesBinding does not make. It sits between mainView and
      // tvBadgeName, so it is reported only when the first four ids were found.
      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tvBadgeName;
      CustomTextView tvBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeName == null) {
        break missingId;
      }

      // Every lookup succeeded. Only the root's type remains, and the cast checks it here.
      return new RowBadgesNewBinding((RelativeLayout) rootView, LayoutBadge, itemSelected, ivBadge,
          mainView, spacer, tvBadgeName);
    }
    // getResourceName gives the package:type/entry name of the id that failed. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
