/*
 * Binds the fragment_view_offer_intro layout, whose root is a RelativeLayout, to ten typed final
 * fields for its required views. The inflate overloads create the tree and call bind, which looks
 * up each id in a fixed order. bind stops at the first view it cannot find and throws with that
 * view's resource name; otherwise it passes every view to the private constructor. Nothing is
 * reassigned afterwards, so a binding refers to a single inflated tree for its whole life.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardMyOrderButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class FragmentViewOfferIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ivIntroDesc;

  @NonNull
  public final CustomTextView ivIntroTitle;

  @NonNull
  public final LinearLayout layCompanyRatings;

  /**
   * layout0 is a CardView, while layout1 to layout3 are CustomCardMyOrderButton. bind assigns each
   * id's view to these types, so a view of an incompatible type under one of those ids fails with
   * ClassCastException.
   */
  @NonNull
  public final CardView layout0;

  @NonNull
  public final CustomCardMyOrderButton layout1;

  @NonNull
  public final CustomCardMyOrderButton layout2;

  @NonNull
  public final CustomCardMyOrderButton layout3;

  @NonNull
  public final RatingBar ratingBarOffersDetailsRow;

  @NonNull
  public final CustomTextView tvOfferDetailsCompleteReq;

  @NonNull
  public final CustomTextView tvOfferDetailsCompleteReqCount;

  /**
   * Private so that bind, which has already null-checked every view, is the only way to create an
   * instance.
   */
  private FragmentViewOfferIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ivIntroDesc, @NonNull CustomTextView ivIntroTitle,
      @NonNull LinearLayout layCompanyRatings, @NonNull CardView layout0,
      @NonNull CustomCardMyOrderButton layout1, @NonNull CustomCardMyOrderButton layout2,
      @NonNull CustomCardMyOrderButton layout3, @NonNull RatingBar ratingBarOffersDetailsRow,
      @NonNull CustomTextView tvOfferDetailsCompleteReq,
      @NonNull CustomTextView tvOfferDetailsCompleteReqCount) {
    this.rootView = rootView;
    this.ivIntroDesc = ivIntroDesc;
    this.ivIntroTitle = ivIntroTitle;
    this.layCompanyRatings = layCompanyRatings;
    this.layout0 = layout0;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.ratingBarOffersDetailsRow = ratingBarOffersDetailsRow;
    this.tvOfferDetailsCompleteReq = tvOfferDetailsCompleteReq;
    this.tvOfferDetailsCompleteReqCount = tvOfferDetailsCompleteReqCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no layout params from a container and is left unattached.
   */
  @NonNull
  public static FragmentViewOfferIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewOfferIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. Attachment is the
    // explicit addView below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_view_offer_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewOfferIntroBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step records its id before the lookup, so a break leaves id on the failing view. For
      // example, if layout_2 is absent, ivIntroDesc through layout_1 are found, the break happens
      // at the seventh check, and the last three ids are never searched.
      id = R.id.ivIntroDesc;
      CustomTextView ivIntroDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroDesc == null) {
        break missingId;
      }

      id = R.id.ivIntroTitle;
      CustomTextView ivIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroTitle == null) {
        break missingId;
      }

      id = R.id.layCompanyRatings;
      LinearLayout layCompanyRatings = ViewBindings.findChildViewById(rootView, id);
      if (layCompanyRatings == null) {
        break missingId;
      }

      id = R.id.layout_0;
      CardView layout0 = ViewBindings.findChildViewById(rootView, id);
      if (layout0 == null) {
        break missingId;
      }

      id = R.id.layout_1;
      CustomCardMyOrderButton layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      CustomCardMyOrderButton layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      CustomCardMyOrderButton layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.rating_bar_offers_details_row;
      RatingBar ratingBarOffersDetailsRow = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarOffersDetailsRow == null) {
        break missingId;
      }

      id = R.id.tv_offer_details_complete_req;
      CustomTextView tvOfferDetailsCompleteReq = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDetailsCompleteReq == null) {
        break missingId;
      }

      id = R.id.tv_offer_details_complete_req_count;
      CustomTextView tvOfferDetailsCompleteReqCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDetailsCompleteReqCount == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast needs the root to be a
      // RelativeLayout.
      return new FragmentViewOfferIntroBinding((RelativeLayout) rootView, ivIntroDesc, ivIntroTitle,
          layCompanyRatings, layout0, layout1, layout2, layout3, ratingBarOffersDetailsRow,
          tvOfferDetailsCompleteReq, tvOfferDetailsCompleteReqCount);
    }
    // The int id is turned into its package:type/entry name so the exception message names the
    // view, such as one ending in id/layout_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
