/*
 * Shows the user's notifications in a paged RecyclerView, fetched from ServerManager with
 * pull-to-refresh and load-on-scroll. pageCount and totalItems are shared by two methods:
 * getNotification fetches a page and replaces both the list and the adapter, and loadMore appends
 * the next page to the current list and adapter. Every refresh path resets both counters to the
 * first page before calling getNotification. The inflated view is cached, so a repeated
 * onCreateView returns it without a new request. The adapter is given returnResultNotification,
 * whose markAsRead updates a single row.
 */
package com.eltavik.syaanhclient.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.adapter.NotificationAdapater;
import com.eltavik.syaanhclient.ui.BaseFragment;
import com.eltavik.syaanhclient.ui.activity.MainActivityNew;
import com.eltavik.syaanhclient.ui.activity.NotificationActivity;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.model.Noti;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.ServerManager;
import com.dravemex.syannahlibrary.ui.EndlessRecyclerViewScrollListener;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONObject;

public class NotificationFragment extends BaseFragment implements View.OnClickListener {
    RelativeLayout mNoNotificationLayout;
    private RecyclerView rec_view_notification;
    private ProgressBar pb_notification;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Page size used by the load-more check in the scroll listener.
     */
    private static final int MAX_ITEM_COUNT = 25;
    /**
     * totalItems adds up the total read from each response and gates loading more; pageCount is
     * the page requested next. Refresh resets them to 0 and 1.
     */
    private int totalItems = 0, pageCount = 1;
    private View view;
    private ArrayList<Noti> alNotification;
    private NotificationAdapater notificationAdapater;

    //reload notifications from the first page, can be triggered from any activity
    public void refreshNotification() {

        // Waits 500 ms, then resets paging and reloads page one; the host's notification count is
        // updated only when the host is MainActivityNew.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageCount = 1;
                totalItems = 0;
                if (mActivity instanceof MainActivityNew) {
                    ((MainActivityNew) getActivity()).updateNotificationCount();
                }
                getNotification();

            }
        }, 500);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and kept, so returning to this fragment reuses the list
        // instead of fetching page one again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_notification, container, false);
            init(view);
            defineAlertMessageDialog(mActivity);
            //close the alert dialog on confirm
            mDialogConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips cancelling while the host activity is finishing.
                    if (!mActivity.isFinishing())
                        alertMessageDialog.cancel();
                }
            });


            //load the first page
            pb_notification.setVisibility(View.VISIBLE);
            // Created before the first request, so a failure still finds a non-null list and shows
            // the empty state.
            alNotification = new ArrayList<>();
            getNotification();

            // This layout manager replaces the one set in init, and it is the one the scroll
            // listener watches.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            rec_view_notification.setLayoutManager(linearLayoutManager);
            rec_view_notification.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount) {
                    // Loads the next page only once a total is known. With totalItems 60, page 2
                    // gives 50, which is at most 60, so it loads; page 3 gives 75, only 15 over
                    // and so less than a full page, so it loads; page 4 gives 100, 40 over, so it
                    // stops. A totalItems of 0 never loads. pageCount is advanced here rather than
                    // taken from page.
                    int totalTempItems = page * MAX_ITEM_COUNT;
                    if (totalItems != 0) {
                        if (totalTempItems <= totalItems) {
                            pageCount = pageCount + 1;
                            loadMore();
                        } else if (totalTempItems - totalItems < MAX_ITEM_COUNT) {
                            pageCount = pageCount + 1;
                            loadMore();
                        }
                    }

                }
            });
        }


        return view;
    }


    private void getNotification() {
        ServerManager.requestNotification(R.string.internet_connection_error_text, pageCount,
                mActivity, new JsonHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        pb_notification.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        super.onFailure(statusCode, headers, responseString, throwable);
                        System.out.println("jsonresponsenoti:" + throwable);
                        pb_notification.setVisibility(View.GONE);
                        // Stops the swipe spinner too, since this method also serves
                        // pull-to-refresh.
                        swipeRefreshLayout.setRefreshing(false);
                        // On failure the current list is kept and redrawn, so the empty state
                        // shows only if the list was already empty.
                        showErrorOrlist();

                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        System.out.println("jsonresponseNoti::" + response);
                        pb_notification.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        // The response's total is added to the running count, which starts from 0
                        // after a refresh.
                        totalItems = totalItems + ResponseParser.readTotalItems(response);
                        // Replaces the whole list with this page, so a full load always starts the
                        // list afresh.
                        alNotification = ResponseParser.parseNotification(response);
                        showErrorOrlist();

                    }

                });
    }

    public void showErrorOrlist() {
        // A null list leaves the views untouched; an empty one shows the no-notification layout
        // and hides the list.
        if (alNotification != null) {
            mNoNotificationLayout.setVisibility(alNotification.size() == 0 ? View.VISIBLE : View.GONE);
            rec_view_notification.setVisibility(alNotification.size() == 0 ? View.GONE : View.VISIBLE);
            setNotification();
        }
    }

    private void setNotification() {
        // A new adapter each time, so loadMore's row count comes from the adapter built by the
        // latest full load.
        notificationAdapater = new NotificationAdapater(mActivity, alNotification, returnResultNotification);
        rec_view_notification.setAdapter(notificationAdapater);
    }

    public NotificationActivity.ReturnResultNotification returnResultNotification = new NotificationActivity.ReturnResultNotification() {
        @Override
        public void markAsRead(int pos) {
            // pos must be a valid index into the current list; only that row is redrawn.
            Noti noti = alNotification.get(pos);
            noti.setRead(true);
            alNotification.set(pos, noti);
            notificationAdapater.notifyItemChanged(pos);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    private void init(View view) {
        pb_notification = view.findViewById(R.id.pb_notification);
        mNoNotificationLayout = view.findViewById(R.id.no_notification_layout);
        rec_view_notification = view.findViewById(R.id.rec_view_notification);
        rec_view_notification.setLayoutManager(new LinearLayoutManager(mActivity));
        rec_view_notification.setItemAnimator(new DefaultItemAnimator());

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);

        // setup refresh listener which triggers new data loading
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same reset as refreshNotification, but without the 500 ms delay.
                pageCount = 1;
                totalItems = 0;
                if (mActivity instanceof MainActivityNew) {
                    ((MainActivityNew) getActivity()).updateNotificationCount();
                }
                getNotification();
            }
        });


    }


    /**
     * Appends page pageCount to the list. Unlike getNotification it leaves the swipe spinner
     * alone, and on failure it only hides the progress bar.
     */
    private void loadMore() {
        ServerManager.requestNotification(R.string.internet_connection_error_text, pageCount,
                mActivity, new JsonHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        pb_notification.setVisibility(View.VISIBLE);


                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        super.onFailure(statusCode, headers, responseString, throwable);
                        pb_notification.setVisibility(View.GONE);

                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        ArrayList<Noti> notifiArray = ResponseParser.parseNotification(response);
                        totalItems = totalItems + ResponseParser.readTotalItems(response);
                        // Taken before addAll so the inserted range starts at the first new row:
                        // with 25 rows shown and 25 received, rows 25 to 49 are announced.
                        int insertStart = notificationAdapater.getItemCount();
                        alNotification.addAll(notifiArray);
                        notificationAdapater.notifyItemRangeInserted(insertStart, notifiArray.size());
                        pb_notification.setVisibility(View.GONE);
                    }

                });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void updateUnreadCount(String unreadCount) {

    }
}
