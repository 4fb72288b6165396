/*
 * Binds rate_details_activity_new: a RelativeLayout root holding an error icon and text, an
 * empty-state layout, a progress bar, a RecyclerView inside a SwipeRefreshLayout, and an included
 * toolbar. bind looks up seven IDs in order and throws a NullPointerException naming the first one
 * absent. The toolbar is the only child not stored as a view: it is found as a plain View and
 * wrapped in its own ToolbarWithBackButtonNewBinding, so its inner views are reached through that
 * nested binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.databinding.ToolbarWithBackButtonNewBinding;

public final class RateDetailsActivityNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final CustomTextView noOfferAvailable;

  @NonNull
  public final RelativeLayout noReviewsLayout;

  @NonNull
  public final ProgressBar pbRateDetails;

  @NonNull
  public final RecyclerView recViewRateDetails;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarWithBackButtonNewBinding toolbar;

  private RateDetailsActivityNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorIcon, @NonNull CustomTextView noOfferAvailable,
      @NonNull RelativeLayout noReviewsLayout, @NonNull ProgressBar pbRateDetails,
      @NonNull RecyclerView recViewRateDetails, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ToolbarWithBackButtonNewBinding toolbar) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.noOfferAvailable = noOfferAvailable;
    this.noReviewsLayout = noReviewsLayout;
    this.pbRateDetails = pbRateDetails;
    this.recViewRateDetails = recViewRateDetails;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDetailsActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDetailsActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching is done by addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rate_details_activity_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDetailsActivityNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.no_offer_available;
      CustomTextView noOfferAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noOfferAvailable == null) {
        break missingId;
      }

      id = R.id.no_reviews_layout;
      RelativeLayout noReviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noReviewsLayout == null) {
        break missingId;
      }

      id = R.id.pb_rate_details;
      ProgressBar pbRateDetails = ViewBindings.findChildViewById(rootView, id);
      if (pbRateDetails == null) {
        break missingId;
      }

      id = R.id.rec_view_rate_details;
      RecyclerView recViewRateDetails = ViewBindings.findChildViewById(rootView, id);
      if (recViewRateDetails == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested bind below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs after every other lookup has succeeded, so a missing toolbar ID is reported by this
      // method, while the toolbar's own children are resolved by the nested bind.
      ToolbarWithBackButtonNewBinding binding_toolbar = ToolbarWithBackButtonNewBinding.bind(toolbar);

      // The cast requires a RelativeLayout root; a root of another class throws ClassCastException
      // at this point.
      return new RateDetailsActivityNewBinding((RelativeLayout) rootView, errorIcon,
          noOfferAvailable, noReviewsLayout, pbRateDetails, recViewRateDetails, swipeRefreshLayout,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
