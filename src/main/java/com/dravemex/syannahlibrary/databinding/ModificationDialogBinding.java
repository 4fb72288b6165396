/*
 * Wraps the modification_dialog layout in typed references to its ten required views: four
 * RelativeLayouts, an ImageView, a ProgressBar and four TextViews, under a RelativeLayout root.
 * Callers get an instance either through inflate, which builds the tree from the layout resource,
 * or through bind on a tree that already exists. Both paths end in bind, which resolves every
 * child by id before calling the private constructor. So every field is non-null for the life of
 * the instance, and a tree lacking a required id fails at bind time rather than at first use.
 */
package com.dravemex.syannahlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravemex.syannahlibrary.R;

public final class ModificationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RelativeLayout layoutSelectImage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final RelativeLayout relProgress;

  @NonNull
  public final TextView textViewAlert;

  @NonNull
  public final RelativeLayout topbarRelativeLayout;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtNeverShow;

  @NonNull
  public final TextView txtOk;

  /**
   * Private so that an instance exists only after bind has found all ten children. It stores the
   * references as given and checks nothing itself.
   */
  private ModificationDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull RelativeLayout layoutSelectImage, @NonNull ProgressBar progress,
      @NonNull RelativeLayout relMain, @NonNull RelativeLayout relProgress,
      @NonNull TextView textViewAlert, @NonNull RelativeLayout topbarRelativeLayout,
      @NonNull TextView txtInfo, @NonNull TextView txtNeverShow, @NonNull TextView txtOk) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.layoutSelectImage = layoutSelectImage;
    this.progress = progress;
    this.relMain = relMain;
    this.relProgress = relProgress;
    this.textViewAlert = textViewAlert;
    this.topbarRelativeLayout = topbarRelativeLayout;
    this.txtInfo = txtInfo;
    this.txtNeverShow = txtNeverShow;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies the root's layout params. The
    // explicit addView then does the attaching, and the binding wraps the layout's own root rather
    // than the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.modification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the ten ids, not only one from inflate here. The root
   * must itself be a RelativeLayout, because the final cast throws ClassCastException otherwise.
   */
  @NonNull
  public static ModificationDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in field order, and each id is stored before its search. If progress and txtOk
      // are both absent, the loop stops at progress, and only progress is named.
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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = ViewBindings.findChildViewById(rootView, id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.rel_progress;
      RelativeLayout relProgress = ViewBindings.findChildViewById(rootView, id);
      if (relProgress == null) {
        break missingId;
      }

      id = R.id.textView_alert;
      TextView textViewAlert = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlert == null) {
        break missingId;
      }

      id = R.id.topbar_relative_layout;
      RelativeLayout topbarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarRelativeLayout == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtNeverShow;
      TextView txtNeverShow = ViewBindings.findChildViewById(rootView, id);
      if (txtNeverShow == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root's type is checked only by this cast.
      return new ModificationDialogBinding((RelativeLayout) rootView, closeBtn, layoutSelectImage,
          progress, relMain, relProgress, textViewAlert, topbarRelativeLayout, txtInfo,
          txtNeverShow, txtOk);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/progress. It throws Resources.NotFoundException instead if the id has no name in
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException although nothing was dereferenced, so a caller
    // that wants to handle a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
