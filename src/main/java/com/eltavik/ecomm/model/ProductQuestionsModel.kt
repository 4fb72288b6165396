/*
 * Gson model of a product's questions, each with author, text, optional translations and
 * timestamps; Keep holds the class and its members under shrinking, since unannotated fields match
 * JSON by their own names.
 */
package com.eltavik.ecomm.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class ProductQuestionsModel : Serializable {

    var success: Int = 0

    var questions: List<QuestionModel>? = null

    class QuestionModel : Serializable {
        @SerializedName("product_id")
        var productId: Long = 0

        @SerializedName("syaanh_user")
        var user: ECommLoginData? = null

        /**
         * Fields without SerializedName map to keys of the same name; missing keys keep these
         * defaults.
         */
        var question: String = ""
        var answer: String = ""
        var questionTranslate: String = ""
        var answerTranslate: String = ""

        var id: Long = 0

        @SerializedName("created_at")
        var createdAt: String = ""

        @SerializedName("updated_at")
        var updatedAt: String = ""
        var from: Long = 0
        var isTranslate:Boolean = false
    }
}
