/*
 * Wraps the fragment_photo layout, whose root is a LinearLayout, so callers reach five views
 * through typed final fields. inflate builds the tree and passes its root to bind, or bind is
 * called on an existing tree. bind finds the views in a fixed order and builds the object only
 * when all five are present; otherwise it throws, naming the first missing id.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

/**
 * This is the boring part of creating a layout
 * */
public final class FragmentPhotoBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnSelectImage;

  @NonNull
  public final LinearLayout layoutImagePicker;

  @NonNull
  public final RecyclerView recViewImagesOrder;

  @NonNull
  public final CustomTextView tvPhotoHeader;

  @NonNull
  public final CustomTextView tvPhotoSubheader;

  /**
   * Private, so objects come only from bind, which passes the views in this parameter order; the
   * three CustomTextView parameters must stay in matching order.
   */
  private FragmentPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnSelectImage, @NonNull LinearLayout layoutImagePicker,
      @NonNull RecyclerView recViewImagesOrder, @NonNull CustomTextView tvPhotoHeader,
      @NonNull CustomTextView tvPhotoSubheader) {
    this.rootView = rootView;
    this.btnSelectImage = btnSelectImage;
    this.layoutImagePicker = layoutImagePicker;
    this.recViewImagesOrder = recViewImagesOrder;
    this.tvPhotoHeader = tvPhotoHeader;
    this.tvPhotoSubheader = tvPhotoSubheader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its search, so a break leaves id naming the missing view and
    // skips the rest.
    missingId: {
      id = R.id.btn_select_image;
      CustomTextView btnSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectImage == null) {
        break missingId;
      }

      // The same R.id constants for this view and the RecyclerView are used by
      // FragmentPhotoEditBinding, so both layouts are searched with one id.
      id = R.id.layoutImagePicker;
      LinearLayout layoutImagePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutImagePicker == null) {
        break missingId;
      }

      id = R.id.rec_view_images_order;
      RecyclerView recViewImagesOrder = ViewBindings.findChildViewById(rootView, id);
      if (recViewImagesOrder == null) {
        break missingId;
      }

      id = R.id.tv_photo_header;
      CustomTextView tvPhotoHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoHeader == null) {
        break missingId;
      }

      id = R.id.tv_photo_subheader;
      CustomTextView tvPhotoSubheader = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoSubheader == null) {
        break missingId;
      }

      return new FragmentPhotoBinding((LinearLayout) rootView, btnSelectImage, layoutImagePicker,
          recViewImagesOrder, tvPhotoHeader, tvPhotoSubheader);
    }
    // For example, a missing tv_photo_header gives a message ending in id/tv_photo_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
