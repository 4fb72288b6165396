// Stand-in for the Payfort SDK (not served): the pay button, answering "not paid" unless a test says otherwise.
package com.payfort.fortpaymentsdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.payfort.fortpaymentsdk.callbacks.PayFortCallback;
import com.payfort.fortpaymentsdk.domain.model.FortRequest;
import com.payfort.fortpaymentsdk.views.model.PayComponents;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * No payment gateway can be reached, so a click reports startLoading and then onFailure with a
 * declined response, unless a test's own call to setPaymentSucceedsForTest(true) asked for
 * success. Responses carry the keys the real gateway sends (status "14" purchased, "02"
 * authorized, "13"/"03" declined), filled from the request and the card entry views.
 */
public class PayfortPayButton extends AppCompatButton {
    private static volatile boolean succeedForTest;
    private static final AtomicLong nextFortId = new AtomicLong(System.currentTimeMillis() * 1000);

    private FortRequest fortRequest;
    private PayComponents payComponents;
    private PayFortCallback callback;
    private boolean rememberMe;

    public PayfortPayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> pay());
    }

    /** For tests only: whether the next payments succeed (false, the default, declines them). */
    public static void setPaymentSucceedsForTest(boolean succeed) {
        succeedForTest = succeed;
    }

    public void setup(String environment, FortRequest fortRequest, PayFortCallback callback) {
        setup(environment, fortRequest, null, callback);
    }

    /**
     * The environment is ignored, and no gateway, test or live, is called.
     */
    public void setup(String environment, FortRequest fortRequest, PayComponents payComponents, PayFortCallback callback) {
        this.fortRequest = fortRequest;
        this.payComponents = payComponents;
        this.callback = callback;
    }

    public void isRememberMeEnabled(boolean enabled) {
        rememberMe = enabled;
    }

    private void pay() {
        if (callback == null || fortRequest == null) {
            return;
        }
        callback.startLoading();
        Map<String, Object> request = new HashMap<>(fortRequest.getRequestMap());
        String cardNumber = null;
        String expiry = null;
        if (payComponents != null) {
            cardNumber = text(payComponents.getEtCardNumberView()).replace(" ", "");
            expiry = text(payComponents.getEtCardExpiry()).replace("/", "");
            request.put("card_holder_name", text(payComponents.getCardHolderNameView()));
            request.put("remember_me", rememberMe ? "YES" : "NO");
        }
        String command = String.valueOf(request.get("command"));
        boolean authorization = "AUTHORIZATION".equals(command);

        Map<String, Object> response = new HashMap<>();
        for (String key : new String[]{"command", "merchant_reference", "amount", "currency", "language", "customer_email"}) {
            if (request.containsKey(key)) {
                response.put(key, request.get(key));
            }
        }
        if (succeedForTest) {
            String status = authorization ? "02" : "14";
            response.put("status", status);
            response.put("response_code", status + "000");
            response.put("response_message", "Success");
            // Ids come from a counter started at the current time in microseconds, not from a
            // gateway; a success without a token name draws a second id for it.
            response.put("fort_id", String.valueOf(nextFortId.incrementAndGet()));
            Object token = request.get("token_name");
            response.put("token_name", token != null && !String.valueOf(token).isEmpty()
                    ? token : "TOKEN" + nextFortId.incrementAndGet());
            if (cardNumber != null && cardNumber.length() >= 10) {
                // Masked as first six digits, six stars, last four: 4111111111111111 gives
                // 411111******1111.
                response.put("card_number", cardNumber.substring(0, 6) + "******" + cardNumber.substring(cardNumber.length() - 4));
                response.put("payment_option", paymentOption(cardNumber));
            }
            if (expiry != null && expiry.length() == 4) {
                // The gateway sends YYMM; the form takes MM/YY.
                response.put("expiry_date", expiry.substring(2) + expiry.substring(0, 2));
            }
            callback.onSuccess(request, response);
        } else {
            String status = authorization ? "03" : "13";
            response.put("status", status);
            response.put("response_code", status + "000");
            response.put("response_message", "Transaction declined");
            callback.onFailure(request, response);
        }
    }

    private static String text(EditText view) {
        return view.getText() == null ? "" : view.getText().toString().trim();
    }

    /**
     * Guessed from the first digit alone, so any card starting with 3 is AMEX here.
     */
    private static String paymentOption(String cardNumber) {
        switch (cardNumber.charAt(0)) {
            case '4':
                return "VISA";
            case '2':
            case '5':
                return "MASTERCARD";
            case '3':
                return "AMEX";
            default:
                return "";
        }
    }
}
