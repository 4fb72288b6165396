/*
 * Binds the views of the activity_chat_layout resource to typed, final fields so that callers do
 * not need their own findViewById calls. A caller gets an instance in one of two ways. inflate
 * builds the view tree from the layout and hands it to bind, and bind alone works on a tree that
 * already exists. bind looks up each required child in a fixed order, wraps the included toolbar
 * in its library binding, and throws at the first lookup that fails, so a returned instance never
 * holds a missing view. The root view itself also fills mainLayout.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardMyOrderButton;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.databinding.ToolbarWithBackButtonNewBinding;

public final class ActivityChatLayoutBinding implements ViewBinding {
    /**
     * The root of the bound tree, returned by getRoot. bind also stores this same object in
     * mainLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final CustomEditText edComment;

    @NonNull
    public final ImageView imgGallary;

    @NonNull
    public final ImageView ivSendComment;

    @NonNull
    public final CardView layoutImage;

    @NonNull
    public final LinearLayout layoutOrderNumber;

    @NonNull
    public final LinearLayout layoutOrderNumber1;

    @NonNull
    public final LinearLayout layoutSubcategory;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Not found by id. bind casts the root view into this field, so it is the same object as
     * rootView rather than a descendant of it.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final RelativeLayout orderDetailsLayout;

    @NonNull
    public final CustomTextView orderNumber;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final RelativeLayout requestImageLayout;

    @NonNull
    public final ImageView requestImg;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final CustomCardMyOrderButton seeOffersTxtComment;

    @NonNull
    public final CustomTextView serviceRequested;

    /**
     * Holds the nested binding for the included toolbar, not the toolbar View. bind builds it from
     * the view found under R.id.toolbar.
     */
    @NonNull
    public final ToolbarWithBackButtonNewBinding toolbar;

    @NonNull
    public final CustomTextView txtSubcategory;

    /**
     * Only stores its arguments and does no checks of its own. It relies on bind having rejected
     * every null first.
     */
    private ActivityChatLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomLayout,
            @NonNull RecyclerView commentList, @NonNull CustomEditText edComment,
            @NonNull ImageView imgGallary, @NonNull ImageView ivSendComment,
            @NonNull CardView layoutImage, @NonNull LinearLayout layoutOrderNumber,
            @NonNull LinearLayout layoutOrderNumber1, @NonNull LinearLayout layoutSubcategory,
            @NonNull LinearLayout linearLayout, @NonNull RelativeLayout mainLayout,
            @NonNull RelativeLayout orderDetailsLayout, @NonNull CustomTextView orderNumber,
            @NonNull ProgressBar progressBar1, @NonNull RelativeLayout requestImageLayout,
            @NonNull ImageView requestImg, @NonNull NestedScrollView scrollview,
            @NonNull CustomCardMyOrderButton seeOffersTxtComment, @NonNull CustomTextView serviceRequested,
            @NonNull ToolbarWithBackButtonNewBinding toolbar, @NonNull CustomTextView txtSubcategory) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.commentList = commentList;
        this.edComment = edComment;
        this.imgGallary = imgGallary;
        this.ivSendComment = ivSendComment;
        this.layoutImage = layoutImage;
        this.layoutOrderNumber = layoutOrderNumber;
        this.layoutOrderNumber1 = layoutOrderNumber1;
        this.layoutSubcategory = layoutSubcategory;
        this.linearLayout = linearLayout;
        this.mainLayout = mainLayout;
        this.orderDetailsLayout = orderDetailsLayout;
        this.orderNumber = orderNumber;
        this.progressBar1 = progressBar1;
        this.requestImageLayout = requestImageLayout;
        this.requestImg = requestImg;
        this.scrollview = scrollview;
        this.seeOffersTxtComment = seeOffersTxtComment;
        this.serviceRequested = serviceRequested;
        this.toolbar = toolbar;
        this.txtSubcategory = txtSubcategory;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attaching. The XML root then gets no layout params generated from a
     * parent.
     */
    @NonNull
    public static ActivityChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and then attaches by hand, so parent is used only to build
        // the root's layout params. When attachToParent is true, parent must be non-null or the
        // addView call throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_chat_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation ends in the same checks as a direct bind call. A layout that lacks any
        // required id fails here with the same exception.
        return bind(root);
    }

    /**
     * Resolves every required descendant of rootView and returns a binding that holds them, or
     * throws NullPointerException naming the first id it could not find. rootView must be a
     * RelativeLayout, or the casts below throw ClassCastException.
     */
    @NonNull
    public static ActivityChatLayoutBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so when a lookup returns null and the labelled block
        // is left with break, id still names the view that failed. Lookups run in the order
        // written, so only the first missing view is reported.
        int id;
        missingId: {
            id = R.id.bottom_layout;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, but not rootView itself, and returns null when nothing matches. That is
            // why every lookup is followed by a null check. The generic result is cast to the
            // declared type, so a view of another class under this id throws ClassCastException.
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.commentList;
            RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
            if (commentList == null) {
                break missingId;
            }

            id = R.id.edComment;
            CustomEditText edComment = ViewBindings.findChildViewById(rootView, id);
            if (edComment == null) {
                break missingId;
            }

            id = R.id.imgGallary;
            ImageView imgGallary = ViewBindings.findChildViewById(rootView, id);
            if (imgGallary == null) {
                break missingId;
            }

            id = R.id.ivSendComment;
            ImageView ivSendComment = ViewBindings.findChildViewById(rootView, id);
            if (ivSendComment == null) {
                break missingId;
            }

            id = R.id.layoutImage;
            CardView layoutImage = ViewBindings.findChildViewById(rootView, id);
            if (layoutImage == null) {
                break missingId;
            }

            id = R.id.layout_order_number;
            LinearLayout layoutOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrderNumber == null) {
                break missingId;
            }

            id = R.id.layout_order_number1;
            LinearLayout layoutOrderNumber1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrderNumber1 == null) {
                break missingId;
            }

            id = R.id.layout_subcategory;
            LinearLayout layoutSubcategory = ViewBindings.findChildViewById(rootView, id);
            if (layoutSubcategory == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // Taken straight from the root with no lookup, so this step cannot fail and id keeps
            // the previous value.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.order_details_layout;
            RelativeLayout orderDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsLayout == null) {
                break missingId;
            }

            id = R.id.order_number;
            CustomTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
            if (orderNumber == null) {
                break missingId;
            }

            id = R.id.progressBar1;
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.request_image_layout;
            RelativeLayout requestImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (requestImageLayout == null) {
                break missingId;
            }

            id = R.id.request_img;
            ImageView requestImg = ViewBindings.findChildViewById(rootView, id);
            if (requestImg == null) {
                break missingId;
            }

            id = R.id.scrollview;
            NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.see_offers_txt_comment;
            CustomCardMyOrderButton seeOffersTxtComment = ViewBindings.findChildViewById(rootView, id);
            if (seeOffersTxtComment == null) {
                break missingId;
            }

            id = R.id.service_requested;
            CustomTextView serviceRequested = ViewBindings.findChildViewById(rootView, id);
            if (serviceRequested == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The include is fetched as a plain View and turned into a
            // ToolbarWithBackButtonNewBinding. The constructor receives that binding, not the
            // View.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarWithBackButtonNewBinding binding_toolbar = ToolbarWithBackButtonNewBinding.bind(toolbar);

            // Checked after the toolbar has been bound. If the toolbar binding throws, this lookup
            // never runs.
            id = R.id.txt_subcategory;
            CustomTextView txtSubcategory = ViewBindings.findChildViewById(rootView, id);
            if (txtSubcategory == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast relies on rootView being a
            // RelativeLayout.
            return new ActivityChatLayoutBinding((RelativeLayout) rootView, bottomLayout, commentList,
                    edComment, imgGallary, ivSendComment, layoutImage, layoutOrderNumber, layoutOrderNumber1,
                    layoutSubcategory, linearLayout, mainLayout, orderDetailsLayout, orderNumber, progressBar1,
                    requestImageLayout, requestImg, scrollview, seeOffersTxtComment, serviceRequested,
                    binding_toolbar, txtSubcategory);
        }
        // Reached only through a break, so id holds the first missing view's id. getResourceName
        // turns that id into a package:type/entry name. For example, if edComment were absent, the
        // message would end in "id/edComment".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
