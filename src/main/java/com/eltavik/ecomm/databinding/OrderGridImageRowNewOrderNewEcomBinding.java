/*
 * Binds R.layout.order_grid_image_row_new_order_new_ecom, whose RelativeLayout root is exposed
 * twice: as the private rootView returned by getRoot and as the public cardView field. The other
 * six fields come from id lookups in bind: three ImageViews, a CardView, a ProgressBar and a
 * RelativeLayout. Both inflate overloads call bind once the tree exists. A missing id makes bind
 * throw with that id's resource name, so no binding is returned partly filled.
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

public final class OrderGridImageRowNewOrderNewEcomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through either reference affect the same
   * view.
   */
  @NonNull
  public final RelativeLayout cardView;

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

  private OrderGridImageRowNewOrderNewEcomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull ImageView ivAddImages,
      @NonNull ImageView ivAppDetailsImages, @NonNull ImageView ivAppImageDelete,
      @NonNull CardView llMapListMain, @NonNull ProgressBar pbListImage,
      @NonNull RelativeLayout relMain) {
    this.rootView = rootView;
    this.cardView = cardView;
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
  public static OrderGridImageRowNewOrderNewEcomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderGridImageRowNewOrderNewEcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root, which bind casts
    // and searches.
    View root = inflater.inflate(R.layout.order_grid_image_row_new_order_new_ecom, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderGridImageRowNewOrderNewEcomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cardView is the root itself, not a looked-up child, so it needs no null check and is set
      // before any id is tested. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout cardView = (RelativeLayout) rootView;

      // id gets its first value here, before any break, so every exit to the throw below leaves it
      // naming the lookup that failed.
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

      // relMain comes from an id search under the root, unlike cardView, which is the root.
      id = R.id.rel_main;
      RelativeLayout relMain = ViewBindings.findChildViewById(rootView, id);
      if (relMain == null) {
        break missingId;
      }

      return new OrderGridImageRowNewOrderNewEcomBinding((RelativeLayout) rootView, cardView,
          ivAddImages, ivAppDetailsImages, ivAppImageDelete, llMapListMain, pbListImage, relMain);
    }
    // If iv_add_images through ll_map_list_main are found but pb_list_image is not, id is
    // R.id.pb_list_image and the exception text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
