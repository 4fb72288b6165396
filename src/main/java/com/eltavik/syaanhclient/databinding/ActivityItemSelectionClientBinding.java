/*
 * Binds the activity_item_selection_client layout, whose LinearLayout root is itself exposed as
 * parentLayout and which contains an included toolbar. bind casts the root, finds the toolbar view
 * by id and hands it to ToolbarWithNameChatNewBinding.bind. The toolbar's own views are therefore
 * checked by that class and exposed as a nested binding.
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

public final class ActivityItemSelectionClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ToolbarWithNameChatNewBinding toolbar;

  private ActivityItemSelectionClientBinding(@NonNull LinearLayout rootView,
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
  public static ActivityItemSelectionClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemSelectionClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_item_selection_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemSelectionClientBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before the toolbar is checked.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      // The view is typed as a plain View because the field holds a nested binding: the toolbar
      // view is wrapped rather than stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method, not through the
      // missing-id report below.
      ToolbarWithNameChatNewBinding binding_toolbar = ToolbarWithNameChatNewBinding.bind(toolbar);

      return new ActivityItemSelectionClientBinding((LinearLayout) rootView, parentLayout,
          binding_toolbar);
    }
    // Only the toolbar check can break to here, so the message always names the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
