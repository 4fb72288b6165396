/*
 * Binds row_comment_text_layout_client, a chat row laid out as matching agent-side and client-side
 * groups: image holders, progress bars, wrappers, sender and receiver texts with times, and
 * service-provider labels. Both inflate overloads inflate without attaching, add the root to the
 * parent only on request, and then call bind. bind resolves all twenty children in a fixed order.
 * It reaches the constructor only if none is missing, so each public field is non-null for the
 * life of the object. Both the agent and the client halves are required, so neither side can be
 * removed from the layout without bind failing.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.custom.RoundCornerImageview;
import com.dravemex.syannahlibrary.shared.RoundRectCornerImageView;

public final class RowCommentTextLayoutClientBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RoundRectCornerImageView from the shared package. The two chat images below use
   * RoundCornerImageview from the custom package instead, so the layout must use these exact
   * classes for each id.
   */
  @NonNull
  public final RoundRectCornerImageView agentIcon;

  @NonNull
  public final RelativeLayout agentLayoutInfo;

  @NonNull
  public final RelativeLayout clientLayoutInfo;

  @NonNull
  public final RoundCornerImageview imgChatAgent;

  @NonNull
  public final RoundCornerImageview imgChatClient;

  @NonNull
  public final RelativeLayout layImageAgent;

  @NonNull
  public final RelativeLayout layImageClient;

  @NonNull
  public final RelativeLayout layoutAgent;

  @NonNull
  public final RelativeLayout layoutClient;

  /**
   * pbAgentImage and pbClientImage are separate ProgressBar views, one for each image holder, and
   * both are required.
   */
  @NonNull
  public final ProgressBar pbAgentImage;

  @NonNull
  public final ProgressBar pbClientImage;

  @NonNull
  public final RelativeLayout profileLayoutAgent;

  @NonNull
  public final RelativeLayout relAgentSideMessage;

  @NonNull
  public final RelativeLayout relMessage;

  @NonNull
  public final CustomTextView tvReceiver;

  @NonNull
  public final CustomTextView tvReceiverTime;

  @NonNull
  public final CustomTextView tvSender;

  @NonNull
  public final CustomTextView tvSenderTime;

  @NonNull
  public final CustomTextView tvServiceProvider;

  @NonNull
  public final CustomTextView tvServiceProviderType;

  /**
   * Parameters follow field order, and bind passes them by position. Nine are RelativeLayout and
   * six are CustomTextView, so a misordered argument still compiles but stores the wrong view.
   * Adding a view means changing the field, this signature, the assignments and the call in bind
   * together.
   */
  private RowCommentTextLayoutClientBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectCornerImageView agentIcon, @NonNull RelativeLayout agentLayoutInfo,
      @NonNull RelativeLayout clientLayoutInfo, @NonNull RoundCornerImageview imgChatAgent,
      @NonNull RoundCornerImageview imgChatClient, @NonNull RelativeLayout layImageAgent,
      @NonNull RelativeLayout layImageClient, @NonNull RelativeLayout layoutAgent,
      @NonNull RelativeLayout layoutClient, @NonNull ProgressBar pbAgentImage,
      @NonNull ProgressBar pbClientImage, @NonNull RelativeLayout profileLayoutAgent,
      @NonNull RelativeLayout relAgentSideMessage, @NonNull RelativeLayout relMessage,
      @NonNull CustomTextView tvReceiver, @NonNull CustomTextView tvReceiverTime,
      @NonNull CustomTextView tvSender, @NonNull CustomTextView tvSenderTime,
      @NonNull CustomTextView tvServiceProvider, @NonNull CustomTextView tvServiceProviderType) {
    this.rootView = rootView;
    this.agentIcon = agentIcon;
    this.agentLayoutInfo = agentLayoutInfo;
    this.clientLayoutInfo = clientLayoutInfo;
    this.imgChatAgent = imgChatAgent;
    this.imgChatClient = imgChatClient;
    this.layImageAgent = layImageAgent;
    this.layImageClient = layImageClient;
    this.layoutAgent = layoutAgent;
    this.layoutClient = layoutClient;
    this.pbAgentImage = pbAgentImage;
    this.pbClientImage = pbClientImage;
    this.profileLayoutAgent = profileLayoutAgent;
    this.relAgentSideMessage = relAgentSideMessage;
    this.relMessage = relMessage;
    this.tvReceiver = tvReceiver;
    this.tvReceiverTime = tvReceiverTime;
    this.tvSender = tvSender;
    this.tvSenderTime = tvSenderTime;
    this.tvServiceProvider = tvServiceProvider;
    this.tvServiceProviderType = tvServiceProviderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCommentTextLayoutClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCommentTextLayoutClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is kept out of inflate so that the row root
    // comes back for bind.
    View root = inflater.inflate(R.layout.row_comment_text_layout_client, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommentTextLayoutClientBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Only the first missing id in this order is reported. If img_chat_agent and tvSender are both
    // absent, the message names img_chat_agent.
    missingId: {
      id = R.id.agent_icon;
      // findChildViewById is generic, so the assignment casts the result. A view with this id but
      // of another class throws ClassCastException here, not a missing-view error.
      RoundRectCornerImageView agentIcon = ViewBindings.findChildViewById(rootView, id);
      if (agentIcon == null) {
        break missingId;
      }

      id = R.id.agent_layout_info;
      RelativeLayout agentLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (agentLayoutInfo == null) {
        break missingId;
      }

      id = R.id.client_layout_info;
      RelativeLayout clientLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (clientLayoutInfo == null) {
        break missingId;
      }

      id = R.id.img_chat_agent;
      RoundCornerImageview imgChatAgent = ViewBindings.findChildViewById(rootView, id);
      if (imgChatAgent == null) {
        break missingId;
      }

      id = R.id.img_chat_client;
      RoundCornerImageview imgChatClient = ViewBindings.findChildViewById(rootView, id);
      if (imgChatClient == null) {
        break missingId;
      }

      id = R.id.layImageAgent;
      RelativeLayout layImageAgent = ViewBindings.findChildViewById(rootView, id);
      if (layImageAgent == null) {
        break missingId;
      }

      id = R.id.layImageClient;
      RelativeLayout layImageClient = ViewBindings.findChildViewById(rootView, id);
      if (layImageClient == null) {
        break missingId;
      }

      id = R.id.layout_agent;
      RelativeLayout layoutAgent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgent == null) {
        break missingId;
      }

      id = R.id.layout_client;
      RelativeLayout layoutClient = ViewBindings.findChildViewById(rootView, id);
      if (layoutClient == null) {
        break missingId;
      }

      id = R.id.pb_agent_image;
      ProgressBar pbAgentImage = ViewBindings.findChildViewById(rootView, id);
      if (pbAgentImage == null) {
        break missingId;
      }

      id = R.id.pb_client_image;
      ProgressBar pbClientImage = ViewBindings.findChildViewById(rootView, id);
      if (pbClientImage == null) {
        break missingId;
      }

      id = R.id.profile_layout_agent;
      RelativeLayout profileLayoutAgent = ViewBindings.findChildViewById(rootView, id);
      if (profileLayoutAgent == null) {
        break missingId;
      }

      id = R.id.rel_agent_side_message;
      RelativeLayout relAgentSideMessage = ViewBindings.findChildViewById(rootView, id);
      if (relAgentSideMessage == null) {
        break missingId;
      }

      id = R.id.rel_message;
      RelativeLayout relMessage = ViewBindings.findChildViewById(rootView, id);
      if (relMessage == null) {
        break missingId;
      }

      id = R.id.tvReceiver;
      CustomTextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tvReceiverTime;
      CustomTextView tvReceiverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverTime == null) {
        break missingId;
      }

      id = R.id.tvSender;
      CustomTextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tvSenderTime;
      CustomTextView tvSenderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderTime == null) {
        break missingId;
      }

      id = R.id.tv_service_provider;
      CustomTextView tvServiceProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProvider == null) {
        break missingId;
      }

      id = R.id.tv_service_provider_type;
      CustomTextView tvServiceProviderType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProviderType == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The root must be a LinearLayout for the
      // cast to hold.
      return new RowCommentTextLayoutClientBinding((LinearLayout) rootView, agentIcon,
          agentLayoutInfo, clientLayoutInfo, imgChatAgent, imgChatClient, layImageAgent,
          layImageClient, layoutAgent, layoutClient, pbAgentImage, pbClientImage, profileLayoutAgent,
          relAgentSideMessage, relMessage, tvReceiver, tvReceiverTime, tvSender, tvSenderTime,
          tvServiceProvider, tvServiceProviderType);
    }
    // id is the last value set before the break, so the message names exactly the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
