/*
 * Gathers the module's shared constants as public static fields: string keys for stored and passed
 * values, relative server paths, integer request and permission codes, and screen-name labels.
 * There are no methods and no instance state; callers read the fields directly, so the one rule is
 * that the sender and the receiver of any value use the same field. Every field is final except
 * REQUEST_CODE_EDIT_EXISTED_ADDRESS and REQUEST_CODE_ADD_NEW_ADDRESS, which are static and can be
 * reassigned at runtime.
 */
package com.eltavik.ecomm.other;

/**
 * The static final String and int fields set from literals are compile-time constants, so Java
 * copies their values into each class that uses them. After changing a value, every dependent
 * class must be recompiled, or it keeps the old value. The two non-final int fields are read at
 * runtime instead.
 */
public class AppConstants {

    /**
     * Distinct from APP_LANGUAGE_PREFS, so anything stored under one name stays separate from
     * anything stored under the other.
     */
    public static final String APP_SHARED_PREFS = "app_ecommerce_share_prefs";

    public static final String APP_LANGUAGE_PREFS = "app_language_prefs";

    public static final String REFRESH_COUNTER_ECOMMERCE = "refreshCartCount";

    public static final String KEY_CATEGORY_LIST = "categoryList";

    /**
     * Keys match only on exact characters, so code on both ends must go through this constant
     * rather than a retyped literal, or the two ends will not match.
     */
    public static final String ATTR_POSTION = "postion";

    public static final String ATTR_TYPE = "type";

    public static final String ATTR_ID = "id";

    public static final String ATTR_TITLE = "title";

    /**
     * The three OPEN_FROM_* values that follow are all different strings, so an equals check
     * against each one can tell the three cases apart; a new case needs its own value.
     */
    public static final String OPEN_FROM = "openFrom";

    public static final String OPEN_FROM_MORE_FRAGMENT = "openFromMoreFragment";

    public static final String OPEN_FROM_CHECKOUT = "openFromCheckout";

    public static final String OPEN_FROM_CART_ACTIVITY = "openFromCartActivity";

    public static final String ATTR_DATA = "data";

    /**
     * Several paths already begin with this same "/api" segment, such as GET_BANNER,
     * GET_PRODUCT_FAQ and the card and order paths near the end. Others, such as GET_ALL_CATEGORY
     * ("/catalog"), do not. Joining this value in front of "/api/banners" would give
     * "/api/api/banners", so each path has to be combined with a base as written.
     */
    public static final String BASE_WEB_SERVICE_URL ="/api";

    public static final String GET_BANNER = "/api/banners";

    public static final String GET_ALL_CATEGORY = "/catalog";

    /**
     * "/product" is also the start of GET_PRODUCT_CHECK_RATING and GET_PRODUCT_RATING, so a prefix
     * test on this value would accept those two paths as well.
     */
    public static final String GET_PRODUCT = "/product";
    public static final String GET_FILTER_ATTR = "/attribute";
    public static final String GET_CART_PRODUCT = "/basket";
    public static final String GET_PRODUCT_CHECK_RATING = "/product/check/rating";

    public static final String GET_PRODUCT_FAQ = "/api/faqs";

    public static final String GET_PRODUCT_RATING = "/product/rating";

    public static final String GET_PRODUCT_QUESTIONS = "/get-questions";

    public static final String POST_PRODUCT_QUESTIONS = "/send/question";

    /**
     * Already carries a query string with two parameters, so any further parameter must be
     * appended with "&". Appending "?x=1" would give "/basket?id=default&related=product?x=1",
     * which standard URL parsing reads as part of the related value.
     */
    public static final String ADD_PRODUCT_IN_CART = "/basket?id=default&related=product";

    public static final String GET_SERVICE_PAYMENT = "/service";

    public static final String GET_MY_ORDER = "/order";

    /**
     * Same path text as ECOMM_USER_CUSTOMER_DETAILS_BYID, but a separate field, so changing one
     * does not change the other.
     */
    public static final String GET_CUSTOMER_ADDRESS = "/customer";

    public static final String GET_ADDRESS_FROM_URL_GOOGLE = "/api/map-api";

    public static final String EVENT_PARAM_CONTENT = "content";

    public static final int ATTR_IMAGE_LOAD = 300;

    public static final int ATTR_RESULT_CHECK_STOCK = 100;

