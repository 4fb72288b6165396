/*
 * Binds the activity_maps layout, a RelativeLayout root with back, map and recent-locations
 * buttons, two text views for the current location, a marker image, a move-to-current-location
 * icon and an inner RelativeLayout. inflate produces the view tree and defers to bind. bind looks
 * up all eight children by id in a fixed order and builds the binding only when every one is
 * present, so no field is null on an instance it returns.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;

public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView currentLocationText;

  @NonNull
  public final ImageView icMoveToCurrentLoc;

  /**
   * mainLayout is a child found by its own id, not the root. This differs from the fullscreen
   * bindings, where a field aliases the root.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final Button mapBtn;

  @NonNull
  public final ImageView markerImg;

  @NonNull
  public final Button recentLocationsBtn;

  @NonNull
  public final TextView txtCurrentLoc;

  /**
   * The parameters include three Buttons, two TextViews and two ImageViews. bind must pass them in
   * this exact order, because same-typed arguments swapped by mistake would still compile.
   */
  private ActivityMapsBinding(@NonNull RelativeLayout rootView, @NonNull Button backBtn,
      @NonNull TextView currentLocationText, @NonNull ImageView icMoveToCurrentLoc,
      @NonNull RelativeLayout mainLayout, @NonNull Button mapBtn, @NonNull ImageView markerImg,
      @NonNull Button recentLocationsBtn, @NonNull TextView txtCurrentLoc) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.currentLocationText = currentLocationText;
    this.icMoveToCurrentLoc = icMoveToCurrentLoc;
    this.mainLayout = mainLayout;
    this.mapBtn = mapBtn;
    this.markerImg = markerImg;
    this.recentLocationsBtn = recentLocationsBtn;
    this.txtCurrentLoc = txtCurrentLoc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root. Adding the root afterwards when
    // attachToParent is true leaves bind working on the layout's own root.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // For a tree missing both map_btn and marker_img, map_btn is checked first and is the one
    // reported.
    missingId: {
      id = R.id.back_btn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.current_location_text;
      TextView currentLocationText = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationText == null) {
        break missingId;
      }

      id = R.id.ic_move_to_current_loc;
      ImageView icMoveToCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (icMoveToCurrentLoc == null) {
        break missingId;
      }

      id = R.id.main_layout;
      // findChildViewById searches the views below rootView, so this inner RelativeLayout must be
      // a descendant, not the root itself.
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.map_btn;
      Button mapBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapBtn == null) {
        break missingId;
      }

      id = R.id.marker_img;
      ImageView markerImg = ViewBindings.findChildViewById(rootView, id);
      if (markerImg == null) {
        break missingId;
      }

      id = R.id.recent_locations_btn;
      Button recentLocationsBtn = ViewBindings.findChildViewById(rootView, id);
      if (recentLocationsBtn == null) {
        break missingId;
      }

      id = R.id.txt_current_loc;
      TextView txtCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLoc == null) {
        break missingId;
      }

      // The eight views are handed over in the constructor's order. The RelativeLayout cast
      // applies only to rootView, and every other view already has its type from its assignment.
      return new ActivityMapsBinding((RelativeLayout) rootView, backBtn, currentLocationText,
          icMoveToCurrentLoc, mainLayout, mapBtn, markerImg, recentLocationsBtn, txtCurrentLoc);
    }
    // getResourceName turns the failed numeric id into a readable name. When txt_current_loc is
    // the only missing view, for example, the message ends with its id/txt_current_loc resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
