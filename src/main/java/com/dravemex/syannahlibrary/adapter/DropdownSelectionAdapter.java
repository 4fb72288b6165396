/*
 * Backs a list of dropdown choices that the user picks by tapping rows, and keeps the picks as a
 * list of name strings. The constructor seeds that list by splitting a comma-separated string.
 * getView paints each row as picked or not and toggles the pick on click, and getSelectedString
 * joins the picks back together with ", ". getFilter narrows the shown rows by matching typed text
 * against both names of every item in the unfiltered list; it swaps only the displayed list and
 * leaves the picks untouched. In single-select mode a click replaces the selection and presses the
 * hosting activity's confirm button, so the context must be that activity.
 */
package com.dravemex.syannahlibrary.adapter;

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

import com.dravemex.syannahlibrary.R;
import com.dravemex.syannahlibrary.model.DropdownsDynamicOrder;
import com.dravemex.syannahlibrary.ui.DropdownSelectionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class DropdownSelectionAdapter extends BaseAdapter implements Filterable {

    /**
     * The list currently shown. Filter results replace it, so a row position indexes into it
     * rather than into originalData.
     */
    private ArrayList<DropdownsDynamicOrder> allData;
    LayoutInflater mInflater;
    private Context mContext;
    public ArrayList<String> selectedString;
    int isMultiSelect;
    private  ArrayList<DropdownsDynamicOrder>originalData;


    public DropdownSelectionAdapter(Context c, ArrayList<DropdownsDynamicOrder> d, String choosedata, int isMultiselect) {

        mContext = c;
        allData = d;
        // Both fields start as the same list object. Filtering never modifies that list; it only
        // reassigns allData.
        originalData = d;
        isMultiSelect = isMultiselect;
        selectedString = new ArrayList<>();
        Log.d("choosedata", choosedata);
        // The split trims spaces around commas, so "Red , Blue" gives ["Red", "Blue"]. An empty
        // string yields one empty entry.
        String[] das = choosedata.split("\\s*,\\s*");
        selectedString.addAll(new ArrayList<String>(Arrays.asList(das)));
        Log.d("choosedata size", "" + selectedString.size());
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Joins the picks in order with ", ", so [A, B] gives "A, B". An empty list gives an empty
     * string.
     */
    public String getSelectedString() {
        String str = "";
        for (int i = 0; i < selectedString.size(); i++) {
            if (str.isEmpty())
                str = str + selectedString.get(i);
            else
                str = str + ", " + selectedString.get(i);
        }
        if (str.isEmpty())
            return "";
        return str;

    }


    public int getCount() {
        return allData.size();
    }

    public Object getItem(int position) {
        return allData.get(position);
    }

    public long getItemId(int position) {
        return position;
    }


    public class ViewHolder {


        TextView itemName;

        ImageView selectedItem;
        ImageView chkbox;
        RelativeLayout mainRow;
        ImageView itemImage;
        ProgressBar progressBar;

    }

    @Override
    public View getView(final int pos, View convertView, final ViewGroup parent) {

        final ViewHolder holder;

        // Rows are recycled. A new row is inflated, and its views cached in a ViewHolder tag, only
        // when no old row is passed in.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.custom_dynamic_dropdown_listitem, null);


            holder = new ViewHolder();
            holder.itemName = (TextView) convertView.findViewById(R.id.item_name);
            holder.selectedItem = (ImageView) convertView.findViewById(R.id.item_selected);
            holder.chkbox = (ImageView) convertView.findViewById(R.id.chkbox);
            holder.mainRow = (RelativeLayout) convertView.findViewById(R.id.custom_relative);
            holder.itemImage = (ImageView) convertView.findViewById(R.id.item_image);
            holder.itemImage.setVisibility(View.GONE);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.pb_list_image);
            holder.progressBar.setVisibility(View.GONE);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // An isMultiSelect of 0 means single selection; any other value shows the checkbox.
        if (isMultiSelect == 0) {
            holder.chkbox.setVisibility(View.GONE);
        } else {
            holder.chkbox.setVisibility(View.VISIBLE);
        }


        // A row counts as picked if either its trimmed English name or its Arabic name is in the
        // list, so a seed in either language marks it.
        if (selectedString.contains(allData.get(pos).getName_en().trim()) || selectedString.contains(allData.get(pos).getName_ar())) {
            holder.chkbox.setImageResource(R.drawable.ic_checkbox_filled);
            holder.mainRow.setBackgroundColor(ContextCompat.getColor(mContext, R.color.selected_item));
        } else {
            holder.chkbox.setImageResource(R.drawable.ic_checkbox_empty);
            holder.mainRow.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        }
        // The label language follows the device locale: the Arabic name for "ar", the English name
        // otherwise.
        if (Locale.getDefault().getLanguage().equals("ar")) {
            holder.itemName.setText(allData.get(pos).getName_ar());

        } else {
            holder.itemName.setText(allData.get(pos).getName_en());

        }

        // The listener captures pos, so it acts on whatever item sits at that position in allData
        // at click time.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMultiSelect == 0) {
                    // Single mode starts from an empty list, so the tapped item always ends up as
                    // the only pick.
                    selectedString = new ArrayList<>();
                }
                // Toggles by getName() and updates only this row's views directly, without
                // redrawing the list.
                if (selectedString.contains(allData.get(pos).getName())) {
                    selectedString.remove(allData.get(pos).getName());


                    holder.mainRow.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                    holder.chkbox.setImageResource(R.drawable.ic_checkbox_empty);

                } else {
                    selectedString.add(allData.get(pos).getName());

                    holder.mainRow.setBackgroundColor(ContextCompat.getColor(mContext, R.color.selected_item));
                    holder.chkbox.setImageResource(R.drawable.ic_checkbox_filled);
                }
                // Single selection confirms immediately through the activity's button
                if (isMultiSelect == 0) {
                    // The redraw clears the highlight on the previously picked row before the
                    // activity's confirm button is clicked.
                    notifyDataSetChanged();
                    ((DropdownSelectionActivity) mContext).select_area_btn.performClick();
                }
            }
        });




        return convertView;
    }

    @Override
    public Filter getFilter() {

        Filter filter = new Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint,
                                          Filter.FilterResults results) {
                // Runs on the UI thread. The displayed list becomes either the filtered list or,
                // for empty text, originalData.
                allData = (ArrayList<DropdownsDynamicOrder>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected Filter.FilterResults performFiltering(
                    CharSequence constraint) {
                Filter.FilterResults results = new Filter.FilterResults();
                ArrayList<DropdownsDynamicOrder> FilteredArrList = new ArrayList<>();
                if (allData == null) {
                    allData = new ArrayList<>(allData);
                }

                // Null or empty text restores the full list.
                if (constraint == null || constraint.length() == 0) {
                    results.values = originalData;
                    results.count = originalData.size();
                } else {
                    // Lower-cases the query and both names, so "sa" matches "Salt". Results are
                    // built from originalData, so each search starts from all items rather than
                    // from the previous result.
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < originalData.size(); i++) {
                        if (originalData.get(i).getName_en().toLowerCase().contains(constraint.toString())||originalData.get(i).getName_ar().toLowerCase().contains(constraint.toString())) {
                            FilteredArrList.add(originalData.get(i));
                        }
                    }
                    results.count = FilteredArrList.size();
                    results.values = FilteredArrList;
                }
                return results;
            }
        };
        return filter;

    }

}
