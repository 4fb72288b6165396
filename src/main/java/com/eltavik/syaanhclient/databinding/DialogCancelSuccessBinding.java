/*
 * Binds a cancel-success dialog layout under a RelativeLayout root: a close image, a background
 * image, a main LinearLayout and a text label. Both inflate overloads end in bind, which finds the
 * four children by id in the order close, iv_background, main_layout, text. The binding is built
 * only when all four are present. A lookup that comes back null stops the search and throws
 * NullPointerException carrying that id's resource name.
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

public final class DialogCancelSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CustomTextView text;

  private DialogCancelSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ImageView ivBackground, @NonNull LinearLayout mainLayout,
      @NonNull CustomTextView text) {
    this.rootView = rootView;
    this.close = close;
    this.ivBackground = ivBackground;
    this.mainLayout = mainLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout parameters; the conditional addView does the
    // attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cancel_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.text;
      CustomTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root type is checked only by this cast, after all four lookups have succeeded; a root
      // that is not a RelativeLayout throws ClassCastException.
      return new DialogCancelSuccessBinding((RelativeLayout) rootView, close, ivBackground,
          mainLayout, text);
    }
    // getResourceName converts the failed id to its package:type/entry form, and throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
