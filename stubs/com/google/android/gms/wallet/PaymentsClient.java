// Stand-in for com.google.android.gms:play-services-wallet: Google Pay, answering "not paid" unless a test says otherwise.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * No Google Pay sheet can be shown, so loadPaymentData fails as if the user cancelled it, unless
 * a test's own call to setPaymentDataForTest gave the PaymentData JSON the sheet should return.
 */
public class PaymentsClient {
    private static volatile String testPaymentDataJson;

    private final Wallet.WalletOptions options;

    PaymentsClient(Wallet.WalletOptions options) {
        this.options = options;
    }

    /** For tests only: the PaymentData JSON the next sheets return, or null for "not paid". */
    public static void setPaymentDataForTest(String paymentDataJson) {
        testPaymentDataJson = paymentDataJson;
    }

    /**
     * The request is ignored, and the outcome never depends on the environment held in options.
     */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        String json = testPaymentDataJson;
        if (json == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED, "Google Pay is not available")));
        }
        return Tasks.forResult(PaymentData.fromJson(json));
    }
}
