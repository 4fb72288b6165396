/*
 * Runs a product and category search screen: edits in the search box are debounced for two
 * seconds, after which the cached category list is filtered locally and a product search request
 * is sent. Product responses are parsed with Gson, and each item's price, text and media
 * references are resolved against the response's included records before they reach the adapter.
 * The first page replaces the results, and later pages are appended through an endless scroll
 * listener that follows the server's next link. Position 0 of the shared productList holds the
 * filtered categories and spans the full grid width. Filters chosen in a filter screen replace
 * attrId and rerun the search; category taps open an intro screen, a subcategory fragment or an
 * order screen.
 */
package com.eltavik.ecomm.ui.activity

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.models.Services
import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.EndlessRecyclerViewScrollListener
import com.eltavik.ecomm.callback.RVClickListener
import com.eltavik.ecomm.model.AppProductListModel
import com.eltavik.ecomm.model.Data
import com.eltavik.ecomm.model.Included
import com.eltavik.ecomm.network.NetworkManager
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ShopCustomAutoCompleteTextView
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.ecomm.syaanhadpt.SubCategoriesFragmentInEcomm
import com.eltavik.ecomm.ui.adapter.SearchSyaanhAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.loopj.android.http.JsonHttpResponseHandler
import cz.msebera.android.httpclient.Header
import org.json.JSONObject
import java.util.Locale

/**
 * nextPageEndPoint, attrId and productList are shared by the search, paging and filter paths. Both
 * callers of callSearchProductApi clear nextPageEndPoint first, so scrolling cannot load more
 * pages until the new first page has stored its own next link.
 */
class SearchSyaanhActivity : BaseActivity() {
    private var mAutocompleteView: ShopCustomAutoCompleteTextView? = null
    private var search_clear_icon: ImageView? = null
    private var mSearchProgress: ProgressBar? = null

    //data var
    private lateinit var catalogs: Array<String>
    /**
     * Holds an empty string and is read nowhere in this class; product clicks send their own empty
     * categoryId.
     */
    private val catId = ""
    private lateinit var attrId: Array<String>

    /**
     * Index 0 is reserved for the filtered category list, and the adapter receives this same list
     * instance in onCreate.
     */
    private var productList: MutableList<Any?> = ArrayList()
    /**
     * Filtered categories from initCategoryData; performClickAction indexes into this list, not
     * into productList.
     */
    private var rawCategory: MutableList<Services>? = null
    private var recyclerview_product: RecyclerView? = null
    private var frameLayout: FrameLayout? = null
    private var mAdapter: SearchSyaanhAdapter? = null
    private var layout_filter_btn: RelativeLayout? = null
    private var back: ImageView? = null
    /**
     * Grid column count, taken from EcomUtility in onCreate; the category row at position 0 spans
     * all of these columns.
     */
    private var itemsPerRow = 0
    private var layoutManager: GridLayoutManager? = null
    /**
     * An empty value means there is no further page, and the scroll listener skips loading in that
     * case.
     */
    private var nextPageEndPoint = ""
    /**
     * Created while the activity is constructed on the main thread, so the debounced search
     * runnable also runs on the main thread.
     */
    private val mHandler = Handler()
    private var categoryName: String? = null
    /**
     * Sent as the start offset of every first-page search; nothing in this class changes it from
     * 0.
     */
    private var startPageFrom = 0
    /**
     * Page size sent with each search, as a string, just like the offset.
     */
    private val pageLimit = 20
    private var position_txt: ShopCustomTextView? = null

    override fun onResume() {
        super.onResume()
        // Sets onClickEnable back to true on every resume, provided the adapter has already been
        // created in onCreate.
        if (mAdapter != null) mAdapter!!.onClickEnable = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1004 with RESULT_OK shows the success toast and opens the
        // order-processed screen; every other result is ignored here.
        if (requestCode == 1004 && resultCode == RESULT_OK) {
            Toast.makeText(
                this@SearchSyaanhActivity,
                R.string.txt_order_process_successfully,
                Toast.LENGTH_SHORT
            ).show()
            startActivity(
                Intent(
                    this@SearchSyaanhActivity,
                    OrderProcessedSuccessActivity::class.java
                )
            )
        }
    }


