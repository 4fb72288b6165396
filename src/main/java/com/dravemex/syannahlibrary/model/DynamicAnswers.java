/*
 * Parcelable holder for one answer: English and Arabic titles, a text value, and latitude and
 * longitude as strings. getTitleFinal picks the title by the default locale at call time, so the
 * same object shows a different title after a language change. The parcel constructor reads the
 * five strings in the order writeToParcel writes them.
 */
package com.dravemex.syannahlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * One answered question of an order: its title in both languages and the answer, or a map point.
 */
public class DynamicAnswers implements Parcelable {
    private String title;
    private String title_ar;
    private String value;
    /**
     * Kept as strings. A map answer can fill these while a text answer uses value, and nothing
     * here enforces which one is set.
     */
    private String latitude;
    private String longitude;

    /**
     * Lets answers be built empty and then filled through the setters.
     */
    public DynamicAnswers() {
    }

    /**
     * Field order must match writeToParcel exactly; a mismatch silently shifts values into the
     * wrong fields.
     */
    protected DynamicAnswers(Parcel in) {
        title = in.readString();
        title_ar = in.readString();
        value = in.readString();
        latitude = in.readString();
        longitude = in.readString();
    }

    public static final Creator<DynamicAnswers> CREATOR = new Creator<DynamicAnswers>() {
        @Override
        public DynamicAnswers createFromParcel(Parcel in) {
            return new DynamicAnswers(in);
        }

        @Override
        public DynamicAnswers[] newArray(int size) {
            return new DynamicAnswers[size];
        }
    };

    /** The title in the user's language. */
    public String getTitleFinal() {
        // Only the "ar" language selects title_ar. Every other language gets title, which is null
        // if only the Arabic title was set.
        return Locale.getDefault().getLanguage().equals("ar") ? title_ar : title;
    }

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(title_ar);
        dest.writeString(value);
        dest.writeString(latitude);
        dest.writeString(longitude);
    }
}
