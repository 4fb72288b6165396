package com.dravemex.syannahlibrary.custom;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.dravemex.syannahlibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    /** The rating's "was the work done" step stores 1 for yes and 0 for no. */
    @Test
    public void yesNoButtonReportsTheChosenSide() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomYesNoButton button = new CustomYesNoButton(activity);
        final List<Integer> results = new ArrayList<>();
        button.setOnResultCallback(results::add);
        button.setTextYes("Done");
        button.findViewById(R.id.card_btn_yes).performClick();
        button.findViewById(R.id.card_btn_no).performClick();
        assertEquals("Done", ((CustomTextView) button.findViewById(R.id.tv_btn_yes)).getText().toString());
        assertEquals(2, results.size());
        assertEquals(CustomYesNoButton.RESULT_YES, (int) results.get(0));
        assertEquals(CustomYesNoButton.RESULT_NO, (int) results.get(1));
    }

    /** An order row's offers button shows the count of new offers, and hides it on request. */
    @Test
    public void orderButtonShowsTextAndOfferCount() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomCardMyOrderButton button = new CustomCardMyOrderButton(activity);
        button.setText("See offers");
        View count = button.findViewById(R.id.tv_offer_count);
        assertEquals(View.GONE, count.getVisibility());
        button.setOfferCount("3");
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("3", ((CustomTextView) count).getText().toString());
        assertEquals("See offers", button.getText().toString());
        button.setOfferCountHide();
        assertEquals(View.GONE, count.getVisibility());
    }
}
