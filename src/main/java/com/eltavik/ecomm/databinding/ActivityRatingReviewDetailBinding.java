/*
 * Binds the rating-review-detail screen, whose LinearLayout root holds two nested views. bind
 * finds each one's root view by id and wraps it in its own binding class, so callers reach nested
 * widgets as productRating.x or toolbar.x. inflate loads the layout and funnels into bind, and
 * getRoot returns the LinearLayout for display.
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

import com.eltavik.ecomm.R;

public final class ActivityRatingReviewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRatingReviewDetailBinding productRating;

  @NonNull
  public final AppToolbarWithNameOnlyNewBinding toolbar;

  private ActivityRatingReviewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRatingReviewDetailBinding productRating,
      @NonNull AppToolbarWithNameOnlyNewBinding toolbar) {
    this.rootView = rootView;
    this.productRating = productRating;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The root is attached below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_rating_review_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingReviewDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run in a fixed order and stop at the first absent id, which the code after the block
    // turns into a NullPointerException naming that resource.
    missingId: {
      id = R.id.productRating;
      View productRating = ViewBindings.findChildViewById(rootView, id);
      if (productRating == null) {
        break missingId;
      }
      // The nested view is bound only after its root is confirmed present, so the nested bind
      // never receives null.
      LayoutRatingReviewDetailBinding binding_productRating = LayoutRatingReviewDetailBinding.bind(productRating);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AppToolbarWithNameOnlyNewBinding binding_toolbar = AppToolbarWithNameOnlyNewBinding.bind(toolbar);

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityRatingReviewDetailBinding((LinearLayout) rootView, binding_productRating,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
