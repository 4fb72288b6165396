/*
 * Binds toolbar_with_name_chat_new: a Toolbar root with back and group-chat images, a plain View
 * named layout_space and a CustomTextView label. inflate creates the tree without attaching it,
 * optionally adds it to parent, and hands it to bind. bind confirms the four children in order and
 * builds a holder whose fields are all final. actionBar is the root Toolbar itself.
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

public final class ToolbarWithNameChatNewBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView ivGroupChat;

  @NonNull
  public final View layoutSpace;

  @NonNull
  public final CustomTextView positionTxt;

  private ToolbarWithNameChatNewBinding(@NonNull Toolbar rootView, @NonNull Toolbar actionBar,
      @NonNull ImageView backBtn, @NonNull ImageView ivGroupChat, @NonNull View layoutSpace,
      @NonNull CustomTextView positionTxt) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backBtn = backBtn;
    this.ivGroupChat = ivGroupChat;
    this.layoutSpace = layoutSpace;
    this.positionTxt = positionTxt;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithNameChatNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithNameChatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.toolbar_with_name_chat_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithNameChatNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      Toolbar actionBar = (Toolbar) rootView;

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.iv_group_chat;
      ImageView ivGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupChat == null) {
        break missingId;
      }

      id = R.id.layout_space;
      // layout_space is typed only as View, so any view class with that id passes the check.
      View layoutSpace = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpace == null) {
        break missingId;
      }

      id = R.id.position_txt;
      CustomTextView positionTxt = ViewBindings.findChildViewById(rootView, id);
      if (positionTxt == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so the holder never contains a null field.
      return new ToolbarWithNameChatNewBinding((Toolbar) rootView, actionBar, backBtn, ivGroupChat,
          layoutSpace, positionTxt);
    }
    // id here is the id of the first lookup that failed. For example, it is R.id.layout_space when
    // back_btn and iv_group_chat were found but layout_space was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
