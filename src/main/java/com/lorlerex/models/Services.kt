/*
 * Parcelable model of a service category, with per-language titles and descriptions, several int
 * flags and a nested list of SubCategory items, so it can travel inside Intents and Bundles. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them; adding or moving
 * a field in one without the other shifts every later read.
 */
package com.lorlerex.models

import android.os.Parcel
import android.os.Parcelable

open class Services : Parcelable {
    var id: String? = null
    var title: String? = null
    var cat_image: String? = null
    var selected = 0
    var is_popular = 0
    var subCat: ArrayList<SubCategory?>? = null
    var created_date: String? = null
    var title_en: String? = null
    var title_ar: String? = null
    var is_busy = 0
    var description_en: String? = null
    var description_ar: String? = null
    var description: String? = null
    var hasIntro: Int = 0

    constructor()

    protected constructor(`in`: Parcel) {
        id = `in`.readString()
        title = `in`.readString()
        cat_image = `in`.readString()
        selected = `in`.readInt()
        is_popular = `in`.readInt()
        // Pairs with writeTypedList below: each element is rebuilt through SubCategory.CREATOR,
        // and a null list comes back as null.
        subCat = `in`.createTypedArrayList(SubCategory.CREATOR)
        created_date = `in`.readString()
        title_en = `in`.readString()
        title_ar = `in`.readString()
        is_busy = `in`.readInt()
        description_en = `in`.readString()
        description_ar = `in`.readString()
        description = `in`.readString()
        hasIntro = `in`.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(cat_image)
        dest.writeInt(selected)
        dest.writeInt(is_popular)
        dest.writeTypedList(subCat)
        dest.writeString(created_date)
        dest.writeString(title_en)
        dest.writeString(title_ar)
        dest.writeInt(is_busy)
        dest.writeString(description_en)
        dest.writeString(description_ar)
        dest.writeString(description)
        dest.writeInt(hasIntro)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Services?> = object : Parcelable.Creator<Services?> {
            override fun createFromParcel(`in`: Parcel): Services {
                return Services(`in`)
            }

            override fun newArray(size: Int): Array<Services?> {
                return arrayOfNulls(size)
            }
        }
    }
}
