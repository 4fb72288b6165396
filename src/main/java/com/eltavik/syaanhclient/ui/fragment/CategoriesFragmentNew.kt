/*
 * Builds the home page as a RecyclerView over a list with five fixed slots, filling slot 1 with
 * banners and slot 3 with categories as their server replies arrive. Setting up the view creates
 * the adapter and an endless-scroll listener, then, when online, starts the banner request and the
 * orders/offers request in parallel. The orders/offers request hands off to the category request
 * whether it succeeds or fails, so categories reach the adapter together with the parsed offers or
 * with null. Receivers registered in onResume and removed in onPause reload data on broadcasts.
 * Clicks are gated by the adapter's onClickEnable flag, which each accepted click clears and
 * several paths set again.
 */
package com.eltavik.syaanhclient.ui.fragment

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.lorlerex.models.Services
import com.eltavik.ecomm.callback.EndlessRecyclerViewScrollListener
import com.eltavik.ecomm.db.SyaanhEcommDB
import com.eltavik.ecomm.db.SyaanhEcommDao
import com.eltavik.ecomm.model.Included
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle
import com.eltavik.syaanhclient.R
import com.eltavik.syaanhclient.Util.OnFragmentInteractionListener
import com.eltavik.syaanhclient.adapter.HomePageMainAdapterSyaanh
import com.eltavik.syaanhclient.adapter.RecyclerViewClickListener
import com.eltavik.syaanhclient.adapter.SeeAllOfferClickListener
import com.eltavik.syaanhclient.databinding.FragmentCategoriesScreenNewBinding
import com.eltavik.syaanhclient.ui.BaseFragment
import com.eltavik.syaanhclient.ui.activity.MainActivityNew
import com.eltavik.syaanhclient.ui.activity.UserRegister
import com.eltavik.syaanhclient.ui.activity.ViewOffersActivity
import com.google.gson.Gson
import com.loopj.android.http.JsonHttpResponseHandler
import com.dravemex.syannahlibrary.ChatRegistration
import com.dravemex.syannahlibrary.custom.CustomCardMyOrderButton
import com.dravemex.syannahlibrary.model.AppBannerModel
import com.dravemex.syannahlibrary.model.ClientInformation
import com.dravemex.syannahlibrary.model.ResponseOrdersOffers
import com.dravemex.syannahlibrary.model.ReturnResultListner
import com.dravemex.syannahlibrary.shared.AppConstants
import com.dravemex.syannahlibrary.shared.AppUtility
import com.dravemex.syannahlibrary.shared.ResponseParser
import com.dravemex.syannahlibrary.shared.ServerManager
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper
import com.dravemex.syannahlibrary.shared.UserHelper

import cz.msebera.android.httpclient.Header

import org.json.JSONObject

