/*
 * Gives typed access to the views of the reset-password layout. The inflate overloads build the
 * tree from R.layout.activity_reset_password and pass its root to bind. bind looks up the email
 * field, progress bar, button and toolbar by id and keeps them in final fields. The toolbar is an
 * included layout, so it is exposed through its own binding class rather than as a bare View. bind
 * can also wrap a tree that was inflated elsewhere.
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
import com.dravemex.syannahlibrary.databinding.ToolbarWithBackButtonNewBinding;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final ProgressBar pleaseWaitDialog;

  @NonNull
  public final Button setPasswordBtn;

  @NonNull
  public final ToolbarWithBackButtonNewBinding toolbar;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private ActivityResetPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText emailEdit, @NonNull ProgressBar pleaseWaitDialog,
      @NonNull Button setPasswordBtn, @NonNull ToolbarWithBackButtonNewBinding toolbar) {
    this.rootView = rootView;
    this.emailEdit = emailEdit;
    this.pleaseWaitDialog = pleaseWaitDialog;
    this.setPasswordBtn = setPasswordBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent while still returning the inflated root. Attaching during inflation would return the
    // parent instead, which bind cannot use. A true flag needs a non-null parent, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.email_edit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.please_wait_dialog;
      ProgressBar pleaseWaitDialog = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitDialog == null) {
        break missingId;
      }

      id = R.id.set_password_btn;
      Button setPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar id marks the root of an included layout, so that root is bound by the included
      // layout's own binding class, and the nested binding is what gets stored.
      ToolbarWithBackButtonNewBinding binding_toolbar = ToolbarWithBackButtonNewBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityResetPasswordBinding((CoordinatorLayout) rootView, emailEdit,
          pleaseWaitDialog, setPasswordBtn, binding_toolbar);
    }
    // Reached only through a break. id still holds the lookup that returned null, so the first
    // missing view in the order above is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
