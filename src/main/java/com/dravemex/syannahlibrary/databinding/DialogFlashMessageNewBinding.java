/*
 * Binds the dialog_flash_message_new layout. Its textViewAlert and textViewMsg are CustomTextView
 * views, and its textViewCancel and textViewConfirm are CustomCardMyOrderButton views, not
 * TextViews. Either inflate overload builds the tree and calls bind, which resolves six children
 * by id and builds the binding only if all of them exist.
 */
package com.dravemex.syannahlibrary.databinding;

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

import com.dravemex.syannahlibrary.R;
import com.dravemex.syannahlibrary.custom.CustomCardMyOrderButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class DialogFlashMessageNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final CustomTextView textViewAlert;

  /**
   * Typed as CustomCardMyOrderButton, so callers get that class's API, not TextView's.
   */
  @NonNull
  public final CustomCardMyOrderButton textViewCancel;

  @NonNull
  public final CustomCardMyOrderButton textViewConfirm;

  @NonNull
  public final CustomTextView textViewMsg;

  @NonNull
  public final RelativeLayout topbarRelativeLayout;

  /**
   * Private; bind is the sole caller, so a constructed binding never holds a null view.
   */
  private DialogFlashMessageNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull CustomTextView textViewAlert,
      @NonNull CustomCardMyOrderButton textViewCancel,
      @NonNull CustomCardMyOrderButton textViewConfirm, @NonNull CustomTextView textViewMsg,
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
  public static DialogFlashMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlashMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach=false keeps the return value the layout root, which bind must receive; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_flash_message_new, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlashMessageNewBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out so the missing id can be reported.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.textView_alert;
      CustomTextView textViewAlert = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlert == null) {
        break missingId;
      }

      id = R.id.textView_cancel;
      // findChildViewById is generic, so the cast to CustomCardMyOrderButton happens at this
      // assignment. A view with this id but another class throws ClassCastException instead of
      // taking the missing-id path.
      CustomCardMyOrderButton textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textView_confirm;
      CustomCardMyOrderButton textViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirm == null) {
        break missingId;
      }

      id = R.id.textView_msg;
      CustomTextView textViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewMsg == null) {
        break missingId;
      }

      id = R.id.topbar_relative_layout;
      RelativeLayout topbarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarRelativeLayout == null) {
        break missingId;
      }

      // Reaching here means all six lookups succeeded. The root is then cast to LinearLayout,
      // which throws ClassCastException for any other root type.
      return new DialogFlashMessageNewBinding((LinearLayout) rootView, closeBtn, textViewAlert,
          textViewCancel, textViewConfirm, textViewMsg, topbarRelativeLayout);
    }
    // Example: if close_btn and textView_alert exist but textView_cancel does not, id is
    // R.id.textView_cancel here and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
