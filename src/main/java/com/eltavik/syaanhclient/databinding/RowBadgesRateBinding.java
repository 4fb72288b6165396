/*
 * Binds the row_badges_rate layout to typed fields: a RelativeLayout, two image views, an inner
 * LinearLayout, two Space views and a custom text view. Both inflate overloads inflate without
 * attaching, attach by hand only when asked, and then pass the root to bind. bind looks up all
 * seven children in a fixed order and builds the object only when every one is present. A missing
 * child becomes a NullPointerException that names its resource.
 */
package com.eltavik.syaanhclient.databinding;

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

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class RowBadgesRateBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is a different LinearLayout from mainView, which is found
   * below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout LayoutBadge;

  @NonNull
  public final ImageView itemSelected;

  @NonNull
  public final ImageView ivBadge;

  /**
   * This inner LinearLayout is looked up by id and is not the root, even though both share a type.
   */
  @NonNull
  public final LinearLayout mainView;

  /**
   * spacer and top are Space views. They draw nothing, but bind still requires both, so taking
   * either out of the layout makes every bind fail.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final Space top;

  @NonNull
  public final CustomTextView tvBadgeName;

  private RowBadgesRateBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout LayoutBadge, @NonNull ImageView itemSelected,
      @NonNull ImageView ivBadge, @NonNull LinearLayout mainView, @NonNull Space spacer,
      @NonNull Space top, @NonNull CustomTextView tvBadgeName) {
    this.rootView = rootView;
    this.LayoutBadge = LayoutBadge;
    this.itemSelected = itemSelected;
    this.ivBadge = ivBadge;
    this.mainView = mainView;
    this.spacer = spacer;
    this.top = top;
    this.tvBadgeName = tvBadgeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBadgesRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBadgesRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row root and not the parent that bind
    // would otherwise receive.
    View root = inflater.inflate(R.layout.row_badges_rate, parent, false);
    // Callers that pass true must also pass a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBadgesRateBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Lookups run in order from LayoutBadge to tvBadgeName. If both ivBadge and spacer are absent,
    // only ivBadge is reported.
    missingId: {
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

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.top;
      Space top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvBadgeName;
      CustomTextView tvBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children are found.
      return new RowBadgesRateBinding((LinearLayout) rootView, LayoutBadge, itemSelected, ivBadge,
          mainView, spacer, top, tvBadgeName);
    }
    // The id left over from the failed lookup is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
