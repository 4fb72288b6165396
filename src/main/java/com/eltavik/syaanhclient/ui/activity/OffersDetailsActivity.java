/*
 * Shows one service offer to a client and lets them accept it, answer the provider's question,
 * call or message the provider, rate or complete the order, and translate the offer description.
 * onCreate reads the intent to choose where the data comes from: a deep link, offer or service
 * ids, or parcelled objects. Fetched data comes back through the GetInformationViaId callbacks
 * getOfferInfo and getServiceInfo, which store offersClass and serviceOrder and then call
 * displayResult. displayResult fills the views and the additionalInformationModels list, and ends
 * with showOfferType, whose button visibility overrides what was set before it. Child screens
 * report back through onActivityResult by request code, and results from the accept, rating and
 * order-details screens finish this screen with a result for its caller.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.DialogClickListner;
import com.lorlerex.utility.BaseUtility;
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper;
import com.eltavik.ecomm.other.EcomUtility;
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.Util.AppUtils;
import com.eltavik.syaanhclient.adapter.AdditionalInformationAdapter;
import com.eltavik.syaanhclient.adapter.NewAgentAnswerImagesGridAdapter;
import com.eltavik.syaanhclient.adapter.OfferBadgeListAdapater;
import com.eltavik.syaanhclient.adapter.OffersPreviousWorkAdapter;
import com.eltavik.syaanhclient.adapter.RecyclerViewClickListener;
import com.eltavik.syaanhclient.adapter.RequestedOrderImagesGridAdapter;
import com.eltavik.syaanhclient.rate.manager.Rate;
import com.eltavik.syaanhclient.ui.BaseActivity;
import com.eltavik.syaanhclient.ui.fragment.CustomOrderFragment;
import com.eltavik.syaanhclient.ui.fragment.ImageDialogFragment;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.ChatRegistration;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.gallerymodule.model.GalleryMedia;
import com.dravemex.syannahlibrary.model.AdditionalInformationModel;
import com.dravemex.syannahlibrary.model.ClientInformation;
import com.dravemex.syannahlibrary.model.Images;
import com.dravemex.syannahlibrary.model.OffersClass;
import com.dravemex.syannahlibrary.model.Response;
import com.dravemex.syannahlibrary.model.ServiceOrder;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.DiscountMeasureCallback;
import com.dravemex.syannahlibrary.shared.GetInformationViaId;
import com.dravemex.syannahlibrary.shared.ImageCompressionCallBack;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.ResultCallBack;
import com.dravemex.syannahlibrary.shared.ServerManager;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;
import com.dravemex.syannahlibrary.shared.SupportClassMessageClient;
import com.dravemex.syannahlibrary.shared.UserHelper;

import cz.msebera.android.httpclient.Header;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class OffersDetailsActivity extends BaseActivity implements View.OnClickListener, GetInformationViaId{
    /**
     * Request code for the call permissions; onRequestPermissionsResult matches on it and retries
     * requestCallPermission once both permissions are granted.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PERMISSION = 1000;
    private OffersClass offersClass;
    private ImageView backButton;
    private Context context;
    private CustomTextView position_txt, tvVisit;


    private ImageView iv_offers_details_user;
    private CustomTextView tv_offers_details_title, tv_offers_details_discription;
    private CustomTextView tv_offers_details_date, tvSeePreviousWork,tv_offer_details_complete_req_count;
    private RecyclerView mRequestOrderImagesView, mPreviousWork, mBadge;
    private RatingBar rating_bar_offers_details_row;
    private CustomTextView tv_offers_question_discription, tvCompanyType;


    private CustomCardButton ll_offers_details_accept_offer, ll_offers_details_set_as_completed, ll_offers_details_rate_service, answer_btn, comment_box;
    private CustomCardButton ll_accept_visiting;
    private CardView ll_offers_details_view_details;

    ImageView ivValueEmoji, ivOrder;
    public ImageView imgChat;
    CustomTextView ivOrderCategory;
    public boolean seeAllComments = false;
    CustomTextView tvYourRatingDetails;
    CustomTextView tvRatingText;

    private LinearLayout phone_layout;
    private CustomTextView lbl_order_detals;
    CardView cardRatingLayout;
    private RelativeLayout ll_order_details;
    private RelativeLayout layQuestion,layDescription;
    ProgressBar progressBar, progressBar_image;
    private CustomTextView txtAttachedPhotos;
    ArrayList<Images> imageArray;
    ImageDialogFragment imageDialog;
    private RequestedOrderImagesGridAdapter requestedOrderImagesGridAdapter;
    private Dialog agentAnswerDialog;
    /**
     * The AdditionalInformationAdapter built in onCreate wraps this exact list instance, so it is
     * only ever cleared and refilled, never replaced; assigning a new list would leave the adapter
     * showing the old one.
     */
    public ArrayList<AdditionalInformationModel> additionalInformationModels = new ArrayList<>();
    ClientInformation clientInformation = null;
    private RecyclerView mRecycleViewInfo;
    private LinearLayout mPreviousWorkLayout, mBadgesLayout;
    private LinearLayout call_us_layout;

    TextView txtTrans;
    private CustomTextView btnFeatured;

    String desc="";
    boolean callAPI = false;
    boolean isAccept;
    ServiceOrder serviceOrder;
    int isCancel = 0;
    int isAccepted = 0;
    double finalDiscount =0.0;
    int isDiscountPercentage = -1;
    RecyclerView rvAttachImages;
    Bitmap selectedImage = null;
    /**
     * Shared between setImage, which appends picked photo paths, and the answer dialog's image
     * adapter; dialogAns replaces it with a fresh list each time the dialog opens, so photos from
     * an earlier dialog are dropped.
     */
    ArrayList<String> listUrl=new ArrayList<>();
    private NewAgentAnswerImagesGridAdapter agentAnswerImagesGridAdapter;
    private boolean isDirect = false;
    RelativeLayout main_layout;
    /**
     * Default to "0" until onCreate fills them from a deep link or extras. isAns becomes "1" after
     * an answer comment succeeds, and onBackPressed then reports RESULT_OK with the list position.
     */
    private String offerId = "0", serviceId = "0", isAns ="0";
    private final int REQUEST_CAMERA = 121;
    private final int SELECT_FILE = 131;
    /**
     * Guards against opening the comment screen twice from quick repeated taps; onResume resets
     * it, so it only blocks taps made before the activity next resumes.
     */
    private boolean isCommentScreenOpen = false;
    /**
     * Set by the delayed order-details runnable when the order had not arrived within 1000 ms;
     * getServiceInfo then opens the details screen once the order loads.
     */
    private boolean openOrderDetailsOnLoad = false;

    /**
     * Sends the accept request for the given offer and shows progressBar for the duration. On
     * success code 0 it opens OfferAcceptActivity with request 103 and passes the provider's
     * mobile read from the response, so an OK result there finishes this screen with
     * acceptOffer=true. On code 1 it shows either the app-update dialog or a toast. Any other
     * success value has no effect.
     */
    public void acceptOffer(final OffersClass selectedOffer) {
        ServerManager.acceptOffer(R.string.internet_connection_error_text, OffersDetailsActivity.this, selectedOffer.getOfferId(), selectedOffer.getServiceId(),
                selectedOffer.getAgentId(), selectedOffer.getIsCostAfterVisit(), new JsonHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        super.onFailure(statusCode, headers, responseString, throwable);
                        System.out.println("jsonresponse:" + throwable);
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                        super.onSuccess(statusCode, headers, object);
                        System.out.println("jsonresponseAccept:" + object);
                        progressBar.setVisibility(View.GONE);
                        Response response = ResponseParser.parseResponse(object);

                        String agentMobile = AppUtility.getAgentMobileFromResponse(object, "agentMobile");
                        switch (response.getSuccess()) {
                            case 0:

                                startActivityForResult(new Intent(OffersDetailsActivity.this, OfferAcceptActivity.class)
                                        .putExtra("phone", agentMobile)
                                        .putExtra("agentId", selectedOffer.getAgentId())
                                        .putExtra("offerId", selectedOffer.getOfferId())
                                        .putExtra("serviceId", selectedOffer.getServiceId())
                                        .putExtra("offersClass", selectedOffer).putExtra("serviceClass",
                                                serviceOrder), 103);

                                break;

                            case 1:

                                String errorDetail = ResponseParser.parseErrorDetailsMessage(object);
                                // isOld is optional in the error payload; when it is missing or
                                // cannot be read as an int it stays 0 and the plain error toast is
                                // shown instead of the update dialog.
                                int ifOld= 0;
                                if (object.has("isOld")){
                                    try {
                                        ifOld = object.getInt("isOld");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (ifOld == 1) {
                                    AppUtils.appUpdateDialog(OffersDetailsActivity.this,response.getMessage());
                                }else {
                                    Toast.makeText(OffersDetailsActivity.this, response.getMessage() + " " + errorDetail, Toast.LENGTH_SHORT).show();
                                }
                                break;
                        }
                    }
                });
    }

    /**
     * Blocks rating when the order's rated flag is the string "true", or when its agent id is
     * empty, which is treated as a cancelled order. Otherwise it opens RateServiceActivity with
     * request 100, whose OK result finishes this screen with setAsComplete=true.
     */
    public void rateOrder(ServiceOrder order){
        if (!order.getServiceRateBeforeOrNot().equals("true")) {
            if (order.getAgentId().equalsIgnoreCase("")) {
                Toast.makeText(OffersDetailsActivity.this, getString(R.string.txt_is_order_cancled), Toast.LENGTH_SHORT).show();
            }else {
                Intent rateServiceIntent=new Intent(OffersDetailsActivity.this,RateServiceActivity.class);
                rateServiceIntent.putExtra("SERVICECLASS", order);
                startActivityForResult(rateServiceIntent, 100);
            }
        } else {
            Toast.makeText(OffersDetailsActivity.this, R.string.txt_already_rated, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Appends a picked or captured image path. The grid is refreshed only while the answer dialog
     * is showing; otherwise the path is just kept in listUrl.
     */
    public void setImage(String url){
        listUrl.add(url);
        if (agentAnswerImagesGridAdapter != null && agentAnswerDialog != null && agentAnswerDialog.isShowing())
            agentAnswerImagesGridAdapter.notifyDataSetChanged();
    }

    /**
     * Results other than RESULT_OK are ignored. Two independent checks run in turn: the first
     * handles the image pickers (camera and file), the second handles the child screens. Codes
     * 103, 100, 102 (when data is present) and 154 (when IS_ACCEPT is present) finish this screen.
     * Code 2001 only sets seeAllComments, which changes what onBackPressed returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String selectedImagePath="";
            // The camera branch does not read the intent; it takes the captured file path stored
            // under "photo_path" in shared preferences, compresses it with the arguments 75 and
            // 1024, and adds the compressed path through setImage on the callback.
            if (requestCode == REQUEST_CAMERA) {
                if ((selectedImagePath= SharedPreferencesHelper.getInstance(OffersDetailsActivity.this).getString("photo_path",""))!=null) {
                    new AppUtility.compressImage(selectedImagePath, 75, 1024, new ImageCompressionCallBack() {
                        @Override
                        public void returnCompressedImg(String path) {
                            setImage(path);
                        }
                    }).execute();
                }
            }else if (requestCode == SELECT_FILE){
                // Gallery results are read only if AppUtility.requestGallryPermission returns
                // true. Each non-null media entry with a non-null URI is appended through
                // setImage, so one pick can add several images.
                if (AppUtility.requestGallryPermission(OffersDetailsActivity.this)) {
                    List<GalleryMedia> mGellaryMedia = data.getParcelableArrayListExtra("result_gallery_media_list");
                    if (mGellaryMedia!=null) {
                        Log.d("galleryMedias", "" + mGellaryMedia.size());
                    }
                    if (mGellaryMedia != null) {
                        for (GalleryMedia media : mGellaryMedia) {
                            if (media!=null) {
                                if (media.mediaUri() != null)
                                    setImage(media.mediaUri());
                            }
                        }
                    }
                }
            }


            // The request codes that finish the screen copy their outcome into the result: 103
            // adds acceptOffer, 100 adds setAsComplete, and 102 passes all extras from the child's
            // data straight through.
            if (requestCode == 103){
                Intent resultForAccept = new Intent();
                resultForAccept.putExtra("acceptOffer", true);
                setResult(RESULT_OK, resultForAccept);
                finish();
            }else if (requestCode == 100) {
                Intent resultSetAsComplete = new Intent();
                resultSetAsComplete.putExtra("setAsComplete", true);
                setResult(RESULT_OK, resultSetAsComplete);
                finish();
            } else if (requestCode == 102){
                if (data!= null) {
                    Intent intent = new Intent();
                    intent.putExtras(data);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }else if (requestCode == 2001){
                if (data != null){
                    int commentCount = data.getIntExtra("commnetCount", 0);
                    seeAllComments = true;
                }
            } else if(requestCode == 154) {
                if(data != null && data.hasExtra("IS_ACCEPT")) {
                    isCancel = data.getIntExtra("IS_CANCEL", 0);
                    isAccepted = data.getIntExtra("IS_ACCEPT", 0);

                    Intent resultForRateOrCancel = new Intent();
                    resultForRateOrCancel.putExtra("IS_ACCEPT", isAccepted);
                    resultForRateOrCancel.putExtra("IS_CANCEL", isCancel);
                    int position = (getIntent()!=null && getIntent().getExtras()!=null) ? getIntent().getIntExtra("position", -1) : -1;
                    resultForRateOrCancel.putExtra("position", position);

                    setResult(RESULT_OK, resultForRateOrCancel);
                    finish();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mainview and main_layout stay hidden until displayResult has content to show, so a
        // screen still loading never shows empty fields.
        setContentView(R.layout.offers_details_activity_new);
        context = this;
        txtTrans = findViewById(R.id.txtTrans);
        findViewById(R.id.mainview).setVisibility(View.GONE);
        // init must run before the lines below, which use main_layout and mRecycleViewInfo, and
        // before any path that reaches displayResult.
        init();
        main_layout.setVisibility(View.GONE);
        clientInformation=  ClientInformation.getCurrentClientInfo(this);
        mRecycleViewInfo.setVisibility(View.VISIBLE);
        // btnFeatured is looked up before the branches because the offersDetails branch calls
        // displayResult synchronously, and displayResult sets its visibility.
        btnFeatured = findViewById(R.id.btnFeatured);
        Uri appLinkData;
        // The sources are tried in a fixed order: a VIEW deep link with "id" and "offerid" query
        // parameters, then an OFFER_ID extra, then a SERVICE_ID extra, then a parcelled offer, and
        // finally a parcelled serviceRequest. An intent that carries both OFFER_ID and SERVICE_ID
        // is therefore loaded by offer id. Only the parcelled-offer branch renders right away; the
        // others render when the fetch callbacks arrive.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction()) && (appLinkData = getIntent().getData()) != null) {
            serviceId = appLinkData.getQueryParameter("id");
            offerId = appLinkData.getQueryParameter("offerid");
            isDirect= true;
            getOfferDetailsViaId(OffersDetailsActivity.this,offerId,progressBar,OffersDetailsActivity.this);
        } else if (getIntent().getExtras().containsKey("OFFER_ID")) {
            offerId = getIntent().getStringExtra("OFFER_ID");
            serviceId = getIntent().getStringExtra("SERVICE_ID");
            isDirect = getIntent().getBooleanExtra("isDirect", false);
            getOfferDetailsViaId(OffersDetailsActivity.this, offerId, progressBar, OffersDetailsActivity.this);
        } else if (getIntent().getExtras().containsKey("SERVICE_ID")){
            serviceId = getIntent().getStringExtra("SERVICE_ID");
            isDirect = getIntent().getBooleanExtra("isDirect", false);
            getOfferDetails(OffersDetailsActivity.this, serviceId, progressBar, OffersDetailsActivity.this);
        } else if (getIntent().hasExtra("offersDetails") && getIntent().getParcelableExtra("offersDetails") != null) {
            offersClass = getIntent().getParcelableExtra("offersDetails");
            if (getIntent().hasExtra("ordersDetails")) {
                serviceOrder =  getIntent().getParcelableExtra("ordersDetails");
            }
            isDirect = getIntent().getBooleanExtra("isDirect", false);
            displayResult();
        } else {
            serviceOrder =  getIntent().getParcelableExtra("serviceRequest");
            isDirect = getIntent().getBooleanExtra("openViaCommentScreen", false);
            if (serviceOrder != null)
                getOfferDetails(OffersDetailsActivity.this, serviceOrder.getService_id(), progressBar, OffersDetailsActivity.this);

        }
        // imgChat must be found before onClickListner runs, because that method registers a
        // listener on it.
        imgChat=findViewById(R.id.iv_group_chat);
        onClickListner();
        // The adapter takes the same additionalInformationModels list that displayResult appends
        // rows to.
        AdditionalInformationAdapter additionalInformationAdapter = new AdditionalInformationAdapter(OffersDetailsActivity.this,additionalInformationModels);
        mRecycleViewInfo.setAdapter(additionalInformationAdapter);
    }

    private void onClickListner() {
        ll_offers_details_accept_offer.setOnClickListener(this);
        backButton.setOnClickListener(this);
        ll_offers_details_view_details.setOnClickListener(this );
        ll_accept_visiting.setOnClickListener(this);
        ll_offers_details_set_as_completed.setOnClickListener(this);
        ll_order_details.setOnClickListener(this);
        lbl_order_detals.setOnClickListener(this);
        ll_offers_details_rate_service.setOnClickListener(this);
        imgChat.setOnClickListener(this);
        txtTrans.setOnClickListener(this);
    }


    private void init() {
        // Clears rows left from any earlier render, so the information grid starts empty before
        // displayResult appends to it.
        additionalInformationModels.clear();
        position_txt = findViewById(R.id.position_txt);
        position_txt.setText("" + getString(R.string.offer_details));
        layQuestion = findViewById(R.id.layQuestion);
        answer_btn = findViewById(R.id.answer_btn);
        ivOrderCategory = findViewById(R.id.tv_order_category);
        tv_offers_question_discription = findViewById(R.id.tv_offers_question_discription);
        txtAttachedPhotos = findViewById(R.id.txt_attached_photos);
        tvVisit = findViewById(R.id.tv_visit);
        phone_layout = findViewById(R.id.phone_layout);
        phone_selected = findViewById(R.id.phone_selected);
        iv_offers_details_user = findViewById(R.id.iv_offers_details_user);
        main_layout = findViewById(R.id.main_layout);
        backButton = findViewById(R.id.back_btn);
        ivOrder=findViewById(R.id.iv_order);
        cardRatingLayout=findViewById(R.id.card_rating_layout);
        ivValueEmoji=findViewById(R.id.iv_value_emoji);
        cardRatingLayout.setVisibility(View.GONE);
        tvYourRatingDetails=findViewById(R.id.tv_your_rating_details);
        answer_btn.setOnClickListener(this);
        tvRatingText=findViewById(R.id.tv_rating_text);
        progressBar = findViewById(R.id.progressBar1);
        tv_offers_details_title =  findViewById(R.id.tv_offers_details_title);
        tvCompanyType =findViewById(R.id.tv_company_type);
        mRecycleViewInfo = findViewById(R.id.recycleview_other_info);
        mRecycleViewInfo.setLayoutManager(new GridLayoutManager(OffersDetailsActivity.this,2));
        tv_offers_details_date = findViewById(R.id.tv_offers_details_date);
        tv_offer_details_complete_req_count =  findViewById(R.id.tv_offer_details_complete_req_count);
        tv_offers_details_discription=findViewById(R.id.tv_offers_details_discription);
        rating_bar_offers_details_row = findViewById(R.id.rating_bar_offers_details_row);
        ll_offers_details_set_as_completed = findViewById(R.id.ll_offers_details_set_as_completed);
        ll_order_details = findViewById(R.id.ll_order_details);
        lbl_order_detals = findViewById(R.id.lbl_order_detals);
        call_us_layout = findViewById(R.id.call_us_layout);
        call_us_layout.setOnClickListener(this);
        comment_box = findViewById(R.id.comment_box);
        comment_box.setOnClickListener(this);
        ll_accept_visiting = findViewById(R.id.ll_accept_visiting);

        ll_offers_details_view_details = findViewById(R.id.ll_offers_details_view_details);
        ll_offers_details_rate_service = findViewById(R.id.ll_offers_details_rate_service);
        ll_offers_details_accept_offer = findViewById(R.id.ll_offers_details_accept_offer);
        mRequestOrderImagesView = findViewById(R.id.rec_view_images_order);
        mRequestOrderImagesView.setLayoutManager(new LinearLayoutManager(OffersDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false));
        mPreviousWorkLayout = findViewById(R.id.layPreviousWork);
        layDescription = findViewById(R.id.layDescription);
        tvSeePreviousWork = findViewById(R.id.tvSeePreviousWork);
        mBadgesLayout = findViewById(R.id.layBadge);
        mPreviousWork = findViewById(R.id.recPreviousWork);
        mPreviousWork.setLayoutManager(new LinearLayoutManager(OffersDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false));
        mBadge = findViewById(R.id.recBadge);
        mBadge.setLayoutManager(new LinearLayoutManager(OffersDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false));
    }


    private CustomTextView phone_selected;

    /**
     * Hides the visit banner unless the offer is a cost-after-visit offer ("1"). It never makes
     * the banner visible; showOfferType does that.
     */
    public void showVisitInfo(){
        if (!offersClass.getIsCostAfterVisit().equalsIgnoreCase("1")) {
            findViewById(R.id.layIsVisit).setVisibility(View.GONE);
        }
    }
    /**
     * Shows the call row only for an accepted offer, and the accept button only for one that is
     * not accepted. With a loaded order, typeID "1" hides the phone and completion rows. "3" hides
     * both, then shows rating and the phone when the order is accepted. "5" shows completion and
     * the phone. An empty agent mobile hides the phone row in every case. Without an order, the
     * completion row follows isAccept.
     */
    public void showOfferDeatilsView(boolean isAccept){
        call_us_layout.setVisibility(isAccept ? View.VISIBLE : View.GONE);
        ll_order_details.setVisibility(View.VISIBLE);
        ll_offers_details_accept_offer.setVisibility(!isAccept? View.VISIBLE:View.GONE);
        ll_offers_details_rate_service.setVisibility(View.GONE);
        if (serviceOrder != null) {
            if (serviceOrder.getTypeID().equals("1")) {
                phone_layout.setVisibility(View.GONE);
                ll_offers_details_set_as_completed.setVisibility(View.GONE);
            } else if (serviceOrder.getTypeID().equals("3")) {
                phone_layout.setVisibility(View.GONE);
                ll_offers_details_set_as_completed.setVisibility(View.GONE);
                if (serviceOrder.getAccepted()) {
                    ll_offers_details_rate_service.setVisibility(View.VISIBLE);
                    phone_layout.setVisibility(View.VISIBLE);
                    phone_selected.setText(AppUtility.checkDeletedPhone(serviceOrder.getAgentMobile()));
                }
            } else if (serviceOrder.getTypeID().equals("5")) {
                showVisitInfo();
                ll_offers_details_rate_service.setVisibility(View.GONE);
                ll_offers_details_set_as_completed.setVisibility(View.VISIBLE);
                phone_layout.setVisibility(View.VISIBLE);
                phone_selected.setText(AppUtility.checkDeletedPhone(serviceOrder.getAgentMobile()));
            }
            if (serviceOrder != null && TextUtils.isEmpty(serviceOrder.getAgentMobile())) {
                phone_layout.setVisibility(View.GONE);
            }
        }else{
            // Reached only while serviceOrder is null, so completion is offered only for an
            // accepted offer; tapping it with no order shows the cancelled-order toast from
            // complete.
            ll_offers_details_set_as_completed.setVisibility(!isAccept ? View.GONE : View.VISIBLE);
        }


    }

    /**
     * Hides or shows the discount banner through the callback. When a voucher applies, it stores
     * the discount and sets isDiscountPercentage to 1 for a percentage or 0 otherwise; the field
     * keeps -1 until the callback runs.
     */
    public void checkVoucherCodeData(){
        AppUtility.checkDiscountCode(this, offersClass,new DiscountMeasureCallback() {
            @Override
            public void returnIsPercentage(boolean isPercentage, double discount, String voucherCode) {
                findViewById(R.id.layout_discount).setVisibility(View.VISIBLE);
                finalDiscount = discount;
                isDiscountPercentage = isPercentage? 1 : 0;
                ((TextView)findViewById(R.id.txtDiscountText)).setText(getString(R.string.txt_message_discount, voucherCode));
            }

            @Override
            public void noVoucherApplied() {
                findViewById(R.id.layout_discount).setVisibility(View.GONE);
            }
        });
    }

    /**
     * Renders offersClass and, when present, serviceOrder. Rows are appended to
     * additionalInformationModels on every call and nothing here clears the list, so a caller that
     * re-renders clears it first, as addNewComments does. Button visibility set here can be
     * overridden by showOfferType at the end, and showOfferType reads offersClass.
     */
    private void displayResult() {
        answer_btn.setVisibility(View.GONE);
        ll_offers_details_accept_offer.setVisibility(View.GONE);
        ll_accept_visiting.setVisibility(View.GONE);
        if (offersClass != null) {
            checkVoucherCodeData();
            tvCompanyType.setText(offersClass.getCompanyType());
            AppUtility.updateCompanyTypeColor(this,tvCompanyType,(offersClass.getIsCompany().equalsIgnoreCase("1")));
            tv_offers_details_title.setText(offersClass.getCompany());
            // For an offer that is not accepted, the accept button appears only for final-cost
            // offers; other offers show the provider's question if there is one. showOfferType
            // recomputes these buttons afterwards.
            if (offersClass.getAccepted().equalsIgnoreCase("false")){
                layQuestion.setVisibility(View.GONE);
                answer_btn.setVisibility(View.GONE);
                if (offersClass.getIsFinalCost().equalsIgnoreCase("1")){
                    ll_offers_details_accept_offer.setVisibility(View.VISIBLE);
                }else{
                    if (!TextUtils.isEmpty(offersClass.getAdditionalQue())){
                        layQuestion.setVisibility(View.VISIBLE);
                        tv_offers_question_discription.setText(offersClass.getAdditionalQue());
                    }
                }
            }else{
                layQuestion.setVisibility(View.GONE);
                answer_btn.setVisibility(View.GONE);
            }
            String offerCost = offersClass.getOfferDuration();
            String offerDescription = offersClass.getOfferDescrip();
            String offerCompletedCount = offersClass.getOffersCompeted();
            imageArray = offersClass.getImage();
            // An empty logo URL uses the placeholder directly, without a network load.
            if (offersClass.getCompanyLogo().isEmpty()) {
                iv_offers_details_user.setImageResource(R.drawable.ic_service_provider_placeholder);
            } else {
                AppUtility.showImageViaPicassoPlaceHolder(OffersDetailsActivity.this, R.drawable.ic_service_provider_placeholder, offersClass.getCompanyLogo(), iv_offers_details_user, null);
            }


            // The company rate is parsed, formatted with at most one fraction digit in US English
            // so the decimal separator is a dot for parseFloat, rounded to a whole number and
            // halved. For example, "8.76" gives 8.8, which rounds to 9 and shows 4.5 stars. A rate
            // of "7" gives 7, which shows 3.5.
            float agentRate = Float.parseFloat(AppUtility.arabicToDecimal(offersClass.getCompanyRate()));
            NumberFormat numberFormat = NumberFormat.getInstance(new Locale("en", "US"));
            numberFormat.setMaximumFractionDigits(1);
            float agentRateRounded = Float.parseFloat(numberFormat.format(agentRate));
            double d = Math.round(agentRateRounded);
            float cloneRating = (float) (d / 2);
            rating_bar_offers_details_row.setRating(cloneRating);
            tv_offer_details_complete_req_count.setText(offerCompletedCount);
            // Row order in the information grid follows the order of these calls: estimated time,
            // price, then visit cost, warranty and final cost when present.
            addAdditionalInformation(getString(R.string.txt_estimated_time3),offerCost,"",false,-1);
            String priceTxt=getString(R.string.txt_offer_price);
            // With a voucher, the price row shows the discounted value in green and passes the
            // original price as oriCost; without one, it shows the price followed by the cost
            // unit.
            if (offersClass.getVoucherModel() != null) {
                addAdditionalInformation(priceTxt, AppUtility.returnFinalDiscountValue(OffersDetailsActivity.this,offersClass.getOfferPrice(),offersClass.getCostUnit(),offersClass,offersClass.getIsDiscountPercentage(),
                        offersClass.getFinalDiscount()).toString(), offersClass.getOfferPrice(),false,R.color.color_new_green);
            }else {
                addAdditionalInformation(priceTxt, offersClass.getOfferPrice()+" "+offersClass.getCostUnit(), "",false,-1);
            }
            tv_offers_details_date.setText(offersClass.getOfferDate());
            if (offersClass.getIs_starred() == 1) {
                btnFeatured.setVisibility(View.VISIBLE);
            }else{
                btnFeatured.setVisibility(View.GONE);
            }


            tv_offers_details_discription.setText(offerDescription);

            if (!offersClass.getVisitOfCost().isEmpty()) {
                addAdditionalInformation(getString(R.string.txt_visit_cost),offersClass.getVisitOfCost(),"",false,-1);
            }
            if (!offersClass.getWarranty().isEmpty()) {
                addAdditionalInformation(getString(R.string.txt_warranty_txt),offersClass.getWarranty(),"",false,-1);
            }

            // When checkForPreviousWork is true, the offer's attached images are hidden and the
            // previous-work section below is shown instead. For example, an offer with 3 images
            // and 2 previous-work items shows only the previous work while the remote setting is
            // "1".
            if (imageArray != null && imageArray.size() > 0){
                if(!checkForPreviousWork()) {
                    requestedOrderImagesGridAdapter = new RequestedOrderImagesGridAdapter(OffersDetailsActivity.this, imageArray);
                    mRequestOrderImagesView.setAdapter(requestedOrderImagesGridAdapter);
                    txtAttachedPhotos.setVisibility(View.VISIBLE);
                    mRequestOrderImagesView.setVisibility(View.VISIBLE);
                }else{
                    txtAttachedPhotos.setVisibility(View.GONE);
                    mRequestOrderImagesView.setVisibility(View.GONE);
                }
            } else {
                txtAttachedPhotos.setVisibility(View.GONE);
                mRequestOrderImagesView.setVisibility(View.GONE);
            }

            // Every non-digit is stripped only to test whether the cost is above zero. For
            // example, "1,250 SAR" becomes "1250" and passes, while "free" becomes empty, is
            // treated as "0" and adds no row. The row itself uses the unstripped text.
            String finalCost = offersClass.getFinalCost().replaceAll("[\\D]", "");
            if (Double.valueOf((TextUtils.isEmpty(finalCost)) ? "0" : finalCost) > 0 && !offersClass.getFinalCost().isEmpty()) {
                if (offersClass.getVoucherModel() != null){
                    String firstPrice = AppUtility.returnFinalDiscountValue(OffersDetailsActivity.this,offersClass.getFinalCost(),"", offersClass,offersClass.getIsDiscountPercentage(),offersClass.getFinalDiscount()).toString();
                    addAdditionalInformation(getString(R.string.txt_final_cost),firstPrice, offersClass.getFinalCost(),false,R.color.color_new_green);
                }else {
                    addAdditionalInformation(getString(R.string.txt_final_cost), offersClass.getFinalCost(), "", false, -1);
                }
            }


            // An offer counts as accepted here only when its flag equals "true" exactly. A
            // cost-after-visit offer that is not yet accepted swaps the accept button for the
            // visit-accept button.
            showOfferDeatilsView(offersClass.getAccepted().equals("true"));
            if (!offersClass.getAccepted().equals("true")
                    && (offersClass.getIsCostAfterVisit().equalsIgnoreCase("1"))) {
                ll_accept_visiting.setVisibility(View.VISIBLE);
                ll_offers_details_accept_offer.setVisibility(View.GONE);
                ll_offers_details_rate_service.setVisibility(View.GONE);
            }else{
                ll_accept_visiting.setVisibility(View.GONE);
            }

            if (offersClass.getPreviousWork() != null && offersClass.getPreviousWork().size() > 0){
                tvSeePreviousWork.setOnClickListener(this);
                mPreviousWorkLayout.setVisibility(View.VISIBLE);
                mPreviousWork.setAdapter(new OffersPreviousWorkAdapter(this, offersClass.getPreviousWork()));
            }else{
                mPreviousWorkLayout.setVisibility(View.GONE);
            }

            if (offersClass.getBadgesData() != null && offersClass.getBadgesData().size() > 0){
                mBadgesLayout.setVisibility(View.VISIBLE);
                mBadge.setAdapter(new OfferBadgeListAdapater(this, offersClass.getBadgesData(), new RecyclerViewClickListener() {
                    @Override
                    public void onClick(Object o) {

                    }

                    @Override
                    public void onNotifyAdapter() {

                    }
                }));
            }else{
                mBadgesLayout.setVisibility(View.GONE);
            }
            // The screen is made visible only after a non-null offer has been rendered.
            findViewById(R.id.mainview).setVisibility(View.VISIBLE);
            main_layout.setVisibility(View.VISIBLE);
        }


        // Logged only when an order is loaded; a failure in the analytics call is printed and does
        // not stop the rest of the render.
        if (serviceOrder != null) {
            try {
                AnalyticsDataHandle.logEventForGeneralEvents(this,
                        (serviceOrder != null)? serviceOrder.getService_category_id(): "",
                        (serviceOrder != null)? serviceOrder.getCategory(): "",
                        (serviceOrder != null)? serviceOrder.getService_sub_category_id(): "",
                        (serviceOrder != null)? serviceOrder.getSub_category(): "",
                        (serviceOrder != null)? serviceOrder.getService_id(): "",
                        (offersClass != null)? offersClass.getOfferId(): "",
                        UserHelper.getUserId(this),
                        null,
                        AnalyticsDataHandle.AnalyticsDataEcomm.VIEW_OFFER);
            }catch (Exception e){
                e.printStackTrace();
            }
            // order info
            ivOrderCategory.setText(serviceOrder.getCategory());
                String image = serviceOrder.getCatgory_image();
                if (!image.isEmpty()) {
                    AppUtility.showImageViaPicasso(OffersDetailsActivity.this, image, ivOrder, null);
                }else{
                    ivOrder.setImageResource(R.drawable.ic_category_placeholder);
                }
            // The client's own rating card appears only when the order carries a non-empty rate,
            // and shows that rate's emoji and review text.
            if(!serviceOrder.getRate().isEmpty()){
                cardRatingLayout.setVisibility(View.VISIBLE);
                setEmoji(ivValueEmoji,tvRatingText,serviceOrder.getRate());
                tvYourRatingDetails.setText(serviceOrder.getClient_review());
            }
        }

        // Runs last so its offer-type rules decide the final state of answer_btn, the accept
        // button and the visit-accept button.
        showOfferType();
    }

    /**
     * True only when the remote setting for the previous-work logic (default "1" when unset) is
     * "1" and the offer has at least one previous-work item.
     */
    private boolean checkForPreviousWork() {
        ECommSharedPreferencesHelper commSharedPreferencesHelper=ECommSharedPreferencesHelper.getInstance(this);
        String isEnablePreviousWorkLogic=commSharedPreferencesHelper.getStringFromSettingPage(EcomUtility.RemoteConfigStrings.ENABLE_LOGIC_PREVIOUS_WORK.getValue(),"1");
        if (isEnablePreviousWorkLogic.equals("1") && (offersClass.getPreviousWork() != null && offersClass.getPreviousWork().size() > 0)){
            return true;
        }
        return false;
    }


    /**
     * Adds one row to the list shown in the information grid. color is a color resource, or -1
     * when the row uses no special color.
     */
    public void addAdditionalInformation(String title, String discreption, String oriCost, boolean isOfferColor, int color){
        AdditionalInformationModel model = new AdditionalInformationModel(title,discreption,oriCost,isOfferColor,color);
        additionalInformationModels.add(model);
    }

    /**
     * Sets the offer-type label, banner and action button. Cost-after-visit is checked first, then
     * final cost, then question. For example, an offer with both flags "1" is shown as a visit
     * offer. A question offer whose answer flag is "1" gets the accept button; an unanswered one
     * gets answer_btn and hides the information grid. Accepted offers lose every action button at
     * the end.
     */
    public void showOfferType(){
        mRecycleViewInfo.setVisibility(View.VISIBLE);
        if (offersClass.getAccepted().equalsIgnoreCase("true")){
            answer_btn.setVisibility(View.GONE);
            ll_offers_details_accept_offer.setVisibility(View.GONE);
            ll_accept_visiting.setVisibility(View.GONE);
        }
        // Starts from all three action buttons hidden so that only the branch below decides which
        // one shows.
        answer_btn.setVisibility(View.GONE);
        ll_offers_details_accept_offer.setVisibility(View.GONE);
        ll_accept_visiting.setVisibility(View.GONE);
        if (offersClass.getIsCostAfterVisit().equalsIgnoreCase("1")) {
            ((TextView) findViewById(R.id.value_offer_type)).setText(getString(R.string.txt_visit_offer));
            ((TextView) findViewById(R.id.value_offer_type)).setTextColor(getResources().getColor(R.color.color_offer_visiting_yellow));

            ll_accept_visiting.setVisibility(View.VISIBLE);
            findViewById(R.id.layIsVisit).setVisibility(View.VISIBLE);
            findViewById(R.id.layIsVisit).setBackground(ContextCompat.getDrawable(OffersDetailsActivity.this,R.drawable.app_back_yellow));
            tvVisit.setText(getString(R.string.txt_visit_cost_text));
        }else if (offersClass.getIsFinalCost().equalsIgnoreCase("1")){
            ((TextView) findViewById(R.id.value_offer_type)).setText(getString(R.string.txt_final_offer));
            ((TextView) findViewById(R.id.value_offer_type)).setTextColor(getResources().getColor(R.color.color_offer_green));

            ll_offers_details_accept_offer.setVisibility(View.VISIBLE);
            findViewById(R.id.layIsVisit).setVisibility(View.VISIBLE);
            findViewById(R.id.layIsVisit).setBackground(ContextCompat.getDrawable(OffersDetailsActivity.this,R.drawable.app_back_green));
            tvVisit.setText(getString(R.string.txt_final_cost_text));
        } else {
            ((TextView) findViewById(R.id.value_offer_type)).setText(getString(R.string.txt_question_offer));
            ((TextView) findViewById(R.id.value_offer_type)).setTextColor(getResources().getColor(R.color.color_offer_blue));
            // queAnswer becomes "1" after the client's answer is sent (see addNewComments), which
            // moves the screen from the answer button to the accept button.
            if (!TextUtils.isEmpty(offersClass.getQueAnswer()) &&
                    offersClass.getQueAnswer().equalsIgnoreCase("1")) {
                ll_offers_details_accept_offer.setVisibility(View.VISIBLE);
                tvVisit.setText(getString(R.string.txt_agent_will_provide_final_offer_based_on_your_answer_soon));
            } else {
                answer_btn.setVisibility(View.VISIBLE);
                tvVisit.setText(getString(R.string.txt_question_cost_text));
                mRecycleViewInfo.setVisibility(View.GONE);
            }
            findViewById(R.id.layIsVisit).setVisibility(View.VISIBLE);
            findViewById(R.id.layIsVisit).setBackground(ContextCompat.getDrawable(OffersDetailsActivity.this,R.drawable.app_back_blue));
        }

        // Applied after the branches so an accepted offer never shows any action button, whatever
        // its type.
        if (offersClass.getAccepted().equalsIgnoreCase("true")) {
            answer_btn.setVisibility(View.GONE);
            ll_offers_details_accept_offer.setVisibility(View.GONE);
            ll_accept_visiting.setVisibility(View.GONE);
        }
    }

    /**
     * After a visit to the comment screen, it returns code 10 with the original extras and a
     * comment count of 0. After an answer was sent, it returns RESULT_OK with the list position
     * when the opening intent had one. Otherwise no result is set, so the caller receives
     * RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        if (seeAllComments){
            AppUtility.hideKeyBoardIfItOpened(this);
            Intent intent = new Intent();
            // putExtras(Intent) copies nothing when the intent carried no extras.
            intent.putExtras(getIntent());
            intent.putExtra("commnetCount", 0);
            setResult(10, intent);
        }else if (isAns.equalsIgnoreCase("1")){
            AppUtility.hideKeyBoardIfItOpened(this);
            Intent intent = new Intent();
            if (getIntent() != null && getIntent().hasExtra("position")){
                intent.putExtra("position",
                      getIntent().getIntExtra("position",0));
            }
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * The body is empty and super is not called, so nothing is written to outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Dispatches on the clicked view by identity. Most branches use offersClass, so they assume an
     * offer has already been loaded.
     */
    @Override
    public void onClick(View view) {
        if (view == tvSeePreviousWork){

        }else {
            if (view == comment_box) {
                if (!isCommentScreenOpen) {
                    isCommentScreenOpen = true;
                    final String clientId = "" + UserHelper.getClientUserId(OffersDetailsActivity.this);
                    final String agentId = "" + offersClass.getAgentId();
                    // The comment screen opens, with request 2001, only when the provider's
                    // account is not deleted.
                    AppUtility.checkDeleteAccountStatus(OffersDetailsActivity.this, agentId, isDeleted -> {
                        if (!isDeleted) {
                            Intent commentScreen = AppUtility.getCommentIntentWithId(OffersDetailsActivity.this, clientId, agentId, clientId, agentId, offersClass.getOfferId(), offersClass.getServiceId(), true, CommentChatScreen.class);
                            SupportClassMessageClient.openMessageScreen(OffersDetailsActivity.this, commentScreen, 2001);
                        }
                    });
                }
            }else if (view== ll_offers_details_view_details){
                Intent rateDetails = new Intent(context, RateDetailsActivity.class);
                rateDetails.putExtra("AGENT_ID", offersClass.getAgentId());
                rateDetails.putExtra("OFFER", offersClass);
                startActivity(rateDetails);
            }else if (view == ll_offers_details_rate_service) {
                rateOrder(serviceOrder);
            } else if (view == ll_offers_details_accept_offer) {
                // Only final-cost offers are accepted here; any other offer shows the reply-sent
                // dialog instead. Visit offers are accepted from ll_accept_visiting.
                if (!offersClass.getIsFinalCost().equalsIgnoreCase("1")){
                    AppUtility.defineMessageReplayDialog(OffersDetailsActivity.this,R.layout.dialog_replay_sent);
                }else {
                    acceptOffer(offersClass);
                }
            } else if (view == backButton) {
                onBackPressed();
            } else if(view==call_us_layout){
                try {
                    AnalyticsDataHandle.logEventForGeneralEvents(this,
                            (serviceOrder != null)? serviceOrder.getService_category_id(): "",
                            (serviceOrder != null)? serviceOrder.getCategory(): "",
                            (serviceOrder != null)? serviceOrder.getService_sub_category_id(): "",
                            (serviceOrder != null)? serviceOrder.getSub_category(): "",
                            (serviceOrder != null)? serviceOrder.getService_id(): "",
                            (serviceOrder != null)? serviceOrder.getAcceptedOfferId(): "",
                            UserHelper.getUserId(this),
                            null,
                            AnalyticsDataHandle.AnalyticsDataEcomm.CALL_SERVICE_PROVIDER);
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The number dialled comes from the offer, although the analytics event above is
                // filled from the order.
                requestCallPermission(offersClass.getAgentMobile());
            } else if (view == ll_offers_details_set_as_completed) {
                complete(serviceOrder);
            } else if (view == lbl_order_detals) {
                // Without an order the details are fetched and the screen opens after a fixed 1000
                // ms delay; if the fetch is slower, the screen opens once the order arrives.
                if (serviceOrder == null){
                    getServiceDetailsScreen(OffersDetailsActivity.this, offersClass.getServiceId(), progressBar, OffersDetailsActivity.this);
                    // give the order details request time to finish before opening the screen
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // When the order is still missing after 1000 ms, this leaves the
                            // opening to getServiceInfo.
                            if (serviceOrder == null) {
                                openOrderDetailsOnLoad = true;
                                return;
                            }
                            Intent orderDetals = new Intent(OffersDetailsActivity.this, RequestOrderDetails.class);
                            orderDetals.putExtra("orderDetails", serviceOrder);
                            startActivityForResult(orderDetals, 102);
                        }
                    }, 1000);
                }else {
                    Intent orderDetals = new Intent(OffersDetailsActivity.this, RequestOrderDetails.class);
                    orderDetals.putExtra("orderDetails", serviceOrder);
                    startActivityForResult(orderDetals, 102);
                }
            } else if (view == imgChat) {
                ChatRegistration.clickOnChatOpt(OffersDetailsActivity.this, progressBar, clientInformation);
            }  else if (view == txtTrans) {
                // Only the shown description is translated, so the target is the opposite of its
                // dominant script.
                Boolean isSubArabic =false;
                // desc holds the shown description, so the target language follows its script.
                desc = tv_offers_details_discription.getText().toString();
                // Arabic is chosen as the source only when the Arabic count is strictly greater. A
                // tie, including an empty description, sends the text for Arabic translation.
                if (AppUtility.checkIsallArabic(desc)> AppUtility.checkIsallEnglish(desc)) {

                    isSubArabic =true;
                }
                getTranslateService();
                String src = tv_offers_details_discription.getText().toString();
                if (isSubArabic){
                    translateGoogleApi(OffersDetailsActivity.this,src,"en");
                }else {
                    translateGoogleApi(OffersDetailsActivity.this,src,"ar");
                }



            }else if(view == answer_btn){
                dialogAns(OffersDetailsActivity.this);
            }else if(view == ll_accept_visiting){
                acceptOffer(offersClass);
            }
        }
    }



    /**
     * Builds a new answer dialog each time it is called. The first entry in listUrl is an empty
     * string added before any photo, so the adapter starts with one item. The submit button
     * ignores empty answers with a toast; otherwise it sends the answer through questionAns, which
     * dismisses the dialog when the request finishes.
     */
    public void dialogAns(Activity activity) {
            // The new list is the one the adapter below receives and setImage appends to, so they
            // stay in sync only while this list is not replaced again.
            listUrl = new ArrayList<String>();
            agentAnswerDialog = new Dialog(activity);
            agentAnswerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            agentAnswerDialog.setContentView(R.layout.dialog_question_answer_new);
            getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            agentAnswerDialog.setCancelable(true);
            agentAnswerDialog.setOnCancelListener(new Rate());
            CustomTextView submit = agentAnswerDialog.findViewById(R.id.txt_submit);
            ImageView iv_close = agentAnswerDialog.findViewById(R.id.iv_close);
            CustomTextView txtQuestion = agentAnswerDialog.findViewById(R.id.txtQuestion);
            CustomEditText etAns=agentAnswerDialog.findViewById(R.id.etAns);
            progressBar_image = agentAnswerDialog.findViewById(R.id.progressBar_image);
            // While the answer field has focus, parents are told not to intercept touches so the
            // field can scroll its own text; a scroll action gives that control back to the
            // parent.
            etAns.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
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
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    agentAnswerDialog.dismiss();
                }
            });

            rvAttachImages=agentAnswerDialog.findViewById(R.id.recycleviwAttachment);
            TextView tvAttchedPhotos=agentAnswerDialog.findViewById(R.id.tvAttchedPhotos);
            rvAttachImages.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            listUrl.add("");
            // The add-image callback opens the picker only when camera and storage permission are
            // already granted; otherwise the picker is opened from onRequestPermissionsResult.
            agentAnswerImagesGridAdapter = new NewAgentAnswerImagesGridAdapter(context, listUrl, new CustomOrderFragment.ShowAddImageDialog() {
                @Override
                public void showAddImageDialog() {
                    if (AppUtility.requestCameraStoragePermission(OffersDetailsActivity.this))
                        openchooseImageDialog();
                }

                @Override
                public void totalCount() {

                }
            });
            rvAttachImages.setAdapter(agentAnswerImagesGridAdapter);

            txtQuestion.setText(offersClass.getAdditionalQue());
            submit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    if(TextUtils.isEmpty(etAns.getText().toString())){
                        Toast.makeText(activity, getString(R.string.txt_for_empty_ans),Toast.LENGTH_SHORT).show();
                    }else {
                        questionAns(etAns.getText().toString());
                        AppUtility.hideKeyBoardIfItOpened(OffersDetailsActivity.this);
                    }
                }
            });
        agentAnswerDialog.show();

    }

    /**
     * Reuses one picker fragment and caps the selection at 5 minus the entries already in listUrl.
     * The empty first entry counts, so a fresh dialog allows 4 photos and one with 2 added photos
     * allows 2. The isAdded check prevents showing the fragment twice.
     */
    public void openchooseImageDialog(){
        if (imageDialog == null){
            imageDialog = ImageDialogFragment.newInstance();
        }
        if (listUrl == null)
            listUrl = new ArrayList<>();
        imageDialog.setMaxItemsAllow(5-listUrl.size());
        if (!imageDialog.isAdded()) {
            imageDialog.show(getSupportFragmentManager(), null);
        }
    }


    /**
     * For the call request, a grant retries the call with the offer's number. For 50004, both
     * permissions granted opens the picker. Otherwise each permission is checked again: the first
     * one still missing gets a toast, and the picker still opens if both now report granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PERMISSION) {
            if (AppUtility.gotPermission(grantResults)) {
                requestCallPermission(offersClass.getAgentMobile());
            }
        } else if (requestCode == 50004) {
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED){
                openchooseImageDialog();
            }else{
                if (!AppUtility.checkForCameraPermission(this)){
                    Toast.makeText(OffersDetailsActivity.this, R.string.phone_camera_permission_not_granted, Toast.LENGTH_SHORT).show();
                }else if (!AppUtility.checkForStoragePermission(this)){
                    Toast.makeText(OffersDetailsActivity.this, R.string.storage_permission_not_granted, Toast.LENGTH_SHORT).show();
                } else {
                    openchooseImageDialog();
                }
            }
        }
    }

    /**
     * The request sends only the offer id; the answer text reaches the server only inside the
     * comment built on success, which quotes the question and the answer.
     */
    public void questionAns(String adQueAns){
        ServerManager.getQuestionAns(R.string.internet_connection_error_text, OffersDetailsActivity.this, offersClass.getOfferId(),new JsonHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                progressBar_image.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                System.out.println("jsonresponse:" + throwable);
                agentAnswerDialog.dismiss();
                progressBar_image.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                super.onSuccess(statusCode, headers, object);
                System.out.println("jsonresponseAccept:" + object);
                Response response = ResponseParser.parseResponse(object);
                // Photos are uploaded before the comment is sent, and the comment goes out only
                // when the upload reports success; with no photos the comment is sent directly.
                switch (response.getSuccess()) {
                    case 0:
                        answer_btn.setVisibility(View.GONE);
                        String msg = getString(R.string.txt_question_will_be)+"\n"+offersClass.getAdditionalQue()+"\n\n"+
                                getString(R.string.txt_client_ans)+"\n"+adQueAns;
                        ArrayList<Images> mImages=AppUtility.makeImageArrayList(OffersDetailsActivity.this,listUrl);
                        if (mImages.size()>0){
                            AppUtility.addImages(msg,0,1,mImages,OffersDetailsActivity.this,offersClass.getServiceId(),offersClass.getAgentId(),progressBar,new ResultCallBack() {
                                @Override
                                public void returnResultSuccess() {
                                    addNewComments(msg,1,0);
                                }

                                @Override
                                public void returnResultFailed() {

                                }
                            });
                        }else {
                            addNewComments(msg,1,0);
                        }


                        break;

                    case 1:
                        String errorDetail = ResponseParser.parseErrorDetailsMessage(object);
                        Toast.makeText(OffersDetailsActivity.this, response.getMessage() + " " + errorDetail, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });

    }

    /**
     * Called with isQueAnswer 1 and sentFrom 0 from questionAns. Both failure overloads hide the
     * progress bar and dismiss the dialog.
     */
    public void addNewComments(final String msgToSend, int isQueAnswer, int sentFrom) {
        ServerManager.sendNewComment(R.string.internet_connection_error_text, OffersDetailsActivity.this, offersClass.getServiceId(), msgToSend, sentFrom, offersClass.getAgentId(), isQueAnswer, new JsonHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                System.out.println("jsonresponsereg:" + errorResponse);
                progressBar_image.setVisibility(View.GONE);
                agentAnswerDialog.dismiss();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                progressBar_image.setVisibility(View.GONE);
                System.out.println("jsonresponseregErrr:" + throwable + "|" + responseString);
                agentAnswerDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                super.onSuccess(statusCode, headers, object);
                progressBar_image.setVisibility(View.GONE);
                // isAns is set before the success code is read, so any successful HTTP reply, even
                // with error code 1, makes onBackPressed return RESULT_OK.
                isAns="1";
                Response response = ResponseParser.parseResponse(object);

                switch (response.getSuccess()) {
                    case 0:
                        Toast.makeText(OffersDetailsActivity.this, "" + getString(R.string.txt_answer_send), Toast.LENGTH_SHORT).show();
                        break;

                    case 1:
                        String errorDetail = ResponseParser.parseErrorDetailsMessage(object);
                        Toast.makeText(OffersDetailsActivity.this, response.getMessage() + " " + errorDetail, Toast.LENGTH_SHORT).show();
                        break;
                }
                agentAnswerDialog.dismiss();

                // Marking the question answered and re-rendering switches showOfferType to the
                // accept button. The list is cleared first because displayResult appends rows.
                offersClass.setQueAnswer("1");
                additionalInformationModels.clear();
                displayResult();
            }
        });
    }


    /**
     * Calls only when both CALL_PHONE and READ_PHONE_STATE are granted and the number is
     * non-empty. Otherwise it shows the explanation dialog and requests both permissions with
     * MY_PERMISSIONS_REQUEST_CALL_PERMISSION, and the grant comes back through
     * onRequestPermissionsResult.
     */
    public void requestCallPermission(String agentMobile) {
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            if (agentMobile != null && !agentMobile.isEmpty()) {
                AppUtility.performCall(this, agentMobile, offersClass.getAgentId());
            }
        } else {
            BaseUtility.Companion.showPermissionDialog(this, BaseUtility.StringConstant.PERMISSION_CALL, new DialogClickListner() {
                @Override
                public void performButtonClick(boolean allowClick) {
                    if (allowClick) {
                        ActivityCompat.requestPermissions(OffersDetailsActivity.this,
                                new String[]{
                                        Manifest.permission.CALL_PHONE,
                                        Manifest.permission.READ_PHONE_STATE,
                                }, MY_PERMISSIONS_REQUEST_CALL_PERMISSION);
                    }
                }
            });
        }
    }

    @Override
    public void updateUnreadCount(String unreadCount) {

    }


    /**
     * Clearing isCommentScreenOpen here lets the comment box open again after returning from the
     * comment screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        isCommentScreenOpen = false;
        AnalyticsDataHandle.logEventForScreenViews(OffersDetailsActivity.this,
                "SyaanhOfferDetailsPage");
    }

    /**
     * Logs the report analytics before handing the order to the chat report flow.
     */
    public void report(ServiceOrder order){
        AppUtils.reportOrderAnalytics(this,order);
        ChatRegistration.clickOnChatReport(this,order);
    }
    /**
     * Unlike rateOrder, this does not check the rated flag. A null order or an empty agent id is
     * treated as a cancelled order; otherwise RateServiceActivity opens with the same request 100
     * as rating.
     */
    public void complete(ServiceOrder order){
        if (order!=null) {
            if (TextUtils.isEmpty(order.getAgentId())) {
                Toast.makeText(OffersDetailsActivity.this, getString(R.string.txt_is_order_cancled), Toast.LENGTH_SHORT).show();
            }else {
                Intent rateServiceIntent=new Intent(OffersDetailsActivity.this,RateServiceActivity.class);
                rateServiceIntent.putExtra("SERVICECLASS", order);
                startActivityForResult(rateServiceIntent, 100);
            }
        }else {
            Toast.makeText(OffersDetailsActivity.this, getString(R.string.txt_is_order_cancled), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the fetched order and re-renders. If the delayed order-details tap is waiting, the
     * flag is cleared before opening RequestOrderDetails, so the screen opens only once.
     */
    @Override
    public void getServiceInfo(ServiceOrder serviceOrder) {
        this.serviceOrder = serviceOrder;
        displayResult();
        if (openOrderDetailsOnLoad && serviceOrder != null) {
            openOrderDetailsOnLoad = false;
            Intent orderDetals = new Intent(OffersDetailsActivity.this, RequestOrderDetails.class);
            orderDetals.putExtra("orderDetails", serviceOrder);
            startActivityForResult(orderDetals, 102);
        }
    }

    /**
     * A null offer only shows a toast. Otherwise the offer and its service id are stored, and the
     * screen renders now if the order is already known, or after getServiceInfo returns the order.
     */
    @Override
    public void getOfferInfo(OffersClass offersClass) {
        if(offersClass!=null){
            this.offersClass = offersClass;
            serviceId = offersClass.getServiceId();
            if(serviceOrder==null){
                getServiceDetailsScreen(OffersDetailsActivity.this, serviceId, progressBar, OffersDetailsActivity.this);
            }else {
                displayResult();
            }
        }else {
            Toast.makeText(OffersDetailsActivity.this, R.string.intercom_something_went_wrong_try_again, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the error in a dialog with no close button; confirming dismisses it and finishes this
     * screen, so a failed load leaves no half-filled screen.
     */
    @Override
    public void returnErrorMessage(String msg) {
        defineAlertMessageDialog(OffersDetailsActivity.this);
        mDialogCloseButton.setVisibility(View.GONE);
        mDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertMessageDialog.dismiss();
                finish();
            }
        });
        setAlertMessage(OffersDetailsActivity.this, getString(R.string.txt_message), msg, getString(R.string.ok), false);
    }

}
