/*
 * Binds R.layout.rating_images_item, a RelativeLayout-rooted item whose ImageView, CardView and
 * ProgressBar are found by id. The root is exposed both through getRoot and as the public cardView
 * field, because bind uses the root itself for that field. Inflation goes through the
 * three-argument inflate into bind, which throws, naming the first id it cannot find.
 */
package com.eltavik.ecomm.databinding;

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

import com.eltavik.ecomm.R;

public final class RatingImagesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; it is not searched for by id.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView ivAppDetailsImages;

  @NonNull
  public final CardView llMapListMain;

  @NonNull
  public final ProgressBar pbListImage;

  private RatingImagesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull ImageView ivAppDetailsImages,
      @NonNull CardView llMapListMain, @NonNull ProgressBar pbListImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAppDetailsImages = ivAppDetailsImages;
    this.llMapListMain = llMapListMain;
    this.pbListImage = pbListImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root that bind expects; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.rating_images_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingImagesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Set by casting the root, so only the three lookups below can fail.
      RelativeLayout cardView = (RelativeLayout) rootView;

      id = R.id.iv_app_details_images;
      ImageView ivAppDetailsImages = ViewBindings.findChildViewById(rootView, id);
      if (ivAppDetailsImages == null) {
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

      // Reached only when all three views were found.
      return new RatingImagesItemBinding((RelativeLayout) rootView, cardView, ivAppDetailsImages,
          llMapListMain, pbListImage);
    }
    // With iv_app_details_images found but ll_map_list_main missing, id holds
    // R.id.ll_map_list_main and the message names it; the pb_list_image lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
