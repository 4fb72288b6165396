/*
 * Wraps the views of the fragment_request_order layout so callers reach them through typed final
 * fields instead of repeated lookups. Either inflate overload creates the view tree and passes its
 * root to bind. bind finds ten required child views by id and hands them, with the root, to the
 * private constructor. Every field is set once there and never changes, so a binding stays tied to
 * the one inflated tree. A layout lacking any of the ten views makes bind throw rather than return
 * a partial binding.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class FragmentRequestOrderBinding implements ViewBinding {
  /**
   * Exposed through getRoot and typed RelativeLayout because bind casts the passed view to that
   * type, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout activityMainSwipeRefreshLayout;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CustomTextView noOfferAvailable;

  @NonNull
  public final CustomTextView noOfferAvailable1;

  @NonNull
  public final RelativeLayout noOfferAvailableLayout;

  @NonNull
  public final TextView noRecentItems;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ProgressBar requestOrderPb;

  @NonNull
  public final RecyclerView requestedList;

  /**
   * Private so that only bind can build an instance, after it has checked every view for null.
   */
  private FragmentRequestOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout activityMainSwipeRefreshLayout, @NonNull ImageView errorIcon,
      @NonNull LinearLayout mainLayout, @NonNull CustomTextView noOfferAvailable,
      @NonNull CustomTextView noOfferAvailable1,
      @NonNull RelativeLayout noOfferAvailableLayout, @NonNull TextView noRecentItems,
      @NonNull ProgressBar progressbar, @NonNull ProgressBar requestOrderPb,
      @NonNull RecyclerView requestedList) {
    this.rootView = rootView;
    this.activityMainSwipeRefreshLayout = activityMainSwipeRefreshLayout;
    this.errorIcon = errorIcon;
    this.mainLayout = mainLayout;
    this.noOfferAvailable = noOfferAvailable;
    this.noOfferAvailable1 = noOfferAvailable1;
    this.noOfferAvailableLayout = noOfferAvailableLayout;
    this.noRecentItems = noRecentItems;
    this.progressbar = progressbar;
    this.requestOrderPb = requestOrderPb;
    this.requestedList = requestedList;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a view itself.
   */
  @NonNull
  public static FragmentRequestOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the parent only supplies layout
    // params for the root; the add, when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_request_order, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also binds a view tree inflated elsewhere, as long as its root is a RelativeLayout holding all
   * ten ids.
   */
  @NonNull
  public static FragmentRequestOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Views are looked up in this fixed order, and the first one not found stops the search,
      // leaving id on the id that failed. For example, with the swipe refresh layout present but
      // error_icon absent, the block exits at the second check, the later eight ids are never
      // looked up, and the message names error_icon.
      id = R.id.activity_main_swipe_refresh_layout;
      SwipeRefreshLayout activityMainSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMainSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.no_offer_available;
      CustomTextView noOfferAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noOfferAvailable == null) {
        break missingId;
      }

      id = R.id.no_offer_available1;
      CustomTextView noOfferAvailable1 = ViewBindings.findChildViewById(rootView, id);
      if (noOfferAvailable1 == null) {
        break missingId;
      }

      id = R.id.no_offer_available_layout;
      RelativeLayout noOfferAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (noOfferAvailableLayout == null) {
        break missingId;
      }

      id = R.id.no_recent_items;
      TextView noRecentItems = ViewBindings.findChildViewById(rootView, id);
      if (noRecentItems == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.request_order_pb;
      ProgressBar requestOrderPb = ViewBindings.findChildViewById(rootView, id);
      if (requestOrderPb == null) {
        break missingId;
      }

      id = R.id.requested_list;
      RecyclerView requestedList = ViewBindings.findChildViewById(rootView, id);
      if (requestedList == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new FragmentRequestOrderBinding((RelativeLayout) rootView,
          activityMainSwipeRefreshLayout, errorIcon, mainLayout, noOfferAvailable,
          noOfferAvailable1, noOfferAvailableLayout, noRecentItems, progressbar, requestOrderPb,
          requestedList);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable name, such as one ending in id/error_icon, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
