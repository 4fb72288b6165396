/*
 * Holds one service order as a mutable set of mostly string fields with plain getters and setters,
 * and lets it travel through an Android Parcel. writeToParcel and the Parcel constructor walk the
 * fields in one fixed order, so the two sequences must stay aligned slot for slot. CREATOR is the
 * hook Android uses to rebuild an order through that constructor. Nested lists and the voucher are
 * flattened through their own Parcelable code, and one Gson annotation renames the answers list
 * for JSON. Every field except subCategory is carried, and apart from getTypeID the accessors
 * store and return values with no checks.
 */
package com.dravemex.syannahlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lorlerex.models.SubCategory;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Implementing Parcelable means an order is rebuilt field by field from the byte layout defined by
 * writeToParcel, not copied as an object.
 */
public class ServiceOrder implements Parcelable {
    /**
     * Fields given "" here read as empty rather than null on an object built by the no-arg
     * constructor; the Parcel constructor overwrites each one, so a null that was written comes
     * back as null, not "".
     */
    private String service_id, service_category_id = "", service_sub_category_id, catgory_image, city = "", clientStatus = "", agentStatus = "";
    private String status = "", category = "", areas = "", location;
    /**
     * A primitive, so it defaults to false and is parceled as a single byte.
     */
    private boolean isRead;
    /**
     * A boxed Boolean with three states: null until set, then true or false. After a parcel round
     * trip it is never null, because null and false both travel as 0.
     */
    private Boolean accepted;
    private String notes = "";
    private String deliveryTime = "";
    private String mobile = "";
    private String offers = "", assignTo = "", typeID = "", isCancelled = "", typeOfService = "";
    private String longitude = "", latitude = "", price = "", rejected = "", offerDuration = "";
    private String agentMaterialsCost = "",clientCost="",agentCompletedDate="",rate="",clientCancelReason="",isFinalCost="";
    private String unitType = "",orderCostAfterVisit="",isCloseVisit="",offerCancelReason="";
    private ArrayList<Images> image;
    private String created_at;
    private String agentMobile = "";
    private String agentCompany = "";
    private String CompletionDate = "";
    /**
     * Public, and it starts as an empty list rather than null, unlike image, allAnswers and
     * invoiceImages; setAcceptedOffers can still replace it with null, and that null survives a
     * parcel round trip.
     */
    public ArrayList<OffersClass> acceptedOffers = new ArrayList<>();
    private String AgentHasOffer = "";
    private String service_url;
    private String ServiceRateBeforeOrNot = "";
    private String agentId;
    private String orderAuthorId;
    /**
     * Public, so callers can change it without the setter; it is separate from catgory_image, and
     * each has its own parcel slot.
     */
    public String categoryImage="";
    private String CompletedRequestsForClient;
    /**
     * The only field that writeToParcel does not write, so an order rebuilt from a parcel has it
     * null until setSubCategory is called.
     */
    private SubCategory subCategory;
    private String sub_category = "";
    /**
     * Counters kept as strings: commentsCount and unreadAgentComments start at "0", while
     * unreadClientComments starts as "", so a numeric parse of the client counter on a fresh
     * object sees an empty string.
     */
    private String commentsCount="0";
    private String unreadAgentComments="0";
    private String unreadClientComments="";
    /**
     * Gson reads and writes this list under the JSON key answers instead of the field name
     * allAnswers.
     */
    @SerializedName("answers")
    private ArrayList<DynamicAnswers> allAnswers;
    private String callStatus;
    private String callDone;
    private String agentDate;
    private String agentCanceled;
    private String agentCost;
    private String acceptedOfferId;
    private String cancelReason;
    private String syaanhPercentage;
    private String agentPercentage;
    private String visitCost,agentCostAfterVisit;
    private VoucherModel voucherModel;
    private String invoiceImage="";
    private String order_type = "";
    /**
     * Holds several invoice image strings alongside the single invoiceImage above; both are
     * parceled, this one through writeStringList.
     */
    private ArrayList<String> invoiceImages;



public String getAgentId() {
        return agentId;
        }

public void setAgentId(String agentId) {
        this.agentId = agentId;
        }

