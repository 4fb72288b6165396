/*
 * Gives typed access to the views of the reply-sent dialog layout, with a LinearLayout as its
 * root. The inflate overloads inflate R.layout.dialog_replay_sent and pass its root to bind. bind
 * finds each required child by ID in a fixed order and throws naming the first one it cannot find.
 * A returned binding therefore has all of its fields non-null.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class DialogReplaySentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final CustomTextView textViewAlert;

    @NonNull
    public final RelativeLayout topbarRelativeLayout;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private DialogReplaySentBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
                                    @NonNull CustomTextView textViewAlert,
                                    @NonNull RelativeLayout topbarRelativeLayout) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.textViewAlert = textViewAlert;
        this.topbarRelativeLayout = topbarRelativeLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReplaySentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReplaySentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below so that bind always receives the inflated root itself
        // rather than the parent.
        View root = inflater.inflate(R.layout.dialog_replay_sent, parent, false);
        // attachToParent set to true requires a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReplaySentBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up; after a break it still holds the ID that was not found.
        int id;
        missingId:
        {
            id = R.id.close_btn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.textView_alert;
            CustomTextView textViewAlert = ViewBindings.findChildViewById(rootView, id);
            if (textViewAlert == null) {
                break missingId;
            }

            id = R.id.topbar_relative_layout;
            RelativeLayout topbarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (topbarRelativeLayout == null) {
                break missingId;
            }

            // The root cast happens only after all three children are found, so a wrong root type
            // surfaces as ClassCastException, not as a missing-view error.
            return new DialogReplaySentBinding((LinearLayout) rootView, closeBtn, textViewAlert,
                    topbarRelativeLayout);
        }
        // Example: if close_btn is found but textView_alert is not, the loop of checks stops there
        // and the message carries textView_alert's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
