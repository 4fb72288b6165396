/*
 * Holds one category and sub-category entry parsed by Gson, with English and Arabic names side by
 * side plus its badge and previous-work lists; the two getters pick a name by language code.
 */
package com.dravemex.syannahlibrary.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class BadageCategories {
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

    @SerializedName("badges")
    var badgesData: ArrayList<BadgesData> = ArrayList<BadgesData>()

    @SerializedName("works")
    var previousWork: ArrayList<PreviousWork> = ArrayList<PreviousWork>()

    /**
     * Only the exact, case-sensitive code "en" returns English; any other value, such as "EN",
     * falls back to the Arabic name.
     */
    fun getCategory(lan: String): String? {
        return if (lan.equals("en"))
            categoryEn
        else
            categoryAr
    }

    fun getSubCategory(lan: String): String? {
        return if (lan.equals("en"))
            subCategoryEn
        else
            subCategoryAr
    }
}
