package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class NewNotificationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView datetimeText;

  @NonNull
  public final CustomTextView detailsText;

  /**
   * Holds the same object as rootView; bind assigns it from the root without any lookup.
   */
  @NonNull
  public final LinearLayout itemLinear;

  @NonNull
  public final RelativeLayout mImageRelative;

  @NonNull
  public final ProgressBar mechImagePb;

  @NonNull
  public final ImageView michanicalImage;

  @NonNull
  public final RelativeLayout relFirst;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final LinearLayout statusTextLayout;

  /**
   * Reached only from bind, after all eight lookups returned non-null.
   */
  private NewNotificationRowBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView datetimeText, @NonNull CustomTextView detailsText,
      @NonNull LinearLayout itemLinear, @NonNull RelativeLayout mImageRelative,
      @NonNull ProgressBar mechImagePb, @NonNull ImageView michanicalImage,
      @NonNull RelativeLayout relFirst, @NonNull ImageView statusImg,
      @NonNull LinearLayout statusTextLayout) {
    this.rootView = rootView;
    this.datetimeText = datetimeText;
    this.detailsText = detailsText;
    this.itemLinear = itemLinear;
    this.mImageRelative = mImageRelative;
    this.mechImagePb = mechImagePb;
    this.michanicalImage = michanicalImage;
    this.relFirst = relFirst;
    this.statusImg = statusImg;
    this.statusTextLayout = statusTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewNotificationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so bind receives the row's root rather than the parent. Attaching
   * happens manually after inflation and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static NewNotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_notification_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewNotificationRowBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.datetime_text;
      CustomTextView datetimeText = ViewBindings.findChildViewById(rootView, id);
      if (datetimeText == null) {
        break missingId;
      }

      id = R.id.details_text;
      CustomTextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      // This cast sits mid-sequence. If datetime_text or details_text is missing, the
      // NullPointerException comes first. Otherwise a non-LinearLayout root fails here with
      // ClassCastException before the remaining children are checked.
      LinearLayout itemLinear = (LinearLayout) rootView;

      // Each lookup below searches the whole subtree under the root, so nesting depth inside the
      // row does not matter, only the id.
      id = R.id.mImage_relative;
      RelativeLayout mImageRelative = ViewBindings.findChildViewById(rootView, id);
      if (mImageRelative == null) {
        break missingId;
      }

      id = R.id.mech_image_pb;
      ProgressBar mechImagePb = ViewBindings.findChildViewById(rootView, id);
      if (mechImagePb == null) {
        break missingId;
      }

      id = R.id.michanical_image;
      ImageView michanicalImage = ViewBindings.findChildViewById(rootView, id);
      if (michanicalImage == null) {
        break missingId;
      }

      id = R.id.rel_first;
      RelativeLayout relFirst = ViewBindings.findChildViewById(rootView, id);
      if (relFirst == null) {
        break missingId;
      }

      id = R.id.status_img;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.status_text_layout;
      LinearLayout statusTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusTextLayout == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as itemLinear, so getRoot and itemLinear return
      // the same view.
      return new NewNotificationRowBinding((LinearLayout) rootView, datetimeText, detailsText,
          itemLinear, mImageRelative, mechImagePb, michanicalImage, relFirst, statusImg,
          statusTextLayout);
    }
    // The failed id is turned into a package:id/name string for the message, so the exception
    // identifies which row child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
