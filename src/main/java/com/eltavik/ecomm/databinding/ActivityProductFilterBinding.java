/*
 * Wraps the activity_product_filter layout in a holder of typed references: two lists, a nested
 * toolbar binding, an apply button and a not-found text view. inflate builds the view tree and
 * hands it to bind. bind resolves each id in a fixed order and either returns a fully filled
 * holder or throws, naming the first id it could not find.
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

public final class ActivityProductFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleFilterOption;

  @NonNull
  public final RecyclerView recycleFilterSubOption;

  /**
   * A nested binding built from the toolbar view, not the View itself; the toolbar's children are
   * reached through its own fields.
   */
  @NonNull
  public final AppToolbarWithNameOnlyNewBinding toolbar;

  @NonNull
  public final ShopCustomCardButton tvApply;

  @NonNull
  public final ShopCustomTextView tvFilterNotFound;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ActivityProductFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleFilterOption, @NonNull RecyclerView recycleFilterSubOption,
      @NonNull AppToolbarWithNameOnlyNewBinding toolbar, @NonNull ShopCustomCardButton tvApply,
      @NonNull ShopCustomTextView tvFilterNotFound) {
    this.rootView = rootView;
    this.recycleFilterOption = recycleFilterOption;
    this.recycleFilterSubOption = recycleFilterSubOption;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
    this.tvFilterNotFound = tvFilterNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no parent to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_product_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycle_filter_option;
      RecyclerView recycleFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (recycleFilterOption == null) {
        break missingId;
      }

      id = R.id.recycle_filter_sub_option;
      RecyclerView recycleFilterSubOption = ViewBindings.findChildViewById(rootView, id);
      if (recycleFilterSubOption == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built right after the toolbar view is found, so it exists before tv_apply and
      // tvFilterNotFound are checked. If either of those is missing, this binding is dropped along
      // with the exception.
      AppToolbarWithNameOnlyNewBinding binding_toolbar = AppToolbarWithNameOnlyNewBinding.bind(toolbar);

      id = R.id.tv_apply;
      ShopCustomCardButton tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvFilterNotFound;
      ShopCustomTextView tvFilterNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterNotFound == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a LinearLayout, otherwise a
      // ClassCastException is thrown here.
      return new ActivityProductFilterBinding((LinearLayout) rootView, recycleFilterOption,
          recycleFilterSubOption, binding_toolbar, tvApply, tvFilterNotFound);
    }
    // id still holds the value set just before the failing lookup. For example, a missing tv_apply
    // leaves id equal to R.id.tv_apply, so its resource name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
