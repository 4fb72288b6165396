/*
 * Backs a dropdown list of DropdownItem rows that the user picks in single mode (isMultiSelect 0,
 * radio icons) or multi mode (any other value, checkbox icons), with the picks held as a list of
 * name strings. The constructor seeds that list from a comma-separated string. getView sets each
 * row's icon from whether its English or Arabic name is in the list. A row click toggles the
 * English name, redraws, and hands the whole list plus quePosition to the callback. getFilter
 * narrows the shown rows by a case-insensitive substring match on either name, always searching
 * originalData.
 */
package com.eltavik.syaanhclient.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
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

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.location.ReturnCallbackSelection;
import com.dravemex.syannahlibrary.model.DropdownItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class DropdownSelectionAdapterCustom2 extends BaseAdapter implements Filterable {
    private Context mContext;
    /**
     * Rows currently shown; starts as the same list object as originalData and is replaced by the
     * filter results in publishResults.
     */
    private List<DropdownItem> allData;
    /**
     * Names of the picked items, matched against item names by exact, case-sensitive equality.
     */
    public List<String> selectedString;
    /**
     * Caches a row's child views in the row's tag so recycled rows skip findViewById.
     */
    public class ViewHolder {
        TextView itemName;
        ImageView itemImage;
        ImageView selectedItem, chkbox;
        ProgressBar progressBar;
        RelativeLayout mainRow;
    }
    /**
     * 0 means single selection; any other value means multi selection.
     */
    int isMultiSelect;
    ReturnCallbackSelection listener;
    LayoutInflater mInflater;
    /**
     * Unfiltered rows; every filter pass searches this list, so an empty query brings back the
     * full set.
     */
    private List<DropdownItem> originalData;
    /**
     * Passed back unchanged with each selection so the listener can tell which dropdown it came
     * from.
     */
    int quePosition;
    public DropdownSelectionAdapterCustom2(Activity activity,List<DropdownItem> allData, String selectedIds, int isMultiSelect,int quePosition,ReturnCallbackSelection listener) {
        mContext = activity;
        this.allData = allData;
        this.quePosition = quePosition;
        originalData = allData;
        this.isMultiSelect = isMultiSelect;
        this.listener = listener;
        selectedString = new ArrayList<>();

        Log.d("choosedata",selectedIds);
        // Splits on commas and any whitespace around them, so "Red , Blue" gives ["Red", "Blue"];
        // a null selectedIds throws here.
        selectedString.addAll(new ArrayList<String>(Arrays.asList(selectedIds.split("\\s*,\\s*"))));

        Log.d("choosedata size",""+selectedString.size());
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Joins the picks with ", ", so ["Red", "Blue"] gives "Red, Blue" and an empty list gives "".
     */
    public String getSelectedString()
    {
        String result = "";
        for (int i = 0; i < selectedString.size(); i++) {
            if(result.isEmpty())
            {
                result = result +selectedString.get(i);
            }
            else
            {
                result = result + ", "+selectedString.get(i);
            }
        }

        if(result.isEmpty())
        {
            return "";
        }
        else
        {
            return result;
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
        // The position doubles as the id, so a row's id changes when filtering shifts it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.row_custom_order_single_multiselect, null);
            holder = new ViewHolder();
            holder.itemName = (TextView) convertView.findViewById(R.id.item_name);
            holder.selectedItem = (ImageView) convertView.findViewById(R.id.item_selected);
            holder.chkbox = (ImageView) convertView.findViewById(R.id.chkbox);
            holder.mainRow = (RelativeLayout) convertView.findViewById(R.id.custom_relative);
            holder.itemImage = (ImageView) convertView.findViewById(R.id.item_image);
            // The image and progress bar are hidden only at inflation; recycled rows keep that
            // state because nothing here shows them.
            holder.itemImage.setVisibility(View.GONE);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.pb_list_image);
            holder.progressBar.setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if(isMultiSelect == 0)
        {
            holder.chkbox.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.chkbox.setVisibility(View.VISIBLE);
        }

        // A row counts as selected if its trimmed English name or its Arabic name is in the list.
        if (selectedString.contains(allData.get(position).getNameEn().trim()) ||  selectedString.contains(allData.get(position).getNameAr())){
            if(isMultiSelect == 0)
            {
                holder.chkbox.setImageResource(R.drawable.ic_radio_selected);
            }
            else
            {
                holder.chkbox.setImageResource(R.drawable.ic_checkbox_selected);
            }
        } else {
            if(isMultiSelect == 0)
            {
                holder.chkbox.setImageResource(R.drawable.ic_radio_unselected);
            }
            else
            {
                holder.chkbox.setImageResource(R.drawable.ic_checkbox_unselect);
            }

            holder.mainRow.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        }


        // The label language follows the device's default locale, but picks made by clicking are
        // always stored as English names.
        if( Locale.getDefault().getLanguage().equals("ar")){
            holder.itemName.setText(allData.get(position).getNameAr());
        }
        else {
            holder.itemName.setText(allData.get(position).getNameEn());

        }
        // Effectively final copy so the anonymous click listener can capture the holder.
        ViewHolder finalHolder = holder;
        // The listener is set again on every bind, so a recycled row's click acts on the position
        // it currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // single selection starts over with an empty selection
                if(isMultiSelect == 0)
                {
                    // Because the list is emptied first, clicking the already selected row in
                    // single mode does not clear it: the name is no longer found, so it is added
                    // back and the row stays selected.
                    selectedString = new ArrayList<>();

                }

                // Checks the raw English, trimmed English and Arabic forms, since seeded picks may
                // hold any of them.
                if(selectedString.contains(allData.get(position).getNameEn()) || selectedString.contains(allData.get(position).getNameEn().trim()) || selectedString.contains(allData.get(position).getNameAr()))
                {
                    // removeAll drops every occurrence of all three forms, so duplicates from the
                    // seed string go as well.
                    selectedString.removeAll(Arrays.asList(allData.get(position).getNameEn(), allData.get(position).getNameEn().trim(), allData.get(position).getNameAr()));

                    finalHolder.mainRow.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                    if(isMultiSelect == 0)
                    {
                        finalHolder.chkbox.setImageResource(R.drawable.ic_radio_unselected);
                    }
                    else
                    {
                        finalHolder.chkbox.setImageResource(R.drawable.ic_checkbox_unselect);
                    }
                }
                else
                {
                    // New picks always store the untrimmed English name, whatever language the
                    // label shows.
                    selectedString.add(allData.get(position).getNameEn());

                    if(isMultiSelect == 0)
                    {
                        finalHolder.chkbox.setImageResource(R.drawable.ic_radio_selected);
                    }
                    else
                    {
                        finalHolder.chkbox.setImageResource(R.drawable.ic_checkbox_selected);
                    }
                }

                // Rebinds the visible rows so that, in single mode, the previously picked row's
                // icon switches back to unselected.
                notifyDataSetChanged();
                // Passes the adapter's own list object, so the listener sees later changes to it
                // unless single mode replaces the list.
                listener.onResultSelectionCall(selectedString,quePosition);
            }
        });

        return convertView;
    }


    @Override
    public Filter getFilter() {
        return new Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread after performFiltering; only the shown list changes, and
                // originalData stays the full set.
                allData = (List<DropdownItem>) results.values; // has the filtered values
                notifyDataSetChanged();  // notifies the data with new filtered values
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();        // Holds the results of a filtering operation in values
                List<DropdownItem> FilteredArrList = new ArrayList<DropdownItem>();

                if (allData == null) {
                    allData = new ArrayList<DropdownItem>(allData);
                }

                /********
                 *
                 *  If constraint(CharSequence that is received) is null or empty returns the original values
                 *  else does the Filtering and returns FilteredArrList(Filtered)
                 *
                 ********/
                if (constraint == null || constraint.length() == 0) {

                    // set the Original result to return
                    results.count = originalData.size();
                    results.values = originalData;
                } else {
                    // Both the query and the names are lowercased with the default locale, so "bl"
                    // matches "Blue".
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < originalData.size(); i++) {
                        String data = originalData.get(i).getNameEn();
                        String dataAr = originalData.get(i).getNameAr();
                        // An item matches if either its English or its Arabic name contains the
                        // query.
                        if (data.toLowerCase().contains(constraint.toString()) || dataAr.toLowerCase().contains(constraint.toString())) {
                            FilteredArrList.add(originalData.get(i));
                        }
                    }
                    // set the Filtered result to return
                    results.count = FilteredArrList.size();
                    results.values = FilteredArrList;
                }
                return results;
            }
        };
    }
}
