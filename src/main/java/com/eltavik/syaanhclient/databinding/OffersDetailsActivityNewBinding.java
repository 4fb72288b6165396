/*
 * Binds one screen layout, whose root is a RelativeLayout, to typed public fields so callers reach
 * each child view without their own id lookups. The inflate methods turn the layout resource into
 * a view tree and pass it to bind, and bind also works on a tree that is already inflated. bind
 * looks up every required id in a fixed order and stops at the first one it cannot find, throwing
 * a NullPointerException that names that id's resource. An instance therefore exists only when
 * every field found its view. The included toolbar is held through its own binding class rather
 * than as a plain View, and an instance keeps no state beyond the references given to its
 * constructor.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.databinding.ToolbarWithBackButtonNewBinding;

/**
 * Each instance holds references into one view tree; a new tree needs a new call to bind, since no
 * field can be changed after construction.
 */
public final class OffersDetailsActivityNewBinding implements ViewBinding {
  /**
   * The same RelativeLayout that bind received, returned unchanged by getRoot; bind hands this
   * object to the constructor twice, so the mainLayout field refers to it as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomCardButton answerBtn;

  @NonNull
  public final CustomTextView btnFeatured;

  @NonNull
  public final LinearLayout callUsLayout;

  @NonNull
  public final CardView cardRatingLayout;

  @NonNull
  public final CustomCardButton commentBox;

  @NonNull
  public final CustomTextView contactedText;

  @NonNull
  public final ImageView ivOffersDetailsUser;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivQuestionOffer;

  @NonNull
  public final ImageView ivValueEmoji;

  @NonNull
  public final LinearLayout layBadge;

  @NonNull
  public final LinearLayout layCompanyRatings;

  @NonNull
  public final RelativeLayout layDescription;

  @NonNull
  public final RelativeLayout layIsVisit;

  @NonNull
  public final LinearLayout layPreviousWork;

  @NonNull
  public final RelativeLayout layQuestion;

  @NonNull
  public final CardView layoutCompanyLogo;

  @NonNull
  public final CustomTextView lblOrderDetals;

  @NonNull
  public final CustomCardButton llAcceptVisiting;

  @NonNull
  public final CustomCardButton llOffersDetailsAcceptOffer;

  @NonNull
  public final LinearLayout llOffersDetailsHeader;

  @NonNull
  public final CustomCardButton llOffersDetailsRateService;

  @NonNull
  public final RelativeLayout llOffersDetailsReports;

  @NonNull
  public final CustomCardButton llOffersDetailsSetAsCompleted;

  @NonNull
  public final LinearLayout llOffersDetailsThreeBottomOffer;

  @NonNull
  public final CardView llOffersDetailsViewDetails;

  @NonNull
  public final RelativeLayout llOrderDetails;

  /**
   * Holds the root view itself, not the view with id main_layout: bind passes the cast root into
   * this position of the constructor, so this field and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Receives the view found under the main_layout id, because bind passes that lookup into the
   * constructor position that follows the root.
   */
  @NonNull
  public final RelativeLayout mainLayout1;

  @NonNull
  public final NestedScrollView mainview;

  @NonNull
  public final LinearLayout offerInfo;

  @NonNull
  public final ProgressBar pbCompanyLogo;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final CustomTextView phoneSelected;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RatingBar ratingBarOffersDetailsRow;

  @NonNull
  public final RecyclerView recBadge;

  @NonNull
  public final RecyclerView recPreviousWork;

  @NonNull
  public final RecyclerView recViewImagesOrder;

  @NonNull
  public final RecyclerView recycleviewOtherInfo;

  /**
   * Holds the binding object built from the view found under the toolbar id rather than the View
   * itself, so callers reach the toolbar's children through this object's own fields.
   */
  @NonNull
  public final ToolbarWithBackButtonNewBinding toolbar;

  @NonNull
  public final CustomTextView tvCompanyType;

  @NonNull
  public final CustomTextView tvOfferDetailsCompleteReq;

