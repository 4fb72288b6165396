/*
 * Plain holder for a banner value, a redeem code, and category and sub-category ids, all strings.
 * Fields start as empty strings, so an unset value reads as "" rather than null.
 */
package com.eltavik.ecomm.model;

public class AppBannerDetailModel {

    String banner="",redeem_code="",category_id="",sub_category_id="";

    public String getRedeem_code() {
        return redeem_code;
    }

    public void setRedeem_code(String redeem_code) {
        this.redeem_code = redeem_code;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getSub_category_id() {
        return sub_category_id;
    }

    /**
     * Although it starts with get, this takes a value and stores it in sub_category_id; it is the
     * only way to change that field.
     */
    public void getSub_category_id(String sub_categroy_id) {
        this.sub_category_id = sub_categroy_id;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }
}
