/*
 * Registers a client by mobile number: the user picks a country, types a number whose length must
 * match that country's digit count, and the number is sent to the server. On success
 * UserActivation is opened with request code 10. When it returns OK, a local broadcast carries the
 * login-origin flags read from the launching intent, and the screen then either fetches a place
 * key or closes through the register flow. Country data come from shared preferences or, when none
 * are cached, from a network fetch. responseCountries holds the selected country and is read by
 * the text watcher, setCountryCode, onActivityResult and the activation extras.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.Util.AppUtils;
import com.eltavik.syaanhclient.ui.BaseActivity;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.ResponseCountries;
import com.dravemex.syannahlibrary.model.ResponseRegister;
import com.dravemex.syannahlibrary.model.ReturnResultDataListner;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.LocaleHelperClient;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.ServerManager;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;
import com.dravemex.syannahlibrary.shared.UserHelper;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Client user can register itself in Register Activity, which takes the mobile number and sends it
 * to the server; on success it opens the UserActivation activity.
 */
public class UserRegister extends BaseActivity implements View.OnClickListener {

    ImageView btn_back;
    CustomTextView txtTitle;
    private CustomEditText numberEdit;
    private String mobile;
    private String countryCode;
    private LinearLayout mCountryCodeSelect;
    private CustomTextView countryCodeTextView;
    private static final String COUNTRY_CODE = "+974";
    private CustomCardButton registerBtn;
    private CustomTextView footerText;
    /**
     * Null until country data are loaded; the text watcher checks for null, but setCountryCode and
     * onActivityResult use it directly.
     */
    private ResponseCountries responseCountries;
    /**
     * These two flags are not used by this screen itself; they are only forwarded in the
     * activation-complete broadcast.
     */
    private boolean isLoginFromChat = false;
    private boolean isLoginFromOrderTab = false;
    ImageView mCountryDropdownArrow;
    private RelativeLayout relProgrees;
    private ArrayList<ResponseCountries> countriesArrayList = new ArrayList<ResponseCountries>();

    @Override
    public void onBackPressed() {

        // The system back key returns RESULT_CANCELED, while the on-screen back button finishes
        // without calling setResult.
        setResult(RESULT_CANCELED);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register);
        AppUtils.changeStatusBarColor(this, R.color.app_background);
        btn_back = findViewById(R.id.back_btn);
        relProgrees = findViewById(R.id.rel_progrees);
        txtTitle = findViewById(R.id.position_txt);
        txtTitle.setText(R.string.client_register);


