/*
 * Wraps the toolbar_with_back_button_new layout, whose root is a Toolbar, in a holder exposing its
 * back and group-chat images and two CustomTextView labels. inflate builds the tree and passes it
 * to bind. bind looks up the four children in a fixed order and stops at the first missing one,
 * throwing with that view's resource name. actionBar and the private root field refer to the same
 * Toolbar object.
 */
package com.dravemex.syannahlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravemex.syannahlibrary.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class ToolbarWithBackButtonNewBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView ivGroupChat;

  @NonNull
  public final CustomTextView positionTxt;

  @NonNull
  public final CustomTextView unreadCount;

  private ToolbarWithBackButtonNewBinding(@NonNull Toolbar rootView, @NonNull Toolbar actionBar,
      @NonNull ImageView backBtn, @NonNull ImageView ivGroupChat,
      @NonNull CustomTextView positionTxt, @NonNull CustomTextView unreadCount) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backBtn = backBtn;
    this.ivGroupChat = ivGroupChat;
    this.positionTxt = positionTxt;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithBackButtonNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithBackButtonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater never adds root itself; when attachToParent is true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.toolbar_with_back_button_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithBackButtonNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is the Toolbar, so it is cast rather than looked up. A root that is not a
      // Toolbar throws ClassCastException before any child check.
      Toolbar actionBar = (Toolbar) rootView;

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Example: if back_btn is found but iv_group_chat is not, id still holds R.id.iv_group_chat
      // at the break. The message then names that view, and position_txt and unread_count are
      // never searched.
      id = R.id.iv_group_chat;
      ImageView ivGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupChat == null) {
        break missingId;
      }

      id = R.id.position_txt;
      CustomTextView positionTxt = ViewBindings.findChildViewById(rootView, id);
      if (positionTxt == null) {
        break missingId;
      }

      id = R.id.unread_count;
      CustomTextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      return new ToolbarWithBackButtonNewBinding((Toolbar) rootView, actionBar, backBtn,
          ivGroupChat, positionTxt, unreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
