/*
 * Ties the chat_log_visitor_holder layout to typed fields for a CardView, placeholder frame,
 * timestamp, verified icon and a nested RelativeLayout. The flow is inflate, then bind, then the
 * private constructor. bind searches for the five children in a fixed order and throws on the
 * first one it cannot find. Unlike the layouts whose background field is the root itself,
 * linVisitor here comes from its own id lookup, so it is a distinct view from getRoot.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class ChatLogVisitorHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout chatLogHolderPlaceholder;

  @NonNull
  public final CustomTextView chatLogHolderTimestamp;

  @NonNull
  public final ImageView chatLogHolderVerified;

  @NonNull
  public final RelativeLayout linVisitor;

  /**
   * Private; bind creates instances only after all five lookups return views.
   */
  private ChatLogVisitorHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull FrameLayout chatLogHolderPlaceholder,
      @NonNull CustomTextView chatLogHolderTimestamp, @NonNull ImageView chatLogHolderVerified,
      @NonNull RelativeLayout linVisitor) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.chatLogHolderPlaceholder = chatLogHolderPlaceholder;
    this.chatLogHolderTimestamp = chatLogHolderTimestamp;
    this.chatLogHolderVerified = chatLogHolderVerified;
    this.linVisitor = linVisitor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLogVisitorHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLogVisitorHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent leads to the explicit addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.chat_log_visitor_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLogVisitorHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so a break reports the exact view not found. If card_view
    // through chat_log_holder_timestamp are found but chat_log_holder_verified is not, id ends as
    // R.id.chat_log_holder_verified and lin_visitor is not searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.chat_log_holder_verified;
      ImageView chatLogHolderVerified = ViewBindings.findChildViewById(rootView, id);
      if (chatLogHolderVerified == null) {
        break missingId;
      }

      // Searched like any other child; it is not the root, so the layout must contain a descendant
      // with this id.
      id = R.id.lin_visitor;
      RelativeLayout linVisitor = ViewBindings.findChildViewById(rootView, id);
      if (linVisitor == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of a different class throws ClassCastException
      // here.
      return new ChatLogVisitorHolderBinding((RelativeLayout) rootView, cardView,
          chatLogHolderPlaceholder, chatLogHolderTimestamp, chatLogHolderVerified, linVisitor);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
