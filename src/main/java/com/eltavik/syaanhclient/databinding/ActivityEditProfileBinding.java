/*
 * Binds the activity_edit_profile layout to typed, final fields, including a CircleImageView from
 * the hdodenhof library and three CustomCardEditText inputs. inflate creates the view tree and
 * passes it to bind, while bind alone works on a tree that already exists. bind resolves each
 * required descendant in a fixed order, wraps the included toolbar in its library binding, and
 * throws NullPointerException at the first missing id. A returned instance therefore never holds a
 * missing view.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomCardEditText;
import com.dravemex.syannahlibrary.databinding.ToolbarWithNameOnlyNewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditProfileBinding implements ViewBinding {
    /**
     * The root of the bound tree, returned by getRoot. bind obtains it by casting the view it was
     * given.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomCardButton cardSaveBtn;

    /**
     * Found by id like the others. Because the lookup is generic, a view of another class under
     * this id fails with ClassCastException rather than a null.
     */
    @NonNull
    public final CircleImageView ivServiceProvider;

    @NonNull
    public final ImageView layoutTapProfileChange;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final ScrollView scroll;

    /**
     * Holds the toolbar's nested binding rather than its View. bind builds it from the view found
     * under R.id.toolbar.
     */
    @NonNull
    public final ToolbarWithNameOnlyNewBinding toolbar;

    @NonNull
    public final CustomCardEditText tvClientEmail;

    @NonNull
    public final CustomCardEditText tvClientMobile;

    @NonNull
    public final CustomCardEditText tvClientName;

    /**
     * Private and check-free, so only bind creates instances, after rejecting every null argument.
     */
    private ActivityEditProfileBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomCardButton cardSaveBtn, @NonNull CircleImageView ivServiceProvider,
            @NonNull ImageView layoutTapProfileChange, @NonNull ProgressBar progressBar1,
            @NonNull ScrollView scroll, @NonNull ToolbarWithNameOnlyNewBinding toolbar,
            @NonNull CustomCardEditText tvClientEmail, @NonNull CustomCardEditText tvClientMobile,
            @NonNull CustomCardEditText tvClientName) {
        this.rootView = rootView;
        this.cardSaveBtn = cardSaveBtn;
        this.ivServiceProvider = ivServiceProvider;
        this.layoutTapProfileChange = layoutTapProfileChange;
        this.progressBar1 = progressBar1;
        this.scroll = scroll;
        this.toolbar = toolbar;
        this.tvClientEmail = tvClientEmail;
        this.tvClientMobile = tvClientMobile;
        this.tvClientName = tvClientName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the XML root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so parent only supplies layout params, and attaching is done
        // by addView afterwards. attachToParent true with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation ends in the same checks as a direct bind call, so a layout missing a required
        // id fails here.
        return bind(root);
    }

    /**
     * Returns a binding holding every required view, or throws NullPointerException naming the
     * first id not found. rootView must be a RelativeLayout for the final cast.
     */
    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View rootView) {
        int id;
        // id is stored before each lookup so that, once a null sends control out of the block, id
        // still names the failing view. Only the first missing view in this order is reported.
        missingId: {
            id = R.id.card_save_btn;
            // findChildViewById searches the children of rootView and their descendants, but not
            // rootView itself, and returns null when nothing matches.
            CustomCardButton cardSaveBtn = ViewBindings.findChildViewById(rootView, id);
            if (cardSaveBtn == null) {
                break missingId;
            }

            id = R.id.iv_service_provider;
            CircleImageView ivServiceProvider = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceProvider == null) {
                break missingId;
            }

            id = R.id.layout_tap_profile_change;
            ImageView layoutTapProfileChange = ViewBindings.findChildViewById(rootView, id);
            if (layoutTapProfileChange == null) {
                break missingId;
            }

            id = R.id.progressBar1;
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View so it can be wrapped in ToolbarWithNameOnlyNewBinding on the
            // next line.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarWithNameOnlyNewBinding binding_toolbar = ToolbarWithNameOnlyNewBinding.bind(toolbar);

            // The three edit fields are checked after the toolbar is bound. If that binding
            // throws, these lookups never run.
            id = R.id.tv_client_email;
            CustomCardEditText tvClientEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvClientEmail == null) {
                break missingId;
            }

            id = R.id.tv_client_mobile;
            CustomCardEditText tvClientMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvClientMobile == null) {
                break missingId;
            }

            id = R.id.tv_client_name;
            CustomCardEditText tvClientName = ViewBindings.findChildViewById(rootView, id);
            if (tvClientName == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast relies on rootView being a
            // RelativeLayout.
            return new ActivityEditProfileBinding((RelativeLayout) rootView, cardSaveBtn,
                    ivServiceProvider, layoutTapProfileChange, progressBar1, scroll, binding_toolbar,
                    tvClientEmail, tvClientMobile, tvClientName);
        }
        // Only reached through a break. For example, if tv_client_mobile were absent, id would
        // hold R.id.tv_client_mobile and the message would end in "id/tv_client_mobile".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
