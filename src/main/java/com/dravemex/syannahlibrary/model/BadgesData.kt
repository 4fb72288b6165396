/*
 * Carries one badge's category, sub-category, text and image fields, filled either from JSON
 * through the SerializedName keys or from a Parcel so it can move between Android components. The
 * Parcel constructor and writeToParcel handle the same twelve strings, and CREATOR rebuilds
 * instances on the receiving side.
 */
package com.dravemex.syannahlibrary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BadgesData : Parcelable {
    @SerializedName("category_id")
    var categoryId: String? = ""
    @SerializedName("category_en")
    var categoryEn: String? = ""
    @SerializedName("category_ar")
    var categoryAr: String? = ""
    @SerializedName("sub_category_id")
    var subCategoryId: String? = ""
    @SerializedName("sub_category_en")
    var subCategoryEn: String? = ""
    @SerializedName("sub_category_ar")
    var subCategoryAr: String? = ""
    @SerializedName("text_en")
    var text: String? = ""
    @SerializedName("text_ar")
    var text_ar: String? = ""
    @SerializedName("badge")
    var badgeImage: String? = ""
    @SerializedName("badge_en")
    var badgeEn: String? = ""
    @SerializedName("badge_ar")
    var badgeAr: String? = ""
    @SerializedName("badge_id")
    var badgeId: String? = ""

    /**
     * The no-argument constructor lets Gson and the Parcel constructor start from the empty-string
     * defaults.
     */
    constructor()
    /**
     * Reads the strings in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field on only one side shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        categoryId = parcel.readString()
        categoryEn = parcel.readString()
        categoryAr = parcel.readString()
        subCategoryId = parcel.readString()
        subCategoryEn = parcel.readString()
        subCategoryAr = parcel.readString()
        text = parcel.readString()
        text_ar = parcel.readString()
        badgeImage = parcel.readString()
        badgeEn = parcel.readString()
        badgeAr = parcel.readString()
        badgeId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(categoryEn)
        parcel.writeString(categoryAr)
        parcel.writeString(subCategoryId)
        parcel.writeString(subCategoryEn)
        parcel.writeString(subCategoryAr)
        parcel.writeString(text)
        parcel.writeString(text_ar)
        parcel.writeString(badgeImage)
        parcel.writeString(badgeEn)
        parcel.writeString(badgeAr)
        parcel.writeString(badgeId)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion becomes the static CREATOR field Android looks up when
     * unparceling; newArray returns null slots for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<BadgesData> {
        override fun createFromParcel(parcel: Parcel): BadgesData {
            return BadgesData(parcel)
        }

        override fun newArray(size: Int): Array<BadgesData?> {
            return arrayOfNulls(size)
        }
    }

}
