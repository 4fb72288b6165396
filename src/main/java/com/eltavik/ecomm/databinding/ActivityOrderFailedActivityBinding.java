/*
 * Wraps the activity_order_failed_activity layout. bind looks up the background and status images,
 * the success block, the retry and support containers and five text views, and treats the root
 * itself as mainLayout. It then passes all twelve references with the root to the private
 * constructor. The first missing id in lookup order exits the labeled block and is named in a
 * NullPointerException, so an instance exists only when every lookup succeeded.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

@SuppressWarnings("ALL")
public final class ActivityOrderFailedActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final LinearLayout layoutOrderSuccess;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout relOrderRetry;

  @NonNull
  public final RelativeLayout relSupportContact;

  @NonNull
  public final LinearLayout supportContact;

  @NonNull
  public final ShopCustomTextView tvOrderid;

  @NonNull
  public final ShopCustomTextView tvSubtitle;

  @NonNull
  public final ShopCustomTextView tvSubtitle1;

  @NonNull
  public final ShopCustomTextView tvTitle;

  @NonNull
  public final ShopCustomTextView tvTransactionId;

  /**
   * Private, so instances come only from bind after every view was found. The root arrives twice,
   * as rootView and as mainLayout.
   */
  private ActivityOrderFailedActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackground, @NonNull AppCompatImageView ivSuccess,
      @NonNull LinearLayout layoutOrderSuccess, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout relOrderRetry, @NonNull RelativeLayout relSupportContact,
      @NonNull LinearLayout supportContact, @NonNull ShopCustomTextView tvOrderid,
      @NonNull ShopCustomTextView tvSubtitle, @NonNull ShopCustomTextView tvSubtitle1,
      @NonNull ShopCustomTextView tvTitle, @NonNull ShopCustomTextView tvTransactionId) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivSuccess = ivSuccess;
    this.layoutOrderSuccess = layoutOrderSuccess;
    this.mainLayout = mainLayout;
    this.relOrderRetry = relOrderRetry;
    this.relSupportContact = relSupportContact;
    this.supportContact = supportContact;
    this.tvOrderid = tvOrderid;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvTitle = tvTitle;
    this.tvTransactionId = tvTransactionId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderFailedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderFailedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. If attachToParent is true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_order_failed_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderFailedActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_success;
      // ivSuccess is typed AppCompatImageView while ivBackground is a plain ImageView. The generic
      // lookup casts to each declared type, so a view of another class throws ClassCastException.
      AppCompatImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.layout_order_success;
      LinearLayout layoutOrderSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderSuccess == null) {
        break missingId;
      }

      // No id is recorded for this step, so it cannot break to the error path. A root that is not
      // a RelativeLayout throws ClassCastException here instead.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.rel_order_retry;
      RelativeLayout relOrderRetry = ViewBindings.findChildViewById(rootView, id);
      if (relOrderRetry == null) {
        break missingId;
      }

      id = R.id.rel_support_contact;
      RelativeLayout relSupportContact = ViewBindings.findChildViewById(rootView, id);
      if (relSupportContact == null) {
        break missingId;
      }

      id = R.id.support_contact;
      LinearLayout supportContact = ViewBindings.findChildViewById(rootView, id);
      if (supportContact == null) {
        break missingId;
      }

      id = R.id.tv_orderid;
      ShopCustomTextView tvOrderid = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderid == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      ShopCustomTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // tv_subtitle and tv_subtitle1 are separate ids, and each must exist on its own.
      id = R.id.tv_subtitle1;
      ShopCustomTextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShopCustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_id;
      ShopCustomTextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      // This root cast repeats the one for mainLayout, so both fields refer to one view.
      return new ActivityOrderFailedActivityBinding((RelativeLayout) rootView, ivBackground,
          ivSuccess, layoutOrderSuccess, mainLayout, relOrderRetry, relSupportContact,
          supportContact, tvOrderid, tvSubtitle, tvSubtitle1, tvTitle, tvTransactionId);
    }
    // Example: with the first three views found but rel_order_retry absent, id holds
    // R.id.rel_order_retry. The seven lookups after it are skipped, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
