/*
 * Mutable holder for one checkout option, pairing delivery-method fields with an isAddress flag
 * and optional address payload.
 */
package com.eltavik.ecomm.model

class CheckoutAddressOption {
    var title: String = ""
    var description: String = ""
    var deliveryMethodId: String = ""
    var deliveryMethodName: String = ""
    var deliverMethodCost: String = ""
    var isAddress = false
    var addressTitle:String = ""
    var addressData:Data?=null
}
