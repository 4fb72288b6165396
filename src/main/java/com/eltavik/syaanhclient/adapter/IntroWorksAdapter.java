/*
 * Shows the intro's numbered work steps as a chain of RecyclerView rows. The constructor copies
 * the given steps into the adapter's own list, so later changes to the caller's list are not seen.
 * Each bind chooses Arabic or English text and step digits from the default locale. It also hides
 * the connector line above the first row and below the last row, so the chain has open ends.
 */
package com.eltavik.syaanhclient.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.IntroResponse;
import com.dravemex.syannahlibrary.shared.AppUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IntroWorksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * This is the adapter's own copy of the steps, filled once in the constructor; an empty input
     * list gives zero rows.
     */
    private ArrayList<IntroResponse.Work> works = new ArrayList<>();

    public IntroWorksAdapter(Activity activity, List<IntroResponse.Work> works) {
        this.activity = activity;
        this.works.addAll(works);
    }


    @Override
    public int getItemCount() {
        return works.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.promises_work_item, parent, false);
        return new IntroWorksAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        IntroResponse.Work work = works.get(position);
        String lang = Locale.getDefault().getLanguage();

        viewHolder.tvLable.setText(lang.equals("ar") ? work.getTextAr() : work.getTextEn());
        // In Arabic the step's string form goes through AppUtility.englishToArabic before display,
        // and other languages show it unchanged; a null step would throw at toString in either
        // branch.
        if(Locale.getDefault().getLanguage().equals("ar")){
            viewHolder.tvNumber.setText(AppUtility.englishToArabic(work.getStep().toString()));
        }else {
            viewHolder.tvNumber.setText(work.getStep().toString());
        }
        // With three steps, row 0 hides iv_line1 and row 2 hides iv_line2, while row 1 keeps both
        // lines; a single step hides both lines in the same row.
        if (position==0){
            viewHolder.iv_line1.setVisibility(View.GONE);
        }
        if (position==works.size()-1){
            viewHolder.iv_line2.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private CustomTextView tvNumber,tvLable;
        private ImageView iv_line1,iv_line2;

        public ViewHolder(View itemView) {
            super(itemView);
            tvNumber             = itemView.findViewById(R.id.tvNumber);
            tvLable = itemView.findViewById(R.id.tv_lable);
            iv_line1               = itemView.findViewById(R.id.iv_line1);
            iv_line2               = itemView.findViewById(R.id.iv_line2);
        }
    }
}
