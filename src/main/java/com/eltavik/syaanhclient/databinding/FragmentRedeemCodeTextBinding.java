/*
 * Inflates the fragment_redeem_code_text layout, or wraps a view from it, and keeps typed
 * references to its LinearLayout root and twelve views found beneath it: five CustomTextViews, a
 * CustomEditText, three RelativeLayouts, a ProgressBar, an ImageView and a CardView. Both inflate
 * overloads funnel into bind, the only code that calls the private constructor. bind searches the
 * IDs in a fixed order and, at the first one it cannot find, throws a NullPointerException naming
 * that ID, so a returned instance never carries a null view.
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
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class FragmentRedeemCodeTextBinding implements ViewBinding {
  /**
   * Only readable through getRoot(); the public fields cover the children but not the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnApplyCode;

  @NonNull
  public final CustomEditText editTextCode;

  @NonNull
  public final RelativeLayout layErrorCode;

  @NonNull
  public final RelativeLayout laySpace;

  @NonNull
  public final RelativeLayout laySuccessCode;

  @NonNull
  public final ProgressBar pleaseWaitDialog;

  @NonNull
  public final ImageView searchClearIcon;

  @NonNull
  public final CardView searchLayout;

  @NonNull
  public final CustomTextView textHeader;

  @NonNull
  public final CustomTextView textSubHeader;

  @NonNull
  public final CustomTextView txtPromoError;

  @NonNull
  public final CustomTextView txtPromoSuccess;

  /**
   * Private, so the arguments are always views bind has already checked; their order must match
   * the call in bind, where all thirteen are passed by position.
   */
  private FragmentRedeemCodeTextBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnApplyCode, @NonNull CustomEditText editTextCode,
      @NonNull RelativeLayout layErrorCode, @NonNull RelativeLayout laySpace,
      @NonNull RelativeLayout laySuccessCode, @NonNull ProgressBar pleaseWaitDialog,
      @NonNull ImageView searchClearIcon, @NonNull CardView searchLayout,
      @NonNull CustomTextView textHeader, @NonNull CustomTextView textSubHeader,
      @NonNull CustomTextView txtPromoError, @NonNull CustomTextView txtPromoSuccess) {
    this.rootView = rootView;
    this.btnApplyCode = btnApplyCode;
    this.editTextCode = editTextCode;
    this.layErrorCode = layErrorCode;
    this.laySpace = laySpace;
    this.laySuccessCode = laySuccessCode;
    this.pleaseWaitDialog = pleaseWaitDialog;
    this.searchClearIcon = searchClearIcon;
    this.searchLayout = searchLayout;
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

  @NonNull
  public static FragmentRedeemCodeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no parent-based layout parameters for the root and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemCodeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root that bind expects
    // rather than parent; attaching is then done by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_redeem_code_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemCodeTextBinding bind(@NonNull View rootView) {
    int id;
    // Twelve searches run in this order, each assigning id first; the first null breaks out with
    // id still set. If btnApplyCode and editTextCode are found but layErrorCode is not, the
    // exception names layErrorCode and the remaining nine IDs are never searched.
    missingId: {
      id = R.id.btnApplyCode;
      CustomTextView btnApplyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCode == null) {
        break missingId;
      }

      id = R.id.editTextCode;
      CustomEditText editTextCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode == null) {
        break missingId;
      }

      id = R.id.layErrorCode;
      RelativeLayout layErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (layErrorCode == null) {
        break missingId;
      }

      id = R.id.laySpace;
      RelativeLayout laySpace = ViewBindings.findChildViewById(rootView, id);
      if (laySpace == null) {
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

      // Reached only after all twelve searches return views; the root is cast to LinearLayout
      // here, so a root of another type throws ClassCastException after the searches rather than a
      // missing-ID error.
      return new FragmentRedeemCodeTextBinding((LinearLayout) rootView, btnApplyCode, editTextCode,
          layErrorCode, laySpace, laySuccessCode, pleaseWaitDialog, searchClearIcon, searchLayout,
          textHeader, textSubHeader, txtPromoError, txtPromoSuccess);
    }
    // Runs only after a break; getResourceName converts the stored numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
