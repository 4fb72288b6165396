/*
 * Gives typed access to the offer intro dialog: a page indicator, a close button and a
 * wrap-content pager inside a RelativeLayout root. The inflate overloads inflate
 * R.layout.dialog_view_offer_intro and pass the root to bind. bind looks up the three required
 * children in a fixed order and throws, naming the first missing one, before any binding is built.
 * Linking the indicator to the pager is left to the calling code.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CirclePageIndicator;
import com.dravemex.syannahlibrary.custom.WrapContentHeightViewPager;

public final class DialogViewOfferIntroBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CirclePageIndicator indicator;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final WrapContentHeightViewPager vpViewOfferIntro;

    /**
     * Private; bind is the only caller, and only after all three lookups return non-null.
     */
    private DialogViewOfferIntroBinding(@NonNull RelativeLayout rootView,
                                        @NonNull CirclePageIndicator indicator, @NonNull ImageView ivClose,
                                        @NonNull WrapContentHeightViewPager vpViewOfferIntro) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.ivClose = ivClose;
        this.vpViewOfferIntro = vpViewOfferIntro;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogViewOfferIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogViewOfferIntroBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attaching, so the returned view is the new root that bind
        // needs rather than the parent.
        View root = inflater.inflate(R.layout.dialog_view_offer_intro, parent, false);
        // Requires a non-null parent whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogViewOfferIntroBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so that the code after the block can report which
        // view was absent.
        int id;
        missingId:
        {
            id = R.id.indicator;
            // The result is cast to CirclePageIndicator at this assignment, so a view with this ID
            // but another class throws ClassCastException rather than the missing-view error.
            CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.vp_view_offer_intro;
            WrapContentHeightViewPager vpViewOfferIntro = ViewBindings.findChildViewById(rootView, id);
            if (vpViewOfferIntro == null) {
                break missingId;
            }

            // Reached only when all lookups succeed; a root that is not a RelativeLayout throws
            // ClassCastException at this cast.
            return new DialogViewOfferIntroBinding((RelativeLayout) rootView, indicator, ivClose,
                    vpViewOfferIntro);
        }
        // Example: if indicator and iv_close resolve but vp_view_offer_intro does not, id equals
        // R.id.vp_view_offer_intro here, and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
