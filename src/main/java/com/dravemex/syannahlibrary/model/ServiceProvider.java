/*
 * Holds a service provider's profile, earnings figures and session token as one Serializable
 * object, and persists the signed-in provider through SharedPreferencesHelper. saveServiceProvider
 * writes each field under a fixed key, and getCurrentServiceProvider rebuilds an instance from the
 * same keys with a default per key, so the key strings in both methods must stay matched.
 * providerLogout overwrites every key that saveServiceProvider writes with the values of a freshly
 * constructed instance, then sets the provider_signin flag to false. getProviderNameLocalise picks
 * the English or Arabic name from the language LocaleHelperAgent reports.
 */
package com.dravemex.syannahlibrary.model;

import android.content.Context;
import android.text.TextUtils;

import com.dravemex.syannahlibrary.shared.LocaleHelperAgent;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;

import java.io.Serializable;

public class ServiceProvider implements Serializable {
    /**
     * Has no initializer, so a new instance holds 0, while getCurrentServiceProvider falls back to
     * 1 only when the key has never been stored.
     */
    int country_id;
    int providerId =0;
    /**
     * String fields start as "" rather than null, so a freshly constructed instance, as used by
     * providerLogout, stores empty strings.
     */
    String providerName = "";
    String providerDesc = "";
    int companyNameSubmitted =0;
    String providerNameAr = "";
    String providerNumber = "";
    String providerImage = "";
    int isCompany =0;
    String token ="";
    /**
     * Sums, counts, percentage, credit and min_payable are kept as strings exactly as set, with no
     * parsing or validation in this class.
     */
    String totalSum ="", paidSum ="", providerType="", providerOverallRating ="", providerNoOfReviews ="", completedOrdersCount ="", percentage ="", credit ="", number_of_reviews ="", min_payable ="", email ="";
    int is_starred =0;

    public String getProviderNumber() {
        return providerNumber;
    }

