/*
 * Wraps the layout R.layout.layout_product_image_details so callers reach its eight child views
 * through typed final fields instead of repeated id lookups. Either inflate overload creates the
 * view tree and hands its root to bind. bind looks up each child id in a fixed order and builds an
 * instance only when all eight are found; otherwise it throws, naming the first missing id. The
 * root must be a FrameLayout, because bind casts it and getRoot returns it with that type.
 * Instances hold nothing beyond these view references, which the private constructor sets once.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.HorizontalSlideWebView;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class LayoutProductImageDetailsBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout imageViewContainer;

  @NonNull
  public final ShopCustomTextView ivFullscreen;

  @NonNull
  public final RelativeLayout layImage;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout player;

  @NonNull
  public final RelativeLayout rlOverlayFullscreen;

  @NonNull
  public final HorizontalSlideWebView webView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private LayoutProductImageDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout imageViewContainer,
      @NonNull ShopCustomTextView ivFullscreen, @NonNull RelativeLayout layImage,
      @NonNull ProgressBar loading, @NonNull RelativeLayout player,
      @NonNull RelativeLayout rlOverlayFullscreen, @NonNull HorizontalSlideWebView webView) {
    this.rootView = rootView;
    this.image = image;
    this.imageViewContainer = imageViewContainer;
    this.ivFullscreen = ivFullscreen;
    this.layImage = layImage;
    this.loading = loading;
    this.player = player;
    this.rlOverlayFullscreen = rlOverlayFullscreen;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductImageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's own root rather than
    // parent, which bind needs; parent is still passed so the root gets layout parameters that
    // suit it.
    View root = inflater.inflate(R.layout.layout_product_image_details, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductImageDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView_container;
      LinearLayout imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      ShopCustomTextView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.lay_image;
      RelativeLayout layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.player;
      RelativeLayout player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rl_overlay_fullscreen;
      RelativeLayout rlOverlayFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (rlOverlayFullscreen == null) {
        break missingId;
      }

      id = R.id.webView;
      HorizontalSlideWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new LayoutProductImageDetailsBinding((FrameLayout) rootView, image, imageViewContainer,
          ivFullscreen, layImage, loading, player, rlOverlayFullscreen, webView);
    }
    // id still holds the lookup that failed. If image and the next four views are found but
    // R.id.player is not, the message ends with that id's full resource name in package:id/player
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
