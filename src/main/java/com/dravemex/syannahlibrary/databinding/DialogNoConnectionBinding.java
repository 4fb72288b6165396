/*
 * Binds the dialog_no_connection layout, a RelativeLayout root with two required TextViews,
 * txtInfo and txtOk. inflate creates the tree, and bind looks both views up and throws if either
 * is absent.
 */
package com.dravemex.syannahlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravemex.syannahlibrary.R;

public final class DialogNoConnectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtOk;

  /**
   * Only bind constructs this, after both lookups succeed.
   */
  private DialogNoConnectionBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtInfo,
      @NonNull TextView txtOk) {
    this.rootView = rootView;
    this.txtInfo = txtInfo;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root. Attaching, when asked, happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoConnectionBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out so the missing id can be reported.
    int id;
    missingId: {
      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      // Reached only if txtInfo was found. If txtOk is then missing, id holds R.id.txtOk and the
      // message names it.
      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      // Casting after both lookups means a missing child is reported before a non-RelativeLayout
      // root would throw ClassCastException.
      return new DialogNoConnectionBinding((RelativeLayout) rootView, txtInfo, txtOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
