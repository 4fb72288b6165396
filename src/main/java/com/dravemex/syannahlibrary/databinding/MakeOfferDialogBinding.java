/*
 * Binds the make_offer_dialog layout, a LinearLayout root holding an image-selection area and
 * three text views, to typed fields. The inflate overloads create the tree and call bind, and bind
 * checks the four required child ids before it constructs the binding.
 */
package com.dravemex.syannahlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravemex.syannahlibrary.R;

public final class MakeOfferDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSelectImage;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtInfo2;

  @NonNull
  public final TextView txtOk;

  private MakeOfferDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSelectImage, @NonNull TextView txtInfo,
      @NonNull TextView txtInfo2, @NonNull TextView txtOk) {
    this.rootView = rootView;
    this.layoutSelectImage = layoutSelectImage;
    this.txtInfo = txtInfo;
    this.txtInfo2 = txtInfo2;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeOfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller is responsible for placing getRoot() wherever the
    // dialog content goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; parent, when given, only supplies layout params, and
    // the branch below attaches the root when asked.
    View root = inflater.inflate(R.layout.make_offer_dialog, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeOfferDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order layout_select_image, txtInfo, txtInfo2, txtOk, and the first null
    // one exits this block.
    missingId: {
      id = R.id.layout_select_image;
      LinearLayout layoutSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectImage == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtInfo2;
      TextView txtInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo2 == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only once all four children have been
      // found.
      return new MakeOfferDialogBinding((LinearLayout) rootView, layoutSelectImage, txtInfo,
          txtInfo2, txtOk);
    }
    // For example, if txtInfo2 is absent, id still equals R.id.txtInfo2, so the exception names
    // that view and txtOk is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
