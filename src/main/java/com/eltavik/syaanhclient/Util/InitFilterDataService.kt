/*
 * A started Android service that downloads filter data on a background HandlerThread, links each
 * data entry's text relationships to the response's "included" objects, and replaces the stored
 * attribute rows for the current language in the local database. onCreate builds the thread and
 * handler, and each onStartCommand posts one message whose handler makes the API call. On success,
 * Gson fills filterData, then parseAllIncluded, parseTextValue and insertAllFilterData run in that
 * order. The last step deletes and inserts rows on the IO dispatcher, saves the fetch date,
 * broadcasts and stops the service. filterData and arrayIncluded are shared between these steps,
 * so the parsing methods assume a successful fetch has already set filterData.
 */
package com.eltavik.syaanhclient.Util

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.util.Log

import com.eltavik.ecomm.db.SyaanhEcommDB
import com.eltavik.ecomm.model.AppFilterDataModel
import com.eltavik.ecomm.model.Attributes
import com.eltavik.ecomm.model.Data
import com.eltavik.ecomm.model.EcommFilterData
import com.eltavik.ecomm.model.Included
import com.eltavik.ecomm.network.NetworkManager
import com.eltavik.ecomm.other.ECommLocaleHelperShopping
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper
import com.eltavik.syaanhclient.R
import com.google.gson.Gson
import com.loopj.android.http.JsonHttpResponseHandler

