/*
 * Binds an attachment item layout whose RelativeLayout root holds a card, an attachment image, add
 * and delete icons and a progress bar. The inflate overloads inflate it detached and pass the root
 * to bind, which resolves five children by ID and throws, naming the first one absent. The
 * cardView field is not looked up by ID but is the root itself, so cardView and getRoot return the
 * same object.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;

public final class AgentAnswerAttachmentsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout cardView;

  public final ImageView ivAddImages;

  public final ImageView ivAppDetailsImages;

  public final ImageView ivAppImageDelete;

  public final CardView llMapListMain;

  public final ProgressBar pbListImage;

  private AgentAnswerAttachmentsBinding(RelativeLayout rootView, RelativeLayout cardView,
      ImageView ivAddImages, ImageView ivAppDetailsImages, ImageView ivAppImageDelete,
      CardView llMapListMain, ProgressBar pbListImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAddImages = ivAddImages;
    this.ivAppDetailsImages = ivAppDetailsImages;
    this.ivAppImageDelete = ivAppImageDelete;
    this.llMapListMain = llMapListMain;
    this.pbListImage = pbListImage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AgentAnswerAttachmentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AgentAnswerAttachmentsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root. The root is then added to
    // parent only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.agent_answer_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AgentAnswerAttachmentsBinding bind(View rootView) {
    int id;
    // On a break, id holds the ID of the failed lookup. For example, without ll_map_list_main, the
    // three image lookups pass and the message names ll_map_list_main.
    missingId: {
      // Taken from the root by cast instead of by ID, before any id is set. A root that is not a
      // RelativeLayout fails here with a ClassCastException, not the missing-ID exception.
      RelativeLayout cardView = (RelativeLayout) rootView;

      id = R.id.iv_add_images;
      ImageView ivAddImages = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImages == null) {
        break missingId;
      }

      id = R.id.iv_app_details_images;
      ImageView ivAppDetailsImages = ViewBindings.findChildViewById(rootView, id);
      if (ivAppDetailsImages == null) {
        break missingId;
      }

      id = R.id.iv_app_image_delete;
      ImageView ivAppImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAppImageDelete == null) {
        break missingId;
      }

      id = R.id.ll_map_list_main;
      CardView llMapListMain = ViewBindings.findChildViewById(rootView, id);
      if (llMapListMain == null) {
        break missingId;
      }

      id = R.id.pb_list_image;
      ProgressBar pbListImage = ViewBindings.findChildViewById(rootView, id);
      if (pbListImage == null) {
        break missingId;
      }

      return new AgentAnswerAttachmentsBinding((RelativeLayout) rootView, cardView, ivAddImages,
          ivAppDetailsImages, ivAppImageDelete, llMapListMain, pbListImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
