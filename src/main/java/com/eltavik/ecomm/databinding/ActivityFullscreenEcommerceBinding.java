/*
 * Wraps the activity_fullscreen_ecommerce layout in a typed holder. Both inflate overloads end in
 * bind, which finds the back button, indicator, pager and progress bar under the root and passes
 * them with the root to the private constructor. A missing id stops construction with a
 * NullPointerException that names it, so the public final fields are never null.
 */
package com.eltavik.ecomm.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.CirclePageIndicator;

@SuppressWarnings("ALL")
public final class ActivityFullscreenEcommerceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backApp;

  @NonNull
  public final RelativeLayout fullscreenContent;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBar progressBar1;

  private ActivityFullscreenEcommerceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backApp, @NonNull RelativeLayout fullscreenContent,
      @NonNull CirclePageIndicator indicator, @NonNull ViewPager pager,
      @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.backApp = backApp;
    this.fullscreenContent = fullscreenContent;
    this.indicator = indicator;
    this.pager = pager;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenEcommerceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenEcommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take the parent's layout params without being added,
    // so it is attached at most once, below. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_fullscreen_ecommerce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenEcommerceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back_app;
      ImageView backApp = ViewBindings.findChildViewById(rootView, id);
      if (backApp == null) {
        break missingId;
      }

      // The root is cast, not looked up, so this step cannot break to the error path. A root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout fullscreenContent = (RelativeLayout) rootView;

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      return new ActivityFullscreenEcommerceBinding((RelativeLayout) rootView, backApp,
          fullscreenContent, indicator, pager, progressBar1);
    }
    // Example: if back_app exists but indicator does not, id still holds R.id.indicator when the
    // block is left. The message names that resource, and pager and progressBar1 are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
