/*
 * Binds a progress dialog layout under a RelativeLayout root: a ProgressBar and two Material text
 * views, one for a message and one for a percentage. The inflate overloads build the tree and
 * delegate to bind, which fetches pg, txtMessage and txtMessagePercentage by id in that order. The
 * binding is built only when all three exist. Otherwise bind throws NullPointerException with the
 * resource name of the first missing id.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.google.android.material.textview.MaterialTextView;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pg;

  @NonNull
  public final MaterialTextView txtMessage;

  @NonNull
  public final MaterialTextView txtMessagePercentage;

  private DialogProgressBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pg,
      @NonNull MaterialTextView txtMessage, @NonNull MaterialTextView txtMessagePercentage) {
    this.rootView = rootView;
    this.pg = pg;
    this.txtMessage = txtMessage;
    this.txtMessagePercentage = txtMessagePercentage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching; the addView below
    // attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error message.
    int id;
    missingId: {
      id = R.id.pg;
      ProgressBar pg = ViewBindings.findChildViewById(rootView, id);
      if (pg == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      MaterialTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Checked last, so a layout lacking both text views reports txtMessage rather than this id.
      id = R.id.txtMessagePercentage;
      MaterialTextView txtMessagePercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessagePercentage == null) {
        break missingId;
      }

      // The root type is checked only by this cast; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new DialogProgressBinding((RelativeLayout) rootView, pg, txtMessage,
          txtMessagePercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
