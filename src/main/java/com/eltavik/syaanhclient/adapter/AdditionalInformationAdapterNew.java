/*
 * Fills row_extra_information_new rows from a list of AdditionalInformationModel entries, each
 * with a label and a value text. A row can also carry a struck-through second value and a custom
 * value colour. Unlike the rating-aware adapters, it has no rating image, so the value text is
 * always visible. onBindViewHolder reads the shared activity and list, and taps go to an optional
 * listener with the row's adapter position.
 */
package com.eltavik.syaanhclient.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.AdditionalInformationModel;

import java.util.ArrayList;

public class AdditionalInformationAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<AdditionalInformationModel> additionalInformationModels;
    private Activity activity;
    /**
     * Set only by the three-argument constructor; while it is null, taps are ignored.
     */
    private OnRecyclerViewClickListener listener = null;

    public AdditionalInformationAdapterNew(Activity activity, ArrayList<AdditionalInformationModel> additionalInformationModels) {
        this.activity = activity;
        this.additionalInformationModels = additionalInformationModels;
    }

    public AdditionalInformationAdapterNew(Activity activity, ArrayList<AdditionalInformationModel> additionalInformationModels, OnRecyclerViewClickListener listener) {
        this.activity = activity;
        this.additionalInformationModels = additionalInformationModels;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return additionalInformationModels.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v1 = LayoutInflater.from(activity).inflate(com.eltavik.syaanhclient.R.layout.row_extra_information_new, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(v1);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvLable.setText(additionalInformationModels.get(position).getLable());
        viewHolder.tvValue.setText(additionalInformationModels.get(position).getValue());

        // The else branch hides the crossed value, so a reused holder does not keep a previous
        // row's strikethrough text.
        if (!TextUtils.isEmpty(additionalInformationModels.get(position).getCrossValue())) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString strString = new SpannableString(additionalInformationModels.get(position).getCrossValue());
            // The strikethrough covers the entire crossed value. SPAN_EXCLUSIVE_EXCLUSIVE stops it
            // from spreading to text inserted at its boundaries.
            strString.setSpan(new StrikethroughSpan(), 0, strString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(strString);
            viewHolder.tvCrossValue.setText(builder, TextView.BufferType.SPANNABLE);
            viewHolder.tvCrossValue.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvCrossValue.setVisibility(View.GONE);
        }

        viewHolder.tvValue.setVisibility(View.VISIBLE);

        // A valueColor of -1 keeps whatever colour the view already has. Any other value is a
        // colour resource id resolved with ContextCompat.
        if (additionalInformationModels.get(position).getValueColor() != -1) {
            viewHolder.tvValue.setTextColor(ContextCompat.getColor(activity, additionalInformationModels.get(position).getValueColor()));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private CustomTextView tvLable;
        private CustomTextView tvValue;
        private CustomTextView tvCrossValue;

        public ViewHolder(View itemView) {
            super(itemView);
            tvLable = itemView.findViewById(R.id.tv_lable);
            tvValue = itemView.findViewById(R.id.tv_value);
            tvCrossValue = itemView.findViewById(R.id.tv_crossed_value);

            // The listener receives the position at the time of the click. This may be NO_POSITION
            // (-1) if the item is being removed.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onClick(getAdapterPosition());
                }
            });
        }
    }
}
