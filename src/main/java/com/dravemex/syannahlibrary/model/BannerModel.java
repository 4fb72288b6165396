/*
 * Banner record holding an image and three string keys, each empty until set.
 */
package com.dravemex.syannahlibrary.model;

public class BannerModel {
    String banner = "";
    String redeem_code = "";
    String category_id = "";
    String sub_category_id = "";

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
     * This one-argument overload of getSub_category_id stores the value; it is the only way to set
     * sub_category_id.
     */
    public void getSub_category_id(String sub_category_id) {
        this.sub_category_id = sub_category_id;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }
}
