/*
 * Holds typed references to the two required views of R.layout.activity_custom_map_address_search:
 * a RecyclerView and the included toolbar, the latter wrapped in its own binding. The inflate
 * methods build the tree from that layout and hand its root to bind. bind looks up both children
 * by ID and throws, naming the missing ID, if either is absent; the private constructor is called
 * only after both lookups succeed.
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

public final class ActivityCustomMapAddressSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLocation;

  @NonNull
  public final AppToolbarWithNameOnlyNewBinding toolbar;

  private ActivityCustomMapAddressSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewLocation, @NonNull AppToolbarWithNameOnlyNewBinding toolbar) {
    this.rootView = rootView;
    this.recyclerViewLocation = recyclerViewLocation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomMapAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomMapAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout's own root; attachment is done by hand on
    // the next lines, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_map_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomMapAddressSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so when both views are absent the error names this ID.
      id = R.id.recyclerView_location;
      RecyclerView recyclerViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLocation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AppToolbarWithNameOnlyNewBinding binding_toolbar = AppToolbarWithNameOnlyNewBinding.bind(toolbar);

      return new ActivityCustomMapAddressSearchBinding((LinearLayout) rootView,
          recyclerViewLocation, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
