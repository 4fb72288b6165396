/*
 * Binds the services_grid_item layout to typed fields. The layout is a LinearLayout root holding a
 * loading image, a progress bar, a square image, a name label, a busy tag and a RelativeLayout.
 * Both inflate overloads build the layout and pass the root to bind, which looks up six children
 * in order. The first missing child stops bind with a NullPointerException naming its id. The root
 * is both returned by getRoot and exposed as layoutSquare, so these two refer to the same view.
 */
package com.eltavik.ecomm.databinding;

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

import com.lorlerex.SquareImageView;
import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class ServicesGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLoading;

  @NonNull
  public final LinearLayout layoutSquare;

  @NonNull
  public final ProgressBar pbListImage;

  @NonNull
  public final SquareImageView serviceGridImage;

  @NonNull
  public final ShopCustomTextView serviceNameTxt;

  @NonNull
  public final RelativeLayout serviceRelative;

  @NonNull
  public final ShopCustomTextView tvBusyTag;

  /**
   * Private, so a binding is created only by bind after all six lookups succeed.
   */
  private ServicesGridItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLoading,
      @NonNull LinearLayout layoutSquare, @NonNull ProgressBar pbListImage,
      @NonNull SquareImageView serviceGridImage, @NonNull ShopCustomTextView serviceNameTxt,
      @NonNull RelativeLayout serviceRelative, @NonNull ShopCustomTextView tvBusyTag) {
    this.rootView = rootView;
    this.imageLoading = imageLoading;
    this.layoutSquare = layoutSquare;
    this.pbListImage = pbListImage;
    this.serviceGridImage = serviceGridImage;
    this.serviceNameTxt = serviceNameTxt;
    this.serviceRelative = serviceRelative;
    this.tvBusyTag = tvBusyTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicesGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicesGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done by addView below, and only
    // when requested.
    View root = inflater.inflate(R.layout.services_grid_item, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicesGridItemBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.image_loading;
      ImageView imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      // layoutSquare is the root cast to LinearLayout, not a child lookup, so it is never reported
      // as missing. A root of another type throws ClassCastException here, after image_loading has
      // been checked.
      LinearLayout layoutSquare = (LinearLayout) rootView;

      id = R.id.pb_list_image;
      ProgressBar pbListImage = ViewBindings.findChildViewById(rootView, id);
      if (pbListImage == null) {
        break missingId;
      }

      id = R.id.service_grid_image;
      // findChildViewById is generic, so the assignment sets the result type. A view with this id
      // but of another class would fail here with a ClassCastException.
      SquareImageView serviceGridImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceGridImage == null) {
        break missingId;
      }

      id = R.id.service_name_txt;
      ShopCustomTextView serviceNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTxt == null) {
        break missingId;
      }

      id = R.id.service_relative;
      RelativeLayout serviceRelative = ViewBindings.findChildViewById(rootView, id);
      if (serviceRelative == null) {
        break missingId;
      }

      // tv_busy_tag is checked last, so it is named in the error only when the other five lookups
      // succeeded.
      id = R.id.tv_busy_tag;
      ShopCustomTextView tvBusyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBusyTag == null) {
        break missingId;
      }

      return new ServicesGridItemBinding((LinearLayout) rootView, imageLoading, layoutSquare,
          pbListImage, serviceGridImage, serviceNameTxt, serviceRelative, tvBusyTag);
    }
    // id holds the id of the lookup that failed. For example, it is R.id.service_relative when the
    // first four lookups succeed but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
