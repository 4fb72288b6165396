/*
 * Wraps the intro_rating_item layout. Its RelativeLayout root holds an ImageView, a LinearLayout,
 * a ProgressBar, a RatingBar and four ShopCustomTextView labels. The inflate overloads hand the
 * inflated root to bind, which finds the seven children by id in field order and only then calls
 * the private constructor, so every field of a returned binding is set. The cardView field is the
 * root view itself rather than a child. A missing child ends binding with a NullPointerException
 * naming the first absent id.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.other.ShopCustomTextView;
import com.eltavik.syaanhclient.R;

public final class IntroRatingItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as cardView, because bind fills both from its
   * argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id. bind casts the root to fill this field, so it is the same RelativeLayout as
   * rootView.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView ivAppDetailsImages;

  @NonNull
  public final LinearLayout llMapListMain;

  @NonNull
  public final ProgressBar pbListImage;

  @NonNull
  public final RatingBar rvUserrating;

  /**
   * Uses ShopCustomTextView from com.eltavik.ecomm.other, so this and the other three label ids
   * must be declared with that class in the layout.
   */
  @NonNull
  public final ShopCustomTextView tvComment;

  @NonNull
  public final ShopCustomTextView tvDate;

  @NonNull
  public final ShopCustomTextView tvTitle;

  @NonNull
  public final ShopCustomTextView tvUserName;

  private IntroRatingItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cardView,
      @NonNull ImageView ivAppDetailsImages, @NonNull LinearLayout llMapListMain,
      @NonNull ProgressBar pbListImage, @NonNull RatingBar rvUserrating,
      @NonNull ShopCustomTextView tvComment, @NonNull ShopCustomTextView tvDate,
      @NonNull ShopCustomTextView tvTitle, @NonNull ShopCustomTextView tvUserName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAppDetailsImages = ivAppDetailsImages;
    this.llMapListMain = llMapListMain;
    this.pbListImage = pbListImage;
    this.rvUserrating = rvUserrating;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroRatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroRatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's own root rather than the parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.intro_rating_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroRatingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast comes before any lookup and cannot break out of the block. A root that is not a
      // RelativeLayout throws ClassCastException before any child is searched.
      RelativeLayout cardView = (RelativeLayout) rootView;

      // Lookups run in field order, so the first missing view decides the message. For example,
      // with only pb_list_image absent, id is R.id.pb_list_image when the break happens.
      id = R.id.iv_app_details_images;
      ImageView ivAppDetailsImages = ViewBindings.findChildViewById(rootView, id);
      if (ivAppDetailsImages == null) {
        break missingId;
      }

      id = R.id.ll_map_list_main;
      LinearLayout llMapListMain = ViewBindings.findChildViewById(rootView, id);
      if (llMapListMain == null) {
        break missingId;
      }

      id = R.id.pb_list_image;
      ProgressBar pbListImage = ViewBindings.findChildViewById(rootView, id);
      if (pbListImage == null) {
        break missingId;
      }

      id = R.id.rv_userrating;
      RatingBar rvUserrating = ViewBindings.findChildViewById(rootView, id);
      if (rvUserrating == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      ShopCustomTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_date;
      ShopCustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShopCustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      ShopCustomTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView is cast again here, so the constructor receives the same object for both rootView
      // and cardView.
      return new IntroRatingItemBinding((RelativeLayout) rootView, cardView, ivAppDetailsImages,
          llMapListMain, pbListImage, rvUserrating, tvComment, tvDate, tvTitle, tvUserName);
    }
    // Converts the failed id to its resource name. A missing user name label, for example, gives a
    // name ending in id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
