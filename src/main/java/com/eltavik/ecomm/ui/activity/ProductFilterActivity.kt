/*
 * Shows a two-pane attribute filter for one product category and returns the chosen attribute ids
 * to the caller. On create, and whenever a "productFilterDataIntent" broadcast arrives while the
 * screen is resumed, it asks the server for the category's filter attributes. It then looks up
 * each returned id in the local database and groups the rows it finds by attribute type. The left
 * list shows one row per type, and the right list shows the options of the highlighted type.
 * Tapping an option toggles its id in selectedAttrIdList, which both inner adapters share with the
 * activity. Apply returns that list with RESULT_OK, and Clear returns an empty list with
 * RESULT_OK.
 */
package com.eltavik.ecomm.ui.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltavik.ecomm.R
import com.eltavik.ecomm.databinding.ActivityProductFilterBinding
import com.eltavik.ecomm.db.SyaanhEcommDB
import com.eltavik.ecomm.model.AppFilterCategoryModel
import com.eltavik.ecomm.model.Data
import com.eltavik.ecomm.model.EcommFilterData
import com.eltavik.ecomm.model.FilterAttributeDatum
import com.eltavik.ecomm.network.NetworkManager
import com.eltavik.ecomm.other.ECommLocaleHelperShopping
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ShopCustomCardButton
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.loopj.android.http.JsonHttpResponseHandler
import cz.msebera.android.httpclient.Header
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * Reads "catId" and an optional preselected "selectedFilterIdList" from the launching intent. It
 * reports back only through setResult, so it is meant to be started for a result.
 */
class ProductFilterActivity : BaseActivity() {

    private var tvFilterNotFound: ShopCustomTextView? = null
    private var recycleFilterOption: RecyclerView? = null
    private var recycleFilterSubOption: RecyclerView? = null
    private var filterCategoryAdapter: FilterCategoryAdapter? = null
    private var filterSubOptionAdapter: FilterSubOptionAdapter? = null
    private var tvClearFilter: ShopCustomTextView? = null
    private var tvApply: ShopCustomCardButton? = null
    private var userDataFetchDialog: ProgressDialog? = null
    private var catId = ""
    var orderBaseCurrencyid = ""
    /**
     * Position of the highlighted row in the type list. It starts at 0, which matches the first
     * key whose options buildCategoryList puts in the right-hand list.
     */
    var currentSelectedOption = 0
    /**
     * Maps an attribute type to the database rows of that type. Row positions in the left list
     * follow HashMap iteration order, not the server's order, and they stay stable only while the
     * map is unchanged.
     */
    private var finalFilterDataMap: HashMap<String, List<EcommFilterData>>? = null
    /**
     * Maps a filter id, as a string, to that datum's attributes value from the server. The
     * right-hand list shows this value as a count beside each option.
     */
    var finalFilterCountMap: HashMap<String, String>? = null
    /**
     * Ids currently ticked. The list is seeded from the launching intent, changed by option taps
     * and returned by Apply.
     */
    var selectedAttrIdList = arrayListOf<String>()

    private lateinit var binding: ActivityProductFilterBinding

