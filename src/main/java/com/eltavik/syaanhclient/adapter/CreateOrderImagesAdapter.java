/*
 * Shows picked image and video paths as a grid whose first cell is an add button while fewer than
 * totalSizeAllow paths are held. getItemCount reserves that extra cell, and both onBindViewHolder
 * and the delete handler shift adapter positions down by one to reach list indices whenever it is
 * present. Paths containing "mp4" get a video thumbnail and icon, and deleting one first reports
 * its index to PhotoVideoItemClickListener. The list is the caller's own ArrayList, so removals
 * made here change it directly.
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
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.ui.fragment.CustomOrderFragment;
import com.dravemex.syannahlibrary.shared.AppUtility;

import java.util.ArrayList;

public class CreateOrderImagesAdapter extends RecyclerView.Adapter<CreateOrderImagesAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<String> alImages;
    /**
     * Cap on held paths, 15 unless changed; at exactly this size the add cell disappears and
     * positions map one to one onto list indices.
     */
    private int totalSizeAllow = 15;

    private CustomOrderFragment.ShowAddImageDialog showAddImageDialog;

    private PhotoVideoItemClickListener mListener;

    public CreateOrderImagesAdapter(Context context, ArrayList<String> al_Images, CustomOrderFragment.ShowAddImageDialog showAddImageDialog) {
        this.context = context;
        this.alImages = al_Images;
        this.showAddImageDialog = showAddImageDialog;
    }

    public CreateOrderImagesAdapter(Context context, ArrayList<String> al_Images, CustomOrderFragment.ShowAddImageDialog showAddImageDialog, PhotoVideoItemClickListener mListener) {
        this.context = context;
        this.alImages = al_Images;
        this.showAddImageDialog = showAddImageDialog;
        this.mListener = mListener;
    }


    /**
     * Does not notify the adapter, so rows already bound keep their old layout until the caller
     * refreshes it.
     */
    public void setTotalSizeAllow(int siseAllow){
        totalSizeAllow = siseAllow;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent means the row root's layout_ attributes are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_grid_image_row_new_order_new, null, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // While there is still room, the first slot is the "add" button
        if (position == 0 && alImages.size() < totalSizeAllow) {
            holder.iv_app_image_delete.setVisibility(View.GONE);
            holder.iv_add_images.setVisibility(View.VISIBLE);
            holder.iv_app_details_images.setVisibility(View.GONE);
            holder.iv_add_images.setImageResource(R.drawable.ic_new_add_photo);
            holder.iv_add_images.setTag(0);
            holder.ic_video.setVisibility(View.GONE);
        } else {
            // With the cap at 15 and 3 paths, getItemCount is 4, position 0 is the add cell and
            // position 2 reads index 1; with 15 paths there is no add cell and no shift.
            if (alImages.size() != totalSizeAllow)
                position = position - 1;
            holder.iv_add_images.setVisibility(View.GONE);
            holder.iv_app_details_images.setVisibility(View.VISIBLE);

            try {
                Bitmap bitmap = null;
                String path = alImages.get(position);
                // A path containing mp4 anywhere, not only as its extension, is treated as a
                // video.
                if (path.contains("mp4")){
                    holder.ic_video.setVisibility(View.VISIBLE);
                    bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
                }else {
                    holder.ic_video.setVisibility(View.GONE);
                    bitmap = AppUtility.scaleBitmap(path);
                }
                holder.iv_app_details_images.setImageBitmap(bitmap);
                holder.iv_app_image_delete.setVisibility(View.VISIBLE);
                // Tag 1 marks a loaded media cell; if loading throws, the catch below tags 0 and
                // shows the add icon with no delete button.
                holder.iv_app_details_images.setTag(1);
            } catch (Exception e) {
                e.getMessage();
                holder.iv_app_image_delete.setVisibility(View.GONE);
                holder.iv_app_details_images.setImageResource(R.drawable.ic_new_add_photo);
                holder.iv_app_details_images.setTag(0);
                holder.ic_video.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra cell for the add button unless the list is exactly at the cap.
        if (alImages.size() == totalSizeAllow) return alImages.size();
        else return alImages.size() + 1;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_app_details_images, iv_add_images, ic_video;
        ImageView iv_app_image_delete;
        RelativeLayout card_view;
        CardView ll_map_list_main;

        public MyViewHolder(View view) {
            super(view);

            iv_app_details_images = view.findViewById(R.id.iv_app_details_images);
            iv_add_images = view.findViewById(R.id.iv_add_images);
            ic_video = view.findViewById(R.id.ic_video);
            iv_app_image_delete = view.findViewById(R.id.iv_app_image_delete);
            card_view = view.findViewById(R.id.card_view);
            ll_map_list_main = view.findViewById(R.id.ll_map_list_main);

            iv_app_image_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same one-cell shift as binding: with 14 of 15 paths, tapping delete at
                    // position 3 removes index 2.
                    int pos = getLayoutPosition();
                    if (alImages.size() != totalSizeAllow)
                        pos = pos - 1;
                    // This branch needs mListener, which only the four-argument constructor sets;
                    // it receives the index before the path is removed.
                    if (alImages.get(pos).contains("mp4")){
                        mListener.deleteVideo(pos);
                    }
                    alImages.remove(pos);
                    // A full rebind is needed because removal can bring back the add cell: going
                    // from 15 paths to 14 keeps the count at 15 but shifts every cell by one.
                    notifyDataSetChanged();
                }
            });
            iv_add_images.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = getLayoutPosition();
                    // Re-checks that this is still the add cell, because the listener is attached
                    // to every holder when it is created.
                    if (pos == 0 && alImages.size() < totalSizeAllow) {
                        showAddImageDialog.showAddImageDialog();
                    }
                }
            });
        }
    }

    public interface PhotoVideoItemClickListener {
        void deleteVideo(int position);
    }
}
