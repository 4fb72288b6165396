/*
 * Wraps one inflated offer-row layout in an object that holds typed references to 36 of its child
 * views plus the root LinearLayout. Callers get an instance from inflate, which inflates
 * R.layout.row_offer_list_new and then calls bind, or from bind directly on a view already
 * inflated from that layout. bind looks up each child by resource ID in a fixed order and passes
 * them all to the private constructor, so a returned binding never has a null field. If any lookup
 * fails, no binding is created and a NullPointerException names the first ID that could not be
 * found.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardMyOrderButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;

/**
 * Every field is final and is set once in the private constructor, so inflate and bind are the
 * only ways to get an instance. A caller can keep one binding and reuse the same view references
 * each time new data is shown.
 */
public final class RowOfferListNewBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the view it is given to LinearLayout before storing
   * it here, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnFeatured;

  @NonNull
  public final CardView cardRating;

  @NonNull
  public final ImageView ivCompanyLogo;

  /**
   * Declared as AppCompatImageView, while the other images are plain ImageView. bind assigns the
   * lookup result to a variable of this type, so the view with this ID must be an
   * AppCompatImageView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final ImageView ivIsRead;

  @NonNull
  public final ImageView ivQuestionOffer;

  @NonNull
  public final CustomCardMyOrderButton layAcceptOffer;

  @NonNull
  public final CustomCardMyOrderButton layComment;

  @NonNull
  public final LinearLayout layCompanyRatings;

  @NonNull
  public final RelativeLayout layCostInfo;

  @NonNull
  public final LinearLayout layDescription;

  @NonNull
  public final LinearLayout layInfo;

  @NonNull
  public final RelativeLayout layIsVisit;

  @NonNull
  public final LinearLayout layPreviousWork;

  @NonNull
  public final LinearLayout layQuestion;

  @NonNull
  public final RelativeLayout layRow1;

  @NonNull
  public final LinearLayout layoutCompany;

  @NonNull
  public final CardView layoutCompanyLogo;

  @NonNull
  public final LinearLayout linDiscount;

  @NonNull
  public final ProgressBar pbCompanyLogo;

  @NonNull
  public final RatingBar rbarCompany;

  /**
   * This field and the next three are RecyclerViews. The binding only stores them and sets no
   * adapter or layout manager, so the user of the binding must supply both before any items
   * appear.
   */
  @NonNull
  public final RecyclerView recBadge;

  @NonNull
  public final RecyclerView recPreviousWork;

  @NonNull
  public final RecyclerView recViewImagesOrder;

  @NonNull
  public final RecyclerView recycleviewOtherInfo;

  @NonNull
  public final CustomTextView tvCompanyName;

  @NonNull
  public final CustomTextView tvCompanyType;

  @NonNull
  public final CustomTextView tvDateTime;

  @NonNull
  public final CustomTextView tvDiscount;

  @NonNull
  public final CustomTextView tvOfferDesc;

  @NonNull
  public final CustomTextView tvOfferQuestion;

  @NonNull
  public final CustomTextView tvOfferType;

  @NonNull
  public final CustomTextView tvReviews;

  @NonNull
  public final CustomTextView tvReviewsCount;

  @NonNull
  public final CustomTextView tvSeePreviousWork;

  @NonNull
  public final CustomTextView tvVisit;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Many parameters
   * share a type (twelve CustomTextView, seven LinearLayout, four RecyclerView), so the compiler
   * cannot catch two of them being swapped. The argument order in bind's call must match this
   * parameter list exactly.
   */
  private RowOfferListNewBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btnFeatured,
      @NonNull CardView cardRating, @NonNull ImageView ivCompanyLogo,
      @NonNull AppCompatImageView ivFavourite, @NonNull ImageView ivIsRead,
      @NonNull ImageView ivQuestionOffer, @NonNull CustomCardMyOrderButton layAcceptOffer,
      @NonNull CustomCardMyOrderButton layComment, @NonNull LinearLayout layCompanyRatings,
      @NonNull RelativeLayout layCostInfo, @NonNull LinearLayout layDescription,
      @NonNull LinearLayout layInfo, @NonNull RelativeLayout layIsVisit,
      @NonNull LinearLayout layPreviousWork, @NonNull LinearLayout layQuestion,
      @NonNull RelativeLayout layRow1, @NonNull LinearLayout layoutCompany,
      @NonNull CardView layoutCompanyLogo, @NonNull LinearLayout linDiscount,
      @NonNull ProgressBar pbCompanyLogo, @NonNull RatingBar rbarCompany,
      @NonNull RecyclerView recBadge, @NonNull RecyclerView recPreviousWork,
      @NonNull RecyclerView recViewImagesOrder, @NonNull RecyclerView recycleviewOtherInfo,
      @NonNull CustomTextView tvCompanyName, @NonNull CustomTextView tvCompanyType,
      @NonNull CustomTextView tvDateTime, @NonNull CustomTextView tvDiscount,
      @NonNull CustomTextView tvOfferDesc, @NonNull CustomTextView tvOfferQuestion,
      @NonNull CustomTextView tvOfferType, @NonNull CustomTextView tvReviews,
      @NonNull CustomTextView tvReviewsCount, @NonNull CustomTextView tvSeePreviousWork,
      @NonNull CustomTextView tvVisit) {
    this.rootView = rootView;
    this.btnFeatured = btnFeatured;
    this.cardRating = cardRating;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivFavourite = ivFavourite;
    this.ivIsRead = ivIsRead;
    this.ivQuestionOffer = ivQuestionOffer;
    this.layAcceptOffer = layAcceptOffer;
    this.layComment = layComment;
    this.layCompanyRatings = layCompanyRatings;
    this.layCostInfo = layCostInfo;
    this.layDescription = layDescription;
    this.layInfo = layInfo;
    this.layIsVisit = layIsVisit;
    this.layPreviousWork = layPreviousWork;
    this.layQuestion = layQuestion;
    this.layRow1 = layRow1;
    this.layoutCompany = layoutCompany;
    this.layoutCompanyLogo = layoutCompanyLogo;
    this.linDiscount = linDiscount;
    this.pbCompanyLogo = pbCompanyLogo;
    this.rbarCompany = rbarCompany;
    this.recBadge = recBadge;
    this.recPreviousWork = recPreviousWork;
    this.recViewImagesOrder = recViewImagesOrder;
    this.recycleviewOtherInfo = recycleviewOtherInfo;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyType = tvCompanyType;
    this.tvDateTime = tvDateTime;
    this.tvDiscount = tvDiscount;
    this.tvOfferDesc = tvOfferDesc;
    this.tvOfferQuestion = tvOfferQuestion;
    this.tvOfferType = tvOfferType;
    this.tvReviews = tvReviews;
    this.tvReviewsCount = tvReviewsCount;
    this.tvSeePreviousWork = tvSeePreviousWork;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build LayoutParams from. The layout_ attributes
   * on the root element are dropped, and the root gets LayoutParams only from whatever container
   * it is later added to.
   */
  @NonNull
  public static RowOfferListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * and a null parent throws NullPointerException there.
   */
  @NonNull
  public static RowOfferListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can turn the root's layout_ attributes into LayoutParams that
    // suit that parent, but always passes false for attaching. Inside a RecyclerView adapter the
    // caller should use inflate(inflater, parent, false), because RecyclerView adds item views
    // itself.
    View root = inflater.inflate(R.layout.row_offer_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding around a view inflated from row_offer_list_new. The first required child that
   * cannot be found aborts the whole call, so callers get either a fully populated binding or an
   * exception, never a partial one.
   */
  @NonNull
  public static RowOfferListNewBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it still holds the ID of the view that was
    // not found, which the error message below relies on.
    int id;
    // Labelled block used as an early exit. Each null check breaks out of it, skipping every later
    // lookup and the constructor call, and lands on the error code after the block.
    missingId: {
      // Lookups run in this fixed order, so when several IDs are missing only the first in the
      // sequence is reported. For example, if both btnFeatured and tv_visit are absent, the
      // message names btnFeatured.
      id = R.id.btnFeatured;
      CustomTextView btnFeatured = ViewBindings.findChildViewById(rootView, id);
      if (btnFeatured == null) {
        break missingId;
      }

      // The resource ID spelling does not always match the field (card_rating feeds cardRating,
      // lin_discount feeds linDiscount, tv_visit feeds tvVisit). The lookup depends only on the
      // R.id constant.
      id = R.id.card_rating;
      CardView cardRating = ViewBindings.findChildViewById(rootView, id);
      if (cardRating == null) {
        break missingId;
      }

      id = R.id.ivCompanyLogo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      AppCompatImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.ivIsRead;
      ImageView ivIsRead = ViewBindings.findChildViewById(rootView, id);
      if (ivIsRead == null) {
        break missingId;
      }

      id = R.id.ivQuestionOffer;
      ImageView ivQuestionOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionOffer == null) {
        break missingId;
      }

      id = R.id.layAcceptOffer;
      CustomCardMyOrderButton layAcceptOffer = ViewBindings.findChildViewById(rootView, id);
      if (layAcceptOffer == null) {
        break missingId;
      }

      id = R.id.layComment;
      CustomCardMyOrderButton layComment = ViewBindings.findChildViewById(rootView, id);
      if (layComment == null) {
        break missingId;
      }

      id = R.id.layCompanyRatings;
      LinearLayout layCompanyRatings = ViewBindings.findChildViewById(rootView, id);
      if (layCompanyRatings == null) {
        break missingId;
      }

      id = R.id.layCostInfo;
      RelativeLayout layCostInfo = ViewBindings.findChildViewById(rootView, id);
      if (layCostInfo == null) {
        break missingId;
      }

      id = R.id.layDescription;
      LinearLayout layDescription = ViewBindings.findChildViewById(rootView, id);
      if (layDescription == null) {
        break missingId;
      }

      id = R.id.layInfo;
      LinearLayout layInfo = ViewBindings.findChildViewById(rootView, id);
      if (layInfo == null) {
        break missingId;
      }

      id = R.id.layIsVisit;
      RelativeLayout layIsVisit = ViewBindings.findChildViewById(rootView, id);
      if (layIsVisit == null) {
        break missingId;
      }

      id = R.id.layPreviousWork;
      LinearLayout layPreviousWork = ViewBindings.findChildViewById(rootView, id);
      if (layPreviousWork == null) {
        break missingId;
      }

      id = R.id.layQuestion;
      LinearLayout layQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layQuestion == null) {
        break missingId;
      }

      id = R.id.layRow1;
      RelativeLayout layRow1 = ViewBindings.findChildViewById(rootView, id);
      if (layRow1 == null) {
        break missingId;
      }

      id = R.id.layoutCompany;
      LinearLayout layoutCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompany == null) {
        break missingId;
      }

      id = R.id.layoutCompanyLogo;
      CardView layoutCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyLogo == null) {
        break missingId;
      }

      id = R.id.lin_discount;
      LinearLayout linDiscount = ViewBindings.findChildViewById(rootView, id);
      if (linDiscount == null) {
        break missingId;
      }

      id = R.id.pbCompanyLogo;
      ProgressBar pbCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (pbCompanyLogo == null) {
        break missingId;
      }

      id = R.id.rbarCompany;
      RatingBar rbarCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbarCompany == null) {
        break missingId;
      }

      id = R.id.recBadge;
      RecyclerView recBadge = ViewBindings.findChildViewById(rootView, id);
      if (recBadge == null) {
        break missingId;
      }

      id = R.id.recPreviousWork;
      RecyclerView recPreviousWork = ViewBindings.findChildViewById(rootView, id);
      if (recPreviousWork == null) {
        break missingId;
      }

      id = R.id.rec_view_images_order;
      RecyclerView recViewImagesOrder = ViewBindings.findChildViewById(rootView, id);
      if (recViewImagesOrder == null) {
        break missingId;
      }

      id = R.id.recycleview_other_info;
      RecyclerView recycleviewOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewOtherInfo == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      CustomTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyType;
      CustomTextView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      CustomTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      CustomTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvOfferDesc;
      CustomTextView tvOfferDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDesc == null) {
        break missingId;
      }

      id = R.id.tvOfferQuestion;
      CustomTextView tvOfferQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferQuestion == null) {
        break missingId;
      }

      id = R.id.tvOfferType;
      CustomTextView tvOfferType = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferType == null) {
        break missingId;
      }

      id = R.id.tvReviews;
      CustomTextView tvReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvReviews == null) {
        break missingId;
      }

      id = R.id.tvReviewsCount;
      CustomTextView tvReviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsCount == null) {
        break missingId;
      }

      id = R.id.tvSeePreviousWork;
      CustomTextView tvSeePreviousWork = ViewBindings.findChildViewById(rootView, id);
      if (tvSeePreviousWork == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      CustomTextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned non-null. The root is cast to LinearLayout here,
      // so a root of any other type makes bind throw ClassCastException even though every child
      // was found.
      return new RowOfferListNewBinding((LinearLayout) rootView, btnFeatured, cardRating,
          ivCompanyLogo, ivFavourite, ivIsRead, ivQuestionOffer, layAcceptOffer, layComment,
          layCompanyRatings, layCostInfo, layDescription, layInfo, layIsVisit, layPreviousWork,
          layQuestion, layRow1, layoutCompany, layoutCompanyLogo, linDiscount, pbCompanyLogo,
          rbarCompany, recBadge, recPreviousWork, recViewImagesOrder, recycleviewOtherInfo,
          tvCompanyName, tvCompanyType, tvDateTime, tvDiscount, tvOfferDesc, tvOfferQuestion,
          tvOfferType, tvReviews, tvReviewsCount, tvSeePreviousWork, tvVisit);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name of the form
    // package:type/entry, so a missing tv_visit gives a message ending in ":id/tv_visit" that can
    // be matched against the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never need to null-check the result of bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
