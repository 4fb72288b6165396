/*
 * Lets the user pick one or several services from a list loaded from the server, and returns the
 * choice to the calling activity. onCreate starts the download, wires the views and reads
 * "Selection_TYPE" to choose single or multiple choice. When the response arrives, setupAdapter
 * pre-selects the titles for any ids passed in "selectedIndexArray" and installs the filtering
 * adapter. The search box filters that adapter as the text changes, and the confirm button maps
 * the adapter's selected titles back to service objects. A single choice whose service has
 * sub-categories goes on to a sub-service screen, whose result onActivityResult forwards;
 * otherwise the ids, names and last matched service are returned directly.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorlerex.models.Services;
import com.lorlerex.models.SubCategory;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.adapter.ServiceSelectionDropdownAdapterNew;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.ClientInformation;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.ServerManager;
import com.dravemex.syannahlibrary.ui.SubServicesItemSelectionActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

public class ServicesItemSelectionActivityNew extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code that lets onActivityResult recognise the result coming back from the
     * sub-service screen.
     */
    private static final int OPEN_SUBCATEGORY_SCREEN = 100;
    public ImageView imgChat;
    /**
     * Full list parsed from the server response; it is null until the download succeeds, and the
     * adapter that gates the confirm button is only built after it is set.
     */
    ArrayList<Services> allList;
    ImageView back_btn;
    ServiceSelectionDropdownAdapterNew dropdownSelectionAdapter;
    EditText inputSearch;
    ListView listview;
    CustomTextView noLocationTxt;
    public CustomCardButton select_area_btn;
    ImageView search_clear_icon;
    ProgressBar please_wait_dialog;
    private CustomTextView position_txt;
    /**
     * When this is 1, an empty selection is rejected on confirm with errorMessage; onCreate always
     * sets it to 1.
     */
    int isOptional = 0;
    String errorMessage = "";
    /**
     * 1 means multiple choice and any other value means single choice; onCreate overwrites it from
     * the "Selection_TYPE" extra.
     */
    int isMultiSelect = 1;
    public View.OnClickListener clearListner = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            performClearAction();
        }
    };
    /**
     * Comma-separated titles handed to the adapter as the initial selection; it stays empty unless
     * the intent carries "selectedIndexArray".
     */
    String currentSelected = "";
    TextView txt_selection_type;
    ClientInformation clientInformation = null;
    SubCategory subCategory;
    /**
     * Last service matched on confirm; it decides whether the sub-service screen opens, and it is
     * sent back as "main_category".
     */
    Services services;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppUtility.getBaseContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_selection_client);
        please_wait_dialog = findViewById(R.id.please_wait_dialog);
        // The request is asynchronous and the list is filled from its success callback through
        // setupAdapter; until then there is no adapter, so search and confirm do nothing.
        loadItems();
        position_txt = (CustomTextView) findViewById(R.id.position_txt);
        position_txt.setText(getString(R.string.services));
        imgChat = findViewById(R.id.iv_group_chat);
        imgChat.setOnClickListener(this);
        imgChat.setVisibility(View.GONE);
        clientInformation = ClientInformation.getCurrentClientInfo(this);
        listview = (ListView) findViewById(R.id.services_item_list);
        listview.setVisibility(View.VISIBLE);

        select_area_btn = (CustomCardButton) findViewById(R.id.select_area_btn);

        inputSearch = (EditText) findViewById(R.id.real_time_search);
        search_clear_icon = (ImageView) findViewById(R.id.search_clear_icon);
        noLocationTxt = (CustomTextView) findViewById(R.id.no_location_txt);
        txt_selection_type = (TextView) findViewById(R.id.txt_selection_type);
        txt_selection_type.setVisibility(View.GONE);
        noLocationTxt.setText(R.string.txt_no_data_found);
        // The caller chooses the mode; a missing extra gives 0, which means single choice.
        isMultiSelect = getIntent().getIntExtra("Selection_TYPE", 0);
        isOptional = 1;//compulsory
        errorMessage = getString(R.string.service_blank);
        if (isMultiSelect == 1) {
            listview.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
            ((TextView) findViewById(R.id.list_name)).setText(getString(R.string.select_service_cmpny));
            txt_selection_type.setText(getString(R.string.selection_type));
        } else {
            ((TextView) findViewById(R.id.list_name)).setText(getString(R.string.select_service));
            listview.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            txt_selection_type.setText(getString(R.string.selection_type_single));

        }
        back_btn = (ImageView) findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        select_area_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // A null adapter means the list has not loaded yet, so the click is ignored.
                if (dropdownSelectionAdapter != null) {
                    // An empty selection is blocked only when isOptional is 1.
                    if (TextUtils.isEmpty(dropdownSelectionAdapter.getSelectedString()) && isOptional == 1) {
                        Toast.makeText(ServicesItemSelectionActivityNew.this, errorMessage, Toast.LENGTH_SHORT).show();
                    } else {
                        Intent returnIntent = new Intent();
                        Bundle extras = getIntent().getExtras();
                        if (extras == null) {
                            extras = new Bundle();
                        }
                        // The adapter reports titles, not ids, as one comma-joined string, so each
                        // part is trimmed and compared case-insensitively with both the Arabic and
                        // the English title. For "Cleaning, Plumbing" the parts "Cleaning" and "
                        // Plumbing" both match after trimming, which adds their ids and display
                        // titles in selection order.
                        String selectedString[] = dropdownSelectionAdapter.getSelectedString().split(",");
                        ArrayList<String> selectedList = new ArrayList<String>();
                        ArrayList<String> selectedNameList = new ArrayList<String>();
                        selectedList.clear();
                        selectedNameList.clear();
                        for (int i = 0; i < selectedString.length; i++) {
                            for (int j = 0; j < allList.size(); j++) {
                                if (selectedString[i].trim().equalsIgnoreCase(allList.get(j).getTitle_ar())
                                        || selectedString[i].trim().equalsIgnoreCase(allList.get(j).getTitle_en())) {

                                    selectedList.add(allList.get(j).getId());
                                    selectedNameList.add(allList.get(j).getTitle());
                                    // This is overwritten on each match, so after several
                                    // selections it holds the last matched service.
                                    services = allList.get(j);
                                }
                            }
                        }
                        // Only single choice descends into sub-categories; the sub-service screen
                        // receives the chosen service, and onActivityResult forwards its result.
                        if (isMultiSelect == 0 && services != null && services.getSubCat().size()>0) {
                            //single selection with sub categories
                            Intent intent = new Intent(ServicesItemSelectionActivityNew.this, SubServicesItemSelectionActivity.class);
                            intent.putExtra("Selection_TYPE", 0);
                            intent.putExtra("SHOW_PROGRESS_BAR", false);
                            intent.putExtra("main_category", services);
                            startActivityForResult(intent, OPEN_SUBCATEGORY_SCREEN);
                        } else {
                            //return the selection
                            Intent returnIntent1 = new Intent();
                            returnIntent1.putStringArrayListExtra("selectedIndexArray", selectedList);
                            returnIntent1.putStringArrayListExtra("selectedNameArray", selectedNameList);
                            returnIntent1.putExtra("main_category", services);
                            returnIntent1.putExtra("sub_category", subCategory);
                            setResult(RESULT_OK, returnIntent1);
                            finish();
                        }
                    }

                }
            }
        });
        inputSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                if (dropdownSelectionAdapter != null) {
                    // Filtering runs on every text change against the adapter's data.
                    dropdownSelectionAdapter.getFilter().filter(cs.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // The icon works as a clear button only while there is text; with an empty box its
                // listener is removed, so taps do nothing.
                if (arg0.length() > 0) {
                    search_clear_icon.setImageResource(R.drawable.clear);
                    search_clear_icon.setOnClickListener(clearListner);
                } else {
                    search_clear_icon.setOnClickListener(null);
                    search_clear_icon.setImageResource(R.drawable.search_new);
                }
            }
        });


        select_area_btn.setText(getString(R.string.txt_select_service));
        final View rootview = findViewById(R.id.parent_layout);

        rootview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //r will be populated with the coordinates of your view that area still visible.
                rootview.getWindowVisibleDisplayFrame(r);

                // Height hidden below the visible window frame: a root of 2000 px with a visible
                // bottom of 1400 gives 600.
                int heightDiff = rootview.getRootView().getHeight() - r.bottom;
                // In that example 600 exceeds 15% of 2000, which is 300, so the button is hidden
                // while the lower screen is covered, and it is shown again once the difference
                // drops below that.
                if (heightDiff > rootview.getRootView().getHeight() * 0.15) { // if more than 15% of the screen, its probably a keyboard...
                    //ok now we know the keyboard is up...
                    select_area_btn.setVisibility(View.GONE);
                } else {
                    select_area_btn.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    public void performClearAction() {
        // Acts only when there is text; setting it to empty fires the text watcher, which filters
        // with an empty string and restores the search icon.
        if (!inputSearch.getText().toString().isEmpty()) {
            inputSearch.setText("");
            search_clear_icon.setImageResource(R.drawable.search_new);
            AppUtility.hideKeyBoardIfItOpened(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes without setting a result, so the caller receives the default canceled result.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button behaves the same as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    protected void loadItems() {

        ServerManager.requestCategoryAllFromServer(R.string.internet_connection_error_text, this, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                please_wait_dialog.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                // On failure only the progress bar is hidden; allList stays null, so no list
                // appears.
                please_wait_dialog.setVisibility(View.GONE);
                System.out.println("jsonResponsegetService::" + res);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                please_wait_dialog.setVisibility(View.GONE);
                allList = ResponseParser.serviceResponse(response);
                setupAdapter();
            }
        });
    }

    public void setupAdapter() {
        Intent intent = getIntent();

        // Rebuilds the previous selection. For each id passed in, in the given order, the matching
        // service's title in the device language (Arabic for "ar", English otherwise) is appended.
        // Ids ["3","7"] titled "Cleaning" and "Plumbing" give "Cleaning, Plumbing"; an id with no
        // match adds nothing.
        if (intent.getStringArrayListExtra("selectedIndexArray") != null) {
            ArrayList<String> selectedGroupIdsList = intent.getStringArrayListExtra("selectedIndexArray");
            String countryName = "";
            for (int i = 0; i < selectedGroupIdsList.size(); i++) {
                for (int j = 0; j < allList.size(); j++) {

                    if (allList.get(j).getId().equalsIgnoreCase(selectedGroupIdsList.get(i)))
                    {
                        Services services = allList.get(j);

                        // The first title is added bare and later ones with ", " in front, which
                        // is the same separator the confirm button splits on.
                        if (countryName
                                .equalsIgnoreCase("")) {

                            if (Locale.getDefault().getLanguage()
                                    .equals("ar")) {
                                countryName = countryName
                                        + services.getTitle_ar();
                            } else {
                                countryName = countryName
                                        + services.getTitle_en();
                            }
                        } else {

                            if (Locale.getDefault().getLanguage()
                                    .equals("ar")) {
                                countryName = countryName
                                        + ", "
                                        + services.getTitle_ar();

                            } else {
                                countryName = countryName
                                        + ", "
                                        + services.getTitle_en();
                            }

                        }

                    }

                }
            }
            currentSelected = countryName;
        }
        // The adapter is built from the full list, the prior selection string and the selection
        // mode.
        dropdownSelectionAdapter = new ServiceSelectionDropdownAdapterNew(ServicesItemSelectionActivityNew.this, allList, currentSelected, isMultiSelect);
        listview.setAdapter(dropdownSelectionAdapter);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful sub-service result ends this screen; a cancel leaves the user here to
        // pick again.
        if (requestCode == OPEN_SUBCATEGORY_SCREEN && resultCode == RESULT_OK) {
            if (data != null) {
                Intent returnData = new Intent();
                // The sub-service screen's extras are passed through unchanged as this screen's
                // result.
                returnData.putExtras(data.getExtras());
                setResult(RESULT_OK, returnData);
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
