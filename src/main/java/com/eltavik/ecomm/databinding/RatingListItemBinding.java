/*
 * Binds the views of the rating_list_item layout to typed fields, so a list item can reach its
 * image, progress bar, nested RecyclerView, rating bar and text views without repeated lookups.
 * Both inflate overloads end in bind, which looks up each required child by id, stops at the first
 * one that is absent and throws with that id's resource name. When every child is found, bind
 * passes the views to the private constructor. The root RelativeLayout is exposed twice, through
 * getRoot() and as cardView, because bind takes that field from a cast of the root rather than
 * from a child lookup.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class RatingListItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as cardView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView ivAppDetailsImages;

  @NonNull
  public final CardView llMapListMain;

  @NonNull
  public final ProgressBar pbListImage;

  @NonNull
  public final RecyclerView rvImagesList;

  @NonNull
  public final RatingBar rvUserrating;

  @NonNull
  public final ShopCustomTextView tvComment;

  @NonNull
  public final ShopCustomTextView tvDate;

  @NonNull
  public final ShopCustomTextView tvReview;

  @NonNull
  public final ShopCustomTextView tvTitle;

  @NonNull
  public final ShopCustomTextView tvUserName;

  /**
   * Private, so instances come only from bind, which has null-checked all ten child views before
   * calling it.
   */
  private RatingListItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cardView,
      @NonNull ImageView ivAppDetailsImages, @NonNull CardView llMapListMain,
      @NonNull ProgressBar pbListImage, @NonNull RecyclerView rvImagesList,
      @NonNull RatingBar rvUserrating, @NonNull ShopCustomTextView tvComment,
      @NonNull ShopCustomTextView tvDate, @NonNull ShopCustomTextView tvReview,
      @NonNull ShopCustomTextView tvTitle, @NonNull ShopCustomTextView tvUserName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAppDetailsImages = ivAppDetailsImages;
    this.llMapListMain = llMapListMain;
    this.pbListImage = pbListImage;
    this.rvImagesList = rvImagesList;
    this.rvUserrating = rvUserrating;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvReview = tvReview;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no parent to build LayoutParams from
    // at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent build LayoutParams from the
    // root's layout attributes. It also makes inflate return the inflated root itself, which bind
    // needs, instead of the parent it returns when attaching.
    View root = inflater.inflate(R.layout.rating_list_item, parent, false);
    // When attachToParent is true the caller must also pass a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a partly filled binding is never returned.
    return bind(root);
  }

  @NonNull
  public static RatingListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is used as cardView by casting it; a root that is not a RelativeLayout raises
      // ClassCastException here, before any child lookup.
      RelativeLayout cardView = (RelativeLayout) rootView;

      // Lookups run in this fixed order, and id is reassigned before each one so that after a
      // break it holds the id that failed. For example, if both tv_date and tv_title are absent,
      // the thrown message names tv_date.
      id = R.id.iv_app_details_images;
      ImageView ivAppDetailsImages = ViewBindings.findChildViewById(rootView, id);
      if (ivAppDetailsImages == null) {
        break missingId;
      }

      id = R.id.ll_map_list_main;
      CardView llMapListMain = ViewBindings.findChildViewById(rootView, id);
      if (llMapListMain == null) {
        break missingId;
      }

      id = R.id.pb_list_image;
      ProgressBar pbListImage = ViewBindings.findChildViewById(rootView, id);
      if (pbListImage == null) {
        break missingId;
      }

      id = R.id.rvImagesList;
      RecyclerView rvImagesList = ViewBindings.findChildViewById(rootView, id);
      if (rvImagesList == null) {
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

      id = R.id.tv_review;
      ShopCustomTextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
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

      // Reached only when all ten lookups succeeded; the root goes in twice, as rootView and again
      // through cardView.
      return new RatingListItemBinding((RelativeLayout) rootView, cardView, ivAppDetailsImages,
          llMapListMain, pbListImage, rvImagesList, rvUserrating, tvComment, tvDate, tvReview,
          tvTitle, tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // local string shares the block label's name but is a separate variable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here as a NullPointerException carrying that name, rather than as a
    // null field met later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
