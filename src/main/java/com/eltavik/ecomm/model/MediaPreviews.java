/*
 * Binds a JSON object whose keys are the numbers 225, 240 and 512 to string fields. Java names
 * cannot start with a digit, so the fields carry a leading underscore and the accessors are named
 * get225 and so on.
 */
package com.eltavik.ecomm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaPreviews {

    @SerializedName("225")
    @Expose
    private String _225;
    @SerializedName("240")
    @Expose
    private String _240;
    @SerializedName("512")
    @Expose
    private String _512;

    public String get225() {
        return _225;
    }

    public void set225(String _225) {
        this._225 = _225;
    }

    public String get240() {
        return _240;
    }

    public void set240(String _240) {
        this._240 = _240;
    }

    public String get512() {
        return _512;
    }

    public void set512(String _512) {
        this._512 = _512;
    }

}