        public String getOrderAuthorId() {
                return orderAuthorId;
        }

        public void setOrderAuthorId(String orderAuthorId) {
                this.orderAuthorId = orderAuthorId;
        }

public String getCatgory_image() {
        return catgory_image;
        }

public void setCatgory_image(String catgory_image) {
        this.catgory_image = catgory_image;
        }


/**
 * Leaves each field at its declared initializer: "" for most strings, "0" for two comment
 * counters, false for isRead, and null for accepted, the other strings and every list except
 * acceptedOffers.
 */
public ServiceOrder() {
        }

/**
 * Reads each value in exactly the order writeToParcel wrote it. Parcel stores no field names, so
 * inserting, removing or reordering a read without the matching write shifts every later value
 * into the wrong field.
 */
public ServiceOrder(Parcel in) {
        service_id = in.readString();
        service_category_id = in.readString();
        service_sub_category_id = in.readString();
        catgory_image = in.readString();
        city = in.readString();
        clientStatus = in.readString();
        agentStatus = in.readString();
        status = in.readString();
        category = in.readString();
        areas = in.readString();
        location = in.readString();
        // Any nonzero byte becomes true; writeToParcel only writes 0 or 1.
        isRead = in.readByte() != 0;
        // Autoboxed, so accepted comes back as true or false: an original null and an original
        // false both arrive as false.
        this.accepted = in.readByte() != 0;
        notes = in.readString();
        deliveryTime = in.readString();
        mobile = in.readString();
        offers = in.readString();
        assignTo = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        typeID = in.readString();
        typeOfService = in.readString();
        price = in.readString();
        rejected = in.readString();
        offerDuration = in.readString();
        // createTypedArrayList rebuilds each element through Images.CREATOR and returns null when
        // the list was written as null.
        image = in.createTypedArrayList(Images.CREATOR);
        created_at = in.readString();
        agentMobile = in.readString();
        agentCompany = in.readString();
        CompletionDate = in.readString();
        // Replaces the empty list set by the initializer; if null was written, acceptedOffers ends
        // up null here.
        acceptedOffers = in.createTypedArrayList(OffersClass.CREATOR);
        AgentHasOffer = in.readString();
        service_url = in.readString();
        ServiceRateBeforeOrNot = in.readString();
        agentId = in.readString();
        categoryImage = in.readString();
        CompletedRequestsForClient = in.readString();
        sub_category = in.readString();
        isCancelled = in.readString();
        commentsCount = in.readString();
        orderAuthorId = in.readString();
        unreadAgentComments = in.readString();
        unreadClientComments = in.readString();
        allAnswers = in.createTypedArrayList(DynamicAnswers.CREATOR);
        // service_category_id is read a second time to match its second write after allAnswers;
        // this later value is the one kept, and both slots hold the same string because both come
        // from the same field.
        service_category_id = in.readString();
        callStatus = in.readString();
        callDone = in.readString();
        agentDate = in.readString();
        agentCanceled = in.readString();
        agentCost = in.readString();
        acceptedOfferId = in.readString();
        cancelReason = in.readString();
        agentMaterialsCost = in.readString();
        clientCost =in.readString();
        rate = in.readString();
        clientCancelReason = in.readString();
        agentCompletedDate = in.readString();
        syaanhPercentage  =in.readString();
        agentPercentage  =in.readString();
        isFinalCost = in.readString();
        unitType = in.readString();
        orderCostAfterVisit = in.readString();
        visitCost = in.readString();
        agentCostAfterVisit = in.readString();
        isCloseVisit = in.readString();
        offerCancelReason = in.readString();
        invoiceImage = in.readString();
        // VoucherModel's creator is looked up through ServiceOrder's class loader; a voucher
        // written as null reads back as null.
        voucherModel = (VoucherModel) in.readParcelable(getClass().getClassLoader());
        // Pairs with writeStringList; a null list written comes back as null.
        invoiceImages = in.createStringArrayList();
        order_type = in.readString();
        // The last slot, matching the final write; fields appended after it in both methods leave
        // all earlier slots aligned.
        client_review = in.readString();
        }
        /**
         * Declared after the constructor but still parceled in the last slot; declaration order
         * has no effect on parcel order.
         */
        private String client_review;

