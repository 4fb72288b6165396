/*
 * Wraps the row_custom_order_single_multiselect layout, with a RelativeLayout root, in typed
 * references to three ImageViews, a CustomTextView and a ProgressBar, plus customRelative, which
 * is the root itself. inflate builds the tree and passes it to bind; a caller can also bind a tree
 * built elsewhere. bind fills every field before the private constructor runs, so none is null.
 * The first required id that is absent is named in the exception.
 */
package com.dravemex.syannahlibrary.databinding;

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

import com.dravemex.syannahlibrary.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class RowCustomOrderSingleMultiselectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chkbox;

  /**
   * Holds the same object as getRoot(). It is set by a cast in bind, not found by a lookup.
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

  private RowCustomOrderSingleMultiselectBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static RowCustomOrderSingleMultiselectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCustomOrderSingleMultiselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_custom_order_single_multiselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout. It is cast after the chkbox search, so a tree with a root
   * of another type and no chkbox reports the missing chkbox rather than a ClassCastException.
   */
  @NonNull
  public static RowCustomOrderSingleMultiselectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.chkbox;
      ImageView chkbox = ViewBindings.findChildViewById(rootView, id);
      if (chkbox == null) {
        break missingId;
      }

      // Placed between lookups and outside any id check, so it never triggers the missing-view
      // exception. When the root is not a RelativeLayout, ClassCastException is thrown here, and
      // item_image and later ids are never searched.
      RelativeLayout customRelative = (RelativeLayout) rootView;

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // Searches keep this order. With item_name and pb_list_image both absent, only item_name is
      // reported.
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

      // The root goes in twice, as rootView and as customRelative.
      return new RowCustomOrderSingleMultiselectBinding((RelativeLayout) rootView, chkbox,
          customRelative, itemImage, itemName, itemSelected, pbListImage);
    }
    // getResourceName gives the package:type/entry name of the failing id, or throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
