/*
 * Runs a multi-page order form whose pages are built from a service definition cached in shared
 * preferences, then submits the answers and uploads any attached images. onCreate reads the
 * launching extras and, after a short delay, either reuses the cached JSON or fetches it before
 * starting LoadQuestionsData. LoadQuestionsData parses the matching service off the main thread
 * and then fills the pager with one page per field plus a final confirm page. The page listener,
 * onClick and onActivityResult all read and mutate the same Question objects in
 * dynamicServiceList, keyed by the pager's current item. submitOrder later serialises those
 * questions into one JSONObject, sends it through ServerManager and continues to the image upload
 * or OrderSuccessActivity.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.lorlerex.models.Services;
import com.lorlerex.models.SubCategory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.Util.AppUtils;
import com.eltavik.syaanhclient.Util.CoroutineClass;
import com.eltavik.syaanhclient.adapter.TabsPagerAdapter;
import com.eltavik.syaanhclient.dynamicorder.fragment.BlankConfirmFragment;
import com.eltavik.syaanhclient.dynamicorder.fragment.BlankFragment;
import com.eltavik.syaanhclient.dynamicorder.fragment.ConfirmOrderClientFragment;
import com.eltavik.syaanhclient.dynamicorder.fragment.MapFragment;
import com.eltavik.syaanhclient.ui.ApplicationClass;
import com.eltavik.syaanhclient.ui.BaseActivity;
import com.eltavik.syaanhclient.ui.fragment.CustomOrderFragment;
import com.eltavik.syaanhclient.videotrimmer.videocompressor.CompressionListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.custom.NonSwipeableViewPager;
import com.dravemex.syannahlibrary.gallerymodule.model.GalleryMedia;
import com.dravemex.syannahlibrary.model.DropdownItem;
import com.dravemex.syannahlibrary.model.OffersClass;
import com.dravemex.syannahlibrary.model.Question;
import com.dravemex.syannahlibrary.model.Response;
import com.dravemex.syannahlibrary.model.ReturnResultListner;
import com.dravemex.syannahlibrary.model.ServiceData;
import com.dravemex.syannahlibrary.model.ServiceField;
import com.dravemex.syannahlibrary.model.ServiceProvider;
import com.dravemex.syannahlibrary.shared.AppConstants;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.ImageCompressionCallBack;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.RoundRectCornerImageView;
import com.dravemex.syannahlibrary.shared.ServerManager;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;
import com.dravemex.syannahlibrary.shared.UserHelper;

import cz.msebera.android.httpclient.Header;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartOrderNewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * onActivityResult routes results by these codes. Camera and video-capture results are read
     * from preference paths, while gallery results arrive as GalleryMedia lists; each result is
     * handed to the current CustomOrderFragment page.
     */
    private final int REQUEST_CAMERA = 121;
    private final int SELECT_FILE = 131;
    private final int SELECT_VIDEO = 141;
    private final int REQUEST_VIDEO = 151;
    /**
     * Sent unchanged as the order status argument of ServerManager.requestOrderNewDynamic in
     * submitOrder.
     */
    private final String order_status = "5";
    /**
     * These are the extra keys under which the request id and the instruction text reach
     * OrderSuccessActivity, both when images are uploaded and when they are not.
     */
    public static final String REQUEST_ID = "requestOrder";
    public static final String INSTRUCTION_SET = "instructionsSet";
    /**
     * Taken from the launching extras. When it is not empty, LoadQuestionsData writes it into a
     * first-question redeem code field and marks that field valid before the page is created.
     */
    public String bannerRedeemCode = "";

    CustomCardButton btn_start;
    public TabLayout tabLayout;
    public Services mainCategory;
    public SubCategory subCategory;
    private TabsPagerAdapter mAdapter;
    public int REQUEST_CODE_LOCATION = 151;

    NonSwipeableViewPager orderViewPager;
    /**
     * Holds the fields parsed by loadData, or null when no service matched. Pager page i is read
     * as field i throughout, and dropdown, map and redeem answers are written straight into these
     * Question objects.
     */
    List<ServiceField> dynamicServiceList;
    ImageView back_btn, close_btn;
    public ProgressDialog progressDialogDisplayData;
    private Bitmap selectedImage;
    CustomTextView txtTitle;
    /**
     * latitude, longitude and mainLocation come only from a map question whose attribute is
     * "locations". submitOrder sends them as separate arguments rather than inside the JSON body.
     */
    String ansData = "", longitude = "", latitude = "", mainLocation = "";
    /**
     * Counts finished per-image uploads in addImage and starts at 1, so the response whose count
     * equals the image count is the last one. With 3 images, the first two responses raise it to 2
     * and then 3, and the third response sees 3 == 3 and opens the success screen.
     */
    int finalI = 1;
    /**
     * Both values are filled from a successful order response and forwarded by
     * openOrderSuccessScreen.
     */
    String listOfInstruction = "";
    int requestId = 0;

    /**
     * Holds the provider id when both a provider and an offer were passed in, and stays empty
     * otherwise. It is sent with the order.
     */
    String agentId = "";
    OffersClass offersClass;
    ServiceProvider serviceProvider;
    LinearLayout layTop, layTop_map;
    ImageView img_provider;
    TextView tv_company_type, txt_provider_name, txt_no_of_review, txt_view_ratting, tv_rate_value, tv_company_type_map, txt_provider_name_map, txt_no_of_review_map, txt_view_ratting_map;
    RoundRectCornerImageView img_provider_map;
    RatingBar rating_bar_offers_details_row, rating_bar_offers_details_row_map;
    /**
     * Each of these is compared case-insensitively, either against Question.getField() or against
     * Question.getAtributeName(), to choose how a question is validated and serialised.
     */
    public static final String ATTRIBUTE_EDIT_TEXT = "edit_text";
    public static final String ATTRIBUTE_IMAGE = "image";
    public static final String ATTRIBUTE_REDEEMCODE = "redeem_code";
    public static final String ATTRIBUTE_DROP_DOWN = "dropdown";
    public static final String ATTRIBUTE_MAP = "map";
    /**
     * Request code for OrderSuccessActivity. A RESULT_OK from that screen finishes this activity
     * with ORDER_SENT_SUCCESSFULLY set.
     */
    public static int OPEN_ORDER_SUCCESS_SCREEN = 1000;
    /**
     * Request code for UserRegister. It is started by submitOrder when the user is not registered,
     * and its RESULT_OK can trigger submitOrder again.
     */
    private static final int USER_ACTIVATION_OPEN = 1001;
    /**
     * Holds the latest MapFragment.getData result. The code reads its "location", "latitude" and
     * "longitude" keys, and an empty location means nothing has been picked yet.
     */
    HashMap<String, String> map = new HashMap<String, String>();
    /**
     * getEditTextData appends the main category id here on every submitOrder call, and the list is
     * passed to the order request.
     */
    ArrayList<String> posSel = new ArrayList<>();
    int savePosition = 0;
    /**
     * Holds the id of the dropdown item whose English or Arabic name equals the "area_id"
     * question's text. It is recomputed in checkButtonStatus and onClick, and passed to the redeem
     * code check.
     */
    int area_id = 0;
    String data = "";
    /**
     * Copied from "is_busy" in a rejected order response. It is returned to the caller when the
     * user confirms closing.
     */
    int isBusy = 0;

    /**
     * Index of the confirm page, which is the adapter count minus one, set once in
     * displayQuestion.
     */
    int totalPage;
    /**
     * Holds the last image picked from the gallery. submitOrder turns it into a Base64 string
     * stored in image and then sets it to null, so this conversion happens once per pick.
     */
    private String imgPath = "";
    /**
     * Holds image paths copied from CustomOrderFragment.getImageData when the user leaves an image
     * page. It is shown on the confirm page, uploaded after the order is created and cleared after
     * the upload finishes.
     */
    private ArrayList<String> alImages = new ArrayList<>();
    /**
     * Created lazily by showProgressDialog and reused for every video compression run.
     */
    private Dialog mProgressDialog;
    private ProgressBar pleaseWaitDialog;
    private String image = "";

    /**
     * Counts videos accepted on the current form page. Only the first video is processed and later
     * ones show a warning; setV_count_Zero or a failed compression resets it.
     */
    public int video_count = 0;

    /**
     * Keeps the map and confirm frames, the tab indicators, the button label and the button state
     * in line with the page that was selected.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        public void onPageScrollStateChanged(int i) {
        }

        public void onPageScrolled(int i, float f, int i2) {
        }

        // Runs only once the adapter has pages. The current item is read again from the pager and
        // is the same page as i after a selection.
        public void onPageSelected(int i) {

            if (mAdapter != null && mAdapter.getCount() > 0) {
                Fragment mPage = mAdapter.getItem(orderViewPager.getCurrentItem());

                // Map pages are empty BlankFragment placeholders in the pager, and the real
                // MapFragment lives in frame_map outside it, so updateMapFragment swaps the
                // visible container.
                if (mPage instanceof BlankFragment) {
                    updateMapFragment();
                } else {
                    // Form pages need the pager's scroll area, so the map and confirm container is
                    // hidden.
                    findViewById(R.id.linTest).setVisibility(View.GONE);
                    findViewById(R.id.layCustomScroll).setVisibility(View.VISIBLE);
                }

                savePosition = i;

                showButtonText(i);
                // Only the selected tab shows its select bar, and the last tab, which is the
                // confirm page, shows neither bar. With 4 pages and page 1 selected, tab 1 is
                // selected, tabs 0 and 2 show the default bar and tab 3 is hidden.
                for (int a = 0; a < mAdapter.getCount(); a++) {
                    if (a == savePosition) {
                        setTabSelection(a);
                    } else {
                        setTabUnSelection(a);
                    }
                    if (a == mAdapter.getCount() - 1) {
                        setTabHide(a);
                    }
                }
                // Compares against the number of child views attached to the pager.
                // displayQuestion sets the offscreen limit to the field count, which keeps every
                // page attached, so this matches on the last page.
                if (savePosition + 1 == orderViewPager.getChildCount()) {
                    if (mPage instanceof BlankConfirmFragment) {
                        findViewById(R.id.linTest).setVisibility(View.VISIBLE);
                        findViewById(R.id.layCustomScroll).setVisibility(View.GONE);
                        findViewById(R.id.frame_map).setVisibility(View.GONE);
                        findViewById(R.id.frame_confirm).setVisibility(View.VISIBLE);
                        /////IMAGE DATA////
                        ConfirmOrderClientFragment fragment = new ConfirmOrderClientFragment();
                        // The confirm fragment is rebuilt on every visit with the current answers
                        // and image list, so edits made after going back appear there.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("GET_LIST", (Serializable) dynamicServiceList);
                        bundle.putSerializable("GET_IMG_LIST", alImages);

                        fragment.setArguments(bundle);
                        FragmentManager fm = getSupportFragmentManager();
                        fm.beginTransaction().replace(R.id.frame_confirm, fragment).commit();
                    }
                    // The send button is always enabled on the last page, while every other page
                    // is re-evaluated from its answers.
                    btn_start.setBackgroundEnable2(true);
                } else {
                    checkButtonStatus();
                }

            }
        }
    };

    public String getBannerRedeemCode() {
        return bannerRedeemCode;
    }

    /** CustomOrderFragment hides the button while the keyboard covers the page. */
    public void setTvContinueBtnVisibility(int visibility) {
        btn_start.setVisibility(visibility);
    }

    /**
     * Reads the category, subcategory, provider, offer and banner code extras, logs the start of
     * the order flow, wires the close dialog and the views, and starts loading the questions
     * behind a blocking progress dialog.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_order_client);
        Intent intent = getIntent();
        Bundle data = intent.getExtras();
        // The extras bundle is read without a null check, so the launching intent must carry
        // extras.
        bannerRedeemCode = data.getString("bannerRedeemCode", "");
        mainCategory = intent.getParcelableExtra("main_category");
        subCategory = intent.getParcelableExtra("sub_category");

        // Analytics is wrapped so that a logging failure cannot stop the screen from opening.
        try {
            String subCategoryId = subCategory != null ? subCategory.getId() : "";
            String subCategoryTitle = subCategory != null ? subCategory.getTitle() : "";
            String categoryId = mainCategory != null ? mainCategory.getId() : "";
            String categoryTitle = mainCategory != null ? mainCategory.getTitle() : "";
            AnalyticsDataHandle.logEventForGeneralEvents(StartOrderNewActivity.this, categoryId, categoryTitle, subCategoryId, subCategoryTitle, null, null, UserHelper.getUserId(StartOrderNewActivity.this), null, AnalyticsDataHandle.AnalyticsDataEcomm.START_ORDER_PLACE_FLOW);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The provider header is shown only when both the provider and the offer are present, and
        // agentId is filled only in that case.
        serviceProvider = (ServiceProvider) intent.getSerializableExtra("sub_service_order");
        offersClass = intent.getParcelableExtra("sub_service_offer");
        defineAlertMessageDialog(this);
        // Confirming the close alert resets the stored coordinates to "0.0" and returns RESULT_OK
        // with clickOnCross true and the current isBusy value.
        mDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferencesHelper.getInstance(StartOrderNewActivity.this).setLat("latitude", "0.0");
                SharedPreferencesHelper.getInstance(StartOrderNewActivity.this).setLng("longitude", "0.0");
                AppUtility.hideKeyBoardIfItOpened(StartOrderNewActivity.this);
                Intent mIntent = new Intent();
                mIntent.putExtra("clickOnCross", true);
                mIntent.putExtra("isBusy", isBusy);
                setResult(RESULT_OK, mIntent);
                finish();
            }
        });
        // Stores the main category in a static field of AppConstants for code outside this
        // activity.
        AppConstants.services = mainCategory;
        init();
        listener();

        txtTitle.setText(getString(R.string.txt_fill_order));

        // This dialog stays up until updateData dismisses it after the pages are built, or until
        // loading fails.
        progressDialogDisplayData = new ProgressDialog(StartOrderNewActivity.this);
        progressDialogDisplayData.setMessage(getString(R.string.please_wait_info));
        progressDialogDisplayData.setCancelable(false);
        if (!isFinishing()) {
            progressDialogDisplayData.show();
        }


        // When a provider and an offer are present, the top header is filled, and
        // showProviderInfoMap also fills the map header, which stays hidden.
        if (serviceProvider != null && offersClass != null) {
            layTop.setVisibility(View.VISIBLE);
            layTop_map.setVisibility(View.GONE);
            agentId = String.valueOf(serviceProvider.getProviderId());
            showProviderInfo();
            showProviderInfoMap();
        } else {
            layTop.setVisibility(View.GONE);
            layTop_map.setVisibility(View.GONE);
        }

        // The adapter starts empty, and pages are added only in LoadQuestionsData.onPostExecute
        // before displayQuestion attaches it to the pager.
        mAdapter = new TabsPagerAdapter(getSupportFragmentManager());
        // Loading starts 500 ms later on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //Use the order data cached in shared preferences if it is valid, otherwise fetch it.
                StartOrderNewActivity.this.data = SharedPreferencesHelper.getInstance(StartOrderNewActivity.this).getString("DYNAMIC_DATA_NEW", "");
                // isJSONValid keeps a cached string that is not valid JSON from being parsed.
                // loadData reads the preference again rather than this field, so the fetch path
                // works only if it stores its result under the same key.
                if (!TextUtils.isEmpty(StartOrderNewActivity.this.data) && AppUtility.isJSONValid(StartOrderNewActivity.this.data)) {
                    new LoadQuestionsData().execute();
                } else {
                    // On a failed fetch only the dialog is dismissed, and the form stays empty.
                    AppUtility.getDynamicOrderData(StartOrderNewActivity.this, pleaseWaitDialog, new ReturnResultListner() {
                        @Override
                        public void returnSuccess() {
                            new LoadQuestionsData().execute();
                        }

                        @Override
                        public void returnFailed() {
                            if (!isFinishing()) {
                                progressDialogDisplayData.dismiss();
                            }
                        }
                    });
                }

            }
        }, 500);
    }


    /**
     * Finds the entry in the cached "data" array whose serviceId equals the main category id,
     * ignoring case, and maps it to ServiceData with Gson. It runs on the AsyncTask background
     * thread. When nothing matches, dynamicServiceList keeps its value, and any parse error,
     * missing key or null category is only printed.
     */
    private void loadData() {
        final String cate_data = getCategoriesData();
        try {
            final JSONObject serviceObject = new JSONObject(cate_data);
            JSONArray serviceFields = serviceObject.getJSONArray("data");
            JSONObject serviceData = null;

            // The first matching entry is used and the loop stops there.
            for (int i = 0; i < serviceFields.length(); i++) {
                JSONObject service = serviceFields.getJSONObject(i);
                if (service.getString("serviceId").equalsIgnoreCase(mainCategory.getId())) {
                    serviceData = service;
                    break;
                }
            }

            if (serviceData != null) {

                Gson gson = new Gson();
                Type type = new TypeToken<ServiceData>() {
                }.getType();

                ServiceData data = gson.fromJson(serviceData.toString(), type);

                dynamicServiceList = data.getServiceFields();

                // Each field gets its own request code, which is its index plus 100. For example,
                // the third field gets 102, and the first field's 100 is the code that
                // onActivityResult treats as a location result.
                for (int i = 0; i < dynamicServiceList.size(); i++) {
                    ServiceField f = dynamicServiceList.get(i);
                    f.setStartActivityForResultCode(i + 100);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Jumps straight to the page without scroll animation.
     */
    public void setViewPagerAt(int po) {
        orderViewPager.setCurrentItem(po, false);
    }

    /**
     * Reads the same preference key that onCreate checks before loading.
     */
    public String getCategoriesData() {
        return SharedPreferencesHelper.getInstance(this).getString("DYNAMIC_DATA_NEW", "");
    }

    /**
     * Parses the definition in the background, then builds the pager pages in onPostExecute on the
     * main thread.
     */
    private class LoadQuestionsData extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {


        }

        @Override
        protected String doInBackground(Void... params) {
            // No value is returned, because the parsed list is published through the
            // dynamicServiceList field.
            loadData();
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            // A null list means no matching service was found, so only the progress dialog is
            // closed.
            if (dynamicServiceList != null) {
                // A service with no fields hides the button and still runs updateData, which adds
                // no tabs and dismisses the dialog.
                if (dynamicServiceList.size() == 0) {
                    btn_start.setVisibility(View.GONE);
                    try {
                        updateData();
                    } catch (Exception e) {

                    }
                } else {
                    for (int j = 0; j < dynamicServiceList.size(); j++) {
                        ServiceField service = dynamicServiceList.get(j);
                        // Only a field's first question decides its page. "break start" leaves the
                        // question loop after adding a map placeholder, while for other kinds
                        // isFirst turns false, so later questions add nothing. A field with no
                        // questions adds no page at all.
                        start:
                        {
                            boolean isFirst = true;
                            for (int i = 0; i < service.getQuestions().size(); i++) {
                                if (isFirst) {
                                    if (service.getQuestions().get(i).getField().equalsIgnoreCase(ATTRIBUTE_MAP)) {
                                        BlankFragment fragment = new BlankFragment();
                                        mAdapter.addFragment(fragment);
                                        break start;
                                    } else if (service.getQuestions().get(i).getAtributeName().equalsIgnoreCase(ATTRIBUTE_REDEEMCODE)) {
                                        // A banner code prefills the redeem question and marks it
                                        // valid with the localised "yes" string. checkButtonStatus
                                        // and onClick compare against that same string, so the
                                        // field passes without a server check.
                                        if (!TextUtils.isEmpty(bannerRedeemCode)) {
                                            service.getQuestions().get(i).setValueText(bannerRedeemCode);
                                            service.getQuestions().get(i).setIsValidCode(getString(R.string.txt_yes_small));
                                            mAdapter.addFragment(CustomOrderFragment.newInstance(service));
                                        } else {
                                            mAdapter.addFragment(CustomOrderFragment.newInstance(service));
                                        }
                                    } else {
                                        mAdapter.addFragment(CustomOrderFragment.newInstance(service));
                                    }
                                }
                                isFirst = false;
                            }
                        }

                    }
                    // The confirm page is always appended last, which makes the page count the
                    // number of field pages plus one. Its tab is hidden.
                    mAdapter.addFragment(new BlankConfirmFragment());
                    displayQuestion();
                }
            } else if (!isFinishing()) {
                progressDialogDisplayData.dismiss();
            }
        }
    }

    /**
     * Attaches the built adapter and the listeners, then hands off to updateData to create the
     * tabs.
     */
    private void displayQuestion() {
        // With a limit equal to the field count, no page is ever destroyed, so fragments keep what
        // the user entered when moving back and forth.
        orderViewPager.setOffscreenPageLimit(dynamicServiceList.size());
        orderViewPager.setAdapter(mAdapter);
        totalPage = mAdapter.getCount() - 1;
        orderViewPager.addOnPageChangeListener(pageChangeListener);
        // This listener only moves the tab indicator when the page changes.
        orderViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Clearing the tab listeners means a tap on a tab never moves the pager, so pages change
        // only through the button and back handling.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.setTabIndicatorFullWidth(false);

        try {
            updateData();
        } catch (Exception e) {

        }

    }

    /**
     * Each tab's custom view holds two bars, slide_select and slide_default. The select bar is
     * shown here, and the view is set on the tab again.
     */
    private void setTabSelection(int a) {
        View mPage = tabLayout.getTabAt(a).getCustomView();
        View slideSelect = mPage.findViewById(R.id.slide_select);
        View slideDefault = mPage.findViewById(R.id.slide_default);
        slideSelect.setVisibility(View.VISIBLE);
        slideDefault.setVisibility(View.GONE);
        tabLayout.getTabAt(a).setCustomView(mPage);
    }

    /**
     * Shows the default bar, used for every tab that is not current.
     */
    private void setTabUnSelection(int a) {
        View mPage = tabLayout.getTabAt(a).getCustomView();
        View slideSelect = mPage.findViewById(R.id.slide_select);
        View slideDefault = mPage.findViewById(R.id.slide_default);
        slideSelect.setVisibility(View.GONE);
        slideDefault.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both bars, used for the confirm tab, so that it shows no position bar.
     */
    private void setTabHide(int a) {
        View mPage = tabLayout.getTabAt(a).getCustomView();
        View slideSelect = mPage.findViewById(R.id.slide_select);
        View slideDefault = mPage.findViewById(R.id.slide_default);
        slideSelect.setVisibility(View.GONE);
        slideDefault.setVisibility(View.GONE);
    }

    public ProgressDialog progressDialog;

    /**
     * Each call creates and shows a new non-cancelable dialog and replaces the reference in
     * progressDialog.
     */
    public void showDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.wait_loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * For a form page, the label is set once per question, so the last question decides it. For
     * example, questions [map, edit_text] end with "next", while [edit_text, map] end with the map
     * question's label in the device language.
     */
    private void showButtonText(int position) {
        // An index at or past the field count is the confirm page.
        if (position < dynamicServiceList.size()) {
            for (int i = 0; i < dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().size(); i++) {
                Question question = dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(i);
                if (question.getField().equalsIgnoreCase(ATTRIBUTE_MAP)) {
                    if (Locale.getDefault().getLanguage().equals("ar")) {
                        btn_start.setText(question.getLabelAr());
                    } else {
                        btn_start.setText(question.getLabel());
                    }
                } else {
                    btn_start.setText(getString(R.string.next));
                }
            }
            txtTitle.setText(getString(R.string.txt_fill_order));
        } else {
            // The confirm page shows the send label and the confirm title.
            btn_start.setText(getString(R.string.txt_confirm_and_send));
            txtTitle.setText(getString(R.string.txt_confirm_order));
        }
    }

    /**
     * Binds every view this activity uses. It must run before listener() and before anything that
     * touches btn_start.
     */
    private void init() {
        btn_start = findViewById(R.id.btn_start);
        tabLayout = findViewById(R.id.tab_layout);
        back_btn = findViewById(R.id.back_btn);
        orderViewPager = findViewById(R.id.vhl_viewpager);
        close_btn = findViewById(R.id.close_btn);
        txtTitle = findViewById(R.id.position_txt);

        pleaseWaitDialog = findViewById(R.id.please_wait_dialog);
        ///Provider//
        layTop = findViewById(R.id.layTop);
        img_provider = findViewById(R.id.img_provider);
        txt_provider_name = findViewById(R.id.txt_provider_name);
        tv_company_type = findViewById(R.id.tv_company_type);
        txt_no_of_review = findViewById(R.id.txt_no_of_review);
        txt_view_ratting = findViewById(R.id.txt_view_ratting);

        rating_bar_offers_details_row = findViewById(R.id.rating_bar_offers_details_row);


        layTop_map = findViewById(R.id.layTop_map);
        img_provider_map = findViewById(R.id.img_provider_map);
        txt_provider_name_map = findViewById(R.id.txt_provider_name_map);
        tv_company_type_map = findViewById(R.id.tv_company_type_map);
        txt_no_of_review_map = findViewById(R.id.txt_no_of_review_map);
        txt_view_ratting_map = findViewById(R.id.txt_view_ratting_map);
        tv_rate_value = findViewById(R.id.tv_rate_value);



        rating_bar_offers_details_row_map = findViewById(R.id.rating_bar_offers_details_row_map);
    }

    /**
     * All of these views route to this activity's onClick.
     */
    private void listener() {
        btn_start.setOnClickListener(this);
        back_btn.setOnClickListener(this);
        close_btn.setOnClickListener(this);
        txt_view_ratting.setOnClickListener(this);
        txt_view_ratting_map.setOnClickListener(this);
    }

    /**
     * Enables or disables the button from the current page's answers. The outer loop reads map
     * state and area ids per question, and the inner loop re-checks required and redeem rules over
     * all questions for each outer question. Each setBackgroundEnable2 call overrides the one
     * before it, and true is applied again at the end when v finishes true.
     */
    public void checkButtonStatus() {
        boolean v = true;
        for (int i = 0; i < dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().size(); i++) {
            // A map question enables the button only when the MapFragment in frame_map reports a
            // non-empty location, and it disables the button when no map fragment exists yet.
            if (dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(i).getField().equalsIgnoreCase(ATTRIBUTE_MAP)) {
                Fragment mPage = getSupportFragmentManager().findFragmentById(R.id.frame_map);
                if (mPage == null) {
                    v = false;
                    btn_start.setBackgroundEnable2(v);
                } else {
                    map = ((MapFragment) mPage).getData(i);
                    v = !TextUtils.isEmpty(map.get("location")) ? true : false;
                    btn_start.setBackgroundEnable2(v);
                }
            } else if (dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(i).getField().equalsIgnoreCase(ATTRIBUTE_DROP_DOWN)) {
                Question q = dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(i);
                // area_id is refreshed here so that the redeem check in onClick uses the area the
                // user currently has selected.
                if (q.getAtributeName().equalsIgnoreCase("area_id")) {
                    List<String> selectedValues = new ArrayList<>();
                    List<DropdownItem> dropdownItems = q.getDropdownItems();
                    for (int a = 0; a < dropdownItems.size(); a++) {
                        if (dropdownItems.get(a).getNameEn().equalsIgnoreCase(q.getValueText()) || dropdownItems.get(a).getNameAr().equalsIgnoreCase(q.getValueText())) {
                            area_id = dropdownItems.get(a).getId();
                        }
                    }
                }
            } else if (dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(i).getField().equalsIgnoreCase(ATTRIBUTE_IMAGE)) {

            }
            for (int k = 0; k < dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().size(); k++) {
                // At the first required question with empty text, the scan stops. A map question
                // leaves v as set above, and any other kind disables the button.
                if (dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(k).getValueText().equalsIgnoreCase("") && dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(k).getRequired() != 0) {
                    if (dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(k).getField().equalsIgnoreCase(ATTRIBUTE_MAP)) {
                        break;
                    } else {
                        v = false;
                        btn_start.setBackgroundEnable2(v);
                        break;
                    }
                } else if (dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(k).getField().equalsIgnoreCase(ATTRIBUTE_EDIT_TEXT)) {
                    Question q = dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(k);
                    // Redeem code rules: with no validity recorded, entered text disables the
                    // button until it is checked, and empty text is allowed. The localised "yes"
                    // enables the button, and any other validity disables it and stops the scan.
                    if (q.getAtributeName().equalsIgnoreCase(ATTRIBUTE_REDEEMCODE)) {
                        String isRedeemValid = q.getIsValidCode();
                        if (isRedeemValid.equalsIgnoreCase("")) {
                            if (!q.getValueText().equalsIgnoreCase("")) {
                                v = false;
                                btn_start.setBackgroundEnable2(v);
                            } else {
                                v = true;
                                btn_start.setBackgroundEnable2(v);
                            }
                        } else {
                            if (isRedeemValid.equalsIgnoreCase(getString(R.string.txt_yes_small))) {
                                v = true;
                                btn_start.setBackgroundEnable2(v);
                            } else {
                                v = false;
                                btn_start.setBackgroundEnable2(v);
                                break;
                            }
                        }
                    } else {
                        v = true;
                        btn_start.setBackgroundEnable2(v);
                    }
                }
            }
        }
        // Enabling is applied once more at the end. A false result is left as the loop already set
        // it.
        if (v) {
            btn_start.setBackgroundEnable2(v);
        }
    }

    /**
     * This timestamp is shared by the send-button debounce in onClick and by openErrorAlertDialog,
     * so either one restarts the other's one-second window.
     */
    private long mLastClickTime = 0;

    /**
     * Reports the video count only while a CustomOrderFragment page is current, and 0 on map and
     * confirm pages.
     */
    public int v_count() {
        if (mAdapter != null && mAdapter.getCount() > 0) {
            Fragment mPage = mAdapter.getItem(orderViewPager.getCurrentItem());
            if (mPage instanceof CustomOrderFragment) {
                return video_count;
            }
        }
        return 0;
    }


    /**
     * Resets the count only while a CustomOrderFragment page is current.
     */
    public void setV_count_Zero() {
        if (mAdapter != null && mAdapter.getCount() > 0) {
            Fragment mPage = mAdapter.getItem(orderViewPager.getCurrentItem());
            if (mPage instanceof CustomOrderFragment) {
                video_count = 0;
            }
        }
    }

    /**
     * Returns the first question of the current field, which must have at least one question. Past
     * the last field, on the confirm page, it returns a new empty Question.
     */
    public Question getCurrentQue() {
        if (dynamicServiceList.size() > orderViewPager.getCurrentItem()) {
            return dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(0);
        } else {
            return new Question();
        }
    }

    /**
     * Returns the list itself, so a caller that changes it changes what gets uploaded.
     */
    public ArrayList<String> getImageData() {
        return alImages;
    }

    public int getArea_id() {
        return area_id;
    }

    /**
     * Requires mainCategory to be set, because a null category throws here.
     */
    public String getCat_Id() {
        return mainCategory.getId();
    }

    /**
     * Returns an empty id when the order has no subcategory.
     */
    public String getSubCat_id() {
        if (subCategory == null) {
            return "";
        } else {
            return subCategory.getId();
        }
    }

    /**
     * For request 50001, a grant while a map page is current is passed on to the MapFragment in
     * frame_map. For request 50004, the image chooser opens when both results are granted.
     * Otherwise a toast names the first missing permission, checking camera before storage, and
     * the chooser still opens when both checks pass at that point.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 50001) {
            if (AppUtility.gotPermission(grantResults)) {
                if (mAdapter != null && mAdapter.getCount() > 0) {
                    Fragment mPage = mAdapter.getItem(orderViewPager.getCurrentItem());
                    Fragment frameMap = getSupportFragmentManager().findFragmentById(R.id.frame_map);
                    if (mPage != null && mPage instanceof BlankFragment) {
                        ((MapFragment) frameMap).checkGpsPermission();
                    }
                }
            }
        } else if (requestCode == 50004) {
            // The cast below assumes that the current page is a CustomOrderFragment.
            if (mAdapter != null && mAdapter.getCount() > 0) {
                Fragment mPage = mAdapter.getItem(orderViewPager.getCurrentItem());
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    ((CustomOrderFragment) mPage).openchooseImageDialog();
                } else if (!AppUtility.checkForCameraPermission(this)) {
                    Toast.makeText(StartOrderNewActivity.this, R.string.phone_camera_permission_not_granted, Toast.LENGTH_SHORT).show();
                } else if (!AppUtility.checkForStoragePermission(this)) {
                    Toast.makeText(StartOrderNewActivity.this, R.string.storage_permission_not_granted, Toast.LENGTH_SHORT).show();
                } else {
                    ((CustomOrderFragment) mPage).openchooseImageDialog();
                }
            }
        }
    }

    /**
     * Only RESULT_OK results are handled, and the keyboard is hidden first in every case.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppUtility.hideKeyBoardIfItOpened(this);
        if (resultCode == RESULT_OK) {
            // Code 100 is treated as a location pick for the current page. Each map question
            // stores [location, lng, lat] as JSON text; for example, lat 24.7 and lng 46.6 for
            // "Main St" become ["Main St","46.6","24.7"]. A missing double extra becomes "0.0".
            if (requestCode == 100) {
                String location = data.getStringExtra("location");
                int size = dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().size();
                for (int i = 0; i < size; i++) {
                    if (dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(i).getField().equalsIgnoreCase(ATTRIBUTE_MAP)) {
                        String lat = String.valueOf(data.getDoubleExtra("latitude", 0));
                        String lng = String.valueOf(data.getDoubleExtra("longitude", 0));
                        // Only the "locations" map question updates the activity's coordinates and
                        // address, which submitOrder sends outside the JSON body.
                        if (dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(i).getAtributeName().equalsIgnoreCase("locations")) {
                            latitude = String.valueOf(lat);
                            longitude = String.valueOf(lng);
                            mainLocation = data.hasExtra("location") ? data.getStringExtra("location") : "";
                            SharedPreferencesHelper.getInstance(StartOrderNewActivity.this).setLat("latitude", "" + latitude);
                            SharedPreferencesHelper.getInstance(StartOrderNewActivity.this).setLng("longitude", "" + longitude);
                        }

                        JSONArray arrLocation = new JSONArray();
                        arrLocation.put(location);
                        arrLocation.put(lng);
                        arrLocation.put(lat);
                        // The activity's current coordinates are written again for every map
                        // question, so a map question other than "locations" stores the values
                        // from the last "locations" pick.
                        SharedPreferencesHelper.getInstance(StartOrderNewActivity.this).setLat("latitude", "" + latitude);
                        SharedPreferencesHelper.getInstance(StartOrderNewActivity.this).setLng("longitude", "" + longitude);
                        dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(i).setValueText(arrLocation.toString());
                    }
                    // A required question still empty produces an error dialog. Any other
                    // question, map or not, passes the raw coordinates to the MapFragment in
                    // frame_map.
                    if (dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(i).getValueText().equalsIgnoreCase("") &&
                            dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(i).getRequired() != 0) {
                        if (Locale.getDefault().getLanguage().equals("ar")) {
                            openErrorAlertDialog(this, dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(i).getErrorMessageAr());
                        } else {
                            openErrorAlertDialog(this, dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(i).getErrorMessage());
                        }
                    } else {
                        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_map);
                        ((MapFragment) fragment).setLocation(
                                data.getDoubleExtra("latitude", 0),
                                data.getDoubleExtra("longitude", 0));
                        ansData = "";
                    }
                }
            } else if (requestCode == REQUEST_CAMERA) {
                // The camera photo path is read from the "photo_path" preference rather than from
                // the result intent.
                String image = SharedPreferencesHelper.getInstance(StartOrderNewActivity.this).getString("photo_path", "");
                if (image != null) {
                    // Compression runs asynchronously, and its path reaches the page that is
                    // current when it finishes.
                    AppUtility.compressImage imageCompression = new AppUtility.compressImage(image, 75, 1024, new ImageCompressionCallBack() {
                        @Override
                        public void returnCompressedImg(String compressPath) {
                            if (mAdapter != null && mAdapter.getCount() > 0) {
                                Fragment mPage = mAdapter.getItem(orderViewPager.getCurrentItem());
                                if (mPage instanceof CustomOrderFragment) {
                                    ((CustomOrderFragment) mPage).setImage(compressPath);
                                }
                            }
                        }
                    });
                    imageCompression.execute();
                }
            } else if (requestCode == REQUEST_VIDEO) {
                // The recorded video path is read from the "video_path" preference.
                String image = SharedPreferencesHelper.getInstance(StartOrderNewActivity.this).getString("video_path", "");
                if (image != null) {
                    if (mAdapter != null && mAdapter.getCount() > 0) {
                        Fragment mPage = mAdapter.getItem(orderViewPager.getCurrentItem());
                        if (mPage instanceof CustomOrderFragment) {
                            // The count is raised before the check, so only the first video per
                            // page goes through, and every later one shows a warning until the
                            // count is reset.
                            video_count++;
                            if (video_count == 1) {
                                File videoFile = new File(image);
                                // Files of 5 × 1024 × 1024 = 5,242,880 bytes or more are always
                                // compressed. Smaller ones are used as they are only if the path
                                // contains "mp4". For example, a 3 MB .mp4 is used directly, while
                                // a 3 MB .3gp or an 8 MB .mp4 is compressed.
                                if (videoFile.length() >= 5 * 1024 * 1024) {
                                    performCompression(mPage, image);

                                } else {
                                    if (videoFile.toString().contains("mp4")) {
                                        ((CustomOrderFragment) mPage).setImage(image);
                                    } else {
                                        performCompression(mPage, image);
                                    }
                                }
                            } else {
                                Toast.makeText(getApplicationContext(), getString(R.string.video_worning), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            } else if (requestCode == SELECT_VIDEO) {
                // Gallery results are handled only when AppUtility.requestGallryPermission returns
                // true.
                if (AppUtility.requestGallryPermission(StartOrderNewActivity.this)) {
                    // The list is logged only when it is not null, but the loop below iterates it
                    // without that check.
                    List<GalleryMedia> galleryMedias = data.getParcelableArrayListExtra("result_gallery_media_list");
                    if (galleryMedias != null) {
                        Log.d("galleryMedias", "" + galleryMedias.size());
                    }

                    for (GalleryMedia galleryMedia : galleryMedias) {
                        Log.d("galleryMedias", galleryMedia.mimeType() + " " + galleryMedia.mediaUri().toString() + " " + galleryMedia.isVideo());

                        if (galleryMedia != null && galleryMedia.mediaUri() != null) {
                            if (mAdapter != null && mAdapter.getCount() > 0) {
                                Fragment mPage = mAdapter.getItem(orderViewPager.getCurrentItem());

                                if (mPage instanceof CustomOrderFragment) {
                                    // The count rises for each selected item, so in a
                                    // multi-selection only the first item is processed and each
                                    // later one shows the warning.
                                    video_count++;
                                    if (video_count == 1) {
                                        File videoFile = new File(galleryMedia.mediaUri());
                                        if (videoFile.length() >= 5 * 1024 * 1024) {
                                            performCompression(mPage, galleryMedia.mediaUri());

                                        } else {
                                            if (videoFile.toString().contains("mp4")) {
                                                ((CustomOrderFragment) mPage).setImage(galleryMedia.mediaUri());
                                            } else {
                                                performCompression(mPage, galleryMedia.mediaUri());
                                            }
                                        }
                                    } else {
                                        Toast.makeText(getApplicationContext(), getString(R.string.video_worning), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (requestCode == SELECT_FILE) {
                // Each picked image goes to the current page, and imgPath keeps only the last one
                // for the Base64 conversion in submitOrder.
                if (AppUtility.requestGallryPermission(StartOrderNewActivity.this)) {
                    List<GalleryMedia> galleryMedias = data.getParcelableArrayListExtra("result_gallery_media_list");
                    if (galleryMedias != null) {
                        Log.d("galleryMedias", "" + galleryMedias.size());
                    }

                    for (GalleryMedia galleryMedia : galleryMedias) {
                        Log.d("galleryMedias", galleryMedia.mimeType() + " " + galleryMedia.mediaUri().toString() + " " + galleryMedia.isVideo());

                        if (galleryMedia != null && galleryMedia.mediaUri() != null) {
                            if (mAdapter != null && mAdapter.getCount() > 0) {
                                Fragment mPage = mAdapter.getItem(orderViewPager.getCurrentItem());
                                if (mPage instanceof CustomOrderFragment) {
                                    ((CustomOrderFragment) mPage).setImage(galleryMedia.mediaUri());
                                    imgPath = galleryMedia.mediaUri();
                                    // The path returned by the resize is not kept, and imgPath
                                    // still points at the original file.
                                    AppUtility.resizeBitmapReturnpath(StartOrderNewActivity.this, galleryMedia.mediaUri());
                                }
                            }
                        }
                    }
                }
            } else if (requestCode == OPEN_ORDER_SUCCESS_SCREEN) {
                // The success screen returning OK ends this flow and reports to the caller that
                // the order was sent.
                Intent mIntent = new Intent();
                mIntent.putExtra("ORDER_SENT_SUCCESSFULLY", true);
                setResult(RESULT_OK, mIntent);
                finish();
            } else if (requestCode == USER_ACTIVATION_OPEN) {
                // After registration, the order is submitted again only if the current adapter
                // page is a ConfirmOrderClientFragment.
                AppUtility.hideKeyBoardIfItOpened(this);
                if (mAdapter != null && mAdapter.getCount() > 0) {
                    Fragment mPage = mAdapter.getItem(orderViewPager.getCurrentItem());
                    if (mPage instanceof ConfirmOrderClientFragment) {
                        submitOrder();
                    }
                }
            }
        }
    }

    /**
     * Turns the chosen labels into the question's value text and selected items. The labels are
     * joined with ", " and split on ",", each part is trimmed and matched against the English or
     * Arabic name of every item, and the value is rebuilt from the device language's names. For
     * example, ["Red","Blue"] gives parts "Red" and " Blue", both match, and the value becomes
     * "Red, Blue". A null list changes nothing.
     */
    public void performClick(List<String> itemId, int p) {
        if (itemId != null) {
            List<DropdownItem> selectedItems = new ArrayList<>();
            String selStr = getSelectedString(itemId);

             // A label that itself contains a comma is split into pieces here, and those pieces
             // match only items whose names equal them.
             String[] parts = selStr.split(",");

            List<DropdownItem> dropdownItems = dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(p).getDropdownItems();
            for (int i = 0; i < parts.length; i++) {
                for (int d = 0; d < dropdownItems.size(); d++) {
                    if (parts[i].trim().equalsIgnoreCase(dropdownItems.get(d).getNameEn()) || parts[i].trim().equalsIgnoreCase(dropdownItems.get(d).getNameAr())) {
                        selectedItems.add(dropdownItems.get(d));
                    }
                }
            }

            // The value and the selection are set on every iteration, so after the loop they hold
            // all the matches in list order.
            if (selectedItems.size() > 0) {
                String final_item = "";
                for (int a = 0; a < selectedItems.size(); a++) {
                    if (a == 0) {
                        if (Locale.getDefault().getLanguage().equals("ar")) {
                            final_item = final_item + selectedItems.get(a).getNameAr();
                        } else {
                            final_item = final_item + selectedItems.get(a).getNameEn();
                        }

                    } else {
                        if (Locale.getDefault().getLanguage().equals("ar")) {
                            final_item = final_item + ", " + selectedItems.get(a).getNameAr();
                        } else {
                            final_item = final_item + ", " + selectedItems.get(a).getNameEn();
                        }
                    }
                    dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(p).setValueText(final_item);
                    dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(p).setSelectedDropdown(selectedItems);
                }
            } else {
                // When nothing matches, the answer is cleared, which makes a required dropdown
                // fail validation.
                dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(p).setValueText("");
                dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(p).setSelectedDropdown(selectedItems);
            }
        }
    }

    /**
     * Same mapping as performClick but without the null guard, so itemId must not be null.
     */
    public void performClickSecond(List<String> itemId, int p) {
        List<DropdownItem> selectedItems = new ArrayList<>();
        String selStr = getSelectedString(itemId);

        String[] parts = selStr.split(",");

        List<DropdownItem> dropdownItems = dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(p).getDropdownItems();
        for (int i = 0; i < parts.length; i++) {
            for (int d = 0; d < dropdownItems.size(); d++) {
                if (parts[i].trim().equalsIgnoreCase(dropdownItems.get(d).getNameEn()) || parts[i].trim().equalsIgnoreCase(dropdownItems.get(d).getNameAr())) {
                    selectedItems.add(dropdownItems.get(d));
                }
            }
        }

        if (selectedItems.size() > 0) {
            String final_item = "";
            for (int a = 0; a < selectedItems.size(); a++) {
                if (a == 0) {
                    if (Locale.getDefault().getLanguage().equals("ar")) {
                        final_item = final_item + selectedItems.get(a).getNameAr();
                    } else {
                        final_item = final_item + selectedItems.get(a).getNameEn();
                    }

                } else {
                    if (Locale.getDefault().getLanguage().equals("ar")) {
                        final_item = final_item + ", " + selectedItems.get(a).getNameAr();
                    } else {
                        final_item = final_item + ", " + selectedItems.get(a).getNameEn();
                    }
                }
                dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(p).setValueText(final_item);
                dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(p).setSelectedDropdown(selectedItems);
            }
        } else {
            dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(p).setValueText("");
            dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(p).setSelectedDropdown(selectedItems);
        }

    }

    /**
     * Joins the strings with ", ". An empty list gives "". Empty leading elements leave the result
     * empty, so ["", "A"] gives "A".
     */
    public String getSelectedString(List<String> strList) {
        String rS = "";

        for (int a = 0; a < strList.size(); a++) {
            if (rS.isEmpty()) {
                rS = rS + strList.get(a);
            } else {
                rS = rS + ", " + strList.get(a);
            }
        }
        if (rS.isEmpty()) {
            return "";
        } else {
            return rS;
        }
    }


    /**
     * The send button either submits on the confirm page or validates the current page and
     * advances. The back arrow steps back, the close icon asks for confirmation, and the rating
     * links open the provider's reviews.
     */
    @Override
    public void onClick(View v) {
        if (v == btn_start) {
            if (mAdapter != null && mAdapter.getCount() > 0) {
                AppUtility.hideKeyBoardIfItOpened(StartOrderNewActivity.this);
                Fragment mPage = mAdapter.getItem(orderViewPager.getCurrentItem());
                // On the confirm page, a second tap within one second of mLastClickTime is
                // ignored, which keeps a double tap from sending the order twice.
                if (mPage instanceof BlankConfirmFragment) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    submitOrder();
                } else {
                    // val starts true, and any question that fails sets it to false. Some branches
                    // set it back to true, so the last evaluation decides whether the page
                    // advances.
                    boolean val = true;
                    for (int i = 0; i < dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().size(); i++) {
                        // The map answer is read from the live MapFragment in frame_map, and that
                        // fragment must exist when the page has a map question.
                        if (dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(i).getField().equalsIgnoreCase(ATTRIBUTE_MAP)) {
                            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_map);
                            map = ((MapFragment) fragment).getData(i);
                            if (map.get("location").equalsIgnoreCase("")) {
                                val = false;
                                if (Locale.getDefault().getLanguage().equals("ar")) {
                                    openErrorAlertDialog(this, dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(i).getErrorMessageAr());
                                } else {
                                    openErrorAlertDialog(this, dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(i).getErrorMessage());
                                }
                            } else {
                                // The pick is stored in the same [location, lng, lat] JSON form
                                // used for location results, and only "locations" also updates the
                                // activity's coordinates.
                                String lat = map.get("latitude");
                                String location = map.get("location");
                                String lng = map.get("longitude");
                                if (dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(i).getAtributeName().equalsIgnoreCase("locations")) {
                                    latitude = String.valueOf(lat);
                                    mainLocation = location;
                                    longitude = String.valueOf(lng);
                                    SharedPreferencesHelper.getInstance(StartOrderNewActivity.this).setLat("latitude", "" + latitude);
                                    SharedPreferencesHelper.getInstance(StartOrderNewActivity.this).setLng("longitude", "" + longitude);
                                }
                                JSONArray arrLocation = new JSONArray();
                                arrLocation.put(location);
                                arrLocation.put(lng);
                                arrLocation.put(lat);
                                dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(i).setValueText(arrLocation.toString());
                            }
                        } else if (dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(i).getField().equalsIgnoreCase(ATTRIBUTE_DROP_DOWN)) {
                            // area_id is refreshed before the redeem check below, which sends it
                            // to the server.
                            Question q = dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(i);
                            if (q.getAtributeName().equalsIgnoreCase("area_id")) {
                                List<String> selectedValues = new ArrayList<>();
                                List<DropdownItem> dropdownItems = q.getDropdownItems();
                                for (int a = 0; a < dropdownItems.size(); a++) {
                                    if (dropdownItems.get(a).getNameEn().equalsIgnoreCase(q.getValueText()) || dropdownItems.get(a).getNameAr().equalsIgnoreCase(q.getValueText())) {
                                        area_id = dropdownItems.get(a).getId();
                                    }
                                }
                            }
                        } else if (dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(i).getField().equalsIgnoreCase(ATTRIBUTE_IMAGE)) {
                            // Leaving an image page replaces alImages with that page's list, so
                            // only the most recently left image page's images are uploaded.
                            alImages = ((CustomOrderFragment) mPage).getImageData();
                            if (alImages.size() > 0) {
                                ConfirmOrderClientFragment.newInstance(dynamicServiceList, alImages);
                            }
                        }
                        // This loop sits inside the outer one, so it runs once for each question
                        // on the page. It stops at the first required empty answer and shows that
                        // question's message in the device language.
                        for (int k = 0; k < dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().size(); k++) {
                            if (dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(k).getValueText().equalsIgnoreCase("") &&
                                    dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(k).getRequired() != 0) {
                                if (Locale.getDefault().getLanguage().equals("ar")) {
                                    openErrorAlertDialog(this, dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(k).getErrorMessageAr());
                                } else {
                                    openErrorAlertDialog(this, dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(k).getErrorMessage());
                                }
                                val = false;
                                break;
                            } else if (val && dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(k).getField().equalsIgnoreCase(ATTRIBUTE_EDIT_TEXT)) {
                                // An unchecked redeem code that has text asks the page to verify
                                // it and blocks advancing. An empty code passes, a code marked
                                // with the localised "yes" passes, and any other validity triggers
                                // a new check and stops the scan.
                                Question q = dynamicServiceList.get(orderViewPager.getCurrentItem()).getQuestions().get(k);
                                if (q.getAtributeName().equalsIgnoreCase(ATTRIBUTE_REDEEMCODE)) {
                                    String isRedeemValid = q.getIsValidCode();
                                    if (isRedeemValid.equalsIgnoreCase("")) {
                                        if (!q.getValueText().equalsIgnoreCase("")) {
                                            ((CustomOrderFragment) mPage).checkCode(area_id, q.getValueText(), getCat_Id(), getSubCat_id(), q);
                                            val = false;
                                        } else {
                                            val = true;
                                        }
                                    } else {
                                        if (isRedeemValid.equalsIgnoreCase(getString(R.string.txt_yes_small))) {
                                            val = true;
                                        } else {
                                            ((CustomOrderFragment) mPage).checkCode(area_id, q.getValueText(), getCat_Id(), getSubCat_id(), q);
                                            val = false;
                                            break;
                                        }
                                    }
                                } else {
                                    val = true;
                                }
                            }
                        }
                    }
                    // Advances exactly one page, without animation, only when val ended true.
                    if (val) {
                        orderViewPager.setCurrentItem(orderViewPager.getCurrentItem() + 1, false);
                    }
                }
            }
        } else if (v == back_btn) {
            // onBackPressed steps back a page, or leaves the flow from the first page.
            AppUtility.hideKeyBoardIfItOpened(StartOrderNewActivity.this);
            onBackPressed();
        } else if (v == close_btn) {
            // The confirm button of this alert was wired in onCreate to clear the coordinates and
            // finish.
            setAlertMessage(this, getString(R.string.txt_alert), getString(R.string.txt_alert_close_order_proces), getString(R.string.txt_confirm), true);
        } else if (v == txt_view_ratting) {
            // The same data is passed from both headers, so serviceProvider must be set when
            // either link is tapped.
            Intent intent = new Intent(this, RateDetailsActivity.class);
            intent.putExtra("AGENT_ID", "" + serviceProvider.getProviderId());
            intent.putExtra("OFFER", offersClass);
            startActivity(intent);
        } else if (v == txt_view_ratting_map) {
            Intent intent = new Intent(this, RateDetailsActivity.class);
            intent.putExtra("AGENT_ID", "" + serviceProvider.getProviderId());
            intent.putExtra("OFFER", offersClass);
            startActivity(intent);
        }
    }

    /**
     * Adds the main category id to posSel, which the order request receives.
     */
    private void getEditTextData() {
        posSel.add(mainCategory.getId());
    }

    /**
     * Clears the stored coordinates, and when the user is registered it builds the answer JSON and
     * sends the order. Unregistered users are sent to UserRegister first. A parse or JSON error
     * while building is only printed, and no request is made.
     */
    private void submitOrder() {
        progressDialogDisplayData = new ProgressDialog(StartOrderNewActivity.this);
        progressDialogDisplayData.setMessage(getString(R.string.please_wait_info));
        progressDialogDisplayData.setCancelable(false);

        // Only the preferences are reset, and the activity's latitude, longitude and mainLocation
        // are still sent below.
        SharedPreferencesHelper.getInstance(StartOrderNewActivity.this).setLat("latitude", "0.0");
        SharedPreferencesHelper.getInstance(StartOrderNewActivity.this).setLng("longitude", "0.0");

        getEditTextData();
        // The Base64 conversion runs once per picked gallery image, and the result is kept in
        // image.
        if (imgPath != null && !imgPath.isEmpty()) {
            image = getBase64StringFromImage(imgPath);
            imgPath = null;
        }
        if (UserHelper.isRegistered(ApplicationClass.getContext())) {
            try {
                JSONObject jsonObject = new JSONObject();
                // Every question of every field goes into one flat object keyed by its attribute
                // name, so a repeated name keeps the last value. "locations" is left out because
                // it travels as separate arguments.
                for (int i = 0; i < dynamicServiceList.size(); i++) {
                    for (int j = 0; j < dynamicServiceList.get(i).getQuestions().size(); j++) {
                        Question question = dynamicServiceList.get(i).getQuestions().get(j);
                        if (question.getField().equalsIgnoreCase(ATTRIBUTE_DROP_DOWN)) {
                            if (question.getSelectedDropdown() != null) {
                                // Multi-select dropdowns send an array of id strings such as
                                // ["3","5"]. Single-select dropdowns write the key once per
                                // selected item, so the last selected id wins. A dropdown with
                                // nothing selected is left out.
                                if (question.getIsMultiSelect() == 1) {
                                    JSONArray jsonArray = new JSONArray();
                                    for (int k = 0; k < question.getSelectedDropdown().size(); k++) {
                                        jsonArray.put("" + question.getSelectedDropdown().get(k).getId());
                                    }
                                    jsonObject.put(question.getAtributeName(), jsonArray);
                                } else {
                                    for (int k = 0; k < question.getSelectedDropdown().size(); k++) {
                                        jsonObject.put(question.getAtributeName(), "" + question.getSelectedDropdown().get(k).getId());
                                    }
                                }
                            }
                        } else if (question.getField().equalsIgnoreCase(ATTRIBUTE_MAP) && !question.getAtributeName().equalsIgnoreCase("locations")) {
                            // Other map answers must hold JSON array text, such as ["Main
                            // St","46.6","24.7"], and text that does not parse aborts the whole
                            // submit.
                            jsonObject.put(question.getAtributeName(), new JSONArray(question.getValueText()));
                        } else if (question.getAtributeName().equalsIgnoreCase(ATTRIBUTE_REDEEMCODE)) {
                            // A redeem code whose voucher model says is_voucher "1" is sent under
                            // "voucher". The question itself is renamed, so later submits also use
                            // that key.
                            if (question.getVoucherModel() != null) {
                                if (question.getVoucherModel().getIs_voucher().equalsIgnoreCase("1")) {
                                    question.setAtributeName("voucher");
                                }
                            }
                            jsonObject.put(question.getAtributeName(), question.getValueText());
                        } else if (!question.getAtributeName().equalsIgnoreCase("locations")) {
                            jsonObject.put(question.getAtributeName(), question.getValueText());
                        }
                    }
                }

                Log.d("finalvalue", jsonObject.toString());
                // The progress dialog is shown when the request starts and closed on either
                // outcome before the response is read.
                ServerManager.requestOrderNewDynamic(R.string.internet_connection_error_text, StartOrderNewActivity.this, jsonObject, longitude, latitude, mainLocation, order_status, posSel, subCategory, agentId, new JsonHttpResponseHandler() {
                    public void onStart() {
                        super.onStart();
                        if (!isFinishing()) {
                            progressDialogDisplayData.show();
                        }
                    }

                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        super.onFailure(statusCode, headers, responseString, throwable);
                        System.out.println("jsonresponseOrder:" + throwable);
                        if (!isFinishing()) {
                            progressDialogDisplayData.dismiss();
                        }
                    }

                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        if (!isFinishing()) {
                            progressDialogDisplayData.dismiss();
                        }
                        System.out.println("jsonresponseOrderCreate::" + response);
                        Log.e("jsonresponseOrderCreate", "" + response);


                        // success 1 is a rejected order: an "isOld" of 1 shows the update dialog,
                        // and otherwise the message is toasted and "is_busy" is stored. success 0
                        // is an accepted order, and any other value does nothing.
                        Response data = ResponseParser.parseResponse(response);
                        switch (data.getSuccess()) {
                            case 1:
                                String msg = ResponseParser.parseErrorDetailsMessage(response);
                                // isOld stays false unless "isOld" exists and reads as 1.
                                boolean isOld = false;
                                if (response.has("isOld")) {
                                    isOld = false;
                                    try {
                                        isOld = response.getInt("isOld") == 1;
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (isOld) {
                                    AppUtils.appUpdateDialog(StartOrderNewActivity.this, data.getMessage());
                                } else {

                                    Toast.makeText(StartOrderNewActivity.this, data.getMessage() + " " + msg, Toast.LENGTH_SHORT).show();
                                    if (response.has("is_busy")) {
                                        try {
                                            isBusy = response.getInt("is_busy");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                break;
                            case 0:
                                try {
                                    if (response.has("ServiceInstructions")) {
                                        listOfInstruction = response.getString("ServiceInstructions");
                                    }
                                    // With images, the multipart upload opens the success screen
                                    // when it finishes. Without images, the request id is stored
                                    // as the service code and the success screen opens
                                    // immediately.
                                    if (alImages.size() > 0) {
                                        response.getString("requestId");
                                        requestId = response.getInt("requestId");
                                        addImageMultipart(requestId + "");
                                    } else {
                                        String request = response.getString("requestId");
                                        AppConstants.SERVICE_CODE = request;
                                        requestId = response.getInt("requestId");

                                        // The redeem result is kept in AppConstants only when the
                                        // response includes it.
                                        if (response.has("redeemSuccess")) {
                                            AppConstants.PROMO_CODE_APPLIED = response.getInt("redeemSuccess");
                                        }

                                        Intent mIntent = new Intent(StartOrderNewActivity.this, OrderSuccessActivity.class);
                                        mIntent.putExtra(INSTRUCTION_SET, listOfInstruction != null ? listOfInstruction : "");
                                        mIntent.putExtra(REQUEST_ID, requestId);
                                        mIntent.putExtra("sub_category", subCategory);
                                        mIntent.putExtra("main_category", mainCategory);
                                        startActivityForResult(mIntent, OPEN_ORDER_SUCCESS_SCREEN);
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                        }

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The result comes back as USER_ACTIVATION_OPEN, which may submit again.
            Intent intent = new Intent(this, UserRegister.class);
            startActivityForResult(intent, USER_ACTIVATION_OPEN);
        }
    }

    /**
     * Its result returns as OPEN_ORDER_SUCCESS_SCREEN, which finishes this activity.
     */
    private void openOrderSuccessScreen() {
        Intent mIntent = new Intent(StartOrderNewActivity.this, OrderSuccessActivity.class);
        mIntent.putExtra(INSTRUCTION_SET, listOfInstruction != null ? listOfInstruction : "");
        mIntent.putExtra(REQUEST_ID, requestId);
        mIntent.putExtra("sub_category", subCategory);
        mIntent.putExtra("main_category", mainCategory);
        startActivityForResult(mIntent, OPEN_ORDER_SUCCESS_SCREEN);
    }

    /**
     * Sends one Base64 request per image. Successes and failures both count toward finalI, and the
     * response that finds finalI equal to the image count clears the list, opens the success
     * screen and closes the dialog.
     */
    private void addImage(String requestId) {
        progressDialogDisplayData = new ProgressDialog(StartOrderNewActivity.this);
        progressDialogDisplayData.setMessage(getString(R.string.please_wait_info));
        progressDialogDisplayData.setCancelable(false);
        if (!isFinishing()) {
            progressDialogDisplayData.show();
        }
        // Every request is started in this loop before any response arrives, so the responses can
        // come back in any order.
        final int size = alImages.size();
        for (int i = 0; i < size; i++) {

            ServerManager.setImageService(R.string.internet_connection_error_text, StartOrderNewActivity.this, requestId, getBase64StringFromImage(alImages.get(i)), new JsonHttpResponseHandler() {
                public void onStart() {
                    super.onStart();
                    pleaseWaitDialog.setVisibility(View.VISIBLE);
                }

                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    System.out.println("jsonresponseIMg:" + responseString);
                    pleaseWaitDialog.setVisibility(View.GONE);
                    try {
                        // A leading text line is removed so the rest of the failure body can be
                        // parsed as JSON. A body that still fails to parse goes to the catch
                        // before finalI changes, so that response is not counted.
                        String message = responseString.replace("Delivered Message to APNS\n", "");
                        JSONObject jsonObject = new JSONObject(message);
                        if (finalI == size) {
                            Toast.makeText(StartOrderNewActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            alImages.clear();
                            openOrderSuccessScreen();

                            if (!isFinishing()) {
                                progressDialogDisplayData.dismiss();
                            }

                        } else {
                            finalI++;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    super.onSuccess(statusCode, headers, response);
                    System.out.println("jsonresponseIMg::" + response);
                    pleaseWaitDialog.setVisibility(View.GONE);
                    try {
                        if (finalI == size) {
                            alImages.clear();
                            openOrderSuccessScreen();
                            if (!isFinishing()) {
                                progressDialogDisplayData.dismiss();
                            }
                        } else {
                            finalI++;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Uploads every image in one request. The success screen opens on success and also on a
     * failure, with the failure's message when its body is JSON, so the order itself stands
     * either way.
     */
    private void addImageMultipart(String requestId) {
        // The dialog stays up until the single upload request succeeds or fails.
        progressDialogDisplayData = new ProgressDialog(StartOrderNewActivity.this);
        progressDialogDisplayData.setMessage(getString(R.string.please_wait_info));
        progressDialogDisplayData.setCancelable(false);
        if (!isFinishing()) {
            progressDialogDisplayData.show();
        }
        ServerManager.addFilesOrderService(R.string.internet_connection_error_text, StartOrderNewActivity.this, requestId, alImages, new JsonHttpResponseHandler() {
            public void onStart() {
                super.onStart();
                pleaseWaitDialog.setVisibility(View.VISIBLE);
            }

            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

                super.onFailure(statusCode, headers, responseString, throwable);
                System.out.println("addFilesOrderService onFailure:" + responseString);
                pleaseWaitDialog.setVisibility(View.GONE);
                try {
                    // The leading text line is removed before parsing, so a JSON error body can
                    // show its "message". A body that is not JSON skips only the toast.
                    String message = responseString.replace("Delivered Message to APNS\n", "");
                    JSONObject jsonObject = new JSONObject(message);
                    Toast.makeText(StartOrderNewActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The list is cleared before opening the success screen, so returning to this
                // activity cannot upload the same images again.
                alImages.clear();
                openOrderSuccessScreen();
                if (!isFinishing()) {
                    progressDialogDisplayData.dismiss();
                }


            }

            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                System.out.println("addFilesOrderService onSuccess:" + response);
                pleaseWaitDialog.setVisibility(View.GONE);
                try {
                    alImages.clear();
                    openOrderSuccessScreen();
                    if (!isFinishing()) {
                        progressDialogDisplayData.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns "" when the file cannot be decoded, for example when it is missing or is not an
     * image.
     */
    private String getBase64StringFromImage(String imagePath) {
        String base64String = "";
        File file = new File(imagePath);

        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The image is re-encoded as JPEG at quality 100 whatever its original format.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
            base64String = Base64.encodeToString(byteArray, 0);
        }
        return base64String;
    }

    /**
     * This activity shows no unread count, so the override is empty.
     */
    @Override
    public void updateUnreadCount(String cnt) {

    }

    /**
     * From the first page, the flow returns RESULT_OK with clickOnCross false and, unlike the
     * close path, keeps the stored coordinates. From any other page, the pager moves back one page
     * without animation.
     */
    @Override
    public void onBackPressed() {
        if (orderViewPager.getCurrentItem() == 0) {
            final Intent mIntent = new Intent();
            mIntent.putExtra("clickOnCross", false);
            setResult(RESULT_OK, mIntent);
            finish();
        } else {
            orderViewPager.setCurrentItem(orderViewPager.getCurrentItem() - 1, false);
        }
    }

    /**
     * super is not called, so neither the activity nor its fragments save state, and a recreated
     * activity rebuilds the form from the intent and the cache.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //do nothing
    }

    /**
     * Fills the top header with the provider's name, review count, type, photo and a star rating
     * derived from the overall rating.
     */
    private void showProviderInfo() {
        String serviceProvidername = serviceProvider.getProviderNameLocalise(this);
        String noOfReviews = serviceProvider.getProviderNoOfReviews();


        // An empty image URL shows the placeholder, and any other URL is loaded with Glide,
        // caching to disk and showing a half-size thumbnail first.
        if (serviceProvider.getProviderImage().isEmpty()) {
            img_provider.setImageResource(R.drawable.ic_service_provider_placeholder);
        } else {
            Glide.with(this)
                    .load(serviceProvider.getProviderImage())
                    .thumbnail(0.5f)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(img_provider);
        }

        // The rating text goes through AppUtility.arabicToDecimal before parsing. It is formatted
        // to at most one decimal with a US locale, parsed again, rounded to a whole number and
        // halved. For example, "7.86" becomes "7.9", then 8, then 4.0 stars, and "6.94" ends at
        // 3.5.
        String overallRatingStr = AppUtility.arabicToDecimal(serviceProvider.getProviderOverallRating());
        float rating = Float.parseFloat(overallRatingStr);
        NumberFormat format = NumberFormat.getInstance(new Locale("en", "US"));
        format.setMaximumFractionDigits(1);
        rating = Float.parseFloat(format.format(rating));
        rating = Math.round(rating);
        double forHalf = rating / 2;
        rating_bar_offers_details_row.setRating((float) forHalf);


        txt_provider_name.setText(serviceProvidername);
        txt_no_of_review.setText(noOfReviews);
        tv_company_type.setText(serviceProvider.getProviderType());
    }

    /**
     * Fills the map header in the same way, and also puts the review count into tv_rate_value.
     */
    private void showProviderInfoMap() {
        String serviceProvidername = serviceProvider.getProviderNameLocalise(this);
        String noOfReviews = serviceProvider.getProviderNoOfReviews();
        String overallRatingStr = AppUtility.arabicToDecimal(serviceProvider.getProviderOverallRating());


        if (serviceProvider.getProviderImage().isEmpty()) {
            img_provider_map.setImageResource(R.drawable.ic_service_provider_placeholder);
        } else {
            Glide.with(this)
                    .load(serviceProvider.getProviderImage())
                    .thumbnail(0.5f)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(img_provider_map);
        }

        // The rating follows the same round-then-halve steps as showProviderInfo, so the same
        // input gives the same stars.
        float rating = Float.parseFloat(overallRatingStr);
        NumberFormat format = NumberFormat.getInstance(new Locale("en", "US"));
        format.setMaximumFractionDigits(1);
        rating = Float.parseFloat(format.format(rating));
        rating = Math.round(rating);
        double forHalf = rating / 2;
        rating_bar_offers_details_row_map.setRating((float) forHalf);


        txt_provider_name_map.setText(serviceProvidername);
        txt_no_of_review_map.setText(noOfReviews);
        tv_rate_value.setText(noOfReviews);
        tv_company_type_map.setText(serviceProvider.getProviderType());
        // An isCompany value of 0 gives the orange badge, and any other value gives the blue one.
        tv_company_type_map.setBackgroundResource(serviceProvider.getIsCompany() == 0 ? R.drawable.drawable_square_round_corner_orange : R.drawable.drawable_square_round_corner_blue);
    }

    /**
     * Shows the map container and puts a new MapFragment there, built from the current page's
     * questions. Any map state entered earlier is replaced.
     */
    private void updateMapFragment() {
        findViewById(R.id.linTest).setVisibility(View.VISIBLE);
        findViewById(R.id.layCustomScroll).setVisibility(View.GONE);
        findViewById(R.id.frame_confirm).setVisibility(View.GONE);
        findViewById(R.id.frame_map).setVisibility(View.VISIBLE);
        MapFragment mapFragment = new MapFragment();
        Bundle bundle = new Bundle();
        // The field at the current page index is passed, so this assumes the current page matches
        // the field index.
        bundle.putSerializable("GET_LIST", dynamicServiceList.get(orderViewPager.getCurrentItem()));
        mapFragment.setArguments(bundle);
        FragmentManager fm = getSupportFragmentManager();
        // The replace is committed asynchronously, so frame_map may not hold the new fragment
        // until the transaction runs.
        fm.beginTransaction().replace(R.id.frame_map, mapFragment).commit();
    }

    /**
     * After 200 ms, dismisses the loading dialog, adds one tab per page, selects tab 0 and hides
     * the confirm tab. Any exception inside is swallowed.
     */
    public void updateData() {

        new Handler().postDelayed(() -> {
            try {
                if (!isFinishing() && progressDialogDisplayData.isShowing()) {
                    progressDialogDisplayData.dismiss();
                }
                // Tabs are appended, not reset, so this builds the tab row correctly only when
                // called once per adapter.
                for (int i = 0; i < mAdapter.getCount(); i++) {
                    tabLayout.addTab(tabLayout.newTab().setCustomView( AppUtils.createCustomTabviewRate(this, getString(R.string.txt_active))));
                }
                if (dynamicServiceList != null) {
                    txtTitle.setText(getString(R.string.txt_fill_order));
                    if (mAdapter.getCount() != 0) {
                        setTabSelection(0);
                        setTabHide(tabLayout.getTabCount() - 1);
                    }

                    // onPageSelected does not fire for the page shown first, so a first page that
                    // is a map page must show its map here.
                    if (mAdapter != null && mAdapter.getCount() > 0) {
                        Fragment mPage = mAdapter.getItem(0);
                        if (mPage instanceof BlankFragment) {
                            updateMapFragment();
                        }
                    }
                }
            } catch (Exception ev) {
            }
        }, 200);

    }

    /* Shows the given error message in a dialog; ignored when called again within a second. */
    public void openErrorAlertDialog(Activity mActivity, String errorMessage) {
        // An empty message shows nothing, but the call still restarts the one-second window. A
        // null message throws.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (!errorMessage.isEmpty()) {
            final Dialog alertErrorDialog = new Dialog(mActivity);
            alertErrorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertErrorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertErrorDialog.setCancelable(false);
            alertErrorDialog.setContentView(R.layout.dialog_error_message);

            CustomTextView ok = alertErrorDialog.findViewById(R.id.txt_ok);
            TextView textViewAlert = alertErrorDialog
                    .findViewById(R.id.textView_alert);

            textViewAlert.setText(errorMessage);

            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertErrorDialog.dismiss();
                }
            });
            alertErrorDialog.show();
        }
    }

    /**
     * A screen view is logged on every resume, including returns from the camera, the gallery or
     * registration.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsDataHandle.logEventForScreenViews(StartOrderNewActivity.this, "SyaanhFillOrderPage");
    }

    //Video Compress

    private void performCompression(Fragment mPage, String videoPath) {
        // Compresses through the shared CoroutineClass. The given page receives the output path on
        // success, while failure only resets video_count so that another video can be picked.
        coroutineScope.videoCompressorStart(videoPath, this, new CompressionListener() {

            @Override
            public void onStart(int index) {
                // Compression start
                showProgressDialog(getString(R.string.txt_compressing_video));
            }

            // The page was captured when compression started, so the path goes to that page even
            // if the user has moved on.
            @Override
            public void onSuccess(int index, long size, String path) {
                if (mProgressDialog != null && mProgressDialog.isShowing() && !isFinishing()) {
                    mProgressDialog.dismiss();
                }
                File videoFile = new File(path);
                long fileLength = videoFile.length();

                ((CustomOrderFragment) mPage).setImage(path);
            }

            @Override
            public void onFailure(int index, String message) {
                Log.d("failureMessage", message);
                // Resetting the count lets the user pick another video on this page.
                video_count = 0;
                if (mProgressDialog != null && mProgressDialog.isShowing() && !isFinishing()) {
                    mProgressDialog.dismiss();
                }
            }

            // Progress is shown as a whole percentage in parentheses, for example "(42%)", and
            // only while the dialog is visible.
            @Override
            public void onProgress(int index, float percent) {
                Log.d("TAG3", "onProgress: " + percent);
                if (mProgressDialog != null && mProgressDialog.isShowing() && !isFinishing()) {
                    MaterialTextView material = mProgressDialog.findViewById(R.id.txtMessagePercentage);
                    material.setText("(" + (int) percent + "%)");
                }
            }

            @Override
            public void onCancelled(int index) {
                Log.d("TAG", "compression has been cancelled");
            }
        });
    }

    /**
     * A single compressor instance serves every compression this activity starts.
     */
    private final CoroutineClass coroutineScope = new CoroutineClass();

    /**
     * The dialog is built on the first call only, and each later call just replaces its message
     * and shows it again.
     */
    public void showProgressDialog(String message) {
        if (mProgressDialog == null) {
            View layout = LayoutInflater.from(this).inflate(R.layout.dialog_progress, null);
            mProgressDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
            mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setContentView(layout);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        final MaterialTextView tvMessage = mProgressDialog.findViewById(R.id.txtMessage);
        tvMessage.setText(message);
        mProgressDialog.show();
    }

    /**
     * Does nothing before the first showProgressDialog call.
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }


}
