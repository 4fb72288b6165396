/*
 * Shows one service order to the client: status, category, contact number, notes, photos, answers,
 * price rows, rating and a map of the order's locations. Each button tap goes to the screen that
 * acts on the order. The order comes either as a parcelable extra or, for a view link or a bare
 * SERVICE_ID extra, from a fetch through getServiceDetailsScreen whose reply arrives in
 * getServiceInfo; both paths end in filledInformation, which copies fields and then calls
 * fillViews. The map loads separately, so showMap is called from both onMapReady and
 * getServiceInfo and returns early while googleMap is still null. With two or more located
 * answers, DownloadTask fetches directions JSON for the first two and ParserTask draws the route
 * as a polyline.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.DialogClickListner;
import com.lorlerex.utility.BaseUtility;
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.Util.AppUtils;
import com.eltavik.syaanhclient.adapter.AdditionalInformationAdapter;
import com.eltavik.syaanhclient.adapter.RequestedOrderImagesGridAdapter;
import com.eltavik.syaanhclient.ui.BaseActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dravemex.syannahlibrary.ChatRegistration;
import com.dravemex.syannahlibrary.DirectionsJSONParser;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.AdditionalInformationModel;
import com.dravemex.syannahlibrary.model.ClientInformation;
import com.dravemex.syannahlibrary.model.DynamicAnswers;
import com.dravemex.syannahlibrary.model.Images;
import com.dravemex.syannahlibrary.model.OffersClass;
import com.dravemex.syannahlibrary.model.ServiceOrder;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.DiscountMeasureCallback;
import com.dravemex.syannahlibrary.shared.GetInformationViaId;
import com.dravemex.syannahlibrary.shared.SocialUtility;
import com.dravemex.syannahlibrary.shared.UserHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Besides the map and click callbacks, implements GetInformationViaId, whose getServiceInfo
 * receives a fetched order, and OnMarkerClickListener, which showMap registers for the markers it
 * adds.
 */
public class RequestOrderDetails extends BaseActivity implements  OnMapReadyCallback, View.OnClickListener, GetInformationViaId, GoogleMap.OnMarkerClickListener {
    /**
     * Request code for CancelOrderActivity; an OK result for it makes onActivityResult return
     * isOrderCancel true and finish.
     */
    private static final int REQUEST_CANCEL = 111;
    private RequestedOrderImagesGridAdapter orderImagesGridAdapter;
    private ImageView backButton;
    /**
     * Copied from serviceOrder in filledInformation before fillViews reads them; phoneNumber
     * becomes "" when the agent mobile is empty, and checkRequestDetails then hides the phone row.
     */
    private String orderNumber,phoneNumber,noticesText,createdAt;
    /**
     * Rows for the two-column info grid, appended by addAdditionalInformation and handed to a new
     * AdditionalInformationAdapter at the end of fillViews.
     */
    private final ArrayList<AdditionalInformationModel> additionalInformationModels = new ArrayList<>();

    private RecyclerView mRequestOrderImagesView,mRecycleViewInfo;
    public LinearLayout mSubCategoryLayout;
    public CustomTextView mSubCategoryText;
    private LinearLayout mPhoneNumberLayout, mCallUsLayout, mShowInGoogleMap,layout_order_local_data,mOpenLayout,layoutFixed,layoutDynamic;
    private ImageView mRequestImage;
    private CustomTextView service_requested, phone_selected,notices, datetime_text,area_selected,location_selected,prefered_time_selected, order_number;
    CustomTextView txtNormalMap,txtSetalliteMap,tvYourRatingDetails,tvRatingText;
    CardView cardRatingLayout;
    ImageView ivValueEmoji;
    private ProgressBar progressBar1;
    /**
     * Set by handleBack from a child screen's IS_ACCEPT and IS_CANCEL extras, and sent back under
     * the same keys by onBackPressed when callApi is true.
     */
    int isAccepted,isCancel;
    private ArrayList<Images> imageArray;
    private CustomCardButton  cancel_request_relative,rate_order_relative;
    /**
     * Becomes true when any child returns result code 10; onBackPressed then returns 10 carrying
     * this screen's own incoming extras.
     */
    public boolean seeAllComments = false;
    ClientInformation clientInformation = null;
    /**
     * Links each marker added in showMap to the answer that supplied its coordinates.
     */
    Map<Marker, DynamicAnswers> markerMap = new HashMap<>();
    /**
     * Replaced in showMap by each answer that has both coordinates, so it ends holding the last
     * such answer.
     */
    DynamicAnswers dynamicAnswers = new DynamicAnswers();
    boolean isAccept = false;
private static final  int MY_PERMISSIONS_REQUEST_CALL_PERMISSION = 1000;
    /**
     * Set by handleBack; while true, onBackPressed returns result 256 with the accept and cancel
     * values and the list position.
     */
    boolean callApi = false;
    ServiceOrder serviceOrder;
    boolean isLineCrossed = false;
    /**
     * Answer locations in answer order; indexes 0 and 1 are the route's origin and destination,
     * and the whole list is passed to AppUtility.openMyMap.
     */
    ArrayList<LatLng> markerPoints;
    CustomTextView order_status, position_txt,tv_cancellation_reason;
    private NestedScrollView scrollView;
    LinearLayout lin_cancellation_reason,lin_rating;
    public CustomTextView tvMessage;
    private RelativeLayout report_relative;
    public RelativeLayout layMessage;
    private CustomTextView txt_attached_photo;
    /**
     * Value of the request-description answer, stored by getCustomDetailsRow and read when that
     * row's translate link is tapped.
     */
    String desc="";
    private String serviceName;
    /**
     * Filled by the checkVoucherCodeData callback and passed to
     * AppUtility.returnFinalDiscountValue; isDiscountPercentage stays -1 until the callback
     * reports, then holds 1 for a percentage discount and 0 otherwise.
     */
    double finalDiscount =0.0;
    int isDiscountPercentage = -1;
    public ImageView imgChat;

