/*
 * Builds intro pages for a view pager directly from views, with no fragments. Each page inflates
 * one layout, shows the model's title and description, and reveals one of four cards chosen by the
 * model's intro image number. The inflated view is added to the pager container and returned as
 * the page key. isViewFromObject compares that key by identity, and destroyItem removes the view
 * again.
 */
package com.eltavik.syaanhclient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardMyOrderButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.ViewOfferIntroModel;

import java.util.ArrayList;

public class ViewOfferIntroAdpt extends androidx.viewpager.widget.PagerAdapter {

    private Context mContext;
    ArrayList<ViewOfferIntroModel> viewOfferIntroModels;


    public ViewOfferIntroAdpt(Context context, ArrayList<ViewOfferIntroModel> viewOfferIntroModels) {
        mContext = context;
        this.viewOfferIntroModels = viewOfferIntroModels;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        ViewOfferIntroModel customPagerEnum = viewOfferIntroModels.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);


        // attachToRoot is false because the view is added to the container explicitly below.
        // Inflating with attachment and then adding it again would throw, since the child would
        // already have a parent.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.fragment_view_offer_intro, collection, false);

        CustomTextView ivTitle = (CustomTextView) layout.findViewById(R.id.ivIntroTitle);
        CustomTextView ivDesc = (CustomTextView) layout.findViewById(R.id.ivIntroDesc);
        CardView cardView0 = (CardView) layout.findViewById(R.id.layout_0);
        CustomCardMyOrderButton cardView1 = (CustomCardMyOrderButton) layout.findViewById(R.id.layout_1);
        CustomCardMyOrderButton cardView2 = (CustomCardMyOrderButton) layout.findViewById(R.id.layout_2);
        CustomCardMyOrderButton cardView3 = (CustomCardMyOrderButton) layout.findViewById(R.id.layout_3);

        // All four cards start hidden, so the switch below leaves exactly one visible.
        cardView0.setVisibility(View.GONE);
        cardView1.setVisibility(View.GONE);
        cardView2.setVisibility(View.GONE);
        cardView3.setVisibility(View.GONE);

        // Values 0 to 3 pick the matching card. Any other value, such as 7 or -1, falls back to
        // card 0.
        switch (viewOfferIntroModels.get(position).getIntroImage()) {
            case 0:
                cardView0.setVisibility(View.VISIBLE);
                break;
            case 1:
                cardView1.setVisibility(View.VISIBLE);
                break;
            case 2:
                cardView2.setVisibility(View.VISIBLE);
                break;
            case 3:
                cardView3.setVisibility(View.VISIBLE);
                break;

            default:
                cardView0.setVisibility(View.VISIBLE);
                break;
        }


        ivTitle.setText(customPagerEnum.getTitle());
        ivDesc.setText(customPagerEnum.getDesc());
        // The page must be in the container before it is returned, because the pager tracks only
        // the returned key.
        collection.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return viewOfferIntroModels.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key from instantiateItem is the view itself, so identity comparison tells the pager
        // which child belongs to which page.
        return view == object;
    }


}
