/*
 * Wraps the item_gallery layout, a FrameLayout root that holds two ImageView children, a plain
 * View and a CustomTextView. bind looks up the four children by id and casts the root for
 * galleryItemLayout, so that field and rootView are the same object. Only after every lookup
 * succeeds does bind call the private constructor. A missing child ends in a NullPointerException
 * naming its id.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class ItemGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView galleryGradient;

  @NonNull
  public final ImageView galleryItem;

  /**
   * Not looked up by id. bind fills it from the root itself, so it is the same FrameLayout as
   * rootView.
   */
  @NonNull
  public final FrameLayout galleryItemLayout;

  /**
   * Typed only as View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View galleryItemSelected;

  @NonNull
  public final CustomTextView galleryVideoDuration;

  private ItemGalleryBinding(@NonNull FrameLayout rootView, @NonNull ImageView galleryGradient,
      @NonNull ImageView galleryItem, @NonNull FrameLayout galleryItemLayout,
      @NonNull View galleryItemSelected, @NonNull CustomTextView galleryVideoDuration) {
    this.rootView = rootView;
    this.galleryGradient = galleryGradient;
    this.galleryItem = galleryItem;
    this.galleryItemLayout = galleryItemLayout;
    this.galleryItemSelected = galleryItemSelected;
    this.galleryVideoDuration = galleryVideoDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's root, not the parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks past the return to the throw with id unchanged. For example, with
    // gallery_gradient present and gallery_item absent, the message names gallery_item.
    missingId: {
      id = R.id.gallery_gradient;
      ImageView galleryGradient = ViewBindings.findChildViewById(rootView, id);
      if (galleryGradient == null) {
        break missingId;
      }

      id = R.id.gallery_item;
      ImageView galleryItem = ViewBindings.findChildViewById(rootView, id);
      if (galleryItem == null) {
        break missingId;
      }

      // Uses the root itself, so this step sets no id and cannot break. A root that is not a
      // FrameLayout throws ClassCastException here, after the first two lookups.
      FrameLayout galleryItemLayout = (FrameLayout) rootView;

      id = R.id.gallery_item_selected;
      View galleryItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (galleryItemSelected == null) {
        break missingId;
      }

      id = R.id.gallery_video_duration;
      CustomTextView galleryVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (galleryVideoDuration == null) {
        break missingId;
      }

      return new ItemGalleryBinding((FrameLayout) rootView, galleryGradient, galleryItem,
          galleryItemLayout, galleryItemSelected, galleryVideoDuration);
    }
    // Turns the failed id into its resource name, such as one ending in id/gallery_video_duration
    // when only that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
