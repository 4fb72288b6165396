/*
 * Ties the chat_log_visitor_attachment layout, a LinearLayout root with one ImageView, to a typed
 * field. inflate builds the tree and passes it to bind. bind finds the image by id and returns a
 * binding only when it exists; otherwise it throws with the resource name.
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

public final class ChatLogVisitorAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatLogVisitorAttachmentImageview;

  private ChatLogVisitorAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatLogVisitorAttachmentImageview) {
    this.rootView = rootView;
    this.chatLogVisitorAttachmentImageview = chatLogVisitorAttachmentImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLogVisitorAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLogVisitorAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout parameters; addView below does the attaching, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.chat_log_visitor_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLogVisitorAttachmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, reaching the code after this block means
    // chat_log_visitor_attachment_imageview was missing.
    missingId: {
      id = R.id.chat_log_visitor_attachment_imageview;
      ImageView chatLogVisitorAttachmentImageview = ViewBindings.findChildViewById(rootView, id);
      if (chatLogVisitorAttachmentImageview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ChatLogVisitorAttachmentBinding((LinearLayout) rootView,
          chatLogVisitorAttachmentImageview);
    }
    // Translates the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
