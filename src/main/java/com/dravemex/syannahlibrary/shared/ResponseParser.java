/*
 * Converts JSON responses from the backend into the app's model objects. It walks the JSON tree
 * with org.json for hand-mapped types and hands whole subtrees to Gson where a model's fields
 * match the JSON directly. The methods are static and keep no state between calls, and the string
 * constants are the key names that the hand-written parsers read. Most list parsers read the array
 * under "data", while allServiceResponse, allRatings and allOffers also accept "data" as an object
 * that wraps a second "data" array, whose "total" count readTotalItems reads. Hand-written parsers
 * wrap each field in its own try block, so a missing or mistyped field leaves only that setter
 * uncalled, and some parsers delegate each element to a single-object parser such as
 * parseServiceOrder, parseSingleCommentObj, getOfferObjectfromRes, parseCategories or
 * parseSubcategories.
 */
package com.dravemex.syannahlibrary.shared;

import com.lorlerex.models.Services;
import com.lorlerex.models.SubCategory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravemex.syannahlibrary.model.Activate;
import com.dravemex.syannahlibrary.model.AppBannerModel;
import com.dravemex.syannahlibrary.model.Areas;
import com.dravemex.syannahlibrary.model.BadageCategories;
import com.dravemex.syannahlibrary.model.BadgesData;
import com.dravemex.syannahlibrary.model.BannerModel;
import com.dravemex.syannahlibrary.model.CancelReason;
import com.dravemex.syannahlibrary.model.CardModel;
import com.dravemex.syannahlibrary.model.Cities;
import com.dravemex.syannahlibrary.model.Client;
import com.dravemex.syannahlibrary.model.ClientInformation;
import com.dravemex.syannahlibrary.model.CommentChatModel;
import com.dravemex.syannahlibrary.model.DeleteUserResponse;
import com.dravemex.syannahlibrary.model.DynamicAnswers;
import com.dravemex.syannahlibrary.model.Images;
import com.dravemex.syannahlibrary.model.KeyModel;
import com.dravemex.syannahlibrary.model.LoginResponse;
import com.dravemex.syannahlibrary.model.Noti;
import com.dravemex.syannahlibrary.model.OffersClass;
import com.dravemex.syannahlibrary.model.OrderHistoryModel;
import com.dravemex.syannahlibrary.model.PaymentHistoryModel;
import com.dravemex.syannahlibrary.model.PreviousWork;
import com.dravemex.syannahlibrary.model.RateDetailsClass;
import com.dravemex.syannahlibrary.model.Register;
import com.dravemex.syannahlibrary.model.Response;
import com.dravemex.syannahlibrary.model.ResponseCountries;
import com.dravemex.syannahlibrary.model.ResponseOrdersOffers;
import com.dravemex.syannahlibrary.model.ResponseRegister;
import com.dravemex.syannahlibrary.model.ResponseServerStatus;
import com.dravemex.syannahlibrary.model.ServiceOrder;
import com.dravemex.syannahlibrary.model.ServiceProvider;
import com.dravemex.syannahlibrary.model.Times;
import com.dravemex.syannahlibrary.model.UnitTypeModel;
import com.dravemex.syannahlibrary.model.UserLocation;
import com.dravemex.syannahlibrary.model.UserRegister;
import com.dravemex.syannahlibrary.model.VoucherModel;
import com.dravemex.syannahlibrary.model.WorkingTimeModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;



/**
 * Holds only static members, so it is used without creating an instance. Several constants below
 * hold the same key text under different names, for example "image_url", "mobile", "id", "title",
 * "accepted" and "city_id". Either name reads the same JSON field, but editing one string does not
 * change its twin, so a renamed key on the server has to be updated under every name that spells
 * it.
 */
public class ResponseParser {

    /**
     * The provider keys from here down are read by getProviderFromResponse from one flat provider
     * object. The provider id and country id are read as text and converted with Integer.parseInt,
     * while the flags next to them are read with getInt.
     */
    public static final String ATTRIBUTE_KEY_PROVIDER_ID = "provider_id";

    public final static String ATTRIBUTE_INVOICE_IMAGE = "invoiceImage";

    /**
     * The two close-visit keys differ in spelling and case. parseServiceOrder reads "isCloseVisit"
     * through ATTRIBUTE_IS_CLOSE_VISIT, and getOfferObjectfromRes reads "isclosvisit" through
     * ATTRIBUTE_KEY_IS_CLOSE_VISIT. JSON keys are case-sensitive, so each constant only matches
     * the payload its own parser receives.
     */
    public final static String ATTRIBUTE_IS_CLOSE_VISIT = "isCloseVisit";
    public static final String ATTRIBUTE_KEY_IS_CLOSE_VISIT = "isclosvisit";
    /**
     * Read by allRatings from each rating entry. An empty string is stored when the key is absent,
     * so the rating model never keeps its default for this field when parsing reaches it.
     */
    public static final String ATTRIBUTE_KET_CLIENT_COMPELTION_DATE = "ClientCompletedDate";

    public final static String ATTRIBUTE_KEY_PROVIDER_EMAIL = "customer_email";
    public final static String ATTR_CLIENT_VERSION_NUMBER = "client_version_number";
    public static final String ATTRIBUTE_KEY_PROVIDER_DESC = "provider_description";
    public final static String ATTRIBUTE_KEY_ADDRESS = "address";
    public static final String ATTRIBUTE_KEY_PROVIDER_NAME = "provider_name";
    public static final String ATTRIBUTE_KEY_PROVIDER_NAME_AR = "provider_name_ar";
    public static final String ATTRIBUTE_KEY_PROVIDER_REVIEWS = "number_of_reviews";
    public static final String ATTRIBUTE_KEY_PERCENTAGE = "percentage";
    public static final String ATTRIBUTE_KEY_TOTAL_SUM = "totalSum";
    /**
     * The error_details object maps a field name to an array of messages.
     * userRegisterErrorResponse, userRegisterResponse, registerResponse, parseErrorMessage and
     * parseErrorDetailsMessage each take element 0 of such an array and ignore any further
     * messages for that field.
     */
    public static final String ATTRIBUTE_KEY_ERROR_DETAILS = "error_details";

    /**
     * Status values for the integer "success" field. parseResponse, parseResponseRegister,
     * userRegisterResponse and registerResponse store that field and compare it against literal
     * numbers rather than against these names.
     */
    public static final int SUCCESS = 0;
    public static final int FAILURE = 1;
    public static final String ATTRIBUTE_KEY_PROVIDER_OVERALL_RATE = "overall_rating";
    public static final String ATTRIBUTE_KEY_COMMENTS = "comments";
    public static final String ATTRIBUTE_KEY_COMPLETE_ORDER_COUNT = "completedOrdersCount";
    /**
     * Shares the text "image_url" with ATTRIBUTE_KEY_CLIENT_IMAGE_URL. The client parsers do not
     * use either name: getClientInfoFromResponse reads "image" and getClientInfoFromResponse1
     * reads "img_url" as literals.
     */
    public static final String ATTRIBUTE_KEY_PROVIDER_IMAGE_URL = "image_url";
    public static final String ATTRIBUTE_KEY_PROVIDER_TOKEN = "provider_token";
    public static final String ATTRIBUTE_KEY_PROVIDER_SIGNIN = "provider_signin";
    public static final String ATTRIBUTE_KEY_PROVIDER_NUMBER = "provider_mobile";
    public static final String ATTRIBUTE_KEY_PROVIDER_TYPE = "companyType";
    public static final String ATTRIBUTE_KEY_PROVIDER_IS_COMPANY = "isCompany";
    public static final String ATTRIBUTE_KEY_PROVIDER_COUNTRY_ID = "country_id";
    public static final String ATTRIBUTE_KEY_CLIENT_COUNTRY_ID = "client_country_id";
    public static final String ATTRIBUTE_KEY_CLIENT_IMAGE_URL = "image_url";
    public static final String ATTRIBUTE_KEY_COMPANY_NAME_SUBMITTED = "company_name_submitted";
    /**
     * "subCategory" is an object that carries title_ar and title_en, and parseServiceOrder picks
     * one of them by locale. "sub_category" below is a different key that allRatings reads as a
     * plain string.
     */
    public static final String ATTRIBUTE_KEY_SERVICE_SUB_CATEGORY1 = "subCategory";
    /**
     * "mobile" also names the field inside error_details whose first message
     * userRegisterErrorResponse, userRegisterResponse and registerResponse copy into their model's
     * mobile. allRatings reads it as the order's mobile number.
     */
    public static final String ATTRIBUTE_KEY_SERVICE_MOBILE = "mobile";
    public static final String ATTRIBUTE_KEY_MOBILE = "mobile";
    public final static String ATTRIBUTE_KEY_NOTES = "notes";
    public static final String ATTRIBUTE_KEY_SERVICE_DELIVERY_TIME = "delivery_time";
    public static final String ATTRIBUTE_KEY_DELIVERY_TIME = "api_token";
    /**
     * api_token is read at the top level of a response by userActivateResponse, and as a literal
     * by getClientInfoFromResponse. It is also one of the error_details fields whose first message
     * parseErrorMessage appends.
     */
    public final static String ATTRIBUTE_KEY_API_TOKEN = "api_token";
    public static final String ATTRIBUTE_KEY_NEWLY_REGISTERED = "newly_registered";
    public static final String ATTRIBUTE_KEY_SERVICE_CATEGORY = "category";
    public static final String ATTRIBUTE_KEY_SERVICE_SUB_CATEGORY = "sub_category";
    public static final String ATTRIBUTE_KEY_SERVICE_CITY = "city";
    public static final String ATTRIBUTE_KEY_USER_EMAIL = "email";
    public static final String ATTRIBUTE_KEY_EMAIL = "email";
    public static final String ATTRIBUTE_KEY_PASSWORD = "password";
    public static final String ATTRIBUTE_KEY_SERVICE_AREAS = "areas";
    public final static String ATTRIBUTE_KEY_ORDER_AUTHOR_ID = "orderAuthorId";
    /**
     * Both accepted constants hold "accepted". parseServiceOrder reads it with getBoolean, while
     * getOfferObjectfromRes reads it with getString and stores text, so the order and offer models
     * keep this field in different types.
     */
    public static final String ATTRIBUTE_KEY_OFFER_ACCEPTED = "accepted";
    public static final String ATTRIBUTE_KEY_ACCEPTED = "accepted";
    public static final String ATTRIBUTE_KEY_ASSIGN_TO = "assignTo";
    public static final String ATTRIBUTE_KEY_TYPE_ID = "Type_id";
    public static final String ATTRIBUTE_KEY_TYPE_SERVICE = "Typeofservice";
    /**
     * AgentId is read with a has check in parseServiceOrder, giving an empty string when absent.
     * getOfferObjectfromRes reads it without the check, so there it stays unset when absent.
     */
    public final static String ATTRIBUTE_KEY_AGENT_ID = "AgentId";
    public final static String ATTRIBUTE_KEY_AGENT_SERVICE_ID = "catId";
    public final static String ATTRIBUTE_KEY_AGENT_NAME = "AgentName";
    /**
     * An integer flag read with getInt by agentAreasResponse and agentServicesResponse. A boolean
     * JSON value fails getInt and leaves the selection unset.
     */
    public final static String ATTRIBUTE_KEY_AGENT_IS_SELECTED = "isSelected";
    public final static String ATTRIBUTE_KEY_AGENT_SERVICE_TITLE_ENG = "title_en";
    public final static String ATTRIBUTE_KEY_AGENT_SERVICE_TITLE_ARB = "title_ar";
    public final static String ATTRIBUTE_KEY_AGENT_IS_POPULAR = "is_popular";
    public final static String ATTRIBUTE_KEY_AGENT_IS_BUSY = "is_busy";
    /**
     * agentServicesResponse copies this single "cat" field into title, title_en and title_ar
     * alike. An agent's service list therefore carries the same name in every language slot.
     */
    public final static String ATTRIBUTE_KEY_AGENT_SERVICE_NAME = "cat";
    public final static String ATTRIBUTE_KEY_AGENT_SERVICE_STATUS = "order_status_agent";
    public static final String ATTRIBUTE_KEY_CLIENT_SERVICE_STATUS = "order_status_client";
    public final static String ATTRIBUTE_KEY_AGENT_SERVICE_IMAGE = "cat_image";
    public final static String ATTRIBUTE_KEY_AGENT_HAS_OFFER = "AgentHasOffer";
    public static final String ATTRIBUTE_KEY_AGENTCOST = "agentCost";
    public static final String ATTRIBUTE_KEY_AGENTDATE = "agentDate";
    public final static String ATTRIBUTE_KEY_ACCEPTED_OFFERS = "acceptedOffers";
    /**
     * Private keys are used only inside this class's parsers. Code elsewhere cannot refer to them
     * by name.
     */
    private static final String ATTRIBUTE_KEY_ACCEPTED_OFFER_ID = "acceptedOfferId";
    public static final String ATTRIBUTE_KEY_ACTUAL_COST = "actualCost";

    public static final String ATTRIBUTE_KEY_IS_RATE_BEFORE = "ServiceRateBeforeOrNot";

    /**
     * Only the capitalised "AgentMobile" is read here: by parseServiceOrder with an empty default
     * and by getOfferObjectfromRes, which leaves the field unset when absent. Because keys are
     * case-sensitive, a payload that uses "agentMobile" does not match.
     */
    public static final String ATTRIBUTE_KEY_AGENT_MOBILE = "AgentMobile";
    public static final String ATTRIBUTE_KEY_AGENT_MOBILE_1 = "agentMobile";
    private static final String ATTRIBUTE_KEY_AGENT_PER = "agentPercentage";
    private static final String ATTRIBUTE_KEY_SYAANH_PER = "syaanhPercentage";

