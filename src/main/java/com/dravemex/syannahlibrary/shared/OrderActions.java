/*
 * Row callbacks for order lists; serviceComplete also carries a status string along with the order
 * and its adapter position.
 */
package com.dravemex.syannahlibrary.shared;

import com.dravemex.syannahlibrary.model.ServiceOrder;

/**
 * Actions on an order row shared by the client and agent lists.
 */
public interface OrderActions {
    void complete(ServiceOrder serviceOrder, int position);

    void serviceComplete(ServiceOrder serviceOrder, int position, String status);

    void openSortActivity();
}
