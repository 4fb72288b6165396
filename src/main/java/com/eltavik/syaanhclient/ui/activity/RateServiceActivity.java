/*
 * Leads a customer through rating a service order as a chain of step pages in a pager, each step
 * backed by a model whose type code picks its fragment. The order is read from intent extras or
 * fetched by order number, and steps are only built once the agent account is not deleted, the
 * order is not already rated and it has an agent. The step list rateServices, the adapter's
 * fragment list and the tabs of tabLayout are kept index-aligned, so every step added or removed
 * in this class touches all three in the same order. Fragments report answers through the callback
 * methods, and the continue button's click handler advances, completes, cancels, reports or
 * submits the rating depending on page index and step type. Cancel and complete responses grow or
 * rebuild the step list, while report and rating successes open RateFinishActivity with request
 * code 100, whose OK result closes this screen with OK.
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
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.ReturnRateAnswerCallback;
import com.eltavik.syaanhclient.Util.AppUtils;
import com.eltavik.syaanhclient.model.RateServiceStepsModel;
import com.eltavik.syaanhclient.ui.BaseActivity;
import com.eltavik.syaanhclient.ui.fragment.RateAmountFragment;
import com.eltavik.syaanhclient.ui.fragment.RateBadgeFollowVendorFragment;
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
import com.dravemex.syannahlibrary.shared.UserHelper;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements View.OnClickListener for the back and continue buttons and ReturnRateAnswerCallback
 * so step fragments can push answers back and read the loaded order.
 */
public class RateServiceActivity extends BaseActivity implements View.OnClickListener, ReturnRateAnswerCallback {

    /**
     * In this class pages change only through the setCurrentItem calls in moveToNextPosition and
     * onBackPressed.
     */
    NonSwipeableViewPager viewPager;
    public TabLayout tabLayout;
    PagerAdapter pagerAdapter;
    /**
     * One model per step, index-aligned with PagerAdapter.mFragments and the tabs of tabLayout;
     * fragments are given their index so their answers land in the matching slot.
     */
    List<RateServiceStepsModel> rateServices = new ArrayList<>();
    private ImageView backBtn;
    ImageView imgService;
    CustomTextView txtTitle, txtOrderNo, txtServiceName;
    CustomCardButton tvContinue;
    ProgressBar please_wait_dialog_rate;
    ServiceOrder serviceOrder;

