/*
 * Gives typed access to the 23 child views of the row_new_comment_client_layout layout, whose root
 * is a LinearLayout. Most fields come in agent and client pairs: icon, info layout, chat image,
 * image container, card, progress bar and profile layout. There are also client and
 * service-provider text views, and sender and receiver text and time views. Instances come only
 * from bind, which both inflate overloads call. bind checks every id and either returns a fully
 * populated binding or throws, so callers never get a partly bound row.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.custom.RoundCornerImageview;
import com.dravemex.syannahlibrary.shared.RoundRectCornerImageView;

public final class RowNewCommentClientLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is the view inflated from the layout, not any parent it was
   * added to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectCornerImageView agentIcon;

  @NonNull
  public final RelativeLayout agentLayoutInfo;

  @NonNull
  public final RoundRectCornerImageView clientIcon;

  @NonNull
  public final RelativeLayout clientLayoutInfo;

  /**
   * The chat images use RoundCornerImageview, while the icons above use RoundRectCornerImageView
   * from another package. The layout must declare these exact classes, or the typed assignment
   * after the generic lookup throws a ClassCastException.
   */
  @NonNull
  public final RoundCornerImageview imgChatAgent;

  @NonNull
  public final RoundCornerImageview imgChatClient;

  @NonNull
  public final RelativeLayout layImageAgent;

  @NonNull
  public final RelativeLayout layImageClient;

  @NonNull
  public final CardView layoutAgent;

  @NonNull
  public final CardView layoutClient;

  @NonNull
  public final RelativeLayout linAgent;

  @NonNull
  public final ProgressBar pbAgentImage;

  @NonNull
  public final ProgressBar pbClientImage;

  @NonNull
  public final RelativeLayout profileLayoutAgent;

  @NonNull
  public final RelativeLayout profileLayoutClient;

  @NonNull
  public final CustomTextView tvClient;

  @NonNull
  public final CustomTextView tvClientType;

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
   * The constructor is private, so instances exist only after every lookup in bind succeeded. Its
   * arguments follow the field order. Swapping two of the same type, such as the two ProgressBar
   * views, would still compile but wire up the wrong views.
   */
  private RowNewCommentClientLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectCornerImageView agentIcon, @NonNull RelativeLayout agentLayoutInfo,
      @NonNull RoundRectCornerImageView clientIcon, @NonNull RelativeLayout clientLayoutInfo,
      @NonNull RoundCornerImageview imgChatAgent, @NonNull RoundCornerImageview imgChatClient,
      @NonNull RelativeLayout layImageAgent, @NonNull RelativeLayout layImageClient,
      @NonNull CardView layoutAgent, @NonNull CardView layoutClient, @NonNull RelativeLayout linAgent,
      @NonNull ProgressBar pbAgentImage, @NonNull ProgressBar pbClientImage,
      @NonNull RelativeLayout profileLayoutAgent, @NonNull RelativeLayout profileLayoutClient,
      @NonNull CustomTextView tvClient, @NonNull CustomTextView tvClientType,
      @NonNull CustomTextView tvReceiver, @NonNull CustomTextView tvReceiverTime,
      @NonNull CustomTextView tvSender, @NonNull CustomTextView tvSenderTime,
      @NonNull CustomTextView tvServiceProvider, @NonNull CustomTextView tvServiceProviderType) {
    this.rootView = rootView;
    this.agentIcon = agentIcon;
    this.agentLayoutInfo = agentLayoutInfo;
    this.clientIcon = clientIcon;
    this.clientLayoutInfo = clientLayoutInfo;
    this.imgChatAgent = imgChatAgent;
    this.imgChatClient = imgChatClient;
    this.layImageAgent = layImageAgent;
    this.layImageClient = layImageClient;
    this.layoutAgent = layoutAgent;
    this.layoutClient = layoutClient;
    this.linAgent = linAgent;
    this.pbAgentImage = pbAgentImage;
    this.pbClientImage = pbClientImage;
    this.profileLayoutAgent = profileLayoutAgent;
    this.profileLayoutClient = profileLayoutClient;
    this.tvClient = tvClient;
    this.tvClientType = tvClientType;
    this.tvReceiver = tvReceiver;
    this.tvReceiverTime = tvReceiverTime;
    this.tvSender = tvSender;
    this.tvSenderTime = tvSenderTime;
    this.tvServiceProvider = tvServiceProvider;
    this.tvServiceProviderType = tvServiceProviderType;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Without a parent the inflater has no
   * container to build layout params from, so the root's layout width and height take effect only
   * once the row is added somewhere.
   */
  @NonNull
  public static RowNewCommentClientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewCommentClientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater returns the parent. bind
    // would then search the parent instead of this row.
    View root = inflater.inflate(R.layout.row_new_comment_client_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout, for example a row inflated elsewhere.
   * Lookups run in field order, and the first one that fails stops the search.
   */
  @NonNull
  public static RowNewCommentClientLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // id is assigned before each lookup rather than after it, which lets the code after the
      // block name the view that failed.
      id = R.id.agent_icon;
      RoundRectCornerImageView agentIcon = ViewBindings.findChildViewById(rootView, id);
      if (agentIcon == null) {
        break missingId;
      }

      id = R.id.agent_layout_info;
      RelativeLayout agentLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (agentLayoutInfo == null) {
        break missingId;
      }

      id = R.id.client_icon;
      RoundRectCornerImageView clientIcon = ViewBindings.findChildViewById(rootView, id);
      if (clientIcon == null) {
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
      CardView layoutAgent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgent == null) {
        break missingId;
      }

      id = R.id.layout_client;
      CardView layoutClient = ViewBindings.findChildViewById(rootView, id);
      if (layoutClient == null) {
        break missingId;
      }

      id = R.id.lin_agent;
      RelativeLayout linAgent = ViewBindings.findChildViewById(rootView, id);
      if (linAgent == null) {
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

      id = R.id.profile_layout_client;
      RelativeLayout profileLayoutClient = ViewBindings.findChildViewById(rootView, id);
      if (profileLayoutClient == null) {
        break missingId;
      }

      id = R.id.tv_client;
      CustomTextView tvClient = ViewBindings.findChildViewById(rootView, id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tv_client_type;
      CustomTextView tvClientType = ViewBindings.findChildViewById(rootView, id);
      if (tvClientType == null) {
        break missingId;
      }

      // These ids are camelCase, like layImageAgent and layImageClient above, while the others are
      // snake_case. Each R.id name must match the layout exactly or this code does not compile.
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

      // This line is reached only when all 23 lookups returned non-null views. The LinearLayout
      // cast is the last check left: a layout with another root type throws a ClassCastException
      // here.
      return new RowNewCommentClientLayoutBinding((LinearLayout) rootView, agentIcon,
          agentLayoutInfo, clientIcon, clientLayoutInfo, imgChatAgent, imgChatClient, layImageAgent,
          layImageClient, layoutAgent, layoutClient, linAgent, pbAgentImage, pbClientImage,
          profileLayoutAgent, profileLayoutClient, tvClient, tvClientType, tvReceiver,
          tvReceiverTime, tvSender, tvSenderTime, tvServiceProvider, tvServiceProviderType);
    }
    // Example: if layout_client is absent, the nine views before it are found and id is
    // R.id.layout_client. getResourceName turns that id into the package:type/entry form, and that
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
