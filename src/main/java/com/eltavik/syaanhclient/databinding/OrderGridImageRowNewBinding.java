/*
 * Binds the row layout order_grid_image_row_new to typed references for its RelativeLayout root
 * and five required children: a card, two images, an inner RelativeLayout and a progress bar. Both
 * inflate overloads end in bind, which resolves every child once, so callers read the public final
 * fields instead of repeating lookups. If the layout lacks any of the five IDs, bind throws, so
 * this class and the XML must change together.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;

public final class OrderGridImageRowNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivAppDetailsImages;

  @NonNull
  public final ImageView ivAppImageDelete;

  @NonNull
  public final RelativeLayout llMapListMain;

  @NonNull
  public final ProgressBar pbListImage;

  private OrderGridImageRowNewBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivAppDetailsImages, @NonNull ImageView ivAppImageDelete,
      @NonNull RelativeLayout llMapListMain, @NonNull ProgressBar pbListImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAppDetailsImages = ivAppDetailsImages;
    this.ivAppImageDelete = ivAppImageDelete;
    this.llMapListMain = llMapListMain;
    this.pbListImage = pbListImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderGridImageRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root gets no parent-generated layout params, and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderGridImageRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.order_grid_image_row_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderGridImageRowNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_app_details_images;
      ImageView ivAppDetailsImages = ViewBindings.findChildViewById(rootView, id);
      if (ivAppDetailsImages == null) {
        break missingId;
      }

      id = R.id.iv_app_image_delete;
      ImageView ivAppImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAppImageDelete == null) {
        break missingId;
      }

      id = R.id.ll_map_list_main;
      RelativeLayout llMapListMain = ViewBindings.findChildViewById(rootView, id);
      if (llMapListMain == null) {
        break missingId;
      }

      id = R.id.pb_list_image;
      ProgressBar pbListImage = ViewBindings.findChildViewById(rootView, id);
      if (pbListImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind only fits
      // views built from this layout.
      return new OrderGridImageRowNewBinding((RelativeLayout) rootView, cardView, ivAppDetailsImages,
          ivAppImageDelete, llMapListMain, pbListImage);
    }
    // Only a break reaches here, so id holds the lookup that failed, e.g. "Missing required view
    // with ID: com.eltavik.syaanhclient:id/card_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
