/*
 * Callback for lookups by id: an order arrives through getServiceInfo, an offer through
 * getOfferInfo, and failure text through returnErrorMessage.
 */
package com.dravemex.syannahlibrary.shared;

import com.dravemex.syannahlibrary.model.OffersClass;
import com.dravemex.syannahlibrary.model.ServiceOrder;

/**
 * Receives an order or an offer fetched by its id, or the server's error message.
 */
public interface GetInformationViaId {
    void getServiceInfo(ServiceOrder serviceOrder);

    void getOfferInfo(OffersClass offersClass);

    void returnErrorMessage(String message);
}
