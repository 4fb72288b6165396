/*
 * Shows a grid of attached image paths in which the entry at index 0 is an add-photo tile, and
 * each later entry is a scaled bitmap with a delete button. The adapter keeps the caller's list,
 * not a copy, so a delete here also removes the path from the caller's list. A
 * CustomOrderFragment.ShowAddImageDialog callback is used in two ways: it opens the add-image
 * dialog when the first tile is tapped, and its totalCount is called after each deletion. Whatever
 * sits at index 0 is never loaded as an image, so real images start at index 1.
 */
package com.eltavik.syaanhclient.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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

public class NewAgentAnswerImagesGridAdapter extends RecyclerView.Adapter<NewAgentAnswerImagesGridAdapter.MyViewHolder> {
    private CustomOrderFragment.ShowAddImageDialog showAddImageDialog;
    private Context context;

    /**
     * This is the caller's list; index 0 is reserved for the add tile, so the number of images
     * shown is size minus one.
     */
    private ArrayList<String> alImages;

    public NewAgentAnswerImagesGridAdapter(Context context, ArrayList<String> alImages,
                                            CustomOrderFragment.ShowAddImageDialog showAddImageDialog) {
        this.context = context;
        this.alImages = alImages;
        this.showAddImageDialog = showAddImageDialog;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.agent_answer_attachments, null, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Row 0 is always the add tile: the image and delete icon are hidden, and the add icon is
        // tagged 0 so that its click handler opens the dialog.
        if (position == 0) {
            holder.iv_app_image_delete.setVisibility(View.GONE);
            holder.iv_add_images.setVisibility(View.VISIBLE);
            holder.iv_app_details_images.setVisibility(View.GONE);
            holder.iv_add_images.setImageResource(R.drawable.ic_new_add_photo);
            holder.iv_add_images.setTag(0);
        } else {
            holder.iv_add_images.setVisibility(View.GONE);
            holder.iv_app_details_images.setVisibility(View.VISIBLE);
            // If scaling or loading the path throws, the slot falls back to the add-photo icon
            // with no delete button, and its tag is set to 0 instead of 1.
            try {
                Bitmap bitmap = AppUtility.scaleBitmap(alImages.get(position));
                holder.iv_app_details_images.setImageBitmap(bitmap);
                holder.iv_app_image_delete.setVisibility(View.VISIBLE);
                holder.iv_app_details_images.setTag(1);

            } catch (Exception e) {
                e.getMessage();
                holder.iv_app_image_delete.setVisibility(View.GONE);
                holder.iv_app_details_images.setImageResource(R.drawable.ic_new_add_photo);
                holder.iv_app_details_images.setTag(0);

            }
        }
        // The delete icon carries its bound position so that the click knows which path to remove;
        // with [placeholder, a, b], deleting row 2 removes b.
        holder.iv_app_image_delete.setTag(position);
        // The add icon is tagged only in row 0 and is hidden in every other row, so this click
        // opens the dialog only from the first tile.
        holder.iv_add_images.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                if (pos == 0)
                    NewAgentAnswerImagesGridAdapter.this.showAddImageDialog.showAddImageDialog();
            }
        });

        holder.iv_app_image_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = (int) view.getTag();
                // Because pos is an int, remove(int) deletes by index rather than by value. The
                // full rebind that follows refreshes every row's position tag before totalCount is
                // reported.
                alImages.remove(pos);
                notifyDataSetChanged();
                callListener();
            }
        });
    }

    /**
     * This reports to the callback through totalCount; within this adapter it is called only after
     * a deletion.
     */
    public void callListener() {
        showAddImageDialog.totalCount();
    }

    @Override
    public int getItemCount() {
        return alImages.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_app_details_images, iv_add_images, iv_app_image_delete;
        RelativeLayout card_view;
        CardView ll_map_list_main;

        public MyViewHolder(View itemView) {
            super(itemView);

            iv_app_details_images = itemView.findViewById(R.id.iv_app_details_images);
            iv_add_images = itemView.findViewById(R.id.iv_add_images);
            iv_app_image_delete = itemView.findViewById(R.id.iv_app_image_delete);
            card_view = itemView.findViewById(R.id.card_view);
            ll_map_list_main = itemView.findViewById(R.id.ll_map_list_main);

        }
    }
}
