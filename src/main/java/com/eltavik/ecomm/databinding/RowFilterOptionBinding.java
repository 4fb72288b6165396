/*
 * Wraps an inflated row_filter_option layout whose root is a RelativeLayout, exposing a divider,
 * an inner layout and a category label. Both inflate overloads end in bind, which finds the three
 * children by id in order. It creates the binding only when all are present and otherwise throws,
 * naming the missing resource.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class RowFilterOptionBinding implements ViewBinding {
    /**
     * The RelativeLayout at the top of the row, returned by getRoot; unlike mainLayout it is not
     * found by id.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as plain View, so any widget type under divider_line passes the lookup.
     */
    @NonNull
    public final View dividerLine;

    /**
     * Found as a child under main_layout, so it is a different view from the root.
     */
    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final ShopCustomTextView tvCategory;

    private RowFilterOptionBinding(@NonNull RelativeLayout rootView, @NonNull View dividerLine,
            @NonNull LinearLayout mainLayout, @NonNull ShopCustomTextView tvCategory) {
        this.rootView = rootView;
        this.dividerLine = dividerLine;
        this.mainLayout = mainLayout;
        this.tvCategory = tvCategory;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned row is detached and has no container-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout parameters while
        // returning the row itself; addView then attaches it only when asked, and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.row_filter_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowFilterOptionBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookup order is divider_line, main_layout, tvCategory; the first null breaks out with id
        // pointing at it, so a layout missing only tvCategory reports tvCategory.
        missingId: {
            id = R.id.divider_line;
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.main_layout;
            LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            ShopCustomTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast; another root type throws
            // ClassCastException instead of the missing-view error.
            return new RowFilterOptionBinding((RelativeLayout) rootView, dividerLine, mainLayout,
                    tvCategory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
