/*
 * Wraps the activity_my_order_details layout in one holder of 22 typed references plus the root.
 * bind walks the ids in a fixed order: map, layout and list views, the toolbar, then fourteen text
 * views. The first absent id stops the walk and is reported in a NullPointerException. The private
 * constructor runs only when every lookup succeeds, so a built instance has no null field. The
 * toolbar alone is wrapped as a nested AppToolbarWithNameOnlyNewBinding instead of being kept as a
 * view.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomCardListButton;
import com.eltavik.ecomm.other.ShopCustomTextView;

@SuppressWarnings("ALL")
public final class ActivityMyOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardviewMap;

  @NonNull
  public final LinearLayout layoutPromoCode;

  @NonNull
  public final LinearLayout llParentLayout;

  @NonNull
  public final ImageView markerImg;

  @NonNull
  public final RecyclerView recylerProduct;

  @NonNull
  public final ShopCustomCardListButton rlRequestedListCancelled;

  @NonNull
  public final LinearLayout showInGoogleMapLayout;

  @NonNull
  public final AppToolbarWithNameOnlyNewBinding toolbar;

  @NonNull
  public final ShopCustomTextView tvAddress;

  @NonNull
  public final ShopCustomTextView tvAddressTitle;

  @NonNull
  public final ShopCustomTextView tvCartItemCount;

  @NonNull
  public final ShopCustomTextView tvCheckoutTotal;

  @NonNull
  public final ShopCustomTextView tvDiscountCost;

  @NonNull
  public final ShopCustomTextView tvEmailAdd;

  @NonNull
  public final ShopCustomTextView tvInstallationCosts;

  @NonNull
  public final ShopCustomTextView tvMobileNo;

  @NonNull
  public final ShopCustomTextView tvOrderNumber;

  @NonNull
  public final ShopCustomTextView tvPaymentMode;

  @NonNull
  public final ShopCustomTextView tvShippingCost;

  @NonNull
  public final ShopCustomTextView tvTotalPrice;

  @NonNull
  public final ShopCustomTextView txtNormalMap;

  @NonNull
  public final ShopCustomTextView txtSetalliteMap;

  /**
   * Private, so instances come only from bind after every argument was checked non-null. Fourteen
   * parameters share the ShopCustomTextView type, so arguments swapped in the call below would
   * still compile.
   */
  private ActivityMyOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewMap, @NonNull LinearLayout layoutPromoCode,
      @NonNull LinearLayout llParentLayout, @NonNull ImageView markerImg,
      @NonNull RecyclerView recylerProduct, @NonNull ShopCustomCardListButton rlRequestedListCancelled,
      @NonNull LinearLayout showInGoogleMapLayout, @NonNull AppToolbarWithNameOnlyNewBinding toolbar,
      @NonNull ShopCustomTextView tvAddress, @NonNull ShopCustomTextView tvAddressTitle,
      @NonNull ShopCustomTextView tvCartItemCount, @NonNull ShopCustomTextView tvCheckoutTotal,
      @NonNull ShopCustomTextView tvDiscountCost, @NonNull ShopCustomTextView tvEmailAdd,
      @NonNull ShopCustomTextView tvInstallationCosts, @NonNull ShopCustomTextView tvMobileNo,
      @NonNull ShopCustomTextView tvOrderNumber, @NonNull ShopCustomTextView tvPaymentMode,
      @NonNull ShopCustomTextView tvShippingCost, @NonNull ShopCustomTextView tvTotalPrice,
      @NonNull ShopCustomTextView txtNormalMap, @NonNull ShopCustomTextView txtSetalliteMap) {
    this.rootView = rootView;
    this.cardviewMap = cardviewMap;
    this.layoutPromoCode = layoutPromoCode;
    this.llParentLayout = llParentLayout;
    this.markerImg = markerImg;
    this.recylerProduct = recylerProduct;
    this.rlRequestedListCancelled = rlRequestedListCancelled;
    this.showInGoogleMapLayout = showInGoogleMapLayout;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCartItemCount = tvCartItemCount;
    this.tvCheckoutTotal = tvCheckoutTotal;
    this.tvDiscountCost = tvDiscountCost;
    this.tvEmailAdd = tvEmailAdd;
    this.tvInstallationCosts = tvInstallationCosts;
    this.tvMobileNo = tvMobileNo;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPaymentMode = tvPaymentMode;
    this.tvShippingCost = tvShippingCost;
    this.tvTotalPrice = tvTotalPrice;
    this.txtNormalMap = txtNormalMap;
    this.txtSetalliteMap = txtSetalliteMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment, if asked for, happens next and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardview_map;
      // findChildViewById returns its generic type, so each assignment casts implicitly. A view of
      // a different class under an id throws ClassCastException rather than breaking to the error
      // path.
      CardView cardviewMap = ViewBindings.findChildViewById(rootView, id);
      if (cardviewMap == null) {
        break missingId;
      }

      id = R.id.layoutPromoCode;
      // Required like every other view here: even a section the screen may hide must exist in the
      // layout, or bind throws.
      LinearLayout layoutPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromoCode == null) {
        break missingId;
      }

      id = R.id.ll_parent_layout;
      LinearLayout llParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llParentLayout == null) {
        break missingId;
      }

      id = R.id.marker_img;
      ImageView markerImg = ViewBindings.findChildViewById(rootView, id);
      if (markerImg == null) {
        break missingId;
      }

      id = R.id.recyler_product;
      RecyclerView recylerProduct = ViewBindings.findChildViewById(rootView, id);
      if (recylerProduct == null) {
        break missingId;
      }

      id = R.id.rl_requested_list_cancelled;
      // Resolved as ShopCustomCardListButton, so the layout must declare this id with that class
      // or a subclass.
      ShopCustomCardListButton rlRequestedListCancelled = ViewBindings.findChildViewById(rootView, id);
      if (rlRequestedListCancelled == null) {
        break missingId;
      }

      id = R.id.show_in_google_map_layout;
      LinearLayout showInGoogleMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (showInGoogleMapLayout == null) {
        break missingId;
      }

      // Fetched as a plain View because it is handed to its own binding class below rather than
      // stored directly.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the remaining text views are checked. If one of those is missing, this nested
      // binding is discarded along with everything else.
      AppToolbarWithNameOnlyNewBinding binding_toolbar = AppToolbarWithNameOnlyNewBinding.bind(toolbar);

      id = R.id.tv_address;
      ShopCustomTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      ShopCustomTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      // Ids in this file mix snake_case and camelCase. Each R.id name must match the layout
      // exactly, so renaming only one side makes this class fail to build.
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

      id = R.id.tvDiscountCost;
      ShopCustomTextView tvDiscountCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCost == null) {
        break missingId;
      }

      id = R.id.tv_email_add;
      ShopCustomTextView tvEmailAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAdd == null) {
        break missingId;
      }

      id = R.id.tvInstallationCosts;
      ShopCustomTextView tvInstallationCosts = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallationCosts == null) {
        break missingId;
      }

      id = R.id.tv_mobile_no;
      ShopCustomTextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      ShopCustomTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_payment_mode;
      ShopCustomTextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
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

      id = R.id.txtNormalMap;
      ShopCustomTextView txtNormalMap = ViewBindings.findChildViewById(rootView, id);
      if (txtNormalMap == null) {
        break missingId;
      }

      id = R.id.txtSetalliteMap;
      // This is the last lookup; passing it means all 22 references were found.
      ShopCustomTextView txtSetalliteMap = ViewBindings.findChildViewById(rootView, id);
      if (txtSetalliteMap == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one for one. With so many shared
      // types, that order alone ties each field to its id.
      return new ActivityMyOrderDetailsBinding((LinearLayout) rootView, cardviewMap,
          layoutPromoCode, llParentLayout, markerImg, recylerProduct, rlRequestedListCancelled,
          showInGoogleMapLayout, binding_toolbar, tvAddress, tvAddressTitle, tvCartItemCount,
          tvCheckoutTotal, tvDiscountCost, tvEmailAdd, tvInstallationCosts, tvMobileNo,
          tvOrderNumber, tvPaymentMode, tvShippingCost, tvTotalPrice, txtNormalMap, txtSetalliteMap);
    }
    // Example: if tv_address and tv_address_title exist but tvCartItemCount does not, id holds
    // R.id.tvCartItemCount. The eleven lookups after it, tvCheckoutTotal through txtSetalliteMap,
    // are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