    public static final String ATTR_LOGIN_USER_ID = "loginUserId";

    public static final String ATTR_TYPE_PAYMENT = "payment";

    /**
     * The *_ANALYTICS keys use lowercase snake_case text that differs from their camelCase
     * counterparts, for example "user_id" here against "userId" in ATTR_USER_ID. The two families
     * are therefore separate keys and must not be swapped.
     */
    public static final String ATTR_USER_ID_ANALYTICS = "user_id";

    public static final String ATTR_USER_NAME = "userName";

    public static final String ATTR_USER_EMAIL = "userEmail";

    public static final String ATTR_USER_EMAIL_ANALYTICS = "email";

    public static final String ATTR_USER_MOBILE_NUMBER = "userMobileNumber";

    public static final String ATTR_USER_PHONE_ANALYTICS = "phone";

    public static final String ATTR_USER_MOBILE_CODE = "userMobileCode";

    public static final String ATTR_SEEMORE = "seemore";

    public static final String ATTR_NAME = "name";

    public static final String ATTR_CATEGORY_ID = "categoryId";

    public static final String ATTR_CATEGORY_NAME = "categoryName";

    public static final String ATTR_CATEGORY_NAME_ANALYTICS = "category_name";

    public static final String ATTR_CATEGORY_ID_ANALYTICS = "category_id";

    public static final String ATTR_SUB_CATEGORY_NAME_ANALYTICS = "sub_category_name";

    public static final String ATTR_SUB_CATEGORY_ID_ANALYTICS = "sub_category_id";

    public static final String ATTR_SHOP_CATEGORY_NAME_ANALYTICS = "shop_category_name";

    public static final String ATTR_SHOP_CATEGORY_ID_ANALYTICS = "shop_category_id";

    public static final String ATTR_PRODUCT_NAME_ANALYTICS = "product_name";

    public static final String ATTR_PRODUCT_ID_ANALYTICS = "product_id";

    public static final String ATTR_OFFER_ID_ANALYTICS = "offer_id";

    public static final String ATTR_SHOP_PRODUCT_ID_ANALYTICS = "shop_product_id";

    public static final String ATTR_SHOP_PRODUCT_NAME_ANALYTICS = "shop_product_name";

    public static final String ATTR_ATTRIBUTES_IDS = "attrIds";

    public static final String ATTR_PRODUCT = "product";

    public static final String ATTR_MEDIA = "media";

    public static final String ATTR_VIDEO = "video";

    /**
     * Includes the leading dot, so name.endsWith(ATTR_VIDEO_EXTENSION_MP4) matches "clip.mp4" but
     * not "clipmp4". Building a file name means appending it without adding another dot.
     */
    public static final String ATTR_VIDEO_EXTENSION_MP4 = ".mp4";

    public static final String ATTR_IS_ECOM_NOTIFICATION = "isEcomNotification";

    public static final String ATTR_IS_SELECTION_PRODUCT = "select";

    public static final String ATTR_STOCK_DATA = "stockData";

    public static final String ATTR_PRODUCT_ID = "productId";

    /**
     * Differs from ATTR_PRODUCT_ID ("productId") only in the case of one letter. String equality
     * is case-sensitive, so the two are separate keys, and a value stored under one is not found
     * under the other.
     */
    public static final String ATTR_PRODUCT_ID1 = "productid";

    public static final String ATTR_COLOR = "color";

    public static final String ATTR_CHILD_RATIO = "child_ratio";

    public static final String ATTR_QUANTITY = "quantity";

    public static final String ATTR_ATTRIBUTE_TYPE_HIDDEN = "hidden";

    public static final String ATTR_ATTRIBUTE_TYPE_VARIANT = "variant";

    public static final String ATTR_DEFAULT = "default";

    public static final String ATTR_CUSTOM = "custom";

    /**
     * Starts with a capital letter, unlike most keys here, so a lookup with "sold_by" would not
     * match. ATTR_LABEL and SELECTION_TYPE also use capitals in their values.
     */
    public static final String ATTR_SOLD_BY = "Sold_by";

    public static final String EDIT_ADDRESS_WITH = "editAddressWith";

    public static final String SYAANH_MAIN_CATEGORY = "main_category";

    public static final String ATTR_VOUCHER = "voucher";

