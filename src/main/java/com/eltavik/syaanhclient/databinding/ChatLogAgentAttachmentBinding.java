/*
 * Ties the chat_log_agent_attachment layout, a LinearLayout root holding one ImageView, to a typed
 * field. inflate builds the tree and hands it to bind. bind finds the image by id and throws if it
 * is absent, so a successful result always carries a non-null image view.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;

public final class ChatLogAgentAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatLogAgentAttachmentImageview;

  private ChatLogAgentAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatLogAgentAttachmentImageview) {
    this.rootView = rootView;
    this.chatLogAgentAttachmentImageview = chatLogAgentAttachmentImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLogAgentAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLogAgentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters here; attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_log_agent_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLogAgentAttachmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break can only mean chat_log_agent_attachment_imageview was not
    // found.
    missingId: {
      id = R.id.chat_log_agent_attachment_imageview;
      ImageView chatLogAgentAttachmentImageview = ViewBindings.findChildViewById(rootView, id);
      if (chatLogAgentAttachmentImageview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ChatLogAgentAttachmentBinding((LinearLayout) rootView,
          chatLogAgentAttachmentImageview);
    }
    // Builds the message from the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
