/*
 * Runs a two-step sign-up screen for a service provider. Step one collects a profile picture, a
 * phone number, an English and an Arabic name, an email and a password. Step two collects services
 * and areas chosen in other activities, a company-or-individual choice and document images.
 * Continue runs the step-one checks before sliding to step two, and Register reruns them along
 * with the step-two checks before setData sends everything through ServerManager. Image picks come
 * back through onActivityResult, where isProfileImageClick and isCompanyDocsAttachClick decide
 * whether setImage stores each result as the profile picture or as a document.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.models.Services;
import com.bumptech.glide.Glide;
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.adapter.CreateOrderImagesAdapter;
import com.eltavik.syaanhclient.ui.BaseActivity;
import com.eltavik.syaanhclient.ui.fragment.CustomOrderFragment;
import com.eltavik.syaanhclient.ui.fragment.ImageDialogFragment;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomCardEditText;
import com.dravemex.syannahlibrary.custom.CustomCardMyOrderButton;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.gallerymodule.model.GalleryMedia;
import com.dravemex.syannahlibrary.model.Areas;
import com.dravemex.syannahlibrary.model.ClientInformation;
import com.dravemex.syannahlibrary.model.Images;
import com.dravemex.syannahlibrary.model.ResponseCountries;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.ImageCompressionCallBack;
import com.dravemex.syannahlibrary.shared.LocaleHelperClient;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.ServerManager;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;

import cz.msebera.android.httpclient.Header;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Handles its own clicks in onClick by comparing the clicked view against stored fields, so every
 * view given this listener in init must also be kept in a field.
 */
public class AgentRegisterNew extends BaseActivity implements View.OnClickListener
{
    private Toast errorToast;
    private BroadcastReceiver userRegistrationBroadcastReceiver;
    /**
     * Document image URIs passed to companyDocsAdapter in init and to the registration request;
     * setImage adds to it and clearAttachedDocs empties it, and each call is followed by
     * notifyDataSetChanged so the shown list refreshes.
     */
    private final ArrayList<String> allAttachedImages = new ArrayList<>();
    private final ArrayList<String> selectId = new ArrayList<String>();
    private final int areaId = 0, categoryId = 0;

    private Dialog alertMessageDialog;
    private RelativeLayout mDialogTopBar;
    private CustomTextView mDialogAlertTitle;
    private CustomTextView mDialogAlertMsg;
    private CustomCardMyOrderButton mDialogConfirm;
    private CustomCardMyOrderButton mDialogCancel;
    private ImageView mDialogCloseButton;
    private ImageDialogFragment companyDocsAttchDialog;
    private ClientInformation clientInformation = null;
    /**
     * isAddImageClick lets openchooseImageDialog open the picker once per tap: the tap handlers
     * set it and the dialog method clears it. The other two flags tell setImage where a picked
     * image belongs, and the gallery branch of onActivityResult clears both once its images are
     * stored.
     */
    private boolean isAddImageClick = false, isCompanyDocsAttachClick = false;
    private boolean isProfileImageClick = false;

    private ImageView back;
    private CustomEditText numberEdit;
    private CustomCardEditText comapanyNameEdit, comapanyNameArEdit, emailEdit, companyServicesEdit, companyLocationEdit,
            passwordEdit;

    private String number, email, password, comapanyName, comapanyNameAr, companyServices, companyLocation;
    /**
     * Stays null until setImage stores a profile picture; updateContinueBtn blocks both steps
     * while it is null, and setData reads its path, so registration never starts without one.
     */
    private Images providerImage;
    private Bitmap selectedImage;
    private ArrayList<Areas> areas;
    private ArrayList<Services> services;

    private LinearLayout layout_slide1, layout_slide2;
    private TextView slide_text1, slide_text2;
    private CustomCardButton registerBtn, continueBtn;
    private RelativeLayout parent_layout;
    private RelativeLayout relProgrees;
    private ProgressBar registerPb;
    private Animation slideL, slideR;
    private Boolean isArabic;
    private ImageView imgChat;
    private CircleImageView mProviderImage;
    private CustomTextView position_txt;
    private CustomTextView mAttachDocText1, mAttachDocText2;
    private ImageView profileImg;

