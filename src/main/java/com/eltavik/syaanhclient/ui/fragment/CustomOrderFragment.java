/*
 * Builds an order form at runtime from the ServiceField passed in the arguments, adding one row to
 * layFirst for each image, dropdown or edit-text question, in list order. Each row writes its
 * answer back into its Question object: typed text and the redeem-code result directly, dropdown
 * picks by way of the host activity's performClick after CustomQuestionActivity returns. After
 * most changes the host StartOrderNewActivity is asked to recheck its continue button. The shared
 * enableClick flag stops a second question screen from being launched; onResume and the promo-code
 * server responses set it back to true. The image row shows alImages in a horizontal list, and the
 * picker dialog lets the total reach at most 15 items.
 */
package com.eltavik.syaanhclient.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.models.Services;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.adapter.CreateOrderImagesAdapter;
import com.eltavik.syaanhclient.rate.manager.Rate;
import com.eltavik.syaanhclient.ui.BaseFragment;
import com.eltavik.syaanhclient.ui.activity.CustomQuestionActivity;
import com.eltavik.syaanhclient.ui.activity.StartOrderNewActivity;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.custom.ScrollingViewChild;
import com.dravemex.syannahlibrary.custom.ScrollingViewDelegate;
import com.dravemex.syannahlibrary.model.Question;
import com.dravemex.syannahlibrary.model.ServiceField;
import com.dravemex.syannahlibrary.model.VoucherModel;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.ServerManager;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has to be hosted by StartOrderNewActivity, because many methods cast the activity to that type
 * without checking it first.
 */