    /**
     * Event handling which starts the Auto Complete functionality.
     */
    private val hideRunnable = Runnable {
         // The search is about to be rerun, so any pending next link from an earlier search is
         // dropped.
         nextPageEndPoint = ""
        // Both calls read the text as it is when the delay ends, not as it was when the runnable
        // was posted.
        initCategoryData(mAutocompleteView!!.text.toString())
        callSearchProductApi(mAutocompleteView!!.text.toString())
        EcomUtility.hideKeyBoardIfItOpened(this)
    }

    /**
     * Flip Progress Bar and Show Cancel Icon on Search Start.
     */
    private fun showSearchProgressBar(showProgress: Boolean) {
        // The progress bar and the clear icon swap places, so exactly one of the two is visible
        // after each call.
        mSearchProgress!!.visibility = if (showProgress) View.VISIBLE else View.GONE
        search_clear_icon!!.visibility = if (showProgress) View.GONE else View.VISIBLE
    }
    /*
     * API call to retrive search result of keyword
     * */
    private fun callSearchProductApi(charSequence: CharSequence) {
        // The error string id is handed to NetworkManager, which takes it along with the request
        // arguments.
        val errorText = R.string.internet_connection_error_text
        // The selected catalogs and attrId are sent with the keyword, together with the offset,
        // the page size and the list of related records to include in the response.
        NetworkManager.searchProductApi(
            errorText,
            this@SearchSyaanhActivity,
            catalogs,
            attrId,
            charSequence.toString(),
            "" + startPageFrom,
            "" + pageLimit,
            "media,price,text,attribute,product,product/property",
            object : JsonHttpResponseHandler() {

                override fun onStart() {
                    // called before request is started
                    super.onStart()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header?>,
                    errorResponse: String,
                    throwable: Throwable
                ) {
                    // Only the error text is toasted. This path does not call
                    // showSearchProgressBar, so the progress bar keeps its current state.
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    EcomUtility.showToast(this@SearchSyaanhActivity, errorResponse)
                }

                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<Header?>,
                    response: JSONObject
                ) {
                    super.onSuccess(statusCode, headers, response)
                    // Gson maps the whole JSON response onto AppProductListModel before any
                    // reference is resolved.
                    val responce: AppProductListModel =
                        Gson().fromJson(response.toString(), AppProductListModel::class.java)
                    setFirstPageProductList(responce)
                    showSearchProgressBar(false)
                }
            })
    }

    /**
     * Turns a first page into resolved items. Each data item lists its price, text and media only
     * as type and id references, and this method fills each relationship's valueData from the
     * included records. It then stores the next link and replaces the adapter's results. While
     * relationships is non-null, the price and media relationships are read without null checks.
     */
    fun setFirstPageProductList(responce: AppProductListModel) {
        //this method is called for first page

        val includeHashmap = HashMap<String, Included>()
        // Builds the lookup key as type, a dash, then id. For example, type "price" with id "12"
        // gives the key "price-12"; the reference loops below build the same key.
        for (i in 0 until responce.included.size) {
            includeHashmap[responce.included[i].type + "-" + responce.included[i].id] =
                responce.included[i]
        }

        // Nothing reads or writes this map after it is created.
        val dataHashmap = HashMap<String, Any>()
        for (i in 0 until responce.data.size) {
            if (responce.data[i].relationships != null) {
                val priceValMap = HashMap<String, Any>()
                // Prices are keyed by priceType. If two resolved prices share a priceType, the
                // later one overwrites the earlier one, and references missing from included are
                // skipped.
                for (j in 0 until responce.data[i].relationships.price.data.size) {
                    val pricesdataObj = responce.data[i].relationships.price.data[j]
                    if (includeHashmap.containsKey(pricesdataObj.type + "-" + pricesdataObj.id)) {
                        val includedObj = includeHashmap[pricesdataObj.type + "-" + pricesdataObj.id]
                        priceValMap[includedObj!!.attributes.priceType] = includedObj.attributes
                    }
                }
                responce.data[i].relationships.price.valueData = priceValMap

                // Text is optional here. When it is absent, no text valueData is set for that
                // item.
                if (responce.data[i].relationships.text != null) {
                    val textValMap = HashMap<String, Any>()
                    for (j in 0 until responce.data[i].relationships.text.data.size) {
                        val textdataObj = responce.data[i].relationships.text.data[j]
                        if (includeHashmap.containsKey(textdataObj.type + "-" + textdataObj.id)) {
                            val includedObj = includeHashmap[textdataObj.type + "-" + textdataObj.id]
                            textValMap[includedObj!!.attributes.textType] = includedObj.attributes
                        }
                    }
                    responce.data[i].relationships.text.valueData = textValMap
                }

                val mediaValMap = HashMap<String, Any>()
                val mediaList = ArrayList<Any>()
                // Media keeps the reference order in a list, because several media entries can
                // share a type. The list is stored under the single key "media".
                for (j in 0 until responce.data[i].relationships.media.data.size) {
                    val mediadataObj = responce.data[i].relationships.media.data[j]
                    if (includeHashmap.containsKey(mediadataObj.type + "-" + mediadataObj.id)) {
                        val includedObj = includeHashmap[mediadataObj.type + "-" + mediadataObj.id]
                        mediaList.add(includedObj!!.attributes)
                    }
                }
                mediaValMap["media"] = mediaList
                responce.data[i].relationships.media.valueData = mediaValMap
            }
        }
        //next link
        var nextLink = ""
        // A missing links object or an empty next link leaves nextLink empty, which stops further
        // paging.
        if (responce.links != null && !TextUtils.isEmpty(responce.links.next)) {
            nextLink = responce.links.next
            nextLink = getNextEndPoint(nextLink)
        }
        nextPageEndPoint = nextLink

        mAdapter!!.notifyFirstPageProductList(responce.data)
        // Resets the scroll listener's paging state, so counts from an earlier result set do not
        // carry over to this search.
        endlessRecyclerViewScrollListener!!.initAgain()

        recyclerview_product!!.visibility = View.VISIBLE
    }

    /**
     * Returns the link unchanged, so the server's next link is used as the endpoint exactly as
     * received.
     */
    private fun getNextEndPoint(nextLink: String): String {
        return nextLink
    }

    /**
     * This property sends a request each time it is read, and the onLoadMore handler reads it just
     * to start the next-page fetch. Its value is always Unit.
     */
    val nextPageProductList: Unit
        get() {
            NetworkManager.getNextPageProductListApi(
                R.string.internet_connection_error_text,
                this,
                nextPageEndPoint,
                object : JsonHttpResponseHandler() {
                    override fun onStart() {
                        // called before request is started
                        super.onStart()
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header?>,
                        errorResponse: String,
                        throwable: Throwable
                    ) {
                        super.onFailure(statusCode, headers, errorResponse, throwable)
                        EcomUtility.showToast(this@SearchSyaanhActivity, errorResponse)
                    }

                    // Unlike the first-page handler, this one does not touch the search progress
                    // bar.
                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<Header?>,
                        response: JSONObject
                    ) {
                        super.onSuccess(statusCode, headers, response)
                        val responce: AppProductListModel =
                            Gson().fromJson(response.toString(), AppProductListModel::class.java)
                        //parse
                        appendNextProductData(responce)
                    }
                })
        }

    /**
     * Repeats the same reference resolution as setFirstPageProductList, but appends the resolved
     * items to the adapter instead of replacing them. It also advances nextPageEndPoint, so a page
     * without a next link ends paging.
     */
    fun appendNextProductData(responce: AppProductListModel) {

        val includeHashmap = HashMap<String, Included>()
        for (i in 0 until responce.included.size) {
            includeHashmap[responce.included[i].type + "-" + responce.included[i].id] =
                responce.included[i]
        }

        val dataHashmap = HashMap<String, Any>()
        for (i in 0 until responce.data.size) {
            if (responce.data[i].relationships != null) {
                val priceValMap = HashMap<String, Any>()
                for (j in 0 until responce.data[i].relationships.price.data.size) {
                    val pricesdataObj = responce.data[i].relationships.price.data[j]
                    if (includeHashmap.containsKey(pricesdataObj.type + "-" + pricesdataObj.id)) {
                        val includedObj: Included? =
                            includeHashmap[pricesdataObj.type + "-" + pricesdataObj.id]
                        priceValMap[includedObj!!.attributes.priceType] = includedObj.attributes
                    }
                }
                responce.data[i].relationships.price.valueData = priceValMap

                val textValMap = HashMap<String, Any>()
                // A missing text relationship is skipped here, as on the first-page path.
                for (j in 0 until (responce.data[i].relationships.text?.data?.size ?: 0)) {
                    val textdataObj = responce.data[i].relationships.text.data[j]
                    if (includeHashmap.containsKey(textdataObj.type + "-" + textdataObj.id)) {
                        val includedObj: Included? =
                            includeHashmap[textdataObj.type + "-" + textdataObj.id]
                        textValMap[includedObj!!.attributes.textType] = includedObj.attributes
                    }
                }
                // The safe call means no text valueData is stored for an item with no text
                // relationship.
                responce.data[i].relationships.text?.valueData = textValMap

                val mediaValMap = HashMap<String, Any>()
                val mediaList = ArrayList<Any?>()
                for (j in 0 until responce.data[i].relationships.media.data.size) {
                    val mediadataObj = responce.data[i].relationships.media.data[j]
                    if (includeHashmap.containsKey(mediadataObj.type + "-" + mediadataObj.id)) {
                        val includedObj: Included? =
                            includeHashmap[mediadataObj.type + "-" + mediadataObj.id]
                        mediaList.add(includedObj!!.attributes)
                    }
                }
                mediaValMap["media"] = mediaList
                responce.data[i].relationships.media.valueData = mediaValMap
            }
        }

        //next link
        var nextLink = ""
        if (responce.links != null && !TextUtils.isEmpty(responce.links.next)) {
            nextLink = responce.links.next
            nextLink = getNextEndPoint(nextLink)
        }
        nextPageEndPoint = nextLink

        //adapter notify change
        mAdapter!!.notifyNextPageProduct(responce.data)
        // Logs at error level, with the count of items parsed from this page.
        Log.e("TAG_Parse", "Next Page completely parsed : " + responce.data.size)
    }

    /**
     * pos indexes rawCategory, so a position at or past its size, or a null list, is ignored. A
     * nonzero hasIntro opens the intro screen, whose class name comes from EcomUtility; otherwise
     * the category goes to the order flow.
     */
    fun performClickAction(pos: Int) {
        if (rawCategory != null) {
            if (rawCategory!!.size > pos) {
                val mainCategoryObj = rawCategory!![pos]
                if (mainCategoryObj.hasIntro != 0) {
                    val intent = Intent(
                        this@SearchSyaanhActivity,
                        Class.forName(EcomUtility.getAttrStartSyaanhCatIntroScreen())
                    )
                    intent.putExtra("CATEGORY_ID", mainCategoryObj.id)
                    intent.putExtra("CATEGORY_NAME", mainCategoryObj.title)
                    intent.putExtra("main_category", mainCategoryObj)
                    startActivity(intent)
                } else {
                    //redirect to order screen
                    redirectToFillOrder(mainCategoryObj)
                }
            }
        }
    }

    private fun redirectToFillOrder(serviceObj: Services) {
        // A category with at least one subcategory opens the subcategory fragment; a null or empty
        // subCat goes straight to the order screen.
        if (serviceObj.subCat != null && serviceObj.subCat!!.size > 0) {
            //for second level category screen
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            val args = Bundle()
            args.putParcelable("main_category", serviceObj)
            val subCategoriesFrag = SubCategoriesFragmentInEcomm()
            subCategoriesFrag.arguments = args
            // The fragment is added into frameLayout, on top of the results, and given a back
            // stack entry, so onBackPressed pops it instead of closing the activity.
            fragmentTransaction.add(R.id.frameLayout, subCategoriesFrag, "")
            fragmentTransaction.addToBackStack("sub_category_frag")
            // Allowing state loss lets the commit go through even after the activity state has
            // been saved, instead of throwing.
            fragmentTransaction.commitAllowingStateLoss()
        } else {
            //final level category screen
            try {
                // The order screen class is resolved by name from EcomUtility. Any exception, such
                // as a failed class lookup, is printed and swallowed, so the tap then does
                // nothing.
                val intent = Intent(
                    this@SearchSyaanhActivity,
                    Class.forName(EcomUtility.getAttrStartOrderScreen())
                )
                intent.putExtra("main_category", serviceObj)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /*
    * generate product list for first tile category list
    * */
    fun initCategoryData(filterString: String) {
        // Reads the category JSON cached in shared preferences under "syaanh_categories", with an
        // empty string as the default.
        val storeCatListJSON =
            ECommSharedPreferencesHelper.getInstance(this).getString("syaanh_categories",
                "")
        // An empty filter or an empty cache leaves this new empty list in place, so the category
        // row is cleared.
        rawCategory = ArrayList()
        if (filterString.length > 0) {
            if (storeCatListJSON.length > 0) {
                rawCategory = ArrayList<Services>()
                val listType = object : TypeToken<ArrayList<Services>>() {}.type
                val mainCategoryList =
                    Gson().fromJson<ArrayList<Services>>(storeCatListJSON, listType)
                // Matching is a case-insensitive substring test in the default locale against both
                // titles and both descriptions. For example, the filter "Clean" matches title_en
                // "Home Cleaning", since both sides are lowercased first. Each of these four
                // fields must be non-null, because each one is dereferenced with !!.
                for (it in mainCategoryList) {
                    if (it.title_ar!!.lowercase(Locale.getDefault())
                            .contains(filterString.lowercase(Locale.getDefault())) || it.title_en!!.lowercase(Locale.getDefault())
                            .contains(
                                filterString.lowercase(Locale.getDefault())
                            ) || it.description_ar!!.lowercase(Locale.getDefault())
                            .contains(filterString.lowercase(Locale.getDefault())) || it.description_en!!.lowercase(Locale.getDefault())
                            .contains(filterString.lowercase(Locale.getDefault()))
                    ) {
                        rawCategory?.add(it)
                    }
                }
            }
        }
        // Replaces the placeholder at index 0 of the list the adapter shares, so the adapter only
        // needs to be told that the category row changed.
        productList[0] = rawCategory
        mAdapter!!.notifyCategoryList()
    }

    override fun onBackPressed() {
        EcomUtility.hideKeyBoardIfItOpened(this@SearchSyaanhActivity)
        // An open subcategory fragment is closed first. Clicks are then re-enabled, just as in
        // onResume.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
            if (mAdapter != null) mAdapter!!.onClickEnable = true
        } else {
            super.onBackPressed()
        }
    }

    // EndlessRecyclerViewScrollListener is used for pagination
    var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_product)

        // Both arrays start empty, so the first search is sent with no catalog or attribute
        // filters.
        catalogs = arrayOf()
        attrId = arrayOf()
        productList = ArrayList()
        // Reserves index 0 for the category list before the adapter is built, which
        // initCategoryData relies on when it assigns productList[0].
        productList.add(ArrayList<Services>())
        mAutocompleteView = findViewById<View>(R.id.autocomplete_places) as ShopCustomAutoCompleteTextView?
        mAutocompleteView?.setHint(R.string.txt_search_service_product)
        mSearchProgress = findViewById<View>(R.id.pg_search) as ProgressBar?
        recyclerview_product = findViewById<View>(R.id.recyclerViewProductList) as RecyclerView?
        recyclerview_product?.setHasFixedSize(true)

        itemsPerRow = EcomUtility.getShopProductGridColumnCount(this)
        layoutManager = GridLayoutManager(this, itemsPerRow, RecyclerView.VERTICAL, false)
        // Position 0 takes the full row and every other position takes one column. For example,
        // with itemsPerRow 2, the category row sits alone on top and the products follow two per
        // row.
        layoutManager!!.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) {
                    itemsPerRow
                } else {
                    1
                }
            }
        }
        recyclerview_product?.layoutManager = layoutManager

        // Set pagination handler ie endless scroller
        endlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(layoutManager) {
                // This method will call when pagination will happen ie next 20 items has to be loaded
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    // calling the next page
                    if (!TextUtils.isEmpty(nextPageEndPoint)) {
                        // Reading the property is what starts the request.
                        nextPageProductList
                    } else {
                        Log.e("TAG_Parse", "nextPageEndPoint is Empty")
                    }
                }
            }

        // Init Adapter Class
        mAdapter = SearchSyaanhAdapter(this, productList,object : RVClickListener {
            override fun onItemClick(pos: Int) {
                val intentObj = Intent(
                    this@SearchSyaanhActivity,
                    ProductDetailsActivity::class.java
                )
                // Casts the clicked entry to Data. Position 0 holds the category list, not a Data
                // item.
                val dataObj: Data = productList[pos] as Data
                intentObj.putExtra(
                    "id",
                    dataObj.id
                )
                intentObj.putExtra(
                    "categoryId",
                    ""
                )
                startActivity(intentObj)
            }

            override fun onNotifyAdapter() {}
        })

        recyclerview_product?.addOnScrollListener(endlessRecyclerViewScrollListener!!)
        // Set CustomAdapter as the adapter for RecyclerView.
        recyclerview_product?.adapter = mAdapter


        search_clear_icon = findViewById<ImageView>(R.id.search_clear_icon) as ImageView?
        frameLayout = findViewById<FrameLayout>(R.id.frameLayout) as FrameLayout?

        //cancel search text
        search_clear_icon?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                EcomUtility.showKeyboard(this@SearchSyaanhActivity)
                // Clearing the text fires onTextChanged with an empty value, which cancels any
                // pending search and hides the clear icon.
                mAutocompleteView?.setText("")
            }
        })

        mAutocompleteView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Removing the pending runnable on every change debounces the search. For example,
                // typing "ab" and then "abc" 500 ms later cancels the first post, so a single
                // search for "abc" runs 2000 ms after the last keystroke.
                mHandler.removeCallbacks(hideRunnable)
                if (charSequence.length > 0) {
                    // Start Loader Animation
                    showSearchProgressBar(true)
                    // 2 sec Delay
                    mHandler.postDelayed(hideRunnable, 2000)
                } else {
                    // An empty box cancels the pending search without touching the previous
                    // results or the progress bar.
                    search_clear_icon?.visibility = View.GONE
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        //PRODUCT FILTER LAUNCHER
        layout_filter_btn =
            findViewById<RelativeLayout>(R.id.layout_filter_btn) as RelativeLayout?
        layout_filter_btn!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //to redirect to product filters list
                val producFiltersLauncherIntent =
                    Intent(this@SearchSyaanhActivity, ProductFilterActivity::class.java)
                // Sends the current attrId, so the filter screen opens with the existing
                // selections already marked.
                producFiltersLauncherIntent.putStringArrayListExtra(
                    "selectedFilterIdList",
                    ArrayList(
                        listOf(*attrId)
                    )
                )
                productFiltersLauncher.launch(producFiltersLauncherIntent)
            }
        })

        //Back button
        back = findViewById(R.id.back_btn)
        position_txt = findViewById(R.id.position_txt)
        // Shows the search hint when categoryName is null or empty.
        position_txt?.text = if (TextUtils.isEmpty(categoryName)) getString(R.string.hint_search) else categoryName
        back?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(back_btn: View) {
                onBackPressed()
            }
        })

        mAutocompleteView?.requestFocus()
    }

    //PRODUCT FILTER LAUNCHER
    var productFiltersLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // There are no request codes
            val producFiltersLauncherIntent = result.data
            // RESULT_OK is expected to come with an intent carrying selectedFilterIdList. Both are
            // dereferenced with !!, so a missing intent or list throws.
            val selectedFilterIdList = producFiltersLauncherIntent!!.getStringArrayListExtra(
                "selectedFilterIdList"
            )
            // The filter result replaces attrId entirely. The search is then rerun with the
            // current text, while the category row is left unchanged.
            attrId = selectedFilterIdList!!.toTypedArray()
            // call API
            nextPageEndPoint = ""
            callSearchProductApi(mAutocompleteView!!.text.toString())
        }
    }
}
