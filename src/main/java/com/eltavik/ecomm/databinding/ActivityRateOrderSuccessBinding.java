/*
 * Maps the rate-order-success layout onto typed fields. inflate loads the layout and hands its
 * root to bind. bind looks up each required child by id, then either builds the holder or throws
 * naming the first id it could not find. The root RelativeLayout doubles as mainLayout, so both
 * fields reference one view. Callers normally use inflate, then getRoot to get the view to
 * display.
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

/**
 * Instances are immutable holders, and the private constructor means bind is the only way to get
 * one.
 */
public final class ActivityRateOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout relOrderDone;

  @NonNull
  public final ShopCustomTextView tvEvent;

  @NonNull
  public final ShopCustomTextView tvMessage;

  private ActivityRateOrderSuccessBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityRateOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater size the root with the
    // parent's layout parameters without adding it. The add happens below only when requested, and
    // then parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_rate_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateOrderSuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // The labeled block lets every lookup share one failure path. id always holds the last id
    // tried, so if iv_success is absent the thrown message names iv_success, not iv_background.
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

      return new ActivityRateOrderSuccessBinding((RelativeLayout) rootView, ivBackground, ivSuccess,
          mainLayout, relOrderDone, tvEvent, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
