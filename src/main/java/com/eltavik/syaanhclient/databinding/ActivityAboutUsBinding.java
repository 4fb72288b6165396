/*
 * Holds typed references to the views of the activity_about_us layout: a LinearLayout root, two
 * card buttons, three images and an included toolbar. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or they call bind on a view tree they already
 * have. bind looks up every id first and only then calls the private constructor, so each public
 * field is set once and is never null.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.databinding.ToolbarWithNameChatNewBinding;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCardButton copyToken;

  @NonNull
  public final CustomCardButton emailUsText;

  @NonNull
  public final ImageView ivAboutUs1;

  @NonNull
  public final ImageView ivAboutUs2;

  @NonNull
  public final ImageView ivAboutUs4;

  /**
   * This is a nested binding rather than a view: bind wraps the included toolbar's root with the
   * library binding's own bind, and the toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarWithNameChatNewBinding toolbar;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCardButton copyToken, @NonNull CustomCardButton emailUsText,
      @NonNull ImageView ivAboutUs1, @NonNull ImageView ivAboutUs2, @NonNull ImageView ivAboutUs4,
      @NonNull ToolbarWithNameChatNewBinding toolbar) {
    this.rootView = rootView;
    this.copyToken = copyToken;
    this.emailUsText = emailUsText;
    this.ivAboutUs1 = ivAboutUs1;
    this.ivAboutUs2 = ivAboutUs2;
    this.ivAboutUs4 = ivAboutUs4;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the new root reaches bind before it joins any
    // parent, while a non-null parent still lets the root's layout params be resolved. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several views are absent the error names the
      // earliest. For example, a layout lacking both email_us_text and toolbar reports
      // email_us_text.
      id = R.id.copy_token;
      CustomCardButton copyToken = ViewBindings.findChildViewById(rootView, id);
      if (copyToken == null) {
        break missingId;
      }

      id = R.id.email_us_text;
      CustomCardButton emailUsText = ViewBindings.findChildViewById(rootView, id);
      if (emailUsText == null) {
        break missingId;
      }

      id = R.id.iv_about_us1;
      ImageView ivAboutUs1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutUs1 == null) {
        break missingId;
      }

      id = R.id.iv_about_us2;
      ImageView ivAboutUs2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutUs2 == null) {
        break missingId;
      }

      id = R.id.iv_about_us4;
      ImageView ivAboutUs4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutUs4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithNameChatNewBinding binding_toolbar = ToolbarWithNameChatNewBinding.bind(toolbar);

      // The cast assumes the layout root is a LinearLayout, so a root of another type throws
      // ClassCastException here even after every id was found.
      return new ActivityAboutUsBinding((LinearLayout) rootView, copyToken, emailUsText, ivAboutUs1,
          ivAboutUs2, ivAboutUs4, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
