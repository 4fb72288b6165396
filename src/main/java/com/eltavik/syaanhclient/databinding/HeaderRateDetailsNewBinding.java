/*
 * Wraps the header_rate_details_new layout and exposes its views as typed fields. The root is a
 * RelativeLayout that holds a CardView, an ImageView, a LinearLayout, a RatingBar and three
 * CustomTextView children. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds all seven children by id before it calls the private constructor, so a returned
 * binding has every field set. If a child is missing, bind throws a NullPointerException naming
 * the first absent id instead of returning.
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

public final class HeaderRateDetailsNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to RelativeLayout, so bind fails with
   * ClassCastException for any other root type.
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
   * Private, so bind is the only way to create an instance, and every argument has already been
   * found and checked for null.
   */
  private HeaderRateDetailsNewBinding(@NonNull RelativeLayout rootView, @NonNull CardView ivCard,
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
  public static HeaderRateDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRateDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent. The parent here only supplies layout params, and the add is done by hand so that
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.header_rate_details_new, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRateDetailsNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks past the return to the throw, with id still holding the id that was
    // not found. Views are checked in field order, so the first gap is the one reported.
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

      return new HeaderRateDetailsNewBinding((RelativeLayout) rootView, ivCard, ivOffersDetailsUser,
          offerInfo, ratingBarOffersDetailsRow, tvCompanyType, tvOffersDetailsTitle, tvRateValue);
    }
    // Turns the int id into its full resource name. For example, if only the rating bar is
    // missing, the message ends in id/rating_bar_offers_details_row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
