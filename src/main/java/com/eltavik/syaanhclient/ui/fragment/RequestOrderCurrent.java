/*
 * Shows the client's active service orders as a paged RecyclerView list, fetched from the server
 * MAX_ITEM_COUNT at a time, with an empty-state layout swapped in when nothing is returned. Three
 * request paths feed the list. setData loads on creation and on broadcasts and shows the progress
 * bar. refreshList replaces the list after a swipe or a rating result. loadMore appends the next
 * page while scrolling. All three share mServiceOrders (the adapter's backing list), pageCount,
 * totalItems and stopPagination, and callers reset the paging fields before a full reload. Row
 * actions arrive through ClientOrderAction callbacks that launch other activities, and results
 * flow back through onActivityResult and two broadcast receivers.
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

/**
 * The adapter is built with this fragment as its ClientOrderAction, so row buttons call the
 * methods below; several interface methods have empty bodies here.
 */
public class RequestOrderCurrent extends BaseFragment implements ClientOrderAction {
    /**
     * Used as the broadcast action name in onResume and passed to every getActiveRequest and
     * updateItems call; it defaults to 0.
     */
    public int position = 0;
    private Activity activity;
    /**
     * Set when loadMore receives an empty page so that further scroll events stop fetching; swipe
     * refresh, the 2004 result and MyReceiver's full reload clear it.
     */
    boolean stopPagination = false;
    private RequestedDataAdapter requestedDtaAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Adapter row remembered by cancel() until the REQUEST_CANCEL result arrives.
     */
    private int cancelPosition;
    /**
     * The init code hands this list to the adapter, and the fetch callbacks clear and refill it in
     * place rather than replacing it.
     */
    private ArrayList<ServiceOrder> mServiceOrders;
    private LinearLayout mainLayout;
    private RelativeLayout noItemsLayout;
    private ProgressBar requestOrderPb;
    View view;
    EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private LinearLayoutManager linearLayoutManager;
    /**
     * 1-based page number sent to the server; loadMore increments it before each request.
     */
    private int pageCount = 1;
    /**
     * Running sum of readTotalItems over every response since the last reset to 0.
     */
    private int totalItems = 0;
    MyReceiver receiver;
    RecyclerView requestedList;
    private static final int MAX_ITEM_COUNT = 20;
    private static final int REQUEST_CANCEL = 111;

    @Override
    public void updateUnreadCount(String remoteMessage) {

    }

    @Override
    public void visitAcceptYes(ServiceOrder orderDetails, int position) {

    }

    @Override
    public void visitAcceptNo(ServiceOrder orderDetails, int position) {

    }

    @Override
    public void openSortActivity() {

    }

    @Override
    public void openChatScreen(ServiceOrder orderDetails, int position) {

    }

    /**
     * Dispatches on the request code only; resultCode matters just in the 2001 branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // A result carrying "position" copies the "commnetCount" extra into that row's unread
            // comment count, for example position 3 with count 2 sets row 3 to "2". The key
            // spelling must match the sender. Without a position and with resultCode 0
            // (RESULT_CANCELED), the host activity is flagged instead.
            case 2001:
                if (data != null && data.hasExtra("position")) {
                    int pos = data.getIntExtra("position", 0);
                    ServiceOrder serviceOrder = (mServiceOrders.get(pos));
                    serviceOrder.setUnreadClientComments("" + data.getIntExtra("commnetCount", 0));
                    mServiceOrders.set(pos, serviceOrder);
                    requestedDtaAdapter.notifyItemChanged(pos);
                } else if (resultCode == 0 && mActivity instanceof MainActivityNew) {
                    ((MainActivityNew) mActivity).isCancelledLogin = true;

                }
                break;

            // 2004 is the code used by rateOrder, complete and serviceComplete. Page 1 is
            // refetched, and initAgain lets the scroll listener trigger loadMore again.
            case 2004:
                pageCount = 1;
                totalItems = 0;
                stopPagination = false;
                endlessRecyclerViewScrollListener.initAgain();
                refreshList();
                break;
            // The cancel screen's result is acted on only when it returns CANCEL_STATUS, then the
            // row saved by cancel() is removed.
            case REQUEST_CANCEL:
                if (data != null && data.hasExtra("CANCEL_STATUS")) {
                    String statusCancel = data.getStringExtra("CANCEL_STATUS");
                    requestedDtaAdapter.removeServiceOrderCancel(cancelPosition);

                    Log.d("SampleActivityBase", "onActivityResult:1 " + requestedDtaAdapter.getItemCount());


                    if (requestedDtaAdapter.getItemCount() == 1) {
                        mainLayout.setVisibility(View.GONE);
                        noItemsLayout.setVisibility(View.VISIBLE);
                    } else {
                        mainLayout.setVisibility(View.VISIBLE);
                        noItemsLayout.setVisibility(View.GONE);
                    }


                }

                break;

        }


    }

    /**
     * Removes the receiver that onResume registers, so each resume/pause pair adds and drops
     * exactly one instance.
     */
    @Override
    public void onPause() {
        super.onPause();
       mActivity.unregisterReceiver(receiver);
    }

