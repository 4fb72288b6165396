/*
 * Holds a rate as an int type code and a float value, and both read 0 until their setters are
 * called.
 */
package com.dravemex.syannahlibrary.model;

public class RateType {

    private int rateType = 0;
    private float rateValue = 0;

    public int getRateType() {
        return rateType;
    }

    public void setRateType(int rateType) {
        this.rateType = rateType;
    }

    public float getRateValue() {
        return rateValue;
    }

    public void setRateValue(float rateValue) {
        this.rateValue = rateValue;
    }

}
