/*
 * Lists ResponseCountries rows, each with its name and an image loaded by Glide from getImg. It
 * keeps one selection in selectedCountry. The selection can be set by id in the constructor, by
 * English or Arabic name through setLocalizedCountrySelection, or by tapping a row. Each of these
 * paths that finds a match calls updateButtonVisibility on the host
 * ClientCountrySelectionActivity. The Filter searches originalData by name and swaps the matches
 * into allData, the list the rows are drawn from.
 */
package com.eltavik.syaanhclient.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.ui.activity.ClientCountrySelectionActivity;
import com.dravemex.syannahlibrary.model.ResponseCountries;

import java.util.ArrayList;

public class ClientCountrySelectonAdapter extends BaseAdapter implements Filterable {
    LayoutInflater mInflater;
    public ResponseCountries selectedCountry;
    private Activity mContext;
    private ArrayList<ResponseCountries> originalData;
    /**
     * Starts as the same list reference as originalData; only this field is replaced by filtering.
     */
    private ArrayList<ResponseCountries> allData;



    public ClientCountrySelectonAdapter(Activity context, ArrayList<ResponseCountries> allData, String selectedString) {

        this.mContext = context;
        this.allData = allData;
        this.originalData = allData;
        // An empty ResponseCountries is stored first, so getView can compare ids before any match.
        // getSelectedString returns this object when no id matches.
        selectedCountry = new ResponseCountries();
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for(int i=0;i<allData.size();i++){
            // The id is turned into a string and compared ignoring case. The first match wins, and
            // the activity is told, which requires mContext to be a
            // ClientCountrySelectionActivity.
            if(selectedString.equalsIgnoreCase(allData.get(i).getId()+"")){
                selectedCountry = allData.get(i);
                ((ClientCountrySelectionActivity) mContext).updateButtonVisibility(selectedCountry);
                break;
            }
        }
    }
    /**
     * Returns the selected country object itself, or the empty placeholder if nothing has been
     * selected.
     */
    public ResponseCountries getSelectedString() {
        return selectedCountry;
    }
    public void setLocalizedCountrySelection(String selectedString) {
        // This one full name is rewritten to "UAE" before being compared with each row's English
        // and Arabic names.
        if(selectedString.equalsIgnoreCase("United Arab Emirates")){
            selectedString = "UAE";
        }
        // Searches allData, which after filtering holds only the matches, so a country hidden by
        // the filter is not found.
        for(int i=0;i<allData.size();i++){
            if(allData.get(i).getName_en().equalsIgnoreCase(selectedString) || allData.get(i).getName_ar().equalsIgnoreCase(selectedString)){
                selectedCountry = allData.get(i);
                this.notifyDataSetChanged();
                ((ClientCountrySelectionActivity) mContext).updateButtonVisibility(selectedCountry);
                break;
            }
        }
    }
    @Override
    public int getCount() {
        return allData.size();
    }

    @Override
    public Object getItem(int position) {
        return allData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int pos, View inView, ViewGroup parent) {
        final ViewHolder holder;
        if (inView == null) {
            inView = mInflater.inflate(R.layout.row_country_selection, null);
            holder = new ViewHolder();
            holder.itemName = (TextView) inView.findViewById(R.id.item_name);
            holder.selectedItem = (ImageView) inView.findViewById(R.id.item_selected);
            holder.mainRow = (RelativeLayout) inView.findViewById(R.id.custom_relative);
            holder.itemImage = (ImageView) inView.findViewById(R.id.item_image);
            holder.itemImage.setVisibility(View.VISIBLE);
            holder.progressBar = (ProgressBar) inView.findViewById(R.id.pb_list_image);
            holder.progressBar.setVisibility(View.GONE);
            inView.setTag(holder);
        } else {
            holder = (ViewHolder) inView.getTag();
        }


        // In the selected row the tick is shown, the text is black and the bordered background is
        // used. Every other row is reset, because recycled views may still show the earlier
        // selection.
        if (selectedCountry.getId()==allData.get(pos).getId()) {
            holder.selectedItem.setVisibility(View.VISIBLE);
            holder.itemName.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            holder.mainRow.setBackgroundResource(R.drawable.drawable_btn_white_yellow_border);
        }else {
            holder.itemName.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark_gray));
            holder.selectedItem.setVisibility(View.GONE);
            holder.mainRow.setBackgroundResource(R.drawable.drawable_btn_white);
        }


        holder.itemName.setText(allData.get(pos).getName());
        Glide.with(mContext)
                .load(allData.get(pos).getImg())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.itemImage);
        // A tap replaces the selection, tells the activity, and redraws all rows so the earlier
        // highlight clears.
        inView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCountry=allData.get(pos);
                ((ClientCountrySelectionActivity) mContext).updateButtonVisibility(selectedCountry);
                notifyDataSetChanged();
            }
        });
        return inView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the displayed list with the filter output; selectedCountry is kept even
                // if it no longer appears.
                allData = (ArrayList<ResponseCountries>) results.values;

                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                final ArrayList<ResponseCountries> tempList = new ArrayList<>();

                if (allData == null) {
                    allData = new ArrayList<>(allData);
                }

                // A null or empty constraint restores the full originalData.
                if (constraint == null || constraint.length() == 0) {

                    //no constraint given, just return all the data

                    results.count = originalData.size();
                    results.values = originalData;
                } else {
                    // The pattern and each name are lowercased, so a match ignores case, e.g.
                    // "jor" matches "Jordan".
                    CharSequence filterPattern = constraint.toString().toLowerCase();

                    for (int i = 0; i < originalData.size(); i++) {

                        if (originalData.get(i).getName().toLowerCase().contains(filterPattern.toString()) || originalData.get(i).getName().toLowerCase().contains(filterPattern.toString())) {
                            tempList.add(originalData.get(i));
                        }

                    }

                    results.count = tempList.size();
                    results.values = tempList;

                }
                return results;
            }
        };

    }
    /**
     * Caches one row's child views so that getView need not look them up again on reuse.
     */
    public class ViewHolder {
        TextView itemName;
        RelativeLayout mainRow;
        ImageView itemImage, selectedItem;
        ProgressBar progressBar;
    }

}
