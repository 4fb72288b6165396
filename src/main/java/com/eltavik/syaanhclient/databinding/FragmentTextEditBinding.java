/*
 * Binds the fragment_text_edit layout, whose LinearLayout root holds eleven required views, to
 * typed final fields. Both inflate overloads end in bind, which finds each view by id in a fixed
 * order and passes them all to the private constructor. A missing view stops the lookups and
 * raises an exception naming it. Fields are set once in the constructor, so each binding keeps
 * pointing at the one tree it was built from.
 */
package com.eltavik.syaanhclient.databinding;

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

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardMyOrderButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class FragmentTextEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCardMyOrderButton btnApply;

  @NonNull
  public final RelativeLayout layErrorCode;

  @NonNull
  public final RelativeLayout laySuccessCode;

  @NonNull
  public final ProgressBar pleaseWaitDialog;

  @NonNull
  public final ImageView searchClearIcon;

  @NonNull
  public final CardView searchLayout;

  /**
   * bind assigns the view found under id textEdit to this CustomTextView type, so a view of an
   * incompatible type there fails with ClassCastException.
   */
  @NonNull
  public final CustomTextView textEdit;

  @NonNull
  public final CustomTextView textHeader;

  @NonNull
  public final CustomTextView textSubHeader;

  @NonNull
  public final CustomTextView txtPromoError;

  @NonNull
  public final CustomTextView txtPromoSuccess;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentTextEditBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCardMyOrderButton btnApply, @NonNull RelativeLayout layErrorCode,
      @NonNull RelativeLayout laySuccessCode, @NonNull ProgressBar pleaseWaitDialog,
      @NonNull ImageView searchClearIcon, @NonNull CardView searchLayout,
      @NonNull CustomTextView textEdit, @NonNull CustomTextView textHeader,
      @NonNull CustomTextView textSubHeader, @NonNull CustomTextView txtPromoError,
      @NonNull CustomTextView txtPromoSuccess) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.layErrorCode = layErrorCode;
    this.laySuccessCode = laySuccessCode;
    this.pleaseWaitDialog = pleaseWaitDialog;
    this.searchClearIcon = searchClearIcon;
    this.searchLayout = searchLayout;
    this.textEdit = textEdit;
    this.textHeader = textHeader;
    this.textSubHeader = textSubHeader;
    this.txtPromoError = txtPromoError;
    this.txtPromoSuccess = txtPromoSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, leaving the caller to place
   * getRoot() in a view hierarchy.
   */
  @NonNull
  public static FragmentTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Adding is done separately, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_text_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Eleven lookups follow in this order, each storing its id first so that a break leaves id
      // on the view that failed. With btnApply found but layErrorCode absent, id is
      // R.id.layErrorCode at the break and none of the other nine is looked up.
      id = R.id.btnApply;
      CustomCardMyOrderButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.layErrorCode;
      RelativeLayout layErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (layErrorCode == null) {
        break missingId;
      }

      id = R.id.laySuccessCode;
      RelativeLayout laySuccessCode = ViewBindings.findChildViewById(rootView, id);
      if (laySuccessCode == null) {
        break missingId;
      }

      id = R.id.please_wait_dialog;
      ProgressBar pleaseWaitDialog = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitDialog == null) {
        break missingId;
      }

      id = R.id.search_clear_icon;
      ImageView searchClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchClearIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      CardView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.textEdit;
      CustomTextView textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.textHeader;
      CustomTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.textSubHeader;
      CustomTextView textSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (textSubHeader == null) {
        break missingId;
      }

      id = R.id.txt_promo_error;
      CustomTextView txtPromoError = ViewBindings.findChildViewById(rootView, id);
      if (txtPromoError == null) {
        break missingId;
      }

      id = R.id.txt_promo_success;
      CustomTextView txtPromoSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtPromoSuccess == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found a view; the root is cast to LinearLayout, so a
      // different root type throws ClassCastException.
      return new FragmentTextEditBinding((LinearLayout) rootView, btnApply, layErrorCode,
          laySuccessCode, pleaseWaitDialog, searchClearIcon, searchLayout, textEdit, textHeader,
          textSubHeader, txtPromoError, txtPromoSuccess);
    }
    // getResourceName turns the failing id into its package:type/entry name, which is appended to
    // the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
