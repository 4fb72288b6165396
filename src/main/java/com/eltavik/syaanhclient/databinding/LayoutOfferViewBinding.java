/*
 * Binds the layout_offer_view layout to typed fields for a card, a clear icon, a
 * ShopCustomTextView and a CustomCardButton under a LinearLayout root. inflate builds the tree and
 * hands its root to bind. bind checks the four children in order and throws NullPointerException
 * naming the first absent one. Otherwise it passes them to the private constructor.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.other.ShopCustomTextView;
import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardButton;

public final class LayoutOfferViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ShopCustomTextView tvOrderOffer;

  @NonNull
  public final CustomCardButton tvSeeAllOffer;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private LayoutOfferViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardSearch,
      @NonNull ImageView ivClear, @NonNull ShopCustomTextView tvOrderOffer,
      @NonNull CustomCardButton tvSeeAllOffer) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.ivClear = ivClear;
    this.tvOrderOffer = tvOrderOffer;
    this.tvSeeAllOffer = tvSeeAllOffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfferViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only shapes the root's layout parameters. The separate
    // addView attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_offer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfferViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, and the break leaves id at that view's id. Example: if
    // tvOrderOffer is missing, id is R.id.tvOrderOffer and tvSeeAllOffer is not searched.
    missingId: {
      id = R.id.card_search;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tvOrderOffer;
      ShopCustomTextView tvOrderOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOffer == null) {
        break missingId;
      }

      id = R.id.tvSeeAllOffer;
      CustomCardButton tvSeeAllOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllOffer == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutOfferViewBinding((LinearLayout) rootView, cardSearch, ivClear, tvOrderOffer,
          tvSeeAllOffer);
    }
    // The resource name of the failing id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