        /**
         * Returns the stored list itself, so a caller that adds to it changes this order.
         */
        public ArrayList<String> getInvoiceImages() {
                return invoiceImages;
        }

        public void setInvoiceImages(ArrayList<String> invoiceImages) {
                this.invoiceImages = invoiceImages;
        }

        public VoucherModel getVoucherModel() {
                return voucherModel;
        }

        public void setVoucherModel(VoucherModel voucherModel) {
                this.voucherModel = voucherModel;
        }

        public String getInvoiceImage() {
                return invoiceImage;
        }

        public void setInvoiceImage(String invoiceImage) {
                this.invoiceImage = invoiceImage;
        }

        public String getIsCloseVisit() {
                return isCloseVisit;
        }


        public void setIsCloseVisit(String isCloseVisit) {
                this.isCloseVisit = isCloseVisit;
        }

        public String getOfferCancelReason() {
                return offerCancelReason;
        }

        public void setOfferCancelReason(String offerCancelReason) {
                this.offerCancelReason = offerCancelReason;
        }
public String getAgentCostAfterVisit() {
        return agentCostAfterVisit;
        }

public void setAgentCostAfterVisit(String agentCostAfterVisit) {
        this.agentCostAfterVisit = agentCostAfterVisit;
        }

public String getVisitCost() {
        return visitCost;
        }

public void setVisitCost(String visitCost) {
        this.visitCost = visitCost;
        }

public String getOrderCostAfterVisit() {
        return orderCostAfterVisit;
        }

public void setOrderCostAfterVisit(String orderCostAfterVisit) {
        this.orderCostAfterVisit = orderCostAfterVisit;
        }

public String getIsFinalCost() {
        return isFinalCost;
        }

public void setIsFinalCost(String isFinalCost) {
        this.isFinalCost = isFinalCost;
        }

public String getUnitType() {
        return unitType;
        }

public void setUnitType(String unitType) {
        this.unitType = unitType;
        }

/**
 * Costs, percentages and rates are all strings, so any arithmetic needs parsing by the caller;
 * clientCost starts as "" while agentCost, visitCost and agentCostAfterVisit start as null.
 */
public String getClientCost() {
        return clientCost;
        }

public String getAgentCompletedDate() {
        return agentCompletedDate;
        }

public void setAgentCompletedDate(String agentCompletedDate) {
        this.agentCompletedDate = agentCompletedDate;
        }

public void setClientCost(String clientCost) {
        this.clientCost = clientCost;
        }

public String getRate() {
        return rate;
        }

public void setRate(String rate) {
        this.rate = rate;
        }

public String getClientCancelReason() {
        return clientCancelReason;
        }

public void setClientCancelReason(String clientCancelReason) {
        this.clientCancelReason = clientCancelReason;
        }

public String getAgentMaterialsCost() {
        return agentMaterialsCost;
        }

public void setAgentMaterialsCost(String agentMaterialsCost) {
        this.agentMaterialsCost = agentMaterialsCost;
        }

public String getSyaanhPercentage() {
        return syaanhPercentage;
        }

public void setSyaanhPercentage(String syaanhPercentage) {
        this.syaanhPercentage = syaanhPercentage;
        }

public String getAgentPercentage() {
        return agentPercentage;
        }

public void setAgentPercentage(String agentPercentage) {
        this.agentPercentage = agentPercentage;
        }

public String getAcceptedOfferId() {
        return acceptedOfferId;
        }

public void setAcceptedOfferId(String acceptedOfferId) {
        this.acceptedOfferId = acceptedOfferId;
        }

public String getCancelReason() {
        return cancelReason;
        }

public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
        }

public String getAgentCost() {
        return agentCost;
        }

public void setAgentCost(String agentCost) {
        this.agentCost = agentCost;
        }

public String getAgentCanceled() {
        return agentCanceled;
        }

