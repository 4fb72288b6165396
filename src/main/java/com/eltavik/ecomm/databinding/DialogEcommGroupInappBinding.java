/*
 * Inflates or wraps the in-app group dialog layout and exposes eleven of its child views, with a
 * RelativeLayout root, as non-null final fields. Among them are a close icon, three inner
 * LinearLayouts, a main layout, a loading progress bar, two buttons and title, message and tag
 * texts. Both inflate overloads hand the new tree to bind. bind checks each id in a fixed order
 * and either builds the binding through the private constructor or throws a NullPointerException
 * naming the first id it did not find. The binding only holds references and changes no view
 * state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomCardListButton;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class DialogEcommGroupInappBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout layoutActionBtns;

  @NonNull
  public final LinearLayout layoutEcommHome;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ShopCustomCardListButton textViewCancel;

  @NonNull
  public final ShopCustomCardListButton textViewMoreProducts;

  @NonNull
  public final ShopCustomTextView tvMessage;

  @NonNull
  public final ShopCustomTextView tvNewtag;

  @NonNull
  public final ShopCustomTextView tvTitle;

  /**
   * Reached only from bind once all eleven child views have been found; every field is final and
   * set exactly once here.
   */
  private DialogEcommGroupInappBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull LinearLayout layoutActionBtns,
      @NonNull LinearLayout layoutEcommHome, @NonNull LinearLayout layoutTitle,
      @NonNull ProgressBar loadingProgressbar, @NonNull LinearLayout mainLayout,
      @NonNull ShopCustomCardListButton textViewCancel,
      @NonNull ShopCustomCardListButton textViewMoreProducts, @NonNull ShopCustomTextView tvMessage,
      @NonNull ShopCustomTextView tvNewtag, @NonNull ShopCustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.layoutActionBtns = layoutActionBtns;
    this.layoutEcommHome = layoutEcommHome;
    this.layoutTitle = layoutTitle;
    this.loadingProgressbar = loadingProgressbar;
    this.mainLayout = mainLayout;
    this.textViewCancel = textViewCancel;
    this.textViewMoreProducts = textViewMoreProducts;
    this.tvMessage = tvMessage;
    this.tvNewtag = tvNewtag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEcommGroupInappBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent-made layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEcommGroupInappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's root, not the parent;
    // the parent, when present, only shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_ecomm_group_inapp, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEcommGroupInappBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block; falling through to the return means all eleven
    // views exist. For example, if layout_title and tv_newtag are both missing, the break happens
    // at layout_title and that is the only id named.
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.layout_action_btns;
      LinearLayout layoutActionBtns = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBtns == null) {
        break missingId;
      }

      id = R.id.layout_ecomm_home;
      LinearLayout layoutEcommHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutEcommHome == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.loading_progressbar;
      // A lookup also fails with ClassCastException, not a break, if a view with this id exists
      // but is not a ProgressBar, because the result is assigned to a typed local.
      ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.textView_cancel;
      ShopCustomCardListButton textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textView_more_products;
      ShopCustomCardListButton textViewMoreProducts = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoreProducts == null) {
        break missingId;
      }

      id = R.id.tv_message;
      ShopCustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_newtag;
      ShopCustomTextView tvNewtag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewtag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShopCustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind is given a root of another
      // type, even after every child was found.
      return new DialogEcommGroupInappBinding((RelativeLayout) rootView, ivCloseDialog,
          layoutActionBtns, layoutEcommHome, layoutTitle, loadingProgressbar, mainLayout,
          textViewCancel, textViewMoreProducts, tvMessage, tvNewtag, tvTitle);
    }
    // Reached only through a break, so id names the failed lookup; getResourceName gives the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
