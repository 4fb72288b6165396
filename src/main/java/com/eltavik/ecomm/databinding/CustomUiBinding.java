/*
 * Collects typed references to every view of the custom_ui card-entry screen. Its ConstraintLayout
 * root holds ShopCustomEditText card fields alongside the payment SDK's card number, expiry, CVV,
 * holder name and pay button views, plus progress, remember-me and toolbar parts. inflate builds
 * the tree and passes its root to bind, which looks up each of the 24 children by id in field
 * order and turns the toolbar view into its own nested binding. The private constructor runs only
 * when all lookups succeed, so callers may use any public field without a null check; the first
 * missing id aborts binding with a NullPointerException.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomEditText;
import com.eltavik.ecomm.other.ShopCustomTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.payfort.fortpaymentsdk.views.CardCvvView;
import com.payfort.fortpaymentsdk.views.CardExpiryView;
import com.payfort.fortpaymentsdk.views.CardHolderNameView;
import com.payfort.fortpaymentsdk.views.FortCardNumberView;
import com.payfort.fortpaymentsdk.views.PayfortPayButton;

public final class CustomUiBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShopCustomTextView amountTV;

  /**
   * Holds the binding returned by AppToolbarWithNameOnlyNewBinding.bind for the appbarLayout view,
   * not the view itself.
   */
  @NonNull
  public final AppToolbarWithNameOnlyNewBinding appbarLayout;

  @NonNull
  public final PayfortPayButton btnPay;

  @NonNull
  public final CardHolderNameView cardHolderNameView;

  @NonNull
  public final CardCvvView etCardCvv;

  @NonNull
  public final CardExpiryView etCardExpiry;

  /**
   * etCardNumber, etCvv and etExpiryDate are ShopCustomEditText inputs, distinct from the SDK
   * views etCardNumberView, etCardCvv and etCardExpiry. The layout must contain both sets for bind
   * to succeed.
   */
  @NonNull
  public final ShopCustomEditText etCardNumber;

  @NonNull
  public final FortCardNumberView etCardNumberView;

  @NonNull
  public final ShopCustomEditText etCvv;

  @NonNull
  public final ShopCustomEditText etExpiryDate;

  /**
   * Guideline is a ConstraintLayout positioning helper. It is bound like any other child, so
   * removing either guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final RelativeLayout layoutCcNumber;

  @NonNull
  public final RelativeLayout layoutCvvNumber;

  @NonNull
  public final RelativeLayout layoutExpiryNumber;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final LinearLayout rememberMeRL;

  @NonNull
  public final ToggleButton rememberMeTB;

  /**
   * Every argument comes from bind after its null check. Parameter order pairs with the positional
   * call at the end of bind, so adding or removing a view means changing both.
   */
  private CustomUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShopCustomTextView amountTV,
      @NonNull AppToolbarWithNameOnlyNewBinding appbarLayout, @NonNull PayfortPayButton btnPay,
      @NonNull CardHolderNameView cardHolderNameView, @NonNull CardCvvView etCardCvv,
      @NonNull CardExpiryView etCardExpiry, @NonNull ShopCustomEditText etCardNumber,
      @NonNull FortCardNumberView etCardNumberView, @NonNull ShopCustomEditText etCvv,
      @NonNull ShopCustomEditText etExpiryDate, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull TextInputLayout inputLayout1,
      @NonNull TextInputLayout inputLayout2, @NonNull TextInputLayout inputLayout3,
      @NonNull ConstraintLayout layoutCard, @NonNull RelativeLayout layoutCcNumber,
      @NonNull RelativeLayout layoutCvvNumber, @NonNull RelativeLayout layoutExpiryNumber,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressContainer, @NonNull LinearLayout rememberMeRL,
      @NonNull ToggleButton rememberMeTB) {
    this.rootView = rootView;
    this.amountTV = amountTV;
    this.appbarLayout = appbarLayout;
    this.btnPay = btnPay;
    this.cardHolderNameView = cardHolderNameView;
    this.etCardCvv = etCardCvv;
    this.etCardExpiry = etCardExpiry;
    this.etCardNumber = etCardNumber;
    this.etCardNumberView = etCardNumberView;
    this.etCvv = etCvv;
    this.etExpiryDate = etExpiryDate;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.layoutCard = layoutCard;
    this.layoutCcNumber = layoutCcNumber;
    this.layoutCvvNumber = layoutCvvNumber;
    this.layoutExpiryNumber = layoutExpiryNumber;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.rememberMeRL = rememberMeRL;
    this.rememberMeTB = rememberMeTB;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept apart from inflation so bind always sees the ConstraintLayout root.
    // Requesting attachment with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, and each failure breaks out with id set to the view being
      // sought, so only the first absent id is reported even if later ones are missing too.
      id = R.id.amountTV;
      // findChildViewById's generic return type is inferred from this variable, so if the XML
      // declares a different widget class, the assignment throws ClassCastException rather than
      // breaking to missingId.
      ShopCustomTextView amountTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      // Fetched as a plain View and handed to AppToolbarWithNameOnlyNewBinding.bind, since the
      // field stores that binding rather than the view.
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      // This nested bind runs before btnPay and the later ids are checked, so anything it throws
      // surfaces before those lookups.
      AppToolbarWithNameOnlyNewBinding binding_appbarLayout = AppToolbarWithNameOnlyNewBinding.bind(appbarLayout);

      id = R.id.btnPay;
      PayfortPayButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cardHolderNameView;
      CardHolderNameView cardHolderNameView = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderNameView == null) {
        break missingId;
      }

      id = R.id.etCardCvv;
      CardCvvView etCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCardCvv == null) {
        break missingId;
      }

      id = R.id.etCardExpiry;
      CardExpiryView etCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (etCardExpiry == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      // et_card_number uses an underscored id while its neighbour etCardNumberView is camel case;
      // the R.id name here must match the XML id exactly.
      ShopCustomEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.etCardNumberView;
      FortCardNumberView etCardNumberView = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumberView == null) {
        break missingId;
      }

      id = R.id.et_cvv;
      ShopCustomEditText etCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.et_expiry_date;
      ShopCustomEditText etExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (etExpiryDate == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.inputLayout1;
      TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = R.id.inputLayout2;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.inputLayout3;
      TextInputLayout inputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout3 == null) {
        break missingId;
      }

      id = R.id.layout_card;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_cc_number;
      RelativeLayout layoutCcNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutCcNumber == null) {
        break missingId;
      }

      id = R.id.layout_cvv_number;
      RelativeLayout layoutCvvNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutCvvNumber == null) {
        break missingId;
      }

      id = R.id.layout_expiry_number;
      RelativeLayout layoutExpiryNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpiryNumber == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // linearLayout is looked up as a child, unlike the root, so it is a separate view from
      // rootView.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.rememberMeRL;
      LinearLayout rememberMeRL = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeRL == null) {
        break missingId;
      }

      id = R.id.rememberMeTB;
      ToggleButton rememberMeTB = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeTB == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; the arguments follow
      // constructor order.
      return new CustomUiBinding((ConstraintLayout) rootView, amountTV, binding_appbarLayout,
          btnPay, cardHolderNameView, etCardCvv, etCardExpiry, etCardNumber, etCardNumberView,
          etCvv, etExpiryDate, guideline, guideline2, inputLayout1, inputLayout2, inputLayout3,
          layoutCard, layoutCcNumber, layoutCvvNumber, layoutExpiryNumber, linearLayout,
          progressBar, progressContainer, rememberMeRL, rememberMeTB);
    }
    // For example, if every view through guideline2 is found but inputLayout1 is absent, id is
    // R.id.inputLayout1 and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
