/*
 * Gives typed access to the views of the activity_order_success layout. Both inflate methods
 * inflate the layout and pass its root to bind, which checks each required child in turn and
 * builds the binding only when all of them are present. Otherwise it throws and names the first
 * view it could not find. The binding holds final references to the views of one inflated tree.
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

public final class ActivityOrderSuccessBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTextView cancelRequestRelative;

    @NonNull
    public final ImageView doneBtn;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivSuccess;

    /**
     * Same object as the root view: bind fills it by casting the root rather than by searching for
     * an id.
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
     * Only bind calls this, and only after all seven child views it needs have been found.
     */
    private ActivityOrderSuccessBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomTextView cancelRequestRelative, @NonNull ImageView doneBtn,
            @NonNull ImageView ivBackground, @NonNull ImageView ivSuccess,
            @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout relOrderDone,
            @NonNull CustomTextView tvEvent, @NonNull CustomTextView tvMessage) {
        this.rootView = rootView;
        this.cancelRequestRelative = cancelRequestRelative;
        this.doneBtn = doneBtn;
        this.ivBackground = ivBackground;
        this.ivSuccess = ivSuccess;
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
    public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach because it would then return the parent; attaching,
        // when asked for, happens on the next lines so bind receives the inflated root.
        View root = inflater.inflate(R.layout.activity_order_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderSuccessBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id, reported below.
        int id;
        // Every lookup that fails breaks out of this block, skipping the constructor call and
        // reaching the throw below.
        missingId: {
            id = R.id.cancel_request_relative;
            CustomTextView cancelRequestRelative = ViewBindings.findChildViewById(rootView, id);
            if (cancelRequestRelative == null) {
                break missingId;
            }

            id = R.id.done_btn;
            ImageView doneBtn = ViewBindings.findChildViewById(rootView, id);
            if (doneBtn == null) {
                break missingId;
            }

            id = R.id.iv_background;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_success;
            ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
            if (ivSuccess == null) {
                break missingId;
            }

            // Casting the root needs no lookup, so id still holds R.id.iv_success here; a root of
            // another type throws ClassCastException at this point.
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

            // The root is cast again for the constructor; the cast above has already shown that it
            // succeeds.
            return new ActivityOrderSuccessBinding((RelativeLayout) rootView,
                    cancelRequestRelative, doneBtn, ivBackground, ivSuccess, mainLayout,
                    relOrderDone, tvEvent, tvMessage);
        }
        // id names the first required view that was not found, because each lookup sets it just
        // before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
