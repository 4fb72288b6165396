/*
 * Binds the activity_chat layout, whose LinearLayout root holds fifteen required views: an
 * appcompat Toolbar, several image buttons, a message input and its container, a progress bar, a
 * RecyclerView, a card button, custom text views and RelativeLayout containers. inflate inflates
 * the layout and delegates to bind. bind looks up each id in a fixed sequence, returns only when
 * all are found, and otherwise throws naming the first missing one. Unlike the other
 * toolbar-bearing screens, the toolbar here is bound directly as a Toolbar view rather than
 * wrapped in a nested binding. Every field is final and set once by the private constructor.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a plain appcompat Toolbar found by id, with no nested binding, so its child views are
   * not exposed through this class.
   */
  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView chatCameraBtn;

  @NonNull
  public final CustomEditText chatInput;

  @NonNull
  public final RelativeLayout chatInputContainer;

  @NonNull
  public final ProgressBar chatProgressbar;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final RelativeLayout chatRootContainer;

  @NonNull
  public final ImageView chatSendBtn;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final CustomCardButton leaveMessage;

  @NonNull
  public final CustomTextView noAgentsAvailable;

  @NonNull
  public final CustomTextView noAgentsAvailable1;

  @NonNull
  public final RelativeLayout noAgentsAvialbleLayout;

  @NonNull
  public final CustomTextView positionTxt;

  /**
   * The constructor is private, and bind calls it only after every argument has been found
   * non-null. All fifteen views plus the root are stored without further checks.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull Toolbar actionBar,
      @NonNull ImageView back, @NonNull ImageView chatCameraBtn, @NonNull CustomEditText chatInput,
      @NonNull RelativeLayout chatInputContainer, @NonNull ProgressBar chatProgressbar,
      @NonNull RecyclerView chatRecycler, @NonNull RelativeLayout chatRootContainer,
      @NonNull ImageView chatSendBtn, @NonNull ImageView errorIcon,
      @NonNull CustomCardButton leaveMessage, @NonNull CustomTextView noAgentsAvailable,
      @NonNull CustomTextView noAgentsAvailable1, @NonNull RelativeLayout noAgentsAvialbleLayout,
      @NonNull CustomTextView positionTxt) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = back;
    this.chatCameraBtn = chatCameraBtn;
    this.chatInput = chatInput;
    this.chatInputContainer = chatInputContainer;
    this.chatProgressbar = chatProgressbar;
    this.chatRecycler = chatRecycler;
    this.chatRootContainer = chatRootContainer;
    this.chatSendBtn = chatSendBtn;
    this.errorIcon = errorIcon;
    this.leaveMessage = leaveMessage;
    this.noAgentsAvailable = noAgentsAvailable;
    this.noAgentsAvailable1 = noAgentsAvailable1;
    this.noAgentsAvialbleLayout = noAgentsAvialbleLayout;
    this.positionTxt = positionTxt;
  }

  /**
   * This returns the same LinearLayout that bind cast from the inflated tree, so callers can pass
   * it to setContentView or add it to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, which leaves the root detached with
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is always passed to the inflater so the root reaches bind first. A true
    // attachToParent adds the view afterwards and requires parent to be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call does a fresh set of lookups under rootView and returns a new instance. Binding the
   * same tree twice gives two objects that point to the same views.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // The fifteen checks run in this order, and the first failure ends the block. For example, a
      // layout missing chat_recycler and position_txt reports chat_recycler, because id still
      // holds that value at the break.
      id = R.id.actionBar;
      Toolbar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chat_camera_btn;
      ImageView chatCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatCameraBtn == null) {
        break missingId;
      }

      id = R.id.chat_input;
      CustomEditText chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.chat_input_container;
      RelativeLayout chatInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatInputContainer == null) {
        break missingId;
      }

      id = R.id.chat_progressbar;
      ProgressBar chatProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (chatProgressbar == null) {
        break missingId;
      }

      id = R.id.chat_recycler;
      RecyclerView chatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatRecycler == null) {
        break missingId;
      }

      id = R.id.chat_root_container;
      RelativeLayout chatRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatRootContainer == null) {
        break missingId;
      }

      id = R.id.chat_send_btn;
      ImageView chatSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatSendBtn == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.leave_message;
      CustomCardButton leaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (leaveMessage == null) {
        break missingId;
      }

      id = R.id.no_agents_available;
      CustomTextView noAgentsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noAgentsAvailable == null) {
        break missingId;
      }

      // The lookup uses exactly these R.id names, including the numbered and oddly spelled ones,
      // so renaming an id in the layout without renaming it here makes this lookup fail.
      id = R.id.no_agents_available1;
      CustomTextView noAgentsAvailable1 = ViewBindings.findChildViewById(rootView, id);
      if (noAgentsAvailable1 == null) {
        break missingId;
      }

      id = R.id.no_agents_avialble_layout;
      RelativeLayout noAgentsAvialbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAgentsAvialbleLayout == null) {
        break missingId;
      }

      id = R.id.position_txt;
      CustomTextView positionTxt = ViewBindings.findChildViewById(rootView, id);
      if (positionTxt == null) {
        break missingId;
      }

      // This is reached only after all fifteen lookups succeed. The cast requires the layout root
      // to be a LinearLayout, and any other type throws ClassCastException.
      return new ActivityChatBinding((LinearLayout) rootView, actionBar, back, chatCameraBtn,
          chatInput, chatInputContainer, chatProgressbar, chatRecycler, chatRootContainer,
          chatSendBtn, errorIcon, leaveMessage, noAgentsAvailable, noAgentsAvailable1,
          noAgentsAvialbleLayout, positionTxt);
    }
    // This is reached only through break. getResourceName converts the failing id into a
    // package:id/name string such as one ending in id/chat_send_btn, and concat appends it to the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
