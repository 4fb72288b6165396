/*
 * Holds typed references to the views of the activity_fullscreen layout: a back image, a ViewPager
 * with its circle indicator and a progress bar, all under a RelativeLayout root. Both inflate
 * overloads build the view tree and then call bind, and callers that already have a tree can call
 * bind directly. bind looks up each required child by id in a fixed order and creates an instance
 * only when every one is found. Otherwise it throws, naming the first id it could not find.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CirclePageIndicator;

public final class ActivityFullscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backApp;

  @NonNull
  public final RelativeLayout fullscreenContent;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * Private, so instances come only from bind, after each view has been checked as present.
   */
  private ActivityFullscreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backApp,
      @NonNull RelativeLayout fullscreenContent, @NonNull CirclePageIndicator indicator,
      @NonNull ViewPager pager, @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.backApp = backApp;
    this.fullscreenContent = fullscreenContent;
    this.indicator = indicator;
    this.pager = pager;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching happens below through addView, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.back_app;
      ImageView backApp = ViewBindings.findChildViewById(rootView, id);
      if (backApp == null) {
        break missingId;
      }

      // fullscreenContent is the root itself rather than a child, so it is not looked up and it
      // refers to the same object as rootView. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout fullscreenContent = (RelativeLayout) rootView;

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      return new ActivityFullscreenBinding((RelativeLayout) rootView, backApp, fullscreenContent,
          indicator, pager, progressBar1);
    }
    // id still holds the value from the failed check. If pager is absent, for example, the message
    // ends with the resource's full name, such as com.eltavik.syaanhclient:id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
