/*
 * Shows the user's notifications in a paged list with pull-to-refresh, infinite scroll and
 * mark-as-read. getNotification loads the page in pageCount and replaces the whole list and
 * adapter, while loadMore appends the next page to the same list; pull-to-refresh and
 * refreshNotification reset pageCount to 1 and totalItems to 0 before reloading. totalItems is
 * summed from each response, and the scroll listener compares it with page times MAX_ITEM_COUNT to
 * decide whether another page exists. Users who are not registered are sent to registration first,
 * and the screen closes unless that returns RESULT_OK.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.adapter.NotificationAdapater;
import com.eltavik.syaanhclient.ui.ApplicationClass;
import com.eltavik.syaanhclient.ui.BaseActivity;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.Noti;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.ServerManager;
import com.dravemex.syannahlibrary.shared.UserHelper;
import com.dravemex.syannahlibrary.ui.EndlessRecyclerViewScrollListener;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONObject;

public class NotificationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Number of notifications per page that the scroll check assumes.
     */
    private static final int MAX_ITEM_COUNT = 25;
    private ImageView back;
    private CustomTextView position_txt;
    private View view;
    private RecyclerView rec_view_notification;
    RelativeLayout mNoNotificationLayout;
    private ProgressBar pb_notification;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ArrayList<Noti> alNotification;
    private NotificationAdapater notificationAdapater;
    /**
     * Running sum of ResponseParser.readTotalItems over every response since the last reset; while
     * it is zero the scroll listener never loads more.
     */
    private int totalItems = 0;
    /**
     * Page number sent with the next request; it starts at 1 and only the scroll listener
     * increases it.
     */
    private int pageCount = 1;

    public void refreshNotification() {
        // Runs half a second later on the handler of the calling thread's looper, then reloads
        // from the first page exactly as a swipe refresh does.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                pageCount = 1;
                totalItems = 0;
                updateNotificationCount();
                getNotification();
            }
        }, 500L);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_notification);
        init();
        defineAlertMessageDialog(this);
        // The shared alert dialog from BaseActivity is dismissed on confirm, but not while the
        // activity is finishing, so a closing window is left alone.
        mDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFinishing()) {
                    alertMessageDialog.cancel();
                }
            }
        });
        pb_notification.setVisibility(View.VISIBLE);
        alNotification = new ArrayList<>();
        // The first fetch starts before the registration check, so it also runs for users who are
        // then sent to UserRegister.
        getNotification();
        // This layout manager replaces the one set in init, because the endless scroll listener
        // must track the same instance the view uses.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rec_view_notification.setLayoutManager(mLayoutManager);
        rec_view_notification.addOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // page comes from the scroll listener; e.g. with totalItems 60, page 1 gives 25
                // and page 2 gives 50, both within 60, so the next page loads.
                int lastItemIndex = page * MAX_ITEM_COUNT;
                if (totalItems != 0) {
                    if (lastItemIndex <= totalItems) {
                        pageCount += 1;
                        loadMore();
                        return;
                    }
                    // A partial last page still loads: page 3 gives 75, and 75 - 60 = 15 is under
                    // 25, so it loads; page 4 gives 100 - 60 = 40 and stops.
                    if (lastItemIndex - totalItems < MAX_ITEM_COUNT) {
                        pageCount += 1;
                        loadMore();
                    }
                }
            }
        });
        if (!UserHelper.isRegistered(ApplicationClass.getContext())) {
            startActivityForResult(new Intent(NotificationActivity.this, UserRegister.class), 110);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 110 matches the registration launch in onCreate; any result other than
        // RESULT_OK closes the screen.
        if (requestCode == 110) {
            if (resultCode == Activity.RESULT_OK) {
                getNotification();
            } else {
                finish();
            }
        }
    }

    private void getNotification() {
        ServerManager.requestNotification(R.string.internet_connection_error_text, pageCount, this, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                pb_notification.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                System.out.println("jsonresponsenoti:" + t);
                pb_notification.setVisibility(View.GONE);
                // Failure keeps whatever list was already loaded and rebuilds the adapter over it,
                // so the screen shows the old data or the empty layout.
                swipeRefreshLayout.setRefreshing(false);
                showErrorOrlist();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                super.onSuccess(statusCode, headers, jsonObject);
                System.out.println("jsonresponseNoti::" + jsonObject);
                pb_notification.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                // Adds rather than assigns, so totalItems equals one response's value only right
                // after a reset to 0.
                totalItems += ResponseParser.readTotalItems(jsonObject);
                // Replaces the list rather than appending, which is why this path serves the first
                // page and refreshes.
                alNotification = ResponseParser.parseNotification(jsonObject);
                showErrorOrlist();
            }
        });

    }

    // if there are no notifications show the no notification layout
    public void showErrorOrlist() {
        // A null list leaves the views as they were.
        if (alNotification != null) {
            mNoNotificationLayout.setVisibility(alNotification.size() == 0 ? View.VISIBLE : View.GONE);
            rec_view_notification.setVisibility(alNotification.size() == 0 ? View.GONE : View.VISIBLE);
            setNotification();
        }
    }

    // call adapter to set notification
    private void setNotification() {
        // A new adapter over the current list, so rows that loadMore adds later must go into this
        // same alNotification.
        notificationAdapater = new NotificationAdapater(this, alNotification, returnResultNotification);
        rec_view_notification.setAdapter(notificationAdapater);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view each time the screen comes back to the foreground.
        AnalyticsDataHandle.logEventForScreenViews(this, "SyaanhNotification");
    }

    @Override
    public void updateUnreadCount(String readCount) {

    }

    @Override
    public void onClick(View view) {

    }

    private void init() {
        back = (ImageView) findViewById(R.id.back_btn);
        position_txt = (CustomTextView) findViewById(R.id.position_txt);
        position_txt.setText(getString(R.string.txt_notifications));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        pb_notification = (ProgressBar) findViewById(R.id.pb_notification);
        mNoNotificationLayout = (RelativeLayout) findViewById(R.id.no_notification_layout);
        rec_view_notification = (RecyclerView) findViewById(R.id.rec_view_notification);
        rec_view_notification.setLayoutManager(new LinearLayoutManager(this));
        rec_view_notification.setItemAnimator(new DefaultItemAnimator());

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh restarts paging from page 1; either response callback of getNotification
        // stops the refresh spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageCount = 1;
                totalItems = 0;
                updateNotificationCount();
                getNotification();
            }
        });
    }

    private void loadMore() {
        // Requests pageCount, which the scroll listener has already advanced.
        ServerManager.requestNotification(R.string.internet_connection_error_text, pageCount, this, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                pb_notification.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // pageCount keeps its advanced value on failure, so the next scroll request asks
                // for the page after this one.
                pb_notification.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                super.onSuccess(statusCode, headers, jsonObject);
                ArrayList<Noti> parseProductSearchResultFromGlobalSearch = ResponseParser.parseNotification(jsonObject);
                totalItems += ResponseParser.readTotalItems(jsonObject);
                // Insertion starts at the old item count, e.g. 25 rows plus a page of 25 notifies
                // positions 25 to 49; this relies on getNotification having created the adapter
                // first.
                int positionStart = notificationAdapater.getItemCount();
                alNotification.addAll(parseProductSearchResultFromGlobalSearch);
                notificationAdapater.notifyItemRangeInserted(positionStart, parseProductSearchResultFromGlobalSearch.size());
                pb_notification.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Callback handed to NotificationAdapater so that a row can be switched to read.
     */
    public interface ReturnResultNotification {
        void markAsRead(int position);
    }

    public ReturnResultNotification returnResultNotification = new ReturnResultNotification() {
        @Override
        public void markAsRead(int position) {
            // position must be a valid index into alNotification; only that row is redrawn.
            Noti noti = alNotification.get(position);
            noti.setRead(true);
            alNotification.set(position, noti);
            notificationAdapater.notifyItemChanged(position);
        }
    };
}
