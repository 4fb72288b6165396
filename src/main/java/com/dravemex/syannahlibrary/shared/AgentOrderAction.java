/*
 * Defines the callbacks that an agent-side order list hands back to its host, on top of
 * OrderActions. Each callback receives the ServiceOrder and its list position.
 */
package com.dravemex.syannahlibrary.shared;

import android.view.View;

import com.dravemex.syannahlibrary.model.ServiceOrder;

public interface AgentOrderAction extends OrderActions {
    void viewRatingClick(ServiceOrder serviceOrder, int position);
    void viewPayNowClick(ServiceOrder serviceOrder, int position);
    void makeOfferClick(ServiceOrder serviceOrder, int position);
    void EditOfferClick(ServiceOrder serviceOrder, int position);
    void viewOfferDetailsScreen(ServiceOrder serviceOrder, int position);
    void openChatScreen(ServiceOrder serviceOrder, int position);
    void actionVisitCustomerYes(ServiceOrder serviceOrder, int position);
    void actionVisitCustomerNo(ServiceOrder serviceOrder, int position);
    void actionCloseVisit(ServiceOrder serviceOrder, int position);
    void showDetails(ServiceOrder serviceOrder, int position);
    /**
     * Unlike the other callbacks, contact receives the clicked View instead of a position.
     */
    void contact(ServiceOrder serviceOrder, View mView);
    void showCustomerDetails(ServiceOrder serviceOrder, int position);
}
