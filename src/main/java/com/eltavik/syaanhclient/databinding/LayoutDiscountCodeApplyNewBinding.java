/*
 * Gives typed references to the views of the layout_discount_code_apply_new layout, whose
 * LinearLayout root is exposed both through getRoot and as layoutDiscount. Both inflate overloads
 * lead to bind, which takes the root as layoutDiscount and looks up the single txtDiscountText
 * view. If that view is absent, bind throws a NullPointerException naming its id.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class LayoutDiscountCodeApplyNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, set in bind by casting rather than by lookup.
   */
  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final CustomTextView txtDiscountText;

  private LayoutDiscountCodeApplyNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDiscount, @NonNull CustomTextView txtDiscountText) {
    this.rootView = rootView;
    this.layoutDiscount = layoutDiscount;
    this.txtDiscountText = txtDiscountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscountCodeApplyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscountCodeApplyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the layout root; a true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_discount_code_apply_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscountCodeApplyNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // No search is made for the root, so a break can only follow the txtDiscountText lookup,
      // which is the step that assigns id. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout layoutDiscount = (LinearLayout) rootView;

      id = R.id.txtDiscountText;
      CustomTextView txtDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountText == null) {
        break missingId;
      }

      return new LayoutDiscountCodeApplyNewBinding((LinearLayout) rootView, layoutDiscount,
          txtDiscountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
