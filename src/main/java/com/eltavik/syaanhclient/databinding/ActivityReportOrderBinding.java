/*
 * Binds the five required views of the activity_report_order layout (a progress bar, footer text,
 * message field, send button and toolbar include) to final fields. Both inflate overloads inflate
 * the layout and pass it to bind. bind finds each child by id and builds the object only when all
 * of them are present. Otherwise it throws with the name of the first id it could not find.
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
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.databinding.ToolbarWithNameChatNewBinding;

public final class ActivityReportOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar orderNewPb;

  @NonNull
  public final CustomTextView reportFooter;

  @NonNull
  public final CustomEditText reportMessage;

  @NonNull
  public final CustomCardButton sendBtn;

  @NonNull
  public final ToolbarWithNameChatNewBinding toolbar;

  /**
   * Private, so an instance exists only after bind has found every view. The arguments keep the
   * same order as the fields.
   */
  private ActivityReportOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar orderNewPb, @NonNull CustomTextView reportFooter,
      @NonNull CustomEditText reportMessage, @NonNull CustomCardButton sendBtn,
      @NonNull ToolbarWithNameChatNewBinding toolbar) {
    this.rootView = rootView;
    this.orderNewPb = orderNewPb;
    this.reportFooter = reportFooter;
    this.reportMessage = reportMessage;
    this.sendBtn = sendBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching the view. The parent, when given, only shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_report_order, parent, false);
    // A true flag makes this call addView on parent, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, so after a break it names the view that was missing. The
    // lookup order sets which id is reported first.
    missingId: {
      id = R.id.order_new_pb;
      ProgressBar orderNewPb = ViewBindings.findChildViewById(rootView, id);
      if (orderNewPb == null) {
        break missingId;
      }

      id = R.id.report_footer;
      CustomTextView reportFooter = ViewBindings.findChildViewById(rootView, id);
      if (reportFooter == null) {
        break missingId;
      }

      id = R.id.report_message;
      CustomEditText reportMessage = ViewBindings.findChildViewById(rootView, id);
      if (reportMessage == null) {
        break missingId;
      }

      id = R.id.send_btn;
      CustomCardButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an include, so it is found as a plain View and its children are bound by
      // its own binding class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithNameChatNewBinding binding_toolbar = ToolbarWithNameChatNewBinding.bind(toolbar);

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityReportOrderBinding((RelativeLayout) rootView, orderNewPb, reportFooter,
          reportMessage, sendBtn, binding_toolbar);
    }
    // For example, if report_message is absent, id still equals R.id.report_message and the
    // message ends with its resource name, of the form package:id/report_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
