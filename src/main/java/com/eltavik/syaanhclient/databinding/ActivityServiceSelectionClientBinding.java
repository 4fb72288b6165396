/*
 * Binds the service-selection layout, whose root LinearLayout doubles as parentLayout, so callers
 * can add views into it, with an included toolbar inside. inflate builds the tree from
 * R.layout.activity_service_selection_client and passes the root to bind. bind needs only one id
 * lookup, for the toolbar.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.databinding.ToolbarWithNameChatNewBinding;

public final class ActivityServiceSelectionClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ToolbarWithNameChatNewBinding toolbar;

  private ActivityServiceSelectionClientBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLayout, @NonNull ToolbarWithNameChatNewBinding toolbar) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceSelectionClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceSelectionClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.activity_service_selection_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceSelectionClientBinding bind(@NonNull View rootView) {
    // The root view itself serves as parentLayout.
    LinearLayout parentLayout = (LinearLayout) rootView;

    // The parentLayout cast above runs before any lookup, so a root that is not a LinearLayout
    // throws ClassCastException before the toolbar is checked.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar's root is wrapped in its own binding class, and that nested binding
      // is what the field holds.
      ToolbarWithNameChatNewBinding binding_toolbar = ToolbarWithNameChatNewBinding.bind(toolbar);

      // rootView and parentLayout receive the same object, so changes made through parentLayout
      // also affect getRoot().
      return new ActivityServiceSelectionClientBinding((LinearLayout) rootView, parentLayout,
          binding_toolbar);
    }
    // Only the toolbar lookup can reach this point, so the message always names the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
