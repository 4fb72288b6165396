/*
 * Shows shop categories in a grid with a search box that filters them, and opens the product list
 * for a tapped category. onCreate first takes the list from EcomUtility.getRawCategory(). Only
 * when that returns null does loadShopCategories fetch the catalog, parse it with Gson and convert
 * it through EcomUtility.initCategoryData. Either path ends in displayCategoryList, which builds
 * the adapter over categoryList and attaches it to the grid. Search text is filtered through that
 * adapter, so the search box does nothing until the adapter exists.
 */
package com.eltavik.ecomm.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.RVClickListener
import com.eltavik.ecomm.model.AppCatalogDetailModel
import com.eltavik.ecomm.model.Attributes
import com.eltavik.ecomm.model.Included
import com.eltavik.ecomm.network.NetworkManager
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ShopCustomAutoCompleteTextView
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle
import com.eltavik.ecomm.ui.adapter.ClientScreenShopCategoryAdapter
import com.google.gson.Gson
import com.loopj.android.http.JsonHttpResponseHandler

import cz.msebera.android.httpclient.Header

import org.json.JSONObject

class CategoryListActivity : BaseActivity() {
    /**
     * Holds the list the adapter and click handler read with !!, so it must be non-null whenever
     * displayCategoryList runs; it is replaced in onCreate and again on a successful network load.
     */
    private var categoryList: List<Included>? = ArrayList()
    private var recyclerviewCategory: RecyclerView? = null
    private var layoutManager: GridLayoutManager? = null
    private var itemsPerRow: Int = 0
    private var mAutocompleteView: ShopCustomAutoCompleteTextView? = null
    private var mAdapter: ClientScreenShopCategoryAdapter? = null
    private var search_clear_icon: ImageView? = null
    private var back: ImageView? = null
    private var position_txt: ShopCustomTextView? = null
    private val mHandler = Handler()
    private var progressBar: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_list)
        categoryList = ArrayList()
        // A null result here is the signal to fetch categories from the server at the end of
        // onCreate.
        categoryList = EcomUtility.getRawCategory()
        progressBar = findViewById(R.id.progressBar)
        mAutocompleteView = findViewById<View>(R.id.autocomplete_places) as ShopCustomAutoCompleteTextView?
        mAutocompleteView?.setHint(R.string.hint_search)
        recyclerviewCategory = findViewById<View>(R.id.recyclerview_product) as RecyclerView?
        recyclerviewCategory?.setHasFixedSize(true)
        // The column count comes from EcomUtility for this context and fixes the grid's span count
        // for the activity's lifetime.
        itemsPerRow = EcomUtility.getShopCategoryGridColumnCount(this)
        layoutManager = GridLayoutManager(this, itemsPerRow, GridLayoutManager.VERTICAL, false)
        recyclerviewCategory?.layoutManager = layoutManager
        search_clear_icon = findViewById(R.id.search_clear_icon)
        // Emptying the text fires onTextChanged, which re-filters with an empty string and hides
        // this icon again.
        search_clear_icon?.setOnClickListener(View.OnClickListener {

            EcomUtility.hideKeyBoardIfItOpened(this@CategoryListActivity)
            mAutocompleteView?.setText("")
        })

        mAutocompleteView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // mAdapter is null until displayCategoryList has run, so text typed while
                // categories are still loading is not filtered. The filter reads the field's whole
                // current text.
                if (mAdapter != null && mAdapter!!.filter != null) {
                    mAdapter!!.filter.filter(mAutocompleteView?.text.toString())
                }
                // The clear icon shows only while the field has at least one character; for
                // example, deleting the last character hides it.
                if (charSequence.length > 0) {
                    search_clear_icon?.visibility = View.VISIBLE
                } else {
                    search_clear_icon?.visibility = View.GONE
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        back = findViewById(R.id.back_btn)
        position_txt = findViewById(R.id.position_txt)
        position_txt?.let { shopCustomTextView ->
            val title = intent?.getStringExtra("title") ?: getString(R.string.txt_categories)
            shopCustomTextView.text = title
        }
        back?.setOnClickListener {
            onBackPressed()
        }
        // A non-null cached list is shown at once with no network request; a null list starts the
        // server load instead.
        if (categoryList != null) {
            displayCategoryList()
        } else {
            loadShopCategories()
        }
    }

    private fun loadShopCategories() {
        // Requests the catalog, media and text data and passes the connection-error string
        // resource to NetworkManager. onFailure only calls super, so a failed request leaves the
        // grid without an adapter.
        NetworkManager.requestAllCategoryFromServer(R.string.internet_connection_error_text, this, "catalog,media,text", object : JsonHttpResponseHandler() {
            override fun onStart() {
                super.onStart()
            }

            override fun onFailure(statusCode: Int, headers: Array<out Header>?, throwable: Throwable?, errorResponse: JSONObject?) {
                super.onFailure(statusCode, headers, throwable, errorResponse)
            }

            override fun onSuccess(statusCode: Int, headers: Array<out Header>, response: JSONObject) {
                super.onSuccess(statusCode, headers, response)
                val gson =  Gson()
                // The whole JSON response is re-serialized and mapped onto AppCatalogDetailModel.
                val model = gson.fromJson(response.toString(), AppCatalogDetailModel::class.java)
                categoryList = EcomUtility.initCategoryData(model,true)
                // If the conversion yields null, no adapter is attached and the grid stays empty.
                if (categoryList != null) {
                    displayCategoryList()
                }
            }
        })
    }

    fun displayCategoryList() {
        // Each call creates a new adapter. The click callback uses paramInt as an index into
        // categoryList.
        mAdapter = ClientScreenShopCategoryAdapter(this@CategoryListActivity, categoryList!!, true, object : RVClickListener {
            override fun onItemClick(paramInt: Int) {
                val productsIntent = Intent(this@CategoryListActivity,ProductListWithSubcategories::class.java)
                // The extra is false when the category has no attributes or no catalogHasChildren
                // value.
                productsIntent.putExtra("catelogHasChildren",
                        categoryList!!.get(paramInt)?.attributes?.catalogHasChildren ?: false)
                // The name is the trimmed textContent of the Attributes stored under "name" in
                // valueData.
                productsIntent.putExtra("categoryName", (categoryList!!.get(paramInt).valueData["name"] as Attributes).textContent.trim())
                productsIntent.putExtra("catId", categoryList!!.get(paramInt).id)
                startActivity(productsIntent)

            }

            override fun onNotifyAdapter() {

            }
        })
        // Setting the adapter replaces any adapter from an earlier call.
        recyclerviewCategory!!.adapter = mAdapter
    }

    override fun onBackPressed() {
        // Closes the soft keyboard before the activity finishes, so it is not left open over the
        // previous screen.
        EcomUtility.hideKeyBoardIfItOpened(this@CategoryListActivity)
        super.onBackPressed()

    }

    /**
     * Hides the grid and the progress bar together.
     */
    private fun hideRecyclerList() {
        recyclerviewCategory!!.visibility = View.GONE
        progressBar!!.visibility = View.GONE
    }


    override fun onResume() {
        super.onResume()
        // A screen-view event is logged on every resume, including returns from the product list.
        AnalyticsDataHandle.logEventForScreenViews(this,"EcommCategoriesPage")
    }
}
