/*
 * Holds typed references to the views of the card button list layout: a card, two LinearLayouts
 * and two ShopCustomTextView labels, one of them for an offer count. inflate creates the tree and
 * hands it to bind. bind resolves each child in a fixed order and stops at the first absent one
 * with a NullPointerException. The root RelativeLayout is kept both as rootView and as the public
 * mainLayout.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class LayoutCustomCardButtonListBinding implements ViewBinding {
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
  public final ShopCustomTextView tvBtn;

  @NonNull
  public final ShopCustomTextView tvOfferCount;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a constructed
   * binding is null.
   */
  private LayoutCustomCardButtonListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardBtn, @NonNull RelativeLayout mainLayout,
      @NonNull LinearLayout relCard, @NonNull LinearLayout relativeBtn,
      @NonNull ShopCustomTextView tvBtn, @NonNull ShopCustomTextView tvOfferCount) {
    this.rootView = rootView;
    this.cardBtn = cardBtn;
    this.mainLayout = mainLayout;
    this.relCard = relCard;
    this.relativeBtn = relativeBtn;
    this.tvBtn = tvBtn;
    this.tvOfferCount = tvOfferCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCardButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCardButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can derive layout params for the root; attachment is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_custom_card_button_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCardButtonListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported in the exception.
    int id;
    missingId: {
      id = R.id.card_btn;
      CardView cardBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardBtn == null) {
        break missingId;
      }

      // This comes after the card_btn check, so a wrong root type surfaces as ClassCastException
      // only when card_btn was found.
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
      ShopCustomTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_offer_count;
      ShopCustomTextView tvOfferCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferCount == null) {
        break missingId;
      }

      // mainLayout appears twice: the first argument fills the private rootView and the second
      // fills the public field.
      return new LayoutCustomCardButtonListBinding(mainLayout, cardBtn, mainLayout, relCard,
          relativeBtn, tvBtn, tvOfferCount);
    }
    // Resolves the failing id to its resource name, for example
    // "com.eltavik.ecomm:id/tv_offer_count", so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Which id is named depends on check order. For example, if rel_card and tv_btn are both
    // absent, rel_card is reported because it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
