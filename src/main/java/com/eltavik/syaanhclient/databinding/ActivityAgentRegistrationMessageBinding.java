/*
 * Binds the activity_agent_registration_message layout, whose CoordinatorLayout root holds three
 * images, two RelativeLayout containers and a custom text view. inflate builds the view tree and
 * delegates to bind. bind searches for each required id in turn and either returns a fully
 * populated instance or throws naming the missing id. No child bindings are involved here, so
 * every field is a direct view reference.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class ActivityAgentRegistrationMessageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView done;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout regAfterRelative;

  @NonNull
  public final CustomTextView successImg;

  /**
   * The constructor is private, so bind is the only caller, and bind passes it only views that
   * were found.
   */
  private ActivityAgentRegistrationMessageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView done, @NonNull ImageView ivBackground, @NonNull ImageView logoImg,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout regAfterRelative,
      @NonNull CustomTextView successImg) {
    this.rootView = rootView;
    this.done = done;
    this.ivBackground = ivBackground;
    this.logoImg = logoImg;
    this.mainLayout = mainLayout;
    this.regAfterRelative = regAfterRelative;
    this.successImg = successImg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentRegistrationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no parent layout params and stays
    // detached until the caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentRegistrationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand after inflation rather than inside inflate. A true attachToParent
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_agent_registration_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentRegistrationMessageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Order matters only for the error message: if both done and logo_img are absent, id still
      // holds R.id.done at the break, so done is the one reported.
      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.reg_after_relative;
      RelativeLayout regAfterRelative = ViewBindings.findChildViewById(rootView, id);
      if (regAfterRelative == null) {
        break missingId;
      }

      id = R.id.success_img;
      CustomTextView successImg = ViewBindings.findChildViewById(rootView, id);
      if (successImg == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, and any other root type throws ClassCastException at
      // this cast.
      return new ActivityAgentRegistrationMessageBinding((CoordinatorLayout) rootView, done,
          ivBackground, logoImg, mainLayout, regAfterRelative, successImg);
    }
    // This is reached only by break, with id holding the lookup that failed. getResourceName
    // yields a package:id/name string, so the message ends in something like id/success_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
