/*
 * Models one form question read from JSON by Gson. It holds text in plain and _ar forms (label,
 * sublabel, hint, error message, title), a field key and type, required and multi-select flags,
 * and a list of DropdownItem choices. The unannotated fields keep extra state beside the parsed
 * data, such as answer text and chosen items. Every member is a plain getter/setter pair, with no
 * validation or derived values.
 */
package com.dravemex.syannahlibrary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Question implements Serializable {

    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("label_ar")
    @Expose
    private String labelAr;
    @SerializedName("sublabel")
    @Expose
    private String sublabel;
    @SerializedName("sublabel_ar")
    @Expose
    private String sublabelAr;
    @SerializedName("hint")
    @Expose
    private String hint;
    @SerializedName("hint_ar")
    @Expose
    private String hintAr;
    /**
     * Stays null when the payload has no dropdown_items key, so callers must check for null before
     * iterating.
     */
    @SerializedName("dropdown_items")
    @Expose
    private List<DropdownItem> dropdownItems = null;
    @SerializedName("field")
    @Expose
    private String field;
    @SerializedName("field_type")
    @Expose
    private String fieldType;
    /**
     * This is a boxed Integer, so it is null when the key is absent, and unboxing that null to int
     * throws NullPointerException.
     */
    @SerializedName("required")
    @Expose
    private Integer required;
    @SerializedName("error_message")
    @Expose
    private String errorMessage;
    @SerializedName("error_message_ar")
    @Expose
    private String errorMessageAr;
    /**
     * The key string is matched exactly as written, single t included.
     */
    @SerializedName("atributeName")
    @Expose
    private String atributeName;

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("title_ar")
    @Expose
    private String titleAr;
    /**
     * Boxed like required, so a missing isMultiSelect key leaves null rather than 0.
     */
    @SerializedName("isMultiSelect")
    @Expose
    private Integer isMultiSelect;

    private String valueText = "";
    /**
     * Defaults to 0, so an unset position cannot be told apart from the first one.
     */
    private int quePos = 0;

    /**
     * Package-private with no modifier, so classes in this package can read and write it without
     * the accessors.
     */
    String isValidCode = "";

    /**
     * No initializer, so it is null until setSelectedDropdown is called.
     */
    List<DropdownItem> selectedDropdown;

    /**
     * Held by reference, since setVoucherModel stores the object passed in, not a copy.
     */
    VoucherModel voucherModel = null;

    public VoucherModel getVoucherModel() {
        return voucherModel;
    }

    public void setVoucherModel(VoucherModel voucherModel) {
        this.voucherModel = voucherModel;
    }

    public String getIsValidCode() {
        return isValidCode;
    }

    public void setIsValidCode(String isValidCode) {
        this.isValidCode = isValidCode;
    }

    public List<DropdownItem> getSelectedDropdown() {
        return selectedDropdown;
    }

    public void setSelectedDropdown(List<DropdownItem> selectedDropdown) {
        this.selectedDropdown = selectedDropdown;
    }

    public int getQuePos() {
        return quePos;
    }

    public void setQuePos(int quePos) {
        this.quePos = quePos;
    }

    public String getValueText() {
        return valueText;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabelAr() {
        return labelAr;
    }

    public void setLabelAr(String labelAr) {
        this.labelAr = labelAr;
    }

    public String getSublabel() {
        return sublabel;
    }

    public void setSublabel(String sublabel) {
        this.sublabel = sublabel;
    }

    public String getSublabelAr() {
        return sublabelAr;
    }

    public void setSublabelAr(String sublabelAr) {
        this.sublabelAr = sublabelAr;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getHintAr() {
        return hintAr;
    }

    public void setHintAr(String hintAr) {
        this.hintAr = hintAr;
    }

    public List<DropdownItem> getDropdownItems() {
        return dropdownItems;
    }

    public void setDropdownItems(List<DropdownItem> dropdownItems) {
        this.dropdownItems = dropdownItems;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public Integer getRequired() {
        return required;
    }

    public void setRequired(Integer required) {
        this.required = required;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessageAr() {
        return errorMessageAr;
    }

    public void setErrorMessageAr(String errorMessageAr) {
        this.errorMessageAr = errorMessageAr;
    }

    public String getAtributeName() {
        return atributeName;
    }

    public void setAtributeName(String atributeName) {
        this.atributeName = atributeName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleAr() {
        return titleAr;
    }

    public void setTitleAr(String titleAr) {
        this.titleAr = titleAr;
    }

    public Integer getIsMultiSelect() {
        return isMultiSelect;
    }

    public void setIsMultiSelect(Integer isMultiSelect) {
        this.isMultiSelect = isMultiSelect;
    }

}
