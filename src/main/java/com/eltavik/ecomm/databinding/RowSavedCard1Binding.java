/*
 * Wraps the row_saved_card1 layout, rooted in a RelativeLayout, in typed references to six
 * children: two images, a divider, an inner LinearLayout and two ShopCustomTextView views. inflate
 * builds the tree, and bind finds each child by id in field order. The binding is built only after
 * all six are found. The first missing one ends binding with a NullPointerException naming it.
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

public final class RowSavedCard1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardImage;

  /**
   * Typed as a plain View, so any widget carrying the divider_line id satisfies the lookup.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivDelete;

  /**
   * A child looked up by the main_layout id, separate from the RelativeLayout root returned by
   * getRoot().
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ShopCustomTextView tvCardNo;

  @NonNull
  public final ShopCustomTextView tvExpiryAt;

  private RowSavedCard1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView cardImage,
      @NonNull View dividerLine, @NonNull ImageView ivDelete, @NonNull LinearLayout mainLayout,
      @NonNull ShopCustomTextView tvCardNo, @NonNull ShopCustomTextView tvExpiryAt) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.dividerLine = dividerLine;
    this.ivDelete = ivDelete;
    this.mainLayout = mainLayout;
    this.tvCardNo = tvCardNo;
    this.tvExpiryAt = tvExpiryAt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSavedCard1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSavedCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment is left to the addView step and needs
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.row_saved_card1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSavedCard1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The ids here mix camelCase and snake_case, and each R.id name is searched exactly as
      // written.
      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      ShopCustomTextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvExpiryAt;
      ShopCustomTextView tvExpiryAt = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryAt == null) {
        break missingId;
      }

      // The RelativeLayout cast can throw ClassCastException only at this point, after all six
      // children were found.
      return new RowSavedCard1Binding((RelativeLayout) rootView, cardImage, dividerLine, ivDelete,
          mainLayout, tvCardNo, tvExpiryAt);
    }
    // For example, a missing ivDelete leaves id at R.id.ivDelete, so the message names it.
    // main_layout, tvCardNo and tvExpiryAt are then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