public void setAgentCanceled(String agentCanceled) {
        this.agentCanceled = agentCanceled;
        }

/**
 * callStatus, callDone and agentDate have no initializer, so they are null on a fresh order.
 */
public String getCallStatus() {
        return callStatus;
        }

public void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
        }

public String getCallDone() {
        return callDone;
        }

public void setCallDone(String callDone) {
        this.callDone = callDone;
        }

public String getAgentDate() {
        return agentDate;
        }

public void setAgentDate(String agentDate) {
        this.agentDate = agentDate;
        }

public String getCompletedRequestsForClient() {
        return CompletedRequestsForClient;
        }

public void setCompletedRequestsForClient(String completedRequestsForClient) {
        CompletedRequestsForClient = completedRequestsForClient;
        }

public ArrayList<DynamicAnswers> getAllAnswers() {
        return allAnswers;
        }

public void setAllAnswers(ArrayList<DynamicAnswers> allAnswers) {
        this.allAnswers = allAnswers;
        }

public String getCommentsCount() {
        return commentsCount;
        }

public void setCommentsCount(String commentsCount) {
        this.commentsCount = commentsCount;
        }

public String getUnreadAgentComments() {
        return unreadAgentComments;
        }

public void setUnreadAgentComments(String unreadAgentComments) {
        this.unreadAgentComments = unreadAgentComments;
        }

public String getUnreadClientComments() {
        return unreadClientComments;
        }

public void setUnreadClientComments(String unreadClientComments) {
        this.unreadClientComments = unreadClientComments;
        }

public String getService_url() {
        return service_url;
        }

public void setService_url(String service_url) {
        this.service_url = service_url;
        }

public String getAgentHasOffer() {
        return AgentHasOffer;
        }

public void setAgentHasOffer(String agentHasOffer) {
        AgentHasOffer = agentHasOffer;
        }

public String getCompletionDate() {
        return CompletionDate;
        }

public void setCompletionDate(String completionDate) {
        CompletionDate = completionDate;
        }

public String getServiceRateBeforeOrNot() {
        return ServiceRateBeforeOrNot;
        }

public void setServiceRateBeforeOrNot(String serviceRateBeforeOrNot) {
        ServiceRateBeforeOrNot = serviceRateBeforeOrNot;
        }

public String getAgentCompany() {
        return agentCompany;
        }

public void setAgentCompany(String agentCompany) {
        this.agentCompany = agentCompany;
        }

/**
 * Returns the live list rather than a copy; it is empty on a fresh order and may be null after
 * setAcceptedOffers(null) or unparceling a null list.
 */
public ArrayList<OffersClass> getAcceptedOffers() {
        return acceptedOffers;
        }

public void setAcceptedOffers(ArrayList<OffersClass> acceptedOffers) {
        this.acceptedOffers = acceptedOffers;
        }

public String getAgentMobile() {
        return agentMobile;
        }

public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
        }

/**
 * status, clientStatus and agentStatus are three independent strings, none derived from another,
 * each with its own parcel slot.
 */
public String getStatus() {
        return status;
        }

public void setStatus(String status) {
        this.status = status;
        }

public SubCategory getSubCategory() {
        return subCategory;
        }

public void setSubCategory(SubCategory subCategory) {
        this.subCategory = subCategory;
        }

public String getSub_category() {
        return sub_category;
        }

public void setSub_category(String sub_category) {
        this.sub_category = sub_category;
        }

public String getLocation() {
        return location;
        }

public void setLocation(String location) {
        this.location = location;
        }

/**
 * The setter's parameter is named read but it assigns isRead.
 */
public boolean isRead() {
        return isRead;
        }

public void setRead(boolean read) {
        isRead = read;
        }

public String getAssignTo() {
        return assignTo;
        }

public void setAssignTo(String assignTo) {
        this.assignTo = assignTo;
        }

/**
 * Never returns null: TextUtils.isEmpty is true for both null and "", and both map to "". Example:
 * a null typeID gives "", while "4" gives "4". writeToParcel still writes the raw field, null
 * included.
 */
