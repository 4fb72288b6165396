/*
 * Builds the settings ("more") screen: a profile card, a list of menu rows, and the login or
 * logout flow. onCreateView inflates the layout once, caches the view and wires click listeners.
 * makeSomeLogic runs again on every onResume and sets which rows are visible depending on
 * UserHelper.isRegistered. For a registered user it also fetches fresh client info from the
 * server, and updateClientInfo then saves and shows that info through setClientInformation.
 * onClick sends each row to its screen or request. onActivityResult handles the language, profile
 * and country results, and logout clears local session state whether or not the server call
 * succeeds.
 */
package com.eltavik.syaanhclient.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.eltavik.ecomm.ECommUserOthentication;
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper;
import com.eltavik.ecomm.other.EcomUtility;
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle;
import com.eltavik.ecomm.ui.activity.AddAddressesActivity;
import com.eltavik.ecomm.ui.activity.MyOrderActivity;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.Util.AppUtils;
import com.eltavik.syaanhclient.rate.manager.Rate;
import com.eltavik.syaanhclient.ui.ApplicationClass;
import com.eltavik.syaanhclient.ui.BaseFragment;
import com.eltavik.syaanhclient.ui.activity.AboutUs;
import com.eltavik.syaanhclient.ui.activity.AgentRegisterNew;
import com.eltavik.syaanhclient.ui.activity.ChangePasswordActivity;
import com.eltavik.syaanhclient.ui.activity.ClientCountrySelectionActivity;
import com.eltavik.syaanhclient.ui.activity.EditProfileClient;
import com.eltavik.syaanhclient.ui.activity.LanguageChangeScreen;
import com.eltavik.syaanhclient.ui.activity.MainActivityNew;
import com.eltavik.syaanhclient.ui.activity.OurPricesActivity;
import com.eltavik.syaanhclient.ui.activity.PrivacyPolicyActivity;
import com.eltavik.syaanhclient.ui.activity.SavedCardsActivity;
import com.eltavik.syaanhclient.ui.activity.SetPasswordActivity;
import com.eltavik.syaanhclient.ui.activity.UserRegister;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.model.ClientInformation;
import com.dravemex.syannahlibrary.model.Response;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.ChatProfileInfoUpdate;
import com.dravemex.syannahlibrary.shared.CustomLayoutMorePage;
import com.dravemex.syannahlibrary.shared.LocaleHelperClient;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.ResultCallBack;
import com.dravemex.syannahlibrary.shared.ServerManager;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;
import com.dravemex.syannahlibrary.shared.UserHelper;
import com.webengage.sdk.android.WebEngage;

import cz.msebera.android.httpclient.Header;

import de.hdodenhof.circleimageview.CircleImageView;

import io.intercom.android.sdk.Intercom;

import org.json.JSONObject;

/**
 * Holds references to every row found in onCreateView, so later calls such as makeSomeLogic and
 * onClick can compare or toggle them without looking them up again.
 */
public class MoreFragment extends BaseFragment implements View.OnClickListener {
    private CustomLayoutMorePage callUsTxt, rateTxt, changePassword, resetPassword, logoutText, emailUs, aboutUs, privacyPolicy, providerRegistration,
            share, chat_with_us, changeLanguage, changeCountry, ourPrices, setPassword, myShoppingOrders;

    private TextView mClientUserName, mClientUserNumber, mClientCompleteRequestCount;
    ClientInformation clientInformation;

    private CircleImageView mClientImage;
    private ProgressBar progressBar;
    private CardView mProfileLayout;
    private View view;
    private LinearLayout mEditProfileLayout, changePasswordLayout, resetPasswordLayout, logoutLayout,
            addAddressesLayout, savedCardsLayout, myOrderLayout, lin_country_selection,
            chat_with_us_layout, passwordSetLayout;
    /**
     * One-shot flag, set when the profile editor returns an "updateChat" extra.
     * setClientInformation clears it before it pushes the name and image to the chat profile, so
     * each edit triggers only one update.
     */
    public boolean isUpdateChatData=false;

