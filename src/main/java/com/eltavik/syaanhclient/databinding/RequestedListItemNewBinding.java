/*
 * Gives typed access to the requested_list_item_new layout, a list row made of text, images, a
 * progress bar and seven CustomCardMyOrderButton views. inflate builds the tree and passes its
 * root to bind. bind looks up each child by ID in a fixed order and stops at the first required
 * one that is missing. Only layDateTime may be absent: it is looked up without a check and stored
 * as a nullable field. Every other field, including mainView, which is the root itself, is
 * non-null once bind returns.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardMyOrderButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class RequestedListItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView datetimeText;

  @NonNull
  public final ImageView emoji1;

  @NonNull
  public final ImageView icMyshoppingOrder;

  /**
   * The only nullable field. bind stores whatever the lookup returned, so code using it must check
   * for null before touching it.
   */
  @Nullable
  public final RelativeLayout layDateTime;

  @NonNull
  public final RelativeLayout layMessage;

  @NonNull
  public final RelativeLayout layoutLayer1;

  @NonNull
  public final LinearLayout layoutOrderNumber1;

  @NonNull
  public final LinearLayout layoutSubcategory;

  @NonNull
  public final LinearLayout mImageRelative;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Not looked up: bind assigns the root here, so mainView and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final ProgressBar mechImagePb;

  @NonNull
  public final CustomTextView mechanicalText;

  @NonNull
  public final ImageView michanicalImage;

  @NonNull
  public final CustomTextView orderNumber;

  @NonNull
  public final CustomTextView orderStatus;

  @NonNull
  public final CustomTextView requestDesc;

  /**
   * This and the six fields after it are CustomCardMyOrderButton views. Each is required, so a
   * layout without any one of them fails in bind.
   */
  @NonNull
  public final CustomCardMyOrderButton rlRequestedListCall;

  @NonNull
  public final CustomCardMyOrderButton rlRequestedListCancelled;

  @NonNull
  public final CustomCardMyOrderButton rlRequestedListCompleted;

  @NonNull
  public final CustomCardMyOrderButton rlRequestedListRehire;

  @NonNull
  public final CustomCardMyOrderButton rlRequestedRateOrder;

  @NonNull
  public final CustomCardMyOrderButton rlRequestedReport;

  @NonNull
  public final CustomCardMyOrderButton rlRequestedViewOffers;

  @NonNull
  public final LinearLayout timeDateLayout;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView txtSubcategory;

  /**
   * Typed as plain View, so the view_space element may be any view type and needs no cast check.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Private, and reached only from bind. bind passes the root twice, as rootView and mainView, and
   * passes layDateTime possibly as null.
   */
  private RequestedListItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView datetimeText, @NonNull ImageView emoji1,
      @NonNull ImageView icMyshoppingOrder, @Nullable RelativeLayout layDateTime,
      @NonNull RelativeLayout layMessage, @NonNull RelativeLayout layoutLayer1,
      @NonNull LinearLayout layoutOrderNumber1, @NonNull LinearLayout layoutSubcategory,
      @NonNull LinearLayout mImageRelative, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout mainView, @NonNull ProgressBar mechImagePb,
      @NonNull CustomTextView mechanicalText, @NonNull ImageView michanicalImage,
      @NonNull CustomTextView orderNumber, @NonNull CustomTextView orderStatus,
      @NonNull CustomTextView requestDesc, @NonNull CustomCardMyOrderButton rlRequestedListCall,
      @NonNull CustomCardMyOrderButton rlRequestedListCancelled,
      @NonNull CustomCardMyOrderButton rlRequestedListCompleted,
      @NonNull CustomCardMyOrderButton rlRequestedListRehire,
      @NonNull CustomCardMyOrderButton rlRequestedRateOrder,
      @NonNull CustomCardMyOrderButton rlRequestedReport,
      @NonNull CustomCardMyOrderButton rlRequestedViewOffers,
      @NonNull LinearLayout timeDateLayout, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView txtSubcategory, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.datetimeText = datetimeText;
    this.emoji1 = emoji1;
    this.icMyshoppingOrder = icMyshoppingOrder;
    this.layDateTime = layDateTime;
    this.layMessage = layMessage;
    this.layoutLayer1 = layoutLayer1;
    this.layoutOrderNumber1 = layoutOrderNumber1;
    this.layoutSubcategory = layoutSubcategory;
    this.mImageRelative = mImageRelative;
    this.mainLayout = mainLayout;
    this.mainView = mainView;
    this.mechImagePb = mechImagePb;
    this.mechanicalText = mechanicalText;
    this.michanicalImage = michanicalImage;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
    this.requestDesc = requestDesc;
    this.rlRequestedListCall = rlRequestedListCall;
    this.rlRequestedListCancelled = rlRequestedListCancelled;
    this.rlRequestedListCompleted = rlRequestedListCompleted;
    this.rlRequestedListRehire = rlRequestedListRehire;
    this.rlRequestedRateOrder = rlRequestedRateOrder;
    this.rlRequestedReport = rlRequestedReport;
    this.rlRequestedViewOffers = rlRequestedViewOffers;
    this.timeDateLayout = timeDateLayout;
    this.tvMessage = tvMessage;
    this.txtSubcategory = txtSubcategory;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object held in mainView.
    return rootView;
  }

  @NonNull
  public static RequestedListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestedListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done separately so that bind sees
    // the same root whether or not it is attached.
    View root = inflater.inflate(R.layout.requested_list_item_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestedListItemNewBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw after it can read which ID failed.
    int id;
    // Every required lookup that returns null breaks here to the throw. Falling through to the
    // return means all required views were found. Because the checks run in order, the message
    // names only the first missing ID. For example, with both order_status and tv_message absent,
    // order_status is reported.
    missingId: {
      id = R.id.datetime_text;
      CustomTextView datetimeText = ViewBindings.findChildViewById(rootView, id);
      if (datetimeText == null) {
        break missingId;
      }

      id = R.id.emoji1;
      ImageView emoji1 = ViewBindings.findChildViewById(rootView, id);
      if (emoji1 == null) {
        break missingId;
      }

      id = R.id.ic_myshopping_order;
      ImageView icMyshoppingOrder = ViewBindings.findChildViewById(rootView, id);
      if (icMyshoppingOrder == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      id = R.id.layDateTime;
      // No null check follows, so a missing layDateTime gives a null field and binding continues.
      // id is overwritten by the next assignment, so this ID can never appear in the error
      // message.
      RelativeLayout layDateTime = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layMessage;
      RelativeLayout layMessage = ViewBindings.findChildViewById(rootView, id);
      if (layMessage == null) {
        break missingId;
      }

      id = R.id.layout_layer_1;
      RelativeLayout layoutLayer1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayer1 == null) {
        break missingId;
      }

      id = R.id.layout_order_number1;
      LinearLayout layoutOrderNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderNumber1 == null) {
        break missingId;
      }

      id = R.id.layout_subcategory;
      LinearLayout layoutSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubcategory == null) {
        break missingId;
      }

      id = R.id.mImage_relative;
      LinearLayout mImageRelative = ViewBindings.findChildViewById(rootView, id);
      if (mImageRelative == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, rather than looked up, because the
      // lookups search the root's descendants. If the layout root is not a LinearLayout,
      // ClassCastException is thrown at this point, even if later required views are missing.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.mech_image_pb;
      ProgressBar mechImagePb = ViewBindings.findChildViewById(rootView, id);
      if (mechImagePb == null) {
        break missingId;
      }

      id = R.id.mechanical_text;
      CustomTextView mechanicalText = ViewBindings.findChildViewById(rootView, id);
      if (mechanicalText == null) {
        break missingId;
      }

      id = R.id.michanical_image;
      ImageView michanicalImage = ViewBindings.findChildViewById(rootView, id);
      if (michanicalImage == null) {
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

      id = R.id.request_desc;
      CustomTextView requestDesc = ViewBindings.findChildViewById(rootView, id);
      if (requestDesc == null) {
        break missingId;
      }

      id = R.id.rl_requested_list_call;
      CustomCardMyOrderButton rlRequestedListCall = ViewBindings.findChildViewById(rootView, id);
      if (rlRequestedListCall == null) {
        break missingId;
      }

      id = R.id.rl_requested_list_cancelled;
      CustomCardMyOrderButton rlRequestedListCancelled = ViewBindings.findChildViewById(rootView, id);
      if (rlRequestedListCancelled == null) {
        break missingId;
      }

      id = R.id.rl_requested_list_completed;
      CustomCardMyOrderButton rlRequestedListCompleted = ViewBindings.findChildViewById(rootView, id);
      if (rlRequestedListCompleted == null) {
        break missingId;
      }

      id = R.id.rl_requested_list_rehire;
      CustomCardMyOrderButton rlRequestedListRehire = ViewBindings.findChildViewById(rootView, id);
      if (rlRequestedListRehire == null) {
        break missingId;
      }

      id = R.id.rl_requested_rate_order;
      CustomCardMyOrderButton rlRequestedRateOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlRequestedRateOrder == null) {
        break missingId;
      }

      id = R.id.rl_requested_report;
      CustomCardMyOrderButton rlRequestedReport = ViewBindings.findChildViewById(rootView, id);
      if (rlRequestedReport == null) {
        break missingId;
      }

      id = R.id.rl_requested_view_offers;
      CustomCardMyOrderButton rlRequestedViewOffers = ViewBindings.findChildViewById(rootView, id);
      if (rlRequestedViewOffers == null) {
        break missingId;
      }

      id = R.id.time_date_layout;
      LinearLayout timeDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeDateLayout == null) {
        break missingId;
      }

      id = R.id.tv_message;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.txt_subcategory;
      CustomTextView txtSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (txtSubcategory == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root is cast again for rootView. That cast cannot fail here, because the same cast
      // already succeeded for mainView.
      return new RequestedListItemNewBinding((LinearLayout) rootView, datetimeText, emoji1,
          icMyshoppingOrder, layDateTime, layMessage, layoutLayer1, layoutOrderNumber1,
          layoutSubcategory, mImageRelative, mainLayout, mainView, mechImagePb, mechanicalText,
          michanicalImage, orderNumber, orderStatus, requestDesc, rlRequestedListCall,
          rlRequestedListCancelled, rlRequestedListCompleted, rlRequestedListRehire,
          rlRequestedRateOrder, rlRequestedReport, rlRequestedViewOffers, timeDateLayout, tvMessage,
          txtSubcategory, viewSpace);
    }
    // Resolves the first failing ID to its package:type/name form, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding, so no caller ever
    // holds an instance with a required field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
