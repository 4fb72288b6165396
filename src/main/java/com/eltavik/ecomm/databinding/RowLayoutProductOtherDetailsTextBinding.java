/*
 * Binds the row_layout_product_other_details_text layout, a LinearLayout holding a title and a
 * description text view. Both inflate overloads end in bind. bind finds the description first and
 * then the title, and throws for the first one missing, so that a partly filled binding never
 * escapes.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class RowLayoutProductOtherDetailsTextBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the exact view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShopCustomTextView tvOtherOptionTextDescription;

  @NonNull
  public final ShopCustomTextView tvOtherOptionTextTitle;

  private RowLayoutProductOtherDetailsTextBinding(@NonNull LinearLayout rootView,
      @NonNull ShopCustomTextView tvOtherOptionTextDescription,
      @NonNull ShopCustomTextView tvOtherOptionTextTitle) {
    this.rootView = rootView;
    this.tvOtherOptionTextDescription = tvOtherOptionTextDescription;
    this.tvOtherOptionTextTitle = tvOtherOptionTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutProductOtherDetailsTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutProductOtherDetailsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A false attach flag keeps the returned view as the row itself, not the parent.
    View root = inflater.inflate(R.layout.row_layout_product_other_details_text, parent, false);
    if (attachToParent) {
      // Manual attach; it throws NullPointerException when parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutProductOtherDetailsTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order sets which id is reported. If both views are missing, the message names
    // tvOtherOptionTextDescription, because it is checked first.
    missingId: {
      id = R.id.tvOtherOptionTextDescription;
      ShopCustomTextView tvOtherOptionTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherOptionTextDescription == null) {
        break missingId;
      }

      id = R.id.tvOtherOptionTextTitle;
      ShopCustomTextView tvOtherOptionTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherOptionTextTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type fails this cast with ClassCastException.
      return new RowLayoutProductOtherDetailsTextBinding((LinearLayout) rootView,
          tvOtherOptionTextDescription, tvOtherOptionTextTitle);
    }
    // Only reachable by break, with id still set to the view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
