/*
 * Binds the dialog_username layout: a RelativeLayout root holding an EditText, a ProgressBar,
 * three TextViews, an ImageView and three nested layouts. inflate builds the tree and passes its
 * root to bind, which resolves nine children by id in declaration order and throws on the first
 * absent one. The root is exposed twice, through getRoot and through llBackGorund, so both refer
 * to the same view.
 */
package com.dravemex.syannahlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravemex.syannahlibrary.R;

public final class DialogUsernameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout layEditName;

  /**
   * Not a child lookup: bind assigns the root itself here, so changing this view's layout params
   * or visibility affects the whole layout.
   */
  @NonNull
  public final RelativeLayout llBackGorund;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ProgressBar progressBarImage;

  @NonNull
  public final TextView textViewAlert;

  @NonNull
  public final RelativeLayout topRelative;

  /**
   * Private; bind calls it only after all nine lookups succeed, so no field is null.
   */
  private DialogUsernameBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancle,
      @NonNull TextView btnOk, @NonNull ImageView closeBtn, @NonNull EditText etName,
      @NonNull LinearLayout layEditName, @NonNull RelativeLayout llBackGorund,
      @NonNull LinearLayout llButtons, @NonNull ProgressBar progressBarImage,
      @NonNull TextView textViewAlert, @NonNull RelativeLayout topRelative) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
    this.closeBtn = closeBtn;
    this.etName = etName;
    this.layEditName = layEditName;
    this.llBackGorund = llBackGorund;
    this.llButtons = llButtons;
    this.progressBarImage = progressBarImage;
    this.textViewAlert = textViewAlert;
    this.topRelative = topRelative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root comes back detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=false returns the layout root, which bind needs; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_username, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsernameBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out so the missing id can be reported.
    int id;
    missingId: {
      // Example: a tree missing both btnOk and etName stops at btnOk, the earlier of the two in
      // this order, and only that id is reported.
      id = R.id.btnCancle;
      TextView btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layEditName;
      LinearLayout layEditName = ViewBindings.findChildViewById(rootView, id);
      if (layEditName == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a RelativeLayout therefore
      // throws ClassCastException before ll_buttons and the later ids are checked.
      RelativeLayout llBackGorund = (RelativeLayout) rootView;

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.progressBar_image;
      ProgressBar progressBarImage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarImage == null) {
        break missingId;
      }

      id = R.id.textView_alert;
      TextView textViewAlert = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlert == null) {
        break missingId;
      }

      id = R.id.top_relative;
      RelativeLayout topRelative = ViewBindings.findChildViewById(rootView, id);
      if (topRelative == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, giving llBackGorund and getRoot the
      // same object.
      return new DialogUsernameBinding((RelativeLayout) rootView, btnCancle, btnOk, closeBtn, etName,
          layEditName, llBackGorund, llButtons, progressBarImage, textViewAlert, topRelative);
    }
    // getResourceName converts the failing int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
