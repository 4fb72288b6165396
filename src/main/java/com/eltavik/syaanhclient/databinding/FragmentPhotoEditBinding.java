/*
 * Wraps the fragment_photo_edit layout, whose root is a LinearLayout, behind two typed fields.
 * inflate builds the tree and hands its root to bind, which finds both views by id and throws,
 * naming the id, if either is absent.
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

/**
 * This is the boring part of creating a layout
 * */
public final class FragmentPhotoEditBinding implements ViewBinding {
  /**
   * Set by casting bind's argument, so the root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutImagePicker;

  @NonNull
  public final RecyclerView recViewImagesOrder;

  private FragmentPhotoEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutImagePicker, @NonNull RecyclerView recViewImagesOrder) {
    this.rootView = rootView;
    this.layoutImagePicker = layoutImagePicker;
    this.recViewImagesOrder = recViewImagesOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the current lookup's id, so a break leaves it naming the view that was not found.
    missingId: {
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

      return new FragmentPhotoEditBinding((LinearLayout) rootView, layoutImagePicker,
          recViewImagesOrder);
    }
    // For example, a missing rec_view_images_order gives a message ending in
    // id/rec_view_images_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