import cz.msebera.android.httpclient.Header

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class InitFilterDataService : Service() {

    private var serviceLooper: Looper? = null
    private var serviceHandler: ServiceHandler? = null
    /**
     * Set only in onSuccess and read everywhere with !!, so any parsing method called before a
     * successful response throws.
     */
    var filterData: AppFilterDataModel? = null
    /**
     * Maps "type-id" to its included object; for example, type "text" and id "12" give the key
     * "text-12".
     */
    var arrayIncluded = HashMap<String, Included>()

    /**
     * Runs on the HandlerThread's looper, and each start message triggers one fetch; nothing is
     * read from the message itself.
     */
    private inner class ServiceHandler(looper: Looper): Handler(looper) {
        override fun handleMessage(msg: Message) {
            Log.e("InitFilterData", "Start ApiFetching for "+
                    ECommLocaleHelperShopping.getLanguage(this@InitFilterDataService).toString().uppercase() + " language")
            NetworkManager.getFilterDataApi(
                R.string.internet_connection_error_text, this@InitFilterDataService,
                "text", object : JsonHttpResponseHandler() {
                    override fun onStart() {
                        super.onStart()
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header>,
                        responseString: String,
                        throwable: Throwable
                    ) {
                        super.onFailure(statusCode, headers, responseString, throwable)
                        println("jsonresponseOrder:$throwable")
                    }
                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<Header>,
                        response: JSONObject
                    ) {
                        super.onSuccess(statusCode, headers, response)
                        println("jsonresponseOrder::$response")
                        filterData = Gson().fromJson(response.toString(), AppFilterDataModel::class.java)
                        Log.e("InitFilterData", "Done ApiFetching for "+
                                ECommLocaleHelperShopping.getLanguage(this@InitFilterDataService).toString().uppercase() + " language")

                        // Parsing continues only when the response carries a data list; on failure
                        // only a log line is printed and the service stays running.
                        if(filterData!!.data != null) {
                            parseAllIncluded()
                        }
                    }

                }
            )
        }
    }

    /**
     * Clears every stored attribute row for the current language on the IO dispatcher, with the
     * same delete call that insertAllFilterData uses.
     */
    private fun deleteOldDataForTesting() {
        val dao = SyaanhEcommDB.getInstance(this).syaanhDao
        CoroutineScope(Dispatchers.IO).launch {
            Log.e("InitFilterData", "Start Remove old data for Testing")
            val keyLang = ECommLocaleHelperShopping.getLanguage(this@InitFilterDataService)
            dao.deleteAllAttributeData(keyLang)
            Log.e("InitFilterData", "Done Remove old data for Testing")
        }
    }

    fun parseAllIncluded() {
        Log.e("InitFilterData", "Start parseAllIncluded")
        // A fresh map drops entries from an earlier response; if two included items share a type
        // and id, the later one wins.
        arrayIncluded = HashMap()
        for (i in 0 until filterData!!.included.size) {
            val indexObj = (filterData!!.included[i] as Included)
            val key = indexObj.type + "-" + indexObj.id
            arrayIncluded[key] = indexObj
        }
        Log.e("InitFilterData", "Done parseAllIncluded")
        // The language read here becomes the lang of every row and picks the preference key that
        // holds the fetch date.
        parseTextValue(ECommLocaleHelperShopping.getLanguage(this))
    }

    private fun parseTextValue(key: String?) {
        Log.e("InitFilterData", "Start parseTextValue")
        val finalFilterData = ArrayList<EcommFilterData>()
        // For each entry, matched included attributes are gathered by textType, and references
        // with no included match are skipped; a repeated textType keeps the last one.
        for (index in 0 until filterData!!.data.size) {
            if (filterData!!.data[index].relationships != null) {
                if (filterData!!.data[index].relationships.text != null) {
                    val newData = HashMap<String, Any>()
                    for (x in 0 until filterData!!.data[index].relationships.text.data.size) {
                        val dataIndex = filterData!!.data[index].relationships.text.data[x] as Data
                        val searchKey = dataIndex.type + "-" + dataIndex.id
                        if (arrayIncluded.containsKey(searchKey)) {
                            val searchResult = arrayIncluded[searchKey]!!
                            newData[searchResult.attributes.textType] = searchResult.attributes
                        }
                    }
                    // Stored on the entry itself so that the resolved texts are part of the JSON
                    // saved below.
                    filterData!!.data[index].relationships.text.valueData = newData
                }
            }
            val filterDataObj = EcommFilterData()
            // Throws if getLanguage returned null, which aborts the whole parse before anything is
            // inserted.
            filterDataObj.lang = key!!
            filterDataObj.attributeId = filterData!!.data[index].attributes.attributeId
            // Any exception while checking or reading the name drops only this entry, and its
            // attribute id is logged.
            try {
                // Only entries that have a "name" text attribute are stored
                if (filterData!!.data[index]?.relationships?.text
                        ?.valueData?.containsKey("name") == true &&
                    filterData!!.data[index].relationships.text.valueData["name"]
                    is Attributes
                ) {
                    val searchResult =
                        filterData!!.data[index].relationships.text.valueData["name"] as Attributes
                    filterDataObj.attributeType = searchResult.textLabel
                    val gsonObj = Gson()
                    // The whole data entry, including the resolved valueData map, is kept as one
                    // JSON string.
                    filterDataObj.attribute = gsonObj.toJson(filterData!!.data[index])
                    finalFilterData.add(filterDataObj)
                }
            } catch (e: java.lang.Exception) {
                Log.e(
                    "InitFilterData", "Attribute Id : "+ filterData!!.data[index].attributes.attributeId
                            +" on RelationShip text object found null"
                )
            }
        }
        Log.e("InitFilterData", "Done parseTextValue")
        // An empty list still reaches the insert step, which then clears the language's rows and
        // inserts nothing.
        insertAllFilterData(this@InitFilterDataService, finalFilterData, key!!)
    }

    fun insertAllFilterData(mActivity: Context, finalFilterData: ArrayList<EcommFilterData>, language: String) {
        val dao = SyaanhEcommDB.getInstance(mActivity).syaanhDao
        // Delete runs before insert, so the language's rows are replaced rather than appended; the
        // delete key is read again from getLanguage, not taken from the language parameter.
        CoroutineScope(Dispatchers.IO).launch {
            Log.e("InitFilterData", "Start Insert")
            val keyLang = ECommLocaleHelperShopping.getLanguage(mActivity)
            dao.deleteAllAttributeData(keyLang)
            dao.insertAllAttributeData(finalFilterData)

            // A year-month-day string in English digits, recorded so callers can tell when this
            // language was last fetched.
            val date: String = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date(
                System.currentTimeMillis()))
            Log.e("InitFilterData", "Save Date => $date")

            ECommSharedPreferencesHelper.getInstance(mActivity).setString(
                if (language.equals("ar")) "FILTER_FETCH_DATE_AR" else "FILTER_FETCH_DATE_EN", date
            )
            // Sent only after the insert finishes, so receivers can read fresh rows; stopSelf
            // follows, and the coroutine scope is not tied to the service.
            sendBroadcast(Intent("productFilterDataIntent"))
            Log.e("InitFilterData", "Done Insert")
            stopSelf()
        }
    }

    override fun onCreate() {
        // Start up the thread running the service. Note that we create a
        // separate thread because the service normally runs in the process's
        // main thread, which we don't want to block. We also make it
        // background priority so CPU-intensive work doesn't disrupt our UI.
        HandlerThread("ServiceStartArguments", 10).apply {
            // The thread must be started before its looper exists, and both the looper and the
            // handler are taken from it here.
            start()
            // Get the HandlerThread's Looper and use it for our Handler
            serviceLooper = looper
            serviceHandler = ServiceHandler(looper)
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        // We don't provide binding, so return null
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Log.e("InitFilterData", "Start Service Task")
        // For each start request, send a message carrying the start ID to start a job
        serviceHandler?.obtainMessage()?.also { msg ->
            msg.arg1 = startId
            serviceHandler?.sendMessage(msg)
        }

        // If we get killed, after returning from here, don't restart
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        Log.e("InitFilterData", "Service Task done so Stop Service")
    }
}
