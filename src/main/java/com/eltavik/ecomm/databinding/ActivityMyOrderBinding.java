/*
 * Wraps the activity_my_order layout. bind finds, in this order, the order list RecyclerView, the
 * toolbar (bound as a nested AppToolbarWithNameOnlyNewBinding) and the not-found text view. The
 * first missing id breaks out of the labeled block, so the exception reports only that one and
 * later ids stay unchecked.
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

@SuppressWarnings("ALL")
public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleMyOrder;

  @NonNull
  public final AppToolbarWithNameOnlyNewBinding toolbar;

  @NonNull
  public final ShopCustomTextView tvOrderNotFound;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleMyOrder, @NonNull AppToolbarWithNameOnlyNewBinding toolbar,
      @NonNull ShopCustomTextView tvOrderNotFound) {
    this.rootView = rootView;
    this.recycleMyOrder = recycleMyOrder;
    this.toolbar = toolbar;
    this.tvOrderNotFound = tvOrderNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller must add getRoot to a
    // hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. If attachToParent is true, the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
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
      // The nested binding is built before tvOrderNotFound is checked. If that last view is
      // missing, this binding is already created and is simply discarded with the rest.
      AppToolbarWithNameOnlyNewBinding binding_toolbar = AppToolbarWithNameOnlyNewBinding.bind(toolbar);

      id = R.id.tvOrderNotFound;
      ShopCustomTextView tvOrderNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNotFound == null) {
        break missingId;
      }

      return new ActivityMyOrderBinding((LinearLayout) rootView, recycleMyOrder, binding_toolbar,
          tvOrderNotFound);
    }
    // Example: with recycle_my_order and toolbar present but tvOrderNotFound absent, id equals
    // R.id.tvOrderNotFound when the block is left. The message therefore carries that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
