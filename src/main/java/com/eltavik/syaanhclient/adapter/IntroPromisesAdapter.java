/*
 * Binds a list of intro promises to RecyclerView rows, each showing one label and one icon. The
 * list given to the constructor is kept by reference, not copied. Each bind picks the text from
 * the device's default language: Arabic text when the language code is "ar", English text
 * otherwise. The icon is loaded through AppUtility with a white placeholder.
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

import java.util.List;
import java.util.Locale;

public class IntroPromisesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * This is the caller's list as passed in, so getItemCount and onBindViewHolder see the
     * caller's later changes once the adapter is notified.
     */
    private List<IntroResponse.Promise> promises;

    public IntroPromisesAdapter(Activity activity, List<IntroResponse.Promise> promises) {
        this.activity = activity;
        this.promises = promises;
    }


    @Override
    public int getItemCount() {
        return promises.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.promises_intro_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        IntroResponse.Promise promise = promises.get(position);
        // The language is read on every bind rather than once, so rows bound after a locale change
        // use the new language.
        String lang = Locale.getDefault().getLanguage();

        viewHolder.tvLable.setText(lang.equals("ar") ? promise.getTextAr() : promise.getTextEn());
        // The promise's icon source is loaded into ivValue with the white image placeholder, and
        // no progress bar is passed.
        AppUtility.showImageViaPicassoPlaceHolder(activity, R.drawable.ic_image_placeholder_white_36dp, promise.getIcon(), viewHolder.ivValue, null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView ivValue;
        private CustomTextView tvLable;
        public ViewHolder(View itemView) {
            super(itemView);
            ivValue = itemView.findViewById(R.id.iv_value);
            tvLable = itemView.findViewById(R.id.tv_lable);
        }
    }
}
