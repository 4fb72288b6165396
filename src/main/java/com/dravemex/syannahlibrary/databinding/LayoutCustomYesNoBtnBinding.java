/*
 * Binds the layout_custom_yes_no_btn layout, a pair of card buttons each with a container and a
 * label, to typed fields. inflate creates the tree and hands it to bind, and bind resolves all six
 * child ids before it builds the binding. The root itself is exposed twice, through getRoot and
 * through mainLayout.
 */
package com.dravemex.syannahlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravemex.syannahlibrary.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class LayoutCustomYesNoBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardBtnNo;

  @NonNull
  public final CardView cardBtnYes;

  /**
   * Holds the root view rather than a child, so it always refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout relativeBtnNo;

  @NonNull
  public final RelativeLayout relativeBtnYes;

  @NonNull
  public final CustomTextView tvBtnNo;

  @NonNull
  public final CustomTextView tvBtnYes;

  private LayoutCustomYesNoBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardBtnNo, @NonNull CardView cardBtnYes,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout relativeBtnNo,
      @NonNull RelativeLayout relativeBtnYes, @NonNull CustomTextView tvBtnNo,
      @NonNull CustomTextView tvBtnYes) {
    this.rootView = rootView;
    this.cardBtnNo = cardBtnNo;
    this.cardBtnYes = cardBtnYes;
    this.mainLayout = mainLayout;
    this.relativeBtnNo = relativeBtnNo;
    this.relativeBtnYes = relativeBtnYes;
    this.tvBtnNo = tvBtnNo;
    this.tvBtnYes = tvBtnYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomYesNoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomYesNoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_yes_no_btn, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomYesNoBtnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The break target collects every failure path. At that point id names the lookup that failed,
    // because each lookup assigns id before searching.
    missingId: {
      id = R.id.card_btn_no;
      CardView cardBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (cardBtnNo == null) {
        break missingId;
      }

      id = R.id.card_btn_yes;
      CardView cardBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (cardBtnYes == null) {
        break missingId;
      }

      // This cast sits between the lookups. A missing card button is reported before a wrong root
      // type is detected, while the later children are only searched once the root has passed the
      // cast.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.relative_btn_no;
      RelativeLayout relativeBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (relativeBtnNo == null) {
        break missingId;
      }

      id = R.id.relative_btn_yes;
      RelativeLayout relativeBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (relativeBtnYes == null) {
        break missingId;
      }

      id = R.id.tv_btn_no;
      CustomTextView tvBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnNo == null) {
        break missingId;
      }

      id = R.id.tv_btn_yes;
      CustomTextView tvBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnYes == null) {
        break missingId;
      }

      return new LayoutCustomYesNoBtnBinding((RelativeLayout) rootView, cardBtnNo, cardBtnYes,
          mainLayout, relativeBtnNo, relativeBtnYes, tvBtnNo, tvBtnYes);
    }
    // For example, if both cards and relative_btn_no exist but relative_btn_yes does not, id is
    // R.id.relative_btn_yes and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
