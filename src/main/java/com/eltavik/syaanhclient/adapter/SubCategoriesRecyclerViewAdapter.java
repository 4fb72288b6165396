/*
 * Shows sub-categories as a grid of title-and-image cells and narrows them with a case-insensitive
 * title search. The list given to the constructor stays the unfiltered source, while a second
 * reference points at whatever the last search produced. Binding, item count and clicks all read
 * that second reference, so a clicked cell resolves to the sub-category currently on screen. Each
 * finished search swaps in a fresh list, refreshes the grid and then calls the click listener's
 * onNotifyAdapter.
 */
package com.eltavik.syaanhclient.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.models.SubCategory;
import com.eltavik.ecomm.other.ShopCustomTextView;
import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.shared.AppUtility;

import java.util.ArrayList;

public class SubCategoriesRecyclerViewAdapter extends RecyclerView.Adapter<SubCategoriesRecyclerViewAdapter.CategoriesRecyclerViewHolder> implements Filterable {

    private Activity activity;

    /**
     * Source for every search. It holds the list passed in and is never reassigned, so each search
     * starts from all items rather than from the previous result.
     */
    private ArrayList<SubCategory> originalData;

    /**
     * Starts as the same list object as originalData and is replaced by a new list after each
     * search. Every row read goes through it.
     */
    private ArrayList<SubCategory> filteredData;

    private RecyclerViewClickListener mRecyclerViewClickListener;

    public class CategoriesRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ShopCustomTextView categoryName;
        public ImageView categoryImage, image_loading;
        public LinearLayout mLayoutSquare;
        public RelativeLayout mServiceRelativeLayout;
        public ProgressBar progressBar;

        public CategoriesRecyclerViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);

            mServiceRelativeLayout = view.findViewById(R.id.service_relative);
            categoryName = view.findViewById(R.id.service_name_txt);
            mLayoutSquare = view.findViewById(R.id.layout_square);
            categoryImage = view.findViewById(R.id.service_grid_image);
            image_loading = view.findViewById(R.id.image_loading);
        }


        @Override
        public void onClick(View v) {
            // The layout position indexes filteredData, so the item reported is the one shown in
            // this cell after the latest search.
            mRecyclerViewClickListener.onClick(filteredData.get(getLayoutPosition()));
        }
    }

    public SubCategoriesRecyclerViewAdapter(Activity activity, RecyclerViewClickListener mRecyclerViewClickListener, ArrayList<SubCategory> filteredData) {
        this.activity = activity;
        this.filteredData = filteredData;
        // Both fields share one list until the first search publishes a new one.
        this.originalData = this.filteredData;
        this.mRecyclerViewClickListener = mRecyclerViewClickListener;
    }

    @NonNull
    @Override
    public CategoriesRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.services_grid_item, parent, false);

        return new CategoriesRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoriesRecyclerViewHolder holder, int position) {
        SubCategory category = filteredData.get(position);
        holder.categoryName.setText(category.getTitle());

        // Loads the sub-category image into categoryImage with a placeholder drawable and passes
        // image_loading along to the helper.
        AppUtility.showImageViaPicassoPlaceHolder1(activity, R.drawable.ic_category_placeholder, category.getCat_image(), holder.categoryImage, holder.image_loading);
    }



    @Override
    public int getItemCount() {
        // Logs the current size on every call, and RecyclerView may call this often during layout.
        Log.d(SubCategoriesRecyclerViewAdapter.class.getName(), "FILTER_DATA_SIZE --> " + filteredData.size());
        return filteredData.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The query and each title are lowercased with the default locale, so matching
                // ignores case. An empty query is contained in every title, so it returns all
                // items.
                String charString = charSequence.toString().toLowerCase();
                FilterResults oReturn = new FilterResults();
                final ArrayList<SubCategory> results = new ArrayList<>();

                // Always scans the unchanged source. For example, typing "fi" and then "fis"
                // filters from all items each time, not from the "fi" results.
                ArrayList<SubCategory> FILTER_LIST = originalData;
                int count = FILTER_LIST.size();
                for (int i = 0; i < count; i++) {
                    SubCategory filterableString = FILTER_LIST.get(i);
                    // Matches a substring anywhere in the title. The query "SH" becomes "sh" and
                    // matches "Fresh Fish" as "fresh fish".
                    if (filterableString.getTitle().toLowerCase().contains(charString)) {
                        results.add(filterableString);
                    }
                }

                oReturn.values = results;
                oReturn.count = results.size();

                return oReturn;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The Filter base class runs this on the main thread after performFiltering
                // finishes on a worker thread. The new list replaces filteredData and leaves
                // originalData intact.
                filteredData = (ArrayList<SubCategory>) filterResults.values;
                notifyDataSetChanged();
                // Called after the grid refresh, so the listener sees the new filtered contents.
                mRecyclerViewClickListener.onNotifyAdapter();
            }
        };
    }
}
