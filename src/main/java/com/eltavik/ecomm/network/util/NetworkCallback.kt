/*
 * Declares callback hooks for a request's start, its failure body and its JSON success.
 */
package com.eltavik.ecomm.network.util

import org.json.JSONObject

interface NetworkCallback {
    fun onStart()
    fun returnResultFailed(errorResponse: String)
    fun returnResultSuccess(jsonObject: JSONObject)
}
