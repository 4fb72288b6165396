/*
 * Binds row_country_selection, a RelativeLayout row with an inner RelativeLayout, an item image, a
 * name text, a selection image and a progress bar. Each inflate overload inflates without
 * attaching, optionally adds the root to the parent, and then hands it to bind. bind finds the
 * five children in a fixed order and constructs the object only when all are present. Otherwise it
 * throws a NullPointerException that names the first id it could not find.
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

public final class RowCountrySelectionBinding implements ViewBinding {
  /**
   * Private root, returned typed as RelativeLayout by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * customRelative is an inner RelativeLayout found by id, not the root itself.
   */
  @NonNull
  public final RelativeLayout customRelative;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final CustomTextView itemName;

  /**
   * itemSelected and itemImage are both ImageView, so swapping their ids in the layout still binds
   * without error.
   */
  @NonNull
  public final ImageView itemSelected;

  /**
   * A ProgressBar that is required like the other views; bind fails if it is absent.
   */
  @NonNull
  public final ProgressBar pbListImage;

  private RowCountrySelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customRelative, @NonNull ImageView itemImage,
      @NonNull CustomTextView itemName, @NonNull ImageView itemSelected,
      @NonNull ProgressBar pbListImage) {
    this.rootView = rootView;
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
  public static RowCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the row root and not the parent.
    View root = inflater.inflate(R.layout.row_country_selection, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountrySelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.custom_relative;
      RelativeLayout customRelative = ViewBindings.findChildViewById(rootView, id);
      if (customRelative == null) {
        break missingId;
      }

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

      // The root is cast only after every lookup has passed, and it must be a RelativeLayout.
      return new RowCountrySelectionBinding((RelativeLayout) rootView, customRelative, itemImage,
          itemName, itemSelected, pbListImage);
    }
    // For example, if item_image is absent, id is left at R.id.item_image and the message ends in
    // id/item_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
