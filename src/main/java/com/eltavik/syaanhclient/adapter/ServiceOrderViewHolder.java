/*
 * Holds references to the views of one service-order row. They are looked up once when the holder
 * is created, so binding code can set text, images and visibility without searching the view tree
 * again. It keeps no state of its own; whoever binds the row fills these views.
 */
package com.eltavik.syaanhclient.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardMyOrderButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public class ServiceOrderViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout mainRowLayout, mSubCategoryLayout, mainView;
    public ImageView mMyShoppingOrder, michanicalImage, emoji1;
    /**
     * Text views for the row's subcategory, cost, status, description and order number, each taken
     * from its matching id.
     */
    public TextView mSubCategoryText,cost_txt , order_status, request_desc, orderNumber;
    public TextView datetimeText, mechanicalText;
    public RelativeLayout layout_layer_1, layMessage;
    public View view_space;
    public CustomTextView tvMessage;
    /**
     * Action buttons of the row, each a CustomCardMyOrderButton found by its own id.
     */
    public CustomCardMyOrderButton rl_requested_report, rl_requested_rate_order, rl_requested_list_completed, rl_requested_list_cancelled, rl_requested_list_rehire, rl_requested_view_offers, rl_requested_list_call;
    /**
     * Progress indicator found by id mech_image_pb, kept alongside the michanicalImage view.
     */
    public ProgressBar mechImagePb;

    /**
     * Every field is resolved by findViewById against the inflated row. A layout lacking one of
     * these ids leaves that field null, so binding code must not touch it.
     */
    public ServiceOrderViewHolder(View view) {
        super(view);
        mainRowLayout = view.findViewById(R.id.main_layout);
        mMyShoppingOrder = view.findViewById(R.id.ic_myshopping_order);
        mainView = view.findViewById(R.id.mainView);
        emoji1 = view.findViewById(R.id.emoji1);
        layout_layer_1 = view.findViewById(R.id.layout_layer_1);
        mSubCategoryLayout = view.findViewById(R.id.layout_subcategory);
        mSubCategoryText = view.findViewById(R.id.txt_subcategory);
        request_desc = view.findViewById(R.id.request_desc);
        order_status = view.findViewById(R.id.order_status);
        cost_txt = view.findViewById(R.id.cost_txt);
        michanicalImage = view.findViewById(R.id.michanical_image);
        datetimeText = view.findViewById(R.id.datetime_text);
        mechanicalText = view.findViewById(R.id.mechanical_text);
        rl_requested_report = view.findViewById(R.id.rl_requested_report);
        rl_requested_list_call = view.findViewById(R.id.rl_requested_list_call);
        rl_requested_view_offers = view.findViewById(R.id.rl_requested_view_offers);
        orderNumber = view.findViewById(R.id.order_number);
        mechImagePb = view.findViewById(R.id.mech_image_pb);
        view_space = view.findViewById(R.id.view_space);
        layMessage = view.findViewById(R.id.layMessage);
        tvMessage = view.findViewById(R.id.tv_message);
        rl_requested_list_completed = view.findViewById(R.id.rl_requested_list_completed);
        rl_requested_list_cancelled = view.findViewById(R.id.rl_requested_list_cancelled);
        rl_requested_list_rehire = view.findViewById(R.id.rl_requested_list_rehire);
        rl_requested_rate_order = view.findViewById(R.id.rl_requested_rate_order);
    }
}
