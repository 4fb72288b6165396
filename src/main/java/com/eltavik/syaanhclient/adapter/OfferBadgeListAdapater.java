/*
 * Shows badge rows with a localized name and image, and hands the tapped BadgesData to a
 * RecyclerViewClickListener. Binding picks the name by the app language from LocaleHelperClient
 * but picks the image URL by the device default Locale, so the two choices can differ. Any
 * exception during binding is caught, and the row keeps whatever it showed before.
 */
package com.eltavik.syaanhclient.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.BadgesData;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.LocaleHelperClient;

import java.util.ArrayList;
import java.util.Locale;

public class OfferBadgeListAdapater extends RecyclerView.Adapter<OfferBadgeListAdapater.MyViewHolder> {

    private ArrayList<BadgesData> allBadges;
    public Activity context;
    private RecyclerViewClickListener recyclerViewClickListener;

    public OfferBadgeListAdapater(Activity context, ArrayList<BadgesData> allBadges, RecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        this.allBadges = allBadges;
        this.recyclerViewClickListener = recyclerViewClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root's layout parameters are not resolved against
        // the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_badges, null, false);
        final MyViewHolder mViewHolder = new MyViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            // Only the language en, ignoring case, gets the English text; every other language
            // gets the Arabic text.
            if (LocaleHelperClient.getLanguage(context).equalsIgnoreCase("en")) {
                holder.tvBadgeName.setText(allBadges.get(position).getText());
            } else {
                holder.tvBadgeName.setText(allBadges.get(position).getText_ar());
            }
            String url;
            // Only the default language ar gets the Arabic badge image; all other languages get
            // the English one.
            if (Locale.getDefault().getLanguage().equals("ar")) {
                url = allBadges.get(position).getBadgeAr();
            } else {
                url = allBadges.get(position).getBadgeEn();
            }
            AppUtility.showImageViaPicassoPlaceHolder(context, R.drawable.badge_placeholder, url, holder.ivBadge, null);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public int getItemCount() {
        return allBadges.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomTextView tvBadgeName;
        ImageView ivBadge;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivBadge = itemView.findViewById(R.id.ivBadge);
            tvBadgeName = itemView.findViewById(R.id.tvBadgeName);
            // The listener receives the item at the holder's current layout position, read when
            // the tap happens rather than at bind time.
            itemView.setOnClickListener(v -> {
                recyclerViewClickListener.onClick(allBadges.get(getLayoutPosition()));
            });

        }
    }
}
