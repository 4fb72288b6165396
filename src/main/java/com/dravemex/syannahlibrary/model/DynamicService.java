/*
 * Describes one field of a form sent by a server and holds the user's answer to it, with English
 * and Arabic ("_ar") variants of each text. Gson fills the annotated fields from the JSON keys
 * field_type, required, dropdown_items, field and atributeName, and fills the other fields by
 * their own names. The *Localise getters choose a text variant from the device's default locale
 * each time they are called. The answer is kept through the object, valueText and selectedDropdown
 * setters, apart from the offered dropdownItems. The static comparator puts fields whose
 * "required" value is higher first.
 */
package com.dravemex.syannahlibrary.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;

public class DynamicService implements Serializable {
    String title, hint, label, sublabel, error_message, title_ar, hint_ar, label_ar, sublabel_ar, error_message_ar;
    /**
     * The "" default survives when the JSON omits field_type, because Gson builds the object
     * through the public no-arg constructor, so the initializer runs.
     */
    @SerializedName("field_type")
    String fieldInputType = "";
    /**
     * The JSON "required" value is stored here as an int; sortingFields orders fields by it.
     */
    @SerializedName("required")
    int isOptions;
    /**
     * dropdownItems holds the choices offered; selectedDropdown is kept separately for the ones
     * picked and is only set through its setter.
     */
    @SerializedName("dropdown_items")
    ArrayList<DropdownsDynamicOrder> dropdownItems;
    ArrayList<DropdownsDynamicOrder> selectedDropdown;
    int isMultiSelect;
    /**
     * object and valueText start as null and "" and are only changed through their setters here.
     */
    Object object = null;
    String valueText = "";

    public String getIsValidCode() {
        return isValidCode;
    }

    public void setIsValidCode(String isValidCode) {
        this.isValidCode = isValidCode;
    }

    /**
     * isValidCode starts as "" and requestCount as 0; both are plain values read and written
     * through their accessors.
     */
    String isValidCode = "";
    int requestCount = 0;

    /**
     * Sorts in descending order of isOptions by subtracting s1 from s2. Example: s1 has 1 and s2
     * has 0, so 0 - 1 = -1 and s1 comes first. Equal values return 0, so a stable sort such as
     * Collections.sort keeps their input order.
     */
    public static Comparator<DynamicService> sortingFields = new Comparator<DynamicService>() {
        @Override
        public int compare(DynamicService s1, DynamicService s2) {
            return s2.isOptions() - s1.isOptions();
        }
    };

    public DynamicService() {
    }


    @SerializedName("field")
    String field;

    @SerializedName("atributeName")
    String serverAttributeName;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_ar() {
        return title_ar;
    }

    public void setTitle_ar(String title_ar) {
        this.title_ar = title_ar;
    }

    public String getHint() {
        return hint;
    }

    /**
     * This is true only when the default locale's language code is exactly "en". Any other
     * language, for example "fr", makes every *Localise getter return the "_ar" variant.
     */
    public boolean isEnlisgh() {
        return (Locale.getDefault().getLanguage().equals("en"));
    }

    /**
     * The result can be null when only one language variant was set. getLableLocalise,
     * getSubLableLocalise and getErrorMesssageLocalise choose their variant the same way.
     */
    public String getHintLocalise() {
        return isEnlisgh() ? getHint() : getHint_ar();
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getHint_ar() {
        return hint_ar;
    }

    public void setHint_ar(String hint_ar) {
        this.hint_ar = hint_ar;
    }

    public int getIsMultiSelect() {
        return isMultiSelect;
    }

    public void setIsMultiSelect(int isMultiSelect) {
        this.isMultiSelect = isMultiSelect;
    }

    public String getLableLocalise() {
        return isEnlisgh() ? getLabel() : getLabel_ar();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel_ar() {
        return label_ar;
    }

    public void setLabel_ar(String label_ar) {
        this.label_ar = label_ar;
    }

    public String getSubLableLocalise() {
        return isEnlisgh() ? getSublabel() : getSublabel_ar();
    }

    public String getSublabel() {
        return sublabel;
    }

    public void setSublabel(String sublabel) {
        this.sublabel = sublabel;
    }

    public String getSublabel_ar() {
        return sublabel_ar;
    }

    public void setSublabel_ar(String sublabel_ar) {
        this.sublabel_ar = sublabel_ar;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getFieldInputType() {
        return fieldInputType;
    }

    public void setFieldInputType(String fieldInputType) {
        this.fieldInputType = fieldInputType;
    }

    public ArrayList<DropdownsDynamicOrder> getDropdownItems() {
        return dropdownItems;
    }

    public void setDropdownItems(ArrayList<DropdownsDynamicOrder> dropdownItems) {
        this.dropdownItems = dropdownItems;
    }

    public String getErrorMesssageLocalise() {
        return isEnlisgh() ? getErrorMesssage() : getErrorMesssage_ar();
    }

    public String getErrorMesssage() {
        return error_message;
    }

    public void setErrorMesssage(String error_message) {
        this.error_message = error_message;
    }

    public String getErrorMesssage_ar() {
        return error_message_ar;
    }

    public void setErrorMesssage_ar(String error_message_ar) {
        this.error_message_ar = error_message_ar;
    }

    /**
     * Returns the raw int from "required", not a boolean. The comparator reads it through this
     * method.
     */
    public int isOptions() {
        return isOptions;
    }

    public void setOptions(int options) {
        isOptions = options;
    }

    public String getServerAttributeName() {
        return serverAttributeName;
    }

    public void setServerAttributeName(String serverAttributeName) {
        this.serverAttributeName = serverAttributeName;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }

    public String getValueText() {
        return valueText;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }

    public ArrayList<DropdownsDynamicOrder> getSelectedDropdown() {
        return selectedDropdown;
    }

    public void setSelectedDropdown(ArrayList<DropdownsDynamicOrder> selectedDropdown) {
        this.selectedDropdown = selectedDropdown;
    }
}
