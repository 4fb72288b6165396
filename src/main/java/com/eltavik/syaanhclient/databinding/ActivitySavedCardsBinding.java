/*
 * Wraps the saved-cards layout in a binding with one final field per view: an image, a divider,
 * two linear layouts, a scroll view, a progress bar, a recycler list and an included toolbar.
 * inflate creates the tree from R.layout.activity_saved_cards and delegates to bind. bind resolves
 * each id in a fixed order and builds the instance only when all of them are present. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.databinding.ToolbarWithNameChatNewBinding;

public final class ActivitySavedCardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView cardImage;

  /**
   * Typed as plain View, so the lookup for it accepts any view class carrying that id.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout linAddNewCard;

  @NonNull
  public final LinearLayout llOffersDetailsHeader;

  @NonNull
  public final NestedScrollView mainview;

  @NonNull
  public final ProgressBar progressPayment;

  @NonNull
  public final RecyclerView recyclerPayment;

  /**
   * Holds the binding of the included toolbar layout, not the toolbar's root view, so its children
   * are reached through this object.
   */
  @NonNull
  public final ToolbarWithNameChatNewBinding toolbar;

  private ActivitySavedCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cardImage, @NonNull View dividerLine,
      @NonNull LinearLayout linAddNewCard, @NonNull LinearLayout llOffersDetailsHeader,
      @NonNull NestedScrollView mainview, @NonNull ProgressBar progressPayment,
      @NonNull RecyclerView recyclerPayment, @NonNull ToolbarWithNameChatNewBinding toolbar) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.dividerLine = dividerLine;
    this.linAddNewCard = linAddNewCard;
    this.llOffersDetailsHeader = llOffersDetailsHeader;
    this.mainview = mainview;
    this.progressPayment = progressPayment;
    this.recyclerPayment = recyclerPayment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so that bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_saved_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedCardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardImage;
      // findChildViewById returns null when no view under rootView has this id. A view that has
      // the id but a different class fails at this assignment with ClassCastException instead.
      AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.lin_add_new_card;
      LinearLayout linAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (linAddNewCard == null) {
        break missingId;
      }

      id = R.id.ll_offers_details_header;
      LinearLayout llOffersDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (llOffersDetailsHeader == null) {
        break missingId;
      }

      id = R.id.mainview;
      NestedScrollView mainview = ViewBindings.findChildViewById(rootView, id);
      if (mainview == null) {
        break missingId;
      }

      id = R.id.progress_payment;
      ProgressBar progressPayment = ViewBindings.findChildViewById(rootView, id);
      if (progressPayment == null) {
        break missingId;
      }

      id = R.id.recycler_payment;
      RecyclerView recyclerPayment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPayment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view is itself the root of the included toolbar layout and is handed to that
      // layout's bind, which performs its own checks on the toolbar's children.
      ToolbarWithNameChatNewBinding binding_toolbar = ToolbarWithNameChatNewBinding.bind(toolbar);

      // The root cast throws ClassCastException when the layout's top view is not a
      // RelativeLayout.
      return new ActivitySavedCardsBinding((RelativeLayout) rootView, cardImage, dividerLine,
          linAddNewCard, llOffersDetailsHeader, mainview, progressPayment, recyclerPayment,
          binding_toolbar);
    }
    // Example: if lin_add_new_card is absent, cardImage and dividerLine are found, id is set to
    // lin_add_new_card, the break lands here, and the later lookups never run. The message then
    // ends with the resource name returned by getResourceName for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
