/*
 * Shows Google Places autocomplete predictions as address rows in a RecyclerView and hands a
 * tapped prediction to a callback. Typed text goes through getFilter: performFiltering calls
 * getAutocomplete on the filter's worker thread, which sends the request and blocks until it
 * finishes. publishResults then replaces mResultList and refreshes the list on the UI thread.
 * Binding and clicks both read mResultList by position, so that list is the state they all share.
 */
package com.eltavik.ecomm.ui.adapter

import android.app.Activity
import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.ShopLocationListCallback
import com.eltavik.ecomm.other.ShopCustomTextView
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class PlaceAutocompleteAdapter(
    private val context: Activity,
    private val placesClient: PlacesClient,
    private var bounds: RectangularBounds,
    var listner: ShopLocationListCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Replaced as a whole by publishResults and never changed in place; it starts empty, so
     * getItemCount returns 0 before the first query completes.
     */
    private var mResultList: ArrayList<AutocompletePrediction>? = null

    companion object {
        private val TAG = "PlaceAutocmptAdapter"
        private val STYLE_BOLD: CharacterStyle = StyleSpan(Typeface.BOLD)
        private val STYLE_NORMAL: CharacterStyle = StyleSpan(Typeface.NORMAL)
    }

    init {
        mResultList = ArrayList()
    }

    fun setBounds(bounds: RectangularBounds) {
        this.bounds = bounds
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            /**
             * Runs off the UI thread, so the blocking wait in getAutocomplete is allowed here; a
             * null list from a failed query becomes a count of 0.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val results1 = FilterResults()
                var filterData: ArrayList<AutocompletePrediction>? = ArrayList()
                filterData = getAutocomplete(constraint)
                results1.values = filterData
                results1.count = filterData?.size ?: 0
                return results1
            }

            /**
             * Any result with a count of 0, including a failed query, resets the list to empty
             * instead of keeping the old rows; a query returning 3 predictions makes getItemCount
             * return 3.
             */
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                if (results != null && results.count > 0) {
                    mResultList = results.values as ArrayList<AutocompletePrediction>
                    notifyDataSetChanged()
                } else {
                    mResultList = ArrayList()
                    notifyDataSetChanged()
                }
            }

            /**
             * Predictions become their full text with no style span applied; any other value falls
             * back to the default conversion.
             */
            override fun convertResultToString(resultValue: Any): CharSequence {
                return if (resultValue is AutocompletePrediction) {
                    resultValue.getFullText(null)
                } else {
                    super.convertResultToString(resultValue)
                }
            }
        }
    }

    /**
     * Restricts predictions to the single country code set below, waits up to 60 seconds for the
     * task, and returns a fresh list of predictions, or null when the task's result cannot be
     * read.
     */
    private fun getAutocomplete(constraint: CharSequence): ArrayList<AutocompletePrediction>? {
        Log.i(TAG, "Starting autocomplete query for: " + constraint)
        val request = FindAutocompletePredictionsRequest.builder()
            .setCountry("QA")
            .setQuery(constraint.toString())
            .build()

        // These listeners only log; the result itself is read after the blocking wait below.
        val autocompletePredictions = placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener { response -> }
            .addOnFailureListener { exception ->
                Log.e(TAG, "Place not found: " + (exception as ApiException).statusCode)
            }
        // Blocks the filter's worker thread until the query finishes or times out.
        try {
            // Exceptions from the wait are only printed, so control always continues to the result
            // read below.
            Tasks.await<FindAutocompletePredictionsResponse>(autocompletePredictions, 60, TimeUnit.SECONDS)
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: TimeoutException) {
            e.printStackTrace()
        }

        var autocompletePredictionList: ArrayList<AutocompletePrediction>? = null
        // Reading the result of a failed task throws RuntimeExecutionException, which is caught so
        // the method returns null instead of crashing the filter thread.
        try {
            val findAutocompletePredictionsResponse = autocompletePredictions.result!!
            Log.i(TAG, "Query completed. Received " + findAutocompletePredictionsResponse.autocompletePredictions.size + " predictions.")
            // Copied into an ArrayList because publishResults casts the filter values to
            // ArrayList.
            autocompletePredictionList = ArrayList(findAutocompletePredictionsResponse.autocompletePredictions)
        } catch (e: RuntimeExecutionException) {
            Log.e(TAG, "Error getting autocomplete prediction API call", e)
        }
        return autocompletePredictionList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_map_address_list_item, parent, false)
        return ViewHolderLocationDetails(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolderLocationDetails
        // The bold span is applied to the parts of the primary and secondary text that match the
        // query.
        holder.textView1.setText(mResultList!![position].getPrimaryText(STYLE_BOLD))
        holder.textView2.setText(mResultList!![position].getSecondaryText(STYLE_BOLD))
    }

    override fun getItemCount(): Int {
        return mResultList?.size ?: 0
    }

    /**
     * Declared inner so its click listener can reach mResultList and listner on the adapter.
     */
    inner class ViewHolderLocationDetails(view: View) : RecyclerView.ViewHolder(view) {
        var textView1: ShopCustomTextView = view.findViewById(R.id.text1)
        var textView2: ShopCustomTextView = view.findViewById(R.id.text2)

        init {
            // adapterPosition is read when the click happens, so the prediction matches the row's
            // current position after the list has been replaced.
            view.setOnClickListener { listner.onLocationCall(mResultList!![adapterPosition]) }
        }
    }
}
