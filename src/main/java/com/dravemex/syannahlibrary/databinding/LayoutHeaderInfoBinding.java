/*
 * Binds the layout_header_info layout to typed fields. It covers a provider image inside a card,
 * several text views, a rating bar and the nested layouts around them. The inflate overloads build
 * the tree and pass its root to bind. bind resolves ten child ids in a fixed order and then treats
 * the root itself as vhlHeader. The resulting binding gives callers every view in the header
 * through one object and holds no other state.
 */
package com.dravemex.syannahlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravemex.syannahlibrary.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class LayoutHeaderInfoBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; vhlHeader refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProvider;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final LinearLayout offerInfo;

  @NonNull
  public final RatingBar ratingBarOffersDetailsRow;

  @NonNull
  public final CustomTextView tvCompanyType;

  @NonNull
  public final CustomTextView tvRateValue;

  @NonNull
  public final TextView txtNoOfReview;

  @NonNull
  public final CustomTextView txtProviderName;

  @NonNull
  public final TextView txtViewRatting;

  /**
   * The root view exposed under its own name rather than a child; bind assigns it by casting the
   * root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout vhlHeader;

  private LayoutHeaderInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgProvider,
      @NonNull CardView ivCard, @NonNull LinearLayout layTop, @NonNull LinearLayout offerInfo,
      @NonNull RatingBar ratingBarOffersDetailsRow, @NonNull CustomTextView tvCompanyType,
      @NonNull CustomTextView tvRateValue, @NonNull TextView txtNoOfReview,
      @NonNull CustomTextView txtProviderName, @NonNull TextView txtViewRatting,
      @NonNull LinearLayout vhlHeader) {
    this.rootView = rootView;
    this.imgProvider = imgProvider;
    this.ivCard = ivCard;
    this.layTop = layTop;
    this.offerInfo = offerInfo;
    this.ratingBarOffersDetailsRow = ratingBarOffersDetailsRow;
    this.tvCompanyType = tvCompanyType;
    this.tvRateValue = tvRateValue;
    this.txtNoOfReview = txtNoOfReview;
    this.txtProviderName = txtProviderName;
    this.txtViewRatting = txtViewRatting;
    this.vhlHeader = vhlHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a container if the header
    // is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the root to parent. The optional addView below does
    // that, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Ten lookups run in this order, from img_provider through txt_view_ratting. Each one stores
    // its id before searching, so a break leaves the failing id behind for the error message.
    missingId: {
      id = R.id.img_provider;
      ImageView imgProvider = ViewBindings.findChildViewById(rootView, id);
      if (imgProvider == null) {
        break missingId;
      }

      id = R.id.iv_card;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.layTop;
      LinearLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.offer_info;
      LinearLayout offerInfo = ViewBindings.findChildViewById(rootView, id);
      if (offerInfo == null) {
        break missingId;
      }

      id = R.id.rating_bar_offers_details_row;
      RatingBar ratingBarOffersDetailsRow = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarOffersDetailsRow == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      CustomTextView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_rate_value;
      CustomTextView tvRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRateValue == null) {
        break missingId;
      }

      id = R.id.txt_no_of_review;
      TextView txtNoOfReview = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOfReview == null) {
        break missingId;
      }

      id = R.id.txt_provider_name;
      CustomTextView txtProviderName = ViewBindings.findChildViewById(rootView, id);
      if (txtProviderName == null) {
        break missingId;
      }

      id = R.id.txt_view_ratting;
      TextView txtViewRatting = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRatting == null) {
        break missingId;
      }

      // Runs only after all ten children are found. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout vhlHeader = (LinearLayout) rootView;

      // The root is passed twice, as rootView and as vhlHeader, so both fields refer to the same
      // view.
      return new LayoutHeaderInfoBinding((LinearLayout) rootView, imgProvider, ivCard, layTop,
          offerInfo, ratingBarOffersDetailsRow, tvCompanyType, tvRateValue, txtNoOfReview,
          txtProviderName, txtViewRatting, vhlHeader);
    }
    // For example, if every view up to rating_bar_offers_details_row exists but tv_company_type
    // does not, id holds R.id.tv_company_type and the message names it. No later lookup runs after
    // that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
