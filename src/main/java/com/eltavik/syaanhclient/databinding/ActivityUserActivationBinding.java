/*
 * Binds the activation screen: a LinearLayout holding the code input, the activate and resend
 * controls, two progress bars, a progress container and an included toolbar. The inflate overloads
 * create the layout detached and pass its root to bind, which resolves nine children by ID and
 * stops at the first one missing. The toolbar include is resolved in two stages: it is found as a
 * plain view and then wrapped by its own binding class, so callers reach its inner views through
 * the toolbar field.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.databinding.ToolbarWithNameOnlyNewBinding;

public final class ActivityUserActivationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CustomCardButton activateBtn;

  public final CustomEditText codeEdit;

  public final CustomTextView numberCodeTxt;

  public final RelativeLayout relProgrees;

  public final CustomTextView resendActivateBtn;

  /**
   * Nested binding for the included toolbar layout, not the toolbar view itself; its root is the
   * view found under R.id.toolbar.
   */
  public final ToolbarWithNameOnlyNewBinding toolbar;

  public final CustomTextView tvNumber;

  public final ProgressBar userActivatePb;

  public final ProgressBar userRegisterPb;

  private ActivityUserActivationBinding(LinearLayout rootView, CustomCardButton activateBtn,
      CustomEditText codeEdit, CustomTextView numberCodeTxt, RelativeLayout relProgrees,
      CustomTextView resendActivateBtn, ToolbarWithNameOnlyNewBinding toolbar,
      CustomTextView tvNumber, ProgressBar userActivatePb, ProgressBar userRegisterPb) {
    this.rootView = rootView;
    this.activateBtn = activateBtn;
    this.codeEdit = codeEdit;
    this.numberCodeTxt = numberCodeTxt;
    this.relProgrees = relProgrees;
    this.resendActivateBtn = resendActivateBtn;
    this.toolbar = toolbar;
    this.tvNumber = tvNumber;
    this.userActivatePb = userActivatePb;
    this.userRegisterPb = userRegisterPb;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUserActivationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserActivationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed to the inflater, because attaching there would make it return
    // parent instead of the layout root that bind expects. The root is added to parent afterwards
    // only when requested, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_user_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserActivationBinding bind(View rootView) {
    int id;
    // Lookups run in the order below and each writes its ID to id first, so breaking out leaves id
    // naming the first missing view. The throw after the block turns that ID into a resource name
    // of the form package:id/code_edit.
    missingId: {
      id = R.id.activate_btn;
      CustomCardButton activateBtn = ViewBindings.findChildViewById(rootView, id);
      if (activateBtn == null) {
        break missingId;
      }

      id = R.id.code_edit;
      CustomEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.number_code_txt;
      CustomTextView numberCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (numberCodeTxt == null) {
        break missingId;
      }

      id = R.id.rel_progrees;
      RelativeLayout relProgrees = ViewBindings.findChildViewById(rootView, id);
      if (relProgrees == null) {
        break missingId;
      }

      id = R.id.resend_activate_btn;
      CustomTextView resendActivateBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendActivateBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because its concrete type is left to the toolbar's own binding; a
      // null result still breaks out, with id set to R.id.toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithNameOnlyNewBinding binding_toolbar = ToolbarWithNameOnlyNewBinding.bind(toolbar);

      id = R.id.tv_number;
      CustomTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.userActivate_pb;
      ProgressBar userActivatePb = ViewBindings.findChildViewById(rootView, id);
      if (userActivatePb == null) {
        break missingId;
      }

      id = R.id.userRegister_pb;
      ProgressBar userRegisterPb = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterPb == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every child is found, so a root of another
      // type fails here with a ClassCastException rather than a missing-ID error.
      return new ActivityUserActivationBinding((LinearLayout) rootView, activateBtn, codeEdit,
          numberCodeTxt, relProgrees, resendActivateBtn, binding_toolbar, tvNumber, userActivatePb,
          userRegisterPb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
