/*
 * Binds the activity_rate_finish layout's views to typed fields under a RelativeLayout root. Each
 * inflate method inflates the layout and calls bind on its root, and bind looks up each required
 * child in order. The binding is built only when every lookup succeeds; otherwise bind throws with
 * the resource name of the first absent view. mainLayout is the root itself, not a separate child.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class ActivityRateFinishBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as a plain View, so any kind of view with the fullview id satisfies the lookup in
     * bind.
     */
    @NonNull
    public final View fullview;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivRate;

    /**
     * The same object as getRoot(); bind sets it by casting the root instead of searching for an
     * id.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final RelativeLayout relOrderDone;

    @NonNull
    public final CustomTextView tvEvent;

    @NonNull
    public final CustomTextView tvMessage;

    /**
     * Private, so instances come only from bind, after each required child has been found.
     */
    private ActivityRateFinishBinding(@NonNull RelativeLayout rootView, @NonNull View fullview,
            @NonNull ImageView ivBackground, @NonNull ImageView ivRate,
            @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout relOrderDone,
            @NonNull CustomTextView tvEvent, @NonNull CustomTextView tvMessage) {
        this.rootView = rootView;
        this.fullview = fullview;
        this.ivBackground = ivBackground;
        this.ivRate = ivRate;
        this.mainLayout = mainLayout;
        this.relOrderDone = relOrderDone;
        this.tvEvent = tvEvent;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRateFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRateFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the inflater returns the layout's root rather than
        // the parent; attaching is done by hand on the next lines.
        View root = inflater.inflate(R.layout.activity_rate_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRateFinishBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id, reported below.
        int id;
        missingId: {
            // Looked up first, so if this view and later ones are all absent, the error names
            // fullview.
            id = R.id.fullview;
            View fullview = ViewBindings.findChildViewById(rootView, id);
            if (fullview == null) {
                break missingId;
            }

            id = R.id.iv_background;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_rate;
            ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
            if (ivRate == null) {
                break missingId;
            }

            // Cast from the root, not looked up, so id still holds R.id.iv_rate; a root that is
            // not a RelativeLayout throws ClassCastException here.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.rel_order_done;
            RelativeLayout relOrderDone = ViewBindings.findChildViewById(rootView, id);
            if (relOrderDone == null) {
                break missingId;
            }

            id = R.id.tv_event;
            CustomTextView tvEvent = ViewBindings.findChildViewById(rootView, id);
            if (tvEvent == null) {
                break missingId;
            }

            id = R.id.tv_message;
            CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // Reached only after all five id lookups returned views, so every field passed in is
            // non-null.
            return new ActivityRateFinishBinding((RelativeLayout) rootView, fullview, ivBackground,
                    ivRate, mainLayout, relOrderDone, tvEvent, tvMessage);
        }
        // The break leaves id set to the failed lookup. For example, if fullview, iv_background
        // and iv_rate are found but rel_order_done is not, the message names rel_order_done.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
