/*
 * Inflates the fragment_rate_yes_no layout, or wraps a view from it, and holds its RelativeLayout
 * root with a CustomYesNoButton and a text view; bind throws, naming the first of btn_yes_no and
 * tv_question that it cannot find under the root.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.custom.CustomYesNoButton;

public final class FragmentRateYesNoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomYesNoButton btnYesNo;

  @NonNull
  public final CustomTextView tvQuestion;

  private FragmentRateYesNoBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomYesNoButton btnYesNo, @NonNull CustomTextView tvQuestion) {
    this.rootView = rootView;
    this.btnYesNo = btnYesNo;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root for bind; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_rate_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateYesNoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so the exception reports the view that failed; if btn_yes_no is
    // missing, tv_question is never looked up.
    missingId: {
      id = R.id.btn_yes_no;
      CustomYesNoButton btnYesNo = ViewBindings.findChildViewById(rootView, id);
      if (btnYesNo == null) {
        break missingId;
      }

      id = R.id.tv_question;
      CustomTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other class throws ClassCastException
      // here once both searches have succeeded.
      return new FragmentRateYesNoBinding((RelativeLayout) rootView, btnYesNo, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
