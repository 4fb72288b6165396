/*
 * Binds the activity_fill_order layout to typed, final fields. inflate creates the tree and passes
 * it to bind, while bind alone works on an existing tree. bind finds the six required descendants
 * in a fixed order and throws NullPointerException naming the first id it cannot find. The Toolbar
 * here is looked up directly, with no nested binding.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class ActivityFillOrderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * An androidx Toolbar found under R.id.actionBar and stored as the view itself, since no
     * nested binding wraps it.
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
    public final ProgressBar progressBar;

    @NonNull
    public final CustomTextView txtTitle;

    /**
     * Private and check-free, so only bind creates instances, after rejecting every null.
     */
    private ActivityFillOrderBinding(@NonNull RelativeLayout rootView,
            @NonNull Toolbar actionBar, @NonNull ImageView backBtn,
            @NonNull CustomCardButton btnStart, @NonNull ImageView closeBtn,
            @NonNull ProgressBar progressBar, @NonNull CustomTextView txtTitle) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.backBtn = backBtn;
        this.btnStart = btnStart;
        this.closeBtn = closeBtn;
        this.progressBar = progressBar;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFillOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the XML root gets no parent-generated layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFillOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and attached by hand, so parent only supplies layout params.
        // attachToParent true requires a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.activity_fill_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the binding or throws NullPointerException naming the first missing id. rootView
     * must be a RelativeLayout for the final cast.
     */
    @NonNull
    public static ActivityFillOrderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so after a break, id names the failing view. For
        // example, a missing close_btn gives a message ending in "id/close_btn".
        missingId: {
            id = R.id.actionBar;
            // findChildViewById searches the descendants of rootView but not rootView itself, and
            // returns null on no match. Its generic result is cast to Toolbar here.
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
            CustomCardButton btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.close_btn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ActivityFillOrderBinding((RelativeLayout) rootView, actionBar, backBtn, btnStart,
                    closeBtn, progressBar, txtTitle);
        }
        // Reached only by a break. getResourceName turns id into its package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