    /**
     * Begins with the text "sub_category" used by another key above, so a startsWith test on that
     * text matches both.
     */
    public static final String ATTR_SUBCATEGORY_FRAG = "sub_category_frag";

    public static final String ATTR_SELECTED_FILTER_ID_LIST = "selectedFilterIdList";

    public static final String ATTR_VENDOR_NAME_FILTER = "vendorNameFilter";

    public static final String PRODUCT_FILTER_DATA_INTENT = "productFilterDataIntent";

    public static final String ATTR_CONFIG_ATTRIBUTE = "attribute";

    /**
     * Differs from ATTR_CAT_ID only by the trailing "s", so a startsWith or contains test on
     * "catId" matches this key too; compare with equals.
     */
    public static final String ATTR_CAT_IDS = "catIds";

    public static final String ATTR_CAT_ID = "catId";

    public static final String ATTR_INCLUDE = "include";

    public static final String SYAANH_SUB_CATEGORY = "sub_category";

    public static final String REQUEST_IS_EDIT_ADDRESS = "requestIsEditAddress";

    public static final String ATTR_CALL_SESSION_API = "callSessionAPI";

    public static final String ATTR_LAST_SHOW_TIME = "lastTimeDialogShow";

    public static final String ATTR_SESSION_API_TIME = "sessionApiCallTime";

    public static final String ATTR_STOP_VIDEO_PLAY = "stopVideoPlay";

    public static final String ATTR_GRID_COUNT = "grid_count";

    public static final String ATTR_SHOP_TAB_ID = "shopTabId";

    public static final String ATTRIBUTE_HOME_PAGE_CATEGORY_VIEW = "home_page_category_view";

    public static final String ATTRIBUTE_SHOP_PAGE_CATEGORY_VIEW = "shop_page_category_view";

    public static final String ATTR_PRICE = "price";

    /**
     * A three-letter ISO 4217 currency code in upper case. It is separate from
     * ATTR_PRICE_CURRENCY, whose value "currency" is a key name rather than a code.
     */
    public static final String ATTR_CURRENCY_QAR = "QAR";

    public static final String ATTR_PRICE_CURRENCY = "currency";

    public static final String ATTR_LONG_DESC = "long";

    public static final String ATTR_SHORT_DESC = "short";

    public static final String ATTR_REBATE_PRICE = "rebate";

    public static final String ATTR_SEARCH_ANALYTICS = "search_string";

    public static final String ATTR_TRANSACTION_ID = "transaction_id";

    public static final String ATTR_ORDER_ID_ANALYTICS = "order_id";

    public static final String ATTR_VARIANT_BASKET_DATA = "attrVariantBasketData";

    public static final String ATTR_CLICK_TYPE = "click_type";

    public static final String ATTR_LABEL = "Label";

    public static final String ATTR_LOCALE = "locale";

    public static final String ATTR_ERRORS = "errors";

    public static final String ATTR_PARENT_RATIO = "ratio";

    /**
     * Contains a space and capitals, as do the other payment-name and delivery-area values further
     * down, so matches must be exact to the character, including the space.
     */
    public static final String ATTR_ONLINE_PAYMENT = "Online Payment";

    public static final String ATTR_AMOUNT = "basket_amount";

    public static final String ATTR_PAYMENT_METHOD = "payment_method";

    public static final String ATTR_GROUP_TYPE = "group_type";

    public static final String ATTR_SHOP_GROUPS = "home_shop_groups";

    public static final String ATTR_HOME_PAGE_ECOMMERCE = "home_page";

    public static final String ATTR_SYAANH_CATEGORIES = "syaanh_categories";

    public static final String ATTR_INTERNET_CONNECTION = "internetConnectionReceiver";

    public static final String ATTR_IS_CONNECTED = "isConnected";

    public static final String ATTR_CATELOG_HAS_CHILDREN = "catelogHasChildren";

    public static final String ATTR_CATALOG = "catalog";

    public static final String ATTR_URL = "passed_url";

    public static final String ATTR_REMOTE_CONFIG = "remotConfigData";

    public static final String ATTR_APP_SETTING_CONFIG = "app_settings_config";

    public static final String ATTR_LARAVEL_SESSION = "laravel_session";

    public static final String ATTR_BASKET_URL = "basket_url";

    public static final String ATTR_CARD_PAYMENT = "card_payment_response";

