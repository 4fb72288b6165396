/*
 * Shows a shop page as a paged RecyclerView list built from category data. The data comes from a
 * JSON string cached in shared preferences, or from a server request whose response is then
 * cached. The parsed catalog can put a top category row at slot 0 of homePageList. The sub-groups
 * of the home page category become EcommerceHomePageItems collected in totalhomePageList. The
 * first ten are copied into homePageList, which the adapter displays, and the scroll listener
 * copies more each time the end is reached. A broadcast receiver, registered only between onResume
 * and onPause, reads isApiCalled and rawCategory to retry loading when connectivity returns.
 */
package com.eltavik.ecomm.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.EndlessRecyclerViewScrollListener
import com.eltavik.ecomm.callback.HomePageCategorySuccess
import com.eltavik.ecomm.databinding.FragmetShopPageBinding
import com.eltavik.ecomm.db.SyaanhEcommDB
import com.eltavik.ecomm.db.SyaanhEcommDao
import com.eltavik.ecomm.model.AppCatalogDetailModel
import com.eltavik.ecomm.model.Attributes
import com.eltavik.ecomm.model.EcommerceHomePageItems
import com.eltavik.ecomm.model.Included
import com.eltavik.ecomm.network.NetworkManager
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle
import com.eltavik.ecomm.ui.BaseFragment
import com.eltavik.ecomm.ui.adapter.HomePageMainAdapter
import com.google.gson.Gson
import com.loopj.android.http.JsonHttpResponseHandler

import cz.msebera.android.httpclient.Header

import org.json.JSONObject

class FragmentShopPage : BaseFragment() {
    private lateinit var binding: FragmetShopPageBinding
    private var fragmentView: View? = null
    private var layoutManager: LinearLayoutManager? = null
    private var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Opened on first access, which happens in initRecyeleview; requireContext makes any access
     * before the fragment is attached throw.
     */
    private val syaanhEcommDao: SyaanhEcommDao by lazy {
        SyaanhEcommDB.getInstance(requireContext()).syaanhDao
    }
    private var homePageMainAdapter: HomePageMainAdapter? = null
    /**
     * The same list object is handed to the adapter, so rows appear by adding to it and then
     * notifying the adapter; slot 0 may hold the raw category list instead of an item.
     */
    private var homePageList: ArrayList<Any?> = ArrayList()
    /**
     * Every built group item; homePageList shows a growing prefix of it, shifted by one when the
     * top category row occupies slot 0.
     */
    private var totalhomePageList: ArrayList<Any?> = ArrayList()
    /**
     * Set in the request's onStart and cleared on failure or at the end of initHomeGroup; the
     * cache path never sets it.
     */
    private var isApiCalled = false
    /**
     * Stays null until initCategoryData runs, and the receiver treats null as nothing loaded yet.
     */
    private var rawCategory: List<Included>? = null

    // Reloads the categories once the connection is back and nothing has been loaded yet
    private var refreshInternetConnection: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra is treated as connected.
            val isConnected = intent.getBooleanExtra("isConnected", true)
            if (isConnected) {
                if (!isApiCalled) {
                    // Only a missing category result counts as nothing loaded; an empty result
                    // that was already shown is not loaded again.
                    if (rawCategory == null) {
                        getCategorylist(context)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        homePageMainAdapter?.onClickEnable = true
        // The flag-taking overload exists from API 33; RECEIVER_EXPORTED also lets broadcasts from
        // other apps reach this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mActivity?.registerReceiver(refreshInternetConnection, IntentFilter("internetConnectionReceiver"), Context.RECEIVER_EXPORTED)
        } else {
            mActivity?.registerReceiver(refreshInternetConnection, IntentFilter("internetConnectionReceiver"))
        }
        mActivity?.let { it.sendBroadcast(Intent("refreshCartCount")) }
    }


    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws, so the two must stay matched.
        mActivity?.unregisterReceiver(refreshInternetConnection)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmetShopPageBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must exist before initRecyeleview, because initEndlessRecycleview passes it to the
        // scroll listener.
        layoutManager = LinearLayoutManager(activity)
        binding.mReycleviewHomePage.layoutManager = layoutManager
        initRecyeleview()
        AnalyticsDataHandle.logEventForScreenViews(requireActivity(), "EcommShopPage")
    }

