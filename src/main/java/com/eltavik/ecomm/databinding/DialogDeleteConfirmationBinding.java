/*
 * Inflates or wraps the delete confirmation dialog layout and holds eleven of its child views as
 * non-null final fields. These include a card, an edit field, an error icon, two progress bars,
 * the alert and message texts and two buttons. inflate builds the view tree and hands it to bind.
 * bind checks the ids one at a time in a fixed order and either returns a binding through the
 * private constructor or throws a NullPointerException naming the first missing id. Nothing here
 * sets text, visibility or listeners; all later work on the views goes through the public fields.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomCardListButton;
import com.eltavik.ecomm.other.ShopCustomEditText;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class DialogDeleteConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardEdit;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ShopCustomEditText edittext;

  @NonNull
  public final ImageView icError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressCircular;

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
   * Only bind calls this, after every one of the eleven lookups has returned a view, which is what
   * makes the NonNull markings on the fields hold.
   */
  private DialogDeleteConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardEdit, @NonNull ImageView closeBtn,
      @NonNull ShopCustomEditText edittext, @NonNull ImageView icError,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressCircular,
      @NonNull ShopCustomTextView textViewAlert,
      @NonNull ShopCustomCardListButton textViewCancel,
      @NonNull ShopCustomCardListButton textViewConfirm, @NonNull ShopCustomTextView textViewMsg,
      @NonNull RelativeLayout topbarRelativeLayout) {
    this.rootView = rootView;
    this.cardEdit = cardEdit;
    this.closeBtn = closeBtn;
    this.edittext = edittext;
    this.icError = icError;
    this.progressBar = progressBar;
    this.progressCircular = progressCircular;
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
  public static DialogDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the returned root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind casts to LinearLayout; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_delete_confirmation, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The lookups run in this order, so when several views are missing only the earliest is
    // reported. For example, with progress_bar and textView_msg both absent, the loop of checks
    // stops at progress_bar.
    missingId: {
      id = R.id.card_edit;
      CardView cardEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardEdit == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.edittext;
      ShopCustomEditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.ic_error;
      ImageView icError = ViewBindings.findChildViewById(rootView, id);
      if (icError == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // ProgressBar and the later progressCircular are separate ids of the same type, and both
      // must be present for the binding to be built.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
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

      // Throws ClassCastException if the bound root is not a LinearLayout; that check comes only
      // after all child lookups have passed.
      return new DialogDeleteConfirmationBinding((LinearLayout) rootView, cardEdit, closeBtn,
          edittext, icError, progressBar, progressCircular, textViewAlert, textViewCancel,
          textViewConfirm, textViewMsg, topbarRelativeLayout);
    }
    // id keeps the value set just before the failed lookup, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
