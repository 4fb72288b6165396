package com.dravemex.syannahlibrary;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;

/** The order's route on the map comes from the Directions reply's step polylines. */
@RunWith(RobolectricTestRunner.class)
public class DirectionsJSONParserTest {

    @Test
    public void stepPolylinesBecomeRoutePoints() throws Exception {
        JSONObject reply = new JSONObject("{\"routes\":[{\"legs\":[{\"steps\":["
                + "{\"polyline\":{\"points\":\"_p~iF~ps|U_ulLnnqC\"}},"
                + "{\"polyline\":{\"points\":\"_mqNvxq`@\"}}]}]}]}");
        List<List<HashMap<String, String>>> routes = new DirectionsJSONParser().parse(reply);
        assertEquals(1, routes.size());
        List<HashMap<String, String>> points = routes.get(0);
        assertEquals(3, points.size());
        assertEquals(38.5, Double.parseDouble(points.get(0).get("lat")), 1e-6);
        assertEquals(-120.2, Double.parseDouble(points.get(0).get("lng")), 1e-6);
        assertEquals(40.7, Double.parseDouble(points.get(1).get("lat")), 1e-6);
    }
}
