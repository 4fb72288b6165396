/*
 * Binds an inflated row_home_category_list_adapter layout, exposing a card, category and shadow
 * images, a label and the root as typed fields. inflate produces the view tree and passes its root
 * to bind. bind looks up each child by id in a fixed order and returns the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class RowHomeCategoryListAdapterBinding implements ViewBinding {
    /**
     * Outer LinearLayout of the row, returned by getRoot and also stored as mainLayout.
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
     * Refers to the root itself: bind assigns the cast root here instead of searching for a child.
     */
    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final ShopCustomTextView tvCategory;

    private RowHomeCategoryListAdapterBinding(@NonNull LinearLayout rootView,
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
    public static RowHomeCategoryListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root keeps no container-derived layout parameters and is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowHomeCategoryListAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build layout parameters for the root; attaching is done
        // explicitly by addView, so bind receives the row and not the parent.
        View root = inflater.inflate(R.layout.row_home_category_list_adapter, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowHomeCategoryListAdapterBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The first lookup returning null breaks out with id still set to it; for example, if
        // tv_category is missing, card_view, iv_category and iv_shadow succeed and the error names
        // tv_category.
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

            // No lookup or id update happens here, so the main layout can never be reported as
            // missing.
            LinearLayout mainLayout = (LinearLayout) rootView;

            id = R.id.tv_category;
            ShopCustomTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            // rootView and mainLayout receive the same cast object; a root of any type other than
            // LinearLayout throws ClassCastException.
            return new RowHomeCategoryListAdapterBinding((LinearLayout) rootView, cardView,
                    ivCategory, ivShadow, mainLayout, tvCategory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
