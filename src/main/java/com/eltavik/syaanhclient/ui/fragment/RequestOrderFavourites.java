/*
 * Shows the favourited offers for one service order as a paged list and handles the actions each
 * row offers. setData requests the page held in pageCount. A first page resets the shared static
 * list and switches between the list layout and the empty-state layout, while later pages go
 * straight to the adapter. An empty page sets stopPagination, so the endless scroll listener stops
 * asking for more. Row callbacks from the adapter open details, accept offers, open comments or
 * reviews, remove favourites, or open an answer dialog whose attached image paths collect in
 * listUrl from camera and gallery results. Results for request codes 2001 and 103, and the
 * receiver's OFFER broadcast, patch one row in place by position.
 */
package com.eltavik.syaanhclient.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.Util.AppUtils;
import com.eltavik.syaanhclient.Util.WrapContentLinearLayoutManager;
import com.eltavik.syaanhclient.adapter.FavouriteDataAdapter;
import com.eltavik.syaanhclient.adapter.NewAgentAnswerImagesGridAdapter;
import com.eltavik.syaanhclient.ui.BaseFragment;
import com.eltavik.syaanhclient.ui.activity.CommentChatScreen;
import com.eltavik.syaanhclient.ui.activity.OfferAcceptActivity;
import com.eltavik.syaanhclient.ui.activity.OffersDetailsActivity;
import com.eltavik.syaanhclient.ui.activity.RateDetailsActivity;
import com.eltavik.syaanhclient.ui.activity.ViewOffersActivity;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.gallerymodule.model.GalleryMedia;
import com.dravemex.syannahlibrary.model.OffersClass;
import com.dravemex.syannahlibrary.model.Response;
import com.dravemex.syannahlibrary.model.ServiceOrder;
import com.dravemex.syannahlibrary.shared.AllFavoriteInterface;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.GetInformationViaId;
import com.dravemex.syannahlibrary.shared.ImageCompressionCallBack;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.ResultCallBack;
import com.dravemex.syannahlibrary.shared.ServerManager;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;
import com.dravemex.syannahlibrary.shared.SupportClassMessageClient;
import com.dravemex.syannahlibrary.shared.UserHelper;
import com.dravemex.syannahlibrary.ui.EndlessRecyclerViewScrollListener;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestOrderFavourites extends BaseFragment implements AllFavoriteInterface, GetInformationViaId {
    private static final int MAX_ITEM_COUNT = 20;
    /**
     * Static, so every instance of this fragment shares it; init replaces it with a new list
     * whenever a view is first inflated, and each position-based update in this class indexes into
     * it after a bounds check.
     */
    public static ArrayList<OffersClass> mAllOffersData;
    public ServiceOrder serviceOrder;
    public ImageView error_icon;
    public RelativeLayout mNoOfferLayout;
    public TextView mNoOfferText1, mNoOfferText2;
    ProgressBar progressBar_image;
    RecyclerView rvAttachImages;
    private ProgressBar requestOrderPb;
    View view;
    public ProgressBar progressbar;
    RecyclerView requestedList;
    public FavouriteDataAdapter requestedDtaAdapter;
    LinearLayoutManager linearLayoutManager;
    EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    /**
     * Set to true when a successful response carries an empty page; only pull-to-refresh and a
     * successful favourite removal set it back to false.
     */
    boolean stopPagination = false;
    ImageDialogFragment imageDialog;
    /**
     * Sent as the service filter with every favourites request; it starts as "0".
     */
    public String serviceId = "0";
    MyReceiver receiver;
    Bitmap selectedImage = null;
    /**
     * Holds the image paths attached in the answer dialog; dialogAns replaces it with a fresh list
     * and setImage appends to it.
     */
    ArrayList<String> listUrl = new ArrayList<>();
    private NewAgentAnswerImagesGridAdapter agentAnswerImagesGridAdapter;
    private Dialog agentAnswerDialog;
    private LinearLayout mainLayout;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * One-based page number sent by setData; onLoadMore increments it before fetching, and a
     * refresh or favourite removal resets it to 1.
     */
    private int pageCount = 1;
    private int totalItems = 0;
    private Activity activity;
    private final int REQUEST_CAMERA = 121, SELECT_FILE = 131;
    /**
     * Guards commentChatOption against opening the comment screen twice; onResume clears it.
     */
    private boolean isCommentScreenOpen;

    /**
     * Fetches the favourites page for pageCount and serviceId and applies it to the list; called
     * on view creation, scroll, refresh, favourite removal, the refresh broadcast and result code
     * 154.
     */
    public void setData() {
        ServerManager.getAllFavorites(R.string.internet_connection_error_text, mActivity, pageCount, serviceId, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The full-screen spinner appears only for the first page, so loading further
                // pages while scrolling does not cover the list already shown.
                if (pageCount == 1)
                    requestOrderPb.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // Both the pull-to-refresh indicator and the spinner are cleared here, so a failed
                // request never leaves the screen looking busy; the list itself is left untouched.
                mSwipeRefreshLayout.setRefreshing(false);
                requestOrderPb.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonResponse) {
                super.onSuccess(statusCode, headers, jsonResponse);
                mSwipeRefreshLayout.setRefreshing(false);
                System.out.println("jsonResponseFavor:" + jsonResponse);
                requestOrderPb.setVisibility(View.GONE);
                // Response code 0 means success and 1 a business error; any other code changes
                // nothing beyond hiding the progress views above.
                Response response = ResponseParser.parseResponse(jsonResponse);
                int responseCode = response.getSuccess();
                switch (responseCode) {
                    // Success
                    case 0: {
                        ArrayList<OffersClass> serviceOffers = ResponseParser.allOffers(jsonResponse);
                        // For example, if page 3 comes back as [], stopPagination becomes true and
                        // onLoadMore stops fetching until a refresh resets it.
                        if (serviceOffers.size() == 0) {
                            stopPagination = true;
                        }
                        // Only the first page decides between the list and the empty state; later
                        // pages append without touching layout visibility.
                        if (pageCount == 1) {
                            if (serviceOffers.isEmpty()) {
                                mainLayout.setVisibility(View.GONE);
                                mNoOfferLayout.setVisibility(View.VISIBLE);
                            } else {
                                // The old rows are cleared before the new first page is added, so
                                // a refresh replaces the list rather than appending to it.
                                mAllOffersData.clear();
                                requestedDtaAdapter.notifyDataSetChanged();
                                mainLayout.setVisibility(View.VISIBLE);
                                mNoOfferLayout.setVisibility(View.GONE);
                            }
                        }

                        // updateDiscount is applied to the fetched page before the adapter
                        // receives it.
                        updateDiscount(serviceOffers);
                        requestedDtaAdapter.updateOffersData(serviceOffers);
                        // Casting mActivity to ViewOffersActivity means this fragment must be
                        // hosted by that activity; the same cast appears in details,
                        // acceptOrderOffer and commentChatOption.
                        if (mAllOffersData.size() > 0)
                            ((ViewOffersActivity) mActivity).displayIntroDialog();
                        break;
                    }

                    // Business Error
                    case 1: {
                        // The server message and its details are joined with a space, shown as a
                        // toast, and also written into the empty-state text that init set up.
                        String errorDetails = ResponseParser.parseErrorDetailsMessage(jsonResponse);
                        Toast.makeText(mActivity, response.getMessage() + " " + errorDetails, Toast.LENGTH_SHORT).show();
                        mainLayout.setVisibility(View.GONE);
                        mNoOfferLayout.setVisibility(View.VISIBLE);
                        mNoOfferText1.setText(response.getMessage() + " " + errorDetails);
                        mNoOfferText2.setVisibility(View.GONE);
                    }
                    break;
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in a field, so init runs once per fragment instance and
        // later calls reuse the same views and adapter.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_offer_list, container, false);
            activity = mActivity;
            init(view);
        }

        // Fetches with whatever pageCount currently holds each time the view is handed out.
        setData();
        // The previous scroll listener is removed before a new one is added; without this, each
        // view re-creation would attach another listener and one scroll could trigger several page
        // loads.
        if (endlessRecyclerViewScrollListener != null)
            requestedList.removeOnScrollListener(endlessRecyclerViewScrollListener);
        defineScroll();
        requestedList.addOnScrollListener(endlessRecyclerViewScrollListener);
        return view;
    }

    private void defineScroll() {
        // The listener is built on the same layout manager as the list; onLoadMore ignores its
        // page argument and relies on this fragment's pageCount instead.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (!stopPagination) {
                    pageCount++;
                    setData();

                }
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, which creates a new receiver each time the
        // fragment resumes.
        mActivity.unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {

        super.onResume();
        isCommentScreenOpen = false;
        // The overload with an export flag exists from API 33; RECEIVER_NOT_EXPORTED limits the
        // "refresh" action to broadcasts sent from inside this app.
        receiver = new MyReceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mActivity.registerReceiver(receiver, new IntentFilter("refresh"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            mActivity.registerReceiver(receiver, new IntentFilter("refresh"));
        }
    }

    /**
     * Listens for the "refresh" action. With an OFFER extra it replaces the matching row with the
     * received offer, marked as answered; without one it reloads the current page.
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.hasExtra("OFFER")) {
                OffersClass offer = intent.getParcelableExtra("OFFER");
                // getPosition returns -1 when no stored row has the same offerId, in which case
                // the broadcast is ignored.
                int position = getPosition(offer);
                if (position != -1) {
                    if (mAllOffersData != null && mAllOffersData.size() > 0 && mAllOffersData.size() > position) {
                        // The answered flag is set on the received offer itself before it replaces
                        // the stored row.
                        offer.setQueAnswer("1");
                        mAllOffersData.set(position, offer);
                        requestedDtaAdapter.notifyItemChanged(position);
                    }


                }

            } else {
                // Reloads using the current pageCount, without resetting paging.
                setData();
            }
        }

    }


    @Override
    public void getServiceInfo(ServiceOrder serviceOrder) {
        if (serviceOrder != null) {
            this.serviceOrder = serviceOrder;
        }
    }

    /**
     * Matches on offerId, ignoring case, and returns the first hit or -1.
     */
    public int getPosition(OffersClass offer) {
        for (int i = 0; i < mAllOffersData.size(); i++) {
            if (mAllOffersData.get(i).getOfferId().equalsIgnoreCase(offer.getOfferId()))
                return i;
        }
        return -1;
    }

    private void init(View view) {
        progressbar = view.findViewById(R.id.progressbar);
        requestedList = view.findViewById(R.id.requested_list);
        linearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        requestedList.setLayoutManager(linearLayoutManager);
        mAllOffersData = new ArrayList<>();
        mSwipeRefreshLayout = view.findViewById(R.id.activity_main_swipe_refresh_layout);
        // Pull-to-refresh resets all paging state and reloads page 1; the scroll listener it
        // reinitialises is created in onCreateView just after init returns, so it exists by the
        // time a user can pull.
        mSwipeRefreshLayout.setOnRefreshListener(
                () -> {
                    stopPagination = false;
                    pageCount = 1;
                    totalItems = 0;
                    endlessRecyclerViewScrollListener.initAgain();
                    setData();
                }
        );
        requestOrderPb = view.findViewById(R.id.request_order_pb);
        mainLayout = view.findViewById(R.id.main_layout);
        mNoOfferText1 = view.findViewById(R.id.no_offer_available);
        mNoOfferText2 = view.findViewById(R.id.no_offer_available1);
        error_icon = view.findViewById(R.id.error_icon);
        mNoOfferLayout = view.findViewById(R.id.no_offer_available_layout);
        // Default empty-state icon and texts; a business error in setData overwrites the first
        // text and hides the second.
        error_icon.setImageResource(R.drawable.ic_favorite_client_fill);
        mNoOfferText1.setText(R.string.txt_there_is_no_favourite_offer_select_yet);
        mNoOfferText2.setText(R.string.txt_choose_offer_you_like_to_compare_them_later_and_choose_the_best_for_you);

        setAdapter(mAllOffersData);
    }


    /**
     * The adapter receives this fragment as its callback target, which is how the row actions
     * below reach it.
     */
    private void setAdapter(ArrayList<OffersClass> mAllOffersData) {
        requestedDtaAdapter = new FavouriteDataAdapter(mActivity, this, mAllOffersData);
        requestedList.setAdapter(requestedDtaAdapter);
    }


    @Override
    public void getOfferInfo(OffersClass offersClass) {

    }

    @Override
    public void returnErrorMessage(String message) {

    }

    /**
     * Opens the offer details with the offer, the host's service order and the row position,
     * adding isDirect when isCostAfterVisit is "1". It uses request code 103, the code
     * onActivityResult treats as an answered question for that position.
     */
    @Override
    public void details(OffersClass offersClass, int postion, LinearLayout sharedLayout) {

        Intent intent = new Intent(mActivity, OffersDetailsActivity.class);
        intent.putExtra("offersDetails", offersClass);
        intent.putExtra("ordersDetails", ((ViewOffersActivity) mActivity).getServiceOrder());
        intent.putExtra("position", postion);
        if (offersClass.getIsCostAfterVisit().equalsIgnoreCase("1")) {
            intent.putExtra("isDirect", true);
        }

        // The shared-element transition uses sharedLayout's transition name, so that view needs a
        // transition name set for the animation to match.
        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity, sharedLayout, ViewCompat.getTransitionName(sharedLayout));
        mActivity.startActivityForResult(intent, 103, activityOptionsCompat.toBundle());
    }

    @Override
    public void acceptOffer(OffersClass offersClass) {
        acceptOrderOffer(offersClass);
    }

    /**
     * Sends the offer, service and agent ids plus the cost-after-visit flag to accept the offer.
     * On success it opens OfferAcceptActivity with the agent's phone from the response, and on a
     * business error it shows either an update dialog or a toast.
     */
    public void acceptOrderOffer(OffersClass offersClass) {
        ServerManager.acceptOffer(R.string.internet_connection_error_text, mActivity, offersClass.getOfferId(), offersClass.getServiceId(), offersClass.getAgentId(), offersClass.getIsCostAfterVisit(), new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                requestOrderPb.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                System.out.println("jsonresponse:" + throwable);
                requestOrderPb.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonResponse) {
                super.onSuccess(statusCode, headers, jsonResponse);
                System.out.println("jsonresponseAccept:" + jsonResponse);
                requestOrderPb.setVisibility(View.GONE);
                Response response = ResponseParser.parseResponse(jsonResponse);

                // The agent phone is read before the response code is checked and is only used in
                // the success branch.
                String agentMobileFromResponse = AppUtility.getAgentMobileFromResponse(jsonResponse, "agentMobile");

                int responseCode = response.getSuccess();
                switch (responseCode) {
                    // Success
                    case 0: {
                        mActivity.startActivityForResult(new Intent(mActivity, OfferAcceptActivity.class).
                                putExtra("phone", agentMobileFromResponse).
                                putExtra("agentId", offersClass.getAgentId()).
                                putExtra("offerId", offersClass.getOfferId()).
                                putExtra("offersClass", offersClass).
                                putExtra("serviceClass", ((ViewOffersActivity) mActivity).getServiceOrder()), 103);

                        break;
                    }

                    // Business Error
                    case 1: {
                        String errorDetails = ResponseParser.parseErrorDetailsMessage(jsonResponse);

                        // isOld defaults to 0, so a missing or unreadable field leads to the plain
                        // toast; only a value of 1 shows the app-update dialog with the server
                        // message.
                        int isOld = 0;
                        try {
                            if (jsonResponse.has("isOld")) {
                                isOld = jsonResponse.getInt("isOld");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (isOld == 1) {
                            AppUtils.appUpdateDialog(mActivity, response.getMessage());
                        } else
                            Toast.makeText(mActivity, response.getMessage() + " " + errorDetails, Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        });
    }


    /**
     * Opens the comment screen for an offer, but only after an asynchronous check that the agent's
     * account is not deleted. If the account is deleted nothing opens and the guard flag stays set
     * until onResume clears it.
     */
    @Override
    public void commentChatOption(OffersClass offersClass, int postion) {
        if (!isCommentScreenOpen) {
            isCommentScreenOpen = true;
            serviceOrder = ((ViewOffersActivity) mActivity).getServiceOrder();
            // Prefixing with "" turns the ids into strings for the intent builder.
            String clientID = "" + UserHelper.getClientUserId(mActivity);
            String agentID = "" + offersClass.getAgentId();
            AppUtility.checkDeleteAccountStatus(mActivity, agentID, isAccountDeletedorNot -> {
                if (!isAccountDeletedorNot) {
                    Intent intent = AppUtility.getCommentIntentWithId(mActivity, clientID, agentID, clientID, agentID, offersClass.getOfferId(), offersClass.getServiceId(), false, CommentChatScreen.class);
                    intent.putExtra("position", postion);
                    // Request code 2001 matches the branch in onActivityResult that updates the
                    // row's unread comment count from the returned position.
                    SupportClassMessageClient.openMessageScreen(mActivity, intent, 2001);
                }
            });
        }
    }


    /**
     * Appends one attachment path, shows the attachment strip if the answer dialog has created it,
     * and refreshes the grid adapter only while the answer dialog is on screen.
     */
    public void setImage(String imageCompressedPath) {
        listUrl.add(imageCompressedPath);

        if (listUrl.size() > 0 && rvAttachImages != null) {
            if (rvAttachImages != null) {
                rvAttachImages.setVisibility(View.VISIBLE);
            }
        } else {
            if (rvAttachImages != null) {
                rvAttachImages.setVisibility(View.GONE);
            }
        }

        if (agentAnswerImagesGridAdapter != null) {
            if (agentAnswerDialog != null && agentAnswerDialog.isShowing()) {
                agentAnswerImagesGridAdapter.notifyDataSetChanged();
                agentAnswerImagesGridAdapter.callListener();

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                // The camera branch reads the captured photo's path from shared preferences under
                // "photo_path"; compression runs asynchronously and passes the compressed path to
                // setImage through the callback.
                String capturedImageUri = SharedPreferencesHelper.getInstance(activity).getString("photo_path", "");
                if (capturedImageUri != null) {
                    new AppUtility.compressImage(capturedImageUri, 75, 1024, new ImageCompressionCallBack() {
                        @Override
                        public void returnCompressedImg(String imageCompressedPath) {
                            setImage(imageCompressedPath);
                        }
                    }).execute();
                }
            } else if (requestCode == SELECT_FILE) {
                // Gallery results are read only if the gallery permission check passes, and every
                // item with a non-null URI is appended. Picking three images therefore adds three
                // entries to listUrl.
                if (AppUtility.requestGallryPermission(mActivity)) {
                    List<GalleryMedia> galleryMediaList = data
                            .getParcelableArrayListExtra("result_gallery_media_list");
                    if (galleryMediaList != null) {
                        Log.d("galleryMedias", "" + galleryMediaList.size());
                        for (GalleryMedia galleryMedia : galleryMediaList) {
                            if (galleryMedia != null && galleryMedia.mediaUri() != null) {
                                setImage(galleryMedia.mediaUri());
                            }

                        }
                    }
                }
            }
            // This check is separate from the camera and gallery branches above. The comment
            // screen returns the row position and an unread count; for example, position 2 with
            // "commnetCount" 4 sets row 2's unread client comments to "4".
            if (requestCode == 2001 && data != null) {

                if (data != null) {
                    if (data.hasExtra("position")) {
                        int position = data.getIntExtra("position", 0);
                        if (mAllOffersData != null && mAllOffersData.size() > 0 && mAllOffersData.size() > position) {

                            OffersClass offersClass = mAllOffersData.get(position);
                            offersClass.setUnreadClientComments("" + data.getIntExtra("commnetCount", 0));
                            mAllOffersData.set(position, offersClass);
                            requestedDtaAdapter.notifyItemChanged(position);
                        }
                    }
                }
            } else if (requestCode == 103 && data != null) {

                if (data != null) {
                    if (data.hasExtra("position")) {
                        int position = data.getIntExtra("position", 0);
                        if (mAllOffersData != null && mAllOffersData.size() > 0 && mAllOffersData.size() > position) {

                            OffersClass offersClass = mAllOffersData.get(position);
                            offersClass.setQueAnswer("1");
                            mAllOffersData.set(position, offersClass);
                            requestedDtaAdapter.notifyItemChanged(position);
                        }
                    }
                }
            } else if (requestCode == 154) {
                setData();
            }
        }
    }

    /**
     * Removes a favourite on the server. On success it drops the row, resets paging and reloads
     * page 1; on a business error it shows the message as a toast. The fav argument is not read.
     */
    @Override
    public void favorite(String offerId, int postion, int fav) {
        ServerManager.deleteFavorites(R.string.internet_connection_error_text, mActivity, offerId, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                requestOrderPb.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                System.out.println("jsonresponse:" + throwable);
                requestOrderPb.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonResponse) {
                super.onSuccess(statusCode, headers, jsonResponse);
                System.out.println("jsonresponseFavDel:" + jsonResponse);
                requestOrderPb.setVisibility(View.GONE);
                Response response = ResponseParser.parseResponse(jsonResponse);
                int responseCode = response.getSuccess();
                switch (responseCode) {
                    // Success
                    case 0: {
                        // The row is removed locally first so it disappears at once, then the
                        // list is reloaded from page 1. If postion is out of range, only the
                        // reload happens.
                        if (mAllOffersData != null && mAllOffersData.size() > 0 && mAllOffersData.size() > postion) {
                            mAllOffersData.remove(postion);
                        }
                        requestedDtaAdapter.notifyDataSetChanged();
                        stopPagination = false;
                        pageCount = 1;
                        endlessRecyclerViewScrollListener.initAgain();
                        setData();


                        // Analytics logging is wrapped so that an exception there cannot interrupt
                        // the list update that has already run.
                        try {
                            AnalyticsDataHandle.logEventFavourite(mActivity, offerId,
                                    AnalyticsDataHandle.AnalyticsDataEcomm.REMOVE_FAVOR);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }

                    // Business Error
                    case 1: {
                        String errorDetails = ResponseParser.parseErrorDetailsMessage(jsonResponse);
                        Toast.makeText(mActivity, response.getMessage() + " " + errorDetails, Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        });
    }

    @Override
    public void reviewMore() {

    }

    @Override
    public void updateUnreadCount(String count) {

    }

    @Override
    public void reviews(OffersClass offersClass) {
        // Started from the fragment without a result, so nothing in this list changes when the
        // reviews screen closes.
        Intent intent = new Intent(mActivity, RateDetailsActivity.class);
        intent.putExtra("AGENT_ID", offersClass.getAgentId());
        intent.putExtra("OFFER", offersClass);
        startActivity(intent);
    }

    @Override
    public void answerButton(OffersClass offersClass, int posit) {
        dialogAns(offersClass, mActivity, posit);

    }

    @Override
    public void visitButton(OffersClass offersClass, int posit) {
        // Visiting goes through the same accept request as acceptOffer.
        acceptOrderOffer(offersClass);
    }

    /**
     * Builds and shows a new answer dialog for one offer's extra question, with a field for the
     * answer and a horizontal strip of attached images. On a successful submit, row posit is
     * marked as answered in place.
     */
    public void dialogAns(OffersClass offersClass, Activity activity, int posit) {
        // A fresh list per dialog, so images attached in an earlier dialog are not carried over.
        listUrl = new ArrayList<>();
        agentAnswerDialog = new Dialog(activity);
        agentAnswerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        agentAnswerDialog.setContentView(R.layout.dialog_question_answer_new);
        // Makes the host activity's own decor background transparent as well, not just the dialog
        // window.
        activity.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        agentAnswerDialog.setCancelable(true);

        CustomTextView txtSubmit = agentAnswerDialog.findViewById(R.id.txt_submit);
        ImageView ivClose = agentAnswerDialog.findViewById(R.id.iv_close);
        CustomTextView txtQuestion = agentAnswerDialog.findViewById(R.id.txtQuestion);
        CustomEditText etAns = agentAnswerDialog.findViewById(R.id.etAns);
        progressBar_image = agentAnswerDialog.findViewById(R.id.progressBar_image);

        // Let the answer field scroll inside the dialog instead of the parent taking the touch
        etAns.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (etAns.hasFocus()) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                // Returning false lets the text field still handle the touch itself; only the
                // parent's interception is changed.
                return false;
            }
        });

        ivClose.setOnClickListener(view -> agentAnswerDialog.dismiss());
        rvAttachImages = agentAnswerDialog.findViewById(R.id.recycleviwAttachment);
        TextView tvAttchedImage = agentAnswerDialog.findViewById(R.id.tvAttchedPhotos);
        rvAttachImages.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        // Seeded with one empty entry, so the list is never empty while the dialog is open; with
        // only that entry, openchooseImageDialog's limit of 5 - size comes to 4.
        listUrl.add("");
        agentAnswerImagesGridAdapter = new NewAgentAnswerImagesGridAdapter(mActivity, listUrl, new CustomOrderFragment.ShowAddImageDialog() {
            @Override
            public void showAddImageDialog() {

                // The image picker opens only when the camera and storage permission check passes.
                if (AppUtility.requestCameraStoragePermission(mActivity)) {
                    openchooseImageDialog();
                }

            }

            @Override
            public void totalCount() {

            }
        });

        rvAttachImages.setAdapter(agentAnswerImagesGridAdapter);

        txtQuestion.setText(offersClass.getAdditionalQue());


        txtSubmit.setOnClickListener(view -> {
            // An empty answer is rejected with a toast and the dialog stays open.
            if (TextUtils.isEmpty(etAns.getText().toString())) {

                Toast.makeText(activity, getString(R.string.txt_for_empty_ans), Toast.LENGTH_SHORT).show();
            } else {
                // Passes the trimmed answer, the row position, the progress bar, the image paths
                // and the dialog to questionAns. Its success callback marks the row as answered,
                // bounds-checked against the shared list.
                questionAns(offersClass, etAns.getText().toString().trim(), posit, progressBar_image, listUrl, agentAnswerDialog, new ResultCallBack() {
                    @Override
                    public void returnResultSuccess() {
                        if (mAllOffersData != null && mAllOffersData.size() > 0 && mAllOffersData.size() > posit) {

                            OffersClass offersClass = mAllOffersData.get(posit);
                            offersClass.setQueAnswer("1");
                            mAllOffersData.set(posit, offersClass);
                            requestedDtaAdapter.notifyItemChanged(posit);
                        }
                    }

                    @Override
                    public void returnResultFailed() {

                    }
                });
                // The keyboard is hidden as soon as the request is handed off, before any response
                // arrives.
                AppUtility.hideKeyBoardIfItOpened(mActivity);

            }

        });
        agentAnswerDialog.show();
    }

    public void openchooseImageDialog() {
        // One picker fragment is created lazily and reused for later calls.
        if (imageDialog == null) {
            imageDialog = ImageDialogFragment.newInstance();
        }

        if (listUrl == null) {
            listUrl = new ArrayList<>();
        }
        // The picker's limit shrinks as paths are added; for example, the seed entry plus two
        // images gives size 3, so 5 - 3 allows 2 more.
        imageDialog.setMaxItemsAllow(5 - listUrl.size());
        // The isAdded check stops the same fragment from being shown a second time while it is
        // already attached.
        if (!imageDialog.isAdded()) {
            imageDialog.show(getChildFragmentManager(), null);
        }
    }

}
