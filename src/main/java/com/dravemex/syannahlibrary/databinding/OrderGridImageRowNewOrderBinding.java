/*
 * Wraps the order_grid_image_row_new_order layout, with a RelativeLayout root, in typed references
 * to two ImageViews, a CardView and a ProgressBar, plus one more reference to the root itself.
 * inflate builds the tree and passes it to bind; bind can also take a tree built elsewhere. bind
 * fills every field before the private constructor runs, so none is null. The first required id
 * missing from the tree raises an exception naming it.
 */
package com.dravemex.syannahlibrary.databinding;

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

import com.dravemex.syannahlibrary.R;

public final class OrderGridImageRowNewOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as getRoot(). It is assigned by a cast in bind, not found by a lookup.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView ivAppDetailsImages;

  @NonNull
  public final ImageView ivAppImageDelete;

  @NonNull
  public final CardView llMapListMain;

  @NonNull
  public final ProgressBar pbListImage;

  private OrderGridImageRowNewOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull ImageView ivAppDetailsImages,
      @NonNull ImageView ivAppImageDelete, @NonNull CardView llMapListMain,
      @NonNull ProgressBar pbListImage) {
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
  public static OrderGridImageRowNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderGridImageRowNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_grid_image_row_new_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout. That is checked first, before any child search.
   */
  @NonNull
  public static OrderGridImageRowNewOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Taken before the first id is set and outside the id checks, so it can never produce the
      // missing-view exception. A root of another type throws ClassCastException here instead.
      RelativeLayout cardView = (RelativeLayout) rootView;

      // The four searches run in this order. If iv_app_image_delete and pb_list_image are both
      // absent, only iv_app_image_delete is reported.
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

      // The root goes in twice, once as rootView and once as cardView.
      return new OrderGridImageRowNewOrderBinding((RelativeLayout) rootView, cardView,
          ivAppDetailsImages, ivAppImageDelete, llMapListMain, pbListImage);
    }
    // getResourceName gives the package:type/entry name of the id that stopped the lookups. It
    // throws Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
