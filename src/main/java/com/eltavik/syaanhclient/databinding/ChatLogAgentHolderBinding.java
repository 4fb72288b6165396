/*
 * Ties the chat_log_agent_holder layout to typed fields for its avatar, placeholder frame,
 * timestamp and message container. The flow is inflate, then bind, then the private constructor.
 * bind searches for the four children in field order and stops at the first one missing, reporting
 * its resource name in a NullPointerException. The RelativeLayout root is kept only for getRoot;
 * no field aliases it.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class ChatLogAgentHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatLogHolderAvatar;

  @NonNull
  public final FrameLayout chatLogHolderPlaceholder;

  @NonNull
  public final CustomTextView chatLogHolderTimestamp;

  @NonNull
  public final LinearLayout linMessage;

  /**
   * Private, so every instance comes from bind with all four children already confirmed present.
   */
  private ChatLogAgentHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatLogHolderAvatar, @NonNull FrameLayout chatLogHolderPlaceholder,
      @NonNull CustomTextView chatLogHolderTimestamp, @NonNull LinearLayout linMessage) {
    this.rootView = rootView;
    this.chatLogHolderAvatar = chatLogHolderAvatar;
    this.chatLogHolderPlaceholder = chatLogHolderPlaceholder;
    this.chatLogHolderTimestamp = chatLogHolderTimestamp;
    this.linMessage = linMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLogAgentHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLogAgentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; if attachToParent is true the explicit addView attaches it, and
    // a null parent then fails there.
    View root = inflater.inflate(R.layout.chat_log_agent_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLogAgentHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so when chat_log_holder_avatar and
    // chat_log_holder_placeholder are found but chat_log_holder_timestamp is not, the break leaves
    // id as R.id.chat_log_holder_timestamp and lin_message is never searched.
    missingId: {
      id = R.id.chat_log_holder_avatar;
      ImageView chatLogHolderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatLogHolderAvatar == null) {
        break missingId;
      }

      id = R.id.chat_log_holder_placeholder;
      FrameLayout chatLogHolderPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (chatLogHolderPlaceholder == null) {
        break missingId;
      }

      id = R.id.chat_log_holder_timestamp;
      CustomTextView chatLogHolderTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (chatLogHolderTimestamp == null) {
        break missingId;
      }

      id = R.id.lin_message;
      LinearLayout linMessage = ViewBindings.findChildViewById(rootView, id);
      if (linMessage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of any other class throws ClassCastException
      // even though every child was found.
      return new ChatLogAgentHolderBinding((RelativeLayout) rootView, chatLogHolderAvatar,
          chatLogHolderPlaceholder, chatLogHolderTimestamp, linMessage);
    }
    // The int id is converted to its resource name so the failure names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