class CategoriesFragmentNew : BaseFragment(), RecyclerViewClickListener,
    SeeAllOfferClickListener, MainActivityNew.EnableClickInterface {
    private var mCategories: ArrayList<Services>? = null
    private var mAppBanners: ArrayList<AppBannerModel>? = null
    private var homePageMainAdapterSyaanh: HomePageMainAdapterSyaanh? = null
    private lateinit var binding: FragmentCategoriesScreenNewBinding
    /**
     * Set true only when the category request succeeds with code 0; the connectivity receiver
     * reloads everything only while this is false.
     */
    private var isCategoryLoaded = false
    private var isShopCategoryLoaded = false
    /**
     * Cleared when each orders/offers request starts and filled only on a successful parse, so the
     * category step gets either fresh offers or null, never offers from an earlier request.
     */
    private var responseOrdersOffers: ResponseOrdersOffers? = null
    private var layoutManager: LinearLayoutManager? = null
    private var rawCategory: List<Included>? = null
    private var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Lazy, so the database is first opened in initRecyclerview; requireContext throws if this is
     * first read while the fragment is detached.
     */
    private val syaanhEcommDao: SyaanhEcommDao by lazy{ SyaanhEcommDB.getInstance(requireContext()).getSyaanhDao() }
    /**
     * The list the adapter renders. It starts as five null placeholders, and loadNextPage appends
     * after them.
     */
    private var homePageList = ArrayList<Any?>()
    /**
     * Source list that loadNextPage copies from when the user scrolls near the end.
     */
    private var totalhomePageList = ArrayList<Any>()
    /**
     * Lets the connectivity receiver ignore its first broadcast after the fragment is created.
     */
    private var isFirstTime: Boolean = true

    /**
     * Any "live_service_notifation" broadcast that arrives while registered reloads only the
     * categories, through refreshFragment.
     */
    var serviceLiveRefreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshFragment()
        }
    }



    var refreshInternetConnection: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // The default of true makes a broadcast without the "isConnected" extra count as
            // connected.
            if (intent.getBooleanExtra("isConnected", true)) {

                if (isAdded) {

                    // A reload needs three things: this is not the first broadcast, the fragment
                    // is attached, and categories have not loaded yet. Once categories are loaded,
                    // reconnecting does nothing.
                    if (!isFirstTime && !isCategoryLoaded)
                        loadAllData()

                }
            }
            // Cleared on every broadcast, whatever the extra says, so a disconnect can use up the
            // first-broadcast skip.
            isFirstTime = false
        }
    }

    /**
     * The layout manager must be set before initRecyclerview, because initEndlessRecycleview reads
     * the layoutManager field to build the scroll listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        layoutManager = LinearLayoutManager(activity)

        binding.mReycleviewMainPage.setLayoutManager(layoutManager)
        initRecyclerview()
        AnalyticsDataHandle.logEventForScreenViews(requireActivity(), "SyaanhHomePage")
    }


    /**
     * Clears both lists, builds the adapter over the placeholder slots, attaches scrolling, and
     * starts loading only if both connectivity helpers report a connection. If either reports
     * none, the list is hidden and the no-connection layout is shown.
     */
    private fun initRecyclerview() {
        totalhomePageList = ArrayList()
        homePageList = java.util.ArrayList()

        // Fixed placeholder slots; banners go to slot 1, categories to slot 3
        homePageList.add(null)
        homePageList.add(null)
        homePageList.add(null)
        homePageList.add(null)
        homePageList.add(null)



        // The adapter holds the same homePageList instance, so later set and add calls on it are
        // what the adapter sees once notified.
        homePageMainAdapterSyaanh = syaanhEcommDao.let {
            HomePageMainAdapterSyaanh(mActivity,
                it,
                homePageList, this, this)
        }
        // Has to run before the null check below, because this is where the scroll listener is
        // created.
        initEndlessRecycleview()

        if (endlessRecyclerViewScrollListener != null) {
            binding.mReycleviewMainPage.addOnScrollListener(endlessRecyclerViewScrollListener!!)
        }
        binding.mReycleviewMainPage.adapter = homePageMainAdapterSyaanh

        // Two separate connectivity helpers are checked, and data loads only when both report a
        // connection.
        if (EcomUtility.isInternetConnected(mActivity)) {
            isCategoryLoaded = false
            isShopCategoryLoaded = false
            binding.noDataConnectionLayout.visibility = View.GONE
            if (AppUtility.isInternetConnected(mActivity)) {
                loadAllData()
            } else {
                binding.mReycleviewMainPage.visibility = View.GONE
                binding.noDataConnectionLayout.visibility = View.VISIBLE
            }

        } else {
            binding.mReycleviewMainPage.visibility = View.GONE
            binding.noDataConnectionLayout.visibility = View.VISIBLE
        }


    }

    /**
     * The two requests are not ordered relative to each other. Each one's onStart shows the wait
     * indicator and hides the list, and only a successful category reply makes the list visible
     * again.
     */
    private fun loadAllData() {

        loadBanners()
        loadServices()

    }

    /**
     * Banners fill slot 1 only when the reply has success code 0 and a non-empty list. If the list
     * is empty, slot 1 stays null.
     */
    private fun loadBanners() {
        ServerManager.requestAppBannersFromServer(R.string.internet_connection_error_text,
            mActivity,
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    binding.pleaseWaitDialog.visibility = View.VISIBLE
                    binding.mReycleviewMainPage.visibility = View.GONE


                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    responseString: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, responseString, throwable)
                    binding.pleaseWaitDialog.visibility = View.GONE
                    println("jsonResponsegetService::$responseString")

                }

                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    super.onSuccess(statusCode, headers, response)

                    println("jsonResponsegetService:$response")

                    try {
                        val parseResponse = ResponseParser.parseResponse(response)
                        val appBannerList = ResponseParser.getAppBannerModelList(response)
                        // In this API a success of 0 means OK and 1 means an error with a message
                        // to show; any other value is ignored.
                        when (parseResponse.success) {
                            0 -> {
                                binding.pleaseWaitDialog.visibility = View.GONE
                                binding.noDataConnectionLayout.visibility = View.GONE

                                if (appBannerList.isNotEmpty()) {
                                    // The cast assumes the parser returns an ArrayList at runtime;
                                    // a different List type throws ClassCastException, which the
                                    // catch below prints.
                                    setRecyclerViewBannerData(appBannerList as java.util.ArrayList<AppBannerModel>)

                                }
                            }

                            1 -> {
                                binding.pleaseWaitDialog.visibility = View.GONE
                                Toast.makeText(
                                    activity,
                                    parseResponse.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                            else -> {}
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }



    /**
     * Builds the listener around whatever layoutManager holds at call time, so it must be called
     * after onViewCreated assigns it.
     */
    fun initEndlessRecycleview() {
        val linearLayoutManager: LinearLayoutManager? = layoutManager
        endlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    // Loads more only while the source has more items than have been copied beyond
                    // the fixed top rows. Example: fixCountOntop 2, homePageList size 5, source
                    // size 10 gives 10 > 3, so loadNextPage runs.
                    if (totalhomePageList.size > (homePageList.size - fixCountOntop) && totalhomePageList.size > 0) {
                        loadNextPage()

                    }
                }
            }
    }


    /**
     * The number of fixed rows at the top: 2 when the top category view is enabled, otherwise 1.
     * Paging offsets into the source list are reduced by this amount.
     */
    private val fixCountOntop: Int
        get() = if (EcomUtility.isShowTopCategoryViewHomePage()) 2 else 1


    /**
     * Copies source items starting at index homePageList.size minus fixCountOntop. It stops at the
     * end of the source when 10 or fewer items remain beyond homePageList.size, and otherwise at
     * homePageList.size plus 10. Example: source 30, list 5, fix 2 gives limit 15, so indexes 3 to
     * 14 are copied (12 items) and the list grows to 17.
     */
    private fun loadNextPage() {
        // The adapter count is captured before the loop appends, so it marks where the inserted
        // items begin.
        val positionStart = homePageMainAdapterSyaanh?.itemCount
        var loop = 0
        val limit = if (((totalhomePageList.size - homePageList.size) <= 10)) {
            totalhomePageList.size
        } else {
            homePageList.size + 10
        }


        loop = homePageList.size - fixCountOntop
        while (loop < limit) {
            homePageList.add(totalhomePageList[loop])
            ++loop
        }
        // The insert notification is posted to the view's queue, so it runs after the current
        // scroll callback instead of inside it.
        binding.mReycleviewMainPage.post {
            if (homePageMainAdapterSyaanh != null) {
                homePageMainAdapterSyaanh?.notifyItemRangeInserted(positionStart!!, homePageList.size)
            }
        }
    }

    /**
     * The lateinit binding is assigned here, so every method that touches binding depends on this
     * having run first.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCategoriesScreenNewBinding.inflate(layoutInflater, container, false)
        Log.d("CATEGORY_FRAG", "CATEGORY_FRAG")
        return binding.root
    }

    /**
     * Writes nothing to outState and does not call super.
     */
    override fun onSaveInstanceState(outState: Bundle) {

    }

    /**
     * Reloads only categories, through the orders/offers chain, and leaves banners as they are.
     * The isAdded check stops a late broadcast from working on a detached fragment.
     */
    fun refreshFragment() {
        if (isAdded) {
            isCategoryLoaded = false
            loadServices()
        }
    }

    /**
     * Re-enables clicks, registers both receivers, and reloads categories if some other code has
     * set the shared refresh flag to 1.
     */
    override fun onResume() {
        super.onResume()
        Log.d("CATEGORY_FRAG", "CATEGORY_FRAG_RESUME")
        if (homePageMainAdapterSyaanh != null) {
            homePageMainAdapterSyaanh?.onClickEnable = true
        }
        // From API 33 on, runtime receivers are registered with an explicit export flag; here both
        // are declared exported.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            mActivity.registerReceiver(
                serviceLiveRefreshReceiver,
                IntentFilter("live_service_notifation"), Context.RECEIVER_EXPORTED
            )
            mActivity.registerReceiver(
                refreshInternetConnection,
                IntentFilter("internetConnectionReceiver"), Context.RECEIVER_EXPORTED
            )
        } else {
            mActivity.registerReceiver(
                serviceLiveRefreshReceiver,
                IntentFilter("live_service_notifation")
            )
            mActivity.registerReceiver(
                refreshInternetConnection,
                IntentFilter("internetConnectionReceiver")
            )
        }
        // REFRESH_CATEGORIES_FLAG is shared static state. loadServices resets it to 0, so a
        // requested refresh happens once.
        if (AppConstants.REFRESH_CATEGORIES_FLAG == 1) {
            if (isAdded) {
                isCategoryLoaded = false
                loadServices()
            }
        }
    }

    /**
     * Must stay paired with the registrations in onResume: unregisterReceiver throws if a receiver
     * is not registered.
     */
    override fun onPause() {
        super.onPause()
        mActivity.unregisterReceiver(serviceLiveRefreshReceiver)
        mActivity.unregisterReceiver(refreshInternetConnection)
    }

    /**
     * The flag is cleared before the request starts, so a later resume does not repeat this
     * refresh even if the request fails.
     */
    private fun loadServices() {
        AppConstants.REFRESH_CATEGORIES_FLAG = 0
        ServerManager.requestOrdersOffers(R.string.internet_connection_error_text,
            activity,
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    responseOrdersOffers = null
                    binding.pleaseWaitDialog.visibility = View.VISIBLE
                    binding.mReycleviewMainPage.visibility = View.GONE
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    responseString: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, responseString, throwable)
                    binding.pleaseWaitDialog.visibility = View.GONE
                    println("jsonResponseRequestOrdersOffers::$responseString")
                    // Categories are still requested after a failure; they reach the adapter with
                    // null offers, since onStart cleared the field.
                    callAPICategoryAllFromServer()


                }

                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    super.onSuccess(statusCode, headers, response)
                    println("jsonResponseRequestOrdersOffers:$response")
                    binding.pleaseWaitDialog.visibility = View.GONE

                    try {
                        // A parse failure leaves responseOrdersOffers null, and the chain goes on
                        // to categories.
                        responseOrdersOffers = ResponseParser.parseResponseRequestOrdersOffers(
                            response
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    callAPICategoryAllFromServer()

                }
            })
    }

    /**
     * Second step of the chain started by loadServices. On code 0 it caches the categories as JSON
     * under "syaanh_categories", fills slot 3, checks the client version number, and makes the
     * list visible.
     */
    private fun callAPICategoryAllFromServer() {
        ServerManager.requestCategoryAllFromServer(R.string.internet_connection_error_text,mActivity,
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    binding.pleaseWaitDialog.visibility = View.VISIBLE
                    binding.mReycleviewMainPage.visibility = View.GONE

                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    responseString: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, responseString, throwable)
                    binding.pleaseWaitDialog.visibility = View.GONE
                    println("jsonResponsegetService::$responseString")

                }

                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    super.onSuccess(statusCode, headers, response)

                    println("jsonResponsegetService:$response")
                    binding.pleaseWaitDialog.visibility = View.GONE

                    try {
                        val parseResponse =
                            ResponseParser.parseResponse(response)
                        val serviceResponse =
                            ResponseParser.serviceResponse(response)
                        when (parseResponse.success) {
                            0 -> {
                                isCategoryLoaded = true
                                ECommSharedPreferencesHelper.getInstance(mActivity)
                                    .setString("syaanh_categories", Gson().toJson(serviceResponse))
                                binding.noDataConnectionLayout.visibility = View.GONE
                                // The cast assumes the parser returns an ArrayList; any other List
                                // type throws, and the catch below prints the error.
                                setRecyclerViewData(
                                    serviceResponse as java.util.ArrayList<Services>,
                                    responseOrdersOffers
                                )

                                // Reload the dynamic order data when the server's version number differs from the saved one
                                val savedVersionNumber =
                                    SharedPreferencesHelper.getInstance(mActivity)
                                        .getInt("client_version_number", -1)

                                // Prefers "client_version_number" and falls back to
                                // "version_number". If neither key exists, getInt throws, and the
                                // catch skips the version check and the line that makes the list
                                // visible.
                                val realTimeVersionNumber =
                                    if (response.has("client_version_number")) {
                                        response.getInt("client_version_number")
                                    } else {
                                        response.getInt("version_number")
                                    }

                                // The saved default of -1 means the first reply triggers a fetch.
                                // Example: saved -1 and server 7 store 7 and call
                                // getDynamicOrderData; a later reply with 7 does nothing.
                                if (savedVersionNumber != realTimeVersionNumber) {
                                    SharedPreferencesHelper.getInstance(mActivity)
                                        .setInt(
                                            "client_version_number",
                                            realTimeVersionNumber
                                        )
                                    // Both result callbacks only log, so this fragment does not
                                    // react to the outcome of the dynamic order data fetch.
                                    AppUtility.getDynamicOrderData(mActivity,
                                        null,
                                        object : ReturnResultListner {
                                            override fun returnSuccess() {
                                                Log.d(
                                                    "success",
                                                    "successfully receive result"
                                                )
                                            }

                                            override fun returnFailed() {
                                                Log.d("failed", "successfully receive result")
                                            }
                                        })
                                }

                                binding.mReycleviewMainPage.visibility = View.VISIBLE
                                isCategoryLoaded = true
                            }
                            // On an error code the list stays hidden, and the toast joins the
                            // server message with the parsed error details.
                            1 -> {
                                binding.mReycleviewMainPage.visibility = View.GONE
                                val parseErrorDetailsMessage =
                                    ResponseParser.parseErrorDetailsMessage(response)
                                Toast.makeText(
                                    activity,
                                    parseResponse.message + " " + parseErrorDetailsMessage,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            else -> {}
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }


    /**
     * Replaces placeholder slot 3 with the category list and passes categories and offers
     * (possibly null) to the adapter's own notify method.
     */
    private fun setRecyclerViewData(
        categories: ArrayList<Services>,
        mResponseOrdersOffers: ResponseOrdersOffers?
    ) {
        mCategories = categories
        homePageList.set(3,mCategories)
        homePageMainAdapterSyaanh?.notifySyaanhCategoryList(mCategories, mResponseOrdersOffers)

    }

    /**
     * Replaces placeholder slot 1 with the banner list and tells the adapter through its banner
     * notify method.
     */
    private fun setRecyclerViewBannerData(
        appBannerModelList: ArrayList<AppBannerModel>?
    ) {
        mAppBanners = appBannerModelList
        homePageList.set(1,appBannerModelList)
        homePageMainAdapterSyaanh?.notifySyaanhBannerList(mAppBanners)

    }


    /**
     * Shown for a category flagged busy. "Notify me" sends the request when the user is
     * registered; otherwise it tells MainActivityNew which category was picked and opens
     * registration with request code 110 through the activity.
     */
    private fun busyServiceDialog(categoryID: String?) {
        val dialog = Dialog(mActivity, R.style.CustomDialogClientTheme)
        dialog.setContentView(R.layout.all_service_busy)
        dialog.setCancelable(true)
        val textViewOk: CustomCardMyOrderButton
        val closeBtn: ImageView
        val textView_notify_me: CustomCardMyOrderButton
        val dialog_progressbar: ProgressBar
        textViewOk = dialog.findViewById(R.id.tv_dismiss)
        closeBtn = dialog.findViewById(R.id.close_btn)
        textView_notify_me = dialog.findViewById(R.id.tv_notify_me)
        dialog_progressbar = dialog.findViewById(R.id.dialog_progressbar)
        textViewOk.setOnClickListener { dialog.dismiss() }
        closeBtn.setOnClickListener { dialog.dismiss() }
        textView_notify_me.setOnClickListener {
            if (UserHelper.isRegistered(context)) {
                notifyUser(categoryID, textView_notify_me, dialog_progressbar, dialog)
            } else {
                if (mActivity is MainActivityNew) {
                    (mActivity as MainActivityNew).notifyActionOnCategoryNotLogin(categoryID)
                }
                val intent = Intent(mActivity, UserRegister::class.java)
                mActivity.startActivityForResult(intent, 110)
            }
        }
        // onClick disabled clicks before opening this dialog, so closing it in any way turns them
        // back on.
        dialog.setOnDismissListener(DialogInterface.OnDismissListener {
            if (homePageMainAdapterSyaanh != null) {
                homePageMainAdapterSyaanh?.onClickEnable = true
            }
        })
        dialog.show()
    }

    /**
     * Sends the busy category id to the server, showing the dialog's progress bar while it runs.
     * The dialog is dismissed on both success and failure, which also re-enables clicks through
     * the dismiss listener.
     */
    fun notifyUser(
        categoryID: String?, textView_notify_me: CustomCardMyOrderButton?,
        dialog_progressbar: ProgressBar, dialog: Dialog
    ) {
        ServerManager.getBusyCategoryId(R.string.internet_connection_error_text,
            categoryID,
            mActivity,
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    dialog_progressbar.visibility = View.VISIBLE
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    responseString: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, responseString, throwable)
                    println("jsonresponsenoti:" + throwable)
                    dialog_progressbar.visibility = View.GONE
                    dialog.dismiss()
                }

                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    super.onSuccess(statusCode, headers, response)
                    println("jsonresponseNoti::$response")
                    dialog_progressbar.visibility = View.GONE
                    dialog.dismiss()

                    ResponseParser.parseResponse(response).success
                }
            })
    }


    /**
     * Each accepted click turns off further clicks. A Services item with is_busy equal to 1 opens
     * the busy dialog; any other item goes to the hosting activity as
     * OnFragmentInteractionListener with an empty string.
     */
    override fun onClick(selectedObject: Any?) {
        if (homePageMainAdapterSyaanh?.onClickEnable!!) {

            if (homePageMainAdapterSyaanh != null) {
                homePageMainAdapterSyaanh!!.onClickEnable = false
            }
            Log.d(CategoriesFragmentNew::class.java.simpleName, "SELECTED_OBJECT -->" + selectedObject)
            if (selectedObject is Services) {
                val category = selectedObject

                if (category.is_busy == 1) {
                    busyServiceDialog(category.id)
                } else {
                    Log.d("SampleActivityBase", "onClick: " + category.hasIntro)

                    // After this path clicks stay disabled until onResume, enableListner or
                    // updateClickEnable turns them back on.
                    if (activity != null) {
                        val listener = activity as OnFragmentInteractionListener?
                        listener?.onFragmentInteraction(selectedObject, "")
                    }
                }
            } else {

                if (activity != null) {
                    val listener = activity as OnFragmentInteractionListener?
                    listener?.onFragmentInteraction(selectedObject, "")
                }
            }
        }
    }

    override fun updateUnreadCount(totalCount: String) {}

    override fun onNotifyAdapter() {

    }

    /**
     * With exactly one offer it opens ViewOffersActivity with the offer's service ids. Otherwise,
     * when hosted by MainActivityNew, it switches that activity to its orders view.
     */
    override fun onClickSeeAllOffer(mResponseOrdersOffers: ResponseOrdersOffers) {
        if (activity != null && !requireActivity().isFinishing) {
            if (mResponseOrdersOffers.total_offers == 1) {
                val intent = Intent(activity, ViewOffersActivity::class.java)
                intent.putExtra("SERVICE_ID", mResponseOrdersOffers.serviceIds)
                startActivity(intent)
            } else {
                if (activity is MainActivityNew) {
                    (activity as MainActivityNew).setToMyOrder()
                }
            }
        }
    }

    /**
     * Registered users go straight to chat with their current client info. Others are sent to
     * registration with "isChatClickLogin" set.
     */
    override fun onClickSupport() {
        // Open Support
        if (UserHelper.isRegistered(mActivity)) {

            ChatRegistration.clickOnChatOpt(mActivity, null,
                ClientInformation.getCurrentClientInfo(mActivity))
        } else {
            val intent = Intent(mActivity, UserRegister::class.java)
            intent.putExtra("isChatClickLogin", true)
            startActivity(intent)
        }
    }

    /**
     * Called by the host activity through EnableClickInterface to turn adapter clicks back on.
     */
    override fun enableListner() {
        updateClickEnable()
    }

    fun updateClickEnable() {
        if (homePageMainAdapterSyaanh != null) {
            homePageMainAdapterSyaanh!!.onClickEnable = true
        }
    }

}
