/*
 * Gives typed access to the tutorial screen's pager, page indicator, background image and skip
 * text, all found under a RelativeLayout root. inflate builds the layout detached and then calls
 * bind. bind looks up each child by ID in a fixed order and either returns a complete binding or
 * throws, naming the first ID it could not find. The binding holds nothing but these view
 * references, so one is made per inflated view tree.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CirclePageIndicator;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class ActivityTutorialScreenClientBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CirclePageIndicator indicator;

  public final ImageView tutorialBg;

  public final ViewPager tutorialPager;

  public final CustomTextView tutorialSkip;

  private ActivityTutorialScreenClientBinding(RelativeLayout rootView,
      CirclePageIndicator indicator, ImageView tutorialBg, ViewPager tutorialPager,
      CustomTextView tutorialSkip) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tutorialBg = tutorialBg;
    this.tutorialPager = tutorialPager;
    this.tutorialSkip = tutorialSkip;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTutorialScreenClientBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTutorialScreenClientBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because attaching there would make it return
    // parent instead of the layout root that bind expects. The view is added by hand afterwards,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tutorial_screen_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTutorialScreenClientBinding bind(View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break out of this block leaves id holding
    // the ID that failed. For example, if tutorial_pager is absent, indicator and tutorialBg pass
    // and the message names tutorial_pager.
    missingId: {
      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tutorialBg;
      ImageView tutorialBg = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBg == null) {
        break missingId;
      }

      id = R.id.tutorial_pager;
      ViewPager tutorialPager = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPager == null) {
        break missingId;
      }

      id = R.id.tutorial_skip;
      CustomTextView tutorialSkip = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSkip == null) {
        break missingId;
      }

      return new ActivityTutorialScreenClientBinding((RelativeLayout) rootView, indicator,
          tutorialBg, tutorialPager, tutorialSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