    public static final String ATTRIBUTE_KEY_TIME_ID = "time_id";
    public static final String ATTRIBUTE_KEY_SERVICE_TIME = "service_time";

    /**
     * Holds the same text as the private ATTRIBUTE_KEY_SERVICE_CATEGORY_ID. parseServiceOrder
     * reads the category id under both names, so it sets the same value twice.
     */
    public static final String ATTRIBUTE_KEY_SERVICES_CATEGORY_ID = "service_category_id";
    public static final String ATTRIBUTE_KEY_SERVICES_SUB_CATEGORY_ID = "service_sub_category_id";
    /**
     * Same "cat_image" text as ATTRIBUTE_KEY_AGENT_SERVICE_IMAGE. clientServicesResponse uses this
     * name, and parseCategories, parseSubcategories and agentServicesResponse use the other.
     */
    public static final String ATTRIBUTE_KEY_SERVICE_IMAGE = "cat_image";
    public static final String ATTRIBUTE_KEY_NOTIFICATION_ID = "idOfNotification";

    private final static String ATTRIBUTE_KEY_CANCEL_REASON = "cancelReason";

    /**
     * Unread-comment counters, one for each side of an order. parseServiceOrder and
     * getOfferObjectfromRes both store them as strings, and a missing counter prints a stack trace
     * and leaves the field unset.
     */
    private final static String ATTRIBUTE_KEY_CLIENT_COMMENTS_COUNT = "unreadClientComments";
    private static final String ATTRIBUTE_KEY_AGENT_COMMENTS_COUNT = "unreadAgentComments";

    private final static String ATTRIBUTE_KEY_CLIENT_CANCEL_REASON = "clientCancelReason";

    /**
     * These keys sit inside each element of an "image" array. Each element becomes one Images
     * object, and its id, image path, video path and type are each set in their own try.
     */
    private final static String ATTRIBUTE_KEY_IMAGE_PATH = "imagePath";
    private final static String ATTRIBUTE_KEY_IMAGE_TYPE = "type";
    private final static String ATTRIBUTE_KEY_IMAGE_ID = "imgId";
    private final static String ATTRIBUTE_KEY_VIDEO_PATH = "videoPath";

    public final static String ATTRIBUTE_KEY_SERVICE_PRICE = "price";
    public final static String ATTRIBUTE_KEY_AGENT_COMPANY = "agentCompany";

    private static final String ATTRIBUTE_KEY_AGENT_COMPLETED_DATE = "agentCompletedDate";
    public final static String ATTRIBUTE_KEY_RATE_TYPE = "rateType";
    public final static String ATTRIBUTE_KEY_RATE_VAULE = "rateValue";
    private final static String ATTRIBUTE_KEY_CLIENT_COST = "clientCost";
    /**
     * Same "rate" text as ATTRIBUTE_KEY_RATE. parseServiceOrder reads "rate" as a string, while
     * allRatings treats it as a nested object that holds companyRate and comment.
     */
    private static final String ATTRIBUTE_KEY_CLIENT_RATE = "rate";
    private static final String ATTRIBUTE_KEY_MATERIAL_COST = "agentMaterialsCost";
    public final static String ATTRIBUTE_KEY_IS_CANCELLED = "isCancelled";
    public final static String ATTRIBUTE_KEY_REJECTED_STATUS = "rejected";

    public static final String ATTRIBUTE_KEY_CALL_STATUS = "callStatus";
    public final static String ATTRIBUTE_KEY_AGENT_CANCEL = "agentCanceled";
    public final static String ATTRIBUTE_KEY_CALL_DONE = "callDone";

    /**
     * Same key text ("companyType") as ATTRIBUTE_KEY_PROVIDER_TYPE and
     * ATTRIBUTE_KEY_COMMENT_COMPANY_TYPE. The provider, comment and offer parsers all read it as a
     * string.
     */
    public static final String ATTRIBUTE_KEY_COMPANY_TYPE = "companyType";

    public static final String ATTRIBUTE_KEY_COMPANY_RATE = "companyRate";
    public static final String ATTRIBUTE_KEY_COMPANY_COMMENT = "comment";
    public static final String ATTRIBUTE_KEY_AGENT_COST_AFTER_VISIT = "agentCostAfterVisit";

    public static final String ATTRIBUTE_KEY_COST_AFTER_VISIT = "orderCostAfterVisit";
    public static final String ATTRIBUTE_KEY_IS_COMPANY_TYPE = "IsCompany";

    public static final String ATTRIBUTE_KEY_Description = "Description";

    public static final String ATTRIBUTE_KEY_OFFERS = "offers";

    public static final String ATTRIBUTE_KEY_HAS_INTRO = "hasIntro";
    public static final String ATTRIBUTE_KEY_SDK_TOKEN = "sdk_token";
    public static final String ATTRIBUTE_KEY_NOTY_GETDETAILS = "getDetails";

    public static final String ATTRIBUTE_KEY_NOTY_READ = "read";
    public static final String ATTRIBUTE_KEY_NOTY_TYPE = "NotificationType";
    public static final String ATTRIBUTE_KEY_NOTY_MESSAGE = "message";
    public static final String ATTRIBUTE_KEY_NOTY_CREATED_AT = "created_at";
    public static final String ATTRIBUTE_KEY_NOTY_FROMDEVICE = "fromDevice";
    public static final String ATTRIBUTE_KEY_NOTY_ISFOROFFERLIST = "isForOfferList";
    public static final String ATTRIBUTE_KEY_IS_VISIT_ACCEPT = "isVisitAccept";
    public static final String ATTRIBUTE_KEY_IS_READ = "isRead";
     /**
      * "username" is read from the "data" object by getClientInfoFromResponse and from the nested
      * "user" object by parseSingleCommentObj.
      */
     public static final String ATTRIBUTE_KEY_CLIENT_USER_NAME = "username";

    public static final String ATTRIBUTE_KEY_AREA_NAME = "area";
    public static final String ATTRIBUTE_KEY_AREA_TITLE = "title";
    /**
     * phone_number is read from the "data" object by both client-info parsers.
     */
    public static final String ATTRIBUTE_KEY_USER_phone = "phone_number";
    public static final String ATTRIBUTE_KEY_CLIENT_SIGNIN = "client_signin";
    /**
     * "title" is also held by ATTRIBUTE_KEY_AREA_TITLE and ATTRIBUTE_KEY_TITLE. It serves as the
     * category, city, area, answer and rating title depending on the parser that reads it.
     */
    public static final String ATTRIBUTE_KEY_CATEGORY_NAME = "title";
    public static final String ATTRIBUTE_KEY_CATEGORY_DESC = "description";
    public static final String ATTRIBUTE_KEY_CATEGORY_NAME_AR = "title_ar";
    public static final String ATTRIBUTE_KEY_CATEGORY_NAME_EN = "title_en";
    public static final String ATTRIBUTE_KEY_CATEGORY_DESC_AR = "description_ar";
    public static final String ATTRIBUTE_KEY_CATEGORY_DESC_EN = "description_en";
    public static final String ATTRIBUTE_KEY_MIN_PAYABLE = "min_payable";
    public static final String ATTRIBUTE_KEY_OFFER_FINAL_COST = "finalCost";
    public static final String ATTRIBUTE_KEY_SERVICE_CREATED_AT = "created_at";
    public static final String ATTRIBUTE_KEY_SERVICE_NOTES = "notes";
    public static final String ATTRIBUTE_KEY_SERVICE_ClIENT_MOBILE = "ClientMobile";
    public static final String ATTRIBUTE_KEY_ORDER_STATUS = "order_status";
    public static final String ATTRIBUTE_KEY_UNIT_TYPE = "unitType";
    public static final String ATTRIBUTE_KEY_OFFER_ADDITIONAL_QUE = "additionalQue";
    public static final String ATTRIBUTE_KEY_FROM_USER_ID = "fromUserId";
    public static final String ATTRIBUTE_KEY_SERVICEID = "serviceId";
    public static final String ATTRIBUTE_KEY_REQUESTID = "requestId";
    public static final String ATTRIBUTE_KEY_CLIENT_REVIEW = "client_review";

    /**
     * "image" is polymorphic in parseServiceOrder: either an array of media objects or a single
     * image string. getOfferObjectfromRes accepts only the array form, and parseSingleCommentObj
     * reads "image" from the nested user object as the commenter's picture.
     */
    public static final String ATTRIBUTE_KEY_CATEGORY_IMAGE = "image";

    /**
     * category_image is read with optString in parseServiceOrder, so a missing key stores an empty
     * string rather than leaving the field unset. allRatings reads it with getString, which leaves
     * the field unset when the key is missing.
     */
    public static final String ATTRIBUTE_KEY_CATEGORY_IMAGE_NEW = "category_image";

    public static final String ATTRIBUTE_KEY_DEFAULT_CATEGORY_IMAGE = "defaultCategoryImage";

    public static final String ATTRIBUTE_KEY_COMPANY = "company";
    public static final String ATTRIBUTE_KEY_COMPANY_LOGO = "CompanyLogo";

    public static final String ATTRIBUTE_KEY_EXPECTED_COST = "expectedCost";


    /**
     * Both constants hold "is_starred". It is read with getInt by getProviderFromResponse and
     * getOfferObjectfromRes, so a boolean JSON value there leaves the starred state unset.
     */
    public static final String ATTRIBUTE_KEY_STARRED = "is_starred";
    public static final String ATTRIBUTE_KEY_IS_STARRED = "is_starred";
    public static final String ATTRIBUTE_KEY_NUMBER_OF_REVIEWS = "number_of_reviews";

    public static final String ATTRIBUTE_KEY_RESPONSE_MESSAGE = "response_message";

    public static final String ATTRIBUTE_KEY_AREA_ID = "areaId";

    public static final String ATTRIBUTE_KEY_STATUS_CODE = "status_code";
    /**
     * The integer status read by parseResponse, parseResponseRegister, userRegisterResponse and
     * registerResponse. In each of them a missing or non-numeric "success" throws before anything
     * else is read, so the returned model carries no fields from the response.
     */
    public static final String ATTRIBUTE_KEY_STATUS_SUCCESS = "success";
    public static final String ATTRIBUTE_KEY_FOR_OFFER = "for_offer";
    public static final String ATTRIBUTE_KEY_CREDIT = "credit";
    public static final String ATTRIBUTE_KEY_PAID_SUM = "paidSum";
    public static final String ATTRIBUTE_KEY_WARRANTY = "warranty";
    public static final String ATTRIBUTE_KEY_WARRANTY_TYPE = "warrantyType";
    public static final String ATTRIBUTE_KEY_DURATION_TYPE = "durationType";

    public static final String ATTRIBUTE_KEY_TITLE = "title";
    public static final String ATTRIBUTE_KEY_DATE = "date";
    public static final String ATTRIBUTE_KEY_SERVICE_URL = "service_url";

    /**
     * Most list parsers expect this key at the top level. For paged responses it holds an object
     * that contains its own "data" array and a "total" count instead.
     */
    public static final String ATTRIBUTE_KEY_DATA = "data";

    /**
     * allSavedCards reads saved cards under "cards" rather than "data".
     */
    public static final String ATTRIBUTE_KEY_CARDS = "cards";

    public static final String ATTRIBUTE_KEY_SUCCESS = "success";

    public static final String ATTRIBUTE_KEY_OFFER_IS_FINAL_COST = "isFinalCost";
    public static final String ATTRIBUTE_KEY_VISIT_OF_COST = "visitOfCost";
    public final static String ATTRIBUTE_KEY_MESSAGE = "message";
    public static final String ATTRIBUTE_KEY_STATUS = "status";
    public static final String ATTRIBUTE_KEY_BADGES_DATA = "badgesdata";
    public static final String ATTRIBUTE_KEY_VOUCHER = "voucherData";
    public static final String VERSION_NUMBER = "version_number";
    public static final String ATTRIBUTE_KEY_USERNAME = "username";
    /**
     * An optional array of subcategories on each service object. serviceResponse checks for it
     * with has before reading, so its absence is not an error.
     */
    public final static String ATTRIBUTE_SUB_CATE = "subCat";
    public final static String ATTRIBUTE_KEY_USER_ID = "userId";
    public static final String ATTRIBUTE_KEY_USER_ID1 = "id";
    public static final String ATTRIBUTE_KEY_ID = "id";
    /**
     * Each order may carry an "answers" array of question/answer objects. parseServiceOrder turns
     * them into DynamicAnswers.
     */
    public static final String ATTRIBUTE_KEY_ANSWERS = "answers";
    public static final String ATTRIBUTE_KEY_PREVIOUS_WORK = "works";
    public static final String ATTRIBUTE_KEY_OFFER_COMPLITED = "offersCompeted";
    public static final String ATTRIBUTE_KEY_OFFER_ACCEPT = "offersAcceptedCount";
    public static final String ATTRIBUTE_KEY_CATEGORIES = "categories";
    public static final String ATTRIBUTE_KEY_COMPLETION_DATE = "CompletionDate";
    public static final String ATTRIBUTE_KEY_OFFER_CANCEL_REASON = "offerCancelReason";
    public static final String ATTRIBUTE_KEY_RATE = "rate";
    public static final String ATTRIBUTE_KEY_REASON = "reason";
    public static final String ATTRIBUTE_KEY_FAVOURITE = "favourite";
    public static final String ATTRIBUTE_KEY_OFFER_EDIT_COUNT = "edit_count";
    /**
     * Same text as ATTRIBUTE_KEY_ORDER_REQUEST_COMPLETE_COUNT. It is read from the "data" object
     * by both client-info parsers and from each order by parseServiceOrder.
     */
    public static final String ATTRIBUTE_KEY_USER_COMPLETE_REQUEST_COUNT = "CompletedRequestsForClient";
    public static final String ATTRIBUTE_KEY_ORDER_REQUEST_COMPLETE_COUNT = "CompletedRequestsForClient";



