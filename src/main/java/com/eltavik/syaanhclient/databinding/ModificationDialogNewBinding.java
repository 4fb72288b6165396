package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class ModificationDialogNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RelativeLayout layoutSelectImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout topbarRelativeLayout;

  @NonNull
  public final CustomTextView txtInfo;

  /**
   * Called only from bind once all five lookups succeeded, so each field stays non-null for the
   * binding's lifetime.
   */
  private ModificationDialogNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeBtn, @NonNull RelativeLayout layoutSelectImage,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout topbarRelativeLayout,
      @NonNull CustomTextView txtInfo) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.layoutSelectImage = layoutSelectImage;
    this.progressBar = progressBar;
    this.topbarRelativeLayout = topbarRelativeLayout;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModificationDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not turned into LayoutParams until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModificationDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs. Attaching
    // happens right after and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.modification_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModificationDialogNewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so it can be reported below.
    int id;
    // Swapping these lookups changes which id is reported when more than one view is absent.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.layout_select_image;
      RelativeLayout layoutSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topbar_relative_layout;
      RelativeLayout topbarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarRelativeLayout == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      CustomTextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException even though every child
      // was found.
      return new ModificationDialogNewBinding((RelativeLayout) rootView, closeBtn, layoutSelectImage,
          progressBar, topbarRelativeLayout, txtInfo);
    }
    // The message carries the resource name of the failed id, of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
