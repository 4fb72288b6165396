/*
 * Ties the app_rater_new layout to typed fields, with the same flow of inflate into bind into a
 * private constructor. bind searches for each child in a fixed order and throws on the first one
 * it cannot find, so an instance exists only when all nine views are present. The two card buttons
 * and the plain TextView btnNever have different declared types. A layout edit that changes a
 * view's class therefore has to be matched here, or the lookup's result will not fit the variable.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardMyOrderButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class AppRaterNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomCardMyOrderButton btnLater;

  @NonNull
  public final TextView btnNever;

  @NonNull
  public final CustomCardMyOrderButton btnVote;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Holds the root view itself rather than a separate child, so it and getRoot refer to one
   * object.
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
  public final CustomTextView txtMessage;

  /**
   * Private; bind is the only path here that creates an instance, after checking each argument for
   * null.
   */
  private AppRaterNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomCardMyOrderButton btnLater, @NonNull TextView btnNever,
      @NonNull CustomCardMyOrderButton btnVote, @NonNull ImageView closeBtn,
      @NonNull RelativeLayout llBackGorund, @NonNull LinearLayout llButtons,
      @NonNull CustomTextView textViewAlert, @NonNull RelativeLayout topRelative,
      @NonNull CustomTextView txtMessage) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnNever = btnNever;
    this.btnVote = btnVote;
    this.closeBtn = closeBtn;
    this.llBackGorund = llBackGorund;
    this.llButtons = llButtons;
    this.textViewAlert = textViewAlert;
    this.topRelative = topRelative;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppRaterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, for a root that will be placed later or
    // used on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRaterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the parent only informs layout parameters, and
    // attaching is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.app_rater_new, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRaterNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before every search so that, on a break, it names the first view not found.
    // If btn_later, btn_never and btn_vote are found but close_btn is missing, the exception names
    // close_btn.
    missingId: {
      id = R.id.btn_later;
      CustomCardMyOrderButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_never;
      TextView btnNever = ViewBindings.findChildViewById(rootView, id);
      if (btnNever == null) {
        break missingId;
      }

      id = R.id.btn_vote;
      CustomCardMyOrderButton btnVote = ViewBindings.findChildViewById(rootView, id);
      if (btnVote == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Cast of the root, not a search; a root that is not a RelativeLayout fails here with
      // ClassCastException instead of the missing-view exception.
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

      id = R.id.txt_message;
      CustomTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // All lookups succeeded, so every constructor argument is non-null.
      return new AppRaterNewBinding((RelativeLayout) rootView, btnLater, btnNever, btnVote,
          closeBtn, llBackGorund, llButtons, textViewAlert, topRelative, txtMessage);
    }
    // The resource name comes from the root's own Resources, turning the int id into readable text
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
