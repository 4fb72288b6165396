/*
 * Wraps an inflated tab indicator layout so callers reach its image view and two custom text views
 * as typed fields instead of repeated lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind can also be called on a view already inflated from the same layout.
 * It resolves the three child IDs in order and builds the holder only when all are found;
 * otherwise it throws, naming the first missing ID.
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

public final class TabIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomTextView notificatinCount;

  @NonNull
  public final CustomTextView tabText;

  private TabIndicatorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull CustomTextView notificatinCount, @NonNull CustomTextView tabText) {
    this.rootView = rootView;
    this.icon = icon;
    this.notificatinCount = notificatinCount;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs. The root is then added by hand, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.tab_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id still holding the ID just tried. If icon exists
    // but notificatin_count does not, the message carries the resource name of
    // R.id.notificatin_count.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.notificatin_count;
      CustomTextView notificatinCount = ViewBindings.findChildViewById(rootView, id);
      if (notificatinCount == null) {
        break missingId;
      }

      id = R.id.tab_text;
      CustomTextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new TabIndicatorBinding((RelativeLayout) rootView, icon, notificatinCount, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
