package com.eltavik.ecomm.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONObject

class ProductRatingResponse : Serializable {

    @SerializedName("status_code")
    var status_code: Int = 0
        private set

    /**
     * Held as an org.json JSONObject inside a Gson model; Gson does not build it as a parsed JSON
     * tree.
     */
    @SerializedName("error_details")
    var error_details: JSONObject? = null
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
