/*
 * Binds the dialog_username_client layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up each required child by id and stops at the first one that is
 * absent. A built instance only holds references and never changes the views. Callers reach the
 * two buttons, close icon, name input, progress bar and alert text through the public final
 * fields, and the root through getRoot.
 */
package com.dravemex.syannahlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravemex.syannahlibrary.R;
import com.dravemex.syannahlibrary.custom.CustomCardMyOrderButton;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class DialogUsernameClientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomCardMyOrderButton btnCancle;

  @NonNull
  public final CustomCardMyOrderButton btnOk;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final LinearLayout layEditName;

  /**
   * This is the same object as rootView, because bind takes it by casting the root rather than by
   * a child lookup, so it always equals what getRoot returns.
   */
  @NonNull
  public final RelativeLayout llBackGorund;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ProgressBar progressBarImage;

  @NonNull
  public final CustomTextView textViewAlert;

  private DialogUsernameClientBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomCardMyOrderButton btnCancle, @NonNull CustomCardMyOrderButton btnOk,
      @NonNull ImageView closeBtn, @NonNull CustomEditText etName, @NonNull LinearLayout layEditName,
      @NonNull RelativeLayout llBackGorund, @NonNull LinearLayout llButtons,
      @NonNull ProgressBar progressBarImage, @NonNull CustomTextView textViewAlert) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
    this.closeBtn = closeBtn;
    this.etName = etName;
    this.layEditName = layEditName;
    this.llBackGorund = llBackGorund;
    this.llButtons = llButtons;
    this.progressBarImage = progressBarImage;
    this.textViewAlert = textViewAlert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsernameClientBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout parameters and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsernameClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so the parent only supplies layout parameters and
    // addView below does the attaching. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_username_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsernameClientBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, reporting its id.
    int id;
    // Lookups run in a fixed order and id is set before each one, so on a break id holds the first
    // missing id. For example, if btnCancle is found but btnOk is not, id is R.id.btnOk and the
    // message names btnOk.
    missingId: {
      id = R.id.btnCancle;
      CustomCardMyOrderButton btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btnOk;
      CustomCardMyOrderButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.etName;
      CustomEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layEditName;
      LinearLayout layEditName = ViewBindings.findChildViewById(rootView, id);
      if (layEditName == null) {
        break missingId;
      }

      // This step sets no id and cannot break. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout llBackGorund = (RelativeLayout) rootView;

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.progressBar_image;
      ProgressBar progressBarImage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarImage == null) {
        break missingId;
      }

      id = R.id.textView_alert;
      CustomTextView textViewAlert = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlert == null) {
        break missingId;
      }

      return new DialogUsernameClientBinding((RelativeLayout) rootView, btnCancle, btnOk, closeBtn,
          etName, layEditName, llBackGorund, llButtons, progressBarImage, textViewAlert);
    }
    // getResourceName turns the saved int id into its full resource name for the message, and
    // throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
