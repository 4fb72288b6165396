/*
 * Inflates the fragment_rate_reason layout, or wraps a view from it, and exposes its LinearLayout
 * root, a text input, a CardView and a RecyclerView. bind resolves the three child IDs in order
 * and casts the root for parentLayout; the first ID not found under the root ends in a
 * NullPointerException carrying its resource name.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomEditText;

public final class FragmentRateReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText edOtherReason;

  @NonNull
  public final CardView layoutOtherReason;

  /**
   * Refers to the root view itself, so this field and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recycleReason;

  private FragmentRateReasonBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText edOtherReason, @NonNull CardView layoutOtherReason,
      @NonNull LinearLayout parentLayout, @NonNull RecyclerView recycleReason) {
    this.rootView = rootView;
    this.edOtherReason = edOtherReason;
    this.layoutOtherReason = layoutOtherReason;
    this.parentLayout = parentLayout;
    this.recycleReason = recycleReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root, not parent, reaches bind; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_rate_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateReasonBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned just before each search, breaking out leaves the failed ID in it;
    // with ed_other_reason present and layout_other_reason missing, the message names
    // layout_other_reason and recycle_reason is never searched.
    missingId: {
      id = R.id.ed_other_reason;
      CustomEditText edOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (edOtherReason == null) {
        break missingId;
      }

      id = R.id.layout_other_reason;
      CardView layoutOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherReason == null) {
        break missingId;
      }

      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.recycle_reason;
      RecyclerView recycleReason = ViewBindings.findChildViewById(rootView, id);
      if (recycleReason == null) {
        break missingId;
      }

      return new FragmentRateReasonBinding((LinearLayout) rootView, edOtherReason,
          layoutOtherReason, parentLayout, recycleReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
