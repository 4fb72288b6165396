package com.eltavik.syaanhclient.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.syaanhclient.LocationListCallback;
import com.eltavik.syaanhclient.R;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.dravemex.syannahlibrary.custom.CustomTextView;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Adapter that handles autocomplete requests through a {@link PlacesClient}.
 * Results are kept as {@link AutocompletePrediction} objects to retain the data returned from the API.
 */
public class PlaceAutocompleteAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Tag kept to 20 characters, the longest older Android versions accept for log tags.
     */
    private static final String TAG = "PlaceAutocmptAdapter";
    private static final CharacterStyle STYLE_BOLD = new StyleSpan(Typeface.BOLD);
    private static final CharacterStyle STYLE_NORMAL = new StyleSpan(Typeface.NORMAL);


    /**
     * Never null in practice: publishResults always replaces it with a list, empty when there are
     * no results.
     */
    private ArrayList<AutocompletePrediction> mResultList = new ArrayList<>();

    private PlacesClient placesClient;
    private AutocompleteSessionToken token;
    private Activity context;
    private RectangularBounds bounds;

    LocationListCallback listner;

    /**
     * The session token is shared by every query this adapter sends, so all keystrokes count as
     * one session until a new adapter is made.
     */
    public PlaceAutocompleteAdapter(Activity context, PlacesClient placesClient, AutocompleteSessionToken token, RectangularBounds bounds, LocationListCallback listner) {
        this.placesClient = placesClient;
        this.token = token;
        this.context = context;
        this.bounds = bounds;
        this.listner = listner;
    }

    /**
     * Stored only; the request built in getAutocomplete does not read it, so changing it has no
     * effect on results.
     */
    public void setBounds(RectangularBounds bounds) {
        this.bounds = bounds;
    }

    /**
     * Returns the filter for the current set of autocomplete results.
     */

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Runs on the filter's worker thread, which is why the blocking network call in
                // getAutocomplete is allowed here.
                FilterResults results = new FilterResults();
                // We need a separate list to store the results, since
                // this is run asynchronously.
                ArrayList<AutocompletePrediction> filterData = new ArrayList<>();
                // Skip the autocomplete query if no constraints are given.
                if (constraint != null) {
                    // Query the autocomplete API for the (constraint) search string.
                    filterData = getAutocomplete(constraint);
                }
                results.values = filterData;
                // getAutocomplete returns null on failure, so a failed query is reported as zero
                // results.
                if (filterData != null) {
                    results.count = filterData.size();
                } else {
                    results.count = 0;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Failure and an empty response both end here and clear the list, so stale
                // predictions never stay on screen.
                if (results != null && results.count > 0) {
                    // The API returned at least one result, update the data.
                    mResultList = (ArrayList<AutocompletePrediction>) results.values;
                    notifyDataSetChanged();
                } else {
                    // The API did not return any results, invalidate the data set.
                    mResultList = new ArrayList<>();
                    notifyDataSetChanged();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Override this method to display a readable result in the AutocompleteTextView
                // when clicked.
                if (resultValue instanceof AutocompletePrediction) {
                    // Passing null gets the full text without any highlight spans.
                    return ((AutocompletePrediction) resultValue).getFullText(null);
                } else {
                    return super.convertResultToString(resultValue);
                }
            }
        };
    }

    /**
     * Submits an autocomplete query restricted to Qatar.
     * Returns an empty list if no results were found.
     * Returns null if the query did not complete successfully.
     * This method MUST be called off the main UI thread, as it will block until data is returned
     * from the API, which may include a network request.
     *
     * @param constraint Autocomplete query string
     * @return Results from the autocomplete API or null if the query was not successful.
     */

    private ArrayList<AutocompletePrediction> getAutocomplete(CharSequence constraint) {
        Log.i(TAG, "Starting autocomplete query for: " + constraint);


        // The query is limited to Qatar by country code; the stored bounds are not applied.
        FindAutocompletePredictionsRequest request1 = FindAutocompletePredictionsRequest.builder()
                .setCountry("QA")
                .setSessionToken(token)
                .setQuery(constraint.toString())
                .build();


        // Both listeners only log; the result is read synchronously below after waiting on the
        // task.
        Task<FindAutocompletePredictionsResponse> task = placesClient.findAutocompletePredictions(request1).addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
            @Override
            public void onSuccess(FindAutocompletePredictionsResponse response) {

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception exception) {
                // The cast assumes every failure is an ApiException; any other exception type
                // would throw inside this listener.
                ApiException apiException = (ApiException) exception;
                Log.e(TAG, "Place not found: " + apiException.getStatusCode());
            }
        });
        try {
            // Blocks up to 60 seconds. On timeout or interruption the error is only printed and
            // execution falls through to getResult.
            Tasks.await(task, 60, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            e.printStackTrace();
        }

        try {
            // getResult throws RuntimeExecutionException if the task failed; it throws
            // IllegalStateException if the task is still unfinished after a timeout, and that case
            // is not caught here.
            FindAutocompletePredictionsResponse autocompletePredictions = task.getResult();
            Log.i(TAG, "Query completed. Received " + autocompletePredictions.getAutocompletePredictions().size() + " predictions.");

            ArrayList<AutocompletePrediction> resultList = new ArrayList<>();
            // Copied into an ArrayList because publishResults casts the filter values to
            // ArrayList.
            resultList.addAll(autocompletePredictions.getAutocompletePredictions());

            return resultList;
        } catch (RuntimeExecutionException e) {
            // The task failed, so retrieving its result throws here.
            Log.e(TAG, "Error getting autocomplete prediction API call", e);

            return null;
        }
    }


    /**
     * Holder for a single autocomplete prediction row.
     */
    public class ViewHolderLocationDetails extends RecyclerView.ViewHolder {
        public CustomTextView textView1;
        public CustomTextView textView2;

        public ViewHolderLocationDetails(View itemView) {
            super(itemView);
            textView1 = (CustomTextView) itemView.findViewById(R.id.text1);
            textView2 = (CustomTextView) itemView.findViewById(R.id.text2);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can be NO_POSITION (-1) while a layout change is pending,
                    // which would make this get call throw.
                    listner.onLocationCall(mResultList.get(getAdapterPosition()));
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_map_place_list_item, parent, false);
        return new ViewHolderLocationDetails(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolderLocationDetails viewHolderLocationDetails = (ViewHolderLocationDetails) holder;
        viewHolderLocationDetails.textView1.setText(mResultList.get(position)
                .getPrimaryText(STYLE_BOLD));
        viewHolderLocationDetails.textView2.setText(mResultList.get(position)
                .getSecondaryText(STYLE_BOLD));
    }

    @Override
    public int getItemCount() {
        // The null check is defensive; the list is assigned a non-null value everywhere shown.
        return mResultList != null ? mResultList.size() : 0;
    }

}
