/*
 * Binds order_grid_image_row_new_order_new, a row with a RelativeLayout root, a CardView, a
 * progress bar, an inner RelativeLayout and four ImageViews. inflate only creates the view tree;
 * bind does all the lookups and builds the immutable holder. Unlike OrderGridImageRowNewBinding,
 * this class fills cardView with the root itself, so only seven children are searched. The first
 * one missing in lookup order aborts the bind with a NullPointerException that names its resource.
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

public final class OrderGridImageRowNewOrderNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView icVideo;

  @NonNull
  public final ImageView ivAddImages;

  @NonNull
  public final ImageView ivAppDetailsImages;

  @NonNull
  public final ImageView ivAppImageDelete;

  @NonNull
  public final CardView llMapListMain;

  @NonNull
  public final ProgressBar pbListImage;

  @NonNull
  public final RelativeLayout relMain;

  private OrderGridImageRowNewOrderNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull ImageView icVideo, @NonNull ImageView ivAddImages,
      @NonNull ImageView ivAppDetailsImages, @NonNull ImageView ivAppImageDelete,
      @NonNull CardView llMapListMain, @NonNull ProgressBar pbListImage,
      @NonNull RelativeLayout relMain) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icVideo = icVideo;
    this.ivAddImages = ivAddImages;
    this.ivAppDetailsImages = ivAppDetailsImages;
    this.ivAppImageDelete = ivAppImageDelete;
    this.llMapListMain = llMapListMain;
    this.pbListImage = pbListImage;
    this.relMain = relMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderGridImageRowNewOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which leaves the caller to attach getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderGridImageRowNewOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The view is attached, when asked, by addView below,
    // which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.order_grid_image_row_new_order_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderGridImageRowNewOrderNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Taken from rootView itself rather than looked up by ID, so no null check is needed. A root
      // that is not a RelativeLayout fails here with ClassCastException before any child lookup.
      RelativeLayout cardView = (RelativeLayout) rootView;

      // The order of lookups decides which ID is reported: with ic_video and rel_main both absent,
      // the exception names ic_video.
      id = R.id.ic_video;
      ImageView icVideo = ViewBindings.findChildViewById(rootView, id);
      if (icVideo == null) {
        break missingId;
      }

      id = R.id.iv_add_images;
      ImageView ivAddImages = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImages == null) {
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
      CardView llMapListMain = ViewBindings.findChildViewById(rootView, id);
      if (llMapListMain == null) {
        break missingId;
      }

      id = R.id.pb_list_image;
      ProgressBar pbListImage = ViewBindings.findChildViewById(rootView, id);
      if (pbListImage == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = ViewBindings.findChildViewById(rootView, id);
      if (relMain == null) {
        break missingId;
      }

      return new OrderGridImageRowNewOrderNewBinding((RelativeLayout) rootView, cardView, icVideo,
          ivAddImages, ivAppDetailsImages, ivAppImageDelete, llMapListMain, pbListImage, relMain);
    }
    // Only a break reaches here, so id is the last ID tried, e.g.
    // com.eltavik.syaanhclient:id/rel_main when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
