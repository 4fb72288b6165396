/*
 * Collects the views of the activity_intro_catgory layout under its RelativeLayout root. These are
 * a ViewPager image slider with a line indicator, title, description and review-count text, four
 * LinearLayouts and four RecyclerViews, a nested scroll view, a send button and a progress bar.
 * Instances come only from bind, reached directly or through either inflate overload. bind checks
 * seventeen child ids in a fixed order and builds the binding only when all are present, so every
 * public field is non-null once an instance exists.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.custom.LinePageIndicator;

public final class ActivityIntroCatgoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar dialogProgressbar;

  /**
   * Typed LinePageIndicator here, while the fullscreen binding reads the same R.id.indicator as a
   * CirclePageIndicator. Each lookup is resolved within its own tree, so the two can differ in
   * type.
   */
  @NonNull
  public final LinePageIndicator indicator;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llPromises;

  @NonNull
  public final LinearLayout llReviews;

  @NonNull
  public final LinearLayout llSubcat;

  @NonNull
  public final LinearLayout llWorks;

  @NonNull
  public final RecyclerView rvPromises;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final RecyclerView rvSubcat;

  @NonNull
  public final RecyclerView rvWorks;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomCardButton sendBtn;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView txtTopReviewCount;

  @NonNull
  public final ViewPager vpImageslider;

  /**
   * The parameters arrive in the order bind finds the views. Several share a type (four
   * LinearLayouts, four RecyclerViews, three CustomTextViews), so swapping two same-typed
   * arguments would compile but wire the wrong view to a field.
   */
  private ActivityIntroCatgoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar dialogProgressbar, @NonNull LinePageIndicator indicator,
      @NonNull ImageView ivImage, @NonNull LinearLayout llPromises,
      @NonNull LinearLayout llReviews, @NonNull LinearLayout llSubcat,
      @NonNull LinearLayout llWorks, @NonNull RecyclerView rvPromises,
      @NonNull RecyclerView rvReviews, @NonNull RecyclerView rvSubcat, @NonNull RecyclerView rvWorks,
      @NonNull NestedScrollView scrollView, @NonNull CustomCardButton sendBtn,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView txtTopReviewCount, @NonNull ViewPager vpImageslider) {
    this.rootView = rootView;
    this.dialogProgressbar = dialogProgressbar;
    this.indicator = indicator;
    this.ivImage = ivImage;
    this.llPromises = llPromises;
    this.llReviews = llReviews;
    this.llSubcat = llSubcat;
    this.llWorks = llWorks;
    this.rvPromises = rvPromises;
    this.rvReviews = rvReviews;
    this.rvSubcat = rvSubcat;
    this.rvWorks = rvWorks;
    this.scrollView = scrollView;
    this.sendBtn = sendBtn;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.txtTopReviewCount = txtTopReviewCount;
    this.vpImageslider = vpImageslider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroCatgoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroCatgoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the layout is inflated without attaching, so bind always gets the
    // layout's own root. parent, when given, only supplies layout params before the optional
    // addView.
    View root = inflater.inflate(R.layout.activity_intro_catgory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroCatgoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The checks run in declaration order, so when several views are missing only the first in
    // this order is reported. A layout lacking both dialog_progressbar and tv_title yields a
    // message about dialog_progressbar.
    missingId: {
      id = R.id.dialog_progressbar;
      // findChildViewById returns null, rather than throwing, when no view under rootView has this
      // id. Each null check below relies on that.
      ProgressBar dialogProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressbar == null) {
        break missingId;
      }

      id = R.id.indicator;
      // findChildViewById is generic, so the value is cast to LinePageIndicator at this
      // assignment. A view of another type under this id therefore fails here with
      // ClassCastException, not at the null check.
      LinePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_promises;
      LinearLayout llPromises = ViewBindings.findChildViewById(rootView, id);
      if (llPromises == null) {
        break missingId;
      }

      id = R.id.ll_reviews;
      LinearLayout llReviews = ViewBindings.findChildViewById(rootView, id);
      if (llReviews == null) {
        break missingId;
      }

      id = R.id.ll_subcat;
      LinearLayout llSubcat = ViewBindings.findChildViewById(rootView, id);
      if (llSubcat == null) {
        break missingId;
      }

      id = R.id.ll_works;
      LinearLayout llWorks = ViewBindings.findChildViewById(rootView, id);
      if (llWorks == null) {
        break missingId;
      }

      id = R.id.rv_promises;
      RecyclerView rvPromises = ViewBindings.findChildViewById(rootView, id);
      if (rvPromises == null) {
        break missingId;
      }

      id = R.id.rv_reviews;
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.rv_subcat;
      RecyclerView rvSubcat = ViewBindings.findChildViewById(rootView, id);
      if (rvSubcat == null) {
        break missingId;
      }

      id = R.id.rv_works;
      RecyclerView rvWorks = ViewBindings.findChildViewById(rootView, id);
      if (rvWorks == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // scrollView is a descendant found by id, not the root. The root is exposed only through
      // getRoot.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_btn;
      CustomCardButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_top_review_count;
      CustomTextView txtTopReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTopReviewCount == null) {
        break missingId;
      }

      id = R.id.vp_imageslider;
      ViewPager vpImageslider = ViewBindings.findChildViewById(rootView, id);
      if (vpImageslider == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, so a tree with another root type passes all
      // seventeen lookups and then fails with ClassCastException. The arguments follow the
      // constructor's order, not the layout's order.
      return new ActivityIntroCatgoryBinding((RelativeLayout) rootView, dialogProgressbar,
          indicator, ivImage, llPromises, llReviews, llSubcat, llWorks, rvPromises, rvReviews,
          rvSubcat, rvWorks, scrollView, sendBtn, tvDesc, tvTitle, txtTopReviewCount,
          vpImageslider);
    }
    // This is reached only through a break, so id names the check that failed. The message carries
    // the resource name, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
