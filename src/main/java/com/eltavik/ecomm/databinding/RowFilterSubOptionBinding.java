/*
 * Wraps an inflated row_filter_sub_option layout rooted in a RelativeLayout, holding a checkbox
 * image, divider, inner layout and two labels. The inflate methods produce the tree and delegate
 * to bind. bind resolves the five children by id in a fixed sequence. It builds the binding only
 * when each one is found; the first absent id is named in a NullPointerException.
 */
package com.eltavik.ecomm.databinding;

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

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class RowFilterSubOptionBinding implements ViewBinding {
    /**
     * The row's RelativeLayout root, given to bind and returned by getRoot; it is not one of the
     * five looked-up children.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * An ImageView, not a CheckBox, so any checked state shown here comes from whatever image the
     * caller sets.
     */
    @NonNull
    public final ImageView chkbox;

    /**
     * Typed as View, so the divider_line id may sit on any widget class.
     */
    @NonNull
    public final View dividerLine;

    /**
     * Looked up under main_layout as a child, so it is a distinct view from the RelativeLayout
     * root.
     */
    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final ShopCustomTextView tvCategory;

    @NonNull
    public final ShopCustomTextView tvCount;

    private RowFilterSubOptionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chkbox,
            @NonNull View dividerLine, @NonNull LinearLayout mainLayout,
            @NonNull ShopCustomTextView tvCategory, @NonNull ShopCustomTextView tvCount) {
        this.rootView = rootView;
        this.chkbox = chkbox;
        this.dividerLine = dividerLine;
        this.mainLayout = mainLayout;
        this.tvCategory = tvCategory;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowFilterSubOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: the row stays detached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFilterSubOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters for the root, but attaching is done separately below
        // so the inflater returns the row rather than the parent; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.row_filter_sub_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowFilterSubOptionBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookups go chkbox, divider_line, main_layout, tvCategory, tvCount; on a null the break
        // keeps id at that lookup, so a layout lacking tvCount passes four checks and the message
        // names tvCount.
        missingId: {
            id = R.id.chkbox;
            ImageView chkbox = ViewBindings.findChildViewById(rootView, id);
            if (chkbox == null) {
                break missingId;
            }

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

            id = R.id.tvCount;
            ShopCustomTextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException at this cast, after
            // all five lookups have succeeded.
            return new RowFilterSubOptionBinding((RelativeLayout) rootView, chkbox, dividerLine,
                    mainLayout, tvCategory, tvCount);
        }
        // Reached only by a break; the resource name replaces the bare integer id in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
