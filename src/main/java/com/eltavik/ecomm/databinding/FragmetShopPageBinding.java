/*
 * Binds the fragmet_shop_page layout, a RelativeLayout whose one required child is a RecyclerView.
 * inflate creates the view tree and bind checks for that list. bind returns the binding, or throws
 * a NullPointerException with the list's resource name when the list is absent.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;

public final class FragmetShopPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mReycleviewHomePage;

  private FragmetShopPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mReycleviewHomePage) {
    this.rootView = rootView;
    this.mReycleviewHomePage = mReycleviewHomePage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmetShopPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmetShopPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragmet_shop_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmetShopPageBinding.bind(root);
  }

  @NonNull
  public static FragmetShopPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mReycleviewHomePage;
      RecyclerView mReycleviewHomePage = ViewBindings.findChildViewById(rootView, id);
      if (mReycleviewHomePage == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the list must sit inside the root rather
      // than be the root; the root itself must be a RelativeLayout for this cast.
      return new FragmetShopPageBinding((RelativeLayout) rootView, mReycleviewHomePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
