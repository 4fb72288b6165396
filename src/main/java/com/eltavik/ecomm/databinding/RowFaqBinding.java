/*
 * Binds an inflated row_faq layout, exposing its question row, arrow, answer, divider and outer
 * layout as typed fields. inflate creates the tree and forwards its root to bind. bind searches
 * for each child id in sequence and constructs the binding only after all five lookups succeed.
 * The first failed lookup produces a NullPointerException naming that resource id.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class RowFaqBinding implements ViewBinding {
    /**
     * The row's outer LinearLayout, returned by getRoot and also stored as layoutMain.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any widget class under the divider id satisfies the lookup; only
     * View members are available without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView ivArrow;

    /**
     * Not looked up by id: bind fills it with the cast root, so it is identical to the object
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout layoutMain;

    /**
     * A child LinearLayout found under the layoutQuestion id, separate from the root.
     */
    @NonNull
    public final LinearLayout layoutQuestion;

    @NonNull
    public final ShopCustomTextView tvAnswer;

    @NonNull
    public final ShopCustomTextView tvQuestion;

    private RowFaqBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull AppCompatImageView ivArrow, @NonNull LinearLayout layoutMain,
            @NonNull LinearLayout layoutQuestion, @NonNull ShopCustomTextView tvAnswer,
            @NonNull ShopCustomTextView tvQuestion) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivArrow = ivArrow;
        this.layoutMain = layoutMain;
        this.layoutQuestion = layoutQuestion;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowFaqBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: the row gets no container-derived layout parameters and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to derive layout parameters for the root; attaching, when requested,
        // is done by addView so bind still receives the row and not the parent.
        View root = inflater.inflate(R.layout.row_faq, parent, false);
        // A true attachToParent with a null parent fails at addView with NullPointerException, not
        // with the missing-view message.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowFaqBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Ids are checked in the order divider, ivArrow, layoutQuestion, tvAnswer, tvQuestion; a
        // break leaves id at the first one not found, e.g. a layout without tvAnswer yields an
        // error naming tvAnswer after three successful lookups.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            // Taken from the root without a search, so no id is set here and layoutMain can never
            // be reported missing.
            LinearLayout layoutMain = (LinearLayout) rootView;

            id = R.id.layoutQuestion;
            LinearLayout layoutQuestion = ViewBindings.findChildViewById(rootView, id);
            if (layoutQuestion == null) {
                break missingId;
            }

            id = R.id.tvAnswer;
            ShopCustomTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tvQuestion;
            ShopCustomTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            // The same cast root fills both rootView and layoutMain; a root that is not a
            // LinearLayout throws ClassCastException at this point.
            return new RowFaqBinding((LinearLayout) rootView, divider, ivArrow, layoutMain,
                    layoutQuestion, tvAnswer, tvQuestion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
