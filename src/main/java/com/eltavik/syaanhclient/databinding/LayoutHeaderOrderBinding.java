/*
 * Holds typed references to the views of the layout_header_order layout, so callers reach them
 * without looking each one up again. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by id, stops at the first one that is absent and
 * throws an exception naming it. Otherwise it hands all seven children to the private constructor,
 * and getRoot returns the RelativeLayout root.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class LayoutHeaderOrderBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so a root of any other type fails there
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivOffersDetailsUser;

  @NonNull
  public final LinearLayout offerInfo;

  @NonNull
  public final RatingBar ratingBarOffersDetailsRow;

  @NonNull
  public final CustomTextView tvCompanyType;

  @NonNull
  public final CustomTextView tvOffersDetailsTitle;

  @NonNull
  public final CustomTextView tvRateValue;

  /**
   * Private, so bind is the only way to build an instance and every field refers to a view that
   * was actually found.
   */
  private LayoutHeaderOrderBinding(@NonNull RelativeLayout rootView, @NonNull CardView ivCard,
      @NonNull ImageView ivOffersDetailsUser, @NonNull LinearLayout offerInfo,
      @NonNull RatingBar ratingBarOffersDetailsRow, @NonNull CustomTextView tvCompanyType,
      @NonNull CustomTextView tvOffersDetailsTitle, @NonNull CustomTextView tvRateValue) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivOffersDetailsUser = ivOffersDetailsUser;
    this.offerInfo = offerInfo;
    this.ratingBarOffersDetailsRow = ratingBarOffersDetailsRow;
    this.tvCompanyType = tvCompanyType;
    this.tvOffersDetailsTitle = tvOffersDetailsTitle;
    this.tvRateValue = tvRateValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from the parent while leaving the attaching to the step below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_header_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that was not
    // found. Example: if iv_card is found but iv_offers_details_user is not, id equals
    // R.id.iv_offers_details_user at the break, later ids are never searched, and the exception
    // names that view.
    missingId: {
      id = R.id.iv_card;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_offers_details_user;
      ImageView ivOffersDetailsUser = ViewBindings.findChildViewById(rootView, id);
      if (ivOffersDetailsUser == null) {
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

      id = R.id.tv_offers_details_title;
      CustomTextView tvOffersDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_rate_value;
      CustomTextView tvRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRateValue == null) {
        break missingId;
      }

      return new LayoutHeaderOrderBinding((RelativeLayout) rootView, ivCard, ivOffersDetailsUser,
          offerInfo, ratingBarOffersDetailsRow, tvCompanyType, tvOffersDetailsTitle, tvRateValue);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
