/*
 * Inflates or wraps the flash message dialog layout and exposes six child views as non-null final
 * fields: a close icon, alert and message texts, cancel and confirm buttons and a top bar. inflate
 * builds the tree and passes it to bind. bind checks the ids in a fixed order and either returns a
 * binding or throws a NullPointerException naming the first missing id. The root must be a
 * LinearLayout.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomCardListButton;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class DialogFlashMessageNewEcommBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ShopCustomTextView textViewAlert;

  @NonNull
  public final ShopCustomCardListButton textViewCancel;

  @NonNull
  public final ShopCustomCardListButton textViewConfirm;

  @NonNull
  public final ShopCustomTextView textViewMsg;

  @NonNull
  public final RelativeLayout topbarRelativeLayout;

  /**
   * Private, so instances come only from bind after all six lookups succeed; the fields never
   * change afterwards.
   */
  private DialogFlashMessageNewEcommBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ShopCustomTextView textViewAlert,
      @NonNull ShopCustomCardListButton textViewCancel,
      @NonNull ShopCustomCardListButton textViewConfirm, @NonNull ShopCustomTextView textViewMsg,
      @NonNull RelativeLayout topbarRelativeLayout) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.textViewAlert = textViewAlert;
    this.textViewCancel = textViewCancel;
    this.textViewConfirm = textViewConfirm;
    this.textViewMsg = textViewMsg;
    this.topbarRelativeLayout = topbarRelativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlashMessageNewEcommBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the root is returned detached and without parent-made
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlashMessageNewEcommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root, the one bind casts; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_flash_message_new_ecomm, parent, false);
    // Attaching needs a non-null parent; a null parent with true here throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlashMessageNewEcommBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks straight to the error path, so only the earliest missing id in
    // this order is reported. For example, with textView_cancel and topbar_relative_layout both
    // absent, textView_cancel is named.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.textView_alert;
      ShopCustomTextView textViewAlert = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlert == null) {
        break missingId;
      }

      id = R.id.textView_cancel;
      ShopCustomCardListButton textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textView_confirm;
      ShopCustomCardListButton textViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirm == null) {
        break missingId;
      }

      id = R.id.textView_msg;
      ShopCustomTextView textViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewMsg == null) {
        break missingId;
      }

      id = R.id.topbar_relative_layout;
      RelativeLayout topbarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarRelativeLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout, checked only after
      // every child lookup has passed.
      return new DialogFlashMessageNewEcommBinding((LinearLayout) rootView, closeBtn, textViewAlert,
          textViewCancel, textViewConfirm, textViewMsg, topbarRelativeLayout);
    }
    // id still holds the value set before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
