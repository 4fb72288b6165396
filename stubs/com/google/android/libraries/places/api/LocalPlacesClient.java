// Stand-in for com.google.android.libraries.places (not served): answers from the place list in places.tsv.
package com.google.android.libraries.places.api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

final class LocalPlacesClient implements PlacesClient {
    private static List<Entry> entries;

    private static final class Entry {
        final String id;
        final String name;
        final String address;
        final LatLng latLng;
        final String country;

        Entry(String[] columns) {
            id = columns[0];
            name = columns[1];
            address = columns[2];
            latLng = new LatLng(Double.parseDouble(columns[3]), Double.parseDouble(columns[4]));
            country = columns[5];
        }

        String fullText() {
            return name + ", " + address;
        }
    }

    private static synchronized List<Entry> entries() {
        if (entries == null) {
            List<Entry> list = new ArrayList<>();
            try (InputStream in = LocalPlacesClient.class.getResourceAsStream("places.tsv")) {
                if (in == null) {
                    throw new IllegalStateException("places.tsv is not on the class path");
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (!line.trim().isEmpty() && !line.startsWith("#")) {
                        list.add(new Entry(line.split("\t")));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read places.tsv", e);
            }
            entries = Collections.unmodifiableList(list);
        }
        return entries;
    }

    /** The places whose name or address contains the query (ignoring case), in the request's countries. */
    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        // The session token is never read here, while Google uses it to group a search session
        // with its fetchPlace call.
        String query = request.getQuery() == null ? "" : request.getQuery().trim();
        List<AutocompletePrediction> predictions = new ArrayList<>();
        if (!query.isEmpty()) {
            String needle = query.toLowerCase(Locale.ROOT);
            // Every match is returned, in file order, where Google returns at most five ranked
            // predictions.
            for (Entry entry : entries()) {
                if (!request.getCountries().isEmpty() && !request.getCountries().contains(entry.country)) {
                    continue;
                }
                if (entry.fullText().toLowerCase(Locale.ROOT).contains(needle)) {
                    predictions.add(AutocompletePrediction.builder(entry.id)
                            .setPrimaryText(entry.name)
                            .setSecondaryText(entry.address)
                            .setFullText(entry.fullText())
                            .setQuery(query)
                            .build());
                }
            }
        }
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
    }

    /** The place with the request's id, with only the fields asked for. */
    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (Entry entry : entries()) {
            if (entry.id.equals(request.getPlaceId())) {
                List<Place.Field> fields = request.getPlaceFields();
                Place place = Place.builder()
                        .setId(fields.contains(Place.Field.ID) ? entry.id : null)
                        .setName(fields.contains(Place.Field.NAME) ? entry.name : null)
                        .setAddress(fields.contains(Place.Field.ADDRESS) ? entry.address : null)
                        .setLatLng(fields.contains(Place.Field.LAT_LNG) ? entry.latLng : null)
                        .build();
                return Tasks.forResult(FetchPlaceResponse.newInstance(place));
            }
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND: " + request.getPlaceId())));
    }
}
