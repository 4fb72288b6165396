/*
 * Ties the chat_log_agent_message layout, a LinearLayout root with one CustomTextView, to a typed
 * field. inflate builds the tree and passes its root to bind. bind finds the text view by id and
 * throws a NullPointerException naming that id if it is absent.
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

public final class ChatLogAgentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView chatLogAgentMessageTextview;

  private ChatLogAgentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView chatLogAgentMessageTextview) {
    this.rootView = rootView;
    this.chatLogAgentMessageTextview = chatLogAgentMessageTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLogAgentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLogAgentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only affects layout parameters here; attaching happens in the next step and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_log_agent_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLogAgentMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // One lookup, so a break always points at chat_log_agent_message_textview.
    missingId: {
      id = R.id.chat_log_agent_message_textview;
      CustomTextView chatLogAgentMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (chatLogAgentMessageTextview == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root view has another class.
      return new ChatLogAgentMessageBinding((LinearLayout) rootView, chatLogAgentMessageTextview);
    }
    // Resource name of the missing id, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
