/*
 * Binds the image_pop_up_dialog_new_ecom layout, whose LinearLayout root contains ten required
 * views: three ImageViews, three LinearLayouts, three ShopCustomTextViews and one RelativeLayout.
 * inflate produces the view tree, and bind resolves the ten children by id in the order their
 * fields are declared. A binding is returned only with every child present; the first absent id
 * aborts the lookups and is reported by resource name in a NullPointerException. Callers reach the
 * views through the public final fields and the root through getRoot.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class ImagePopUpDialogNewEcomBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it with its concrete LinearLayout type, the same type bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraBtn;

  @NonNull
  public final LinearLayout cameraLayout;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout galleryLayout;

  @NonNull
  public final ImageView gellaryBtn;

  @NonNull
  public final LinearLayout layoutSelectImage;

  @NonNull
  public final ShopCustomTextView textViewAlert;

  @NonNull
  public final ShopCustomTextView textViewCamera;

  @NonNull
  public final ShopCustomTextView textViewGallery;

  @NonNull
  public final RelativeLayout topbarRelativeLayout;

  private ImagePopUpDialogNewEcomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cameraBtn, @NonNull LinearLayout cameraLayout, @NonNull ImageView closeBtn,
      @NonNull LinearLayout galleryLayout, @NonNull ImageView gellaryBtn,
      @NonNull LinearLayout layoutSelectImage, @NonNull ShopCustomTextView textViewAlert,
      @NonNull ShopCustomTextView textViewCamera, @NonNull ShopCustomTextView textViewGallery,
      @NonNull RelativeLayout topbarRelativeLayout) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
    this.cameraLayout = cameraLayout;
    this.closeBtn = closeBtn;
    this.galleryLayout = galleryLayout;
    this.gellaryBtn = gellaryBtn;
    this.layoutSelectImage = layoutSelectImage;
    this.textViewAlert = textViewAlert;
    this.textViewCamera = textViewCamera;
    this.textViewGallery = textViewGallery;
    this.topbarRelativeLayout = topbarRelativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePopUpDialogNewEcomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the dialog layout with no parent, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePopUpDialogNewEcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the dialog root itself rather than the
    // parent; addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.image_pop_up_dialog_new_ecom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ImagePopUpDialogNewEcomBinding.bind(root);
  }

  @NonNull
  public static ImagePopUpDialogNewEcomBinding bind(@NonNull View rootView) {
    int id;
    // The block ends in a return on success, so the code after it runs only after a break; id is
    // assigned before each lookup and therefore names the view that broke out.
    missingId: {
      id = R.id.camera_btn;
      ImageView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.camera_layout;
      LinearLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.gallery_layout;
      LinearLayout galleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryLayout == null) {
        break missingId;
      }

      // Looked up by the gellary_btn id as spelled in the layout; the order of these checks
      // decides which id is reported when several are missing, so camera_layout is named before
      // gallery_layout.
      id = R.id.gellary_btn;
      ImageView gellaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (gellaryBtn == null) {
        break missingId;
      }

      id = R.id.layout_select_image;
      LinearLayout layoutSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectImage == null) {
        break missingId;
      }

      id = R.id.textView_alert;
      ShopCustomTextView textViewAlert = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlert == null) {
        break missingId;
      }

      id = R.id.textView_camera;
      ShopCustomTextView textViewCamera = ViewBindings.findChildViewById(rootView, id);
      if (textViewCamera == null) {
        break missingId;
      }

      id = R.id.textView_gallery;
      ShopCustomTextView textViewGallery = ViewBindings.findChildViewById(rootView, id);
      if (textViewGallery == null) {
        break missingId;
      }

      id = R.id.topbar_relative_layout;
      RelativeLayout topbarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarRelativeLayout == null) {
        break missingId;
      }

      // All ten views are non-null here, matching the @NonNull fields; the root is cast to
      // LinearLayout, and a different root type throws ClassCastException.
      return new ImagePopUpDialogNewEcomBinding((LinearLayout) rootView, cameraBtn, cameraLayout,
          closeBtn, galleryLayout, gellaryBtn, layoutSelectImage, textViewAlert, textViewCamera,
          textViewGallery, topbarRelativeLayout);
    }
    // The message ends with the full resource name from getResourceName, such as the
    // textView_alert entry if that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