    /**
     * posSel and nameSel are replaced as a pair by the service selection result. The index list is
     * sent to the server, and the name list is checked for emptiness and shown in the field.
     */
    private ArrayList<String> posSel = new ArrayList<>();
    private ArrayList<String> nameSel = new ArrayList<>();
    /**
     * Filled from the area selection result in the same way as the service lists: posArea is sent,
     * nameArea is validated and displayed, and cityArea is only stored and cleared.
     */
    private ArrayList<String> posArea = new ArrayList<>();
    private ArrayList<String> cityArea = new ArrayList<>();
    private ArrayList<String> nameArea = new ArrayList<>();
    private LinearLayout mCountryCodeSelect;
    private ImageView mCountryDropdownArrow;
    private CustomTextView countryCodeTextView;
    private ResponseCountries responseCountries;
    /**
     * Never assigned from input; it is sent as an empty string in the registration request.
     */
    private String userName = "";
    private LinearLayout mTapProfileChangeLayout;
    /**
     * isCompany starts true, but isUserTypeChoosed starts false. Register therefore fails until
     * one of the two type buttons is tapped, whatever the default.
     */
    private boolean isCompany = true;
    private boolean isUserTypeChoosed = false;
    /**
     * Caps on document count for each registration type. They are given to the adapter as its
     * total and used in openchooseImageDialog to limit how many more images the picker allows.
     */
    private static final int COMPANY_DOCS_COUNT = 10;
    private static final int INDIVIDUAL_DOCS_COUNT = 3;
    /**
     * Result codes for the two selection activities. The country, photo-path and gallery results
     * use the literal codes 2012, 121 and 131 in onActivityResult instead.
     */
    private static final int REQUEST_CODE_SERVICE = 101;
    private static final int REQUEST_CODE_CITIES = 141;
    private LinearLayout mCompanyDocsLayout;
    private RecyclerView mRecycleViewCompanyDocs;
    private CreateOrderImagesAdapter companyDocsAdapter;
    private CustomCardButton txtCompany;
    private CustomCardButton txtIndividual;

