/*
 * Holds one labelled value row: a label, a value, a cross value, a rate flag and a color for the
 * value. The only constructor sets every field, so the field initializers never stay in effect.
 */
package com.dravemex.syannahlibrary.model;

import com.dravemex.syannahlibrary.R;

public class AdditionalInformationModel {
    String lable = "";
    String crossValue = "";
    String value = "";
    boolean isRate = false;
    /**
     * Holds a color resource id such as R.color.text_color_dark, not a resolved color, so it must
     * be looked up through resources before drawing.
     */
    int valueColor = R.color.text_color_dark;

    /**
     * Arguments come in the order label, value, cross value, which differs from the field order;
     * swapping the two value strings compiles silently because both are Strings.
     */
    public AdditionalInformationModel(String lable, String value, String cross_value, boolean isRate, int valueColor) {
        this.crossValue = cross_value;
        this.value = value;
        this.lable = lable;
        this.isRate = isRate;
        this.valueColor = valueColor;
    }

    public String getLable() {
        return lable;
    }

    public boolean isRate() {
        return isRate;
    }

    public void setRate(boolean rate) {
        isRate = rate;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public String getCrossValue() {
        return crossValue;
    }

    public void setCrossValue(String crossValue) {
        this.crossValue = crossValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getValueColor() {
        return valueColor;
    }

    public void setValueColor(int valueColor) {
        this.valueColor = valueColor;
    }
}
