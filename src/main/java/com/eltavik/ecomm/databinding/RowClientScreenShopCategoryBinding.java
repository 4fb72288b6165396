/*
 * Holds typed references into an inflated row_client_screen_shop_category layout: a card, two
 * images, a label and the root itself. The inflate methods create the view tree and pass its root
 * to bind. bind checks each child id in turn and builds the binding only when all are present. A
 * missing child ends in a NullPointerException that names its resource. Callers then use the
 * fields and getRoot directly.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class RowClientScreenShopCategoryBinding implements ViewBinding {
    /**
     * Outer LinearLayout of the row, returned by getRoot; bind receives it rather than finding it
     * by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView ivCategory;

    @NonNull
    public final ImageView ivShadow;

    /**
     * Same object as rootView, because bind assigns the cast root here instead of searching for a
     * child with a main layout id.
     */
    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final ShopCustomTextView tvCategory;

    private RowClientScreenShopCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cardView, @NonNull ImageView ivCategory, @NonNull ImageView ivShadow,
            @NonNull LinearLayout mainLayout, @NonNull ShopCustomTextView tvCategory) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivCategory = ivCategory;
        this.ivShadow = ivShadow;
        this.mainLayout = mainLayout;
        this.tvCategory = tvCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowClientScreenShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row carries no container-derived layout parameters and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowClientScreenShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater size the root from the
        // parent's layout parameters, while addView below does the attaching; passing attachToRoot
        // true would make inflate return the parent instead of the row.
        View root = inflater.inflate(R.layout.row_client_screen_shop_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowClientScreenShopCategoryBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookups run card_view, iv_category, iv_shadow, then tv_category, and the first null
        // leaves through break with id set to it; for example, a layout lacking iv_shadow fails
        // after two successful lookups and the message names iv_shadow.
        missingId: {
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.iv_category;
            ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
            if (ivCategory == null) {
                break missingId;
            }

            id = R.id.iv_shadow;
            ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
            if (ivShadow == null) {
                break missingId;
            }

            // No lookup and no change to id happen here because the main layout is the root
            // itself, so the missing-view error can never name it.
            LinearLayout mainLayout = (LinearLayout) rootView;

            id = R.id.tv_category;
            ShopCustomTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            // The root is cast twice, once for mainLayout and once here, so both fields point to
            // the same LinearLayout; a root of another type throws ClassCastException.
            return new RowClientScreenShopCategoryBinding((LinearLayout) rootView, cardView,
                    ivCategory, ivShadow, mainLayout, tvCategory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
