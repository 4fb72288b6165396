/*
 * Wraps an inflated row_home_product_list_adapter layout, exposing a card, product image, the root
 * layout and four text views for name, current price, old price and discount. inflate creates the
 * tree and sends its root to bind. bind resolves six children by id in a fixed order and takes the
 * main layout from the root itself. It builds the binding only when each lookup succeeds; a
 * missing view ends in a NullPointerException naming the first absent id. Callers fill the row
 * through the public fields.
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

public final class RowHomeProductListAdapterBinding implements ViewBinding {
    /**
     * The LinearLayout at the top of the row, returned by getRoot and also stored as mainLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView ivProductImage;

    /**
     * Same object as rootView, since bind fills it from the cast root and performs no id search
     * for it.
     */
    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final ShopCustomTextView tvProductName;

    @NonNull
    public final ShopCustomTextView tvProductPrice;

    /**
     * Looked up under its own id, separate from tvProductPrice, so the row can show both an old
     * and a current price.
     */
    @NonNull
    public final ShopCustomTextView tvProductPriceOld;

    @NonNull
    public final ShopCustomTextView tvSaleDiscount;

    /**
     * The constructor only stores references; every non-null guarantee comes from bind, which
     * reaches this constructor only after all six lookups succeed.
     */
    private RowHomeProductListAdapterBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cardView, @NonNull ImageView ivProductImage,
            @NonNull LinearLayout mainLayout, @NonNull ShopCustomTextView tvProductName,
            @NonNull ShopCustomTextView tvProductPrice,
            @NonNull ShopCustomTextView tvProductPriceOld,
            @NonNull ShopCustomTextView tvSaleDiscount) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivProductImage = ivProductImage;
        this.mainLayout = mainLayout;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvProductPriceOld = tvProductPriceOld;
        this.tvSaleDiscount = tvSaleDiscount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowHomeProductListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: the row receives no container-derived layout parameters and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowHomeProductListAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can derive layout parameters for the root;
        // attachToRoot false keeps the row as the returned view, and attaching is done below.
        View root = inflater.inflate(R.layout.row_home_product_list_adapter, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowHomeProductListAdapterBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Six lookups run in order: card_view, iv_product_image, tv_product_name,
        // tv_product_price, tv_product_price_old, tv_sale_discount; a null breaks out with id on
        // that entry, e.g. a layout without tv_product_price_old passes four checks and the error
        // names tv_product_price_old.
        missingId: {
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.iv_product_image;
            ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImage == null) {
                break missingId;
            }

            // Taken from the root without a lookup and without setting id, so mainLayout can never
            // appear in the missing-view message.
            LinearLayout mainLayout = (LinearLayout) rootView;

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

            id = R.id.tv_product_price_old;
            ShopCustomTextView tvProductPriceOld = ViewBindings.findChildViewById(rootView, id);
            if (tvProductPriceOld == null) {
                break missingId;
            }

            id = R.id.tv_sale_discount;
            ShopCustomTextView tvSaleDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleDiscount == null) {
                break missingId;
            }

            // The same cast root fills both rootView and mainLayout; a root that is not a
            // LinearLayout throws ClassCastException, which is not reported through the
            // missing-view message.
            return new RowHomeProductListAdapterBinding((LinearLayout) rootView, cardView,
                    ivProductImage, mainLayout, tvProductName, tvProductPrice, tvProductPriceOld,
                    tvSaleDiscount);
        }
        // Reached only after a break; getResourceName turns the failing integer id into its
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
