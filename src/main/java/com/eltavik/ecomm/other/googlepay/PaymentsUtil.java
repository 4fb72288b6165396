/*
 * Builds the Google Pay request JSON and the client that receives it. getIsReadyToPayRequest puts
 * the bare card method (auth methods and networks) into the version-2 base. getPaymentDataRequest
 * puts in the fuller card method, which adds gateway tokenization, along with the transaction and
 * merchant details. Both return an empty Optional when any JSON put throws, so callers must handle
 * its absence. createPaymentsClient picks the test or production wallet environment from the
 * live-mode flag.
 */
package com.eltavik.ecomm.other.googlepay;

import android.app.Activity;

import com.eltavik.ecomm.model.IncludedSelf;
import com.eltavik.ecomm.other.EcomUtility;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.lorlerex.utility.Constants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Optional;

/**
 * Google Pay request JSON (API version 2) for a card paid through the shop's card gateway.
 */
public class PaymentsUtil {
    /**
     * Gateway name sent in the tokenization parameters together with the merchant id read from
     * Constants.
     */
    private static final String GATEWAY = "mpgs";
    /**
     * This array and the auth methods array below are single static instances reused by every
     * request this class builds.
     */
    private static final JSONArray ALLOWED_CARD_NETWORKS = new JSONArray().put("MASTERCARD").put("VISA");
    private static final JSONArray ALLOWED_AUTH_METHODS = new JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS");

    /**
     * The environment is fixed when the client is built, so a client made before the live-mode
     * flag changes keeps the old environment.
     */
    public static PaymentsClient createPaymentsClient(Activity activity) {
        Wallet.WalletOptions walletOptions = new Wallet.WalletOptions.Builder()
                .setEnvironment(Constants.Base.isLiveMode() ? WalletConstants.ENVIRONMENT_PRODUCTION : WalletConstants.ENVIRONMENT_TEST)
                .build();
        return Wallet.getPaymentsClient(activity, walletOptions);
    }

    private static JSONObject baseRequest() throws JSONException {
        return new JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0);
    }

    private static JSONObject baseCardPaymentMethod() throws JSONException {
        JSONObject parameters = new JSONObject()
                .put("allowedAuthMethods", ALLOWED_AUTH_METHODS)
                .put("allowedCardNetworks", ALLOWED_CARD_NETWORKS);
        return new JSONObject().put("type", "CARD").put("parameters", parameters);
    }

    /**
     * This is the same card method as baseCardPaymentMethod plus a tokenizationSpecification. Only
     * the payment data request uses it, while the readiness check sends the bare method.
     */
    private static JSONObject cardPaymentMethod() throws JSONException {
        JSONObject tokenization = new JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", new JSONObject()
                        .put("gateway", GATEWAY)
                        .put("gatewayMerchantId", Constants.Base.getGPAY_MERCHANT_ID()));
        return baseCardPaymentMethod().put("tokenizationSpecification", tokenization);
    }

    public static Optional<JSONObject> getIsReadyToPayRequest() {
        try {
            // A JSON failure yields an empty Optional instead of an exception.
            return Optional.of(baseRequest().put("allowedPaymentMethods", new JSONArray().put(baseCardPaymentMethod())));
        } catch (JSONException e) {
            return Optional.empty();
        }
    }

    /**
     * priceCents is the amount in the smallest unit (cents). The address is not sent: the shop
     * already holds it on the basket.
     */
    public static Optional<JSONObject> getPaymentDataRequest(Activity activity, long priceCents, String transactionId, IncludedSelf address) {
        try {
            // Converts cents to a two-decimal string with exact BigDecimal math. For example,
            // 12345 gives "123.45" and 5 gives "0.05". Dividing a whole number by 100 at scale 2
            // is always exact, so the rounding mode is never actually applied.
            String price = new BigDecimal(priceCents).divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN).toString();
            JSONObject transactionInfo = new JSONObject()
                    .put("totalPrice", price)
                    .put("totalPriceStatus", "FINAL")
                    .put("countryCode", "QA")
                    .put("currencyCode", EcomUtility.getCurrency())
                    .put("transactionId", transactionId);
            // The merchant name is the app's own label as loaded from the package manager.
            JSONObject merchantInfo = new JSONObject().put("merchantName", activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
            JSONObject request = baseRequest()
                    .put("allowedPaymentMethods", new JSONArray().put(cardPaymentMethod()))
                    .put("transactionInfo", transactionInfo)
                    .put("merchantInfo", merchantInfo);
            return Optional.of(request);
        } catch (JSONException e) {
            return Optional.empty();
        }
    }
}
