/*
 * Binds the home page section layout. It holds a title row, an auto-scrolling pager with a dots
 * indicator, a RecyclerView, a progress bar, two spacer views and several ShopCustomTextView
 * labels, all under a RelativeLayout root. inflate creates the tree and passes it to bind. bind
 * looks up sixteen children in a fixed sequence and throws on the first one absent. The root is
 * stored twice, as rootView and as mainLayout.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;
import com.eltavik.ecomm.other.scroller.AutoScrollViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class LayoutHomePageRecycleviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final ImageView ivTitleImage;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutPager;

  @NonNull
  public final LinearLayout layoutTextTitle;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * Not looked up by id; it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final AutoScrollViewPager pager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleviewHomePage;

  /**
   * Typed as a plain View, so any view carrying the spacer id satisfies the lookup.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final View spacer1;

  @NonNull
  public final ShopCustomTextView tvMessage;

  @NonNull
  public final ShopCustomTextView tvNewtag;

  @NonNull
  public final ShopCustomTextView tvSeemore;

  @NonNull
  public final ShopCustomTextView tvTitle;

  /**
   * Several parameters share a type, such as the four ShopCustomTextView labels. Swapping two of
   * them in a call would still compile but would give the fields the wrong views, so callers must
   * keep this order.
   */
  private LayoutHomePageRecycleviewBinding(@NonNull RelativeLayout rootView,
      @NonNull DotsIndicator indicator, @NonNull ImageView ivTitleImage,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout layoutPager,
      @NonNull LinearLayout layoutTextTitle, @NonNull RelativeLayout layoutTitle,
      @NonNull RelativeLayout mainLayout, @NonNull AutoScrollViewPager pager,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycleviewHomePage,
      @NonNull View spacer, @NonNull View spacer1, @NonNull ShopCustomTextView tvMessage,
      @NonNull ShopCustomTextView tvNewtag, @NonNull ShopCustomTextView tvSeemore,
      @NonNull ShopCustomTextView tvTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivTitleImage = ivTitleImage;
    this.layoutContent = layoutContent;
    this.layoutPager = layoutPager;
    this.layoutTextTitle = layoutTextTitle;
    this.layoutTitle = layoutTitle;
    this.mainLayout = mainLayout;
    this.pager = pager;
    this.progressBar = progressBar;
    this.recycleviewHomePage = recycleviewHomePage;
    this.spacer = spacer;
    this.spacer1 = spacer1;
    this.tvMessage = tvMessage;
    this.tvNewtag = tvNewtag;
    this.tvSeemore = tvSeemore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePageRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePageRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for the root's layout params; the root is added to parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_page_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePageRecycleviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported in the exception.
    int id;
    missingId: {
      // The check order decides the error. For instance, if both indicator and tv_title are
      // absent, indicator is reported because it comes first.
      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivTitleImage;
      ImageView ivTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleImage == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutPager;
      LinearLayout layoutPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutPager == null) {
        break missingId;
      }

      id = R.id.layoutTextTitle;
      LinearLayout layoutTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextTitle == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The cast sits between the layout_title and pager checks. A wrong root type therefore
      // raises ClassCastException only if the first six lookups succeeded, and otherwise raises
      // the NullPointerException.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.pager;
      AutoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycleview_home_page;
      RecyclerView recycleviewHomePage = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewHomePage == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.spacer1;
      View spacer1 = ViewBindings.findChildViewById(rootView, id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.tv_message;
      ShopCustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_newtag;
      ShopCustomTextView tvNewtag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewtag == null) {
        break missingId;
      }

      id = R.id.tv_seemore;
      ShopCustomTextView tvSeemore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeemore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShopCustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument and layoutMain fills mainLayout, so both
      // refer to one view. The remaining arguments follow the constructor's parameter order.
      return new LayoutHomePageRecycleviewBinding((RelativeLayout) rootView, indicator, ivTitleImage,
          layoutContent, layoutPager, layoutTextTitle, layoutTitle, layoutMain, pager, progressBar,
          recycleviewHomePage, spacer, spacer1, tvMessage, tvNewtag, tvSeemore, tvTitle);
    }
    // id is left at the value whose lookup failed, because each break follows directly after its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
