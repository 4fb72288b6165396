/*
 * Wraps the views of the payment layout, including an included toolbar layout, in typed fields.
 * The inflate overloads inflate the layout unattached, optionally add the root to a parent, and
 * pass it to bind. bind checks each child id in a fixed order and wraps the toolbar view in its
 * own nested binding. It throws a NullPointerException naming the first absent id instead of
 * returning a partial binding.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomCardButton;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout llBottomOne;

  @NonNull
  public final RecyclerView recycleDeliveryCard;

  @NonNull
  public final RecyclerView recyclePaymentCard;

  /**
   * Holds a nested binding rather than a view; the toolbar's children are reached through it and
   * its root view through toolbar.getRoot().
   */
  @NonNull
  public final AppToolbarWithNameOnlyNewBinding toolbar;

  @NonNull
  public final ShopCustomTextView tvBottomItem;

  @NonNull
  public final ShopCustomTextView tvBottomPrice;

  @NonNull
  public final ShopCustomCardButton tvContinue;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout llBottomOne,
      @NonNull RecyclerView recycleDeliveryCard, @NonNull RecyclerView recyclePaymentCard,
      @NonNull AppToolbarWithNameOnlyNewBinding toolbar, @NonNull ShopCustomTextView tvBottomItem,
      @NonNull ShopCustomTextView tvBottomPrice, @NonNull ShopCustomCardButton tvContinue) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.llBottomOne = llBottomOne;
    this.recycleDeliveryCard = recycleDeliveryCard;
    this.recyclePaymentCard = recyclePaymentCard;
    this.toolbar = toolbar;
    this.tvBottomItem = tvBottomItem;
    this.tvBottomPrice = tvBottomPrice;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then attaches by hand only when asked; a true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_one;
      LinearLayout llBottomOne = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOne == null) {
        break missingId;
      }

      id = R.id.recycle_delivery_card;
      RecyclerView recycleDeliveryCard = ViewBindings.findChildViewById(rootView, id);
      if (recycleDeliveryCard == null) {
        break missingId;
      }

      id = R.id.recycle_payment_card;
      RecyclerView recyclePaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclePaymentCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of an included layout, whose concrete
      // type this class does not fix.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from that call rather than through this
      // label.
      AppToolbarWithNameOnlyNewBinding binding_toolbar = AppToolbarWithNameOnlyNewBinding.bind(toolbar);

      id = R.id.tv_bottom_item;
      ShopCustomTextView tvBottomItem = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomItem == null) {
        break missingId;
      }

      id = R.id.tv_bottom_price;
      ShopCustomTextView tvBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPrice == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      ShopCustomCardButton tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a LinearLayout fails with
      // ClassCastException; bottomLayout is a separate child found by id.
      return new ActivityPaymentBinding((LinearLayout) rootView, bottomLayout, llBottomOne,
          recycleDeliveryCard, recyclePaymentCard, binding_toolbar, tvBottomItem, tvBottomPrice,
          tvContinue);
    }
    // id is the last one assigned, the one whose lookup returned null; with tv_bottom_price and
    // tv_continue both absent, only tv_bottom_price is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
