/*
 * Feeds a hand-built paged reply to ResponseParser and checks that the order list and the total
 * are read from the same reply.
 */
package com.dravemex.syannahlibrary.shared;

import static org.junit.Assert.assertEquals;

import com.dravemex.syannahlibrary.model.ServiceOrder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Replies of the main API that no job test reads in full. */
@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {

    /** My orders: a paged reply gives the orders with their answers and images, and the total. */
    @Test
    public void pagedOrdersReplyBecomesOrdersAndTotal() throws Exception {
        // The orders sit under data.data and the total under data.total. An answer's value is
        // itself a JSON array written as a string.
        JSONObject reply = new JSONObject("{\"success\":0,\"data\":{\"total\":41,\"data\":[{\"service_id\":\"12\","
                + "\"title\":\"Fix the sink\",\"image\":[{\"imgId\":5,\"imagePath\":\"http://x/a.jpg\",\"type\":\"image\"}],"
                + "\"answers\":[{\"title\":\"When\",\"title_ar\":\"متى\",\"value\":\"[\\\"Today\\\"]\"}]}]}}");
        ArrayList<ServiceOrder> orders = ResponseParser.allServiceResponse(reply);
        // The total 41 comes from the reply's total field, not from the one order on this page.
        assertEquals(41, ResponseParser.readTotalItems(reply));
        assertEquals(1, orders.size());
        assertEquals("12", orders.get(0).getService_id());
        assertEquals("http://x/a.jpg", orders.get(0).getImage().get(0).getImagePath());
        // The string "[\"Today\"]" is unwrapped to its single element.
        assertEquals("Today", orders.get(0).getAllAnswers().get(0).getValue());
    }
}
