/*
 * Binds row_dialog_selection, a CardView row that offers a photo text and a video text. The
 * inflate overloads inflate without attaching, attach on request, and then call bind. bind takes
 * the root itself as cameraLayout and looks up only the two text views, so only those two can make
 * it fail.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class RowDialogSelectionBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final CardView cameraLayout;

  @NonNull
  public final CustomTextView tvPhoto;

  @NonNull
  public final CustomTextView tvVideo;

  private RowDialogSelectionBinding(@NonNull CardView rootView, @NonNull CardView cameraLayout,
      @NonNull CustomTextView tvPhoto, @NonNull CustomTextView tvVideo) {
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
    this.tvPhoto = tvPhoto;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDialogSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the card root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.row_dialog_selection, parent, false);
    // The parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDialogSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // There is no lookup here. The root is cast directly, so this step can never break out, and
      // a non-CardView root throws ClassCastException before any text lookup.
      CardView cameraLayout = (CardView) rootView;

      id = R.id.tvPhoto;
      CustomTextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      CustomTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // The same root is passed twice: once as the root and once as cameraLayout.
      return new RowDialogSelectionBinding((CardView) rootView, cameraLayout, tvPhoto, tvVideo);
    }
    // Only tvPhoto or tvVideo can reach this point. A missing tvVideo gives a message ending in
    // id/tvVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
