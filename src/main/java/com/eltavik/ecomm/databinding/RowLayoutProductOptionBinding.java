/*
 * Binds the row_layout_product_option layout: an option icon, two text views and a bottom spacer
 * view, all under a LinearLayout root. inflate creates the views and passes the root to bind,
 * which looks up the four children in turn. bind returns a ready binding, or throws with the
 * resource name of the first child it lacks.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class RowLayoutProductOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconOption;

  @NonNull
  public final ShopCustomTextView tvOption;

  @NonNull
  public final ShopCustomTextView tvOptionLable;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View viewBottomSpace;

  private RowLayoutProductOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconOption, @NonNull ShopCustomTextView tvOption,
      @NonNull ShopCustomTextView tvOptionLable, @NonNull View viewBottomSpace) {
    this.rootView = rootView;
    this.iconOption = iconOption;
    this.tvOption = tvOption;
    this.tvOptionLable = tvOptionLable;
    this.viewBottomSpace = viewBottomSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutProductOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. This keeps root as the inflated row; attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.row_layout_product_option, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutProductOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress. When a lookup returns null, the break
    // skips the constructor and falls through to the throw, which reports that id.
    missingId: {
      id = R.id.iconOption;
      ImageView iconOption = ViewBindings.findChildViewById(rootView, id);
      if (iconOption == null) {
        break missingId;
      }

      id = R.id.tvOption;
      ShopCustomTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvOptionLable;
      ShopCustomTextView tvOptionLable = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionLable == null) {
        break missingId;
      }

      id = R.id.viewBottomSpace;
      View viewBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSpace == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new RowLayoutProductOptionBinding((LinearLayout) rootView, iconOption, tvOption,
          tvOptionLable, viewBottomSpace);
    }
    // Builds the message from the resource name, for example one ending in id/tvOptionLable when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
