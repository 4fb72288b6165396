/*
 * Binds the layout_intro_image_slider layout, a FrameLayout root with an image, a fullscreen icon
 * and overlay, a progress bar, a player container and a HorizontalSlideWebView, to typed fields.
 * inflate builds the tree and hands the root to bind. bind searches the eight required children in
 * a fixed order and throws on the first one that is absent. Otherwise it passes them all to the
 * private constructor. The resulting instance holds final references, so they stay tied to that
 * one inflated tree.
 */
package com.eltavik.syaanhclient.databinding;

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

import com.eltavik.ecomm.other.HorizontalSlideWebView;
import com.eltavik.syaanhclient.R;

public final class LayoutIntroImageSliderBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so the layout root must be of that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout imageViewContainer;

  @NonNull
  public final ImageView ivFullscreen;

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
   * Private, so the only path to an instance is bind, which guarantees none of these arguments is
   * null.
   */
  private LayoutIntroImageSliderBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout imageViewContainer, @NonNull ImageView ivFullscreen,
      @NonNull RelativeLayout layImage, @NonNull ProgressBar loading, @NonNull RelativeLayout player,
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
  public static LayoutIntroImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout parameters for the root. The explicit
    // addView then attaches it, and a null parent with attachToParent true would throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_intro_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroImageSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block with id still set to the id just searched, so the
    // exception reports exactly the first missing view. Example: if loading is absent, id is
    // R.id.loading, and player, rl_overlay_fullscreen and webView are not searched.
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
      ImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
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

      // Only reached when all eight lookups succeeded.
      return new LayoutIntroImageSliderBinding((FrameLayout) rootView, image, imageViewContainer,
          ivFullscreen, layImage, loading, player, rlOverlayFullscreen, webView);
    }
    // getResourceName gives the readable resource name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
