/*
 * Wraps the fragment_offer_list layout, whose root is a RelativeLayout, so callers reach its ten
 * named views through typed final fields. inflate builds the tree from the layout and passes the
 * root to bind, and bind can also be called on a tree that already exists. bind checks each
 * required view in turn and reaches the private constructor only when all ten are found, so no
 * field of a returned binding is null. Binding objects share no state; each bind call searches the
 * given tree afresh.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * This is the boring part of creating a layout
 * */
public final class FragmentOfferListBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout to fill this, so only a tree with that root type can
   * be bound.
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
  public final CustomTextView noRecentItems;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ProgressBar requestOrderPb;

  @NonNull
  public final RecyclerView requestedList;

  /**
   * Private, so instances come only from bind, which passes the views in parameter order. Swapping
   * two arguments of the same type, such as the two ProgressBars, would still compile but would
   * put each view in the wrong field.
   */
  private FragmentOfferListBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout activityMainSwipeRefreshLayout, @NonNull ImageView errorIcon,
      @NonNull LinearLayout mainLayout, @NonNull CustomTextView noOfferAvailable,
      @NonNull CustomTextView noOfferAvailable1, @NonNull RelativeLayout noOfferAvailableLayout,
      @NonNull CustomTextView noRecentItems, @NonNull ProgressBar progressbar,
      @NonNull ProgressBar requestOrderPb, @NonNull RecyclerView requestedList) {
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only shapes the root's layout parameters
    // here. If attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_offer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it still holds the id of the view that was
    // missing. The first absent view in this order is the one reported.
    missingId: {
      id = R.id.activity_main_swipe_refresh_layout;
      // findChildViewById searches only below rootView, so an id carried by the root itself would
      // not be matched here.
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
      CustomTextView noRecentItems = ViewBindings.findChildViewById(rootView, id);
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

      // The cast runs only after every lookup succeeds, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new FragmentOfferListBinding((RelativeLayout) rootView,
          activityMainSwipeRefreshLayout, errorIcon, mainLayout, noOfferAvailable,
          noOfferAvailable1, noOfferAvailableLayout, noRecentItems, progressbar, requestOrderPb,
          requestedList);
    }
    // For example, if request_order_pb is absent, id still holds R.id.request_order_pb, and
    // getResourceName yields its package:id/request_order_pb form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
