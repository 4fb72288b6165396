/*
 * Wraps the intro_image_item layout, a RelativeLayout root that holds a ProgressBar and an
 * ImageView. Both inflate overloads pass the inflated root to bind. bind finds both children by id
 * and then calls the private constructor, so a returned binding has both fields set. A missing
 * child ends in a NullPointerException naming its id.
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

public final class IntroImageItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar imageItemPb;

  @NonNull
  public final ImageView imageViewMain;

  /**
   * Private, so instances come only from bind after both lookups have found their views.
   */
  private IntroImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar imageItemPb, @NonNull ImageView imageViewMain) {
    this.rootView = rootView;
    this.imageItemPb = imageItemPb;
    this.imageViewMain = imageViewMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's own root, not the parent. Attaching is
    // done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.intro_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroImageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks past the return with id still set. For example, if only imageViewMain
    // is missing, id is R.id.imageViewMain and the throw names it.
    missingId: {
      id = R.id.image_item_pb;
      ProgressBar imageItemPb = ViewBindings.findChildViewById(rootView, id);
      if (imageItemPb == null) {
        break missingId;
      }

      id = R.id.imageViewMain;
      ImageView imageViewMain = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMain == null) {
        break missingId;
      }

      return new IntroImageItemBinding((RelativeLayout) rootView, imageItemPb, imageViewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