    public static final String ATTR_CARD_PAYMENT_ID = "payment_response_id";

    public static final String ATTR_USER_ID = "userId";

    public static final String ATTR_USER_TOKEN = "userToken";

    public static final String ATTRIBUTE_ECOMM_USER_TOKEN = "ecommUserAuthToken";

    public static final String ATTR_INTERVAL_TIME = "interval_time";

    public static final String ATTR_TOTAL_ITEMS = "total_items";

    public static final String ATTR_APPLE_PAY = "Apple Pay";

    public static final String ATTR_GOOGLE_PAY = "Google Pay";

    public static final String ATTR_SYAANH_CREDIT_CARD = "syaanh_credit_card";

    public static final String ATTR_SYAANH_COD = "cash_on_delivery";

    public static final String ATTR_UPDATE_COUNT = "update_count";

    public static final String ATTR_VENDOR_NAME = "vendorName";

    public static final String ATTR_ORDER_PLACE_RESPONSE = "orderPlaceResponse";

    public static final String ATTR_ADDRESS = "addressData";

    public static final String ATTRIBUTE_KEY_LAT = "latitude";

    public static final String ATTRIBUTE_KEY_LNG = "longitude";

    public static final String ATTR_DEVICE = "device";

    /**
     * The request codes from 1000 to 1020 in this block are all distinct from one another and from
     * 590, 591 and the 154 to 157 codes further down, so a result callback can switch on them. Any
     * new code must take an unused value. All are below 65536, the 16-bit limit on request codes
     * that androidx FragmentActivity enforces.
     */
    public static final int REQUEST_CODE_OPEN_PAYMENT_SCREEN = 1000;

    /**
     * These are ordinary positive ints, equal to neither Activity.RESULT_OK (-1) nor
     * Activity.RESULT_CANCELED (0). Code testing for them must compare against these two
     * constants; a test against RESULT_OK is false for 53.
     */
    public static final int PAYMENT_CANCEL = 52;

    public static final int PAYMENT_SUCCESS = 53;

    public static final int REQUEST_CODE_OPEN_SELECT_DELIVERY_ADDRESS_SCREEN = 1001;

    public static final int REQUEST_CODE_OPEN_CHECKOUT_SCREEN = 1002;

    public static final int REQUEST_CODE_OPEN_USER_SCREEN = 1003;

    /**
     * Declared before REQUEST_CODE_OPEN_CART_SCREEN (1004), so the values are not in declaration
     * order; scan the whole block when choosing a free code.
     */
    public static final int REQUEST_CODE_OPEN_USER_SCREEN_CART = 1005;

    public static final int REQUEST_CODE_OPEN_CART_SCREEN = 1004;

    public static final int REQUEST_CODE_OPEN_ORDER_SUCCESS = 1010;

    public static final int REQUEST_CODE_QPAY_PAYMENT = 1015;

    public static final int REQUEST_CODE_OPEN_ORDER_FAILED = 1020;

    /**
     * Unlike the server paths, these two values have no leading slash. Both begin with "shop/", so
     * a check on that prefix alone cannot tell a product-details value from a category value.
     */
    public static final String ATTR_ECOMM_IDENTIFIER = "shop/product-details";

    public static final String ATTR_ECOMM_CATEGORY_IDENTIFIER = "shop/category";

    public static int REQUEST_CODE_EDIT_EXISTED_ADDRESS = 590;

    public static int REQUEST_CODE_ADD_NEW_ADDRESS = 590;

    public static final int REQUEST_SINGLE_SELECTION_CODE = 591;

    public static final String IS_FROM_PUSH_TAG = "IS_FROM_PUSH";

    //Order Success analytics...
    public static final String ATTR_ACTION_COMPLETE_ANALYTICS = "action_complete";

    // AL Syaanah Region code.
    public static final String ATTR_SCREEN_OUR_PRICE = "SyaanhOurPricePage";

    public static final String ATTR_SCREEN_TUTORIAL = "SyaanhTutorialPage";

    public static final String ATTR_SCREEN_ABOUT_US = "SyaanhAboutUsPage";

    public static final String ATTR_SCREEN_CAT_INFORMATION = "SyaanhCategroryInformation";

    public static final String ATTR_SCREEN_SUB_CATEGORY = "SyaanhSubCategory";

    public static final String ATTR_SCREEN_HOME = "SyaanhHomePage";

