/*
 * Binds the layout_home_search_view layout to typed fields for a search input, its search and
 * clear icons, and the card around them. Either inflate overload creates the tree and sends its
 * root to bind. bind checks the four children one by one and throws NullPointerException naming
 * the first absent id. Otherwise it builds the object, whose getRoot returns the LinearLayout
 * root.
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

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomEditText;

public final class LayoutHomeSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText etSearchService;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView searchClearIcon;

  @NonNull
  public final CardView searchLayout;

  /**
   * Private, so instances come only from bind after all four views were found.
   */
  private LayoutHomeSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText etSearchService, @NonNull ImageView ivSearch,
      @NonNull ImageView searchClearIcon, @NonNull CardView searchLayout) {
    this.rootView = rootView;
    this.etSearchService = etSearchService;
    this.ivSearch = ivSearch;
    this.searchClearIcon = searchClearIcon;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, since attachToRoot is false. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSearchViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If a lookup returns null, the break skips the return and leaves id at that view's id.
    // Example: with et_search_service present and iv_search absent, id is R.id.iv_search and the
    // last two views are not searched.
    missingId: {
      id = R.id.et_search_service;
      CustomEditText etSearchService = ViewBindings.findChildViewById(rootView, id);
      if (etSearchService == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.search_clear_icon;
      ImageView searchClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchClearIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      CardView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new LayoutHomeSearchViewBinding((LinearLayout) rootView, etSearchService, ivSearch,
          searchClearIcon, searchLayout);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
