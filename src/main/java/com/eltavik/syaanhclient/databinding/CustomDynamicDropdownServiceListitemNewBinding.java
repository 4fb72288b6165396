/*
 * Holds typed references to the views of one dropdown list row under a RelativeLayout root: a
 * check image, an item image, a name label, a selected marker and a progress bar. Callers either
 * inflate the row layout through one of the two inflate methods or hand an already inflated root
 * to bind, and both paths end in bind. bind looks up each child by id in a fixed order and throws
 * on the first one it cannot find. The fields are final, so a binding stays tied to the one view
 * tree it was made from.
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
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class CustomDynamicDropdownServiceListitemNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chkbox;

  /**
   * Refers to the same object as the root, not to a child; bind assigns it straight from rootView.
   */
  @NonNull
  public final RelativeLayout customRelative;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final CustomTextView itemName;

  @NonNull
  public final ImageView itemSelected;

  @NonNull
  public final ProgressBar pbListImage;

  private CustomDynamicDropdownServiceListitemNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chkbox, @NonNull RelativeLayout customRelative,
      @NonNull ImageView itemImage, @NonNull CustomTextView itemName,
      @NonNull ImageView itemSelected, @NonNull ProgressBar pbListImage) {
    this.rootView = rootView;
    this.chkbox = chkbox;
    this.customRelative = customRelative;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemSelected = itemSelected;
    this.pbListImage = pbListImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not built against any container
   * and the row comes back detached.
   */
  @NonNull
  public static CustomDynamicDropdownServiceListitemNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDynamicDropdownServiceListitemNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the parent only supplies layout parameters and the
    // explicit addView below does the attaching; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_dynamic_dropdown_service_listitem_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDynamicDropdownServiceListitemNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error message.
    int id;
    missingId: {
      id = R.id.chkbox;
      ImageView chkbox = ViewBindings.findChildViewById(rootView, id);
      if (chkbox == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here instead of a missing-view error.
      RelativeLayout customRelative = (RelativeLayout) rootView;

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      CustomTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_selected;
      ImageView itemSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemSelected == null) {
        break missingId;
      }

      id = R.id.pb_list_image;
      ProgressBar pbListImage = ViewBindings.findChildViewById(rootView, id);
      if (pbListImage == null) {
        break missingId;
      }

      return new CustomDynamicDropdownServiceListitemNewBinding((RelativeLayout) rootView, chkbox,
          customRelative, itemImage, itemName, itemSelected, pbListImage);
    }
    // Turns the id left by the failed lookup into its full resource name; if item_name is absent,
    // the message ends with that entry in package:id/item_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
