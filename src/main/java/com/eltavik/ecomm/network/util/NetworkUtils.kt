/*
 * Wraps two NetworkManager requests so that their start, failure and success events reach a
 * NetworkCallback, and turns server models into display data. The service-payment parser resolves
 * each data item's price, text and media references against the response's included list and
 * writes the results back into the same model, which it also stores in EcomUtility. The two
 * address parsers read a title and a formatted description from customer or cart address
 * attributes, unpacking values stored in the company, address1 and vatid fields. They pass both
 * strings to an AddressParsingCallback before returning.
 */
package com.eltavik.ecomm.network.util

import android.app.Activity
import android.text.TextUtils
import android.util.Log

import com.eltavik.ecomm.R
import com.eltavik.ecomm.model.Data
import com.eltavik.ecomm.model.Included
import com.eltavik.ecomm.model.IncludedSelf
import com.eltavik.ecomm.model.ServicePaymentModel
import com.eltavik.ecomm.network.NetworkManager
import com.eltavik.ecomm.other.EcomUtility
import com.loopj.android.http.JsonHttpResponseHandler

import cz.msebera.android.httpclient.Header

import org.json.JSONObject

class NetworkUtils {


    companion object {
        /**
         * Each handler override calls the library's super implementation first and then forwards
         * the event, so the caller sees onStart before the failure or success result.
         */
        fun getAddressList(activity: Activity, progressDialogCallback: NetworkCallback) {
            NetworkManager.getUserAddressesApi(
                R.string.internet_connection_error_text,
                activity,
                object : JsonHttpResponseHandler() {
                    override fun onStart() {
                        super.onStart()
                        progressDialogCallback.onStart()
                    }

                    // Only this String-bodied failure overload and the JSONObject success overload
                    // are forwarded, so any other handler overload reaches the library's default
                    // and not progressDialogCallback.
                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<out Header>,
                        message: String,
                        throwable: Throwable
                    ) {
                        super.onFailure(statusCode, headers, message, throwable)
                        progressDialogCallback.returnResultFailed(message)

                    }

                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<out Header>,
                        response: JSONObject
                    ) {
                        super.onSuccess(statusCode, headers, response)
                        progressDialogCallback.returnResultSuccess(response)
                    }
                })
        }


        fun getPaymentServiceApi(mActivity: Activity,networkCallback: NetworkCallback)
        {
            // The three names passed here match the price, text and media relationships that
            // parserServicePaymentMethods later resolves from the included list.
            NetworkManager.getPaymentServiceApi(
                    R.string.internet_connection_error_text,
                    mActivity,
                    "text,price,media",
            object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    networkCallback.onStart()
                }

                override fun onFailure(
                        statusCode: Int,
                        headers: Array<out Header>,
                        errorResponse: String,
                        throwable: Throwable
                ) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    networkCallback.returnResultFailed(errorResponse)
                }

                override fun onSuccess(
                        statusCode: Int,
                        headers: Array<out Header>,
                        response: JSONObject
                ) {
                    super.onSuccess(statusCode, headers, response)
                    networkCallback.returnResultSuccess(response)

                }
            })
        }

        /**
         * The model is changed in place and is also returned. The !! below throws if the argument
         * is null.
         */
        fun parserServicePaymentMethods(servicePaymentModel: ServicePaymentModel?):ServicePaymentModel
        {
            // Keys have the form "type-id". If the same type and id appear twice in included, the
            // later entry replaces the earlier one.
            var includedMap:HashMap<String,Included> =HashMap()
            // For an empty list, 0..-1 is an empty range, so the loop body never runs.
            for (i in  0..servicePaymentModel!!.included.size-1)
            {
                includedMap.put(servicePaymentModel.included.get(i).type+"-"+servicePaymentModel.included.get(i).id,servicePaymentModel.included.get(i))
            }
            var paymentServicesMap:HashMap<String,Any> =HashMap()

            for ( i in  0..servicePaymentModel.data.size-1)
            {
                // A fresh map is made for each data item, so entries never carry over between
                // items.
                var priceMap:HashMap<String,Any> =HashMap()
                // If any link in the relationships.price.data chain is null, price.setValueData is
                // not called for this item.
                if(servicePaymentModel.data!=null&&servicePaymentModel.data.size>0&&servicePaymentModel.data[i].relationships!=null&&servicePaymentModel.data[i].relationships.price!=null&&servicePaymentModel.data[i].relationships.price.data!=null)
                {
                        for (j in 0..servicePaymentModel.data[i].relationships.price.data.size-1)
                        {
                            val priceData = servicePaymentModel.data[i].relationships.price.data[j]
                            // References with no matching included entry are skipped without an
                            // error.
                            if (includedMap.containsKey(priceData.type + "-" + priceData.id)) {
                                var otherAttributesList = includedMap.get(priceData.type + "-" + priceData.id)
                                // Keyed by priceType, so two prices of the same type keep only the
                                // last one. For example, two "default" prices leave a single
                                // "default" entry.
                                priceMap.put(otherAttributesList!!.attributes.priceType,otherAttributesList!!.attributes)
                            }
                        }
                    // Every index has been resolved by this point, and the result replaces the
                    // relationship's values.
                    servicePaymentModel.data[i].relationships.price.setValueData(priceMap)
                }

                var textMap:HashMap<String,Any> =HashMap()
                if(servicePaymentModel.data!=null&&servicePaymentModel.data.size>0&&servicePaymentModel.data[i].relationships!=null&&servicePaymentModel.data[i].relationships.text!=null&&servicePaymentModel.data[i].relationships.text.data!=null)
                {
                        for (j in 0..servicePaymentModel.data[i].relationships.text.data.size-1)
                        {
                            val textData = servicePaymentModel.data[i].relationships.text.data[j]
                            if (includedMap.containsKey(textData.type + "-" + textData.id)) {
                                var otherAttributesList = includedMap.get(textData.type + "-" + textData.id)
                                // The same rule as for price: entries are keyed by textType, and a
                                // duplicate type overwrites the earlier one.
                                textMap.put(otherAttributesList!!.attributes.textType, otherAttributesList!!.attributes)
                            }
                        }
                    servicePaymentModel.data[i].relationships.text.setValueData(textMap)
                }


                var mediaMap:HashMap<String,Any> =HashMap()


                if(servicePaymentModel.data!=null&&servicePaymentModel.data.size>0&&servicePaymentModel.data[i].relationships!=null&&servicePaymentModel.data[i].relationships.media!=null&&servicePaymentModel.data[i].relationships.media.data!=null)
                {
                    // Media is kept as an ordered list, not keyed by type, so duplicates and
                    // reference order are preserved.
                    var mediaSet = ArrayList<Any>()

                    for (j in 0..servicePaymentModel.data[i].relationships.media.data.size-1)
                        {
                            val mediaData = servicePaymentModel.data[i].relationships.media.data[j]
                            if (includedMap.containsKey(mediaData.type + "-" + mediaData.id)) {
                                var otherAttributesList = includedMap.get(mediaData.type + "-" + mediaData.id)
                                mediaSet.add(otherAttributesList!!.attributes)
                            }
                        }
                    // The list is wrapped in a one-entry map under "media" because setValueData is
                    // given a map, as it is for price and text.
                    mediaMap.put("media",mediaSet)
                    servicePaymentModel.data[i].relationships.media.setValueData(mediaMap)
                }
            }

            Log.d("servicePaymentModel",servicePaymentModel.toString())
            // The shared copy in EcomUtility is this same instance, so any later change to the
            // returned model also shows through it.
            EcomUtility.servicePaymentModel=servicePaymentModel


            return servicePaymentModel
        }

        /**
         * Runs synchronously and calls addressParsingCallback once before returning.
         */
        fun parseCustomerAddress(
            activity: Activity,
            data: Data,
            addressParsingCallback: AddressParsingCallback
        ) {
            val addressTitle = data.attributes.customerAddressTitle
            var nickName = addressTitle

            var address1 = data.attributes.customerAddressAddress1
            val address2 = data.attributes.customerAddressAddress2
            val address3 = data.attributes.customerAddressAddress3
            val mobileNumber = data.attributes.customerAddressTelephone
            var transportationType = ""
            var shippingLat = 0
            var customerName=""

            if (!TextUtils.isEmpty(data.attributes.customerAddressVatid)) {
                // Keeps everything before the first "-::-". For example, "bike-::-x" gives "bike".
                // A vatid without that separator is used whole.
                transportationType = data.attributes.customerAddressVatid.split("-::-")[0]

            }


            // "Home, 5 Main St, Apt 2" gives the nickname "Home" and address1 "5 Main St".
            // Anything after the second ", " is dropped.
            if (address1.contains(", ")) {
                nickName = address1.split(", ")[0]
                address1 = address1.split(", ")[1]
            }

            // The company field holds "<number>-<customer name>"
            if(!TextUtils.isEmpty(data.attributes.customerAddressCompany))
            {
               if( data.attributes.customerAddressCompany.contains("-"))
               {
                   // toInt throws if the text before the first "-" is not an integer. For example,
                   // "x-Alpha" fails here.
                   shippingLat=data.attributes.customerAddressCompany.split("-")[0].toInt()
                   // Only the part between the first and second dash is kept, so "5-Alpha-Beta"
                   // gives shippingLat 5 and customerName "Alpha".
                   customerName=data.attributes.customerAddressCompany.split("-")[1]
               }

            }
            // address3 is passed before address2, in the order EcomUtility.arrangeAddress takes
            // its parameters here.
            val formattedAddress =EcomUtility.arrangeAddress(
                activity,
                shippingLat,
                nickName,
                address1,
                address3,
                address2,
                mobileNumber,
                transportationType
            )
            // A title that is blank after trimming characters up to space becomes "-". Otherwise
            // the customer name is appended in parentheses, giving "Home ()" when there is no
            // company value.
            val title = if (!TextUtils.isEmpty(addressTitle.trim { it <= ' ' })) addressTitle + " (" + customerName + ")" else "-"


            addressParsingCallback.returnTitleDescription(title, formattedAddress)
        }

        /**
         * Decodes the same packed fields as parseCustomerAddress, but from the order's address
         * attributes.
         */
        fun parseCustomerAddressFromCart(
            activity: Activity,
            addressData: IncludedSelf,
            addressParsingCallback: AddressParsingCallback
        ) {
            var nickName = addressData.attributes.orderBaseAddressTitle
            var address1 = addressData.attributes.orderBaseAddressAddress1
            var address2 = addressData.attributes.orderBaseAddressAddress2
            var address3 = addressData.attributes.orderBaseAddressAddress3
            var address4 = addressData.attributes.orderBaseAddressTelephone
            var address5 = addressData.attributes.orderBaseAddressVatid
            var shippingLat = 0
            var customerName=""
            // The company value is split into shippingLat and customerName in the same way as
            // above, and toInt throws for a non-numeric prefix.
            if(!TextUtils.isEmpty(addressData.attributes.orderBaseAddressCompany))
            {
                if( addressData.attributes.orderBaseAddressCompany.contains("-"))
                {
                    shippingLat=addressData.attributes.orderBaseAddressCompany.split("-")[0].toInt()
                    customerName=addressData.attributes.orderBaseAddressCompany.split("-")[1]
                }

            }

            var transportationType = ""
            if (!TextUtils.isEmpty(address5)) {
                // Everything before the first "-::-" in vatid becomes transportationType.
                transportationType = address5.split("-::-")[0]

            }

            // If address1 has ", ", the nickname taken from it replaces orderBaseAddressTitle for
            // the description only.
            if (address1.contains(", ")) {
                nickName = address1.split(", ")[0]
                address1 = address1.split(", ")[1]
            }
            // Unlike parseCustomerAddress, the title has no blank check, so an empty title gives "
            // (name)".
            val title = addressData.attributes.orderBaseAddressTitle +  " (" + customerName +")"
           // Here transportationType is passed third, directly after shippingLat, and the
           // telephone value is passed last.
           var description1=EcomUtility.arrangeAddress(
                activity,
                shippingLat,
                transportationType,
                nickName,
                address1,
                address3,
                address2,
                address4
            )

            addressParsingCallback.returnTitleDescription(title,description1)
        }


    }
}
