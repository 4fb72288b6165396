/*
 * Wraps the card button layout so that callers reach its views through typed fields instead of
 * repeated id lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * finds each required child by id and creates the instance only when all of them are present;
 * otherwise it throws. The root RelativeLayout is also stored as mainLayout, so both fields point
 * at one object.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class LayoutCustomCardButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardBtn;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout relativeBtn;

  @NonNull
  public final ShopCustomTextView tvBtn;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutCustomCardButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardBtn, @NonNull ImageView ivBtn, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout relativeBtn, @NonNull ShopCustomTextView tvBtn) {
    this.rootView = rootView;
    this.cardBtn = cardBtn;
    this.ivBtn = ivBtn;
    this.mainLayout = mainLayout;
    this.relativeBtn = relativeBtn;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets parent supply layout params for the root without the inflater
    // attaching it; attaching is then done here only when asked.
    View root = inflater.inflate(R.layout.layout_custom_card_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCardButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the message names the
      // earliest one, card_btn before iv_btn.
      id = R.id.card_btn;
      CardView cardBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardBtn == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      // The root itself becomes mainLayout. The cast throws ClassCastException if bind gets a view
      // that is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.relative_btn;
      RelativeLayout relativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (relativeBtn == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      ShopCustomTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      return new LayoutCustomCardButtonBinding(mainLayout, cardBtn, ivBtn, mainLayout,
          relativeBtn, tvBtn);
    }
    // id still holds the id whose lookup returned null, because each break comes right after that
    // id is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
