/*
 * Binds the fragment_text layout to typed fields that fall into two groups. A card, an edit field
 * and two header texts must exist. A button, two result panels, a progress bar, a clear icon and
 * two result texts may be absent. inflate builds the tree and passes the root to bind, which fills
 * every field in one pass and throws only when a required view is missing. Callers must null-check
 * the @Nullable fields before use, since bind stores null for any of them it does not find.
 */
package com.dravemex.syannahlibrary.databinding;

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

import com.dravemex.syannahlibrary.R;
import com.dravemex.syannahlibrary.custom.CustomCardMyOrderButton;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class FragmentTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final CustomCardMyOrderButton btnApply;

  @Nullable
  public final RelativeLayout layErrorCode;

  @Nullable
  public final RelativeLayout laySuccessCode;

  @Nullable
  public final ProgressBar pleaseWaitDialog;

  @Nullable
  public final ImageView searchClearIcon;

  @NonNull
  public final CardView searchLayout;

  @NonNull
  public final CustomEditText textEdit;

  @NonNull
  public final CustomTextView textHeader;

  @NonNull
  public final CustomTextView textSubHeader;

  @Nullable
  public final CustomTextView txtPromoError;

  @Nullable
  public final CustomTextView txtPromoSuccess;

  private FragmentTextBinding(@NonNull LinearLayout rootView,
      @Nullable CustomCardMyOrderButton btnApply, @Nullable RelativeLayout layErrorCode,
      @Nullable RelativeLayout laySuccessCode, @Nullable ProgressBar pleaseWaitDialog,
      @Nullable ImageView searchClearIcon, @NonNull CardView searchLayout,
      @NonNull CustomEditText textEdit, @NonNull CustomTextView textHeader,
      @NonNull CustomTextView textSubHeader, @Nullable CustomTextView txtPromoError,
      @Nullable CustomTextView txtPromoSuccess) {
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

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view breaks out to the error below.
    int id;
    missingId: {
      // Optional lookups neither set id nor break, so a missing optional view just stores null and
      // never appears in the error message.
      CustomCardMyOrderButton btnApply = ViewBindings.findChildViewById(rootView, R.id.btnApply);

      RelativeLayout layErrorCode = ViewBindings.findChildViewById(rootView, R.id.layErrorCode);

      RelativeLayout laySuccessCode = ViewBindings.findChildViewById(rootView, R.id.laySuccessCode);

      ProgressBar pleaseWaitDialog = ViewBindings.findChildViewById(rootView, R.id.please_wait_dialog);

      ImageView searchClearIcon = ViewBindings.findChildViewById(rootView, R.id.search_clear_icon);

      // id is first set here and then reset before each required lookup, so it holds the first one
      // that fails. With searchLayout present but textEdit missing, the message names textEdit.
      id = R.id.search_layout;
      CardView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.textEdit;
      CustomEditText textEdit = ViewBindings.findChildViewById(rootView, id);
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

      // These two are looked up only after all required views were found. When a required view is
      // missing, the break skips them, and no instance is built.
      CustomTextView txtPromoError = ViewBindings.findChildViewById(rootView, R.id.txt_promo_error);

      CustomTextView txtPromoSuccess = ViewBindings.findChildViewById(rootView, R.id.txt_promo_success);

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTextBinding((LinearLayout) rootView, btnApply, layErrorCode,
          laySuccessCode, pleaseWaitDialog, searchClearIcon, searchLayout, textEdit, textHeader,
          textSubHeader, txtPromoError, txtPromoSuccess);
    }
    // Only a break reaches this point, with id naming the required view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
