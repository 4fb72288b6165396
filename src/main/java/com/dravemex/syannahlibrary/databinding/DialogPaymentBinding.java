/*
 * Binds the dialog_payment layout: a RelativeLayout root holding an ImageView and three TextViews,
 * txtAmount, txtInfo and txtOk. inflate builds the tree, and bind resolves the four children by
 * id. bind returns the binding only when all four are found and otherwise throws with the first
 * missing id.
 */
package com.dravemex.syannahlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravemex.syannahlibrary.R;

public final class DialogPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPaymentDone;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtOk;

  /**
   * Reached only through bind, so all four child fields are non-null.
   */
  private DialogPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPaymentDone, @NonNull TextView txtAmount, @NonNull TextView txtInfo,
      @NonNull TextView txtOk) {
    this.rootView = rootView;
    this.imgPaymentDone = imgPaymentDone;
    this.txtAmount = txtAmount;
    this.txtInfo = txtInfo;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root, not the parent, comes back for bind. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out so the missing id can be reported.
    int id;
    missingId: {
      // Checked first, so if it is absent the message names imgPaymentDone even when later ids are
      // missing too.
      id = R.id.imgPaymentDone;
      ImageView imgPaymentDone = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentDone == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      return new DialogPaymentBinding((RelativeLayout) rootView, imgPaymentDone, txtAmount, txtInfo,
          txtOk);
    }
    // Example: with imgPaymentDone and txtAmount present but txtInfo absent, id is R.id.txtInfo
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
