/*
 * Binds a login message dialog whose LinearLayout root holds an alert label, a RelativeLayout top
 * bar and an OK label. Both inflate overloads build the tree and call bind. bind resolves
 * textView_alert, topbar_relative_layout and txt_ok in that order and throws NullPointerException
 * naming the first one not found. Unlike the error dialog binding, it has no title field.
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

public final class DialogLoginMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView textViewAlert;

  @NonNull
  public final RelativeLayout topbarRelativeLayout;

  @NonNull
  public final CustomTextView txtOk;

  private DialogLoginMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView textViewAlert, @NonNull RelativeLayout topbarRelativeLayout,
      @NonNull CustomTextView txtOk) {
    this.rootView = rootView;
    this.textViewAlert = textViewAlert;
    this.topbarRelativeLayout = topbarRelativeLayout;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_login_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error message.
    int id;
    missingId: {
      id = R.id.textView_alert;
      CustomTextView textViewAlert = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlert == null) {
        break missingId;
      }

      // Reached only after textView_alert is found, so a missing top bar is reported by its own
      // id.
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

      // Only here is the root cast to LinearLayout; any other root type throws ClassCastException
      // after the lookups succeed.
      return new DialogLoginMessageBinding((LinearLayout) rootView, textViewAlert,
          topbarRelativeLayout, txtOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
