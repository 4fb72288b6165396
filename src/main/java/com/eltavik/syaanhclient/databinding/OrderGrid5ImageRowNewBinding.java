package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlerex.SquareImageView;
import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class OrderGrid5ImageRowNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareImageView ivAppDetailsImages;

  @NonNull
  public final RelativeLayout llMapListMain;

  @NonNull
  public final ProgressBar pbListImage;

  @NonNull
  public final CustomTextView tvMoreImage;

  /**
   * Private, so every instance comes from bind with all four views found.
   */
  private OrderGrid5ImageRowNewBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareImageView ivAppDetailsImages, @NonNull RelativeLayout llMapListMain,
      @NonNull ProgressBar pbListImage, @NonNull CustomTextView tvMoreImage) {
    this.rootView = rootView;
    this.ivAppDetailsImages = ivAppDetailsImages;
    this.llMapListMain = llMapListMain;
    this.pbListImage = pbListImage;
    this.tvMoreImage = tvMoreImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderGrid5ImageRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderGrid5ImageRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the cell root that bind needs. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.order_grid5_image_row_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderGrid5ImageRowNewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.iv_app_details_images;
      // The lookup result is assigned to SquareImageView, so a view of another type under this id
      // fails with ClassCastException rather than null.
      SquareImageView ivAppDetailsImages = ViewBindings.findChildViewById(rootView, id);
      if (ivAppDetailsImages == null) {
        break missingId;
      }

      id = R.id.ll_map_list_main;
      // Found as a child by id, so it is a separate view from the root even though both are
      // RelativeLayouts.
      RelativeLayout llMapListMain = ViewBindings.findChildViewById(rootView, id);
      if (llMapListMain == null) {
        break missingId;
      }

      id = R.id.pb_list_image;
      ProgressBar pbListImage = ViewBindings.findChildViewById(rootView, id);
      if (pbListImage == null) {
        break missingId;
      }

      id = R.id.tv_more_image;
      CustomTextView tvMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast after all four lookups succeeded.
      return new OrderGrid5ImageRowNewBinding((RelativeLayout) rootView, ivAppDetailsImages,
          llMapListMain, pbListImage, tvMoreImage);
    }
    // id still holds the value of the failed lookup, which is reported as a package:id/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
