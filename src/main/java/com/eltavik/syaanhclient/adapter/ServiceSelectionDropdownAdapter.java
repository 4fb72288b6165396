/*
 * Backs a searchable list of Services where the user picks one or several titles. The constructor
 * seeds selectedString from a comma-separated string, getView draws each row with its localized
 * title, category image and a checked or empty box, and a row tap toggles that item's title in
 * selectedString. getSelectedString joins the picks back into one string. getFilter narrows the
 * displayed allData while originalData keeps the full list.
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

import com.lorlerex.models.Services;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.ui.activity.ServicesItemSelectionActivityNew;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class ServiceSelectionDropdownAdapter extends BaseAdapter implements Filterable {
	LayoutInflater mInflater ;
	private ArrayList<Services> allData;
	private Activity mContext;
	/**
	 * Zero means single-select, with the checkbox hidden; any other value allows several picks.
	 */
	int isMultiSelect;
	public ArrayList<String> selectedString;

	/**
	 * Ids are list positions, so they change whenever the filter replaces allData.
	 */
	@Override
	public long getItemId(int i) {
		return i;
	}

	public ServiceSelectionDropdownAdapter(Activity context, ArrayList<Services> joblists, String selectedValues, int isMultiSelect){
		this.mContext = context;
		this.allData =joblists;
		// Both fields start as the same list. Filtering only reassigns allData, so originalData
		// stays the full set to search and to restore when the search is cleared.
		this.originalData = joblists;
		this.isMultiSelect = isMultiSelect;
		selectedString = new ArrayList<>();
		// Splits on commas with any spaces around them, so "Car Wash , Tyres" gives "Car Wash" and
		// "Tyres".
		selectedString.addAll(new ArrayList<String>(Arrays.asList(selectedValues.split("\\s*,\\s*"))));
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Joins the picks with ", " in insertion order, so ["Car Wash", "Tyres"] becomes "Car Wash,
	 * Tyres"; an empty list gives an empty string.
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
		// A row is inflated only when no recycled view is passed in; otherwise its holder comes
		// back from the tag. Everything below must therefore reset state that a previous item left
		// behind.
		if(view==null) {
			view= mInflater.inflate(R.layout.custom_dynamic_dropdown_service_listitem, null);
			holder = new ViewHolder();
			holder.itemName = view.findViewById(R.id.item_name);
			holder.selectedItem = view.findViewById(R.id.item_selected);
			holder.chkbox = view.findViewById(R.id.chkbox);
			holder.mainRow =  view.findViewById(R.id.custom_relative);
			holder.itemImage =  view.findViewById(R.id.item_image);
			holder.itemImage.setVisibility(View.VISIBLE);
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


		// A row counts as picked if selectedString holds its trimmed English title or its Arabic
		// title. Both branches set the checkbox and the background, so a recycled row never keeps
		// another item's highlight.
		if (selectedString.contains(allData.get(pos).getTitle_en().trim()) || selectedString.contains(allData.get(pos).getTitle_ar())){
			holder.chkbox.setImageResource(R.drawable.ic_checkbox_filled);
			holder.mainRow.setBackgroundColor(ContextCompat.getColor(mContext,R.color.selected_item));

		}else {
			holder.chkbox.setImageResource(R.drawable.ic_checkbox_empty);
			holder.mainRow.setBackgroundColor(ContextCompat.getColor(mContext,android.R.color.transparent));
		}

		// show item name according to language
		if (Locale.getDefault().getLanguage().equals("ar"))
			holder.itemName.setText(allData.get(pos).getTitle_ar());
		else
			holder.itemName.setText(allData.get(pos).getTitle_en());

		// Loads the category image with a half-size thumbnail shown first, caching both the source
		// and the resized result on disk.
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
				// The listener is attached on every getView, so it captures this call's pos and
				// holder. In single-select mode the list is cleared first, so the tapped title is
				// always added, never removed.
				if (isMultiSelect == 0){
					selectedString = new ArrayList<>();
				}

				if (selectedString.contains(allData.get(pos).getTitle())){
					selectedString.remove(allData.get(pos).getTitle());
					holder.mainRow.setBackgroundColor(ContextCompat.getColor(mContext,android.R.color.transparent));
					holder.chkbox.setImageResource(R.drawable.ic_checkbox_empty);
				}else {
					selectedString.add(allData.get(pos).getTitle());
					holder.mainRow.setBackgroundColor(ContextCompat.getColor(mContext,R.color.selected_item));
					holder.chkbox.setImageResource(R.drawable.ic_checkbox_filled);
				}
				if (isMultiSelect == 0){
					// Redraws rows so the previous choice loses its highlight, then confirms
					// through the host activity's button; the host must be
					// ServicesItemSelectionActivityNew or the cast fails.
					notifyDataSetChanged();
					((ServicesItemSelectionActivityNew)mContext).select_area_btn.performClick();
				}
			}
		});
		return view;
	}

	public class ViewHolder{
		TextView itemName;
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
				// Replaces the displayed list with the filter result, which is originalData itself
				// when the search is empty.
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
					// The search text and each title are lowercased before the contains check, so
					// "CAR" keeps an item titled "Car Wash".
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
