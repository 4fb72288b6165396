/*
 * Shows a category's products in a searchable grid, with the category's subcategories placed in
 * the first row, which spans the full width. onCreate reads the category or catalog ids and the
 * filter ids from an app link or from intent extras. It then wires up the grid, search box, cart,
 * share and filter controls and requests the first page, plus the subcategories when the category
 * has children. Each network callback looks up the records listed under included by a "type-id"
 * key and stores them in valueData maps before passing the lists to SearchProductListAdapter.
 * State shared by the callbacks: catalogs and attrId feed every search, each page response sets
 * nextPageEndPoint for the scroll listener, and rawCategory is shown again after each first page
 * while the search box is blank.
 */
package com.eltavik.ecomm.ui.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.utility.Constants
import com.eltavik.ecomm.ECommUserOthentication
import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.EndlessRecyclerViewScrollListener
import com.eltavik.ecomm.callback.RVClickListener
import com.eltavik.ecomm.model.AppCartDetailModel
import com.eltavik.ecomm.model.AppCatalogDetailModel
import com.eltavik.ecomm.model.AppProductListModel
import com.eltavik.ecomm.model.Attributes
import com.eltavik.ecomm.model.Data
import com.eltavik.ecomm.model.Included
import com.eltavik.ecomm.network.NetworkManager
import com.eltavik.ecomm.other.ECommLocaleHelperShopping
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ShopCustomAutoCompleteTextView
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle.AnalyticsDataEcomm
import com.eltavik.ecomm.ui.adapter.SearchProductListAdapter
import com.google.gson.Gson
import com.loopj.android.http.JsonHttpResponseHandler
import cz.msebera.android.httpclient.Header
import org.json.JSONException
import org.json.JSONObject