    /**
     * Appends one info row. colour is -1 for plain rows or a colour resource id for discounted
     * ones, and strikethroughText carries the undiscounted amount when a voucher applies.
     */
    public void addAdditionalInformation(String title, String description, String strikethroughText, boolean strikethrough,int colour) {
        AdditionalInformationModel info = new AdditionalInformationModel(title, description, strikethroughText, strikethrough, colour);
        additionalInformationModels.add(info);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run before parseIntent, because filling the order writes into the views
        // it looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_order_details);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        markerPoints = new ArrayList<>();
        scrollView = findViewById(R.id.mainscrollview);

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(this);
        // Kept for the chat button, which passes it to ChatRegistration.clickOnChatOpt.
        clientInformation = ClientInformation.getCurrentClientInfo(this);
        initViews();
        parseIntent();

    }

    /**
     * Fills every view from serviceOrder and the copied fields: status colour, cancel reason,
     * category image, sub category, phone, notes, order number, photos, button states, answer rows
     * and finally the price rows. It can run again after a refetch, which is why the dynamic
     * layout and the info rows are cleared before being refilled.
     */
    private void fillViews() {
        checkVoucherCodeData();
        // Status colour: type 5 uses in_progress, any type other than 3 and 5 uses waiting, and
        // type 3 uses green unless cancelled or of order type 11 or 12. For a cancelled type 3
        // order, red is set first and then replaced by offer_txt.
        if(serviceOrder.getTypeID().equals("5")) {
            order_status.setTextColor(ContextCompat.getColor(this, R.color.in_progress));
        }
        else if(serviceOrder.getTypeID().equals("3")) {
            if(serviceOrder.getIsCancelled().equalsIgnoreCase("1")|| serviceOrder.getOrder_type().equalsIgnoreCase("11")|| serviceOrder.getOrder_type().equalsIgnoreCase("12"))
                order_status.setTextColor(ContextCompat.getColor(this, R.color.color_new_red));
            else order_status.setTextColor(ContextCompat.getColor(this, R.color.green));
            if(serviceOrder.getIsCancelled().equalsIgnoreCase("1")) {
                order_status.setTextColor(ContextCompat.getColor(this, R.color.offer_txt));

            }

        }else order_status.setTextColor(ContextCompat.getColor(this, R.color.waiting));
        order_status.setText(serviceOrder.getClientStatus());
        // A non-empty cancel reason also makes the rating card visible, along with the reason row.
        if(serviceOrder.getClientCancelReason().isEmpty()){
            lin_cancellation_reason.setVisibility(View.GONE);
        }else {
            cardRatingLayout.setVisibility(View.VISIBLE);
            lin_cancellation_reason.setVisibility(View.VISIBLE);
            tv_cancellation_reason.setText(serviceOrder.getClientCancelReason());
        }


        String catgory_image = serviceOrder.getCatgory_image();
        // An empty image path shows the placeholder drawable instead of loading through Picasso.
        if (!catgory_image.isEmpty()) {
            AppUtility.showImageViaPicasso(this, catgory_image, mRequestImage, null);
        } else {
            mRequestImage.setImageResource(R.drawable.ic_category_placeholder);
        }

        service_requested.setText(serviceName);
        // The sub category row appears only when the value is non-null, non-empty and not the text
        // "null" in any letter case.
        if(serviceOrder.getSub_category()!= null &&((serviceOrder.getSub_category()==null||(!serviceOrder.getSub_category().equalsIgnoreCase("") && !serviceOrder.getSub_category().equalsIgnoreCase("null"))))) {
            mSubCategoryLayout.setVisibility(View.VISIBLE);
            mSubCategoryText.setText(serviceOrder.getSub_category().trim());
        }
        else  mSubCategoryLayout.setVisibility(View.GONE);

        phone_selected.setText(AppUtility.checkDeletedPhone(phoneNumber));
        notices.setText(noticesText);
        String orderFinalNumberString = orderNumber;
        // In an Arabic locale the number is followed by "# " with no label, e.g. "1024# ";
        // otherwise the order label comes first, giving "<label> #1024".
        if (Locale.getDefault().getLanguage().equals("ar")) {
            orderFinalNumberString += "# ";
        } else {
            orderFinalNumberString = getString(R.string.order) + " #" + orderNumber;
        }
        order_number.setText(orderFinalNumberString);
        datetime_text.setText(createdAt);
        // The photo strip and its caption are shown only when the order has at least one image.
        if (imageArray.size() > 0) {
            this.orderImagesGridAdapter = new RequestedOrderImagesGridAdapter(this, imageArray);
            mRequestOrderImagesView.setAdapter(this.orderImagesGridAdapter);
            mRequestOrderImagesView.setVisibility(View.VISIBLE);
            txt_attached_photo.setVisibility(View.VISIBLE);
        } else {
            mRequestOrderImagesView.setVisibility(View.GONE);
            txt_attached_photo.setVisibility(View.GONE);

        }
        // Button visibility is set here from the order type and phone number before the answer and
        // price sections are built.
        checkRequestDetails();
        // Dynamic answers replace the fixed fields. removeAllViews comes first so a refill does
        // not stack rows, and the answer titled as the request description gets no row here.
        if(serviceOrder.getAllAnswers()!=null && serviceOrder.getAllAnswers().size() > 0){
            layout_order_local_data.setVisibility(View.GONE);
            layoutDynamic.setVisibility(View.VISIBLE);
            layoutDynamic.removeAllViews();
            layoutFixed.setVisibility(View.GONE);
            for(int i =0 ;i < serviceOrder.getAllAnswers().size() ; i++){
                if(!serviceOrder.getAllAnswers().get(i).getTitleFinal().equalsIgnoreCase(getString(R.string.txt_request_desc)))
                    layoutDynamic.addView(getCustomDetailsRow(serviceOrder.getAllAnswers().get(i)));
            }
        }else {
            // Without answers, the fixed layout shows delivery time, areas and location taken
            // directly from the order.
            layout_order_local_data.setVisibility(View.VISIBLE);
            prefered_time_selected.setText(serviceOrder.getDeliveryTime());
            area_selected.setText(serviceOrder.getAreas());
            location_selected.setText(serviceOrder.getLocation());
            layoutFixed.setVisibility(View.VISIBLE);
            layoutDynamic.setVisibility(View.GONE);
        }
        // Price rows appear only for accepted orders of type 3 or 5. additionalInformationModels
        // is cleared first, so a refill does not append the same rows again.
        additionalInformationModels.clear();
        if ((serviceOrder.getTypeID().equalsIgnoreCase("3") || serviceOrder.getTypeID().equalsIgnoreCase("5")) && serviceOrder.getAccepted()) {

            double orderPrice = 0.0;
            if (!TextUtils.isEmpty(serviceOrder.getPrice())) {
                // Every non-digit character is stripped before parsing, e.g. "150 / hour" gives
                // "150" and 150.0, while a price with no digits gives "" and 0. The value only
                // decides whether the price is above zero.
                String responsePrice = serviceOrder.getPrice().replaceAll("[\\D]", "");
                orderPrice = Double.parseDouble((TextUtils.isEmpty(responsePrice) ? "0" : responsePrice));
            }
            addAdditionalInformation(getString(R.string.txt_estimated_time3), serviceOrder.getOfferDuration(), "", false, -1);
            // A zero price on an order whose cost comes after the visit shows the visit cost.
            // Otherwise the offer price is shown: with a voucher the row shows the discounted
            // value in green with the raw price as strikethrough text, and without one it shows
            // price and unit type.
            if (serviceOrder.getOrderCostAfterVisit().equalsIgnoreCase("1")&&orderPrice<=0.0)
                addAdditionalInformation(getString(R.string.txt_visit_cost), serviceOrder.getVisitCost(), "", false, -1);
            else {
                String titl=getString(R.string.txt_offer_price);
                String desc=AppUtility.returnFinalDiscountValue(this,serviceOrder.getPrice(),serviceOrder.getUnitType(),serviceOrder,isDiscountPercentage,finalDiscount).toString();
                if (serviceOrder.getVoucherModel()!=null) {
                    addAdditionalInformation(titl, desc, serviceOrder.getPrice(), false, R.color.color_new_green);
                }
                else{
                    addAdditionalInformation(titl, serviceOrder.getPrice() + " " + serviceOrder.getUnitType(), "", false, -1);
                }

            }
            // When an agent cost exists, the row is titled with the final-cost label. With a
            // voucher it shows the discounted agent cost and keeps the raw cost as strikethrough
            // text; without one it shows the raw cost.
            if (!serviceOrder.getAgentCost().isEmpty()) {
                isLineCrossed = true;

                String titl=serviceOrder.getAgentCost();
                String desc=getString(R.string.txt_final_cost);
                String desc1= AppUtility.returnFinalDiscountValue(this,serviceOrder.getAgentCost(),"",serviceOrder,isDiscountPercentage,finalDiscount).toString();
                if (serviceOrder.getVoucherModel()!=null) {
                    addAdditionalInformation(desc, desc1,titl , false, R.color.color_new_green);
                }else{
                    addAdditionalInformation(desc, titl, "", false, -1);
                }
            }
            // showOfferType returns null here only when the outer condition already failed, so
            // inside this branch a label is always added.
            String offerType = showOfferType();

            if (!TextUtils.isEmpty(offerType))
                addAdditionalInformation(getString(R.string.txt_offer_type), offerType, "", false, -1);

            //Rating value
            if(!serviceOrder.getRate().isEmpty()){
                cardRatingLayout.setVisibility(View.VISIBLE);
                lin_rating.setVisibility(View.VISIBLE);
                setEmoji(ivValueEmoji,tvRatingText,serviceOrder.getRate());
                tvYourRatingDetails.setText(serviceOrder.getClient_review());
            }
            mRecycleViewInfo.setVisibility(View.VISIBLE);
            // A new adapter is created on each fill, over the same list object cleared above.
            additionalInformationAdapter = new AdditionalInformationAdapter(this,additionalInformationModels);
            mRecycleViewInfo.setAdapter(additionalInformationAdapter);

        } else mRecycleViewInfo.setVisibility(View.GONE);
    }
    private  AdditionalInformationAdapter additionalInformationAdapter;