    public static final String ATTR_SCREEN_PROVIDER_REGISTRATION= "SyaanhProviderRegisterPage";

    public static final String ATTR_SCREEN_PROVIDER_REHIRE= "SyaanhProviderRehirePage";

    public static final String ATTR_SCREEN_USER_REGISTRATION= "SyaanhUserRegisterPage";

    public static final String ATTR_SCREEN_FILL_ORDER = "SyaanhFillOrderPage";

    public static final String ATTR_SCREEN_ORDER_SUCCESS = "SyaanhAddOrderSuccess";

    public static final String ATTR_SCREEN_LANG_SELECTION = "SyaanhLanguageSelection";

    public static final String ATTR_SCREEN_NOTIFICATION = "SyaanhNotification";

    public static final String ATTR_SCREEN_USER_NO_ACTIVATION = "SyaanhUserNoActivation";

    public static final String ATTR_SCREEN_SETTING_PAGE = "SyaanhSettingPage";

    public static final String ATTR_SCREEN_USER_EDIT_PROFILE = "SyaanhUserEditProfile";

    public static final String ATTR_SCREEN_SAVE_CARD = "SyaanhSavedCardsPage";

    public static final String ATTR_SCREEN_ORDER_CANCELED = "SyaanhOrderCancelPage";

    public static final String ATTR_SCREEN_ASK_PROVIDER_COMMENT = "SyaanhAskProviderCommentPage";

    public static final String ATTR_SCREEN_ADD_ORDER= "SyaanhAddOrderStart";

    public static final String ATTR_SCREEN_ADD_ORDER_CONFIRM = "SyaanhAddOrderConfirmation";

    public static final String ATTR_SCREEN_OFFER_ACCEPT_SUCCESS = "SyaanhOfferAcceptSuccess";

    public static final String ATTR_SCREEN_ORDER_DETAIL = "SyaanhOrderDetailsPage";

    public static final String ATTR_SCREEN_OFFER_DETAIL = "SyaanhOfferDetailsPage";

    public static final String ATTR_SCREEN_ORDER_LIST_ACTIVATE = "SyaanhOrderListActivePage";

    public static final String ATTR_SCREEN_ORDER_LIST_COMPLETED = "SyaanhOrderListCompletedPage";

    public static final String ATTR_SCREEN_ORDER_OFFER_LIST = "SyaanhOrderOfferListPage";

    public static final String ATTR_SCREEN_ORDER_RATE = "SyaanhOrderRatePage";

    // E-commerce screen names.
    public static final String ATTR_SCREEN_ECOM_ADDRESS_MAP_SEL = "EcommAddressMapSelection";

    public static final String ATTR_SCREEN_ECOM_ADDRESS_SEARCH = "EcommAddressSearchPage";

    public static final String ATTR_SCREEN_ECOM_ADDRESS_SELECTION = "EcommAddressSelectionPage";

    public static final String ATTR_SCREEN_ECOM_ADD_NEW_ADDRESS = "EcommAddNewAddressPage";

    public static final String ATTR_SCREEN_ECOM_CART_PAGE = "EcommCartPage";

    public static final String ATTR_SCREEN_ECOM_CAT_PAGE = "EcommCategoriesPage";

    public static final String ATTR_SCREEN_ECOM_CAT_PRODUCT_PAGE = "EcommCategoryProductPage";

    public static final String ATTR_SCREEN_ECOM_CHECKOUT = "EcommCheckoutPage";

    public static final String ATTR_SCREEN_ECOM_EDIT_ADDRESS = "EcommAddNewAddressPage";

    public static final String ATTR_SCREEN_ECOM_ORDER_DETAIL = "EcommOrderDetailsPage";

    public static final String ATTR_SCREEN_ECOM_ORDER_LIST = "EcommOrderListPage";

    public static final String ATTR_SCREEN_ECOM_ORDER_PLACED_SUCCESS = "EcommOrderPlacedSuccessPage";

    public static final String ATTR_SCREEN_ECOM_PAYMENT_SELECTION = "EcommPaymentSelectionPage";

    public static final String ATTR_SCREEN_ECOM_POPUP_PAGE = "EcommPopupPage";

    public static final String ATTR_SCREEN_ECOM_PRODUCT_FILTER = "EcommProductFilterPage";

