/*
 * Wraps the fragment_order_new_custom_new layout, whose root is a LinearLayout, behind typed
 * fields. inflate builds the tree and passes the root to bind, which looks up two descendants by
 * id and throws if either is absent. The parentLayout field is the root view itself and needs no
 * search.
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

/**
 * This is the boring part of creating a layout
 * */
public final class FragmentOrderNewCustomNewBinding implements ViewBinding {
  /**
   * Same object as parentLayout; bind sets both from its argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layFirst;

  @NonNull
  public final ScrollView nestedScrollViewNew;

  @NonNull
  public final LinearLayout parentLayout;

  private FragmentOrderNewCustomNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layFirst, @NonNull ScrollView nestedScrollViewNew,
      @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.layFirst = layFirst;
    this.nestedScrollViewNew = nestedScrollViewNew;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderNewCustomNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderNewCustomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_new_custom_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderNewCustomNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it names the view that was not found.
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

      // Taken by casting rootView instead of searching, because findChildViewById only looks below
      // the root and would not match the root itself.
      LinearLayout parentLayout = (LinearLayout) rootView;

      return new FragmentOrderNewCustomNewBinding((LinearLayout) rootView, layFirst,
          nestedScrollViewNew, parentLayout);
    }
    // For example, a missing nested_scroll_view_new yields a message ending in its
    // package:id/nested_scroll_view_new name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
