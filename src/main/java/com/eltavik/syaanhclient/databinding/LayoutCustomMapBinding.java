/*
 * Gives typed references to the five views of the layout_custom_map layout beneath a LinearLayout
 * root: a RelativeLayout (layoutMap), an ImageView, an EditText, and header and sub-header
 * TextViews. Each inflate overload inflates the layout and passes the root to bind. bind looks
 * every view up by id in a fixed order and constructs the binding only when all five are found. A
 * missing view ends bind with a NullPointerException naming its id, instead of producing a binding
 * with null fields.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;

public final class LayoutCustomMapBinding implements ViewBinding {
  /**
   * The view bind received, returned unchanged by getRoot; the five public fields lie beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutMap;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final EditText textEdit;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textSubHeader;

  private LayoutCustomMapBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutMap, @NonNull ImageView locationImg,
      @NonNull EditText textEdit, @NonNull TextView textHeader, @NonNull TextView textSubHeader) {
    this.rootView = rootView;
    this.layoutMap = layoutMap;
    this.locationImg = locationImg;
    this.textEdit = textEdit;
    this.textHeader = textHeader;
    this.textSubHeader = textSubHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and without a container the root's layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind. When
    // attachToParent is true, the next step adds it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_custom_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomMapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookup order is layoutMap, location_img, textEdit, textHeader, textSubHeader; if layoutMap
    // and textEdit are both absent, the message names layoutMap.
    missingId: {
      id = R.id.layoutMap;
      RelativeLayout layoutMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutMap == null) {
        break missingId;
      }

      id = R.id.location_img;
      ImageView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.textEdit;
      EditText textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.textHeader;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.textSubHeader;
      TextView textSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (textSubHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutCustomMapBinding((LinearLayout) rootView, layoutMap, locationImg, textEdit,
          textHeader, textSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
