/*
 * Lists DropdownItem choices with a radio or checkbox per row and keeps the chosen ones as strings
 * in selectedString, seeded from a comma-separated string. isMultiSelect equal to 0 gives single
 * choice with radio icons, and any other value allows several with checkboxes. Tapping a row
 * updates selectedString, rebinds, and passes the list with quePosition to
 * StartOrderNewActivity.performClick. getFilter narrows allData to items whose English or Arabic
 * name contains the typed text, searching originalData each time, while row positions and clicks
 * use the filtered allData.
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

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.ui.activity.StartOrderNewActivity;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.DropdownItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class DropdownSelectionAdapterCustom extends BaseAdapter implements Filterable {

    private Context mContext;
    LayoutInflater mInflater;
    private List<DropdownItem> allData;
    /**
     * Clicks add English names, while entries seeded from the constructor are matched against both
     * the English and the Arabic name; single-select clicks replace this list with a new one.
     */
    public List<String> selectedString;
    /**
     * The unfiltered list that every filter pass searches; it starts as the same list as allData
     * until a filter result replaces allData.
     */
    private List<DropdownItem> originalData;
    int isMultiSelect;
    int quePosition;

    public DropdownSelectionAdapterCustom(Activity context, List<DropdownItem> allData, String selectedString, int isMultiSelect, int quePosition) {
        super();
        mContext = context;
        this.allData = allData;
        this.quePosition = quePosition;
        this.originalData = allData;
        this.isMultiSelect = isMultiSelect;
        this.selectedString = new ArrayList<String>();
        String[] selectedArray;
        // Splitting on commas with any surrounding whitespace drops the spaces around separators:
        // "Rice , Tea,Milk" gives Rice, Tea and Milk.
        selectedArray = selectedString.split("\\s*,\\s*");
        this.selectedString.addAll(new ArrayList<String>(Arrays.asList(selectedArray)));
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Joins entries with ", ", the reverse of the constructor's split: Rice and Tea give "Rice,
     * Tea".
     */
    public String getSelectedString() {
        String string = "";
        for (int i = 0; i < selectedString.size(); i++) {
            if (string.isEmpty()) {
                string = string + selectedString.get(i);
            } else {
                string = string + ", " + selectedString.get(i);
            }
        }
        if (string.isEmpty()) return "";
        else return string;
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
        // The id is the position in the current, possibly filtered, list, so it changes when the
        // filter changes.
        return position;
    }

    @Override
    public View getView(final int pos, View inView, ViewGroup parent) {
        final ViewHolder holder;
        if (inView == null) {
            inView = mInflater.inflate(R.layout.row_custom_order_single_multiselect, null);
            holder = new ViewHolder();
            holder.itemName = (CustomTextView) inView.findViewById(R.id.item_name);
            holder.selectedItem = (ImageView) inView.findViewById(R.id.item_selected);
            holder.chkbox = (ImageView) inView.findViewById(R.id.chkbox);
            holder.mainRow = (RelativeLayout) inView.findViewById(R.id.custom_relative);
            holder.itemImage = (ImageView) inView.findViewById(R.id.item_image);
            holder.itemImage.setVisibility(View.GONE);
            holder.progressBar = (ProgressBar) inView.findViewById(R.id.pb_list_image);
            holder.progressBar.setVisibility(View.GONE);
            inView.setTag(holder);
        } else {
            holder = (ViewHolder) inView.getTag();
        }
        if (isMultiSelect == 0) {
            holder.chkbox.setVisibility(View.VISIBLE);
        } else {
            holder.chkbox.setVisibility(View.VISIBLE);
        }
        // Both branches set the icon, and the unselected one clears the row background, because a
        // recycled view may still show another row's state.
        if (selectedString.contains(allData.get(pos).getNameEn().trim()) || selectedString.contains(allData.get(pos).getNameAr())) {
            if (isMultiSelect == 0) {
                holder.chkbox.setImageResource(R.drawable.ic_radio_selected);
            } else {
                holder.chkbox.setImageResource(R.drawable.ic_checkbox_selected);
            }

        } else {
            if (isMultiSelect == 0) {
                holder.chkbox.setImageResource(R.drawable.ic_radio_unselected);
            } else {
                holder.chkbox.setImageResource(R.drawable.ic_checkbox_unselect);
            }
            holder.mainRow.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        }
        // Only a default locale language of ar shows the Arabic name; the filter matches both
        // names regardless.
        if (Locale.getDefault().getLanguage().equals("ar")) {
            holder.itemName.setText(allData.get(pos).getNameAr());
        } else {
            holder.itemName.setText(allData.get(pos).getNameEn());
        }
        // The listener is replaced on each bind so that the captured pos and holder belong to this
        // row; pos indexes allData, the filtered list.
        inView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMultiSelect == 0) {
                    // Emptying the list before the membership test means the tapped item is never
                    // found and is always added, so tapping the selected radio keeps it selected
                    // and replaces any other choice.
                    selectedString = new ArrayList<>();
                }
                // Toggling matches the English name as stored or trimmed, or the Arabic name, so a
                // preselection in either form toggles off.
                String nameEn = allData.get(pos).getNameEn();
                String nameAr = allData.get(pos).getNameAr();
                if (selectedString.contains(nameEn) || selectedString.contains(nameEn.trim()) || selectedString.contains(nameAr)) {
                    selectedString.remove(nameEn);
                    selectedString.remove(nameEn.trim());
                    selectedString.remove(nameAr);
                    holder.mainRow.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                    if (isMultiSelect == 0) {
                        holder.chkbox.setImageResource(R.drawable.ic_radio_unselected);
                    } else {
                        holder.chkbox.setImageResource(R.drawable.ic_checkbox_unselect);
                    }
                } else {
                    // Adds the English name exactly as stored, untrimmed.
                    selectedString.add(allData.get(pos).getNameEn());
                    if (isMultiSelect == 0) {
                        holder.chkbox.setImageResource(R.drawable.ic_radio_selected);
                    } else {
                        holder.chkbox.setImageResource(R.drawable.ic_checkbox_selected);
                    }
                }
                // Rebinds every row, then hands over this same list object, not a copy, with
                // quePosition; the cast requires the adapter's Context to be a
                // StartOrderNewActivity.
                notifyDataSetChanged();
                ((StartOrderNewActivity) mContext).performClick(selectedString, quePosition);
            }
        });
        return inView;
    }

    public class ViewHolder {
        TextView itemName;
        ImageView chkbox;
        ImageView itemImage;
        ImageView selectedItem;
        ProgressBar progressBar;
        RelativeLayout mainRow;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // Filter calls this on the UI thread after performFiltering, and from then on
                // getCount, getView and clicks all read the new list.
                allData = (List<DropdownItem>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<DropdownItem> FilteredArrList = new ArrayList<>();
                if (allData == null) {
                    allData = new ArrayList<>(allData);
                }
                // A null or empty query returns originalData itself, restoring the full list.
                if (constraint == null || constraint.length() == 0) {
                    filterResults.count = originalData.size();
                    filterResults.values = originalData;
                } else {
                    // Query and names are both lower-cased with the default locale, so typing "RI"
                    // matches an item named "Rice" through either its English or its Arabic name.
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < originalData.size(); i++) {
                        if (originalData.get(i).getNameEn().toLowerCase().contains(constraint.toString()) || originalData.get(i).getNameAr().toLowerCase().contains(constraint.toString())) {
                            FilteredArrList.add(originalData.get(i));
                        }
                    }
                    filterResults.count = FilteredArrList.size();
                    filterResults.values = FilteredArrList;

                }
                return filterResults;
            }
        };
    }
}
