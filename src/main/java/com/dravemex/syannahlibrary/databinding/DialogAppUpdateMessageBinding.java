/*
 * Gives typed access to the dialog_app_update_message layout: the root LinearLayout and seven
 * child views. inflate hands the new root to bind. bind finds each child by id in a fixed order
 * and either builds the binding or throws, naming the first id it could not find.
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

public final class DialogAppUpdateMessageBinding implements ViewBinding {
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
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private DialogAppUpdateMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull LinearLayout layoutSelectImage,
      @NonNull TextView textViewAlert, @NonNull TextView textViewCancel,
      @NonNull TextView textViewConfirm, @NonNull TextView textViewMsg,
      @NonNull RelativeLayout topbarRelativeLayout) {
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
  public static DialogAppUpdateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it. Attach stays false because
    // inflating with true would return the parent, not the layout root that bind casts and wraps.
    View root = inflater.inflate(R.layout.dialog_app_update_message, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateMessageBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out so the missing id can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing, the first one reached is
      // reported. For example, with close_btn present and both layout_select_image and
      // textView_msg absent, the message names layout_select_image.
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

      // The root is cast only after every child was found, so a missing child is reported before a
      // root of the wrong type fails with ClassCastException.
      return new DialogAppUpdateMessageBinding((LinearLayout) rootView, closeBtn, layoutSelectImage,
          textViewAlert, textViewCancel, textViewConfirm, textViewMsg, topbarRelativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
