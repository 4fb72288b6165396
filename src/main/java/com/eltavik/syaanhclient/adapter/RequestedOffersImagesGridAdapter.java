/*
 * Shows at most four order images in a grid. Each cell loads its image path through AppUtility's
 * Picasso helper and shows a progress bar while loading. The cell at position 3 also shows a "+N"
 * count of the images left, converted to Arabic digits when the app language is "ar".
 */
package com.eltavik.syaanhclient.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.Images;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.LocaleHelperClient;

import java.util.ArrayList;

public class RequestedOffersImagesGridAdapter extends RecyclerView.Adapter<RequestedOffersImagesGridAdapter.MyViewHolder> {
    private ArrayList<Images> alImages;
    public Activity context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomTextView mMoreImageCount;
        ImageView iv_app_details_images;
        ProgressBar mProgressBar;

        public MyViewHolder(View view) {
            super(view);
            mMoreImageCount = view.findViewById(R.id.tv_more_image);
            iv_app_details_images = view.findViewById(R.id.iv_app_details_images);
            mProgressBar = view.findViewById(R.id.pb_list_image);

        }
    }


    public RequestedOffersImagesGridAdapter(Activity context, ArrayList<Images> alImages) {
        this.context = context;
        this.alImages = alImages;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the layout_ attributes on its root are not
        // resolved against the grid.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_grid5_image_row_new, null, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int pos) {
        // Any exception while reading the path or starting the load is ignored, and the count
        // label below is still set.
        try {

            String imageUrl = alImages.get(pos).getImagePath();
            myViewHolder.iv_app_details_images.setTag(1);
            AppUtility.showImageViaPicasso(context, imageUrl, myViewHolder.iv_app_details_images, myViewHolder.mProgressBar);

        } catch (Exception e) {
            e.getMessage();
        }


        // The count here is the list size minus 3, so it includes the image in this cell. With 7
        // images, cells 0 to 3 are shown and cell 3 reads "+4".
        if (pos == 3) {
            myViewHolder.mMoreImageCount.setVisibility(View.VISIBLE);
            int remaingImages = alImages.size() - 3;

            if (LocaleHelperClient.getLanguage(context).equals("ar")) {
                myViewHolder.mMoreImageCount.setText(AppUtility.englishToArabic("+" + remaingImages));
            } else {
                myViewHolder.mMoreImageCount.setText("+" + remaingImages);
            }
        } else {
            myViewHolder.mMoreImageCount.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The cap of 4 means only the cell at position 3 can carry the count label.
        if(alImages.size()>4)
            return 4;
        else return alImages.size();
    }
}
