/*
 * Binds a list of Noti records to rows that show the message, the creation time and an unread
 * marker, and turns a row tap into navigation. The tap handler debounces through the shared
 * mLastClickTime field and copies the record's fields. After a 10 ms post it dispatches on
 * getTypeOfNotification, either to a NotificationActivity screen method or by starting a product
 * or rate-order activity. Every tap that passes the debounce ends with markAsReadNotification on
 * the same activity, passing the row position and the callback held since construction, so the
 * context must be a NotificationActivity.
 */
package com.eltavik.syaanhclient.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.ecomm.ui.activity.ProductDetailsActivity;
import com.eltavik.ecomm.ui.activity.RateOrderListActivity;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.ui.activity.NotificationActivity;
import com.dravemex.syannahlibrary.model.Noti;

import java.util.ArrayList;

public class NotificationAdapater extends RecyclerView.Adapter<NotificationAdapater.ViewHolder> {

    /**
     * Backing list read by position in onBindViewHolder and sized in getItemCount. The adapter
     * keeps the caller's list reference, so changes to that list need a notify call before they
     * show.
     */
    private ArrayList<Noti> alNotification;
    private Activity context;
    /**
     * Passed through untouched to markAsReadNotification after each accepted tap.
     */
    private NotificationActivity.ReturnResultNotification returnResultNotification;
    /**
     * Time of the last accepted tap, shared by all rows, so an accepted tap on one row blocks taps
     * on every row for one second.
     */
    private long mLastClickTime = 0;

    public NotificationAdapater(Activity context, ArrayList<Noti> alNotification, NotificationActivity.ReturnResultNotification returnResultNotification) {
        this.context = context;
        this.alNotification=alNotification;
        this.returnResultNotification=returnResultNotification;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView datetime_text,details_text;
        LinearLayout item_linear;
        ImageView status_img;
        ProgressBar mech_image_pb;

        public ViewHolder(View v) {
            super(v);
            datetime_text=(TextView)v.findViewById(R.id.datetime_text);
            details_text=(TextView)v.findViewById(R.id.details_text);
            item_linear=(LinearLayout)v.findViewById(R.id.item_linear);
            status_img=(ImageView)v.findViewById(R.id. status_img);
            mech_image_pb=(ProgressBar) v.findViewById(R.id.mech_image_pb);
        }
    }

    @Override
    public NotificationAdapater.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        final View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.new_notification_row,parent,false);
        NotificationAdapater.ViewHolder vh = new NotificationAdapater.ViewHolder(view);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final NotificationAdapater.ViewHolder holder, final int position) {
        final Noti notificationClass=alNotification.get(position);
        holder.details_text.setText(notificationClass.getMessage());
        holder.datetime_text.setText(notificationClass.getCreated_at());
        notificationClass.getTypeOfNotification();

        // Reset on every bind because a recycled row keeps whatever background an earlier item
        // left on it.
        holder.item_linear.setBackgroundResource(R.color.app_background);

        // Read rows hide the marker with INVISIBLE rather than GONE, so the row keeps the same
        // layout space either way.
        if(notificationClass.getRead()){
            holder.status_img.setVisibility(View.INVISIBLE);
        }else{
            holder.status_img.setVisibility(View.VISIBLE);
            holder.status_img.setImageResource(R.drawable.unread);
        }
        holder.item_linear.setOnClickListener(view -> {
            // With a tap accepted at 5000 ms elapsed, a second tap at 5600 ms gives 600 < 1000 and
            // is dropped, while one at 6100 ms is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return; }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The tab id is parsed as an integer and only matters for type 4 below.
            final int typeOfService=Integer.parseInt(notificationClass.getTabId());
            final int NotificationType=notificationClass.getTypeOfNotification();
            final String offerId=notificationClass.getOfferId();
            final String message=notificationClass.getMessage();
            final String serviceId=notificationClass.getServiceId();
            final boolean isForOfferList= notificationClass.getIsForOfferList();
            // The 10 ms post runs the navigation after the click callback has returned, on the
            // looper of the thread that handled the click.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Types 1, 2, 4, 5 and 6 navigate; any other type skips the switch and only
                    // marks the notification read.
                    switch (NotificationType){
                        case 1:
                            if(isForOfferList){
                                ((NotificationActivity)context).showOfferList(context,serviceId);
                            }else {
                                ((NotificationActivity) context).showServiceDetails(context, serviceId, message, false);
                            }
                            break;
                        case 2:
                            // An offer id that is empty, or the literal text null in any letter
                            // case, falls back to the offer list for the service.
                            if(!TextUtils.isEmpty(offerId) && !offerId.equalsIgnoreCase("null")) {
                                ((NotificationActivity) context).viewOffersDetails(context, offerId, serviceId);
                            }else{
                                ((NotificationActivity) context).showOfferList(context, serviceId);

                            }
                            break;
                        case 4:
                            // Tab id 4 opens the comment chat, tab id 2 opens the rating detail,
                            // and any other value only shows the message in an alert.
                            if(typeOfService==4) {
                                ((NotificationActivity) context).showCommentChatScreem(context, serviceId, offerId, message, notificationClass.getFromUserId());
                            }

                            else if(typeOfService==2) {
                                ((NotificationActivity) context).showRateDetail(context, serviceId);
                            }
                            else {
                                ((NotificationActivity) context).setAlertMessage(context,context.getString(R.string.txt_message), message, context.getString(R.string.ok),false);

                            }
                            break;
                        case 5: {
                            // Product notifications carry the product id in the offer id field.
                            Intent intent = new Intent(context, ProductDetailsActivity.class);
                            intent.putExtra("id", offerId);
                            context.startActivity(intent);
                            break;
                        }
                        case 6: {
                            // Rate-order notifications carry the order id in the service id field.
                            Intent intent = new Intent(context, RateOrderListActivity.class);
                            intent.putExtra("ORDER_ID", serviceId);
                            context.startActivity(intent);
                            break;
                        }
                    }
                    ((NotificationActivity) context).markAsReadNotification(notificationClass.getIdOfNotification(), position, returnResultNotification);
                }
            }, 10);
        });
    }

    @Override
    public int getItemCount() {
        return alNotification.size();
    }

}
