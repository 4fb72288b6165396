/*
 * Flattens a Directions JSON reply into one point list per route by walking routes, legs and steps
 * in order and decoding each step's polyline. decodePoly turns an encoded string into absolute
 * lat/lng pairs by reading successive deltas through decodeValue. decodeValue consumes one
 * variable-length number and returns the index where the next one starts. Points are stored as
 * strings under "lat" and "lng", so callers must parse them back to doubles.
 */
package com.dravemex.syannahlibrary;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns a Google Directions reply into routes: one list of points per route, each point a map with
 * "lat" and "lng" (decoded from the steps' encoded polylines).
 */
public class DirectionsJSONParser {

    /**
     * All legs of a route are concatenated into one path, so a route with two legs yields a single
     * list of points.
     */
    public List<List<HashMap<String, String>>> parse(JSONObject jObject) {
        List<List<HashMap<String, String>>> routes = new ArrayList<>();
        try {
            JSONArray jRoutes = jObject.getJSONArray("routes");
            for (int i = 0; i < jRoutes.length(); i++) {
                List<HashMap<String, String>> path = new ArrayList<>();
                JSONArray jLegs = jRoutes.getJSONObject(i).getJSONArray("legs");
                for (int j = 0; j < jLegs.length(); j++) {
                    JSONArray jSteps = jLegs.getJSONObject(j).getJSONArray("steps");
                    for (int k = 0; k < jSteps.length(); k++) {
                        String polyline = jSteps.getJSONObject(k).getJSONObject("polyline").getString("points");
                        for (double[] point : decodePoly(polyline)) {
                            HashMap<String, String> hm = new HashMap<>();
                            hm.put("lat", Double.toString(point[0]));
                            hm.put("lng", Double.toString(point[1]));
                            path.add(hm);
                        }
                    }
                }
                routes.add(path);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return routes;
    }

    /**
     * Decodes Google's encoded polyline format (5-bit chunks, zig-zag signed, 1e-5 degrees).
     */
    static List<double[]> decodePoly(String encoded) {
        List<double[]> poly = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        // Each iteration reads two values, a latitude delta and then a longitude delta. Both
        // running sums start at zero, so the first pair is absolute.
        while (index < encoded.length()) {
            int[] result = new int[1];
            index = decodeValue(encoded, index, result);
            lat += result[0];
            index = decodeValue(encoded, index, result);
            lng += result[0];
            // Values are in units of 1e-5 degrees, so a running latitude of 3850000 becomes 38.5.
            poly.add(new double[]{lat / 1E5, lng / 1E5});
        }
        return poly;
    }

    private static int decodeValue(String encoded, int index, int[] out) {
        int shift = 0;
        int result = 0;
        int b;
        do {
            // After subtracting 63, each character carries 5 data bits plus a continuation bit
            // (0x20). Chunks arrive low bits first, so shift grows by 5 per character.
            b = encoded.charAt(index++) - 63;
            result |= (b & 0x1f) << shift;
            shift += 5;
        } while (b >= 0x20);
        // The lowest bit marks the sign: a raw 4 becomes 2, and a raw 3 becomes ~1, which is -2.
        out[0] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
        // Returned so the caller continues at the first character of the next value.
        return index;
    }
}
