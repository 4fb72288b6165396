/*
 * Runs AppUtility's pure helpers under Robolectric: digit conversion both ways, the price left
 * after a voucher discount, and how a voucher that carries both a percentage and an amount is
 * reported through DiscountMeasureCallback.
 */
package com.dravemex.syannahlibrary.shared;

import static org.junit.Assert.assertEquals;

import com.dravemex.syannahlibrary.model.OffersClass;
import com.dravemex.syannahlibrary.model.VoucherModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules the offer and register screens rest on that no job test reaches: Arabic digits, vouchers. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilityTest {

    /** Phone numbers and codes typed in Arabic digits are sent in ASCII digits. */
    @Test
    public void arabicDigitsBecomeAscii() {
        // Each Arabic-Indic digit maps to its ASCII digit, position by position.
        assertEquals("55123456", AppUtility.arabicToDecimal("٥٥١٢٣٤٥٦"));
        // The Arabic decimal separator comes out as an ASCII point.
        assertEquals("12.5", AppUtility.arabicToDecimal("١٢٫٥"));
        assertEquals("٣٠٠", AppUtility.englishToArabic("300"));
    }

    @Test
    public void voucherLowersThePrice() {
        // With the fifth argument 1 and currency QAR, 100 − 10 carries the currency after a space;
        // with 0 and an empty currency the bare number 75 comes back.
        assertEquals("90 QAR", AppUtility.returnFinalDiscountValue(null, "100", "QAR", null, 1, 10));
        assertEquals("75", AppUtility.returnFinalDiscountValue(null, "100", "", null, 0, 25));
        // A discount larger than the price gives 0, not −5.
        assertEquals("0", AppUtility.returnFinalDiscountValue(null, "20", "", null, 0, 25));
    }

    @Test
    public void voucherPercentageWinsOverAmount() {
        OffersClass offer = new OffersClass();
        // Both fields set on one voucher, built through Gson so that only these two are present.
        VoucherModel voucher = new Gson().fromJson("{\"discountPercentage\":15,\"amount\":40}", VoucherModel.class);
        offer.setVoucherModel(voucher);
        final StringBuilder got = new StringBuilder();
        AppUtility.checkDiscountCode(null, offer, new DiscountMeasureCallback() {
            @Override
            public void returnIsPercentage(boolean isPercentage, double value, String discountString) {
                got.append(isPercentage).append(' ').append(value).append(' ').append(discountString);
            }

            @Override
            public void noVoucherApplied() {
                got.append("none");
            }
        });
        // The callback is shown to report the percentage: true, the value 15.0 and the text "15%".
        // A call to noVoucherApplied would have left "none" instead.
        assertEquals("true 15.0 15%", got.toString());
    }
}
