/*
 * Parcelable wrapper around a list of picture URI strings held in a static field, so every
 * instance shares one list. Writing puts that list into the parcel, and reading replaces it with a
 * new ArrayList filled from the parcel.
 */
package com.dravemex.syannahlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AddAdvertiseController implements Parcelable {

    /**
     * Class-wide, not per instance: unparceling any instance overwrites the list that every other
     * instance sees.
     */
    public static List<String> picURIs;

    public static final Parcelable.Creator<AddAdvertiseController> CREATOR
            = new Parcelable.Creator<AddAdvertiseController>() {
        public AddAdvertiseController createFromParcel(Parcel in) {
            return new AddAdvertiseController(in);
        }

        public AddAdvertiseController[] newArray(int size) {
            return new AddAdvertiseController[size];
        }
    };

    public AddAdvertiseController() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeList(picURIs);
    }

    private void readFromParcel(Parcel parcel) {
        // A fresh list is created before reading so entries from the parcel are not appended to
        // earlier ones.
        picURIs = new ArrayList<String>();
        parcel.readList(picURIs, null);
    }

    private AddAdvertiseController(Parcel in) {
        this();
        readFromParcel(in);
    }


}
