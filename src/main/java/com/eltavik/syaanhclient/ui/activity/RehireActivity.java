/*
 * Lets the client rehire the agent from an earlier order. The "orderServiceId" order parcel gives
 * a service id and an agent id; parseIntent requests the offer details for the service and passes
 * this activity as the GetInformationViaId callback. getOfferInfo stores the offer and then calls
 * updateProviderInfo, whose response replaces serviceProvider and fills the header views through
 * showProviderInfo. The submit button builds Services and SubCategory from the order and, through
 * the location permission check, opens StartOrderNewActivity for a result. An order reported as
 * sent makes this screen finish with RESULT_OK and the same flag.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import com.lorlerex.models.Services;
import com.lorlerex.models.SubCategory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.ui.BaseActivity;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.ChatRegistration;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.location.LocationDetector;
import com.dravemex.syannahlibrary.location.ReturnListner;
import com.dravemex.syannahlibrary.model.ClientInformation;
import com.dravemex.syannahlibrary.model.OffersClass;
import com.dravemex.syannahlibrary.model.Response;
import com.dravemex.syannahlibrary.model.ServiceOrder;
import com.dravemex.syannahlibrary.model.ServiceProvider;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.GetInformationViaId;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.RoundRectCornerImageView;
import com.dravemex.syannahlibrary.shared.ServerManager;

import cz.msebera.android.httpclient.Header;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONObject;

public class RehireActivity extends BaseActivity implements GetInformationViaId, View.OnClickListener, FragmentManager.OnBackStackChangedListener {
    /**
     * Request code for StartOrderNewActivity, matched in onActivityResult.
     */
    private static final int OPEN_ORDER_SUCCESS_SCREEN = 1000;
    ImageView back_btn;
    CustomTextView txtTitle;
    ImageView iv_group_chat;
    RoundRectCornerImageView img_provider;
    TextView txt_provider_name;
    TextView txt_no_of_review;
    TextView tv_company_type;
    RatingBar rating_bar_offers_details_row;
    CardView ll_offers_details_view_details;
    CustomCardButton submit_btn;
    FrameLayout frameLayout;
    ProgressBar please_wait_dialog;
    RelativeLayout layInfo;
    LocationDetector locationDetector;
    ClientInformation clientInformation;

    /**
     * An empty id means unknown; parseIntent leaves both ids empty when the intent has no order,
     * so no request is made.
     */
    String serviceId = "";
    String agentId = "";

    OffersClass offersClass;
    ServiceOrder serviceOrder;
    ServiceProvider serviceProvider;
    Services services;
    SubCategory subCategory;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rehire);
        // Created before parseIntent, which sets the provider id on it.
        serviceProvider = new ServiceProvider();
        clientInformation = ClientInformation.getCurrentClientInfo(RehireActivity.this);
        frameLayout = findViewById(R.id.fragment_content);
        back_btn = findViewById(R.id.back_btn);
        img_provider = findViewById(R.id.img_provider);
        iv_group_chat = findViewById(R.id.iv_group_chat);
        txt_provider_name = findViewById(R.id.txt_provider_name);
        tv_company_type = findViewById(R.id.tv_company_type);
        txt_no_of_review = findViewById(R.id.txt_no_of_review);
        ll_offers_details_view_details = findViewById(R.id.ll_offers_details_view_details);
        please_wait_dialog = findViewById(R.id.please_wait_dialog);
        layInfo = findViewById(R.id.layInfo);
        submit_btn = findViewById(R.id.submit_btn);
        rating_bar_offers_details_row = findViewById(R.id.rating_bar_offers_details_row);
        // Runs after please_wait_dialog is found, because that view is passed to getOfferDetails.
        parseIntent();
        txtTitle = findViewById(R.id.position_txt);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(getString(R.string.txt_rehire));
        ll_offers_details_view_details.setOnClickListener(RehireActivity.this);
        submit_btn.setOnClickListener(RehireActivity.this);
        back_btn.setOnClickListener(RehireActivity.this);
        iv_group_chat.setOnClickListener(RehireActivity.this);
        locationDetector = new LocationDetector(RehireActivity.this);
        init();
    }

    private void parseIntent() {
        serviceOrder = getIntent().getParcelableExtra("orderServiceId");
        if (serviceOrder != null) {
            serviceId = serviceOrder.getService_id();
            agentId = serviceOrder.getAgentId();
            // The order must carry non-null ids; an empty service id skips the offer request.
            if (!serviceId.equalsIgnoreCase("")) {
                getOfferDetails(RehireActivity.this, serviceId, please_wait_dialog, RehireActivity.this);
            }
            if (!agentId.equalsIgnoreCase("")) {
                // agentId must be an integer string, or Integer.parseInt throws
                // NumberFormatException.
                serviceProvider.setProviderId(Integer.parseInt(agentId));
            }
        }
    }

    /**
     * Shows the spinner on start. With a success value of 0 it makes layInfo visible and replaces
     * serviceProvider with the provider parsed from the "data" object; a parse exception is only
     * printed, so the header views keep their previous values. A value of 1 shows the server
     * message.
     */
    public void updateProviderInfo() {
        ServerManager.getProviderInfo(R.string.internet_connection_error_text, RehireActivity.this, serviceProvider, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Response mResponse = ResponseParser.parseResponse(response);
                please_wait_dialog.setVisibility(View.GONE);
                switch (mResponse.getSuccess()) {
                    case 1:
                        Toast.makeText(RehireActivity.this, mResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        break;
                    case 0:
                        layInfo.setVisibility(View.VISIBLE);
                        try {
                            serviceProvider = ResponseParser.getProviderFromResponse(response.getJSONObject("data"));
                            showProviderInfo();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                please_wait_dialog.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                System.out.println("jsonresponseOrder:" + throwable);
                please_wait_dialog.setVisibility(View.GONE);
            }
        });
    }

    private void showProviderInfo() {
        String providerNameEng = serviceProvider.getProviderNameLocalise(RehireActivity.this);
        String providerNoOfReviews = serviceProvider.getProviderNoOfReviews();
        // An empty image URL shows the placeholder drawable instead of loading through Glide.
        if (serviceProvider.getProviderImage().isEmpty()) {
            img_provider.setImageResource(R.drawable.ic_service_provider_placeholder);
        } else {
            Glide.with(RehireActivity.this).load(serviceProvider.getProviderImage()).thumbnail(0.5f).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(img_provider);
        }

        // The rating text goes through AppUtility.arabicToDecimal, is parsed, then cut to one
        // decimal with US formatting, rounded to a whole number and halved, so the bar always gets
        // a multiple of 0.5. For example, 6.8 gives 6.8, then 7, then 3.5; 7.46 gives 7.5, then 8,
        // then 4.0.
        float f1 = Float.parseFloat(AppUtility.arabicToDecimal(serviceProvider.getProviderOverallRating()));
        NumberFormat nf_in = NumberFormat.getInstance(new Locale("en", "US"));
        nf_in.setMaximumFractionDigits(1);
        float f2 = Float.parseFloat(nf_in.format(f1));
        double round = Math.round(f2) / 2.0;
        rating_bar_offers_details_row.setRating((float) round);
        txt_provider_name.setText(providerNameEng);
        txt_no_of_review.setText(providerNoOfReviews);
        tv_company_type.setText(serviceProvider.getProviderType());
    }

    @Override
    public void getServiceInfo(ServiceOrder order) {
        this.serviceOrder = order;

    }

    @Override
    public void getOfferInfo(OffersClass offer) {
        if (offer != null) {
            this.offersClass = offer;
            if (!agentId.equalsIgnoreCase("")) {
                updateProviderInfo();
            }
        } else {
            Toast.makeText(this, R.string.intercom_something_went_wrong_try_again, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void returnErrorMessage(String errorMessage) {
        Toast.makeText(RehireActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v == ll_offers_details_view_details) {
            Intent intent = new Intent(RehireActivity.this, RateDetailsActivity.class);
            intent.putExtra("AGENT_ID", agentId);
            intent.putExtra("OFFER", offersClass);
            startActivity(intent);
        } else if (v == submit_btn) {
            // Until the offer has arrived, taps on submit do nothing, because all three objects
            // are required.
            if (serviceProvider != null && offersClass != null && serviceOrder!=null) {
                services = new Services();
                subCategory = new SubCategory();

                services.setTitle(serviceOrder.getCategory());
                services.setCat_image(serviceOrder.categoryImage);
                services.setId(serviceOrder.getService_category_id());
                subCategory.setTitle(serviceOrder.getSub_category());
                subCategory.setCat_image(serviceOrder.getCategoryImage());
                subCategory.setId(serviceOrder.getService_sub_category_id());
                if (!serviceOrder.getSub_category().equalsIgnoreCase("")) { //checks if subcategory available
                    openStartOrderActivity();

                } else {
                    openStartOrderActivity();

                }
            }
        } else if (v == back_btn) {
            onBackPressed();

        }
        else if (v == iv_group_chat) {
            ChatRegistration.clickOnChatOpt(this, null, clientInformation);
        }
    }

    public void openStartOrderActivity() {
        // The order screen opens only from the ReturnListner callback given to checkGPSPermission,
        // never directly.
        locationDetector.checkGPSPermission(new ReturnListner() {
            @Override
            public void returnReason() {
                Intent intent = new Intent(RehireActivity.this, StartOrderNewActivity.class);
                intent.putExtra("main_category", services);
                intent.putExtra("sub_category", subCategory);
                intent.putExtra("sub_service_order", serviceProvider);
                intent.putExtra("sub_service_offer", offersClass);
                // Opened for a result so that onActivityResult can see whether the order was sent.
                startActivityForResult(intent, OPEN_ORDER_SUCCESS_SCREEN);
            }
        });
    }
    private void init() {


    }

    @Override
    protected void onSaveInstanceState(Bundle outBundle) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }
    public void updateUnreadCount(String unreadCount) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes only for RESULT_OK from this request when ORDER_SENT_SUCCESSFULLY is true; any
        // other result keeps the screen open.
        if (resultCode == RESULT_OK && requestCode == OPEN_ORDER_SUCCESS_SCREEN) {
            if (data.getBooleanExtra("ORDER_SENT_SUCCESSFULLY", false)) {
                finishActivity();
            }
        }
    }



    @Override
    public void onBackStackChanged() {
        // The listener removes itself on the first back-stack change, so it reacts at most once.
        getSupportFragmentManager().removeOnBackStackChangedListener(this);
    }


    /**
     * Passes the success flag on so that the screen that opened this one also learns the order was
     * sent.
     */
    public void finishActivity() {
        Intent newIntent = new Intent();
        newIntent.putExtra("ORDER_SENT_SUCCESSFULLY", true);
        setResult(RESULT_OK, newIntent);
        finish();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Screen view analytics event
        AnalyticsDataHandle.logEventForScreenViews(RehireActivity.this, "SyaanhProviderRehirePage");
    }
}
