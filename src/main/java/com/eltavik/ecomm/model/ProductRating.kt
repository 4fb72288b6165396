/*
 * Gson model of a product's rating summary and its reviews, each review holding per-aspect scores,
 * its author and attached files. Val and private-set properties are still filled, because Gson
 * writes backing fields by reflection; keys absent from the JSON keep the defaults shown.
 */
package com.eltavik.ecomm.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProductRating : Serializable {

    @SerializedName("success")
    var success: Int = 0
        private set

    @SerializedName("rating")
    val rating: String = ""

    @SerializedName("site_code")
    val site_code: String = ""

    /**
     * Lateinit, so reading reviews throws UninitializedPropertyAccessException when the key was
     * missing or null.
     */
    @Expose
    @SerializedName("reviews")
    lateinit var reviews: List<Reviews>

    class Reviews : Serializable {

        @SerializedName("client_id")
        var client_id: Int = 0
            private set

        @SerializedName("id")
        var id: Int = 0
            private set

        @SerializedName("order_id")
        var order_id: Int = 0
            private set

        // Scores are doubles, so fractional values such as 4.5 parse as is; a missing score reads
        // 0.0, the same as a real zero.
        @SerializedName("overall_rating")
        var overall_rating: Double = 0.0
            private set

        @SerializedName("product_id")
        var product_id: Int = 0
            private set

        @SerializedName("quality")
        var quality: Double = 0.0
            private set

        @SerializedName("shipping")
        var shipping: Double = 0.0
            private set

        // Stays null when the author key is missing or null, so callers must null-check before
        // reading username or image.
        @SerializedName("syaanh_user")
        var syaanh_user: Syaanh_user? = null
            private set

        @SerializedName("true_to_description")
        var true_to_description: Double = 0.0
            private set

        @SerializedName("value_of_money")
        var value_of_money: Double = 0.0
            private set

        @SerializedName("title")
        val title: String = ""

        @SerializedName("comment")
        val comment: String = ""

        @SerializedName("created_at")
        val created_at: String = ""

        @SerializedName("updated_at")
        val updated_at: String = ""

        @SerializedName("files")
        val files: List<Files> = emptyList()

    }

    class Syaanh_user : Serializable {
        @SerializedName("id")
        var id: Int = 0
            private set

        @SerializedName("username")
        val username: String = ""

        @SerializedName("email")
        val email: String = ""

        @SerializedName("image")
        val image: String = ""

    }

    /**
     * Attachment of a review; url is read-only after parsing while title and desc stay mutable.
     */
    class Files : Serializable {

        @SerializedName("url")
        val url: String = ""

        @SerializedName("id")
        var id: Int = 0
            private set

        @SerializedName("title")
        var title: String = ""

        @SerializedName("desc")
        var desc: String = ""
    }

}
