/*
 * Gives typed access to the raw_order_create_images layout, whose root is a RelativeLayout.
 * inflate creates the tree and passes its root to bind. bind takes the root itself as one field
 * and looks up five descendants by ID, stopping at the first one missing. On success it returns a
 * binding whose seven view fields and root are all non-null. On failure it throws with the missing
 * view's resource name.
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

public final class RawOrderCreateImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root itself to this field.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView ivAddImages;

  @NonNull
  public final ImageView ivAppDetailsImages;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Declared as a CardView, so the view with ID ll_map_list_main must be a CardView, despite the
   * field's name.
   */
  @NonNull
  public final CardView llMapListMain;

  @NonNull
  public final ProgressBar pbListImage;

  @NonNull
  public final RelativeLayout relMain;

  private RawOrderCreateImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull ImageView ivAddImages,
      @NonNull ImageView ivAppDetailsImages, @NonNull ImageView ivVideo,
      @NonNull CardView llMapListMain, @NonNull ProgressBar pbListImage,
      @NonNull RelativeLayout relMain) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAddImages = ivAddImages;
    this.ivAppDetailsImages = ivAppDetailsImages;
    this.ivVideo = ivVideo;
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
  public static RawOrderCreateImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawOrderCreateImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_order_create_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawOrderCreateImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This view is the root itself, taken by cast rather than by lookup, because the lookups
      // search below the root. The cast runs before any ID is assigned, so a non-RelativeLayout
      // root throws ClassCastException, never the missing-view exception.
      RelativeLayout cardView = (RelativeLayout) rootView;

      // From here, each lookup sets id first, so a null result leaves id naming the view to report
      // after the break.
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

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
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

      // rootView and cardView are passed as the same object, so getRoot() and cardView return the
      // same view.
      return new RawOrderCreateImagesBinding((RelativeLayout) rootView, cardView, ivAddImages,
          ivAppDetailsImages, ivVideo, llMapListMain, pbListImage, relMain);
    }
    // Resolves the ID of the first missing view, for example iv_video if the first two image views
    // were found, into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
