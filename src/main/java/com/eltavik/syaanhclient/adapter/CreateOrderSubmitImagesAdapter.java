/*
 * Shows each picked path read-only, one row per entry with no add cell, so adapter positions equal
 * list indices. Paths containing "mp4" get a small video thumbnail and a video icon, and others a
 * scaled bitmap. Any exception while loading leaves the add-photo icon, tagged 0, in place of the
 * media.
 */
package com.eltavik.syaanhclient.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.shared.AppUtility;

import java.util.ArrayList;

public class CreateOrderSubmitImagesAdapter extends RecyclerView.Adapter<CreateOrderSubmitImagesAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<String> alImages;

    public CreateOrderSubmitImagesAdapter(Context context, ArrayList<String> al_Images) {
        this.context = context;
        this.alImages = al_Images;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent means the row root's layout_ attributes are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_order_create_images, null, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.iv_app_details_images.setVisibility(View.VISIBLE);
        try {
            String path = alImages.get(position);
            // Same mp4 substring test as CreateOrderImagesAdapter, but MINI_KIND thumbnails suit
            // these smaller rows.
            if (path.contains("mp4")){
                holder.iv_video.setVisibility(View.VISIBLE);
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path,MediaStore.Video.Thumbnails.MINI_KIND);
                holder.iv_app_details_images.setImageBitmap(bitmap);
            }else {
                holder.iv_video.setVisibility(View.GONE);
                Bitmap bitmap = AppUtility.scaleBitmap(path);
                holder.iv_app_details_images.setImageBitmap(bitmap);
            }
            // Tag 1 marks a cell showing loaded media; the fallback in the catch tags 0.
            holder.iv_app_details_images.setTag(1);
        } catch (Exception e) {
            e.getMessage();
            holder.iv_app_details_images.setImageResource(R.drawable.ic_new_add_photo);
            holder.iv_app_details_images.setTag(0);
        }
    }

    @Override
    public int getItemCount() {
        // No extra cell is reserved, so an empty list shows no rows.
        return alImages.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_app_details_images, iv_video;

        public MyViewHolder(View view) {
            super(view);

            iv_app_details_images = view.findViewById(R.id.iv_app_details_images);
            iv_video = view.findViewById(R.id.iv_video);
        }
    }
}
