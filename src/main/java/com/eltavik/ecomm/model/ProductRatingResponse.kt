package com.eltavik.ecomm.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProductRatingResponse : Serializable {

    @SerializedName("status_code")
    var status_code: Int = 0
        private set

    /**
     * Field errors by name, as Gson reads the object into a map that can be serialized with the
     * response.
     */
    @SerializedName("error_details")
    var error_details: Map<String, Any>? = null
        private set

    @SerializedName("success")
    var success: Int = 0
        private set

    /**
     * Server message shown on failure; empty when absent.
     */
    @SerializedName("message")
    val message: String = ""
}