    public void setProviderNumber(String providerNumber) {
        this.providerNumber = providerNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMin_payable() {
        return min_payable;
    }

    public void setMin_payable(String min_payable) {
        this.min_payable = min_payable;
    }

    public String getNumber_of_reviews() {
        return number_of_reviews;
    }

    public void setNumber_of_reviews(String number_of_reviews) {
        this.number_of_reviews = number_of_reviews;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getCompletedOrdersCount() {
        return completedOrdersCount;
    }

    public void setCompletedOrdersCount(String completedOrdersCount) {
        this.completedOrdersCount = completedOrdersCount;
    }

    public String getTotalSum() {
        return totalSum;
    }

    public void setTotalSum(String totalSum) {
        this.totalSum = totalSum;
    }

    public String getPaidSum() {
        return paidSum;
    }

    public void setPaidSum(String paidSum) {
        this.paidSum = paidSum;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getIsCompany() {
        return isCompany;
    }

    public void setIsCompany(int isCompany) {
        this.isCompany = isCompany;
    }

    public String getProviderType() {
        return providerType;
    }

    public void setProviderType(String providerType) {
        this.providerType = providerType;
    }

    public int getProviderId() {
        return providerId;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    /**
     * Returns providerName when the language is "en" in any letter case or when the Arabic name is
     * null or empty; for example, language "ar" with providerNameAr "" yields providerName, and
     * language "ar" with a non-empty Arabic name yields that name.
     */
    public String getProviderNameLocalise(Context context) {
        String language= LocaleHelperAgent.getLanguage(context);
        if(language.equalsIgnoreCase("en")||TextUtils.isEmpty(getProviderNameAr()))
            return getProviderName();
        return getProviderNameAr();
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getProviderDesc() {
        return providerDesc;
    }

    public void setProviderDesc(String providerDesc) {
        this.providerDesc = providerDesc;
    }

    public String getProviderImage() {
        return providerImage;
    }

    public void setProviderImage(String providerImage) {
        this.providerImage = providerImage;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so an unset rating reads as "0"; a fresh
     * instance saved by providerLogout therefore stores "0" under overall_rating, not "".
     */
    public String getProviderOverallRating() {
        if(!TextUtils.isEmpty(providerOverallRating))
            return providerOverallRating;
        else
            return "0";
    }

    public void setProviderOverallRating(String providerOverallRating) {
        this.providerOverallRating = providerOverallRating;
    }

    public int getCountry_id() {
        return country_id;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }
    /**
     * Integer.parseInt throws NumberFormatException for null, empty or non-numeric text such as
     * "12a", leaving the old value in place; "7" stores 7.
     */
    public void setCountry_id(String country_id) {
        this.country_id = Integer.parseInt(country_id);
    }

   public String getProviderNoOfReviews() {
        return providerNoOfReviews;
    }

    public void setProviderNoOfReviews(String providerNoOfReviews) {
        this.providerNoOfReviews = providerNoOfReviews;
    }

    /**
     * Each field goes to its own key; a key renamed here but not in getCurrentServiceProvider
     * makes that value come back as its read default.
     */
    public static void saveServiceProvider(Context context, ServiceProvider serviceProvider) {

        SharedPreferencesHelper.getInstance(context).setInt("provider_id", serviceProvider.getProviderId());
        SharedPreferencesHelper.getInstance(context).setString("provider_name", serviceProvider.getProviderName());
        SharedPreferencesHelper.getInstance(context).setString("provider_description", serviceProvider.getProviderDesc());
        SharedPreferencesHelper.getInstance(context).setString("image_url", serviceProvider.getProviderImage());

        SharedPreferencesHelper.getInstance(context).setString("overall_rating", serviceProvider.getProviderOverallRating());

        // providerNoOfReviews and number_of_reviews share this key, and the later write below
        // wins, so after a save and read both fields hold getNumber_of_reviews().
        SharedPreferencesHelper.getInstance(context).setString("number_of_reviews", serviceProvider.getProviderNoOfReviews());

        SharedPreferencesHelper.getInstance(context).setInt("isCompany",serviceProvider.getIsCompany());

        SharedPreferencesHelper.getInstance(context).setString("companyType",serviceProvider.getProviderType());

        // The provider token is stored under provider_token alongside the profile, so
        // providerLogout blanks it together with every other field.
        SharedPreferencesHelper.getInstance(context).setString("provider_token",serviceProvider.getToken());
        SharedPreferencesHelper.getInstance(context).setString("provider_mobile",serviceProvider.getProviderNumber());
        SharedPreferencesHelper.getInstance(context).setString("paidSum",serviceProvider.getPaidSum());
        SharedPreferencesHelper.getInstance(context).setString("totalSum",serviceProvider.getTotalSum());
        SharedPreferencesHelper.getInstance(context).setString("completedOrdersCount",serviceProvider.getCompletedOrdersCount());
        SharedPreferencesHelper.getInstance(context).setString("percentage",serviceProvider.getPercentage());
        SharedPreferencesHelper.getInstance(context).setString("credit",serviceProvider.getCredit());
        SharedPreferencesHelper.getInstance(context).setString("number_of_reviews",serviceProvider.getNumber_of_reviews());
        SharedPreferencesHelper.getInstance(context).setString("min_payable",serviceProvider.getMin_payable());
        SharedPreferencesHelper.getInstance(context).setInt("company_name_submitted",serviceProvider.getCompanyNameSubmitted());
        SharedPreferencesHelper.getInstance(context).setString("provider_name_ar",serviceProvider.getProviderNameAr());
        SharedPreferencesHelper.getInstance(context).setString("customer_email",serviceProvider.getEmail());
        // A fresh instance has country_id 0, so after providerLogout the stored value is 0, and
        // the read default of 1 no longer applies.
        SharedPreferencesHelper.getInstance(context).setInt("country_id",serviceProvider.getCountry_id());
        SharedPreferencesHelper.getInstance(context).setInt("is_starred",serviceProvider.getIs_starred());

    }

    /**
     * The sign-in flag is kept apart from profile data; saveServiceProvider never touches it, so
     * callers set it separately.
     */
    public static void setProviderSignIn(Context context,boolean value) {
        SharedPreferencesHelper.getInstance(context).setBoolean("provider_signin", value);
    }
    /**
     * Saving a default-constructed instance resets every profile key to "", 0 or "0", and only
     * then is the sign-in flag set to false.
     */
    public static void providerLogout(Context context) {
        ServiceProvider serviceProvider=new ServiceProvider();
        ServiceProvider.saveServiceProvider(context,serviceProvider);
        ServiceProvider.setProviderSignIn(context,false);
    }
    /**
     * Builds a new instance on each call rather than caching one, so later saves are seen on the
     * next call; read defaults match the field defaults except country_id, which reads as 1 when
     * absent.
     */
    public static ServiceProvider getCurrentServiceProvider(Context context){
        ServiceProvider serviceProvider=new ServiceProvider();
        serviceProvider.setProviderId(SharedPreferencesHelper.getInstance(context).getInt("provider_id",0));
        serviceProvider.setProviderName(SharedPreferencesHelper.getInstance(context).getString("provider_name",""));
        serviceProvider.setProviderDesc(SharedPreferencesHelper.getInstance(context).getString("provider_description",""));
        serviceProvider.setProviderImage(SharedPreferencesHelper.getInstance(context).getString("image_url",""));
        // An empty stored rating passes through unchanged here, but getProviderOverallRating still
        // returns "0" for it.
        serviceProvider.setProviderOverallRating(SharedPreferencesHelper.getInstance(context).getString("overall_rating",""));
        serviceProvider.setProviderNoOfReviews(SharedPreferencesHelper.getInstance(context).getString("number_of_reviews",""));
        serviceProvider.setIsCompany(SharedPreferencesHelper.getInstance(context).getInt("isCompany",0));
        serviceProvider.setProviderType(SharedPreferencesHelper.getInstance(context).getString("companyType",""));

        serviceProvider.setToken(SharedPreferencesHelper.getInstance(context).getString("provider_token",""));
        serviceProvider.setProviderNumber(SharedPreferencesHelper.getInstance(context).getString("provider_mobile",""));
        serviceProvider.setPaidSum(SharedPreferencesHelper.getInstance(context).getString("paidSum",""));
        serviceProvider.setTotalSum(SharedPreferencesHelper.getInstance(context).getString("totalSum",""));

        serviceProvider.setCompletedOrdersCount(SharedPreferencesHelper.getInstance(context).getString("completedOrdersCount",""));
        serviceProvider.setPercentage(SharedPreferencesHelper.getInstance(context).getString("percentage",""));
        serviceProvider.setCredit(SharedPreferencesHelper.getInstance(context).getString("credit",""));
        serviceProvider.setNumber_of_reviews(SharedPreferencesHelper.getInstance(context).getString("number_of_reviews",""));
        serviceProvider.setMin_payable(SharedPreferencesHelper.getInstance(context).getString("min_payable",""));
        serviceProvider.setProviderNameAr(SharedPreferencesHelper.getInstance(context).getString("provider_name_ar",""));
        serviceProvider.setCompanyNameSubmitted(SharedPreferencesHelper.getInstance(context).getInt("company_name_submitted",0));
        serviceProvider.setEmail(SharedPreferencesHelper.getInstance(context).getString("customer_email",""));
        // The default of 1 is used only when country_id was never written; after providerLogout
        // the stored 0 is returned.
        serviceProvider.setCountry_id(SharedPreferencesHelper.getInstance(context).getInt("country_id",1));
        serviceProvider.setIs_starred(SharedPreferencesHelper.getInstance(context).getInt("is_starred",0));
        return serviceProvider;
    }

    public int getCompanyNameSubmitted() {
        return companyNameSubmitted;
    }

    public void setCompanyNameSubmitted(int companyNameSubmitted) {
        this.companyNameSubmitted = companyNameSubmitted;
    }

    public String getProviderNameAr() {
        return providerNameAr;
    }

    public void setProviderNameAr(String providerNameAr) {
        this.providerNameAr = providerNameAr;
    }

    public int getIs_starred() {
        return is_starred;
    }

    public void setIs_starred(int is_starred) {
        this.is_starred = is_starred;
    }
}
