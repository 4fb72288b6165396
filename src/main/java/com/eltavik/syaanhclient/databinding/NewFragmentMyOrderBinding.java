package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.eltavik.syaanhclient.R;
import com.google.android.material.tabs.TabLayout;

public final class NewFragmentMyOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout relativeProductList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ProgressBar userActivatePb;

  private NewFragmentMyOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull View layoutEmpty, @NonNull ViewPager pager,
      @NonNull RelativeLayout relativeProductList, @NonNull TabLayout tabLayout,
      @NonNull ProgressBar userActivatePb) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.pager = pager;
    this.relativeProductList = relativeProductList;
    this.tabLayout = tabLayout;
    this.userActivatePb = userActivatePb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. Attaching
    // is done manually afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.new_fragment_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentMyOrderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.layout_empty;
      // Typed as View, so this only checks that some view carries this id; any widget type, an
      // included layout root among them, satisfies it.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.pager;
      // The field is an androidx.viewpager ViewPager, not ViewPager2. A view of another type under
      // this id fails the assignment with ClassCastException rather than returning null.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.relative_product_list;
      RelativeLayout relativeProductList = ViewBindings.findChildViewById(rootView, id);
      if (relativeProductList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.userActivate_pb;
      ProgressBar userActivatePb = ViewBindings.findChildViewById(rootView, id);
      if (userActivatePb == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast after all five lookups succeeded.
      return new NewFragmentMyOrderBinding((RelativeLayout) rootView, layoutEmpty, pager,
          relativeProductList, tabLayout, userActivatePb);
    }
    // The id still holds the failed lookup's value, turned into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
