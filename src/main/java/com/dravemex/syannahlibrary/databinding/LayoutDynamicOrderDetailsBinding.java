/*
 * Binds the layout_dynamic_order_details layout, a LinearLayout root holding a header, a value
 * container, two text views and an image, to typed fields. The inflate overloads build the tree
 * and delegate to bind. bind looks up five child ids in turn and fails fast with the first id that
 * is absent.
 */
package com.dravemex.syannahlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravemex.syannahlibrary.R;

public final class LayoutDynamicOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopyClient;

  @NonNull
  public final LinearLayout layoutValue;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView txtTranslate;

  private LayoutDynamicOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCopyClient, @NonNull LinearLayout layoutValue,
      @NonNull TextView tvHeader, @NonNull TextView tvValue, @NonNull TextView txtTranslate) {
    this.rootView = rootView;
    this.ivCopyClient = ivCopyClient;
    this.layoutValue = layoutValue;
    this.tvHeader = tvHeader;
    this.tvValue = tvValue;
    this.txtTranslate = txtTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that passes a null parent and false, so the root is built with no
    // container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, a non-null parent only shapes the root's layout
    // params until the addView below runs.
    View root = inflater.inflate(R.layout.layout_dynamic_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicOrderDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each null lookup jumps to the error path with id unchanged. The first id in the sequence
    // ivCopyClient, layoutValue, tvHeader, tvValue, txtTranslate that is not found is the one
    // reported.
    missingId: {
      id = R.id.ivCopyClient;
      ImageView ivCopyClient = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyClient == null) {
        break missingId;
      }

      id = R.id.layoutValue;
      LinearLayout layoutValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutValue == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.txtTranslate;
      TextView txtTranslate = ViewBindings.findChildViewById(rootView, id);
      if (txtTranslate == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five children are found, so a root of another
      // type fails with ClassCastException rather than the missing-view message.
      return new LayoutDynamicOrderDetailsBinding((LinearLayout) rootView, ivCopyClient,
          layoutValue, tvHeader, tvValue, txtTranslate);
    }
    // For example, if only txtTranslate is absent, id still equals R.id.txtTranslate when the
    // lookups stop, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
