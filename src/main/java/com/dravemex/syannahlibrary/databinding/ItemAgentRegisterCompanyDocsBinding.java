/*
 * Binds the item_agent_register_company_docs layout, a LinearLayout root holding two image views,
 * a progress bar, a card and a relative layout, to typed final fields. inflate builds the tree and
 * calls bind, which requires all five children and throws naming the first one it cannot find. No
 * field is ever null in a built instance.
 */
package com.dravemex.syannahlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravemex.syannahlibrary.R;

public final class ItemAgentRegisterCompanyDocsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ProgressBar addImagePb;

  @NonNull
  public final CardView cardBtn;

  @NonNull
  public final ImageView deletePhoto;

  @NonNull
  public final RelativeLayout mImageRelative;

  private ItemAgentRegisterCompanyDocsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addImage, @NonNull ProgressBar addImagePb, @NonNull CardView cardBtn,
      @NonNull ImageView deletePhoto, @NonNull RelativeLayout mImageRelative) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.addImagePb = addImagePb;
    this.cardBtn = cardBtn;
    this.deletePhoto = deletePhoto;
    this.mImageRelative = mImageRelative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentRegisterCompanyDocsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is created without parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentRegisterCompanyDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_agent_register_company_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentRegisterCompanyDocsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Lookups go in field order. With both images present but card_btn missing, id ends as
      // R.id.card_btn, the error names it, and the later views are never searched.
      id = R.id.add_image;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.add_image_pb;
      ProgressBar addImagePb = ViewBindings.findChildViewById(rootView, id);
      if (addImagePb == null) {
        break missingId;
      }

      id = R.id.card_btn;
      CardView cardBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardBtn == null) {
        break missingId;
      }

      id = R.id.delete_photo;
      ImageView deletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (deletePhoto == null) {
        break missingId;
      }

      id = R.id.mImage_relative;
      RelativeLayout mImageRelative = ViewBindings.findChildViewById(rootView, id);
      if (mImageRelative == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemAgentRegisterCompanyDocsBinding((LinearLayout) rootView, addImage, addImagePb,
          cardBtn, deletePhoto, mImageRelative);
    }
    // Only a break reaches this point. getResourceName expands the stored int id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
