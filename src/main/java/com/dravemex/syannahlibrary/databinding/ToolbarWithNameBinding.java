/*
 * Binds the toolbar_with_name layout: a Toolbar root holding a back Button, a notification area
 * with its image and count text, a refresh image and a title text. bind fetches six children in
 * order and returns a holder only when all are present. Otherwise it reports the first missing one
 * by resource name. The public actionBar field and getRoot return the same Toolbar.
 */
package com.dravemex.syannahlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravemex.syannahlibrary.R;

public final class ToolbarWithNameBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final RelativeLayout notifiationLayout;

  @NonNull
  public final ImageView notificatinBtn;

  @NonNull
  public final TextView notificatinCount;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final TextView txtTitle;

  private ToolbarWithNameBinding(@NonNull Toolbar rootView, @NonNull Toolbar actionBar,
      @NonNull Button backBtn, @NonNull RelativeLayout notifiationLayout,
      @NonNull ImageView notificatinBtn, @NonNull TextView notificatinCount,
      @NonNull ImageView refreshBtn, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backBtn = backBtn;
    this.notifiationLayout = notifiationLayout;
    this.notificatinBtn = notificatinBtn;
    this.notificatinCount = notificatinCount;
    this.refreshBtn = refreshBtn;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it without being attached. Attaching
    // happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_with_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      Toolbar actionBar = (Toolbar) rootView;

      // findChildViewById takes its return type from the variable. If the back_btn view in this
      // layout is not a Button, the assignment throws ClassCastException rather than reaching the
      // null branch.
      id = R.id.back_btn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Each lookup runs from rootView, not from notifiationLayout, so the notification image and
      // count are searched under the whole Toolbar.
      id = R.id.notifiationLayout;
      RelativeLayout notifiationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifiationLayout == null) {
        break missingId;
      }

      id = R.id.notificatin_btn;
      ImageView notificatinBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificatinBtn == null) {
        break missingId;
      }

      id = R.id.notificatin_count;
      TextView notificatinCount = ViewBindings.findChildViewById(rootView, id);
      if (notificatinCount == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      ImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ToolbarWithNameBinding((Toolbar) rootView, actionBar, backBtn, notifiationLayout,
          notificatinBtn, notificatinCount, refreshBtn, txtTitle);
    }
    // getResourceName turns the stored id into a package:type/entry string, so a missing
    // refresh_btn is reported with refresh_btn as its entry. It throws Resources.NotFoundException
    // itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
