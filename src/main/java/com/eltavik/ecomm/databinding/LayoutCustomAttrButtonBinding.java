/*
 * Binds the layout_custom_attr_button layout, a RelativeLayout root holding a CardView, an
 * ImageView, an inner RelativeLayout and a ShopCustomTextView. bind checks card_btn, iv_btn,
 * relative_btn and tv_btn in that order. It also reuses the root as mainLayout, so the root is
 * reachable through both getRoot and that field. The first id not found stops the checks and
 * becomes a NullPointerException with its resource name.
 */
package com.eltavik.ecomm.databinding;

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

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class LayoutCustomAttrButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardBtn;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout relativeBtn;

  @NonNull
  public final ShopCustomTextView tvBtn;

  private LayoutCustomAttrButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardBtn, @NonNull ImageView ivBtn, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout relativeBtn, @NonNull ShopCustomTextView tvBtn) {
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
  public static LayoutCustomAttrButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomAttrButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_attr_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutCustomAttrButtonBinding.bind(root);
  }

  @NonNull
  public static LayoutCustomAttrButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before every search, so after a break it still holds the id that was not
      // found; if iv_btn is missing, card_btn has already passed and iv_btn is named.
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

      // mainLayout is not searched for: it is the root cast to RelativeLayout, and id is left
      // unchanged, so it never appears in the missing-view message.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.relative_btn;
      RelativeLayout relativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (relativeBtn == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      ShopCustomTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // rootView and mainLayout receive the same root object.
      return new LayoutCustomAttrButtonBinding((RelativeLayout) rootView, cardBtn, ivBtn,
          mainLayout, relativeBtn, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
