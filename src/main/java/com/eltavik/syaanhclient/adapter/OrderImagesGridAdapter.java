/*
 * Shows the images chosen for a custom order as a grid of cards, each with a delete button. A row
 * falls back to an add-photo tile, and tapping that tile opens the fragment's add-image dialog.
 * Each image view's tag records its mode, 1 for a loaded bitmap and 0 for the add tile, and the
 * click handler reads the tag to decide whether to open the dialog. The delete button's tag holds
 * its bind position; tapping it removes that entry from the list and redraws the whole grid.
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

public class OrderImagesGridAdapter extends RecyclerView.Adapter<OrderImagesGridAdapter.MyViewHolder> {

    private Context context;
    private CustomOrderFragment.ShowAddImageDialog showAddImageDialog;
    /**
     * Entries are passed to AppUtility.scaleBitmap to load each picture. Removal edits this same
     * list, whose reference the caller also holds.
     */
    private ArrayList<String> alImages;

    public OrderImagesGridAdapter(Context context, ArrayList<String> alImages, CustomOrderFragment.ShowAddImageDialog showAddImageDialog) {
        this.context = context;
        this.alImages = alImages;
        this.showAddImageDialog = showAddImageDialog;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_grid_image_row_new_order, null, false);
        final MyViewHolder mViewHolder = new MyViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        if (alImages.size() != 0) {
            try {
                // If scaling throws, the catch turns the row into an add tile with no delete
                // button instead of an image.
                final Bitmap bitmap = AppUtility.scaleBitmap(alImages.get(position));
                holder.iv_app_details_images.setImageBitmap(bitmap);
                holder.iv_app_image_delete.setVisibility(View.VISIBLE);
                holder.iv_app_details_images.setTag(1);
            } catch (Exception e) {
                e.getMessage();
                holder.iv_app_image_delete.setVisibility(View.GONE);
                holder.iv_app_details_images.setImageResource(R.drawable.ic_add_new_photo);
                holder.iv_app_details_images.setTag(0);
            }
        } else {
            holder.iv_app_image_delete.setVisibility(View.GONE);
            holder.iv_app_details_images.setImageResource(R.drawable.ic_add_new_photo);
            holder.iv_app_details_images.setTag(0);
        }
        // The position is stored at bind time; after a removal, notifyDataSetChanged rebinds every
        // row, so these tags are refreshed.
        holder.iv_app_image_delete.setTag(position);
        holder.iv_app_details_images.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int valueTag = (int) v.getTag();
                // Rows tagged 1 ignore taps; only the add tile opens the dialog.
                if (valueTag == 0) {
                    showAddImageDialog.showAddImageDialog();
                }
            }
        });
        holder.iv_app_image_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                // pos is an int, so this removes by index. Removing index 1 from three paths
                // leaves two, and the full redraw renumbers the remaining rows 0 and 1.
                alImages.remove(pos);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return alImages.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_app_image_delete, iv_app_details_images;
        RelativeLayout card_view;
        CardView ll_map_list_main;

        public MyViewHolder(View itemView) {
            super(itemView);

            iv_app_details_images = itemView.findViewById(R.id.iv_app_details_images);
            iv_app_image_delete = itemView.findViewById(R.id.iv_app_image_delete);
            card_view = itemView.findViewById(R.id.card_view);
            ll_map_list_main = itemView.findViewById(R.id.ll_map_list_main);
            // Card height is the value from AppUtility.getHeight with argument 3, less 40; if that
            // call returns 400, each card is 360 tall.
            int halfHeight = (AppUtility.getHeight(context, 3)) - 40;
            card_view.setLayoutParams(new RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.MATCH_PARENT, halfHeight));
        }
    }
}
