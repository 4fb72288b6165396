/*
 * Binds the toolbar layout that the rating-review, search, single-selection and webview payment
 * bindings nest. Its root is a Toolbar, and its children include back, cart and share buttons, a
 * cart count label, a cart container, a title and a clear-filter label. inflate loads the layout
 * and passes the root to bind. bind casts the root and resolves seven child ids in order, then
 * builds the immutable holder or throws naming the first id it could not find. The screen bindings
 * reach it by handing the nested root view to bind.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class AppToolbarWithNameOnlyNewBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView, because bind stores the cast root in both fields.
   */
  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final AppCompatImageView cartBtn;

  @NonNull
  public final ShopCustomTextView cartCount;

  @NonNull
  public final RelativeLayout cartRel;

  @NonNull
  public final ShopCustomTextView positionTxt;

  @NonNull
  public final AppCompatImageView shareBtn;

  @NonNull
  public final ShopCustomTextView tvClearFilter;

  private AppToolbarWithNameOnlyNewBinding(@NonNull Toolbar rootView, @NonNull Toolbar actionBar,
      @NonNull ImageView backBtn, @NonNull AppCompatImageView cartBtn,
      @NonNull ShopCustomTextView cartCount, @NonNull RelativeLayout cartRel,
      @NonNull ShopCustomTextView positionTxt, @NonNull AppCompatImageView shareBtn,
      @NonNull ShopCustomTextView tvClearFilter) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backBtn = backBtn;
    this.cartBtn = cartBtn;
    this.cartCount = cartCount;
    this.cartRel = cartRel;
    this.positionTxt = positionTxt;
    this.shareBtn = shareBtn;
    this.tvClearFilter = tvClearFilter;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AppToolbarWithNameOnlyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppToolbarWithNameOnlyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but never attaches. The manual addView below
    // runs only when attachToParent is true and assumes parent is non-null.
    View root = inflater.inflate(R.layout.app_toolbar_with_name_only_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppToolbarWithNameOnlyNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Each of the seven lookups must succeed. If cart_count and share_btn are both absent, the
    // check stops at cart_count and only that name appears in the exception.
    missingId: {
      Toolbar actionBar = (Toolbar) rootView;

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cart_btn;
      AppCompatImageView cartBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartBtn == null) {
        break missingId;
      }

      id = R.id.cart_count;
      ShopCustomTextView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.cart_rel;
      // cartRel is looked up separately from cartBtn and cartCount, so all three must be present
      // even if a caller only uses the container.
      RelativeLayout cartRel = ViewBindings.findChildViewById(rootView, id);
      if (cartRel == null) {
        break missingId;
      }

      id = R.id.position_txt;
      ShopCustomTextView positionTxt = ViewBindings.findChildViewById(rootView, id);
      if (positionTxt == null) {
        break missingId;
      }

      id = R.id.share_btn;
      AppCompatImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.tvClearFilter;
      ShopCustomTextView tvClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvClearFilter == null) {
        break missingId;
      }

      return new AppToolbarWithNameOnlyNewBinding((Toolbar) rootView, actionBar, backBtn, cartBtn,
          cartCount, cartRel, positionTxt, shareBtn, tvClearFilter);
    }
    // getResourceName maps the int id back to its package:type/name form, giving a readable
    // message without interpreting the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
