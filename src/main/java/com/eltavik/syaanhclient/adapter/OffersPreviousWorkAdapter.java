/*
 * Displays previous work as a list of images or video thumbnails and opens a fullscreen media
 * viewer on tap. Binding picks the image URL for pictures or the thumbnail for videos, and shows a
 * play icon on videos. A tap rebuilds an Attributes list from the whole backing list and starts
 * FullscreenActivityEcommerce at the tapped position, with a shared-element transition on the main
 * image.
 */
package com.eltavik.syaanhclient.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.ecomm.model.Attributes;
import com.eltavik.ecomm.ui.activity.FullscreenActivityEcommerce;
import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.PreviousWork;
import com.dravemex.syannahlibrary.shared.AppUtility;

import java.util.ArrayList;

public class OffersPreviousWorkAdapter extends RecyclerView.Adapter<OffersPreviousWorkAdapter.MyViewHolder> {

    private ArrayList<PreviousWork> alImages;
    public Activity context;

    public OffersPreviousWorkAdapter(Activity context, ArrayList<PreviousWork> alImages) {
        this.context = context;
        this.alImages = alImages;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_previous_work, null, false);
        final MyViewHolder mViewHolder = new MyViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            String url;
            // isImage returns an int: 1 means a picture, and any other value takes the thumbnail
            // URL.
            if (alImages.get(position).isImage() == 1) {
                url = alImages.get(position).getImage();
            } else {
                url=alImages.get(position).getThumbnail();
            }
            holder.ivMainImage.setTag(1);
            AppUtility.showImageViaPicassoPlaceHolder(context, R.drawable.previous_work_placeholder, url, holder.ivMainImage, holder.mProgressBar);
            // The play overlay shows only when isImage is exactly 0 and is removed from the layout
            // otherwise.
            holder.ivPlay.setVisibility(alImages.get(position).isImage() == 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public int getItemCount() {
        return alImages.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomTextView mMoreImageCount;
        ImageView ivMainImage,ivPlay;
        ProgressBar mProgressBar;

        public MyViewHolder(View itemView) {
            super(itemView);

            mMoreImageCount = itemView.findViewById(R.id.tv_more_image);
            ivMainImage = itemView.findViewById(R.id.iv_app_details_images);
            ivPlay = itemView.findViewById(R.id.ivPlay);
            mProgressBar = itemView.findViewById(R.id.pb_list_image);

            // The media list is built at tap time, so it reflects the backing list as it is when
            // tapped, not as it was when bound.
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, FullscreenActivityEcommerce.class);

                // This local list shadows the field, which is why the loop reaches the field
                // through OffersPreviousWorkAdapter.this.
                ArrayList<Attributes> alImages = new ArrayList<>();
                for (PreviousWork image : OffersPreviousWorkAdapter.this.alImages) {
                    Attributes attributes = new Attributes();
                    // Pictures use the same URL for media and preview; videos use the video URL
                    // for media and the thumbnail for preview.
                    if(image.isImage()==1) {
                        attributes.setMediaUrl(image.getImage());
                        attributes.setMediaPreview(image.getImage());
                    }else {
                        attributes.setMediaUrl(image.getVideo());
                        attributes.setMediaPreview(image.getThumbnail());
                    }
                    attributes.setMediaDomain("syaanh");
                    alImages.add(attributes);
                }

                intent.putExtra("isSyaanh",1);
                intent.putExtra("media", alImages);
                // The viewer gets the full list plus the tapped index, so a tap on the third row
                // sends position 2.
                intent.putExtra("position", getLayoutPosition());
                // The transition pairs this row's main image with the viewer through the image
                // view's transition name.
                ActivityOptionsCompat options = ActivityOptionsCompat.
                        makeSceneTransitionAnimation(context,ivMainImage, ViewCompat.getTransitionName(ivMainImage));
                context.startActivity(intent, options.toBundle());
            });
        }
    }
}
