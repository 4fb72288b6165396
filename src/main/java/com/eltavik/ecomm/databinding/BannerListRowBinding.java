/*
 * Holds typed references to the views of the banner_list_row layout: a LinearLayout root
 * containing a RelativeLayout, an ImageView, a ProgressBar and a TextView. Both inflate methods
 * build the view tree and hand its root to bind, and callers with an already inflated view can
 * call bind directly. bind resolves every child by id before it builds the object, so every public
 * field is non-null once an instance exists.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;

public final class BannerListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView imgFamousItems;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView title;

  private BannerListRowBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cardView,
      @NonNull ImageView imgFamousItems, @NonNull LinearLayout mainLayout,
      @NonNull ProgressBar progressbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgFamousItems = imgFamousItems;
    this.mainLayout = mainLayout;
    this.progressbar = progressbar;
    this.title = title;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent, when given, only supplies layout params. Attaching is
    // done separately by addView, so bind always receives the inflated root itself. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.banner_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerListRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view;
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgFamousItems;
      ImageView imgFamousItems = ViewBindings.findChildViewById(rootView, id);
      if (imgFamousItems == null) {
        break missingId;
      }

      // mainLayout is not looked up by id: it is the root cast to LinearLayout, so it is the same
      // object as rootView, and a root of any other type throws ClassCastException.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BannerListRowBinding((LinearLayout) rootView, cardView, imgFamousItems,
          mainLayout, progressbar, title);
    }
    // id still holds the lookup that broke out of the block. For example, if card_view is present
    // but imgFamousItems is not, the message names imgFamousItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
