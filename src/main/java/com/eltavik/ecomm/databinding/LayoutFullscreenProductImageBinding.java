/*
 * Binds the full-screen product image layout: a zoomable TouchImageView, a ProgressBar, a
 * RelativeLayout named player and a WebView, all under a FrameLayout root. inflate builds the tree
 * and passes it to bind. bind checks the four children in a fixed order and throws for the first
 * one missing. Callers then use the public final fields directly.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlerex.TouchImageView;
import com.eltavik.ecomm.R;

public final class LayoutFullscreenProductImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TouchImageView image;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout player;

  @NonNull
  public final WebView webView;

  private LayoutFullscreenProductImageBinding(@NonNull FrameLayout rootView,
      @NonNull TouchImageView image, @NonNull ProgressBar loading,
      @NonNull RelativeLayout player, @NonNull WebView webView) {
    this.rootView = rootView;
    this.image = image;
    this.loading = loading;
    this.player = player;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullscreenProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullscreenProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the root get layout params from parent; the explicit
    // addView decides attachment.
    View root = inflater.inflate(R.layout.layout_fullscreen_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullscreenProductImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported in the exception.
    int id;
    missingId: {
      // Order matters for the error. If image and webView are both absent, the message names
      // image.
      id = R.id.image;
      TouchImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a root of another type throws ClassCastException only
      // after all four children were found.
      return new LayoutFullscreenProductImageBinding((FrameLayout) rootView, image, loading,
          player, webView);
    }
    // Reached only through a break; id then holds the identifier of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
