/*
 * Gives typed references to the views of the layout_banner_view layout: an AutoScrollViewPager, a
 * DotsIndicator and a CustomTextView under a RelativeLayout root. The inflate overloads inflate
 * the layout and pass the root to bind. bind looks the three children up by id and builds the
 * binding only if all are found; otherwise it throws a NullPointerException naming the first
 * missing id. layoutPager and getRoot hand back the same root object.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.other.scroller.AutoScrollViewPager;
import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class LayoutBannerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoScrollViewPager autoScrollViewPager;

  @NonNull
  public final RelativeLayout layoutPager;

  @NonNull
  public final DotsIndicator pagerIndicator;

  @NonNull
  public final CustomTextView tvPaidAd;

  private LayoutBannerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoScrollViewPager autoScrollViewPager, @NonNull RelativeLayout layoutPager,
      @NonNull DotsIndicator pagerIndicator, @NonNull CustomTextView tvPaidAd) {
    this.rootView = rootView;
    this.autoScrollViewPager = autoScrollViewPager;
    this.layoutPager = layoutPager;
    this.pagerIndicator = pagerIndicator;
    this.tvPaidAd = tvPaidAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the banner root itself, and the parent only
    // supplies layout parameters. Attaching is done below when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.autoScrollViewPager;
      AutoScrollViewPager autoScrollViewPager = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollViewPager == null) {
        break missingId;
      }

      // layoutPager is the root itself, cast rather than searched for, so it can never be reported
      // missing. A root that is not a RelativeLayout throws ClassCastException here, before
      // pagerIndicator is checked.
      RelativeLayout layoutPager = (RelativeLayout) rootView;

      id = R.id.pagerIndicator;
      DotsIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.tvPaidAd;
      CustomTextView tvPaidAd = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAd == null) {
        break missingId;
      }

      return new LayoutBannerViewBinding((RelativeLayout) rootView, autoScrollViewPager,
          layoutPager, pagerIndicator, tvPaidAd);
    }
    // The reported name comes from the id held at the break, for example tvPaidAd when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
