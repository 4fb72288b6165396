/*
 * Binds the activity_our_prices layout, whose root is a LinearLayout, to typed fields. The inflate
 * methods build the layout and pass its root to bind, which finds each required child by id. The
 * toolbar is found as a plain view and then handed to ToolbarWithNameChatNewBinding.bind, so
 * callers reach its inner views through a nested binding. Any required child that cannot be found
 * makes bind throw.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.databinding.ToolbarWithNameChatNewBinding;

public final class ActivityOurPricesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivOurPrices1;

    @NonNull
    public final ImageView ivOurPrices2;

    /**
     * Holds a nested binding rather than a view; the toolbar view itself is found under this
     * layout's root and wrapped in bind.
     */
    @NonNull
    public final ToolbarWithNameChatNewBinding toolbar;

    @NonNull
    public final CustomTextView txtOurPriceCard4;

    private ActivityOurPricesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOurPrices1,
            @NonNull ImageView ivOurPrices2, @NonNull ToolbarWithNameChatNewBinding toolbar,
            @NonNull CustomTextView txtOurPriceCard4) {
        this.rootView = rootView;
        this.ivOurPrices1 = ivOurPrices1;
        this.ivOurPrices2 = ivOurPrices2;
        this.toolbar = toolbar;
        this.txtOurPriceCard4 = txtOurPriceCard4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOurPricesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOurPricesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root rather than the parent,
        // which is what bind expects.
        View root = inflater.inflate(R.layout.activity_our_prices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOurPricesBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id, reported below.
        int id;
        missingId: {
            id = R.id.iv_our_prices1;
            ImageView ivOurPrices1 = ViewBindings.findChildViewById(rootView, id);
            if (ivOurPrices1 == null) {
                break missingId;
            }

            id = R.id.iv_our_prices2;
            ImageView ivOurPrices2 = ViewBindings.findChildViewById(rootView, id);
            if (ivOurPrices2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Typed as a plain View because only its presence is checked here; its inner views are
            // resolved by the nested binding on the next lines.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested binding is built before txt_our_price_card4 is looked up, so it is made
            // even when that later lookup fails.
            ToolbarWithNameChatNewBinding binding_toolbar = ToolbarWithNameChatNewBinding.bind(toolbar);

            id = R.id.txt_our_price_card4;
            CustomTextView txtOurPriceCard4 = ViewBindings.findChildViewById(rootView, id);
            if (txtOurPriceCard4 == null) {
                break missingId;
            }

            return new ActivityOurPricesBinding((LinearLayout) rootView, ivOurPrices1, ivOurPrices2,
                    binding_toolbar, txtOurPriceCard4);
        }
        // id was last set by the failed lookup, so the message names the first child that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
