/*
 * Inflates the fragment_rate_vendor_badge layout, or wraps a view from it, and keeps its
 * LinearLayout root, a ProgressBar, a RecyclerView and a text view. bind casts the root first,
 * then searches the three child IDs in order; the first one missing ends the block and is reported
 * by resource name in a NullPointerException.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class FragmentRateVendorBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by casting the root rather than by a search.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recBadge;

  @NonNull
  public final CustomTextView tvQuestion;

  private FragmentRateVendorBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recBadge, @NonNull CustomTextView tvQuestion) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.recBadge = recBadge;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateVendorBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateVendorBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned is the layout root because attachToRoot is false; addView then attaches it
    // only on request, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.fragment_rate_vendor_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateVendorBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any search, so a root that is not a LinearLayout throws
      // ClassCastException even when a child ID would also be missing; it sets no id because it
      // cannot break out.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recBadge;
      RecyclerView recBadge = ViewBindings.findChildViewById(rootView, id);
      if (recBadge == null) {
        break missingId;
      }

      id = R.id.tv_question;
      CustomTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new FragmentRateVendorBadgeBinding((LinearLayout) rootView, parentLayout, progressBar,
          recBadge, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
