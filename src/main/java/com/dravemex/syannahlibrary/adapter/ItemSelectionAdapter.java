/*
 * Base for list adapters whose rows toggle entries in a Boolean selection list, either one at a
 * time or several at once. Subclasses supply the count, items and row views through the custom
 * hooks, and call setItemSelection from a row's check image; that image's view id doubles as the
 * row index. Each toggle reports the whole selection list and extra data to the listener.
 */
package com.dravemex.syannahlibrary.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public abstract class ItemSelectionAdapter extends BaseAdapter {
	public interface ItemSelectionListener {

		void onSelect(Object selectedItems, int mode);

		void selectedData(Object data);
	}

	/**
	 * These mode values are stored in mode and passed back to onSelect.
	 */
	public static final int SINGLE_SELECTION = 0;

	public static final int MULTIBLE_SELECTION = 1;

	protected Activity activity;


	public int mode;
	protected  ArrayList<Boolean> originalSelectedItems;
	protected  ArrayList<Boolean> currentSelectedItems;

	public  ItemSelectionListener  itemSelectionListener;

	View view;
	int currentSelectedItem=-1;
	

	public ItemSelectionAdapter(Activity activity, int mode, ItemSelectionListener itemSelectionListener) {
		super();
		this.activity = activity;
		this.mode=mode;
		this.itemSelectionListener=itemSelectionListener;

	}



	/**
	 * Stores the given list and a shallow ArrayList copy of it as the current selection, then
	 * redraws the rows.
	 */
	public void updateSelection(ArrayList<Boolean> orginalSelectedItems )
	{

		this.originalSelectedItems= orginalSelectedItems;
		 this.currentSelectedItems= (ArrayList<Boolean>) orginalSelectedItems.clone();
		notifyDataSetChanged();
		
	}

	protected abstract int customGetCount();

	@Override
	public int getCount() {
		return customGetCount();
	}



	@Override
		public long getItemId(int position) {
			// Every item reports id 0.
			return 0;
		}
		@Override
		public Object getItem(int position) {
		return customGetItem(position) ;

		}

	protected abstract Object customGetItem(int position);
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return customGetView(position, convertView,  parent);
	}

	protected abstract View  customGetView(int position, View convertView, ViewGroup parent);

	protected  void setItemSelection (ImageView view ,ArrayList<Boolean> originalSelection, ArrayList DeliveryOption)
	{
		// In single mode the tapped index is toggled and every other entry is set to false, so
		// tapping index 2 of [true,false,false] gives [false,false,true]. Multiple mode only
		// toggles.
		switch (mode){

			case SINGLE_SELECTION :
				setSingleSelection(view,originalSelection);
				currentSelectedItem=view.getId();
				for (int i = 0; i < originalSelection.size(); i++)
				{
					if(i!=currentSelectedItem)
						originalSelection.set(i,false);
				}
				notifyDataSetChanged();
				break ;
			case MULTIBLE_SELECTION :
				setSingleSelection(view,originalSelection) ; break  ;
		}
		itemSelectionListener.onSelect(originalSelection,this.mode);
		itemSelectionListener.selectedData(DeliveryOption);

	}

	// The view's id is used as the index into the selection list
	private  void setSingleSelection (ImageView view ,ArrayList<Boolean> orginalSelection)
	{
		int index = view.getId() ;
		// Flips the entry and shows the image only when the entry becomes true. An id outside the
		// list's range makes get throw.
		if(orginalSelection.get(index))
		{

			view.setVisibility(View.GONE);
			orginalSelection.set(index,false);
		}
		else
		{

			view.setVisibility(View.VISIBLE);
			orginalSelection.set(index,true);
		}


	}

	public abstract void filter(String query);


}