    public static final String ATTR_SCREEN_ECOM_PRODUCT_QA_PAGE = "EcommProductQAPage";

    public static final String ATTR_SCREEN_ECOM_SHOP_PAGE = "EcommShopPage";

    public static final String ATTR_SCREEN_PRODUCT_ADD_RATING = "EcommProductAddRatingPage";

    public static final String ATTR_SCREEN_PRODUCT_DETAIL = "EcommProductDetailsPage";

    public static final String ATTR_SCREEN_PRODUCT_RATE_SUCCESS = "EcommProductRateSuccess";

    public static final String ATTR_SCREEN_PRODUCT_REVIEW_DETAIL = "EcommProductReviewDetailsPage";

    public static final String ATTR_SCREEN_PRODUCT_REVIEW_IMAGE = "EcommProductReviewImages";

    public static final String ATTR_SCREEN_PRODUCT_REVIEW_PAGE = "EcommProductReviewPage";

    public static final String ATTR_ATTRIBUTES = "attributes";

    public static final String ATTR_FCM_TOPIC_SUBSCRIBE = "syaanh-ecommerce";

    //Apple Payment...

    public static final String ATTR_CONTENT_TYPE_PRODUCT = "Product";

    public static final String ATTR_APPLE_STORE_APP_BUNDLE = "com.eltavik.syaanh";

    public static final String ATTR_APPLE_STORE_CLIENT_ID = "YOUR_APPLE_STORE_CLIENT_ID";

    public static final String ATTR_ANY_AREA_DELIVERY = "Any Area";

    public static final String ATTR_SYAANH_DEBIT_CARD = "syaanh_debit_card";

    //Payfort payment integration...
    public static final String ATTR_VISA_CARD = "VISA";

    /**
     * The step-1 path is a prefix of the step-2 path below, so a startsWith test on step 1 also
     * accepts step 2.
     */
    public static final String POST_PAYFORT_STATUS_STEP1 = "/api/payfort";

    public static final String POST_PAYFORT_STATUS_STEP2 = "/api/payfort-status";

    public static final String POST_DELETE_USER_CARD = "/api/delete-card";

    public static final String GET_STORE_USER_CARD= "/api/get-user-cards";

    public static final String POST_STORE_USER_CARD= "/api/save-card";

    public static final String POST_UPDATE_TRANSACTION_WITH_ORDER= "/api/ecommerce-order";

    public static final String ATTR_PAYMENT_METHOD_PAYFORT = "payfort";

    public static final String ATTR_GOOGLE_PAY_TOKEN = "gPayToken";

    public static final String ATTR_PAYMENT_METHOD_GPAY = "googlePay";


    //Login and Sign-up URL...

    public static final String ECOMM_LOGIN = "/login";

    public static final String ECOMM_REGISTER = "/register";

    public static final String ECOMM_LOGOUT = "/logout";

    public static final String ECOMM_USER_CUSTOMER_DETAILS_BYID = "/customer";

    public static final String CHECK_USER_SESSION = "/check-user-session";

    public static final String GET_SESSION_TOKEN = "/session";

    public static final String CHECK_BASKET_PRODUCTS_STOCKS = "/products/stock";

    public static final String GET_STOCK = "/stock";

    public static final String SELECTION_TYPE = "Selection_TYPE";

    public static final int MIN_FAQ_DISPLAY_COUNT = 4;

    //Android Permission Needed...

    public static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 154;

    /**
     * With 154 above and 157 below, these three values are distinct, so a permission or result
     * callback can tell them apart by value; 156 is not taken by this group.
     */
    public static final int REQUEST_OPEN_LOCATION_SETTING = 155;

    public static final int REQUEST_PHONE_STATE_ACCESS = 157;

    /**
     * Holds the text "requestCode" and is a String, unlike the int REQUEST_CODE_* fields, so it
     * cannot be used where one of those int codes is expected.
     */
    public final static String REQUEST_CODE = "requestCode";

    public static final String KEY_PLACE = "place_key";

    /**
     * Begins at "/" without the "/api" segment, like the login, session and stock paths above.
     */
    public static final String GET_MASTERCARD_AUTH = "/mastercard-payment-api";

    public static final String ATTR_ORDER_PLACED_SUCCESS = "attr_order_placed_success";

    //Faq list display...

    public static final String FAQ_LIST = "faq_list";

}
