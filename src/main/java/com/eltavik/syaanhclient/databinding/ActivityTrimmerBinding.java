/*
 * Wraps the activity_trimmer layout, whose root view is itself a K4LVideoTrimmer, so the root and
 * its one exposed view can be used without lookups. Callers either inflate the layout through an
 * inflate overload or pass an already-inflated root to bind.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.videotrimmer.K4LVideoTrimmer;

public final class ActivityTrimmerBinding implements ViewBinding {
  private final K4LVideoTrimmer rootView;

  /**
   * Same object as rootView; bind assigns both fields from the one root view.
   */
  public final K4LVideoTrimmer timeLine;

  private ActivityTrimmerBinding(K4LVideoTrimmer rootView, K4LVideoTrimmer timeLine) {
    this.rootView = rootView;
    this.timeLine = timeLine;
  }

  @Override
  public K4LVideoTrimmer getRoot() {
    return rootView;
  }

  public static ActivityTrimmerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTrimmerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTrimmerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a K4LVideoTrimmer fails here with a ClassCastException.
    K4LVideoTrimmer timeLine = (K4LVideoTrimmer) rootView;

    return new ActivityTrimmerBinding((K4LVideoTrimmer) rootView, timeLine);
  }
}
