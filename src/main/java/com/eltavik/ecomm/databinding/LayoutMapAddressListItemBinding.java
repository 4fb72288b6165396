/*
 * Binds an address list item: a marker ImageView, a RelativeLayout holding the place info, and two
 * ShopCustomTextView lines, all under a RelativeLayout root. inflate builds the tree and passes it
 * to bind. bind resolves each child in order and throws for the first one missing, so a returned
 * binding has all four fields set.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class LayoutMapAddressListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMarker;

  @NonNull
  public final RelativeLayout layPlaceInfo;

  @NonNull
  public final ShopCustomTextView text1;

  @NonNull
  public final ShopCustomTextView text2;

  private LayoutMapAddressListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMarker, @NonNull RelativeLayout layPlaceInfo,
      @NonNull ShopCustomTextView text1, @NonNull ShopCustomTextView text2) {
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
  public static LayoutMapAddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root but does not receive it here; the addView call
    // below attaches it only when requested.
    View root = inflater.inflate(R.layout.layout_map_address_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapAddressListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported in the exception.
    int id;
    missingId: {
      // Looked up first, so the message names imgMarker whenever it is absent, even if text1 or
      // text2 is missing too.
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
      ShopCustomTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      ShopCustomTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all four lookups succeed; another root type
      // then throws ClassCastException.
      return new LayoutMapAddressListItemBinding((RelativeLayout) rootView, imgMarker, layPlaceInfo,
          text1, text2);
    }
    // id holds the identifier whose lookup returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
