/*
 * Binds the views of the layout_trasparent_layer layout to typed final fields, so callers reach
 * each child without their own findViewById calls. Callers either inflate the layout through one
 * of the two inflate methods, both of which end in bind, or pass an already inflated root straight
 * to bind. bind looks up every child by id in a fixed order and treats all but two of them as
 * required. It throws with the resource name of the first required id it cannot find. Once built,
 * the object only hands back the references it was given, and getRoot returns the same
 * RelativeLayout that bind received.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;

/**
 * Instances are fixed holders: every field is final and set once by the private constructor. A
 * binding therefore never tracks views added, removed or replaced in the hierarchy after bind ran.
 */
public final class LayoutTrasparentLayerBinding implements ViewBinding {

    /**
     * Holds the root passed to bind, typed as RelativeLayout. bind casts the root before
     * constructing, so a root of another type that still has every required child ends in
     * ClassCastException instead of an instance.
     */
    private final RelativeLayout rootView;

    /**
     * Each public field below is non-null after bind except dertailsTxt and ivCheck. For every
     * other lookup, bind stops with an exception as soon as a result is null.
     */
    public final TextView acceptOfferTxt;

    public final TextView answerBtn;

    public final TextView commentText;

    public final TextView commentTextCount;

    public final LinearLayout costLayout;

    public final TextView costTxt;

    public final LinearLayout costtimeLayout;

    public final LinearLayout costtimeLayout1;

    public final TextView datetimeText;

    /**
     * May be null: bind looks this id up without a null check, so callers must test it before
     * every use.
     */
    public final TextView dertailsTxt;

    public final TextView favoriteText;

    /**
     * Declared as AppCompatImageView, so the view under iconMsg must be that class or a subclass.
     * The assignment in bind casts the generic lookup result and throws ClassCastException
     * otherwise.
     */
    public final AppCompatImageView iconMsg;

    public final ImageView img1;

    public final ImageView img2;

    public final ImageView img3;

    public final ImageView img4;

    public final AppCompatImageView imgFavorite;

    public final ImageView ivArrowOne;

    /**
     * Like dertailsTxt, this can be null when the layout has no ivCheck child, so it needs a null
     * test before use.
     */
    public final ImageView ivCheck;

    public final LinearLayout layArrows;

    public final RelativeLayout layCost;

    public final RelativeLayout layImage1;

    public final RelativeLayout layImage2;

    public final RelativeLayout layImage3;

    public final RelativeLayout layImage4;

    public final LinearLayout layImageLayer;

    public final RelativeLayout layInfo;

    public final RelativeLayout layInformation;

    public final RelativeLayout layIsVisit;

    public final RelativeLayout layMessage;

    public final LinearLayout layQuestion;

    public final RelativeLayout layTop;

    public final LinearLayout layoutEsitmateTime;

    /**
     * Holds the same object as rootView, because bind assigns the root itself here instead of
     * searching the children. Changes made through either field affect one and the same view.
     */
    public final RelativeLayout layoutShowcase;

    public final LinearLayout layoutVisitCost;

    public final LinearLayout layoutWarrantyTime;

    public final LinearLayout linTwoCirclerView;

    public final TextView lineBottom1;

    public final TextView lineBottom2;

    public final RelativeLayout mImageRelative;

    public final ProgressBar mechImagePb;

    public final TextView mechanicalText;

    /**
     * Declared as plain View, so any view class under michanical_image satisfies the lookup.
     * Callers that need a subtype must cast it themselves.
     */
    public final View michanicalImage;

    public final TextView offerDesc;

    public final ProgressBar progress1;

    public final ProgressBar progress2;

    public final ProgressBar progress3;

    public final ProgressBar progress4;

    public final RatingBar rattingBar;

    public final RelativeLayout relShowCase1;

    public final RelativeLayout rlRequestedListCancelled;

    public final RelativeLayout rlRequestedListChatComment;

    public final RelativeLayout rlRequestedListCompleted;

    public final ImageView statusImg;

    public final TextView timeTxt;

    public final LinearLayout timelayout;

