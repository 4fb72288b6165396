/*
 * Binds the registration screen: a LinearLayout root with the phone number input, the country code
 * text with its layout and arrow, the register button, footer text, progress views, a card and an
 * included toolbar. The inflate overloads inflate the layout detached and hand its root to bind,
 * which must find all ten children or throw. Nine children are kept as the views found. The
 * toolbar is kept as a nested binding built from the view found under its ID.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.databinding.ToolbarWithNameOnlyNewBinding;

public final class ActivityUserRegisterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CardView cardAmount;

  public final ImageView ivCountryDropdownArrow;

  public final LinearLayout numberCodeLayout;

  public final CustomTextView numberCodeTxt;

  public final CustomEditText numberEdit;

  public final CustomCardButton registerBtn;

  public final RelativeLayout relProgrees;

  public final CustomTextView reportFooter;

  /**
   * Wraps the included toolbar layout; callers reach the toolbar's own child views through this
   * binding's fields.
   */
  public final ToolbarWithNameOnlyNewBinding toolbar;

  public final ProgressBar userRegisterPb;

  private ActivityUserRegisterBinding(LinearLayout rootView, CardView cardAmount,
      ImageView ivCountryDropdownArrow, LinearLayout numberCodeLayout, CustomTextView numberCodeTxt,
      CustomEditText numberEdit, CustomCardButton registerBtn, RelativeLayout relProgrees,
      CustomTextView reportFooter, ToolbarWithNameOnlyNewBinding toolbar,
      ProgressBar userRegisterPb) {
    this.rootView = rootView;
    this.cardAmount = cardAmount;
    this.ivCountryDropdownArrow = ivCountryDropdownArrow;
    this.numberCodeLayout = numberCodeLayout;
    this.numberCodeTxt = numberCodeTxt;
    this.numberEdit = numberEdit;
    this.registerBtn = registerBtn;
    this.relProgrees = relProgrees;
    this.reportFooter = reportFooter;
    this.toolbar = toolbar;
    this.userRegisterPb = userRegisterPb;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout params declared on the XML root are
   * not applied until the view is added somewhere.
   */
  public static ActivityUserRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, since attaching would make it return parent rather than
    // the layout root. A manual addView follows when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserRegisterBinding bind(View rootView) {
    int id;
    // Checks run top to bottom and each one sets id before searching, so the first missing view
    // ends the block with id naming it. For example, a layout lacking register_btn passes the
    // first five checks and the message names register_btn; later views are then never searched.
    missingId: {
      id = R.id.card_amount;
      CardView cardAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardAmount == null) {
        break missingId;
      }

      id = R.id.iv_country_dropdown_arrow;
      ImageView ivCountryDropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryDropdownArrow == null) {
        break missingId;
      }

      id = R.id.number_code_layout;
      LinearLayout numberCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberCodeLayout == null) {
        break missingId;
      }

      id = R.id.number_code_txt;
      CustomTextView numberCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (numberCodeTxt == null) {
        break missingId;
      }

      id = R.id.number_edit;
      CustomEditText numberEdit = ViewBindings.findChildViewById(rootView, id);
      if (numberEdit == null) {
        break missingId;
      }

      id = R.id.register_btn;
      CustomCardButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.rel_progrees;
      RelativeLayout relProgrees = ViewBindings.findChildViewById(rootView, id);
      if (relProgrees == null) {
        break missingId;
      }

      id = R.id.report_footer;
      CustomTextView reportFooter = ViewBindings.findChildViewById(rootView, id);
      if (reportFooter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and then wrapped by ToolbarWithNameOnlyNewBinding.bind, which is
      // called only once the view is known to exist.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithNameOnlyNewBinding binding_toolbar = ToolbarWithNameOnlyNewBinding.bind(toolbar);

      id = R.id.userRegister_pb;
      ProgressBar userRegisterPb = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterPb == null) {
        break missingId;
      }

      return new ActivityUserRegisterBinding((LinearLayout) rootView, cardAmount,
          ivCountryDropdownArrow, numberCodeLayout, numberCodeTxt, numberEdit, registerBtn,
          relProgrees, reportFooter, binding_toolbar, userRegisterPb);
    }
    // getResourceName turns the failing numeric ID into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
