/*
 * Shows a paged list of offers for one service and keeps each row in step with server calls and
 * with screens opened from it. setData fetches the page held in pageCount. The scroll listener
 * moves to the next page until an empty page sets stopPagination. Swipe-to-refresh and a
 * "refreshFavorite" broadcast without an offer extra reset paging and start again from page one.
 * Row callbacks open details, chat, ratings or an answer dialog, accept an offer or toggle a
 * favourite; each callback, and each result read back in onActivityResult by request code, patches
 * mAllOffers at the row's index and notifies the adapter. The host must be a ViewOffersActivity,
 * since it is cast to that type for the service order and the intro dialog.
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

public class RequestOrderAllFavourites extends BaseFragment implements AllFavoriteInterface, GetInformationViaId {

    /**
     * The inflated root is kept across onCreateView calls, so init runs once per fragment instance
     * and later calls reuse the same views and adapter.
     */
    View view;
    RecyclerView requestedList, rvAttachImages;
    private FavouriteDataAdapter requestedDtaAdapter;
    /**
     * Rows of the list, indexed by the positions that adapter callbacks and result intents pass
     * back; every in-place update checks the index against this list's size first.
     */
    private ArrayList<OffersClass> mAllOffers;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Sent as the service id with every offer-list request in setData.
     */
    public String serviceId = "1149";
    private Activity activity;
    private ProgressBar requestOrderPb;
    private LinearLayout mainLayout;
    public TextView mNoOfferText1, mNoOfferText2;
    public ImageView error_icon;
    public ProgressBar progressbar;
    public RelativeLayout mNoOfferLayout;
    public ServiceOrder serviceOrder;
    Bitmap selectedImage = null;
    MyReceiver receiver;
    private NewAgentAnswerImagesGridAdapter agentAnswerImagesGridAdapter;
    /**
     * Attachment paths for the answer dialog; dialogAns replaces it with a fresh list holding one
     * empty entry, and setImage appends to it.
     */
    ArrayList<String> listUrl = new ArrayList<>();
    ProgressBar progressBar_image;
    ImageDialogFragment imageDialog;
    private Dialog agentAnswerDialog;
    /**
     * Set when a page comes back with no offers; while true, the scroll listener stops fetching
     * further pages. Both refresh paths set it back to false.
     */
    boolean stopPagination = false;
    private static final int MAX_ITEM_COUNT = 20;
    /**
     * Page fetched by the next setData call. Page 1 also decides whether the spinner shows and
     * whether old rows are cleared or the empty view appears.
     */
    private int pageCount = 1; // default page value.
    /**
     * Read from each successful list response and zeroed together with pageCount on refresh.
     */
    private int totalItems = 0;
    /**
     * Request codes matched in onActivityResult for camera and gallery results; 103, 2001 and 154
     * appear there as literals.
     */
    private final int REQUEST_CAMERA = 121;
    private final int SELECT_FILE = 131;
    LinearLayoutManager linearLayoutManager;
    EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    /**
     * Blocks a second chat screen while one is opening; commentChatOption sets it and only
     * onResume clears it.
     */
    private boolean isCommentScreenOpen = false;

    /**
     * Fetches page pageCount and applies it in the callback. It runs on first view creation (page
     * 1), on load-more (next page), on refresh or broadcast (page 1 again) and on result 154
     * (current page). Success code 0 adds offers, 1 puts the server message in the empty view, and
     * -1 only hides the spinners.
     */
    public void setData() {
        ServerManager.offerList(R.string.internet_connection_error_text, mActivity, pageCount, serviceId, new JsonHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                // Only the first page shows this progress bar; later pages load while the user
                // scrolls, without it.
                if (pageCount == 1) {
                    requestOrderPb.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // Both failure and success stop the swipe spinner that a pull-to-refresh started.
                mSwipeRefreshLayout.setRefreshing(false);
                requestOrderPb.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonResponseAllOf) {
                super.onSuccess(statusCode, headers, jsonResponseAllOf);

                mSwipeRefreshLayout.setRefreshing(false);
                System.out.println("jsonResponseAllOf:" + jsonResponseAllOf);

                requestOrderPb.setVisibility(View.GONE);

                totalItems = ResponseParser.readTotalItems(jsonResponseAllOf);

                Response response = ResponseParser.parseResponse(jsonResponseAllOf);
                switch (response.getSuccess()) {

                    case -1:
                        break;

                    case 0:
                        ArrayList<OffersClass> allOfferList = ResponseParser.allOffers(jsonResponseAllOf);
                        // An empty page marks the end. For example, pages 1 and 2 return offers,
                        // page 3 returns none, so onLoadMore stops asking for page 4 until a
                        // refresh clears the flag.
                        if(allOfferList.size() == 0) {
                            stopPagination = true;
                        }
                        // If data loading for first time or reloading, clear previous data.
                        if (pageCount == 1) {
                            // With no offers on page 1, only the layouts swap to the empty view;
                            // this branch does not clear the earlier rows.
                            if (allOfferList.isEmpty()) {
                                mainLayout.setVisibility(View.GONE);
                                mNoOfferLayout.setVisibility(View.VISIBLE);
                            } else {
                                // Clearing before updateOffersData below makes a reload replace
                                // the rows instead of adding the new page after the old ones.
                                mAllOffers.clear();
                                requestedDtaAdapter.notifyDataSetChanged();
                                mainLayout.setVisibility(View.VISIBLE);
                                mNoOfferLayout.setVisibility(View.GONE);
                            }
                        }
                        // Each new page goes through updateDiscount before the adapter receives
                        // it.
                        updateDiscount(allOfferList);
                        requestedDtaAdapter.updateOffersData(allOfferList);

                        // The intro dialog is requested whenever mAllOffers holds rows after a
                        // page arrives.
                        if (mAllOffers.size() > 0) {
                            ((ViewOffersActivity) mActivity).displayIntroDialog();
                        }

                        ResponseParser.parseErrorDetailsMessage(jsonResponseAllOf);
                        break;
                    case 1:
                        // On code 1 the empty view shows the server message and its detail text
                        // joined by a space, and its second line is hidden.
                        String errorDetailMessageNo = ResponseParser.parseErrorDetailsMessage(jsonResponseAllOf);
                        mainLayout.setVisibility(View.GONE);
                        mNoOfferLayout.setVisibility(View.VISIBLE);

                        mNoOfferText1.setText(response.getMessage() + " " + errorDetailMessageNo);
                        mNoOfferText2.setVisibility(View.GONE);

                        break;
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views, listener and adapter are built only on the first call; a later call reuses them.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_offer_list, container, false);
            activity = mActivity;
            init(view);
        }
        // Runs on every call, so a recreated view fetches the page pageCount holds at that moment,
        // not necessarily page 1.
        setData();
        return view;
    }

    /**
     * Builds the load-more listener on linearLayoutManager, so init must create the layout manager
     * before calling this. Each load-more callback advances pageCount by one and fetches that
     * page, unless an empty page has already set stopPagination.
     */
    private void defineScroll() {
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page,int totalItemCount) {
                if(!stopPagination) {
                    pageCount = pageCount + 1;
                    setData();
                }
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume: the receiver is registered only while the fragment is resumed, so
        // refresh broadcasts sent while it is paused are not handled.
        mActivity.unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this screen from any other, the chat screen included, lets
        // commentChatOption open a chat again.
        isCommentScreenOpen = false;
        // A new receiver is made on each resume, and onPause unregisters that same instance.
        receiver = new MyReceiver();

        // From Android 13 (TIRAMISU), registration takes a flag; RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps from reaching this receiver. On older versions the plain
        // two-argument call below is the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            mActivity.registerReceiver(receiver, new IntentFilter("refreshFavorite"), Context.RECEIVER_NOT_EXPORTED);

        }else

        mActivity.registerReceiver(receiver, new IntentFilter("refreshFavorite"));
    }

    /**
     * Listens for "refreshFavorite". With an OFFER extra, it replaces the matching row and marks
     * its question as answered. Without that extra, it reloads the list from the first page.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("OFFER")) {
                OffersClass offer = intent.getParcelableExtra("OFFER");

                // The broadcast carries only the offer, so its row is found by offer id rather
                // than by position.
                int position = getPosition(offer);

                // -1 means no listed offer has the same offer id, so the broadcast is ignored.
                if(position != -1) {
                    if (mAllOffers != null && mAllOffers.size() > 0 && mAllOffers.size() > position) {
                        // The broadcast offer replaces the row as a whole with its question flag
                        // forced to "1", so its other fields overwrite the row's as well.
                        offer.setQueAnswer("1");

                        mAllOffers.set(position, offer);
                        requestedDtaAdapter.notifyItemChanged(position);
                    }
                }
            } else {
                // Same reset as swipe-to-refresh in init: the end flag, page counter, totalItems
                // and the scroll listener (via initAgain) all go back to their start before page 1
                // is fetched.
                stopPagination = false;
                pageCount = 1;
                totalItems = 0;
                endlessRecyclerViewScrollListener.initAgain();
                setData();
            }
        }
    }

    /**
     * Returns the index of the first offer whose offer id matches, ignoring case, or -1. Each
     * listed offer must have a non-null offer id.
     */
    public int getPosition(OffersClass offer) {

        for (int i = 0; i < mAllOffers.size(); i++) {
            OffersClass offerClass = mAllOffers.get(i);
            if (offerClass.getOfferId().equalsIgnoreCase(offer.getOfferId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Wires the list, load-more listener, swipe refresh, status views and adapter. Order matters:
     * defineScroll needs the layout manager that is created just before it, and mAllOffers must
     * exist before setAdapter hands it to the adapter.
     */
    private void init(View root) {
        progressbar = root.findViewById(R.id.progressbar);
        requestedList = root.findViewById(R.id.requested_list);
        linearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        requestedList.setLayoutManager(linearLayoutManager);
        defineScroll();
        requestedList.addOnScrollListener(endlessRecyclerViewScrollListener);
        mAllOffers = new ArrayList<>();
        mSwipeRefreshLayout = root.findViewById(R.id.activity_main_swipe_refresh_layout);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Pull-to-refresh restarts paging from page 1 and resets the scroll listener;
                // setData then clears the old rows if page 1 has offers.
                stopPagination = false;
                pageCount = 1;
                totalItems = 0;
                endlessRecyclerViewScrollListener.initAgain();
                setData();
            }
        });
        requestOrderPb = root.findViewById(R.id.request_order_pb);
        mainLayout = root.findViewById(R.id.main_layout);
        mNoOfferText1 = root.findViewById(R.id.no_offer_available);
        error_icon = root.findViewById(R.id.error_icon);
        mNoOfferText2 = root.findViewById(R.id.no_offer_available1);

        mNoOfferLayout = root.findViewById(R.id.no_offer_available_layout);

        // Default icon and texts for the empty view; the code 1 branch of setData later replaces
        // the first text and hides the second.
        error_icon.setImageResource(R.drawable.ic_no_offers);

        mNoOfferText1.setText(R.string.txt_no_offer_available_now);
        mNoOfferText2.setText(R.string.txt_wait_some_time);

        setAdapter();
    }

    private void setAdapter() {
        // This fragment is the callback for row actions such as details, accept, favourite, answer
        // and chat.
        requestedDtaAdapter = new FavouriteDataAdapter(mActivity, this,  mAllOffers);
        requestedList.setAdapter(requestedDtaAdapter);
    }

    @Override
    public void details(OffersClass offersClass, int position, LinearLayout tvAgentName) {
        Intent intent = new Intent(mActivity, OffersDetailsActivity.class);
        intent.putExtra("offersDetails", offersClass);
        intent.putExtra("ordersDetails", ((ViewOffersActivity) mActivity).getServiceOrder());
        intent.putExtra("position", position);

        // A cost-after-visit value of "1" adds isDirect=true; for any other value the extra is
        // left out.
        if (offersClass.getIsCostAfterVisit().equalsIgnoreCase("1")) {
            intent.putExtra("isDirect", true);
        }

        ActivityOptionsCompat options = ActivityOptionsCompat.
                makeSceneTransitionAnimation(mActivity, tvAgentName, ViewCompat.getTransitionName(tvAgentName));
        // The 103 branch of onActivityResult reads a position extra from the result to choose the
        // row it marks.
        mActivity.startActivityForResult(intent, 103, options.toBundle());

        // Set order read status;
        ServerManager.setOrderReadRequest(R.string.internet_connection_error_text, mActivity, offersClass.getOfferId(), 2, new JsonHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                System.out.println("jsonresponseOrder:" + throwable);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonresponse) {
                super.onSuccess(statusCode, headers, jsonresponse);
                System.out.println("jsonresponseOrder::" + jsonresponse);

                requestOrderPb.setVisibility(View.GONE);

                offersClass.setRead("true");

                // The offer is written back at the tapped index after a range check, and the whole
                // list is redrawn.
                if (mAllOffers != null && mAllOffers.size() > 0 && mAllOffers.size() > position) {
                    mAllOffers.set(position, offersClass);
                    requestedDtaAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void acceptOffer(OffersClass offerAccept) {
        // acceptOffer and visitButton both lead here, so accepting and visiting make the same
        // server call.
        acceptOrderOffer(offerAccept);
    }

    /**
     * Sends the offer, service and agent ids with the cost-after-visit flag. Code 0 opens
     * OfferAcceptActivity with request code 103. Code 1 shows either an update dialog or a toast,
     * depending on isOld.
     */
    public void acceptOrderOffer(OffersClass offerAccept) {

        ServerManager.acceptOffer(R.string.internet_connection_error_text, mActivity, offerAccept.getOfferId(), offerAccept.getServiceId(), offerAccept.getAgentId(), offerAccept.getIsCostAfterVisit(), new JsonHttpResponseHandler() {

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
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonresponse) {
                super.onSuccess(statusCode, headers, jsonresponse);
                System.out.println("jsonresponseAccept:" + jsonresponse);

                requestOrderPb.setVisibility(View.GONE);
                Response response = ResponseParser.parseResponse(jsonresponse);

                // The agent's phone is read before the switch, for every success code, but only
                // code 0 uses it.
                String phoneNo = AppUtility.getAgentMobileFromResponse(jsonresponse, "agentMobile");
                switch (response.getSuccess()) {

                    case 0:
                        // The accepted offer and the host's current service order go to the accept
                        // screen, and its result comes back under 103, the same code the details
                        // screen uses.
                        mActivity.startActivityForResult(new Intent(mActivity, OfferAcceptActivity.class)
                                        .putExtra("phone", phoneNo)
                                        .putExtra("agentId", offerAccept.getAgentId())
                                        .putExtra("offerId", offerAccept.getOfferId())
                                        .putExtra("offersClass", offerAccept)
                                        .putExtra("serviceClass", ((ViewOffersActivity) mActivity).getServiceOrder())
                                , 103);

                        break;

                    case 1:
                        String errorDtailMessageNo = ResponseParser.parseErrorDetailsMessage(jsonresponse);

                        // isOld defaults to 0, so a missing key, or a value getInt cannot read
                        // (the JSONException is caught below), leads to the toast. For example,
                        // {"isOld":1} opens the update dialog, while {"isOld":"yes"} shows the
                        // toast.
                        int isOld = 0;
                        if (jsonresponse.has("isOld")) {
                            try {
                                isOld = jsonresponse.getInt("isOld");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (isOld == 1) {
                            // here get int value to check whether app is old for server
                            AppUtils.appUpdateDialog(mActivity, response.getMessage());
                        } else {
                            Toast.makeText(mActivity, response.getMessage() + " " + errorDtailMessageNo, Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void commentChatOption(OffersClass offers, int unreadClientMessage) {

        if (!isCommentScreenOpen) {
            isCommentScreenOpen = true;

            serviceOrder = ((ViewOffersActivity) mActivity).getServiceOrder();

            // Concatenating with "" turns both ids into strings for the delete check and the
            // intent helper.
            String senderId = "" + UserHelper.getClientUserId(mActivity);
            String receiverId = "" + offers.getAgentId();

            AppUtility.checkDeleteAccountStatus(mActivity, receiverId, isDeleted -> {
                if (!isDeleted) {
                    Intent intent = AppUtility.getCommentIntentWithId(mActivity, senderId, receiverId, senderId, receiverId, offers.getOfferId(), offers.getServiceId(),
                            false, CommentChatScreen.class);

                    intent.putExtra("position", unreadClientMessage);

                    // Opened with request code 2001, whose result sets the row's unread comment
                    // count in onActivityResult.
                    SupportClassMessageClient.openMessageScreen(mActivity, intent, 2001);
                }
            });
        }
    }

    @Override
    public void returnErrorMessage(String errorMessage) {

    }

    @Override
    public void updateUnreadCount(String offerId) {
    }

    @Override
    public void reviewMore() {
    }

    /**
     * Appends one attachment path and shows the attachment strip. rvAttachImages is assigned in
     * dialogAns, so a dialog must have been built first. The adapter refreshes only while that
     * dialog is showing; a later dialogAns call starts a new list, so paths added earlier are not
     * carried into it.
     */
    public void setImage(String path) {
        listUrl.add(path);

        if (listUrl.size() > 0) {
            rvAttachImages.setVisibility(View.VISIBLE);
        } else {
            rvAttachImages.setVisibility(View.GONE);
        }
        if (agentAnswerImagesGridAdapter != null && agentAnswerDialog != null && agentAnswerDialog.isShowing()) {
            agentAnswerImagesGridAdapter.notifyDataSetChanged();
            agentAnswerImagesGridAdapter.callListener();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch needs RESULT_OK, so a cancelled screen changes nothing. The camera and
        // gallery codes add attachments, while 2001, 103 and 154 update or reload rows. The two if
        // chains are separate, but each code matches only one branch.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {

                // The photo path comes from the photo_path preference and is compressed with the
                // settings given here; setImage receives the compressed file's path in the
                // callback.
                String mPhotoPath = SharedPreferencesHelper.getInstance(activity).getString("photo_path", "");

                if (mPhotoPath != null) {
                    AppUtility.compressImage compressImage = new AppUtility.compressImage(mPhotoPath, 75, 1024,
                            new ImageCompressionCallBack() {

                                @Override
                                public void returnCompressedImg(String compressedImgPath) {
                                    setImage(compressedImgPath);
                                }
                            });
                    compressImage.execute();
                }
            } else if (requestCode == SELECT_FILE) {
                // Gallery results are used only when the permission check passes; each non-null
                // media item with a non-null URI becomes one attachment.
                if (AppUtility.requestGallryPermission(mActivity)) {
                    List<GalleryMedia> galleryMedias = data.getParcelableArrayListExtra("result_gallery_media_list");

                    if(galleryMedias != null) {
                        Log.d("galleryMedias", "" + galleryMedias.size());

                        for (GalleryMedia galleryMedia : galleryMedias) {
                            if (galleryMedia != null && galleryMedia.mediaUri() != null) {
                                setImage(galleryMedia.mediaUri());
                            }
                        }
                    }
                }
            }

            // Chat result: the returned commnetCount extra, or 0 if it is absent, becomes the
            // row's unread comment count as a string. For example, position 2 with commnetCount 3
            // sets row 2's count to "3".
            if (requestCode == 2001 && data != null) {
                if (data != null && data.hasExtra("position")) {
                    int position = data.getIntExtra("position", 0);

                    if (mAllOffers != null && mAllOffers.size() > 0 && mAllOffers.size() > position) {

                        OffersClass offers = mAllOffers.get(position);

                        offers.setUnreadClientComments("" + data.getIntExtra("commnetCount", 0));
                        mAllOffers.set(position, offers);
                        requestedDtaAdapter.notifyItemChanged(position);
                    }
                }
            } else if (requestCode == 103 && data != null) {
                // Result from details or accept: the row at the returned position is marked as
                // having its question answered.
                if (data != null && data.hasExtra("position")) {
                    int position = data.getIntExtra("position", 0);

                    if (mAllOffers != null && mAllOffers.size() > 0 && mAllOffers.size() > position) {
                        OffersClass offers = mAllOffers.get(position);
                        offers.setQueAnswer("1");

                        mAllOffers.set(position, offers);
                        requestedDtaAdapter.notifyItemChanged(position);
                    }
                }
            } else if (requestCode == 154) {
                // Code 154 fetches the page pageCount already holds again, without resetting
                // paging.
                setData();
            }
        }
    }

    @Override
    public void favorite(String offerId, int position, int isFav) {

        // Only isFav 1 adds; any other value, 0 included, removes.
        if (isFav == 1) {      // add favorite
            addFavorite(offerId, position);
        } else {        // remove favorite
            removeFavorite(offerId, position);
        }
    }

    /**
     * Shows the list spinner while the call runs. On code 0 the row's favourite flag becomes "1",
     * the server message is toasted and the add is logged to analytics. Code 1 toasts the message
     * with its detail text.
     */
    public void addFavorite(String offerId, int position) {

        ServerManager.addFavorites(R.string.internet_connection_error_text, mActivity, offerId, new JsonHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                requestOrderPb.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                System.out.println("jsonresponseOrder:" + throwable);

                requestOrderPb.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonresponse) {
                super.onSuccess(statusCode, headers, jsonresponse);
                System.out.println("jsonresponseSetFav::" + jsonresponse);

                requestOrderPb.setVisibility(View.GONE);
                Response response = ResponseParser.parseResponse(jsonresponse);
                switch (response.getSuccess()) {

                    case 0:
                        // The index comes from the tap, so it is range-checked in case the list
                        // shrank in the meantime, for example after a refresh cleared it.
                        if (mAllOffers != null && mAllOffers.size() > 0 && mAllOffers.size() > position) {
                            OffersClass offers = mAllOffers.get(position);
                            offers.setFavourite("1");

                            mAllOffers.set(position, offers);
                            requestedDtaAdapter.notifyItemChanged(position);

                            Toast.makeText(mActivity, response.getMessage(), Toast.LENGTH_SHORT).show();

                            // An analytics failure is caught and printed, so it cannot stop the
                            // row update that has already been applied.
                            try {
                                AnalyticsDataHandle.logEventFavourite(mActivity, offerId, AnalyticsDataHandle.AnalyticsDataEcomm.ADD_FAVOR);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;

                    case 1:
                        String errorDtailMessageNo = ResponseParser.parseErrorDetailsMessage(jsonresponse);
                        Toast.makeText(mActivity, response.getMessage() + " " + errorDtailMessageNo, Toast.LENGTH_SHORT).show();

                        break;
                }
            }
        });
    }

    /**
     * Works like addFavorite but sets the flag to "0" and logs the remove event; unlike add,
     * success shows no toast.
     */
    public void removeFavorite(final String offerId, int position) {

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
                switch (response.getSuccess()) {

                    case 0:
                        if (mAllOffers != null && mAllOffers.size() > 0 && mAllOffers.size() > position) {
                            OffersClass offers = mAllOffers.get(position);
                            offers.setFavourite("0");

                            mAllOffers.set(position, offers);
                            requestedDtaAdapter.notifyItemChanged(position);

                            try {
                                AnalyticsDataHandle.logEventFavourite(mActivity, offerId, AnalyticsDataHandle.AnalyticsDataEcomm.REMOVE_FAVOR);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;

                    case 1:
                        String errorDtailMessageNo = ResponseParser.parseErrorDetailsMessage(jsonResponse);
                        Toast.makeText(mActivity, response.getMessage() + " " + errorDtailMessageNo, Toast.LENGTH_SHORT).show();

                        break;
                }
            }
        });
    }

    @Override
    public void reviews(OffersClass offersClass) {

        // Opens the agent's ratings with a plain startActivity, so no result comes back to this
        // fragment.
        Intent rateDetailIntent = new Intent(mActivity, RateDetailsActivity.class);
        rateDetailIntent.putExtra("AGENT_ID", offersClass.getAgentId());
        rateDetailIntent.putExtra("OFFER", offersClass);
        startActivity(rateDetailIntent);
    }

    @Override
    public void answerButton(OffersClass offersClass, int position) {
        dialogAns(offersClass, mActivity, position);
    }

    @Override
    public void visitButton(OffersClass offerAccept, int position) {
        // A visit takes the accept path, so its result also comes back under request code 103.
        acceptOrderOffer(offerAccept);
    }

    @Override
    public void getOfferInfo(OffersClass offers) {

    }

    @Override
    public void getServiceInfo(ServiceOrder serviceOrder) {

        // A null service order is ignored, and the previous one is kept.
        if (serviceOrder != null) {
            this.serviceOrder = serviceOrder;
        }
    }

    /**
     * Builds and shows a dialog for the offer's additional question. Each call starts a new
     * listUrl with one empty entry and a new adapter over it. Send needs non-empty text, then
     * passes the text, attachments, position, progress bar and dialog to questionAns; on success
     * the row is marked answered.
     */
    public void dialogAns(final OffersClass offersClass, final Activity activity, int position) {

        listUrl = new ArrayList<>();

        agentAnswerDialog = new Dialog(activity);
        agentAnswerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        agentAnswerDialog.setContentView(R.layout.dialog_question_answer_new);

        activity.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        agentAnswerDialog.setCancelable(true);

        final CustomTextView txtSend = agentAnswerDialog.findViewById(R.id.txt_submit);
        final ImageView iv_close = agentAnswerDialog.findViewById(R.id.iv_close);
        final CustomTextView txtQuestion = agentAnswerDialog.findViewById(R.id.txtQuestion);
        final CustomEditText etAns = agentAnswerDialog.findViewById(R.id.etAns);
        progressBar_image = agentAnswerDialog.findViewById(R.id.progressBar_image);

        etAns.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the answer field has focus, its parents are told not to intercept touches,
                // so a drag scrolls the field's text rather than the layout around it. A scroll
                // action hands interception back and is consumed. Returning false otherwise keeps
                // the normal focus and cursor handling.
                if (etAns.hasFocus()) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                return false;
            }
        });

        // Closing only dismisses the dialog; the typed text and the attachment list are dropped
        // when the next dialogAns call replaces them.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                agentAnswerDialog.dismiss();
            }
        });

        rvAttachImages = agentAnswerDialog.findViewById(R.id.recycleviwAttachment);
        TextView tvAttchedPhotos = agentAnswerDialog.findViewById(R.id.tvAttchedPhotos);

        rvAttachImages.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        // This empty entry counts in listUrl.size(), so on a fresh dialog openchooseImageDialog
        // allows 4 picks.
        listUrl.add("");

        agentAnswerImagesGridAdapter = new NewAgentAnswerImagesGridAdapter(mActivity, listUrl, new CustomOrderFragment.ShowAddImageDialog() {
            @Override
            public void showAddImageDialog() {
                // The chooser opens only when the camera and storage permission check returns
                // true.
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
        txtSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // TextUtils.isEmpty rejects only an empty field; text made only of spaces still
                // goes to questionAns.
                if (TextUtils.isEmpty(etAns.getText().toString())) {
                    Toast.makeText(activity, getString(R.string.txt_for_empty_ans), Toast.LENGTH_SHORT).show();

                } else {

                    questionAns(offersClass, etAns.getText().toString(), position, progressBar_image, listUrl, agentAnswerDialog, new ResultCallBack() {
                        @Override
                        public void returnResultSuccess() {

                            // The same range-checked in-place update as the 103 result, so the row
                            // shows as answered without reloading.
                            if (mAllOffers != null && mAllOffers.size() > 0 && mAllOffers.size() > position) {
                                OffersClass offers = mAllOffers.get(position);
                                offers.setQueAnswer("1");
                                mAllOffers.set(position, offers);
                                requestedDtaAdapter.notifyItemChanged(position);
                            }
                        }

                        @Override
                        public void returnResultFailed() {

                        }
                    });
                    // Runs right after questionAns is called, not from its callback.
                    AppUtility.hideKeyBoardIfItOpened(mActivity);
                }
            }
        });
        agentAnswerDialog.show();

    }

    /**
     * The chooser fragment is created once and reused, and its limit is worked out again on every
     * call as 5 minus listUrl.size(). For example, the empty entry plus 2 images gives a size of
     * 3, so 2 more may be picked.
     */
    public void openchooseImageDialog() {
        if (imageDialog == null) {
            imageDialog = ImageDialogFragment.newInstance();
        }
        if (listUrl == null) {
            listUrl = new ArrayList<>();
        }
        imageDialog.setMaxItemsAllow(5 - listUrl.size());
        // The isAdded check keeps the same instance from being shown a second time when the add
        // tile is tapped again while the chooser is open.
        if (!imageDialog.isAdded()) {
            imageDialog.show(getChildFragmentManager(), null);
        }
    }
}
