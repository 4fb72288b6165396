/*
 * Binds the views of the activity_product_faq_list_ecom layout to typed fields. inflate creates
 * the view tree and passes it to bind, which looks up four required children by id, wraps the
 * toolbar child in its own binding and builds the immutable holder. A missing child stops binding
 * with an exception that names its id, so a caller gets either every field filled or no object at
 * all.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;

public final class ActivityProductFaqListEcomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutFAQ;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView rvFaq;

  /**
   * Holds the nested binding made from the toolbar child rather than the raw View, so the
   * toolbar's inner views are reached through it.
   */
  @NonNull
  public final AppToolbarWithNameOnlyNewBinding toolbar;

  private ActivityProductFaqListEcomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutFAQ, @NonNull RelativeLayout mainLayout,
      @NonNull RecyclerView rvFaq, @NonNull AppToolbarWithNameOnlyNewBinding toolbar) {
    this.rootView = rootView;
    this.layoutFAQ = layoutFAQ;
    this.mainLayout = mainLayout;
    this.rvFaq = rvFaq;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductFaqListEcomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductFaqListEcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only shapes the root's layout params.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_product_faq_list_ecom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductFaqListEcomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutFAQ;
      LinearLayout layoutFAQ = ViewBindings.findChildViewById(rootView, id);
      if (layoutFAQ == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rv_faq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AppToolbarWithNameOnlyNewBinding binding_toolbar = AppToolbarWithNameOnlyNewBinding.bind(toolbar);

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityProductFaqListEcomBinding((RelativeLayout) rootView, layoutFAQ,
          mainLayout, rvFaq, binding_toolbar);
    }
    // Reached only through a break, so id holds the first lookup that failed. For example, if
    // rv_faq is absent, layoutFAQ and main_layout were already found and the message names the
    // rv_faq resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