    /**
     * Refetches the filter data on each "productFilterDataIntent" broadcast. The receiver is
     * registered in onResume and unregistered in onPause, so broadcasts sent while the screen is
     * paused are missed.
     */
    var filterDataReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("InitFilterData", "FilterActivity onReceive")
            getFilterCategoryApi()
        }
    }

    /**
     * From API 33 on, a receiver for non-system broadcasts must be registered with an export flag,
     * which is why there are two branches.
     */
    override fun onResume() {
        super.onResume()
        val filter = IntentFilter("productFilterDataIntent")
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(
            filterDataReceiver,
            filter,
            RECEIVER_EXPORTED
        )
        else registerReceiver(filterDataReceiver, filter)

        AnalyticsDataHandle.logEventForScreenViews(this@ProductFilterActivity, "EcommProductFilterPage")
    }

    /**
     * Unregisters before super.onPause, so each registration made in onResume is removed exactly
     * once.
     */
    override fun onPause() {
        unregisterReceiver(filterDataReceiver)
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.backBtn.setOnClickListener {
            onBackPressed()
        }
        binding.toolbar.positionTxt.setText(R.string.txt_filters)

        // A missing category id becomes an empty string and is still sent to the server as is.
        catId = intent.getStringExtra("catId") ?: ""
        selectedAttrIdList = intent.getStringArrayListExtra("selectedFilterIdList") ?: arrayListOf()

        // All result views start hidden. Once the request ends, buildCategoryList or onFailure
        // decides which ones to show.
        tvFilterNotFound = findViewById(R.id.tvFilterNotFound)
        tvFilterNotFound?.visibility = View.GONE
        tvClearFilter = findViewById(R.id.tvClearFilter)
        tvClearFilter?.visibility = View.GONE
        tvApply = findViewById(R.id.tv_apply)
        tvApply?.visibility = View.GONE

        recycleFilterOption = findViewById(R.id.recycle_filter_option)
        recycleFilterSubOption = findViewById(R.id.recycle_filter_sub_option)
        recycleFilterOption?.visibility = View.GONE
        recycleFilterSubOption?.visibility = View.GONE
        recycleFilterOption?.layoutManager = LinearLayoutManager(this)
        recycleFilterSubOption?.layoutManager = LinearLayoutManager(this)

        // Apply returns the current selection. Pressing back sets no result, so the caller
        // receives RESULT_CANCELED.
        tvApply!!.setOnClickListener {
            val intent = Intent()
            intent.putStringArrayListExtra("selectedFilterIdList", selectedAttrIdList)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Clear also reports RESULT_OK, but with an empty list, so the caller can tell clearing
        // apart from cancelling.
        tvClearFilter!!.setOnClickListener {
            val intent = Intent()
            intent.putStringArrayListExtra("selectedFilterIdList", arrayListOf<String>())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        getFilterCategoryApi()
    }

    /**
     * Called from onCreate and from filterDataReceiver. Each call starts a new request, and one
     * progress dialog is reused across all of them.
     */
    private fun getFilterCategoryApi() {
        NetworkManager.getFilterCategoryApi(
            R.string.internet_connection_error_text,
            this@ProductFilterActivity,
            "index.attribute.id", catId,
            object : JsonHttpResponseHandler() {
                // Creates the dialog on the first request only, and shows it only if it is not
                // already visible, so repeated requests do not stack dialogs.
                override fun onStart() {
                    super.onStart()
                    if (userDataFetchDialog == null) {
                        userDataFetchDialog = ProgressDialog(this@ProductFilterActivity)
                    }
                    userDataFetchDialog!!.setCancelable(false)
                    userDataFetchDialog!!.setMessage(getString(R.string.please_wait_info))
                    if (userDataFetchDialog != null && !userDataFetchDialog!!.isShowing) {
                        userDataFetchDialog!!.show()
                    }
                }

                // Dismisses the dialog unless the activity is finishing. The not-found message
                // then replaces both lists and both buttons, and the server's error text is shown
                // as a toast.
                override fun onFailure(
                    statusCode: Int,
                    headers: Array<out Header>,
                    errorResponse: String,
                    throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    if (!isFinishing) {
                        userDataFetchDialog?.apply {
                            if (isShowing) dismiss()
                        }
                    }
                    tvFilterNotFound!!.visibility = View.VISIBLE
                    tvApply!!.visibility = View.GONE
                    tvClearFilter!!.visibility = View.GONE
                    recycleFilterOption!!.visibility = View.GONE
                    recycleFilterSubOption!!.visibility = View.GONE
                    EcomUtility.showToast(this@ProductFilterActivity, errorResponse)
                }

                // Parses the whole body with Gson into AppFilterCategoryModel and passes its data
                // list on. The dialog stays up until buildCategoryList dismisses it.
                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<out Header>,
                    response: JSONObject
                ) {
                    super.onSuccess(statusCode, headers, response)
                    val catModel =
                        Gson().fromJson(response.toString(), AppFilterCategoryModel::class.java)
                    buildCategoryList(catModel.data)
                }
            }
        )
    }


    /**
     * Builds both lookup maps, then shows the lists or the not-found message. For example, ids 5,
     * 7 and 9 whose local rows have types Color, Color and Size give {Color: [5, 7], Size: [9]},
     * which means two rows on the left.
     */
    private fun buildCategoryList(data: List<FilterAttributeDatum>) {
        finalFilterCountMap = HashMap()
        for (i in data.indices) {
            finalFilterCountMap!![data[i].id.toString()] = data[i].attributes
        }

        finalFilterDataMap = HashMap()
        val syaanhDao = SyaanhEcommDB.getInstance(this@ProductFilterActivity).syaanhDao
        for (i in data.indices) {
            // Looks up each id in the local database for the current app language. runBlocking
            // holds the calling thread until the DAO returns, once per datum. Ids with no local
            // row are dropped, so a non-empty server list can still end in the not-found state.
            val attr = runBlocking {
                syaanhDao.getAttributeById(
                    data[i].id.toString(),
                    ECommLocaleHelperShopping.getLanguage(
                        this@ProductFilterActivity
                    )
                )
            }
            if (attr != null) {
                // The cast to ArrayList holds because every list put in the map is the ArrayList
                // created here. Within each type, rows keep the server's order.
                val filterList: ArrayList<EcommFilterData> =
                    if (finalFilterDataMap!!.containsKey(attr.attributeType)) finalFilterDataMap!![attr.attributeType] as ArrayList else ArrayList()
                filterList.add(attr)
                finalFilterDataMap!![attr.attributeType] = filterList
            }
        }

        // Dismisses the dialog only after every database lookup has finished.
        if (!isFinishing) userDataFetchDialog?.apply {
            if (isShowing) dismiss()
        }
        // The adapter holds this same map, not a copy, so its positions follow the map's key
        // order.
        filterCategoryAdapter = FilterCategoryAdapter(this, finalFilterDataMap!!)
        recycleFilterOption!!.adapter = filterCategoryAdapter

        // The right-hand list starts with the first key's options, which matches the initial
        // highlighted position 0.
        if (finalFilterDataMap != null && finalFilterDataMap!!.size > 0) {
            val setOfKeys: Set<String> = finalFilterDataMap!!.keys
            val filterSubOptionList: List<EcommFilterData> =
                finalFilterDataMap!!.get(setOfKeys.elementAt(0)) as List<EcommFilterData>
            filterSubOptionAdapter = FilterSubOptionAdapter(this, filterSubOptionList)
            recycleFilterSubOption!!.adapter = filterSubOptionAdapter
            tvFilterNotFound!!.visibility = View.GONE
            recycleFilterOption!!.visibility = View.VISIBLE
            recycleFilterSubOption!!.visibility = View.VISIBLE
            tvApply!!.visibility = View.VISIBLE
            tvClearFilter!!.visibility = View.VISIBLE
        } else {
            tvFilterNotFound!!.visibility = View.VISIBLE
            recycleFilterOption!!.visibility = View.GONE
            recycleFilterSubOption!!.visibility = View.GONE
            tvApply!!.visibility = View.GONE
            tvClearFilter!!.visibility = View.GONE
        }
    }

    /**
     * Left-hand list with one row per attribute type. Position n shows the n-th key of the map.
     */
    inner class FilterCategoryAdapter(
        var activity: Activity,
        var finalFilterDataMap: HashMap<String, List<EcommFilterData>>
    ) :
        RecyclerView.Adapter<FilterCategoryAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            val view: View =
                View.inflate(parent.context, R.layout.row_filter_option, null)

            view.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )

            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return finalFilterDataMap.size
        }

        /**
         * A blank type name shows as "-", and Arabic switches the text to right-to-left.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val setOfKeys: Set<String> = finalFilterDataMap.keys
            val filterName = setOfKeys.elementAt(position) as String
            holder.tvCategory.text = if (TextUtils.isEmpty(filterName)) "-" else filterName
            if (ECommLocaleHelperShopping.getLanguage(this@ProductFilterActivity) == "ar") holder.tvCategory.textDirection =
                View.TEXT_DIRECTION_RTL else holder.tvCategory.textDirection =
                View.TEXT_DIRECTION_LTR
            // Only the row at currentSelectedOption gets a white background. Every other row is
            // transparent.
            if (position == currentSelectedOption) {
                holder.mainRow.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ProductFilterActivity,
                        (R.color.white)
                    )
                )
            } else {
                holder.mainRow.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ProductFilterActivity,
                        (android.R.color.transparent)
                    )
                )
            }
        }

        inner class ViewHolder(itemLayoutView: View) :
            RecyclerView.ViewHolder(itemLayoutView), View.OnClickListener {
            var tvCategory: ShopCustomTextView =
                itemLayoutView.findViewById(R.id.tvCategory)
            var mainRow: LinearLayout = itemLayoutView.findViewById(R.id.main_layout)

            init {
                itemLayoutView.setOnClickListener(this)
            }

            /**
             * Replaces the right-hand adapter with one built from the tapped type's options. The
             * selection list is shared, so ticks made under another type stay in place.
             */
            override fun onClick(v: View) {
                val setOfKeys: Set<String> = finalFilterDataMap.keys
                val filterSubOptionList: List<EcommFilterData> =
                    finalFilterDataMap.get(setOfKeys.elementAt(absoluteAdapterPosition)) as List<EcommFilterData>
                filterSubOptionAdapter =
                    FilterSubOptionAdapter(this@ProductFilterActivity, filterSubOptionList)
                recycleFilterSubOption!!.adapter = filterSubOptionAdapter
                recycleFilterSubOption!!.visibility = View.VISIBLE
                // Rebinds the old and the new position so the highlight moves. For example, moving
                // from 0 to 2 rebinds rows 0 and 2 only.
                val previousId = currentSelectedOption
                currentSelectedOption = absoluteAdapterPosition
                notifyItemChanged(previousId)
                notifyItemChanged(absoluteAdapterPosition)
            }
        }
    }

    /**
     * Right-hand list of the options in one attribute type. Each option has a tick and an optional
     * count.
     */
    inner class FilterSubOptionAdapter(
        var activity: Activity,
        var filterSubOption: List<EcommFilterData>
    ) :
        RecyclerView.Adapter<FilterSubOptionAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            val view: View =
                View.inflate(parent.context, R.layout.row_filter_sub_option, null)

            view.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )

            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return filterSubOption.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Reads the option's label from the JSON string stored in the row. Gson builds a Data
            // object, its untyped name entry comes back as a LinkedTreeMap, and the "text.content"
            // value of that map is the label.
            val data = Gson().fromJson(filterSubOption[position].attribute, Data::class.java)
            val subFilterNameHashMap = data.relationships.text.valueData["name"]
            val filterName = (subFilterNameHashMap as LinkedTreeMap<*, *>)["text.content"] as String
            holder.tvCategory.text = if (TextUtils.isEmpty(filterName)) "-" else filterName
            if (ECommLocaleHelperShopping.getLanguage((this@ProductFilterActivity)) == "ar") holder.tvCategory.textDirection =
                View.TEXT_DIRECTION_RTL else holder.tvCategory.textDirection =
                View.TEXT_DIRECTION_LTR

            // The count is looked up by the row's attributeId in the map built from the server
            // response. Ids the server did not send get no count.
            val filterCount = finalFilterCountMap!![filterSubOption[position].attributeId]
            holder.tvCount.text = if (TextUtils.isEmpty(filterCount)) "" else filterCount
            // INVISIBLE rather than GONE keeps the space for the count, so option names line up
            // whether or not a count is shown.
            holder.tvCount.visibility = if (TextUtils.isEmpty(filterCount)) View.INVISIBLE else View.VISIBLE

            // The tick is drawn according to whether the id parsed from the row's JSON is in
            // selectedAttrIdList.
            if (selectedAttrIdList.contains(data.id)) {
                holder.chkbox.setImageResource(R.drawable.ic_checkbox_selected)
            } else {
                holder.chkbox.setImageResource(R.drawable.ic_checkbox_unselect)
            }
        }

        inner class ViewHolder(itemLayoutView: View) :
            RecyclerView.ViewHolder(itemLayoutView), View.OnClickListener {
            var tvCategory: ShopCustomTextView = itemLayoutView.findViewById(R.id.tvCategory)
            var chkbox: ImageView = itemLayoutView.findViewById(R.id.chkbox)
            var tvCount: ShopCustomTextView = itemLayoutView.findViewById(R.id.tvCount)

            init {
                itemLayoutView.setOnClickListener(this)
            }

            /**
             * Toggles the row's attributeId in the shared list: the first tap adds it and a second
             * tap removes it. Only this row is rebound, and Apply later returns every change.
             */
            override fun onClick(v: View) {
                val id = filterSubOption[absoluteAdapterPosition].attributeId
                if (selectedAttrIdList.contains(id)) selectedAttrIdList.remove(id)
                else selectedAttrIdList.add(id)

                notifyItemChanged(absoluteAdapterPosition)
            }
        }
    }
}
