/*
 * Extends the library ItemSelectionAdapter to list Areas by name with radio icons. It keeps a list
 * of booleans, currentSelectedItems, parallel to the displayed items. originalSelectedItems holds
 * one flag per area in the full list. filter() rebuilds filtered and currentSelectedItems together
 * from list, and when mode is not 1 it passes the filtered areas to the listener. A row tap flips
 * the row's icon and then hands the row's checkbox, whose id holds the row position, to the
 * inherited setItemSelection.
 */
package com.eltavik.syaanhclient.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.adapter.ItemSelectionAdapter;
import com.dravemex.syannahlibrary.model.Areas;

import java.util.ArrayList;

public class ChooseMapAreasAdapter extends ItemSelectionAdapter {
    ArrayList<Areas> list;
    ArrayList<Areas> filtered;
    View view;
    private com.dravemex.syannahlibrary.adapter.ItemSelectionAdapter.ItemSelectionListener itemSelectionListener;
    public ChooseMapAreasAdapter(Activity activity, int mode, ItemSelectionListener itemSelectionListener, ArrayList<Areas> list) {
        super(activity, mode, itemSelectionListener);
        // A shallow copy, so clearing filtered, which is the caller's list, in filter() still
        // leaves the full set in list to rebuild from.
        this.list= (ArrayList) list.clone();
        this.itemSelectionListener=itemSelectionListener;
        // One false flag per area: nothing starts selected.
        this.originalSelectedItems=new ArrayList<>();
        for (int i = 0; i <this.list.size() ; i++) {
            this.originalSelectedItems.add(i,false);
        }
        // Cloned so that changes to the displayed flags do not alter originalSelectedItems.
        this.currentSelectedItems= (ArrayList) this.originalSelectedItems.clone();
        // filtered must stay the same length as currentSelectedItems, because getView indexes both
        // by the same position.
        this.filtered=list;
    }

    @Override
    protected int customGetCount() {
        return this.filtered.size();
    }

    @Override
    protected Object customGetItem(int position) {
        return this.filtered.get(position);
    }

    @Override
    protected View customGetView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView=LayoutInflater.from(this.activity).inflate(R.layout.custom_map_listitem, null);
            holder.itemName = (TextView) convertView.findViewById(R.id.item_name);
            holder.chkbox = (ImageView) convertView.findViewById(R.id.chkbox);
            holder.mainRow = (LinearLayout) convertView.findViewById(R.id.custom_relative);
            holder.chkbox.setVisibility(View.VISIBLE);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both views carry the row position as their id, and setItemSelection receives the
        // checkbox.
        holder.chkbox.setId(position);
        holder.itemName.setId(position);
        final View finalConvertView = convertView;
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHolder holder = (ViewHolder) finalConvertView.getTag();

                // The icon shows the new state before setItemSelection is called; the background
                // is set to transparent in both branches.
                if (currentSelectedItems.get(position)) {

                    holder.mainRow.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
                    holder.chkbox.setImageResource(R.drawable.ic_radio_unselected);

                }
                else {

                    holder.mainRow.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
                    holder.chkbox.setImageResource(R.drawable.ic_radio_selected);

                }
                setItemSelection(holder.chkbox, currentSelectedItems, filtered);
            }
        });

        holder.itemName.setText(this.filtered.get(position).getName());

        // Re-applies the icon on every bind, because recycled rows may still show another row's
        // state.
        if (currentSelectedItems.get(position)) {
            holder.chkbox.setVisibility(View.VISIBLE);
            holder.chkbox.setImageResource(R.drawable.ic_radio_selected);
            holder.mainRow.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));

        } else {
            holder.chkbox.setVisibility(View.VISIBLE);
            holder.chkbox.setImageResource(R.drawable.ic_radio_unselected);
            holder.mainRow.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));

        }

        holder.id = position;
        return convertView;
    }

    class ViewHolder {
        int id;
        TextView itemName;
        LinearLayout mainRow;
        ImageView chkbox;
    }
    @Override
    public void filter(String text) {
        this.filtered.clear();
        // Both lists are cleared and refilled in step, so entry i of currentSelectedItems belongs
        // to filtered.get(i).
        this.currentSelectedItems.clear();
        // Empty text restores every area and a fresh copy of the original flags.
        if (text.length() == 0) {
            this.filtered.addAll(this.list);
            this.currentSelectedItems = (ArrayList) originalSelectedItems.clone();
        } else {
            for (Areas countryItem : this.list) {
                if (countryItem.getName().toLowerCase().contains(text.toLowerCase())) {
                    this.filtered.add(countryItem);
                    // Finds the area's index in the full list to copy its original flag; indexOf
                    // uses equals, so equal areas all map to the first match.
                    this.currentSelectedItems.add(originalSelectedItems.get(list.indexOf(countryItem)));

                }
            }
        }
        notifyDataSetChanged();
        // A toast is shown when no area matches the text.
        if (currentSelectedItems.size() == 0)
            Toast.makeText(this.activity, R.string.txt_no_area_found, Toast.LENGTH_SHORT).show();


        // The listener receives the filtered areas only when mode is not 1.
        if(mode!=1){
            itemSelectionListener.selectedData(filtered);
        }
    }
}
