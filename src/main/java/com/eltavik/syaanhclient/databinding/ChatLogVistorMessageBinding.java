/*
 * Ties the chat_log_vistor_message layout, a LinearLayout root with one CustomTextView, to a typed
 * field. inflate builds the tree and passes its root to bind. bind looks the text view up by the
 * chat_log_visitor_message_textview id and throws if it is absent. The layout name and the id
 * spell the word differently, and both must match the resources exactly as written.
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
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class ChatLogVistorMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView chatLogVisitorMessageTextview;

  private ChatLogVistorMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView chatLogVisitorMessageTextview) {
    this.rootView = rootView;
    this.chatLogVisitorMessageTextview = chatLogVisitorMessageTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLogVistorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLogVistorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout parameters; attaching is left to addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_log_vistor_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLogVistorMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // One lookup, so a break always means chat_log_visitor_message_textview was not found.
    missingId: {
      id = R.id.chat_log_visitor_message_textview;
      CustomTextView chatLogVisitorMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (chatLogVisitorMessageTextview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ChatLogVistorMessageBinding((LinearLayout) rootView, chatLogVisitorMessageTextview);
    }
    // Resource name of the missing id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
