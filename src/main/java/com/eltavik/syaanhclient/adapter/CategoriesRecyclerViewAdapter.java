/*
 * Binds Services items to grid cells in a RecyclerView. Each cell shows the item's title, an image
 * loaded through AppUtility with a category placeholder, and a busy tag. Cell taps and each
 * completed filter are reported to the RecyclerViewClickListener. The Filter matches the typed
 * text against the title and both descriptions of every item in originalData, and swaps the result
 * into filteredData, which supplies both binding and click lookups.
 */
package com.eltavik.syaanhclient.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.models.Services;
import com.eltavik.ecomm.other.ShopCustomTextView;
import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.shared.AppUtility;

import java.util.ArrayList;

public class CategoriesRecyclerViewAdapter extends RecyclerView.Adapter<CategoriesRecyclerViewAdapter.CategoriesRecyclerViewHolder> implements Filterable {

    private Activity activity;
    /**
     * filteredData and originalData begin as the same list reference; only filteredData is
     * reassigned by filtering.
     */
    private ArrayList<Services> filteredData;
    private ArrayList<Services> originalData;
    private RecyclerViewClickListener mRecyclerViewClickListener;


    public CategoriesRecyclerViewAdapter(Activity activity, RecyclerViewClickListener mRecyclerViewClickListener, ArrayList<Services> filteredData) {
        this.activity = activity;
        this.filteredData = filteredData;
        this.originalData = filteredData;
        this.mRecyclerViewClickListener = mRecyclerViewClickListener;

    }

    @Override
    public CategoriesRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.services_grid_item, parent, false);
        CategoriesRecyclerViewHolder layoutService = new CategoriesRecyclerViewHolder(view);
        return layoutService;
    }

    @Override
    public void onBindViewHolder(final CategoriesRecyclerViewHolder holder, final int position) {
        final Services state = filteredData.get(position);

        holder.categoryName.setText(state.getTitle());
        AppUtility.showImageViaPicassoPlaceHolder1(activity, R.drawable.ic_category_placeholder, state.getCat_image(), holder.categoryImage, holder.image_loading);

        // Only a value of 1 shows the busy tag. The else branch is needed because recycled holders
        // may still show the tag from an earlier item.
        if (state.is_busy()==1) {
            holder.tv_busy_tag.setVisibility(View.VISIBLE);
        } else {
            holder.tv_busy_tag.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return filteredData.size();
    }

    @Override
    public Filter getFilter() {


        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // charSequence must be non-null. An empty pattern is contained in every string, so
                // it keeps every item.
                final String filterPattern = charSequence.toString().toLowerCase();

                final FilterResults results = new FilterResults();
                // Sized to the full list, since at most every item can match.
                final ArrayList<Services> filteredList = new ArrayList<>(originalData.size());

                for (final Services Service : originalData) {
                    // An item is kept if the pattern appears in its title, its Arabic description
                    // or its English description, all compared in lowercase; each of these must be
                    // non-null.
                    if (Service.getTitle().toLowerCase().contains(filterPattern) || Service.getDescription_ar().toLowerCase().contains(filterPattern) || Service.getDescription_en().toLowerCase().contains(filterPattern)) {
                        filteredList.add(Service);
                    }
                }

                results.values = filteredList;
                results.count = filteredList.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Results always come from a fresh list built in performFiltering, so originalData
                // is never changed by filtering.
                filteredData = (ArrayList<Services>) results.values;
                notifyDataSetChanged();

                // Called after the redraw is requested, so the listener is told once the new
                // contents are in place.
                mRecyclerViewClickListener.onNotifyAdapter();

            }
        };

    }

    public class CategoriesRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView categoryImage;
        public LinearLayout mLayoutSquare;
        public ImageView image_loading;
        public ShopCustomTextView tv_busy_tag;
        public ShopCustomTextView categoryName;
        public RelativeLayout mServiceRelativeLayout;

        public CategoriesRecyclerViewHolder(View itemView) {
            super(itemView);
            // The holder itself handles clicks, registered once when the cell is created rather
            // than on each bind.
            itemView.setOnClickListener(this);
            mServiceRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.service_relative);
            image_loading = (ImageView) itemView.findViewById(R.id.image_loading);
            tv_busy_tag = (ShopCustomTextView) itemView.findViewById(R.id.tv_busy_tag);
            categoryName = (ShopCustomTextView) itemView.findViewById(R.id.service_name_txt);
            mLayoutSquare = (LinearLayout) itemView.findViewById(R.id.layout_square);
            categoryImage = (ImageView) itemView.findViewById(R.id.service_grid_image);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition indexes the current filteredData, so the click reports the item
            // shown at that cell after any filtering.
            mRecyclerViewClickListener.onClick(filteredData.get(getLayoutPosition()));

        }
    }


}
