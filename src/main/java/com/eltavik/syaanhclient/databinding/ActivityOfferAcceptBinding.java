/*
 * Wraps the activity_offer_accept layout so callers get typed, named handles to its views instead
 * of looking them up by id. Either inflate method builds the layout and hands its root to bind,
 * which finds each required child once and passes them all to the private constructor, so every
 * binding holds resolved views. The fields are final and set only there, so a binding stays tied
 * to the single view tree it was built from. If a required child is absent, bind throws instead of
 * returning a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class ActivityOfferAcceptBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot; bind also stores this same object in
     * mainLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTextView btnSelectImage;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivUser;

    @NonNull
    public final CustomCardButton layoutAskAgent;

    @NonNull
    public final RelativeLayout layoutCall;

    @NonNull
    public final CardView layoutCompanyLogo;

    /**
     * Not looked up by id: bind casts the root itself into this field, so it is always the same
     * object as getRoot().
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final LinearLayout offerInfo;

    @NonNull
    public final ProgressBar pbCompanyLogo;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RatingBar ratingBarOffersDetailsRow;

    @NonNull
    public final RecyclerView recycleviewOtherInfo;

    /**
     * The only field bind does not require; it is null when the layout holds no rel_info view, so
     * callers must check it before use.
     */
    @Nullable
    public final RelativeLayout relInfo;

    @NonNull
    public final RelativeLayout relOrderDone;

    @NonNull
    public final CustomTextView tvOffersName;

    @NonNull
    public final CustomTextView tvRateCount;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after every
     * required view has been found.
     */
    private ActivityOfferAcceptBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomTextView btnSelectImage, @NonNull ImageView ivBackground,
            @NonNull ImageView ivUser, @NonNull CustomCardButton layoutAskAgent,
            @NonNull RelativeLayout layoutCall, @NonNull CardView layoutCompanyLogo,
            @NonNull RelativeLayout mainLayout, @NonNull LinearLayout offerInfo,
            @NonNull ProgressBar pbCompanyLogo, @NonNull ProgressBar progressbar,
            @NonNull RatingBar ratingBarOffersDetailsRow, @NonNull RecyclerView recycleviewOtherInfo,
            @Nullable RelativeLayout relInfo, @NonNull RelativeLayout relOrderDone,
            @NonNull CustomTextView tvOffersName, @NonNull CustomTextView tvRateCount) {
        this.rootView = rootView;
        this.btnSelectImage = btnSelectImage;
        this.ivBackground = ivBackground;
        this.ivUser = ivUser;
        this.layoutAskAgent = layoutAskAgent;
        this.layoutCall = layoutCall;
        this.layoutCompanyLogo = layoutCompanyLogo;
        this.mainLayout = mainLayout;
        this.offerInfo = offerInfo;
        this.pbCompanyLogo = pbCompanyLogo;
        this.progressbar = progressbar;
        this.ratingBarOffersDetailsRow = ratingBarOffersDetailsRow;
        this.recycleviewOtherInfo = recycleviewOtherInfo;
        this.relInfo = relInfo;
        this.relOrderDone = relOrderDone;
        this.tvOffersName = tvOffersName;
        this.tvRateCount = tvRateCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached binding with no parent, the usual choice for
     * setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityOfferAcceptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOfferAcceptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed here even when attaching, because LayoutInflater returns the parent
        // rather than the inflated view when asked to attach, and bind needs the inflated root;
        // the parent is still used to work out the root's layout params.
        View root = inflater.inflate(R.layout.activity_offer_accept, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation so the root, not the parent, reaches bind
            // below.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOfferAcceptBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id, reported below.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code after it; the
        // label and the String of the same name below live in separate Java namespaces, so they do
        // not clash.
        missingId: {
            // Lookups run in a fixed order and id is set before each one, so when one fails, id
            // still names the view that was not found.
            id = R.id.btn_select_image;
            CustomTextView btnSelectImage = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectImage == null) {
                break missingId;
            }

            id = R.id.iv_background;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_user;
            ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
            if (ivUser == null) {
                break missingId;
            }

            id = R.id.layout_ask_agent;
            CustomCardButton layoutAskAgent = ViewBindings.findChildViewById(rootView, id);
            if (layoutAskAgent == null) {
                break missingId;
            }

            id = R.id.layout_call;
            RelativeLayout layoutCall = ViewBindings.findChildViewById(rootView, id);
            if (layoutCall == null) {
                break missingId;
            }

            id = R.id.layoutCompanyLogo;
            CardView layoutCompanyLogo = ViewBindings.findChildViewById(rootView, id);
            if (layoutCompanyLogo == null) {
                break missingId;
            }

            // No lookup here, so id is left unchanged; a root that is not a RelativeLayout fails
            // with a ClassCastException rather than the missing-view error.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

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

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.rating_bar_offers_details_row;
            RatingBar ratingBarOffersDetailsRow = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarOffersDetailsRow == null) {
                break missingId;
            }

            id = R.id.recycleview_other_info;
            RecyclerView recycleviewOtherInfo = ViewBindings.findChildViewById(rootView, id);
            if (recycleviewOtherInfo == null) {
                break missingId;
            }

            // Optional: not present in every layout variant.
            RelativeLayout relInfo = ViewBindings.findChildViewById(rootView, R.id.rel_info);

            // id is set again here because the optional lookup above never stored its id, so a
            // failure here reports rel_order_done.
            id = R.id.rel_order_done;
            RelativeLayout relOrderDone = ViewBindings.findChildViewById(rootView, id);
            if (relOrderDone == null) {
                break missingId;
            }

            id = R.id.tv_offers_name;
            CustomTextView tvOffersName = ViewBindings.findChildViewById(rootView, id);
            if (tvOffersName == null) {
                break missingId;
            }

            id = R.id.tv_rate_count;
            CustomTextView tvRateCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRateCount == null) {
                break missingId;
            }

            // Reached only when every required lookup returned a view; relInfo may still be null
            // at this point.
            return new ActivityOfferAcceptBinding((RelativeLayout) rootView, btnSelectImage,
                    ivBackground, ivUser, layoutAskAgent, layoutCall, layoutCompanyLogo, mainLayout,
                    offerInfo, pbCompanyLogo, progressbar, ratingBarOffersDetailsRow,
                    recycleviewOtherInfo, relInfo, relOrderDone, tvOffersName, tvRateCount);
        }
        // Reached only through a break, with id holding the first absent view's id. For example,
        // if btn_select_image and iv_background are found but iv_user is not, id equals
        // R.id.iv_user and the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
