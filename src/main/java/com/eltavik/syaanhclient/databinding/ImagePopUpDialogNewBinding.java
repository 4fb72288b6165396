/*
 * Wraps the image_pop_up_dialog_new layout, whose LinearLayout root holds sixteen named children.
 * These are four CardView containers, four ImageView icons, an ImageButton, a RelativeLayout bar,
 * a nested LinearLayout and five text views. The inflate overloads build the tree and pass its
 * root to bind. bind looks up each child by id in the order of the fields and only then calls the
 * private constructor, so a returned binding has all sixteen fields filled. A missing child ends
 * binding with a NullPointerException naming the first absent id.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class ImagePopUpDialogNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraBtn;

  @NonNull
  public final CardView cameraLayout;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final CardView galleryLayout;

  @NonNull
  public final ImageView gellaryBtn;

  @NonNull
  public final LinearLayout layoutSelectImage;

  /**
   * Typed as ImageButton, unlike the four ImageView icons, so the layout must declare this id with
   * an ImageButton or a subclass of it.
   */
  @NonNull
  public final ImageButton removeBtn;

  @NonNull
  public final CardView removeLinear;

  @NonNull
  public final CustomTextView textViewAlert;

  @NonNull
  public final CustomTextView textViewCamera;

  @NonNull
  public final CustomTextView textViewGallery;

  /**
   * A plain TextView rather than a CustomTextView like the other four labels, so the lookup for
   * this id accepts any TextView.
   */
  @NonNull
  public final TextView textViewRemove;

  @NonNull
  public final CustomTextView textViewVideo;

  @NonNull
  public final RelativeLayout topbarRelativeLayout;

  @NonNull
  public final ImageView videoBtn;

  @NonNull
  public final CardView videoLayout;

  /**
   * Private, so instances come only from bind, after all sixteen lookups have succeeded.
   */
  private ImagePopUpDialogNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView cameraBtn,
      @NonNull CardView cameraLayout, @NonNull ImageView closeBtn,
      @NonNull CardView galleryLayout, @NonNull ImageView gellaryBtn,
      @NonNull LinearLayout layoutSelectImage, @NonNull ImageButton removeBtn,
      @NonNull CardView removeLinear, @NonNull CustomTextView textViewAlert,
      @NonNull CustomTextView textViewCamera, @NonNull CustomTextView textViewGallery,
      @NonNull TextView textViewRemove, @NonNull CustomTextView textViewVideo,
      @NonNull RelativeLayout topbarRelativeLayout, @NonNull ImageView videoBtn,
      @NonNull CardView videoLayout) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
    this.cameraLayout = cameraLayout;
    this.closeBtn = closeBtn;
    this.galleryLayout = galleryLayout;
    this.gellaryBtn = gellaryBtn;
    this.layoutSelectImage = layoutSelectImage;
    this.removeBtn = removeBtn;
    this.removeLinear = removeLinear;
    this.textViewAlert = textViewAlert;
    this.textViewCamera = textViewCamera;
    this.textViewGallery = textViewGallery;
    this.textViewRemove = textViewRemove;
    this.textViewVideo = textViewVideo;
    this.topbarRelativeLayout = topbarRelativeLayout;
    this.videoBtn = videoBtn;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePopUpDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePopUpDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because inflate would otherwise return the parent. The parent
    // only supplies layout params, and the root is added by hand below so that bind always gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.image_pop_up_dialog_new, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePopUpDialogNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks past the return to the throw, leaving id at the value that failed.
    // For example, with camera_btn present and camera_layout absent, id stays R.id.camera_layout
    // and that name is reported.
    missingId: {
      id = R.id.camera_btn;
      // findChildViewById is generic, so this assignment casts its result. A view of the wrong
      // class under this id throws ClassCastException here instead of reaching the throw below.
      ImageView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.camera_layout;
      CardView cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.gallery_layout;
      CardView galleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryLayout == null) {
        break missingId;
      }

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

      id = R.id.remove_btn;
      ImageButton removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.remove_linear;
      CardView removeLinear = ViewBindings.findChildViewById(rootView, id);
      if (removeLinear == null) {
        break missingId;
      }

      id = R.id.textView_alert;
      CustomTextView textViewAlert = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlert == null) {
        break missingId;
      }

      id = R.id.textView_camera;
      CustomTextView textViewCamera = ViewBindings.findChildViewById(rootView, id);
      if (textViewCamera == null) {
        break missingId;
      }

      id = R.id.textView_gallery;
      CustomTextView textViewGallery = ViewBindings.findChildViewById(rootView, id);
      if (textViewGallery == null) {
        break missingId;
      }

      id = R.id.textView_remove;
      TextView textViewRemove = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemove == null) {
        break missingId;
      }

      id = R.id.textView_video;
      CustomTextView textViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideo == null) {
        break missingId;
      }

      id = R.id.topbar_relative_layout;
      RelativeLayout topbarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarRelativeLayout == null) {
        break missingId;
      }

      id = R.id.video_btn;
      ImageView videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.id.video_layout;
      CardView videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several parameters share a
      // type, so a swap would still compile while binding the wrong view to a field.
      return new ImagePopUpDialogNewBinding((LinearLayout) rootView, cameraBtn, cameraLayout,
          closeBtn, galleryLayout, gellaryBtn, layoutSelectImage, removeBtn, removeLinear,
          textViewAlert, textViewCamera, textViewGallery, textViewRemove, textViewVideo,
          topbarRelativeLayout, videoBtn, videoLayout);
    }
    // Converts the int id to its full resource name for the message. For example, when only the
    // last lookup fails, the name ends in id/video_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
