/*
 * Binds promises_work_item, a LinearLayout root with five required children: an image container,
 * two line ImageViews and two CustomTextViews. Both inflate overloads end in bind, which looks the
 * children up in a fixed order. The first absent ID stops the search and is reported in a
 * NullPointerException, so a returned binding always has all five fields set. Any rename in the
 * XML must be matched here.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class PromisesWorkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final CustomTextView tvLable;

  @NonNull
  public final CustomTextView tvNumber;

  private PromisesWorkItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imageLayout, @NonNull ImageView ivLine1, @NonNull ImageView ivLine2,
      @NonNull CustomTextView tvLable, @NonNull CustomTextView tvNumber) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.tvLable = tvLable;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromisesWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromisesWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; adding the view is a separate step when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.promises_work_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromisesWorkItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_line1;
      ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.iv_line2;
      ImageView ivLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.tv_lable;
      CustomTextView tvLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLable == null) {
        break missingId;
      }

      // As the last lookup, this ID is reported only when the four earlier children were found;
      // for example, with tv_lable and tvNumber both absent, tv_lable is named.
      id = R.id.tvNumber;
      CustomTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all lookups succeeded.
      return new PromisesWorkItemBinding((LinearLayout) rootView, imageLayout, ivLine1, ivLine2,
          tvLable, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
