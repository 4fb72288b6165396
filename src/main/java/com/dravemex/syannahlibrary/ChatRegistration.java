/*
 * Opens the Intercom messenger for a client. Both entry points first go through registerClient, so
 * the identity is set before displayMessenger or logEvent runs. The order-report path also logs an
 * event with the order's service id and category before the messenger opens, so the conversation
 * carries that context.
 */
package com.dravemex.syannahlibrary;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import com.dravemex.syannahlibrary.model.ClientInformation;
import com.dravemex.syannahlibrary.model.ServiceOrder;
import com.dravemex.syannahlibrary.shared.AppUtility;

import java.util.HashMap;
import java.util.Map;

import io.intercom.android.sdk.Intercom;

/**
 * Opens the support chat (Intercom) for the signed-in client, registering them with it first.
 */
public class ChatRegistration {
    /**
     * Event name logged by clickOnChatReport; renaming it changes the event name the chat backend
     * receives.
     */
    public static final String EVENT_ORDER_REPORT = "order_report";

    /**
     * The progress bar may be null. It is shown before registration and hidden after
     * displayMessenger returns.
     */
    public static void clickOnChatOpt(Activity activity, ProgressBar progressBar, ClientInformation clientInformation) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        registerClient(activity, clientInformation);
        Intercom.client().displayMessenger();
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the chat about one order: the order is logged with the chat so support sees which one.
     */
    public static void clickOnChatReport(Activity activity, ServiceOrder serviceOrder) {
        // Reads the stored client itself, whereas clickOnChatOpt takes the client as a parameter.
        registerClient(activity, ClientInformation.getCurrentClientInfo(activity));
        Map<String, Object> metaData = new HashMap<>();
        metaData.put("service_id", serviceOrder.getService_id());
        metaData.put("category", serviceOrder.getCategory());
        Intercom.client().logEvent(EVENT_ORDER_REPORT, metaData);
        Intercom.client().displayMessenger();
    }

    private static void registerClient(Activity activity, ClientInformation clientInformation) {
        // A null client, or an id of zero or below, skips registration, and the messenger then
        // opens without a registered identity.
        if (clientInformation != null && clientInformation.getClientId() > 0) {
            // The user id is the fixed prefix followed by the numeric client id; for example, id
            // 42 gives "syaanh_client_42". Keeping this format stable keeps one chat identity per
            // client.
            AppUtility.registerIntercommUser("syaanh_client_" + clientInformation.getClientId(),
                    AppUtility.getUserAttributesInterComm(activity, clientInformation.getClientPhone(), clientInformation.getClientEmail(), clientInformation.getClientUserName()));
        }
    }
}
