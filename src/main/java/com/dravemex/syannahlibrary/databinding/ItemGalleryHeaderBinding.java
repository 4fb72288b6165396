/*
 * Binds the item_gallery_header layout, whose FrameLayout root holds a camera image and a
 * TextureCameraPreview, to typed fields. inflate builds the tree and passes it to bind. bind
 * checks the two children and either builds the holder or throws with the id of the missing one.
 */
package com.dravemex.syannahlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravemex.syannahlibrary.R;
import com.dravemex.syannahlibrary.gallerymodule.utils.TextureCameraPreview;

public final class ItemGalleryHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView galleryCamera;

  /**
   * This refers to the same object as the root, because bind casts it from rootView instead of
   * looking it up.
   */
  @NonNull
  public final FrameLayout galleryCameraLayout;

  @NonNull
  public final TextureCameraPreview galleryCameraPreview;

  private ItemGalleryHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView galleryCamera,
      @NonNull FrameLayout galleryCameraLayout,
      @NonNull TextureCameraPreview galleryCameraPreview) {
    this.rootView = rootView;
    this.galleryCamera = galleryCamera;
    this.galleryCameraLayout = galleryCameraLayout;
    this.galleryCameraPreview = galleryCameraPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout parameters. addView does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_gallery_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryHeaderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.gallery_camera;
      ImageView galleryCamera = ViewBindings.findChildViewById(rootView, id);
      if (galleryCamera == null) {
        break missingId;
      }

      // This step sets no id and cannot break, though a root that is not a FrameLayout throws
      // ClassCastException. If the preview lookup below fails, the message names
      // gallery_camera_preview.
      FrameLayout galleryCameraLayout = (FrameLayout) rootView;

      id = R.id.gallery_camera_preview;
      TextureCameraPreview galleryCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (galleryCameraPreview == null) {
        break missingId;
      }

      return new ItemGalleryHeaderBinding((FrameLayout) rootView, galleryCamera, galleryCameraLayout,
          galleryCameraPreview);
    }
    // Only a break reaches this point. id then holds gallery_camera or gallery_camera_preview,
    // whichever was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
