/*
 * Shows an agent's reviews in a paged list with pull-to-refresh, and can start a phone call to a
 * reviewer's number once call permissions are granted. onCreate reads the agent id and offer from
 * the intent, then calls loadRates, which fetches page 1 and builds a new list and adapter.
 * onRefresh resets paging and repeats that load. Scrolling near the end triggers onLoadMore, which
 * increments pageCount and calls loadMore to append the next page to the same list and adapter.
 * Both load paths share pageCount, totalItems, alRateDetails and rateDetailsAdapater, so loadMore
 * depends on a loadRates success having created the adapter.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorlerex.DialogClickListner;
import com.lorlerex.utility.BaseUtility;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.adapter.RateDetailsAdapater;
import com.eltavik.syaanhclient.ui.BaseActivity;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.ChatRegistration;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.ClientInformation;
import com.dravemex.syannahlibrary.model.OffersClass;
import com.dravemex.syannahlibrary.model.RateDetailsClass;
import com.dravemex.syannahlibrary.model.Response;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.ServerManager;
import com.dravemex.syannahlibrary.ui.EndlessRecyclerViewScrollListener;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONObject;

public class RateDetailsActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private LinearLayoutManager linearLayoutManager;
    /**
     * Replaced in getIntentData by the "AGENT_ID" extra, which becomes null if that extra is
     * absent.
     */
    private String agentId = "0";
    private RateDetailsAdapater rateDetailsAdapater;
    private RecyclerView rec_view_rate_details;
    public ImageView imgChat;
    private ArrayList<RateDetailsClass> alRateDetails;
    private ProgressBar pb_rate_details;
    private ImageView back;
    private CustomTextView position_txt;
    /**
     * One-based page number sent with each request; reset to 1 by onCreate and onRefresh,
     * incremented only by the scroll listener.
     */
    private int pageCount = 1;
    /**
     * Page size sent to the server, also used by onLoadMore to estimate how many items the pages
     * seen so far could hold.
     */
    private static final int MAX_ITEM_COUNT = 20;
    /**
     * Total item count read from the server response; while it is 0, onLoadMore requests nothing.
     */
    private int totalItems = 0;
    private OffersClass offersClass;
    ClientInformation clientInformation = null;
    private RelativeLayout mNoReviews;
    private Context context;
    private SwipeRefreshLayout swipeRefreshLayout;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PERMISSION = 1000;
    /**
     * Review whose mobile number is waiting to be called, kept across the permission dialog and
     * request.
     */
    public RateDetailsClass mTemoraryRateDetailsClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_details_activity_new);
        context = this;
        clientInformation = ClientInformation.getCurrentClientInfo(this);
        // init must run before loadRates, because the load callbacks use the progress bar, refresh
        // layout and RecyclerView found there.
        init();
        // Runs before loadRates so that agentId and offersClass are set when the first request and
        // the adapter are built.
        getIntentData();
        onClickListner();
        pageCount = 1;
        totalItems = 0;
        loadRates();
    }

    private void getIntentData() {
        agentId = getIntent().getStringExtra("AGENT_ID");
        offersClass = getIntent().getParcelableExtra("OFFER");
    }


    private void onClickListner() {
        back.setOnClickListener(this);
    }

    public void updateUnreadCount(String unreadCount) {

    }

    private void init() {
        mNoReviews = findViewById(R.id.no_reviews_layout);
        back = findViewById(R.id.back_btn);
        position_txt = findViewById(R.id.position_txt);
        position_txt.setText(getString(R.string.txt_reviews));
        imgChat = (ImageView) findViewById(R.id.iv_group_chat);
        rec_view_rate_details = findViewById(R.id.rec_view_rate_details);
        linearLayoutManager = new LinearLayoutManager(context);
        rec_view_rate_details.setLayoutManager(linearLayoutManager);
        rec_view_rate_details.setItemAnimator(new DefaultItemAnimator());
        pb_rate_details = findViewById(R.id.pb_rate_details);
        // onLoadMore example with totalItems 35: page 2 gives currentInset 40, which is more than
        // 35, but 40 - 35 = 5 is under 20, so page 2 is loaded; page 3 gives 60 - 35 = 25, so
        // nothing is loaded. With totalItems 15 and page 2, 40 - 15 = 25, so nothing is loaded
        // either.
        rec_view_rate_details.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                int currentInset = page * MAX_ITEM_COUNT;
                if (totalItems != 0) {
                    if (currentInset <= totalItems) {
                        pageCount++;
                        loadMore();
                    } else if (currentInset - totalItems < MAX_ITEM_COUNT) {
                        pageCount++;
                        loadMore();
                    }
                }
            }
        });
        swipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        imgChat.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only imgChat and the back button have this listener, so any click that is not on imgChat
        // closes the screen.
        if (v== imgChat){
          ChatRegistration.clickOnChatOpt(this, pb_rate_details, clientInformation);
        }else
            finish();
    }

    /**
     * Appends the page given by pageCount without showing the progress bar, and hides it when the
     * request ends; an error response is parsed but not shown to the user.
     */
    private void loadMore() {
        ServerManager.getAllRatingsAgent(R.string.internet_connection_error_text, RateDetailsActivity.this, agentId, MAX_ITEM_COUNT, pageCount, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                pb_rate_details.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                pb_rate_details.setVisibility(View.GONE);

                System.out.println("jsonResponseOrder:" + response);

                Response mResponse = ResponseParser.parseResponse(response);
                switch (mResponse.getSuccess()) {
                    case 1:

                        ResponseParser.parseErrorDetailsMessage(response);

                        break;
                    case 0: {
                        ArrayList<RateDetailsClass> alRateDetailsTemp = ResponseParser.allRatings(response);
                        // Here totalItems is increased by the reported total, while loadRates
                        // assigns it.
                        totalItems += ResponseParser.readTotalItems(response);
                        // The start position is read before addAll, so it is the old item count
                        // (the header row included).
                        int insertStart = rateDetailsAdapater.getItemCount();
                        alRateDetails.addAll(alRateDetailsTemp);
                        rateDetailsAdapater.notifyItemRangeInserted(insertStart, alRateDetailsTemp.size());
                    }
                    break;
                }
            }
        });
    }

    /**
     * Loads page 1 and replaces the list and adapter, so a refresh drops every page appended
     * earlier; both callbacks stop the refresh spinner.
     */
    private void loadRates() {
        pb_rate_details.setVisibility(View.VISIBLE);
        ServerManager.getAllRatingsAgent(R.string.internet_connection_error_text, RateDetailsActivity.this, agentId, MAX_ITEM_COUNT, pageCount, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                pb_rate_details.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                pb_rate_details.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                System.out.println("jsonResponseOrder:" + response);


                totalItems += ResponseParser.readTotalItems(response);
                Response mResponse = ResponseParser.parseResponse(response);
                // A success value of 0 takes the data path and 1 the error path; any other value
                // only updates the empty-state view below.
                switch (mResponse.getSuccess()) {
                    case 1:

                        String mErrorMessage = ResponseParser.parseErrorDetailsMessage(response);
                        Toast.makeText(RateDetailsActivity.this, mResponse.getMessage() + " " + mErrorMessage, Toast.LENGTH_SHORT).show();

                        break;
                    case 0:
                        ArrayList<RateDetailsClass> alRateDetailsTemp = ResponseParser.allRatings(response);
                        totalItems = ResponseParser.readTotalItems(response);
                        alRateDetails = new ArrayList<>();
                        alRateDetails.addAll(alRateDetailsTemp);
                        // A new adapter is attached on every successful load, so loadMore always
                        // inserts into the adapter from the latest refresh.
                        rateDetailsAdapater = new RateDetailsAdapater(RateDetailsActivity.this, alRateDetails, offersClass);
                        rec_view_rate_details.setAdapter(rateDetailsAdapater);

                        break;
                }
                // The empty-state layout shows when no load has ever succeeded (list still null)
                // or the list is empty; after an error that follows an earlier success, the old
                // list keeps it hidden.
                mNoReviews.setVisibility(alRateDetails != null && alRateDetails.size() > 0 ? View.GONE : View.VISIBLE);
                pb_rate_details.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only the call request is handled; on a grant, requestCallPermission runs again with
            // the saved review and re-checks both permissions before calling.
            case MY_PERMISSIONS_REQUEST_CALL_PERMISSION: {
                if (AppUtility.gotPermission(grantResults)) {
                    //user granted permission for call
                    requestCallPermission(mTemoraryRateDetailsClass);
                }
            }
        }
    }

    /**
     * A call needs both CALL_PHONE and READ_PHONE_STATE. If either is missing, an explanation
     * dialog is shown first, and the system request runs only when the user confirms; the outcome
     * arrives in onRequestPermissionsResult.
     */
    public void requestCallPermission(RateDetailsClass rateDetailsClass) {
        int permissionCheck = ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        int permissionCheck1 = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        // The review is stored before the permission check, so a retry after a grant can use it.
        // It is cleared once the call starts.
        mTemoraryRateDetailsClass = rateDetailsClass;

        if (permissionCheck != PackageManager.PERMISSION_GRANTED || permissionCheck1 != PackageManager.PERMISSION_GRANTED) {
            BaseUtility.Companion.showPermissionDialog(RateDetailsActivity.this, BaseUtility.StringConstant.PERMISSION_CALL, new DialogClickListner() {
                @Override
                public void performButtonClick(boolean isConfirmed) {
                    if (isConfirmed) {
                        ActivityCompat.requestPermissions(RateDetailsActivity.this,
                                new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE},
                                MY_PERMISSIONS_REQUEST_CALL_PERMISSION);
                    }
                }
            });
        } else {
            // The call is skipped when no review is pending or its mobile number is empty.
            if (mTemoraryRateDetailsClass != null && !mTemoraryRateDetailsClass.getMobile().isEmpty()) {
                AppUtility.performCall(RateDetailsActivity.this, mTemoraryRateDetailsClass.getMobile(), agentId);
                mTemoraryRateDetailsClass = null;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging so that onLoadMore starts again from page 2 after the fresh page 1
        // arrives.
        pageCount = 1;
        totalItems = 0;
        loadRates();
    }
}
