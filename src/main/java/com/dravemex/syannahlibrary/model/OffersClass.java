/*
 * Holds one offer made against a service: agent and company details, price, duration, warranty,
 * cost and visit flags, comment counters, images, a voucher, discount values and UI state such as
 * isExpand. The class implements Parcelable, so instances can be flattened into an Android Parcel
 * and rebuilt from it. writeToParcel and the Parcel constructor must handle the fields in the same
 * order and with the same types, because a Parcel stores values in sequence without names. Apart
 * from that pair and the CREATOR, the class is accessors only.
 */
package com.dravemex.syannahlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class OffersClass implements Parcelable {



    /**
     * This constructor leaves each field at its initializer. Most strings start as "", the
     * counters as "0", and several strings such as isRead, unit_id and finalCost start as null.
     */
    public OffersClass() {
    }

    /**
     * isRead has no initializer, so it is null until set. getIsRead/isRead and setIsRead/setRead
     * all use this one field.
     */
    private String isRead;
    private String offerId = "";
    private String agentId = "";
    private String serviceId = "";
    private String agentName = "";
    private String agentMobile = "";
    private String accepted = "";
    private String favourite = "";
    private String offerPrice = "";
    private String offerDuration = "";
    private String offerDescrip = "";
    private String offersAcceptedCount = "";
    private String offersCompeted = "";
    private String companyRate="";
    private String offerDate="";
    /**
     * finalDiscount starts at 0 and isDiscountPercentage at -1, not the int default of 0. Both are
     * written to the Parcel as primitives, so they cannot be null.
     */
    private double finalDiscount = 0;
    private int isDiscountPercentage = -1;

    /**
     * This list starts as null. writeTypedList and createTypedArrayList carry a null list through
     * a Parcel and return it as null.
     */
    private ArrayList<Images> image;
    private String company="";
    private String CompanyLogo="";
    private String visitOfCost="";
    private String warranty="";
    private String companyType="";
    private String IsCompany="";
    private String warrantyType="";
    private String durationType="";
    /**
     * The counters are kept as strings. Three of them start as "0", but unreadClientComments
     * starts as "".
     */
    private String edit_count = "0";
    private String commentsCount = "0";
    private String unreadAgentComments = "0";
    private String unreadClientComments = "";
    private String isFinalCost = "";
    private String additionalQue = "";
    private String costUnit = "";
    /**
     * These strings have no initializer and stay null until set or read from a Parcel.
     */
    private String unit_id ;
    private String queAnswer ;
    private VoucherModel voucherModel;
    private String isCostAfterVisit ;
    private String isClientAgree ;
    private String reason ;
    private String isclosvisit ;
    private String finalCost ;
    private String defaultCategoryImage = "";


    public ArrayList<Images> getInvoiceImages() {
        return invoiceImages;
    }

    public void setInvoiceImages(ArrayList<Images> invoiceImages) {
        this.invoiceImages = invoiceImages;
    }

    /**
     * invoiceImage is a single string, kept apart from the invoiceImages list. Both are written to
     * the Parcel at different positions.
     */
    private String invoiceImage;

    public double getFinalDiscount() {
        return finalDiscount;
    }

    public void setFinalDiscount(double finalDiscount) {
        this.finalDiscount = finalDiscount;
    }

    public int getIsDiscountPercentage() {
        return isDiscountPercentage;
    }

    public void setIsDiscountPercentage(int isDiscountPercentage) {
        this.isDiscountPercentage = isDiscountPercentage;
    }

    public String getDiscountString() {
        return discountString;
    }

    public void setDiscountString(String discountString) {
        this.discountString = discountString;
    }

    private String discountString = "";

    private ArrayList<Images> invoiceImages;

    public VoucherModel getVoucherModel() {
        return voucherModel;
    }

    public void setVoucherModel(VoucherModel voucherModel) {
        this.voucherModel = voucherModel;
    }

    /**
     * isExpand is stored with the data and written to the Parcel, so its value is kept after the
     * object is rebuilt.
     */
    private int isExpand=0;

    public ArrayList<PreviousWork> getPreviousWork() {
        return previousWork;
    }

    public void setPreviousWork(ArrayList<PreviousWork> previousWork) {
        this.previousWork = previousWork;
    }

    private ArrayList<PreviousWork> previousWork;

    public ArrayList<BadgesData> getBadgesData() {
        return badgesData;
    }

    public void setBadgesData(ArrayList<BadgesData> badgesData) {
        this.badgesData = badgesData;
    }

    private ArrayList<BadgesData> badgesData;

    public String getInvoiceImage() {
        return invoiceImage;
    }

    public void setInvoiceImage(String invoiceImage) {
        this.invoiceImage = invoiceImage;
    }

    public String getDefaultCategoryImage() {
        return defaultCategoryImage;
    }

    public void setDefaultCategoryImage(String defaultCategoryImage) {
        this.defaultCategoryImage = defaultCategoryImage;
    }

    public String getFinalCost() {
        return finalCost;
    }

    public void setFinalCost(String finalCost) {
        this.finalCost = finalCost;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getIsclosvisit() {
        return isclosvisit;
    }

    public void setIsclosvisit(String isclosvisit) {
        this.isclosvisit = isclosvisit;
    }

    public String getIsCostAfterVisit() {
        return isCostAfterVisit;
    }

    public void setIsCostAfterVisit(String isCostAfterVisit) {
        this.isCostAfterVisit = isCostAfterVisit;
    }

    public String getIsClientAgree() {
        return isClientAgree;
    }

    public void setIsClientAgree(String isClientAgree) {
        this.isClientAgree = isClientAgree;
    }

    public String getQueAnswer() {
        return queAnswer;
    }

    public void setQueAnswer(String queAnswer) {
        this.queAnswer = queAnswer;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getIsFinalCost() {
        return isFinalCost;
    }

    public void setIsFinalCost(String isFinalCost) {
        this.isFinalCost = isFinalCost;
    }

    public String getAdditionalQue() {
        return additionalQue;
    }

    public void setAdditionalQue(String additionalQue) {
        this.additionalQue = additionalQue;
    }

    public String getCostUnit() {
        return costUnit;
    }

    public void setCostUnit(String costUnit) {
        this.costUnit = costUnit;
    }

    public String getEdit_count() {
        return edit_count;
    }

    public void setEdit_count(String edit_count) {
        this.edit_count = edit_count;
    }

    public String getWarrantyType() {
        return warrantyType;
    }

    public void setWarrantyType(String warrantyType) {
        this.warrantyType = warrantyType;
    }

    public String getDurationType() {
        return durationType;
    }

    public void setDurationType(String durationType) {
        this.durationType = durationType;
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

    public String getWarranty() {
        return warranty;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }

    public String getVisitOfCost() {
        return visitOfCost;
    }

    public void setVisitOfCost(String visitOfCost) {
        this.visitOfCost = visitOfCost;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getCompanyLogo() {
        return CompanyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        CompanyLogo = companyLogo;
    }




    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }



    public String getIsCompany() {
        return IsCompany;
    }

    public void setIsCompany(String isCompany) {
        IsCompany = isCompany;
    }

    /**
     * This returns the String field isRead, not a boolean, so callers must compare its contents
     * themselves.
     */
    public String isRead() {
        return isRead;
    }

    public void setRead(String isRead) {
        this.isRead = isRead;
    }

    public String getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(String commentsCount) {
        this.commentsCount = commentsCount;
    }


    public String getOfferDate() {
        return offerDate;
    }

    public void setOfferDate(String offerDate) {
        this.offerDate = offerDate;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public String getAccepted() {
        return accepted;
    }

    public void setAccepted(String accepted) {
        this.accepted = accepted;
    }

    public String getFavourite() {
        return favourite;
    }

    public void setFavourite(String favourite) {
        this.favourite = favourite;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(String offerPrice) {
        this.offerPrice = offerPrice;
    }

    public String getOfferDuration() {
        return offerDuration;
    }

    public void setOfferDuration(String offerDuration) {
        this.offerDuration = offerDuration;
    }

    public String getOfferDescrip() {
        return offerDescrip;
    }

    public void setOfferDescrip(String offerDescrip) {
        this.offerDescrip = offerDescrip;
    }

    public String getOffersAcceptedCount() {
        return offersAcceptedCount;
    }

    public void setOffersAcceptedCount(String offersAcceptedCount) {
        this.offersAcceptedCount = offersAcceptedCount;
    }

    public String getOffersCompeted() {
        return offersCompeted;
    }

    public void setOffersCompeted(String offersCompeted) {
        this.offersCompeted = offersCompeted;
    }

    public String getCompanyRate() {
        return companyRate;
    }

    public void setCompanyRate(String companyRate) {
        this.companyRate = companyRate;
    }

    public ArrayList<Images> getImage() {
        return image;
    }

    public void setImage(ArrayList<Images> image) {
        this.image = image;
    }



    /**
     * The Parcelable convention needs this static CREATOR. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Creator<OffersClass> CREATOR = new Creator<OffersClass>() {
        @Override
        public OffersClass createFromParcel(Parcel in) {
            return new OffersClass(in);
        }

        @Override
        public OffersClass[] newArray(int size) {
            return new OffersClass[size];
        }
    };

    /**
     * The reads must follow writeToParcel step by step. If a value is added to one method and not
     * the other at the same position, every later read takes another field's bytes. For example,
     * an extra writeString placed before dest.writeDouble(finalDiscount) would make readDouble
     * decode that string's data. Field initializers run before this body, so each value read here,
     * null included, replaces its default.
     */
    public OffersClass(Parcel in) {
        offerId =in.readString();
        agentId =in.readString();
        serviceId =in.readString();
        agentName =in.readString();
        agentMobile =in.readString();
        accepted =in.readString();
        favourite =in.readString();
        offerPrice =in.readString();
        offerDuration =in.readString();
        offerDescrip =in.readString();
        offersAcceptedCount =in.readString();
        offersCompeted =in.readString();
        companyRate =in.readString();
        offerDate =in.readString();
        isRead =in.readString();
        // This rebuilds the list with Images.CREATOR. It matches the writeTypedList(image) call
        // placed between isRead and company.
        image =in.createTypedArrayList(Images.CREATOR);
        company =in.readString();
        CompanyLogo =in.readString();
        visitOfCost =in.readString();
        warranty =in.readString();
        companyType =in.readString();
        IsCompany =in.readString();
        warrantyType =in.readString();
        durationType =in.readString();
        edit_count =in.readString();
        commentsCount =in.readString();
        unreadAgentComments =in.readString();
        unreadClientComments =in.readString();
        isFinalCost =in.readString();
        additionalQue =in.readString();
        costUnit =in.readString();
        unit_id =in.readString();
        queAnswer =in.readString();
        isCostAfterVisit =in.readString();
        isClientAgree =in.readString();
        reason =in.readString();
        isclosvisit =in.readString();
        finalCost =in.readString();
        defaultCategoryImage =in.readString();
        invoiceImage =in.readString();
        // The class loader of OffersClass lets readParcelable find VoucherModel's CREATOR. A null
        // voucher that writeParcelable wrote comes back as null.
        voucherModel = in.readParcelable(getClass().getClassLoader());
        // These three reads must keep this order, double then int then string, because
        // writeToParcel writes finalDiscount, isDiscountPercentage and discountString that way.
        finalDiscount = in.readDouble();
        isDiscountPercentage = in.readInt();
        discountString = in.readString();
        isExpand = in.readInt();
        invoiceImages = in.createTypedArrayList(Images.CREATOR);
        previousWork = in.createTypedArrayList(PreviousWork.CREATOR);
        badgesData = in.createTypedArrayList(BadgesData.CREATOR);
        // is_starred is the last value in the Parcel, matching the final writeInt in
        // writeToParcel.
        is_starred = in.readInt();

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(offerId);
        dest.writeString(agentId);
        dest.writeString(serviceId);
        dest.writeString(agentName);
        dest.writeString(agentMobile);
        dest.writeString(accepted);
        dest.writeString(favourite);
        dest.writeString(offerPrice);
        dest.writeString(offerDuration);
        dest.writeString(offerDescrip);
        dest.writeString(offersAcceptedCount);
        dest.writeString(offersCompeted);
        dest.writeString(companyRate);
        dest.writeString(offerDate);
        dest.writeString(isRead);
        // writeTypedList writes the element count and then each Images item. A null list is
        // written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(image);
        dest.writeString(company);
        dest.writeString(CompanyLogo);
        dest.writeString(visitOfCost);
        dest.writeString(warranty);
        dest.writeString(companyType);
        dest.writeString(IsCompany);
        dest.writeString(warrantyType);
        dest.writeString(durationType);
        dest.writeString(edit_count);
        dest.writeString(commentsCount);
        dest.writeString(unreadAgentComments);
        dest.writeString(unreadClientComments);
        dest.writeString(isFinalCost);
        dest.writeString(additionalQue);
        dest.writeString(costUnit);
        dest.writeString(unit_id);
        dest.writeString(queAnswer);
        dest.writeString(isCostAfterVisit);
        dest.writeString(isClientAgree);
        dest.writeString(reason);
        dest.writeString(isclosvisit);
        dest.writeString(finalCost);
        dest.writeString(defaultCategoryImage);
        dest.writeString(invoiceImage);
        // writeParcelable records the voucher's class name before its contents. This is why the
        // read side needs a class loader.
        dest.writeParcelable(voucherModel, flags);
        dest.writeDouble(finalDiscount);
        dest.writeInt(isDiscountPercentage);
        dest.writeString(discountString);
        dest.writeInt(isExpand);
        dest.writeTypedList(invoiceImages);
        dest.writeTypedList(previousWork);
        dest.writeTypedList(badgesData);
        // Any new field must be written after this line and read after the matching readInt, or
        // both lists must be changed at the same position.
        dest.writeInt(is_starred);


    }

    public int getIsExpand() {
        return isExpand;
    }

    public void setIsExpand(int isExpand) {
        this.isExpand = isExpand;
    }

    /**
     * This field is declared below the constructors, but its initializer still runs before their
     * bodies. The Parcel constructor then overwrites it.
     */
    private int is_starred = 0;

    public int getIs_starred() {
        return is_starred;
    }

    public void setIs_starred(int is_starred) {
        this.is_starred = is_starred;
    }


    @Override
    public int describeContents() {
        return 0;
    }
}
