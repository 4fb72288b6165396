/*
 * Works like the other service dropdown: a searchable list of Services whose picks are held in
 * selectedString, seeded from a comma-separated string and joined back by getSelectedString. Rows
 * here use their own layout and keep the category image view hidden. They show a pick only through
 * checkbox drawables, with no background highlight. Single-select taps confirm through the host
 * activity's button, and filtering narrows allData while originalData keeps the full list.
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

import com.lorlerex.models.Services;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.ui.activity.ServicesItemSelectionActivityNew;
import com.dravemex.syannahlibrary.custom.CustomTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class ServiceSelectionDropdownAdapterNew extends BaseAdapter implements Filterable {
	LayoutInflater mInflater ;
	private ArrayList<Services> allData;
	private Activity mContext;
	/**
	 * Zero means single-select, with the checkbox hidden and each tap confirming at once.
	 */
	int isMultiSelect;
	public ArrayList<String> selectedString;

	@Override
	public long getItemId(int i) {
		return i;
	}

	public ServiceSelectionDropdownAdapterNew(Activity context, ArrayList<Services> joblists, String selectedValues, int isMultiSelect){
		this.mContext = context;
		this.allData =joblists;
		// allData and originalData begin as the same list. Only allData is reassigned by
		// filtering, so originalData remains the full set to search and to restore.
		this.originalData = joblists;
		this.isMultiSelect = isMultiSelect;
		selectedString = new ArrayList<>();
		// Splits on commas with surrounding spaces, so "Tyres , Oil" gives "Tyres" and "Oil".
		selectedString.addAll(new ArrayList<String>(Arrays.asList(selectedValues.split("\\s*,\\s*"))));
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Joins picks with ", " so ["Tyres", "Oil"] gives "Tyres, Oil"; no picks give an empty string.
	 */
	public String getSelectedString(){
		String result = "";
		for (int i=0; i<selectedString.size(); i++){
			if (result.isEmpty()){
				result += selectedString.get(i);
			}else {
				result += ", " + selectedString.get(i);
			}
		}
		if (result.isEmpty())
			return "";
		else
			return result;
	}
	@Override
	public int getCount() {
		return allData.size();
	}

	@Override
	public Object getItem(int i) {
		return allData.get(i);
	}

	@Override
	public View getView(int pos, View view, ViewGroup viewGroup) {
		final ViewHolder holder;
		if(view==null) {
			view= mInflater.inflate(R.layout.custom_dynamic_dropdown_service_listitem_new, null);
			holder = new ViewHolder();
			holder.itemName = view.findViewById(R.id.item_name);
			holder.selectedItem = view.findViewById(R.id.item_selected);
			holder.chkbox = view.findViewById(R.id.chkbox);
			holder.mainRow =  view.findViewById(R.id.custom_relative);
			holder.itemImage =  view.findViewById(R.id.item_image);
			// The image view is hidden on inflate, yet the Glide call below still loads into it
			// for each row.
			holder.itemImage.setVisibility(View.GONE);
			holder.progressBar =  view.findViewById(R.id.pb_list_image);
			holder.progressBar.setVisibility(View.GONE);

			view.setTag(holder);
		}else {
			holder = (ViewHolder) view.getTag();
		}


		if (isMultiSelect == 0){
			holder.chkbox.setVisibility(View.GONE);
		}else {
			holder.chkbox.setVisibility(View.VISIBLE);
		}


		// A row counts as picked if selectedString holds its trimmed Arabic title or its English
		// title. Both branches set the drawable, so a recycled row drops the previous item's
		// state.
		if (selectedString.contains(allData.get(pos).getTitle_ar().trim()) || selectedString.contains(allData.get(pos).getTitle_en())){
			holder.chkbox.setImageResource(R.drawable.ic_checkbox_selected);

		}else {
			holder.chkbox.setImageResource(R.drawable.ic_checkbox_unselect);
		}

		// show item name according to language
		if (Locale.getDefault().getLanguage().equals("ar"))
			holder.itemName.setText(allData.get(pos).getTitle_ar());
		else
			holder.itemName.setText(allData.get(pos).getTitle_en());

		// Shows a half-size thumbnail first, and the disk cache keeps both source and transformed
		// images.
		Glide
				.with(mContext)
				.load(allData.get(pos).getCat_image())
				.thumbnail(0.5f)
				.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
				.into(holder.itemImage);


		// toggle the item's title in selectedString; in single-select mode refresh and confirm the choice
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Attached on each getView to capture this pos and holder. Single-select clears
				// the list first, so the tapped title is always added.
				if (isMultiSelect == 0){
					selectedString = new ArrayList<>();
				}

				if (selectedString.contains(allData.get(pos).getTitle())){
					selectedString.remove(allData.get(pos).getTitle());
					holder.chkbox.setImageResource(R.drawable.ic_checkbox_unselect);
				}else {
					selectedString.add(allData.get(pos).getTitle());
					holder.chkbox.setImageResource(R.drawable.ic_checkbox_selected);
				}
				if (isMultiSelect == 0){
					// Redraws rows so the earlier pick's checkbox resets, then confirms through
					// ServicesItemSelectionActivityNew's select_area_btn. This requires that
					// activity as the host.
					notifyDataSetChanged();
					((ServicesItemSelectionActivityNew)mContext).select_area_btn.performClick();
				}
			}
		});
		return view;
	}

	public class ViewHolder{
		CustomTextView itemName;
		ImageView selectedItem;
		ImageView chkbox;
		ImageView itemImage;
		ProgressBar progressBar;
		RelativeLayout mainRow;
	}

	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			protected void publishResults(CharSequence charSequence, FilterResults results) {
				// Shows the filter result, which is originalData itself for an empty search.
				allData = (ArrayList<Services>) results.values;
				notifyDataSetChanged();
			}

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {

				FilterResults filterResults = new FilterResults();
				ArrayList<Services> tempFilteredList = new ArrayList<Services>();

				if (allData == null){
					allData = new ArrayList<>(allData);
				}

				// keep items whose English or Arabic title contains the search text
				if(constraint == null || constraint.length() == 0){

					filterResults.count = originalData.size();
					filterResults.values = originalData;
				}else{
					// Both the search text and the titles are lowercased, so "OIL" keeps an item
					// titled "Engine Oil".
					constraint = constraint.toString().toLowerCase();
					for(int i = 0; i< originalData.size() ; i++){
						if (originalData.get(i).getTitle_en().toLowerCase().contains(constraint.toString()) || originalData.get(i).getTitle_ar().toLowerCase().contains(constraint.toString())){
							tempFilteredList.add(originalData.get(i));
						}
					}
					filterResults.count = tempFilteredList.size();
					filterResults.values = tempFilteredList;
				}
				return filterResults;
			}
		};
	}

	// for constraint
	private ArrayList<Services> originalData;

}
