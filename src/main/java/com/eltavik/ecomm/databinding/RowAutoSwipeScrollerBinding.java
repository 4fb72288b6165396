/*
 * Binds the row_auto_swipe_scroller layout, whose root LinearLayout holds a ShapeableImageView.
 * inflate produces the root, and bind resolves the single image child by id, throwing with its
 * resource name if it is absent.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class RowAutoSwipeScrollerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  /**
   * Same object as rootView; bind takes it from a cast of the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout mainLayout;

  private RowAutoSwipeScrollerBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivImage, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAutoSwipeScrollerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAutoSwipeScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, while attach false keeps the root, not the
    // parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.row_auto_swipe_scroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAutoSwipeScrollerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The only lookup. If ivImage is absent, id still holds R.id.ivImage when the block is left,
      // so the message names it.
      id = R.id.ivImage;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the image
      // lookup has already succeeded.
      LinearLayout mainLayout = (LinearLayout) rootView;

      return new RowAutoSwipeScrollerBinding((LinearLayout) rootView, ivImage, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
