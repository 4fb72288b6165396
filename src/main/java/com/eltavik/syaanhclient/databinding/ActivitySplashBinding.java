/*
 * Binds the splash layout: a RelativeLayout root holding a plain center view and two image views.
 * There is no nested binding. inflate builds the tree from R.layout.activity_splash and passes the
 * root to bind. bind looks up the three ids in order and either constructs the binding or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so the layout may give this id to any view class.
   */
  @NonNull
  public final View centerPoint;

  @NonNull
  public final ImageView ivSplashBotton;

  @NonNull
  public final ImageView ivSplashTop;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull View centerPoint,
      @NonNull ImageView ivSplashBotton, @NonNull ImageView ivSplashTop) {
    this.rootView = rootView;
    this.centerPoint = centerPoint;
    this.ivSplashBotton = ivSplashBotton;
    this.ivSplashTop = ivSplashTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root itself, which is what bind
    // expects. A true flag then attaches the root manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.center_point;
      // Null here means no view with this id exists under rootView.
      View centerPoint = ViewBindings.findChildViewById(rootView, id);
      if (centerPoint == null) {
        break missingId;
      }

      id = R.id.iv_splash_botton;
      ImageView ivSplashBotton = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashBotton == null) {
        break missingId;
      }

      id = R.id.iv_splash_top;
      ImageView ivSplashTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, centerPoint, ivSplashBotton,
          ivSplashTop);
    }
    // Reached only after a break, with id naming the lookup that failed, so an absent
    // iv_splash_top is reported only after the two earlier ids were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
