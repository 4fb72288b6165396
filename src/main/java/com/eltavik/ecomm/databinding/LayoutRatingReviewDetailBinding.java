/*
 * Binds the layout R.layout.layout_rating_review_detail, whose root is a LinearLayout, to sixteen
 * typed child references. These are one LinearLayout, four StepProgressBarView and five
 * RoundedHorizontalProgressBar bars, a RelativeLayout, two RecyclerViews and three text views.
 * Both inflate overloads build the tree and pass its root to bind. bind resolves the ids one after
 * another and stops at the first one that is absent, throwing with that id's resource name. Only
 * the presence of each view is checked; callers fill the bars, lists and labels themselves after
 * they get the binding.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;
import com.eltavik.ecomm.other.horizontalProgress.RoundedHorizontalProgressBar;
import com.eltavik.ecomm.other.horizontalProgress.StepProgressBarView;

public final class LayoutRatingReviewDetailBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutProductRating;

  /**
   * The four StepProgressBarView fields are filled from the ids rb_rating_all1 to rb_rating_all4,
   * in that numeric order.
   */
  @NonNull
  public final StepProgressBarView rbRatingAll1;

  @NonNull
  public final StepProgressBarView rbRatingAll2;

  @NonNull
  public final StepProgressBarView rbRatingAll3;

  @NonNull
  public final StepProgressBarView rbRatingAll4;

  /**
   * The five RoundedHorizontalProgressBar fields map to rb_rating_avarage1 to rb_rating_avarage5;
   * each field name mirrors its id's spelling.
   */
  @NonNull
  public final RoundedHorizontalProgressBar rbRatingAvarage1;

  @NonNull
  public final RoundedHorizontalProgressBar rbRatingAvarage2;

  @NonNull
  public final RoundedHorizontalProgressBar rbRatingAvarage3;

  @NonNull
  public final RoundedHorizontalProgressBar rbRatingAvarage4;

  @NonNull
  public final RoundedHorizontalProgressBar rbRatingAvarage5;

  @NonNull
  public final RelativeLayout rlImageVideosLayout;

  @NonNull
  public final RecyclerView rvImagesList;

  @NonNull
  public final RecyclerView rvRating;

  @NonNull
  public final ShopCustomTextView tvRatingSeeAll;

  @NonNull
  public final ShopCustomTextView tvRatingTotal;

  @NonNull
  public final ShopCustomTextView tvRatingTotalOutof;

  /**
   * Takes the seventeen views in the order bind finds them, root first. Any change to the field
   * list has to be matched here and at the constructor call in bind.
   */
  private LayoutRatingReviewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutProductRating, @NonNull StepProgressBarView rbRatingAll1,
      @NonNull StepProgressBarView rbRatingAll2, @NonNull StepProgressBarView rbRatingAll3,
      @NonNull StepProgressBarView rbRatingAll4,
      @NonNull RoundedHorizontalProgressBar rbRatingAvarage1,
      @NonNull RoundedHorizontalProgressBar rbRatingAvarage2,
      @NonNull RoundedHorizontalProgressBar rbRatingAvarage3,
      @NonNull RoundedHorizontalProgressBar rbRatingAvarage4,
      @NonNull RoundedHorizontalProgressBar rbRatingAvarage5,
      @NonNull RelativeLayout rlImageVideosLayout, @NonNull RecyclerView rvImagesList,
      @NonNull RecyclerView rvRating, @NonNull ShopCustomTextView tvRatingSeeAll,
      @NonNull ShopCustomTextView tvRatingTotal, @NonNull ShopCustomTextView tvRatingTotalOutof) {
    this.rootView = rootView;
    this.layoutProductRating = layoutProductRating;
    this.rbRatingAll1 = rbRatingAll1;
    this.rbRatingAll2 = rbRatingAll2;
    this.rbRatingAll3 = rbRatingAll3;
    this.rbRatingAll4 = rbRatingAll4;
    this.rbRatingAvarage1 = rbRatingAvarage1;
    this.rbRatingAvarage2 = rbRatingAvarage2;
    this.rbRatingAvarage3 = rbRatingAvarage3;
    this.rbRatingAvarage4 = rbRatingAvarage4;
    this.rbRatingAvarage5 = rbRatingAvarage5;
    this.rlImageVideosLayout = rlImageVideosLayout;
    this.rvImagesList = rvImagesList;
    this.rvRating = rvRating;
    this.tvRatingSeeAll = tvRatingSeeAll;
    this.tvRatingTotal = tvRatingTotal;
    this.tvRatingTotalOutof = tvRatingTotalOutof;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the inflated root instead of
    // parent; parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.layout_rating_review_detail, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingReviewDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom in field order. When several ids are missing, the exception
      // reports only the first of them in this sequence, not every missing one.
      id = R.id.layoutProductRating;
      LinearLayout layoutProductRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductRating == null) {
        break missingId;
      }

      id = R.id.rb_rating_all1;
      StepProgressBarView rbRatingAll1 = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingAll1 == null) {
        break missingId;
      }

      id = R.id.rb_rating_all2;
      StepProgressBarView rbRatingAll2 = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingAll2 == null) {
        break missingId;
      }

      id = R.id.rb_rating_all3;
      StepProgressBarView rbRatingAll3 = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingAll3 == null) {
        break missingId;
      }

      id = R.id.rb_rating_all4;
      StepProgressBarView rbRatingAll4 = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingAll4 == null) {
        break missingId;
      }

      // The five average bars are resolved from here. A layout that holds only four of them fails
      // at R.id.rb_rating_avarage5 even though the earlier ones were found.
      id = R.id.rb_rating_avarage1;
      RoundedHorizontalProgressBar rbRatingAvarage1 = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingAvarage1 == null) {
        break missingId;
      }

      id = R.id.rb_rating_avarage2;
      RoundedHorizontalProgressBar rbRatingAvarage2 = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingAvarage2 == null) {
        break missingId;
      }

      id = R.id.rb_rating_avarage3;
      RoundedHorizontalProgressBar rbRatingAvarage3 = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingAvarage3 == null) {
        break missingId;
      }

      id = R.id.rb_rating_avarage4;
      RoundedHorizontalProgressBar rbRatingAvarage4 = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingAvarage4 == null) {
        break missingId;
      }

      id = R.id.rb_rating_avarage5;
      RoundedHorizontalProgressBar rbRatingAvarage5 = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingAvarage5 == null) {
        break missingId;
      }

      id = R.id.rl_image_videos_layout;
      RelativeLayout rlImageVideosLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlImageVideosLayout == null) {
        break missingId;
      }

      id = R.id.rvImagesList;
      RecyclerView rvImagesList = ViewBindings.findChildViewById(rootView, id);
      if (rvImagesList == null) {
        break missingId;
      }

      id = R.id.rvRating;
      RecyclerView rvRating = ViewBindings.findChildViewById(rootView, id);
      if (rvRating == null) {
        break missingId;
      }

      id = R.id.tvRatingSeeAll;
      ShopCustomTextView tvRatingSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingSeeAll == null) {
        break missingId;
      }

      id = R.id.tvRatingTotal;
      ShopCustomTextView tvRatingTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTotal == null) {
        break missingId;
      }

      id = R.id.tvRatingTotalOutof;
      ShopCustomTextView tvRatingTotalOutof = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTotalOutof == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the cast assumes the layout root is
      // a LinearLayout and throws ClassCastException otherwise.
      return new LayoutRatingReviewDetailBinding((LinearLayout) rootView, layoutProductRating,
          rbRatingAll1, rbRatingAll2, rbRatingAll3, rbRatingAll4, rbRatingAvarage1, rbRatingAvarage2,
          rbRatingAvarage3, rbRatingAvarage4, rbRatingAvarage5, rlImageVideosLayout, rvImagesList,
          rvRating, tvRatingSeeAll, tvRatingTotal, tvRatingTotalOutof);
    }
    // For example, if the first twelve lookups succeed and rvRating is absent, id is R.id.rvRating
    // here and the message gives its name in package:id/rvRating form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name reports the missing view at bind time, so
    // no binding with an unset @NonNull field is ever handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
