/*
 * Wraps the fragment_notification layout so callers reach its views through typed final fields
 * instead of repeated lookups. A caller either calls inflate, which builds the view tree and hands
 * its root to bind, or calls bind on a tree that already exists. bind looks up eight required
 * descendants in a fixed order and stops at the first one that is absent. The private constructor
 * runs only when all eight are found, so every field of a returned object is set. The toolbar
 * field is itself a binding, built by passing the found toolbar view to
 * ToolbarWithNameOnlyNewBinding.bind.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.databinding.ToolbarWithNameOnlyNewBinding;

/**
 * This is the boring part of creating a layout
 * */
public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind fills it by casting its argument, so a root that is not a
   * RelativeLayout fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final RelativeLayout noNotificationLayout;

  @NonNull
  public final CustomTextView noOfferAvailable;

  @NonNull
  public final CustomTextView noOfferAvailable1;

  @NonNull
  public final ProgressBar pbNotification;

  @NonNull
  public final RecyclerView recViewNotification;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds a binding for the toolbar subtree rather than a view, so the toolbar's inner views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ToolbarWithNameOnlyNewBinding toolbar;

  private FragmentNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorIcon, @NonNull RelativeLayout noNotificationLayout,
      @NonNull CustomTextView noOfferAvailable, @NonNull CustomTextView noOfferAvailable1,
      @NonNull ProgressBar pbNotification, @NonNull RecyclerView recViewNotification,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ToolbarWithNameOnlyNewBinding toolbar) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.noNotificationLayout = noNotificationLayout;
    this.noOfferAvailable = noOfferAvailable;
    this.noOfferAvailable1 = noOfferAvailable1;
    this.pbNotification = pbNotification;
    this.recViewNotification = recViewNotification;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is not placed in any container and the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent is passed only so the root gets layout
    // parameters suited to it, and attaching is done by hand below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so when a break leaves this block, id
    // names the view that was not found. Checks stop at the first gap, and later views are not
    // searched.
    missingId: {
      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.no_notification_layout;
      RelativeLayout noNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationLayout == null) {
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

      id = R.id.pb_notification;
      ProgressBar pbNotification = ViewBindings.findChildViewById(rootView, id);
      if (pbNotification == null) {
        break missingId;
      }

      id = R.id.rec_view_notification;
      RecyclerView recViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (recViewNotification == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only the subtree is needed, which
      // ToolbarWithNameOnlyNewBinding.bind turns into the nested binding kept in the toolbar
      // field.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithNameOnlyNewBinding binding_toolbar = ToolbarWithNameOnlyNewBinding.bind(toolbar);

      return new FragmentNotificationBinding((RelativeLayout) rootView, errorIcon,
          noNotificationLayout, noOfferAvailable, noOfferAvailable1, pbNotification,
          recViewNotification, swipeRefreshLayout, binding_toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form; for example, a missing
    // rec_view_notification gives a message ending in id/rec_view_notification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
