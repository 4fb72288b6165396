/*
 * Binds the dialog_flash_message layout: a LinearLayout root and seven required children, namely a
 * close ImageView, four TextViews and two nested layouts. inflate creates the tree and passes its
 * root to bind, which checks each child by id before constructing the binding. A layout edit that
 * removes or renames one of these ids therefore fails at bind time rather than later on field
 * access.
 */
package com.dravemex.syannahlibrary.databinding;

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

import com.dravemex.syannahlibrary.R;

public final class DialogFlashMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout layoutSelectImage;

  @NonNull
  public final TextView textViewAlert;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewConfirm;

  @NonNull
  public final TextView textViewMsg;

  @NonNull
  public final RelativeLayout topbarRelativeLayout;

  /**
   * Only bind calls this, once every child has been found, so each public field refers to a view
   * from the inflated tree.
   */
  private DialogFlashMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull LinearLayout layoutSelectImage, @NonNull TextView textViewAlert,
      @NonNull TextView textViewCancel, @NonNull TextView textViewConfirm,
      @NonNull TextView textViewMsg, @NonNull RelativeLayout topbarRelativeLayout) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.layoutSelectImage = layoutSelectImage;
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
  public static DialogFlashMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlashMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach=false even when attachToParent is true, so it returns the layout
    // root. The parent, when given, only supplies layout params, and adding happens just below.
    View root = inflater.inflate(R.layout.dialog_flash_message, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlashMessageBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out so the missing id can be reported.
    int id;
    missingId: {
      // id is updated before each lookup so that, at any break, it holds exactly the id that
      // failed.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.layout_select_image;
      LinearLayout layoutSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectImage == null) {
        break missingId;
      }

      id = R.id.textView_alert;
      TextView textViewAlert = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlert == null) {
        break missingId;
      }

      id = R.id.textView_cancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textView_confirm;
      TextView textViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirm == null) {
        break missingId;
      }

      id = R.id.textView_msg;
      TextView textViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewMsg == null) {
        break missingId;
      }

      id = R.id.topbar_relative_layout;
      RelativeLayout topbarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarRelativeLayout == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups. With both a wrong root type and a missing
      // child, the missing id is what gets reported.
      return new DialogFlashMessageBinding((LinearLayout) rootView, closeBtn, layoutSelectImage,
          textViewAlert, textViewCancel, textViewConfirm, textViewMsg, topbarRelativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a tree lacking textView_confirm passes the first four lookups and stops there, so
    // the message names textView_confirm.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
