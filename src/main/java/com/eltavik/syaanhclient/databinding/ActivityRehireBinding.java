/*
 * Binds the views of the activity_rehire layout to final fields for an activity screen. Both
 * inflate overloads inflate the layout, optionally add it to a parent, and hand the root to bind.
 * bind checks seventeen required children one by one under a single labelled block, turns the
 * toolbar include into its own binding, and builds the object only when nothing is missing. The
 * root view must be a RelativeLayout, and a missing view ends binding with an exception that names
 * the id that failed.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.databinding.ToolbarWithBackButtonNewBinding;
import com.dravemex.syannahlibrary.shared.RoundRectCornerImageView;

public final class ActivityRehireBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind fills it by casting, so it is only set when the given
   * view is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final RoundRectCornerImageView imgProvider;

  @NonNull
  public final LinearLayout layCompanyRatings;

  @NonNull
  public final RelativeLayout layInfo;

  @NonNull
  public final CardView layProviderInfo;

  @NonNull
  public final RelativeLayout layoutCompanyLogo;

  @NonNull
  public final CardView llOffersDetailsViewDetails;

  @NonNull
  public final LinearLayout offerInfo;

  /**
   * This field and pleaseWaitDialog are two separate progress bars with their own ids. Each is
   * looked up on its own, so the layout must contain both.
   */
  @NonNull
  public final ProgressBar pbCompanyLogo;

  @NonNull
  public final ProgressBar pleaseWaitDialog;

  @NonNull
  public final RatingBar ratingBarOffersDetailsRow;

  @NonNull
  public final CustomCardButton submitBtn;

  /**
   * Nested binding over the included toolbar layout. Its type differs from the toolbar bindings
   * used by other screens, so the toolbar's children must match that binding.
   */
  @NonNull
  public final ToolbarWithBackButtonNewBinding toolbar;

  @NonNull
  public final CustomTextView tvCompanyType;

  @NonNull
  public final CustomTextView txtCompanyDetails;

  @NonNull
  public final CustomTextView txtNoOfReview;

  @NonNull
  public final CustomTextView txtProviderName;

  /**
   * Parameters follow the same order as the fields and as the call in bind. Several share a type,
   * such as the four CustomTextView views, so swapping two of them would still compile but would
   * give fields the wrong views.
   */
  private ActivityRehireBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContent, @NonNull RoundRectCornerImageView imgProvider,
      @NonNull LinearLayout layCompanyRatings, @NonNull RelativeLayout layInfo,
      @NonNull CardView layProviderInfo, @NonNull RelativeLayout layoutCompanyLogo,
      @NonNull CardView llOffersDetailsViewDetails, @NonNull LinearLayout offerInfo,
      @NonNull ProgressBar pbCompanyLogo, @NonNull ProgressBar pleaseWaitDialog,
      @NonNull RatingBar ratingBarOffersDetailsRow, @NonNull CustomCardButton submitBtn,
      @NonNull ToolbarWithBackButtonNewBinding toolbar, @NonNull CustomTextView tvCompanyType,
      @NonNull CustomTextView txtCompanyDetails, @NonNull CustomTextView txtNoOfReview,
      @NonNull CustomTextView txtProviderName) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.imgProvider = imgProvider;
    this.layCompanyRatings = layCompanyRatings;
    this.layInfo = layInfo;
    this.layProviderInfo = layProviderInfo;
    this.layoutCompanyLogo = layoutCompanyLogo;
    this.llOffersDetailsViewDetails = llOffersDetailsViewDetails;
    this.offerInfo = offerInfo;
    this.pbCompanyLogo = pbCompanyLogo;
    this.pleaseWaitDialog = pleaseWaitDialog;
    this.ratingBarOffersDetailsRow = ratingBarOffersDetailsRow;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.tvCompanyType = tvCompanyType;
    this.txtCompanyDetails = txtCompanyDetails;
    this.txtNoOfReview = txtNoOfReview;
    this.txtProviderName = txtProviderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRehireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller decides where the returned root goes,
    // for example by passing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRehireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, even for a true flag. The parent is still passed so the
    // root receives layout parameters that suit that parent.
    View root = inflater.inflate(R.layout.activity_rehire, parent, false);
    // When the flag is true the parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRehireBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the view that was
    // not found. Views are checked in the order written, and the first one missing wins.
    missingId: {
      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.img_provider;
      RoundRectCornerImageView imgProvider = ViewBindings.findChildViewById(rootView, id);
      if (imgProvider == null) {
        break missingId;
      }

      id = R.id.layCompanyRatings;
      LinearLayout layCompanyRatings = ViewBindings.findChildViewById(rootView, id);
      if (layCompanyRatings == null) {
        break missingId;
      }

      id = R.id.layInfo;
      RelativeLayout layInfo = ViewBindings.findChildViewById(rootView, id);
      if (layInfo == null) {
        break missingId;
      }

      id = R.id.lay_provider_info;
      CardView layProviderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layProviderInfo == null) {
        break missingId;
      }

      id = R.id.layoutCompanyLogo;
      RelativeLayout layoutCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ll_offers_details_view_details;
      CardView llOffersDetailsViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (llOffersDetailsViewDetails == null) {
        break missingId;
      }

      id = R.id.offer_info;
      LinearLayout offerInfo = ViewBindings.findChildViewById(rootView, id);
      if (offerInfo == null) {
        break missingId;
      }

      id = R.id.pbCompanyLogo;
      ProgressBar pbCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (pbCompanyLogo == null) {
        break missingId;
      }

      id = R.id.please_wait_dialog;
      ProgressBar pleaseWaitDialog = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitDialog == null) {
        break missingId;
      }

      id = R.id.rating_bar_offers_details_row;
      RatingBar ratingBarOffersDetailsRow = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarOffersDetailsRow == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      CustomCardButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, since the id names an include rather than a widget of a fixed
      // type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include's own children are checked and bound by the toolbar binding's bind, not by the
      // lookups in this method.
      ToolbarWithBackButtonNewBinding binding_toolbar = ToolbarWithBackButtonNewBinding.bind(toolbar);

      id = R.id.tv_company_type;
      CustomTextView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.txt_company_details;
      CustomTextView txtCompanyDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyDetails == null) {
        break missingId;
      }

      id = R.id.txt_no_of_review;
      CustomTextView txtNoOfReview = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOfReview == null) {
        break missingId;
      }

      id = R.id.txt_provider_name;
      CustomTextView txtProviderName = ViewBindings.findChildViewById(rootView, id);
      if (txtProviderName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have succeeded. The cast then requires a
      // RelativeLayout root, or a ClassCastException is thrown.
      return new ActivityRehireBinding((RelativeLayout) rootView, fragmentContent, imgProvider,
          layCompanyRatings, layInfo, layProviderInfo, layoutCompanyLogo, llOffersDetailsViewDetails,
          offerInfo, pbCompanyLogo, pleaseWaitDialog, ratingBarOffersDetailsRow, submitBtn,
          binding_toolbar, tvCompanyType, txtCompanyDetails, txtNoOfReview, txtProviderName);
    }
    // For example, if every view up to offer_info exists but pbCompanyLogo does not, id equals
    // R.id.pbCompanyLogo and its resource name, of the form package:id/pbCompanyLogo, ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
