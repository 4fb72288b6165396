/*
 * Holds typed references to the views of the main toolbar layout, whose root is itself a Toolbar.
 * The inflate overloads create that layout and pass its root to bind, and bind can also be given a
 * view already inflated from it. bind casts the root first, then looks up fourteen child IDs in a
 * fixed order. It builds the holder only if every one is found; the first missing ID ends the
 * search with a NullPointerException that names it.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both, so this field
   * and getRoot() return one Toolbar.
   */
  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final AppCompatImageView cartBtn;

  @NonNull
  public final CustomTextView cartCount;

  @NonNull
  public final RelativeLayout cartRel;

  @NonNull
  public final RelativeLayout chatTooltip;

  /**
   * Typed only as View because bind requests no narrower class; a caller needing a subtype must
   * cast it.
   */
  @NonNull
  public final View icon;

  @NonNull
  public final ImageView ivCloseChatTooltip;

  @NonNull
  public final ImageView ivGroupChat;

  @NonNull
  public final CustomTextView notificatinCount;

  @NonNull
  public final RelativeLayout notificationRel;

  @NonNull
  public final CustomTextView positionTxt;

  @NonNull
  public final RelativeLayout relToolbarMain;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final View viewSpace;

  /**
   * Private so that instances only come from bind, which has already confirmed every argument is
   * non-null.
   */
  private ToolbarMainBinding(@NonNull Toolbar rootView, @NonNull Toolbar actionBar,
      @NonNull ImageView backBtn, @NonNull AppCompatImageView cartBtn,
      @NonNull CustomTextView cartCount, @NonNull RelativeLayout cartRel,
      @NonNull RelativeLayout chatTooltip, @NonNull View icon,
      @NonNull ImageView ivCloseChatTooltip, @NonNull ImageView ivGroupChat,
      @NonNull CustomTextView notificatinCount, @NonNull RelativeLayout notificationRel,
      @NonNull CustomTextView positionTxt, @NonNull RelativeLayout relToolbarMain,
      @NonNull ImageView searchBtn, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backBtn = backBtn;
    this.cartBtn = cartBtn;
    this.cartCount = cartCount;
    this.cartRel = cartRel;
    this.chatTooltip = chatTooltip;
    this.icon = icon;
    this.ivCloseChatTooltip = ivCloseChatTooltip;
    this.ivGroupChat = ivGroupChat;
    this.notificatinCount = notificatinCount;
    this.notificationRel = notificationRel;
    this.positionTxt = positionTxt;
    this.relToolbarMain = relToolbarMain;
    this.searchBtn = searchBtn;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the toolbar root itself instead of the parent,
    // which bind needs. A non-null parent still supplies layout parameters. The root is added by
    // hand afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a Toolbar fails here with
      // ClassCastException rather than with the missing-ID exception below.
      Toolbar actionBar = (Toolbar) rootView;
      id = R.id.back_btn;
      // findChildViewById returns whatever view carries the ID, and this assignment casts it. A
      // view of another class with a matching ID therefore throws ClassCastException instead of
      // breaking out of the block.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cart_btn;
      AppCompatImageView cartBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartBtn == null) {
        break missingId;
      }

      id = R.id.cart_count;
      CustomTextView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.cart_rel;
      RelativeLayout cartRel = ViewBindings.findChildViewById(rootView, id);
      if (cartRel == null) {
        break missingId;
      }

      id = R.id.chatTooltip;
      RelativeLayout chatTooltip = ViewBindings.findChildViewById(rootView, id);
      if (chatTooltip == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivCloseChatTooltip;
      ImageView ivCloseChatTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseChatTooltip == null) {
        break missingId;
      }

      id = R.id.iv_group_chat;
      ImageView ivGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupChat == null) {
        break missingId;
      }

      id = R.id.notificatin_count;
      CustomTextView notificatinCount = ViewBindings.findChildViewById(rootView, id);
      if (notificatinCount == null) {
        break missingId;
      }

      id = R.id.notification_rel;
      RelativeLayout notificationRel = ViewBindings.findChildViewById(rootView, id);
      if (notificationRel == null) {
        break missingId;
      }

      id = R.id.position_txt;
      CustomTextView positionTxt = ViewBindings.findChildViewById(rootView, id);
      if (positionTxt == null) {
        break missingId;
      }

      id = R.id.relToolbarMain;
      RelativeLayout relToolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (relToolbarMain == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new ToolbarMainBinding((Toolbar) rootView, actionBar, backBtn, cartBtn, cartCount,
          cartRel, chatTooltip, icon, ivCloseChatTooltip, ivGroupChat, notificatinCount,
          notificationRel, positionTxt, relToolbarMain, searchBtn, viewSpace);
    }
    // id still holds the last ID tried, which is the first one not found. If back_btn and cart_btn
    // resolve but cart_count does not, the message carries the resource name of R.id.cart_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
