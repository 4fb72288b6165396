/*
 * Binds a dialog layout for picking a cancel reason. It holds a list of reasons, a text field with
 * its container for another reason, an image-selection container, a progress bar, a confirm button
 * and an included toolbar. The inflate overloads create the tree and hand its root to bind, which
 * resolves each view by id in a fixed order and throws on the first one missing. The toolbar is
 * kept not as a raw view but as its own binding, built from the included toolbar's root, so its
 * children are reached through that nested object.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.databinding.ToolbarWithBackButtonNewBinding;

public final class DialogCancelOptsMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText edOtherReason;

  @NonNull
  public final LinearLayout layoutOtherReason;

  @NonNull
  public final LinearLayout layoutSelectImage;

  /**
   * Same object as the root view; no separate child stands behind this field.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RecyclerView recycleReason;

  @NonNull
  public final CustomCardButton textViewConfirm;

  /**
   * Nested binding for the included toolbar, so its inner views are reached through this field
   * rather than looked up in this class.
   */
  @NonNull
  public final ToolbarWithBackButtonNewBinding toolbar;

  private DialogCancelOptsMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEditText edOtherReason, @NonNull LinearLayout layoutOtherReason,
      @NonNull LinearLayout layoutSelectImage, @NonNull RelativeLayout parentLayout,
      @NonNull ProgressBar progressBar1, @NonNull RecyclerView recycleReason,
      @NonNull CustomCardButton textViewConfirm, @NonNull ToolbarWithBackButtonNewBinding toolbar) {
    this.rootView = rootView;
    this.edOtherReason = edOtherReason;
    this.layoutOtherReason = layoutOtherReason;
    this.layoutSelectImage = layoutSelectImage;
    this.parentLayout = parentLayout;
    this.progressBar1 = progressBar1;
    this.recycleReason = recycleReason;
    this.textViewConfirm = textViewConfirm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOptsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOptsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters here; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_cancel_opts_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelOptsMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error message.
    int id;
    missingId: {
      id = R.id.ed_other_reason;
      CustomEditText edOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (edOtherReason == null) {
        break missingId;
      }

      id = R.id.layout_other_reason;
      LinearLayout layoutOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherReason == null) {
        break missingId;
      }

      id = R.id.layout_select_image;
      LinearLayout layoutSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectImage == null) {
        break missingId;
      }

      // This cast comes before the progress bar lookup, so a root that is not a RelativeLayout
      // throws ClassCastException even when later views are missing.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.recycle_reason;
      RecyclerView recycleReason = ViewBindings.findChildViewById(rootView, id);
      if (recycleReason == null) {
        break missingId;
      }

      id = R.id.textView_confirm;
      CustomCardButton textViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirm == null) {
        break missingId;
      }

      // The included toolbar is found as a plain View by its include id; its inner views are
      // handled only by the nested bind below.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // An exception thrown inside the nested bind propagates straight out of this method, since
      // it bypasses the labeled block's missing-id path.
      ToolbarWithBackButtonNewBinding binding_toolbar = ToolbarWithBackButtonNewBinding.bind(toolbar);

      return new DialogCancelOptsMessageBinding((RelativeLayout) rootView, edOtherReason,
          layoutOtherReason, layoutSelectImage, parentLayout, progressBar1, recycleReason,
          textViewConfirm, binding_toolbar);
    }
    // Reached only by a break, with id holding the lookup that failed; a layout lacking
    // recycle_reason, after the earlier views were found, reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
