/*
 * Binds the row_product_image layout, a LinearLayout holding a plain ImageView and a zoomable
 * TouchImageView. inflate builds the row and calls bind. bind finds both views by id and throws,
 * naming the first one missing.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlerex.TouchImageView;
import com.eltavik.ecomm.R;

public final class RowProductImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * A TouchImageView rather than a plain ImageView. The lookup returns this type, so the layout
   * must declare that class under iv_image_zoom.
   */
  @NonNull
  public final TouchImageView ivImageZoom;

  private RowProductImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TouchImageView ivImageZoom) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImageZoom = ivImageZoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the row itself.
    View root = inflater.inflate(R.layout.row_product_image, parent, false);
    if (attachToParent) {
      // Throws NullPointerException for a null parent when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_image is checked before iv_image_zoom, so if both are missing the message names iv_image.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_zoom;
      TouchImageView ivImageZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivImageZoom == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new RowProductImageBinding((LinearLayout) rootView, ivImage, ivImageZoom);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
