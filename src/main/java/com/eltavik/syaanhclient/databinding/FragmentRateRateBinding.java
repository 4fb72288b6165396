/*
 * Inflates the fragment_rate_rate layout, or wraps a view from it, and holds its LinearLayout root
 * with an ImageView, a RatingBar and a text view found under it. Both inflate overloads pass
 * through bind, which checks the three IDs in order and throws on the first absent one, so a built
 * instance never holds a null view.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class FragmentRateRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final RatingBar ratingBarRateDetailsRow;

  @NonNull
  public final CustomTextView tvRate;

  private FragmentRateRateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRate,
      @NonNull RatingBar ratingBarRateDetailsRow, @NonNull CustomTextView tvRate) {
    this.rootView = rootView;
    this.ivRate = ivRate;
    this.ratingBarRateDetailsRow = ratingBarRateDetailsRow;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attaching is left to
    // addView, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rate_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateRateBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its search so the exception names the view that failed; with
    // iv_rate present and rating_bar_rate_details_row absent, id still holds the RatingBar's ID at
    // the break, and tv_rate is never searched.
    missingId: {
      id = R.id.iv_rate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.rating_bar_rate_details_row;
      RatingBar ratingBarRateDetailsRow = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarRateDetailsRow == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      CustomTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      return new FragmentRateRateBinding((LinearLayout) rootView, ivRate, ratingBarRateDetailsRow,
          tvRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
