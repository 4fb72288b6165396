/*
 * Gives typed access to the views of the rate_details_row_new layout. The two inflate methods
 * build the view tree and pass its root to bind. bind looks up each required child by ID and
 * passes the root plus twelve children to the private constructor. An instance therefore exists
 * only when every lookup succeeded, so none of its fields is ever null. Callers read the views as
 * final fields instead of repeating findViewById calls.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class RateDetailsRowNewBinding implements ViewBinding {
  /**
   * Root of the row. getRoot returns it, and the final cast in bind guarantees it is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView categoryValue;

  @NonNull
  public final ImageView ivRateDetailsRow;

  @NonNull
  public final LinearLayout layoutServiceCategory;

  @NonNull
  public final LinearLayout layoutSubcategory;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout linImage;

  @NonNull
  public final RatingBar ratingBarRateDetailsRow;

  @NonNull
  public final CustomTextView tvRateDetailsDate;

  @NonNull
  public final CustomTextView tvRateDetailsDis;

  @NonNull
  public final CustomTextView tvServiceName;

  @NonNull
  public final CustomTextView txtRateDone;

  @NonNull
  public final CustomTextView txtSubcategory;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * after all twelve lookups returned non-null views.
   */
  private RateDetailsRowNewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView categoryValue, @NonNull ImageView ivRateDetailsRow,
      @NonNull LinearLayout layoutServiceCategory, @NonNull LinearLayout layoutSubcategory,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout linImage,
      @NonNull RatingBar ratingBarRateDetailsRow, @NonNull CustomTextView tvRateDetailsDate,
      @NonNull CustomTextView tvRateDetailsDis, @NonNull CustomTextView tvServiceName,
      @NonNull CustomTextView txtRateDone, @NonNull CustomTextView txtSubcategory) {
    this.rootView = rootView;
    this.categoryValue = categoryValue;
    this.ivRateDetailsRow = ivRateDetailsRow;
    this.layoutServiceCategory = layoutServiceCategory;
    this.layoutSubcategory = layoutSubcategory;
    this.layoutTop = layoutTop;
    this.linImage = linImage;
    this.ratingBarRateDetailsRow = ratingBarRateDetailsRow;
    this.tvRateDetailsDate = tvRateDetailsDate;
    this.tvRateDetailsDis = tvRateDetailsDis;
    this.tvServiceName = tvServiceName;
    this.txtRateDone = txtRateDone;
    this.txtSubcategory = txtSubcategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDetailsRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDetailsRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach forced to false lets the inflater build layout params for the
    // root from the parent's type without adding it yet. Attaching is done by hand below, so bind
    // runs on the same root either way.
    View root = inflater.inflate(R.layout.rate_details_row_new, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDetailsRowNewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the lookup that failed.
    int id;
    // Each failed lookup breaks to the throw after this block, and reaching the return means all
    // twelve were found. Lookups run in a fixed order and stop at the first miss. If both
    // tv_service_name and txt_subcategory are absent, only tv_service_name is reported.
    missingId: {
      id = R.id.category_value;
      CustomTextView categoryValue = ViewBindings.findChildViewById(rootView, id);
      if (categoryValue == null) {
        break missingId;
      }

      id = R.id.iv_rate_details_row;
      ImageView ivRateDetailsRow = ViewBindings.findChildViewById(rootView, id);
      if (ivRateDetailsRow == null) {
        break missingId;
      }

      id = R.id.layout_service_category;
      LinearLayout layoutServiceCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceCategory == null) {
        break missingId;
      }

      id = R.id.layout_subcategory;
      LinearLayout layoutSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubcategory == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.lin_image;
      LinearLayout linImage = ViewBindings.findChildViewById(rootView, id);
      if (linImage == null) {
        break missingId;
      }

      id = R.id.rating_bar_rate_details_row;
      RatingBar ratingBarRateDetailsRow = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarRateDetailsRow == null) {
        break missingId;
      }

      id = R.id.tv_rate_details_date;
      CustomTextView tvRateDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDetailsDate == null) {
        break missingId;
      }

      id = R.id.tv_rate_details_dis;
      CustomTextView tvRateDetailsDis = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDetailsDis == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      CustomTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.txtRateDone;
      CustomTextView txtRateDone = ViewBindings.findChildViewById(rootView, id);
      if (txtRateDone == null) {
        break missingId;
      }

      id = R.id.txt_subcategory;
      CustomTextView txtSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (txtSubcategory == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new RateDetailsRowNewBinding((LinearLayout) rootView, categoryValue, ivRateDetailsRow,
          layoutServiceCategory, layoutSubcategory, layoutTop, linImage, ratingBarRateDetailsRow,
          tvRateDetailsDate, tvRateDetailsDis, tvServiceName, txtRateDone, txtSubcategory);
    }
    // getResourceName turns the integer ID into its full package:type/name string, so the message
    // shows a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so a layout lacking a required
    // view fails while binding, not later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
