/*
 * Holds typed references to the views of the question-answer dialog layout, so callers reach each
 * view through a field instead of searching for it by ID. Both inflate overloads inflate
 * R.layout.dialog_question_answer_new and hand its root to bind. bind can also be called directly
 * on a tree inflated elsewhere. It looks up each required child by ID in a fixed order and throws
 * as soon as one is absent, so a returned binding always has every field filled.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class DialogQuestionAnswerNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomEditText etAns;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout layEditName;

    /**
     * Not found by ID: bind assigns the root view itself here, so this and rootView are one
     * object.
     */
    @NonNull
    public final RelativeLayout llBackGorund;

    @NonNull
    public final ProgressBar progressBarImage;

    @NonNull
    public final RecyclerView recycleviwAttachment;

    @NonNull
    public final CustomTextView tvAttchedPhotos;

    @NonNull
    public final CustomTextView txtQuestion;

    @NonNull
    public final CustomTextView txtSubmit;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * the layout; callers never see a null field.
     */
    private DialogQuestionAnswerNewBinding(@NonNull RelativeLayout rootView,
                                           @NonNull CustomEditText etAns,
                                           @NonNull ImageView ivClose,
                                           @NonNull LinearLayout layEditName,
                                           @NonNull RelativeLayout llBackGorund,
                                           @NonNull ProgressBar progressBarImage,
                                           @NonNull RecyclerView recycleviwAttachment,
                                           @NonNull CustomTextView tvAttchedPhotos,
                                           @NonNull CustomTextView txtQuestion,
                                           @NonNull CustomTextView txtSubmit) {
        this.rootView = rootView;
        this.etAns = etAns;
        this.ivClose = ivClose;
        this.layEditName = layEditName;
        this.llBackGorund = llBackGorund;
        this.progressBarImage = progressBarImage;
        this.recycleviwAttachment = recycleviwAttachment;
        this.tvAttchedPhotos = tvAttchedPhotos;
        this.txtQuestion = txtQuestion;
        this.txtSubmit = txtSubmit;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQuestionAnswerNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQuestionAnswerNewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false: the parent only supplies layout params here, and an inflate with
        // attach set to true would return the parent instead of the new root that bind needs.
        View root = inflater.inflate(R.layout.dialog_question_answer_new, parent, false);
        // A true attachToParent needs a non-null parent, otherwise addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQuestionAnswerNewBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so once a lookup returns null the code after the
        // block can name exactly that view.
        int id;
        // Labeled block: each failed lookup breaks out to the error path, while full success
        // returns from inside and never reaches the throw.
        missingId:
        {
            id = R.id.etAns;
            CustomEditText etAns = ViewBindings.findChildViewById(rootView, id);
            if (etAns == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layEditName;
            LinearLayout layEditName = ViewBindings.findChildViewById(rootView, id);
            if (layEditName == null) {
                break missingId;
            }

            // The root fills this role, so it is cast rather than searched; a root that is not a
            // RelativeLayout throws ClassCastException here, not the missing-view error.
            RelativeLayout llBackGorund = (RelativeLayout) rootView;

            id = R.id.progressBar_image;
            ProgressBar progressBarImage = ViewBindings.findChildViewById(rootView, id);
            if (progressBarImage == null) {
                break missingId;
            }

            id = R.id.recycleviwAttachment;
            RecyclerView recycleviwAttachment = ViewBindings.findChildViewById(rootView, id);
            if (recycleviwAttachment == null) {
                break missingId;
            }

            id = R.id.tvAttchedPhotos;
            CustomTextView tvAttchedPhotos = ViewBindings.findChildViewById(rootView, id);
            if (tvAttchedPhotos == null) {
                break missingId;
            }

            id = R.id.txtQuestion;
            CustomTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestion == null) {
                break missingId;
            }

            id = R.id.txt_submit;
            CustomTextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
            if (txtSubmit == null) {
                break missingId;
            }

            return new DialogQuestionAnswerNewBinding((RelativeLayout) rootView, etAns, ivClose,
                    layEditName, llBackGorund, progressBarImage, recycleviwAttachment, tvAttchedPhotos,
                    txtQuestion, txtSubmit);
        }
        // Example: if etAns, iv_close, layEditName and progressBar_image resolve but
        // recycleviwAttachment does not, id still equals R.id.recycleviwAttachment, and that
        // resource's name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
