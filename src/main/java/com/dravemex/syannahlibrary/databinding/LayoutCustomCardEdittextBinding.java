/*
 * Binds the three required children of the layout_custom_card_edittext layout, a card, an edit
 * field and an image, to typed fields. Both inflate overloads build the tree and end in bind,
 * which checks each child before it creates the binding.
 */
package com.dravemex.syannahlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravemex.syannahlibrary.R;
import com.dravemex.syannahlibrary.custom.CustomEditText;

public final class LayoutCustomCardEdittextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView etCardView;

  @NonNull
  public final CustomEditText etView;

  @NonNull
  public final ImageView ivEdittext;

  private LayoutCustomCardEdittextBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView etCardView, @NonNull CustomEditText etView, @NonNull ImageView ivEdittext) {
    this.rootView = rootView;
    this.etCardView = etCardView;
    this.etView = etView;
    this.ivEdittext = ivEdittext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCardEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCardEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout params, and the
    // addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.layout_custom_card_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCardEdittextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order et_card_view, et_view, iv_edittext, and the first one that returns
    // null ends the block.
    missingId: {
      id = R.id.et_card_view;
      CardView etCardView = ViewBindings.findChildViewById(rootView, id);
      if (etCardView == null) {
        break missingId;
      }

      id = R.id.et_view;
      CustomEditText etView = ViewBindings.findChildViewById(rootView, id);
      if (etView == null) {
        break missingId;
      }

      id = R.id.iv_edittext;
      ImageView ivEdittext = ViewBindings.findChildViewById(rootView, id);
      if (ivEdittext == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // RelativeLayout therefore throws ClassCastException rather than the missing-view error.
      return new LayoutCustomCardEdittextBinding((RelativeLayout) rootView, etCardView, etView,
          ivEdittext);
    }
    // For example, with et_view absent, id is left at R.id.et_view, and that name is what the
    // exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
