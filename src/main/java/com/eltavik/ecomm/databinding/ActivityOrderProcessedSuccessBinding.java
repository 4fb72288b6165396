/*
 * Wraps the views of the order-success layout in typed fields so callers need no casts or id
 * lookups. Both inflate overloads inflate the layout unattached, optionally add it to a parent,
 * and hand the root to bind. bind resolves each child by id in a fixed order. It builds the
 * binding only when every lookup succeeds, and otherwise throws a NullPointerException naming the
 * first absent id.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class ActivityOrderProcessedSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout relOrderDone;

  @NonNull
  public final ShopCustomTextView tvEvent;

  @NonNull
  public final ShopCustomTextView tvMessage;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * parameter.
   */
  private ActivityOrderProcessedSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivSuccess,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout relOrderDone,
      @NonNull ShopCustomTextView tvEvent, @NonNull ShopCustomTextView tvMessage) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivSuccess = ivSuccess;
    this.mainLayout = mainLayout;
    this.relOrderDone = relOrderDone;
    this.tvEvent = tvEvent;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderProcessedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderProcessedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false and attaching is done by hand afterwards, so bind always
    // receives the inflated layout root; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_processed_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderProcessedSuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      // mainLayout is the root itself rather than a child lookup, so it has no missing-id check; a
      // root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.rel_order_done;
      RelativeLayout relOrderDone = ViewBindings.findChildViewById(rootView, id);
      if (relOrderDone == null) {
        break missingId;
      }

      id = R.id.tv_event;
      ShopCustomTextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_message;
      ShopCustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ActivityOrderProcessedSuccessBinding((RelativeLayout) rootView, ivBackground,
          ivSuccess, mainLayout, relOrderDone, tvEvent, tvMessage);
    }
    // id still holds the value set just before the failed lookup, so the message names that view;
    // if iv_background and tv_event are both absent, only iv_background is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
