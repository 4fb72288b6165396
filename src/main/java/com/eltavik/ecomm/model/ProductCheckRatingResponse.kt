/*
 * Gson model of a response saying, per product id, whether it is rated. Gson fills val and
 * private-set fields by reflection, and products is lateinit, so reading it throws when the JSON
 * lacked the key.
 */
package com.eltavik.ecomm.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProductCheckRatingResponse : Serializable {

    @SerializedName("status_code")
    val status_code: String = ""

    @SerializedName("success")
    var success: Int = 0
        private set

    @Expose
    @SerializedName("products")
    lateinit var products: List<Products>

    @SerializedName("message")
    val message: String = ""

    class Products : Serializable {
        @SerializedName("product_id")
        val product_id: String = "0"

        @SerializedName("is_rated")
        var is_rated: Boolean = false
            private set
    }
}
