/*
 * Binds the single-selection screen: a LinearLayout root holding a RecyclerView and a nested
 * toolbar exposed through its own binding. inflate loads the layout and hands the root to bind,
 * which checks both ids in order and builds the holder or throws naming the absent one.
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

public final class ActivitySingleSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleSingleSelection;

  @NonNull
  public final AppToolbarWithNameOnlyNewBinding toolbar;

  private ActivitySingleSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleSingleSelection,
      @NonNull AppToolbarWithNameOnlyNewBinding toolbar) {
    this.rootView = rootView;
    this.recycleSingleSelection = recycleSingleSelection;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so parent only contributes layout parameters. Attaching
    // happens next when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_single_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleSelectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // If recycle_single_selection is missing, the toolbar is never looked up and id still holds
    // recycle_single_selection when the message is built.
    missingId: {
      id = R.id.recycle_single_selection;
      RecyclerView recycleSingleSelection = ViewBindings.findChildViewById(rootView, id);
      if (recycleSingleSelection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own bind maps its children, so it runs only after the nested root is known
      // to exist.
      AppToolbarWithNameOnlyNewBinding binding_toolbar = AppToolbarWithNameOnlyNewBinding.bind(toolbar);

      return new ActivitySingleSelectionBinding((LinearLayout) rootView, recycleSingleSelection,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
