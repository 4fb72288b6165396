/*
 * Wraps an inflated share_pop_up_dialog_new layout, rooted in a LinearLayout, with typed
 * references to twelve child views: six ImageViews, four CustomTextViews, one LinearLayout and one
 * RelativeLayout. inflate inflates the layout, optionally adds it to a parent, and calls bind.
 * bind looks up each child by ID in a fixed order and either returns a binding whose fields are
 * all non-null or throws a NullPointerException naming the first ID not found.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

/**
 * The binding has no methods beyond getRoot, inflate and bind, and every field is final. Any
 * listener or text change goes through these view fields, and the references stay fixed for the
 * life of the object.
 */
public final class SharePopUpDialogNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Six ImageView fields start here. Because they share a type, only their positions in bind's
   * constructor call keep each reference attached to the right view.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView icShareFb;

  @NonNull
  public final ImageView icShareInstagram;

  @NonNull
  public final ImageView icShareMore;

  @NonNull
  public final ImageView icShareTwitter;

  @NonNull
  public final ImageView icShareWhatsapp;

  @NonNull
  public final LinearLayout layoutSelectImage;

  @NonNull
  public final CustomTextView textShareMessage;

  @NonNull
  public final CustomTextView textViewAlert;

  @NonNull
  public final RelativeLayout topbarRelativeLayout;

  @NonNull
  public final CustomTextView txtLater;

  @NonNull
  public final CustomTextView txtNoThanks;

  /**
   * Private, so only bind calls it, after every lookup has succeeded. Parameters follow the field
   * order, and same-typed neighbours (six ImageView, four CustomTextView) would swap silently if
   * reordered in either place.
   */
  private SharePopUpDialogNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView icShareFb, @NonNull ImageView icShareInstagram,
      @NonNull ImageView icShareMore, @NonNull ImageView icShareTwitter,
      @NonNull ImageView icShareWhatsapp, @NonNull LinearLayout layoutSelectImage,
      @NonNull CustomTextView textShareMessage, @NonNull CustomTextView textViewAlert,
      @NonNull RelativeLayout topbarRelativeLayout, @NonNull CustomTextView txtLater,
      @NonNull CustomTextView txtNoThanks) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.icShareFb = icShareFb;
    this.icShareInstagram = icShareInstagram;
    this.icShareMore = icShareMore;
    this.icShareTwitter = icShareTwitter;
    this.icShareWhatsapp = icShareWhatsapp;
    this.layoutSelectImage = layoutSelectImage;
    this.textShareMessage = textShareMessage;
    this.textViewAlert = textViewAlert;
    this.topbarRelativeLayout = topbarRelativeLayout;
    this.txtLater = txtLater;
    this.txtNoThanks = txtNoThanks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePopUpDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into LayoutParams.
    // The root receives LayoutParams only from the container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePopUpDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams here. Attaching is done by the addView below when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.share_pop_up_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePopUpDialogNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and a break at the first null skips the rest, so only the first
      // missing ID is ever reported.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.ic_share_fb;
      ImageView icShareFb = ViewBindings.findChildViewById(rootView, id);
      if (icShareFb == null) {
        break missingId;
      }

      id = R.id.ic_share_instagram;
      ImageView icShareInstagram = ViewBindings.findChildViewById(rootView, id);
      if (icShareInstagram == null) {
        break missingId;
      }

      id = R.id.ic_share_more;
      ImageView icShareMore = ViewBindings.findChildViewById(rootView, id);
      if (icShareMore == null) {
        break missingId;
      }

      id = R.id.ic_share_twitter;
      ImageView icShareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (icShareTwitter == null) {
        break missingId;
      }

      id = R.id.ic_share_whatsapp;
      ImageView icShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (icShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.layout_select_image;
      LinearLayout layoutSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectImage == null) {
        break missingId;
      }

      id = R.id.text_share_message;
      CustomTextView textShareMessage = ViewBindings.findChildViewById(rootView, id);
      if (textShareMessage == null) {
        break missingId;
      }

      // The ID textView_alert mixes camel case and an underscore, and its field is spelled
      // textViewAlert. Only the R.id constant matters for the lookup.
      id = R.id.textView_alert;
      CustomTextView textViewAlert = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlert == null) {
        break missingId;
      }

      id = R.id.topbar_relative_layout;
      RelativeLayout topbarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarRelativeLayout == null) {
        break missingId;
      }

      id = R.id.txt_later;
      CustomTextView txtLater = ViewBindings.findChildViewById(rootView, id);
      if (txtLater == null) {
        break missingId;
      }

      id = R.id.txt_no_thanks;
      CustomTextView txtNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (txtNoThanks == null) {
        break missingId;
      }

      // All twelve children exist at this point. The cast requires the root itself to be a
      // LinearLayout, otherwise bind throws ClassCastException.
      return new SharePopUpDialogNewBinding((LinearLayout) rootView, closeBtn, icShareFb,
          icShareInstagram, icShareMore, icShareTwitter, icShareWhatsapp, layoutSelectImage,
          textShareMessage, textViewAlert, topbarRelativeLayout, txtLater, txtNoThanks);
    }
    // Reached only through a break, with id holding the view that was not found. For example, a
    // layout without txt_no_thanks produces a message ending in ":id/txt_no_thanks".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
