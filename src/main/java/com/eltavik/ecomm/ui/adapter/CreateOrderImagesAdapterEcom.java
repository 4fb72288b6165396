/*
 * Backs a grid of picked image paths that ends up in the caller's list, plus one leading "add
 * photo" cell while the count is below totalSizeAllow. Below the limit, adapter position 0 is the
 * add cell and image i sits at position i+1; at the limit the add cell disappears and positions
 * map directly to indexes. Binding, counting and deleting all apply this same offset rule.
 * Deleting removes the item from the shared list and refreshes the whole grid. Tapping the add
 * cell asks the host context, which must implement ShowAddImageDialog, to open the add dialog.
 */
package com.eltavik.ecomm.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.EcomUtility;

import java.util.ArrayList;

public class CreateOrderImagesAdapterEcom extends RecyclerView.Adapter<CreateOrderImagesAdapterEcom.MyViewHolder> {

    private Context context;
    /**
     * This is the same object as the context passed to the constructor. If that context does not
     * implement the interface, the constructor throws ClassCastException.
     */
    private ShowAddImageDialog showAddImageDialog;

    /**
     * The new limit takes effect at the next count or bind; no refresh is triggered here.
     */
    public void setTotalSizeAllow(int totalSizeAllow) {
        this.totalSizeAllow = totalSizeAllow;
    }

    private int totalSizeAllow = 15;
    private ArrayList<String> alImages;


    public CreateOrderImagesAdapterEcom(Context context,
                                        ArrayList<String> alImages) {
        this.context = context;
        // The caller's list reference is kept, so deletions made here change the caller's list,
        // and the caller's additions appear after it notifies the adapter.
        this.alImages = alImages;
        showAddImageDialog = (ShowAddImageDialog) context;
    }

    @Override
    public CreateOrderImagesAdapterEcom.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because the row is inflated with a null parent, the layout_ attributes on the row's root
        // are not applied against the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_grid_image_row_new_order_new_ecom, null, false);

        CreateOrderImagesAdapterEcom.MyViewHolder viewHolder = new CreateOrderImagesAdapterEcom.MyViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final CreateOrderImagesAdapterEcom.MyViewHolder holder, final int position) {
        // This matches getItemCount: the add cell exists only while the list is below the limit.
        if (position == 0 && alImages.size() < totalSizeAllow) {
            holder.iv_app_image_delete.setVisibility(View.GONE);
            holder.iv_add_images.setVisibility(View.VISIBLE);
            holder.iv_app_details_images.setVisibility(View.GONE);
            holder.iv_add_images.setImageResource(R.drawable.ic_new_add_photo);
            holder.iv_add_images.setTag(0);
        } else {
            int pos = 0;
            // Example with the default limit of 15: with 3 images there are 4 cells and position 2
            // shows index 1; with 15 images, position 2 shows index 2.
            if (alImages.size() == totalSizeAllow) {
                pos = position;
            } else {
                pos = position - 1;
            }
            holder.iv_add_images.setVisibility(View.GONE);
            holder.iv_app_details_images.setVisibility(View.VISIBLE);
            try {
                Bitmap bitmap = EcomUtility.scaleBitmap(alImages.get(pos), 150);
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
    }

    @Override
    public int getItemCount() {
        // With 15 of 15 images the count is 15; with 3 it is 4, which includes the add cell.
        if (alImages.size() == totalSizeAllow) {
            return alImages.size();
        }
        return alImages.size() + 1;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_app_details_images, iv_add_images, iv_app_image_delete;
        RelativeLayout card_view;
        CardView ll_map_list_main;

        public MyViewHolder(View v) {
            super(v);
            iv_app_details_images = v.findViewById(R.id.iv_app_details_images);
            iv_add_images = v.findViewById(R.id.iv_add_images);
            iv_app_image_delete = v.findViewById(R.id.iv_app_image_delete);
            card_view = v.findViewById(R.id.card_view);
            ll_map_list_main = v.findViewById(R.id.ll_map_list_main);

            iv_app_image_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getLayoutPosition();
                    // The list size is checked before removing, so the offset matches what was
                    // bound. Removing one image from a full list brings the add cell back and
                    // shifts every position, which is why the whole set is refreshed.
                    if (alImages.size() != totalSizeAllow) {
                        position = position - 1;
                    }
                    alImages.remove(position);
                    notifyDataSetChanged();
                }
            });

            iv_add_images.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getLayoutPosition();
                    // This guard repeats the bind condition, so only the leading add cell opens
                    // the dialog.
                    if (position == 0 && alImages.size() < totalSizeAllow) {
                        showAddImageDialog.showAddImageDialog();
                    }
                }
            });

        }
    }


    public interface ShowAddImageDialog {
        void showAddImageDialog();

        void totalCount();
    }
}
