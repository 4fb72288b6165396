/*
 * Inflates the fragment_rate_amount layout, or wraps a view already inflated from it, and keeps
 * typed references to its LinearLayout root and to six views found under it. Both inflate
 * overloads end in bind, the only caller of the private constructor, so an instance exists only
 * once every lookup has succeeded. bind searches in a fixed order and throws at the first ID it
 * cannot find.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class FragmentRateAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAmount;

  @NonNull
  public final CardView cardOpinion;

  @NonNull
  public final CustomEditText edAmount;

  @NonNull
  public final CustomEditText edOpinion;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final CustomTextView tvQuestion;

  @NonNull
  public final CustomTextView txtUnit;

  private FragmentRateAmountBinding(@NonNull LinearLayout rootView, @NonNull CardView cardAmount,
      @NonNull CardView cardOpinion, @NonNull CustomEditText edAmount,
      @NonNull CustomEditText edOpinion, @NonNull LinearLayout parentLayout,
      @NonNull CustomTextView tvQuestion, @NonNull CustomTextView txtUnit) {
    this.rootView = rootView;
    this.cardAmount = cardAmount;
    this.cardOpinion = cardOpinion;
    this.edAmount = edAmount;
    this.edOpinion = edOpinion;
    this.parentLayout = parentLayout;
    this.tvQuestion = tvQuestion;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated view, so bind receives the layout root;
    // parent only supplies layout parameters. Attaching is done afterwards by addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rate_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateAmountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the ID that failed; if
    // card_amount is found but card_opinion is not, the message names card_opinion and the later
    // IDs are never searched.
    missingId: {
      id = R.id.card_amount;
      CardView cardAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardAmount == null) {
        break missingId;
      }

      id = R.id.card_opinion;
      CardView cardOpinion = ViewBindings.findChildViewById(rootView, id);
      if (cardOpinion == null) {
        break missingId;
      }

      id = R.id.ed_amount;
      CustomEditText edAmount = ViewBindings.findChildViewById(rootView, id);
      if (edAmount == null) {
        break missingId;
      }

      id = R.id.ed_opinion;
      CustomEditText edOpinion = ViewBindings.findChildViewById(rootView, id);
      if (edOpinion == null) {
        break missingId;
      }

      // A cast rather than a search, so it never breaks out; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.tv_question;
      CustomTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      CustomTextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      return new FragmentRateAmountBinding((LinearLayout) rootView, cardAmount, cardOpinion,
          edAmount, edOpinion, parentLayout, tvQuestion, txtUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
