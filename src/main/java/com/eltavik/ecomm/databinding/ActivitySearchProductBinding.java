/*
 * Binds the product search screen: a RelativeLayout root with a filter button inside its own
 * container, a filter panel, a frame layout, a product RecyclerView, and two nested views (search
 * bar and toolbar) exposed as binding objects. inflate loads the layout and passes the root to
 * bind. bind resolves the seven ids in order and either builds the immutable holder or throws
 * naming the first id not found. Callers then show getRoot and work through the public fields.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;

public final class ActivitySearchProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView filterBtn;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final RelativeLayout layoutFilterBtn;

  @NonNull
  public final RecyclerView recyclerViewProductList;

  @NonNull
  public final LayoutSearchViewBinding searchBar;

  @NonNull
  public final AppToolbarWithNameOnlyNewBinding toolbar;

  private ActivitySearchProductBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView filterBtn, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout layoutFilter, @NonNull RelativeLayout layoutFilterBtn,
      @NonNull RecyclerView recyclerViewProductList, @NonNull LayoutSearchViewBinding searchBar,
      @NonNull AppToolbarWithNameOnlyNewBinding toolbar) {
    this.rootView = rootView;
    this.filterBtn = filterBtn;
    this.frameLayout = frameLayout;
    this.layoutFilter = layoutFilter;
    this.layoutFilterBtn = layoutFilterBtn;
    this.recyclerViewProductList = recyclerViewProductList;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout
    // parameters. Attaching is done by hand afterwards, so a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchProductBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // id is reassigned before each lookup so that, on break, it still holds the failing id. For
    // example, with search_bar absent the error carries that resource's full name.
    missingId: {
      id = R.id.filter_btn;
      AppCompatImageView filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_filter_btn;
      RelativeLayout layoutFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterBtn == null) {
        break missingId;
      }

      id = R.id.recyclerViewProductList;
      RecyclerView recyclerViewProductList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductList == null) {
        break missingId;
      }

      // For search_bar and toolbar the lookup returns a plain View, which is then handed to
      // another binding class's bind, so these fields expose nested holders rather than widgets.
      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      LayoutSearchViewBinding binding_searchBar = LayoutSearchViewBinding.bind(searchBar);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AppToolbarWithNameOnlyNewBinding binding_toolbar = AppToolbarWithNameOnlyNewBinding.bind(toolbar);

      // The root cast requires the layout's top view to be a RelativeLayout; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new ActivitySearchProductBinding((RelativeLayout) rootView, filterBtn, frameLayout,
          layoutFilter, layoutFilterBtn, recyclerViewProductList, binding_searchBar,
          binding_toolbar);
    }
    // getResourceName turns the numeric id into package:type/name text, so the message identifies
    // the view without anyone needing to interpret the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
