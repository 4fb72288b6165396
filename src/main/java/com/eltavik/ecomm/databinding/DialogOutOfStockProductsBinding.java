/*
 * Inflates or wraps the out-of-stock products dialog layout and exposes eleven of its child views
 * as non-null final fields. Among them are a RecyclerView for the product list, a divider, an
 * error icon, two progress bars, alert and message texts and two buttons. Both inflate overloads
 * hand the new tree to bind. bind checks each id in a fixed order and either builds the binding
 * through the private constructor or throws a NullPointerException naming the first missing id.
 * bind sets no adapter or layout manager on the RecyclerView and changes no other view state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomCardListButton;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class DialogOutOfStockProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Typed as plain View, so any widget with the divider_line id satisfies the lookup; the other
   * fields need their exact widget type.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView icError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView recyclerviewProduct;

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
   * Only bind calls this, after all eleven lookups have returned views, which is what makes the
   * NonNull markings on the fields hold.
   */
  private DialogOutOfStockProductsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull View dividerLine, @NonNull ImageView icError,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressCircular,
      @NonNull RecyclerView recyclerviewProduct, @NonNull ShopCustomTextView textViewAlert,
      @NonNull ShopCustomCardListButton textViewCancel,
      @NonNull ShopCustomCardListButton textViewConfirm, @NonNull ShopCustomTextView textViewMsg,
      @NonNull RelativeLayout topbarRelativeLayout) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dividerLine = dividerLine;
    this.icError = icError;
    this.progressBar = progressBar;
    this.progressCircular = progressCircular;
    this.recyclerviewProduct = recyclerviewProduct;
    this.textViewAlert = textViewAlert;
    this.textViewCancel = textViewCancel;
    this.textViewConfirm = textViewConfirm;
    this.textViewMsg = textViewMsg;
    this.topbarRelativeLayout = topbarRelativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, so it is the caller's inflated or supplied
    // view.
    return rootView;
  }

  @NonNull
  public static DialogOutOfStockProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the result has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutOfStockProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root rather than
    // the parent, which bind needs to cast.
    View root = inflater.inflate(R.layout.dialog_out_of_stock_products, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView before any
    // lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutOfStockProductsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, so reaching the return proves every view exists.
    // For example, if recyclerview_product and textView_msg are both missing, the break happens at
    // recyclerview_product and only that id is reported.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.ic_error;
      ImageView icError = ViewBindings.findChildViewById(rootView, id);
      if (icError == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.recyclerview_product;
      // A view with this id that is not a RecyclerView causes ClassCastException on assignment,
      // rather than the missing-view error below.
      RecyclerView recyclerviewProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewProduct == null) {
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

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout, even
      // when all children were found.
      return new DialogOutOfStockProductsBinding((LinearLayout) rootView, closeBtn, dividerLine,
          icError, progressBar, progressCircular, recyclerviewProduct, textViewAlert, textViewCancel,
          textViewConfirm, textViewMsg, topbarRelativeLayout);
    }
    // Reached only through a break, so id is the failed lookup; getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
