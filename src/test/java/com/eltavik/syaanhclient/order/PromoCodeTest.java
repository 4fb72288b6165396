/*
 * Checks the promo code box on the Cleaning form's first page against the local server. A known
 * code shows the applied message and lets Next reach the location page; an unknown code shows the
 * not-valid message and Next stays on page 1. Both tests use cleaningFormWithCode, which signs in,
 * answers the required first-page questions and applies the code before returning the form.
 */
package com.eltavik.syaanhclient.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.ui.activity.StartOrderNewActivity;
import com.lorlerex.models.Services;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import localserver.LocalServer;

/** A promo code on the order form, checked with redeem-code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Ui.TALL)
public class PromoCodeTest {

    @Test
    public void validCodeIsAppliedAndTheFormGoesOn() throws Exception {
        StartOrderNewActivity form = cleaningFormWithCode("WELCOME10");

        List<String> texts = Ui.texts(form);
        // Both messages are checked, because a valid code must show the applied text and never the
        // refusal.
        assertTrue(texts.toString(), texts.contains(form.getString(R.string.txt_promo_code_applied))
                && !texts.contains(form.getString(R.string.txt_promo_code_not_valid)));
        Ui.tap(form, "Next");
        // "Use this location" appears only on the location page, so seeing it shows that Next
        // moved on.
        assertTrue(Ui.texts(form).toString(), Ui.texts(form).contains("Use this location"));
    }

    @Test
    public void unknownCodeIsRefusedAndTheFormStays() throws Exception {
        StartOrderNewActivity form = cleaningFormWithCode("NOSUCHCODE");

        assertTrue(Ui.texts(form).contains(form.getString(R.string.txt_promo_code_not_valid)));
        Ui.tap(form, "Next");
        List<String> texts = Ui.texts(form);
        // "When" still shown with no location button means the invalid code kept the form on page
        // 1.
        assertTrue(texts.toString(), texts.contains("When") && !texts.contains("Use this location"));
    }

    /** The Cleaning form's first page answered, with this code typed and applied. */
    private static StartOrderNewActivity cleaningFormWithCode(String code) throws Exception {
        LocalServer server = Ui.signedIn();
        Ui.deviceAt(25.3213, 51.5310);
        Services cleaning = Ui.category(server, 0);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StartOrderNewActivity.class)
                .putExtra("main_category", cleaning)
                .putExtra("sub_category", cleaning.getSubCat().get(0));
        StartOrderNewActivity form = (StartOrderNewActivity) Ui.form(open);
        ((EditText) form.findViewById(R.id.textEdit)).setText("Kitchen");
        // Answers the choice question with "Today" directly, without opening the choice screen the
        // full flow uses.
        form.performClick(List.of("Today"), 1);

        ((EditText) form.findViewById(R.id.editTextCode)).setText(code);
        // Apply sends the code, and Ui.tap's one-second settle lets the reply's message appear
        // before the texts are read.
        Ui.tap(form, form.getString(R.string.txt_apply));
        return form;
    }
}
