/*
 * Wraps the bottomview_product_item_chooser layout: a LinearLayout root with a RecyclerView and
 * two ShopCustomTextView labels. Callers either inflate through inflate or attach to an existing
 * view with bind. Both paths end in the same id checks, which either yield a binding with all
 * three children set or throw a NullPointerException naming the absent id.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class BottomviewProductItemChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewProduct;

  @NonNull
  public final ShopCustomTextView tvDone;

  @NonNull
  public final ShopCustomTextView tvTitle;

  /**
   * Reachable only from bind, which has already checked every argument for null.
   */
  private BottomviewProductItemChooserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewProduct, @NonNull ShopCustomTextView tvDone,
      @NonNull ShopCustomTextView tvTitle) {
    this.rootView = rootView;
    this.recyclerviewProduct = recyclerviewProduct;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomviewProductItemChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomviewProductItemChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; addView below then attaches the view only on request.
    View root = inflater.inflate(R.layout.bottomview_product_item_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomviewProductItemChooserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview_product;
      // The search is confined to rootView's children, so a view with the same id elsewhere in the
      // window is not found.
      RecyclerView recyclerviewProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewProduct == null) {
        break missingId;
      }

      id = R.id.tv_done;
      ShopCustomTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShopCustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomviewProductItemChooserBinding((LinearLayout) rootView, recyclerviewProduct,
          tvDone, tvTitle);
    }
    // Reached only by a break, with id at the failed lookup. For example, if tv_title is missing
    // and the other two are present, the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
