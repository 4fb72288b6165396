/*
 * Binds the activity_rate_ecom_order layout to fourteen typed fields covering input fields, rating
 * bars, product views, an image list, a progress bar and a nested toolbar binding. inflate creates
 * the view tree and passes it to bind. bind resolves fourteen ids in a fixed order, wraps the
 * toolbar view in AppToolbarWithNameIconBinding and calls the private constructor. A missing id
 * ends binding with an exception that names it, so a returned object never has an unset field.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomCardButton;
import com.eltavik.ecomm.other.ShopCustomEditText;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class ActivityRateEcomOrderBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShopCustomCardButton btnContinue;

  @NonNull
  public final ShopCustomEditText editTextDesc;

  @NonNull
  public final ShopCustomEditText editTextTitle;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ProgressBar mainProgressBar;

  @NonNull
  public final RatingBar rbRating1;

  @NonNull
  public final RatingBar rbRating2;

  @NonNull
  public final RatingBar rbRating3;

  @NonNull
  public final RatingBar rbRating4;

  @NonNull
  public final RecyclerView recViewImagesOrder;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout relMain;

  /**
   * A nested binding of type AppToolbarWithNameIconBinding, built from the view with id toolbar.
   */
  @NonNull
  public final AppToolbarWithNameIconBinding toolbar;

  @NonNull
  public final ShopCustomTextView tvProductName;

  @NonNull
  public final ShopCustomTextView tvProductOrder;

  /**
   * Arguments are positional and several share a type, such as the two edit texts, the four rating
   * bars and the two product text views. Swapping two of them would still compile but would bind
   * the wrong views, so the order must match the fields.
   */
  private ActivityRateEcomOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ShopCustomCardButton btnContinue, @NonNull ShopCustomEditText editTextDesc,
      @NonNull ShopCustomEditText editTextTitle, @NonNull ImageView ivProductImage,
      @NonNull ProgressBar mainProgressBar, @NonNull RatingBar rbRating1,
      @NonNull RatingBar rbRating2, @NonNull RatingBar rbRating3, @NonNull RatingBar rbRating4,
      @NonNull RecyclerView recViewImagesOrder, @NonNull RelativeLayout relMain,
      @NonNull AppToolbarWithNameIconBinding toolbar, @NonNull ShopCustomTextView tvProductName,
      @NonNull ShopCustomTextView tvProductOrder) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.editTextDesc = editTextDesc;
    this.editTextTitle = editTextTitle;
    this.ivProductImage = ivProductImage;
    this.mainProgressBar = mainProgressBar;
    this.rbRating1 = rbRating1;
    this.rbRating2 = rbRating2;
    this.rbRating3 = rbRating3;
    this.rbRating4 = rbRating4;
    this.recViewImagesOrder = recViewImagesOrder;
    this.relMain = relMain;
    this.toolbar = toolbar;
    this.tvProductName = tvProductName;
    this.tvProductOrder = tvProductOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateEcomOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root's placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateEcomOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape layout params without adding
    // the view. When attachToParent is true, addView adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rate_ecom_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateEcomOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run top to bottom, and each one overwrites id before searching, so the value at a
      // break is always the id that failed.
      id = R.id.btn_continue;
      ShopCustomCardButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.editTextDesc;
      ShopCustomEditText editTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (editTextDesc == null) {
        break missingId;
      }

      id = R.id.editTextTitle;
      ShopCustomEditText editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.mainProgressBar;
      ProgressBar mainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressBar == null) {
        break missingId;
      }

      // The four rating bars are looked up one by one in numeric order. If rb_rating3 is missing,
      // rb_rating1 and rb_rating2 were found and the exception names rb_rating3.
      id = R.id.rb_rating1;
      RatingBar rbRating1 = ViewBindings.findChildViewById(rootView, id);
      if (rbRating1 == null) {
        break missingId;
      }

      id = R.id.rb_rating2;
      RatingBar rbRating2 = ViewBindings.findChildViewById(rootView, id);
      if (rbRating2 == null) {
        break missingId;
      }

      id = R.id.rb_rating3;
      RatingBar rbRating3 = ViewBindings.findChildViewById(rootView, id);
      if (rbRating3 == null) {
        break missingId;
      }

      id = R.id.rb_rating4;
      RatingBar rbRating4 = ViewBindings.findChildViewById(rootView, id);
      if (rbRating4 == null) {
        break missingId;
      }

      id = R.id.rec_view_images_order;
      RecyclerView recViewImagesOrder = ViewBindings.findChildViewById(rootView, id);
      if (recViewImagesOrder == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = ViewBindings.findChildViewById(rootView, id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Created as soon as the toolbar view is found, before tv_product_name and tv_product_order
      // are checked. If either of those is missing, this binding is discarded when the exception
      // is thrown.
      AppToolbarWithNameIconBinding binding_toolbar = AppToolbarWithNameIconBinding.bind(toolbar);

      id = R.id.tv_product_name;
      ShopCustomTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_order;
      ShopCustomTextView tvProductOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOrder == null) {
        break missingId;
      }

      // The root element must be a RelativeLayout for this cast. The remaining arguments follow
      // the constructor's parameter order exactly.
      return new ActivityRateEcomOrderBinding((RelativeLayout) rootView, btnContinue,
          editTextDesc, editTextTitle, ivProductImage, mainProgressBar, rbRating1, rbRating2,
          rbRating3, rbRating4, recViewImagesOrder, relMain, binding_toolbar, tvProductName,
          tvProductOrder);
    }
    // Only a break reaches this line. The message carries the resource name of the first missing
    // id, such as rec_view_images_order if that list was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
