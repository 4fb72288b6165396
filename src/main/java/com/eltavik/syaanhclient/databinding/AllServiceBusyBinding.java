/*
 * Ties the all_service_busy layout to typed fields. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each required child by id and passes them all to the
 * private constructor, so callers that already hold an inflated view can call bind directly. Every
 * field is final, so an instance reflects the tree as it stood at bind time. A missing child
 * aborts construction with an exception naming that child's resource id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardMyOrderButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class AllServiceBusyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ProgressBar dialogProgressbar;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout llBackGorund;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final CustomTextView textViewAlert;

  @NonNull
  public final RelativeLayout topRelative;

  @NonNull
  public final CustomCardMyOrderButton tvDismiss;

  @NonNull
  public final CustomCardMyOrderButton tvNotifyMe;

  @NonNull
  public final CustomTextView txtMessage;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * each lookup succeeded.
   */
  private AllServiceBusyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ProgressBar dialogProgressbar, @NonNull RelativeLayout llBackGorund,
      @NonNull LinearLayout llButtons, @NonNull CustomTextView textViewAlert,
      @NonNull RelativeLayout topRelative, @NonNull CustomCardMyOrderButton tvDismiss,
      @NonNull CustomCardMyOrderButton tvNotifyMe, @NonNull CustomTextView txtMessage) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dialogProgressbar = dialogProgressbar;
    this.llBackGorund = llBackGorund;
    this.llButtons = llButtons;
    this.textViewAlert = textViewAlert;
    this.topRelative = topRelative;
    this.tvDismiss = tvDismiss;
    this.tvNotifyMe = tvNotifyMe;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllServiceBusyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllServiceBusyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent for the root's layout parameters
    // without adding the root to it; attaching is done separately below so the same root then goes
    // to bind.
    View root = inflater.inflate(R.layout.all_service_busy, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must supply a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllServiceBusyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the id of the
    // view that was not found. Checks run in field order and stop at the first gap. For example,
    // if close_btn is found but dialog_progressbar is not, id ends as R.id.dialog_progressbar and
    // later views are never searched.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_progressbar;
      ProgressBar dialogProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressbar == null) {
        break missingId;
      }

      // The root doubles as llBackGorund; this cast throws ClassCastException if the view passed
      // in is not a RelativeLayout.
      RelativeLayout llBackGorund = (RelativeLayout) rootView;

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.textView_alert;
      CustomTextView textViewAlert = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlert == null) {
        break missingId;
      }

      id = R.id.top_relative;
      RelativeLayout topRelative = ViewBindings.findChildViewById(rootView, id);
      if (topRelative == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      CustomCardMyOrderButton tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_notify_me;
      CustomCardMyOrderButton tvNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyMe == null) {
        break missingId;
      }

      id = R.id.txt_message;
      CustomTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new AllServiceBusyBinding((RelativeLayout) rootView, closeBtn, dialogProgressbar,
          llBackGorund, llButtons, textViewAlert, topRelative, tvDismiss, tvNotifyMe, txtMessage);
    }
    // Converts the numeric id back into its package:type/name resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
