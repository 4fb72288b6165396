/*
 * Adapts a list of AdditionalInformationModel entries into extra-information rows, each showing a
 * label and a value. A row can also show a struck-through value, a rating image in place of the
 * value text, and a custom value colour. onCreateViewHolder inflates row_extra_information and
 * onBindViewHolder fills it from the model at that position, with both using the stored activity
 * and list. Row taps go to an optional listener, which is given only through the three-argument
 * constructor.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.AdditionalInformationModel;

import java.util.ArrayList;

public class AdditionalInformationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<AdditionalInformationModel> additionalInformationModels;
    private Activity activity;
    /**
     * Stays null when the two-argument constructor is used; the click handler then ignores taps.
     */
    private OnRecyclerViewClickListener listener = null;

    public AdditionalInformationAdapter(Activity activity, ArrayList<AdditionalInformationModel> additionalInformationModels) {
        this.activity = activity;
        this.additionalInformationModels = additionalInformationModels;
    }

    public AdditionalInformationAdapter(Activity activity, ArrayList<AdditionalInformationModel> additionalInformationModels, OnRecyclerViewClickListener listener) {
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
        View v1 = LayoutInflater.from(activity).inflate(com.eltavik.syaanhclient.R.layout.row_extra_information, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(v1);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvLable.setText(additionalInformationModels.get(position).getLable());
        viewHolder.tvValue.setText(additionalInformationModels.get(position).getValue());

        // The crossed value is hidden when it is null or empty. Setting GONE explicitly keeps a
        // reused holder from showing the struck-through text of an earlier row.
        if (!TextUtils.isEmpty(additionalInformationModels.get(position).getCrossValue())){
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString strString = new SpannableString(additionalInformationModels.get(position).getCrossValue());
            // The strikethrough runs from index 0 to the end of the string. The exclusive flags
            // stop it from extending over text added at its edges.
            strString.setSpan(new StrikethroughSpan(), 0, strString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(strString);
            viewHolder.tvCrossValue.setText(builder, TextView.BufferType.SPANNABLE);
            viewHolder.tvCrossValue.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tvCrossValue.setVisibility(View.GONE);
        }

        // A rate row shows an image chosen from the numeric value in place of the text. Each
        // branch sets both views, so a recycled holder always shows exactly one of them.
        if (additionalInformationModels.get(position).isRate()) {
            setEmoji(viewHolder.ivValue, additionalInformationModels.get(position).getValue());
            viewHolder.ivValue.setVisibility(View.VISIBLE);
            viewHolder.tvValue.setVisibility(View.GONE);
        }else{
            viewHolder.ivValue.setVisibility(View.GONE);
            viewHolder.tvValue.setVisibility(View.VISIBLE);
        }

        // -1 leaves the current text colour as it is. Other values are colour resource ids,
        // resolved through ContextCompat against the activity.
        if (additionalInformationModels.get(position).getValueColor() != -1){
            viewHolder.tvValue.setTextColor(ContextCompat.getColor(activity, additionalInformationModels.get(position).getValueColor()));
        }


    }

    /**
     * Converts value to an int and sets the rate_new drawable with the same number. For example,
     * "2" gives rate_new_2. Numbers other than 1 to 5 leave the image as it was, and non-numeric
     * text throws NumberFormatException from Integer.parseInt.
     */
    public void setEmoji(ImageView ivImage, String value) {
        int sample = Integer.parseInt(value);
        if (sample == 5) {
            ivImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.rate_new_5));
        } else if (sample == 4) {
            ivImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.rate_new_4));
        } else if (sample == 3) {
            ivImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.rate_new_3));
        } else if (sample == 2) {
            ivImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.rate_new_2));
        } else if (sample == 1) {
            ivImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.rate_new_1));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private CustomTextView tvLable;
        private CustomTextView tvValue;
        private CustomTextView tvCrossValue;
        private ImageView ivValue;

        public ViewHolder(View itemView) {
            super(itemView);
            ivValue = itemView.findViewById(R.id.iv_value);
            tvLable = itemView.findViewById(R.id.tv_lable);
            tvValue = itemView.findViewById(R.id.tv_value);
            tvCrossValue = itemView.findViewById(R.id.tv_crossed_value);

            // The position is looked up on each click, so it reflects the holder's current place
            // in the list. It can be NO_POSITION (-1) during a pending removal.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null)
                        listener.onClick(getAdapterPosition());
                }
            });
        }
    }
}
