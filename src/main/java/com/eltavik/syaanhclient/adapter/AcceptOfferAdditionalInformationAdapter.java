/*
 * Binds a list of AdditionalInformationModel entries to offer-acceptance rows, each holding a
 * label and a value. A row can also show a struck-through second value, a rating image in place of
 * the value text, and a value text colour. RecyclerView calls onCreateViewHolder to inflate a row
 * and then onBindViewHolder for each position. Both of these read the shared activity and model
 * list. A tap on a row is reported to the listener with that row's adapter position.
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

public class AcceptOfferAdditionalInformationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<AdditionalInformationModel> additionalInformationModels;
    private Activity activity;
    /**
     * Required here, because the row click handler calls it without a null check.
     */
    private OnRecyclerViewClickListener listener;

    public AcceptOfferAdditionalInformationAdapter(Activity activity, ArrayList<AdditionalInformationModel> additionalInformationModels, OnRecyclerViewClickListener listener) {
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
        View v1 = LayoutInflater.from(activity).inflate(com.eltavik.syaanhclient.R.layout.row_accept_offer_extra_information, parent, false);
        RecyclerView.ViewHolder viewHolder = new AcceptOfferAdditionalInformationAdapter.ViewHolder(v1);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AcceptOfferAdditionalInformationAdapter.ViewHolder viewHolder = (AcceptOfferAdditionalInformationAdapter.ViewHolder) holder;
        viewHolder.tvLable.setText(additionalInformationModels.get(position).getLable());
        viewHolder.tvValue.setText(additionalInformationModels.get(position).getValue());

        // Both branches set visibility because RecyclerView reuses holders. Without the else
        // branch, a recycled row could keep showing the crossed value of an earlier item.
        if (!TextUtils.isEmpty(additionalInformationModels.get(position).getCrossValue())){
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString strString = new SpannableString(additionalInformationModels.get(position).getCrossValue());
            // The span covers the whole string, from index 0 to its length. EXCLUSIVE_EXCLUSIVE
            // keeps the span from growing over text inserted at either end.
            strString.setSpan(new StrikethroughSpan(), 0, strString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(strString);
            viewHolder.tvCrossValue.setText(builder, TextView.BufferType.SPANNABLE);
            viewHolder.tvCrossValue.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tvCrossValue.setVisibility(View.GONE);
        }

        // For rate rows, the value string is read as a number and shown as an image. The value
        // text is still set but hidden, so exactly one of the two views is visible per row.
        if (additionalInformationModels.get(position).isRate()) {
            setEmoji(viewHolder.ivValue, additionalInformationModels.get(position).getValue());
            viewHolder.ivValue.setVisibility(View.VISIBLE);
            viewHolder.tvValue.setVisibility(View.GONE);
        }else{
            viewHolder.ivValue.setVisibility(View.GONE);
            viewHolder.tvValue.setVisibility(View.VISIBLE);
        }

        // A valueColor of -1 means no override. Any other value is passed to
        // ContextCompat.getColor as a colour resource id.
        if (additionalInformationModels.get(position).getValueColor() != -1){
            viewHolder.tvValue.setTextColor(ContextCompat.getColor(activity, additionalInformationModels.get(position).getValueColor()));
        }


    }

    /**
     * Parses value as an integer and picks the matching rate_new drawable. For example, "4" gives
     * rate_new_4. A number outside 1 to 5 leaves the image unchanged, and a non-numeric value
     * makes Integer.parseInt throw NumberFormatException.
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

            // getAdapterPosition is read at click time, not at bind time, so the reported index
            // follows later list changes. It can be RecyclerView.NO_POSITION (-1) while an item
            // removal is pending layout.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(getAdapterPosition());
                }
            });
        }
    }
}
