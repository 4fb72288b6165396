package com.dravemex.syannahlibrary.shared;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chosen country (sent as the "country" header and shown on register) survives restarts. */
@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesHelperTest {

    @Test
    public void chosenCountryComesFromStoredCountries() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(context);
        assertEquals(-1, prefs.getSelectedCountry().getId());

        prefs.setCountriesData("[{\"id\":1,\"name\":\"Qatar\",\"country_CODE\":\"974\",\"digits\":8},"
                + "{\"id\":2,\"name\":\"Oman\",\"country_CODE\":\"968\",\"digits\":8}]");
        SharedPreferencesHelper.getInstance(context).setSelectedCountry("2");

        assertEquals(2, SharedPreferencesHelper.getInstance(context).getCountriesData().size());
        assertEquals("968", SharedPreferencesHelper.getInstance(context).getSelectedCountry().getCountry_CODE());
    }
}