    private fun initRecyeleview() {
        totalhomePageList = ArrayList()
        homePageList = ArrayList()
        // The non-null assertion throws if the fragment is not attached to an activity.
        homePageMainAdapter = HomePageMainAdapter(mActivity!!, syaanhEcommDao, homePageList)
        initEndlessRecycleview()
        endlessRecyclerViewScrollListener?.let {
            binding.mReycleviewHomePage.addOnScrollListener(it)
        }
        binding.mReycleviewHomePage.adapter = homePageMainAdapter

        // When offline only a toast is shown; loading then depends on the receiver getting a
        // connected broadcast.
        if (EcomUtility.isInternetConnected(mActivity)) {
            getCategorylist(mActivity!!)
        } else {
            EcomUtility.showToast(mActivity, R.string.internet_connection_error_text)
        }


    }

    /**
     * Cache first: any non-empty cached string is used as is and never refreshed here. A network
     * response is stored under the same key before it is parsed, so later calls skip the request.
     */
    fun getCategorylist(context: Context) {
        val sharedPreferencesHelper = ECommSharedPreferencesHelper.getInstance(context)
        val homePageCache = sharedPreferencesHelper.getString("home_shop_groups", "")
        if (homePageCache.length > 0) {
            performNextOperationToShow(homePageCache)
        } else {
            NetworkManager.requestAllCategoryFromServer(
                R.string.internet_connection_error_text, activity,
                "catalog,media,text", object : JsonHttpResponseHandler() {
                    override fun onStart() {
                        isApiCalled = true
                        homePageMainAdapter?.showProgressBarCategory(true, false)
                        super.onStart()
                    }

                    // Clearing the flag lets the connectivity receiver retry; the progress call
                    // differs from the success case only in its second argument.
                    override fun onFailure(statusCode: Int, headers: Array<Header>, errorResponse: String, throwable: Throwable) {
                        super.onFailure(statusCode, headers, errorResponse, throwable)
                        EcomUtility.showToast(mActivity, errorResponse)
                        isApiCalled = false
                        homePageMainAdapter?.showProgressBarCategory(false, true)
                    }

                    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                        super.onSuccess(statusCode, headers, response)
                        homePageMainAdapter?.showProgressBarCategory(false, false)
                        val sharedPreferencesHelper = ECommSharedPreferencesHelper.getInstance(context)
                        sharedPreferencesHelper.setString("home_shop_groups", response.toString())
                        performNextOperationToShow(response.toString())
                    }
                })
        }
    }

    /**
     * Parses the catalog and adds the top row, then fetches sub-groups only when a home page
     * category id is set. Without one, only the top row can appear.
     */
    private fun performNextOperationToShow(homePageCache: String) {
        initCategoryData(Gson().fromJson(homePageCache, AppCatalogDetailModel::class.java))
        if (!TextUtils.isEmpty(EcomUtility.getGetHomePageCategoryId())) {
            EcomUtility.initGetSubGroups(mActivity, EcomUtility.getGetHomePageCategoryId()!!, false, object : HomePageCategorySuccess {
                override fun returnCatalogList(catalogs: ArrayList<Included>) {
                    initHomeGroup(catalogs)
                }

                // Failures are ignored, so the list keeps only what initCategoryData added.
                override fun returnFaild(message: String) {

                }
            })
        }
    }

    fun initEndlessRecycleview() {
        endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // Loads more while some built items are not yet shown, excluding the top row from
                // the count. For example, with no top row, 25 built and 10 shown, 25 > 10 triggers
                // a load.
                if (totalhomePageList.size > homePageList.size - fixCountOntop) {
                    loadNextPage()
                }
            }
        }
    }

    // The top category row takes one slot of homePageList when it is shown
    private val fixCountOntop: Int
        get() = if (EcomUtility.isShowTopCategoryViewShopPage()) 1 else 0

    /**
     * Appends up to the next ten built items. With no top row, 25 built and 10 shown: 15 > 10
     * gives endIndex 20 and copies indices 10 to 19. The next call then has 5 ≤ 10, gives endIndex
     * 25 and copies indices 20 to 24.
     */
    private fun loadNextPage() {
        // Read before appending, so it marks where the new rows start.
        val curSize: Int? = homePageMainAdapter?.itemCount
        val endIndex: Int = if (totalhomePageList.size - homePageList.size <= 10) totalhomePageList.size else homePageList.size + 10
        val prevSize = homePageList.size
        for (i in (homePageList.size - fixCountOntop) until endIndex) {
            homePageList.add(totalhomePageList[i])
        }
        val addedCount = homePageList.size - prevSize
        if (binding.mReycleviewHomePage != null) {
            // Posted so the insertion runs after the current scroll callback, because RecyclerView
            // rejects adapter changes made inside scroll callbacks.
            binding.mReycleviewHomePage.post {
                homePageMainAdapter?.let {
                    it.notifyItemRangeInserted(
                        curSize!!, addedCount
                    )
                }
            }
        }
    }

    /**
     * Builds one item per group accepted by checkGroupType1 and appends it to totalhomePageList,
     * which is not cleared here. It then copies the first page into homePageList after any top
     * row.
     */
    fun initHomeGroup(mHomePageGroups: ArrayList<Included>) {
        for (i in mHomePageGroups.indices) {
            val items = EcommerceHomePageItems()
            items.id = mHomePageGroups[i].id
            items.title = ""
            if (mHomePageGroups[i].getValueData().get("name") != null) {
                val mgrowName = mHomePageGroups[i].getValueData().get("name") as Attributes
                if (mgrowName.getTextContent() != null) {
                    // The name is stored as HTML and converted to plain text; a title that is just
                    // "-" counts as no title.
                    items.title = HtmlCompat.fromHtml(mgrowName.getTextContent(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
                    if (items.title!!.length == 1 && items.title == "-") {
                        items.title = ""
                    }
                }
            }
            if (mHomePageGroups[i].getValueData().containsKey("short")) {
                val mTextname = mHomePageGroups[i].getValueData()["short"] as Attributes?
                items.message = mTextname?.textContent?.trim { it <= ' ' }
            }
            if (mHomePageGroups[i].getValueData().containsKey("seemore")) {
                val seemore = mHomePageGroups[i].getValueData()["seemore"] as Attributes?
                items.seemore = seemore?.textContent?.trim { it <= ' ' }
            }
            val subItems = ArrayList<EcommerceHomePageItems.EcommerceHomePageSingleItem>()
            items.catalogConfig = mHomePageGroups[i].getAttributes().getCatalogConfig()
            // Groups this check rejects are dropped and never shown.
            if (EcomUtility.checkGroupType1(items)) {
                val mImage = mHomePageGroups[i].getValueData().get("image") as Attributes?
                items.imageUrl = mImage?.getMediaUrl()
                if (mHomePageGroups[i].getValueData().containsKey("ar_image")) {
                    val arImage = mHomePageGroups[i].getValueData().get("ar_image") as Attributes?
                    items.arImageUrl = arImage?.mediaUrl
                }
                // The item count comes from the catalog config. Empty falls back to 4, so "6"
                // gives six empty placeholder sub-items and "" gives four; a non-numeric value
                // makes toInt throw.
                val mMaxItem = EcomUtility.getValueFromTreeMap(items, "total_items")
                val totalItems = if (mMaxItem.isNotEmpty()) mMaxItem.toInt() else 4
                for (t in 0 until totalItems) {
                    val singleItems = EcommerceHomePageItems.EcommerceHomePageSingleItem()
                    subItems.add(singleItems)
                }
                items.listItems = subItems
                totalhomePageList.add(items)
            }
        }

        // The first page is capped at ten items; for example, 14 built items show indices 0 to 9.
        val endIndex: Int = if (totalhomePageList.size > 10) 10 else totalhomePageList.size
        for (i in 0 until endIndex) {
            homePageList.add(totalhomePageList[i])
        }
        // On the successful network path this is the only place where isApiCalled is reset.
        homePageMainAdapter?.notifyDataSetChanged()
        isApiCalled = false
    }

    /**
     * Runs before initHomeGroup, so on a first load the raw category list lands at index 0,
     * matching the notifyItemInserted(0) call and the fixCountOntop offset.
     */
    fun initCategoryData(catalog: AppCatalogDetailModel?) {
        rawCategory = EcomUtility.initCategoryData(catalog, true) as List<Included>?
        if (EcomUtility.isShowTopCategoryViewShopPage()) {
            homePageList.add(rawCategory)
            homePageMainAdapter?.let {
                it.showTopCategoryView = true
                it.notifyItemInserted(0)
            }
        }
    }
}
