/*
 * Holds one row of an agent's rated orders as the server sends it, with no logic of its own. All
 * 24 fields are strings, numbers, coordinates and flags included. A screen reads what it needs
 * through the getters and converts it there. The setters let a row be built or changed by hand.
 */
package com.dravemex.syannahlibrary.model;

/**
 * One rated order of an agent (a row of getRequestsCompanies), shown in the agent's rating list.
 */
public class RateDetailsClass {
    private String agentName;
    private String areas;
    private String category;
    private String category_image;
    private String city;
    /**
     * clientCompletedDate, date and delivery_time are separate strings, shown as given; nothing
     * here compares or orders them.
     */
    private String clientCompletedDate;
    /**
     * The rating as text; it must be parsed before it can drive a rating bar or be averaged.
     */
    private String companyRate;
    private String companycomment;
    private String date;
    private String delivery_time;
    private String description;
    private String image;
    /**
     * A flag kept as a string, so a check must compare text, for example with "1", not test a
     * boolean.
     */
    private String isRead;
    /**
     * latitude and longitude are strings here, unlike UserLocation's doubles, so they need
     * Double.parseDouble before they can become a LatLng for AppUtility.openMyMap.
     */
    private String latitude;
    private String location;
    private String longitude;
    /**
     * Can be passed to AppUtility.checkDeletedPhone, which gives "" for null or for a number
     * containing "deleted" in any case.
     */
    private String mobile;
    private String notes;
    /**
     * The agent's status and the client's status are kept apart, so the two sides of one order can
     * differ.
     */
    private String order_status_agent;
    private String order_status_client;
    /**
     * A string, the form AppUtility.returnFinalDiscountValue takes; it converts Arabic-Indic
     * digits and counts unreadable text as 0.
     */
    private String price;
    /**
     * A string id, the same form getCommentIntentWithId puts under EXTRA_SERVICE_ID.
     */
    private String service_id;
    private String sub_category;
    private String title;

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAreas() {
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory_image() {
        return category_image;
    }

    public void setCategory_image(String category_image) {
        this.category_image = category_image;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getClientCompletedDate() {
        return clientCompletedDate;
    }

    public void setClientCompletedDate(String clientCompletedDate) {
        this.clientCompletedDate = clientCompletedDate;
    }

    public String getCompanyRate() {
        return companyRate;
    }

    public void setCompanyRate(String companyRate) {
        this.companyRate = companyRate;
    }

    public String getCompanycomment() {
        return companycomment;
    }

    public void setCompanycomment(String companycomment) {
        this.companycomment = companycomment;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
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

    public String getOrder_status_agent() {
        return order_status_agent;
    }

    public void setOrder_status_agent(String order_status_agent) {
        this.order_status_agent = order_status_agent;
    }

    public String getOrder_status_client() {
        return order_status_client;
    }

    public void setOrder_status_client(String order_status_client) {
        this.order_status_client = order_status_client;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getSub_category() {
        return sub_category;
    }

    public void setSub_category(String sub_category) {
        this.sub_category = sub_category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
