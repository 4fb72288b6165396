/*
 * Shows Areas titles as a dropdown list in which the chosen titles are kept as a list of strings,
 * filled from a comma-separated string and read back in the same form through getSelectedString. A
 * checkbox appears on each row only in multi-select mode. Tapping a row adds or removes its title
 * in selectedString. In single-select mode the list is cleared before the tap is applied, and the
 * host DropdownSelectionActivity's select_area_btn is then clicked. The Filter always searches
 * originalData, which keeps the full list, and swaps the matching items into allData, which is the
 * list the rows are drawn from.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.Areas;
import com.dravemex.syannahlibrary.ui.DropdownSelectionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class AreasSelectionDropdownAdapterNew extends BaseAdapter implements Filterable {
    LayoutInflater mInflater;
    /**
     * Public list of chosen titles, so callers may read it directly as well as through
     * getSelectedString.
     */
    public ArrayList<String> selectedString;
    private Activity mContext;
    /**
     * originalData and allData start as the same list reference; only allData is reassigned by
     * filtering, so originalData keeps every item for later queries.
     */
    private ArrayList<Areas> originalData;
    private ArrayList<Areas> allData;
    ArrayList<Areas> allList = new ArrayList<>();
    /**
     * Zero means single selection; any other value enables multiple selection.
     */
    int isMultiSelect;


    public AreasSelectionDropdownAdapterNew(Activity context, ArrayList<Areas> allData, String selectedString,int isMultiSelect) {

        this.mContext = context;
        this.allData = allData;
        this.originalData = allData;
        this.isMultiSelect=isMultiSelect;
        this.selectedString = new ArrayList<>();
        // The split pattern strips spaces around each comma, so "North , South" becomes ["North",
        // "South"]; selectedString must be non-null or split throws NullPointerException.
        this.selectedString.addAll(new ArrayList(Arrays.asList(selectedString.split("\\s*,\\s*"))));
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }
    /**
     * Joins the entries in order with ", ", e.g. ["A", "B"] gives "A, B"; a null or empty list
     * gives "".
     */
    public String getSelectedString() {
        if(selectedString==null||selectedString.isEmpty())
            return "";
        String selectedValue="";
        for (int i=0;i<selectedString.size();i++){
            if(selectedValue.isEmpty()){
                selectedValue+=selectedString.get(i);
            }else {
                selectedValue+=", "+selectedString.get(i);
            }
        }
        if(selectedValue.isEmpty())
            return "";
        return selectedValue;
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
        // A new row is inflated only when no recycled view is offered; its child views are looked
        // up once and cached in the tag for later binds.
        if (inView == null) {
            inView = mInflater.inflate(R.layout.custom_dynamic_dropdown_service_listitem_new, null);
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



        // Visibility is set on every bind because a recycled row may come from either state.
        if (isMultiSelect==0) {
            holder.chkbox.setVisibility(View.GONE);

        } else {
            holder.chkbox.setVisibility(View.VISIBLE);

        }
        // Checks both the trimmed and the raw title, so an entry still matches an Areas title that
        // carries surrounding spaces.
        if(selectedString.contains(allData.get(pos).getTitle().trim())||selectedString.contains(allData.get(pos).getTitle())){
            holder.chkbox.setImageResource(R.drawable.ic_checkbox_selected);
        }else {
            holder.chkbox.setImageResource(R.drawable.ic_checkbox_unselect);
        }
        if(Locale.getDefault().getLanguage().equals("ar")) {
            holder.itemName.setText(allData.get(pos).getTitle());
        }else {
            holder.itemName.setText(allData.get(pos).getTitle());
        }
        Glide.with(mContext)
                .load(R.drawable.marker)
                .thumbnail(0.5f)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.itemImage);
        // A new listener is set on each bind so a recycled row acts on its current pos and holder.
        inView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replacing the list first means a single-select tap always ends with only the
                // tapped title selected: with ["A"] selected, tapping B gives ["B"], and tapping A
                // again still gives ["A"].
                if (isMultiSelect==0) {
                    selectedString=new ArrayList();
                }
                if (selectedString.contains(allData.get(pos).getTitle())) {
                    selectedString.remove(allData.get(pos).getTitle());
                    holder.chkbox.setImageResource(R.drawable.ic_checkbox_unselect);
                } else {
                    selectedString.add(allData.get(pos).getTitle());
                    holder.chkbox.setImageResource(R.drawable.ic_checkbox_selected);
                }


                // notifyDataSetChanged redraws the other rows so their checkboxes clear. The cast
                // requires mContext to be a DropdownSelectionActivity, or it throws
                // ClassCastException.
                if (isMultiSelect==0) {
                    notifyDataSetChanged();
                    ((DropdownSelectionActivity) mContext).select_area_btn.performClick();
                }

            }
        });
        return inView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the displayed list with the filter output; the rows are then redrawn
                // from it.
                allData = (ArrayList<Areas>) results.values;

                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                final ArrayList<Areas> tempList = new ArrayList<>();

                if (allData == null) {
                    allData = new ArrayList<>(allData);
                }

                // A null or empty constraint restores the full originalData.
                if (constraint == null || constraint.length() == 0) {

                    //no constraint given, just return all the data

                    results.count = originalData.size();
                    results.values = originalData;
                } else {
                    // The pattern and each title are both lowercased, so the match ignores case,
                    // e.g. "nor" matches "North".
                    CharSequence filterPattern = constraint.toString().toLowerCase();

                    for (int i = 0; i < originalData.size(); i++) {

                        if (originalData.get(i).getTitle().toLowerCase().contains(filterPattern.toString()) || originalData.get(i).getTitle().toLowerCase().contains(filterPattern.toString())) {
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
        CustomTextView itemName;
        RelativeLayout mainRow;
        ImageView itemImage, selectedItem,chkbox;
        ProgressBar progressBar;
    }

}
