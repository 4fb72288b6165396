/*
 * Shows the sub-categories of one main category, passed in through the arguments, as a vertical
 * grid that a search box filters as the user types. onCreateView inflates and sets up the view
 * once, then builds the adapter from the main category's sub-category list. The search watcher,
 * the clear icon, setRecyclerViewData and onNotifyAdapter each decide from the adapter's item
 * count whether the header row shows. A tapped item is handed to the host activity together with
 * the main category and the banner redeem code.
 */
package com.eltavik.syaanhclient.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.models.Services;
import com.lorlerex.models.SubCategory;
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.Util.OnFragmentInteractionListener;
import com.eltavik.syaanhclient.adapter.RecyclerViewClickListener;
import com.eltavik.syaanhclient.adapter.SubCategoriesRecyclerViewAdapter;
import com.eltavik.syaanhclient.ui.BaseFragment;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.shared.AppUtility;

import java.util.ArrayList;

public class SubCategoriesFragment extends BaseFragment implements RecyclerViewClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private final boolean reverseLayout = false;
    private View fragmentView;
    private RecyclerView categoriesRecyclerView;
    private RecyclerView.LayoutManager categoriesRecyclerViewLayoutManager;
    private SubCategoriesRecyclerViewAdapter categoriesRecyclerViewAdapter;
    private OnFragmentInteractionListener mListener;
    private int itemsPerRow = 3;
    private ArrayList<SubCategory> mCategories;
    private Services mainCategory;
    private ProgressBar pleaseWaitDialog;
    /**
     * Static, so it is shared by every instance and points at the search card of whichever
     * instance last ran init; showSearchView acts on that card.
     */
    private static CardView cardSearch;
    private ImageView iv_clear;
    CustomEditText mySearchView;
    /**
     * Replaced in init from the arguments, falling back to "" when the key is absent, and passed
     * on unchanged with every item click.
     */
    private String bannerRedeemCode = "";

    LinearLayout lin_category;
    private LinearLayout select_service_linear;
    private LinearLayout linCategoryHeader;

    public SubCategoriesFragment() {
    }

    /**
     * Requires init to have run on some instance first, since cardSearch stays null until then.
     */
    public static void showSearchView() {
        cardSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept in a field and inflated only the first time. Later calls, for example
        // when the fragment comes back from the back stack, get the same view with its adapter and
        // current filter, and loadServices is not run again.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_categories_screen, container, false);
            init(fragmentView);
            loadServices();
        }
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void init(View view) {
        mySearchView = view.findViewById(R.id.mySearchView);
        iv_clear = view.findViewById(R.id.iv_clear);
        cardSearch = view.findViewById(R.id.card_search);
        lin_category = view.findViewById(R.id.lin_category);
        Log.d(SubCategoriesFragment.class.getName(), "SubCategoriesFragment ");
        view.findViewById(R.id.subtext).setVisibility(View.GONE);
        ((CustomTextView) view.findViewById(R.id.mainText)).setText(R.string.txt_sub_categories);

        // Both reads assume arguments were set. If "main_category" holds no parcelable Services,
        // mainCategory stays null and loadServices fails right after init.
        mainCategory = getArguments().getParcelable("main_category");
        bannerRedeemCode = getArguments().getString("bannerRedeemCode", "");

        // The column count is taken from AppUtility for the current activity and is fixed into the
        // grid built below.
        itemsPerRow = AppUtility.getCategoryGridColumnCount(mActivity);

        categoriesRecyclerView = view.findViewById(R.id.categories_recycler_view);
        linCategoryHeader = view.findViewById(R.id.lin_category_header);
        select_service_linear = view.findViewById(R.id.select_service_linear);

        // Turned off so the grid does not take part in nested scrolling with an enclosing
        // scrolling parent.
        categoriesRecyclerView.setNestedScrollingEnabled(false);
        categoriesRecyclerViewLayoutManager = new GridLayoutManager(mActivity, itemsPerRow, GridLayoutManager.VERTICAL, reverseLayout);
        categoriesRecyclerView.setLayoutManager(categoriesRecyclerViewLayoutManager);

        mySearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change re-filters with the whole current text, then shows the header only
                // while at least one item is listed. The adapter already exists here because
                // loadServices creates it right after init, before any typing can happen.
                categoriesRecyclerViewAdapter.getFilter().filter(charSequence);
                setCategoryVisitorVisibility(categoriesRecyclerViewAdapter.getItemCount() != 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon works in two steps. With "ab" typed, the first tap empties the box and
                // resets the list but leaves the card open. A second tap, now on an empty box,
                // hides the keyboard and the search card.
                if (mySearchView.getText().toString().isEmpty()) {
                    AppUtility.hideKeyBoardIfItOpened(mActivity);
                    cardSearch.setVisibility(View.GONE);
                } else {
                    // setText("") also fires onTextChanged above. The explicit filter("") and the
                    // header being forced visible then restore the full list's state without
                    // relying on the count.
                    mySearchView.setText("");
                    if (categoriesRecyclerViewAdapter != null) {
                        categoriesRecyclerViewAdapter.getFilter().filter("");
                        setCategoryVisitorVisibility(true);
                    }
                    if (mActivity != null && isAdded()) {
                        AppUtility.hideKeyBoardIfItOpened(mActivity);
                    }
                }
            }
        });
        lin_category.setVisibility(View.VISIBLE);
        pleaseWaitDialog = view.findViewById(R.id.please_wait_dialog);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden header takes no space above the grid.
     */
    public void setCategoryVisitorVisibility(boolean isVisible) {
        if (isVisible) {
            linCategoryHeader.setVisibility(View.VISIBLE);
        } else {
            linCategoryHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Re-reads the adapter's current count so the header follows the list whenever this listener
     * callback is notified.
     */
    @Override
    public void onNotifyAdapter() {
        setCategoryVisitorVisibility(categoriesRecyclerViewAdapter.getItemCount() != 0);
    }

    private void loadServices() {
        setRecyclerViewData(mainCategory.getSubCat());

    }

    /**
     * The adapter gets this fragment as its click listener, so item taps come back to onClick. An
     * empty list hides the header.
     */
    private void setRecyclerViewData(ArrayList<SubCategory> subCategoryList) {
        mCategories = subCategoryList;

        categoriesRecyclerViewAdapter = new SubCategoriesRecyclerViewAdapter(getActivity(), this, mCategories);
        categoriesRecyclerView.setAdapter(categoriesRecyclerViewAdapter);

        setCategoryVisitorVisibility(categoriesRecyclerViewAdapter.getItemCount() != 0);
    }

    @Override
    public void updateUnreadCount(String unreadCount) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener; attaching to any other context
        // throws at once.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Forwards whatever object the adapter passes for the tapped item, along with the main
     * category and the banner redeem code.
     */
    @Override
    public void onClick(Object object) {
        ((OnFragmentInteractionListener) getActivity()).onFragmentInteractionSubcategory(mainCategory, object, bannerRedeemCode);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs a screen-view event under a fixed screen name each time the view is created.
        AnalyticsDataHandle.logEventForScreenViews(requireActivity(), "SyaanhSubCategory");
    }


}