    /**
     * Request codes sent to startActivityForResult and matched in onActivityResult. The
     * add-addresses row also reuses REQUEST_LANGUAGE_CHANGE.
     */
    public final static int REQUEST_LANGUAGE_CHANGE = 111, REQUEST_COUNTRY_CHANGE =112,REQUEST_CODE_EDIT_PROFILE=1001;

    public MoreFragment() {
    }

    /**
     * Left empty, so unread counts passed to this fragment change nothing on this screen.
     */
    @Override
    public void updateUnreadCount(String unreadCount) {
    }

    private ProgressBar pleaseWaitDialog;

    /**
     * Factory that attaches the given bundle as the fragment's arguments. The bundle is not read
     * anywhere in this class.
     */
    public static MoreFragment getInstance(Bundle bundle) {
        MoreFragment fragment = new MoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fills the profile card from the clientInformation field, and only when the user is
     * registered. An empty user name falls back to the R.string.user_name placeholder. The phone
     * number and completed-request count are shown as they are, and the image loads with an
     * ic_user placeholder while progressBar is shown.
     */
    public void setClientInformation() {
        if (UserHelper.isRegistered(getContext())) {
            mClientUserName.setText(clientInformation.getClientUserName().isEmpty() ?
                    getString(R.string.user_name) : clientInformation.getClientUserName());
            mClientUserNumber.setText(clientInformation.getClientPhone());
            mClientCompleteRequestCount.setText(clientInformation.getCompletedRequestCount());
            AppUtility.showImageViaPicassoPlaceHolder(mActivity, R.drawable.ic_user, clientInformation.getClientImage(), mClientImage, progressBar);
            if (isUpdateChatData){
                isUpdateChatData = false;
                // Sends the current name and image to the chat profile. The callback only logs the
                // result, so a failure leaves nothing visible to the user.
                ChatProfileInfoUpdate chatProfileInfoUpdate = new ChatProfileInfoUpdate(mActivity, clientInformation.getClientUserName(), clientInformation.getClientImage(), progressBar, new ResultCallBack() {
                    @Override
                    public void returnResultSuccess() {
                        Log.d("update success", "done");
                    }

                    @Override
                    public void returnResultFailed() {
                        Log.d("update failed", "done");
                    }
                });
                chatProfileInfoUpdate.execute();
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in a field, so when the fragment's view is created again,
        // the same hierarchy is returned and listeners are not wired a second time. Everything
        // inside this block runs only once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_more, container, false);
            rateTxt = (CustomLayoutMorePage) view.findViewById(R.id.rate_txt);
            rateTxt.setOnClickListener(this);
            clientInformation = ClientInformation.getCurrentClientInfo(getActivity());
            mEditProfileLayout = (LinearLayout) view.findViewById(R.id.layout_edit_profile);
            mEditProfileLayout.setOnClickListener(this);
            mClientImage = (CircleImageView) view.findViewById(R.id.iv_client);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar_image);
            mClientUserName = (TextView) view.findViewById(R.id.tv_client_username);
            mClientCompleteRequestCount = (TextView) view.findViewById(R.id.tv_client_completed_request);
            mClientUserNumber = (TextView) view.findViewById(R.id.tv_client_phone);
            mProfileLayout = (CardView) view.findViewById(R.id.profile_layout);
            aboutUs = (CustomLayoutMorePage) view.findViewById(R.id.about_qatar_txt);
            providerRegistration = (CustomLayoutMorePage) view.findViewById(R.id.provider_registration_txt);
            share = (CustomLayoutMorePage) view.findViewById(R.id.share);
            setPassword = (CustomLayoutMorePage) view.findViewById(R.id.set_password);
            setPassword.setOnClickListener(this);
            changePassword = (CustomLayoutMorePage) view.findViewById(R.id.change_password);
            changePassword.setOnClickListener(this);
            resetPassword = (CustomLayoutMorePage) view.findViewById(R.id.reset_password);
            chat_with_us = (CustomLayoutMorePage) view.findViewById(R.id.chat_with_us);
            passwordSetLayout = (LinearLayout) view.findViewById(R.id.set_password_layout);
            changePasswordLayout = (LinearLayout) view.findViewById(R.id.change_password_layout);
            addAddressesLayout = (LinearLayout) view.findViewById(R.id.add_addresses_layout);
            savedCardsLayout = (LinearLayout) view.findViewById(R.id.saved_cards_layout);
            myOrderLayout = (LinearLayout) view.findViewById(R.id.my_order_layout);
            resetPasswordLayout = (LinearLayout) view.findViewById(R.id.reset_password_layout);
            chat_with_us_layout = (LinearLayout) view.findViewById(R.id.chat_with_us_layout);
            logoutLayout = (LinearLayout) view.findViewById(R.id.logout_layout);
            logoutText = (CustomLayoutMorePage) view.findViewById(R.id.logout);
            callUsTxt = (CustomLayoutMorePage) view.findViewById(R.id.call_us_txt);
            ourPrices = (CustomLayoutMorePage) view.findViewById(R.id.our_price_txt);
            emailUs = (CustomLayoutMorePage) view.findViewById(R.id.email_us_txt);
            privacyPolicy = (CustomLayoutMorePage) view.findViewById(R.id.privacy_policy_txt);
            changeLanguage = (CustomLayoutMorePage) view.findViewById(R.id.languege_change);
            myShoppingOrders = view.findViewById(R.id.my_order);
            // The row label comes from the settings-page strings kept by
            // ECommSharedPreferencesHelper, and falls back to txt_my_shopping_order when no value
            // is stored.
            myShoppingOrders.setText(ECommSharedPreferencesHelper.getInstance(requireContext()).
                    getStringFromSettingPage(EcomUtility.RemoteConfigStrings.
                            SETTING_PAGE_SHOP_ORDERS.getValue(), getString(R.string.txt_my_shopping_order)));
            changeLanguage.setOnClickListener(this);
            changeCountry = (CustomLayoutMorePage) view.findViewById(R.id.country_change);
            lin_country_selection = (LinearLayout)view.findViewById(R.id.lin_country_selection);
            // The country row is clickable and visible only when more than one country is stored.
            // With zero or one entry, its listener is cleared and its container is GONE.
            if(SharedPreferencesHelper.getInstance(mActivity).getCountriesData().size() > 1) {
                changeCountry.setOnClickListener(this);
                lin_country_selection.setVisibility(View.VISIBLE);
            }else{
                changeCountry.setOnClickListener(null);
                lin_country_selection.setVisibility(View.GONE);
            }
            myOrderLayout.setOnClickListener(this);
            addAddressesLayout.setOnClickListener(this);
            savedCardsLayout.setOnClickListener(this);
            callUsTxt.setOnClickListener(this);
            ourPrices.setOnClickListener(this);
            emailUs.setOnClickListener(this);
            privacyPolicy.setOnClickListener(this);
            share.setOnClickListener(this);
            resetPassword.setOnClickListener(this);
            // The chat row gets a listener but is hidden, and onClick has no branch for it, so
            // clicking it would do nothing.
            chat_with_us.setVisibility(View.GONE);
            chat_with_us.setOnClickListener(this);
            aboutUs.setOnClickListener(this);
            providerRegistration.setOnClickListener(this);
            pleaseWaitDialog = (ProgressBar) view.findViewById(R.id.please_wait_dialog);
            // Applies the visibility rules right away. onResume calls this method again, so both
            // calls run the first time the fragment is shown.
            makeSomeLogic();
        }
        return view;
    }

    /**
     * Fetches client info for the stored client id. A success code of 0 replaces
     * clientInformation, saves it, marks the client as signed in and refreshes the card. Code 1
     * shows the server message as a toast, and any other code is ignored. Parse exceptions are
     * caught and only printed, so the old data stays on screen.
     */
    public void updateClientInfo() {
        ServerManager.getClientInfo(R.string.internet_connection_error_text, mActivity, clientInformation.getClientId(), new JsonHttpResponseHandler() {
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
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                super.onSuccess(statusCode, headers, jsonObject);
                Response response = ResponseParser.parseResponse(jsonObject);
                switch (response.getSuccess()) {
                    case 0:
                        try {
                            clientInformation = ResponseParser.getClientInfoFromResponse1(jsonObject);
                            ClientInformation.saveClientInfo(mActivity, clientInformation, false);
                            ClientInformation.setClientSignIn(mActivity, true);
                            setClientInformation();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        Toast.makeText(mActivity, response.getMessage(), Toast.LENGTH_SHORT).show();
                        break;
                    default:
                }
            }
        });
    }

    /**
     * Re-derives the screen state from the stored registration flag, so it must run after any
     * login or logout change. doLogoutOpt and onResume rely on this.
     */
    private void makeSomeLogic() {
        // In the registered branch the logout row logs out, and the change and reset password rows
        // keep their layout visibility unless the password check below hides them.
        if (UserHelper.isRegistered(getContext())) {
            mProfileLayout.setVisibility(View.VISIBLE);
            clientInformation = ClientInformation.getCurrentClientInfo(mActivity);
            logoutLayout.setVisibility(View.VISIBLE);
            addAddressesLayout.setVisibility(View.GONE);
            savedCardsLayout.setVisibility(View.VISIBLE);
            myOrderLayout.setVisibility(View.GONE);
            logoutLayout.setOnClickListener(this);
            logoutText.setText(getString(R.string.logout));
            chat_with_us_layout.setVisibility(View.GONE);
            passwordSetLayout.setVisibility(View.GONE);
            updateClientInfo();
        } else {
            mProfileLayout.setVisibility(View.GONE);
            // The unregistered branch also wipes local session data: client info, user id, the
            // cart session and the e-commerce user prefs. It sets the intro-dialog tooltip flag
            // and clears the client tooltip flag. Because it runs on every resume, a user who is
            // not registered gets this cleanup each time the screen returns. The same row is
            // relabelled as client_register, and doLogoutOpt then opens registration.
            ClientInformation.clientLogout(mActivity);
            logoutLayout.setOnClickListener(this);
            addAddressesLayout.setVisibility(View.GONE);
            savedCardsLayout.setVisibility(View.GONE);
            myOrderLayout.setVisibility(View.GONE);
            logoutText.setText(getString(R.string.client_register));
            SharedPreferencesHelper.getInstance(mActivity).setTooltipBoolean("showViewOfferIntroDialog", true);
            SharedPreferencesHelper.getInstance(mActivity).setBoolean("showTooltipClient", false);
            changePasswordLayout.setVisibility(View.GONE);
            resetPasswordLayout.setVisibility(View.GONE);
            chat_with_us_layout.setVisibility(View.GONE);
            passwordSetLayout.setVisibility(View.GONE);
            UserHelper.setClientUserId("", mActivity);
            // The callback is empty, so this method does not wait for the cart session logout to
            // finish.
            ECommUserOthentication.getCartSessionLogout(mActivity, false, isLogoutComplete -> {

            });
            ECommSharedPreferencesHelper.getInstance(mActivity).logoutUser(mActivity);
        }
        // Runs after both branches, so when a password is set, all three password rows are hidden
        // even for a registered user.
        if (UserHelper.isPasswordSet(getContext())) {
            changePasswordLayout.setVisibility(View.GONE);
            resetPasswordLayout.setVisibility(View.GONE);
            passwordSetLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        makeSomeLogic();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Acts only on RESULT_OK. Each request code is checked in its own if, so a code can match at
     * most one branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_LANGUAGE_CHANGE) {
                // Saves the chosen locale, then relaunches the app after a 100 ms delay and kills
                // the process with System.exit(0). Any code after startActivity in the runnable
                // would never run, and all in-memory state is lost. The WebEngage data save and
                // the first-language flag are written before the exit so they are kept.
                if (data.hasExtra("locale")) {
                    LocaleHelperClient.setLocale(mActivity, data.getStringExtra("locale"));
                    // Relaunch the app so the new locale takes effect
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppUtils.saveWebEngageData(mActivity,false);
                            SharedPreferencesHelper.getInstance(mActivity).setBoolean("language_select_first_client", false);
                            Intent i = mActivity.getPackageManager()
                                    .getLaunchIntentForPackage(mActivity.getPackageName());
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mActivity.startActivity(i);
                            System.exit(0);
                        }
                    }, 100);
                }
            }

            if (requestCode == REQUEST_CODE_EDIT_PROFILE) {
                // Only sets the flag. The chat update itself happens the next time
                // setClientInformation runs after a successful updateClientInfo.
                if (data != null && data.hasExtra("updateChat")) {
                    isUpdateChatData = true;
                }
            }


            // The country screen is started from the host activity, so this branch only runs if
            // that activity passes the result on to this fragment. A true "/api/authenticate"
            // extra simulates a click on the logout row, which goes through logout().
            if (requestCode == REQUEST_COUNTRY_CHANGE) {
                if ((data != null) && data.hasExtra("/api/authenticate") && data.getBooleanExtra("/api/authenticate", false))
                    logoutLayout.performClick();
            }
        }
    }

    /**
     * Asks the server for a password reset and shows pleaseWaitDialog from start until a success
     * or failure callback. Code 0 shows the server message. Code 1 adds the parsed error detail
     * after the message, separated by a space. Other codes only hide the spinner.
     */
    private void sendResetPasswordRequest() {
        ServerManager.resetPasswordForClientRequest(R.string.internet_connection_error_text, mActivity, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                pleaseWaitDialog.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                System.out.println("jsonresponseOrder:" + throwable);
                pleaseWaitDialog.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                super.onSuccess(statusCode, headers, jsonObject);
                System.out.println("jsonresponseOrder::" + jsonObject);
                Response response = ResponseParser.parseResponse(jsonObject);
                pleaseWaitDialog.setVisibility(View.GONE);
                switch (response.getSuccess()) {
                    case 0:
                        Toast.makeText(mActivity, response.getMessage(), Toast.LENGTH_LONG).show();
                        break;
                    case 1:
                        String errorDetailMessage = ResponseParser.parseErrorDetailsMessage(jsonObject);
                        Toast.makeText(mActivity, response.getMessage() + " " + errorDetailMessage, Toast.LENGTH_LONG).show();
                        break;
                    default:
                }
            }
        });
    }

    /**
     * The edit-profile check stands apart from the else-if chain, but because the clicked view
     * matches at most one field, only one action runs per click.
     */
    @Override
    public void onClick(View v) {
        if (v == mEditProfileLayout) {
            startActivityForResult(new Intent(mActivity, EditProfileClient.class),REQUEST_CODE_EDIT_PROFILE);

        }
        if (v == setPassword) {
            startActivity(new Intent(mActivity, SetPasswordActivity.class));
        }
        else if (v == changeLanguage) {
            startActivityForResult(new Intent(mActivity, LanguageChangeScreen.class).putExtra("SHOW_BACK", true), REQUEST_LANGUAGE_CHANGE);
        } else if (v == changeCountry) {
            // The request goes through the host activity, not this fragment, which affects where
            // the result is delivered (see onActivityResult).
            getActivity().startActivityForResult(new Intent(mActivity, ClientCountrySelectionActivity.class),REQUEST_COUNTRY_CHANGE);
        } else if (v == addAddressesLayout) {
            // This request shares REQUEST_LANGUAGE_CHANGE, so a RESULT_OK return goes through the
            // language branch, which acts only when a "locale" extra is present.
            startActivityForResult(new Intent(mActivity, AddAddressesActivity.class).putExtra("openFrom","openFromMoreFragment"), REQUEST_LANGUAGE_CHANGE);
        } else if (v == savedCardsLayout) {
            startActivity(new Intent(mActivity, SavedCardsActivity.class));
        }
        else if (v == myOrderLayout) {
            startActivity(new Intent(mActivity, MyOrderActivity.class));
        } else if (v == share) {
            try {
                // Sharing runs only when storage permission is already held. Otherwise the host is
                // told that share was pressed, if it is MainActivityNew, and permission is
                // requested. Any exception here is printed and dropped.
                if (AppUtility.checkForStoragePermission(mActivity)) {
                    AppUtils.shareApp(mActivity);
                } else {
                    if (mActivity instanceof MainActivityNew) {
                        ((MainActivityNew) mActivity).isShareButtonClicked();
                    }
                    AppUtility.requestGallryPermission(mActivity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v == changePassword) {
            startActivity(new Intent(mActivity, ChangePasswordActivity.class));
        } else if (v == resetPassword) {
            sendResetPasswordRequest();
        } else if (v == emailUs) {
            AppUtility.sendEmail(mActivity);
        } else if (v == privacyPolicy) {
            startActivity(new Intent(mActivity, PrivacyPolicyActivity.class));
        } else if (v == logoutLayout) {
            logout();
        } else if (v == aboutUs) {
            startActivity(new Intent(mActivity, AboutUs.class));
        } else if (v == providerRegistration) {
            startActivity(new Intent(mActivity, AgentRegisterNew.class));
        } else if (v == callUsTxt) {
            // Calling is delegated to the host activity with the about-us phone string. If the
            // host is another activity type, the click does nothing.
            if (mActivity instanceof MainActivityNew) {
                ((MainActivityNew) mActivity).requestCallPermission(getString(R.string.txt_about_us_phone), "");
            }
        } else if (v == ourPrices) {
            startActivity(new Intent(mActivity, OurPricesActivity.class));
        } else if (v == rateTxt) {

            // The flag is cleared before the dialog is shown, and Rate.showDialog is called with
            // no arguments.
            Rate.showInSecion=false;

            Rate.showDialog();
        }
    }

    /**
     * Sends the stored Firebase token to the logout endpoint, then runs doLogoutOpt on both
     * success and failure. Local logout therefore never depends on the network. For an
     * unregistered user, the same path ends by opening registration.
     */
    private void logout() {
        ServerManager.getLogout(R.string.internet_connection_error_text, SharedPreferencesHelper.getInstance(ApplicationClass.getContext()).getString("USER_FIREBASE_TOKEN", ""), mActivity, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                doLogoutOpt();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                super.onSuccess(statusCode, headers, jsonObject);
                doLogoutOpt();

            }
        });
    }



    /**
     * For a registered user, it clears the registration, token, password flag and saved token,
     * logs out Intercom and WebEngage, and resets the WebEngage login flag. The spinner is shown
     * and hidden around work that runs synchronously here. makeSomeLogic then re-reads the flag
     * that was just cleared, so the screen switches to its unregistered state.
     */
    private void doLogoutOpt() {
        if (UserHelper.isRegistered(getContext())) {
            pleaseWaitDialog.setVisibility(View.VISIBLE);
            UserHelper.setRegistered(false, ApplicationClass.getContext());
            UserHelper.setToken("", ApplicationClass.getContext());
            UserHelper.setPassword(false, ApplicationClass.getContext());
            UserHelper.saveUserToken(ApplicationClass.getContext(), "");
            ClientInformation.clientLogout(mActivity);
            logoutText.setText(getString(R.string.client_register));
            Intercom.client().logout();
            WebEngage.get().user().logout();
            SharedPreferencesHelper.getInstance(mActivity).setBoolean("webEngageLoginClient", false);
            makeSomeLogic();
            pleaseWaitDialog.setVisibility(View.GONE);
            // Only a MainActivityNew host gets its notification badge and country icon refreshed
            // after logout.
            if (mActivity instanceof MainActivityNew) {
                AppUtility.updateNotificationCount(((MainActivityNew) mActivity).tvNotificationCount, mActivity);
                ((MainActivityNew) mActivity).defineCountryIcon();
            }
        } else {
            // The user is not registered, so the logout row acts as a register entry. A failure to
            // start the activity is printed and ignored.
            try {
                startActivity(new Intent(mActivity, UserRegister.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsDataHandle.logEventForScreenViews(requireActivity(), "SyaanhSettingPage");
    }
}
