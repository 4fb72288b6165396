/*
 * Binds the offers screen: a RelativeLayout root containing an inner RelativeLayout, a toolbar
 * container with an included back-button toolbar, a tab layout and pager, a fragment frame, a
 * product list container and a progress bar. Either inflate overload builds the layout detached
 * and passes the root to bind. bind finds eight children by ID in a fixed order and returns a
 * binding only when all are present. Each binding holds references into one view tree only.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.eltavik.syaanhclient.R;
import com.google.android.material.tabs.TabLayout;
import com.dravemex.syannahlibrary.databinding.ToolbarWithBackButtonNewBinding;

public final class ActivityViewOffersBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Found by ID among the root's descendants, so it is a separate view from rootView even though
   * both are RelativeLayouts.
   */
  public final RelativeLayout activityViewOffers;

  public final FrameLayout fragmentFrame;

  public final ViewPager pager;

  public final ProgressBar progressBar1;

  public final RelativeLayout relativeProductList;

  public final TabLayout tabLayout;

  /**
   * Nested binding over the included toolbar view rather than the view itself.
   */
  public final ToolbarWithBackButtonNewBinding toolbar;

  public final RelativeLayout toolbarRelative;

  private ActivityViewOffersBinding(RelativeLayout rootView,
      RelativeLayout activityViewOffers, FrameLayout fragmentFrame, ViewPager pager,
      ProgressBar progressBar1, RelativeLayout relativeProductList, TabLayout tabLayout,
      ToolbarWithBackButtonNewBinding toolbar, RelativeLayout toolbarRelative) {
    this.rootView = rootView;
    this.activityViewOffers = activityViewOffers;
    this.fragmentFrame = fragmentFrame;
    this.pager = pager;
    this.progressBar1 = progressBar1;
    this.relativeProductList = relativeProductList;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarRelative = toolbarRelative;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityViewOffersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityViewOffersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind always receives the layout root, not
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityViewOffersBinding bind(View rootView) {
    int id;
    // Each lookup records its ID in id before searching, and a null result breaks out with id
    // still naming that view, which the throw below reports by resource name. For example, a
    // missing tab_layout is reported after the first five checks pass.
    missingId: {
      id = R.id.activity_view_offers;
      RelativeLayout activityViewOffers = ViewBindings.findChildViewById(rootView, id);
      if (activityViewOffers == null) {
        break missingId;
      }

      id = R.id.fragment_frame;
      FrameLayout fragmentFrame = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFrame == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is confirmed present, turning it into the nested binding
      // stored in the toolbar field.
      ToolbarWithBackButtonNewBinding binding_toolbar = ToolbarWithBackButtonNewBinding.bind(toolbar);

      id = R.id.toolbar_relative;
      RelativeLayout toolbarRelative = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRelative == null) {
        break missingId;
      }

      return new ActivityViewOffersBinding((RelativeLayout) rootView, activityViewOffers,
          fragmentFrame, pager, progressBar1, relativeProductList, tabLayout, binding_toolbar,
          toolbarRelative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
