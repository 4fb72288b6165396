// Stand-in for com.google.android.gms:play-services-wallet: what the Google Pay sheet returns (its JSON).
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    /** Null when the intent carries no payment data. */
    public static PaymentData getFromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_PAYMENT_DATA)) {
            return null;
        }
        return new PaymentData(intent.getStringExtra(EXTRA_PAYMENT_DATA));
    }

    public void putIntoIntent(Intent intent) {
        intent.putExtra(EXTRA_PAYMENT_DATA, json);
    }

    public String toJson() {
        return json;
    }
}
