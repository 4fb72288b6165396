/*
 * Binds the row_checkout_addr_options layout: a row with address title and description, option
 * title and description, an icon, edit and delete icons, a divider and an inner address layout.
 * Both inflate overloads pass the inflated root to bind, which looks up nine children by id and
 * takes layoutMain from the root itself. The first absent child stops the lookups and is reported
 * by resource name. The child ids overlap RowAddressBinding's (divider_line, ivDeleteAddress,
 * ivEditAddress, ivicon, linAddress, tvAddressTitle), but this row adds tvAddressDesc and the two
 * option text views in place of tvAddress.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class RowCheckoutAddrOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatImageView ivDeleteAddress;

  @NonNull
  public final AppCompatImageView ivEditAddress;

  @NonNull
  public final ImageView ivicon;

  /**
   * Same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout layoutMain;

  /**
   * An inner LinearLayout found by id, distinct from layoutMain.
   */
  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final ShopCustomTextView tvAddressDesc;

  @NonNull
  public final ShopCustomTextView tvAddressTitle;

  @NonNull
  public final ShopCustomTextView tvOptionDesc;

  @NonNull
  public final ShopCustomTextView tvOptionTitle;

  /**
   * Private; called from bind once all nine child lookups have returned non-null views.
   */
  private RowCheckoutAddrOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerLine, @NonNull AppCompatImageView ivDeleteAddress,
      @NonNull AppCompatImageView ivEditAddress, @NonNull ImageView ivicon,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout linAddress,
      @NonNull ShopCustomTextView tvAddressDesc, @NonNull ShopCustomTextView tvAddressTitle,
      @NonNull ShopCustomTextView tvOptionDesc, @NonNull ShopCustomTextView tvOptionTitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivDeleteAddress = ivDeleteAddress;
    this.ivEditAddress = ivEditAddress;
    this.ivicon = ivicon;
    this.layoutMain = layoutMain;
    this.linAddress = linAddress;
    this.tvAddressDesc = tvAddressDesc;
    this.tvAddressTitle = tvAddressTitle;
    this.tvOptionDesc = tvOptionDesc;
    this.tvOptionTitle = tvOptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCheckoutAddrOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes yield no LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCheckoutAddrOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not parent, is returned and passed to bind; the parent
    // only contributes LayoutParams.
    View root = inflater.inflate(R.layout.row_checkout_addr_options, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCheckoutAddrOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the failed view. With linAddress
      // missing, the four lookups before it have succeeded and the cast to layoutMain has run, and
      // the message names linAddress.
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.ivDeleteAddress;
      AppCompatImageView ivDeleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAddress == null) {
        break missingId;
      }

      id = R.id.ivEditAddress;
      AppCompatImageView ivEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.ivicon;
      ImageView ivicon = ViewBindings.findChildViewById(rootView, id);
      if (ivicon == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException here only after the first four children were found. An earlier missing
      // child still yields the missing-view error instead.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.linAddress;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressDesc;
      ShopCustomTextView tvAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDesc == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      ShopCustomTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvOptionDesc;
      ShopCustomTextView tvOptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDesc == null) {
        break missingId;
      }

      id = R.id.tvOptionTitle;
      ShopCustomTextView tvOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      return new RowCheckoutAddrOptionsBinding((LinearLayout) rootView, dividerLine,
          ivDeleteAddress, ivEditAddress, ivicon, layoutMain, linAddress, tvAddressDesc,
          tvAddressTitle, tvOptionDesc, tvOptionTitle);
    }
    // Converts the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
