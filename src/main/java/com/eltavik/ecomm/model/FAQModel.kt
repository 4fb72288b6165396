/*
 * Gson-mapped question and answer pair; isExpanded lacks Expose, so a Gson that requires Expose
 * skips it and it starts false.
 */
package com.eltavik.ecomm.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FAQModel : Serializable {

    @Expose
    @SerializedName("question")
    var question: String = ""

    @Expose
    @SerializedName("answer")
    var answer: String = ""

    var isExpanded: Boolean = false

}
