/*
 * Shows the confirmation screen after an offer is accepted. It builds a two-column grid of offer
 * details (duration, price, visit cost, warranty, final cost) and shows the provider's name, logo
 * and rating. Any tap on the background, the grid, the done button or the back key funnels into
 * doneBtn, which returns RESULT_OK. The call button checks runtime permissions and dials the
 * number passed in the intent. The ask-agent button opens a chat, first fetching the service order
 * through the GetInformationViaId callback when none was passed in; currentUserId and serviceOrder
 * are the state shared between the click handler and that callback.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.DialogClickListner;
import com.lorlerex.utility.BaseUtility;
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.Util.AppUtils;
import com.eltavik.syaanhclient.adapter.AcceptOfferAdditionalInformationAdapter;
import com.eltavik.syaanhclient.adapter.OnRecyclerViewClickListener;
import com.eltavik.syaanhclient.ui.BaseActivity;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.AdditionalInformationModel;
import com.dravemex.syannahlibrary.model.OffersClass;
import com.dravemex.syannahlibrary.model.ServiceOrder;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.GetInformationViaId;
import com.dravemex.syannahlibrary.shared.SupportClassMessageClient;
import com.dravemex.syannahlibrary.shared.UserHelper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class OfferAcceptActivity extends BaseActivity implements View.OnClickListener, GetInformationViaId {

    private RelativeLayout mLayoutCall;
    private CustomCardButton mLayoutAskAgent;
    /**
     * Request code that onRequestPermissionsResult matches to know the result belongs to the call
     * flow.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PERMISSION = 1000;
    ServiceOrder serviceOrder;
    private ProgressBar progressbar;
    public ArrayList<AdditionalInformationModel> additionalInformationModels = new ArrayList<AdditionalInformationModel>();
    String agentId = "", offerId = "", serviceId = "", currentUserId = "";
    private RelativeLayout mMainlayout;
    private ImageView mProfileImage, ivBackground;
    OffersClass offersClass;
    CustomTextView tvName;
    CustomTextView tvRateCount;
    RatingBar rating_bar_offers_details_row;
    private RecyclerView mRecycleViewInfo;
    private RelativeLayout doneBtn;
    /**
     * Time of the last accepted done tap, from SystemClock.elapsedRealtime; onClick ignores done
     * taps less than 1000 ms after it.
     */
    private long mLastClickTime = 0L;
    /**
     * Response method for request permission
     *
     * @param requestCode  : Permission code
     * @param permissions  : string array of permissions
     * @param grantResults : result of requested permissions
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Once the grant arrives, requestCallPermission is run again; it re-checks both
        // permissions and places the call.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PERMISSION) {
            // If the user denies, nothing happens; the user can tap call again to restart the
            // flow.
            if (AppUtility.gotPermission(grantResults)) {
                requestCallPermission();
            }
        }
    }

    public void requestCallPermission() {
        // Both CALL_PHONE and READ_PHONE_STATE must be granted (0 is
        // PackageManager.PERMISSION_GRANTED) before a call is made.
        if (ActivityCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") == 0 && ActivityCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == 0) {
            // The number comes from the "phone" extra each time a call is attempted; an empty
            // string skips the call.
            String phoneNumber = getIntent().getExtras().getString("phone");
            if (!phoneNumber.isEmpty())
              AppUtility.performCall(OfferAcceptActivity.this, phoneNumber, agentId);
        } else {
            // A custom explanation dialog is shown first, and the system permission request is
            // made only if the user agrees in it.
            BaseUtility.Companion.showPermissionDialog(this, BaseUtility.StringConstant.PERMISSION_CALL, new DialogClickListner() {
                @Override
                public void performButtonClick(boolean is_granted) {
                    if (is_granted) {
                        ActivityCompat.requestPermissions(OfferAcceptActivity.this, new String[]{"android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE"}, MY_PERMISSIONS_REQUEST_CALL_PERMISSION);
                    }
                }
            });
        }
    }

    /**
     * Reads the launch extras into fields and logs the ACCEPT_OFFER analytics event. Where
     * serviceOrder or offersClass is missing, the event falls back to empty strings or to the
     * plain serviceId/offerId extras.
     */
    public void parseIntentData() {
        serviceOrder = getIntent().getExtras().getParcelable("serviceClass");
        agentId = getIntent().getExtras().getString("agentId");
        offerId = getIntent().getExtras().getString("offerId");
        serviceId = getIntent().getExtras().getString("serviceId");
        offersClass = getIntent().getParcelableExtra("offersClass");
        // Any analytics failure is caught so that setting up the screen continues.
        try {
            AnalyticsDataHandle.logEventForGeneralEvents(OfferAcceptActivity.this, serviceOrder != null ? serviceOrder.getService_category_id() : "", serviceOrder != null ? serviceOrder.getCategory() : "", serviceOrder != null ? serviceOrder.getService_sub_category_id() : "", serviceOrder != null ? serviceOrder.getSub_category() : "", serviceOrder != null ? serviceOrder.getService_id() : serviceId, offersClass != null ? offersClass.getOfferId() : offerId, UserHelper.getUserId(OfferAcceptActivity.this), null, AnalyticsDataHandle.AnalyticsDataEcomm.ACCEPT_OFFER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before the content view is set, so it comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_accept);
        // Intent data is parsed before the views are filled, because the detail rows and header
        // all read offersClass.
        parseIntentData();
        ivBackground = findViewById(R.id.iv_background);
        mRecycleViewInfo = findViewById(R.id.recycleview_other_info);
        rating_bar_offers_details_row = findViewById(R.id.rating_bar_offers_details_row);
        tvRateCount = findViewById(R.id.tv_rate_count);
        mProfileImage = findViewById(R.id.iv_user);
        tvName = findViewById(R.id.tv_offers_name);
        mRecycleViewInfo.setLayoutManager(new GridLayoutManager(this, 2));
        mMainlayout = findViewById(R.id.main_layout);
        mLayoutCall = findViewById(R.id.layout_call);
        progressbar = findViewById(R.id.progressbar);
        mLayoutAskAgent = findViewById(R.id.layout_ask_agent);
        mLayoutCall.setOnClickListener(this);
        mLayoutAskAgent.setOnClickListener(this);
        doneBtn = findViewById(R.id.rel_order_done);
        doneBtn.setOnClickListener(this);
        // The list is emptied before the rows are added, so the grid starts with no entries.
        additionalInformationModels.clear();

        // The background is decoded at a bounded 500x500 size instead of at full resolution.
        ivBackground.setImageBitmap(AppUtils.getBitmapFromRes(getResources(), R.drawable.ic_bg_accepted_new, 500, 500));
        // Without offersClass, the grid, name, rating and logo stay unfilled, and only the buttons
        // and back key keep working.
        if (offersClass != null) {
          if (!offersClass.getOfferDuration().isEmpty()) {
            String offerDuration = offersClass.getOfferDuration();
            addAdditionalInformation(getString(R.string.txt_estimated_time3), offerDuration, "", false, -1);
          }
          String offerPrice = getString(R.string.txt_offer_price);
          // With a voucher, the row shows the discounted value in green and passes the
          // undiscounted price as oldPrice for the adapter.
          if (offersClass.getVoucherModel() != null) {
            String finalyDiscountedValue = AppUtility.returnFinalDiscountValue(this, offersClass.getOfferPrice(), offersClass.getCostUnit(), offersClass, offersClass.getIsDiscountPercentage(), offersClass.getFinalDiscount()).toString();
            addAdditionalInformation(offerPrice, finalyDiscountedValue, offersClass.getOfferPrice(), false, R.color.color_new_green);
          } else {
            addAdditionalInformation(offerPrice, offersClass.getOfferPrice(), "", false, -1);
          }
          if (!offersClass.getVisitOfCost().isEmpty()) {
            addAdditionalInformation(getString(R.string.txt_visit_cost), offersClass.getVisitOfCost(), "",  false, -1);
          }
          if (!offersClass.getWarranty().isEmpty()) {
            addAdditionalInformation(getString(R.string.txt_warranty_txt), offersClass.getWarranty(), "", false, -1);
          }

          // Strips every non-digit only to test whether any cost is present. For example, "1,250
          // SAR" becomes "1250", giving 1250.0, and an empty or text-only cost becomes "0", so the
          // final-cost row is skipped.
          final String numberAmount = offersClass.getFinalCost().replaceAll("[\\D]", "");
          final Double finalAmout = Double.valueOf(Double.parseDouble(TextUtils.isEmpty(numberAmount) ? "0" : numberAmount));
          if (finalAmout > 0.0 && !offersClass.getFinalCost().isEmpty()) {
            if (offersClass.getVoucherModel() != null) {
              String finalCostDisvount = AppUtility.returnFinalDiscountValue(this, offersClass.getFinalCost(), "", offersClass, offersClass.getIsDiscountPercentage(), offersClass.getFinalDiscount()).toString();
              addAdditionalInformation(getString(R.string.txt_final_cost), finalCostDisvount, offersClass.getFinalCost(), false, R.color.color_new_green);
            } else {
              addAdditionalInformation(getString(R.string.txt_final_cost),  offersClass.getFinalCost(), "", false, -1);
            }
          }
          // Tapping any grid cell behaves like the done button.
          AcceptOfferAdditionalInformationAdapter acceptOfferAdditionalInformationAdapter = new AcceptOfferAdditionalInformationAdapter(this, additionalInformationModels, new OnRecyclerViewClickListener() {
            @Override
            public void onClick(int position) {
              doneBtn.performClick();
            }
          });
          mRecycleViewInfo.setAdapter(acceptOfferAdditionalInformationAdapter);
          tvName.setText(offersClass.getCompany());
          // The company rate is converted by AppUtility.arabicToDecimal, kept to one decimal,
          // rounded to a whole number, then halved. For example, "7.4" gives 7, so the bar and
          // label show 3.5.
          float rating = Float.parseFloat(AppUtility.arabicToDecimal(offersClass.getCompanyRate()));
          NumberFormat numberFormat = NumberFormat.getInstance(new Locale("en", "US"));
          numberFormat.setMaximumFractionDigits(1);
          float actualRating = Math.round(Float.parseFloat(numberFormat.format(rating))) / 2f;
          rating_bar_offers_details_row.setRating(actualRating);
          tvRateCount.setText(actualRating + "");
          // An empty logo URL shows the placeholder directly; otherwise Picasso loads the URL with
          // the same placeholder.
          if (offersClass.getCompanyLogo().isEmpty()) {
            mProfileImage.setImageResource(R.drawable.ic_service_provider_placeholder);
          } else
            AppUtility.showImageViaPicassoPlaceHolder(this, R.drawable.ic_service_provider_placeholder, offersClass.getCompanyLogo(), mProfileImage, null);
          ivBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              doneBtn.performClick();
            }

          });
          mRecycleViewInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              doneBtn.performClick();
            }
          });
        }
    }

    /**
     * Appends one row to the grid's backing list. Rows appear in the order they are added, so
     * onCreate's call order sets the order of the grid.
     */
    public void addAdditionalInformation(String key, String value, String oldPrice, boolean isBold,  int textColor) {
        AdditionalInformationModel additionalInformationModel = new AdditionalInformationModel(key, value, oldPrice, isBold,  textColor);
        additionalInformationModels.add(additionalInformationModel);
    }

    @Override
    public void onClick(View v) {
        // Done returns RESULT_OK with an empty intent and closes the screen. The elapsed-time
        // check lets a burst of taps produce only one result.
        if (v == doneBtn){
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        } else if (v == mMainlayout) {
            doneBtn.performClick();
        } else if (v == mLayoutCall) {
            // The CALL_SERVICE_PROVIDER event is logged before the permission check, so it is
            // recorded even if the call never happens.
            try {
                AnalyticsDataHandle.logEventForGeneralEvents(OfferAcceptActivity.this, serviceOrder != null ? serviceOrder.getService_category_id() : "", serviceOrder != null ? serviceOrder.getCategory() : "", serviceOrder != null ? serviceOrder.getService_sub_category_id() : "", serviceOrder != null ? serviceOrder.getSub_category() : "", serviceOrder != null ? serviceOrder.getService_id() : serviceId, offerId, UserHelper.getUserId(OfferAcceptActivity.this), null, AnalyticsDataHandle.AnalyticsDataEcomm.CALL_SERVICE_PROVIDER);
            } catch (Exception e) {
                e.printStackTrace();
            }
            requestCallPermission();

        } else if (v == mLayoutAskAgent) {
            // Stored in a field because getServiceInfo reads it later, when the chat is opened
            // after the service details arrive.
            currentUserId = "" + UserHelper.getClientUserId(this);
            if (serviceOrder == null) {
                // Service details are loaded first; the chat opens from getServiceInfo
                getServiceDetailsScreen(this, serviceId, progressbar, this);
            } else {
                // The chat opens only when the agent's account is reported as not deleted, using
                // request code 2001.
                AppUtility.checkDeleteAccountStatus(OfferAcceptActivity.this, agentId, isDeleted -> {
                    if (!isDeleted) {
                        final Intent intent = AppUtility.getCommentIntent(OfferAcceptActivity.this, currentUserId, agentId, currentUserId, agentId, offerId, serviceOrder, false, CommentChatScreen.class);
                        SupportClassMessageClient.openMessageScreen(OfferAcceptActivity.this, intent, 2001);
                    }
                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void updateUnreadCount(String olderman_ID) {

    }

    /**
     * Back is routed through the done button, so leaving this way also returns RESULT_OK and obeys
     * the tap debounce.
     */
    @Override
    public void onBackPressed() {
      doneBtn.performClick();
    }

    /**
     * Callback for the service-details fetch started by the ask-agent button. A null order is
     * ignored; otherwise the order is cached, so later taps go straight to the chat, and the chat
     * is opened with the same deleted-account check.
     */
    @Override
    public void getServiceInfo(ServiceOrder serviceOrders) {
        if (serviceOrders == null)
            return;
        this.serviceOrder = serviceOrders;

        AppUtility.checkDeleteAccountStatus(OfferAcceptActivity.this, agentId, isDeleted -> {
            if (!isDeleted) {
                final Intent intent = AppUtility.getCommentIntent(OfferAcceptActivity.this, currentUserId, agentId, currentUserId, agentId, offerId, serviceOrders, false, CommentChatScreen.class);
                SupportClassMessageClient.openMessageScreen(OfferAcceptActivity.this, intent, 2001);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A screen-view event is logged every time the screen resumes, not only on first display.
        AnalyticsDataHandle.logEventForScreenViews(OfferAcceptActivity.this, "SyaanhOfferAcceptSuccess");
    }

    @Override
    public void returnErrorMessage(String message) {

    }

    @Override
    public void getOfferInfo(OffersClass offerInfo) {

    }
}
