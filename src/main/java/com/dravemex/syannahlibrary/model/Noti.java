/*
 * A mutable holder for one notification entry. It keeps the sender's user and device ids, the
 * message text, a creation time string, a read flag, an int type and a string id. It also keeps
 * tab, service and offer ids, a flag for the offer list and a visit-acceptance string. It has no
 * logic beyond its accessors, and two accessor pairs reach the isForOfferList field.
 */
package com.dravemex.syannahlibrary.model;

public class Noti {
    private String fromUserId;
    private String fromDevice;
    private String message;
    private String created_at;
    /**
     * This is a Boolean wrapper, so getRead returns null until setRead is called. Unboxing that
     * result into a boolean would then throw a NullPointerException.
     */
    private Boolean read;
    /**
     * This is a primitive int, so it reads as 0 until it is set.
     */
    private int typeOfNotification;
    private String idOfNotification;
    private boolean isForOfferList;

    /**
     * isForOfferList/setForOfferList and getIsForOfferList/setIsForOfferList all read or write
     * this same field. It starts as false.
     */
    public boolean isForOfferList() {
        return isForOfferList;
    }

    public void setForOfferList(boolean forOfferList) {
        isForOfferList = forOfferList;
    }

    /**
     * This is a string flag that starts as "0", not null.
     */
    private String isVisitAccept="0";

    public String getIsVisitAccept() {
        return isVisitAccept;
    }

    public void setIsVisitAccept(String isVisitAccept) {
        this.isVisitAccept = isVisitAccept;
    }

    public boolean getIsForOfferList() {
        return isForOfferList;
    }

    public void setIsForOfferList(boolean forOfferList) {
        isForOfferList = forOfferList;
    }

    public String getIdOfNotification() {
        return idOfNotification;
    }

    public void setIdOfNotification(String idOfNotification) {
        this.idOfNotification = idOfNotification;
    }

    /**
     * tabId, serviceId and offerId start as null, as does every other field here except
     * isVisitAccept.
     */
    private String tabId;
    private String serviceId;
    private String offerId;

    public String getTabId() {
        return tabId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromDevice() {
        return fromDevice;
    }

    public void setFromDevice(String fromDevice) {
        this.fromDevice = fromDevice;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getTypeOfNotification() {
        return typeOfNotification;
    }

    public void setTypeOfNotification(int typeOfNotification) {
        this.typeOfNotification = typeOfNotification;
    }

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }
}
