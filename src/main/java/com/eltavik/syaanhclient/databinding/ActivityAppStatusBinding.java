/*
 * Gives typed access to the activity_app_status layout, a RelativeLayout root containing a retry
 * button, an error image, a server-error container, two custom text views and a progress bar.
 * inflate inflates the layout and passes the root to bind. bind checks that all six ids are
 * present before it creates the instance. A failed lookup throws NullPointerException with the
 * resource name, so no partly filled binding is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class ActivityAppStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomCardButton btnTryAgain;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final RelativeLayout layoutServerError;

  @NonNull
  public final CustomTextView noOfferAvailable;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView tvMessage;

  private ActivityAppStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomCardButton btnTryAgain, @NonNull ImageView errorIcon,
      @NonNull RelativeLayout layoutServerError, @NonNull CustomTextView noOfferAvailable,
      @NonNull ProgressBar progressBar, @NonNull CustomTextView tvMessage) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.errorIcon = errorIcon;
    this.layoutServerError = layoutServerError;
    this.noOfferAvailable = noOfferAvailable;
    this.progressBar = progressBar;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached with no parent layout params, which suits an activity
    // that hands getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets its layout params apply without adding the view
    // twice. The explicit addView then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppStatusBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so a break always leaves id naming the view
      // that was not found; a missing btn_try_again is reported before any later id.
      id = R.id.btn_try_again;
      CustomCardButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.layout_server_error;
      RelativeLayout layoutServerError = ViewBindings.findChildViewById(rootView, id);
      if (layoutServerError == null) {
        break missingId;
      }

      id = R.id.no_offer_available;
      CustomTextView noOfferAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noOfferAvailable == null) {
        break missingId;
      }

      // This id and tvMessage are spelled in camelCase unlike the others, so a rename in the
      // layout must keep the same R.id names for this lookup to succeed.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed. The cast requires the layout root to
      // be a RelativeLayout, otherwise ClassCastException is thrown.
      return new ActivityAppStatusBinding((RelativeLayout) rootView, btnTryAgain, errorIcon,
          layoutServerError, noOfferAvailable, progressBar, tvMessage);
    }
    // getResourceName throws Resources.NotFoundException if id is unknown to the resources, but
    // here id always comes from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
