/*
 * Binds the map_activity_item_selection layout, whose CoordinatorLayout root contains an included
 * toolbar. bind finds the toolbar's root view by id and wraps it in its own
 * ToolbarWithNameOnlyNewBinding. This object exposes that nested binding rather than the raw view.
 * It throws NullPointerException naming the id when the toolbar is absent.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.databinding.ToolbarWithNameOnlyNewBinding;

public final class MapActivityItemSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding, so toolbar child views are reached through it and not through this class.
   */
  @NonNull
  public final ToolbarWithNameOnlyNewBinding toolbar;

  private MapActivityItemSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarWithNameOnlyNewBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapActivityItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapActivityItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. A non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.map_activity_item_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapActivityItemSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Typed as plain View because only the included layout's root is needed here; its children
      // are resolved by the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the toolbar root was found, and anything it throws is not
      // caught here.
      ToolbarWithNameOnlyNewBinding binding_toolbar = ToolbarWithNameOnlyNewBinding.bind(toolbar);

      return new MapActivityItemSelectionBinding((CoordinatorLayout) rootView, binding_toolbar);
    }
    // Reached only when the toolbar lookup fails, so the message always names the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
