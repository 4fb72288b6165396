/*
 * Lets the user pick one or several areas from a server-fetched list and hands the picks back to
 * the calling screen. onCreate starts the fetch, wires the views, and reads Selection_TYPE to
 * choose single or multiple choice. The success callback fills allList and builds the adapter
 * through setupAdapter, marking areas whose ids came in the selectedIndexArray extra. Until that
 * callback runs the adapter is null, so search and the select button do nothing. Confirming maps
 * the adapter's comma-separated titles back to areas and returns their ids, city ids and titles as
 * result extras.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.adapter.AreasSelectionDropdownAdapterNew;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.Areas;
import com.dravemex.syannahlibrary.model.ClientInformation;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.ServerManager;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONObject;

public class AreasItemSelectionActivityNew extends AppCompatActivity implements View.OnClickListener {

    ImageView back_btn;
    TextView txtTitle,txt_selection_type;
    public CustomCardButton select_area_btn;
    EditText inputSearch;
    ImageView search_clear_icon;
    CustomTextView noLocationTxt;
    /**
     * Replaced wholesale by the parsed server response in onSuccess; the select button looks
     * titles up here to recover ids.
     */
    ArrayList<Areas> allList = new ArrayList<>();
    ProgressBar please_wait_dialog;
    /**
     * Comma-separated titles of the preselected areas, built by setupAdapter and passed to the
     * adapter as its starting selection; stays empty when no selectedIndexArray extra is given.
     */
    String currentSelected = "";
    /**
     * With the value 1, an empty selection is refused with errorMessage instead of returning a
     * result.
     */
    int isOptional = 1;
    String errorMessage = "";
    /**
     * Overwritten in onCreate from the Selection_TYPE extra; 1 means multiple choice, anything
     * else single.
     */
    int isMultiSelect = 1;
    ListView listview;
    AreasSelectionDropdownAdapterNew dropdownSelectionAdapter;
    ArrayList<Areas> allStringList;
    /**
     * Attached to the search icon only while the query is non-empty, so tapping the plain search
     * icon does nothing.
     */
    public View.OnClickListener clearListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            performClearAction();
        }
    };
    private CustomTextView position_txt;
    private ImageView imgChat;
    private ClientInformation clientInformation = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_selection_client);
        please_wait_dialog = findViewById(R.id.please_wait_dialog);
        // The request starts before the list view is looked up; its success callback later calls
        // setupAdapter, which needs listview, so this order relies on the callback running after
        // onCreate returns.
        loadItems();
        position_txt = findViewById(R.id.position_txt);
        position_txt.setText(getString(R.string.areas));
        imgChat = findViewById(R.id.iv_group_chat);
        imgChat.setOnClickListener(this);
        imgChat.setVisibility(View.GONE);
        clientInformation = ClientInformation.getCurrentClientInfo(this);
        listview = findViewById(R.id.services_item_list);
        listview.setVisibility(View.VISIBLE);
        txtTitle = findViewById(R.id.txtTitle);
        select_area_btn = findViewById(R.id.select_area_btn);
        inputSearch = findViewById(R.id.real_time_search);
        search_clear_icon = findViewById(R.id.search_clear_icon);
        noLocationTxt = findViewById(R.id.no_location_txt);
        txt_selection_type = findViewById(R.id.txt_selection_type);
        txt_selection_type.setVisibility(View.GONE);
        noLocationTxt.setText(R.string.txt_no_data_found);
        errorMessage = getString(R.string.area_blank);
        // A missing extra gives 0 and thus single choice, even though the field starts at 1.
        isMultiSelect = getIntent().getIntExtra("Selection_TYPE", 0);
        if (isMultiSelect == 1) {
            listview.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            txt_selection_type.setText(getString(R.string.selection_type));
        } else {
            listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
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
            public void onClick(View v) {
                if (dropdownSelectionAdapter != null) {
                    // An empty string from the adapter means nothing was ticked.
                    if (TextUtils.isEmpty(dropdownSelectionAdapter.getSelectedString()) && isOptional == 1) {
                        Toast.makeText(AreasItemSelectionActivityNew.this, errorMessage, Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent();
                        Bundle bundle;
                        if (getIntent().getExtras() != null)
                            bundle = getIntent().getExtras();
                        else
                            bundle = new Bundle();

                        // Splits the adapter's joined titles, e.g. "North, South" gives "North"
                        // and " South", which the trim below reduces to titles that can be
                        // compared with allList.
                        String[] strArray1 = dropdownSelectionAdapter.getSelectedString().split(",");
                        ArrayList<String> strArray = new ArrayList<String>();
                        ArrayList<String> selectedIndexArrayWithCity = new ArrayList<String>();
                        ArrayList<String> selectedNameArray = new ArrayList<String>();
                        strArray.clear();
                        selectedNameArray.clear();
                        for (int i = 0; i < strArray1.length; i++) {
                            // Every area whose title matches case-insensitively is added, so two
                            // areas sharing one title both come back; the three lists stay
                            // index-aligned because each match adds to all three.
                            for (int j = 0; j < allList.size(); j++) {
                                if (strArray1[i].trim().equalsIgnoreCase(allList.get(j).getTitle()) ||
                                        strArray1[i].trim().equalsIgnoreCase(allList.get(j).getTitle())) {
                                    Areas areas=allList.get(j);
                                    strArray.add(areas.getId());
                                    selectedIndexArrayWithCity.add(areas.getCity_id());
                                    selectedNameArray.add(areas.getTitle());
                                }
                            }
                        }
                        // Entry i of each of these three lists describes the same area, and the
                        // caller reads them by these keys from the result intent.
                        intent.putStringArrayListExtra("selectedIndexArray", strArray);
                        intent.putStringArrayListExtra("selectedCityIndexArray", selectedIndexArrayWithCity);
                        intent.putStringArrayListExtra("selectedNameArray", selectedNameArray);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
        inputSearch.addTextChangedListener(new TextWatcher() {

            // The filter is applied here and again in afterTextChanged with the same text.
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                if (dropdownSelectionAdapter != null) {
                    dropdownSelectionAdapter.getFilter().filter(cs.toString());
                }

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Swaps between a clear icon with clearListner and a plain search icon with no
                // listener, depending on whether the box has text.
                if (arg0.length() > 0) {
                    search_clear_icon.setImageResource(R.drawable.clear);
                    search_clear_icon.setOnClickListener(clearListner);
                } else {
                    search_clear_icon.setOnClickListener(null);
                    search_clear_icon.setImageResource(R.drawable.search_new);
                }
                if (dropdownSelectionAdapter != null) {
                    dropdownSelectionAdapter.getFilter().filter(arg0.toString());
                }
            }
        });
        // This local shadows the txtTitle field, which keeps the view found earlier with
        // R.id.txtTitle.
        TextView txtTitle = findViewById(R.id.list_name);
        txtTitle.setText(getString(R.string.hint_area));
        select_area_btn.setText(getString(R.string.txt_select_areas));
        //Toggle Button Visibility on Key Board show
        final View rootview = findViewById(R.id.parent_layout);
        // Runs on every layout pass, so the button follows the keyboard as it opens and closes.
        rootview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();

                rootview.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootview.getRootView().getHeight();

                // Height below the visible window frame, taken as the keyboard. Example: root
                // height 2000 and frame bottom 1200 give 800, more than 300 (15 percent), so the
                // button is hidden; with frame bottom 1950 the gap is 50 and it shows.
                int keypadHeight = screenHeight - r.bottom;


                //Check if keypadHeight is greator than 15% of screen means keypad is visible or not
                if (keypadHeight > screenHeight * 0.15) {

                    select_area_btn.setVisibility(View.GONE);
                } else {
                    select_area_btn.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Clearing the text fires the watcher's afterTextChanged, which also drops the clear listener
     * and resets the filter to the full list; nothing happens when the box is already empty.
     */
    public void performClearAction() {
        if (!inputSearch.getText().toString().isEmpty()) {
            inputSearch.setText("");
            search_clear_icon.setImageResource(R.drawable.search_new);
            AppUtility.hideKeyBoardIfItOpened(this);
        }
    }



    @Override
    public void onBackPressed() {
        // Finishes without setResult, so the caller receives RESULT_CANCELED and no selection.
        finish();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the screen the same way as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppUtility.getBaseContext(newBase));
    }

    /**
     * Registered on imgChat, which onCreate hides, and does nothing.
     */
    @Override
    public void onClick(View v) {

    }


    protected void loadItems() {
        // Shows the progress bar while loading. On failure the list stays empty and the adapter is
        // never built, so the screen shows no rows and the select button stays inert.
        ServerManager.requestALLAreas(R.string.internet_connection_error_text, this, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                please_wait_dialog.setVisibility(View.VISIBLE);

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                please_wait_dialog.setVisibility(View.GONE);
                // Prints the raw response body to standard output only; no message reaches the
                // user.
                System.out.println("jsonResponsegetArea::" + res);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                please_wait_dialog.setVisibility(View.GONE);
                allList = ResponseParser.clientAreasResponse(response);
                setupAdapter();
            }
        });
    }


    /**
     * Called on each successful load; it rebuilds the adapter from allList, so any earlier adapter
     * and its ticks are replaced.
     */
    public void setupAdapter() {
        Intent detailViewIntent = getIntent();
        if(detailViewIntent.getStringArrayListExtra("selectedIndexArray")!=null) {
            ArrayList strArray = detailViewIntent.getStringArrayListExtra("selectedIndexArray");
            String selectedArea = "";
            // Turns the incoming ids into titles joined by ", ", e.g. ids 3 and 7 titled North and
            // South give "North, South"; ids with no area in allList are skipped. The separator
            // matches the split and trim in the select button.
            for (int i = 0; i < strArray.size(); i++) {
                for (int j = 0; j < allList.size(); j++) {
                    if (allList.get(j).getId().equalsIgnoreCase((String)strArray.get(i))) {
                        Areas areas=allList.get(j);
                        if (selectedArea.equalsIgnoreCase("")) {
                            selectedArea += areas.getTitle();
                        } else {
                            selectedArea += ", " + areas.getTitle();
                        }
                    }

                }
            }
            currentSelected = selectedArea;
        }
        dropdownSelectionAdapter = new AreasSelectionDropdownAdapterNew(this, allList, currentSelected, isMultiSelect);
        listview.setAdapter(dropdownSelectionAdapter);
    }

}