    /**
     * Also a plain View, so only its presence is checked, never its class.
     */
    public final View topDivider;

    public final TextView tvCompanyType;

    public final TextView tvOffersQuestionDiscription;

    public final TextView txtOk;

    public final TextView txtRemainingImageCount;

    public final TextView txtShadow;

    public final TextView txtTotalCost;

    public final TextView visitCostTxt;

    public final TextView warrantyTxt;

    /**
     * Private, so bind is the only way to build an instance, which means the required arguments
     * have already been checked for null. The parameters are positional and many share a type, so
     * the argument order at the call in bind must match this list exactly. Swapping two TextView
     * arguments would still compile but would bind the wrong views.
     */
    private LayoutTrasparentLayerBinding(RelativeLayout rootView, TextView acceptOfferTxt,
                                         TextView answerBtn, TextView commentText, TextView commentTextCount,
                                         LinearLayout costLayout, TextView costTxt, LinearLayout costtimeLayout,
                                         LinearLayout costtimeLayout1, TextView datetimeText, TextView dertailsTxt,
                                         TextView favoriteText, AppCompatImageView iconMsg, ImageView img1, ImageView img2,
                                         ImageView img3, ImageView img4, AppCompatImageView imgFavorite, ImageView ivArrowOne,
                                         ImageView ivCheck, LinearLayout layArrows, RelativeLayout layCost,
                                         RelativeLayout layImage1, RelativeLayout layImage2, RelativeLayout layImage3,
                                         RelativeLayout layImage4, LinearLayout layImageLayer, RelativeLayout layInfo,
                                         RelativeLayout layInformation, RelativeLayout layIsVisit, RelativeLayout layMessage,
                                         LinearLayout layQuestion, RelativeLayout layTop, LinearLayout layoutEsitmateTime,
                                         RelativeLayout layoutShowcase, LinearLayout layoutVisitCost, LinearLayout layoutWarrantyTime,
                                         LinearLayout linTwoCirclerView, TextView lineBottom1, TextView lineBottom2,
                                         RelativeLayout mImageRelative, ProgressBar mechImagePb, TextView mechanicalText,
                                         View michanicalImage, TextView offerDesc, ProgressBar progress1, ProgressBar progress2,
                                         ProgressBar progress3, ProgressBar progress4, RatingBar rattingBar, RelativeLayout relShowCase1,
                                         RelativeLayout rlRequestedListCancelled, RelativeLayout rlRequestedListChatComment,
                                         RelativeLayout rlRequestedListCompleted, ImageView statusImg, TextView timeTxt,
                                         LinearLayout timelayout, View topDivider, TextView tvCompanyType,
                                         TextView tvOffersQuestionDiscription, TextView txtOk, TextView txtRemainingImageCount,
                                         TextView txtShadow, TextView txtTotalCost, TextView visitCostTxt,
                                         TextView warrantyTxt) {
        // The assignments copy references only; no view is looked up, checked or modified here.
        this.rootView = rootView;
        this.acceptOfferTxt = acceptOfferTxt;
        this.answerBtn = answerBtn;
        this.commentText = commentText;
        this.commentTextCount = commentTextCount;
        this.costLayout = costLayout;
        this.costTxt = costTxt;
        this.costtimeLayout = costtimeLayout;
        this.costtimeLayout1 = costtimeLayout1;
        this.datetimeText = datetimeText;
        this.dertailsTxt = dertailsTxt;
        this.favoriteText = favoriteText;
        this.iconMsg = iconMsg;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.imgFavorite = imgFavorite;
        this.ivArrowOne = ivArrowOne;
        this.ivCheck = ivCheck;
        this.layArrows = layArrows;
        this.layCost = layCost;
        this.layImage1 = layImage1;
        this.layImage2 = layImage2;
        this.layImage3 = layImage3;
        this.layImage4 = layImage4;
        this.layImageLayer = layImageLayer;
        this.layInfo = layInfo;
        this.layInformation = layInformation;
        this.layIsVisit = layIsVisit;
        this.layMessage = layMessage;
        this.layQuestion = layQuestion;
        this.layTop = layTop;
        this.layoutEsitmateTime = layoutEsitmateTime;
        this.layoutShowcase = layoutShowcase;
        this.layoutVisitCost = layoutVisitCost;
        this.layoutWarrantyTime = layoutWarrantyTime;
        this.linTwoCirclerView = linTwoCirclerView;
        this.lineBottom1 = lineBottom1;
        this.lineBottom2 = lineBottom2;
        this.mImageRelative = mImageRelative;
        this.mechImagePb = mechImagePb;
        this.mechanicalText = mechanicalText;
        this.michanicalImage = michanicalImage;
        this.offerDesc = offerDesc;
        this.progress1 = progress1;
        this.progress2 = progress2;
        this.progress3 = progress3;
        this.progress4 = progress4;
        this.rattingBar = rattingBar;
        this.relShowCase1 = relShowCase1;
        this.rlRequestedListCancelled = rlRequestedListCancelled;
        this.rlRequestedListChatComment = rlRequestedListChatComment;
        this.rlRequestedListCompleted = rlRequestedListCompleted;
        this.statusImg = statusImg;
        this.timeTxt = timeTxt;
        this.timelayout = timelayout;
        this.topDivider = topDivider;
        this.tvCompanyType = tvCompanyType;
        this.tvOffersQuestionDiscription = tvOffersQuestionDiscription;
        this.txtOk = txtOk;
        this.txtRemainingImageCount = txtRemainingImageCount;
        this.txtShadow = txtShadow;
        this.txtTotalCost = txtTotalCost;
        this.visitCostTxt = visitCostTxt;
        // After this last assignment every field is fixed for the life of the binding, and nothing
        // in the class writes to a field again.
        this.warrantyTxt = warrantyTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root given to bind, unchanged. For a binding made by inflate, this is the
        // freshly inflated view, which has a parent only when attachToParent was true.
        return rootView;
    }

