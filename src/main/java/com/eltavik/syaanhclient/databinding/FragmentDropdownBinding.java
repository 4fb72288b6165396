/*
 * Binds the fragment_dropdown layout: inflate builds it from XML, and bind looks up five required
 * views by id (a CardView, a LinearLayout and three CustomTextViews). It then wraps them with the
 * LinearLayout root. Callers reach the title, description and result text views through the public
 * fields rather than findViewById.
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
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class FragmentDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardQuestion;

  @NonNull
  public final LinearLayout layQueAns;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvResult;

  @NonNull
  public final CustomTextView txtTitle;

  /**
   * Private, so instances come only from bind after every lookup succeeded; parameter order must
   * match the call there.
   */
  private FragmentDropdownBinding(@NonNull LinearLayout rootView, @NonNull CardView cardQuestion,
      @NonNull LinearLayout layQueAns, @NonNull CustomTextView tvDescription,
      @NonNull CustomTextView tvResult, @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.cardQuestion = cardQuestion;
    this.layQueAns = layQueAns;
    this.tvDescription = tvDescription;
    this.tvResult = tvResult;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the manual addView below keeps the return value as
    // the inflated root, and requires parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDropdownBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup breaks here with id set to that view's id. Example: if tv_result is
    // absent, card_question, layQueAns and tv_description are found, id becomes R.id.tv_result,
    // and txtTitle is never searched.
    missingId: {
      id = R.id.card_question;
      CardView cardQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cardQuestion == null) {
        break missingId;
      }

      id = R.id.layQueAns;
      LinearLayout layQueAns = ViewBindings.findChildViewById(rootView, id);
      if (layQueAns == null) {
        break missingId;
      }

      id = R.id.tv_description;
      CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_result;
      CustomTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      // Typed as CustomTextView from the shared library; a view with this id of another class
      // throws ClassCastException rather than the missing-view error.
      CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentDropdownBinding((LinearLayout) rootView, cardQuestion, layQueAns,
          tvDescription, tvResult, txtTitle);
    }
    // Reached only via a break; getResourceName turns the id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
