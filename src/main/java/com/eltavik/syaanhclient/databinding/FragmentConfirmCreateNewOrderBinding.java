/*
 * Binds the fragment_confirm_create_new_order layout, a LinearLayout root holding a required
 * layFirst LinearLayout and a ScrollView; inflate builds the tree and bind looks both up by id
 * before wrapping them.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;

public final class FragmentConfirmCreateNewOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layFirst;

  @NonNull
  public final ScrollView nestedScrollViewNew;

  private FragmentConfirmCreateNewOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layFirst, @NonNull ScrollView nestedScrollViewNew) {
    this.rootView = rootView;
    this.layFirst = layFirst;
    this.nestedScrollViewNew = nestedScrollViewNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmCreateNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmCreateNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent's layout params yet returns the root
    // itself; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_confirm_create_new_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmCreateNewOrderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in a fixed order, layFirst then nested_scroll_view_new; the first null breaks
    // out with id naming it.
    missingId: {
      id = R.id.layFirst;
      LinearLayout layFirst = ViewBindings.findChildViewById(rootView, id);
      if (layFirst == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view_new;
      ScrollView nestedScrollViewNew = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewNew == null) {
        break missingId;
      }

      // Both views were found, so the root is cast to LinearLayout; another root type in the
      // layout throws ClassCastException here.
      return new FragmentConfirmCreateNewOrderBinding((LinearLayout) rootView, layFirst,
          nestedScrollViewNew);
    }
    // getResourceName converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