public class CustomOrderFragment extends BaseFragment
        implements ActivityCompat.OnRequestPermissionsResultCallback, ScrollingViewChild {
    /**
     * Field-type values compared with Question.getField() in onCreateView, rowIndexOf and
     * onActivityResult; any other value builds no row.
     */
    public static final String ATTRIBUTE_DROP_DOWN = "dropdown";
    public static final String ATTRIBUTE_EDIT_TEXT = "edit_text";
    /**
     * Compared case-insensitively with the question's attribute name, not its field, to pick the
     * redeem-code layout over the plain text layout.
     */
    public static final String ATTRIBUTE_REDEEMCODE = "redeem_code";


    public static final String ATTRIBUTE_IMAGE = "image";

    /**
     * Read from the "main_category" argument in onCreateView and only forwarded unchanged to
     * CustomQuestionActivity.
     */
    public Services mainCategory;
    /**
     * Rebound for every dropdown row as it is built, so once onCreateView finishes these point at
     * the views of the last dropdown row.
     */
    public TextView txtTitle, tv_description, tv_result;
    public CardView card_question;
    View view;
    private TextView tv_photo_header, tv_photo_subheader;
    /**
     * Input of the redeem-code row; the banner and button fields below hold the state of a single
     * redeem-code row at a time.
     */
    public CustomEditText editTextCode;

    /**
     * Rebound for each plain text row; setTextSelection attaches its watcher right after binding,
     * so each watcher still updates its own question.
     */
    CustomEditText editText;
    ServiceField serviceFieldsCategory;
    private RecyclerView rec_view_images_order;
    /**
     * Same list object handed to CreateOrderImagesAdapter, so items added in setImage show up once
     * the adapter is notified.
     */
    private final ArrayList<String> alImages = new ArrayList();
    ImageView search_clear_icon;
    CustomTextView btnApplyCode;

    RelativeLayout layErrorCode, laySpace, laySuccessCode;
    CardView search_layout;
    ProgressBar please_wait_dialog;
    TextView txt_promo_error, txt_promo_success;
    public ImageDialogFragment imageDialog;
    /**
     * Set by the add-image callback and used up once by openchooseImageDialog, so the picker only
     * opens if a tap came first.
     */
    boolean isAddImageClick = false;
    String catId = "", subCatId = "";

    LinearLayout layFirst;
    /**
     * 1 when the last promo check response held isRedeemApplied = 1; any other value or a missing
     * key leads to the error banner.
     */
    int isRedeemApplied = 0;
    private VoucherModel voucherModel;
    private ScrollView mNestedScrollView;


    /**
     * Stores only the ServiceField, under "GET_LIST"; onCreateView reads it back with the same
     * key.
     */
    public static CustomOrderFragment newInstance(ServiceField serviceFields) {
        CustomOrderFragment customOrderFragment = new CustomOrderFragment();
        Bundle bundle_ = new Bundle();
        bundle_.putSerializable("GET_LIST", serviceFields);
        customOrderFragment.setArguments(bundle_);
        return customOrderFragment;
    }


    /**
     * Copies alImages and leaves out null and empty entries, e.g. ["a", "", null, "b"] gives ["a",
     * "b"].
     */
    public ArrayList<String> getImageData() {
        ArrayList<String> arr = new ArrayList<>();
        Iterator<String> it = alImages.iterator();
        while (it.hasNext()) {
            String str = it.next();
            if (str != null && str.length() > 0) {
                arr.add(str);
            }
        }
        return arr;
    }

    /**
     * Blocks a second question screen launch; set to false on a dropdown tap and back to true in
     * onResume and in both promo responses.
     */
    private boolean enableClick = true;


    /**
     * Inflates and fills the form only on the first call; later calls return the cached view, so
     * rows and their listeners are not built twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_order_new_custom_new, container, false);
            Rate.doneDisplayDialog(true);

            mainCategory = getArguments().getParcelable("main_category");
            serviceFieldsCategory = (ServiceField) getArguments().getSerializable("GET_LIST");

            layFirst = view.findViewById(R.id.layFirst);
            mNestedScrollView = view.findViewById(R.id.nested_scroll_view_new);

            ((StartOrderNewActivity) getActivity()).checkButtonStatus();
            // Each question of a known field type adds one row to layFirst in list order;
            // onActivityResult counts those rows to find a question's row.
            for (int i = 0; i < serviceFieldsCategory.getQuestions().size(); i++) {
                Question question = serviceFieldsCategory.getQuestions().get(i);
                // Unknown field values hit the default case and add no row, which is why
                // rowIndexOf counts rows instead of using the list index.
                switch (question.getField()) {
                    case ATTRIBUTE_IMAGE:
                        View view_photo = getLayoutInflater().inflate(R.layout.fragment_photo, null);
                        layFirst.addView(view_photo);
                        setImageSelection(view_photo, question);
                        break;
                    case ATTRIBUTE_DROP_DOWN:
                        View view_set = getLayoutInflater().inflate(R.layout.fragment_dropdown, null);
                        layFirst.addView(view_set);
                        setDropDownSelection(view_set, question, i);
                        break;
                    case ATTRIBUTE_EDIT_TEXT:
                        // With no activity attached, a redeem-code question falls back to the
                        // plain text layout and gets no apply button.
                        if (mActivity != null && question.getAtributeName().equalsIgnoreCase(ATTRIBUTE_REDEEMCODE)) {
                            View view_redeem_code = getLayoutInflater().inflate(R.layout.fragment_redeem_code_text, null);
                            layFirst.addView(view_redeem_code);
                            setTextSelectionRedeemCode(view_redeem_code, question);
                        } else {
                            View view_inner = getLayoutInflater().inflate(R.layout.fragment_text, null);
                            layFirst.addView(view_inner);
                            setTextSelection(view_inner, question);
                        }
                        break;
                    default:
                        break;
                }
            }
            // Sets up the keyboard check that hides the continue button while the soft keyboard is
            // open.
            callHideButton();

        }

        return view;
    }

    /**
     * pos is the question's index in the ServiceField list; it goes out as the "position" extra
     * and comes back in onActivityResult.
     */
    private void setDropDownSelection(View view, Question question, int pos) {
        // Binds card_question to this row, so the listener below has to be attached before the
        // next row rebinds the field.
        initDropDownTextCustomLayout(view, question);

        card_question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (enableClick) {

                    // Cleared before launching, so fast repeated taps start only one
                    // CustomQuestionActivity; onResume sets it back when this screen returns.
                    enableClick = false;
                    Intent intent = new Intent(mActivity, CustomQuestionActivity.class);
                    intent.putExtra("GET_LIST", serviceFieldsCategory);
                    intent.putExtra("position", pos);
                    intent.putExtra("main_category", mainCategory);
                    // Uses the ServiceField's own request code so that onActivityResult can tell
                    // this result apart from others.
                    startActivityForResult(intent, serviceFieldsCategory.getStartActivityForResultCode());

                }
            }
        });

    }


    /**
     * Fills the title, sub label, hint and current value of a dropdown row in the device language.
     */
    private void initDropDownTextCustomLayout(View view, Question question) {
        txtTitle = view.findViewById(R.id.txtTitle);
        card_question = view.findViewById(R.id.card_question);
        tv_description = view.findViewById(R.id.tv_description);
        tv_result = view.findViewById(R.id.tv_result);

        // Language code "ar" chooses the *Ar label, sub label and hint; any other language uses
        // the default ones.
        if (Locale.getDefault().getLanguage().equals("ar")) {
            txtTitle.setText(question.getLabelAr());

            // An empty sub label hides the description view, so no blank line is left in the row.
            if (!question.getSublabelAr().isEmpty()) {
                tv_description.setText(question.getSublabelAr());
            } else {
                tv_description.setVisibility(View.GONE);
            }
            tv_result.setHint(question.getHintAr());

        } else {
            txtTitle.setText(question.getLabel());

            if (!question.getSublabel().isEmpty()) {
                tv_description.setText(question.getSublabel());
            } else {
                tv_description.setVisibility(View.GONE);
            }
            tv_result.setHint(question.getHint());
        }
        // Shows the answer already stored in the question, so a row built from a filled
        // ServiceField starts out with its value.
        tv_result.setText(question.getValueText());

    }


    /**
     * Connects a plain text row so that each keystroke is copied into its question.
     */
    private void setTextSelection(View view, Question question) {
        initTextCustomLayout(view, question);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Stores the full current text, not just the change, then asks the host to recheck
                // the continue button against the new answers.
                question.setValueText(charSequence.toString());
                ((StartOrderNewActivity) getActivity()).checkButtonStatus();
                callHideButton();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Runs on every layout pass of parent_layout and compares the visible window frame with the
     * root view height to decide whether the keyboard is open.
     */
    public void callHideButton() {
        if (view != null) {
            final View rootview = view.findViewById(R.id.parent_layout);
            rootview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect r = new Rect();
                    rootview.getWindowVisibleDisplayFrame(r);
                    int screenHeight = rootview.getRootView().getHeight();

                    // r.bottom is the position above soft keypad or device button.
                    // if keypad is shown, the r.bottom is smaller than that before.
                    int keypadHeight = screenHeight - r.bottom;

                    // Example: root height 2000 and r.bottom 1200 give a keypad height of 800,
                    // which is above 300 (15 percent), so the button is hidden; r.bottom 1950
                    // gives 50, so it is shown.
                    if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                        // keyboard is opened
                        ((StartOrderNewActivity) mActivity).setTvContinueBtnVisibility(View.GONE);
                    } else {
                        // keyboard is closed
                        ((StartOrderNewActivity) mActivity).setTvContinueBtnVisibility(View.VISIBLE);
                    }
                }
            });
        }

    }

    /**
     * Connects the redeem-code row: the apply button checks the code with the server, the clear
     * icon resets it, and edits reset the earlier result.
     */
    private void setTextSelectionRedeemCode(View view, Question question) {
        initTextCustomLayoutRedeemCode(view, question);
        btnApplyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads area, category and sub-category from the host at tap time, so the check
                // uses whatever the user has picked most recently.
                if (enableClick) {
                    AppUtility.hideKeyBoardIfItOpened(mActivity);
                    int area_id = ((StartOrderNewActivity) mActivity).getArea_id();
                    catId = ((StartOrderNewActivity) mActivity).getCat_Id();
                    subCatId = ((StartOrderNewActivity) mActivity).getSubCat_id();
                    String promoCode = editTextCode.getText().toString();
                    checkCode(area_id, promoCode, catId, subCatId, question);
                }
            }
        });
        // Clearing only acts when there is text, and it resets both the validity flag and the
        // stored value to empty strings.
        search_clear_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") also fires the watcher's empty branch below, which hides the apply
                // button as well.
                if (!editTextCode.getText().toString().isEmpty()) {
                    editTextCode.setText("");
                    txt_promo_error.setVisibility(View.GONE);
                    layErrorCode.setVisibility(View.GONE);
                    laySpace.setVisibility(View.VISIBLE);
                    txt_promo_success.setVisibility(View.GONE);
                    laySuccessCode.setVisibility(View.GONE);
                    AppUtility.hideKeyBoardIfItOpened(mActivity);
                    question.setIsValidCode("");
                    question.setValueText("");
                }
            }
        });
        editTextCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                Log.e("SpannableStringBuilder", "" + charSequence.length());

                // Any edit to a non-empty code stores the text, hides both result banners and
                // shows the apply button again.
                if (charSequence.length() > 0) {
                    question.setValueText(charSequence.toString());
                    if (question.getAtributeName().equalsIgnoreCase(ATTRIBUTE_REDEEMCODE)) {
                        txt_promo_error.setVisibility(View.GONE);
                        layErrorCode.setVisibility(View.GONE);
                        txt_promo_success.setVisibility(View.GONE);
                        laySuccessCode.setVisibility(View.GONE);
                        btnApplyCode.setVisibility(View.VISIBLE);
                        laySpace.setVisibility(View.VISIBLE);
                        // A code marked valid goes back to "" once edited, so the new text has to
                        // be applied again; the compared string is the same resource checkCode
                        // stores on success.
                        if (question.getIsValidCode().equalsIgnoreCase(getString(R.string.txt_yes_small))) {
                            question.setIsValidCode("");
                        }
                    }
                } else {
                    // Empty input clears the result and the stored value and hides the apply
                    // button, so an empty code cannot be sent.
                    txt_promo_error.setVisibility(View.GONE);
                    layErrorCode.setVisibility(View.GONE);
                    txt_promo_success.setVisibility(View.GONE);
                    laySpace.setVisibility(View.VISIBLE);
                    laySuccessCode.setVisibility(View.GONE);
                    AppUtility.hideKeyBoardIfItOpened(mActivity);
                    question.setIsValidCode("");
                    question.setValueText("");
                    btnApplyCode.setVisibility(View.GONE);
                }
                // Hidden after every edit; only the promo check responses in checkCode show the
                // clear icon again.
                search_clear_icon.setVisibility(View.GONE);
                ((StartOrderNewActivity) getActivity()).checkButtonStatus();
                callHideButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * Allows the dropdown rows to react to taps again, for example after coming back from
     * CustomQuestionActivity.
     */
    @Override
    public void onResume() {
        enableClick = true;

        super.onResume();
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    /**
     * Sends the code with area and category ids through ServerManager; the response handler
     * updates the banners and the question's validity and voucher.
     */
    public void checkCode(int area_Id, String code, String catId, String subCatId, Question question) {

        ServerManager.checkPromoCode(R.string.internet_connection_error_text, mActivity, area_Id, code, catId, subCatId, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The spinner is shown when the request starts and hidden in both onSuccess and
                // onFailure.
                please_wait_dialog.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                please_wait_dialog.setVisibility(View.GONE);
                enableClick = true;
                try {
                    // When the key is missing, isRedeemApplied is set to 0, so the default path
                    // is the error branch.
                    isRedeemApplied = response.getInt("isRedeemApplied");
                } catch (JSONException e) {
                    isRedeemApplied = 0;
                    e.printStackTrace();
                }
                // Success shows the success banner and the clear icon and hides the apply button,
                // so the user has to clear or edit the code before trying again.
                if (isRedeemApplied == 1) {
                    txt_promo_error.setVisibility(View.GONE);
                    layErrorCode.setVisibility(View.GONE);
                    txt_promo_success.setVisibility(View.VISIBLE);
                    laySuccessCode.setVisibility(View.VISIBLE);
                    laySpace.setVisibility(View.GONE);
                    btnApplyCode.setVisibility(View.GONE);
                    search_clear_icon.setVisibility(View.VISIBLE);
                    // If "data" is absent or parsing throws, voucherModel keeps its earlier value,
                    // possibly null, and that value is what gets stored on the question.
                    try {
                        if (response.has("data")) {
                            voucherModel = ResponseParser.parseVoucherModel(response.getJSONObject("data"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    question.setVoucherModel(voucherModel);
                    question.setIsValidCode(mActivity.getString(R.string.txt_yes_small));
                } else {
                    // Rejection marks the question with the "no" string resource, which differs
                    // from the empty string used for a code not yet checked.
                    txt_promo_error.setVisibility(View.VISIBLE);
                    layErrorCode.setVisibility(View.VISIBLE);
                    laySpace.setVisibility(View.GONE);
                    txt_promo_success.setVisibility(View.GONE);
                    laySuccessCode.setVisibility(View.GONE);
                    btnApplyCode.setVisibility(View.GONE);
                    search_clear_icon.setVisibility(View.VISIBLE);
                    question.setIsValidCode(mActivity.getString(R.string.txt_no_small));
                }
                // Makes the input editable again, since a code filled in from the banner is made
                // non-focusable when the row is built.
                editTextCode.setFocusable(true);
                editTextCode.setFocusableInTouchMode(true);
                ((StartOrderNewActivity) getActivity()).checkButtonStatus();

            }

            // A failed request shows no banner and leaves the question's validity as it was, so
            // the user can tap apply again.
            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, java.lang.Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                System.out.println("jsonResponsegetService::" + responseString);
                enableClick = true;
                please_wait_dialog.setVisibility(View.GONE);
                editTextCode.setFocusable(true);
                editTextCode.setFocusableInTouchMode(true);
                ((StartOrderNewActivity) getActivity()).checkButtonStatus();
            }


        });


    }


    /**
     * Fills a plain text row: header, optional sub header, hint, input type and line count.
     */
    private void initTextCustomLayout(View view, Question question) {
        editText = view.findViewById(R.id.textEdit);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);

        if (Locale.getDefault().getLanguage().equals("ar")) {
            // Required questions show the bare label; others add the optional suffix through
            // Html.fromHtml, so markup in the label or suffix is rendered.
            if (question.getRequired() == 1) {
                ((TextView) view.findViewById(R.id.textHeader)).setText(question.getLabelAr());
            } else {
                ((TextView) view.findViewById(R.id.textHeader)).setText(Html.fromHtml(question.getLabelAr() + " " + getString(R.string.txt_optional_client)));
            }
            if (!question.getSublabelAr().isEmpty()) {
                ((TextView) view.findViewById(R.id.textSubHeader)).setText(question.getSublabelAr());
            } else {
                view.findViewById(R.id.textSubHeader).setVisibility(View.GONE);
            }

            editText.setHint(question.getHintAr());
        } else {
            if (question.getRequired() == 1) {
                ((TextView) view.findViewById(R.id.textHeader)).setText(question.getLabel());
            } else {
                ((TextView) view.findViewById(R.id.textHeader)).setText(Html.fromHtml(question.getLabel() + " " + getString(R.string.txt_optional_client)));

            }

            if (!question.getSublabel().isEmpty()) {
                ((TextView) view.findViewById(R.id.textSubHeader)).setText(question.getSublabel());
            } else {
                view.findViewById(R.id.textSubHeader).setVisibility(View.GONE);
            }
            editText.setHint(question.getHint());
        }
        if (question.getField().equalsIgnoreCase(ATTRIBUTE_EDIT_TEXT)) {
            // Input type rules: no field type or "number" in any case gives a numeric keyboard;
            // any other field type gives plain text.
            if (question.getFieldType() == null) {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                if (question.getFieldType() != null && question.getFieldType().equalsIgnoreCase("number")) {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
            // A "notes" attribute overrides the type above with four-line multi-line text, aligned
            // top-right for Arabic and top-left otherwise.
            if (question.getAtributeName().equalsIgnoreCase("notes")) {
                editText.setLines(4);
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                if (Locale.getDefault().getLanguage().equals("ar")) {
                    editText.setGravity(Gravity.TOP | Gravity.RIGHT);

                } else {
                    editText.setGravity(Gravity.TOP | Gravity.LEFT);

                }
            } else {
                editText.setLines(1);
            }
        } else if (question.getField().equalsIgnoreCase(ATTRIBUTE_DROP_DOWN)) {

            if (question.getAtributeName().equalsIgnoreCase("area_id")) {
                ((CustomEditText) view.findViewById(R.id.textEdit)).setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.ic_location_marker_grey), null, ContextCompat.getDrawable(mActivity, R.drawable.arrow_right), null);
            } else {

                ((CustomEditText) view.findViewById(R.id.textEdit)).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mActivity, R.drawable.arrow_right), null);
            }
        }

    }

    /**
     * Binds the redeem-code row's banners, buttons and spinner to fields, fills in a banner code
     * if the host has one, and then sets labels and input type like initTextCustomLayout.
     */
    private void initTextCustomLayoutRedeemCode(View view, Question question) {
        txt_promo_error = view.findViewById(R.id.txt_promo_error);
        layErrorCode = view.findViewById(R.id.layErrorCode);
        search_layout = view.findViewById(R.id.search_layout);
        laySuccessCode = view.findViewById(R.id.laySuccessCode);
        txt_promo_success = view.findViewById(R.id.txt_promo_success);
        btnApplyCode = view.findViewById(R.id.btnApplyCode);
        search_clear_icon = view.findViewById(R.id.search_clear_icon);
        laySpace = view.findViewById(R.id.laySpace);
        please_wait_dialog = view.findViewById(R.id.please_wait_dialog);

        editTextCode = view.findViewById(R.id.editTextCode);
        editTextCode.setFocusable(true);
        editTextCode.setFocusableInTouchMode(true);

        //for auto fill redeem code
        if (mActivity != null && question.getAtributeName().equalsIgnoreCase(ATTRIBUTE_REDEEMCODE) && !TextUtils.isEmpty(((StartOrderNewActivity) mActivity).getBannerRedeemCode())) {

            // A banner code is set as the text and stored as the value, and the input is locked
            // until a server response makes it focusable again; the watcher fired by setText is
            // not attached yet.
            String bannerRedeemCode = ((StartOrderNewActivity) mActivity).getBannerRedeemCode();
            editTextCode.setText(bannerRedeemCode);
            editTextCode.setFocusable(false);
            editTextCode.setFocusableInTouchMode(false);

            btnApplyCode.setVisibility(View.VISIBLE);
            question.setValueText(bannerRedeemCode);
            search_clear_icon.setVisibility(View.GONE);
            editTextCode.setLines(1);

        }

        // Header, sub header and hint follow the same language and required rules as the plain
        // text rows.
        if (Locale.getDefault().getLanguage().equals("ar")) {
            if (question.getRequired() == 1) {
                ((TextView) view.findViewById(R.id.textHeader)).setText(question.getLabelAr());
            } else {
                ((TextView) view.findViewById(R.id.textHeader)).setText(Html.fromHtml(question.getLabelAr() + " " + getString(R.string.txt_optional_client)));
            }
            if (!question.getSublabelAr().isEmpty()) {
                ((TextView) view.findViewById(R.id.textSubHeader)).setText(question.getSublabelAr());
            } else {
                view.findViewById(R.id.textSubHeader).setVisibility(View.GONE);
            }

            editTextCode.setHint(question.getHintAr());
        } else {
            if (question.getRequired() == 1) {
                ((TextView) view.findViewById(R.id.textHeader)).setText(question.getLabel());
            } else {
                ((TextView) view.findViewById(R.id.textHeader)).setText(Html.fromHtml(question.getLabel() + " " + getString(R.string.txt_optional_client)));

            }

            if (!question.getSublabel().isEmpty()) {
                ((TextView) view.findViewById(R.id.textSubHeader)).setText(question.getSublabel());
            } else {
                view.findViewById(R.id.textSubHeader).setVisibility(View.GONE);
            }
            editTextCode.setHint(question.getHint());
        }
        // The same input-type rules apply here, so a redeem-code question with no field type gets
        // a numeric keyboard.
        if (question.getField().equalsIgnoreCase(ATTRIBUTE_EDIT_TEXT)) {
            if (question.getFieldType() == null) {
                editTextCode.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                if (question.getFieldType() != null && question.getFieldType().equalsIgnoreCase("number")) {
                    editTextCode.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    editTextCode.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
            if (question.getAtributeName().equalsIgnoreCase("notes")) {
                editTextCode.setLines(4);
                editTextCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                if (Locale.getDefault().getLanguage().equals("ar")) {
                    editTextCode.setGravity(Gravity.TOP | Gravity.RIGHT);

                } else {
                    editTextCode.setGravity(Gravity.TOP | Gravity.LEFT);

                }
            } else {
                editTextCode.setLines(1);
            }
        } else if (question.getField().equalsIgnoreCase(ATTRIBUTE_DROP_DOWN)) {

            if (question.getAtributeName().equalsIgnoreCase("area_id")) {
                ((CustomEditText) view.findViewById(R.id.editTextCode)).setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.ic_location_marker_grey), null, ContextCompat.getDrawable(mActivity, R.drawable.arrow_right), null);
            } else {

                ((CustomEditText) view.findViewById(R.id.editTextCode)).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mActivity, R.drawable.arrow_right), null);
            }
        }

    }

    /**
     * Paths containing "mp4" anywhere are kept as they are; any other path is replaced by the one
     * AppUtility returns after resizing.
     */
    public void setImage(String imgPath) {
        if (!imgPath.contains("mp4")) {
            imgPath = AppUtility.resizeBitmapReturnpath(mActivity, imgPath);
        }


        // A path is only added once the image row has built its adapter; before that, the path is
        // dropped.
        if (createOrderImagesAdapter != null) {
            alImages.add(imgPath);
            createOrderImagesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Created in setImageSelection; setImage checks it for null before adding to the list.
     */
    CreateOrderImagesAdapter createOrderImagesAdapter;

    /**
     * Fills the image row's header and sub header and connects the horizontal list to alImages
     * through a new adapter.
     */
    private void setImageSelection(View view_photo, Question question) {
        imageDialog = imageDialog.newInstance(true);
        rec_view_images_order = view_photo.findViewById(R.id.rec_view_images_order);
        tv_photo_header = view_photo.findViewById(R.id.tv_photo_header);
        tv_photo_subheader = view_photo.findViewById(R.id.tv_photo_subheader);
        tv_photo_subheader.setVisibility(View.VISIBLE);

        if (Locale.getDefault().getLanguage().equals("ar")) {
            if (question.getRequired() == 1) {
                tv_photo_header.setText(question.getLabelAr());
            } else {
                tv_photo_header.setText(Html.fromHtml(question.getLabelAr() + " " + getString(R.string.txt_optional_client)));
            }
            if (!question.getSublabelAr().isEmpty()) {
                tv_photo_subheader.setText(question.getSublabelAr());
            } else {
                tv_photo_subheader.setVisibility(View.GONE);
            }
        } else {
            if (question.getRequired() == 1) {
                tv_photo_header.setText(question.getLabel());
            } else {
                tv_photo_header.setText(Html.fromHtml(question.getLabel() + " " + getString(R.string.txt_optional_client)));
            }

            if (!question.getSublabel().isEmpty()) {
                tv_photo_subheader.setText(question.getSublabel());
            } else {
                tv_photo_subheader.setVisibility(View.GONE);
            }
        }
        // Horizontal, non-reversed layout, so pictures scroll sideways inside the form.
        rec_view_images_order.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        // When a video is deleted the host's counter is reset through setV_count_Zero, but only if
        // the host is a StartOrderNewActivity.
        createOrderImagesAdapter = new CreateOrderImagesAdapter(mActivity, alImages, showAddImageDialog, new CreateOrderImagesAdapter.PhotoVideoItemClickListener() {
            @Override
            public void deleteVideo(int deleteVideoPosition) {
                if (requireActivity() instanceof StartOrderNewActivity)
                    ((StartOrderNewActivity) requireActivity()).setV_count_Zero();
            }
        });
        rec_view_images_order.setAdapter(createOrderImagesAdapter);
    }

    /**
     * Passed to the adapter for its add tile; the picker opens at once only if the permission
     * helper returns true, and otherwise isAddImageClick stays set for a later call.
     */
    ShowAddImageDialog showAddImageDialog = new ShowAddImageDialog() {
        @Override
        public void showAddImageDialog() {
            isAddImageClick = true;
            if (AppUtility.requestCameraStoragePermission(mActivity)) {
                openchooseImageDialog();
            }
        }

        @Override
        public void totalCount() {
        }

    };

    /**
     * Opens the picker only after an add tap; e.g. with 4 images already picked, the dialog allows
     * 15 - 4 = 11 more.
     */
    public void openchooseImageDialog() {
        if (isAddImageClick) {
            isAddImageClick = false;
            // The limit is only updated while the dialog is not already added, so it is not
            // changed during a visible session.
            if (!imageDialog.isAdded()) {
                imageDialog.setMaxItemsAllow((15 - (alImages != null ? alImages.size() : 0)));
            }
            imageDialog.show(getChildFragmentManager(), null);
        }
    }

    /**
     * Only request code 50001 is handled, by passing the grant results to
     * AppUtility.gotPermission; other codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 50001:
                AppUtility.gotPermission(grantResults);
                break;
        }
    }

    /**
     * Callback the image adapter uses to ask this fragment to open the picker; totalCount does
     * nothing here.
     */
    public interface ShowAddImageDialog {
        void showAddImageDialog();

        void totalCount();
    }

    /**
     * Handles results from CustomQuestionActivity; other request codes and cancelled results are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == serviceFieldsCategory.getStartActivityForResultCode() && resultCode == Activity.RESULT_OK) {
            // The position sent to the question screen comes back here; the row in layFirst is
            // found by counting the earlier questions that added a row, since the default case in
            // onCreateView adds none.
            int position = data.getIntExtra("position", 0);

            // Only dropdown questions have result handling; the position picks the question the
            // launched screen was opened for.
            switch (serviceFieldsCategory.getQuestions().get(position).getField()) {
                case ATTRIBUTE_DROP_DOWN:
                    // Both performClick extras have to be there; their values are passed to the
                    // host's performClick.
                    if (data.hasExtra("performClick1") && data.hasExtra("performClick2") && data != null) {
                        ((StartOrderNewActivity) getActivity()).performClick(data.getStringArrayListExtra("performClick1"), data.getIntExtra("performClick2", 0));
                        // Reloads the ServiceField from the arguments before reading the answer,
                        // so the text shown comes from that object.
                        serviceFieldsCategory = (ServiceField) getArguments().getSerializable("GET_LIST");
                        // The returned position is turned into a row index, because rows only
                        // exist for the known field types.
                        TextView tv_result = ((TextView) layFirst.getChildAt(rowIndexOf(position)).findViewById(R.id.tv_result));
                        tv_result.setText(serviceFieldsCategory.getQuestions().get(position).getValueText());
                        ((StartOrderNewActivity) getActivity()).checkButtonStatus();
                    }
                    break;
            }

        }
    }


    /**
     * Counts the questions before position that built a row; e.g. fields [dropdown, other, image,
     * dropdown] with position 3 count dropdown and image, giving row 2.
     */
    private int rowIndexOf(int position) {
        int row = 0;
        for (int i = 0; i < position; i++) {
            switch (serviceFieldsCategory.getQuestions().get(i).getField()) {
                case ATTRIBUTE_IMAGE:
                case ATTRIBUTE_DROP_DOWN:
                case ATTRIBUTE_EDIT_TEXT:
                    row++;
                    break;
                default:
                    break;
            }
        }
        return row;
    }

    /**
     * Tells the scrolling parent whether the form's scroll view can still scroll in the given
     * direction, through ScrollingViewDelegate.
     */
    @Override
    public boolean canChildScrollVertically(int direction) {
        return ScrollingViewDelegate.canScrollVertical(mNestedScrollView, direction);
    }

    /**
     * Does nothing in this fragment.
     */
    @Override
    public void updateUnreadCount(String count) {

    }
}