class ProductListWithSubcategories : BaseActivity() {
    /**
     * Created lazily by showHideProgressDialog, so it is only initialized once sharing starts; it
     * is then handed to EcomUtility.generateLink.
     */
    lateinit var progressDialog: ProgressDialog
    private var mAdapter: SearchProductListAdapter? = null
    private var mAutocompleteView: ShopCustomAutoCompleteTextView? = null
    private var mSearchProgress: ProgressBar? = null
    private var recyclerview_product: RecyclerView? = null
    private var position_txt: ShopCustomTextView? = null
    /**
     * Catalog ids sent with every search. When empty, the filter button is hidden; otherwise its
     * first element is what the filter screen receives.
     */
    private lateinit var catalogs: Array<String>
    /**
     * Selected filter attribute ids sent with every search; the filter screen's result replaces
     * them.
     */
    private lateinit var attrId: Array<String>
    private var back: ImageView? = null
    private var search_clear_icon: ImageView? = null
    /**
     * Stays 0 in this class, so each search asks for the first page; later pages come only through
     * nextPageEndPoint.
     */
    private var startPageFrom = 0
    /**
     * The same list instance is handed to the adapter, and the item click handler reads products
     * from it by position.
     */
    private var productList: MutableList<Any?> = ArrayList()
    /**
     * Full URL of the next page taken from links.next; empty means there are no more pages, and
     * onLoadMore then skips the request.
     */
    private var nextPageEndPoint = ""
    /**
     * Subcategory entries built by initCategoryData; they are pushed to the adapter again after
     * each first page while the search box is blank.
     */
    private var rawCategory: MutableList<Included>? = null
    /**
     * Posts hideRunnable with a delay so that typing triggers one search instead of one per
     * keystroke.
     */
    private val mHandler = Handler()
    private var cart_rel: RelativeLayout? = null
    private var cartResponse: String? = null
    private var cartCount: ShopCustomTextView? = null
    private val pageLimit = 20
    private var catId: String = ""
    /**
     * Decides whether subcategories are requested in onCreate, and is passed to the adapter.
     */
    private var catelogHasChildren = false
    private var categoryName: String? = null
    private var mShareBtn: ImageView? = null
    private var mFilterBtn: LinearLayout? = null
    /**
     * When true, back navigation starts the main activity before finishing, so a screen opened
     * from a push or link does not close to nothing.
     */
    private var fromPush = false
    private var vendorName: String = ""
    private var isVendorNameFilter: Boolean = false
    /**
     * On RESULT_OK, the result must carry the selectedFilterIdList extra, which replaces attrId.
     * nextPageEndPoint is cleared so no stale page is appended before the new first page arrives,
     * and the search is rerun with an empty query.
     */
    var productFiltersLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                attrId = result.data!!.getStringArrayListExtra("selectedFilterIdList")!!.toTypedArray()
                nextPageEndPoint = ""
                callSearchProductApi("")
            }
        }
    private var layoutManager: GridLayoutManager? = null
    /**
     * Column count from EcomUtility; also the span given to position 0 so the first row fills the
     * width.
     */
    private var itemsPerRow: Int = 0
    var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * Runs 2000 ms after the last text change, searching with the box's current text and then
     * hiding the keyboard.
     */
    private val hideRunnable = Runnable {
        callSearchProductApi(mAutocompleteView!!.text.toString())
        EcomUtility.hideKeyBoardIfItOpened(this@ProductListWithSubcategories)
    }

    /**
     * Runs each time the screen returns: refreshes the cart badge and re-enables adapter clicks
     * and the share button, which the share handler disables.
     */
    override fun onResume() {
        super.onResume()
        refreshCartCount()
        if (mAdapter != null) {
            mAdapter!!.onClickEnable = true
        }
        setBtnClickedEnable(true)
        AnalyticsDataHandle.logEventForScreenViews(this, "EcommCategoryProductPage")
    }

    /**
     * Caches the raw cart response and counts its products. Examples: 0 hides the badge, 5 shows
     * "5" and 120 shows "99+". Any parse or count failure hides the badge.
     */
    private fun refreshCartCount() {
        ECommUserOthentication.getCartProductList(this@ProductListWithSubcategories, null, { response ->
            try {
                cartResponse = response.toString()
                val cartData = Gson().fromJson(response.toString(), AppCartDetailModel::class.java)
                val count = EcomUtility.getProductCartCount(cartData)
                cartCount!!.visibility = if (count > 0) View.VISIBLE else View.GONE
                cartCount!!.text = if (count > 99) "99+" else "" + count
            } catch (e: Exception) {
                cartCount!!.visibility = View.GONE
                e.printStackTrace()
            }
        })
    }

    /**
     * Only the cart screen uses request code 1004 (see the cart click handler); a RESULT_OK from
     * it shows a toast and opens the order success screen. Filter results arrive through
     * productFiltersLauncher instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            Toast.makeText(
                this@ProductListWithSubcategories,
                R.string.txt_order_process_successfully,
                Toast.LENGTH_SHORT
            ).show()
            startActivity(Intent(this@ProductListWithSubcategories, OrderProcessedSuccessActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_product)
        // Both lateinit arrays start empty so that branches which do not set them leave valid
        // empty values.
        catalogs = emptyArray()
        attrId = emptyArray()

        val appLinkIntent = intent
        val appLinkData = appLinkIntent.data
        val appLinkAction = appLinkIntent.action
        if (appLinkIntent.hasExtra("IS_FROM_PUSH")) {
            fromPush = appLinkIntent.getBooleanExtra("IS_FROM_PUSH", false)
        }
        // App link branch. The link marks the screen as opened from outside and always asks for
        // subcategories.
        if (Intent.ACTION_VIEW == appLinkAction && appLinkData != null) {
            fromPush = true
            var sid = ""
            sid = if (appLinkData.toString().contains("categoryId")) {
                appLinkData.getQueryParameter("categoryId") ?: ""
            } else {
                val sreverse =
                    appLinkData.toString().split("//".toRegex()).toTypedArray()[appLinkData.toString()
                        .split("//".toRegex()).toTypedArray().size - 1]
                sreverse.split("/".toRegex()).toTypedArray()[sreverse
                    .split("/".toRegex()).toTypedArray().size - 1]
            }
            catId = sid
            if (appLinkData.toString().contains("categoryName")) {
                categoryName = appLinkData.getQueryParameter("categoryName")
            }
            catelogHasChildren = true
            catalogs = arrayOf(catId)
        } else if (intent != null && intent.hasExtra("catId")) {
            catelogHasChildren = intent.getBooleanExtra("catelogHasChildren", true)
            catId = intent.getStringExtra("catId") ?: ""
            if (intent.hasExtra("attrIds")) {
                attrId = intent.getStringArrayExtra("attrIds") ?: emptyArray()
            }
            catalogs = arrayOf(catId)
            categoryName = ""
            if (intent.hasExtra("categoryName")) {
                categoryName = intent.getStringExtra("categoryName")
            }
            try {
                // A named category logs the titled click event, an empty name logs the no-title
                // event; any analytics exception is printed and ignored.
                val analyticsEvent = if (!TextUtils.isEmpty(categoryName))
                    AnalyticsDataEcomm.SHOP_CATEGORY_CLICKED
                else
                    AnalyticsDataEcomm.SHOP_CATEGORY_NO_TITLE_CLICKED
                AnalyticsDataHandle.logEventForGeneralEvents(
                    this,
                    ECommSharedPreferencesHelper.getInstance(this).getString("userId", ""),
                    categoryName,
                    catId,
                    analyticsEvent
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (intent != null && intent.hasExtra("catIds")) {
            catalogs = if (intent.hasExtra("catIds")) intent.getStringArrayExtra("catIds")!! else emptyArray()
            catelogHasChildren = false
            categoryName = resources.getString(R.string.txt_similar_items)
            if (intent.hasExtra("attrIds")) {
                attrId = intent.getStringArrayExtra("attrIds") ?: arrayOf()
            }
        } else if (intent != null && intent.hasExtra("vendorNameFilter")) {
            attrId = if (intent.hasExtra("attrIds")) intent.getStringArrayExtra("attrIds")!! else arrayOf()
            isVendorNameFilter = false
            vendorName = if (intent.hasExtra("vendorName")) intent.getStringExtra("vendorName") ?: "" else resources.getString(R.string.txt_similar_items)
            categoryName = vendorName
        }

        // Reset with an empty list at index 0, the position the span lookup below gives the full
        // row.
        productList = ArrayList()
        productList.add(ArrayList<Any>())
        if (catelogHasChildren) {
            // Reading this property sends the subcategory request; its value is only Unit.
            subCategoryList
        }
        mAutocompleteView = findViewById(R.id.autocomplete_places)
        mSearchProgress = findViewById(R.id.pg_search)

        recyclerview_product = findViewById(R.id.recyclerViewProductList)
        recyclerview_product?.setHasFixedSize(true)
        itemsPerRow =  EcomUtility.getShopProductGridColumnCount(this@ProductListWithSubcategories)
        layoutManager = GridLayoutManager(this, itemsPerRow, RecyclerView.VERTICAL, false)

        // Position 0 takes every column (with 2 columns it takes 2 spans); every other position
        // takes 1.
        layoutManager!!.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                return when (position) {
                    0 -> itemsPerRow// For full span grid layout
                    else -> 1 //for normal grid item
                }
            }
        }
        recyclerview_product?.layoutManager = layoutManager
        // Requests another page only when the last response gave a next link; otherwise it just
        // logs.
        endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager!!) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                if (!TextUtils.isEmpty(nextPageEndPoint)) {
                    nextPageProductList
                } else {
                    Log.e("TAG_Parse", "nextPageEndPoint is Empty")
                }
            }
        }

        mAdapter =
            SearchProductListAdapter(this, productList, catelogHasChildren, object : RVClickListener {
                // Casts the clicked position's entry to Data and opens its details with an empty
                // categoryId.
                override fun onItemClick(paramInt: Int) {
                    val intent =
                        Intent(this@ProductListWithSubcategories, ProductDetailsActivity::class.java)
                    val productData = productList[paramInt] as Data
                    intent.putExtra("id", productData.id)
                    intent.putExtra("categoryId", "")
                    startActivity(intent)
                }

                override fun onNotifyAdapter() {
                }
            })
        recyclerview_product?.addOnScrollListener(endlessRecyclerViewScrollListener!!)
        recyclerview_product?.adapter = mAdapter

        search_clear_icon = findViewById(R.id.search_clear_icon)
        search_clear_icon?.setOnClickListener {
            mAutocompleteView?.setText("")
        }
        // Every change cancels the pending search and posts it again, so typing "shoe" quickly
        // sends one request 2 s after the last letter. Clearing through the clear icon also ends
        // in a search with empty text.
        mAutocompleteView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mHandler.removeCallbacks(hideRunnable)
                mHandler.postDelayed(hideRunnable, 2000)
                // Non-empty text shows the spinner, which stays visible until a search succeeds;
                // empty text only hides the clear icon.
                if (s.isNotEmpty()) {
                    showSearchProgressBar(true)
                } else {
                    search_clear_icon?.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        position_txt = findViewById(R.id.position_txt)
        // The search hint is shown when there is no category name; initCategoryData may later
        // replace this with the parent catalog's name.
        position_txt?.setText(if (TextUtils.isEmpty(categoryName)) getString(R.string.hint_search) else categoryName)

        back = findViewById(R.id.back_btn)
        back?.setOnClickListener { onBackPressed() }

        cartCount = findViewById(R.id.cart_count)
        cart_rel = findViewById(R.id.cart_rel)
        cart_rel!!.visibility = View.VISIBLE
        cart_rel!!.setOnClickListener {
            // Request code 1004 is matched in onActivityResult.
            startActivityForResult(Intent(this, CartActivity::class.java), 1004)
        }

        mShareBtn = findViewById(R.id.share_btn)
        mShareBtn?.setVisibility(View.VISIBLE)
        // Guarded by the base activity's click flag, which stays off until onResume turns it on
        // again. The shared URL is built from the base constant, the current language and catId,
        // with categoryName as the title.
        mShareBtn?.setOnClickListener(View.OnClickListener {
            if(isBtnClickedEnable()) {
               setBtnClickedEnable(false)
                showHideProgressDialog(true)
                EcomUtility.generateLink(
                    this, progressDialog, Constants.Base.APP_SYAANH_HTTPS + "/"+ ECommLocaleHelperShopping.getLanguage(this)  +"/shop/category/"
                            + catId, null, "", false, null, null, categoryName
                )
            }

        })

        mFilterBtn = findViewById(R.id.layout_filter)
        // With no catalogs the button is hidden. When it is shown, the filter screen gets the
        // first catalog id and the current filter selection so it can preselect them.
        mFilterBtn?.visibility = if(catalogs.isEmpty()) View.GONE else View.VISIBLE
        mFilterBtn?.setOnClickListener(View.OnClickListener {
            val intent = Intent(this, ProductFilterActivity::class.java)
            if (catalogs.isNotEmpty()) {
                intent.putExtra("catId", catalogs[0])
                intent.putStringArrayListExtra("selectedFilterIdList", attrId.toCollection(ArrayList()))
                productFiltersLauncher.launch(intent)
            }
        })
        // The first page always loads with an empty query, whichever branch above ran.
        callSearchProductApi("")
    }

    /**
     * Does not call super. It always finishes, and first starts the main activity, looked up by
     * class name, when the screen came from a push or link.
     */
    override fun onBackPressed() {
        if (fromPush) {
            startActivity(Intent(this@ProductListWithSubcategories, Class.forName("com.eltavik.syaanhclient.ui.activity.MainActivity")))
        }
        finish()
    }

    /**
     * Creates the dialog on first use. Passing false dismisses it only when it is showing; this
     * class only ever passes true.
     */
    private fun showHideProgressDialog(showProgress: Boolean) {
        if (!this::progressDialog.isInitialized) progressDialog = ProgressDialog(this@ProductListWithSubcategories)
        if (showProgress) {
            progressDialog.setMessage(resources.getString(R.string.please_wait_info))
            progressDialog.setCancelable(true)
            progressDialog.show()
        }
        if (!showProgress && progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    /**
     * The argument drives only the spinner; the clear icon always follows whether the box has
     * text.
     */
    private fun showSearchProgressBar(showProgress: Boolean) {
        mSearchProgress!!.visibility = if (showProgress) View.VISIBLE else View.GONE
        search_clear_icon!!.visibility = if (TextUtils.isEmpty(mAutocompleteView!!.text)) View.GONE else View.VISIBLE
    }

    val subCategoryList: Unit
        get() {
            // Each read sends a new request for catId's subcategories, including catalog, media
            // and text records. A failure shows the error body as a toast; a success converts the
            // JSON with Gson and hands it to initCategoryData.
            NetworkManager.requestAllSubCategoryFromServer(R.string.internet_connection_error_text, this@ProductListWithSubcategories, catId,
                "catalog,media,text",
                object : JsonHttpResponseHandler() {
                    override fun onStart() {
                        super.onStart()
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header>,
                        errorResponse: String,
                        throwable: Throwable
                    ) {
                        super.onFailure(statusCode, headers, errorResponse, throwable)
                        EcomUtility.showToast(this@ProductListWithSubcategories, errorResponse.toString())
                    }

                    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                        super.onSuccess(statusCode, headers, response)
                        initCategoryData(Gson().fromJson(response.toString(), AppCatalogDetailModel::class.java))
                    }
                })
        }

    /**
     * Handles the sub category response:
     * 1) Adds the parent catalog in front of the included list
     * 2) Collects the catalog entries with their texts and media
     * 3) Shows the parent catalog's name as the title
     */
    fun initCategoryData(catalog: AppCatalogDetailModel) {
        // Rebuilt on every call, so a repeated request replaces the earlier list instead of adding
        // to it.
        rawCategory = ArrayList()
        val mapPosition: HashMap<String, Included> = HashMap()
        try {
            // The parent catalog is round-tripped through JSON to turn it into an Included. On
            // JSONException the parent is not inserted and the title is left unchanged.
            val jsonObjectClient = JSONObject(Gson().toJson(catalog.data))
            val jsoncat = Gson().fromJson(jsonObjectClient.toString(), Included::class.java)
            catalog.included.add(0, jsoncat)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Every included record is indexed as "type-id", for example "text-7"; a later duplicate
        // key overwrites an earlier one.
        for (i in catalog.included.indices) {
            mapPosition[catalog.included[i].type + "-" + catalog.included[i].id] = catalog.included[i]
        }

        /*catalog entries only*/
        for (i in catalog.included.indices) {
            // Only catalog records with text relationship data are kept, and media is looked up
            // only for them. References with no matching included record are skipped. Text
            // attributes are keyed by textType and media attributes by mediaType, so a later
            // record of the same type wins.
            if (catalog.included[i].type.equals("catalog", ignoreCase = true)) {
                val secondarymapPosition: HashMap<String, Attributes> = HashMap()
                if (catalog.included[i].relationships != null &&
                    catalog.included[i].relationships.text != null &&
                    catalog.included[i].relationships.text.data != null
                ) {
                    for (j in catalog.included[i].relationships.text.data.indices) {
                        mapPosition[catalog.included[i].relationships.text.data[j].type + "-" + catalog.included[i].relationships.text.data[j].id]?.let {
                            secondarymapPosition[it.attributes.textType] = it.attributes
                        }
                    }
                    if (catalog.included[i].relationships != null &&
                        catalog.included[i].relationships.media != null &&
                        catalog.included[i].relationships.media.data != null
                    ) {
                        for (k in catalog.included[i].relationships.media.data.indices) {
                            mapPosition[catalog.included[i].relationships.media.data[k].type + "-" + catalog.included[i].relationships.media.data[k].id]?.let {
                                secondarymapPosition[it.attributes.mediaType] = it.attributes
                            }
                        }
                    }
                    catalog.included[i].valueData = secondarymapPosition
                    rawCategory!!.add(catalog.included[i])
                }
            }
        }
        /*handle for parent category*/
        val includedData =
            if (rawCategory != null && rawCategory!!.isNotEmpty()) rawCategory!![0] else null
        // The first kept entry is the parent only when its id equals catId. It is removed so it is
        // not listed as its own subcategory, and its trimmed "name" text becomes the title unless
        // blank.
        if (includedData != null && includedData.id == catId) {
            rawCategory!!.removeAt(0)
            var name = ""
            val contentName: Attributes? = includedData.valueData["name"] as Attributes?
            if (contentName != null && contentName.textContent != null) {
                name = contentName.textContent!!.trim { it <= ' ' }
            }
            if (name.isNotEmpty()) {
                position_txt?.text = name
            }
        }
        // Called even when the list is empty.
        mAdapter!!.notifyCategoryList(rawCategory)
    }

    private fun callSearchProductApi(search: CharSequence) {
        // Sends catalogs, attrId, the query, offset startPageFrom and limit 20, including media,
        // price, text, attribute and product records. On success, search analytics are logged only
        // for non-empty text, the list is replaced and the spinner hidden; on failure only a toast
        // is shown.
        NetworkManager.searchProductApi(R.string.internet_connection_error_text, this@ProductListWithSubcategories, catalogs, attrId,
            search.toString(), "" + startPageFrom, "" + pageLimit,
            "media,price,text,attribute,product,product/property",
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                }

                override fun onFailure(statusCode: Int, headers: Array<Header>, errorResponse: String, throwable: Throwable) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    EcomUtility.showToast(this@ProductListWithSubcategories, errorResponse.toString())
                }

                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    super.onSuccess(statusCode, headers, response)
                    if (!TextUtils.isEmpty(search.toString())) {
                        AnalyticsDataHandle.logSearchDataEvent(this@ProductListWithSubcategories, search.toString(), AnalyticsDataEcomm.SEARCH)
                    }
                    setFirstPageProductList(Gson().fromJson(response.toString(), AppProductListModel::class.java))
                    showSearchProgressBar(false)
                }
            })
    }

    /**
     * Replaces the shown products with this response. For each product, prices are keyed by
     * priceType and texts by textType, while media attributes are kept as an ordered list under
     * "media". Entries that are null or have null relationships are skipped but still reach the
     * adapter. Price and media relationships are read without null checks, so every product with
     * relationships must carry both.
     */
    fun setFirstPageProductList(responce: AppProductListModel) {
        val mapPosition: HashMap<String, Included> = HashMap()
        for (i in responce.included.indices) {
            mapPosition[responce.included[i].type + "-" + responce.included[i].id] = responce.included[i]
        }
        var maptext = HashMap<String, Any>()
        for (i in responce.data.indices) {
            if (responce.data[i] == null || responce.data[i].relationships == null) {
                continue
            }
            var secondarymapPosition: HashMap<String, Any> = HashMap()
            for (j in responce.data[i].relationships.price.data.indices) {
                mapPosition[responce.data[i].relationships.price.data[j].type + "-" + responce.data[i].relationships.price.data[j].id]?.let {
                    secondarymapPosition[it.attributes.priceType] = it.attributes
                }
            }
            responce.data[i].relationships.price.valueData = secondarymapPosition
            if (responce.data[i].relationships.text != null) {
                secondarymapPosition = HashMap()
                for (j in responce.data[i].relationships.text.data.indices) {
                    mapPosition[responce.data[i].relationships.text.data[j].type + "-" + responce.data[i].relationships.text.data[j].id]?.let {
                        secondarymapPosition[it.attributes.textType] = it.attributes
                    }
                }
                responce.data[i].relationships.text.valueData = secondarymapPosition
            }
            secondarymapPosition = HashMap()
            var listData = ArrayList<Any>()
            for (j in responce.data[i].relationships.media.data.indices) {
                mapPosition[responce.data[i].relationships.media.data[j].type + "-" + responce.data[i].relationships.media.data[j].id]?.let {
                    listData.add(it.attributes)
                }
            }
            secondarymapPosition["media"] = listData
            responce.data[i].relationships.media.valueData = secondarymapPosition
        }
        // An empty value stops paging in onLoadMore.
        nextPageEndPoint = if (responce.links != null && !TextUtils.isEmpty(responce.links.next)) {
            getNextEndPoint(responce.links.next)
        } else {
            ""
        }
        mAdapter!!.notifyFirstPageProductList(responce.data)
        // Subcategories return only while the search box is blank, so a text search shows products
        // alone.
        if (rawCategory != null && mAutocompleteView!!.text.toString().trim { it <= ' ' } == "" && rawCategory!!.size > 0) {
            mAdapter!!.notifyCategoryList(rawCategory)
        }
        // Called after every new first page, before the grid is made visible.
        endlessRecyclerViewScrollListener!!.initAgain()
        recyclerview_product!!.visibility = View.VISIBLE
    }

    val nextPageProductList: Unit
        get() {
            // Each read requests the stored next-page URL; a success appends the page, a failure
            // only shows a toast.
            NetworkManager.getNextPageProductListApi(R.string.internet_connection_error_text, this@ProductListWithSubcategories, nextPageEndPoint,
                object : JsonHttpResponseHandler() {
                    override fun onStart() {
                        super.onStart()
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header>,
                        errorResponse: String,
                        throwable: Throwable
                    ) {
                        super.onFailure(statusCode, headers, errorResponse, throwable)
                        EcomUtility.showToast(this@ProductListWithSubcategories, errorResponse.toString())
                    }

                    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                        super.onSuccess(statusCode, headers, response)
                        appendNextProductData(Gson().fromJson(response.toString(), AppProductListModel::class.java))
                    }
                })
        }

    /**
     * Resolves prices, texts and media per product exactly as setFirstPageProductList does, then
     * appends instead of replacing. Its own nextPageEndPoint update ends paging once the last page
     * has no next link.
     */
    fun appendNextProductData(responce: AppProductListModel) {
        val mapPosition: HashMap<String, Included> = HashMap()
        for (i in responce.included.indices) {
            mapPosition[responce.included[i].type + "-" + responce.included[i].id] = responce.included[i]
        }
        var maptext = HashMap<String, Any>()
        for (i in responce.data.indices) {
            if (responce.data[i] == null || responce.data[i].relationships == null) {
                continue
            }
            var secondarymapPosition = HashMap<String, Any>()
            // As on the first page, text data is resolved only when the product carries a text
            // relationship.
            for (j in responce.data[i].relationships.price.data.indices) {
                mapPosition[responce.data[i].relationships.price.data[j].type + "-" + responce.data[i].relationships.price.data[j].id]?.let {
                    secondarymapPosition[it.attributes.priceType] = it.attributes
                }
            }
            responce.data[i].relationships.price.valueData = secondarymapPosition
            if (responce.data[i].relationships.text != null) {
                secondarymapPosition = HashMap()
                for (j in responce.data[i].relationships.text.data.indices) {
                    mapPosition[responce.data[i].relationships.text.data[j].type + "-" + responce.data[i].relationships.text.data[j].id]?.let {
                        secondarymapPosition[it.attributes.textType] = it.attributes
                    }
                }
                responce.data[i].relationships.text.valueData = secondarymapPosition
            }
            secondarymapPosition = HashMap()
            var listData = ArrayList<Any>()
            for (j in responce.data[i].relationships.media.data.indices) {
                mapPosition[responce.data[i].relationships.media.data[j].type + "-" + responce.data[i].relationships.media.data[j].id]?.let {
                    listData.add(it.attributes)
                }
            }
            secondarymapPosition["media"] = listData
            responce.data[i].relationships.media.valueData = secondarymapPosition
        }
        nextPageEndPoint = if (responce.links != null && !TextUtils.isEmpty(responce.links.next)) {
            getNextEndPoint(responce.links.next)
        } else {
            ""
        }
        mAdapter!!.notifyNextPageProduct(responce.data)
        // Logs the product count of the appended page.
        Log.e("TAG_Parse", "Next Page completely parsed : " + responce.data.size)
    }

    /**
     * Returns the link unchanged, so nextPageEndPoint always holds the full links.next value that
     * getNextPageProductListApi receives.
     */
    private fun getNextEndPoint(url: String): String {
        return url
    }
}
