/*
 * Defines the client-side order row callbacks on top of OrderActions. Each one passes the
 * ServiceOrder and its list position.
 */
package com.dravemex.syannahlibrary.shared;

import android.view.View;

import com.dravemex.syannahlibrary.model.ServiceOrder;

public interface ClientOrderAction extends OrderActions {

    void openChatScreen(ServiceOrder serviceOrder,int pos);

    void rateOrder(ServiceOrder serviceOrder,int pos);

    void onRowItemClick(ServiceOrder serviceOrder,int pos);

    void report(ServiceOrder serviceOrder,int pos);

    void seeOffersClick(ServiceOrder serviceOrder,int pos);

    /**
     * Unlike the other callbacks, cancel also receives the View that was clicked, in addition to
     * the position.
     */
    void cancel(ServiceOrder serviceOrder, View view,int pos);

    void visitAcceptYes(ServiceOrder serviceOrder, int pos);

    void visitAcceptNo(ServiceOrder serviceOrder,int pos);

    void canccelOffer(ServiceOrder serviceOrder,int pos);
}