        // init must run after setContentView and after btn_back is bound, because it attaches the
        // back listener and looks up the remaining views.
        init();
        // This listener is added after init, so numberEdit is already bound here.
        AppUtility.addTextChangeListnerForNumber(this, numberEdit, false);

    }

    /**
     * Initilize objects
     */
    private void init() {

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtility.hideKeyBoardIfItOpened(UserRegister.this);
                finish();
            }
        });
        registerBtn = (CustomCardButton) findViewById(R.id.register_btn);
        registerBtn.setOnClickListener(this);
        numberEdit = (CustomEditText) findViewById(R.id.number_edit);
        countryCodeTextView = (CustomTextView) findViewById(R.id.number_code_txt);
        footerText = (CustomTextView) findViewById(R.id.report_footer);
        mCountryDropdownArrow = findViewById(R.id.iv_country_dropdown_arrow);
        mCountryCodeSelect = (LinearLayout) findViewById(R.id.number_code_layout);
        // If countries are already cached, the default country is applied right here, before the
        // text watcher is attached and before the button is disabled; otherwise it is applied
        // later from the network callback.
        checkForCountries();

        numberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int
                    before, int count) {

                // The button is enabled only when the typed length equals the country's digit
                // count exactly: with 8 digits, 8 characters enable it, while 7 characters or an
                // unloaded country disable it.
                boolean b = responseCountries == null ? false : ( responseCountries.getDigits() ==
                        charSequence.toString().length());
                registerBtn.setBackgroundEnable(b);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        registerBtn.setBackgroundEnable(false);
        if (getIntent() != null) {
            if (getIntent().hasExtra("isChatClickLogin")) {
                // hasExtra is already true in this branch, so the flag becomes true whenever the
                // key is present, whatever value it carries.
                isLoginFromChat = getIntent().hasExtra("isChatClickLogin");
            }

            if (getIntent().hasExtra("isOrderTabClickLogin")) {
                isLoginFromOrderTab = getIntent().hasExtra("isOrderTabClickLogin");
            }
        }

    }

    private void checkForCountries() {
        countriesArrayList = SharedPreferencesHelper.getInstance(this).getCountriesData();
        // An empty cache triggers a fetch, and on success the list is read again from shared
        // preferences; both failure callbacks do nothing, so responseCountries stays null and the
        // button stays disabled.
        if (countriesArrayList.isEmpty()) {
            AppUtility.getAllCountries(R.string.internet_connection_error_text, this, new ReturnResultDataListner() {
                @Override
                public void returnSuccess(String msg) {

                }

                @Override
                public void returnSuccess(JSONObject obj) {
                    countriesArrayList = SharedPreferencesHelper.getInstance(UserRegister.this).getCountriesData();
                    updateCountryCodeDropdownVisibility();
                }

                @Override
                public void returnFailed(String msg) {

                }
            });
        } else {
            updateCountryCodeDropdownVisibility();
        }
    }

    private void updateCountryCodeDropdownVisibility() {
        // The default country is applied before the count check, so the code text, footer and
        // maximum length are set even when there is only one country.
        responseCountries = AppUtility.setCountryDefault(this);
        setCountryCode();
        // With more than one country the code area becomes clickable and shows its arrow, and with
        // exactly one the arrow is hidden; with none, neither branch runs and no listener is
        // attached.
        if (countriesArrayList.size() > 1) {
            mCountryCodeSelect.setOnClickListener(this);
            mCountryDropdownArrow.setVisibility(View.VISIBLE);
        } else {
            if (countriesArrayList.size() == 1) {
                mCountryDropdownArrow.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // getData runs first so mobile and countryCode reflect the current views; an empty number
        // shows an error and sends no request.
        if (v == registerBtn) {
            AppUtility.hideKeyBoardIfItOpened(this);
            getData();
            if (TextUtils.isEmpty(mobile)) {
                AppUtility.displayErrorMessage(this, getString(R.string.error_number));
            } else {
                requestRegister();
            }
        } else if (v == mCountryCodeSelect) {
            Intent intent = new Intent(this, ClientCountrySelectionActivity.class);
            // Request code 100 is matched in onActivityResult to read back the chosen country.
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Register user with mobile number; on success it opens the user activation page.
     */
    private void requestRegister() {
        // countryCode is sent with the '+' removed, as getData prepares it.
        ServerManager.requestUserRegister(R.string.internet_connection_error_text,
                this, countryCode, mobile, new JsonHttpResponseHandler() {

                    @Override
                    public void onStart() {

                        super.onStart();
                        relProgrees.
                                setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String
                            responseString, Throwable throwable) {
                        super.onFailure(statusCode, headers, responseString, throwable);

                        // A transport failure only hides the progress view; the user gets no
                        // message.
                        System.out.println("jsonresponseuserREG" + throwable);
                        relProgrees.setVisibility(View.GONE);

                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          JSONObject rensponse) {

                        super.onSuccess(statusCode, headers, rensponse);

                        relProgrees.setVisibility(View.GONE);

                        ResponseRegister serverResponse =
                                ResponseParser.parseResponseRegister(rensponse);
                        int status = serverResponse.getSuccess();

                        // Status 0 opens activation with request code 10 and status 1 shows the
                        // error dialog; any other status only leaves the progress view hidden.
                        switch (status) {
                            case 0:

                                Intent intent = new Intent(UserRegister.this, UserActivation.class);
                                intent.putExtra("MOBILE", mobile);
                                intent.putExtra("Message", serverResponse.getMessage());
                                // The country object travels as an extra; it is read back as a
                                // Serializable elsewhere in this class.
                                intent.putExtra("country", responseCountries);
                                intent.putExtra("newly_registered", serverResponse.isNewly_registered());
                                startActivityForResult(intent,
                                        10);

                                break;

                            case 1:
                                String errorMessage = ResponseParser.parseErrorDetailsMessage
                                        (rensponse);
                                // The dialog is shown only while the activity is not finishing,
                                // since this callback can arrive after it has started closing.
                                if (!isFinishing()) {
                                    loginErrorDialog(UserRegister.this, errorMessage, false);
                                }

                                break;
                        }
                    }
                });
    }

    /**
     * Handles the results of the activation and country selection screens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10) {

                // LocalBroadcastManager delivers this intent only to receivers registered in this
                // app's process.
                Intent intent = new Intent("USER_ACTIVITATION_COMPLETE");
                intent.putExtra("isChatClickLogin", isLoginFromChat);
                intent.putExtra("isOrderTabClickLogin", isLoginFromOrderTab);
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
                localBroadcastManager.sendBroadcast(intent);

                // When no place key is stored yet, it is fetched through getKeyApi before anything
                // else; otherwise the screen closes with its result once the shop login is done.
                if (UserHelper.getPlaceKey(this).isEmpty()) {
                    getKeyApi(this, false);
                } else {
                    closeIfRegisterFlow(this, false);
                }
            } else if (requestCode == 100) {
                // This expects the result intent to carry a "country" extra; the button state is
                // recomputed because the required digit count may have changed while the typed
                // text did not.
                responseCountries = (ResponseCountries) data.getSerializableExtra("country");
                setCountryCode();
                boolean b = responseCountries.getDigits() == numberEdit.getText().toString().length();
                registerBtn.setBackgroundEnable(b);
            }
        }
    }

    /**
     * Sets selected countrycode to country code view holder.
     */
    private void setCountryCode() {
        // Capping the input length at the digit count means the watcher's equality check is met
        // exactly when the field is full.
        AppUtility.setMaxlengthOnEdittext(numberEdit, responseCountries.getDigits());
        footerText.setText(getString(R.string.reg_text, responseCountries.getName()));
        // For country code 974 the view shows "+974" when the language is English and "974+"
        // otherwise; getData strips the '+' either way.
        if (LocaleHelperClient.getLanguage(this).equalsIgnoreCase("en")) {
            countryCodeTextView.setText("+" + responseCountries.getCountry_CODE());
        } else {
            countryCodeTextView.setText(responseCountries.getCountry_CODE() + "+");
        }
    }

    /**
     * Extracts entered data to local objects, before sending to server.
     */
    private void getData() {

        // replace removes every '+', so both "+974" and "974+" become "974".
        countryCode = countryCodeTextView.getText().toString().replace("+", "");
        mobile = numberEdit.getText().toString();
    }

    /**
     * Intentionally empty; this screen shows no unread count.
     */
    @Override
    public void updateUnreadCount(String res) {

    }

    /**
     * function to track activity open analytics.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The screen-view event is logged on every resume, not only the first time the screen
        // opens.
        AnalyticsDataHandle.logEventForScreenViews(this, "SyaanhUserRegisterPage");
    }
}
