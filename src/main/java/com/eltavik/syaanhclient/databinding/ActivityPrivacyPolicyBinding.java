/*
 * Gives typed access to the activity_privacy_policy layout: a progress bar, a toolbar and a
 * WebView under a RelativeLayout root. The inflate methods build the layout and hand its root to
 * bind. bind finds each child in order, wraps the toolbar view in its own binding, and builds this
 * binding only if all three are present.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.databinding.ToolbarWithNameChatNewBinding;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progress;

    /**
     * Nested binding for the toolbar view found under the root, so its inner views are reached
     * through this field.
     */
    @NonNull
    public final ToolbarWithNameChatNewBinding toolbar;

    @NonNull
    public final WebView webView;

    private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar progress, @NonNull ToolbarWithNameChatNewBinding toolbar,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.progress = progress;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here, so the call returns the inflated root that bind needs; attaching,
        // when asked for, is done on the lines that follow.
        View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id, reported below.
        int id;
        missingId: {
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Found as a plain View, since only its presence matters at this step; the nested
            // binding below resolves its contents.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarWithNameChatNewBinding binding_toolbar = ToolbarWithNameChatNewBinding.bind(toolbar);

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout here; a root of any other type throws
            // ClassCastException instead of building the binding.
            return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, progress,
                    binding_toolbar, webView);
        }
        // Reached only through a break, so id holds the id of whichever of progress, toolbar or
        // webView was not found first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
