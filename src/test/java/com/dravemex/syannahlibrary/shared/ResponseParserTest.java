package com.dravemex.syannahlibrary.shared;

import static org.junit.Assert.assertEquals;

import com.dravemex.syannahlibrary.model.Client;
import com.dravemex.syannahlibrary.model.Response;
import com.dravemex.syannahlibrary.model.ResponseCountries;
import com.dravemex.syannahlibrary.model.ResponseRegister;
import com.dravemex.syannahlibrary.model.ServiceOrder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The main API's envelope: success 0 is done, 1 an error whose message the screens show. */
@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {

    @Test
    public void successReplyBecomesSuccessWithMessage() throws Exception {
        Response response = ResponseParser.parseResponse(new JSONObject("{\"success\":0,\"message\":\"Code sent\"}"));
        assertEquals(0, response.getSuccess());
        assertEquals("Code sent", response.getMessage());
    }

    @Test
    public void errorReplyKeepsMessageAndFieldError() throws Exception {
        JSONObject reply = new JSONObject("{\"success\":1,\"message\":\"Invalid data\","
                + "\"error_details\":{\"mobile\":[\"The mobile is taken\"]}}");
        Response response = ResponseParser.parseResponse(reply);
        assertEquals(1, response.getSuccess());
        assertEquals("Invalid data", response.getMessage());
        Client client = ResponseParser.userRegisterErrorResponse(reply);
        assertEquals("The mobile is taken", client.getMobile());
    }

    @Test
    public void registerReplyTellsNewUser() throws Exception {
        ResponseRegister register = ResponseParser.parseResponseRegister(
                new JSONObject("{\"success\":0,\"message\":\"Sent\",\"newly_registered\":true}"));
        assertEquals(0, register.getSuccess());
        assertEquals(true, register.isNewly_registered());
    }

    /** My orders: a paged reply gives the orders with their answers and images, and the total. */
    @Test
    public void pagedOrdersReplyBecomesOrdersAndTotal() throws Exception {
        JSONObject reply = new JSONObject("{\"success\":0,\"data\":{\"total\":41,\"data\":[{\"service_id\":\"12\","
                + "\"title\":\"Fix the sink\",\"image\":[{\"imgId\":5,\"imagePath\":\"http://x/a.jpg\",\"type\":\"image\"}],"
                + "\"answers\":[{\"title\":\"When\",\"title_ar\":\"متى\",\"value\":\"[\\\"Today\\\"]\"}]}]}}");
        ArrayList<ServiceOrder> orders = ResponseParser.allServiceResponse(reply);
        assertEquals(41, ResponseParser.readTotalItems(reply));
        assertEquals(1, orders.size());
        assertEquals("12", orders.get(0).getService_id());
        assertEquals("http://x/a.jpg", orders.get(0).getImage().get(0).getImagePath());
        assertEquals("Today", orders.get(0).getAllAnswers().get(0).getValue());
    }

    @Test
    public void countriesReplyBecomesCountries() throws Exception {
        ArrayList<ResponseCountries> countries = ResponseParser.parseCountriesData(new JSONObject(
                "{\"success\":0,\"data\":[{\"id\":1,\"name\":\"Qatar\",\"name_en\":\"Qatar\",\"name_ar\":\"قطر\","
                        + "\"country_CODE\":\"974\",\"digits\":8,\"img\":\"http://x/qa.png\"}]}"));
        assertEquals(1, countries.size());
        assertEquals(1, countries.get(0).getId());
        assertEquals("974", countries.get(0).getCountry_CODE());
        assertEquals(8, countries.get(0).getDigits());
    }
}
