/*
 * Binds the activity_fullscreen_chat layout, a RelativeLayout root holding a back image, a
 * full-size image and a loading progress bar, into one object with a field per view. Both inflate
 * overloads end in bind, which is also the entry point for a tree that is already inflated. bind
 * checks back_app, image_full and loading_image in that order and throws for the first one it
 * cannot find.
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

public final class ActivityFullscreenChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backApp;

  @NonNull
  public final RelativeLayout fullscreenContent;

  @NonNull
  public final ImageView imageFull;

  @NonNull
  public final ProgressBar loadingImage;

  /**
   * Only bind calls this, after confirming that none of the looked-up arguments is null.
   */
  private ActivityFullscreenChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backApp, @NonNull RelativeLayout fullscreenContent,
      @NonNull ImageView imageFull, @NonNull ProgressBar loadingImage) {
    this.rootView = rootView;
    this.backApp = backApp;
    this.fullscreenContent = fullscreenContent;
    this.imageFull = imageFull;
    this.loadingImage = loadingImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps root pointing at
    // the layout's own root, which bind needs. Passing parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.activity_fullscreen_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.back_app;
      ImageView backApp = ViewBindings.findChildViewById(rootView, id);
      if (backApp == null) {
        break missingId;
      }

      // No lookup happens here: this field is the root view cast to RelativeLayout, so it is the
      // same object as rootView.
      RelativeLayout fullscreenContent = (RelativeLayout) rootView;

      id = R.id.image_full;
      ImageView imageFull = ViewBindings.findChildViewById(rootView, id);
      if (imageFull == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      return new ActivityFullscreenChatBinding((RelativeLayout) rootView, backApp,
          fullscreenContent, imageFull, loadingImage);
    }
    // If loading_image is absent, for example, id holds R.id.loading_image and the exception
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
