/*
 * Binds the fragment_categories_screen_new layout: inflate builds the tree from that layout, and
 * bind finds seven required child views by id. It then hands them with the RelativeLayout root to
 * the private constructor. It exposes a main recycler view and a FrameLayout container, plus the
 * same progress, error and no-offer view ids that the categories screen binding also looks up.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class FragmentCategoriesScreenNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to RelativeLayout, so the layout's root type must
   * stay in step with this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView mReycleviewMainPage;

  @NonNull
  public final LinearLayout noDataConnectionLayout;

  @NonNull
  public final CustomTextView noOfferAvailable;

  @NonNull
  public final CustomTextView noOfferAvailable1;

  @NonNull
  public final ProgressBar pleaseWaitDialog;

  private FragmentCategoriesScreenNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorIcon, @NonNull FrameLayout fragmentContainer,
      @NonNull RecyclerView mReycleviewMainPage, @NonNull LinearLayout noDataConnectionLayout,
      @NonNull CustomTextView noOfferAvailable, @NonNull CustomTextView noOfferAvailable1,
      @NonNull ProgressBar pleaseWaitDialog) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.fragmentContainer = fragmentContainer;
    this.mReycleviewMainPage = mReycleviewMainPage;
    this.noDataConnectionLayout = noDataConnectionLayout;
    this.noOfferAvailable = noOfferAvailable;
    this.noOfferAvailable1 = noOfferAvailable1;
    this.pleaseWaitDialog = pleaseWaitDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching manually below returns the inflated root
    // instead of parent, and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_categories_screen_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesScreenNewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A null lookup breaks out with id holding that view's id, and views later in the sequence are
    // skipped. For instance, if fragment_container is missing, error_icon has already been found
    // and the message names fragment_container.
    missingId: {
      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      // Typed lookup: a view with this id that is not a FrameLayout throws ClassCastException
      // instead of the missing-view error.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.mReycleviewMainPage;
      RecyclerView mReycleviewMainPage = ViewBindings.findChildViewById(rootView, id);
      if (mReycleviewMainPage == null) {
        break missingId;
      }

      id = R.id.no_data_connection_layout;
      LinearLayout noDataConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataConnectionLayout == null) {
        break missingId;
      }

      id = R.id.no_offer_available;
      CustomTextView noOfferAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noOfferAvailable == null) {
        break missingId;
      }

      id = R.id.no_offer_available1;
      CustomTextView noOfferAvailable1 = ViewBindings.findChildViewById(rootView, id);
      if (noOfferAvailable1 == null) {
        break missingId;
      }

      id = R.id.please_wait_dialog;
      ProgressBar pleaseWaitDialog = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitDialog == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so the constructor receives no nulls.
      return new FragmentCategoriesScreenNewBinding((RelativeLayout) rootView, errorIcon,
          fragmentContainer, mReycleviewMainPage, noDataConnectionLayout, noOfferAvailable,
          noOfferAvailable1, pleaseWaitDialog);
    }
    // getResourceName turns the failing id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
