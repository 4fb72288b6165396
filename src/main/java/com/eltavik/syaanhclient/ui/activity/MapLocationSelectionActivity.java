/*
 * Provides a reusable screen for picking items from a searchable list, and leaves the list content
 * and what happens on confirm to subclasses through initObjects, loadItems and
 * collectSelectedItems. onCreate reads launch options from the intent and binds views, then runs
 * Initialize, Actions and loadItems in that order, because Actions attaches listeners to views
 * that Initialize looks up. Typing in the search box filters the adapter and clears every
 * selection flag, while the adapter reports selections back through onSelect and selectedData.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.adapter.ItemSelectionAdapter;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.shared.AppUtility;

import java.util.ArrayList;

public abstract class MapLocationSelectionActivity extends AppCompatActivity implements ItemSelectionAdapter.ItemSelectionListener, View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Static, so it holds the view of whichever instance ran onCreate most recently and is shared
     * by all instances.
     */
    public static TextView noLocationTxt;
    protected CustomEditText inputSearch;
    protected ListView list_categories;
    protected ProgressBar pleaseWaitDialog;
    protected ImageView search_clear_icon;
    protected TextView noRecentItemsText;
    protected boolean displaySearchText;
    ImageView btn_back;
    protected RelativeLayout mainLayout;
    CustomTextView txtTitle;
    protected CustomCardButton selectItem;
    protected ItemSelectionAdapter itemSelectionAdapter;
    protected ArrayList arrayList;
    protected boolean showProgressBar;
    /**
     * One flag per list row saying whether it is selected; onSelect replaces it as a whole and
     * every search edit resets it to all false.
     */
    protected ArrayList<Boolean> thumbnailsselection;
    protected int selectionType;
    protected TextView listName;
    public int prevSortType = 0;
    public View.OnClickListener clearListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            performClearAction();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_activity_item_selection);
        // Defaults when an extra is absent: selection type 1, search shown, sort type 0 and
        // progress bar shown. displaySearchText must be read here, before Initialize checks it.
        selectionType = getIntent().getIntExtra("Selection_TYPE", 1);
        displaySearchText = getIntent().getBooleanExtra("DISPLAY_SEARCH", true);
        prevSortType = getIntent().getIntExtra("SORT_TYPE", 0);
        showProgressBar = getIntent().getBooleanExtra("SHOW_PROGRESS_BAR", true);
        search_clear_icon = findViewById(R.id.search_clear_icon);
        listName = findViewById(R.id.list_name);
        noLocationTxt = findViewById(R.id.no_location_txt);
        noLocationTxt.setText(R.string.txt_no_data_found);
        inputSearch = findViewById(R.id.real_time_search);
        noRecentItemsText = findViewById(R.id.no_recent_items);
        mainLayout = findViewById(R.id.main_layout);

        // Created before Initialize so that the subclass initObjects and loadItems can already use
        // it.
        thumbnailsselection = new ArrayList<>();
        // Initialize must come first: it binds btn_back, which Actions then uses, and it calls the
        // subclass initObjects before loadItems runs.
        Initialize();
        Actions();
        loadItems();
        if (showProgressBar)
            pleaseWaitDialog.setVisibility(View.VISIBLE);
    }

    public void performClearAction() {
        if (!inputSearch.getText().toString().isEmpty()) {
            // Clearing the text fires afterTextChanged, which refilters with an empty string,
            // resets every selection flag and detaches the clear listener; nothing happens if the
            // box is already empty.
            inputSearch.setText("");
            search_clear_icon.setImageResource(R.drawable.ic_location_marker_grey);
            AppUtility.hideKeyBoardIfItOpened(this);
        }
    }

    public void Actions() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtility.hideKeyBoardIfItOpened(MapLocationSelectionActivity.this);
                finish();
            }
        });
        inputSearch.addTextChangedListener(new TextWatcher() {
            final String beforeTextChnage = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon only acts as a button while there is text; with an empty box it
                // shows the marker image and has no listener.
                if (editable.length() > 0) {
                    search_clear_icon.setImageResource(R.drawable.clear);
                    search_clear_icon.setOnClickListener(clearListner);
                } else {
                    search_clear_icon.setOnClickListener(null);
                    search_clear_icon.setImageResource(R.drawable.ic_location_marker_grey);
                }
                String filter = inputSearch.getText().toString();
                if (itemSelectionAdapter != null) {
                    itemSelectionAdapter.filter(filter);
                }
                // A previous selection may point at rows the new filter hides, so every flag is
                // reset, e.g. [true, false, true] becomes [false, false, false], and the adapter
                // receives the reset list.
                if (thumbnailsselection != null) {
                    for (int i = 0; i < thumbnailsselection.size(); i++)
                        thumbnailsselection.set(i, false);
                    if (itemSelectionAdapter != null)
                        itemSelectionAdapter.updateSelection(thumbnailsselection);
                }
            }
        });
    }

    public void Initialize() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        btn_back = findViewById(R.id.back_btn);
        txtTitle = (CustomTextView) findViewById(R.id.position_txt);
        txtTitle.setText(getString(R.string.txt_select));
        pleaseWaitDialog = findViewById(R.id.please_wait_dialog);
        list_categories = findViewById(R.id.services_item_list);
        if (!displaySearchText) {
            findViewById(R.id.search_layout).setVisibility(View.GONE);
        }
        selectItem = findViewById(R.id.select_area_btn);
        // Subclass setup runs after the list, progress bar and select button are bound, so it can
        // use them.
        initObjects();
        selectItem.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == btn_back) {
            AppUtility.hideKeyBoardIfItOpened(this);
            finish();
        } else if (v == selectItem) {
            // The subclass decides what the confirmed selection is; the keyboard is hidden
            // afterwards.
            collectSelectedItems();
            AppUtility.hideKeyBoardIfItOpened(this);
        }
    }

    @Override
    public void selectedData(Object data) {
        // Keeps the adapter's data as an untyped list for the subclass to read when collecting.
        arrayList = (ArrayList) data;
    }

    @Override
    public void onSelect(Object data, int transactionType) {
        // Transaction type 0 confirms at once: performClick goes through onClick to
        // collectSelectedItems, using the flags just stored.
        thumbnailsselection = (ArrayList<Boolean>) data;
        if (transactionType == 0)
            selectItem.performClick();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through AppUtility before the activity uses it.
        super.attachBaseContext(AppUtility.getBaseContext(newBase));
    }

    protected abstract void collectSelectedItems();

    protected abstract void initObjects();

    protected abstract void loadItems();
}
