/*
 * Lists the client's active service orders in a paged RecyclerView backed by mServiceOrders.
 * setData loads page one on create and on refresh broadcasts, and loadMore appends the next page
 * when the endless scroll listener fires. refreshList replaces the list after a swipe or a rating
 * result. All three call ServerManager.getActiveRequest with MAX_ITEM_COUNT and the shared
 * pageCount, which each reset path sets back to 1 together with totalItems. As the
 * ClientOrderAction, it turns row actions into activities whose results come back through
 * onActivityResult. A local "ORDER_REFRESH" receiver lives from onCreateView to onDestroy, and
 * MyReceiver is registered on the activity from onResume to onPause.
 */
package com.eltavik.syaanhclient.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.Util.AppUtils;
import com.eltavik.syaanhclient.adapter.RequestedDataAdapter;
import com.eltavik.syaanhclient.ui.BaseFragment;
import com.eltavik.syaanhclient.ui.activity.CancelOrderActivity;
import com.eltavik.syaanhclient.ui.activity.MainActivityNew;
import com.eltavik.syaanhclient.ui.activity.RateServiceActivity;
import com.eltavik.syaanhclient.ui.activity.RequestOrderDetails;
import com.eltavik.syaanhclient.ui.activity.ViewOffersActivity;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.ChatRegistration;
import com.dravemex.syannahlibrary.model.Response;
import com.dravemex.syannahlibrary.model.ServiceOrder;
import com.dravemex.syannahlibrary.shared.ChangeTabListner;
import com.dravemex.syannahlibrary.shared.ClientOrderAction;
import com.dravemex.syannahlibrary.shared.OfferCancelDialogListener;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.ResultCallBack;
import com.dravemex.syannahlibrary.shared.ServerManager;
import com.dravemex.syannahlibrary.shared.SupportClassClient;
import com.dravemex.syannahlibrary.shared.SupportClassService;
import com.dravemex.syannahlibrary.shared.UserHelper;
import com.dravemex.syannahlibrary.ui.EndlessRecyclerViewScrollListener;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONObject;

public class RequestOrder extends BaseFragment implements ClientOrderAction {

