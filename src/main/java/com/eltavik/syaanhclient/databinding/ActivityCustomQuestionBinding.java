/*
 * Binds the activity_custom_question layout to typed, final fields. inflate builds the tree and
 * passes it to bind, while bind alone works on an existing tree. bind resolves each required child
 * in order, wraps the included toolbar in its library binding, and throws at the first missing id.
 * mainLayout is looked up among the descendants, so it is a different view from the root returned
 * by getRoot.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.databinding.ToolbarWithNameChatNewBinding;

public final class ActivityCustomQuestionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layFirst;

    /**
     * A descendant found under R.id.mainLayout, not the root. findChildViewById never returns
     * rootView itself.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final ScrollView nestedScrollViewNew;

    @NonNull
    public final CustomCardButton sendBtn;

    /**
     * Holds the toolbar's nested binding, not its View. bind builds it from the included view.
     */
    @NonNull
    public final ToolbarWithNameChatNewBinding toolbar;

    /**
     * Private, so bind is the only creator, and it passes only values it has null-checked.
     */
    private ActivityCustomQuestionBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layFirst, @NonNull RelativeLayout mainLayout,
            @NonNull ScrollView nestedScrollViewNew, @NonNull CustomCardButton sendBtn,
            @NonNull ToolbarWithNameChatNewBinding toolbar) {
        this.rootView = rootView;
        this.layFirst = layFirst;
        this.mainLayout = mainLayout;
        this.nestedScrollViewNew = nestedScrollViewNew;
        this.sendBtn = sendBtn;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the XML root gets no parent-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and attached by hand afterwards, so parent only shapes layout
        // params. attachToParent true needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.activity_custom_question, parent, false);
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
    public static ActivityCustomQuestionBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so after a break, id names the failing view. For
        // example, a layout without send_btn ends the message in "id/send_btn".
        missingId: {
            id = R.id.layFirst;
            LinearLayout layFirst = ViewBindings.findChildViewById(rootView, id);
            if (layFirst == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view_new;
            ScrollView nestedScrollViewNew = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollViewNew == null) {
                break missingId;
            }

            id = R.id.send_btn;
            CustomCardButton sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested binding, not the View, is what the constructor stores.
            ToolbarWithNameChatNewBinding binding_toolbar = ToolbarWithNameChatNewBinding.bind(toolbar);

            return new ActivityCustomQuestionBinding((RelativeLayout) rootView, layFirst, mainLayout,
                    nestedScrollViewNew, sendBtn, binding_toolbar);
        }
        // Reached only by a break out of the block. getResourceName gives the id's
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
