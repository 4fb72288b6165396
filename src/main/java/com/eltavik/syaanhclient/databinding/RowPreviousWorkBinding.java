/*
 * Wraps an inflated row_previous_work layout, whose root is a RelativeLayout, with typed
 * references to four child views: two images, an inner RelativeLayout and a progress bar. inflate
 * inflates the layout and calls bind, which looks up each child by ID and either returns a
 * complete binding or throws a NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;

public final class RowPreviousWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppDetailsImages;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Found under the root by ID, so this is a separate view from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout llMapListMain;

  @NonNull
  public final ProgressBar pbListImage;

  private RowPreviousWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAppDetailsImages, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout llMapListMain, @NonNull ProgressBar pbListImage) {
    this.rootView = rootView;
    this.ivAppDetailsImages = ivAppDetailsImages;
    this.ivPlay = ivPlay;
    this.llMapListMain = llMapListMain;
    this.pbListImage = pbListImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPreviousWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPreviousWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams. When attachToParent is true, the addView call
    // below needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_previous_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPreviousWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_app_details_images;
      ImageView ivAppDetailsImages = ViewBindings.findChildViewById(rootView, id);
      if (ivAppDetailsImages == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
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

      // The cast means the layout's top element must be a RelativeLayout. Any other type makes
      // bind throw ClassCastException.
      return new RowPreviousWorkBinding((RelativeLayout) rootView, ivAppDetailsImages, ivPlay,
          llMapListMain, pbListImage);
    }
    // id still holds the last ID tried. For example, it is pb_list_image if only the progress bar
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
