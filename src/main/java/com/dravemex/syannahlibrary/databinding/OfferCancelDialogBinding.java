/*
 * Wraps the offer_cancel_dialog layout, with a LinearLayout root, in typed references to seven
 * required children: an ImageView, two RelativeLayouts and four TextViews. inflate builds the tree
 * and hands it to bind; callers with a tree already built call bind directly. bind is the only
 * path to the private constructor, so no instance ever holds a null field. A tree lacking any of
 * the seven ids is rejected with an exception naming the first one missing.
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

public final class OfferCancelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RelativeLayout layoutSelectImage;

  @NonNull
  public final TextView textViewAlert;

  @NonNull
  public final RelativeLayout topbarRelativeLayout;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtYes;

  private OfferCancelDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull RelativeLayout layoutSelectImage, @NonNull TextView textViewAlert,
      @NonNull RelativeLayout topbarRelativeLayout, @NonNull TextView txtInfo,
      @NonNull TextView txtNo, @NonNull TextView txtYes) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.layoutSelectImage = layoutSelectImage;
    this.textViewAlert = textViewAlert;
    this.topbarRelativeLayout = topbarRelativeLayout;
    this.txtInfo = txtInfo;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params at this step. Attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.offer_cancel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast in the return throws ClassCastException after all
   * lookups have passed.
   */
  @NonNull
  public static OfferCancelDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Order decides the report. With txtInfo and txtYes both absent, the lookups stop at
      // txtInfo, and txtYes is never searched.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.layout_select_image;
      RelativeLayout layoutSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectImage == null) {
        break missingId;
      }

      id = R.id.textView_alert;
      TextView textViewAlert = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlert == null) {
        break missingId;
      }

      id = R.id.topbar_relative_layout;
      RelativeLayout topbarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarRelativeLayout == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_yes;
      TextView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      // All seven children were found. Only the root's type remains unchecked, and this cast is
      // where that check happens.
      return new OfferCancelDialogBinding((LinearLayout) rootView, closeBtn, layoutSelectImage,
          textViewAlert, topbarRelativeLayout, txtInfo, txtNo, txtYes);
    }
    // getResourceName turns the saved id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
