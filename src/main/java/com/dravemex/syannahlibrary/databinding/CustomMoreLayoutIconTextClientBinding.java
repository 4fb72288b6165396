/*
 * Gives typed access to the views of the custom_more_layout_icon_text_client layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each required child by id
 * and creates the binding only when all of them are present. It can also wrap a tree inflated
 * elsewhere.
 */
package com.dravemex.syannahlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravemex.syannahlibrary.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class CustomMoreLayoutIconTextClientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final CustomTextView tvButton;

  @NonNull
  public final View viewArrow;

  private CustomMoreLayoutIconTextClientBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull RelativeLayout mainLayout,
      @NonNull CustomTextView tvButton, @NonNull View viewArrow) {
    this.rootView = rootView;
    this.icon = icon;
    this.mainLayout = mainLayout;
    this.tvButton = tvButton;
    this.viewArrow = viewArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMoreLayoutIconTextClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMoreLayoutIconTextClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent instead of the layout root that
    // bind expects. Attachment is therefore done separately below, while the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.custom_more_layout_icon_text_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMoreLayoutIconTextClientBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out so the missing id can be reported.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root serves as mainLayout without a lookup, so it never sets id. A root that is not a
      // RelativeLayout throws ClassCastException here, before the later lookups run.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.tv_button;
      CustomTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.view_arrow;
      View viewArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow == null) {
        break missingId;
      }

      return new CustomMoreLayoutIconTextClientBinding((RelativeLayout) rootView, icon, mainLayout,
          tvButton, viewArrow);
    }
    // Example: if icon is found but tv_button is not, id still holds R.id.tv_button at the break,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