public String getTypeID() {
        if (TextUtils.isEmpty(typeID))
                return "";
        else
                return typeID;
        }

public void setTypeID(String typeID) {
        this.typeID = typeID;
        }

public String getIsCancelled() {
        return isCancelled;
        }

public void setIsCancelled(String isCancelled) {
        this.isCancelled = isCancelled;
        }

public String getTypeOfService() {
        return typeOfService;
        }

public void setTypeOfService(String typeOfService) {
        this.typeOfService = typeOfService;
        }

public String getDeliveryTime() {
        return deliveryTime;
        }

public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
        }

/**
 * Coordinates are strings defaulting to ""; nothing here parses or range-checks them.
 */
public String getLongitude() {
        return longitude;
        }

public void setLongitude(String longitude) {
        this.longitude = longitude;
        }

public String getLatitude() {
        return latitude;
        }

public void setLatitude(String latitude) {
        this.latitude = latitude;
        }

public String getRejected() {
        return rejected;
        }

public void setRejected(String rejected) {
        this.rejected = rejected;
        }

public String getOfferDuration() {
        return offerDuration;
        }

public void setOfferDuration(String offerDuration) {
        this.offerDuration = offerDuration;
        }

public String getPrice() {
        return price;
        }

public void setPrice(String price) {
        this.price = price;
        }

public String getMobile() {
        return mobile;
        }

public void setMobile(String mobile) {
        this.mobile = mobile;
        }

public String getNotes() {
        return notes;
        }

public void setNotes(String notes) {
        this.notes = notes;
        }


public String getService_id() {
        return service_id;
        }

public void setService_id(String service_id) {
        this.service_id = service_id;
        }

/**
 * After unparceling, this value comes from the second of the two service_category_id slots.
 */
public String getService_category_id() {
        return service_category_id;
}
        public String getOrder_type() {
                return order_type;
        }

        public void setOrder_type(String order_type) {
                this.order_type = order_type;
        }
public void setService_category_id(String service_category_id) {
        this.service_category_id = service_category_id;
        }

public String getService_sub_category_id() {
        return service_sub_category_id;
        }

public void setService_sub_category_id(String service_sub_category_id) {
        this.service_sub_category_id = service_sub_category_id;
        }

public String getCity() {
        return city;
        }

public void setCity(String city) {
        this.city = city;
        }

public String getClientStatus() {
        return clientStatus;
        }

public void setClientStatus(String clientStatus) {
        this.clientStatus = clientStatus;
        }

public String getAgentStatus() {
        return agentStatus;
        }

public void setAgentStatus(String agentStatus) {
        this.agentStatus = agentStatus;
        }


public String getCategory() {
        return category;
        }

public void setCategory(String category) {
        this.category = category;
        }

public String getAreas() {
        return areas;
        }

public void setAreas(String areas) {
        this.areas = areas;
        }

/**
 * May return null on an order built by the no-arg constructor and never set, so unboxing it
 * directly can throw NullPointerException; after unparceling it is always true or false.
 */
public Boolean getAccepted() {
        return accepted;
        }

public void setAccepted(Boolean accepted) {
        this.accepted = accepted;
        }

public String getOffers() {
        return offers;
        }

public void setOffers(String offers) {
        this.offers = offers;
        }

public String getCreated_at() {
        return created_at;
        }

public void setCreated_at(String created_at) {
        this.created_at = created_at;
        }

/**
 * Null on a fresh order, since image has no initializer, and null again after unparceling a list
 * written as null.
 */
public ArrayList<Images> getImage() {
        return image;
        }

public void setImage(ArrayList<Images> image) {
        this.image = image;
        }

public String getCategoryImage() {
        return categoryImage;
        }

public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
        }

        /**
         * Null by default, since client_review has no initializer.
         */
        public String getClient_review() {
                return client_review;
        }

        public void setClient_review(String client_review) {
                this.client_review = client_review;
        }

        /**
         * Writes every field except subCategory in the order the Parcel constructor reads them;
         * the flags value i is passed on only to the nested voucher.
         */
        @Override
