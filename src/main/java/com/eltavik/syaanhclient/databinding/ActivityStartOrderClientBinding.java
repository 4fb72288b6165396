/*
 * Gives typed access to every id-bearing view of the start-order layout: a toolbar, buttons, two
 * frames, provider details such as an image, a rating bar and several text views, a tab layout,
 * and a paging header area. inflate builds the tree from R.layout.activity_start_order_client and
 * passes the root to bind. bind resolves the ids one after another, stopping at the first absent
 * one to throw a NullPointerException that names it. The resolved views go positionally into a
 * private constructor, so the argument order there is what connects each view to its field.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.google.android.material.tabs.TabLayout;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.custom.NonSwipeableViewPager;
import com.dravemex.syannahlibrary.custom.ViewPagerHeaderLayout;
import com.dravemex.syannahlibrary.shared.RoundRectCornerImageView;

public final class ActivityStartOrderClientBinding implements ViewBinding {
  /**
   * The same object as mainLayout; both are taken from the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Toolbar view found directly by id, unlike the other screens, whose toolbar field holds the
   * binding of an included layout.
   */
  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CustomCardButton btnStart;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout frameConfirm;

  @NonNull
  public final FrameLayout frameMap;

  @NonNull
  public final RoundRectCornerImageView imgProviderMap;

  @NonNull
  public final ViewPagerHeaderLayout layCustomScroll;

  @NonNull
  public final LinearLayout layTopMap;

  @NonNull
  public final LinearLayout linClose;

  @NonNull
  public final LinearLayout linTest;

  /**
   * Not found by lookup: bind assigns the root itself here, so this field always equals getRoot().
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar pleaseWaitDialog;

  @NonNull
  public final CustomTextView positionTxt;

  @NonNull
  public final RatingBar ratingBarOffersDetailsRowMap;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCompanyTypeMap;

  @NonNull
  public final TextView txtNoOfReviewMap;

  @NonNull
  public final TextView txtProviderNameMap;

  @NonNull
  public final TextView txtViewRattingMap;

  @NonNull
  public final LinearLayout vhlContent;

  /**
   * Declared as NonSwipeableViewPager, so the view carrying this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final NonSwipeableViewPager vhlViewpager;

  /**
   * Parameters are positional, and many share a type: frameConfirm and frameMap; layTopMap,
   * linClose, linTest and vhlContent; and the four TextViews. Swapping two of them in the call
   * from bind would still compile but would wire the wrong views to the fields.
   */
  private ActivityStartOrderClientBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar actionBar, @NonNull ImageView backBtn, @NonNull CustomCardButton btnStart,
      @NonNull ImageView closeBtn, @NonNull FrameLayout frameConfirm, @NonNull FrameLayout frameMap,
      @NonNull RoundRectCornerImageView imgProviderMap,
      @NonNull ViewPagerHeaderLayout layCustomScroll, @NonNull LinearLayout layTopMap,
      @NonNull LinearLayout linClose, @NonNull LinearLayout linTest,
      @NonNull RelativeLayout mainLayout, @NonNull ProgressBar pleaseWaitDialog,
      @NonNull CustomTextView positionTxt, @NonNull RatingBar ratingBarOffersDetailsRowMap,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCompanyTypeMap,
      @NonNull TextView txtNoOfReviewMap, @NonNull TextView txtProviderNameMap,
      @NonNull TextView txtViewRattingMap, @NonNull LinearLayout vhlContent,
      @NonNull NonSwipeableViewPager vhlViewpager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backBtn = backBtn;
    this.btnStart = btnStart;
    this.closeBtn = closeBtn;
    this.frameConfirm = frameConfirm;
    this.frameMap = frameMap;
    this.imgProviderMap = imgProviderMap;
    this.layCustomScroll = layCustomScroll;
    this.layTopMap = layTopMap;
    this.linClose = linClose;
    this.linTest = linTest;
    this.mainLayout = mainLayout;
    this.pleaseWaitDialog = pleaseWaitDialog;
    this.positionTxt = positionTxt;
    this.ratingBarOffersDetailsRowMap = ratingBarOffersDetailsRowMap;
    this.tabLayout = tabLayout;
    this.tvCompanyTypeMap = tvCompanyTypeMap;
    this.txtNoOfReviewMap = txtNoOfReviewMap;
    this.txtProviderNameMap = txtProviderNameMap;
    this.txtViewRattingMap = txtViewRattingMap;
    this.vhlContent = vhlContent;
    this.vhlViewpager = vhlViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartOrderClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartOrderClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false yields layout params from the parent while
    // returning the inflated root. Attaching afterwards keeps bind working on that root. A true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_start_order_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartOrderClientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionBar;
      // findChildViewById returns null when no view with the id lies under rootView. The
      // assignment to Toolbar throws ClassCastException if the view found has another class.
      Toolbar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_start;
      // The field types come from the layout, so this id must carry a CustomCardButton; a plain
      // button with the same id fails at this assignment.
      CustomCardButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.frame_confirm;
      FrameLayout frameConfirm = ViewBindings.findChildViewById(rootView, id);
      if (frameConfirm == null) {
        break missingId;
      }

      id = R.id.frame_map;
      FrameLayout frameMap = ViewBindings.findChildViewById(rootView, id);
      if (frameMap == null) {
        break missingId;
      }

      id = R.id.img_provider_map;
      RoundRectCornerImageView imgProviderMap = ViewBindings.findChildViewById(rootView, id);
      if (imgProviderMap == null) {
        break missingId;
      }

      id = R.id.layCustomScroll;
      // Declared as ViewPagerHeaderLayout, so the view carrying this id must be of that class or
      // this assignment fails.
      ViewPagerHeaderLayout layCustomScroll = ViewBindings.findChildViewById(rootView, id);
      if (layCustomScroll == null) {
        break missingId;
      }

      id = R.id.layTop_map;
      LinearLayout layTopMap = ViewBindings.findChildViewById(rootView, id);
      if (layTopMap == null) {
        break missingId;
      }

      id = R.id.lin_close;
      LinearLayout linClose = ViewBindings.findChildViewById(rootView, id);
      if (linClose == null) {
        break missingId;
      }

      id = R.id.linTest;
      LinearLayout linTest = ViewBindings.findChildViewById(rootView, id);
      if (linTest == null) {
        break missingId;
      }

      // Sits between lookups but uses no id, so it can never trigger the missing-view branch. The
      // cast throws ClassCastException when the root is not a RelativeLayout, before
      // please_wait_dialog is checked.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.please_wait_dialog;
      ProgressBar pleaseWaitDialog = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitDialog == null) {
        break missingId;
      }

      id = R.id.position_txt;
      CustomTextView positionTxt = ViewBindings.findChildViewById(rootView, id);
      if (positionTxt == null) {
        break missingId;
      }

      id = R.id.rating_bar_offers_details_row_map;
      RatingBar ratingBarOffersDetailsRowMap = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarOffersDetailsRowMap == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The id must resolve to a material TabLayout; any other class at this id fails with
      // ClassCastException.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_company_type_map;
      TextView tvCompanyTypeMap = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTypeMap == null) {
        break missingId;
      }

      id = R.id.txt_no_of_review_map;
      TextView txtNoOfReviewMap = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOfReviewMap == null) {
        break missingId;
      }

      id = R.id.txt_provider_name_map;
      TextView txtProviderNameMap = ViewBindings.findChildViewById(rootView, id);
      if (txtProviderNameMap == null) {
        break missingId;
      }

      id = R.id.txt_view_ratting_map;
      TextView txtViewRattingMap = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRattingMap == null) {
        break missingId;
      }

      id = R.id.vhl_content;
      LinearLayout vhlContent = ViewBindings.findChildViewById(rootView, id);
      if (vhlContent == null) {
        break missingId;
      }

      id = R.id.vhl_viewpager;
      // Last lookup: once it succeeds, every id-bearing field has a non-null view and the binding
      // can be built.
      NonSwipeableViewPager vhlViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vhlViewpager == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, with mainLayout in the
      // slot just before pleaseWaitDialog. Adding or removing a view means updating the field
      // list, the constructor and this call together.
      return new ActivityStartOrderClientBinding((RelativeLayout) rootView, actionBar, backBtn,
          btnStart, closeBtn, frameConfirm, frameMap, imgProviderMap, layCustomScroll, layTopMap,
          linClose, linTest, mainLayout, pleaseWaitDialog, positionTxt, ratingBarOffersDetailsRowMap,
          tabLayout, tvCompanyTypeMap, txtNoOfReviewMap, txtProviderNameMap, txtViewRattingMap,
          vhlContent, vhlViewpager);
    }
    // Example: if the layout lacks tab_layout, the lookups from actionBar through
    // rating_bar_offers_details_row_map succeed, id is set to tab_layout, the break jumps here,
    // and the exception names tab_layout without checking the later ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
