/*
 * Gives typed access to the five child views of R.layout.layout_search_view, a LinearLayout-rooted
 * layout. It holds an autocomplete text field, two image views, a progress bar and a CardView.
 * Inflation runs through the three-argument inflate, which hands the root to bind. bind finds each
 * id in order and either returns a complete binding or throws, naming the first absent id.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomAutoCompleteTextView;

public final class LayoutSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShopCustomAutoCompleteTextView autocompletePlaces;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ProgressBar pgSearch;

  @NonNull
  public final ImageView searchClearIcon;

  @NonNull
  public final CardView searchLayout;

  private LayoutSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShopCustomAutoCompleteTextView autocompletePlaces, @NonNull ImageView ivSearch,
      @NonNull ProgressBar pgSearch, @NonNull ImageView searchClearIcon,
      @NonNull CardView searchLayout) {
    this.rootView = rootView;
    this.autocompletePlaces = autocompletePlaces;
    this.ivSearch = ivSearch;
    this.pgSearch = pgSearch;
    this.searchClearIcon = searchClearIcon;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the layout root itself, which bind requires;
    // parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.layout_search_view, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The autocomplete field is checked first, so a layout that lacks it fails here before the
      // icons or the progress bar are looked at.
      id = R.id.autocomplete_places;
      ShopCustomAutoCompleteTextView autocompletePlaces = ViewBindings.findChildViewById(rootView, id);
      if (autocompletePlaces == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.pg_search;
      ProgressBar pgSearch = ViewBindings.findChildViewById(rootView, id);
      if (pgSearch == null) {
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

      // The root is also the LinearLayout that getRoot returns; the cast fails with
      // ClassCastException for any other root type.
      return new LayoutSearchViewBinding((LinearLayout) rootView, autocompletePlaces, ivSearch,
          pgSearch, searchClearIcon, searchLayout);
    }
    // Example: with autocomplete_places, iv_search and pg_search present but search_clear_icon
    // absent, id holds R.id.search_clear_icon and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