public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(service_id);
        parcel.writeString(service_category_id);
        parcel.writeString(service_sub_category_id);
        parcel.writeString(catgory_image);
        parcel.writeString(city);
        parcel.writeString(clientStatus);
        parcel.writeString(agentStatus);
        parcel.writeString(status);
        parcel.writeString(category);
        parcel.writeString(areas);
        parcel.writeString(location);
        // One byte, 1 for true and 0 for false, matched by the != 0 test when reading.
        parcel.writeByte((byte) (isRead ? 1 : 0));
        // an unset "accepted" is written as false
        parcel.writeByte((byte) (this.accepted != null && this.accepted ? 1 : 0));
        parcel.writeString(notes);
        parcel.writeString(deliveryTime);
        parcel.writeString(mobile);
        parcel.writeString(offers);
        parcel.writeString(assignTo);
        parcel.writeString(longitude);
        parcel.writeString(latitude);
        parcel.writeString(typeID);
        parcel.writeString(typeOfService);
        parcel.writeString(price);
        parcel.writeString(rejected);
        parcel.writeString(offerDuration);
        // writeTypedList writes the size and then each element through its own writeToParcel; a
        // null list is written as a marker that createTypedArrayList turns back into null.
        parcel.writeTypedList(image);
        parcel.writeString(created_at);
        parcel.writeString(agentMobile);
        parcel.writeString(agentCompany);
        parcel.writeString(CompletionDate);
        parcel.writeTypedList(acceptedOffers);
        parcel.writeString(AgentHasOffer);
        parcel.writeString(service_url);
        parcel.writeString(ServiceRateBeforeOrNot);
        parcel.writeString(agentId);
        parcel.writeString(categoryImage);
        parcel.writeString(CompletedRequestsForClient);
        parcel.writeString(sub_category);
        parcel.writeString(isCancelled);
        parcel.writeString(commentsCount);
        parcel.writeString(orderAuthorId);
        parcel.writeString(unreadAgentComments);
        parcel.writeString(unreadClientComments);
        parcel.writeTypedList(allAnswers);
        // Second write of service_category_id, matching the second read in the constructor;
        // removing only one of the pair would shift callStatus and every later field.
        parcel.writeString(service_category_id);
        parcel.writeString(callStatus);
        parcel.writeString(callDone);
        parcel.writeString(agentDate);
        parcel.writeString(agentCanceled);
        parcel.writeString(agentCost);
        parcel.writeString(acceptedOfferId);
        parcel.writeString(cancelReason);
        parcel.writeString(agentMaterialsCost);
        parcel.writeString(clientCost);
        parcel.writeString(rate);
        parcel.writeString(clientCancelReason);
        parcel.writeString(agentCompletedDate);
        parcel.writeString(syaanhPercentage);
        parcel.writeString(agentPercentage);
        parcel.writeString(isFinalCost);
        parcel.writeString(unitType);
        parcel.writeString(orderCostAfterVisit);
        parcel.writeString(visitCost);
        parcel.writeString(agentCostAfterVisit);
        parcel.writeString(isCloseVisit);
        parcel.writeString(offerCancelReason);
        parcel.writeString(invoiceImage);
        // Writes the voucher's class name followed by its contents, so readParcelable can find the
        // right creator on the other side.
        parcel.writeParcelable(voucherModel,i);
        // Pairs with createStringArrayList in the constructor.
        parcel.writeStringList(invoiceImages);
        parcel.writeString(order_type);
        // Final slot, read last by the constructor into client_review.
        parcel.writeString(client_review);
        }

/**
 * Returns 0, so no file descriptors are flagged among the parceled contents.
 */
@Override
public int describeContents() {
        return 0;
        }

/**
 * Android looks up this public static field by name to rebuild orders; createFromParcel delegates
 * to the Parcel constructor, so it depends on the same slot order.
 */
public static final Creator<ServiceOrder> CREATOR = new Creator<ServiceOrder>() {
    @Override
    public ServiceOrder createFromParcel(Parcel in) {
            return new ServiceOrder(in);
        }

    @Override
    public ServiceOrder[] newArray(int size) {
            return new ServiceOrder[size];
        }
    };
}