    @NonNull
    public static LayoutTrasparentLayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the layout_ attributes on the XML root are
        // not turned into LayoutParams. A container that later adds the root supplies its own
        // default params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTrasparentLayerBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachment, so the inflater returns the layout's own root rather
        // than parent. When parent is non-null, it still lets the inflater build LayoutParams of
        // the parent's kind for that root.
        View root = inflater.inflate(R.layout.layout_trasparent_layer, parent, false);
        // Attaching by hand after inflation keeps root pointing at the inflated view. With
        // attachToParent true and parent null, the addView call throws NullPointerException, so a
        // parent is required whenever attachment is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so an inflated layout missing a required child fails the
        // same way as a root supplied directly to bind.
        return bind(root);
    }

    /**
     * Accepts any already inflated root, as long as it is a RelativeLayout that holds every
     * required child with the declared class.
     */
    @NonNull
    public static LayoutTrasparentLayerBinding bind(@NonNull View rootView) {
        // Required views end the lookup at the first missing one; dertails_txt and ivCheck are optional.
        int id;
        // The labeled block lets each failed lookup jump straight to the exception code after the
        // block. The return at its end is the only way out without an exception. The label and the
        // later local String share a name, which Java allows because labels have their own
        // namespace.
        missingId: {
            // id is assigned before each required lookup, so at a break it still holds the id that
            // returned null. The exception message depends on this ordering.
            id = R.id.accept_offer_txt;
            // findChildViewById searches below the root rather than the root itself. The generic
            // result is cast to the declared type at this assignment, so a view of the wrong class
            // throws ClassCastException instead of giving null.
            TextView acceptOfferTxt = ViewBindings.findChildViewById(rootView, id);
            if (acceptOfferTxt == null) {
                break missingId;
            }

            // Lookups run in this fixed sequence, so when several required views are missing, only
            // the first one in this order is ever reported.
            id = R.id.answer_btn;
            TextView answerBtn = ViewBindings.findChildViewById(rootView, id);
            if (answerBtn == null) {
                break missingId;
            }

            id = R.id.comment_text;
            TextView commentText = ViewBindings.findChildViewById(rootView, id);
            if (commentText == null) {
                break missingId;
            }

            id = R.id.comment_text_count;
            TextView commentTextCount = ViewBindings.findChildViewById(rootView, id);
            if (commentTextCount == null) {
                break missingId;
            }

            // Layout containers are bound as their concrete classes too, so a cost_layout that is
            // some other ViewGroup fails with ClassCastException, not with the missing-view
            // exception.
            id = R.id.cost_layout;
            LinearLayout costLayout = ViewBindings.findChildViewById(rootView, id);
            if (costLayout == null) {
                break missingId;
            }

            id = R.id.cost_txt;
            TextView costTxt = ViewBindings.findChildViewById(rootView, id);
            if (costTxt == null) {
                break missingId;
            }

            id = R.id.costtime_layout;
            LinearLayout costtimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (costtimeLayout == null) {
                break missingId;
            }

            id = R.id.costtime_layout1;
            LinearLayout costtimeLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (costtimeLayout1 == null) {
                break missingId;
            }

            id = R.id.datetime_text;
            TextView datetimeText = ViewBindings.findChildViewById(rootView, id);
            if (datetimeText == null) {
                break missingId;
            }

            // Neither an id assignment nor a null check happens here. A missing dertails_txt
            // leaves id at R.id.datetime_text and the local null, and it can never trigger the
            // exception.
            TextView dertailsTxt = ViewBindings.findChildViewById(rootView, R.id.dertails_txt);

            id = R.id.favorite_text;
            TextView favoriteText = ViewBindings.findChildViewById(rootView, id);
            if (favoriteText == null) {
                break missingId;
            }

            id = R.id.iconMsg;
            AppCompatImageView iconMsg = ViewBindings.findChildViewById(rootView, id);
            if (iconMsg == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            // Example: a root missing img2 passes every lookup through img1, then img2 returns
            // null. id equals R.id.img2 at the break, so the message names img2, and later lookups
            // such as img3 never run.
            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            ImageView img3 = ViewBindings.findChildViewById(rootView, id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.img4;
            ImageView img4 = ViewBindings.findChildViewById(rootView, id);
            if (img4 == null) {
                break missingId;
            }

            id = R.id.imgFavorite;
            AppCompatImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
            if (imgFavorite == null) {
                break missingId;
            }

            id = R.id.ivArrowOne;
            ImageView ivArrowOne = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowOne == null) {
                break missingId;
            }

            // As with dertailsTxt, a null result is passed on unchanged. id keeps R.id.ivArrowOne,
            // which is harmless because the next required lookup resets id before it can be
            // reported.
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, R.id.ivCheck);

            id = R.id.layArrows;
            LinearLayout layArrows = ViewBindings.findChildViewById(rootView, id);
            if (layArrows == null) {
                break missingId;
            }

            id = R.id.layCost;
            RelativeLayout layCost = ViewBindings.findChildViewById(rootView, id);
            if (layCost == null) {
                break missingId;
            }

            id = R.id.layImage1;
            RelativeLayout layImage1 = ViewBindings.findChildViewById(rootView, id);
            if (layImage1 == null) {
                break missingId;
            }

            id = R.id.layImage2;
            RelativeLayout layImage2 = ViewBindings.findChildViewById(rootView, id);
            if (layImage2 == null) {
                break missingId;
            }

            id = R.id.layImage3;
            RelativeLayout layImage3 = ViewBindings.findChildViewById(rootView, id);
            if (layImage3 == null) {
                break missingId;
            }

            id = R.id.layImage4;
            RelativeLayout layImage4 = ViewBindings.findChildViewById(rootView, id);
            if (layImage4 == null) {
                break missingId;
            }

            id = R.id.layImageLayer;
            LinearLayout layImageLayer = ViewBindings.findChildViewById(rootView, id);
            if (layImageLayer == null) {
                break missingId;
            }

            id = R.id.layInfo;
            RelativeLayout layInfo = ViewBindings.findChildViewById(rootView, id);
            if (layInfo == null) {
                break missingId;
            }

            id = R.id.layInformation;
            RelativeLayout layInformation = ViewBindings.findChildViewById(rootView, id);
            if (layInformation == null) {
                break missingId;
            }

            id = R.id.layIsVisit;
            RelativeLayout layIsVisit = ViewBindings.findChildViewById(rootView, id);
            if (layIsVisit == null) {
                break missingId;
            }

            id = R.id.layMessage;
            RelativeLayout layMessage = ViewBindings.findChildViewById(rootView, id);
            if (layMessage == null) {
                break missingId;
            }

            id = R.id.layQuestion;
            LinearLayout layQuestion = ViewBindings.findChildViewById(rootView, id);
            if (layQuestion == null) {
                break missingId;
            }

            id = R.id.layTop;
            RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
            if (layTop == null) {
                break missingId;
            }

            id = R.id.layout_esitmate_time;
            LinearLayout layoutEsitmateTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutEsitmateTime == null) {
                break missingId;
            }

            // The root itself fills layoutShowcase, so it is cast here rather than searched for
            // among the children. This cast throws ClassCastException for a root that is not a
            // RelativeLayout, but only after every earlier required lookup has succeeded.
            RelativeLayout layoutShowcase = (RelativeLayout) rootView;

            // The lookups resume after the root cast, so a root of the wrong type fails before
            // this point even if the later children exist.
            id = R.id.layout_visit_cost;
            LinearLayout layoutVisitCost = ViewBindings.findChildViewById(rootView, id);
            if (layoutVisitCost == null) {
                break missingId;
            }

            id = R.id.layout_warranty_time;
            LinearLayout layoutWarrantyTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutWarrantyTime == null) {
                break missingId;
            }

            id = R.id.linTwoCirclerView;
            LinearLayout linTwoCirclerView = ViewBindings.findChildViewById(rootView, id);
            if (linTwoCirclerView == null) {
                break missingId;
            }

            id = R.id.lineBottom1;
            TextView lineBottom1 = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom1 == null) {
                break missingId;
            }

            id = R.id.lineBottom2;
            TextView lineBottom2 = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom2 == null) {
                break missingId;
            }

            id = R.id.mImage_relative;
            RelativeLayout mImageRelative = ViewBindings.findChildViewById(rootView, id);
            if (mImageRelative == null) {
                break missingId;
            }

            id = R.id.mech_image_pb;
            ProgressBar mechImagePb = ViewBindings.findChildViewById(rootView, id);
            if (mechImagePb == null) {
                break missingId;
            }

            id = R.id.mechanical_text;
            TextView mechanicalText = ViewBindings.findChildViewById(rootView, id);
            if (mechanicalText == null) {
                break missingId;
            }

            id = R.id.michanical_image;
            View michanicalImage = ViewBindings.findChildViewById(rootView, id);
            if (michanicalImage == null) {
                break missingId;
            }

            id = R.id.offer_desc;
            TextView offerDesc = ViewBindings.findChildViewById(rootView, id);
            if (offerDesc == null) {
                break missingId;
            }

            id = R.id.progress1;
            ProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
            if (progress1 == null) {
                break missingId;
            }

            id = R.id.progress2;
            ProgressBar progress2 = ViewBindings.findChildViewById(rootView, id);
            if (progress2 == null) {
                break missingId;
            }

            id = R.id.progress3;
            ProgressBar progress3 = ViewBindings.findChildViewById(rootView, id);
            if (progress3 == null) {
                break missingId;
            }

            id = R.id.progress4;
            ProgressBar progress4 = ViewBindings.findChildViewById(rootView, id);
            if (progress4 == null) {
                break missingId;
            }

            id = R.id.ratting_bar;
            RatingBar rattingBar = ViewBindings.findChildViewById(rootView, id);
            if (rattingBar == null) {
                break missingId;
            }

            id = R.id.relShowCase1;
            RelativeLayout relShowCase1 = ViewBindings.findChildViewById(rootView, id);
            if (relShowCase1 == null) {
                break missingId;
            }

            id = R.id.rl_requested_list_cancelled;
            RelativeLayout rlRequestedListCancelled = ViewBindings.findChildViewById(rootView, id);
            if (rlRequestedListCancelled == null) {
                break missingId;
            }

            id = R.id.rl_requested_list_chat_comment;
            RelativeLayout rlRequestedListChatComment = ViewBindings.findChildViewById(rootView, id);
            if (rlRequestedListChatComment == null) {
                break missingId;
            }

            id = R.id.rl_requested_list_completed;
            RelativeLayout rlRequestedListCompleted = ViewBindings.findChildViewById(rootView, id);
            if (rlRequestedListCompleted == null) {
                break missingId;
            }

            id = R.id.status_img;
            ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
            if (statusImg == null) {
                break missingId;
            }

            id = R.id.time_txt;
            TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
            if (timeTxt == null) {
                break missingId;
            }

            id = R.id.timelayout;
            LinearLayout timelayout = ViewBindings.findChildViewById(rootView, id);
            if (timelayout == null) {
                break missingId;
            }

            id = R.id.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.tv_company_type;
            TextView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyType == null) {
                break missingId;
            }

            id = R.id.tv_offers_question_discription;
            TextView tvOffersQuestionDiscription = ViewBindings.findChildViewById(rootView, id);
            if (tvOffersQuestionDiscription == null) {
                break missingId;
            }

            id = R.id.txtOk;
            TextView txtOk = ViewBindings.findChildViewById(rootView, id);
            if (txtOk == null) {
                break missingId;
            }

            id = R.id.txtRemainingImageCount;
            TextView txtRemainingImageCount = ViewBindings.findChildViewById(rootView, id);
            if (txtRemainingImageCount == null) {
                break missingId;
            }

            id = R.id.txtShadow;
            TextView txtShadow = ViewBindings.findChildViewById(rootView, id);
            if (txtShadow == null) {
                break missingId;
            }

            id = R.id.txtTotalCost;
            TextView txtTotalCost = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalCost == null) {
                break missingId;
            }

            id = R.id.visit_cost_txt;
            TextView visitCostTxt = ViewBindings.findChildViewById(rootView, id);
            if (visitCostTxt == null) {
                break missingId;
            }

            // This is the last required lookup; once it passes, control falls through to the
            // return, and the exception code below the block does not run for this call.
            id = R.id.warranty_txt;
            TextView warrantyTxt = ViewBindings.findChildViewById(rootView, id);
            if (warrantyTxt == null) {
                break missingId;
            }

            // Reached only when every required lookup returned non-null. The root is cast again
            // for the rootView argument; the cast for layoutShowcase has already proven it a
            // RelativeLayout.
            return new LayoutTrasparentLayerBinding((RelativeLayout) rootView, acceptOfferTxt,
                    answerBtn, commentText, commentTextCount, costLayout, costTxt, costtimeLayout,
                    costtimeLayout1, datetimeText, dertailsTxt, favoriteText, iconMsg, img1, img2,
                    img3, img4, imgFavorite, ivArrowOne, ivCheck, layArrows, layCost, layImage1,
                    layImage2, layImage3, layImage4, layImageLayer, layInfo, layInformation,
                    layIsVisit, layMessage, layQuestion, layTop, layoutEsitmateTime, layoutShowcase,
                    layoutVisitCost, layoutWarrantyTime, linTwoCirclerView, lineBottom1, lineBottom2,
                    mImageRelative, mechImagePb, mechanicalText, michanicalImage, offerDesc,
                    progress1, progress2, progress3, progress4, rattingBar, relShowCase1,
                    rlRequestedListCancelled, rlRequestedListChatComment, rlRequestedListCompleted,
                    statusImg, timeTxt, timelayout, topDivider, tvCompanyType,
                    tvOffersQuestionDiscription, txtOk, txtRemainingImageCount, txtShadow,
                    txtTotalCost, visitCostTxt, warrantyTxt);
        }
        // Turns the numeric id held in id into its resource name, in the package:type/entry form,
        // so the message shows an entry such as id/img2 rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals the missing view. Callers that catch it learn only the
        // first absent required id, never a full list of what is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
