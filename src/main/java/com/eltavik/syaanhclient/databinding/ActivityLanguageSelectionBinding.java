/*
 * Binds the activity_language_selection layout: a RelativeLayout root with a yes/no button view, a
 * progress bar and an included toolbar. Callers get an instance from bind, either directly or
 * through inflate. bind checks btn_yes_no, progressbar and toolbar in that order, then wraps the
 * toolbar view in its own ToolbarWithNameOnlyNewBinding.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomYesNoButton;
import com.dravemex.syannahlibrary.databinding.ToolbarWithNameOnlyNewBinding;

public final class ActivityLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomYesNoButton btnYesNo;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * This field holds a nested binding rather than a view. The toolbar's root view is reached
   * through that binding's getRoot.
   */
  @NonNull
  public final ToolbarWithNameOnlyNewBinding toolbar;

  private ActivityLanguageSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomYesNoButton btnYesNo, @NonNull ProgressBar progressbar,
      @NonNull ToolbarWithNameOnlyNewBinding toolbar) {
    this.rootView = rootView;
    this.btnYesNo = btnYesNo;
    this.progressbar = progressbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens afterwards through addView, so bind always receives this layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_yes_no;
      CustomYesNoButton btnYesNo = ViewBindings.findChildViewById(rootView, id);
      if (btnYesNo == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is first found as a plain View, so its presence is checked here on the shared
      // error path before the nested binding inspects its children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Unlike the three lookups above, a failure inside this call does not go through the
      // missing-id message.
      ToolbarWithNameOnlyNewBinding binding_toolbar = ToolbarWithNameOnlyNewBinding.bind(toolbar);

      // The root is cast only at construction, so a root that is not a RelativeLayout passes all
      // the lookups and then throws ClassCastException.
      return new ActivityLanguageSelectionBinding((RelativeLayout) rootView, btnYesNo, progressbar,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
