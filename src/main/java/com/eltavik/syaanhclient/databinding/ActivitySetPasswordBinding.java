/*
 * Provides typed fields for the set-password layout: a code entry field, a progress bar, a button,
 * and an included toolbar exposed through ToolbarWithNameOnlyBinding. inflate builds the tree from
 * R.layout.activity_set_password and calls bind. bind checks each id in turn and returns a
 * complete instance or throws. The structure matches the reset-password binding except for the
 * edit field and the toolbar's binding class.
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

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ProgressBar pleaseWaitDialog;

  @NonNull
  public final Button setPasswordBtn;

  @NonNull
  public final ToolbarWithNameOnlyBinding toolbar;

  /**
   * Private, so bind is the only path to an instance, and it never passes a null view.
   */
  private ActivitySetPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText codeEdit, @NonNull ProgressBar pleaseWaitDialog,
      @NonNull Button setPasswordBtn, @NonNull ToolbarWithNameOnlyBinding toolbar) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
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
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; an attach requested by the flag happens
    // below, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.code_edit;
      // A null result means the id is absent under rootView; a view with the id but another class
      // throws ClassCastException at this assignment.
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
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
      // The included toolbar is bound by its own class, so the toolbar field exposes that nested
      // binding rather than a View.
      ToolbarWithNameOnlyBinding binding_toolbar = ToolbarWithNameOnlyBinding.bind(toolbar);

      // The cast throws ClassCastException unless the root is a CoordinatorLayout.
      return new ActivitySetPasswordBinding((CoordinatorLayout) rootView, codeEdit,
          pleaseWaitDialog, setPasswordBtn, binding_toolbar);
    }
    // id still holds the failed lookup. For example, if code_edit and please_wait_dialog exist but
    // set_password_btn does not, the message names set_password_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
