/*
 * Binds the views of the activity_rate_service layout to final fields, so callers can reach them
 * without looking them up again. Both inflate overloads inflate the layout, attach it to a parent
 * only if asked, and pass the result to bind. bind looks up each required child by id and wraps
 * the toolbar include in its own binding object. It calls the private constructor only after every
 * lookup succeeds. The root view must be a RelativeLayout, and the first id that cannot be found
 * stops binding with an exception that names that id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.google.android.material.tabs.TabLayout;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.custom.NonSwipeableViewPager;
import com.dravemex.syannahlibrary.databinding.ToolbarWithNameOnlyNewBinding;

public final class ActivityRateServiceBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is reached only through getRoot, and bind
   * fills it by casting the view it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final LinearLayout layDetails;

  @NonNull
  public final CardView layoutCompanyLogo;

  @NonNull
  public final ProgressBar pleaseWaitDialogRate;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The toolbar id marks an included layout, so this field holds a nested binding rather than a
   * single view, and the toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarWithNameOnlyNewBinding toolbar;

  @NonNull
  public final CustomTextView tvCompanyType;

  @NonNull
  public final CustomCardButton tvContinue;

  @NonNull
  public final CustomTextView txtOrderNo;

  @NonNull
  public final CustomTextView txtServiceName;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * Private, so every instance comes from bind, which only calls it after all arguments have been
   * found.
   */
  private ActivityRateServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgService, @NonNull LinearLayout layDetails,
      @NonNull CardView layoutCompanyLogo, @NonNull ProgressBar pleaseWaitDialogRate,
      @NonNull TabLayout tabLayout, @NonNull ToolbarWithNameOnlyNewBinding toolbar,
      @NonNull CustomTextView tvCompanyType, @NonNull CustomCardButton tvContinue,
      @NonNull CustomTextView txtOrderNo, @NonNull CustomTextView txtServiceName,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.imgService = imgService;
    this.layDetails = layDetails;
    this.layoutCompanyLogo = layoutCompanyLogo;
    this.pleaseWaitDialogRate = pleaseWaitDialogRate;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvCompanyType = tvCompanyType;
    this.tvContinue = tvContinue;
    this.txtOrderNo = txtOrderNo;
    this.txtServiceName = txtServiceName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not resolved against any container and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflation never attaches the view by
    // itself. The parent is still passed so that the root's layout attributes become layout
    // parameters that suit it.
    View root = inflater.inflate(R.layout.activity_rate_service, parent, false);
    // Attaching is done by hand with addView, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so when a break fires it still holds the id that failed. The
    // lookup order therefore decides which id is reported when several views are missing.
    missingId: {
      id = R.id.imgService;
      ImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.layDetails;
      LinearLayout layDetails = ViewBindings.findChildViewById(rootView, id);
      if (layDetails == null) {
        break missingId;
      }

      id = R.id.layoutCompanyLogo;
      CardView layoutCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyLogo == null) {
        break missingId;
      }

      id = R.id.please_wait_dialog_rate;
      ProgressBar pleaseWaitDialogRate = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitDialogRate == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because the id belongs to an included layout. Its children are then
      // bound by the toolbar binding's own bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithNameOnlyNewBinding binding_toolbar = ToolbarWithNameOnlyNewBinding.bind(toolbar);

      id = R.id.tv_company_type;
      CustomTextView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      CustomCardButton tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.txtOrderNo;
      CustomTextView txtOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNo == null) {
        break missingId;
      }

      id = R.id.txtServiceName;
      CustomTextView txtServiceName = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout. Any other view type fails here
      // with a ClassCastException, even if every child was found.
      return new ActivityRateServiceBinding((RelativeLayout) rootView, imgService, layDetails,
          layoutCompanyLogo, pleaseWaitDialogRate, tabLayout, binding_toolbar, tvCompanyType,
          tvContinue, txtOrderNo, txtServiceName, viewPager);
    }
    // Reached only through a break. For example, if imgService is found but layDetails is not, id
    // still equals R.id.layDetails and the message ends with a resource name of the form
    // package:id/layDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
