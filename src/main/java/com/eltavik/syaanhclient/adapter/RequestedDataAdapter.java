/*
 * Binds a list of ServiceOrder records into RecyclerView rows. Each row shows the category,
 * sub-category, order number, status, notes, image and a rating emoji, and the order's type id
 * ("1", "5" or "3") and order type decide which action buttons appear. Click listeners pass the
 * order at the tagged position to the ClientOrderAction callbacks (report, complete, rate, cancel,
 * see offers). Other listeners start the details, rehire and call flows through the host activity,
 * but only when that host is a MainActivityNew. The adapter reads the list by reference;
 * updateItems swaps it, optionally filtered by type id, and removeServiceOrderCancel drops one
 * entry, each followed by a full refresh.
 */
package com.eltavik.syaanhclient.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.ui.activity.MainActivityNew;
import com.eltavik.syaanhclient.ui.activity.RehireActivity;
import com.eltavik.syaanhclient.ui.activity.RequestOrderDetails;
import com.dravemex.syannahlibrary.model.ServiceOrder;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.ClientOrderAction;
import com.dravemex.syannahlibrary.shared.OrderActions;
import com.dravemex.syannahlibrary.shared.UserHelper;

import java.util.ArrayList;
import java.util.Locale;

public class RequestedDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the only view type. getItemViewType always returns it, so onCreateViewHolder always
     * takes the inflating branch.
     */
    private final int VIEW_TYPE_ITEM = 0;
    /**
     * The list behind every row. Click handlers index it when the click happens, not at bind time,
     * so replacing or shrinking the list changes which order a stored position points to.
     */
    private ArrayList<ServiceOrder> serviceOrders;
    /**
     * Receives the row button actions. The constructor casts the OrderActions argument to
     * ClientOrderAction, so an argument of any other type throws ClassCastException when the
     * adapter is built.
     */
    private ClientOrderAction orderActions;
    /**
     * Used for inflating, resources, colors, strings and analytics. Launching screens and
     * requesting calls go through it only when it is a MainActivityNew.
     */
    Activity activity;

    public RequestedDataAdapter(Activity activity, OrderActions orderActions, ArrayList<ServiceOrder> serviceOrders) {
        this.activity = activity;
        this.serviceOrders = serviceOrders;
        this.orderActions = (ClientOrderAction) orderActions;
    }

    /**
     * Inflates requested_list_item_new with attachToRoot false, because RecyclerView attaches the
     * row to the parent itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(this.activity).inflate(R.layout.requested_list_item_new, parent, false);
            return new ServiceOrderViewHolder(v);
        }
        return null;
    }

    /**
     * Binding runs in four steps: reset the base row visibility, wire every click listener, fill
     * the content fields inside a try block, then set the button visibility from the type id.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceOrderViewHolder serviceOrderViewHolder = (ServiceOrderViewHolder) holder;
        // Every bind hides the mMyShoppingOrder section and shows the main row layout for this
        // adapter.
        serviceOrderViewHolder.mMyShoppingOrder.setVisibility(View.GONE);
        serviceOrderViewHolder.mainRowLayout.setVisibility(View.VISIBLE);
        // Each clickable view stores its bind-time position as a tag, and its handler reads the
        // tag back. A recycled view therefore acts on the position from its latest bind.
        serviceOrderViewHolder.mainView.setTag(position);
        serviceOrderViewHolder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                // layout_layer_1 is the shared element that openOrderDetails animates in its scene
                // transition.
                openOrderDetails(pos, serviceOrderViewHolder.layout_layer_1);
            }
        });
        serviceOrderViewHolder.rl_requested_report.setTag(position);
        serviceOrderViewHolder.rl_requested_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                // The order comes from the tag, while the position argument is the one captured by
                // this bind; for a single bind both hold the same value.
                orderActions.report(serviceOrders.get(pos), position);
            }
        });
        serviceOrderViewHolder.rl_requested_list_rehire.setTag(position);
        serviceOrderViewHolder.rl_requested_list_rehire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                openRehire(pos);
            }
        });
        serviceOrderViewHolder.rl_requested_list_call.setTag(position);
        serviceOrderViewHolder.rl_requested_list_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                // With no agent mobile, a click logs no analytics event and requests no call.
                if (TextUtils.isEmpty(serviceOrders.get(pos).getAgentMobile())) {
                    return;
                }
                try {
                    // Logs a call-provider event with the order's category, sub-category, service
                    // and accepted-offer ids plus the current user id. A null order gives empty
                    // strings for those fields.
                    AnalyticsDataHandle.logEventForGeneralEvents(activity, serviceOrders.get(pos) != null ? serviceOrders.get(pos).getService_category_id() : "",
                            serviceOrders.get(pos) != null ? serviceOrders.get(pos).getCategory() : "",
                            serviceOrders.get(pos) != null ? serviceOrders.get(pos).getService_sub_category_id() : "",
                            serviceOrders.get(pos) != null ? serviceOrders.get(pos).getSub_category() : "",
                            serviceOrders.get(pos) != null ? serviceOrders.get(pos).getService_id() : "",
                            serviceOrders.get(pos) != null ? serviceOrders.get(pos).getAcceptedOfferId() : "", UserHelper.getUserId(activity),
                            null, AnalyticsDataHandle.AnalyticsDataEcomm.CALL_SERVICE_PROVIDER);

                    // Asks for call permission with the agent's mobile and id, but only through a
                    // MainActivityNew host. Any exception from logging or from this request is
                    // printed and the click ends there.
                    if (activity instanceof MainActivityNew) {
                        ((MainActivityNew) activity).requestCallPermission(serviceOrders.get(pos).getAgentMobile(), serviceOrders.get(pos).getAgentId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        serviceOrderViewHolder.rl_requested_list_completed.setTag(position);
        serviceOrderViewHolder.rl_requested_list_completed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                orderActions.complete(serviceOrders.get(pos), position);
            }
        });

        serviceOrderViewHolder.rl_requested_rate_order.setTag(position);
        serviceOrderViewHolder.rl_requested_rate_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                orderActions.rateOrder(serviceOrders.get(pos), position);
            }
        });

        serviceOrderViewHolder.rl_requested_list_cancelled.setTag(position);
        serviceOrderViewHolder.rl_requested_list_cancelled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                orderActions.cancel(serviceOrders.get(pos), null, pos);
            }
        });

        serviceOrderViewHolder.rl_requested_view_offers.setTag(position);
        serviceOrderViewHolder.rl_requested_view_offers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                orderActions.seeOffersClick(serviceOrders.get(pos), position);
            }
        });

        // Content fields are filled only for a non-null order. An exception inside the try block,
        // such as a null category, notes or image path or a non-numeric rate, skips the remaining
        // field updates for this row and is otherwise ignored.
        ServiceOrder serviceOrder = serviceOrders.get(position);
        if (serviceOrder != null) {
            try {

                // The rating emoji shows only for type id "3" with a non-empty rate. For example,
                // rate "4" picks rate_new_4. A number outside 1 to 5 makes the emoji visible
                // without changing its image.
                if (serviceOrders.get(position).getTypeID().equals("3") && !serviceOrder.getRate().isEmpty()) {

                    serviceOrderViewHolder.emoji1.setVisibility(View.VISIBLE);

                    int rate = Integer.parseInt(serviceOrder.getRate());
                    if (rate == 5) {
                        serviceOrderViewHolder.emoji1.setImageDrawable(activity.getResources().getDrawable(R.drawable.rate_new_5));
                    } else if (rate == 4) {
                        serviceOrderViewHolder.emoji1.setImageDrawable(activity.getResources().getDrawable(R.drawable.rate_new_4));
                    } else if (rate == 3) {
                        serviceOrderViewHolder.emoji1.setImageDrawable(activity.getResources().getDrawable(R.drawable.rate_new_3));
                    } else if (rate == 2) {
                        serviceOrderViewHolder.emoji1.setImageDrawable(activity.getResources().getDrawable(R.drawable.rate_new_2));
                    } else if (rate == 1) {
                        serviceOrderViewHolder.emoji1.setImageDrawable(activity.getResources().getDrawable(R.drawable.rate_new_1));
                    }
                } else {
                    serviceOrderViewHolder.emoji1.setVisibility(View.GONE);
                }

                serviceOrderViewHolder.datetimeText.setText(serviceOrder.getCreated_at());
                String text = (serviceOrders.get(position).getCategory().trim());

                // The sub-category and its spacer appear only when the value is non-null,
                // non-empty and not the text "null" in any letter case.
                if (serviceOrders.get(position).getSub_category() != null && (serviceOrders.get(position).getSub_category() != null && (!serviceOrders.get(position).getSub_category().equalsIgnoreCase("") && !serviceOrders.get(position).getSub_category().equalsIgnoreCase("null")))) {
                    serviceOrderViewHolder.mSubCategoryLayout.setVisibility(View.VISIBLE);
                    serviceOrderViewHolder.view_space.setVisibility(View.VISIBLE);
                    serviceOrderViewHolder.mSubCategoryText.setText(serviceOrders.get(position).getSub_category().trim());
                } else {
                    serviceOrderViewHolder.mSubCategoryLayout.setVisibility(View.GONE);
                    serviceOrderViewHolder.view_space.setVisibility(View.GONE);
                }

                serviceOrderViewHolder.mechanicalText.setText(text);

                // Under an Arabic default locale, order id 123 becomes "123# "; in any other
                // locale it becomes " #123".
                String service_id = Locale.getDefault().getLanguage().equals("ar") ? serviceOrder.getService_id() + "# " : " #" + serviceOrder.getService_id();

                serviceOrderViewHolder.orderNumber.setText(service_id);
                serviceOrderViewHolder.order_status.setText(serviceOrder.getClientStatus());
                // Notes are trimmed and shown only when non-empty; an empty value hides the
                // description view.
                if (!serviceOrder.getNotes().isEmpty()) {
                    serviceOrderViewHolder.request_desc.setVisibility(View.VISIBLE);
                    serviceOrderViewHolder.request_desc.setText(serviceOrder.getNotes().trim());
                } else {
                    serviceOrderViewHolder.request_desc.setVisibility(View.GONE);
                }

                // A non-empty category image path is loaded through AppUtility's Picasso helper
                // with the row's progress bar. Otherwise the progress bar is hidden and the
                // placeholder icon is shown.
                String imagePath = serviceOrder.getCatgory_image();
                if (!imagePath.isEmpty()) {
                    AppUtility.showImageViaPicasso(activity, imagePath, serviceOrderViewHolder.michanicalImage, serviceOrderViewHolder.mechImagePb);
                } else {
                    serviceOrderViewHolder.mechImagePb.setVisibility(View.GONE);
                    serviceOrderViewHolder.michanicalImage.setImageResource(R.drawable.ic_category_placeholder);
                }

            } catch (Exception exp) {
                exp.getMessage();
            }
        }

        // The offers button gets the singular label here, before the type-id branches; setOffers
        // or order type "9" may replace it.
        serviceOrderViewHolder.rl_requested_view_offers.setText(R.string.txt_view_offer);

        // The message banner, call and rehire buttons start hidden on every bind. Only the type id
        // branches below turn them back on, so recycled rows cannot leak them.
        serviceOrderViewHolder.layMessage.setVisibility(View.GONE);
        serviceOrderViewHolder.rl_requested_list_call.setVisibility(View.GONE);
        serviceOrderViewHolder.rl_requested_list_rehire.setVisibility(View.GONE);
        // Type id "1" shows report and cancel and hides rate and complete. setOffers sets the
        // offer label and count, and the status text is blue unless an order type below changes
        // it.
        if (serviceOrders.get(position).getTypeID().equals("1")) {
            serviceOrderViewHolder.rl_requested_report.setVisibility(View.VISIBLE);
            serviceOrderViewHolder.rl_requested_list_cancelled.setVisibility(View.VISIBLE);
            serviceOrderViewHolder.rl_requested_rate_order.setVisibility(View.GONE);
            serviceOrderViewHolder.rl_requested_list_completed.setVisibility(View.GONE);
            setOffers(serviceOrder, serviceOrderViewHolder);
            serviceOrderViewHolder.order_status.setTextColor(ContextCompat.getColor(activity, R.color.status_message_blue));
            serviceOrderViewHolder.layMessage.setVisibility(View.GONE);

            // Order type "7" turns the status green and shows the offers button. When the offer
            // count is exactly 0, it also shows the new-order banner.
            if (serviceOrder.getOrder_type().equalsIgnoreCase("7")) {
                serviceOrderViewHolder.order_status.setTextColor(ContextCompat.getColor(activity, R.color.status_message_green));
                serviceOrderViewHolder.rl_requested_view_offers.setVisibility(View.VISIBLE);
                // This parse runs outside the try block, so a non-numeric offer count here throws
                // out of onBindViewHolder.
                if (!TextUtils.isEmpty(serviceOrder.getOffers()) && Integer.parseInt(serviceOrder.getOffers()) == 0) {
                    serviceOrderViewHolder.layMessage.setVisibility(View.VISIBLE);
                    serviceOrderViewHolder.layMessage.setBackground(ContextCompat.getDrawable(activity, R.drawable.app_new_order_message));
                    serviceOrderViewHolder.tvMessage.setText(activity.getString(R.string.txt_new_order_message));
                }

            }
            // Order type "9" uses the plural offers label, hides the count badge, keeps the status
            // blue and shows the pending-review banner.
            if (serviceOrder.getOrder_type().equalsIgnoreCase("9")) {
                serviceOrderViewHolder.rl_requested_view_offers.setText(activity.getString(R.string.txt_view_offers));
                serviceOrderViewHolder.rl_requested_view_offers.setVisibility(View.VISIBLE);
                serviceOrderViewHolder.rl_requested_view_offers.setOfferCountHide();
                serviceOrderViewHolder.order_status.setTextColor(ContextCompat.getColor(activity, R.color.status_message_blue));
                serviceOrderViewHolder.layMessage.setVisibility(View.VISIBLE);
                serviceOrderViewHolder.layMessage.setBackground(ContextCompat.getDrawable(activity, R.drawable.app_pending_review_message));
                serviceOrderViewHolder.tvMessage.setText(activity.getString(R.string.txt_pending_review_message));
            }
        }
        // Type id "5" shows complete, report and cancel and hides offers and rate. The call button
        // appears only when an agent mobile exists, and the status is orange.
        if (serviceOrders.get(position).getTypeID().equals("5")) {
            serviceOrderViewHolder.rl_requested_list_completed.setVisibility(View.VISIBLE);
            serviceOrderViewHolder.rl_requested_report.setVisibility(View.VISIBLE);
            serviceOrderViewHolder.rl_requested_list_cancelled.setVisibility(View.VISIBLE);
            serviceOrderViewHolder.rl_requested_view_offers.setVisibility(View.GONE);
            serviceOrderViewHolder.rl_requested_rate_order.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(serviceOrders.get(position).getAgentMobile())) {
                serviceOrderViewHolder.rl_requested_list_call.setVisibility(View.VISIBLE);
            }
            serviceOrderViewHolder.order_status.setTextColor(ContextCompat.getColor(activity, R.color.color_offer_orange));
        }
        // Type id "3" shows report and hides complete, cancel and offers. For an accepted order, a
        // non-empty rate shows rehire and an empty rate shows the rate button. An order that is
        // not accepted shows neither.
        if (serviceOrders.get(position).getTypeID().equals("3")) {
            serviceOrderViewHolder.rl_requested_report.setVisibility(View.VISIBLE);
            serviceOrderViewHolder.rl_requested_list_completed.setVisibility(View.GONE);
            serviceOrderViewHolder.rl_requested_list_cancelled.setVisibility(View.GONE);
            serviceOrderViewHolder.rl_requested_view_offers.setVisibility(View.GONE);
            if (serviceOrder.getAccepted()) {
                if (serviceOrder != null) {
                    if (!TextUtils.isEmpty(serviceOrder.getRate())) {
                        serviceOrderViewHolder.rl_requested_rate_order.setVisibility(View.GONE);
                        serviceOrderViewHolder.rl_requested_list_rehire.setVisibility(View.VISIBLE);
                    } else {
                        serviceOrderViewHolder.rl_requested_rate_order.setVisibility(View.VISIBLE);
                        serviceOrderViewHolder.rl_requested_list_rehire.setVisibility(View.GONE);
                    }
                }
            } else {
                serviceOrderViewHolder.rl_requested_rate_order.setVisibility(View.GONE);
                serviceOrderViewHolder.rl_requested_list_rehire.setVisibility(View.GONE);
                serviceOrderViewHolder.rl_requested_view_offers.setVisibility(View.GONE);
            }

            // The status is red when the cancelled flag is "1" or the order type is "11" or "12",
            // and green in every other case.
            if (serviceOrder.getIsCancelled().equalsIgnoreCase("1") || serviceOrder.getOrder_type().equalsIgnoreCase("11") || serviceOrder.getOrder_type().equalsIgnoreCase("12")) {
                serviceOrderViewHolder.order_status.setTextColor(ContextCompat.getColor(activity, R.color.color_new_red));
            } else {
                serviceOrderViewHolder.order_status.setTextColor(ContextCompat.getColor(activity, R.color.color_new_green));
            }

        }
    }

    /**
     * Parses the offer-count string. A positive count gets the plural label and a count capped for
     * display: 150 becomes "99+" and 7 stays "7". Zero or a negative count gets the singular label
     * and "0". An empty string leaves the button as it is, and a non-numeric string throws
     * NumberFormatException to the caller.
     */
    public void setOffers(ServiceOrder offer, ServiceOrderViewHolder offerViewHolder) {
        if (!TextUtils.isEmpty(offer.getOffers())) {

            if (Integer.parseInt(offer.getOffers()) != 0 && Integer.parseInt(offer.getOffers()) > 0) {
                offerViewHolder.rl_requested_view_offers.setText(activity.getString(R.string.txt_view_offers));
                offerViewHolder.rl_requested_view_offers.setOfferCount(Integer.parseInt(offer.getOffers()) > 99 ? "99+" : "" + Integer.parseInt(offer.getOffers()));
            } else {
                offerViewHolder.rl_requested_view_offers.setText(activity.getString(R.string.txt_view_offer));
                offerViewHolder.rl_requested_view_offers.setOfferCount("0");
            }

        }
    }

    /**
     * The item id is the position itself, so an id stays with a row slot, not with an order.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return serviceOrders.size();
    }

    /**
     * Keeps the caller's list itself, so later changes to that list appear after the next notify.
     */
    public void updateItems(ArrayList<ServiceOrder> list) {
        serviceOrders = list;
        notifyDataSetChanged();
    }

    /**
     * remove(Object) drops the first element equal to the one at this position, as judged by
     * ServiceOrder.equals. The whole list is then rebound.
     */
    public void removeServiceOrderCancel(int position) {
        serviceOrders.remove(serviceOrders.get(position));
        notifyDataSetChanged();
    }

    /**
     * Builds a new list holding the orders whose type id parses to typeID. For example, typeID 5
     * keeps "5", and also "05". A non-numeric type id throws NumberFormatException, and the
     * caller's list is left unchanged.
     */
    public void updateItems(ArrayList<ServiceOrder> list, int typeID) {
        ArrayList<ServiceOrder> alFilteredList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (typeID == Integer.parseInt(list.get(i).getTypeID())) {
                alFilteredList.add(list.get(i));
            }
        }
        serviceOrders = alFilteredList;
        notifyDataSetChanged();
    }

    /**
     * Sends the order as the "orderDetails" extra, with a scene transition built from the
     * element's transition name. It starts the screen for the ORDER_DETAILS result so the host can
     * react on return; a non-MainActivityNew host launches nothing.
     */
    public void openOrderDetails(int position, RelativeLayout mTransitionElement) {
        Intent intent = new Intent(activity, RequestOrderDetails.class);
        intent.putExtra("orderDetails", serviceOrders.get(position));
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, mTransitionElement, ViewCompat.getTransitionName(mTransitionElement));
        if (this.activity instanceof MainActivityNew) {
            ((MainActivityNew) this.activity).startActivityForResult(intent, MainActivityNew.ORDER_DETAILS, options.toBundle());
        }
    }

    /**
     * Sends the order as the "orderServiceId" extra and starts the screen for the REHIRE_DETAILS
     * result, with no transition. Only a MainActivityNew host launches it.
     */
    public void openRehire(int position) {
        Intent intent = new Intent(activity, RehireActivity.class);
        intent.putExtra("orderServiceId", serviceOrders.get(position));
        if (this.activity instanceof MainActivityNew) {
            ((MainActivityNew) this.activity).startActivityForResult(intent, MainActivityNew.REHIRE_DETAILS);
        }
    }

}
