/*
 * Wraps the row_product_question layout, whose root is a CardView, in typed references to its
 * eleven child views plus the root itself. inflate creates the tree and passes the root to bind.
 * bind looks the children up one by one in a fixed order and builds the binding only when every
 * lookup succeeds. The root is reachable both through getRoot() and as mainLayout. tvLine1 and
 * tvLine2 are held as plain TextView rather than ShopCustomTextView, so any view assignable to
 * TextView satisfies those two lookups.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class RowProductQuestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final CardView mainLayout;

  @NonNull
  public final ProgressBar pbTranslate;

  @NonNull
  public final ShopCustomTextView tvAnswer;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final ShopCustomTextView tvNotAnswered;

  @NonNull
  public final ShopCustomTextView tvQuestion;

  @NonNull
  public final ShopCustomTextView tvTime;

  @NonNull
  public final ShopCustomTextView tvTranslate;

  @NonNull
  public final ShopCustomTextView tvUsername;

  @NonNull
  public final ShopCustomTextView tvYourQuestion;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RowProductQuestionBinding(@NonNull CardView rootView, @NonNull LinearLayout layoutAnswer,
      @NonNull CardView mainLayout, @NonNull ProgressBar pbTranslate,
      @NonNull ShopCustomTextView tvAnswer, @NonNull TextView tvLine1, @NonNull TextView tvLine2,
      @NonNull ShopCustomTextView tvNotAnswered, @NonNull ShopCustomTextView tvQuestion,
      @NonNull ShopCustomTextView tvTime, @NonNull ShopCustomTextView tvTranslate,
      @NonNull ShopCustomTextView tvUsername, @NonNull ShopCustomTextView tvYourQuestion) {
    this.rootView = rootView;
    this.layoutAnswer = layoutAnswer;
    this.mainLayout = mainLayout;
    this.pbTranslate = pbTranslate;
    this.tvAnswer = tvAnswer;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvNotAnswered = tvNotAnswered;
    this.tvQuestion = tvQuestion;
    this.tvTime = tvTime;
    this.tvTranslate = tvTranslate;
    this.tvUsername = tvUsername;
    this.tvYourQuestion = tvYourQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment happens in the next step, which
    // calls addView on parent and therefore needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_product_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductQuestionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step stores the id it is about to search for before the search. A break therefore
    // leaves id pointing at the first missing view, and later views are not searched.
    missingId: {
      id = R.id.layout_answer;
      LinearLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      // The root is cast only after layout_answer is found, so a missing layout_answer is reported
      // before a non-CardView root would raise ClassCastException.
      CardView mainLayout = (CardView) rootView;

      id = R.id.pb_translate;
      ProgressBar pbTranslate = ViewBindings.findChildViewById(rootView, id);
      if (pbTranslate == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      ShopCustomTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_not_answered;
      ShopCustomTextView tvNotAnswered = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAnswered == null) {
        break missingId;
      }

      id = R.id.tv_question;
      ShopCustomTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShopCustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      ShopCustomTextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.tv_username;
      ShopCustomTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_your_question;
      ShopCustomTextView tvYourQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvYourQuestion == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail here, because the same cast already succeeded for
      // mainLayout.
      return new RowProductQuestionBinding((CardView) rootView, layoutAnswer, mainLayout, pbTranslate,
          tvAnswer, tvLine1, tvLine2, tvNotAnswered, tvQuestion, tvTime, tvTranslate, tvUsername,
          tvYourQuestion);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // tv_time yields a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
