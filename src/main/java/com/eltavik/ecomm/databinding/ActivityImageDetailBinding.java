/*
 * Wraps the activity_image_detail layout: inflate loads it, and bind finds the image pager and the
 * toolbar view. The toolbar is bound through AppToolbarWithNameOnlyNewBinding.bind, so callers
 * reach it through the nested toolbar field. A missing id ends in a NullPointerException that
 * names it.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.eltavik.ecomm.R;

@SuppressWarnings("ALL")
public final class ActivityImageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pagerImages;

  @NonNull
  public final AppToolbarWithNameOnlyNewBinding toolbar;

  private ActivityImageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pagerImages, @NonNull AppToolbarWithNameOnlyNewBinding toolbar) {
    this.rootView = rootView;
    this.pagerImages = pagerImages;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_detail, parent, false);
    // Attaching requires a non-null parent; the inflater call above only borrowed its layout
    // params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pager_images;
      ViewPager pagerImages = ViewBindings.findChildViewById(rootView, id);
      if (pagerImages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar view was found, so the nested bind is never handed null.
      AppToolbarWithNameOnlyNewBinding binding_toolbar = AppToolbarWithNameOnlyNewBinding.bind(toolbar);

      // The cast assumes the layout's root is a LinearLayout. Otherwise a ClassCastException is
      // thrown here, after both lookups have succeeded.
      return new ActivityImageDetailBinding((LinearLayout) rootView, pagerImages, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