  @NonNull
  public final CustomTextView tvOfferDetailsCompleteReqCount;

  @NonNull
  public final CustomTextView tvOffersDetailsDate;

  @NonNull
  public final CustomTextView tvOffersDetailsDiscription;

  @NonNull
  public final CustomTextView tvOffersDetailsTitle;

  @NonNull
  public final CustomTextView tvOffersQuestionDiscription;

  @NonNull
  public final CustomTextView tvOrderCategory;

  @NonNull
  public final CustomTextView tvRatingText;

  @NonNull
  public final CustomTextView tvSeePreviousWork;

  @NonNull
  public final CustomTextView tvVisit;

  @NonNull
  public final CustomTextView tvYourRatingDetails;

  @NonNull
  public final CustomTextView txtAttachedPhotos;

  @NonNull
  public final CustomTextView txtCompanyDetails;

  @NonNull
  public final CustomTextView txtTrans;

  @NonNull
  public final CustomTextView valueOfferType;

  private OffersDetailsActivityNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomCardButton answerBtn, @NonNull CustomTextView btnFeatured,
      @NonNull LinearLayout callUsLayout, @NonNull CardView cardRatingLayout,
      @NonNull CustomCardButton commentBox, @NonNull CustomTextView contactedText,
      @NonNull ImageView ivOffersDetailsUser, @NonNull ImageView ivOrder,
      @NonNull ImageView ivQuestionOffer, @NonNull ImageView ivValueEmoji,
      @NonNull LinearLayout layBadge, @NonNull LinearLayout layCompanyRatings,
      @NonNull RelativeLayout layDescription, @NonNull RelativeLayout layIsVisit,
      @NonNull LinearLayout layPreviousWork, @NonNull RelativeLayout layQuestion,
      @NonNull CardView layoutCompanyLogo, @NonNull CustomTextView lblOrderDetals,
      @NonNull CustomCardButton llAcceptVisiting,
      @NonNull CustomCardButton llOffersDetailsAcceptOffer,
      @NonNull LinearLayout llOffersDetailsHeader,
      @NonNull CustomCardButton llOffersDetailsRateService,
      @NonNull RelativeLayout llOffersDetailsReports,
      @NonNull CustomCardButton llOffersDetailsSetAsCompleted,
      @NonNull LinearLayout llOffersDetailsThreeBottomOffer,
      @NonNull CardView llOffersDetailsViewDetails, @NonNull RelativeLayout llOrderDetails,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout mainLayout1,
      @NonNull NestedScrollView mainview, @NonNull LinearLayout offerInfo,
      @NonNull ProgressBar pbCompanyLogo, @NonNull LinearLayout phoneLayout,
      @NonNull CustomTextView phoneSelected, @NonNull ProgressBar progressBar1,
      @NonNull RatingBar ratingBarOffersDetailsRow, @NonNull RecyclerView recBadge,
      @NonNull RecyclerView recPreviousWork, @NonNull RecyclerView recViewImagesOrder,
      @NonNull RecyclerView recycleviewOtherInfo, @NonNull ToolbarWithBackButtonNewBinding toolbar,
      @NonNull CustomTextView tvCompanyType, @NonNull CustomTextView tvOfferDetailsCompleteReq,
      @NonNull CustomTextView tvOfferDetailsCompleteReqCount,
      @NonNull CustomTextView tvOffersDetailsDate, @NonNull CustomTextView tvOffersDetailsDiscription,
      @NonNull CustomTextView tvOffersDetailsTitle,
      @NonNull CustomTextView tvOffersQuestionDiscription, @NonNull CustomTextView tvOrderCategory,
      @NonNull CustomTextView tvRatingText, @NonNull CustomTextView tvSeePreviousWork,
      @NonNull CustomTextView tvVisit, @NonNull CustomTextView tvYourRatingDetails,
      @NonNull CustomTextView txtAttachedPhotos, @NonNull CustomTextView txtCompanyDetails,
      @NonNull CustomTextView txtTrans, @NonNull CustomTextView valueOfferType) {
    // Plain field assignments in parameter order; the mapping that matters is at the call site in
    // bind, where arguments are matched to parameters by position, not by name.
    this.rootView = rootView;
    this.answerBtn = answerBtn;
    this.btnFeatured = btnFeatured;
    this.callUsLayout = callUsLayout;
    this.cardRatingLayout = cardRatingLayout;
    this.commentBox = commentBox;
    this.contactedText = contactedText;
    this.ivOffersDetailsUser = ivOffersDetailsUser;
    this.ivOrder = ivOrder;
    this.ivQuestionOffer = ivQuestionOffer;
    this.ivValueEmoji = ivValueEmoji;
    this.layBadge = layBadge;
    this.layCompanyRatings = layCompanyRatings;
    this.layDescription = layDescription;
    this.layIsVisit = layIsVisit;
    this.layPreviousWork = layPreviousWork;
    this.layQuestion = layQuestion;
    this.layoutCompanyLogo = layoutCompanyLogo;
    this.lblOrderDetals = lblOrderDetals;
    this.llAcceptVisiting = llAcceptVisiting;
    this.llOffersDetailsAcceptOffer = llOffersDetailsAcceptOffer;
    this.llOffersDetailsHeader = llOffersDetailsHeader;
    this.llOffersDetailsRateService = llOffersDetailsRateService;
    this.llOffersDetailsReports = llOffersDetailsReports;
    this.llOffersDetailsSetAsCompleted = llOffersDetailsSetAsCompleted;
    this.llOffersDetailsThreeBottomOffer = llOffersDetailsThreeBottomOffer;
    this.llOffersDetailsViewDetails = llOffersDetailsViewDetails;
    this.llOrderDetails = llOrderDetails;
    // This parameter receives bind's root cast, and the next one receives the main_layout lookup,
    // so reordering the arguments at the call site silently swaps which view each field holds,
    // with no error at compile time or run time.
    this.mainLayout = mainLayout;
    this.mainLayout1 = mainLayout1;
    this.mainview = mainview;
    this.offerInfo = offerInfo;
    this.pbCompanyLogo = pbCompanyLogo;
    this.phoneLayout = phoneLayout;
    this.phoneSelected = phoneSelected;
    this.progressBar1 = progressBar1;
    this.ratingBarOffersDetailsRow = ratingBarOffersDetailsRow;
    this.recBadge = recBadge;
    this.recPreviousWork = recPreviousWork;
    this.recViewImagesOrder = recViewImagesOrder;
    this.recycleviewOtherInfo = recycleviewOtherInfo;
    this.toolbar = toolbar;
    this.tvCompanyType = tvCompanyType;
    this.tvOfferDetailsCompleteReq = tvOfferDetailsCompleteReq;
    this.tvOfferDetailsCompleteReqCount = tvOfferDetailsCompleteReqCount;
    this.tvOffersDetailsDate = tvOffersDetailsDate;
    this.tvOffersDetailsDiscription = tvOffersDetailsDiscription;
    this.tvOffersDetailsTitle = tvOffersDetailsTitle;
    this.tvOffersQuestionDiscription = tvOffersQuestionDiscription;
    this.tvOrderCategory = tvOrderCategory;
    this.tvRatingText = tvRatingText;
    this.tvSeePreviousWork = tvSeePreviousWork;
    this.tvVisit = tvVisit;
    this.tvYourRatingDetails = tvYourRatingDetails;
    this.txtAttachedPhotos = txtAttachedPhotos;
    this.txtCompanyDetails = txtCompanyDetails;
    this.txtTrans = txtTrans;
    this.valueOfferType = valueOfferType;
  }

  /**
   * Returns the root that bind received, narrowed to RelativeLayout, which is the view a caller
   * attaches to a window or parent; it is never null for a constructed instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes get no parent to
   * resolve against; callers that later add the root to a container supply layout parameters
   * themselves.
   */
  @NonNull
  public static OffersDetailsActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is added
   * with parent.addView and a null parent fails there with a NullPointerException before any
   * binding is made.
   */
  @NonNull
  public static OffersDetailsActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment always false even when the caller asks to attach. Passing the
    // parent still lets the inflater build layout parameters of the parent's type for the root,
    // and the root stays the returned view, so bind receives the RelativeLayout rather than the
    // parent container.
    View root = inflater.inflate(R.layout.offers_details_activity_new, parent, false);
    // Attachment is done by hand after inflation, so the root joins the parent before its children
    // are looked up. If bind then throws for a missing view, the root has already been added to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so the same missing-view checks run no matter how the tree was
    // created.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this screen's layout and must be a RelativeLayout.
   * If a required view is absent, bind throws a NullPointerException. If the root is some other
   * type, the cast fails with a ClassCastException, but only after every lookup up to main_layout
   * has succeeded, because the first cast comes after those lookups.
   */
  @NonNull
  public static OffersDetailsActivityNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // The labeled block exists only so that a failed lookup can jump past the return statement
    // straight to the error path below. The sole way to leave the block without returning is a
    // break, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in a fixed order and the first null ends the search. For example, if both
      // comment_box and tv_visit are absent, only comment_box appears in the exception message,
      // because the break happens before tv_visit is ever searched for.
      id = R.id.answer_btn;
      CustomCardButton answerBtn = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView; it is treated the same
      // as every other absent id and sends control to the error path with id still set to this
      // view's identifier.
      if (answerBtn == null) {
        break missingId;
      }

      id = R.id.btnFeatured;
      CustomTextView btnFeatured = ViewBindings.findChildViewById(rootView, id);
      if (btnFeatured == null) {
        break missingId;
      }

      id = R.id.call_us_layout;
      LinearLayout callUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (callUsLayout == null) {
        break missingId;
      }

      id = R.id.card_rating_layout;
      CardView cardRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardRatingLayout == null) {
        break missingId;
      }

      id = R.id.comment_box;
      CustomCardButton commentBox = ViewBindings.findChildViewById(rootView, id);
      if (commentBox == null) {
        break missingId;
      }

      id = R.id.contacted_text;
      CustomTextView contactedText = ViewBindings.findChildViewById(rootView, id);
      if (contactedText == null) {
        break missingId;
      }

      id = R.id.iv_offers_details_user;
      ImageView ivOffersDetailsUser = ViewBindings.findChildViewById(rootView, id);
      if (ivOffersDetailsUser == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.ivQuestionOffer;
      ImageView ivQuestionOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionOffer == null) {
        break missingId;
      }

      id = R.id.iv_value_emoji;
      ImageView ivValueEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivValueEmoji == null) {
        break missingId;
      }

      id = R.id.layBadge;
      LinearLayout layBadge = ViewBindings.findChildViewById(rootView, id);
      if (layBadge == null) {
        break missingId;
      }

      id = R.id.layCompanyRatings;
      LinearLayout layCompanyRatings = ViewBindings.findChildViewById(rootView, id);
      if (layCompanyRatings == null) {
        break missingId;
      }

      id = R.id.layDescription;
      RelativeLayout layDescription = ViewBindings.findChildViewById(rootView, id);
      if (layDescription == null) {
        break missingId;
      }

      id = R.id.layIsVisit;
      RelativeLayout layIsVisit = ViewBindings.findChildViewById(rootView, id);
      if (layIsVisit == null) {
        break missingId;
      }

      id = R.id.layPreviousWork;
      LinearLayout layPreviousWork = ViewBindings.findChildViewById(rootView, id);
      if (layPreviousWork == null) {
        break missingId;
      }

      id = R.id.layQuestion;
      RelativeLayout layQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layQuestion == null) {
        break missingId;
      }

      id = R.id.layoutCompanyLogo;
      CardView layoutCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyLogo == null) {
        break missingId;
      }

      id = R.id.lbl_order_detals;
      CustomTextView lblOrderDetals = ViewBindings.findChildViewById(rootView, id);
      if (lblOrderDetals == null) {
        break missingId;
      }

      id = R.id.ll_accept_visiting;
      CustomCardButton llAcceptVisiting = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptVisiting == null) {
        break missingId;
      }

      id = R.id.ll_offers_details_accept_offer;
      CustomCardButton llOffersDetailsAcceptOffer = ViewBindings.findChildViewById(rootView, id);
      if (llOffersDetailsAcceptOffer == null) {
        break missingId;
      }

      id = R.id.ll_offers_details_header;
      LinearLayout llOffersDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (llOffersDetailsHeader == null) {
        break missingId;
      }

      id = R.id.ll_offers_details_rate_service;
      CustomCardButton llOffersDetailsRateService = ViewBindings.findChildViewById(rootView, id);
      if (llOffersDetailsRateService == null) {
        break missingId;
      }

      id = R.id.ll_offers_details_reports;
      RelativeLayout llOffersDetailsReports = ViewBindings.findChildViewById(rootView, id);
      if (llOffersDetailsReports == null) {
        break missingId;
      }

      id = R.id.ll_offers_details_set_as_completed;
      CustomCardButton llOffersDetailsSetAsCompleted = ViewBindings.findChildViewById(rootView, id);
      if (llOffersDetailsSetAsCompleted == null) {
        break missingId;
      }

      id = R.id.ll_offers_details_three_bottom_offer;
      LinearLayout llOffersDetailsThreeBottomOffer = ViewBindings.findChildViewById(rootView, id);
      if (llOffersDetailsThreeBottomOffer == null) {
        break missingId;
      }

      id = R.id.ll_offers_details_view_details;
      CardView llOffersDetailsViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (llOffersDetailsViewDetails == null) {
        break missingId;
      }

      id = R.id.ll_order_details;
      RelativeLayout llOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetails == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups, and this local is later passed into
      // the constructor position for mainLayout. A root that is not a RelativeLayout throws a
      // ClassCastException at this line instead of the missing-view exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // This lookup feeds the constructor parameter after the root, so its result ends up in the
      // field mainLayout1 and not in mainLayout.
      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainview;
      NestedScrollView mainview = ViewBindings.findChildViewById(rootView, id);
      if (mainview == null) {
        break missingId;
      }

      id = R.id.offer_info;
      LinearLayout offerInfo = ViewBindings.findChildViewById(rootView, id);
      if (offerInfo == null) {
        break missingId;
      }

      id = R.id.pbCompanyLogo;
      ProgressBar pbCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (pbCompanyLogo == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_selected;
      CustomTextView phoneSelected = ViewBindings.findChildViewById(rootView, id);
      if (phoneSelected == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.rating_bar_offers_details_row;
      RatingBar ratingBarOffersDetailsRow = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarOffersDetailsRow == null) {
        break missingId;
      }

      id = R.id.recBadge;
      RecyclerView recBadge = ViewBindings.findChildViewById(rootView, id);
      if (recBadge == null) {
        break missingId;
      }

      id = R.id.recPreviousWork;
      RecyclerView recPreviousWork = ViewBindings.findChildViewById(rootView, id);
      if (recPreviousWork == null) {
        break missingId;
      }

      id = R.id.rec_view_images_order;
      RecyclerView recViewImagesOrder = ViewBindings.findChildViewById(rootView, id);
      if (recViewImagesOrder == null) {
        break missingId;
      }

      id = R.id.recycleview_other_info;
      RecyclerView recycleviewOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewOtherInfo == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View, because the included layout's own binding class
      // decides what type its root must be, and the null check here still reports a missing
      // toolbar under this layout's id.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Converts the found view into the included layout's binding. Any checks on the toolbar's
      // inner views happen inside that class's bind, not in this method, so a failure there would
      // not use this method's missing-view message.
      ToolbarWithBackButtonNewBinding binding_toolbar = ToolbarWithBackButtonNewBinding.bind(toolbar);

      id = R.id.tv_company_type;
      CustomTextView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_offer_details_complete_req;
      CustomTextView tvOfferDetailsCompleteReq = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDetailsCompleteReq == null) {
        break missingId;
      }

      id = R.id.tv_offer_details_complete_req_count;
      CustomTextView tvOfferDetailsCompleteReqCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDetailsCompleteReqCount == null) {
        break missingId;
      }

      id = R.id.tv_offers_details_date;
      CustomTextView tvOffersDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersDetailsDate == null) {
        break missingId;
      }

      id = R.id.tv_offers_details_discription;
      CustomTextView tvOffersDetailsDiscription = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersDetailsDiscription == null) {
        break missingId;
      }

      id = R.id.tv_offers_details_title;
      CustomTextView tvOffersDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_offers_question_discription;
      CustomTextView tvOffersQuestionDiscription = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersQuestionDiscription == null) {
        break missingId;
      }

      id = R.id.tv_order_category;
      CustomTextView tvOrderCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCategory == null) {
        break missingId;
      }

      id = R.id.tv_rating_text;
      CustomTextView tvRatingText = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingText == null) {
        break missingId;
      }

      id = R.id.tvSeePreviousWork;
      CustomTextView tvSeePreviousWork = ViewBindings.findChildViewById(rootView, id);
      if (tvSeePreviousWork == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      CustomTextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      id = R.id.tv_your_rating_details;
      CustomTextView tvYourRatingDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvYourRatingDetails == null) {
        break missingId;
      }

      id = R.id.txt_attached_photos;
      CustomTextView txtAttachedPhotos = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachedPhotos == null) {
        break missingId;
      }

      id = R.id.txt_company_details;
      CustomTextView txtCompanyDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyDetails == null) {
        break missingId;
      }

      id = R.id.txtTrans;
      CustomTextView txtTrans = ViewBindings.findChildViewById(rootView, id);
      if (txtTrans == null) {
        break missingId;
      }

      id = R.id.value_offer_type;
      CustomTextView valueOfferType = ViewBindings.findChildViewById(rootView, id);
      if (valueOfferType == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view. Arguments are positional:
      // rootLayout fills the mainLayout slot and the main_layout lookup fills mainLayout1, while
      // the first argument casts rootView again for the rootView field.
      return new OffersDetailsActivityNewBinding((RelativeLayout) rootView, answerBtn, btnFeatured,
          callUsLayout, cardRatingLayout, commentBox, contactedText, ivOffersDetailsUser, ivOrder,
          ivQuestionOffer, ivValueEmoji, layBadge, layCompanyRatings, layDescription, layIsVisit,
          layPreviousWork, layQuestion, layoutCompanyLogo, lblOrderDetals, llAcceptVisiting,
          llOffersDetailsAcceptOffer, llOffersDetailsHeader, llOffersDetailsRateService,
          llOffersDetailsReports, llOffersDetailsSetAsCompleted, llOffersDetailsThreeBottomOffer,
          llOffersDetailsViewDetails, llOrderDetails, rootLayout, mainLayout, mainview, offerInfo,
          pbCompanyLogo, phoneLayout, phoneSelected, progressBar1, ratingBarOffersDetailsRow,
          recBadge, recPreviousWork, recViewImagesOrder, recycleviewOtherInfo, binding_toolbar,
          tvCompanyType, tvOfferDetailsCompleteReq, tvOfferDetailsCompleteReqCount,
          tvOffersDetailsDate, tvOffersDetailsDiscription, tvOffersDetailsTitle,
          tvOffersQuestionDiscription, tvOrderCategory, tvRatingText, tvSeePreviousWork, tvVisit,
          tvYourRatingDetails, txtAttachedPhotos, txtCompanyDetails, txtTrans, valueOfferType);
    }
    // id still holds the identifier of the lookup that failed, because each step assigns id before
    // searching. getResourceName turns it into the package:type/entry form, so a missing
    // answer_btn yields text ending in id/answer_btn, which a maintainer can match to the layout
    // file.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning a partly filled binding, so callers never
    // receive an object with a null field. Callers that must tolerate a layout without one of
    // these views have to catch this exception or avoid calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
