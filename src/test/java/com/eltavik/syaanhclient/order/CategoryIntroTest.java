/*
 * Reaches the Cleaning intro from a signed-in user's home and checks both of its outcomes: a
 * tapped sub-category opens the order form carrying both choices, and sending with none chosen
 * only shows a toast. Each test signs in afresh through Ui.signedIn before Ui.home, since the
 * intro is reached from the home's category list.
 */
package com.eltavik.syaanhclient.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.eltavik.syaanhclient.ui.activity.IntroCatgoryActivity;
import com.eltavik.syaanhclient.ui.activity.StartOrderNewActivity;
import com.lorlerex.models.Services;
import com.lorlerex.models.SubCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A category with an intro, then its sub-category choice going on to the order form. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Ui.TALL)
public class CategoryIntroTest {

    @Test
    public void introShowsTheCategoryAndItsSubCategoryOpensTheOrderForm() throws Exception {
        Activity intro = cleaningIntro();
        List<String> texts = Ui.texts(intro);
        // The whole text list is the failure message, so a missing entry shows what was shown
        // instead.
        assertTrue(texts.toString(), texts.containsAll(List.of("Cleaning", "Sparkling homes", "Insured workers",
                "Describe the job", "Spotless, on time.", "Deep cleaning", "Sofa cleaning")));

        Ui.tap(intro, "Sofa cleaning");
        Activity form = Ui.next(intro);
        assertEquals(StartOrderNewActivity.class, form.getClass());
        // The form receives both choices as parcelable extras under main_category and
        // sub_category.
        Services category = form.getIntent().getParcelableExtra("main_category");
        SubCategory sub = form.getIntent().getParcelableExtra("sub_category");
        // These are the ids of Cleaning and of the Sofa cleaning row that was tapped.
        assertEquals("1", category.getId());
        assertEquals("12", sub.getId());
    }

    @Test
    public void orderingBeforeChoosingASubCategoryAsksForOne() throws Exception {
        Activity intro = cleaningIntro();

        Ui.click(intro, intro.findViewById(com.eltavik.syaanhclient.R.id.send_btn));

        assertEquals(intro.getString(com.eltavik.syaanhclient.R.string.txt_choose_subcategory), ShadowToast.getTextOfLatestToast());
        // Ui.next returns null when the intro started nothing, so this proves the form never
        // opened.
        assertEquals(null, Ui.next(intro));
    }

    /** The signed-in user's home, Cleaning tapped: its intro. */
    private static Activity cleaningIntro() throws Exception {
        // Signing in must come first: Ui.home opens the home as this signed-in user.
        Ui.signedIn();
        Activity home = Ui.home();
        Ui.tap(home, "Cleaning");
        Activity intro = Ui.next(home);
        assertEquals(IntroCatgoryActivity.class, intro.getClass());
        return intro;
    }
}
