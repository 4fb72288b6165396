/*
 * Screen where the user enters the activation code sent to a phone number. The intent supplies the
 * number, an optional country, an optional message shown in a dialog, and a newly-registered flag.
 * The activate button sends the code through ServerManager.requestActivation. When the response's
 * success field is 0, the client data and API token are saved to several stores, messaging and
 * analytics are registered, and authUserData then makes a second request. Its success stores the
 * password flag, handles the push token and ends with RESULT_OK. The resend button asks the server
 * for a new code, and the relProgrees overlay is shown for the length of each request.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.Util.AppUtils;
import com.eltavik.syaanhclient.pushnotification.PushNotificationManager;
import com.eltavik.syaanhclient.ui.ApplicationClass;
import com.eltavik.syaanhclient.ui.BaseActivity;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.Activate;
import com.dravemex.syannahlibrary.model.ClientInformation;
import com.dravemex.syannahlibrary.model.Response;
import com.dravemex.syannahlibrary.model.ResponseCountries;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.LocaleHelperClient;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.ServerManager;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;
import com.dravemex.syannahlibrary.shared.UserHelper;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class UserActivation extends BaseActivity implements View.OnClickListener {
    private String mobileNumber;
    private CustomEditText codeEdit;
    private CustomCardButton activateBtn;
    private RelativeLayout relProgrees;
    /**
     * Refilled from the code field by getData at the start of every click, before either button's
     * branch runs.
     */
    private String code;
    ImageView btn_back;
    private CustomTextView tv_number;
    TextView txtTitle;
    private CustomTextView resendActivateBtn, mCountryCode;
    /**
     * Stays null when the intent has no "country" extra. In that case init leaves the country code
     * text as the layout sets it.
     */
    private ResponseCountries responseCountries;
    String message = "";
    private boolean newlyRegister = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_activation);
        AppUtils.changeStatusBarColor(this, R.color.app_background);
        // Must run before openDialog and init, because they read message and responseCountries.
        getIntentData();
        // The dialog is built before init assigns codeEdit. Its OK handler only uses codeEdit when
        // tapped, and by then init has run.
        openDialog(this, message, true);
        btn_back = (ImageView) findViewById(R.id.back_btn);
        relProgrees = (RelativeLayout) findViewById(R.id.rel_progrees);
        txtTitle = (TextView) findViewById(R.id.position_txt);
        txtTitle.setText(R.string.txt_active_account);

        // init assigns tv_number, so the number can only be set after this call.
        init();
        tv_number.setText(mobileNumber);

        AppUtility.addTextChangeListnerForNumber(this, codeEdit,false);


    }

    private void getIntentData() {
        mobileNumber = getIntent().getStringExtra("MOBILE");
        responseCountries = (ResponseCountries) getIntent().getSerializableExtra("country");
        message = getIntent().getStringExtra("Message");
        if (getIntent().hasExtra("newly_registered")) {
            newlyRegister = getIntent().getBooleanExtra("newly_registered", false);
        }
        message = getIntent().getStringExtra("Message");
    }

    public void openDialog(Activity actResgTech, String message, boolean isColorPrimary) {
        // A null or empty message shows no dialog at all.
        if (message != null && !message.isEmpty()) {

            final Dialog dialog = new Dialog(actResgTech);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The dialog cannot be cancelled, so only the OK button closes it. That button also
            // moves focus to the code field and opens the keyboard.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_login_message);

            CustomTextView txt_ok = (CustomTextView) dialog.findViewById(R.id.txt_ok);
            CustomTextView textView_alert = (CustomTextView) dialog.findViewById(R.id.textView_alert);
            textView_alert.setText(message);

            // With false the OK button gets the red selector. With true it keeps its layout
            // background.
            if (!isColorPrimary) {
                txt_ok.setBackgroundResource(R.drawable.app_red_btn_selector);
            }

            txt_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    codeEdit.requestFocus();
                    showKeyboard();


                }
            });
            dialog.show();
        }
    }

    public void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's state, so it hides the keyboard if it is already
        // showing.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }


    private void init() {

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        mCountryCode = (CustomTextView) findViewById(R.id.number_code_txt);
        if (responseCountries != null) {
            // English puts the plus sign before the digits and other languages put it after. For
            // example, country code 12 shows as "+12" or as "12+".
            if(LocaleHelperClient.getLanguage(this).equalsIgnoreCase("en"))
                mCountryCode.setText("+"+responseCountries.getCountry_CODE());
            else
                mCountryCode.setText(responseCountries.getCountry_CODE()+"+");
        }

        activateBtn = (CustomCardButton) findViewById(R.id.activate_btn);
        tv_number= (CustomTextView) findViewById(R.id.tv_number);

        // Both buttons use the activity's onClick, which tells them apart by reference.
        activateBtn.setOnClickListener(this);
        resendActivateBtn = (CustomTextView) findViewById(R.id.resend_activate_btn);
        resendActivateBtn.setOnClickListener(this);
        codeEdit = (CustomEditText) findViewById(R.id.code_edit);

        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button's look follows the raw length after every edit, with no trimming, so
                // a single space enables it.
                activateBtn.setBackgroundEnable(s.length()!=0);


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Starts disabled until the first text change enables it.
        activateBtn.setBackgroundEnable(false);

    }


    @Override
    public void onClick(View v) {
        getData();
        if (v == activateBtn) {
            AppUtility.hideKeyBoardIfItOpened(this);
            // This empty check runs no matter how the button looks, so an empty code shows the
            // error instead of sending a request.
            if (TextUtils.isEmpty(code)) {
                AppUtility.displayErrorMessage(this, getString(R.string.error_activate));
            } else {
                requestAct();
            }
        } else if (v == resendActivateBtn) {
            resendActivationCode();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    private void resendActivationCode() {
        // Removing every "+" handles both layouts. "+12" and "12+" both become "12".
        String countryCode=mCountryCode.getText().toString().replace("+","");

        ServerManager.resendActivationCode(R.string.internet_connection_error_text, this, mobileNumber, countryCode, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The overlay is shown when the request starts and hidden in both the failure and
                // success callbacks.
                relProgrees.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                System.out.println("jsonresponseuserACT" + throwable);
                relProgrees.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                relProgrees.setVisibility(View.GONE);


                com.dravemex.syannahlibrary.model.Response responseModel = ResponseParser.parseResponse(response);
                // A success value of 0 shows the server message in a dialog with the default
                // button. Any other value shows the message plus the parsed error details with the
                // red button.
                if (responseModel.getSuccess() == 0) {
                    // Checking isFinishing keeps the dialog from being shown on an activity that
                    // is closing when the response arrives.
                    if(!isFinishing())
                        loginErrorDialog(UserActivation.this, responseModel.getMessage(), true);
                } else {
                    String message = ResponseParser.parseErrorDetailsMessage(response);
                   if(!isFinishing())
                    loginErrorDialog(UserActivation.this, responseModel.getMessage() + " " + message, false);
                }
            }
        });
    }


    /**
     * Second request after activation. Its success reads hasPassword, deals with the push token,
     * then calls closeActivity.
     */
    public void authUserData(JSONObject response,ClientInformation clientInformation) {

        ServerManager.requestAuthClient(R.string.internet_connection_error_text, this,  new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                System.out.println("jsonresponseuserACT" + throwable);

                // Only failure hides the overlay here. On success it is hidden inside
                // closeActivity.
                relProgrees.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    setUserDetailsToAnalytics();
                    // getBoolean throws if hasPassword is missing. The catch below then only
                    // prints the trace, closeActivity is skipped, and the screen stays open with
                    // the overlay visible.
                    boolean hasPasssord = response.getBoolean("hasPassword");
                    UserHelper.setPassword(hasPasssord, UserActivation.this);

                    // The stored push token defaults to an empty string when none has been saved.
                    String token = SharedPreferencesHelper.getInstance(UserActivation.this).getString("USER_FIREBASE_TOKEN", "");
                    if (token != null && (token == null || token.isEmpty())) {
                        PushNotificationManager pushNotificationManager = new PushNotificationManager(UserActivation.this);
                        pushNotificationManager.registerPushNotification();
                    } else {
                        ServerManager.sendDeviceTokenRequest(UserActivation.this, token, "client", addDeviceTokenHandler);
                    }
                    // Runs after the token step, so the caller receives RESULT_OK only once the
                    // auth response has been handled.
                    closeActivity();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        });
    }

    /**
     * Both callbacks only call super, so the result of the device-token request is not acted on.
     */
    JsonHttpResponseHandler addDeviceTokenHandler = new JsonHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            super.onFailure(statusCode, headers, responseString, throwable);
        }
    };


    private void requestAct() {
        // Sends the entered code with the number from the intent. The overlay stays visible
        // through the success path until authUserData finishes.
        ServerManager.requestActivation(R.string.internet_connection_error_text, this, code, mobileNumber, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                relProgrees.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                System.out.println("jsonresponseuserACT" + throwable);
                relProgrees.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                // The response carries the api token, so only the status is logged
                Log.e("ResponseRegoster: ", "" + statusCode);
                Response responseModel = ResponseParser.parseResponse(response);

                // A success value of 0 is the activation-succeeded path.
                if (responseModel.getSuccess() == 0) {
                    Activate activate = ResponseParser.userActivateResponse(response);

                    {

                        ClientInformation clientInformation = ResponseParser.getClientInfoFromResponse(response);
                        // The API token comes from the activation response and is attached to the
                        // client info before saving, so the saved record carries it.
                        clientInformation.setToken(activate.getApi_token());
                        ClientInformation.saveClientInfo(UserActivation.this,clientInformation,true);

                        ClientInformation.setClientSignIn(UserActivation.this, true);

                        UserHelper.setCountry(UserActivation.this,""+clientInformation.getCountry_id());
                        // The selected country is read back from UserHelper right after being set
                        // there, so both stores hold the same ID.
                        SharedPreferencesHelper.getInstance(UserActivation.this).setSelectedCountry(UserHelper.getCountry(UserActivation.this));

                        AppUtility.hideKeyBoardIfItOpened(UserActivation.this);
                        Toast.makeText(UserActivation.this, responseModel.getMessage(), Toast.LENGTH_LONG).show();


                        UserHelper.setRegistered(true, ApplicationClass.getContext());
                        // The client ID is stored as a string by appending an empty string.
                        UserHelper.setClientUserId(clientInformation.getClientId() + "", ApplicationClass.getContext());

                        UserHelper.setRegistered(true, ApplicationClass.getContext());
                        UserHelper.setToken(activate.getApi_token(), ApplicationClass.getContext());
                        UserHelper.setUserPhone(mobileNumber, ApplicationClass.getContext());

                        //register user in interComm
                        AppUtility.registerIntercommUser("syaanh_client_" + clientInformation.getClientId(), AppUtility.getUserAttributesInterComm(UserActivation.this, clientInformation.getClientPhone(), null, clientInformation.getClientUserName()));
                        AppUtility.registerPushTokenToInterComm(UserActivation.this, getApplication());

                        // Set analytics
                        AnalyticsDataHandle.logEventUserRegister(UserActivation.this, UserHelper.getUserId(UserActivation.this), UserHelper.getUserPhone(UserActivation.this), UserHelper.getUserEmail(), AnalyticsDataHandle.AnalyticsDataEcomm.USER_REGISTRATION);
                        AppUtils.saveWebEngageData(UserActivation.this, true);

                        AppUtility.updateNotificationCountServer(null, UserActivation.this);

                        // Starts only after every local save and registration above, so the auth
                        // request runs with the client data and token already stored.
                        authUserData(response,clientInformation);

                        // The extra registration event is logged only when the intent flagged the
                        // user as newly registered, and it carries an empty bundle.
                        if (newlyRegister) {
                            Bundle bundle = new Bundle();
                            AnalyticsDataHandle.addEvent(UserActivation.this, bundle, AnalyticsDataHandle.AnalyticsDataEcomm.USER_REGISTRATION);
                        }
                    }
                } else {
                    String message = ResponseParser.parseErrorDetailsMessage(response);
                    // On an activation error the overlay is hidden before the dialog, and the
                    // screen stays open for another try.
                    relProgrees.setVisibility(View.GONE);
                    if(!isFinishing())
                     loginErrorDialog(UserActivation.this, responseModel.getMessage() + " " + message, false);
                }
            }
        });
    }


    /**
     * The overlay is hidden before finishing, and RESULT_OK tells the caller that activation and
     * auth completed.
     */
    public void closeActivity() {
        relProgrees.setVisibility(View.GONE);
        setResult(RESULT_OK);
        finish();
    }

    private void getData() {
        // No trimming is done, so the value sent is exactly what was typed.
        code = codeEdit.getText().toString();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen-view event is logged on every resume, including a return from the keyboard or
        // the dialog.
        AnalyticsDataHandle.logEventForScreenViews(this, "SyaanhUserNoActivation");


    }

    @Override
    public void updateUnreadCount(String message) {

    }



}
