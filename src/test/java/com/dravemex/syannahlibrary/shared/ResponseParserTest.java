package com.dravemex.syannahlibrary.shared;

import static org.junit.Assert.assertEquals;

import com.dravemex.syannahlibrary.model.Client;
import com.dravemex.syannahlibrary.model.Response;
import com.dravemex.syannahlibrary.model.ResponseCountries;
import com.dravemex.syannahlibrary.model.ResponseRegister;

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
