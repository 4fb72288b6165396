/*
 * Wraps the view tree of the layout_custom_card_btn_my_order layout so callers reach each child
 * through a typed field instead of looking it up themselves. Both inflate overloads build the tree
 * and pass its root to bind, which finds each required child by id; bind also works on a tree
 * inflated elsewhere. An instance only holds references to views owned by that tree and keeps no
 * state of its own.
 */
package com.dravemex.syannahlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravemex.syannahlibrary.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class LayoutCustomCardBtnMyOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardBtn;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout relCard;

  @NonNull
  public final LinearLayout relativeBtn;

  @NonNull
  public final CustomTextView tvBtn;

  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final CustomTextView tvOfferCount;

  private LayoutCustomCardBtnMyOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardBtn, @NonNull RelativeLayout mainLayout,
      @NonNull LinearLayout relCard, @NonNull LinearLayout relativeBtn,
      @NonNull CustomTextView tvBtn, @NonNull ImageView tvIcon,
      @NonNull CustomTextView tvOfferCount) {
    this.rootView = rootView;
    this.cardBtn = cardBtn;
    this.mainLayout = mainLayout;
    this.relCard = relCard;
    this.relativeBtn = relativeBtn;
    this.tvBtn = tvBtn;
    this.tvIcon = tvIcon;
    this.tvOfferCount = tvOfferCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCardBtnMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCardBtnMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, so parent here only supplies
    // layout params. Attaching happens below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.layout_custom_card_btn_my_order, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCardBtnMyOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that was
    // searched for. The checks run in a fixed order, so the first absent child in that order is
    // the one reported.
    missingId: {
      id = R.id.card_btn;
      CardView cardBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws ClassCastException here,
      // before rel_card and the later children are looked up.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.rel_card;
      LinearLayout relCard = ViewBindings.findChildViewById(rootView, id);
      if (relCard == null) {
        break missingId;
      }

      id = R.id.relative_btn;
      LinearLayout relativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (relativeBtn == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      CustomTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      ImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_offer_count;
      CustomTextView tvOfferCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferCount == null) {
        break missingId;
      }

      return new LayoutCustomCardBtnMyOrderBinding((RelativeLayout) rootView, cardBtn, mainLayout,
          relCard, relativeBtn, tvBtn, tvIcon, tvOfferCount);
    }
    // For example, if card_btn is found but rel_card is not, id still holds R.id.rel_card and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
