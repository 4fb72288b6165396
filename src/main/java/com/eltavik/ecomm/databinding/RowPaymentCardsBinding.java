/*
 * Binds the row_payment_cards layout, whose root is a RelativeLayout containing two images, an
 * inner LinearLayout and two text views. inflate builds the row and passes the root to bind. bind
 * finds all five children by id and throws, naming the first one missing. Unlike the home product
 * row, mainLayout here is a separate child found by id, not the root.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class RowPaymentCardsBinding implements ViewBinding {
  /**
   * getRoot returns a RelativeLayout here, not a LinearLayout, so callers get that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView ivicon;

  /**
   * A child of the root, looked up as main_layout. It can therefore be reported missing.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ShopCustomTextView text;

  @NonNull
  public final ShopCustomTextView tvNotAvailText;

  private RowPaymentCardsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cardImage,
      @NonNull ImageView ivicon, @NonNull LinearLayout mainLayout, @NonNull ShopCustomTextView text,
      @NonNull ShopCustomTextView tvNotAvailText) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.ivicon = ivicon;
    this.mainLayout = mainLayout;
    this.text = text;
    this.tvNotAvailText = tvNotAvailText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false, so the inflater returns the row for bind, not the parent.
    View root = inflater.inflate(R.layout.row_payment_cards, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups in the order cardImage, ivicon, main_layout, text, tv_not_avail_text. id is set
    // just before each one, so a null result breaks out with that id ready to report.
    missingId: {
      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.ivicon;
      ImageView ivicon = ViewBindings.findChildViewById(rootView, id);
      if (ivicon == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.text;
      ShopCustomTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_not_avail_text;
      ShopCustomTextView tvNotAvailText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. A LinearLayout root, as in the other rows, would throw
      // ClassCastException here.
      return new RowPaymentCardsBinding((RelativeLayout) rootView, cardImage, ivicon, mainLayout,
          text, tvNotAvailText);
    }
    // Only reached by break. The resource name of the missing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