    /**
     * Returns the offer-type label for accepted orders of type 3 or 5 and null otherwise. An agent
     * cost after visit of "1" takes precedence over a final-cost flag of "1", and when neither is
     * "1" the question-offer label is returned.
     */
    public String showOfferType() {
        if ((serviceOrder.getTypeID().equalsIgnoreCase("3") || serviceOrder.getTypeID().equalsIgnoreCase("5")))
            if(serviceOrder.getAccepted()) {
                if (serviceOrder.getAgentCostAfterVisit().equalsIgnoreCase("1"))
                    return getString(R.string.txt_visit_offer);
                else if (serviceOrder.getIsFinalCost().equalsIgnoreCase("1"))
                    return getString(R.string.txt_final_offer);
                else return getString(R.string.txt_question_offer);
            }
            else return null;
        else return null;
    }
    /**
     * Builds one answer row, showing the answer's title and value. Inflating with a null parent
     * (hence the lint suppression) means the row gets its layout params from the container's
     * addView.
     */
    public View getCustomDetailsRow(DynamicAnswers o) {
        @SuppressLint("InflateParams")
        View view = getLayoutInflater().inflate(R.layout.layout_dynamic_order_details, null);
        CustomTextView tvHeader = view.findViewById(R.id.tvHeader);
        CustomTextView tvValue = view.findViewById(R.id.tvValue);
        CustomTextView txtTranslate = view.findViewById(R.id.txtTranslate);
        tvHeader.setText(o.getTitleFinal());
        tvValue.setText(o.getValue());
        // Only the answer whose title matches the request-description string shows the translate
        // link, and its value becomes the text that link translates.
        if(o.getTitleFinal().equalsIgnoreCase(getString(R.string.txt_request_desc))){
            txtTranslate.setVisibility(View.VISIBLE);
            desc = o.getValue();
        }
        txtTranslate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AppUtility.removeSpecialChat(desc).length();
                // Translation direction follows whichever script has the larger count: mostly
                // Arabic goes to "en", and anything else, including a tie, goes to "ar".
                Boolean isMostlyArabic = AppUtility.checkIsallArabic(desc) > AppUtility.checkIsallEnglish(desc);
                getTranslateService();
                if (isMostlyArabic)
                    translateGoogleApi(RequestOrderDetails.this, desc, "en");
                else translateGoogleApi(RequestOrderDetails.this, desc, "ar");

            }
        });

        return view;
    }
    /**
     * Resolves the order from three sources. For a view link whose text contains "service", the id
     * is the last "/" segment, e.g. ".../service/4521" or ".../service/4521/" gives "4521" because
     * split drops trailing empty strings; other links use the id query parameter. Other intents
     * use the parcelable orderDetails extra when present, or else fetch by the SERVICE_ID extra.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        String serviceId = "";
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && data != null) {
            if (data.toString().contains("service")) {
                String[] dataSplitted = data.toString().split("/");
                serviceId = dataSplitted[dataSplitted.length - 1];
            } else {
                serviceId = data.getQueryParameter("id");
            }
            getServiceDetailsFromId(serviceId);
        } else {
            if (!intent.hasExtra("orderDetails")) {
                getServiceDetailsFromId(intent.getStringExtra("SERVICE_ID"));
            } else {
                serviceOrder = intent.getParcelableExtra("orderDetails");
                // A null parcelable leaves the screen unfilled, and onMapReady then skips showMap
                // as well.
                if (serviceOrder != null) {
                    filledInformation();
                }
            }
        }
    }

    private void getServiceDetailsFromId(String serviceId) {
        // The scroll view stays hidden until filledInformation makes it visible. This activity is
        // passed as the GetInformationViaId listener, so a fetched order arrives in
        // getServiceInfo.
        findViewById(R.id.mainscrollview).setVisibility(View.GONE);
        getServiceDetailsScreen(this, serviceId, progressBar1, this);
    }

    public void checkVoucherCodeData(){
        // The callback shows the discount banner with the measure text and stores the discount for
        // the price rows; noVoucherApplied only hides the banner and leaves the stored values
        // unchanged.
        AppUtility.checkDiscountCode(RequestOrderDetails.this, serviceOrder, new DiscountMeasureCallback() {
            @Override
            public void returnIsPercentage(boolean isDiscountPercentage1, double finalDiscount1, String measure) {
                findViewById(R.id.layout_discount).setVisibility(View.VISIBLE);
            finalDiscount =finalDiscount1; isDiscountPercentage = isDiscountPercentage1? 1: 0;
                ((TextView)findViewById(R.id.txtDiscountText)).setText(getString(R.string.txt_message_discount,measure));
            }

            @Override
            public void noVoucherApplied() {
                findViewById(R.id.layout_discount).setVisibility(View.GONE);
            }
        });
    }
    /**
     * Shows the content, copies the fields fillViews reads, fills the views, then shows any
     * error_messge extra in an alert.
     */
    private void filledInformation() {
        findViewById(R.id.mainscrollview).setVisibility(View.VISIBLE);
        serviceName = serviceOrder.getCategory();
        // Unparsable or null coordinates are caught, so latitude and longitude keep their previous
        // values (0.0 on first fill), and showMap centres the camera there.
        try {
            latitude = Double.parseDouble(serviceOrder.getLatitude());
            longitude = Double.parseDouble(serviceOrder.getLongitude());
        } catch (Exception e) {
            e.printStackTrace();
        }
        phoneNumber = TextUtils.isEmpty(serviceOrder.getAgentMobile()) ? "" : serviceOrder.getAgentMobile();
        noticesText = serviceOrder.getNotes().trim();
        createdAt = serviceOrder.getCreated_at();
        orderNumber = serviceOrder.getService_id();
        imageArray = serviceOrder.getImage();
        fillViews();
        if (getIntent().hasExtra("error_messge")) {
            defineAlertMessageDialog(RequestOrderDetails.this);
            setAlertMessage(this, getString(R.string.txt_message), getIntent().getStringExtra("error_messge") , getString(R.string.ok), false);
            mDialogConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is only cancelled while the activity is not finishing.
                    if (!isFinishing()) {
                        alertMessageDialog.cancel();
                    }
                }
            });
        }
    }

    /**
     * Looks up views, sets list layouts and click listeners, and starts with the rating card,
     * cancel reason and rating rows hidden until fillViews finds data for them. imageArray starts
     * empty here.
     */
    private void initViews() {
        imageArray = new ArrayList<>();
        layMessage = findViewById(R.id.layMessage);
        tvMessage = findViewById(R.id.tv_message);
        mRecycleViewInfo = findViewById(R.id.recycleview_other_info);
        // Info rows are laid out two per line.
        mRecycleViewInfo.setLayoutManager(new GridLayoutManager(this,2));
        position_txt = findViewById(R.id.position_txt);
        lin_cancellation_reason = findViewById(R.id.lin_cancellation_reason);
        lin_rating = findViewById(R.id.lin_rating);
        tv_cancellation_reason = findViewById(R.id.tv_cancellation_reason);
        txt_attached_photo = findViewById(R.id.txt_attached_photo);
        layout_order_local_data = findViewById(R.id.layout_order_local_data);
        prefered_time_selected = findViewById(R.id.prefered_time_selected);
        area_selected = findViewById(R.id.area_selected);
        location_selected = findViewById(R.id.location_selected);
        order_status = findViewById(R.id.order_status);
        tvYourRatingDetails = findViewById(R.id.tv_your_rating_details);
        tvRatingText = findViewById(R.id.tv_rating_text);
        cardRatingLayout = findViewById(R.id.card_rating_layout);
        ivValueEmoji = findViewById(R.id.iv_value_emoji);
        cardRatingLayout.setVisibility(View.GONE);
        lin_cancellation_reason.setVisibility(View.GONE);
        lin_rating.setVisibility(View.GONE);

        mSubCategoryLayout = findViewById(R.id.layout_subcategory);
        mSubCategoryText = findViewById(R.id.txt_subcategory);
        txtTrans = findViewById(R.id.txtTrans);
        txtNormalMap = findViewById(R.id.txtNormalMap);
        txtSetalliteMap = findViewById(R.id.txtSetalliteMap);
        layoutFixed = findViewById(R.id.layoutFixed);
        layoutDynamic = findViewById(R.id.layoutDynamic);
        backButton = findViewById(R.id.back_btn);
        mRequestImage = findViewById(R.id.request_img);

        backButton.setOnClickListener(this);
        service_requested = findViewById(R.id.service_requested);
        phone_selected = findViewById(R.id.phone_selected);
        notices = findViewById(R.id.notices);
        datetime_text = findViewById(R.id.datetime_text);
        order_number = findViewById(R.id.order_number);
        progressBar1 = findViewById(R.id.progressBar1);
        set_as_complete_relative = findViewById(R.id.set_as_complete_relative);
        set_as_end_visit_relative = findViewById(R.id.set_as_end_visit_relative);
        set_as_complete_relative.setOnClickListener(this);
        set_as_end_visit_relative.setOnClickListener(this);
        view_offer_relative = findViewById(R.id.view_offer_relative);
        view_offer_relative.setOnClickListener(this);
        report_relative = findViewById(R.id.report_relative);
        report_relative.setOnClickListener(this);
        cancel_request_relative = findViewById(R.id.cancel_request_relative);
        rate_order_relative = findViewById(R.id.rate_order_relative);
        mCallUsLayout = findViewById(R.id.call_us_layout);
        mCallUsLayout.setOnClickListener(this);
        mShowInGoogleMap = findViewById(R.id.show_in_google_map_layout);
        mShowInGoogleMap.setOnClickListener(this);
        mPhoneNumberLayout = findViewById(R.id.phone_layout);
        mOpenLayout = findViewById(R.id.open_layout);
        mOpenLayout.setOnClickListener(this);
        mRequestOrderImagesView = findViewById(R.id.rec_view_images_order);
        // Order photos scroll sideways in a single row.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mRequestOrderImagesView.setLayoutManager(mLayoutManager);
        imgChat =  findViewById(R.id.iv_group_chat);
        imgChat.setOnClickListener(this);
        rate_order_relative.setOnClickListener(this);
        cancel_request_relative.setOnClickListener(this);
        txtTrans.setOnClickListener(this);
        txtNormalMap.setOnClickListener(this);
        txtSetalliteMap.setOnClickListener(this);
        position_txt.setText(""+getString(R.string.txt_request_order_details));
    }

    /**
     * Sets button and row visibility by order type, only for types 1, 3 and 5; other types leave
     * the buttons as they were. The offer button label is reset to singular first so that a refill
     * of a type 1 order still ends up plural.
     */
    public void checkRequestDetails() {
        view_offer_relative.setText(R.string.txt_view_offer);
        if (serviceOrder.getTypeID().equals("1")) {
            view_offer_relative.setText(R.string.txt_view_offers);
            set_as_complete_relative.setVisibility(View.GONE);
            cancel_request_relative.setVisibility(View.VISIBLE);
            view_offer_relative.setVisibility(View.VISIBLE);
            rate_order_relative.setVisibility(View.GONE);
            report_relative.setVisibility(View.VISIBLE);
            mPhoneNumberLayout.setVisibility(View.GONE);
            if(serviceOrder.getOrder_type().equalsIgnoreCase("7")) {
                order_status.setTextColor(ContextCompat.getColor(this, R.color.status_message_green));
                // The offers count must be numeric text here, since Integer.parseInt throws on
                // anything else; the new-order banner appears only when the count is 0.
                if(Integer.parseInt(serviceOrder.getOffers()) == 0) {
                    layMessage.setVisibility(View.VISIBLE);
                    layMessage.setBackground(ContextCompat.getDrawable(this, R.drawable.app_new_order_message));
                    tvMessage.setText(getString(R.string.txt_new_order_message));
                }
            }
            // Order type 9 always shows the pending-review banner in blue, whatever the offer
            // count.
            if(serviceOrder.getOrder_type().equalsIgnoreCase("9")) {
                order_status.setTextColor(ContextCompat.getColor(this, R.color.status_message_blue));
                layMessage.setVisibility(View.VISIBLE); 
                layMessage.setBackground(ContextCompat.getDrawable(this, R.drawable.app_pending_review_message));
                tvMessage.setText(getString(R.string.txt_pending_review_message));
            }
        } else if (serviceOrder.getTypeID().equals("3")) {
            set_as_complete_relative.setVisibility(View.GONE);
            cancel_request_relative.setVisibility(View.GONE);
            view_offer_relative.setVisibility(View.VISIBLE);
            rate_order_relative.setVisibility(View.VISIBLE);
            report_relative.setVisibility(View.VISIBLE);
            mCallUsLayout.setVisibility(View.VISIBLE);
            mPhoneNumberLayout.setVisibility(View.VISIBLE);
            // An unaccepted type 3 order hides the phone row that was just shown.
            if (!serviceOrder.getAccepted()) {
                Log.d("called", "inside");
                mPhoneNumberLayout.setVisibility(View.GONE);
            }
        } else if (serviceOrder.getTypeID().equals("5")) {
            cancel_request_relative.setVisibility(View.GONE);
            view_offer_relative.setVisibility(View.VISIBLE);
            rate_order_relative.setVisibility(View.GONE);
            report_relative.setVisibility(View.VISIBLE);
            mPhoneNumberLayout.setVisibility(View.VISIBLE);
            set_as_complete_relative.setVisibility(View.VISIBLE);
            set_as_end_visit_relative.setVisibility(View.GONE);
        }
        // Runs after the type branches, so an empty phone number hides the row for every type.
        if (phoneNumber.isEmpty()) {
            mPhoneNumberLayout.setVisibility(View.GONE);
        }
    }

    private CustomCardButton set_as_complete_relative, set_as_end_visit_relative,view_offer_relative;
    CustomTextView txtTrans;
    private GoogleMap googleMap;
    private double latitude, longitude;

    /**
     * Builds a Directions request whose host comes from a system property, falling back to the
     * public maps host. E.g. origin 24.7,46.6 and destination 24.8,46.7 give
     * "<host>/maps/api/directions/json?origin=24.7,46.6&destination=24.8,46.7&sensor=false&key=<key>".
     */
    private String getDirectionsUrl(LatLng origin, LatLng dest) {
        // Origin of route
        String str_origin = "origin=" + origin.latitude + "," + origin.longitude;
        // Destination of route
        String str_dest = "destination=" + dest.latitude + "," + dest.longitude;
        // Sensor parameter
        String sensor = "sensor=false";
        // The API key is read from the google_maps_key string resource.
        String key = "key=" + getString(R.string.google_maps_key);

        // Building the parameters to the web service
        String parameters = str_origin + "&" + str_dest + "&" + sensor + "&" + key;

        // Output format
        String output = "json";

        // Building the url to the web service
        String url = System.getProperty("syaanh.maps.url", "https://maps.googleapis.com") + "/maps/api/directions/" + output + "?" + parameters;

        return url;
    }

    /**
     * A method to download json data from url
     */
    private String downloadUrl(String strUrl) throws IOException {
        // Must run off the main thread, as DownloadTask does, because Android rejects network
        // calls on the UI thread. Any failure while connecting or reading is logged and leaves
        // data as "", so callers get "" rather than an exception; only close in finally can throw
        // IOException. Lines are joined without separators, which keeps JSON valid.
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(strUrl);

            // Creating an http connection to communicate with url
            urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            // Connecting to url
            urlConnection.connect();

            // Reading data from url
            iStream = urlConnection.getInputStream();

            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));

            StringBuffer sb = new StringBuffer();

            String line = "";
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

            data = sb.toString();

            br.close();

        } catch (Exception e) {
            Log.d("Exception while downloading url", e.toString());
        } finally {
            if (iStream != null) {
                iStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return data;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Kept for showMap, the polyline drawing in ParserTask and the map-type buttons.
        this.googleMap = googleMap;
        /*in case if this response is already available then need to show map*/
        if (serviceOrder != null) {
            showMap();
        }
    }

    /**
     * A class to download data from Google Directions URL
     */
    private class DownloadTask extends AsyncTask<String, Void, String> {

        // Downloading data in non-ui thread
        @Override
        protected String doInBackground(String... url) {

            // For storing data from web service
            String data = "";

            // Any exception from downloadUrl is logged, and "" is returned so that ParserTask
            // still runs.
            try {
                // Fetching the data from web service
                data = downloadUrl(url[0]);
            } catch (Exception e) {
                Log.d("Background Task", e.toString());
            }
            return data;
        }

        // Executed after the complete execution of doInBackground() method
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Parsing runs as a second background task, started from the main thread once the
            // download finishes.
            ParserTask parserTask = new ParserTask();

            // Invokes the thread for parsing the JSON data
            parserTask.execute(result);
        }
    }

    /**
     * Turns Directions JSON into routes, each a list of points holding "lat" and "lng" strings,
     * and draws them on the main thread.
     */
    private class ParserTask extends AsyncTask<String, Integer, List<List<HashMap<String, String>>>> {

        // Parsing the data in non-ui thread
        @Override
        protected List<List<HashMap<String, String>>> doInBackground(String... jsonData) {

            JSONObject jObject;
            List<List<HashMap<String, String>>> routes = null;

            try {
                // An empty or invalid download makes JSONObject throw; the exception is caught,
                // routes stays null and nothing is drawn.
                jObject = new JSONObject(jsonData[0]);
                DirectionsJSONParser parser = new DirectionsJSONParser();

                // Starts parsing data
                routes = parser.parse(jObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return routes;
        }

        // Executed after the complete execution of doInBackground() method
        @Override
        protected void onPostExecute(List<List<HashMap<String, String>>> result) {
            // The line is 5 pixels wide in colorPrimaryDark.
            ArrayList<LatLng> points = new ArrayList<LatLng>();
            PolylineOptions lineOptions = new PolylineOptions();
            lineOptions.width(5);
            lineOptions.color(ContextCompat.getColor(RequestOrderDetails.this, R.color.colorPrimaryDark));
            MarkerOptions markerOptions = new MarkerOptions();

            // Traversing through all the routes
            if (result != null) {
                for (int i = 0; i < result.size(); i++) {
                    // Fetching i-th route
                    List<HashMap<String, String>> path = result.get(i);
                    // Fetching all the points in i-th route
                    for (int j = 0; j < path.size(); j++) {
                        HashMap<String, String> point = path.get(j);
                        // Each point's coordinates arrive as strings and are parsed here.
                        double lat = Double.parseDouble(point.get("lat"));
                        double lng = Double.parseDouble(point.get("lng"));
                        LatLng position = new LatLng(lat, lng);
                        points.add(position);
                    }
                    // Adding all the points collected so far to LineOptions
                    lineOptions.addAll(points);
                    lineOptions.width(5);
                    lineOptions.color(ContextCompat.getColor(RequestOrderDetails.this, R.color.colorPrimaryDark));
                }
                // Drawing polyline in the Google Map
                if (points.size() != 0)
                    googleMap.addPolyline(lineOptions);
            }
        }
    }

    /**
     * Adds a marker for every answer that has both coordinates, titled with title_ar in an Arabic
     * locale, and records each position in markerPoints. It then requests a route between the
     * first two positions, centres the camera and installs the map listeners. It does nothing
     * until the map is ready.
     */
    private void showMap() {
        if (googleMap == null)
            return;
        LatLng tulsa = new LatLng(latitude, longitude);

        googleMap.setOnMarkerClickListener(this);
        for (int i = 0; serviceOrder.getAllAnswers() != null && i < serviceOrder.getAllAnswers().size(); i++) {
            DynamicAnswers dynamicAnswersLoc = serviceOrder.getAllAnswers().get(i);
            // Answers with an empty latitude or longitude are skipped and get neither a marker nor
            // a point.
            if (!(dynamicAnswersLoc.getLatitude().equalsIgnoreCase("") || dynamicAnswersLoc.getLongitude().equalsIgnoreCase(""))) {
                dynamicAnswers = dynamicAnswersLoc;
                // These locals shadow the fields, so the camera below still uses the order's own
                // coordinates.
                double latitude = Double.parseDouble(dynamicAnswersLoc.getLatitude());
                double longitude = Double.parseDouble(dynamicAnswersLoc.getLongitude());
                String name = dynamicAnswersLoc.getTitle();
                if (Locale.getDefault().getLanguage().equals("ar")) {
                    name = dynamicAnswersLoc.getTitle_ar();
                }
                Marker marker = googleMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)).title(name)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_address_pin)));
                markerMap.put(marker, dynamicAnswersLoc);
                LatLng latLng = new LatLng(latitude, longitude);
                markerPoints.add(latLng);
            }
        }

        // Only the first two points are routed, e.g. with three locations the route runs from
        // answer 0's point to answer 1's.
        if (markerPoints.size() >= 2) {
            LatLng origin = markerPoints.get(0);
            LatLng dest = markerPoints.get(1);
            // Getting URL to the Google Directions API
            String url = getDirectionsUrl(origin, dest);
            DownloadTask downloadTask = new DownloadTask();
            // Start downloading json data from Google Directions API
            downloadTask.execute(url);
        }
        // Centres at zoom 12 on the coordinates from filledInformation, or on the last tapped
        // marker if a marker was tapped before this call.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(tulsa, 12f));
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A map tap opens the external directions view only when there is a route to show.
                if (markerPoints.size() >= 2) AppUtility.openMyMap(RequestOrderDetails.this,markerPoints);

            }
        });

        googleMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
            @Override
            public void onCameraMoveStarted(int i) {
                // Stops the NestedScrollView from taking over drag gestures once the map camera
                // starts moving.
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
        });
    }

    /**
     * Refuses with a toast when the rated flag is exactly "true", or when the agent id is empty;
     * otherwise opens RateServiceActivity with request code 100.
     */
    public void rateOrder(ServiceOrder requestOrder) {
        if (requestOrder.getServiceRateBeforeOrNot().equals("true")) {
            Toast.makeText(RequestOrderDetails.this, R.string.txt_already_rated, Toast.LENGTH_SHORT).show();
        } else {
            if (requestOrder.getAgentId().equalsIgnoreCase("")) {
                Toast.makeText(RequestOrderDetails.this,getString(R.string.txt_is_order_cancled) , Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(this, RateServiceActivity.class);
                intent.putExtra("SERVICECLASS", requestOrder);
                startActivityForResult(intent, 100);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, including returns from child screens.
        AnalyticsDataHandle.logEventForScreenViews(this, "SyaanhOrderDetailsPage");
    }

    @Override
    public void onBackPressed() {
        // Result 10 returns a copy of the incoming extras. When callApi is set, the result is 256
        // with the accept and cancel values and the list position. In every case the screen
        // finishes.
        if(seeAllComments) {
            Intent data = new Intent();
            data.putExtras(getIntent());
            setResult(10, data);
        }else if (callApi) {
            Intent intent = new Intent();
            intent.putExtra("IS_ACCEPT", isAccepted);
            intent.putExtra("IS_CANCEL", isCancel);
            // The position is -1 when the intent or its extras are missing.
            int position = getIntent() != null && getIntent().getExtras() != null ? getIntent().getIntExtra("position", -1) : -1;
            intent.putExtra("position", position);
            setResult(256, intent);
            finish();
        } finish();
    }

    @Override
    public void onClick(View v) {
        // Handlers are chosen by comparing the clicked view with each stored view.
        if (v == backButton) {
            onBackPressed();

        } else if (v == txtTrans){
            // Translates the notes text, choosing the direction the same way as the answer rows
            // do.
            Boolean isMostlyArabic = AppUtility.checkIsallArabic(notices.getText().toString()) > AppUtility.checkIsallEnglish(notices.getText().toString());
            getTranslateService();
            String desc = notices.getText().toString();
            if(isMostlyArabic)
                translateGoogleApi(this,desc,"en");
            else    translateGoogleApi(this,desc,"ar");
        }
        else if (v == cancel_request_relative) {
            cancel(serviceOrder);
        }
        else if (v == view_offer_relative) {
            // This button alone guards against an order that has not loaded yet.
            if(serviceOrder==null){
                Toast.makeText(this,getString(R.string.txt_something_went_wrong),Toast.LENGTH_SHORT).show();
                return;
            }else if (!serviceOrder.getTypeID().equals("1")) {

                Intent intent = new Intent(this, OffersDetailsActivity.class);
                intent.putExtra("serviceRequest", serviceOrder);
                startActivityForResult(intent,103);

            } else if (serviceOrder.getTypeID().equals("1")) {

                Intent intent = new Intent(this, ViewOffersActivity.class);
                intent.putExtra("serviceOrder", serviceOrder);
                intent.putExtra("SERVICE_ID", ""+serviceOrder.getService_id());
                startActivityForResult(intent, 101);

            }
        } else if (v == rate_order_relative) {
            rateOrder(serviceOrder);
        } else if (v == report_relative) {
            report(serviceOrder);
        } else if (v == mCallUsLayout) {
            // Analytics are wrapped in try so that a logging failure cannot stop the call below; a
            // null order logs empty strings.
            try {
                String categoryId = serviceOrder != null ? serviceOrder.getService_category_id() : "";
                String mCategoryName = serviceOrder != null ? serviceOrder.getCategory() : "";
                String sub_category_id = serviceOrder != null ? serviceOrder.getService_sub_category_id() : "";
                String sub_category_name = serviceOrder != null ? serviceOrder.getSub_category() : "";
                String orderId = serviceOrder != null ? serviceOrder.getService_id() : "";
                String noOfVendors = serviceOrder != null ? serviceOrder.getAcceptedOfferId() : "";
                String userId = UserHelper.getUserId(this);
                AnalyticsDataHandle.logEventForGeneralEvents(this, categoryId, mCategoryName, sub_category_id, sub_category_name, orderId, noOfVendors, userId, null, AnalyticsDataHandle.AnalyticsDataEcomm.CALL_SERVICE_PROVIDER);
            } catch (Exception e) {
                e.printStackTrace();
            }
            requestCallPermission(phoneNumber);
        } else if (v == mOpenLayout) {
            AppUtility.openMyMap(this, markerPoints);
        } else if (v == mShowInGoogleMap) {
            AppUtility.openMyMap(this,markerPoints);
        } else if (v == set_as_complete_relative) {
            complete(serviceOrder);
        }else if (v == imgChat) {
            ChatRegistration.clickOnChatOpt(RequestOrderDetails.this ,progressBar1,clientInformation);
        } else if (v == txtNormalMap) {
            // The tapped option gets the rounded background and white text, and the other gets a
            // transparent background and primary-colour text.
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            txtNormalMap.setBackgroundResource(R.drawable.drawable_btn_start_end_round);
            txtSetalliteMap.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
            txtNormalMap.setTextColor(getResources().getColor(R.color.color_white));
            txtSetalliteMap.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (v == txtSetalliteMap) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            txtSetalliteMap.setBackgroundResource(R.drawable.drawable_btn_start_end_round);
            txtNormalMap.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
            txtSetalliteMap.setTextColor(getResources().getColor(R.color.color_white));
            txtNormalMap.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

    }

    public void shareRequestOrder(View view) {
        // Shares the order as plain text built by SocialUtility, through the system chooser.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.txt_request_order_details));
        intent.putExtra(Intent.EXTRA_TEXT, SocialUtility.formatShareText(serviceOrder, this));
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.txt_share_via)));
    }

    public void cancel(ServiceOrder requestOrder) {
        // The cancel screen receives only the service id, and its OK result is handled under
        // REQUEST_CANCEL.
        Intent intent = new Intent(RequestOrderDetails.this, CancelOrderActivity.class);
        intent.putExtra("SERVICE_ID", requestOrder.getService_id());
        startActivityForResult(intent,REQUEST_CANCEL);
    }

    public void report(ServiceOrder serviceRequestModel) {
        // Analytics are logged before the report chat opens.
        AppUtils.reportOrderAnalytics(this,serviceRequestModel);
        ChatRegistration.clickOnChatReport(RequestOrderDetails.this,serviceRequestModel);
    }

    public void complete(ServiceOrder requestOrder) {
        // Like rateOrder, but without the already-rated check; both use request code 100.
        if (requestOrder.getAgentId().equalsIgnoreCase("")) {
            Toast.makeText(RequestOrderDetails.this,getString(R.string.txt_is_order_cancled) , Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(RequestOrderDetails.this, RateServiceActivity.class);
            intent.putExtra("SERVICECLASS", requestOrder);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10) {
            seeAllComments = true;
        } else if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                Intent intent = new Intent();
                intent.putExtra("setAsComplete", true);
                setResult(RESULT_OK, intent);
                finish();
            } else if (requestCode == 101) {
                Intent intent = new Intent();
                intent.putExtra("acceptOffer", true);
                setResult(RESULT_OK, intent);
                finish();
            } else if (requestCode == 103) {
                Intent intent = new Intent();
                // A 103 result with no data changes nothing and keeps the screen open.
                if (data != null) {
                    if (data.hasExtra("IS_ACCEPT")) {
                        handleBack(data);
                    } else {
                        // Only flags that are true are copied, e.g. a child returning just
                        // acceptOffer true yields a result holding only acceptOffer.
                        if (data.getBooleanExtra("isOrderCancel", false)) intent.putExtra("isOrderCancel", true);
                        if (data.getBooleanExtra("setAsComplete", false)) intent.putExtra("setAsComplete", true);
                        if (data.getBooleanExtra("acceptOffer", false)) intent.putExtra("acceptOffer", true);
                        setResult(RESULT_OK,intent);finish();
                    }
                }
            }else if(requestCode == 154) {
                if(data != null && data.hasExtra("IS_ACCEPT")) {
                    handleBack(data);
                }
            }
            else if (requestCode == REQUEST_CANCEL) {
                Intent intent = new Intent();
                intent.putExtra("isOrderCancel", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (resultCode == 33) {
            Intent intent = new Intent();
            setResult(33, intent);
            finish();
        }
    }


    /**
     * Records the child's accept and cancel values and sets callApi. IS_ACCEPT 2 with IS_CANCEL 1
     * returns isOrderCancel and finishes; IS_ACCEPT 2 otherwise hides the end-visit button and
     * refetches; any other value, including a missing extra read as 0, also refetches. The refetch
     * lands in getServiceInfo, which refills the screen.
     */
    public void handleBack(Intent data) {
        callApi = true;
        isCancel = data.getIntExtra("IS_CANCEL", 0);
        isAccepted = data.getIntExtra("IS_ACCEPT", 0);
        if (isAccepted == 2) {
            if (isCancel == 1) {
                // callApi is cleared here, so this result is not replaced by a later 256 result.
                callApi = false;
                Intent intent = new Intent();
                intent.putExtra("isOrderCancel", true);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                set_as_end_visit_relative.setVisibility(View.GONE);
                getServiceDetailsScreen(RequestOrderDetails.this, serviceOrder.getService_id(), progressBar1, RequestOrderDetails.this);
            }
        }else{
            getServiceDetailsScreen(RequestOrderDetails.this, serviceOrder.getService_id(), progressBar1, RequestOrderDetails.this);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PERMISSION) {
            // After a grant, requestCallPermission runs again and places the call only if both
            // permissions are now held.
            if (AppUtility.gotPermission(grantResults)) {
                requestCallPermission(phoneNumber);
            }
        }
    }

    public void requestCallPermission(String mobileNumber) {

        // Both CALL_PHONE and READ_PHONE_STATE are required; if either is missing, an explanation
        // dialog is shown instead. A null or empty number does nothing.
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)&&(ActivityCompat.checkSelfPermission(RequestOrderDetails.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            if(mobileNumber!=null&&!mobileNumber.isEmpty())
                AppUtility.performCall(this, mobileNumber,serviceOrder.getAgentId());
        } else
            BaseUtility.Companion.showPermissionDialog(this,BaseUtility.StringConstant.PERMISSION_CALL,dialogCallBack);
    }

    /**
     * A positive tap asks the system for both phone permissions under request code 1000, and the
     * answer comes back in onRequestPermissionsResult; a negative tap does nothing.
     */
    private DialogClickListner dialogCallBack = new DialogClickListner() {
        @Override
        public void performButtonClick(boolean isPositiveBtnClick) {
            if(isPositiveBtnClick)
            {
                ActivityCompat.requestPermissions(RequestOrderDetails.this, new String[]{Manifest.permission.CALL_PHONE,Manifest.permission.READ_PHONE_STATE},MY_PERMISSIONS_REQUEST_CALL_PERMISSION);
            }
        }
    };

    @Override
    public void returnErrorMessage(String message) {

    }

    @Override
    public void getServiceInfo(ServiceOrder requestOrder) {
        // Also reached after every handleBack refetch; fillViews clears its rows, so a refill
        // shows the updated order.
        this.serviceOrder = requestOrder;
        filledInformation();
        if (serviceOrder != null) {
            showMap();
        }
    }

    @Override
    public void getOfferInfo(OffersClass off) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        LatLng latLng = marker.getPosition();
        String markerName = marker.getTitle();
        // Stores the tapped marker's position in the shared coordinate fields. Returning false
        // keeps the map's default marker behaviour of centring the camera and opening the info
        // window.
        latitude = latLng.latitude;
        longitude = latLng.longitude;
        return false;
    }

    @Override
    public void updateUnreadCount(String messagesCount) {
    }
}
