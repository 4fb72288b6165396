/*
 * Fetches the user's recent locations from the server, shows them in the inherited selection list
 * and returns the chosen one to the calling activity. The response handler replaces arrayList,
 * builds a matching list of false flags in thumbnailsselection and binds both to a
 * ChooseMapAreasAdapter. collectSelectedItems later reads those flags by index to choose the
 * location to return. loadItems, initObjects and collectSelectedItems are overrides, so the parent
 * activity decides when each one runs.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.adapter.ChooseMapAreasAdapter;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.model.Response;
import com.dravemex.syannahlibrary.model.UserLocation;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.ServerManager;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Class to shows all selected locations which user previously selected that is stored in server.
 */


public class UserLocationsItemSelectionActivity extends MapLocationSelectionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    /***
     * Load the user's recent occured locations stored in server and disply in place selection view.
     */
    @Override
    protected void loadItems() {

        // The request is asynchronous, so arrayList and the flags are replaced only inside
        // onSuccess, after the server answers.
        ServerManager.requestUserRecentLocations(R.string.internet_connection_error_text,
                this, new JsonHttpResponseHandler() {
                    @Override
                    public void onStart() {

                        super.onStart();

                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String
                            responseString, Throwable throwable) {
                        super.onFailure(statusCode, headers, responseString, throwable);
                        // On a transport failure only the wait indicator is hidden; no empty-state
                        // message or toast is shown and the list keeps whatever it held before.
                        pleaseWaitDialog.setVisibility(View.GONE);
                        System.out.println("jsonResponsegetService::" + responseString);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          JSONObject rensponse) {

                        super.onSuccess(statusCode, headers, rensponse);

                        // The indicator is hidden before the body is parsed, so it disappears
                        // whatever status the server reports.
                        pleaseWaitDialog.setVisibility(View.GONE);

                        Response serverResponse = ResponseParser.parseResponse(rensponse);
                        int status = serverResponse.getSuccess();

                        // Only statuses 0 and 1 are handled; any other value leaves the screen
                        // unchanged apart from the hidden indicator.
                        switch (status) {

                            case 0://success
                                arrayList = ResponseParser.locationsResponse(rensponse);
                                // An empty location list counts as success but shows the same
                                // empty-state view as a failure.
                                if (arrayList.isEmpty()) {
                                    displayNoRecentLocationMessage();
                                } else {

                                    // One flag is created per location, all false, with the same
                                    // index as arrayList; for three locations this gives [false,
                                    // false, false], and collectSelectedItems reads item i against
                                    // flag i.
                                    thumbnailsselection = new ArrayList<Boolean>();
                                    for (int i = 0; i <
                                            arrayList.size(); i++) {
                                        thumbnailsselection.add(i, false);
                                    }

                                    // The adapter gets a shallow clone, so later structural
                                    // changes to arrayList do not change the adapter's list,
                                    // though both lists share the same location objects.
                                    itemSelectionAdapter = new ChooseMapAreasAdapter(UserLocationsItemSelectionActivity.this,
                                            selectionType, UserLocationsItemSelectionActivity.this,
                                            (ArrayList) arrayList.clone());
                                    list_categories.setAdapter(itemSelectionAdapter);
                                }

                                break;

                            case 1://failure

                                // The main layout is hidden first, then a toast joins the server
                                // message and the parsed error details with a single space.
                                displayNoRecentLocationMessage();
                                String errorMessage1 = serverResponse.getMessage();
                                String errorMessage2 = ResponseParser.parseErrorDetailsMessage
                                        (rensponse);

                                Toast.makeText(UserLocationsItemSelectionActivity.this,
                                        errorMessage1 + " " + errorMessage2, Toast.LENGTH_SHORT)
                                        .show();

                                break;
                        }
                    }
                });
    }

    /***
     * Set no record indication message
     */
    private void displayNoRecentLocationMessage() {

        mainLayout.setVisibility(View.GONE);
        noRecentItemsText.setVisibility(View.VISIBLE);
    }

    /**
     * initialize objects
     */

    @Override
    protected void initObjects() {
        // The list is typed for UserLocation because collectSelectedItems casts every selected
        // element to UserLocation.
        arrayList = new ArrayList<UserLocation>();
        selectItem.setText(R.string.hint_location);
        listName.setText(R.string.hint_location);
    }

    /**
     * Override and brings collected selected locations to return result of selected location to
     * previous activity.
     */

    @Override
    protected void collectSelectedItems() {


        // If the flags were never built, for example when no successful load has run, nothing
        // happens: no toast and the screen stays open.
        if (thumbnailsselection != null) {

            String nameCollected = "";
            double longititudeCollected = 0.0;
            double latitudeCollected = 0.0;
            boolean isSelected = false;

            // Only the first true flag is used and the loop stops there; with flags [false, true,
            // true] the second location is returned.
            for (int i = 0; i < thumbnailsselection.size(); i++) {

                if (thumbnailsselection.get(i)) {
                    nameCollected = ((UserLocation) arrayList.get(i)).getName();
                    longititudeCollected = ((UserLocation) arrayList.get(i)).getLongitude();
                    latitudeCollected = ((UserLocation) arrayList.get(i)).getLatitude();
                    isSelected = true;
                    break;

                }
            }

            // When no flag is true, the user gets a toast and the activity stays open with no
            // result set.
            if (!isSelected) {
                Toast.makeText(this, getString(R.string.location_blank), Toast
                        .LENGTH_SHORT).show();
                return;
            }

            // The name goes under "location" as a String, and latitude and longitude go as doubles
            // under their own keys.
            Intent locationIntent = new Intent();
            locationIntent.putExtra("location", nameCollected);
            locationIntent.putExtra("latitude", latitudeCollected);
            locationIntent.putExtra("longitude", longititudeCollected);

            /**
             * Returns the collected item name,longititude,latitude to the actuvity
             */
            setResult(RESULT_OK, locationIntent);
            finish();
        }
    }


}
