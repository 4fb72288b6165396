/*
 * Binds the activity_rate_order_list layout: an order list, a nested toolbar binding, a top layout
 * and three text views. inflate creates the tree and calls bind. bind searches for the six ids in
 * a fixed order and either returns a holder with every field set or throws, naming the first
 * absent id. The root is typed as LinearLayout and is reached through getRoot.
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
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class ActivityRateOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleMyOrder;

  /**
   * A nested binding made from the toolbar view, so the toolbar's own views are reached through
   * its fields rather than through this class.
   */
  @NonNull
  public final AppToolbarWithNameOnlyNewBinding toolbar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ShopCustomTextView tvOrderId;

  @NonNull
  public final ShopCustomTextView tvOrderNotFound;

  @NonNull
  public final ShopCustomTextView tvOrderPrice;

  /**
   * The three ShopCustomTextView parameters are positional and share a type. Passing them in a
   * different order would compile but point tvOrderId, tvOrderNotFound and tvOrderPrice at the
   * wrong views.
   */
  private ActivityRateOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleMyOrder, @NonNull AppToolbarWithNameOnlyNewBinding toolbar,
      @NonNull LinearLayout topLayout, @NonNull ShopCustomTextView tvOrderId,
      @NonNull ShopCustomTextView tvOrderNotFound, @NonNull ShopCustomTextView tvOrderPrice) {
    this.rootView = rootView;
    this.recycleMyOrder = recycleMyOrder;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.tvOrderId = tvOrderId;
    this.tvOrderNotFound = tvOrderNotFound;
    this.tvOrderPrice = tvOrderPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. attachToParent adds the root afterwards with addView,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_rate_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order list is checked first, so a layout missing both it and the toolbar reports
      // recycle_my_order.
      id = R.id.recycle_my_order;
      RecyclerView recycleMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (recycleMyOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built right after its view is found and before the remaining four lookups. If any of those
      // fails, this binding is thrown away with the exception.
      AppToolbarWithNameOnlyNewBinding binding_toolbar = AppToolbarWithNameOnlyNewBinding.bind(toolbar);

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      ShopCustomTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      // This id is camel-cased unlike its neighbours. It must match the layout's id exactly, or
      // this lookup returns null and binding stops here.
      id = R.id.tvOrderNotFound;
      ShopCustomTextView tvOrderNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNotFound == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      ShopCustomTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, otherwise this cast throws a
      // ClassCastException.
      return new ActivityRateOrderListBinding((LinearLayout) rootView, recycleMyOrder,
          binding_toolbar, topLayout, tvOrderId, tvOrderNotFound, tvOrderPrice);
    }
    // For example, if tv_order_price is the only missing view, the five earlier lookups succeeded
    // and the message names the tv_order_price resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
