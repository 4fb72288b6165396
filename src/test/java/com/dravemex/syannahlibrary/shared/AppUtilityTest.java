package com.dravemex.syannahlibrary.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import com.dravemex.syannahlibrary.model.OffersClass;
import com.dravemex.syannahlibrary.model.VoucherModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class AppUtilityTest {

    /** The register body must be readable by a server holding the same key and IV. */
    @Test
    public void registerBodyDecryptsWithTheSharedKey() throws Exception {
        String json = "{\"country_key\":\"974\",\"mobile\":\"55123456\"}";
        String sent = AppUtility.getEncryptedValue(RuntimeEnvironment.getApplication(), json, true);
        assertNotEquals(json, sent);
        assertTrue(!sent.contains("\n"));

        Cipher cipher = Cipher.getInstance(AppUtility.ENCRYPTION_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE,
                new SecretKeySpec(AppUtility.ENCRYPTION_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(AppUtility.ENCRYPTION_IV.getBytes(StandardCharsets.UTF_8)));
        String read = new String(cipher.doFinal(Base64.decode(sent, Base64.DEFAULT)), StandardCharsets.UTF_8);
        assertEquals(json, read);
    }

    /** Phone numbers and codes typed in Arabic digits are sent in ASCII digits. */
    @Test
    public void arabicDigitsBecomeAscii() {
        assertEquals("55123456", AppUtility.arabicToDecimal("٥٥١٢٣٤٥٦"));
        assertEquals("12.5", AppUtility.arabicToDecimal("١٢٫٥"));
        assertEquals("٣٠٠", AppUtility.englishToArabic("300"));
    }

    @Test
    public void voucherLowersThePrice() {
        assertEquals("90 QAR", AppUtility.returnFinalDiscountValue(null, "100", "QAR", null, 1, 10));
        assertEquals("75", AppUtility.returnFinalDiscountValue(null, "100", "", null, 0, 25));
        assertEquals("0", AppUtility.returnFinalDiscountValue(null, "20", "", null, 0, 25));
    }

    @Test
    public void voucherPercentageWinsOverAmount() {
        OffersClass offer = new OffersClass();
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
        assertEquals("true 15.0 15%", got.toString());
    }
}
