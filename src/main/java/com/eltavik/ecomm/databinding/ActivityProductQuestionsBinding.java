/*
 * Holds typed references to the views of the activity_product_questions layout: a question input,
 * a send control, a progress bar, a questions list and a nested toolbar binding. inflate builds
 * the tree and then calls bind. bind looks up the five ids in order and either returns a holder
 * with every field set or throws, naming the first id it could not find. Instances are only
 * created inside bind.
 */
package com.eltavik.ecomm.databinding;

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

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomCardListButton;
import com.eltavik.ecomm.other.ShopCustomEditText;

public final class ActivityProductQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShopCustomEditText etAskQuestion;

  @NonNull
  public final ShopCustomCardListButton ivSendQue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvQuestions;

  /**
   * A nested binding over the toolbar view, created by AppToolbarWithNameOnlyNewBinding.bind
   * during bind below.
   */
  @NonNull
  public final AppToolbarWithNameOnlyNewBinding toolbar;

  private ActivityProductQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull ShopCustomEditText etAskQuestion, @NonNull ShopCustomCardListButton ivSendQue,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvQuestions,
      @NonNull AppToolbarWithNameOnlyNewBinding toolbar) {
    this.rootView = rootView;
    this.etAskQuestion = etAskQuestion;
    this.ivSendQue = ivSendQue;
    this.progressBar = progressBar;
    this.rvQuestions = rvQuestions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for placing
    // getRoot() into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root. When
    // attachToParent is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_product_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are tried in this order: etAskQuestion, ivSendQue, progressBar, rvQuestions, toolbar.
      // The first absent one is the one reported.
      id = R.id.etAskQuestion;
      ShopCustomEditText etAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etAskQuestion == null) {
        break missingId;
      }

      id = R.id.ivSendQue;
      ShopCustomCardListButton ivSendQue = ViewBindings.findChildViewById(rootView, id);
      if (ivSendQue == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is created only after the toolbar view is confirmed non-null, so its
      // bind never receives null.
      AppToolbarWithNameOnlyNewBinding binding_toolbar = AppToolbarWithNameOnlyNewBinding.bind(toolbar);

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityProductQuestionsBinding((LinearLayout) rootView, etAskQuestion, ivSendQue,
          progressBar, rvQuestions, binding_toolbar);
    }
    // For example, if rvQuestions is absent, the three earlier lookups succeeded and id is
    // R.id.rvQuestions, whose resource name goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
