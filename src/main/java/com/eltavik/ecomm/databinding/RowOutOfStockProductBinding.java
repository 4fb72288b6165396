/*
 * Binds the row_out_of_stock_product layout, a LinearLayout row with a divider, a product image
 * and a product name. inflate builds the row and calls bind. bind looks up the three children in a
 * fixed order and throws, naming the first missing one, rather than return a binding with null
 * fields.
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
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class RowOutOfStockProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View. Any view type carrying this id is accepted.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ShopCustomTextView tvProductName;

  private RowOutOfStockProductBinding(@NonNull LinearLayout rootView, @NonNull View dividerLine,
      @NonNull ImageView ivProductImage, @NonNull ShopCustomTextView tvProductName) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivProductImage = ivProductImage;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOutOfStockProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOutOfStockProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false, so the inflater hands back the row rather than the parent.
    View root = inflater.inflate(R.layout.row_out_of_stock_product, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOutOfStockProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // divider_line is checked first, then iv_product_image, then tv_product_name. id holds
    // whichever is being checked, so it names the failure if a break happens.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      ShopCustomTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new RowOutOfStockProductBinding((LinearLayout) rootView, dividerLine, ivProductImage,
          tvProductName);
    }
    // The int id is resolved to a resource name, such as one ending in id/tv_product_name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
