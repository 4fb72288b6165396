/*
 * Binds an error dialog layout with a LinearLayout root: an alert text label, a title label, a
 * RelativeLayout top bar and an OK label. Callers inflate through either overload or pass an
 * existing root to bind. bind looks the views up in the order textView_alert, textView_title,
 * topbar_relative_layout, txt_ok. The first id that resolves to null ends the lookups and goes
 * into the NullPointerException message, so each call reports at most one missing view.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class DialogErrorMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView textViewAlert;

  @NonNull
  public final CustomTextView textViewTitle;

  @NonNull
  public final RelativeLayout topbarRelativeLayout;

  @NonNull
  public final CustomTextView txtOk;

  private DialogErrorMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView textViewAlert, @NonNull CustomTextView textViewTitle,
      @NonNull RelativeLayout topbarRelativeLayout, @NonNull CustomTextView txtOk) {
    this.rootView = rootView;
    this.textViewAlert = textViewAlert;
    this.textViewTitle = textViewTitle;
    this.topbarRelativeLayout = topbarRelativeLayout;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses a null parent and false, so the dialog content comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below; a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_error_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error message.
    int id;
    missingId: {
      id = R.id.textView_alert;
      CustomTextView textViewAlert = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlert == null) {
        break missingId;
      }

      id = R.id.textView_title;
      CustomTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.topbar_relative_layout;
      RelativeLayout topbarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarRelativeLayout == null) {
        break missingId;
      }

      id = R.id.txt_ok;
      CustomTextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is the only check of the root's type.
      return new DialogErrorMessageBinding((LinearLayout) rootView, textViewAlert, textViewTitle,
          topbarRelativeLayout, txtOk);
    }
    // The message is built from the id of the failed lookup, ending in package:id/txt_ok when only
    // the OK label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
