/*
 * Binds the layout_custom_card_btn layout, a RelativeLayout root with a card, an inner relative
 * layout, an image and a CustomTextView, to typed fields. inflate builds the tree and passes it to
 * bind. bind requires the four children, reuses the root itself as mainLayout, and throws with the
 * first missing id.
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
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class LayoutCustomCardBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardBtn;

  @NonNull
  public final ImageView ivBtn;

  /**
   * This is always the same object as rootView and getRoot, because bind assigns it from the cast
   * root.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout relativeBtn;

  @NonNull
  public final CustomTextView tvBtn;

  private LayoutCustomCardBtnBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardBtn,
      @NonNull ImageView ivBtn, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout relativeBtn, @NonNull CustomTextView tvBtn) {
    this.rootView = rootView;
    this.cardBtn = cardBtn;
    this.ivBtn = ivBtn;
    this.mainLayout = mainLayout;
    this.relativeBtn = relativeBtn;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCardBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCardBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters and addView does the attaching, so the parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_card_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCardBtnBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.card_btn;
      CardView cardBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardBtn == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      // This step sets no id and can fail only by ClassCastException on a non-RelativeLayout root.
      // A later break reports relative_btn or tv_btn, never main_layout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.relative_btn;
      RelativeLayout relativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (relativeBtn == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      CustomTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, and both casts yield the same
      // reference.
      return new LayoutCustomCardBtnBinding((RelativeLayout) rootView, cardBtn, ivBtn, mainLayout,
          relativeBtn, tvBtn);
    }
    // Only a break leads here, with id holding the first of card_btn, iv_btn, relative_btn or
    // tv_btn that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
