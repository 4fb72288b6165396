/*
 * Binds the image_detail_item layout, a ScrollView root containing an ImageView and two
 * ShopCustomTextViews, tv_desc and tv_title. inflate builds the tree and defers to bind. bind
 * checks the three children in the order image, description, title and builds the binding only if
 * all are found. A missing child stops the checks and becomes a NullPointerException carrying that
 * child's resource name.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class ImageDetailItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivRatingImage;

  @NonNull
  public final ShopCustomTextView tvDesc;

  @NonNull
  public final ShopCustomTextView tvTitle;

  private ImageDetailItemBinding(@NonNull ScrollView rootView, @NonNull ImageView ivRatingImage,
      @NonNull ShopCustomTextView tvDesc, @NonNull ShopCustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivRatingImage = ivRatingImage;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The ScrollView is inflated without attaching; parent only provides layout parameters, and
    // the root is added afterwards when attachToParent is set.
    View root = inflater.inflate(R.layout.image_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ImageDetailItemBinding.bind(root);
  }

  @NonNull
  public static ImageDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the first child that was not
    // found; a layout missing tv_desc reports tv_desc even if tv_title is also missing.
    missingId: {
      id = R.id.iv_rating_image;
      ImageView ivRatingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ShopCustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShopCustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ImageDetailItemBinding((ScrollView) rootView, ivRatingImage, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