    private static final String ATTRIBUTE_KEY_SERVICE_CATEGORY_ID = "service_category_id";

    private static final String ATTRIBUTE_KEY_ORDER_TYPE = "order_type";

    /**
     * The paging total that readTotalItems reads from inside a "data" object.
     */
    private static final String ATTRIBUTE_KEY_TOTAL_ITEM = "total";


    private static final String ATTRIBUTE_KEY_COMMENTS_COUNT = "commentsCount";

    public static final String ATTRIBUTE_KEY_OFFER_PRICE = "offerPrice";
    public static final String ATTRIBUTE_KEY_OFFER_UNIT_ID = "unit_id";
    public static final String ATTRIBUTE_KEY_OFFER_DURATION = "offerDuration";
    public static final String ATTRIBUTE_KEY_OFFER_DESC = "offerDescrip";
    public static final String ATTRIBUTE_KEY_OFFER_COST_UNIT = "costUnit";
    public static final String ATTRIBUTE_KEY_AFTER_VISIT = "isCostAfterVisit";
    public static final String ATTRIBUTE_KEY_VISIT_COST = "visitCost";
    public static final String ATTRIBUTE_KEY_OFFER_QUE_ANS = "queAnswer";

    /**
     * offerId is read by getOfferObjectfromRes for each offer and by parseNotification for each
     * notification.
     */
    public final static String ATTRIBUTE_KEY_OFFER_ID = "offerId";
    public static final String ATTRIBUTE_KEY_CLIENT_ID = "client_id";

    public static final String ATTRIBUTE_KEY_CLIENT_AGREE = "isClientAgree";
    public static final String ATTRIBUTE_KEY_LATITUDE = "latitude";
    public static final String ATTRIBUTE_KEY_LONGITUDE = "longitude";
    public static final String ATTRIBUTE_KEY_LOCATION = "location";
    public final static String ATTRIBUTE_KEY_LOCATIONS = "Locations";
    /**
     * ATTRIBUTE_KEY_AREAID below holds the same "city_id" text. parseErrorMessage also looks this
     * key up inside error_details.
     */
    public static final String ATTRIBUTE_KEY_CITY_ID = "city_id";
    public static final String ATTRIBUTE_KEY_AREAID = "city_id";

    public static final String ATTRIBUTE_KEY_USER_TOKEN = "user_token";
    public static final String ATTRIBUTE_KEY_TAB_ID = "TabId";
    public static final String ATTRIBUTE_KEY_SERVICE_ID = "service_id";

    /*-- COMMENT ATTRIBUTES --*/

    public static final String ATTRIBUTE_KEY_COMMENT = "comment";
    /**
     * The comment id and the comment author's id share the key "id". parseSingleCommentObj reads
     * the first from the comment object and the second from its nested "user" object, so the two
     * do not collide.
     */
    public static final String ATTRIBUTE_KEY_COMMENT_ID = "id";
    public static final String ATTRIBUTE_KEY_COMMENT_SERVICE_ID = "service_id";
    public static final String ATTRIBUTE_KEY_COMMENT_USER_ID = "id";
    public static final String ATTRIBUTE_KEY_COMMENT_USER_NAME = "username";
    public static final String ATTRIBUTE_KEY_COMMENT_USER_EMAIL = "email";
    public static final String ATTRIBUTE_KEY_COMMENT_USER_PROFILE = "image";
    /**
     * parseSingleCommentObj takes the comment time from created_at through
     * ATTRIBUTE_KEY_SERVICE_CREATED_AT, not from this key.
     */
    public static final String ATTRIBUTE_KEY_COMMENT_TIME = "date";
    public static final String ATTRIBUTE_KEY_COMMENT_IS_IMAGE = "is_image";
    public static final String ATTRIBUTE_KEY_COMMENT_IS_COMPANY = "isCompany";
    public static final String ATTRIBUTE_KEY_COMMENT_COMPANY_TYPE = "companyType";
    public static final String ATTRIBUTE_KEY_COMMENT_IS_AGENT = "isAgent";


