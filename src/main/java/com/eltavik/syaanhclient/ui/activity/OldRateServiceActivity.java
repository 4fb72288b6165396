/*
 * Runs a step-by-step rating flow for a service order inside a ViewPager whose pages are advanced
 * by the continue button. The order comes from the launching intent or is fetched by order number.
 * Once it is known, performNextOperation builds a list of step models, and for each one a matching
 * fragment and a tab, all kept at the same index. Fragments report answers through
 * onResultFragment, and onClick reads the answer on the current page to move forward, rebuild the
 * remaining steps, or ask the server to complete, cancel or report the order. Server replies can
 * append further steps and raise stopBackPressPosition, so back navigation cannot return to steps
 * already sent.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.ReturnRateAnswerCallback;
import com.eltavik.syaanhclient.Util.AppUtils;
import com.eltavik.syaanhclient.model.RateServiceStepsModel;
import com.eltavik.syaanhclient.ui.BaseActivity;
import com.eltavik.syaanhclient.ui.fragment.RateAmountFragment;
import com.eltavik.syaanhclient.ui.fragment.RateRateFragment;
import com.eltavik.syaanhclient.ui.fragment.RateReasonFragment;
import com.eltavik.syaanhclient.ui.fragment.RateYesNoOptionFragment;
import com.google.android.material.tabs.TabLayout;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.custom.NonSwipeableViewPager;
import com.dravemex.syannahlibrary.model.OffersClass;
import com.dravemex.syannahlibrary.model.Response;
import com.dravemex.syannahlibrary.model.ServiceOrder;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.GetInformationViaId;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.ServerManager;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements ReturnRateAnswerCallback, whose methods here hand out the current order and store
 * answers by page index.
 */
public class OldRateServiceActivity extends BaseActivity implements View.OnClickListener, ReturnRateAnswerCallback {

    // Main view
    NonSwipeableViewPager viewPager;
    CustomCardButton tvContinue;
    ImageView imgService;
    PagerAdapter pagerAdapter;
    CustomTextView txtOrderNo, txtServiceName;
    public TabLayout tabLayout;
    /**
     * Step models in page order. Each index matches the fragment at the same index in pagerAdapter
     * and the tab at the same index in tabLayout, so every add or remove below touches all three
     * together.
     */
    List<RateServiceStepsModel> rateServices = new ArrayList<>();
    private ImageView backBtn;
    /**
     * Page at which back leaves the screen instead of going one page back. It is 0 until a
     * completion request succeeds (then 1) or a cancellation succeeds (then 3).
     */
    private int stopBackPressPosition = 0;

    CustomTextView txtTitle;

    /**
     * Progress indicator shown while the order is loaded or a request is running, and hidden when
     * the request ends.
     */
    ProgressBar please_wait_dialog_rate;

    //Data
    // the service order being rated
    ServiceOrder serviceOrder;
    /**
     * Order number from the intent extras; it stays empty when the extra is missing.
     */
    private String orderNumber = "";

    //-----------------------------------------------------------
    // Activity life cycle
    //-----------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_service);
        tabLayout = findViewById(R.id.tab_layout);

        // Views must be found before listener() attaches handlers to them and before
        // getIntentData() can show the progress bar.
        init();
        listener();
        getIntentData();

