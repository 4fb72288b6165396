/*
 * App-wide settings kept in the Base companion: service and shop base URLs, keys, a payment
 * merchant ID and the live-mode flag. Public properties read private constants through getters;
 * the shop base and main base can be replaced at runtime through the JVM system properties
 * syaanh.shop.url and syaanh.main.url, and the derived URLs swap the compiled base for the chosen
 * one by text replacement. isLiveMode and GPAY_MERCHANT_ID are mutable and shared by the whole
 * process.
 */
package com.lorlerex.utility

class Constants {
    companion object Base {
        val ATTR_MESSAGE: String get()=_ATTR_MESSAGE
        val PRODUCTION_SYAANH_URL: String get()=_PRODUCTION_SYAANH_URL
        val DEVELOPMENT_SYAAN_URL: String get()=_DEVELOPMENT_SYAAN_URL
        val BETA_SYAAN_URL: String get()=_BETA_SYAAN_URL
        val HUAWEI_SYAAN_URL: String get()=_HUAWEI_SYAAN_URL
        val PRODUCTION_ECOMMERCE_BASE_URL: String get()=_PRODUCTION_ECOMMERCE_BASE_URL
        val PRODUCTION_ECOMMERCE_STORE_NAME: String get()=_PRODUCTION_ECOMMERCE_STORE_NAME
        val DEVELOPMENT_ECOMMERCE_BASE_URL: String get()=_DEVELOPMENT_ECOMMERCE_BASE_URL
        val DEVELOPMENT_ECOMMERCE_STORE_NAME: String get()=_DEVELOPMENT_ECOMMERCE_STORE_NAME
        /**
         * System.getProperty returns the compiled base when the property is unset.
         */
        val APP_ECOMMERCE_URL: String get() = System.getProperty("syaanh.shop.url", _APP_ECOMMERCE_URL)
        val APP_ECOMMERCE_STORE: String get() = _APP_ECOMMERCE_STORE
        val APP_SYAANH_HTTPS:String get() = System.getProperty("syaanh.main.url", _APP_SYAANH_HTTPS)
        /**
         * Example: with syaanh.main.url set to base B, the result is B followed by /qPay?amount=
         * with no amount yet.
         */
        val APP_SYAANH_HTTP:String get() = _APP_SYAANH_HTTP.replace(_APP_SYAANH_HTTPS, APP_SYAANH_HTTPS)
        /**
         * The compiled final URL is shop base + store name + /jsonapi; replacing the base prefix
         * gives override + store name + /jsonapi, while the store name itself has no override.
         */
        val APP_ECOMM_FINAL_URL:String get() = _APP_ECOMM_FINAL_URL.replace(_APP_ECOMMERCE_URL, APP_ECOMMERCE_URL)
        val APP_ECOMM_FINAL_V1_URL:String get() = _APP_ECOMM_FINAL_V1_URL.replace(_APP_ECOMMERCE_URL, APP_ECOMMERCE_URL)
        var isLiveMode:Boolean
            get() = _isLiveMode
            set(mode){
                _isLiveMode = mode
            }
        var GPAY_MERCHANT_ID:String
        set(id){
            _GPAY_MERCHANT_ID=id
        }
        get() = _GPAY_MERCHANT_ID

        const val COMPANY_API_KEY = "YOUR_COMPANY_API_KEY"
        const val CLIENT_API_KEY = "YOUR_CLIENT_API_KEY"
        const val CLIENT_APP_ID = "YOUR_CLIENT_APP_ID"
        const val COMPANY_APP_ID = "YOUR_COMPANY_APP_ID"
        private const val _ATTR_MESSAGE = "attr_message"
        private const val _PRODUCTION_SYAANH_URL = "https://brand.example"
        private const val _DEVELOPMENT_SYAAN_URL = "https://dev.brand.example"
        private const val _BETA_SYAAN_URL = "https://beta.brand.example"
        private const val _HUAWEI_SYAAN_URL = "http://huawei.brand.example"
        private const val _PRODUCTION_ECOMMERCE_BASE_URL = "https://shops.brand.example"
        private const val _PRODUCTION_ECOMMERCE_STORE_NAME = "/brandstore"
        private const val _DEVELOPMENT_ECOMMERCE_BASE_URL = "http://ecommerce-dev.partner.example"
        private const val _DEVELOPMENT_ECOMMERCE_STORE_NAME = "/brandstore"
        /**
         * The compiled shop base and store name are the development ones, while the main base
         * below is production.
         */
        private const val _APP_ECOMMERCE_URL = _DEVELOPMENT_ECOMMERCE_BASE_URL
        private const val _APP_ECOMMERCE_STORE = _DEVELOPMENT_ECOMMERCE_STORE_NAME
        private const val _APP_SYAANH_HTTPS = _PRODUCTION_SYAANH_URL
        private const val _APP_SYAANH_HTTP = _PRODUCTION_SYAANH_URL+"/qPay?amount="
        private const val _APP_ECOMM_FINAL_URL = "${_APP_ECOMMERCE_URL}${_APP_ECOMMERCE_STORE}/jsonapi"
        private const val _APP_ECOMM_FINAL_V1_URL = "${_APP_ECOMMERCE_URL}/v1"
        private var _GPAY_MERCHANT_ID = "YOUR_GPAY_MERCHANT_ID"
        /**
         * Starts true, which keeps BaseUtility.showLog silent.
         */
        private var _isLiveMode = true
    }
}