    /**
     * Maps a voucher JSON object onto VoucherModel by field name through Gson. Any exception
     * during the round trip, including one from a null argument, is printed and null is returned.
     */
    public static VoucherModel parseVoucherModel(JSONObject jsonObject) {
        Gson gson = new Gson();
        VoucherModel model = null;
        try {
            // The empty anonymous subclass is how TypeToken captures the target type for Gson at
            // runtime.
            TypeToken<VoucherModel> token = new TypeToken<VoucherModel>() {
            };
            model = gson.fromJson(jsonObject.toString(), token.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Reads the "data" array and lets Gson build the list. When "data" is missing or is not an
     * array, the JSONException is printed and null is returned, so callers must handle null rather
     * than an empty list. A Gson mapping error is not a JSONException and propagates to the
     * caller.
     */
    public static List<BannerModel> getBannerModelList(JSONObject response) {
        try {
            String jsonArr = response.getJSONArray(ATTRIBUTE_KEY_DATA).toString();
            Gson gson = new Gson();

            List<BannerModel> posts = gson.fromJson(jsonArr, new TypeToken<List<BannerModel>>() {
            }.getType());

            return posts;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same data-array-to-Gson pattern as getBannerModelList. A missing or non-array "data" gives
     * null.
     */
    public static List<KeyModel> getKeyList(JSONObject response) {
        try {
            String jsonArr = response.getJSONArray(ATTRIBUTE_KEY_DATA).toString();
            Gson gson = new Gson();
            List<KeyModel> posts = gson.fromJson(jsonArr, new TypeToken<List<KeyModel>>() {}.getType());
            return posts;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }



    /**
     * Same pattern, producing an ArrayList through the TypeToken. It returns null when "data" is
     * not an array.
     */
    public static ArrayList<ResponseCountries> parseCountriesData(JSONObject response) {
        try {
            String jsonArr = response.getJSONArray(ATTRIBUTE_KEY_DATA).toString();
            Gson gson = new Gson();
            ArrayList<ResponseCountries> listAgentsPosts = gson.fromJson(
                    jsonArr, new TypeToken<ArrayList<ResponseCountries>>() {
                    }.getType());
            return listAgentsPosts;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses the object under a fixed top-level key, not "data", into ResponseServerStatus. When
     * that key is missing or does not hold an object, null is returned.
     */
    public static ResponseServerStatus parseServerStatus(JSONObject response) {
        try {
            String jsonSyannahObj = response.getJSONObject("syaanh").toString();
            Gson gson = new Gson();
            ResponseServerStatus parseObj = gson.fromJson(jsonSyannahObj, new TypeToken<ResponseServerStatus>() {
            }.getType());
            return parseObj;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a provider from one flat JSON object. Each field sits in its own try, so a bad or
     * missing field only leaves that property at the model's default and prints a stack trace
     * while the remaining fields still fill in. A provider object is returned even when every
     * lookup fails.
     */
    public static ServiceProvider getProviderFromResponse(JSONObject data) {
        ServiceProvider provider = new ServiceProvider();
        try {
            // The id is read as text and converted: "42" becomes 42, while "42a" or a missing key
            // throws, is caught, and leaves the id unset.
            provider.setProviderId(Integer.parseInt(data.getString(ATTRIBUTE_KEY_PROVIDER_ID)));
        } catch (Exception e) {
            e.printStackTrace();

        }
        try {
            provider.setCountry_id(Integer.parseInt(data.getString(ATTRIBUTE_KEY_PROVIDER_COUNTRY_ID)));
        } catch (Exception e) {
            e.printStackTrace();

        }
        try {
            provider.setProviderDesc(data.getString(ATTRIBUTE_KEY_PROVIDER_DESC));
        } catch (Exception e) {
            e.printStackTrace();

        }
        try {
            provider.setProviderNumber(data.getString(ATTRIBUTE_KEY_PROVIDER_NUMBER));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            provider.setProviderName(data.getString(ATTRIBUTE_KEY_PROVIDER_NAME));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            provider.setProviderNameAr(data.getString(ATTRIBUTE_KEY_PROVIDER_NAME_AR));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The integer flags are read with getInt, so a non-numeric value leaves them unset
            // without affecting the string fields around them.
            provider.setCompanyNameSubmitted(data.getInt(ATTRIBUTE_KEY_COMPANY_NAME_SUBMITTED));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            provider.setProviderImage(data.getString(ATTRIBUTE_KEY_PROVIDER_IMAGE_URL));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            provider.setIsCompany(data.getInt(ATTRIBUTE_KEY_PROVIDER_IS_COMPANY));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            provider.setProviderType(data.getString(ATTRIBUTE_KEY_PROVIDER_TYPE));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            provider.setProviderOverallRating(data.getString(ATTRIBUTE_KEY_PROVIDER_OVERALL_RATE));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            provider.setPaidSum(data.getString(ATTRIBUTE_KEY_PAID_SUM));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            provider.setCredit(data.getString(ATTRIBUTE_KEY_CREDIT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            provider.setMin_payable(data.getString(ATTRIBUTE_KEY_MIN_PAYABLE));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // number_of_reviews is read twice. Here it is stored as a string, and further down it
            // is read again with getInt and String.valueOf into a second setter, so a value that
            // getInt cannot read leaves only that second setter uncalled.
            provider.setNumber_of_reviews(data.getString(ATTRIBUTE_KEY_PROVIDER_REVIEWS));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            provider.setCompletedOrdersCount(data.getString(ATTRIBUTE_KEY_COMPLETE_ORDER_COUNT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            provider.setPercentage(data.getString(ATTRIBUTE_KEY_PERCENTAGE));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            provider.setTotalSum(data.getString(ATTRIBUTE_KEY_TOTAL_SUM));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // For a review count of 12, getInt yields 12 and String.valueOf turns it into "12" for
            // the provider's review-count text.
            provider.setProviderNoOfReviews(String.valueOf(data.getInt(ATTRIBUTE_KEY_NUMBER_OF_REVIEWS)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            provider.setEmail(data.getString(ATTRIBUTE_KEY_EMAIL));
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            provider.setIs_starred(data.getInt(ATTRIBUTE_KEY_STARRED));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return provider;
    }

    /**
     * A variant of getClientInfoFromResponse that reads name, img_url, email, the
     * completed-request count and phone from the "data" object. It sets no id, country or token.
     */
    public static ClientInformation getClientInfoFromResponse1(JSONObject responseString) {
        // Starting from an empty object means that when "data" is missing, each later lookup fails
        // with a caught JSONException instead of a NullPointerException. The client then comes
        // back with only default values.
        JSONObject json = new JSONObject();
        ClientInformation client = new ClientInformation();
        try {
            json = responseString.getJSONObject(ATTRIBUTE_KEY_DATA);
            // Fetching "data" and the name share one try, so a missing name is reported the same
            // way as a missing "data" object. The later fields are still tried either way.
            client.setClientUserName(json.getString("name"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            client.setClientImage(json.getString("img_url"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            client.setClientEmail(json.getString("email"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            client.setCompletedRequestCount(json.getString(ATTRIBUTE_KEY_USER_COMPLETE_REQUEST_COUNT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            client.setClientPhone(json.getString(ATTRIBUTE_KEY_USER_phone));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return client;

    }

    /**
     * Reads the user profile from the "data" object and the API token from the top level of the
     * response. Like the provider parser, every field is isolated in its own try and a
     * ClientInformation is returned whatever fails.
     */
    public static ClientInformation getClientInfoFromResponse(JSONObject responseString) {
        JSONObject json = new JSONObject();
        ClientInformation client = new ClientInformation();
        try {
            json = responseString.getJSONObject(ATTRIBUTE_KEY_DATA);
            // userId takes precedence over id when both exist: {"userId":"5","id":"9"} gives 5.
            // Either value must parse as an integer from its text, otherwise the id stays unset.
            if (json.has("userId")) {
                client.setClientId(Integer.parseInt(json.getString("userId")));
            } else if (json.has("id")) {
                client.setClientId(Integer.parseInt(json.getString("id")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            client.setClientUserName(json.getString("username"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            client.setCountry_id(json.getInt("country_id"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            client.setClientImage(json.getString("image"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            client.setClientEmail(json.getString("email"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            client.setCompletedRequestCount(json.getString(ATTRIBUTE_KEY_USER_COMPLETE_REQUEST_COUNT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            client.setClientPhone(json.getString(ATTRIBUTE_KEY_USER_phone));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The token is looked up on the outer response object, not inside "data". A token
            // placed under "data" would therefore not be found.
            client.setToken(responseString.getString("api_token"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return client;

    }


    /**
     * Unlike most Gson-based list parsers here, a missing "data" array yields an empty list
     * instead of null.
     */
    public static ArrayList<PaymentHistoryModel> historyModelList(JSONObject response) {
        try {
            String jsonArr = response.getJSONArray(ATTRIBUTE_KEY_DATA).toString();
            Gson gson = new Gson();
            ArrayList<PaymentHistoryModel> dataList = gson.fromJson(jsonArr, new TypeToken<List<PaymentHistoryModel>>() {
            }.getType());
            return dataList;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Only api_token is copied. When it is absent the exception is ignored without printing, and
     * an Activate without a token is returned.
     */
    public static Activate userActivateResponse(JSONObject response) {
        Activate activate = new Activate();
        try {
            activate.setApi_token(response.getString(ATTRIBUTE_KEY_API_TOKEN));
        } catch (Exception e) {
        }
        return activate;
    }

    /**
     * Copies the first message listed for "mobile" under error_details into the client. Appending
     * "" turns whatever element 0 holds into a string, and any failure, including an empty array,
     * returns the client without a mobile.
     */
    public static Client userRegisterErrorResponse(JSONObject response) {
        Client client = new Client();
        try {
            JSONObject obj = response.getJSONObject(ATTRIBUTE_KEY_ERROR_DETAILS);
            JSONArray array = obj.getJSONArray(ATTRIBUTE_KEY_SERVICE_MOBILE);

            client.setMobile(array.get(0) + "");
        } catch (Exception e) {
        }
        return client;
    }

    /**
     * Builds the full category tree. Each "data" element becomes a Services through
     * parseCategories and receives its subcategories from the optional "subCat" array through
     * parseSubcategories.
     */
    public static ArrayList<Services> serviceResponse(JSONObject jsonObject) {
        ArrayList<Services> list = new ArrayList<>();
        try {
            JSONArray array = jsonObject.getJSONArray(ATTRIBUTE_KEY_DATA);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Services services = parseCategories(object);
                // A fresh list for each service means a service without subCat still gets its own
                // empty list rather than sharing another's.
                ArrayList<SubCategory> subCategories = new ArrayList<>();
                if (object.has(ATTRIBUTE_SUB_CATE)) {
                    JSONArray subArray = object.getJSONArray(ATTRIBUTE_SUB_CATE);
                    for (int j = 0; j < subArray.length(); j++) {
                        SubCategory subCategory = parseSubcategories(subArray.getJSONObject(j));
                        subCategories.add(subCategory);
                    }
                }
                services.setSubCat(subCategories);
                list.add(services);
            }
        } catch (JSONException e) {
            // A malformed element ends the loop here, but services added before it remain in the
            // returned list.
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same as getBannerModelList but for AppBannerModel. It returns null when "data" is not an
     * array.
     */
    public static List<AppBannerModel> getAppBannerModelList(JSONObject response) {
        try {
            String jsonArr = response.getJSONArray(ATTRIBUTE_KEY_DATA).toString();
            Gson gson = new Gson();

            List<AppBannerModel> posts = gson.fromJson(jsonArr, new TypeToken<List<AppBannerModel>>() {
            }.getType());

            return posts;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps one category object field by field. Failures are ignored without printing, so absent
     * keys simply leave the model's defaults. is_busy, is_popular and hasIntro are integer flags
     * read with getInt.
     */
    public static Services parseCategories(JSONObject object) {
        Services services = new Services();
        try {
            services.setId(object.getString(ATTRIBUTE_KEY_ID));
        } catch (Exception e) {
        }
        try {
            services.setTitle(object.getString(ATTRIBUTE_KEY_CATEGORY_NAME));
        } catch (Exception e) {
        }
        try {
            services.setTitle_en(object.getString(ATTRIBUTE_KEY_CATEGORY_NAME_EN));

        } catch (Exception e) {
        }
        try {
            services.setTitle_ar(object.getString(ATTRIBUTE_KEY_CATEGORY_NAME_AR));

        } catch (Exception e) {
        }
        try {
            services.setDescription(object.getString(ATTRIBUTE_KEY_CATEGORY_DESC));
        } catch (Exception e) {
        }
        try {
            services.setDescription_en(object.getString(ATTRIBUTE_KEY_CATEGORY_DESC_EN));

        } catch (Exception e) {
        }
        try {
            services.setDescription_ar(object.getString(ATTRIBUTE_KEY_CATEGORY_DESC_AR));

        } catch (Exception e) {
        }
        try {
            services.setCat_image(object.getString(ATTRIBUTE_KEY_AGENT_SERVICE_IMAGE));
        } catch (Exception e) {
        }
        try {
            services.set_busy(object.getInt(ATTRIBUTE_KEY_AGENT_IS_BUSY));
        } catch (Exception e) {
        }
        try {
            services.set_popular(object.getInt(ATTRIBUTE_KEY_AGENT_IS_POPULAR));
        } catch (Exception e) {
        }
        try {
            services.setHasIntro(object.getInt(ATTRIBUTE_KEY_HAS_INTRO));
        } catch (Exception e) {
        }
        return services;
    }

    /**
     * Subcategories carry only id, title and cat_image. Each is set independently and failures are
     * silent.
     */
    public static com.lorlerex.models.SubCategory parseSubcategories(JSONObject object) {
        com.lorlerex.models.SubCategory subCategory = new com.lorlerex.models.SubCategory();
        try {
            subCategory.setId(object.getString(ATTRIBUTE_KEY_ID));
        } catch (Exception e) {
        }
        try {
            subCategory.setTitle(object.getString(ATTRIBUTE_KEY_CATEGORY_NAME));
        } catch (Exception e) {
        }
        try {
            subCategory.setCat_image(object.getString(ATTRIBUTE_KEY_AGENT_SERVICE_IMAGE));
        } catch (Exception e) {
        }
        return subCategory;
    }

    /**
     * Each city takes id and title in separate tries. An element missing both is still added with
     * unset fields, so the list length matches the array length up to any element that is not an
     * object.
     */
    public static ArrayList<Cities> citiesResponse(JSONObject jsonObject) {
        ArrayList<Cities> list = new ArrayList<>();
        try {
            JSONArray array = jsonObject.getJSONArray(ATTRIBUTE_KEY_DATA);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Cities cities = new Cities();
                try {
                    cities.setId(object.getString(ATTRIBUTE_KEY_ID));
                } catch (Exception e) {
                }
                try {
                    cities.setName(object.getString(ATTRIBUTE_KEY_TITLE));

                } catch (Exception e) {
                }
                list.add(cities);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static ArrayList<Times> timesResponse(JSONObject jsonObject) {
        ArrayList<Times> list = new ArrayList<>();
        try {
            JSONArray array = jsonObject.getJSONArray(ATTRIBUTE_KEY_DATA);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Times times = new Times();
                try {
                    times.setTimeId(object.getString(ATTRIBUTE_KEY_TIME_ID));
                } catch (Exception e) {
                }
                try {
                    times.setServiceTime(object.getString(ATTRIBUTE_KEY_SERVICE_TIME));

                } catch (Exception e) {
                }
                list.add(times);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Areas with id, city_id and title. id and city_id share one try, so a missing id also leaves
     * city_id unset even when city_id is present. The title text is stored as the area's name.
     */
    public static ArrayList<Areas> areasResponse(JSONObject jsonObject) {
        ArrayList<Areas> list = new ArrayList<>();
        try {
            JSONArray array = jsonObject.getJSONArray(ATTRIBUTE_KEY_DATA);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Areas cities = new Areas();
                try {
                    cities.setId(object.getString(ATTRIBUTE_KEY_ID));
                    cities.setCity_id(object.getString(ATTRIBUTE_KEY_CITY_ID));

                } catch (Exception e) {
                }
                try {
                    cities.setName(object.getString(ATTRIBUTE_KEY_TITLE));
                } catch (Exception e) {
                }
                list.add(cities);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Agent area entries use areaId and area instead of id and title. "area" fills both name and
     * title, and isSelected is an integer flag.
     */
    public static ArrayList<Areas> agentAreasResponse(JSONObject jsonObject) {
        ArrayList<Areas> list = new ArrayList<>();
        try {
            JSONArray array = jsonObject.getJSONArray(ATTRIBUTE_KEY_DATA);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Areas cities = new Areas();
                try {
                    cities.setId(object.getString(ATTRIBUTE_KEY_AREA_ID));
                } catch (Exception e) {
                }
                try {
                    cities.setName(object.getString(ATTRIBUTE_KEY_AREA_NAME));
                } catch (Exception e) {
                }
                try {
                    cities.setTitle(object.getString(ATTRIBUTE_KEY_AREA_NAME));
                } catch (Exception e) {
                }
                try {
                    cities.setSelected(object.getInt(ATTRIBUTE_KEY_AGENT_IS_SELECTED));
                } catch (Exception e) {
                }
                list.add(cities);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Client areas set the title rather than the name, unlike areasResponse. They also read id and
     * city_id in separate tries, so one missing key does not block the other.
     */
    public static ArrayList<Areas> clientAreasResponse(JSONObject jsonObject) {
        ArrayList<Areas> list = new ArrayList<>();
        try {
            JSONArray array = jsonObject.getJSONArray(ATTRIBUTE_KEY_DATA);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Areas cities = new Areas();
                try {
                    cities.setId(object.getString(ATTRIBUTE_KEY_ID));
                } catch (Exception e) {
                }
                try {
                    cities.setCity_id(object.getString(ATTRIBUTE_KEY_CITY_ID));
                } catch (Exception e) {
                }
                try {
                    cities.setTitle(object.getString(ATTRIBUTE_KEY_TITLE));
                } catch (Exception e) {
                }
                list.add(cities);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Client services read only the id, the titles and cat_image. Subcategories, busy and popular
     * flags are not set here.
     */
    public static ArrayList<Services> clientServicesResponse(JSONObject jsonObject) {
        ArrayList<Services> list = new ArrayList<>();
        try {
            JSONArray array = jsonObject.getJSONArray(ATTRIBUTE_KEY_DATA);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Services cities = new Services();
                try {
                    cities.setId(object.getString(ATTRIBUTE_KEY_ID));
                } catch (Exception e) {
                }
                try {
                    cities.setTitle(object.getString(ATTRIBUTE_KEY_CATEGORY_NAME));

                } catch (Exception e) {
                }
                try {
                    cities.setTitle_ar(object.getString(ATTRIBUTE_KEY_CATEGORY_NAME_AR));

                } catch (Exception e) {
                }
                try {
                    cities.setTitle_en(object.getString(ATTRIBUTE_KEY_CATEGORY_NAME_EN));

                } catch (Exception e) {
                }
                try {
                    cities.setCat_image(object.getString(ATTRIBUTE_KEY_SERVICE_IMAGE));

                } catch (Exception e) {
                }
                list.add(cities);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Agent services use catId as the service id, and popularity and selection are integer flags.
     */
    public static ArrayList<Services> agentServicesResponse(JSONObject jsonObject) {
        ArrayList<Services> list = new ArrayList<>();
        try {
            JSONArray array = jsonObject.getJSONArray(ATTRIBUTE_KEY_DATA);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Services cities = new Services();
                try {
                    cities.setId(object.getString(ATTRIBUTE_KEY_AGENT_SERVICE_ID));
                } catch (Exception e) {
                }
                try {
                    cities.setCat_image(object.getString(ATTRIBUTE_KEY_AGENT_SERVICE_IMAGE));

                } catch (Exception e) {
                }
                try {
                    cities.setTitle(object.getString(ATTRIBUTE_KEY_AGENT_SERVICE_NAME));

                } catch (Exception e) {
                }try {
                    cities.setTitle_en(object.getString(ATTRIBUTE_KEY_AGENT_SERVICE_NAME));

                } catch (Exception e) {
                }try {
                    cities.setTitle_ar(object.getString(ATTRIBUTE_KEY_AGENT_SERVICE_NAME));

                } catch (Exception e) {
                }
                try {
                    cities.setSelected(object.getInt(ATTRIBUTE_KEY_AGENT_IS_SELECTED));
                } catch (Exception e) {
                }
                try {
                    cities.set_popular(object.getInt(ATTRIBUTE_KEY_AGENT_IS_POPULAR));
                } catch (Exception e) {
                }
                list.add(cities);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Builds a Response from the integer "success" and an optional message, using "" when the
     * message is absent. A missing or non-integer success throws first, so the message is not set
     * either.
     */
    public static Response parseResponse(JSONObject result) {
        Response response = new Response();
        try {
            response.setSuccess(result.getInt(ATTRIBUTE_KEY_STATUS_SUCCESS));
            String key = result.has(ATTRIBUTE_KEY_MESSAGE) ? result.getString(ATTRIBUTE_KEY_MESSAGE) : "";
            response.setMessage(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Works like parseResponse and also reads newly_registered, which defaults to false when
     * absent. A value getBoolean cannot read throws after success and message are already set, so
     * only the flag keeps its default.
     */
    public static ResponseRegister parseResponseRegister(JSONObject result) {
        ResponseRegister response = new ResponseRegister();
        try {
            response.setSuccess(result.getInt(ATTRIBUTE_KEY_STATUS_SUCCESS));
            String key = result.has(ATTRIBUTE_KEY_MESSAGE) ? result.getString(ATTRIBUTE_KEY_MESSAGE) : "";
            response.setMessage(key);
            boolean keyInc = result.has(ATTRIBUTE_KEY_NEWLY_REGISTERED) ? result.getBoolean(ATTRIBUTE_KEY_NEWLY_REGISTERED) : false;
            response.setNewly_registered(keyInc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Maps the whole response through Gson with no error handling, so malformed content throws to
     * the caller.
     */
    public static ResponseOrdersOffers parseResponseRequestOrdersOffers(JSONObject result) {
        Gson gson = new Gson();
        return gson.fromJson(result.toString(), new TypeToken<ResponseOrdersOffers>() {}.getType());
    }

    /**
     * Parses raw response text straight into Response with Gson. There is no catch, so invalid
     * JSON throws to the caller.
     */
    public static Response parseResponseString(String result) {
        Gson gson = new Gson();
        Response response = gson.fromJson(result, Response.class);
        return response;
    }

    /**
     * Accepts either {"data":[...]} or the paged form {"data":{"data":[...]}}. In both cases each
     * element goes through parseServiceOrder, and the paging total can be read separately with
     * readTotalItems.
     */
    public static ArrayList<ServiceOrder> allServiceResponse(JSONObject jsonObject) {
        ArrayList<ServiceOrder> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray();
            JSONObject object = new JSONObject();
            // A missing "data" key throws here and the method returns an empty list. An inner
            // object without its own "data" array also ends with an empty list.
            if (jsonObject.get(ATTRIBUTE_KEY_DATA) instanceof JSONArray) {
                array = jsonObject.getJSONArray(ATTRIBUTE_KEY_DATA);
            } else {
                object = jsonObject.getJSONObject(ATTRIBUTE_KEY_DATA);
                array = object.getJSONArray(ATTRIBUTE_KEY_DATA);
            }
            for (int i = 0; i < array.length(); i++) {
                ServiceOrder serviceOrder = parseServiceOrder(array.getJSONObject(i));
                list.add(serviceOrder);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Fills a chat comment from a comment object and its nested "user" object. "user" is looked up
     * again for each of its four fields, so a missing user only leaves those four unset and the
     * comment text and flags still come through.
     */
    public static CommentChatModel parseSingleCommentObj(JSONObject object) {
        CommentChatModel model = new CommentChatModel();

        try {
            model.setmCommentId(object.getInt(ATTRIBUTE_KEY_COMMENT_ID));
        } catch (Exception ex) {
        }

        try {
            model.setFor_offer(object.getInt(ATTRIBUTE_KEY_FOR_OFFER));
        } catch (Exception ex) {
        }

        try {
            model.setCompanyType(object.getString(ATTRIBUTE_KEY_COMMENT_COMPANY_TYPE));
        } catch (Exception ex) {
        }

        try {
            model.setIsCompany(object.getString(ATTRIBUTE_KEY_COMMENT_IS_COMPANY));
        } catch (Exception ex) {
        }

        try {
            model.setmCommentText(object.getString(ATTRIBUTE_KEY_COMMENT));
        } catch (Exception ex) {
        }

        try {
            // service_id is read with getInt here, while parseServiceOrder stores the same key as
            // a string.
            model.setmServiceId(object.getInt(ATTRIBUTE_KEY_SERVICE_ID));
        } catch (Exception ex) {
        }

        try {
            model.setIsAgent(object.getInt(ATTRIBUTE_KEY_COMMENT_IS_AGENT));
        } catch (Exception ex) {
        }

        try {
            model.setIsImage(object.getInt(ATTRIBUTE_KEY_COMMENT_IS_IMAGE));
        } catch (Exception ex) {
        }

        try {
            model.setTime(object.getString(ATTRIBUTE_KEY_SERVICE_CREATED_AT));
        } catch (Exception ex) {
        }

        try {
            // The author's id comes from "id" inside the user object, which is separate from the
            // comment's own id read above.
            model.setUserId(object.getJSONObject("user").getInt(ATTRIBUTE_KEY_COMMENT_USER_ID));
        } catch (Exception ex) {
        }

        try {
            model.setUsername(object.getJSONObject("user").getString(ATTRIBUTE_KEY_CLIENT_USER_NAME));
        } catch (Exception ex) {
        }
        try {
            model.setEmail(object.getJSONObject("user").getString(ATTRIBUTE_KEY_EMAIL));
        } catch (Exception ex) {
        }
        try {
            model.setImage(object.getJSONObject("user").getString(ATTRIBUTE_KEY_CATEGORY_IMAGE));
        } catch (Exception ex) {
        }

        return model;
    }

    /**
     * Wraps each element of "data" with parseSingleCommentObj, which returns an object for any
     * element that is a JSON object. An element that is not an object throws and ends the loop,
     * while the comments parsed before it are kept.
     */
    public static ArrayList<CommentChatModel> parseCommentsData(JSONObject jsonObject) {
        ArrayList<CommentChatModel> list = new ArrayList<>();
        try {
            JSONArray array = jsonObject.getJSONArray(ATTRIBUTE_KEY_DATA);
            for (int i = 0; i < array.length(); i++) {
                CommentChatModel model = parseSingleCommentObj(array.getJSONObject(i));
                if (model != null) {
                    list.add(model);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Reads the array under the caller's key and maps it with Gson. The list is replaced only
     * after Gson succeeds, and this catch takes any Exception, so a missing key or a mapping error
     * yields the empty list created at the start.
     */
    public static ArrayList<BadgesData> parseCategoryBadges(JSONObject jsonObject, String key) {
        ArrayList<BadgesData> list = new ArrayList<>();
        try {
            JSONArray array = jsonObject.getJSONArray(key);
            Gson gson = new Gson();
            TypeToken<ArrayList<BadgesData>> token = new TypeToken<ArrayList<BadgesData>>() {
            };
            list = gson.fromJson(array.toString(), token.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same as parseCategoryBadges but for BadageCategories. It returns an empty list on any
     * failure.
     */
    public static ArrayList<BadageCategories> parseCategoryBadgesProvider(JSONObject jsonObject, String key) {
        ArrayList<BadageCategories> list = new ArrayList<>();
        try {
            JSONArray array = jsonObject.getJSONArray(key);
            Gson gson = new Gson();
            TypeToken<ArrayList<BadageCategories>> token = new TypeToken<ArrayList<BadageCategories>>() {
            };
            list = gson.fromJson(array.toString(), token.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Maps one service order. Fields are set one by one, most in their own try, so a payload
     * missing many keys still yields an order. Some blocks print stack traces and others stay
     * silent, which affects logs but not the result. Fields guarded with has get an empty string
     * when absent, and the others keep the model's default.
     */
    public static ServiceOrder parseServiceOrder(JSONObject object) {
        final ServiceOrder serviceOrder = new ServiceOrder();

        try {
            // optString returns the given empty fallback for a missing key instead of throwing.
            serviceOrder.setCatgory_image(object.optString(ATTRIBUTE_KEY_CATEGORY_IMAGE_NEW, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The voucher is parsed only when the value is a JSON object. A null, string or absent
            // voucher leaves the order without one.
            if (object.has(ATTRIBUTE_KEY_VOUCHER) && object.get(ATTRIBUTE_KEY_VOUCHER) instanceof JSONObject) {
                Gson gson = new Gson();
                TypeToken<VoucherModel> token = new TypeToken<VoucherModel>() {
                };
                VoucherModel model = gson.fromJson(object.getJSONObject(ATTRIBUTE_KEY_VOUCHER).toString(), token.getType());
                serviceOrder.setVoucherModel(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            serviceOrder.setIsCloseVisit(object.getString(ATTRIBUTE_IS_CLOSE_VISIT));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            serviceOrder.setInvoiceImage(object.getString(ATTRIBUTE_INVOICE_IMAGE));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            serviceOrder.setOfferCancelReason(object.getString(ATTRIBUTE_KEY_OFFER_CANCEL_REASON));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            serviceOrder.setIsFinalCost(object.getString(ATTRIBUTE_KEY_OFFER_IS_FINAL_COST));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            serviceOrder.setAgentCostAfterVisit(object.getString(ATTRIBUTE_KEY_AGENT_COST_AFTER_VISIT));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            serviceOrder.setVisitCost(object.getString(ATTRIBUTE_KEY_VISIT_COST));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            serviceOrder.setOrderCostAfterVisit(object.getString(ATTRIBUTE_KEY_COST_AFTER_VISIT));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            serviceOrder.setUnitType(object.getString(ATTRIBUTE_KEY_UNIT_TYPE));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            serviceOrder.setService_id(object.getString(ATTRIBUTE_KEY_SERVICE_ID));
        } catch (Exception e) {
        }

        try {
            serviceOrder.setService_category_id(object.getString(ATTRIBUTE_KEY_SERVICES_CATEGORY_ID));
        } catch (Exception e) {
        }

        try {
            serviceOrder.setService_sub_category_id(object.getString(ATTRIBUTE_KEY_SERVICES_SUB_CATEGORY_ID));
        } catch (Exception e) {
        }

        try {
            // The answers block is optional. When it is present, every element must parse for any
            // answers to be stored.
            if (object.has(ATTRIBUTE_KEY_ANSWERS)) {
                ArrayList<DynamicAnswers> mAnswerList = new ArrayList<>();
                JSONArray questionLstArr = object.getJSONArray(ATTRIBUTE_KEY_ANSWERS);
                for (int j = 0; j < questionLstArr.length(); j++) {
                    DynamicAnswers ansModel = new DynamicAnswers();
                    JSONObject queAnsObj = questionLstArr.getJSONObject(j);

                    // title, title_ar and value are required for every answer. A missing one
                    // throws out of the loop and is caught below, so setAllAnswers is not reached
                    // and the order gets no answers at all rather than a partial list.
                    String title = queAnsObj.getString(ATTRIBUTE_KEY_TITLE);
                    String title_ar = queAnsObj.getString(ATTRIBUTE_KEY_CATEGORY_NAME_AR);
                    // Strip the JSON array brackets and quotes from the stored answer value
                    String answerResult = queAnsObj.getString("value").toString().replace("[\"", "").replace("\"]", "").replace("\"", "");
                    // Trace: the text ["Red","Blue"] loses [" and "] to give Red","Blue, then its
                    // remaining quotes to give Red,Blue, and this line turns it into "Red, Blue".
                    // A value that already contains ", " gains a second space, so "a, b" becomes
                    // "a,  b".
                    String answerResultArr = answerResult.replace(",", ", ");



                    // A location is attached only when both keys are present, and both are stored
                    // as text.
                    if (queAnsObj.has("longitude") && queAnsObj.has("latitude")){

                        String latitude = queAnsObj.getString("latitude");
                        String longitude = queAnsObj.getString("longitude");

                        ansModel.setLatitude(latitude);
                        ansModel.setLongitude(longitude);
                    }




                    ansModel.setTitle(title);
                    ansModel.setTitle_ar(title_ar);
                    ansModel.setValue(answerResultArr);

                    mAnswerList.add(ansModel);
                }
                serviceOrder.setAllAnswers(mAnswerList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // The first call stores "0" when isCancelled is absent. The second call then throws
            // for the missing key, and the ignored exception leaves "0" in place. When the key is
            // present, both calls store the same string.
            serviceOrder.setIsCancelled((object.has(ATTRIBUTE_KEY_IS_CANCELLED)) ? object.getString(ATTRIBUTE_KEY_IS_CANCELLED) : "0");
            serviceOrder.setIsCancelled(object.getString(ATTRIBUTE_KEY_IS_CANCELLED));
        } catch (Exception e) {
        }


        try {
            serviceOrder.setCommentsCount(object.getString(ATTRIBUTE_KEY_COMMENTS_COUNT));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            serviceOrder.setSyaanhPercentage(object.getString(ATTRIBUTE_KEY_SYAANH_PER));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            serviceOrder.setAgentPercentage(object.getString(ATTRIBUTE_KEY_AGENT_PER));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            serviceOrder.setCancelReason(object.getString(ATTRIBUTE_KEY_CANCEL_REASON));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            serviceOrder.setClientCost(object.getString(ATTRIBUTE_KEY_CLIENT_COST));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            serviceOrder.setAgentCompletedDate(object.getString(ATTRIBUTE_KEY_AGENT_COMPLETED_DATE));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            serviceOrder.setClientCancelReason(object.getString(ATTRIBUTE_KEY_CLIENT_CANCEL_REASON));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            serviceOrder.setRate(object.getString(ATTRIBUTE_KEY_RATE));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            serviceOrder.setService_category_id(object.getString(ATTRIBUTE_KEY_SERVICE_CATEGORY_ID));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // optString keeps the order type as "" when order_type is absent.
            serviceOrder.setOrder_type(object.optString(ATTRIBUTE_KEY_ORDER_TYPE, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // agentMaterialsCost whose text equals "null" in any case, such as "NULL", is stored
            // as an empty string. A missing key throws, prints, and leaves the field unset.
            if (object.getString(ATTRIBUTE_KEY_MATERIAL_COST) != null && !object.getString(ATTRIBUTE_KEY_MATERIAL_COST).equalsIgnoreCase("null")) {
                serviceOrder.setAgentMaterialsCost(object.getString(ATTRIBUTE_KEY_MATERIAL_COST));
            } else {
                serviceOrder.setAgentMaterialsCost("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            serviceOrder.setAcceptedOfferId(object.getString(ATTRIBUTE_KEY_ACCEPTED_OFFER_ID));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            serviceOrder.setUnreadAgentComments(object.getString(ATTRIBUTE_KEY_AGENT_COMMENTS_COUNT));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            serviceOrder.setUnreadClientComments(object.getString(ATTRIBUTE_KEY_CLIENT_COMMENTS_COUNT));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Repeats the isCancelled default logic with the same outcome: "0" when absent, otherwise
        // the stored text.
        try {
            serviceOrder.setIsCancelled((object.has(ATTRIBUTE_KEY_IS_CANCELLED)) ? object.getString(ATTRIBUTE_KEY_IS_CANCELLED) : "0");
            serviceOrder.setIsCancelled(object.getString(ATTRIBUTE_KEY_IS_CANCELLED));
        } catch (Exception e) {
        }

        try {
            serviceOrder.setService_url(object.getString(ATTRIBUTE_KEY_SERVICE_URL));
        } catch (Exception e) {
        }

        try {
            // This has-guarded pattern, repeated below, stores "" for an absent key instead of
            // leaving the field at the model default.
            serviceOrder.setAgentId((object.has(ATTRIBUTE_KEY_AGENT_ID)) ? object.getString(ATTRIBUTE_KEY_AGENT_ID) : "");
        } catch (Exception e) {
        }

        try {
            serviceOrder.setOrderAuthorId((object.has(ATTRIBUTE_KEY_ORDER_AUTHOR_ID)) ? object.getString(ATTRIBUTE_KEY_ORDER_AUTHOR_ID) : "");
        } catch (Exception e) {
        }

        try {
            serviceOrder.setCity(object.getString(ATTRIBUTE_KEY_SERVICE_CITY));
        } catch (Exception e) {
        }

        try {
            serviceOrder.setPrice((object.has(ATTRIBUTE_KEY_SERVICE_PRICE)) ? object.getString(ATTRIBUTE_KEY_SERVICE_PRICE) : "");
        } catch (Exception e) {
        }

        try {
            if (object.has(ATTRIBUTE_KEY_SERVICE_SUB_CATEGORY1)) {
                // The locale is read at parse time. With a default language of "ar" the Arabic
                // title is stored, and with "en" or "fr" the English one is. A subCategory lacking
                // the chosen title leaves sub_category unset, and a later change of locale does
                // not affect orders already parsed.
                if (Locale.getDefault().getLanguage().equals("ar")) {
                    serviceOrder.setSub_category(object.getJSONObject(ATTRIBUTE_KEY_SERVICE_SUB_CATEGORY1).getString("title_ar"));
                } else {
                    serviceOrder.setSub_category(object.getJSONObject(ATTRIBUTE_KEY_SERVICE_SUB_CATEGORY1).getString("title_en"));
                }
            }
        } catch (Exception e) {
        }

        try {
            serviceOrder.setOfferDuration((object.has(ATTRIBUTE_KEY_OFFER_DURATION)) ? object.getString(ATTRIBUTE_KEY_OFFER_DURATION) : "");
        } catch (Exception e) {
        }

        try {
            serviceOrder.setCompletedRequestsForClient((object.has(ATTRIBUTE_KEY_USER_COMPLETE_REQUEST_COUNT)) ? object.getString(ATTRIBUTE_KEY_USER_COMPLETE_REQUEST_COUNT) : "");
        } catch (Exception e) {
        }

        try {
            serviceOrder.setRejected((object.has(ATTRIBUTE_KEY_REJECTED_STATUS)) ? object.getString(ATTRIBUTE_KEY_REJECTED_STATUS) : "");
        } catch (Exception e) {
        }

        try {
            serviceOrder.setServiceRateBeforeOrNot((object.has(ATTRIBUTE_KEY_IS_RATE_BEFORE)) ? object.getString(ATTRIBUTE_KEY_IS_RATE_BEFORE) : "");
        } catch (Exception e) {
        }

        try {
            serviceOrder.setAgentHasOffer((object.has(ATTRIBUTE_KEY_AGENT_HAS_OFFER)) ? object.getString(ATTRIBUTE_KEY_AGENT_HAS_OFFER) : "");
        } catch (Exception e) {
        }

        try {
            serviceOrder.setAgentMobile((object.has(ATTRIBUTE_KEY_AGENT_MOBILE)) ? object.getString(ATTRIBUTE_KEY_AGENT_MOBILE) : "");
        } catch (Exception e) {
        }

        try {
            serviceOrder.setClientStatus(object.getString(ATTRIBUTE_KEY_CLIENT_SERVICE_STATUS));
        } catch (Exception e) {
        }

        try {
            serviceOrder.setAgentCompany((object.has(ATTRIBUTE_KEY_AGENT_COMPANY)) ? object.getString(ATTRIBUTE_KEY_AGENT_COMPANY) : "");
        } catch (Exception e) {
        }

        try {
            serviceOrder.setCompletionDate((object.has(ATTRIBUTE_KEY_COMPLETION_DATE)) ? object.getString(ATTRIBUTE_KEY_COMPLETION_DATE) : "");
        } catch (Exception e) {
        }

        try {
            // status, order_status_agent and order_status_client are separate fields, each stored
            // as text and left unset when absent.
            serviceOrder.setStatus(object.getString(ATTRIBUTE_KEY_STATUS));
        } catch (Exception e) {
        }

        try {
            serviceOrder.setAgentStatus(object.getString(ATTRIBUTE_KEY_AGENT_SERVICE_STATUS));
        } catch (Exception e) {
        }

        try {
            serviceOrder.setClient_review(object.getString(ATTRIBUTE_KEY_CLIENT_REVIEW));
        } catch (Exception e) {
        }

        try {
            serviceOrder.setAssignTo((object.has(ATTRIBUTE_KEY_ASSIGN_TO)) ? object.getString(ATTRIBUTE_KEY_ASSIGN_TO) : "");
        } catch (Exception e) {
        }

        try {
            serviceOrder.setTypeID((object.has(ATTRIBUTE_KEY_TYPE_ID)) ? object.getString(ATTRIBUTE_KEY_TYPE_ID) : "");
        } catch (Exception e) {
        }

        try {
            serviceOrder.setTypeOfService((object.has(ATTRIBUTE_KEY_TYPE_SERVICE)) ? object.getString(ATTRIBUTE_KEY_TYPE_SERVICE) : "");
        } catch (Exception e) {
        }

        try {
            serviceOrder.setLocation(object.getString(ATTRIBUTE_KEY_LOCATION));
        } catch (Exception e) {
        }

        try {
            // getBoolean accepts a boolean or the text "true"/"false". A numeric 1 or 0 is not
            // accepted and leaves the read flag unset.
            serviceOrder.setRead(object.getBoolean(ATTRIBUTE_KEY_IS_READ));
        } catch (Exception e) {
        }

        try {
            serviceOrder.setCategory(object.getString(ATTRIBUTE_KEY_SERVICE_CATEGORY));
        } catch (Exception e) {
        }
        try {
            serviceOrder.setAreas(object.getString(ATTRIBUTE_KEY_SERVICE_AREAS));
        } catch (Exception e) {
        }
        try {
            serviceOrder.setCreated_at(object.getString(ATTRIBUTE_KEY_SERVICE_CREATED_AT));
        } catch (Exception e) {
        }
        try {
            serviceOrder.setMobile(object.getString(ATTRIBUTE_KEY_SERVICE_ClIENT_MOBILE));
        } catch (Exception e) {
        }
        try {
            serviceOrder.setNotes(object.getString(ATTRIBUTE_KEY_SERVICE_NOTES));
        } catch (Exception e) {
        }
        try {
            serviceOrder.setDeliveryTime(object.getString(ATTRIBUTE_KEY_SERVICE_DELIVERY_TIME));
        } catch (Exception e) {
        }
        try {
            serviceOrder.setLatitude(object.getString(ATTRIBUTE_KEY_LATITUDE));
        } catch (Exception e) {
        }
        try {
            serviceOrder.setLongitude(object.getString(ATTRIBUTE_KEY_LONGITUDE));
        } catch (Exception e) {
        }

        try {
            serviceOrder.setOffers(object.getString(ATTRIBUTE_KEY_OFFERS));
        } catch (Exception e) {
        }

        try {
            serviceOrder.setCallStatus(object.getString(ATTRIBUTE_KEY_CALL_STATUS));
        } catch (Exception e) {
        }
        try {
            serviceOrder.setCallDone(object.getString(ATTRIBUTE_KEY_CALL_DONE));
        } catch (Exception e) {
        }
        try {
            serviceOrder.setAgentCanceled(object.getString(ATTRIBUTE_KEY_AGENT_CANCEL));
        } catch (Exception e) {
        }

        try {
            // agentDate gets the same treatment as the materials cost: text "null" becomes "", and
            // a missing key leaves the field unset.
            if (object.getString(ATTRIBUTE_KEY_AGENTDATE) != null && !object.getString(ATTRIBUTE_KEY_AGENTDATE).equalsIgnoreCase("null"))
                serviceOrder.setAgentDate(object.getString(ATTRIBUTE_KEY_AGENTDATE));
            else
                serviceOrder.setAgentDate("");
        } catch (Exception e) {
        }
        try {
            // agentCost follows the same null-text rule as agentDate.
            if (object.getString(ATTRIBUTE_KEY_AGENTCOST) != null && !object.getString(ATTRIBUTE_KEY_AGENTCOST).equalsIgnoreCase("null"))
                serviceOrder.setAgentCost(object.getString(ATTRIBUTE_KEY_AGENTCOST));
            else
                serviceOrder.setAgentCost("");
        } catch (Exception e) {
        }
        try {
            // accepted is read as a boolean here. getOfferObjectfromRes keeps the same key as
            // text.
            serviceOrder.setAccepted(object.getBoolean(ATTRIBUTE_KEY_OFFER_ACCEPTED));
        } catch (Exception e) {
        }
        try {
            ArrayList<Images> mImages = new ArrayList<>();
            // "image" is either an array of media objects or a single image URL
            if (object.get(ATTRIBUTE_KEY_CATEGORY_IMAGE) instanceof JSONArray) {
                // Array form: each media object becomes an Images entry with its fields set
                // independently, so an element without a video path still contributes its image
                // path.
                JSONArray array = object.getJSONArray(ATTRIBUTE_KEY_CATEGORY_IMAGE);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject iobj = array.getJSONObject(i);
                    Images image = new Images();
                    try {
                        image.setImgId(iobj.getLong(ATTRIBUTE_KEY_IMAGE_ID));
                    } catch (Exception e) {
                    }
                    try {
                        image.setImagePath(iobj.getString(ATTRIBUTE_KEY_IMAGE_PATH));
                    } catch (Exception e) {
                    }
                    try {
                        image.setVideoPath(iobj.getString(ATTRIBUTE_KEY_VIDEO_PATH));
                    } catch (Exception e) {
                    }
                    try {
                        image.setType(iobj.getString(ATTRIBUTE_KEY_IMAGE_TYPE));
                    } catch (Exception e) {
                    }
                    mImages.add(image);
                }
                serviceOrder.setImage(mImages);
                // The first element's image path becomes the category image. An empty array makes
                // get(0) throw IndexOutOfBoundsException, and the catch below replaces the image
                // list with an empty one while the category image stays unset.
                serviceOrder.setCategoryImage(mImages.get(0).getImagePath());
            } else {
                // String form: the text itself becomes the category image and the media list is
                // empty.
                serviceOrder.setCategoryImage(object.getString(ATTRIBUTE_KEY_CATEGORY_IMAGE));
                serviceOrder.setImage(new ArrayList<Images>());
            }
        } catch (Exception e) {
            // A missing "image" key also lands here, because get throws for it, giving an empty
            // media list and no category image.
            serviceOrder.setImage(new ArrayList<Images>());
        }
        return serviceOrder;
    }

    /**
     * Returns the first message of the first field under error_details. For
     * {"error_details":{"email":["Email is taken"]}} it returns "Email is taken". The field is
     * whichever key the iterator yields first, and a missing or empty error_details gives "".
     */
    public static String parseErrorDetailsMessage(JSONObject obj) {
        String msg = "";
        try {
            JSONObject errorDetails = obj.getJSONObject(ATTRIBUTE_KEY_ERROR_DETAILS);
            if (errorDetails.keys().hasNext()) {
                JSONArray errorDetailsArr = errorDetails.getJSONArray(errorDetails.keys().next());
                msg += errorDetailsArr.get(0);
            }
        } catch (Exception e) {

        }
        return msg;
    }

    /**
     * Latitude and longitude are doubles set in one try, so a missing longitude still leaves
     * latitude set. The address text becomes the location's name.
     */
    public static ArrayList<UserLocation> locationsResponse(JSONObject jsonObject) {
        ArrayList<UserLocation> list = new ArrayList<>();
        try {
            JSONArray array = jsonObject.getJSONArray(ATTRIBUTE_KEY_DATA);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                UserLocation locations = new UserLocation();
                try {
                    locations.setLatitude(object.getDouble(ATTRIBUTE_KEY_LATITUDE));
                    locations.setLongitude(object.getDouble(ATTRIBUTE_KEY_LONGITUDE));
                } catch (Exception e) {
                }
                try {
                    locations.setName(object.getString(ATTRIBUTE_KEY_ADDRESS));
                } catch (Exception e) {
                }
                list.add(locations);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Stores the integer success and, only when it equals 0, the message and the first "mobile"
     * error. A missing message throws to the outer catch, so the mobile is then skipped as well.
     */
    public static UserRegister userRegisterResponse(JSONObject jsonObject) {
        UserRegister userRegister = new UserRegister();
        try {
            int success = jsonObject.getInt(ATTRIBUTE_KEY_STATUS_SUCCESS);
            userRegister.setSuccess(jsonObject.getInt(ATTRIBUTE_KEY_STATUS_SUCCESS));
            if (success == 0) {
                userRegister.setMessage(jsonObject.getString(ATTRIBUTE_KEY_MESSAGE));
                try {
                    JSONObject obj = jsonObject.getJSONObject(ATTRIBUTE_KEY_ERROR_DETAILS);
                    JSONArray array = obj.getJSONArray(ATTRIBUTE_KEY_SERVICE_MOBILE);

                    userRegister.setMobile(array.get(0) + "");
                } catch (Exception e) {
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userRegister;
    }

    /**
     * Stores success and message; a missing message throws and skips all error fields. When
     * success equals 1, each field's first error (email, username, password, mobile, categories,
     * areaId, company) is copied in its own try, so absent fields simply stay unset.
     */
    public static Register registerResponse(JSONObject jsonObject) {
        Register register = new Register();
        try {
            int success = jsonObject.getInt(ATTRIBUTE_KEY_STATUS_SUCCESS);
            register.setSuccess(success);
            register.setMessage(jsonObject.getString(ATTRIBUTE_KEY_MESSAGE));
            if (success == 1) {
                try {
                    JSONObject obj = jsonObject.getJSONObject(ATTRIBUTE_KEY_ERROR_DETAILS);
                    try {
                        JSONArray array = obj.getJSONArray(ATTRIBUTE_KEY_EMAIL);
                        register.setEmail(array.get(0) + "");
                    } catch (Exception e) {
                    }
                    try {
                        JSONArray array = obj.getJSONArray(ATTRIBUTE_KEY_USERNAME);
                        register.setUsername(array.get(0) + "");
                    } catch (Exception e) {
                    }
                    try {
                        JSONArray array = obj.getJSONArray(ATTRIBUTE_KEY_PASSWORD);
                        register.setPassword(array.get(0) + "");
                    } catch (Exception e) {
                    }
                    try {
                        JSONArray array = obj.getJSONArray(ATTRIBUTE_KEY_SERVICE_MOBILE);
                        register.setMobile(array.get(0) + "");
                    } catch (Exception e) {
                    }
                    try {
                        JSONArray array = obj.getJSONArray(ATTRIBUTE_KEY_CATEGORIES);
                        register.setCategories(array.get(0) + "");
                    } catch (Exception e) {
                    }
                    try {
                        JSONArray array = obj.getJSONArray(ATTRIBUTE_KEY_AREA_ID);
                        register.setArea_id(array.get(0) + "");
                    } catch (Exception e) {
                    }
                    try {
                        JSONArray array = obj.getJSONArray(ATTRIBUTE_KEY_COMPANY);
                        register.setCompany(array.get(0) + "");
                    } catch (Exception e) {
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return register;
    }

    /**
     * Appends " " plus the first message of each listed error field to the existing message, in
     * this order: city_id, areaId, api_token, order_status, notes, longitude, latitude,
     * service_category_id. For message "Invalid" with city_id ["required"] and latitude ["bad"],
     * the result is "Invalid required bad". It mutates and returns the Response passed in.
     */
    public static Response parseErrorMessage(JSONObject jsonObject, Response response) {
        try {
            JSONObject obj = jsonObject.getJSONObject(ATTRIBUTE_KEY_ERROR_DETAILS);
            try {
                JSONArray array = obj.getJSONArray(ATTRIBUTE_KEY_CITY_ID);
                response.setMessage(response.getMessage() + " " + array.get(0));
            } catch (Exception e) {
            }
            try {
                JSONArray array = obj.getJSONArray(ATTRIBUTE_KEY_AREA_ID);
                response.setMessage(response.getMessage() + " " + array.get(0));
            } catch (Exception e) {
            }
            try {
                JSONArray array = obj.getJSONArray(ATTRIBUTE_KEY_API_TOKEN);
                response.setMessage(response.getMessage() + " " + array.get(0));
            } catch (Exception e) {
            }
            try {
                JSONArray array = obj.getJSONArray(ATTRIBUTE_KEY_ORDER_STATUS);
                response.setMessage(response.getMessage() + " " + array.get(0));
            } catch (Exception e) {
            }
            try {
                JSONArray array = obj.getJSONArray(ATTRIBUTE_KEY_SERVICE_NOTES);
                response.setMessage(response.getMessage() + " " + array.get(0));
            } catch (Exception e) {
            }
            try {
                JSONArray array = obj.getJSONArray(ATTRIBUTE_KEY_LONGITUDE);
                response.setMessage(response.getMessage() + " " + array.get(0));
            } catch (Exception e) {
            }
            try {
                JSONArray array = obj.getJSONArray(ATTRIBUTE_KEY_LATITUDE);
                response.setMessage(response.getMessage() + " " + array.get(0));
            } catch (Exception e) {
            }
            try {
                JSONArray array = obj.getJSONArray(ATTRIBUTE_KEY_SERVICE_CATEGORY_ID);
                response.setMessage(response.getMessage() + " " + array.get(0));
            } catch (Exception e) {
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Maps the raw text straight to LoginResponse with Gson. There is no catch, so invalid JSON
     * throws to the caller.
     */
    public static LoginResponse parseLoginResponse(String response) {
        LoginResponse loginResponse = null;
        Gson gson = new Gson();
        loginResponse = gson.fromJson(response, LoginResponse.class);
        return loginResponse;
    }

    /**
     * Returns the "total" inside an object-valued "data", and 0 when "data" is an array, lacks
     * "total" or is missing; the missing case throws, is caught and printed.
     */
    public static int readTotalItems(JSONObject response) {
        int total = 0;
        try {
            JSONObject array = new JSONObject();
            if (response.get(ATTRIBUTE_KEY_DATA) instanceof JSONObject && response.getJSONObject(ATTRIBUTE_KEY_DATA).has(ATTRIBUTE_KEY_TOTAL_ITEM)) {
                array = response.getJSONObject(ATTRIBUTE_KEY_DATA);
                total = array.getInt(ATTRIBUTE_KEY_TOTAL_ITEM);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return total;
    }

    public static ArrayList<Noti> parseNotification(JSONObject jsonObject) {
        ArrayList<Noti> list = new ArrayList<>();
        try {
            // Requires the paged form, a "data" object with its own "data" array. A plain
            // top-level array is not accepted here and yields an empty list.
            JSONArray array = jsonObject.getJSONObject(ATTRIBUTE_KEY_DATA).getJSONArray("data");
            for (int i = 0; i < array.length(); i++) {
                Noti noti = new Noti();
                JSONObject object = array.getJSONObject(i);
                try {
                    noti.setFromDevice(object.getString(ATTRIBUTE_KEY_NOTY_FROMDEVICE));
                } catch (Exception e) {
                }
                try {
                    // isForOfferList and isRead are booleans, and NotificationType is an integer.
                    // The other notification fields are stored as text.
                    noti.setIsForOfferList(object.getBoolean(ATTRIBUTE_KEY_NOTY_ISFOROFFERLIST));
                } catch (Exception e) {
                }
                try {
                    noti.setMessage(object.getString(ATTRIBUTE_KEY_NOTY_MESSAGE));
                } catch (Exception e) {
                }
                try {
                    noti.setIsVisitAccept(object.getString(ATTRIBUTE_KEY_IS_VISIT_ACCEPT));
                } catch (Exception e) {
                }
                try {
                    noti.setCreated_at(object.getString(ATTRIBUTE_KEY_NOTY_CREATED_AT));
                } catch (Exception e) {
                }
                try {
                    noti.setRead(object.getBoolean(ATTRIBUTE_KEY_IS_READ));
                } catch (Exception e) {
                }
                try {
                    noti.setTypeOfNotification(object.getInt(ATTRIBUTE_KEY_NOTY_TYPE));
                } catch (Exception e) {
                }
                try {
                    noti.setServiceId(object.getString(ATTRIBUTE_KEY_SERVICEID));
                } catch (Exception e) {
                }
                try {
                    noti.setOfferId(object.getString(ATTRIBUTE_KEY_OFFER_ID));
                } catch (Exception e) {
                }
                try {
                    noti.setTabId(object.getString(ATTRIBUTE_KEY_TAB_ID));
                } catch (Exception e) {
                }
                try {
                    noti.setIdOfNotification(object.getString(ATTRIBUTE_KEY_NOTIFICATION_ID));
                } catch (Exception e) {
                }
                try {
                    noti.setFromUserId(object.getString(ATTRIBUTE_KEY_FROM_USER_ID));
                } catch (Exception e) {
                }
                list.add(noti);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Accepts "data" as an array or as an object that wraps a "data" array. Any other type, such
     * as a string, leaves the array empty, so the result is an empty list. A missing "data" throws
     * and also gives an empty list.
     */
    public static ArrayList<RateDetailsClass> allRatings(JSONObject jsonObject) {
        ArrayList<RateDetailsClass> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray();
            Object obj = jsonObject.get(ATTRIBUTE_KEY_DATA);
            if (obj instanceof JSONArray) {
                array = jsonObject.getJSONArray(ATTRIBUTE_KEY_DATA);
            }
            if (obj instanceof JSONObject) {
                array = jsonObject.getJSONObject(ATTRIBUTE_KEY_DATA).getJSONArray(ATTRIBUTE_KEY_DATA);
            }
            for (int i = 0; i < array.length(); i++) {
                RateDetailsClass orderJob = new RateDetailsClass();
                JSONObject ordersObject = array.getJSONObject(i);
                try {
                    orderJob.setService_id(ordersObject.getString(ATTRIBUTE_KEY_SERVICE_ID));
                } catch (Exception e) {
                }
                try {
                    // Title and city are trimmed, and an absent key stores "" instead of leaving
                    // the field unset.
                    orderJob.setTitle(ordersObject.has(ATTRIBUTE_KEY_TITLE) ? ordersObject.getString(ATTRIBUTE_KEY_TITLE).trim() : "");
                } catch (Exception e) {
                }
                try {
                    orderJob.setCity(ordersObject.has(ATTRIBUTE_KEY_SERVICE_CITY) ? ordersObject.getString(ATTRIBUTE_KEY_SERVICE_CITY).trim() : "");
                } catch (Exception e) {
                }
                try {
                    orderJob.setAgentName(ordersObject.getString(ATTRIBUTE_KEY_AGENT_NAME));
                } catch (Exception e) {
                }
                try {
                    orderJob.setDescription(ordersObject.getString(ATTRIBUTE_KEY_Description));
                } catch (Exception e) {
                }
                try {
                    orderJob.setDate((ordersObject.has(ATTRIBUTE_KEY_DATE)) ? ordersObject.getString(ATTRIBUTE_KEY_DATE) : "");
                } catch (Exception e) {
                }
                try {
                    orderJob.setClientCompletedDate((ordersObject.has(ATTRIBUTE_KET_CLIENT_COMPELTION_DATE)) ? ordersObject.getString(ATTRIBUTE_KET_CLIENT_COMPELTION_DATE) : "");
                } catch (Exception e) {
                }
                try {
                    orderJob.setOrder_status_client((ordersObject.has(ATTRIBUTE_KEY_CLIENT_SERVICE_STATUS)) ? ordersObject.getString(ATTRIBUTE_KEY_CLIENT_SERVICE_STATUS) : "");
                } catch (Exception e) {
                }

                try {
                    orderJob.setOrder_status_agent((ordersObject.has(ATTRIBUTE_KEY_AGENT_SERVICE_STATUS)) ? ordersObject.getString(ATTRIBUTE_KEY_AGENT_SERVICE_STATUS) : "");
                } catch (Exception e) {
                }
                try {
                    orderJob.setCategory(ordersObject.getString(ATTRIBUTE_KEY_SERVICE_CATEGORY));
                } catch (Exception e) {
                }
                try {
                    orderJob.setSub_category(ordersObject.getString(ATTRIBUTE_KEY_SERVICE_SUB_CATEGORY));
                } catch (Exception e) {
                }
                try {
                    orderJob.setAreas(ordersObject.getString(ATTRIBUTE_KEY_SERVICE_AREAS));
                } catch (Exception e) {
                }
                try {
                    orderJob.setLatitude(ordersObject.getString(ATTRIBUTE_KEY_LATITUDE));
                } catch (Exception e) {
                }
                try {
                    orderJob.setLongitude(ordersObject.getString(ATTRIBUTE_KEY_LONGITUDE));
                } catch (Exception e) {
                }
                try {
                    orderJob.setLocation(ordersObject.getString(ATTRIBUTE_KEY_LOCATION));
                } catch (Exception e) {
                }
                try {
                    orderJob.setDelivery_time(ordersObject.getString(ATTRIBUTE_KEY_SERVICE_DELIVERY_TIME));
                } catch (Exception e) {
                }
                try {
                    orderJob.setImage(ordersObject.getString(ATTRIBUTE_KEY_CATEGORY_IMAGE));
                } catch (Exception e) {
                }
                try {
                    orderJob.setCategory_image(ordersObject.getString(ATTRIBUTE_KEY_CATEGORY_IMAGE_NEW));
                } catch (Exception e) {
                }
                try {
                    orderJob.setMobile(ordersObject.getString(ATTRIBUTE_KEY_SERVICE_MOBILE));
                } catch (Exception e) {
                }
                try {
                    orderJob.setNotes(ordersObject.getString(ATTRIBUTE_KEY_NOTES));
                } catch (Exception e) {
                }
                try {
                    orderJob.setIsRead(ordersObject.getString(ATTRIBUTE_KEY_IS_READ));
                } catch (Exception e) {
                }
                try {
                    // Company rate and comment come from the nested "rate" object. A "rate" that
                    // is a string or missing leaves both unset.
                    orderJob.setCompanyRate(ordersObject.getJSONObject(ATTRIBUTE_KEY_RATE).getString(ATTRIBUTE_KEY_COMPANY_RATE));
                } catch (Exception e) {
                }
                try {
                    orderJob.setCompanycomment(ordersObject.getJSONObject(ATTRIBUTE_KEY_RATE).getString(ATTRIBUTE_KEY_COMMENT));
                } catch (Exception e) {
                }
                try {
                    orderJob.setPrice(ordersObject.getString(ATTRIBUTE_KEY_SERVICE_PRICE));
                } catch (Exception e) {
                }
                list.add(orderJob);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Accepts the same two "data" shapes as allRatings and builds each entry through
     * getOfferObjectfromRes. An element that is not an object ends the loop while keeping earlier
     * offers.
     */
    public static ArrayList<OffersClass> allOffers(JSONObject jsonObject) {
        OffersClass orderJob;
        ArrayList<OffersClass> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray();
            Object obj = jsonObject.get(ATTRIBUTE_KEY_DATA);
            if (obj instanceof JSONArray) {
                array = jsonObject.getJSONArray(ATTRIBUTE_KEY_DATA);
            }
            if (obj instanceof JSONObject) {
                array = jsonObject.getJSONObject(ATTRIBUTE_KEY_DATA).getJSONArray(ATTRIBUTE_KEY_DATA);
            }
            for (int i = 0; i < array.length(); i++) {
                orderJob = new OffersClass();
                JSONObject ordersObject = array.getJSONObject(i);

                orderJob = getOfferObjectfromRes(ordersObject);

                list.add(orderJob);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Maps one offer. The nested voucher, previous works and badges go through Gson only when they
     * have the expected JSON type. The remaining fields are set one by one, mostly with silent
     * failures, and the object is returned whatever fails.
     */
    private static OffersClass getOfferObjectfromRes(JSONObject ordersObject) {
        OffersClass orderJob = new OffersClass();
        try {
            // Gson failures in these nested blocks are ignored without printing, so a malformed
            // voucher leaves the offer without one and parsing continues.
            if (ordersObject.has(ATTRIBUTE_KEY_VOUCHER) && ordersObject.get(ATTRIBUTE_KEY_VOUCHER) instanceof JSONObject) {
                Gson gson = new Gson();
                TypeToken<VoucherModel> token = new TypeToken<VoucherModel>() {
                };
                VoucherModel model = gson.fromJson(ordersObject.getJSONObject(ATTRIBUTE_KEY_VOUCHER).toString(),
                        token.getType());
                orderJob.setVoucherModel(model);
            }
        } catch (Exception e) {
        }

        try {
            if (ordersObject.has(ATTRIBUTE_KEY_PREVIOUS_WORK) && ordersObject.get(ATTRIBUTE_KEY_PREVIOUS_WORK) instanceof JSONArray) {
                Gson gson = new Gson();
                TypeToken<ArrayList<PreviousWork>> token = new TypeToken<ArrayList<PreviousWork>>() {
                };

                ArrayList<PreviousWork> previousWorks = gson.fromJson(ordersObject.getJSONArray(ATTRIBUTE_KEY_PREVIOUS_WORK).toString(),
                        token.getType());
                orderJob.setPreviousWork(previousWorks);
            }
        } catch (Exception e) {
        }

        try {
            if (ordersObject.has(ATTRIBUTE_KEY_BADGES_DATA) && ordersObject.get(ATTRIBUTE_KEY_BADGES_DATA) instanceof JSONArray) {
                Gson gson = new Gson();
                TypeToken<ArrayList<BadgesData>> token = new TypeToken<ArrayList<BadgesData>>() {
                };

                ArrayList<BadgesData> previousWorks = gson.fromJson(ordersObject.getJSONArray(ATTRIBUTE_KEY_BADGES_DATA).toString(),
                        token.getType());
                orderJob.setBadgesData(previousWorks);
            }
        } catch (Exception e) {
        }

        try {
            orderJob.setIsclosvisit(ordersObject.getString(ATTRIBUTE_KEY_IS_CLOSE_VISIT));
        } catch (Exception e) {
        }

        try {
            orderJob.setInvoiceImage(ordersObject.getString(ATTRIBUTE_INVOICE_IMAGE));
        } catch (Exception e) {
        }

        try {
            orderJob.setDefaultCategoryImage(ordersObject.getString(ATTRIBUTE_KEY_DEFAULT_CATEGORY_IMAGE));
        } catch (Exception e) {
        }

        try {
            orderJob.setIsFinalCost(ordersObject.getString(ATTRIBUTE_KEY_OFFER_IS_FINAL_COST));
        } catch (Exception e) {
        }

        try {
            orderJob.setFinalCost(ordersObject.getString(ATTRIBUTE_KEY_OFFER_FINAL_COST));
        } catch (Exception e) {
        }

        try {
            orderJob.setReason(ordersObject.getString(ATTRIBUTE_KEY_REASON));
        } catch (Exception e) {
        }

        try {
            orderJob.setIsClientAgree(ordersObject.getString(ATTRIBUTE_KEY_CLIENT_AGREE));
        } catch (Exception e) {
        }

        try {
            orderJob.setIsCostAfterVisit(ordersObject.getString(ATTRIBUTE_KEY_AFTER_VISIT));
        } catch (Exception e) {
        }

        try {
            orderJob.setQueAnswer(ordersObject.getString(ATTRIBUTE_KEY_OFFER_QUE_ANS));
        } catch (Exception e) {
        }

        try {
            orderJob.setUnit_id(ordersObject.getString(ATTRIBUTE_KEY_OFFER_UNIT_ID));
        } catch (Exception e) {
        }

        try {
            orderJob.setAdditionalQue(ordersObject.getString(ATTRIBUTE_KEY_OFFER_ADDITIONAL_QUE));
        } catch (Exception e) {
        }


        try {
            orderJob.setCostUnit(ordersObject.getString(ATTRIBUTE_KEY_OFFER_COST_UNIT));
        } catch (Exception e) {
        }

        try {
            orderJob.setEdit_count(ordersObject.getString(ATTRIBUTE_KEY_OFFER_EDIT_COUNT));
        } catch (Exception e) {
        }

        try {
            orderJob.setOfferId(ordersObject.getString(ATTRIBUTE_KEY_OFFER_ID));
        } catch (Exception e) {
        }

        try {
            orderJob.setCommentsCount(ordersObject.getString(ATTRIBUTE_KEY_COMMENTS_COUNT));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            orderJob.setUnreadAgentComments(ordersObject.getString(ATTRIBUTE_KEY_AGENT_COMMENTS_COUNT));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            orderJob.setUnreadClientComments(ordersObject.getString(ATTRIBUTE_KEY_CLIENT_COMMENTS_COUNT));
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // The offer date is trimmed, and an absent "date" stores "" rather than leaving the
            // field unset.
            orderJob.setOfferDate((ordersObject.has(ATTRIBUTE_KEY_DATE)) ? ordersObject.getString(ATTRIBUTE_KEY_DATE).trim() : "");
        } catch (Exception e) {
        }

        try {
            orderJob.setCompany((ordersObject.has(ATTRIBUTE_KEY_COMPANY)) ? ordersObject.getString(ATTRIBUTE_KEY_COMPANY) : "");
        } catch (Exception e) {
        }

        try {
            orderJob.setCompanyLogo((ordersObject.has(ATTRIBUTE_KEY_COMPANY_LOGO)) ? ordersObject.getString(ATTRIBUTE_KEY_COMPANY_LOGO) : "");
        } catch (Exception e) {
        }

        try {
            // isRead is kept as trimmed text here, while parseServiceOrder reads the same key with
            // getBoolean.
            orderJob.setRead((ordersObject.has(ATTRIBUTE_KEY_IS_READ)) ? ordersObject.getString(ATTRIBUTE_KEY_IS_READ).trim() : "");
        } catch (Exception e) {
        }


        try {
            orderJob.setAgentId(ordersObject.getString(ATTRIBUTE_KEY_AGENT_ID));
        } catch (Exception e) {
        }

        try {
            orderJob.setWarrantyType(ordersObject.getString(ATTRIBUTE_KEY_WARRANTY_TYPE));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            orderJob.setDurationType(ordersObject.getString(ATTRIBUTE_KEY_DURATION_TYPE));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            orderJob.setAgentName(ordersObject.getString(ATTRIBUTE_KEY_AGENT_NAME));
        } catch (Exception e) {
        }
        try {
            orderJob.setServiceId(ordersObject.has(ATTRIBUTE_KEY_SERVICEID) ? ordersObject.getString(ATTRIBUTE_KEY_SERVICEID) : "");
        } catch (Exception e) {
        }

        try {
            orderJob.setAccepted((ordersObject.has(ATTRIBUTE_KEY_ACCEPTED)) ? ordersObject.getString(ATTRIBUTE_KEY_ACCEPTED) : "");
        } catch (Exception e) {
        }

        try {
            orderJob.setFavourite((ordersObject.has(ATTRIBUTE_KEY_FAVOURITE)) ? ordersObject.getString(ATTRIBUTE_KEY_FAVOURITE) : "");
        } catch (Exception e) {
        }

        try {
            orderJob.setAgentMobile(ordersObject.getString(ATTRIBUTE_KEY_AGENT_MOBILE));
        } catch (Exception e) {
        }
        try {
            orderJob.setOfferPrice(ordersObject.getString(ATTRIBUTE_KEY_OFFER_PRICE));
        } catch (Exception e) {
        }
        try {
            orderJob.setOfferDuration(ordersObject.getString(ATTRIBUTE_KEY_OFFER_DURATION));
        } catch (Exception e) {
        }
        try {
            orderJob.setOfferDescrip(ordersObject.getString(ATTRIBUTE_KEY_OFFER_DESC));
        } catch (Exception e) {
        }
        try {
            orderJob.setOffersAcceptedCount(ordersObject.getString(ATTRIBUTE_KEY_OFFER_ACCEPT));
        } catch (Exception e) {
        }
        try {
            orderJob.setOffersCompeted(ordersObject.getString(ATTRIBUTE_KEY_OFFER_COMPLITED));
        } catch (Exception e) {
        }
        try {
            // companyRate is a top-level string on each offer, unlike allRatings, which reads it
            // from inside a "rate" object.
            orderJob.setCompanyRate(ordersObject.getString(ATTRIBUTE_KEY_COMPANY_RATE));
        } catch (Exception e) {
        }
        try {
            orderJob.setWarranty(ordersObject.getString(ATTRIBUTE_KEY_WARRANTY));
        } catch (Exception e) {
        }
        try {
            orderJob.setVisitOfCost(ordersObject.getString(ATTRIBUTE_KEY_VISIT_OF_COST));
        } catch (Exception e) {
        }

        try {
            orderJob.setCompanyType(ordersObject.getString(ATTRIBUTE_KEY_COMPANY_TYPE));
        } catch (Exception e) {
        }

        try {
            orderJob.setIsCompany(ordersObject.getString(ATTRIBUTE_KEY_IS_COMPANY_TYPE));
        } catch (Exception e) {
        }

        try {
            orderJob.setIs_starred(ordersObject.getInt(ATTRIBUTE_KEY_STARRED));
        } catch (Exception e) {
        }

        try {
            // Here "image" must be an array. A string or missing value throws and the catch stores
            // an empty media list, with no category-image fallback such as parseServiceOrder has.
            JSONArray array = ordersObject.getJSONArray(ATTRIBUTE_KEY_CATEGORY_IMAGE);
            ArrayList<Images> mImages = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject iobj = array.getJSONObject(i);
                Images image = new Images();
                try {
                    image.setImgId(iobj.getLong(ATTRIBUTE_KEY_IMAGE_ID));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    image.setImagePath(iobj.getString(ATTRIBUTE_KEY_IMAGE_PATH));
                } catch (Exception e) {
                }
                try {
                    image.setVideoPath(iobj.getString(ATTRIBUTE_KEY_VIDEO_PATH));
                } catch (Exception e) {
                }
                try {
                    image.setType(iobj.getString(ATTRIBUTE_KEY_IMAGE_TYPE));
                } catch (Exception e) {
                }
                mImages.add(image);
            }
            orderJob.setImage(mImages);
        } catch (Exception e) {
            orderJob.setImage(new ArrayList<Images>());
        }


        return orderJob;
    }

    /**
     * Gson maps the "data" array to cancel reasons. A missing or non-array "data" prints the
     * JSONException and returns null.
     */
    public static List<CancelReason> cancelReasonList(JSONObject response) {
        Response mResponse = new Response();
        try {
            String jsonArr = response.getJSONArray(ATTRIBUTE_KEY_DATA).toString();
            Gson gson = new Gson();
            List<CancelReason> objectsList = gson.fromJson(jsonArr, new TypeToken<List<CancelReason>>() {
            }.getType());
            return objectsList;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Same pattern for unit types, returning null when "data" is not an array.
     */
    public static List<UnitTypeModel> unitTypeModelList(JSONObject response) {
        Response mResponse = new Response();
        try {
            String jsonArr = response.getJSONArray(ATTRIBUTE_KEY_DATA).toString();
            Gson gson = new Gson();

            List<UnitTypeModel> objectsList = gson.fromJson(jsonArr, new TypeToken<List<UnitTypeModel>>() {
            }.getType());

            return objectsList;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same pattern for working times, returning null when "data" is not an array.
     */
    public static ArrayList<WorkingTimeModel> workingList(JSONObject response) {
        try {
            String jsonArr = response.getJSONArray(ATTRIBUTE_KEY_DATA).toString();
            Gson gson = new Gson();
            ArrayList<WorkingTimeModel> dataList = gson.fromJson(jsonArr, new TypeToken<ArrayList<WorkingTimeModel>>() {
            }.getType());
            return dataList;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps the whole response to OrderHistoryModel. Any exception, including a Gson mapping error,
     * is printed and null is returned.
     */
    public static OrderHistoryModel orderHistoryModel(JSONObject response) {
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<OrderHistoryModel>() {
            }.getType();
            return gson.fromJson(response.toString(), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the "cards" array rather than "data". It returns null when that key is missing or not
     * an array.
     */
    public static ArrayList<CardModel> allSavedCards(JSONObject response) {
        try {
            String jsonArr = response.getJSONArray(ATTRIBUTE_KEY_CARDS).toString();
            Gson gson = new Gson();
            ArrayList<CardModel> dataList = gson.fromJson(jsonArr, new TypeToken<ArrayList<CardModel>>() {
            }.getType());
            return dataList;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps the whole response to DeleteUserResponse. Any exception is printed and null is
     * returned.
     */
    public static DeleteUserResponse parseDeleteResponse(JSONObject response) {
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<DeleteUserResponse>() {
            }.getType();
            return gson.fromJson(response.toString(), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