    /**
     * Request code shared by cancel and the matching branch of onActivityResult.
     */
    private static final int REQUEST_CANCEL = 111;
    /**
     * Page size passed with every list request.
     */
    private static final int MAX_ITEM_COUNT = 20;
    private ArrayList<ServiceOrder> mServiceOrders;
    private RequestedDataAdapter requestedDtaAdapter;
    private ProgressBar requestOrderPb;
    View view;
    RecyclerView requestedList;
    private LinearLayout mainLayout;
    private RelativeLayout noItemsFound;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * cancelPosition and serviceOrder hold only the row of the latest cancel, so the
     * REQUEST_CANCEL result can update and remove it.
     */
    private int cancelPosition;
    private ServiceOrder serviceOrder;
    /**
     * Its decimal string is the action MyReceiver listens for. With the default 0 the filter
     * matches action "0", and a new value takes effect at the next onResume.
     */
    public int position = 0;
    public EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    /**
     * Set to true when loadMore gets an empty page. It is cleared by a swipe, a rating result and
     * MyReceiver's full reload.
     */
    boolean stopPagination = false;
    private LinearLayoutManager linearLayoutManager;
    /**
     * One-based page index; defineListner increments it before each loadMore.
     */
    private int pageCount = 1;
    /**
     * Sums the total read from each response since the last reset to 0.
     */
    private int totalItems = 0;
    /**
     * Copy of mActivity taken in onCreateView; used for the registration check and for starting
     * the row-click activities.
     */
    private Activity activity;
    ChangeTabListner listner;
    MyReceiver receiver;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 2001 with a "position" extra, that row's unread comment count is replaced by
        // "commnetCount", defaulting to 0, which gives "0". Without the extra, a cancelled result
        // under MainActivityNew sets its isCancelledLogin flag.
        if (requestCode == 2001) {
            if (data != null && data.hasExtra("position")) {
                int position = data.getIntExtra("position", 0);
                ServiceOrder tempServiceOrder = mServiceOrders.get(position);
                tempServiceOrder.setUnreadClientComments("" + data.getIntExtra("commnetCount", 0));
                mServiceOrders.set(position, tempServiceOrder);
                requestedDtaAdapter.notifyItemChanged(position);
            } else if (resultCode == Activity.RESULT_CANCELED && mActivity instanceof MainActivityNew) {
                ((MainActivityNew) mActivity).isCancelledLogin = true;
            }
        } else if (requestCode == 2004) {
            // 2004 comes back from RateServiceActivity, started by rateOrder, complete and
            // serviceComplete. Whatever the result code, paging is reset and page one is fetched
            // again.
            pageCount = 1;
            totalItems = 0;
            stopPagination = false;
            endlessRecyclerViewScrollListener.initAgain();
            refreshList();
        } else if (requestCode == REQUEST_CANCEL) {
            // The remembered order gets the returned status before the adapter removes its row.
            if (data != null && data.hasExtra("CANCEL_STATUS")) {
                String status = data.getStringExtra("CANCEL_STATUS");
                serviceOrder.setClientStatus(status);
                requestedDtaAdapter.removeServiceOrderCancel(cancelPosition);

                Log.d("SampleActivityBase", "onActivityResult:2 " + requestedDtaAdapter.getItemCount());
                // The empty view is shown when the adapter reports exactly one item after the
                // removal; any other count keeps the list visible.
                if ((requestedDtaAdapter.getItemCount()) == 1) {
                    mainLayout.setVisibility(View.GONE);
                    noItemsFound.setVisibility(View.VISIBLE);
                } else {
                    mainLayout.setVisibility(View.VISIBLE);
                    noItemsFound.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Handles local "ORDER_REFRESH" broadcasts, reloading page one for a registered user. Unlike
     * the other reset paths, it leaves stopPagination and the scroll listener as they are.
     */
    BroadcastReceiver refreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (UserHelper.isRegistered(activity)) {
                totalItems = 0;
                pageCount = 1;
                setData();
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, which creates a fresh MyReceiver each time.
        mActivity.unregisterReceiver(receiver);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is only set when the host is MainActivityNew; otherwise it stays null.
        if (context instanceof MainActivityNew) {
            listner = (MainActivityNew) context; // Setting The Listener
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        receiver = new MyReceiver();
        // From Android 13 an export flag can be passed. RECEIVER_NOT_EXPORTED keeps broadcasts
        // from other apps from reaching this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mActivity.registerReceiver(receiver, new IntentFilter("" + position), Context.RECEIVER_NOT_EXPORTED);
        } else {
            mActivity.registerReceiver(receiver, new IntentFilter("" + position));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the local registration made in onCreateView.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(refreshBroadcastReceiver);
    }

    private void setData() {

        // Fetches page pageCount with up to MAX_ITEM_COUNT orders. The progress bar shows on start
        // and is hidden on both failure and success.
        ServerManager.getActiveRequest(R.string.internet_connection_error_text, mActivity, MAX_ITEM_COUNT, pageCount, 0, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                requestOrderPb.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                requestOrderPb.setVisibility(View.GONE);
                mainLayout.setVisibility(View.GONE);
                noItemsFound.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonResponseOrder) {
                super.onSuccess(statusCode, headers, jsonResponseOrder);
                System.out.println("jsonResponseOrder:" + jsonResponseOrder);
                totalItems += ResponseParser.readTotalItems(jsonResponseOrder);
                Response response = ResponseParser.parseResponse(jsonResponseOrder);
                // A success code of 0 carries orders and 1 carries an error. Any other value only
                // hides the progress bar at the end.
                switch (response.getSuccess()) {
                    case 0:
                        ArrayList<ServiceOrder> serviceOrders = ResponseParser.allServiceResponse(jsonResponseOrder);
                        if (requestedDtaAdapter == null) {
                            if (serviceOrders.isEmpty()) {
                                mainLayout.setVisibility(View.GONE);
                                noItemsFound.setVisibility(View.VISIBLE);
                            } else {
                                mainLayout.setVisibility(View.VISIBLE);
                                noItemsFound.setVisibility(View.GONE);
                                mServiceOrders = serviceOrders;
                                requestedDtaAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // The list is emptied and refilled with page one. The adapter is then
                            // told about the inserted range and given the list through
                            // updateItems.
                            mServiceOrders.clear();
                            if (serviceOrders.isEmpty()) {
                                mainLayout.setVisibility(View.GONE);
                                noItemsFound.setVisibility(View.VISIBLE);
                            } else {
                                mainLayout.setVisibility(View.VISIBLE);
                                noItemsFound.setVisibility(View.GONE);
                                mServiceOrders.addAll(serviceOrders);
                                // For a full page this reports 20 rows inserted from index 0.
                                requestedDtaAdapter.notifyItemRangeInserted(0, mServiceOrders.size());
                                requestedDtaAdapter.updateItems(mServiceOrders);
                            }
                        }
                        break;

                    case 1:
                        // The toast joins the response message and the parsed error details with a
                        // space.
                        String message = ResponseParser.parseErrorDetailsMessage(jsonResponseOrder);
                        mainLayout.setVisibility(View.GONE);
                        noItemsFound.setVisibility(View.VISIBLE);
                        Toast.makeText(mActivity, response.getMessage() + " " + message, Toast.LENGTH_SHORT).show();
                        break;
                }
                requestOrderPb.setVisibility(View.GONE);
            }
        }, 1);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is cached across view re-creation. Still, every call reloads page one
        // for a registered user and registers the local receiver again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_request_order, container, false);
            activity = mActivity;
            init(view);
        }
        if (UserHelper.isRegistered(activity)) {
            totalItems = 0;
            pageCount = 1;
            setData();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ORDER_REFRESH");
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(refreshBroadcastReceiver, intentFilter);
        return view;
    }

    /**
     * The layout manager must exist before defineListner, since the scroll listener is built on
     * it.
     */
    private void init(View view) {
        requestedList = (RecyclerView) view.findViewById(R.id.requested_list);
        linearLayoutManager = new LinearLayoutManager(mActivity);
        requestedList.setLayoutManager(linearLayoutManager);
        mServiceOrders = new ArrayList<>();
        requestedDtaAdapter = new RequestedDataAdapter(mActivity, this, mServiceOrders);
        requestedList.setAdapter(requestedDtaAdapter);
        // defineListner has to run before addOnScrollListener, because it is what creates
        // endlessRecyclerViewScrollListener.
        defineListner();
        requestedList.addOnScrollListener(endlessRecyclerViewScrollListener);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.activity_main_swipe_refresh_layout);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageCount = 1;
                totalItems = 0;
                stopPagination = false;
                endlessRecyclerViewScrollListener.initAgain();
                refreshList();
            }
        });
        requestOrderPb = (ProgressBar) view.findViewById(R.id.request_order_pb);
        mainLayout = (LinearLayout) view.findViewById(R.id.main_layout);
        noItemsFound = (RelativeLayout) view.findViewById(R.id.no_offer_available_layout);
        TextView textView = (TextView) view.findViewById(R.id.no_offer_available);
        // Sets the text of the empty view shown when there are no orders.
        textView.setText(getString(R.string.there_is_no_orders_yet));
        view.findViewById(R.id.no_offer_available1).setVisibility(View.VISIBLE);
        mServiceOrders = new ArrayList<>();


    }

    /**
     * Each time the scroll listener reaches the end, pageCount goes up by one and loadMore runs.
     * For example, pages 1 and 2 load, then an empty page 3 sets stopPagination, and later calls
     * do nothing.
     */
    public void defineListner() {
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (!stopPagination) {
                    pageCount = pageCount + 1;
                    loadMore();
                }
            }
        };
    }

    /**
     * Appends the page in pageCount to the existing rows. On failure it only hides the progress
     * bar.
     */
    private void loadMore() {
        ServerManager.getActiveRequest(R.string.internet_connection_error_text, mActivity, MAX_ITEM_COUNT, pageCount, 0, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                requestOrderPb.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                requestOrderPb.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonResponseOrder) {
                super.onSuccess(statusCode, headers, jsonResponseOrder);
                ArrayList<ServiceOrder> twoPartialList = ResponseParser.allServiceResponse(jsonResponseOrder);
                // An empty page stops further paging. It still goes through addAll, which inserts
                // zero rows.
                if (twoPartialList.size() == 0) {
                    stopPagination = true;
                }
                totalItems += ResponseParser.readTotalItems(jsonResponseOrder);
                // With 20 rows shown and 20 returned, start is 20 and rows 20 to 39 are reported
                // as inserted.
                int start = mServiceOrders.size();
                mServiceOrders.addAll(twoPartialList);
                // The start index is read before addAll grows the shared list.
                requestedDtaAdapter.notifyItemRangeInserted(start, twoPartialList.size());
                requestOrderPb.setVisibility(View.GONE);
            }
        }, 1);
    }


    /**
     * Replaces all rows with the page in pageCount, which callers set to 1 first. It has no
     * onStart, so only the swipe spinner shows progress.
     */
    private void refreshList() {
        ServerManager.getActiveRequest(R.string.internet_connection_error_text, mActivity, MAX_ITEM_COUNT, pageCount, 0, new JsonHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonResponseOrder) {
                super.onSuccess(statusCode, headers, jsonResponseOrder);
                ArrayList<ServiceOrder> twoPartialList = ResponseParser.allServiceResponse(jsonResponseOrder);
                totalItems += ResponseParser.readTotalItems(jsonResponseOrder);
                mServiceOrders.clear();
                mServiceOrders.addAll(twoPartialList);
                // The spinner is stopped here on success and in the failure handler.
                mSwipeRefreshLayout.setRefreshing(false);
                requestedDtaAdapter.updateItems(mServiceOrders);
                // An empty result swaps the list for the empty view.
                if (mServiceOrders.size() == 0) {
                    mainLayout.setVisibility(View.GONE);
                    noItemsFound.setVisibility(View.VISIBLE);

                } else {
                    mainLayout.setVisibility(View.VISIBLE);
                    noItemsFound.setVisibility(View.GONE);

                }
            }
        }, 1);
    }

    /**
     * Remembers the row, then starts CancelOrderActivity from this fragment so its result reaches
     * this fragment's onActivityResult.
     */
    @Override
    public void cancel(ServiceOrder serviceOrder, View view, int position) {
        cancelPosition = position;
        this.serviceOrder = serviceOrder;
        Intent intent = new Intent(getActivity(), CancelOrderActivity.class);
        intent.putExtra("SERVICE_ID", serviceOrder.getService_id());
        startActivityForResult(intent, REQUEST_CANCEL);
    }

    /**
     * Logs report analytics before opening the chat report for the order.
     */
    @Override
    public void report(ServiceOrder reportOrder, int position) {
        AppUtils.reportOrderAnalytics(mActivity, reportOrder);
        ChatRegistration.clickOnChatReport(mActivity, reportOrder);
    }

    @Override
    public void visitAcceptYes(ServiceOrder reportOrder, int position) {

    }

    @Override
    public void visitAcceptNo(ServiceOrder reportOrder, int position) {

    }

    /**
     * Started from the activity, so the OFFERS_ACTIVITY_OPEN result goes to the activity's
     * onActivityResult, not to this fragment.
     */
    @Override
    public void seeOffersClick(ServiceOrder serviceOrder, int positon) {
        Intent intent = new Intent(mActivity, ViewOffersActivity.class);
        intent.putExtra("SERVICE_ID", "" + serviceOrder.getService_id());
        intent.putExtra("serviceOrder", serviceOrder);
        mActivity.startActivityForResult(intent, MainActivityNew.OFFERS_ACTIVITY_OPEN);
    }

    @Override
    public void openChatScreen(ServiceOrder serviceOrder, int positon) {
    }


    @Override
    public void rateOrder(ServiceOrder serviceOrder, int position) {
        // Only the exact string "true" counts as already rated. An empty agent id stops here with
        // a toast; otherwise the rating screen opens under 2004, and the list reloads when it
        // returns.
        if (!serviceOrder.getServiceRateBeforeOrNot().equals("true")) {
            if (serviceOrder.getAgentId().equalsIgnoreCase("")) {
                Toast.makeText(mActivity, mActivity.getString(R.string.txt_is_order_cancled), Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(mActivity, RateServiceActivity.class);
            intent.putExtra("SERVICECLASS", serviceOrder);
            startActivityForResult(intent, 2004);
        } else {
            Toast.makeText(mActivity, R.string.txt_already_rated, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRowItemClick(ServiceOrder serviceOrder, int position) {
        // Type "1" opens the offers screen and any other type opens order details. Both are
        // started from the activity, so their results go to the activity.
        if (!serviceOrder.getTypeID().equals("1")) {
            Intent intent = new Intent(activity, RequestOrderDetails.class);
            intent.putExtra("orderDetails", serviceOrder);
            intent.putExtra("position", position);
            activity.startActivityForResult(intent, MainActivityNew.ORDER_DETAILS);
        } else if (serviceOrder.getTypeID().equals("1")) {
            Intent intent = new Intent(mActivity, ViewOffersActivity.class);
            intent.putExtra("SERVICE_ID", "" + serviceOrder.getService_id());
            intent.putExtra("serviceOrder", serviceOrder);
            activity.startActivityForResult(intent, MainActivityNew.OFFERS_ACTIVITY_OPEN);
        }

    }

    @Override
    public void canccelOffer(ServiceOrder serviceOrder, int position) {
        // Only after the user confirms is the offer cancelled, with requestOrderPb passed along.
        // On success under MainActivityNew the tab is changed; a failure does nothing here.
        SupportClassService.openCancelOfferDialog(mActivity, new OfferCancelDialogListener() {
            @Override
            public void onPositiveButtonClicked() {
                SupportClassClient.setOfferCanceld(mActivity, serviceOrder.getAcceptedOfferId(), serviceOrder.getService_id(), requestOrderPb, new ResultCallBack() {
                    @Override
                    public void returnResultSuccess() {
                        if (mActivity instanceof MainActivityNew) {
                            ((MainActivityNew) mActivity).changeTab();
                        }
                    }

                    @Override
                    public void returnResultFailed() {

                    }
                });
            }
        });

    }

    /**
     * Resets the row's cost after visit to "0" and redraws it. position must be within the list,
     * because get throws IndexOutOfBoundsException before the null check can apply.
     */
    public void refreshSpecificOrder(int position) {
        if (mServiceOrders != null && mServiceOrders.get(position) != null) {
            ServiceOrder serviceOrder = mServiceOrders.get(position);
            serviceOrder.setOrderCostAfterVisit("0");
            mServiceOrders.set(position, serviceOrder);
            requestedDtaAdapter.notifyItemChanged(position);
        }
    }


    @Override
    public void complete(ServiceOrder serviceOrder, int position) {
        // Same agent-id guard as rateOrder. A completed rating returns under 2004 and reloads the
        // list.
        if (serviceOrder.getAgentId().equalsIgnoreCase("")) {
            Toast.makeText(mActivity, mActivity.getString(R.string.txt_is_order_cancled), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(mActivity, RateServiceActivity.class);
        intent.putExtra("SERVICECLASS", serviceOrder);
        startActivityForResult(intent, 2004);
    }


    @Override
    public void serviceComplete(ServiceOrder serviceOrder, int position, String orderStatus) {
        // Like complete, but also passes orderStatus under SERVICESTATUS.
        if (serviceOrder.getAgentId().equalsIgnoreCase("")) {
            Toast.makeText(mActivity, mActivity.getString(R.string.txt_is_order_cancled), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(mActivity, RateServiceActivity.class);
        intent.putExtra("SERVICECLASS", serviceOrder);
        intent.putExtra("SERVICESTATUS", orderStatus);
        startActivityForResult(intent, 2004);
    }


    @Override
    public void openSortActivity() {

    }

    @Override
    public void updateUnreadCount(String unreadCount) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs a screen-view analytics event once the view exists.
        AnalyticsDataHandle.logEventForScreenViews(requireActivity(), "SyaanhOrderListCompletedPage");
    }

    /**
     * Registered for the action built from position. Intents that carry both "refreshOpt" and
     * "position" clear that row's unread comment count. Any other intent resets paging and reloads
     * page one through setData.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("refreshOpt") && intent.hasExtra("position")) {
                int position = intent.getIntExtra("position", -1);
                // A missing position defaults to -1 and is ignored, as is any index at or past the
                // list size.
                if (position >= 0 && mServiceOrders != null && position < mServiceOrders.size()) {
                    ServiceOrder tempServiceOrder = mServiceOrders.get(position);
                    tempServiceOrder.setUnreadClientComments("0");
                    mServiceOrders.set(position, tempServiceOrder);
                    requestedDtaAdapter.notifyItemChanged(position);
                }
            } else {
                pageCount = 1;
                totalItems = 0;
                stopPagination = false;
                endlessRecyclerViewScrollListener.initAgain();
                setData();
            }
        }
    }

}
