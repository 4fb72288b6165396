package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;

public final class NewLayoutCustomEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText textEdit;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textSubHeader;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private NewLayoutCustomEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText textEdit, @NonNull TextView textHeader, @NonNull TextView textSubHeader) {
    this.rootView = rootView;
    this.textEdit = textEdit;
    this.textHeader = textHeader;
    this.textSubHeader = textSubHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutCustomEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_* attributes on the LinearLayout root are not applied
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutCustomEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the LinearLayout root instead of the parent. parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.new_layout_custom_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutCustomEdittextBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so it can be reported below.
    int id;
    // Lookups run textEdit, textHeader, textSubHeader; when several are absent the earliest in
    // this order is the one reported.
    missingId: {
      id = R.id.textEdit;
      EditText textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.textHeader;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.textSubHeader;
      TextView textSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (textSubHeader == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new NewLayoutCustomEdittextBinding((LinearLayout) rootView, textEdit, textHeader,
          textSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