    @Override
    public void defineAlertMessageDialog(Activity activity)
    {
        alertMessageDialog = new Dialog(activity);
        alertMessageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertMessageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertMessageDialog.setCancelable(false);
        alertMessageDialog.setContentView(R.layout.dialog_flash_message_new);
        mDialogTopBar = alertMessageDialog.findViewById(R.id.topbar_relative_layout);
        mDialogAlertTitle = alertMessageDialog.findViewById(R.id.textView_alert);

        mDialogAlertMsg = alertMessageDialog.findViewById(R.id.textView_msg);
        mDialogConfirm = alertMessageDialog.findViewById(R.id.textView_confirm);
        mDialogCancel = alertMessageDialog.findViewById(R.id.textView_cancel);
        mDialogCloseButton = alertMessageDialog.findViewById(R.id.close_btn);

        // One picker instance is reused for both profile and document picks; openchooseImageDialog
        // checks isAdded before showing it, so it is never shown twice at once.
        companyDocsAttchDialog = ImageDialogFragment.newInstance();
        mDialogCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertMessageDialog.dismiss();
            }
        });
        mDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertMessageDialog.dismiss();
            }
        });
    }

    /**
     * Resizes the picked image through AppUtility and does nothing when that returns null. For a
     * profile pick it stores the resized path, swaps the edit icon and loads the file into the
     * round image. For a document pick it adds the uri it was given, not the resized path. When
     * neither flag is set the image is dropped.
     */
    public void setImage(Context context, String uri) {
        System.out.println("imagedata::" + uri);
        String newpath = AppUtility.resizeBitmapReturnpath(context, uri);
        if (newpath != null) {

            Images image = new Images();
            image.setImagePath(newpath);
            if (isProfileImageClick) {
                providerImage = image;
                profileImg.setImageResource(R.drawable.ic_new_edit_profile);
                Glide.with(this)
                        .load(new File(newpath))
                        .into(mProviderImage);
            }
            else if (isCompanyDocsAttachClick){
                allAttachedImages.add(uri);
                companyDocsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setAlertMessageAutoLink(String alertTitle, String alertMsg, String confirmTxt, boolean isShowCancelButton) {
        if (alertTitle.isEmpty()) {
            mDialogTopBar.setVisibility(View.GONE);
        }
        mDialogAlertTitle.setText(alertTitle);
        mDialogAlertMsg.setText(alertMsg);
        Linkify.addLinks(mDialogAlertMsg, Linkify.EMAIL_ADDRESSES);
        mDialogAlertMsg.setLinksClickable(true);
        mDialogConfirm.setText(confirmTxt);
        mDialogCancel.setVisibility(isShowCancelButton ? View.VISIBLE : View.GONE);
        alertMessageDialog.show();
    }

    /**
     * Keeps each name field to a single script. Each watcher remembers the last accepted text and
     * reverts to it when the input fails the check, so one bad character undoes only the latest
     * edit.
     */
    public void defineTextChangeListeners() {
        comapanyNameEdit.addTextChangedListener(new TextWatcher() {
            String beforeTextChange = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputStr = s.toString();
                // Input is accepted only when the count from checkIsallEnglish equals the length
                // of the text after removeSpecialChat.
                int count = AppUtility.checkIsallEnglish(inputStr);
                if (inputStr.length() > 0) {
                    if (count != AppUtility.removeSpecialChat(s.toString()).length()) {
                        // Restoring the last accepted text and moving the cursor to its end lets
                        // typing continue from where it stopped.
                        comapanyNameEdit.setText(beforeTextChange);
                        comapanyNameEdit.setSelection(beforeTextChange.length());
                        // Cancelling the previous toast keeps rapid rejections from queuing a line
                        // of identical messages.
                        if (errorToast != null) {
                            errorToast.cancel();
                        }
                        errorToast = Toast.makeText(AgentRegisterNew.this, R.string.err_name_in_english, Toast.LENGTH_SHORT);
                        errorToast.show();
                    } else {
                        beforeTextChange = s.toString();
                    }
                } else {
                    // Empty input always passes and becomes the new baseline, so clearing the
                    // field is never blocked.
                    beforeTextChange = s.toString();
                }
            }
        });

        comapanyNameArEdit.addTextChangedListener(new TextWatcher() {
            String beforeTextChange = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputStr = s.toString();
                // Same check as the English watcher, but it counts characters with
                // checkIsallArabic.
                int count = AppUtility.checkIsallArabic(inputStr);
                if (inputStr.length() > 0) {
                    if (count != AppUtility.removeSpecialChat(s.toString()).length()) {
                        comapanyNameArEdit.setText(beforeTextChange);
                        comapanyNameArEdit.setSelection(beforeTextChange.length());
                        if (errorToast != null) {
                            errorToast.cancel();
                        }
                        errorToast = Toast.makeText(AgentRegisterNew.this, R.string.err_name_in_arabic, Toast.LENGTH_SHORT);
                        errorToast.show();
                    } else {
                        beforeTextChange = s.toString();
                    }
                } else {
                    beforeTextChange = s.toString();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_agent_register_new);
        // The order matters here: init must run first because it finds the views that the
        // listeners below are attached to.
        clientInformation = ClientInformation.getCurrentClientInfo(AgentRegisterNew.this);
        String mLanguage = Locale.getDefault().getLanguage();
        // isArabic follows the device default Locale and only sets the slide direction.
        // setSelectedCountry asks LocaleHelperClient for the language instead.
        isArabic = mLanguage.equalsIgnoreCase("ar");
        init();
        AppUtility.addTextChangeListnerForNumber(AgentRegisterNew.this, numberEdit, false);

        defineTextChangeListeners();
        defineAlertMessageDialog(AgentRegisterNew.this);
        mDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertMessageDialog.dismiss();
            }
        });

        // Sets the flags for a profile pick. If permission is already granted the picker opens
        // now; otherwise onRequestPermissionsResult opens it after a grant, and the flags set here
        // still apply then.
        mTapProfileChangeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCompanyDocsAttachClick = false;
                isProfileImageClick = true;
                isAddImageClick = true;
                if (AppUtility.requestCameraStoragePermission(AgentRegisterNew.this))
                    openchooseImageDialog();
            }
        });
        checkValidate();
        final View rootview = findViewById(R.id.parent_layout);
        // Hides both step buttons while the soft keyboard is up and restores the one for the
        // current step when it closes. For example, with a 2000 px root and r.bottom at 1200 the
        // keypad is 800 px, which is over the 300 px threshold, so the buttons hide.
        rootview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootview.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootview.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;

                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    // keyboard is opened
                    registerBtn.setVisibility(View.GONE);
                    continueBtn.setVisibility(View.GONE);
                } else {
                    // keyboard is closed
                    boolean isEnableSlide2 = layout_slide2.getVisibility() == View.VISIBLE;
                    registerBtn.setVisibility(isEnableSlide2 ? View.VISIBLE : View.GONE);
                    continueBtn.setVisibility(isEnableSlide2 ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    /**
     * Chains the keyboard Next action from number to English name, Arabic name, email and
     * password; Done on the password field acts as a tap on Continue.
     */
    private void checkValidate() {
        numberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        numberEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the action, so the default focus move does not also run.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    comapanyNameEdit.getEditText().requestFocus();
                    return true;
                }
                return false;
            }
        });
        comapanyNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        comapanyNameEdit.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    comapanyNameArEdit.getEditText().requestFocus();
                    return true;
                }
                return false;
            }
        });

        comapanyNameArEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        comapanyNameArEdit.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    emailEdit.getEditText().requestFocus();
                    return true;
                }
                return false;
            }
        });
        emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        emailEdit.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    passwordEdit.getEditText().requestFocus();
                    return true;
                }
                return false;
            }
        });
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        passwordEdit.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done goes through continueBtn, so the step-one checks run exactly as if the
                // button were tapped.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    continueBtn.performClick();
                    return true;
                }
                return false;
            }
        });
        companyServicesEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        companyLocationEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Reads the fields again and checks them in order: picture, number, English name, Arabic name,
     * email present, email format, password. It shows only the first failure and returns false
     * there, so the user fixes one problem at a time.
     */
    private boolean updateContinueBtn() {
        getDataFromUser();
        if (providerImage == null) {
            loginErrorDialog(this, getString(R.string.txt_provider_image_error), false);
            return false;
        }
        if (TextUtils.isEmpty(number)) {
            loginErrorDialog(this, getString(R.string.error_number), false);
            return false;
        }
        if (TextUtils.isEmpty(comapanyName)) {
            loginErrorDialog(this, getString(R.string.error_company), false);
            return false;
        }
        if (TextUtils.isEmpty(comapanyNameAr)) {
            loginErrorDialog(this, getString(R.string.error_company_ar), false);
            return false;
        }
        if (TextUtils.isEmpty(email)) {
            loginErrorDialog(this, getString(R.string.error_email), false);
            return false;
        }
        // Only reached with a non-empty email, so the format message never replaces the
        // missing-email message.
        if (!AppUtility.isValidEmail(email)) {
            loginErrorDialog(this, getString(R.string.txt_email_not_valid), false);
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            loginErrorDialog(this, getString(R.string.error_password), false);
            return false;
        }
        return true;
    }

    /**
     * Step-two checks, run only after the step-one checks pass: services, areas, type chosen, an
     * English name of at least three characters, then at least one document. For example, a name
     * of "Al" has length 2 and fails. Only the first failure is shown.
     */
    private boolean updateRegisterBtn() {
        getDataFromUser();
        if (nameSel.isEmpty()) {
            loginErrorDialog(this, getString(R.string.service_blank), false);
            return false;
        }
        if (nameArea.isEmpty()) {
            loginErrorDialog(this, getString(R.string.area_blank), false);
            return false;
        }
        if (!isUserTypeChoosed) {
            loginErrorDialog(this, getString(R.string.txt_select_registration_type), false);
            return false;
        }
        // This reads the field itself, not the trimmed copy, so surrounding spaces count toward
        // the three characters.
        if (comapanyNameEdit.getText().length() < 3) {
            loginErrorDialog(this, getString(R.string.txt_name_error), false);
            return false;
        }
        // Both types need at least one document; the two checks differ only in which message they
        // show.
        if (isCompany && allAttachedImages.size() == 0) {
            loginErrorDialog(this, getString(R.string.err_company_documents), false);
            return false;
        }
        if (!isCompany && allAttachedImages.size() == 0) {
            loginErrorDialog(this, getString(R.string.err_individual_documents), false);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // camera/storage permission request
        if (requestCode == 50004) {
            if (AppUtility.gotPermission(grantResults))
                openchooseImageDialog();
        }
    }

    /**
     * Clears isAddImageClick before anything else, so if the fragment is already showing the
     * request is dropped and the user must tap again. Profile picks allow a single choice.
     * Document picks allow several, capped at what is left: a company with 4 attached gets 10 - 4
     * = 6, and an individual with 3 attached gets 0.
     */
    public void openchooseImageDialog() {
        if (isAddImageClick) {
            isAddImageClick = false;
            if (!companyDocsAttchDialog.isAdded()) {
                if (!isCompanyDocsAttachClick) {
                    companyDocsAttchDialog.uploadMultipleChoise(false);
                    companyDocsAttchDialog.show(getSupportFragmentManager(), null);
                }
                else {
                    companyDocsAttchDialog.uploadMultipleChoise(true);
                    int availableCount = isCompany ? COMPANY_DOCS_COUNT : INDIVIDUAL_DOCS_COUNT;
                    companyDocsAttchDialog.setMaxItemsAllow(availableCount - allAttachedImages.size());
                    companyDocsAttchDialog.show(getSupportFragmentManager(), null);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(userRegistrationBroadcastReceiver,
                new IntentFilter("AGENT_REGISTRATION_COMPLETE"));
        AnalyticsDataHandle.logEventForScreenViews(AgentRegisterNew.this, "SyaanhProviderRegisterPage");
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(userRegistrationBroadcastReceiver);
    }

    /**
     * Finds every view and wires listeners and the documents adapter; it relies on setContentView
     * having already run. The receiver is created here so onResume always registers a non-null
     * one.
     */
    private void init() {
        responseCountries = SharedPreferencesHelper.getInstance(AgentRegisterNew.this).getSelectedCountry();
        userRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        position_txt = (CustomTextView) findViewById(R.id.position_txt);
        position_txt.setText(getResources().getString(R.string.provider));
        mProviderImage = (CircleImageView) findViewById(R.id.iv_service_provider);
        profileImg = (ImageView) findViewById(R.id.profile_img);
        mTapProfileChangeLayout = (LinearLayout) findViewById(R.id.layout_tap_profile_change);

        txtIndividual = (CustomCardButton) findViewById(R.id.txtIndividual);
        txtIndividual.setTypeFaceRegular();
        txtCompany = (CustomCardButton) findViewById(R.id.txtCompany);
        txtCompany.setTypeFaceRegular();
        mRecycleViewCompanyDocs = (RecyclerView) findViewById(R.id.recycle_company_docs);
        mAttachDocText1 = (CustomTextView) findViewById(R.id.tv_attach_doc_text1);
        mAttachDocText2 = (CustomTextView) findViewById(R.id.tv_attach_doc_text2);
        mCompanyDocsLayout = (LinearLayout) findViewById(R.id.layout_company_documents);
        mRecycleViewCompanyDocs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter calls back when its add tile is tapped; that sets the flags for a document
        // pick and opens the picker the same way the profile tap does.
        companyDocsAdapter = new CreateOrderImagesAdapter(this, allAttachedImages, new CustomOrderFragment.ShowAddImageDialog() {
            @Override
            public void showAddImageDialog() {
                isCompanyDocsAttachClick = true;
                isProfileImageClick = false;
                isAddImageClick = true;
                if (AppUtility.requestCameraStoragePermission(AgentRegisterNew.this))
                    openchooseImageDialog();
            }

            @Override
            public void totalCount() {

            }
        }
        );
        mRecycleViewCompanyDocs.setAdapter(companyDocsAdapter);
        txtIndividual.setOnClickListener(this);
        txtCompany.setOnClickListener(this);
        registerBtn = (CustomCardButton) findViewById(R.id.register_btn);
        registerBtn.setOnClickListener(this);
        continueBtn = (CustomCardButton) findViewById(R.id.continue_btn);
        continueBtn.setOnClickListener(this);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        back = (ImageView) findViewById(R.id.back_btn);
        back.setOnClickListener(this);
        registerPb = (ProgressBar) findViewById(R.id.register_pb);
        relProgrees = (RelativeLayout) findViewById(R.id.rel_progrees);

        countryCodeTextView = (CustomTextView) findViewById(R.id.number_code_txt);
        numberEdit = (CustomEditText) findViewById(R.id.number_edit);
        comapanyNameEdit = (CustomCardEditText) findViewById(R.id.comapany_name_edit);
        comapanyNameArEdit = (CustomCardEditText) findViewById(R.id.comapany_name_ar_edit);
        emailEdit = (CustomCardEditText) findViewById(R.id.email_edit);
        comapanyNameArEdit.hideEndButton();
        // Both animations are loaded once; onClick swaps them by isArabic so the slide direction
        // mirrors for right-to-left use.
        slideL = AnimationUtils.loadAnimation(AgentRegisterNew.this, R.anim.slideleft);
        slideR = AnimationUtils.loadAnimation(AgentRegisterNew.this, R.anim.slideright);
        companyServicesEdit = (CustomCardEditText) findViewById(R.id.company_services_edit);
        companyServicesEdit.getEditText().setOnClickListener(this);
        companyLocationEdit = (CustomCardEditText) findViewById(R.id.company_location_edit);
        companyLocationEdit.getEditText().setOnClickListener(this);
        passwordEdit = (CustomCardEditText) findViewById(R.id.password_edit);
        parent_layout = (RelativeLayout) findViewById(R.id.parent_layout);
        slide_text1 = (TextView) findViewById(R.id.slide_text1);
        slide_text2 = (TextView) findViewById(R.id.slide_text2);
        layout_slide1 = (LinearLayout) findViewById(R.id.layout_slide1);
        layout_slide2 = (LinearLayout) findViewById(R.id.layout_slide2);
        imgChat = (ImageView) findViewById(R.id.iv_group_chat);
        imgChat.setOnClickListener(this);
        imgChat.setVisibility(View.GONE);
        mCountryDropdownArrow = (ImageView) findViewById(R.id.iv_country_dropdown_arrow);
        mCountryCodeSelect = (LinearLayout) findViewById(R.id.number_code_layout);
        // The country picker is clickable, and its arrow shown, only when more than one country is
        // stored. With one country the listener is never set, so taps on the code do nothing.
        if (SharedPreferencesHelper.getInstance(AgentRegisterNew.this).getCountriesData().size() > 1) {
            mCountryCodeSelect.setOnClickListener(this);
            mCountryDropdownArrow.setVisibility(View.VISIBLE);
        } else
            mCountryDropdownArrow.setVisibility(View.GONE);
        setSelectedCountry(SharedPreferencesHelper.getInstance(AgentRegisterNew.this).getSelectedCountry());
    }

    /**
     * Copies the current field text into the string fields. Both validators call this first, so
     * they always check what is on screen. Names and email are trimmed; number and password are
     * kept as typed.
     */
    private void getDataFromUser() {
        number = numberEdit.getText().toString();
        comapanyName = comapanyNameEdit.getText().trim();
        comapanyNameAr = comapanyNameArEdit.getText().trim();
        email = emailEdit.getText().trim();
        companyServices = companyServicesEdit.getText();
        companyLocation = companyLocationEdit.getText();
        password = passwordEdit.getText();
    }

    @Override
    public void onBackPressed() {
        if (errorToast != null) {
            errorToast.cancel();
        }
        back.performClick();
    }

    @Override
    public void onClick(View v) {
        if (v == mCountryCodeSelect) {
            // Passes the last chosen country when there is one; the pick comes back under code
            // 2012.
            Intent intent = new Intent(AgentRegisterNew.this, ClientCountrySelectionActivity.class);
            intent.putExtra("isFromAgent", true);
            if (responseCountries != null) {
                intent.putExtra("lastSelectedCountryRegisterAgent", responseCountries);
            }
            startActivityForResult(intent, 2012);
        } else if (v == back) {
            // From step two, back restores step one: it shows slide 1 and Continue, hides slide 2
            // and Register, and swaps the step highlights. From step one it hides the keyboard and
            // closes the screen.
            if (layout_slide2.getVisibility() == View.VISIBLE) {
                layout_slide1.setVisibility(View.VISIBLE);
                continueBtn.setVisibility(View.VISIBLE);
                registerBtn.setVisibility(View.GONE);
                layout_slide2.setVisibility(View.GONE);
                layout_slide1.startAnimation(isArabic ? slideL : slideR);
                slide_text1.setBackgroundResource(R.drawable.round_btn_select_yellow);
                slide_text2.setBackgroundResource(R.drawable.round_btn_select_white);
            } else {
                AppUtility.hideKeyBoardIfItOpened(AgentRegisterNew.this);
                finish();
            }
        } else if (v == registerBtn) {
            // Because && stops at the first false, a step-one error is shown before any step-two
            // check runs.
            if (updateContinueBtn() && updateRegisterBtn()) {
                setData();
            }
        } else if (v == companyServicesEdit.getEditText()) {
            // The earlier indices are passed only when there are some, and the result returns
            // under REQUEST_CODE_SERVICE.
            Intent intent = new Intent(AgentRegisterNew.this, ServicesItemSelectionActivityNew.class);
            intent.putExtra("Selection_TYPE", 1);
            if (posSel != null && posSel.size() > 0) {
                intent.putExtra("selectedIndexArray", posSel);
            }
            startActivityForResult(intent, REQUEST_CODE_SERVICE);
        } else if (v == companyLocationEdit.getEditText()) {
            Intent intent = new Intent(AgentRegisterNew.this, AreasItemSelectionActivityNew.class);
            if (posArea != null && posArea.size() > 0) {
                intent.putExtra("selectedIndexArray", posArea);
            }
            intent.putExtra("Selection_TYPE", 1);
            startActivityForResult(intent, REQUEST_CODE_CITIES);
        } else if (v == txtCompany) {

            // Choosing a type sets the document cap, marks a type as chosen, toggles the button
            // styles, shows the documents section and its texts, and clears attached documents.
            // Because of that clearing, documents added under the company cap of 10 never remain
            // under the individual cap of 3.
            isCompany = true;
            companyDocsAdapter.setTotalSizeAllow(COMPANY_DOCS_COUNT);
            isUserTypeChoosed = true;
            txtIndividual.setBackgroundEnableSwitch(false);
            txtCompany.setBackgroundEnableSwitch(true);
            mCompanyDocsLayout.setVisibility(View.VISIBLE);
            mAttachDocText1.setText(R.string.txt_upload_company_doc);
            mAttachDocText2.setText(R.string.txt_upload_company_doc1);
            clearAttachedDocs();
        } else if (v == txtIndividual) {
            isCompany = false;
            companyDocsAdapter.setTotalSizeAllow(INDIVIDUAL_DOCS_COUNT);
            isUserTypeChoosed = true;
            txtIndividual.setBackgroundEnableSwitch(true);
            txtCompany.setBackgroundEnableSwitch(false);
            mCompanyDocsLayout.setVisibility(View.VISIBLE);
            mAttachDocText1.setText(R.string.txt_upload_individual_doc);
            mAttachDocText2.setText(R.string.txt_upload_individual_doc1);
            clearAttachedDocs();
        } else if (v == continueBtn) {
            // Moves to step two only when the step-one checks pass, swapping the buttons and the
            // step highlights and sliding in the opposite direction to back.
            if (updateContinueBtn()) {
                continueBtn.setVisibility(View.GONE);
                registerBtn.setVisibility(View.VISIBLE);
                layout_slide1.setVisibility(View.GONE);
                layout_slide2.setVisibility(View.VISIBLE);
                layout_slide2.startAnimation(isArabic ? slideR : slideL);
                slide_text1.setBackgroundResource(R.drawable.round_btn_select_white);
                slide_text2.setBackgroundResource(R.drawable.round_btn_select_yellow);
            }
        }

    }

    /**
     * Empties the document list and refreshes the adapter so the removed images disappear from the
     * strip.
     */
    private void clearAttachedDocs() {
        allAttachedImages.clear();
        companyDocsAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the registration and reacts to the reply. The progress overlay shows on start and
     * hides on every failure and success path. Failures are only logged. A success code of 0 opens
     * the confirmation screen and finishes this one. A code of 1 shows the server's error details
     * in the shared dialog with no title and only OK. Any other code leaves the screen as it is.
     */
    private void setData() {


        // Areas and services go up as index lists, not names, together with the profile image
        // path, the type flag and the document URIs.
        ServerManager.requestRegistrationData(R.string.internet_connection_error_text, this, providerImage.getImagePath(),
                email, userName, password, number, comapanyName, comapanyNameAr,
                posArea, posSel, isCompany, allAttachedImages, new JsonHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        relProgrees.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        super.onFailure(statusCode, headers, throwable, errorResponse);
                        System.out.println("jsonresponsereg:" + errorResponse);
                        relProgrees.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        super.onFailure(statusCode, headers, responseString, throwable);
                        relProgrees.setVisibility(View.GONE);
                        System.out.println("jsonresponseregErrr:" + throwable + "|" + responseString);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        relProgrees.setVisibility(View.GONE);
                        // 0 = registered, 1 = error with details
                        switch (ResponseParser.parseResponse(response).getSuccess()) {
                            case 0:
                                Toast.makeText(AgentRegisterNew.this, getString(R.string.reg_success), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(AgentRegisterNew.this, AgentRegistrationMessageNew.class);
                                startActivity(intent);
                                finish();
                                resetViews();
                                break;
                            case 1:
                                String errorMsg = ResponseParser.parseErrorDetailsMessage(response);
                                setAlertMessageAutoLink("", errorMsg, getString(android.R.string.ok), false);
                                break;
                        }
                    }
                });
    }

    /**
     * Clears the stored strings, the selection lists and the text of each input field.
     */
    private void resetViews() {
        email = "";
        userName = "";
        password = "";
        number = "";
        comapanyName = "";
        comapanyNameAr = "";
        posArea.clear();
        posSel.clear();
        nameSel.clear();
        cityArea.clear();
        nameArea.clear();
        numberEdit.setText("");
        comapanyNameEdit.setText("");
        comapanyNameArEdit.setText("");
        emailEdit.setText("");
        companyServicesEdit.setText("");
        companyLocationEdit.setText("");
        passwordEdit.setText("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 2012) {//from select country
                // Stores the chosen country and applies it; keeping it in responseCountries means
                // the next picker opens with it.
                responseCountries = (ResponseCountries) data.getSerializableExtra("country");
                setSelectedCountry(responseCountries);
            } else if (requestCode == 121) {
                // Reads the saved photo path from preferences, compresses it in the background,
                // and passes the result to setImage, which then routes it by the current flags.
                String image_path = SharedPreferencesHelper.getInstance(AgentRegisterNew.this).getString("photo_path", "");
                if (image_path != null) {
                    new AppUtility.compressImage(image_path, 75, 1024, new ImageCompressionCallBack() {
                        @Override
                        public void returnCompressedImg(String uri) {
                            setImage(AgentRegisterNew.this, uri);
                        }
                    }).execute();
                }
            } else if (requestCode == 131) {
                if (AppUtility.requestGallryPermission(AgentRegisterNew.this)) {
                    // Each non-null media URI goes through setImage, so a multi-pick adds several
                    // documents in one pass. Both flags are cleared afterwards so later results
                    // are not routed by a stale choice.
                    List<GalleryMedia> galleryMedias = data.getParcelableArrayListExtra("result_gallery_media_list");
                    if (galleryMedias != null) {
                        Log.d("galleryMedias", "" + galleryMedias.size());
                    }
                    // Iterates nothing when galleryMedias is null.
                    for (GalleryMedia selectedMendia : galleryMedias != null ? galleryMedias : new ArrayList<GalleryMedia>()) {
                        if (selectedMendia != null && selectedMendia.mediaUri() != null) {
                            setImage(AgentRegisterNew.this, selectedMendia.mediaUri());
                        }
                    }
                    isProfileImageClick = false;
                    isCompanyDocsAttachClick = false;
                }
            }
            else if (requestCode == REQUEST_CODE_SERVICE) {

                // The display text joins names with " ,": ["A","B","C"] becomes "A ,B ,C".
                nameSel = data.getStringArrayListExtra("selectedNameArray");
                posSel = data.getStringArrayListExtra("selectedIndexArray");

                String serviceStrTxt = "";
                for (int i = 0; i < nameSel.size(); i++) {
                    if (i == 0) {
                        serviceStrTxt = serviceStrTxt + nameSel.get(i);
                    } else {
                        serviceStrTxt = serviceStrTxt + " ," + nameSel.get(i);
                    }
                }

                companyServicesEdit.setText(serviceStrTxt);

            } else if (requestCode == REQUEST_CODE_CITIES) {

                // Same joining as for services, and it also keeps the city index list from the
                // result.
                nameArea = data.getStringArrayListExtra("selectedNameArray");
                posArea = data.getStringArrayListExtra("selectedIndexArray");
                cityArea = data.getStringArrayListExtra("selectedCityIndexArray");
                String locstr = "";

                for (int i = 0; i < nameArea.size(); i++) {
                    if (i == 0) {
                        locstr = locstr + nameArea.get(i);
                    } else {
                        locstr = locstr + " ," + nameArea.get(i);
                    }
                }

                companyLocationEdit.setText(locstr);
            }

        }

    }

    /**
     * Limits the number field to the country's digit count and shows the code with the plus sign
     * before it in English and after it otherwise: a code of 44 reads "+44" or "44+".
     */
    private void setSelectedCountry(ResponseCountries responseCountries) {
        AppUtility.setMaxlengthOnEdittext(numberEdit, responseCountries.getDigits());
        if (LocaleHelperClient.getLanguage(AgentRegisterNew.this).equalsIgnoreCase("en")) {
            countryCodeTextView.setText("+" + responseCountries.getCountry_CODE());
        } else {
            countryCodeTextView.setText(responseCountries.getCountry_CODE() + "+");
        }
    }

    @Override
    public void updateUnreadCount(String count) {

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppUtility.getBaseContext(newBase));
    }
}
