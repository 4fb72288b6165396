/*
 * Binds the layout_map_place_list_item layout to typed fields for a marker image, an info
 * container and two text views under a RelativeLayout root. inflate creates the tree and delegates
 * to bind. bind finds the four children in order and throws NullPointerException naming the first
 * missing one. On success it wraps them in a new instance whose getRoot returns the root.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class LayoutMapPlaceListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMarker;

  @NonNull
  public final RelativeLayout layPlaceInfo;

  @NonNull
  public final CustomTextView text1;

  @NonNull
  public final CustomTextView text2;

  /**
   * Private, so bind is the only way in and every argument has already been checked for null.
   */
  private LayoutMapPlaceListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMarker, @NonNull RelativeLayout layPlaceInfo,
      @NonNull CustomTextView text1, @NonNull CustomTextView text2) {
    this.rootView = rootView;
    this.imgMarker = imgMarker;
    this.layPlaceInfo = layPlaceInfo;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapPlaceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapPlaceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters because attachToRoot is false. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_map_place_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapPlaceListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the code after this block with id holding the missing view's id.
    // Example: if text1 is absent, id is R.id.text1 and text2 is never searched.
    missingId: {
      id = R.id.imgMarker;
      ImageView imgMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgMarker == null) {
        break missingId;
      }

      id = R.id.layPlaceInfo;
      RelativeLayout layPlaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (layPlaceInfo == null) {
        break missingId;
      }

      id = R.id.text1;
      CustomTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      CustomTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutMapPlaceListItemBinding((RelativeLayout) rootView, imgMarker, layPlaceInfo,
          text1, text2);
    }
    // Builds the exception message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
