/*
 * Binds the bottomview_item_list layout, a LinearLayout root holding a NumberPicker and two
 * ShopCustomTextView labels, to final fields. inflate creates the view tree and hands it to bind.
 * bind resolves the three children by id before the private constructor runs, so a half-bound
 * instance cannot exist.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;
import com.shawnlin.numberpicker.NumberPicker;

public final class BottomviewItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the com.shawnlin.numberpicker NumberPicker, not android.widget.NumberPicker.
   */
  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final ShopCustomTextView tvDone;

  @NonNull
  public final ShopCustomTextView tvTitle;

  private BottomviewItemListBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker numberPicker, @NonNull ShopCustomTextView tvDone,
      @NonNull ShopCustomTextView tvTitle) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomviewItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are taken from a container and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomviewItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomview_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomviewItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.number_picker;
      // Lookups run in a fixed order, number_picker before tv_done before tv_title, so when
      // several ids are absent only the first of them is reported.
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.tv_done;
      ShopCustomTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShopCustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomviewItemListBinding((LinearLayout) rootView, numberPicker, tvDone, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