    /**
     * Page index at which back press leaves the activity instead of stepping back; 0 by default, 1
     * after an order is completed and 3 after a cancel succeeds, so the user cannot go back onto
     * steps already sent to the server.
     */
    private int stopBackPressPosition = 0;
    /**
     * Stays empty unless the intent carries ORDER_NUMBER; used to fetch the order when no
     * SERVICECLASS extra was passed.
     */
    private String orderNumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must run before listener and getIntentData, since both use views it binds
        // (getRatings shows please_wait_dialog_rate).
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_service);
        tabLayout = findViewById(R.id.tab_layout);

        init();
        listener();
        getIntentData();
        // With a parcelled order the steps are built at once; otherwise the order is loaded by
        // number and the steps are built in the callback.
        if (serviceOrder != null) {
            performNextOperation();
        } else {
            // The offer and error callbacks are empty, so if loading fails the screen stays up
            // with no steps and serviceOrder stays null.
            getServiceDetailsScreen(this, orderNumber, please_wait_dialog_rate, new GetInformationViaId() {
                @Override
                public void getServiceInfo(ServiceOrder serviceOrder1) {
                    serviceOrder = serviceOrder1;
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
     * When the agent account is reported deleted the callback does nothing. Otherwise the order
     * must not be rated yet and must have a non-empty agent id, else a toast shows and the
     * activity finishes; only then are the steps, fragments and tabs built.
     */
    private void performNextOperation() {
        AppUtility.checkDeleteAccountStatus(RateServiceActivity.this, serviceOrder.getAgentId(), isDeleted -> {
            if (!isDeleted) {
                // String compare: only exactly "true" counts as already rated.
                if (!serviceOrder.getServiceRateBeforeOrNot().equals("true")) {

                    if (serviceOrder.getAgentId().equalsIgnoreCase("")) {
                        Toast.makeText(RateServiceActivity.this, getString(R.string.txt_is_order_cancled), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        setData();
                        pagerAdapter = new PagerAdapter(getSupportFragmentManager());
                        // Three step sets: type ID not "3" gives status, rate, amount, opinion,
                        // badge (5 pages); type "3" not cancelled gives rate, amount, opinion,
                        // badge (4); type "3" with isCancelled "1" gives rate, opinion, badge (3).
                        if (!serviceOrder.getTypeID().equalsIgnoreCase("3")) {
                            rateServices.add(getYesNoCompleteTaskModel(getString(R.string.txt_is_service_done),
                                    getString(R.string.txt_yes_is_was_done), getString(R.string.txt_no_was_not_done), "status",
                                    getString(R.string.txt_continue), "0"));
                            rateServices.add(getRateModel());
                            rateServices.add(getAmountModel());
                            rateServices.add(getOpinionModel());
                            rateServices.add(getBadgeModel());
                        } else {
                            if (serviceOrder.getTypeID().equalsIgnoreCase("3") && !serviceOrder.getIsCancelled().equalsIgnoreCase("1")) {
                                rateServices.add(getRateModel());
                                rateServices.add(getAmountModel());
                                rateServices.add(getOpinionModel());
                                rateServices.add(getBadgeModel());
                            } else {
                                rateServices.add(getRateModel());
                                rateServices.add(getOpinionModel());
                                rateServices.add(getBadgeModel());
                            }
                        }
                        // Each step gets its fragment and its tab in the same pass so index i
                        // means the same step in all three lists.
                        for (int i = 0; i < rateServices.size(); i++) {
                            pagerAdapter.addFragment(setTypeWiseFragment(rateServices.get(i), i));
                            tabLayout.addTab(tabLayout.newTab().setCustomView(AppUtils.createCustomTabviewRate(RateServiceActivity.this, getString(R.string.txt_active))));
                        }
                        // The adapter is attached after its fragments are added; the TabLayout
                        // listener makes page changes move the tab indicator.
                        viewPager.setAdapter(pagerAdapter);
                        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                        // With tab-selected listeners cleared, tapping a tab does not drive the
                        // pager; only the pager drives the tabs.
                        tabLayout.clearOnTabSelectedListeners();
                        tabLayout.setTabIndicatorFullWidth(false);

                        // onPageSelected is not fired for the initial page, so the first tab
                        // highlight and button visibility are applied by hand.
                        setTabSelection(0);
                        checkButtonConditionVisibility(0);
                    }
                } else {
                    Toast.makeText(RateServiceActivity.this, R.string.txt_already_rated, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

    }

    /**
     * Shows the selected slide view and hides the default one inside the tab's custom view;
     * position must be a valid tab index, since getTabAt returns null otherwise.
     */
    private void setTabSelection(int position) {
        View customView = tabLayout.getTabAt(position).getCustomView();
        customView.findViewById(R.id.slide_select).setVisibility(View.VISIBLE);
        customView.findViewById(R.id.slide_default).setVisibility(View.GONE);
        tabLayout.getTabAt(position).setCustomView(customView);
    }

    /**
     * Reverse of setTabSelection; the custom view is edited in place without being set again.
     */
    private void setTabUnSelection(int position) {
        View customView = tabLayout.getTabAt(position).getCustomView();
        customView.findViewById(R.id.slide_select).setVisibility(View.GONE);
        customView.findViewById(R.id.slide_default).setVisibility(View.VISIBLE);
    }

    /**
     * Because getItemPosition returns POSITION_NONE, this makes the pager rebuild every page from
     * mFragments, so it must follow any change to that list.
     */
    public void updateViewPager() {
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Maps the step type code to its fragment: 0 and 5 are yes/no steps (flag true for the status
     * question, false for the cancel question), 1 is the star rating, 2 and 3 both use
     * RateAmountFragment (true for paid amount, false for the opinion text), 4 is the reason list
     * and 6 the badge/follow step; any other code returns null.
     */
    public Fragment setTypeWiseFragment(RateServiceStepsModel stepsModel, int position) {
        if (stepsModel.getType().equalsIgnoreCase("0")) {
            return RateYesNoOptionFragment.getInstance(stepsModel, position, true);
        } else if (stepsModel.getType().equalsIgnoreCase("1")) {
            return RateRateFragment.getInstance(stepsModel, position);
        } else if (stepsModel.getType().equalsIgnoreCase("2")) {
            return RateAmountFragment.getInstance(stepsModel, position, true);
        } else if (stepsModel.getType().equalsIgnoreCase("3")) {
            return RateAmountFragment.getInstance(stepsModel, position, false);
        } else if (stepsModel.getType().equalsIgnoreCase("4")) {
            return RateReasonFragment.getInstance(stepsModel, position);
        } else if (stepsModel.getType().equalsIgnoreCase("5")) {
            return RateYesNoOptionFragment.getInstance(stepsModel, position, false);
        } else if (stepsModel.getType().equalsIgnoreCase("6")) {
            return RateBadgeFollowVendorFragment.getInstance(stepsModel, position);
        }
        return null;
    }

    /**
     * Each builder returns a new model with an empty answer, which keeps continue disabled until
     * the fragment reports one; the server key names the field the answer is sent under.
     */
    public RateServiceStepsModel getRateModel() {
        RateServiceStepsModel stepsModel = new RateServiceStepsModel();
        stepsModel.setQuestion(getString(R.string.txt_rate));
        stepsModel.setOption1("");
        stepsModel.setOption2("");
        stepsModel.setAnswer("");
        stepsModel.setType("1");
        stepsModel.setServerKey("rate");
        stepsModel.setButtonText(getString(R.string.txt_continue));
        return stepsModel;
    }

    /**
     * Built only in the "service not done" branch, where its answer later becomes the cancel
     * reason or report comment.
     */
    public RateServiceStepsModel getReasonModel() {
        RateServiceStepsModel stepsModel = new RateServiceStepsModel();
        stepsModel.setQuestion(getString(R.string.txt_choose_the_reason));
        stepsModel.setOption1("");
        stepsModel.setOption2("");
        stepsModel.setAnswer("");
        stepsModel.setType("4");
        stepsModel.setServerKey("reason");
        stepsModel.setButtonText(getString(R.string.txt_continue));
        return stepsModel;
    }

    /**
     * Type "2" step whose answer is sent under "actualCost".
     */
    public RateServiceStepsModel getAmountModel() {
        RateServiceStepsModel stepsModel = new RateServiceStepsModel();
        stepsModel.setQuestion(getString(R.string.txt_whats_paid_amount));
        stepsModel.setOption1("");
        stepsModel.setOption2("");
        stepsModel.setAnswer("");
        stepsModel.setType("2");
        stepsModel.setServerKey("actualCost");
        stepsModel.setButtonText(getString(R.string.txt_continue));
        return stepsModel;
    }

    /**
     * Type "3" step sent under "comments"; when it is the last page, checkForRating submits the
     * rating from it.
     */
    public RateServiceStepsModel getOpinionModel() {
        RateServiceStepsModel stepsModel = new RateServiceStepsModel();
        stepsModel.setQuestion(getString(R.string.txt_what_opinion_about_service));
        stepsModel.setOption1("");
        stepsModel.setOption2("");
        stepsModel.setAnswer("");
        stepsModel.setType("3");
        stepsModel.setServerKey("comments");
        stepsModel.setButtonText(getString(R.string.txt_continue));
        return stepsModel;
    }

    /**
     * Type "6" is the final step in every built list; its button text is the submit-rating label
     * rather than continue.
     */
    public RateServiceStepsModel getBadgeModel() {
        RateServiceStepsModel stepsModel = new RateServiceStepsModel();
        stepsModel.setQuestion(getString(R.string.txt_vendor_follow_badges));
        stepsModel.setOption1("");
        stepsModel.setOption2("");
        stepsModel.setAnswer("");
        stepsModel.setType("6");
        stepsModel.setServerKey("badges");
        stepsModel.setButtonText(getString(R.string.txt_rate_the_service));
        return stepsModel;
    }

    /**
     * Generic yes/no step with caller-supplied options and type; used for the type "0" status
     * question and the type "5" cancel question, both under server key "status".
     */
    public RateServiceStepsModel getYesNoCompleteTaskModel(String question, String option1, String option2, String serverKey, String lastButtonText, String type) {
        RateServiceStepsModel stepsModel = new RateServiceStepsModel();
        stepsModel.setQuestion(question);
        stepsModel.setOption1(option1);
        stepsModel.setOption2(option2);
        stepsModel.setAnswer("");
        stepsModel.setType(type);
        stepsModel.setServerKey(serverKey);
        stepsModel.setButtonText(lastButtonText);
        return stepsModel;
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // The launching intent must carry extras; getExtras() returns null otherwise and
        // containsKey would throw.
        if (intent.getExtras().containsKey("ORDER_NUMBER")) {
            orderNumber = intent.getStringExtra("ORDER_NUMBER");
        }
        if (intent.getExtras().containsKey("SERVICECLASS")) {
            serviceOrder = intent.getParcelableExtra("SERVICECLASS");
        }
        // TextUtils.isEmpty already covers null and "", so a missing ORDER_NUMBER skips
        // getRatings.
        if (!TextUtils.isEmpty(orderNumber) && !orderNumber.equalsIgnoreCase("")) {
            getRatings();
        }
    }

    private void getRatings() {
        // Only shows the progress indicator here; network callbacks elsewhere hide it.
        please_wait_dialog_rate.setVisibility(View.VISIBLE);
    }

    private void setData() {
        // A null image URL or a finishing activity skips the load, and any exception from Glide is
        // swallowed so the order number and category name below are still set.
        try {
            if (serviceOrder.getCatgory_image() != null && !isFinishing())
                Glide.with(this).load(serviceOrder.getCatgory_image()).thumbnail(0.5f).error(R.drawable.ic_category_placeholder).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgService);
        } catch (Exception e) {
        }
        // The service id is shown with a leading hash, e.g. id 1542 becomes "#1542".
        txtOrderNo.setText("#" + serviceOrder.getService_id());
        txtServiceName.setText(serviceOrder.getCategory());
    }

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
        // Continue starts disabled until a step reports a non-empty answer.
        tvContinue.setBackgroundEnable(false);
    }

    /**
     * Ignored unless the calling fragment's position is the visible page, so neighbouring
     * fragments the pager keeps alive cannot hide or show the button for another step.
     */
    public void setTvContinueBtnVisibility(int visibility, int position) {
        if (position == viewPager.getCurrentItem()) {
            tvContinue.setVisibility(visibility);
        }
    }

    private void listener() {
        backBtn.setOnClickListener(this);
        tvContinue.setOnClickListener(this);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On each page change the button text comes from that step, the stored model is
                // re-applied to refresh the enabled state, the keyboard is closed, exactly one tab
                // is highlighted and the button's visibility is reset.
                tvContinue.setText(rateServices.get(position).getButtonText());
                onResultNormalFragment(position, rateServices.get(position));
                AppUtility.hideKeyBoardIfItOpened(RateServiceActivity.this);

                for (int i = 0; i < rateServices.size(); i++) {
                    if (i == position) {
                        setTabSelection(i);
                    } else {
                        setTabUnSelection(i);
                    }
                }
                checkButtonConditionVisibility(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Stores the fragment's model and enables continue only for a non-empty answer; unlike
     * onResultFragment it never auto-clicks.
     */
    public void onResultNormalFragment(int position, RateServiceStepsModel stepsModel) {
        rateServices.set(position, stepsModel);
        tvContinue.setBackgroundEnable(!stepsModel.getAnswer().isEmpty());
    }

    /**
     * Yes/no steps hide continue because their answer triggers performAutoClick instead.
     */
    public void checkButtonConditionVisibility(int position) {
        if (pagerAdapter.getItem(position) instanceof RateYesNoOptionFragment) {
            tvContinue.setVisibility(View.GONE);
        } else {
            tvContinue.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Continue logic switches on page index, and the same index means different steps depending on
     * which list was built; e.g. index 2 is the amount step in the five-step list but the cancel
     * question after a "not done" answer.
     */
    @Override
    public void onClick(View v) {
        if (v == backBtn) {
            onBackPressed();
        } else if (v == tvContinue) {
            switch (viewPager.getCurrentItem()) {
                case 0:
                    // Only the status question (type "0") sits at index 0 with side effects; in
                    // lists that start with the rate step, index 0 just advances.
                    if (rateServices.get(viewPager.getCurrentItem()).getType().equalsIgnoreCase("0")) {
                        // Answers "1" or "3" mean done: the answer is normalised to "3" and the
                        // order is marked complete on the server.
                        if (rateServices.get(viewPager.getCurrentItem()).getAnswer().equalsIgnoreCase("1")
                                || rateServices.get(viewPager.getCurrentItem()).getAnswer().equalsIgnoreCase("3")) {
                            rateServices.get(viewPager.getCurrentItem()).setAnswer("3");
                            setCompleteOrder();
                        } else {
                            // Service not done: replace the remaining steps with reason + cancel/report steps
                            rateServices.get(viewPager.getCurrentItem()).setAnswer("0");
                            // Walks from the end down to index 1 so removals never shift an index
                            // still to be removed, keeping only the status step; e.g. size 5
                            // removes 4, 3, 2, 1.
                            for (int i = rateServices.size() - 1; i > 0; i--) {
                                pagerAdapter.removeFragment(i);
                                rateServices.remove(i);
                                tabLayout.removeTabAt(i);
                            }
                            // Appends the reason step at index 1 and then the cancel question at
                            // index 2, each with a fragment and tab so the three lists stay
                            // aligned; size-1 after each add gives those indices.
                            rateServices.add(getReasonModel());
                            tabLayout.addTab(tabLayout.newTab().setCustomView(AppUtils.createCustomTabviewRate(RateServiceActivity.this, getString(R.string.txt_active))));
                            pagerAdapter.addFragment(setTypeWiseFragment(getReasonModel(), rateServices.size() - 1));
                            rateServices.add(getYesNoCompleteTaskModel(getString(R.string.txt_cancel_order), getString(R.string.txt_yes_coma_cancel),
                                    getString(R.string.txt_no_report_to_syaanh), "status", getString(R.string.rate_service), "5"));
                            tabLayout.addTab(tabLayout.newTab().setCustomView(AppUtils.createCustomTabviewRate(RateServiceActivity.this, getString(R.string.txt_active))));
                            pagerAdapter.addFragment(setTypeWiseFragment(getYesNoCompleteTaskModel(getString(R.string.txt_cancel_order), getString(R.string.txt_yes_small),
                                    getString(R.string.txt_no_small), "status", getString(R.string.rate_service), "5"), rateServices.size() - 1));
                            // The pager is rebuilt before moving so the new reason page exists to
                            // move to.
                            updateViewPager();
                            moveToNextPosition();
                        }
                    } else {
                        moveToNextPosition();
                    }
                    break;
                case 1:
                    // Index 1 is never the last page of a built list, so this advances.
                    checkForRating(false);
                    break;
                case 2:
                    // At index 2 a type "5" step is the cancel question; answer "1" cancels,
                    // anything else files a report.
                    if (rateServices.get(viewPager.getCurrentItem()).getType().equalsIgnoreCase("5")) {
                        if (rateServices.get(viewPager.getCurrentItem()).getAnswer().equalsIgnoreCase("1")) {
                            // The cancel reason is the answer of the step just before, the reason
                            // step at index 1.
                            String cancelReason = rateServices.get(viewPager.getCurrentItem() - 1).getAnswer();
                            rateServices.get(viewPager.getCurrentItem()).setAnswer("1");

                            cancelService(serviceOrder, cancelReason);
                        } else {
                            rateServices.get(viewPager.getCurrentItem()).setAnswer("0");
                            setReportOrder(rateServices.get(viewPager.getCurrentItem() - 1).getAnswer());
                        }
                    } else {
                        // At index 2 this advances in the five- and four-step lists and submits in
                        // the three-step list, where the badge step is last.
                        checkForRating(false);
                    }
                    break;
                case 3:
                // Index 3 or 4 is the last page of the four- or five-step lists, so these submit
                // with the force flag true; index 5 is the badge step appended after a cancel and
                // submits with false.
                case 4:
                    checkForRating(true);
                    break;
                case 5:
                    checkForRating(false);
                    break;
                default:
                    moveToNextPosition();
                    break;
            }
            // The keyboard is closed after every continue press, whatever branch ran.
            AppUtility.hideKeyBoardIfItOpened(RateServiceActivity.this);
        }
    }

    /**
     * Submits only on the last page and only when that step is type "6" or "3"; otherwise it just
     * moves to the next page. The whole step list is passed to the request.
     */
    private void checkForRating(boolean isForceRating) {
        if (viewPager.getCurrentItem() == rateServices.size() - 1) {
            if (rateServices.get(viewPager.getCurrentItem()).getType().equalsIgnoreCase("6") || rateServices.get(viewPager.getCurrentItem()).getType().equalsIgnoreCase("3")) {
                sendRatingRequest(rateServices, isForceRating);
            } else {
                moveToNextPosition();
            }
        } else {
            moveToNextPosition();
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back one page unless on page 0 or on stopBackPressPosition; e.g. after completion
        // it is 1, so back on the rate page exits instead of returning to the status question.
        if (viewPager.getCurrentItem() != 0 && stopBackPressPosition != viewPager.getCurrentItem()) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, false);
        } else {
            super.onBackPressed();
        }
    }

    private void moveToNextPosition() {
        // No-op on the last page; setCurrentItem without smooth scroll still fires onPageSelected,
        // which refreshes the button and tabs.
        if (viewPager.getCurrentItem() < rateServices.size() - 1) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, false);
        }
    }

    @Override
    public void onResultFragment(int position, RateServiceStepsModel stepsModel) {
        try {
            rateServices.set(position, stepsModel);
            if (stepsModel.getAnswer().isEmpty()) {
                tvContinue.setBackgroundEnable(false);
            } else {
                tvContinue.setBackgroundEnable(true);
                performAutoClick(stepsModel);
            }
        } catch (Exception e) {
            Toast.makeText(RateServiceActivity.this, getString(R.string.txt_something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The following getters dereference serviceOrder, so they need the order loaded first.
     */
    @Override
    public String getCategoryId() {
        return serviceOrder.getService_category_id();
    }

    @Override
    public String getSubCategoryId() {
        return serviceOrder.getService_sub_category_id();
    }

    @Override
    public ServiceOrder getServiceOrder() {
        return serviceOrder;
    }

    /**
     * The check is on the current page's fragment, not the reporting one; performClick calls
     * onClick as if the user pressed continue.
     */
    public void performAutoClick(RateServiceStepsModel stepsModel) {
        if (pagerAdapter.getItem(viewPager.getCurrentItem()) instanceof RateYesNoOptionFragment) {
            tvContinue.performClick();
        }
    }

    /**
     * Enables continue along with the new label, whatever answer state the step has.
     */
    public void setButtonText(String lastButtonText) {
        tvContinue.setText(lastButtonText);
        tvContinue.setBackgroundEnable(true);
    }

    /**
     * Sends a cancel with action code 1 and the chosen reason. On success code 0 the rate, opinion
     * and badge steps are appended after the existing three (indices 3 to 5) and the back barrier
     * is set to 3; code 1 only shows the message, and any other code changes nothing.
     */
    public void cancelService(ServiceOrder order, String cancelText) {
        ServerManager.setClientActionOnOrderCancel(R.string.internet_connection_error_text, RateServiceActivity.this, order.getService_id(),
                1, cancelText, new JsonHttpResponseHandler() {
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
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        System.out.println("jsonresponseOrderC:" + response);
                        please_wait_dialog_rate.setVisibility(View.GONE);
                        Response parseResponse = ResponseParser.parseResponse(response);
                        switch (parseResponse.getSuccess()) {
                            case 0:
                                Toast.makeText(RateServiceActivity.this, parseResponse.getMessage(), Toast.LENGTH_LONG).show();
                                stopBackPressPosition = 3;
                                // lastPosition is the old size, so only the newly added steps get
                                // fragments and tabs; e.g. size 3 before gives indices 3, 4, 5.
                                int lastPosition = rateServices.size();
                                rateServices.add(getRateModel());
                                rateServices.add(getOpinionModel());
                                rateServices.add(getBadgeModel());

                                for (int i = lastPosition; i < rateServices.size(); i++) {
                                    pagerAdapter.addFragment(setTypeWiseFragment(rateServices.get(i), i));
                                    tabLayout.addTab(tabLayout.newTab().setCustomView(AppUtils.createCustomTabviewRate(RateServiceActivity.this, getString(R.string.txt_active))));
                                }
                                updateViewPager();
                                moveToNextPosition();
                                break;
                            case 1:
                                Toast.makeText(RateServiceActivity.this, parseResponse.getMessage(), Toast.LENGTH_LONG).show();
                                break;
                        }
                    }
                });
    }

    /**
     * Files a report with the reason answer as its comment; success code 0 opens the complaint
     * finish screen with request code 100, any other code shows the server message and stays on
     * this step.
     */
    private void setReportOrder(String comment) {
        ServerManager.sendReport(R.string.internet_connection_error_text, RateServiceActivity.this, serviceOrder.getService_id(), comment, new JsonHttpResponseHandler() {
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
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                System.out.println("jsonresponseOrder::" + response);
                Response parseResponse = ResponseParser.parseResponse(response);
                please_wait_dialog_rate.setVisibility(View.GONE);
                if (parseResponse.getSuccess() != 0) {
                    Toast.makeText(RateServiceActivity.this, parseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(RateServiceActivity.this, getString(R.string.txt_report_done), Toast.LENGTH_SHORT).show();
                Intent intent2 = new Intent(RateServiceActivity.this, RateFinishActivity.class);
                intent2.putExtra("RateEvent", getString(R.string.txt_your_complain_sent_successfully));
                intent2.putExtra("RateMessage", getString(R.string.txt_we_will_review_your_complain_and_contact_you));
                intent2.putExtra("RateImage", R.drawable.ic_complain);
                intent2.putExtra("RateBackground", R.drawable.ic_complain_background_new);
                startActivityForResult(intent2, 100);
            }
        });
    }

    /**
     * Marks the order complete with the agent id and status 3. On success the back barrier moves
     * to 1 and the rating steps follow the status step, then an END_ORDER analytics event is
     * logged with its exceptions caught.
     */
    public void setCompleteOrder() {
        ServerManager.setCompleteOrderClient(R.string.internet_connection_error_text, RateServiceActivity.this, serviceOrder.getService_id(),
                serviceOrder.getAgentId(), 3, new JsonHttpResponseHandler() {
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
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        Response parseResponse = ResponseParser.parseResponse(response);
                        if (parseResponse.getSuccess() != 0) {
                            please_wait_dialog_rate.setVisibility(View.GONE);
                            Toast.makeText(RateServiceActivity.this, parseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        stopBackPressPosition = 1;

                        System.out.println("jsonresponseOrder::" + response);
                        please_wait_dialog_rate.setVisibility(View.GONE);
                        // With the original five steps the rate step is already at index 1, so
                        // this only advances; after the "not done" branch (three steps) everything
                        // past the status step is replaced by rate, amount, opinion and badge.
                        if (rateServices.size() > 3) {
                            moveToNextPosition();
                        } else {
                            for (int i = rateServices.size() - 1; i > 0; i--) {
                                pagerAdapter.removeFragment(i);
                                rateServices.remove(i);
                                tabLayout.removeTabAt(i);
                            }
                            int lastPosition = rateServices.size();
                            rateServices.add(getRateModel());
                            rateServices.add(getAmountModel());
                            rateServices.add(getOpinionModel());
                            rateServices.add(getBadgeModel());

                            for (int i = lastPosition; i < rateServices.size(); i++) {
                                pagerAdapter.addFragment(setTypeWiseFragment(rateServices.get(i), i));
                                tabLayout.addTab(tabLayout.newTab().setCustomView(AppUtils.createCustomTabviewRate(RateServiceActivity.this, getString(R.string.txt_active))));
                            }
                            updateViewPager();
                            moveToNextPosition();
                        }
                        try {
                            AnalyticsDataHandle.logEventForGeneralEvents(RateServiceActivity.this,
                                    serviceOrder.getService_category_id(),
                                    serviceOrder.getCategory(),
                                    serviceOrder.getService_sub_category_id(),
                                    serviceOrder.getSub_category(),
                                    serviceOrder.getService_id(),
                                    null,
                                    UserHelper.getUserId(RateServiceActivity.this),
                                    null,
                                    AnalyticsDataHandle.AnalyticsDataEcomm.END_ORDER);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Posts all step models with the force flag; code 0 opens the rating finish screen with
     * request code 100, code 1 shows the server message.
     */
    private void sendRatingRequest(List<RateServiceStepsModel> rateServiceStepsModels, boolean isForceChecked) {
        ServerManager.sendNewRatingRequest(R.string.internet_connection_error_text, RateServiceActivity.this,
                isForceChecked, rateServiceStepsModels, serviceOrder.getService_id(), new JsonHttpResponseHandler() {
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
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        Response parseResponse = ResponseParser.parseResponse(response);
                        switch (parseResponse.getSuccess()) {
                            case 0:
                                please_wait_dialog_rate.setVisibility(View.GONE);
                                Intent intent2 = new Intent(RateServiceActivity.this, RateFinishActivity.class);
                                intent2.putExtra("RateEvent", getString(R.string.txt_order_was_rated));
                                intent2.putExtra("RateMessage", getString(R.string.txt_thank_you_for_your_feedback));
                                intent2.putExtra("RateImage", R.drawable.ic_rate_success);
                                intent2.putExtra("RateBackground", R.drawable.ic_rate_success_back_new);
                                startActivityForResult(intent2, 100);
                                break;
                            case 1:
                                please_wait_dialog_rate.setVisibility(View.GONE);
                                Toast.makeText(RateServiceActivity.this, parseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                break;
                        }

                        System.out.println("jsonresponseOrder::" + response);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the finish screen (request 100) closes this screen, passing OK
        // back to whoever started it; other results leave the user on the current step.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }



    /**
     * Holds ready-made fragments; the base adapter asks getItem for a page and gets these
     * instances rather than new ones.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {

        public final List<Fragment> mFragments = new ArrayList<>();

        public PagerAdapter(FragmentManager manager) {
            super(manager);
        }

        public void addFragment(Fragment fragment) {
            mFragments.add(fragment);
        }

        public void removeFragment(int position) {
            // Removes by index, since the argument is an int; callers remove from the end down.
            mFragments.remove(position);
        }

        // Forces the pager to recreate its pages whenever the fragment list changes
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a screen-view event each time the screen comes to the foreground, not just on first
        // open.
        AnalyticsDataHandle.logEventForScreenViews(RateServiceActivity.this, "SyaanhOrderRatePage");

    }

    @Override
    public void updateUnreadCount(String unreadCount) {

    }
}
