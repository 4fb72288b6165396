/*
 * Gson response whose data list of ProductStock stays null when absent; Keep preserves names.
 */
package com.eltavik.ecomm.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class StockResponse : Serializable {


    var success: Int = 0
        private set

    var status_code: Int = 0
        private set

    val message: String = ""


    var data: ArrayList<ProductStock>? = null
}
