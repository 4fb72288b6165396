/*
 * Binds the layout_header_service_category layout, a LinearLayout holding a category list, a
 * search field with its icons, and header texts, to typed fields. inflate creates the tree and
 * delegates to bind. bind looks up each child in a fixed order and throws on the first one
 * missing, naming its id. It treats the root itself as the linCategory view instead of searching
 * for it. getRoot and linCategory therefore return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;

/**
 * Every reference is final and set once in the private constructor, so an instance reflects the
 * tree it was bound to and cannot be re-pointed later.
 */
public final class LayoutHeaderServiceCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final CustomEditText etSearchService;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout linCategory;

  @NonNull
  public final LinearLayout linCategoryHeader;

  @NonNull
  public final CustomTextView mainText;

  @NonNull
  public final ImageView searchClearIcon;

  @NonNull
  public final CardView searchLayout;

  @NonNull
  public final CustomTextView subtext;

  /**
   * Receives the root twice, as rootView and as linCategory, when called from bind.
   */
  private LayoutHeaderServiceCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoriesRecyclerView, @NonNull CustomEditText etSearchService,
      @NonNull ImageView ivSearch, @NonNull LinearLayout linCategory,
      @NonNull LinearLayout linCategoryHeader, @NonNull CustomTextView mainText,
      @NonNull ImageView searchClearIcon, @NonNull CardView searchLayout,
      @NonNull CustomTextView subtext) {
    this.rootView = rootView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.etSearchService = etSearchService;
    this.ivSearch = ivSearch;
    this.linCategory = linCategory;
    this.linCategoryHeader = linCategoryHeader;
    this.mainText = mainText;
    this.searchClearIcon = searchClearIcon;
    this.searchLayout = searchLayout;
    this.subtext = subtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderServiceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderServiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout parameters.
    // The explicit addView below does the attaching, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header_service_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderServiceCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order written, and the first null result jumps past the return with id
    // left at the failing id. For example, if search_clear_icon is missing, the four earlier views
    // are found, id is R.id.search_clear_icon, and search_layout and subtext are never searched.
    missingId: {
      id = R.id.categories_recycler_view;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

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

      // The root view plays the role of linCategory, so it is cast directly rather than searched
      // for among the children. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout linCategory = (LinearLayout) rootView;

      id = R.id.lin_category_header;
      LinearLayout linCategoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (linCategoryHeader == null) {
        break missingId;
      }

      id = R.id.mainText;
      CustomTextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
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

      id = R.id.subtext;
      CustomTextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through linCategory, as a child reference.
      return new LayoutHeaderServiceCategoryBinding((LinearLayout) rootView, categoriesRecyclerView,
          etSearchService, ivSearch, linCategory, linCategoryHeader, mainText, searchClearIcon,
          searchLayout, subtext);
    }
    // Reached only by a break, so id always names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