    /**
     * Receives broadcasts whose action is the text of position and picks one of three updates from
     * the extras present.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("TextCaseNew", "MyReceiver");
            // "refreshOpt" with an in-range position clears that row's unread comment count to "0"
            // and redraws only that row.
            if (intent.hasExtra("refreshOpt") && intent.hasExtra("position")) {
                int position = intent.getIntExtra("position", -1);
                if (position != -1 && isValidOrderPosition(position)) {
                    ServiceOrder serviceOrder = (mServiceOrders.get(position));
                    serviceOrder.setUnreadClientComments("0");
                    mServiceOrders.set(position, serviceOrder);
                    requestedDtaAdapter.notifyItemChanged(position);
                }


            } else if (intent.hasExtra("refreshData") && intent.hasExtra("position")) {
                int position = intent.getIntExtra("position", -1);
                if (position != -1 && isValidOrderPosition(position)) {
                    refreshSpecificOrder(position);
                }


            } else {
                // Any other broadcast to this action reloads from page 1 with pagination
                // re-enabled.
                Log.d("TextCaseNew", "setData");
                totalItems = 0;
                pageCount = 1;
                stopPagination = false;
                endlessRecyclerViewScrollListener.initAgain();
                setData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver is created on each resume, listening for the action "" + position, for
        // example "0" when position is 0.
        receiver = new MyReceiver();
        // Android 13 (TIRAMISU) and later require an export flag for context-registered receivers;
        // here it is registered as exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mActivity.registerReceiver(receiver, new IntentFilter("" + position), Context.RECEIVER_EXPORTED);
        } else {
            mActivity.registerReceiver(receiver, new IntentFilter("" + position));
        }
    }
    /**
     * Registered for the local "ORDER_REFRESH" action in onCreateView and removed in onDestroy; it
     * reloads page 1 only when the user is registered.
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
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(refreshBroadcastReceiver);
    }

    /**
     * Fetches the pageCount page and replaces the list, showing the progress bar from start until
     * failure or any success code.
     */
    private void setData() {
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
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonResponseOrder) {
                super.onSuccess(statusCode, headers, jsonResponseOrder);
                System.out.println("jsonResponseOrder:" + jsonResponseOrder);
                // The total is added before the success code is checked, so error responses still
                // add to totalItems.
                totalItems = totalItems + ResponseParser.readTotalItems(jsonResponseOrder);
                Response parsedResponse1 = ResponseParser.parseResponse(jsonResponseOrder);
                int success = parsedResponse1.getSuccess();
                switch (success) {
                    // Success code 1 is treated as an error: the server message and parsed error
                    // details are shown together in a toast.
                    case 1:
                        String errorDescription = ResponseParser.parseErrorDetailsMessage(jsonResponseOrder);
                        Toast.makeText(mActivity, parsedResponse1.getMessage() + " " + errorDescription, Toast.LENGTH_SHORT).show();
                        break;
                    case 0:
                        ArrayList<ServiceOrder> serviceResponses = ResponseParser.allServiceResponse(jsonResponseOrder);
                        if (requestedDtaAdapter == null) {


                            if (serviceResponses.isEmpty()) {

                                mainLayout.setVisibility(View.GONE);
                                noItemsLayout.setVisibility(View.VISIBLE);
                            } else {
                                mainLayout.setVisibility(View.VISIBLE);
                                noItemsLayout.setVisibility(View.GONE);
                                mServiceOrders = serviceResponses;
                                requestedDtaAdapter.notifyDataSetChanged();
                            }


                        } else {
                            // Clearing and refilling the adapter's own list keeps the adapter and
                            // fragment pointing at the same data; an empty result leaves the list
                            // empty and shows the no-orders layout.
                            mServiceOrders.clear();
                            if (serviceResponses.isEmpty()) {

                                mainLayout.setVisibility(View.GONE);
                                noItemsLayout.setVisibility(View.VISIBLE);
                            } else {
                                mainLayout.setVisibility(View.VISIBLE);
                                noItemsLayout.setVisibility(View.GONE);
                                mServiceOrders.addAll(serviceResponses);
                            }
                            requestedDtaAdapter.updateItems(mServiceOrders, position);


                        }
                        break;
                    default:
                        break;
                }

                requestOrderPb.setVisibility(View.GONE);
            }
        }, position);
    }


    /**
     * The view is cached in a field, so inflating and init run only on the first call, while
     * registered users get a page-1 reload on every call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_request_order, container, false);
            // mActivity comes from BaseFragment; it is copied here before init and before the
            // UserHelper check that reads activity.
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
     * Order matters: the layout manager must exist before defineScrollListeners builds the
     * listener around it, and the listener must exist before it is added to the RecyclerView.
     */
    private void init(View view) {

        requestedList = view.findViewById(R.id.requested_list);
        linearLayoutManager = new LinearLayoutManager(mActivity);
        requestedList.setLayoutManager(linearLayoutManager);
        mServiceOrders = new ArrayList<>();
        requestedDtaAdapter = new RequestedDataAdapter(mActivity, this, mServiceOrders);
        requestedList.setAdapter(requestedDtaAdapter);
        defineScrollListeners();
        requestedList.addOnScrollListener(endlessRecyclerViewScrollListener);
        mSwipeRefreshLayout = view.findViewById(R.id.activity_main_swipe_refresh_layout);
        // Pull-to-refresh resets paging to page 1 and re-arms the endless scroll listener before
        // refetching.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            pageCount = 1;
            totalItems = 0;
            stopPagination = false;
            endlessRecyclerViewScrollListener.initAgain();
            refreshList();
        });
        requestOrderPb = (ProgressBar) view.findViewById(R.id.request_order_pb);
        mainLayout = view.findViewById(R.id.main_layout);
        noItemsLayout = view.findViewById(R.id.no_offer_available_layout);
        TextView noTx = view.findViewById(R.id.no_offer_available);
        noTx.setText(getString(R.string.there_is_no_orders_yet));
        View no = view.findViewById(R.id.no_offer_available1);
        no.setVisibility(View.VISIBLE);
        mServiceOrders = new ArrayList<>();
    }

    /**
     * onLoadMore ignores the library's page argument and advances the fragment's own pageCount,
     * for example from 1 to 2 after the first page.
     */
    private void defineScrollListeners() {
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager)
        {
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
     * Appends the pageCount page to the end of the list. An empty page sets stopPagination.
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
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonResponse) {
                super.onSuccess(statusCode, headers, jsonResponse);
                ArrayList<ServiceOrder> serviceResponses = ResponseParser.allServiceResponse(jsonResponse);
                if (serviceResponses.size() == 0)
                    stopPagination = true;
                totalItems = totalItems + ResponseParser.readTotalItems(jsonResponse);

                // With 20 orders shown and 20 new ones, this notifies an insert of 20 items
                // starting at index 20.
                int insertStart = mServiceOrders.size();
                mServiceOrders.addAll(serviceResponses);

                requestedDtaAdapter.notifyItemRangeInserted(insertStart, serviceResponses.size());
                requestedDtaAdapter.updateItems(mServiceOrders, position);

                requestOrderPb.setVisibility(View.GONE);
            }
        }, position);
    }

    /**
     * Replaces the list with the pageCount page. Callers set pageCount to 1 first. The swipe
     * spinner stops on both success and failure, and no progress bar is shown.
     */
    private void refreshList() {
        ServerManager.getActiveRequest(R.string.internet_connection_error_text, mActivity, MAX_ITEM_COUNT, pageCount, 0, new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonResponse) {
                super.onSuccess(statusCode, headers, jsonResponse);
                ArrayList<ServiceOrder> serviceResponses = ResponseParser.allServiceResponse(jsonResponse);
                totalItems = totalItems + ResponseParser.readTotalItems(jsonResponse);

                mServiceOrders.clear();
                mServiceOrders.addAll(serviceResponses);

                mSwipeRefreshLayout.setRefreshing(false);
                requestedDtaAdapter.updateItems(mServiceOrders, position);
                // The empty-state layout is chosen from the list size after the refill.
                if (mServiceOrders.size() == 0) {

                    mainLayout.setVisibility(View.GONE);
                    noItemsLayout.setVisibility(View.VISIBLE);
                } else {
                    mainLayout.setVisibility(View.VISIBLE);
                    noItemsLayout.setVisibility(View.GONE);
                }
            }
        }, position);
    }

    /**
     * The row index is stored for the REQUEST_CANCEL result, and the activity is started from the
     * fragment so that result returns to this fragment's onActivityResult.
     */
    @Override
    public void cancel(ServiceOrder serviceClass, View view, int position) {
        cancelPosition = position;
        Intent in = new Intent(getActivity(), CancelOrderActivity.class);
        in.putExtra("SERVICE_ID", serviceClass.getService_id());
        startActivityForResult(in, REQUEST_CANCEL);
    }

    @Override
    public void report(ServiceOrder serviceClass, int position) {
        AppUtils.reportOrderAnalytics(mActivity, serviceClass);
        ChatRegistration.clickOnChatReport(mActivity, serviceClass);
    }

    /**
     * Started on the host activity with its OFFERS_ACTIVITY_OPEN code, so the result goes to the
     * activity rather than this fragment.
     */
    @Override
    public void seeOffersClick(ServiceOrder serviceClass, int position) {

        Intent intoffers = new Intent(mActivity, ViewOffersActivity.class);

        intoffers.putExtra("SERVICE_ID", "" + serviceClass.getService_id());
        intoffers.putExtra("serviceOrder", serviceClass);
        mActivity.startActivityForResult(intoffers, MainActivityNew.OFFERS_ACTIVITY_OPEN);


    }

    /**
     * Rating opens only when the order is not already marked "true" as rated and has an agent; an
     * empty agent id shows the cancelled-order toast instead.
     */
    @Override
    public void rateOrder(ServiceOrder serviceClass, int position) {
        if (!serviceClass.getServiceRateBeforeOrNot().equals("true")) {
            if (serviceClass.getAgentId().equalsIgnoreCase("")) {
                Toast.makeText(activity, activity.getString(R.string.txt_is_order_cancled), Toast.LENGTH_SHORT).show();
            } else {
                Intent rateServiceActivity = new Intent(mActivity, RateServiceActivity.class);
                rateServiceActivity.putExtra("SERVICECLASS", serviceClass);
                // Request code 2004 makes onActivityResult refetch page 1 when the rating screen
                // returns.
                startActivityForResult(rateServiceActivity, 2004);
            }

        } else
            Toast.makeText(mActivity, R.string.txt_already_rated, Toast.LENGTH_SHORT).show();
    }


    /**
     * Orders of type "1" open the offers screen in direct mode, and all other types open the
     * details screen. Both are started on the host activity with its own request codes.
     */
    @Override
    public void onRowItemClick(ServiceOrder orderDetails, int position) {

        if (!orderDetails.getTypeID().equals("1")) {
            Intent intent = new Intent(activity, RequestOrderDetails.class);
            intent.putExtra("orderDetails", orderDetails);
            intent.putExtra("position", position);
            activity.startActivityForResult(intent, MainActivityNew.ORDER_DETAILS);
        } else if (orderDetails.getTypeID().equals("1")) {
            final Intent intoffers = new Intent(mActivity, ViewOffersActivity.class);
            intoffers.putExtra("serviceOrder", orderDetails);
            intoffers.putExtra("SERVICE_ID", "" + orderDetails.getService_id());
            intoffers.putExtra("isDirect", true);
            activity.startActivityForResult(intoffers, MainActivityNew.OFFERS_ACTIVITY_OPEN);
        }
    }

    /**
     * A confirmation dialog runs first, and only its positive button cancels the accepted offer,
     * using requestOrderPb as the progress indicator. On success a MainActivityNew host changes
     * tab, and failure does nothing.
     */
    @Override
    public void canccelOffer(final ServiceOrder serviceOrder, int position) {
        SupportClassService.openCancelOfferDialog(mActivity,
                new OfferCancelDialogListener() {
                    @Override
                    public void onPositiveButtonClicked() {
                        SupportClassClient.setOfferCanceld(mActivity,
                                serviceOrder.getAcceptedOfferId(),
                                serviceOrder.getService_id(), requestOrderPb,
                                new ResultCallBack() {

                                    @Override
                                    public void returnResultSuccess() {
                                        if (activity instanceof MainActivityNew) {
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
     * Like rateOrder without the already-rated check: it needs a non-empty agent id and uses
     * request code 2004.
     */
    @Override
    public void complete(ServiceOrder serviceClass, int position) {
        if (serviceClass.getAgentId().equalsIgnoreCase("")) {
            Toast.makeText(mActivity, mActivity.getString(R.string.txt_is_order_cancled), Toast.LENGTH_SHORT).show();
        } else {
            Intent rateServiceActivity = new Intent(mActivity, RateServiceActivity.class);
            rateServiceActivity.putExtra("SERVICECLASS", serviceClass);
            startActivityForResult(rateServiceActivity, 2004);
        }
    }

    /**
     * Same as complete, but also passes status to the rating screen as "SERVICESTATUS".
     */
    @Override
    public void serviceComplete(ServiceOrder serviceClass, int position, String status) {
        if (serviceClass.getAgentId().equalsIgnoreCase("")) {
            Toast.makeText(mActivity, mActivity.getString(R.string.txt_is_order_cancled), Toast.LENGTH_SHORT).show();
        } else {
            Intent rateServiceActivity = new Intent(mActivity, RateServiceActivity.class);
            rateServiceActivity.putExtra("SERVICECLASS", serviceClass);
            rateServiceActivity.putExtra("SERVICESTATUS", status);
            startActivityForResult(rateServiceActivity, 2004);
        }
    }

    /**
     * Sets the order cost after visit to "0" on one row and redraws only that row; out-of-range or
     * null entries are ignored.
     */
    public void refreshSpecificOrder(int position1) {

        if (isValidOrderPosition(position1) && mServiceOrders.get(position1) != null) {
            ServiceOrder serviceOrder = (mServiceOrders.get(position1));
            serviceOrder.setOrderCostAfterVisit("0");
            mServiceOrders.set(position1, serviceOrder);
            requestedDtaAdapter.notifyItemChanged(position1);
        }

    }

    /**
     * For a list of 5 orders, indexes 0 to 4 pass and 5 or -1 fail; a null list always fails.
     */
    private boolean isValidOrderPosition(int index) {
        return mServiceOrders != null && index >= 0 && index < mServiceOrders.size();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Records a screen-view analytics event each time the fragment's view is created.
        AnalyticsDataHandle.logEventForScreenViews(requireActivity(), "SyaanhOrderListActivePage");

    }
}
