/*
 * Binds the fragment_confirm_order layout: a FrameLayout root containing a ScrollView and a
 * RecyclerView, both required. inflate builds the tree and passes it to bind, which finds each by
 * id and wraps them.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;

public final class FragmentConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recycleAns;

  private FragmentConfirmOrderBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView nestedScrollView, @NonNull RecyclerView recycleAns) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.recycleAns = recycleAns;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes go unused until a caller adds the view
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the call returns the inflated root; a true attachToParent then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmOrderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If nested_scroll_view is missing, id stays R.id.nested_scroll_view and recycle_ans is not
    // looked up.
    missingId: {
      id = R.id.nested_scroll_view;
      ScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycle_ans;
      RecyclerView recycleAns = ViewBindings.findChildViewById(rootView, id);
      if (recycleAns == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new FragmentConfirmOrderBinding((FrameLayout) rootView, nestedScrollView, recycleAns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
