/*
 * Declares the callback through which the address parsers deliver a title and a description.
 */
package com.eltavik.ecomm.network.util

interface AddressParsingCallback {
    fun returnTitleDescription(title:String,description:String)
}
