/*
 * Wraps the row_cancel_dialog_reason layout, with a RelativeLayout root, in typed references to an
 * ImageView and a CustomTextView. inflate builds the tree and hands it to bind, which finds both
 * ids before the private constructor runs, so neither field is null.
 */
package com.dravemex.syannahlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravemex.syannahlibrary.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class RowCancelDialogReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivicon;

  @NonNull
  public final CustomTextView text;

  private RowCancelDialogReasonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivicon,
      @NonNull CustomTextView text) {
    this.rootView = rootView;
    this.ivicon = ivicon;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCancelDialogReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCancelDialogReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. addView attaches, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_cancel_dialog_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two lookups happen. If ivicon is absent, text is never searched, and the exception names
   * ivicon.
   */
  @NonNull
  public static RowCancelDialogReasonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivicon;
      ImageView ivicon = ViewBindings.findChildViewById(rootView, id);
      if (ivicon == null) {
        break missingId;
      }

      id = R.id.text;
      CustomTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the last check. Another root type throws ClassCastException
      // here.
      return new RowCancelDialogReasonBinding((RelativeLayout) rootView, ivicon, text);
    }
    // getResourceName returns the package:type/entry name for the message, or throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