        // load the order details if they were not passed in
        if (serviceOrder != null) {
            performNextOperation();
        } else {
            // Fetches the order by number and continues only on a successful lookup; the offer and
            // error callbacks are empty, so an error leaves the screen without steps.
            getServiceDetailsScreen(this, orderNumber, please_wait_dialog_rate, new GetInformationViaId() {
                @Override
                public void getServiceInfo(ServiceOrder serviceOrder) {
                    OldRateServiceActivity.this.serviceOrder = serviceOrder;
                    performNextOperation();
                }

                @Override
                public void getOfferInfo(OffersClass offersClass) {

                }

                @Override
                public void returnErrorMessage(String message) {

                }
            });

        }
    }

    /**
     * Decides whether the order can be rated and, if so, fills the header and builds the steps. An
     * order already rated (flag "true") or with an empty agent id closes the screen with a
     * message. Otherwise the steps depend on type id and cancel flag: a type other than "3" gives
     * four steps starting with the done/not-done question; type "3" not cancelled gives rate,
     * amount and opinion; type "3" cancelled gives rate and opinion only.
     */
    private void performNextOperation() {
        if (!serviceOrder.getServiceRateBeforeOrNot().equals("true")) {
            if (serviceOrder.getAgentId().equalsIgnoreCase("")) {
                Toast.makeText(this, getString(R.string.txt_is_order_cancled), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                setData();

                pagerAdapter = new PagerAdapter(getSupportFragmentManager());
                // orders of type "3" skip the completion question
                if (!serviceOrder.getTypeID().equalsIgnoreCase("3")) {
                    rateServices.add(getYesNoCompleteTaskModel(getString(R.string.txt_is_service_done), getString(R.string.txt_yes_is_was_done), getString(R.string.txt_no_was_not_done),
                            "status", getString(R.string.txt_continue), "0"));
                    rateServices.add(getRateModel());
                    rateServices.add(getAmountModel());
                    rateServices.add(getOpinionModel());
                } else if (serviceOrder.getTypeID().equalsIgnoreCase("3") && !serviceOrder.getIsCancelled().equalsIgnoreCase("1")) {
                    rateServices.add(getRateModel());
                    rateServices.add(getAmountModel());
                    rateServices.add(getOpinionModel());
                } else {
                    rateServices.add(getRateModel());
                    rateServices.add(getOpinionModel());
                }

                // Builds one fragment and one tab per step in list order, so the index match
                // between list, adapter and tabs holds from the start.
                for (int pos = 0; pos < rateServices.size(); pos++) {
                    pagerAdapter.addFragment(setTypeWiseFragment(rateServices.get(pos), pos));
                    tabLayout.addTab(tabLayout.newTab().setCustomView(AppUtils.createCustomTabviewRate(this, getString(R.string.txt_active))));
                }
                viewPager.setAdapter(pagerAdapter);
                // The pager drives the tab indicator, and clearing the tab-selected listeners
                // leaves no listener registered to act on tab taps.
                viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
                tabLayout.clearOnTabSelectedListeners();
                tabLayout.setTabIndicatorFullWidth(false);
                // onPageSelected does not fire for the page shown first, so page 0 is marked
                // selected here.
                setTabSelection(0);

            }
        } else {
            // the order was already rated
            Toast.makeText(this, R.string.txt_already_rated, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Shows the selected marker and hides the default one in the custom view of the tab at pos.
     */
    private void setTabSelection(int pos) {
        View view = tabLayout.getTabAt(pos).getCustomView();
        view.findViewById(R.id.slide_select).setVisibility(View.VISIBLE);
        view.findViewById(R.id.slide_default).setVisibility(View.GONE);
        tabLayout.getTabAt(pos).setCustomView(view);
    }

    private void setTabUnSelection(int pos) {
        View view = tabLayout.getTabAt(pos).getCustomView();
        view.findViewById(R.id.slide_select).setVisibility(View.GONE);
        view.findViewById(R.id.slide_default).setVisibility(View.VISIBLE);
    }

    /**
     * Because getItemPosition always returns POSITION_NONE, this makes the pager drop and rebuild
     * every page from the current fragment list, which is how removed and appended steps become
     * visible.
     */
    public void updateViewPager() {
        pagerAdapter.notifyDataSetChanged();
    }


    /**
     * Holds fragments in step order. The list is filled by addFragment and trimmed by
     * removeFragment, and changes only reach the pager after notifyDataSetChanged.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {

        public final List<Fragment> mFragments = new ArrayList<>();

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment) {
            mFragments.add(fragment);
        }

        /**
         * Removes by index, not by object, because the argument is an int.
         */
        public void removeFragment(int fragment) {
            mFragments.remove(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * Maps a step's type code to its fragment. "0" and "5" both use the yes/no fragment, told
     * apart by the third argument; "2" (amount) and "3" (opinion) both use the amount fragment,
     * with true and false; "1" gives the rate fragment and "4" the reason fragment. Any other code
     * returns null.
     */
    public Fragment setTypeWiseFragment(RateServiceStepsModel model, int pos) {
        if (model.getType().equalsIgnoreCase("0")) {
            return RateYesNoOptionFragment.getInstance(model, pos, true);
        } else if (model.getType().equalsIgnoreCase("1")) {
            return RateRateFragment.getInstance(model, pos);
        } else if (model.getType().equalsIgnoreCase("2")) {
            return RateAmountFragment.getInstance(model, pos, true);
        } else if (model.getType().equalsIgnoreCase("3")) {
            return RateAmountFragment.getInstance(model, pos, false);
        } else if (model.getType().equalsIgnoreCase("4")) {
            return RateReasonFragment.getInstance(model, pos);
        } else if (model.getType().equalsIgnoreCase("5")) {
            return RateYesNoOptionFragment.getInstance(model, pos, false);
        }
        return null;
    }

    /**
     * Builds the rating step, type "1", with server key "rate". Like the other builders it starts
     * with an empty answer, which keeps the continue button disabled until onResultFragment
     * receives a non-empty one.
     */
    public RateServiceStepsModel getRateModel() {

        RateServiceStepsModel model = new RateServiceStepsModel();
        model.setQuestion(getString(R.string.txt_rate));
        model.setOption1("");
        model.setOption2("");
        model.setAnswer("");
        model.setType("1");
        model.setServerKey("rate");
        model.setButtonText(getString(R.string.txt_continue));
        return model;
    }


    /**
     * Reason step, type "4". Its answer is later read from the page just before the cancel
     * question and sent as the cancel or report reason.
     */
    public RateServiceStepsModel getReasonModel() {

        RateServiceStepsModel model = new RateServiceStepsModel();
        model.setQuestion(getString(R.string.txt_choose_the_reason));
        model.setOption1("");
        model.setOption2("");
        model.setAnswer("");
        model.setType("4");
        model.setServerKey("reason");
        model.setButtonText(getString(R.string.txt_continue));
        return model;
    }

    /**
     * Paid amount step, type "2", shown by the amount fragment with its flag set to true.
     */
    public RateServiceStepsModel getAmountModel() {

        RateServiceStepsModel model = new RateServiceStepsModel();
        model.setQuestion(getString(R.string.txt_whats_paid_amount));
        model.setOption1("");
        model.setOption2("");
        model.setAnswer("");
        model.setType("2");
        model.setServerKey("actualCost");
        model.setButtonText(getString(R.string.txt_continue));
        return model;
    }


    /**
     * Opinion step, type "3". Continuing on a page of this type is what calls sendRatingRequest;
     * see checkForRating.
     */
    public RateServiceStepsModel getOpinionModel() {

        RateServiceStepsModel model = new RateServiceStepsModel();
        model.setQuestion(getString(R.string.txt_what_opinion_about_service));
        model.setOption1("");
        model.setOption2("");
        model.setAnswer("");
        model.setType("3");
        model.setServerKey("comments");
        model.setButtonText(getString(R.string.txt_rate_the_service));
        return model;
    }

    public RateServiceStepsModel getYesNoCompleteTaskModel(String strQuestion, String strOption1, String strOption2, String serverkey, String buttonText, String statusType) {
        // 0 -> statusType for complete order, 5 -> statusType for cancel order...
        RateServiceStepsModel model = new RateServiceStepsModel();
        model.setQuestion(strQuestion);
        model.setOption1(strOption1);
        model.setOption2(strOption2);
        model.setAnswer("");
        model.setType(statusType);
        model.setServerKey(serverkey);
        model.setButtonText(buttonText);
        return model;
    }

    //-----------------------------------------------------------
    // Handle Data
    //-----------------------------------------------------------

    private void getIntentData() {

        // Both extras are optional. When SERVICECLASS is present the order is used as given;
        // otherwise onCreate fetches it with ORDER_NUMBER.
        Intent intent = getIntent();
        if (intent.getExtras().containsKey("ORDER_NUMBER"))
            orderNumber = intent.getStringExtra("ORDER_NUMBER");

        if (intent.getExtras().containsKey("SERVICECLASS")) {
            serviceOrder = intent.getParcelableExtra("SERVICECLASS");
        }

        // TextUtils.isEmpty also covers a null number, so only a non-empty number reaches
        // getRatings.
        if (!TextUtils.isEmpty(orderNumber) && !orderNumber.equalsIgnoreCase(""))
            getRatings();
    }


    private void getRatings() {
        please_wait_dialog_rate.setVisibility(View.VISIBLE);
    }

    private void setData() {
        // The image is loaded only when its URL is set. Glide shows a half-size thumbnail first,
        // falls back to the placeholder on error, and caches both source and transformed images on
        // disk.
        if (serviceOrder.getCatgory_image() != null) {
            Glide.with(this)
                    .load(serviceOrder.getCatgory_image())
                    .thumbnail(0.5f)
                    .error(R.drawable.ic_category_placeholder)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imgService);
        }

        // The service id is shown with a hash prefix, so id 1024 reads "#1024".
        txtOrderNo.setText("#" + serviceOrder.getService_id());
        txtServiceName.setText(serviceOrder.getCategory());
    }


    //-----------------------------------------------------------
    // Initialisation and events
    //-----------------------------------------------------------

    private void init() {

        viewPager = findViewById(R.id.viewPager);
        backBtn = findViewById(R.id.back_btn);
        imgService = findViewById(R.id.imgService);
        txtOrderNo = findViewById(R.id.txtOrderNo);
        tvContinue = findViewById(R.id.tv_continue);
        txtServiceName = findViewById(R.id.txtServiceName);

        txtTitle = findViewById(R.id.position_txt);
        txtTitle.setText(getString(R.string.rate_service));
        please_wait_dialog_rate = findViewById(R.id.please_wait_dialog_rate);
        // The continue button starts with its background disabled until onResultFragment sees a
        // non-empty answer.
        tvContinue.setBackgroundEnable(false);
    }

    /**
     * Only the fragment on the current page may show or hide the continue button. The pager also
     * keeps neighbouring pages alive, and their calls are ignored because their adapterPosition
     * differs from the current item.
     */
    public void setTvContinueBtnVisibility(int visibility, int adapterPosition) {
        if(adapterPosition == viewPager.getCurrentItem()){
            tvContinue.setVisibility(visibility);
        }
    }

    private void listener() {
        backBtn.setOnClickListener(this);
        tvContinue.setOnClickListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each page switch sets the button to the step's own text and re-runs
                // onResultFragment with the stored model, so the enabled state follows the answer
                // already saved for that page; a freshly added step with an empty answer, for
                // example, leaves the button disabled.
                tvContinue.setText(rateServices.get(i).getButtonText());
                onResultFragment(i, rateServices.get(i));
                AppUtility.hideKeyBoardIfItOpened(OldRateServiceActivity.this);
                // Marks only tab i as selected. The loop runs over rateServices, which has the
                // same size as the tab list.
                for (int ii = 0; ii < rateServices.size(); ii++) {
                    if (ii == i) {
                        setTabSelection(ii);
                    } else {
                        setTabUnSelection(ii);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Back goes through onBackPressed so the page-by-page back rule applies.
        if (view == backBtn) {
            onBackPressed();
        } else if (view == tvContinue) {
            // The action depends on both the page index and the step type there, because one index
            // holds different steps in different flows. Index 2, for example, is the amount step
            // in the four-step flow, the opinion step for an uncancelled type "3" order, and the
            // cancel question after a not-done answer.
            switch (viewPager.getCurrentItem()) {
                case 0:
                    // On the done/not-done question, answer "1" or a stored "3" completes the
                    // order through setCompleteOrder, and any other answer switches to the cancel
                    // path. Flows that start with the rate step just move on.
                    if (rateServices.get(viewPager.getCurrentItem()).getType().equalsIgnoreCase("0"))
                        if (rateServices.get(viewPager.getCurrentItem()).getAnswer().equalsIgnoreCase("1")
                                || rateServices.get(viewPager.getCurrentItem()).getAnswer().equalsIgnoreCase("3")) {

                            rateServices.get(viewPager.getCurrentItem()).setAnswer("3");
                            setCompleteOrder();
                        } else {
                            rateServices.get(viewPager.getCurrentItem()).setAnswer("0");
                            // Removes every step after the first, working from the back so the
                            // indices still to be removed stay valid, and keeps list, fragments
                            // and tabs aligned; four steps, for example, shrink to index 0 only.
                            for (int index = rateServices.size() - 1; index > 0; index--) {
                                pagerAdapter.removeFragment(index);
                                rateServices.remove(index);
                                tabLayout.removeTabAt(index);
                            }
                            rateServices.add(getReasonModel());
                            tabLayout.addTab(tabLayout.newTab().setCustomView(AppUtils.createCustomTabviewRate(this, getString(R.string.txt_active))));
                            pagerAdapter.addFragment(setTypeWiseFragment(getReasonModel(), rateServices.size() - 1));

                            // The cancel question is stored in the list with one pair of option
                            // labels, while its fragment is built from a separate model with the
                            // short yes/no labels. Both models use type "5" and server key
                            // "status".
                            rateServices.add(getYesNoCompleteTaskModel(getString(R.string.txt_cancel_order), getString(R.string.txt_yes_coma_cancel), getString(R.string.txt_no_report_to_syaanh), "status",getString(R.string.rate_service), "5"));
                            tabLayout.addTab(tabLayout.newTab().setCustomView(AppUtils.createCustomTabviewRate(this, getString(R.string.txt_active))));
                            pagerAdapter.addFragment(setTypeWiseFragment(getYesNoCompleteTaskModel(getString(R.string.txt_cancel_order), getString(R.string.txt_yes_small), getString(R.string.txt_no_small), "status",getString(R.string.rate_service), "5"), rateServices.size() - 1));
                            // The pages are rebuilt before moving, so the pager goes from 0 to the
                            // new reason step at index 1.
                            updateViewPager();
                            moveToNextPosition();
                        }
                    else {
                        moveToNextPosition();
                    }
                    break;
                case 1:
                        // Index 1 holds the rate or reason step, which simply advance. It holds
                        // the opinion step only in the two-step flow for a cancelled type "3"
                        // order, and there checkForRating sends the rating.
                        checkForRating(false);
                    break;
                case 2:
                    // On the cancel question, answer "1" cancels the order and any other answer
                    // files a report. In both cases the reason is the answer of the reason step
                    // just before it.
                    if (rateServices.get(viewPager.getCurrentItem()).getType().equalsIgnoreCase("5")) {
                        if (rateServices.get(viewPager.getCurrentItem()).getAnswer().equalsIgnoreCase("1")) {
                            String reason = rateServices.get(viewPager.getCurrentItem() - 1).getAnswer();
                            rateServices.get(viewPager.getCurrentItem()).setAnswer("1");
                            cancelService(serviceOrder, reason);
                        } else {
                            rateServices.get(viewPager.getCurrentItem()).setAnswer("0");
                            setReportOrder(rateServices.get(viewPager.getCurrentItem() - 1).getAnswer());
                        }
                    } else {
                        // This is not the cancel question, so index 2 is the amount step or the
                        // opinion step.
                        checkForRating(true);
                    }
                    break;
                case 3:
                        // Index 3 is the opinion step of the four-step flow, or the rate step
                        // appended after a cancel.
                        checkForRating(true);
                    break;
                case 4:
                        // Index 4 exists only after a successful cancel, where it holds the
                        // appended opinion step.
                        checkForRating(false);
                    break;
                default:
                    moveToNextPosition();
            }
            AppUtility.hideKeyBoardIfItOpened(this);
        }
    }

    /**
     * Sends the collected steps when the current page is an opinion step (type "3"), and otherwise
     * just advances; isLast is passed through unchanged.
     */
    private void checkForRating(boolean isLast) {
        if (rateServices.get(viewPager.getCurrentItem()).getType().equalsIgnoreCase("3")) {
            sendRatingRequest(rateServices, isLast);
        } else {
            moveToNextPosition();
        }
    }

    @Override
    public void onBackPressed() {
        // Back uses the default handling on the first page or on the page stored in
        // stopBackPressPosition, so steps already sent cannot be reopened. After a cancel, for
        // example, back from page 4 goes to 3, and back from 3 leaves instead of returning to the
        // cancel question.
        if (this.viewPager.getCurrentItem() == 0 || (stopBackPressPosition == this.viewPager.getCurrentItem())) {
            super.onBackPressed();

        } else {
            viewPager.setCurrentItem(this.viewPager.getCurrentItem() - 1); // <- instead of finishing activity, back navigate in ViewPager.
        }
    }

    /**
     * Does nothing on the last page, so continuing there leaves the pager where it is.
     */
    private void moveToNextPosition() {
        if (viewPager.getCurrentItem() < rateServices.size() - 1) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    @Override
    public void onResultFragment(int pos, RateServiceStepsModel rateServiceStepsModel) {
        // Stores the model at its page index and enables the button only for a non-empty answer;
        // an answer of "" keeps it disabled.
        rateServices.set(pos, rateServiceStepsModel);
        tvContinue.setBackgroundEnable(!rateServiceStepsModel.getAnswer().isEmpty());
    }

    @Override
    public ServiceOrder getServiceOrder() {
        // Returns the current order, which stays null until the intent or the fetch supplies it.
        return serviceOrder;
    }

    @Override
    public String getCategoryId() {
        return null;
    }

    @Override
    public String getSubCategoryId() {
        return null;
    }

    @Override
    public void updateUnreadCount(String s) {

    }

    /**
     * Sets the continue button text and enables the button.
     *
     * @param buttonText Button text to be set
     */
    public void setButtonText(String buttonText) {
        tvContinue.setText(buttonText);
        tvContinue.setBackgroundEnable(true);
    }

    private void sendRatingRequest(List<RateServiceStepsModel> rateServiceStepsModels, boolean isLast) {
    }

    //*****************Network calling********************

    public void cancelService(ServiceOrder serviceOrder, String reason) {

        // Asks the server to cancel the order with the given reason. The progress bar covers the
        // request and is hidden on failure and on success.
        ServerManager.setClientActionOnOrderCancel(R.string.internet_connection_error_text, this, serviceOrder.getService_id(), 1, reason, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                please_wait_dialog_rate.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                System.out.println("jsonresponseOrder:" + throwable);
                please_wait_dialog_rate.setVisibility(View.GONE);

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                super.onSuccess(statusCode, headers, jsonObject);
                System.out.println("jsonresponseOrderC:" + jsonObject);
                please_wait_dialog_rate.setVisibility(View.GONE);

                Response response = ResponseParser.parseResponse(jsonObject);
                // A success value of 0 appends rate and opinion steps after the cancel question
                // and blocks back navigation at index 3. A value of 1 only shows the server
                // message, and any other value does nothing beyond hiding the progress bar.
                switch (response.getSuccess()) {
                    case 0:
                        Toast.makeText(OldRateServiceActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                        stopBackPressPosition = 3;
                        rateServices.add(getRateModel());
                        tabLayout.addTab(tabLayout.newTab().setCustomView(AppUtils.createCustomTabviewRate(OldRateServiceActivity.this, getString(R.string.txt_active))));
                        pagerAdapter.addFragment(setTypeWiseFragment(getRateModel(), rateServices.size() - 1));

                        rateServices.add(getOpinionModel());
                        tabLayout.addTab(tabLayout.newTab().setCustomView(AppUtils.createCustomTabviewRate(OldRateServiceActivity.this, getString(R.string.txt_active))));
                        pagerAdapter.addFragment(setTypeWiseFragment(getOpinionModel(), rateServices.size() - 1));
                        updateViewPager();

                        // Moves from the cancel question at index 2 to the new rate step at index
                        // 3.
                        moveToNextPosition();

                        break;
                    case 1:
                        Toast.makeText(OldRateServiceActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void setReportOrder(String reason) {

        // Sends a report carrying the reason instead of cancelling the order.
        ServerManager.sendReport(R.string.internet_connection_error_text, this, serviceOrder.getService_id(), reason, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                please_wait_dialog_rate.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                System.out.println("jsonresponseOrder:" + throwable);
                please_wait_dialog_rate.setVisibility(View.GONE);

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                super.onSuccess(statusCode, headers, jsonObject);
                System.out.println("jsonresponseOrder::" + jsonObject);
                Response response = ResponseParser.parseResponse(jsonObject);
                please_wait_dialog_rate.setVisibility(View.GONE);
                // Any success value other than 0 stops here with the server message, leaving the
                // user on the cancel question.
                if (response.getSuccess() != 0) {
                    Toast.makeText(OldRateServiceActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(OldRateServiceActivity.this, getString(R.string.txt_report_done), Toast.LENGTH_SHORT).show();

                Intent in = new Intent(OldRateServiceActivity.this, RateFinishActivity.class);
                in.putExtra("RateEvent", getString(R.string.txt_your_complain_sent_successfully));
                in.putExtra("RateMessage", getString(R.string.txt_we_will_review_your_complain_and_contact_you));
                in.putExtra("RateImage", R.drawable.ic_complain);
                in.putExtra("RateBackground", R.drawable.ic_complain_background_new);
                // Request code 100 is the one onActivityResult checks, so an OK result from the
                // finish screen also closes this screen.
                startActivityForResult(in, 100);
            }
        });
    }

    public void setCompleteOrder() {

        // Marks the order complete for its agent, with the progress bar shown during the request.
        ServerManager.setCompleteOrderClient(R.string.internet_connection_error_text, this, serviceOrder.getService_id(), serviceOrder.getAgentId(), 3, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                please_wait_dialog_rate.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                System.out.println("jsonresponseOrder:" + throwable);
                please_wait_dialog_rate.setVisibility(View.GONE);

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                super.onSuccess(statusCode, headers, jsonObject);
                // The reply is not parsed, so any successful HTTP response blocks back navigation
                // at index 1 and moves into the rating steps.
                stopBackPressPosition = 1;
                System.out.println("jsonresponseOrder::" + jsonObject);
                please_wait_dialog_rate.setVisibility(View.GONE);

                // More than three steps means the original four-step list is still in place and
                // the next page is already the rate step. Otherwise the list holds the cancel path
                // (done question, reason, cancel question). It is trimmed back to index 0 and
                // refilled with rate, amount and opinion before moving to index 1.
                if (rateServices.size() > 3) {
                    moveToNextPosition();
                } else {
                    for (int index = rateServices.size() - 1; index > 0; index--) {
                        pagerAdapter.removeFragment(index);
                        rateServices.remove(index);
                        tabLayout.removeTabAt(index);
                    }

                    rateServices.add(getRateModel());
                    tabLayout.addTab(tabLayout.newTab().setCustomView(AppUtils.createCustomTabviewRate(OldRateServiceActivity.this, getString(R.string.txt_active))));
                    pagerAdapter.addFragment(setTypeWiseFragment(getRateModel(), rateServices.size() - 1));

                    rateServices.add(getAmountModel());
                    tabLayout.addTab(tabLayout.newTab().setCustomView(AppUtils.createCustomTabviewRate(OldRateServiceActivity.this, getString(R.string.txt_active))));
                    pagerAdapter.addFragment(setTypeWiseFragment(getAmountModel(), rateServices.size() - 1));

                    rateServices.add(getOpinionModel());
                    tabLayout.addTab(tabLayout.newTab().setCustomView(AppUtils.createCustomTabviewRate(OldRateServiceActivity.this, getString(R.string.txt_active))));
                    pagerAdapter.addFragment(setTypeWiseFragment(getOpinionModel(), rateServices.size() - 1));

                    updateViewPager();

                    moveToNextPosition();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the finish screen started with code 100 returning RESULT_OK closes this screen, and
        // RESULT_OK is passed back to this screen's own caller.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
    }
}
