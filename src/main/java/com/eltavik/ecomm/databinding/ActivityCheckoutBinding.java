/*
 * Holds typed references to the views of the layout R.layout.activity_checkout, so calling code
 * can reach them without its own lookups. A caller gets an instance from one of the inflate
 * methods, which build the view tree and pass its root to bind, or by calling bind directly on an
 * existing tree. bind resolves every required child by ID and wraps the included toolbar in its
 * own nested binding. Only after all of that succeeds does it call the private constructor, so a
 * returned object has every looked-up view filled in. getRoot hands back the LinearLayout at the
 * top of that tree.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomCardButton;
import com.eltavik.ecomm.other.ShopCustomCardListButton;
import com.eltavik.ecomm.other.ShopCustomEditText;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class ActivityCheckoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; bind fills it
   * by casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ShopCustomEditText etVoucherCode;

  @NonNull
  public final AppCompatImageView ivPromoError;

  @NonNull
  public final LinearLayout layErrorCode;

  @NonNull
  public final LinearLayout layoutPromoCode;

  @NonNull
  public final LinearLayout llBottomOne;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleviewAddress;

  /**
   * Not a view but the binding of the included toolbar layout, so the toolbar's own child views
   * are reached through this object.
   */
  @NonNull
  public final AppToolbarWithNameOnlyNewBinding toolbar;

  @NonNull
  public final ShopCustomCardListButton tvApplyCode;

  @NonNull
  public final ShopCustomTextView tvBottomItem;

  @NonNull
  public final ShopCustomTextView tvBottomPrice;

  @NonNull
  public final ShopCustomTextView tvCartItemCount;

  @NonNull
  public final ShopCustomTextView tvCheckoutTotal;

  @NonNull
  public final ShopCustomTextView tvDeliveryDuration;

  @NonNull
  public final ShopCustomTextView tvDiscountCost;

  @NonNull
  public final ShopCustomTextView tvInstallationCosts;

  @NonNull
  public final ShopCustomCardButton tvProceedToPayment;

  @NonNull
  public final ShopCustomTextView tvPromoError;

  @NonNull
  public final ShopCustomTextView tvShippingCost;

  @NonNull
  public final ShopCustomTextView tvTotalPrice;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument in the field of
   * the same name with no checks, relying on bind to have rejected nulls first.
   */
  private ActivityCheckoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull ShopCustomEditText etVoucherCode, @NonNull AppCompatImageView ivPromoError,
      @NonNull LinearLayout layErrorCode, @NonNull LinearLayout layoutPromoCode,
      @NonNull LinearLayout llBottomOne, @NonNull LinearLayout mainLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycleviewAddress,
      @NonNull AppToolbarWithNameOnlyNewBinding toolbar,
      @NonNull ShopCustomCardListButton tvApplyCode, @NonNull ShopCustomTextView tvBottomItem,
      @NonNull ShopCustomTextView tvBottomPrice, @NonNull ShopCustomTextView tvCartItemCount,
      @NonNull ShopCustomTextView tvCheckoutTotal, @NonNull ShopCustomTextView tvDeliveryDuration,
      @NonNull ShopCustomTextView tvDiscountCost, @NonNull ShopCustomTextView tvInstallationCosts,
      @NonNull ShopCustomCardButton tvProceedToPayment, @NonNull ShopCustomTextView tvPromoError,
      @NonNull ShopCustomTextView tvShippingCost, @NonNull ShopCustomTextView tvTotalPrice) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.etVoucherCode = etVoucherCode;
    this.ivPromoError = ivPromoError;
    this.layErrorCode = layErrorCode;
    this.layoutPromoCode = layoutPromoCode;
    this.llBottomOne = llBottomOne;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.recycleviewAddress = recycleviewAddress;
    this.toolbar = toolbar;
    this.tvApplyCode = tvApplyCode;
    this.tvBottomItem = tvBottomItem;
    this.tvBottomPrice = tvBottomPrice;
    this.tvCartItemCount = tvCartItemCount;
    this.tvCheckoutTotal = tvCheckoutTotal;
    this.tvDeliveryDuration = tvDeliveryDuration;
    this.tvDiscountCost = tvDiscountCost;
    this.tvInstallationCosts = tvInstallationCosts;
    this.tvProceedToPayment = tvProceedToPayment;
    this.tvPromoError = tvPromoError;
    this.tvShippingCost = tvShippingCost;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the top of the inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root in a
   * hierarchy.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies layout parameters during inflation even though the view is not
   * attached to it there; with attachToParent true, parent must not be null because addView is
   * called on it.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the layout's own root rather than parent;
    // attaching is done below by hand, which keeps root pointing at the view bind expects.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws here even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required ID, in the order checked below, that has
   * no matching view under rootView; a root that is not a LinearLayout fails with
   * ClassCastException at the final cast instead.
   */
  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; reaching
    // the return inside it means all 22 lookups succeeded.
    missingId: {
      // id is set before each lookup so that, when a lookup fails and the block is left, id still
      // holds the ID of the view that was not found.
      id = R.id.bottom_layout;
      // findChildViewById searches the views below rootView and returns null when none has this
      // ID; the result is assigned to the declared type, so a view of another class with this ID
      // fails with ClassCastException.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.et_voucher_code;
      ShopCustomEditText etVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (etVoucherCode == null) {
        break missingId;
      }

      id = R.id.iv_promo_error;
      AppCompatImageView ivPromoError = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoError == null) {
        break missingId;
      }

      id = R.id.layErrorCode;
      LinearLayout layErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (layErrorCode == null) {
        break missingId;
      }

      id = R.id.layoutPromoCode;
      LinearLayout layoutPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromoCode == null) {
        break missingId;
      }

      id = R.id.ll_bottom_one;
      LinearLayout llBottomOne = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOne == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycleview_address;
      RecyclerView recycleviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar comes from an included layout, so it is fetched as a plain View and then
      // wrapped by its own binding class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves the method before the later IDs are checked.
      AppToolbarWithNameOnlyNewBinding binding_toolbar = AppToolbarWithNameOnlyNewBinding.bind(toolbar);

      id = R.id.tv_apply_code;
      ShopCustomCardListButton tvApplyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCode == null) {
        break missingId;
      }

      id = R.id.tv_bottom_item;
      ShopCustomTextView tvBottomItem = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomItem == null) {
        break missingId;
      }

      id = R.id.tv_bottom_price;
      ShopCustomTextView tvBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPrice == null) {
        break missingId;
      }

      id = R.id.tvCartItemCount;
      ShopCustomTextView tvCartItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemCount == null) {
        break missingId;
      }

      id = R.id.tvCheckoutTotal;
      ShopCustomTextView tvCheckoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutTotal == null) {
        break missingId;
      }

      id = R.id.tv_delivery_duration;
      ShopCustomTextView tvDeliveryDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDuration == null) {
        break missingId;
      }

      id = R.id.tvDiscountCost;
      ShopCustomTextView tvDiscountCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCost == null) {
        break missingId;
      }

      id = R.id.tvInstallationCosts;
      ShopCustomTextView tvInstallationCosts = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallationCosts == null) {
        break missingId;
      }

      id = R.id.tv_proceed_to_payment;
      ShopCustomCardButton tvProceedToPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvProceedToPayment == null) {
        break missingId;
      }

      id = R.id.tv_promo_error;
      ShopCustomTextView tvPromoError = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoError == null) {
        break missingId;
      }

      id = R.id.tvShippingCost;
      ShopCustomTextView tvShippingCost = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingCost == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      ShopCustomTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // All lookups passed, so the cast of rootView is the last step that can fail before the
      // object is built.
      return new ActivityCheckoutBinding((LinearLayout) rootView, bottomLayout, etVoucherCode,
          ivPromoError, layErrorCode, layoutPromoCode, llBottomOne, mainLayout, progressBar,
          recycleviewAddress, binding_toolbar, tvApplyCode, tvBottomItem, tvBottomPrice,
          tvCartItemCount, tvCheckoutTotal, tvDeliveryDuration, tvDiscountCost, tvInstallationCosts,
          tvProceedToPayment, tvPromoError, tvShippingCost, tvTotalPrice);
    }
    // Converts the failing numeric ID into its resource name for the message, so the error names
    // the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
