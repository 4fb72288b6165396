/*
 * Shows a single-choice list of countries and saves or returns the chosen one. onCreate reads the
 * launch flags, starts loading the list, and picks a preselected country from an intent extra or
 * from stored preferences. When the stored id is -1 it starts location detection, and the detected
 * position is geocoded to a country name that the adapter selects. A successful load reads the
 * list back from SharedPreferencesHelper and builds the adapter, which the select button, the
 * confirm dialog and the location callback all read. The select button acts differently for first
 * launch, the agent flow, unregistered users, and registered users, who must confirm a change in a
 * dialog.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.adapter.ClientCountrySelectonAdapter;
import com.eltavik.syaanhclient.ui.BaseActivity;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.location.LocationDetected;
import com.dravemex.syannahlibrary.location.LocationDetector;
import com.dravemex.syannahlibrary.model.ResponseCountries;
import com.dravemex.syannahlibrary.model.ReturnResultDataListner;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;
import com.dravemex.syannahlibrary.shared.UserHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class ClientCountrySelectionActivity extends BaseActivity implements LocationDetected {

    public CustomCardButton select_area_btn;
    CustomTextView txtTitle;
    CustomEditText inputSearch;
    /**
     * Filled only after a successful load, from stored preferences rather than from the network
     * result.
     */
    ArrayList<ResponseCountries> allList;
    ListView listview;
    Toolbar mToolbar;
    ClientCountrySelectonAdapter dropdownSelectionAdapter;
    ImageView back_btn, search_clear_icon;
    boolean isFromAgent;
    ProgressBar please_wait_dialog;
    private ResponseCountries responseCountries;
    /**
     * True when opened with the first-launch extra; it hides the back button and makes back
     * presses do nothing.
     */
    private boolean isOnStart;
    private LocationDetector locationDetector;
    /**
     * Stays empty when no country is known; it is handed to the adapter as the preselected id.
     */
    private String selectedCountryId = "";

    @Override
    protected void attachBaseContext(Context newBase) {

        super.attachBaseContext(AppUtility.getBaseContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_selection_client);
        isOnStart = getIntent().getBooleanExtra("language_select_first_client", false);
        isFromAgent = getIntent().getBooleanExtra("isFromAgent", false);
        please_wait_dialog = findViewById(R.id.please_wait_dialog);
        defineAlertMessageDialog(this);
        // The confirm button belongs to the warning shown to registered users. It saves the
        // adapter's selection, returns RESULT_OK with the boolean extra "/api/authenticate" set to
        // true, and closes.
        mDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertMessageDialog.dismiss();
                setDefaultSelectedCountry();
                Intent returnIntent = new Intent();
                returnIntent.putExtra("/api/authenticate", true);
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });
        // loadCountries shows please_wait_dialog, so that view must be bound first, as it is
        // above.
        loadCountries();
        listview = findViewById(R.id.services_item_list);
        listview.setDividerHeight(0);
        listview.setVisibility(View.VISIBLE);
        mToolbar = findViewById(R.id.toolbar);
        txtTitle = findViewById(R.id.position_txt);
        select_area_btn = findViewById(R.id.select_area_btn);
        // A ResponseCountries passed in the intent takes priority over the stored country, and its
        // id becomes the preselection string, e.g. id 7 gives "7".
        if (getIntent() != null && getIntent().hasExtra("lastSelectedCountryRegisterAgent")) {
            this.responseCountries = (ResponseCountries) getIntent().getSerializableExtra("lastSelectedCountryRegisterAgent");
            selectedCountryId = this.responseCountries.getId() + "";
        } else {
            this.responseCountries = SharedPreferencesHelper.getInstance(this).getSelectedCountry();
            // A stored id of -1 means no country has been chosen. Detection then runs and
            // selectedCountryId stays empty until the adapter is told a localized name.
            if (this.responseCountries.getId() == -1) {
                locationDetector = new LocationDetector(this, this, getSupportFragmentManager(), null);
                locationDetector.detectLocation();
            } else {
                selectedCountryId = this.responseCountries.getId() + "";
            }
        }
        // The select button is disabled while the id is -1, once the countries have loaded.
        updateButtonVisibility(this.responseCountries);
        inputSearch = (CustomEditText) findViewById(R.id.real_time_search);
        search_clear_icon = (ImageView) findViewById(R.id.search_clear_icon);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        txtTitle.setText(getString(R.string.txt_choose_country));
        listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        back_btn = (ImageView) findViewById(R.id.back_btn);
        // In first-launch mode there is no way back, so the back button is hidden and a spacer
        // takes its place.
        if (isOnStart) {
            findViewById(R.id.layout_space).setVisibility(View.VISIBLE);
            back_btn.setVisibility(View.GONE);
        }
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        select_area_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the countries have loaded and the adapter exists, a tap retries the load
                // once no load is in progress.
                if (dropdownSelectionAdapter != null) {
                    // On first launch the selection is saved, then the tutorials open if the
                    // SHOW_TUTORIALS flag (default true) is set, and the main screen opens
                    // otherwise. The task is cleared so this screen cannot be returned to.
                    if (isOnStart) {
                        setDefaultSelectedCountry();
                        Intent intent;
                        if (SharedPreferencesHelper.getInstance(ClientCountrySelectionActivity.this).getBoolean("SHOW_TUTORIALS", true)) {
                            intent = new Intent(ClientCountrySelectionActivity.this, TutorialScreens.class);
                        } else {
                            intent = new Intent(ClientCountrySelectionActivity.this, MainActivityNew.class);
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else if (isFromAgent) {
                        Intent intent = new Intent();
                        intent.putExtra("country", dropdownSelectionAdapter.getSelectedString());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // Unregistered users have the country both saved and returned to the
                        // caller.
                        if (!UserHelper.isRegistered(ClientCountrySelectionActivity.this)) {
                            setDefaultSelectedCountry();
                            Intent intent = new Intent();
                            intent.putExtra("country", dropdownSelectionAdapter.getSelectedString());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            // A registered user picking the same id as the current country just
                            // closes, with no warning dialog.
                            if (responseCountries.getId() == dropdownSelectionAdapter.getSelectedString().getId()) {
                                finish();
                                return;
                            }
                            setAlertMessageAutoLink(getString(R.string.txt_alert), getString(R.string.txt_choose_country_warning), getString(R.string.txt_yes), true);
                        }
                    }
                } else if (please_wait_dialog.getVisibility() != View.VISIBLE) {
                    loadCountries();
                }
            }
        });
        TextView list_name = findViewById(R.id.list_name);
        list_name.setText(getString(R.string.txt_choose_country));
        findViewById(R.id.iv_group_chat).setVisibility(View.GONE);
        findViewById(R.id.search_layout).setVisibility(View.GONE);
    }

    private void setDefaultSelectedCountry() {
        // The id is written to UserHelper as a string, then read back from UserHelper into the
        // preferences copy. This order matters because the second call reads what the first wrote.
        UserHelper.setCountry(this, dropdownSelectionAdapter.getSelectedString().getId() + "");
        SharedPreferencesHelper.getInstance(this).setSelectedCountry(UserHelper.getCountry(this));
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored in first-launch mode, which forces a choice through the select
        // button.
        if (!isOnStart)
            finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home item goes through onBackPressed, so the first-launch rule applies to it too.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void updateUnreadCount(String string) {

    }

    private void loadCountries() {
        // A visible progress bar marks a load in progress; the select button's retry checks this
        // before loading again.
        please_wait_dialog.setVisibility(View.VISIBLE);
        // On failure the progress bar is hidden and no adapter is set; the select button retries.
        AppUtility.getAllCountries(R.string.internet_connection_error_text, this, new ReturnResultDataListner() {

            @Override
            public void returnFailed(String result) {
                please_wait_dialog.setVisibility(View.GONE);
            }

            @Override
            public void returnSuccess(JSONObject result) {
                please_wait_dialog.setVisibility(View.GONE);
                // The JSON result passed in is not used. The list comes from preferences at this
                // point.
                allList = SharedPreferencesHelper.getInstance(ClientCountrySelectionActivity.this).getCountriesData();
                setupAdapter();
            }

            @Override
            public void returnSuccess(String result) {

            }
        });
    }

    public void setupAdapter() {
        // Each successful load builds a new adapter preselected with selectedCountryId.
        dropdownSelectionAdapter = new ClientCountrySelectonAdapter(this, allList, selectedCountryId);
        listview.setAdapter(dropdownSelectionAdapter);
        // Re-evaluated now that the adapter exists, so an id of -1 now disables the button.
        updateButtonVisibility(responseCountries);
    }

    public void updateButtonVisibility(ResponseCountries responseCountries) {
        // Enabled only for a real country; -1 means none is selected. While no countries are
        // loaded it stays enabled, so a tap can retry the load.
        select_area_btn.setBackgroundEnable(responseCountries.getId() != -1 || dropdownSelectionAdapter == null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Detection is re-run after the user returns from the location settings screen.
        if (requestCode == LocationDetector.REQUEST_OPEN_LOCATION_SETTING) {
            locationDetector.detectLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // This acts only on request code 152 with a non-empty result array, and retries detection
        // only when the permission was granted.
        if (requestCode == 152 && grantResults != null && grantResults.length > 0) {
            if (AppUtility.gotPermission(grantResults)) {
                locationDetector.detectLocation();
            }
        }
    }

    @Override
    public void locationDetectedSuccess(double lat, double lng) {
        try {
            // The first address for the coordinates is looked up in the device locale, and its
            // country name is handed to the adapter for matching.
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses.size() > 0) {
                String countryCurrent = addresses.get(0).getCountryName();
                // If detection finishes before the list has loaded, the name is dropped, and the
                // later load keeps the empty preselection.
                if (!TextUtils.isEmpty(countryCurrent) && dropdownSelectionAdapter != null && allList != null && allList.size() > 0) {
                    dropdownSelectionAdapter.setLocalizedCountrySelection(countryCurrent);
                }
            }
        } catch (IOException e) {
            // A geocoder I/O failure is only logged, and no country gets selected.
            e.printStackTrace();
        }
    }
}
