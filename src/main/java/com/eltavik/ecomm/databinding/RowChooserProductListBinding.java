/*
 * Wraps an inflated row_chooser_product_list layout so callers reach its checkmark, product image
 * and name and price views through typed fields instead of repeated id searches. Both inflate
 * methods build the view tree and hand its root to bind. bind looks up each required child by id
 * in a fixed order. It returns a binding only when every lookup succeeds; otherwise it throws,
 * naming the first id that found nothing.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class RowChooserProductListBinding implements ViewBinding {
    /**
     * The layout's outer LinearLayout, which is the same view bind received; getRoot returns it,
     * and it is not one of the looked-up children.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icCheckmark;

    @NonNull
    public final ImageView ivProductImage;

    @NonNull
    public final ShopCustomTextView tvProductName;

    @NonNull
    public final ShopCustomTextView tvProductPrice;

    private RowChooserProductListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView icCheckmark, @NonNull ImageView ivProductImage,
            @NonNull ShopCustomTextView tvProductName, @NonNull ShopCustomTextView tvProductPrice) {
        this.rootView = rootView;
        this.icCheckmark = icCheckmark;
        this.ivProductImage = ivProductImage;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowChooserProductListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowChooserProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout parameters
        // for the root from it, while attaching is left to the explicit addView below; this way
        // the value handed to bind is the row root and not the parent.
        View root = inflater.inflate(R.layout.row_chooser_product_list, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowChooserProductListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // A null lookup breaks out of this labeled block with id still holding the failing view
        // and skips the constructor; for example, if only tv_product_price is absent, the first
        // three lookups succeed and the error names tv_product_price.
        missingId: {
            id = R.id.ic_checkmark;
            ImageView icCheckmark = ViewBindings.findChildViewById(rootView, id);
            if (icCheckmark == null) {
                break missingId;
            }

            id = R.id.iv_product_image;
            ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImage == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            ShopCustomTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_product_price;
            ShopCustomTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvProductPrice == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with ClassCastException rather than with the missing-view error.
            return new RowChooserProductListBinding((LinearLayout) rootView, icCheckmark,
                    ivProductImage, tvProductName, tvProductPrice);
        }
        // Reached only after a break; getResourceName turns the integer id into its
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
