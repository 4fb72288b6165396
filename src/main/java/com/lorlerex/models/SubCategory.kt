/*
 * Parcelable model of one sub-item of a Services category: id, title, image, a selected flag and a
 * creation date. Services writes its subCat list with writeTypedList and reads it back with this
 * class's CREATOR. The constructor reads in the same order writeToParcel writes, with the one int
 * between the strings, so both must change together.
 */
package com.lorlerex.models

import android.os.Parcel
import android.os.Parcelable

class SubCategory : Parcelable {
    var id: String? = null
    var title: String? = null
    var cat_image: String? = null
    var selected = 0
    var created_date: String? = null

    constructor()

    protected constructor(`in`: Parcel) {
        id = `in`.readString()
        title = `in`.readString()
        cat_image = `in`.readString()
        selected = `in`.readInt()
        created_date = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(cat_image)
        dest.writeInt(selected)
        dest.writeString(created_date)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubCategory?> = object : Parcelable.Creator<SubCategory?> {
            override fun createFromParcel(`in`: Parcel): SubCategory {
                return SubCategory(`in`)
            }

            override fun newArray(size: Int): Array<SubCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
