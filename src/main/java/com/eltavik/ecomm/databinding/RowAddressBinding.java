/*
 * Binds the children of the row_address layout to typed fields for an address row: edit and delete
 * icons, a divider, an icon, an inner layout and two text views. Both inflate overloads inflate
 * the layout and hand the result to bind. bind checks seven child ids in order and throws, naming
 * the first absent one; only when all are found does it call the private constructor. The root
 * LinearLayout is reachable only through getRoot, since no field in this class aliases it.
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

public final class RowAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatImageView ivDeleteAddress;

  @NonNull
  public final AppCompatImageView ivEditAddress;

  @NonNull
  public final ImageView ivicon;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final ShopCustomTextView tvAddress;

  @NonNull
  public final ShopCustomTextView tvAddressTitle;

  /**
   * Reached only from bind, after all seven views were found.
   */
  private RowAddressBinding(@NonNull LinearLayout rootView, @NonNull View dividerLine,
      @NonNull AppCompatImageView ivDeleteAddress, @NonNull AppCompatImageView ivEditAddress,
      @NonNull ImageView ivicon, @NonNull LinearLayout linAddress,
      @NonNull ShopCustomTextView tvAddress, @NonNull ShopCustomTextView tvAddressTitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivDeleteAddress = ivDeleteAddress;
    this.ivEditAddress = ivEditAddress;
    this.ivicon = ivicon;
    this.linAddress = linAddress;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams; the three-argument
    // overload avoids this when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root LayoutParams from the parent while
    // returning the root, not the parent, which bind requires.
    View root = inflater.inflate(R.layout.row_address, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two must be given
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id tracks the current lookup, so a break leaves it pointing at the missing view. With
      // divider_line present but ivEditAddress absent, the message names ivEditAddress even if
      // later ids are absent too.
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

      id = R.id.linAddress;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      ShopCustomTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      ShopCustomTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // fails with ClassCastException rather than with the missing-view message.
      return new RowAddressBinding((LinearLayout) rootView, dividerLine, ivDeleteAddress,
          ivEditAddress, ivicon, linAddress, tvAddress, tvAddressTitle);
    }
    // Translates the int id into its package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
