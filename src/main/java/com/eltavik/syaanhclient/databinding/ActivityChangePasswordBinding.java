/*
 * Exposes the views of the activity_change_password layout: a CoordinatorLayout root, two password
 * fields, a button, a progress bar and an included toolbar. inflate creates the tree and delegates
 * to bind. bind finds each id, wraps the toolbar in its own library binding and returns the
 * instance only when everything is present.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.databinding.ToolbarWithNameOnlyBinding;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button changePasswordBtn;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final ProgressBar pleaseWaitDialog;

  @NonNull
  public final ToolbarWithNameOnlyBinding toolbar;

  private ActivityChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button changePasswordBtn, @NonNull EditText newPassword,
      @NonNull EditText oldPassword, @NonNull ProgressBar pleaseWaitDialog,
      @NonNull ToolbarWithNameOnlyBinding toolbar) {
    this.rootView = rootView;
    this.changePasswordBtn = changePasswordBtn;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.pleaseWaitDialog = pleaseWaitDialog;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation; a true attachToParent needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Lookups run in this order, so a layout missing both old_password and toolbar reports
      // old_password, because that break happens first and leaves id unchanged afterwards.
      id = R.id.change_password_btn;
      Button changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.please_wait_dialog;
      ProgressBar pleaseWaitDialog = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitDialog == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs only once the toolbar view is known to exist. The included layout's root is
      // bound by its own class, so its ids are resolved inside that binding.
      ToolbarWithNameOnlyBinding binding_toolbar = ToolbarWithNameOnlyBinding.bind(toolbar);

      // This requires a CoordinatorLayout root; any other root type fails this cast with
      // ClassCastException.
      return new ActivityChangePasswordBinding((CoordinatorLayout) rootView, changePasswordBtn,
          newPassword, oldPassword, pleaseWaitDialog, binding_toolbar);
    }
    // This is reached only through break. id names the failed view, and getResourceName turns it
    // into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
