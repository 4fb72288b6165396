/*
 * Binds the request-order-details screen's view tree to typed fields, so callers reach each child
 * view without repeated lookups. Callers start with an inflate overload, which inflates the layout
 * and hands the root to bind, or call bind directly on an already inflated root. bind resolves
 * every required id in a fixed order and throws at the first id that has no matching view.
 * Otherwise it passes all results to the private constructor, which stores them in final fields.
 * The toolbar entry is found as a view and then wrapped in its own nested binding; apart from
 * these references an instance holds no state.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomCardMyOrderButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.databinding.ToolbarWithBackButtonNewBinding;

/**
 * Holds one final reference per required child view, plus the root. None can be reassigned after
 * construction, so a binding stays tied to the exact view tree it was built from, and a fresh
 * inflation needs a fresh binding.
 */
public final class ActivityRequestOrderDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and exposed through getRoot. bind casts the view it receives
   * to this type, so a root of any other class fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is non-null in any instance, because bind throws before construction when
   * any lookup comes back empty.
   */
  @NonNull
  public final CustomTextView areaSelected;

  @NonNull
  public final LinearLayout callUsLayout;

  @NonNull
  public final CustomCardButton cancelRequestRelative;

  @NonNull
  public final CardView cardRatingLayout;

  @NonNull
  public final CustomTextView contactedText;

  @NonNull
  public final CustomTextView datetimeText;

  @NonNull
  public final ImageView ivValueEmoji;

  @NonNull
  public final RelativeLayout layMessage;

  @NonNull
  public final RelativeLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutDynamic;

  @NonNull
  public final LinearLayout layoutFixed;

  @NonNull
  public final RelativeLayout layoutLayer1New;

  @NonNull
  public final RelativeLayout layoutLayer2;

  @NonNull
  public final LinearLayout layoutLayer2End;

  @NonNull
  public final RelativeLayout layoutLayerOrderDesc;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout layoutOrderDynamicData;

  @NonNull
  public final LinearLayout layoutOrderLocalData;

  @NonNull
  public final LinearLayout layoutShareRequestOrder;

  @NonNull
  public final LinearLayout layoutSubcategory;

  @NonNull
  public final LinearLayout linCancellationReason;

  @NonNull
  public final LinearLayout linRating;

  @NonNull
  public final CustomTextView locationSelected;

  @NonNull
  public final NestedScrollView mainscrollview;

  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final CustomTextView notices;

  @NonNull
  public final LinearLayout openLayout;

  @NonNull
  public final CustomTextView openText;

  @NonNull
  public final CustomTextView orderNumber;

  @NonNull
  public final CustomTextView orderStatus;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final CustomTextView phoneSelected;

  @NonNull
  public final LinearLayout preferedTimeLayout;

  @NonNull
  public final CustomTextView preferedTimeSelected;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final CustomCardButton rateOrderRelative;

  /**
   * Only the view reference is held, and no adapter is set here, so the list shows no items until
   * a caller attaches one.
   */
  @NonNull
  public final RecyclerView recViewImagesOrder;

  @NonNull
  public final RecyclerView recycleviewOtherInfo;

  @NonNull
  public final RelativeLayout reportRelative;

  @NonNull
  public final ImageView requestImg;

  /**
   * Declared as CustomCardMyOrderButton rather than CustomCardButton like the other card fields.
   * The lookup in bind is checked against this type, so the view found under its id must really be
   * that class.
   */
  @NonNull
  public final CustomCardMyOrderButton rlRequestedListCancelled;

  @NonNull
  public final CustomTextView serviceRequested;

  @NonNull
  public final CustomCardButton setAsCompleteRelative;

  @NonNull
  public final CustomCardButton setAsEndVisitRelative;

  @NonNull
  public final LinearLayout showInGoogleMapLayout;

  /**
   * Unlike its neighbours, this field is a binding, not a view. It is built in bind from the view
   * found under R.id.toolbar, and the toolbar's own children are reached through its fields.
   */
  @NonNull
  public final ToolbarWithBackButtonNewBinding toolbar;

  @NonNull
  public final CustomTextView tvCancellationReason;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvRatingText;

  @NonNull
  public final CustomTextView tvYourRatingDetails;

  @NonNull
  public final CustomTextView txtAttachedPhoto;

  @NonNull
  public final CustomTextView txtNormalMap;

  @NonNull
  public final CustomTextView txtSetalliteMap;

  @NonNull
  public final CustomTextView txtSubcategory;

  @NonNull
  public final CustomTextView txtTrans;

  @NonNull
  public final CustomCardButton viewOfferRelative;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   * Parameters follow the same order as the field declarations and bind's lookups. Adding or
   * removing a view means changing the field, this signature, the assignments, the lookup and the
   * final constructor call together.
   */
  private ActivityRequestOrderDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomTextView areaSelected, @NonNull LinearLayout callUsLayout,
      @NonNull CustomCardButton cancelRequestRelative, @NonNull CardView cardRatingLayout,
      @NonNull CustomTextView contactedText, @NonNull CustomTextView datetimeText,
      @NonNull ImageView ivValueEmoji, @NonNull RelativeLayout layMessage,
      @NonNull RelativeLayout layoutButtons, @NonNull LinearLayout layoutDynamic,
      @NonNull LinearLayout layoutFixed, @NonNull RelativeLayout layoutLayer1New,
      @NonNull RelativeLayout layoutLayer2, @NonNull LinearLayout layoutLayer2End,
      @NonNull RelativeLayout layoutLayerOrderDesc, @NonNull RelativeLayout layoutMain,
      @NonNull LinearLayout layoutOrderDynamicData, @NonNull LinearLayout layoutOrderLocalData,
      @NonNull LinearLayout layoutShareRequestOrder, @NonNull LinearLayout layoutSubcategory,
      @NonNull LinearLayout linCancellationReason, @NonNull LinearLayout linRating,
      @NonNull CustomTextView locationSelected, @NonNull NestedScrollView mainscrollview,
      @NonNull FrameLayout mapView, @NonNull CustomTextView notices,
      @NonNull LinearLayout openLayout, @NonNull CustomTextView openText,
      @NonNull CustomTextView orderNumber, @NonNull CustomTextView orderStatus,
      @NonNull LinearLayout phoneLayout, @NonNull CustomTextView phoneSelected,
      @NonNull LinearLayout preferedTimeLayout, @NonNull CustomTextView preferedTimeSelected,
      @NonNull ProgressBar progressBar1, @NonNull CustomCardButton rateOrderRelative,
      @NonNull RecyclerView recViewImagesOrder, @NonNull RecyclerView recycleviewOtherInfo,
      @NonNull RelativeLayout reportRelative, @NonNull ImageView requestImg,
      @NonNull CustomCardMyOrderButton rlRequestedListCancelled,
      @NonNull CustomTextView serviceRequested, @NonNull CustomCardButton setAsCompleteRelative,
      @NonNull CustomCardButton setAsEndVisitRelative,
      @NonNull LinearLayout showInGoogleMapLayout, @NonNull ToolbarWithBackButtonNewBinding toolbar,
      @NonNull CustomTextView tvCancellationReason, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView tvRatingText, @NonNull CustomTextView tvYourRatingDetails,
      @NonNull CustomTextView txtAttachedPhoto, @NonNull CustomTextView txtNormalMap,
      @NonNull CustomTextView txtSetalliteMap, @NonNull CustomTextView txtSubcategory,
      @NonNull CustomTextView txtTrans, @NonNull CustomCardButton viewOfferRelative) {
    // Plain assignments with no checks of their own; non-null values rely on bind having rejected
    // every empty lookup first.
    this.rootView = rootView;
    this.areaSelected = areaSelected;
    this.callUsLayout = callUsLayout;
    this.cancelRequestRelative = cancelRequestRelative;
    this.cardRatingLayout = cardRatingLayout;
    this.contactedText = contactedText;
    this.datetimeText = datetimeText;
    this.ivValueEmoji = ivValueEmoji;
    this.layMessage = layMessage;
    this.layoutButtons = layoutButtons;
    this.layoutDynamic = layoutDynamic;
    this.layoutFixed = layoutFixed;
    this.layoutLayer1New = layoutLayer1New;
    this.layoutLayer2 = layoutLayer2;
    this.layoutLayer2End = layoutLayer2End;
    this.layoutLayerOrderDesc = layoutLayerOrderDesc;
    this.layoutMain = layoutMain;
    this.layoutOrderDynamicData = layoutOrderDynamicData;
    this.layoutOrderLocalData = layoutOrderLocalData;
    this.layoutShareRequestOrder = layoutShareRequestOrder;
    this.layoutSubcategory = layoutSubcategory;
    this.linCancellationReason = linCancellationReason;
    this.linRating = linRating;
    this.locationSelected = locationSelected;
    this.mainscrollview = mainscrollview;
    this.mapView = mapView;
    this.notices = notices;
    this.openLayout = openLayout;
    this.openText = openText;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
    this.phoneLayout = phoneLayout;
    this.phoneSelected = phoneSelected;
    this.preferedTimeLayout = preferedTimeLayout;
    this.preferedTimeSelected = preferedTimeSelected;
    this.progressBar1 = progressBar1;
    this.rateOrderRelative = rateOrderRelative;
    this.recViewImagesOrder = recViewImagesOrder;
    this.recycleviewOtherInfo = recycleviewOtherInfo;
    this.reportRelative = reportRelative;
    this.requestImg = requestImg;
    this.rlRequestedListCancelled = rlRequestedListCancelled;
    this.serviceRequested = serviceRequested;
    this.setAsCompleteRelative = setAsCompleteRelative;
    this.setAsEndVisitRelative = setAsEndVisitRelative;
    this.showInGoogleMapLayout = showInGoogleMapLayout;
    this.toolbar = toolbar;
    this.tvCancellationReason = tvCancellationReason;
    this.tvMessage = tvMessage;
    this.tvRatingText = tvRatingText;
    this.tvYourRatingDetails = tvYourRatingDetails;
    this.txtAttachedPhoto = txtAttachedPhoto;
    this.txtNormalMap = txtNormalMap;
    this.txtSetalliteMap = txtSetalliteMap;
    this.txtSubcategory = txtSubcategory;
    this.txtTrans = txtTrans;
    this.viewOfferRelative = viewOfferRelative;
  }

  /**
   * Implements ViewBinding with the narrower CoordinatorLayout return type, so callers can use
   * coordinator-specific methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when no parent is available. It delegates with a null parent and no attachment,
   * so the inflater has no parent from which to build layout params for the root.
   */
  @NonNull
  public static ActivityRequestOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. When attachToParent is true, parent must
   * be non-null, because addView is then called on it directly.
   */
  @NonNull
  public static ActivityRequestOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the call returns the layout's
    // own root rather than parent. Passing parent still lets the inflater build the root's layout
    // params from it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_request_order_details, parent, false);
    // Attaching after inflation, instead of through the inflater, keeps root pointing at the
    // inflated view. bind therefore receives the layout's root and not parent, which would fail
    // its lookups or its cast.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attach. Adding the root to a parent does not change the root's
    // descendants, so the result is the same either way.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a CoordinatorLayout and that contains every required
   * id. Throws NullPointerException naming the first absent id, or ClassCastException when the
   * root or a found view has an unexpected class.
   */
  @NonNull
  public static ActivityRequestOrderDetailsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is declared outside the labeled block so the
    // failure path after the block can still read which lookup failed.
    int id;
    // The labeled block acts as a single exit for failures: each break missingId jumps past the
    // return to the code that throws. Only a pass through every check reaches the constructor
    // call.
    missingId: {
      // Lookups run in a fixed order, and that order decides which id is reported when several are
      // absent. For example, if both call_us_layout and tv_message are missing, the break after
      // call_us_layout fires first. id still holds R.id.call_us_layout, and the message names only
      // that view.
      id = R.id.area_selected;
      // ViewBindings.findChildViewById searches the root's descendants for the id and returns null
      // when nothing matches. The result is checked against the declared type of the local
      // variable, so a view of a different class fails here with ClassCastException rather than
      // reaching the null check. With duplicate ids, the first match found is bound and later ones
      // are ignored.
      CustomTextView areaSelected = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id is absent from the tree; breaking here skips every later
      // lookup, so no partial binding is ever built.
      if (areaSelected == null) {
        break missingId;
      }

      id = R.id.call_us_layout;
      LinearLayout callUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (callUsLayout == null) {
        break missingId;
      }

      id = R.id.cancel_request_relative;
      CustomCardButton cancelRequestRelative = ViewBindings.findChildViewById(rootView, id);
      if (cancelRequestRelative == null) {
        break missingId;
      }

      id = R.id.card_rating_layout;
      CardView cardRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardRatingLayout == null) {
        break missingId;
      }

      id = R.id.contacted_text;
      CustomTextView contactedText = ViewBindings.findChildViewById(rootView, id);
      if (contactedText == null) {
        break missingId;
      }

      id = R.id.datetime_text;
      CustomTextView datetimeText = ViewBindings.findChildViewById(rootView, id);
      if (datetimeText == null) {
        break missingId;
      }

      id = R.id.iv_value_emoji;
      ImageView ivValueEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivValueEmoji == null) {
        break missingId;
      }

      id = R.id.layMessage;
      RelativeLayout layMessage = ViewBindings.findChildViewById(rootView, id);
      if (layMessage == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      RelativeLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutDynamic;
      LinearLayout layoutDynamic = ViewBindings.findChildViewById(rootView, id);
      if (layoutDynamic == null) {
        break missingId;
      }

      id = R.id.layoutFixed;
      LinearLayout layoutFixed = ViewBindings.findChildViewById(rootView, id);
      if (layoutFixed == null) {
        break missingId;
      }

      id = R.id.layout_layer_1_new;
      RelativeLayout layoutLayer1New = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayer1New == null) {
        break missingId;
      }

      id = R.id.layout_layer_2;
      RelativeLayout layoutLayer2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayer2 == null) {
        break missingId;
      }

      id = R.id.layout_layer_2_end;
      LinearLayout layoutLayer2End = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayer2End == null) {
        break missingId;
      }

      id = R.id.layout_layer_order_desc;
      RelativeLayout layoutLayerOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayerOrderDesc == null) {
        break missingId;
      }

      id = R.id.layout_main;
      RelativeLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_order_dynamic_data;
      LinearLayout layoutOrderDynamicData = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderDynamicData == null) {
        break missingId;
      }

      id = R.id.layout_order_local_data;
      LinearLayout layoutOrderLocalData = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderLocalData == null) {
        break missingId;
      }

      id = R.id.layout_share_request_order;
      LinearLayout layoutShareRequestOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareRequestOrder == null) {
        break missingId;
      }

      id = R.id.layout_subcategory;
      LinearLayout layoutSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubcategory == null) {
        break missingId;
      }

      id = R.id.lin_cancellation_reason;
      LinearLayout linCancellationReason = ViewBindings.findChildViewById(rootView, id);
      if (linCancellationReason == null) {
        break missingId;
      }

      id = R.id.lin_rating;
      LinearLayout linRating = ViewBindings.findChildViewById(rootView, id);
      if (linRating == null) {
        break missingId;
      }

      id = R.id.location_selected;
      CustomTextView locationSelected = ViewBindings.findChildViewById(rootView, id);
      if (locationSelected == null) {
        break missingId;
      }

      id = R.id.mainscrollview;
      NestedScrollView mainscrollview = ViewBindings.findChildViewById(rootView, id);
      if (mainscrollview == null) {
        break missingId;
      }

      id = R.id.mapView;
      FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.notices;
      CustomTextView notices = ViewBindings.findChildViewById(rootView, id);
      if (notices == null) {
        break missingId;
      }

      id = R.id.open_layout;
      LinearLayout openLayout = ViewBindings.findChildViewById(rootView, id);
      if (openLayout == null) {
        break missingId;
      }

      id = R.id.open_text;
      CustomTextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.order_number;
      CustomTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_status;
      CustomTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_selected;
      CustomTextView phoneSelected = ViewBindings.findChildViewById(rootView, id);
      if (phoneSelected == null) {
        break missingId;
      }

      id = R.id.prefered_time_layout;
      LinearLayout preferedTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferedTimeLayout == null) {
        break missingId;
      }

      id = R.id.prefered_time_selected;
      CustomTextView preferedTimeSelected = ViewBindings.findChildViewById(rootView, id);
      if (preferedTimeSelected == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.rate_order_relative;
      CustomCardButton rateOrderRelative = ViewBindings.findChildViewById(rootView, id);
      if (rateOrderRelative == null) {
        break missingId;
      }

      id = R.id.rec_view_images_order;
      RecyclerView recViewImagesOrder = ViewBindings.findChildViewById(rootView, id);
      if (recViewImagesOrder == null) {
        break missingId;
      }

      id = R.id.recycleview_other_info;
      RecyclerView recycleviewOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewOtherInfo == null) {
        break missingId;
      }

      id = R.id.report_relative;
      RelativeLayout reportRelative = ViewBindings.findChildViewById(rootView, id);
      if (reportRelative == null) {
        break missingId;
      }

      id = R.id.request_img;
      ImageView requestImg = ViewBindings.findChildViewById(rootView, id);
      if (requestImg == null) {
        break missingId;
      }

      id = R.id.rl_requested_list_cancelled;
      CustomCardMyOrderButton rlRequestedListCancelled = ViewBindings.findChildViewById(rootView, id);
      if (rlRequestedListCancelled == null) {
        break missingId;
      }

      id = R.id.service_requested;
      CustomTextView serviceRequested = ViewBindings.findChildViewById(rootView, id);
      if (serviceRequested == null) {
        break missingId;
      }

      id = R.id.set_as_complete_relative;
      CustomCardButton setAsCompleteRelative = ViewBindings.findChildViewById(rootView, id);
      if (setAsCompleteRelative == null) {
        break missingId;
      }

      id = R.id.set_as_end_visit_relative;
      CustomCardButton setAsEndVisitRelative = ViewBindings.findChildViewById(rootView, id);
      if (setAsEndVisitRelative == null) {
        break missingId;
      }

      id = R.id.show_in_google_map_layout;
      LinearLayout showInGoogleMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (showInGoogleMapLayout == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View, not a typed widget, because it is handed to the
      // nested binding's bind method instead of being stored directly.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar happens mid-sequence, so an exception thrown inside that nested bind
      // propagates from here before the remaining lookups run. In that case the exception comes
      // from ToolbarWithBackButtonNewBinding, not from the throw at the end of this method.
      ToolbarWithBackButtonNewBinding binding_toolbar = ToolbarWithBackButtonNewBinding.bind(toolbar);

      // Lookups resume on the outer root, so the remaining ids are searched across the whole tree,
      // the toolbar's subtree included.
      id = R.id.tv_cancellation_reason;
      CustomTextView tvCancellationReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationReason == null) {
        break missingId;
      }

      id = R.id.tv_message;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_rating_text;
      CustomTextView tvRatingText = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingText == null) {
        break missingId;
      }

      id = R.id.tv_your_rating_details;
      CustomTextView tvYourRatingDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvYourRatingDetails == null) {
        break missingId;
      }

      id = R.id.txt_attached_photo;
      CustomTextView txtAttachedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachedPhoto == null) {
        break missingId;
      }

      id = R.id.txtNormalMap;
      CustomTextView txtNormalMap = ViewBindings.findChildViewById(rootView, id);
      if (txtNormalMap == null) {
        break missingId;
      }

      id = R.id.txtSetalliteMap;
      CustomTextView txtSetalliteMap = ViewBindings.findChildViewById(rootView, id);
      if (txtSetalliteMap == null) {
        break missingId;
      }

      id = R.id.txt_subcategory;
      CustomTextView txtSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (txtSubcategory == null) {
        break missingId;
      }

      id = R.id.txtTrans;
      CustomTextView txtTrans = ViewBindings.findChildViewById(rootView, id);
      if (txtTrans == null) {
        break missingId;
      }

      // Last required lookup; getting past this check means every field's view was found.
      id = R.id.view_offer_relative;
      CustomCardButton viewOfferRelative = ViewBindings.findChildViewById(rootView, id);
      if (viewOfferRelative == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast here, so a root that is not a
      // CoordinatorLayout fails only after all child lookups pass. The toolbar argument is the
      // nested binding, not the raw view.
      return new ActivityRequestOrderDetailsBinding((CoordinatorLayout) rootView, areaSelected,
          callUsLayout, cancelRequestRelative, cardRatingLayout, contactedText, datetimeText,
          ivValueEmoji, layMessage, layoutButtons, layoutDynamic, layoutFixed, layoutLayer1New,
          layoutLayer2, layoutLayer2End, layoutLayerOrderDesc, layoutMain, layoutOrderDynamicData,
          layoutOrderLocalData, layoutShareRequestOrder, layoutSubcategory, linCancellationReason,
          linRating, locationSelected, mainscrollview, mapView, notices, openLayout, openText,
          orderNumber, orderStatus, phoneLayout, phoneSelected, preferedTimeLayout,
          preferedTimeSelected, progressBar1, rateOrderRelative, recViewImagesOrder,
          recycleviewOtherInfo, reportRelative, requestImg, rlRequestedListCancelled,
          serviceRequested, setAsCompleteRelative, setAsEndVisitRelative, showInGoogleMapLayout,
          binding_toolbar, tvCancellationReason, tvMessage, tvRatingText, tvYourRatingDetails,
          txtAttachedPhoto, txtNormalMap, txtSetalliteMap, txtSubcategory, txtTrans,
          viewOfferRelative);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into a
    // readable name of the form package:id/entry, ending in id/order_status when that view is
    // absent. It throws Resources.NotFoundException if the id has no name in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, matching the null lookup result that caused it. The
    // message carries the resolved name, so the absent view can be identified from the stack trace
    // alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
