/*
 * Inflates or wraps the cart-or-checkout confirmation dialog layout and exposes five of its child
 * views as non-null final fields. Both inflate overloads pass the new view tree to bind. bind
 * looks each child up by id in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. The root must be a
 * LinearLayout, because bind casts to that type.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomCardButton;
import com.eltavik.ecomm.other.ShopCustomCardListButton;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class DialogCartOrCheckoutConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ShopCustomTextView textViewAlert;

  @NonNull
  public final ShopCustomCardButton tvCheckoutNow;

  @NonNull
  public final ShopCustomCardListButton tvContinueShopping;

  /**
   * Private, so every instance comes from bind, and only after all five lookups have succeeded;
   * each field is assigned once and never changes.
   */
  private DialogCartOrCheckoutConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivProductImage,
      @NonNull ShopCustomTextView textViewAlert, @NonNull ShopCustomCardButton tvCheckoutNow,
      @NonNull ShopCustomCardListButton tvContinueShopping) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.ivProductImage = ivProductImage;
    this.textViewAlert = textViewAlert;
    this.tvCheckoutNow = tvCheckoutNow;
    this.tvContinueShopping = tvContinueShopping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartOrCheckoutConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartOrCheckoutConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is the view bind needs to cast; a non-null parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_cart_or_checkout_confirmation, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so a parent
    // is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartOrCheckoutConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path, so reaching the return proves
    // all five views exist. For example, if iv_product_image and tv_checkout_now are both absent,
    // the break happens at iv_product_image and only that name is reported.
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.textView_alert;
      ShopCustomTextView textViewAlert = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlert == null) {
        break missingId;
      }

      id = R.id.tv_checkout_now;
      ShopCustomCardButton tvCheckoutNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutNow == null) {
        break missingId;
      }

      id = R.id.tv_continue_shopping;
      ShopCustomCardListButton tvContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueShopping == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when every child was found.
      return new DialogCartOrCheckoutConfirmationBinding((LinearLayout) rootView, ivCloseDialog,
          ivProductImage, textViewAlert, tvCheckoutNow, tvContinueShopping);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
