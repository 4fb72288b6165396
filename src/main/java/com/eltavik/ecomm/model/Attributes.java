/*
 * Holds, in one flat Serializable object, the values Gson reads from a JSON object whose keys are
 * dotted names such as "catalog.code", "price.value" or "order.base.address.city". Each key maps
 * through @SerializedName to a camel-case field. Fields for every key prefix sit side by side, so
 * an instance carries only the keys present in the object it was read from, and the rest keep
 * their initial values, which are null except one currency default. Nested JSON arrays for data,
 * services, products, coupons, basket attributes and addresses are read into typed lists. Apart
 * from plain accessors, the only logic is in three currency getters: whenever
 * EcomUtility.getMainApplicationContext() is non-null, they return EcomUtility.getCurrency()
 * instead of the stored field.
 */
package com.eltavik.ecomm.model;

import com.eltavik.ecomm.other.EcomUtility;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class declares no serialVersionUID, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes that value, and instances written before the change
 * then fail to read back with InvalidClassException. There is only the implicit no-arg
 * constructor. Gson uses it, so field initializers run first and JSON values are then written over
 * them; a key absent from the JSON leaves the initializer's value in place.
 */
public class Attributes implements Serializable {

    /**
     * The catalog.* keys fill these five fields, and each starts as null, so a JSON object without
     * a key leaves its field null. Status and hasChildren are wrapper types. Unboxing a null from
     * getCatalogStatus() or getCatalogHasChildren() into an int or boolean throws
     * NullPointerException, so check them for null before comparing.
     */
    @SerializedName("catalog.code")
    @Expose
    private String catalogCode;

    @SerializedName("catalog.label")
    @Expose
    private String catalogLabel;

    /**
     * Declared as Object, so with Gson's default settings the JSON shape decides the runtime type.
     * An object becomes a map, an array a list, a string a String, and a number a Double, so a
     * config of {"a":1} reads back with the value 1.0. Callers must test the type before casting.
     */
    @SerializedName("catalog.config")
    @Expose
    private Object catalogConfig = null;

    /**
     * Gson fills an Integer from a JSON number or a quoted numeric string, so both 1 and "1" give
     * 1. A fraction such as 1.5, or a value above 2147483647, makes the whole parse fail with an
     * exception instead of being rounded or truncated.
     */
    @SerializedName("catalog.status")
    @Expose
    private Integer catalogStatus;
    /**
     * Gson reads JSON true or false directly. A JSON string goes through Boolean.parseBoolean, so
     * "TRUE" gives true and "1" gives false. An absent key leaves null, which callers must treat
     * apart from false.
     */
    @SerializedName("catalog.hasChildren")
    @Expose
    private Boolean catalogHasChildren;

    /**
     * These two text.* keys are declared apart from the other text.* fields further down. Gson
     * matches JSON keys to fields by serialized name, not by position, so the split has no effect
     * on reading.
     */
    @SerializedName("text.id")
    @Expose
    private String textId;

    @SerializedName("text.languageid")
    @Expose
    private String textLanguageid;

    /**
     * The catalog.lists.* keys fill these ten fields. The refid and id values are kept as Strings,
     * so a JSON number sent for them is stored as its text.
     */
    @SerializedName("catalog.lists.id")
    @Expose
    private String catalogListsId;

    @SerializedName("catalog.lists.domain")
    @Expose
    private String catalogListsDomain;

    @SerializedName("catalog.lists.refid")
    @Expose
    private String catalogListsRefid;

    /**
     * Both date fields are Objects and go through no date parsing. A date sent as a JSON string
     * stays that exact String, JSON null stays null, and a number becomes a Double under Gson's
     * defaults.
     */
    @SerializedName("catalog.lists.datestart")
    @Expose
    private Object catalogListsDatestart;

    @SerializedName("catalog.lists.dateend")
    @Expose
    private Object catalogListsDateend;

    @SerializedName("catalog.lists.config")
    @Expose
    private Object catalogListsConfig = null;

    @SerializedName("catalog.lists.position")
    @Expose
    private Integer catalogListsPosition;

    @SerializedName("catalog.lists.status")
    @Expose
    private Integer catalogListsStatus;

    @SerializedName("catalog.lists.typename")
    @Expose
    private String catalogListsTypename;

    @SerializedName("catalog.lists.type")
    @Expose
    private String catalogListsType;

    /**
     * Read from the "data" key, with Gson building each array element as an AttributeDatum. An
     * empty array [] gives an empty list, but a missing key or JSON null leaves the field null, so
     * loops over getData() need a null check first.
     */
    @SerializedName("data")
    @Expose
    private List<AttributeDatum> data = null;

    HashMap<String, Object> valueData;

    /**
     * The nine product.* keys start here; the product.lists.* and product.property.* groups follow
     * separately. Each starts null, and productStatus is a wrapper that must be null-checked
     * before unboxing.
     */
    @SerializedName("product.id")
    @Expose
    private String productId;

    @SerializedName("product.type")
    @Expose
    private String productType;
    @SerializedName("product.typename")
    @Expose
    private String productTypename;

    @SerializedName("product.code")
    @Expose
    private String productCode;

    @SerializedName("product.label")
    @Expose
    private String productLabel;

    @SerializedName("product.status")
    @Expose
    private Integer productStatus;

    /**
     * Both product date fields, like productConfig below, are Objects. Whatever JSON form arrives
     * is kept as Gson's default reading gives it, with no conversion to a date type.
     */
    @SerializedName("product.datestart")
    @Expose
    private Object productDatestart;

    @SerializedName("product.dateend")
    @Expose
    private Object productDateend;

    @SerializedName("product.config")
    @Expose
    private Object productConfig = null;

    /**
     * The ten product.lists.* keys, laid out the same way as the catalog.lists.* group. Position
     * and status are Integers, so a fractional or oversized number fails the parse.
     */
    @SerializedName("product.lists.id")
    @Expose
    private String productListsId;

    @SerializedName("product.lists.domain")
    @Expose
    private String productListsDomain;

    @SerializedName("product.lists.refid")
    @Expose
    private String productListsRefid;

    @SerializedName("product.lists.datestart")
    @Expose
    private Object productListsDatestart;

    @SerializedName("product.lists.dateend")
    @Expose
    private Object productListsDateend;

    @SerializedName("product.lists.config")
    @Expose
    private Object productListsConfig = null;

    @SerializedName("product.lists.position")
    @Expose
    private Integer productListsPosition;

    @SerializedName("product.lists.status")
    @Expose
    private Integer productListsStatus;

    @SerializedName("product.lists.typename")
    @Expose
    private String productListsTypename;

    @SerializedName("product.lists.type")
    @Expose
    private String productListsType;

    /**
     * The media.* keys. Here languageid is an Object, unlike text.languageid, which is a String. A
     * JSON number here therefore becomes a Double, while for the text field it would be stored as
     * text. The url and preview values are stored exactly as sent.
     */
    @SerializedName("media.id")
    @Expose
    private String mediaId;

    @SerializedName("media.domain")
    @Expose
    private String mediaDomain;

    @SerializedName("media.label")
    @Expose
    private String mediaLabel;

    @SerializedName("media.languageid")
    @Expose
    private Object mediaLanguageid;

    @SerializedName("media.mimetype")
    @Expose
    private String mediaMimetype;

    @SerializedName("media.type")
    @Expose
    private String mediaType;

    @SerializedName("media.typename")
    @Expose
    private String mediaTypename;

    @SerializedName("media.preview")
    @Expose
    private String mediaPreview;

    @SerializedName("media.url")
    @Expose
    private String mediaUrl;

    @SerializedName("media.status")
    @Expose
    private Integer mediaStatus;

    /**
     * The remaining text.* keys. Content is a String held as received, with no trimming or
     * decoding applied here.
     */
    @SerializedName("text.typename")
    @Expose
    private String textTypename;

    @SerializedName("text.type")
    @Expose
    private String textType;

    @SerializedName("text.label")
    @Expose
    private String textLabel;

    @SerializedName("text.domain")
    @Expose
    private String textDomain;

    @SerializedName("text.content")
    @Expose
    private String textContent;

    @SerializedName("text.status")
    @Expose
    private Integer textStatus;

    /**
     * The flat price.* keys. The amounts (value, costs, rebate, taxvalue, taxrate) are Strings, so
     * "12.50" reads back as "12.50" with no rounding. Summing or comparing them means parsing them
     * first, and that is left to callers.
     */
    @SerializedName("price.id")
    @Expose
    private String priceId;

    @SerializedName("price.type")
    @Expose
    private String priceType;

    @SerializedName("price.typename")
    @Expose
    private String priceTypename;

    /**
     * Gson reads this key into the field and also writes the field back out, since it serializes
     * fields rather than calling getters. When a main application context exists,
     * getPriceCurrencyid() returns EcomUtility.getCurrency() instead. The getter and JSON written
     * from this object can then carry different currencies.
     */
    @SerializedName("price.currencyid")
    @Expose
    private String priceCurrencyid;

    @SerializedName("price.domain")
    @Expose
    private String priceDomain;

    /**
     * The quantity is an Integer and may be null when the key is absent. It is kept separate from
     * orderBaseProductQuantity, which comes from its own key.
     */
    @SerializedName("price.quantity")
    @Expose
    private Integer priceQuantity;

    @SerializedName("price.value")
    @Expose
    private String priceValue;

    @SerializedName("price.costs")
    @Expose
    private String priceCosts;

    @SerializedName("price.rebate")
    @Expose
    private String priceRebate;

    @SerializedName("price.taxvalue")
    @Expose
    private String priceTaxvalue;

    @SerializedName("price.taxrate")
    @Expose
    private String priceTaxrate;

    /**
     * The tax flag is a Boolean and follows the same parseBoolean rule for quoted values as
     * catalogHasChildren.
     */
    @SerializedName("price.taxflag")
    @Expose
    private Boolean priceTaxflag;

    @SerializedName("price.status")
    @Expose
    private Integer priceStatus;

    @SerializedName("price.label")
    @Expose
    private String priceLabel;

    /**
     * The attribute.* keys. attributeImage, declared in the middle of this group, carries no JSON
     * key of its own.
     */
    @SerializedName("attribute.id")
    @Expose
    private String attributeId;

    @SerializedName("attribute.domain")
    @Expose
    private String attributeDomain;

    @SerializedName("attribute.code")
    @Expose
    private String attributeCode;

    @SerializedName("attribute.status")
    @Expose
    private Integer attributeStatus;

    @SerializedName("attribute.type")
    @Expose
    private String attributeType;

    @SerializedName("attribute.typename")
    @Expose
    private String attributeTypename;

    @SerializedName("attribute.position")
    @Expose
    private Integer attributePosition;

    private String attributeImage;

    @SerializedName("attribute.label")
    @Expose
    private String attributeLabel;


    public String attributeValueNew;

    /**
     * The product.property.* keys. languageid is an Object that takes whatever JSON form arrives;
     * value is a String stored as sent.
     */
    @SerializedName("product.property.id")
    @Expose
    private String productPropertyId;

    @SerializedName("product.property.typename")
    @Expose
    private String productPropertyTypename;

    @SerializedName("product.property.languageid")
    @Expose
    private Object productPropertyLanguageid;

    @SerializedName("product.property.value")
    @Expose
    private String productPropertyValue;

    @SerializedName("product.property.type")
    @Expose
    private String productPropertyType;

    /**
     * The ten attribute.lists.* keys, mirroring the catalog.lists.* and product.lists.* layouts
     * field for field.
     */
    @SerializedName("attribute.lists.id")
    @Expose
    private String attributeListsId;

    @SerializedName("attribute.lists.domain")
    @Expose
    private String attributeListsDomain;

    @SerializedName("attribute.lists.refid")
    @Expose
    private String attributeListsRefid;

    @SerializedName("attribute.lists.datestart")
    @Expose
    private Object attributeListsDatestart;

    @SerializedName("attribute.lists.dateend")
    @Expose
    private Object attributeListsDateend;

    @SerializedName("attribute.lists.config")
    @Expose
    private Object attributeListsConfig = null;

    @SerializedName("attribute.lists.position")
    @Expose
    private Integer attributeListsPosition;

    @SerializedName("attribute.lists.status")
    @Expose
    private Integer attributeListsStatus;

    @SerializedName("attribute.lists.typename")
    @Expose
    private String attributeListsTypename;

    @SerializedName("attribute.lists.type")
    @Expose
    private String attributeListsType;


    /**
     * The order.base.* keys start here. The id is an Object, so under Gson's defaults a JSON 42
     * becomes the Double 42.0, and calling toString() on it yields "42.0", not "42". A quoted "42"
     * stays the String "42".
     */
    @SerializedName("order.base.id")
    @Expose
    private Object orderBaseId;

    @SerializedName("order.base.sitecode")
    @Expose
    private String orderBaseSitecode;

    @SerializedName("order.base.customerid")
    @Expose
    private String orderBaseCustomerid;

    @SerializedName("order.base.languageid")
    @Expose
    private String orderBaseLanguageid;

    /**
     * Stored from the JSON key, but getOrderBaseCurrencyid() prefers EcomUtility.getCurrency()
     * whenever a main application context exists.
     */
    @SerializedName("order.base.currencyid")
    @Expose
    private String orderBaseCurrencyid;

    /**
     * The order totals are Strings, like the flat price amounts, so they reach callers unparsed
     * and unrounded.
     */
    @SerializedName("order.base.price")
    @Expose
    private String orderBasePrice;

    @SerializedName("order.base.costs")
    @Expose
    private String orderBaseCosts;

    @SerializedName("order.base.rebate")
    @Expose
    private String orderBaseRebate;

    @SerializedName("order.base.taxvalue")
    @Expose
    private String orderBaseTaxvalue;

    /**
     * The tax flag is a Boolean and may be null; null must be told apart from false before
     * unboxing.
     */
    @SerializedName("order.base.taxflag")
    @Expose
    private Boolean orderBaseTaxflag;

    @SerializedName("order.base.customerref")
    @Expose
    private String orderBaseCustomerref;

    @SerializedName("order.base.comment")
    @Expose
    private String orderBaseComment;

    /**
     * The order.base.product.* keys start here. Like orderBaseId, the product id is an Object that
     * becomes a Double when sent as a bare number.
     */
    @SerializedName("order.base.product.id")
    @Expose
    private Object orderBaseProductId;

    @SerializedName("order.base.product.price")
    @Expose
    private String orderBaseProductPrice;

    private String orderBaseProductCurrencyid ="EUR";

    @SerializedName("order.base.product.costs")
    @Expose
    private String orderBaseProductCosts;

    @SerializedName("order.base.product.rebate")
    @Expose
    private String orderBaseProductRebate;

    @SerializedName("order.base.product.taxrate")
    @Expose
    private String orderBaseProductTaxrate;

    @SerializedName("order.base.product.type")
    @Expose
    private String orderBaseProductType;

    @SerializedName("order.base.product.stocktype")
    @Expose
    private String orderBaseProductStocktype;

    @SerializedName("order.base.product.suppliercode")
    @Expose
    private String orderBaseProductSuppliercode;


    /**
     * The product codes and product id are Strings, kept separate from the Object-typed
     * orderBaseProductId above.
     */
    @SerializedName("order.base.product.prodcode")
    @Expose
    private String orderBaseProductProdcode;

    @SerializedName("order.base.product.productid")
    @Expose
    private String orderBaseProductProductid;

    /**
     * The ordered quantity is an Integer. A fractional JSON value such as 1.5 makes the parse fail
     * rather than truncate.
     */
    @SerializedName("order.base.product.quantity")
    @Expose
    private Integer orderBaseProductQuantity;

    @SerializedName("order.base.product.name")
    @Expose
    private String orderBaseProductName;

    @SerializedName("order.base.product.description")
    @Expose
    private String orderBaseProductDescription;

    @SerializedName("order.base.product.mediaurl")
    @Expose
    private String orderBaseProductMediaurl;

    @SerializedName("order.base.product.timeframe")
    @Expose
    private String orderBaseProductTimeframe;

    /**
     * The position is an Object here, while the service and address positions are Integers. A bare
     * number therefore becomes a Double, and callers must convert it themselves.
     */
    @SerializedName("order.base.product.position")
    @Expose
    private Object orderBaseProductPosition;

    @SerializedName("order.base.product.status")
    @Expose
    private Integer orderBaseProductStatus;

    /**
     * The order.base.service.* keys. The amounts and taxrate are Strings stored as sent; the
     * position is an Integer.
     */
    @SerializedName("order.base.service.serviceid")
    @Expose
    private String orderBaseServiceServiceid;

    @SerializedName("order.base.service.id")
    @Expose
    private String orderBaseServiceId;

    @SerializedName("order.base.service.price")
    @Expose
    private String orderBaseServicePrice;

    @SerializedName("order.base.service.costs")
    @Expose
    private String orderBaseServiceCosts;

    @SerializedName("order.base.service.rebate")
    @Expose
    private String orderBaseServiceRebate;

    @SerializedName("order.base.service.taxrate")
    @Expose
    private String orderBaseServiceTaxrate;

    @SerializedName("order.base.service.type")
    @Expose
    private String orderBaseServiceType;

    @SerializedName("order.base.service.code")
    @Expose
    private String orderBaseServiceCode;

    @SerializedName("order.base.service.name")
    @Expose
    private String orderBaseServiceName;

    @SerializedName("order.base.service.position")
    @Expose
    private Integer orderBaseServicePosition;

    @SerializedName("order.base.service.mediaurl")
    @Expose
    private String orderBaseServiceMediaurl;

    /**
     * The order.base.address.* keys. Every field is stored as received, with no formatting or
     * checks on postal codes, email or telephone values.
     */
    @SerializedName("order.base.address.id")
    @Expose
    private String orderBaseAddressId;

    @SerializedName("order.base.address.salutation")
    @Expose
    private String orderBaseAddressSalutation;

    @SerializedName("order.base.address.company")
    @Expose
    private String orderBaseAddressCompany;

    @SerializedName("order.base.address.vatid")
    @Expose
    private String orderBaseAddressVatid;

    @SerializedName("order.base.address.title")
    @Expose
    private String orderBaseAddressTitle;

    @SerializedName("order.base.address.firstname")
    @Expose
    private String orderBaseAddressFirstname;

    @SerializedName("order.base.address.lastname")
    @Expose
    private String orderBaseAddressLastname;

    @SerializedName("order.base.address.address1")
    @Expose
    private String orderBaseAddressAddress1;

    @SerializedName("order.base.address.address2")
    @Expose
    private String orderBaseAddressAddress2;

    @SerializedName("order.base.address.address3")
    @Expose
    private String orderBaseAddressAddress3;

    @SerializedName("order.base.address.postal")
    @Expose
    private String orderBaseAddressPostal;

    @SerializedName("order.base.address.city")
    @Expose
    private String orderBaseAddressCity;

    @SerializedName("order.base.address.state")
    @Expose
    private String orderBaseAddressState;

    @SerializedName("order.base.address.countryid")
    @Expose
    private String orderBaseAddressCountryid;

    @SerializedName("order.base.address.languageid")
    @Expose
    private String orderBaseAddressLanguageid;

    @SerializedName("order.base.address.telephone")
    @Expose
    private String orderBaseAddressTelephone;

    @SerializedName("order.base.address.telefax")
    @Expose
    private String orderBaseAddressTelefax;

    @SerializedName("order.base.address.email")
    @Expose
    private String orderBaseAddressEmail;

    @SerializedName("order.base.address.website")
    @Expose
    private String orderBaseAddressWebsite;

    /**
     * Longitude and latitude are Objects. A bare 13.4 becomes the Double 13.4, while a quoted
     * "13.4" stays a String, so callers must handle both types.
     */
    @SerializedName("order.base.address.longitude")
    @Expose
    private Object orderBaseAddressLongitude;

    @SerializedName("order.base.address.latitude")
    @Expose
    private Object orderBaseAddressLatitude;

    @SerializedName("order.base.address.type")
    @Expose
    private String orderBaseAddressType;

    @SerializedName("order.base.address.position")
    @Expose
    private Integer orderBaseAddressPosition;

    @SerializedName("order.base.address.addressid")
    @Expose
    private String orderBaseAddressAddressid;

    /**
     * The stock.* keys. The stock level is an Integer that is null when absent, so a null check
     * must come before treating it as a count. dateback is a String, unlike the Object-typed date
     * fields elsewhere.
     */
    @SerializedName("stock.id")
    @Expose
    private String stockId;

    @SerializedName("stock.productcode")
    @Expose
    private String stockProductcode;

    @SerializedName("stock.stocklevel")
    @Expose
    private Integer stockStocklevel;

    @SerializedName("stock.dateback")
    @Expose
    private String stockDateback;

    @SerializedName("stock.typename")
    @Expose
    private String stockTypename;

    @SerializedName("stock.type")
    @Expose
    private String stockType;

    /**
     * The service.* keys. The date fields are Objects and the position and status are Integers,
     * with the same null and type rules as the matching groups above.
     */
    @SerializedName("service.id")
    @Expose
    private String serviceId;

    @SerializedName("service.type")
    @Expose
    private String serviceType;

    @SerializedName("service.code")
    @Expose
    private String serviceCode;

    @SerializedName("service.label")
    @Expose
    private String serviceLabel;

    @SerializedName("service.provider")
    @Expose
    private String serviceProvider;

    @SerializedName("service.position")
    @Expose
    private Integer servicePosition;

    @SerializedName("service.datestart")
    @Expose
    private Object serviceDatestart;

    @SerializedName("service.dateend")
    @Expose
    private Object serviceDateend;

    @SerializedName("service.status")
    @Expose
    private Integer serviceStatus;

    /**
     * Read from the plain "price" key as a nested Price object. It is independent of the flat
     * price.* fields, so one JSON object can set both and they are never reconciled here.
     */
    @SerializedName("price")
    @Expose
    private Price price;

    /**
     * The service.lists.* keys, with the same types as the other lists groups.
     */
    @SerializedName("service.lists.id")
    @Expose
    private String serviceListsId;

    @SerializedName("service.lists.domain")
    @Expose
    private String serviceListsDomain;

    @SerializedName("service.lists.refid")
    @Expose
    private String serviceListsRefid;

    @SerializedName("service.lists.datestart")
    @Expose
    private Object serviceListsDatestart;

    @SerializedName("service.lists.dateend")
    @Expose
    private Object serviceListsDateend;

    @SerializedName("service.lists.config")
    @Expose
    private Object serviceListsConfig = null;

    @SerializedName("service.lists.position")
    @Expose
    private Integer serviceListsPosition;

    @SerializedName("service.lists.status")
    @Expose
    private Integer serviceListsStatus;

    @SerializedName("service.lists.type")
    @Expose
    private String serviceListsType;

    /**
     * The customer.address.* keys, with the same field types as the order.base.address.* group.
     * Longitude and latitude are Objects here too.
     */
    @SerializedName("customer.address.id")
    @Expose
    private String customerAddressId;

    @SerializedName("customer.address.salutation")
    @Expose
    private String customerAddressSalutation;

    @SerializedName("customer.address.company")
    @Expose
    private String customerAddressCompany;

    @SerializedName("customer.address.vatid")
    @Expose
    private String customerAddressVatid;

    @SerializedName("customer.address.title")
    @Expose
    private String customerAddressTitle;

    @SerializedName("customer.address.firstname")
    @Expose
    private String customerAddressFirstname;

    @SerializedName("customer.address.lastname")
    @Expose
    private String customerAddressLastname;

    @SerializedName("customer.address.address1")
    @Expose
    private String customerAddressAddress1;

    @SerializedName("customer.address.address2")
    @Expose
    private String customerAddressAddress2;

    @SerializedName("customer.address.address3")
    @Expose
    private String customerAddressAddress3;

    @SerializedName("customer.address.postal")
    @Expose
    private String customerAddressPostal;

    @SerializedName("customer.address.city")
    @Expose
    private String customerAddressCity;

    @SerializedName("customer.address.state")
    @Expose
    private String customerAddressState;

    @SerializedName("customer.address.countryid")
    @Expose
    private String customerAddressCountryid;

    @SerializedName("customer.address.languageid")
    @Expose
    private String customerAddressLanguageid;

    @SerializedName("customer.address.telephone")
    @Expose
    private String customerAddressTelephone;

    @SerializedName("customer.address.telefax")
    @Expose
    private String customerAddressTelefax;

    @SerializedName("customer.address.email")
    @Expose
    private String customerAddressEmail;

    @SerializedName("customer.address.website")
    @Expose
    private String customerAddressWebsite;

    @SerializedName("customer.address.longitude")
    @Expose
    private Object customerAddressLongitude;

    @SerializedName("customer.address.latitude")
    @Expose
    private Object customerAddressLatitude;

    @SerializedName("customer.address.position")
    @Expose
    private Integer customerAddressPosition;

    /**
     * The order.* keys. The two statuses are Integers that need a null check before unboxing. The
     * payment date, delivery date and related id are Objects kept in whatever form the JSON gives.
     */
    @SerializedName("order.id")
    @Expose
    private String orderId;

    @SerializedName("order.type")
    @Expose
    private String orderType;

    @SerializedName("order.statusdelivery")
    @Expose
    private Integer orderStatusdelivery;

    @SerializedName("order.statuspayment")
    @Expose
    private Integer orderStatuspayment;

    @SerializedName("order.datepayment")
    @Expose
    private Object orderDatepayment ;

    @SerializedName("order.datedelivery")
    @Expose
    private Object orderDatedelivery ;

    @SerializedName("order.relatedid")
    @Expose
    private Object orderRelatedid;

    /**
     * Each element of the "service" array becomes a Service. A missing key leaves null rather than
     * an empty list.
     */
    @SerializedName("service")
    @Expose
    private List<Service> service = null;

    /**
     * Each element of the "product" array becomes a ProductMyOrder, and the field is null when the
     * key is absent.
     */
    @SerializedName("product")
    @Expose
    private List<ProductMyOrder> product = null;

    /**
     * The coupon elements are typed Object. Under Gson's defaults, JSON objects arrive as maps,
     * strings as Strings and numbers as Doubles.
     */
    @SerializedName("coupon")
    @Expose
    private List<Object> coupon = null;


    /**
     * Read from the key "attribute" into a concrete ArrayList. The setter therefore accepts only
     * an ArrayList, not any List.
     */
    @SerializedName("attribute")
    @Expose
    private ArrayList<AttributeProductIntoBasket> attributeProductIntoBaskets;

    /**
     * Each element of the "address" array becomes an Address; the field is null when the key is
     * absent.
     */
    @SerializedName("address")
    @Expose
    private List<Address> address = null;

    /**
     * The accessors from here on read or write their field directly, with no copying or checks. A
     * setter accepts null, and the matching getter then returns null.
     */
    public String getCatalogCode() {
        return catalogCode;
    }

    public void setCatalogCode(String catalogCode) {
        this.catalogCode = catalogCode;
    }

    public String getCatalogLabel() {
        return catalogLabel;
    }

    public void setCatalogLabel(String catalogLabel) {
        this.catalogLabel = catalogLabel;
    }

    /**
     * The returned Object is whatever Gson or a setter stored, so its runtime type varies with the
     * JSON shape.
     */
    public Object getCatalogConfig() {
        return catalogConfig;
    }

    public void setCatalogConfig(Object catalogConfig) {
        this.catalogConfig = catalogConfig;
    }

    public Integer getCatalogStatus() {
        return catalogStatus;
    }

    public void setCatalogStatus(Integer catalogStatus) {
        this.catalogStatus = catalogStatus;
    }

    /**
     * Returns the wrapper as stored, so null is possible. Writing `if (getCatalogHasChildren())`
     * throws NullPointerException when the key was absent.
     */
    public Boolean getCatalogHasChildren() {
        return catalogHasChildren;
    }

    public void setCatalogHasChildren(Boolean catalogHasChildren) {
        this.catalogHasChildren = catalogHasChildren;
    }

    public String getTextId() {
        return textId;
    }

    public void setTextId(String textId) {
        this.textId = textId;
    }

    public String getTextLanguageid() {
        return textLanguageid;
    }

    public void setTextLanguageid(String textLanguageid) {
        this.textLanguageid = textLanguageid;
    }

    public String getCatalogListsId() {
        return catalogListsId;
    }

    public void setCatalogListsId(String catalogListsId) {
        this.catalogListsId = catalogListsId;
    }

    public String getCatalogListsDomain() {
        return catalogListsDomain;
    }

    public void setCatalogListsDomain(String catalogListsDomain) {
        this.catalogListsDomain = catalogListsDomain;
    }

    public String getCatalogListsRefid() {
        return catalogListsRefid;
    }

    public void setCatalogListsRefid(String catalogListsRefid) {
        this.catalogListsRefid = catalogListsRefid;
    }

    public Object getCatalogListsDatestart() {
        return catalogListsDatestart;
    }

    public void setCatalogListsDatestart(Object catalogListsDatestart) {
        this.catalogListsDatestart = catalogListsDatestart;
    }

    public Object getCatalogListsDateend() {
        return catalogListsDateend;
    }

    public void setCatalogListsDateend(Object catalogListsDateend) {
        this.catalogListsDateend = catalogListsDateend;
    }

    public Object getCatalogListsConfig() {
        return catalogListsConfig;
    }

    public void setCatalogListsConfig(Object catalogListsConfig) {
        this.catalogListsConfig = catalogListsConfig;
    }

    public Integer getCatalogListsPosition() {
        return catalogListsPosition;
    }

    public void setCatalogListsPosition(Integer catalogListsPosition) {
        this.catalogListsPosition = catalogListsPosition;
    }

    public Integer getCatalogListsStatus() {
        return catalogListsStatus;
    }

    public void setCatalogListsStatus(Integer catalogListsStatus) {
        this.catalogListsStatus = catalogListsStatus;
    }

    public String getCatalogListsTypename() {
        return catalogListsTypename;
    }

    public void setCatalogListsTypename(String catalogListsTypename) {
        this.catalogListsTypename = catalogListsTypename;
    }

    public String getCatalogListsType() {
        return catalogListsType;
    }

    public void setCatalogListsType(String catalogListsType) {
        this.catalogListsType = catalogListsType;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes elements
     * changes this object's data.
     */
    public List<AttributeDatum> getData() {
        return data;
    }

    public void setData(List<AttributeDatum> data) {
        this.data = data;
    }

    /**
     * Returns the live map. Callers that put entries into it alter this object, and must keep the
     * values Serializable if the object is later serialized.
     */
    public HashMap<String, Object> getValueData() {
        return valueData;
    }

    public void setValueData(HashMap<String, Object> valueData) {
        this.valueData = valueData;
    }

    /**
     * The product.* accessors pass values straight through. Here the getter and setter for
     * typename come before those for type, which is the reverse of the field order and has no
     * effect on behaviour.
     */
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductTypename() {
        return productTypename;
    }

    public void setProductTypename(String productTypename) {
        this.productTypename = productTypename;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductLabel() {
        return productLabel;
    }

    public void setProductLabel(String productLabel) {
        this.productLabel = productLabel;
    }

    public Integer getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(Integer productStatus) {
        this.productStatus = productStatus;
    }

    public Object getProductDatestart() {
        return productDatestart;
    }

    public void setProductDatestart(Object productDatestart) {
        this.productDatestart = productDatestart;
    }

    public Object getProductDateend() {
        return productDateend;
    }

    public void setProductDateend(Object productDateend) {
        this.productDateend = productDateend;
    }

    public Object getProductConfig() {
        return productConfig;
    }

    public void setProductConfig(Object productConfig) {
        this.productConfig = productConfig;
    }

    /**
     * The product.lists.* accessors are plain reads and writes of their fields.
     */
    public String getProductListsId() {
        return productListsId;
    }

    public void setProductListsId(String productListsId) {
        this.productListsId = productListsId;
    }

    public String getProductListsDomain() {
        return productListsDomain;
    }

    public void setProductListsDomain(String productListsDomain) {
        this.productListsDomain = productListsDomain;
    }

    public String getProductListsRefid() {
        return productListsRefid;
    }

    public void setProductListsRefid(String productListsRefid) {
        this.productListsRefid = productListsRefid;
    }

    public Object getProductListsDatestart() {
        return productListsDatestart;
    }

    public void setProductListsDatestart(Object productListsDatestart) {
        this.productListsDatestart = productListsDatestart;
    }

    public Object getProductListsDateend() {
        return productListsDateend;
    }

    public void setProductListsDateend(Object productListsDateend) {
        this.productListsDateend = productListsDateend;
    }

    public Object getProductListsConfig() {
        return productListsConfig;
    }

    public void setProductListsConfig(Object productListsConfig) {
        this.productListsConfig = productListsConfig;
    }

    public Integer getProductListsPosition() {
        return productListsPosition;
    }

    public void setProductListsPosition(Integer productListsPosition) {
        this.productListsPosition = productListsPosition;
    }

    public Integer getProductListsStatus() {
        return productListsStatus;
    }

    public void setProductListsStatus(Integer productListsStatus) {
        this.productListsStatus = productListsStatus;
    }

    public String getProductListsTypename() {
        return productListsTypename;
    }

    public void setProductListsTypename(String productListsTypename) {
        this.productListsTypename = productListsTypename;
    }

    public String getProductListsType() {
        return productListsType;
    }

    public void setProductListsType(String productListsType) {
        this.productListsType = productListsType;
    }

    /**
     * The media.* accessors. getMediaLanguageid returns an Object whose type depends on the JSON
     * that was read.
     */
    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaDomain() {
        return mediaDomain;
    }

    public void setMediaDomain(String mediaDomain) {
        this.mediaDomain = mediaDomain;
    }

    public String getMediaLabel() {
        return mediaLabel;
    }

    public void setMediaLabel(String mediaLabel) {
        this.mediaLabel = mediaLabel;
    }

    public Object getMediaLanguageid() {
        return mediaLanguageid;
    }

    public void setMediaLanguageid(Object mediaLanguageid) {
        this.mediaLanguageid = mediaLanguageid;
    }

    public String getMediaMimetype() {
        return mediaMimetype;
    }

    public void setMediaMimetype(String mediaMimetype) {
        this.mediaMimetype = mediaMimetype;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaTypename() {
        return mediaTypename;
    }

    public void setMediaTypename(String mediaTypename) {
        this.mediaTypename = mediaTypename;
    }

    public String getMediaPreview() {
        return mediaPreview;
    }

    public void setMediaPreview(String mediaPreview) {
        this.mediaPreview = mediaPreview;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public Integer getMediaStatus() {
        return mediaStatus;
    }

    public void setMediaStatus(Integer mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    /**
     * The text.* accessors return the stored Strings and Integers unchanged.
     */
    public String getTextTypename() {
        return textTypename;
    }

    public void setTextTypename(String textTypename) {
        this.textTypename = textTypename;
    }

    public String getTextType() {
        return textType;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }

    public String getTextLabel() {
        return textLabel;
    }

    public void setTextLabel(String textLabel) {
        this.textLabel = textLabel;
    }

    public String getTextDomain() {
        return textDomain;
    }

    public void setTextDomain(String textDomain) {
        this.textDomain = textDomain;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public Integer getTextStatus() {
        return textStatus;
    }

    public void setTextStatus(Integer textStatus) {
        this.textStatus = textStatus;
    }

    /**
     * The flat price.* accessors. All of them except getPriceCurrencyid just return their field.
     */
    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getPriceTypename() {
        return priceTypename;
    }

    public void setPriceTypename(String priceTypename) {
        this.priceTypename = priceTypename;
    }

    /**
     * Picks the currency at call time. When EcomUtility.getMainApplicationContext() is non-null,
     * the result is EcomUtility.getCurrency() and the stored priceCurrencyid is ignored. Otherwise
     * the stored value is returned. For example, after setPriceCurrencyid("USD"), this returns
     * "USD" only while the context is null.
     */
    public String getPriceCurrencyid() {
        if (EcomUtility.getMainApplicationContext()!=null){
            return EcomUtility.getCurrency();

        }else {
            return priceCurrencyid;

        }
    }

    /**
     * Stores the value unconditionally. It affects getPriceCurrencyid() only while no main
     * application context exists, but it is always what Gson serializes.
     */
    public void setPriceCurrencyid(String priceCurrencyid) {
        this.priceCurrencyid = priceCurrencyid;
    }

    public String getPriceDomain() {
        return priceDomain;
    }

    public void setPriceDomain(String priceDomain) {
        this.priceDomain = priceDomain;
    }

    public Integer getPriceQuantity() {
        return priceQuantity;
    }

    public void setPriceQuantity(Integer priceQuantity) {
        this.priceQuantity = priceQuantity;
    }

    public String getPriceValue() {
        return priceValue;
    }

    public void setPriceValue(String priceValue) {
        this.priceValue = priceValue;
    }

    public String getPriceCosts() {
        return priceCosts;
    }

    public void setPriceCosts(String priceCosts) {
        this.priceCosts = priceCosts;
    }

    public String getPriceRebate() {
        return priceRebate;
    }

    public void setPriceRebate(String priceRebate) {
        this.priceRebate = priceRebate;
    }

    /**
     * Returns the stored String without parsing, so an absent key gives null and callers must
     * handle that before any arithmetic.
     */
    public String getPriceTaxvalue() {
        /*the TAX*/
        return priceTaxvalue;
    }

    public void setPriceTaxvalue(String priceTaxvalue) {
        this.priceTaxvalue = priceTaxvalue;
    }

    public String getPriceTaxrate() {
        return priceTaxrate;
    }

    public void setPriceTaxrate(String priceTaxrate) {
        this.priceTaxrate = priceTaxrate;
    }

    public Boolean getPriceTaxflag() {
        return priceTaxflag;
    }

    public void setPriceTaxflag(Boolean priceTaxflag) {
        this.priceTaxflag = priceTaxflag;
    }

    public Integer getPriceStatus() {
        return priceStatus;
    }

    public void setPriceStatus(Integer priceStatus) {
        this.priceStatus = priceStatus;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public void setPriceLabel(String priceLabel) {
        this.priceLabel = priceLabel;
    }

    /**
     * The attribute.* accessors are plain field reads and writes.
     */
    public String getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public String getAttributeDomain() {
        return attributeDomain;
    }

    public void setAttributeDomain(String attributeDomain) {
        this.attributeDomain = attributeDomain;
    }

    public String getAttributeCode() {
        return attributeCode;
    }

    public void setAttributeCode(String attributeCode) {
        this.attributeCode = attributeCode;
    }

    public Integer getAttributeStatus() {
        return attributeStatus;
    }

    public void setAttributeStatus(Integer attributeStatus) {
        this.attributeStatus = attributeStatus;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public String getAttributeTypename() {
        return attributeTypename;
    }

    public void setAttributeTypename(String attributeTypename) {
        this.attributeTypename = attributeTypename;
    }

    public Integer getAttributePosition() {
        return attributePosition;
    }

    public void setAttributePosition(Integer attributePosition) {
        this.attributePosition = attributePosition;
    }

    /**
     * attributeImage has no JSON key mapping, so this setter is the usual way to fill it.
     */
    public String getAttributeImage() {
        return attributeImage;
    }

    public void setAttributeImage(String attributeImage) {
        this.attributeImage = attributeImage;
    }

    public String getAttributeLabel() {
        return attributeLabel;
    }

    public void setAttributeLabel(String attributeLabel) {
        this.attributeLabel = attributeLabel;
    }

    /**
     * The product.property.* accessors; getProductPropertyLanguageid returns an Object of varying
     * type.
     */
    public String getProductPropertyId() {
        return productPropertyId;
    }

    public void setProductPropertyId(String productPropertyId) {
        this.productPropertyId = productPropertyId;
    }

    public String getProductPropertyTypename() {
        return productPropertyTypename;
    }

    public void setProductPropertyTypename(String productPropertyTypename) {
        this.productPropertyTypename = productPropertyTypename;
    }

    public Object getProductPropertyLanguageid() {
        return productPropertyLanguageid;
    }

    public void setProductPropertyLanguageid(Object productPropertyLanguageid) {
        this.productPropertyLanguageid = productPropertyLanguageid;
    }

    public String getProductPropertyValue() {
        return productPropertyValue;
    }

    public void setProductPropertyValue(String productPropertyValue) {
        this.productPropertyValue = productPropertyValue;
    }

    public String getProductPropertyType() {
        return productPropertyType;
    }

    public void setProductPropertyType(String productPropertyType) {
        this.productPropertyType = productPropertyType;
    }

    /**
     * The attribute.lists.* accessors pass their fields through unchanged.
     */
    public String getAttributeListsId() {
        return attributeListsId;
    }

    public void setAttributeListsId(String attributeListsId) {
        this.attributeListsId = attributeListsId;
    }

    public String getAttributeListsDomain() {
        return attributeListsDomain;
    }

    public void setAttributeListsDomain(String attributeListsDomain) {
        this.attributeListsDomain = attributeListsDomain;
    }

    public String getAttributeListsRefid() {
        return attributeListsRefid;
    }

    public void setAttributeListsRefid(String attributeListsRefid) {
        this.attributeListsRefid = attributeListsRefid;
    }

    public Object getAttributeListsDatestart() {
        return attributeListsDatestart;
    }

    public void setAttributeListsDatestart(Object attributeListsDatestart) {
        this.attributeListsDatestart = attributeListsDatestart;
    }

    public Object getAttributeListsDateend() {
        return attributeListsDateend;
    }

    public void setAttributeListsDateend(Object attributeListsDateend) {
        this.attributeListsDateend = attributeListsDateend;
    }

    public Object getAttributeListsConfig() {
        return attributeListsConfig;
    }

    public void setAttributeListsConfig(Object attributeListsConfig) {
        this.attributeListsConfig = attributeListsConfig;
    }

    public Integer getAttributeListsPosition() {
        return attributeListsPosition;
    }

    public void setAttributeListsPosition(Integer attributeListsPosition) {
        this.attributeListsPosition = attributeListsPosition;
    }

    public Integer getAttributeListsStatus() {
        return attributeListsStatus;
    }

    public void setAttributeListsStatus(Integer attributeListsStatus) {
        this.attributeListsStatus = attributeListsStatus;
    }

    public String getAttributeListsTypename() {
        return attributeListsTypename;
    }

    public void setAttributeListsTypename(String attributeListsTypename) {
        this.attributeListsTypename = attributeListsTypename;
    }

    public String getAttributeListsType() {
        return attributeListsType;
    }

    public void setAttributeListsType(String attributeListsType) {
        this.attributeListsType = attributeListsType;
    }

    /**
     * Returns the Object as stored. A numeric id comes back as a Double, so callers needing an
     * integer must convert it.
     */
    public Object getOrderBaseId() {
        return orderBaseId;
    }

    public void setOrderBaseId(Object orderBaseId) {
        this.orderBaseId = orderBaseId;
    }

    public String getOrderBaseSitecode() {
        return orderBaseSitecode;
    }

    public void setOrderBaseSitecode(String orderBaseSitecode) {
        this.orderBaseSitecode = orderBaseSitecode;
    }

    public String getOrderBaseCustomerid() {
        return orderBaseCustomerid;
    }

    public void setOrderBaseCustomerid(String orderBaseCustomerid) {
        this.orderBaseCustomerid = orderBaseCustomerid;
    }

    public String getOrderBaseLanguageid() {
        return orderBaseLanguageid;
    }

    public void setOrderBaseLanguageid(String orderBaseLanguageid) {
        this.orderBaseLanguageid = orderBaseLanguageid;
    }

    /**
     * Uses the same rule as getPriceCurrencyid. A non-null main application context makes this
     * return EcomUtility.getCurrency() and ignore the orderBaseCurrencyid read from JSON.
     */
    public String getOrderBaseCurrencyid() {
        if (EcomUtility.getMainApplicationContext()!=null){
            return EcomUtility.getCurrency();

        }else {
            return orderBaseCurrencyid;

        }
    }

    /**
     * This value is what Gson writes back out. The getter shows it only while no main application
     * context exists.
     */
    public void setOrderBaseCurrencyid(String orderBaseCurrencyid) {
        this.orderBaseCurrencyid = orderBaseCurrencyid;
    }

    public String getOrderBasePrice() {
        return orderBasePrice;
    }

    public void setOrderBasePrice(String orderBasePrice) {
        this.orderBasePrice = orderBasePrice;
    }

    public String getOrderBaseCosts() {
        return orderBaseCosts;
    }

    public void setOrderBaseCosts(String orderBaseCosts) {
        this.orderBaseCosts = orderBaseCosts;
    }

    public String getOrderBaseRebate() {
        return orderBaseRebate;
    }

    public void setOrderBaseRebate(String orderBaseRebate) {
        this.orderBaseRebate = orderBaseRebate;
    }

    public String getOrderBaseTaxvalue() {
        return orderBaseTaxvalue;
    }

    public void setOrderBaseTaxvalue(String orderBaseTaxvalue) {
        this.orderBaseTaxvalue = orderBaseTaxvalue;
    }

    public Boolean getOrderBaseTaxflag() {
        return orderBaseTaxflag;
    }

    public void setOrderBaseTaxflag(Boolean orderBaseTaxflag) {
        this.orderBaseTaxflag = orderBaseTaxflag;
    }

    public String getOrderBaseCustomerref() {
        return orderBaseCustomerref;
    }

    public void setOrderBaseCustomerref(String orderBaseCustomerref) {
        this.orderBaseCustomerref = orderBaseCustomerref;
    }

    public String getOrderBaseComment() {
        return orderBaseComment;
    }

    public void setOrderBaseComment(String orderBaseComment) {
        this.orderBaseComment = orderBaseComment;
    }

    /**
     * The order.base.product.* accessors. The id getter returns an Object, while
     * getOrderBaseProductProductid returns the separate String field.
     */
    public Object getOrderBaseProductId() {
        return orderBaseProductId;
    }

    public void setOrderBaseProductId(Object orderBaseProductId) {
        this.orderBaseProductId = orderBaseProductId;
    }

    public String getOrderBaseProductPrice() {
        return orderBaseProductPrice;
    }

    public void setOrderBaseProductPrice(String orderBaseProductPrice) {
        this.orderBaseProductPrice = orderBaseProductPrice;
    }

    /**
     * Uses the same currency rule as the other two currency getters. With no main application
     * context it falls back to the field, which holds "EUR" unless a setter changed it.
     */
    public String getOrderBaseProductCurrencyid() {
        if (EcomUtility.getMainApplicationContext()!=null){
            return EcomUtility.getCurrency();

        }else {
            return orderBaseProductCurrencyid;

        }    }

    /**
     * Overwrites the "EUR" default. The new value is visible from the getter only while the main
     * application context is null.
     */
    public void setOrderBaseProductCurrencyid(String orderBaseProductCurrencyid) {
        this.orderBaseProductCurrencyid = orderBaseProductCurrencyid;
    }

    public String getOrderBaseProductCosts() {
        return orderBaseProductCosts;
    }

    public void setOrderBaseProductCosts(String orderBaseProductCosts) {
        this.orderBaseProductCosts = orderBaseProductCosts;
    }

    public String getOrderBaseProductRebate() {
        return orderBaseProductRebate;
    }

    public void setOrderBaseProductRebate(String orderBaseProductRebate) {
        this.orderBaseProductRebate = orderBaseProductRebate;
    }

    public String getOrderBaseProductTaxrate() {
        return orderBaseProductTaxrate;
    }

    public void setOrderBaseProductTaxrate(String orderBaseProductTaxrate) {
        this.orderBaseProductTaxrate = orderBaseProductTaxrate;
    }

    public String getOrderBaseProductType() {
        return orderBaseProductType;
    }

    public void setOrderBaseProductType(String orderBaseProductType) {
        this.orderBaseProductType = orderBaseProductType;
    }

    public String getOrderBaseProductStocktype() {
        return orderBaseProductStocktype;
    }

    public void setOrderBaseProductStocktype(String orderBaseProductStocktype) {
        this.orderBaseProductStocktype = orderBaseProductStocktype;
    }

    public String getOrderBaseProductSuppliercode() {
        return orderBaseProductSuppliercode;
    }

    public void setOrderBaseProductSuppliercode(String orderBaseProductSuppliercode) {
        this.orderBaseProductSuppliercode = orderBaseProductSuppliercode;
    }

    public String getOrderBaseProductProdcode() {
        return orderBaseProductProdcode;
    }

    public void setOrderBaseProductProdcode(String orderBaseProductProdcode) {
        this.orderBaseProductProdcode = orderBaseProductProdcode;
    }

    public String getOrderBaseProductProductid() {
        return orderBaseProductProductid;
    }

    public void setOrderBaseProductProductid(String orderBaseProductProductid) {
        this.orderBaseProductProductid = orderBaseProductProductid;
    }

    public Integer getOrderBaseProductQuantity() {
        return orderBaseProductQuantity;
    }

    public void setOrderBaseProductQuantity(Integer orderBaseProductQuantity) {
        this.orderBaseProductQuantity = orderBaseProductQuantity;
    }

    public String getOrderBaseProductName() {
        return orderBaseProductName;
    }

    public void setOrderBaseProductName(String orderBaseProductName) {
        this.orderBaseProductName = orderBaseProductName;
    }

    public String getOrderBaseProductDescription() {
        return orderBaseProductDescription;
    }

    public void setOrderBaseProductDescription(String orderBaseProductDescription) {
        this.orderBaseProductDescription = orderBaseProductDescription;
    }

    public String getOrderBaseProductMediaurl() {
        return orderBaseProductMediaurl;
    }

    public void setOrderBaseProductMediaurl(String orderBaseProductMediaurl) {
        this.orderBaseProductMediaurl = orderBaseProductMediaurl;
    }

    public String getOrderBaseProductTimeframe() {
        return orderBaseProductTimeframe;
    }

    public void setOrderBaseProductTimeframe(String orderBaseProductTimeframe) {
        this.orderBaseProductTimeframe = orderBaseProductTimeframe;
    }

    /**
     * The position is returned as an Object, which is a Double when the JSON held a bare number.
     */
    public Object getOrderBaseProductPosition() {
        return orderBaseProductPosition;
    }

    public void setOrderBaseProductPosition(Object orderBaseProductPosition) {
        this.orderBaseProductPosition = orderBaseProductPosition;
    }

    public Integer getOrderBaseProductStatus() {
        return orderBaseProductStatus;
    }

    public void setOrderBaseProductStatus(Integer orderBaseProductStatus) {
        this.orderBaseProductStatus = orderBaseProductStatus;
    }

    /**
     * The order.base.service.* accessors are plain reads and writes of their fields.
     */
    public String getOrderBaseServiceServiceid() {
        return orderBaseServiceServiceid;
    }

    public void setOrderBaseServiceServiceid(String orderBaseServiceServiceid) {
        this.orderBaseServiceServiceid = orderBaseServiceServiceid;
    }

    public String getOrderBaseServiceId() {
        return orderBaseServiceId;
    }

    public void setOrderBaseServiceId(String orderBaseServiceId) {
        this.orderBaseServiceId = orderBaseServiceId;
    }

    public String getOrderBaseServicePrice() {
        return orderBaseServicePrice;
    }

    public void setOrderBaseServicePrice(String orderBaseServicePrice) {
        this.orderBaseServicePrice = orderBaseServicePrice;
    }

    public String getOrderBaseServiceCosts() {
        return orderBaseServiceCosts;
    }

    public void setOrderBaseServiceCosts(String orderBaseServiceCosts) {
        this.orderBaseServiceCosts = orderBaseServiceCosts;
    }

    public String getOrderBaseServiceRebate() {
        return orderBaseServiceRebate;
    }

    public void setOrderBaseServiceRebate(String orderBaseServiceRebate) {
        this.orderBaseServiceRebate = orderBaseServiceRebate;
    }

    public String getOrderBaseServiceTaxrate() {
        return orderBaseServiceTaxrate;
    }

    public void setOrderBaseServiceTaxrate(String orderBaseServiceTaxrate) {
        this.orderBaseServiceTaxrate = orderBaseServiceTaxrate;
    }

    public String getOrderBaseServiceType() {
        return orderBaseServiceType;
    }

    public void setOrderBaseServiceType(String orderBaseServiceType) {
        this.orderBaseServiceType = orderBaseServiceType;
    }

    public String getOrderBaseServiceCode() {
        return orderBaseServiceCode;
    }

    public void setOrderBaseServiceCode(String orderBaseServiceCode) {
        this.orderBaseServiceCode = orderBaseServiceCode;
    }

    public String getOrderBaseServiceName() {
        return orderBaseServiceName;
    }

    public void setOrderBaseServiceName(String orderBaseServiceName) {
        this.orderBaseServiceName = orderBaseServiceName;
    }

    public Integer getOrderBaseServicePosition() {
        return orderBaseServicePosition;
    }

    public void setOrderBaseServicePosition(Integer orderBaseServicePosition) {
        this.orderBaseServicePosition = orderBaseServicePosition;
    }

    public String getOrderBaseServiceMediaurl() {
        return orderBaseServiceMediaurl;
    }

    public void setOrderBaseServiceMediaurl(String orderBaseServiceMediaurl) {
        this.orderBaseServiceMediaurl = orderBaseServiceMediaurl;
    }

    /**
     * The order.base.address.* accessors return the stored values with no formatting.
     */
    public String getOrderBaseAddressId() {
        return orderBaseAddressId;
    }

    public void setOrderBaseAddressId(String orderBaseAddressId) {
        this.orderBaseAddressId = orderBaseAddressId;
    }

    public String getOrderBaseAddressSalutation() {
        return orderBaseAddressSalutation;
    }

    public void setOrderBaseAddressSalutation(String orderBaseAddressSalutation) {
        this.orderBaseAddressSalutation = orderBaseAddressSalutation;
    }

    public String getOrderBaseAddressCompany() {
        return orderBaseAddressCompany;
    }

    public void setOrderBaseAddressCompany(String orderBaseAddressCompany) {
        this.orderBaseAddressCompany = orderBaseAddressCompany;
    }

    public String getOrderBaseAddressVatid() {
        return orderBaseAddressVatid;
    }

    public void setOrderBaseAddressVatid(String orderBaseAddressVatid) {
        this.orderBaseAddressVatid = orderBaseAddressVatid;
    }

    public String getOrderBaseAddressTitle() {
        return orderBaseAddressTitle;
    }

    public void setOrderBaseAddressTitle(String orderBaseAddressTitle) {
        this.orderBaseAddressTitle = orderBaseAddressTitle;
    }

    public String getOrderBaseAddressFirstname() {
        return orderBaseAddressFirstname;
    }

    public void setOrderBaseAddressFirstname(String orderBaseAddressFirstname) {
        this.orderBaseAddressFirstname = orderBaseAddressFirstname;
    }

    public String getOrderBaseAddressLastname() {
        return orderBaseAddressLastname;
    }

    public void setOrderBaseAddressLastname(String orderBaseAddressLastname) {
        this.orderBaseAddressLastname = orderBaseAddressLastname;
    }

    public String getOrderBaseAddressAddress1() {
        return orderBaseAddressAddress1;
    }

    public void setOrderBaseAddressAddress1(String orderBaseAddressAddress1) {
        this.orderBaseAddressAddress1 = orderBaseAddressAddress1;
    }

    public String getOrderBaseAddressAddress2() {
        return orderBaseAddressAddress2;
    }

    public void setOrderBaseAddressAddress2(String orderBaseAddressAddress2) {
        this.orderBaseAddressAddress2 = orderBaseAddressAddress2;
    }

    public String getOrderBaseAddressAddress3() {
        return orderBaseAddressAddress3;
    }

    public void setOrderBaseAddressAddress3(String orderBaseAddressAddress3) {
        this.orderBaseAddressAddress3 = orderBaseAddressAddress3;
    }

    public String getOrderBaseAddressPostal() {
        return orderBaseAddressPostal;
    }

    public void setOrderBaseAddressPostal(String orderBaseAddressPostal) {
        this.orderBaseAddressPostal = orderBaseAddressPostal;
    }

    public String getOrderBaseAddressCity() {
        return orderBaseAddressCity;
    }

    public void setOrderBaseAddressCity(String orderBaseAddressCity) {
        this.orderBaseAddressCity = orderBaseAddressCity;
    }

    public String getOrderBaseAddressState() {
        return orderBaseAddressState;
    }

    public void setOrderBaseAddressState(String orderBaseAddressState) {
        this.orderBaseAddressState = orderBaseAddressState;
    }

    public String getOrderBaseAddressCountryid() {
        return orderBaseAddressCountryid;
    }

    public void setOrderBaseAddressCountryid(String orderBaseAddressCountryid) {
        this.orderBaseAddressCountryid = orderBaseAddressCountryid;
    }

    public String getOrderBaseAddressLanguageid() {
        return orderBaseAddressLanguageid;
    }

    public void setOrderBaseAddressLanguageid(String orderBaseAddressLanguageid) {
        this.orderBaseAddressLanguageid = orderBaseAddressLanguageid;
    }

    public String getOrderBaseAddressTelephone() {
        return orderBaseAddressTelephone;
    }

    public void setOrderBaseAddressTelephone(String orderBaseAddressTelephone) {
        this.orderBaseAddressTelephone = orderBaseAddressTelephone;
    }

    public String getOrderBaseAddressTelefax() {
        return orderBaseAddressTelefax;
    }

    public void setOrderBaseAddressTelefax(String orderBaseAddressTelefax) {
        this.orderBaseAddressTelefax = orderBaseAddressTelefax;
    }

    public String getOrderBaseAddressEmail() {
        return orderBaseAddressEmail;
    }

    public void setOrderBaseAddressEmail(String orderBaseAddressEmail) {
        this.orderBaseAddressEmail = orderBaseAddressEmail;
    }

    public String getOrderBaseAddressWebsite() {
        return orderBaseAddressWebsite;
    }

    public void setOrderBaseAddressWebsite(String orderBaseAddressWebsite) {
        this.orderBaseAddressWebsite = orderBaseAddressWebsite;
    }

    /**
     * Longitude and latitude are returned as Objects that may be a Double or a String depending on
     * the JSON.
     */
    public Object getOrderBaseAddressLongitude() {
        return orderBaseAddressLongitude;
    }

    public void setOrderBaseAddressLongitude(Object orderBaseAddressLongitude) {
        this.orderBaseAddressLongitude = orderBaseAddressLongitude;
    }

    public Object getOrderBaseAddressLatitude() {
        return orderBaseAddressLatitude;
    }

    public void setOrderBaseAddressLatitude(Object orderBaseAddressLatitude) {
        this.orderBaseAddressLatitude = orderBaseAddressLatitude;
    }

    public String getOrderBaseAddressType() {
        return orderBaseAddressType;
    }

    public void setOrderBaseAddressType(String orderBaseAddressType) {
        this.orderBaseAddressType = orderBaseAddressType;
    }

    public Integer getOrderBaseAddressPosition() {
        return orderBaseAddressPosition;
    }

    public void setOrderBaseAddressPosition(Integer orderBaseAddressPosition) {
        this.orderBaseAddressPosition = orderBaseAddressPosition;
    }

    public String getOrderBaseAddressAddressid() {
        return orderBaseAddressAddressid;
    }

    public void setOrderBaseAddressAddressid(String orderBaseAddressAddressid) {
        this.orderBaseAddressAddressid = orderBaseAddressAddressid;
    }

    /**
     * The stock.* accessors pass values through unchanged.
     */
    public String getStockId() {
        return stockId;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public String getStockProductcode() {
        return stockProductcode;
    }

    public void setStockProductcode(String stockProductcode) {
        this.stockProductcode = stockProductcode;
    }

    /**
     * May return null when the JSON had no stock.stocklevel, so unboxing straight into an int
     * throws.
     */
    public Integer getStockStocklevel() {
        return stockStocklevel;
    }

    public void setStockStocklevel(Integer stockStocklevel) {
        this.stockStocklevel = stockStocklevel;
    }

    public String getStockDateback() {
        return stockDateback;
    }

    public void setStockDateback(String stockDateback) {
        this.stockDateback = stockDateback;
    }

    public String getStockTypename() {
        return stockTypename;
    }

    public void setStockTypename(String stockTypename) {
        this.stockTypename = stockTypename;
    }

    public String getStockType() {
        return stockType;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    /**
     * The service.* accessors are plain field reads and writes.
     */
    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceLabel() {
        return serviceLabel;
    }

    public void setServiceLabel(String serviceLabel) {
        this.serviceLabel = serviceLabel;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public Integer getServicePosition() {
        return servicePosition;
    }

    public void setServicePosition(Integer servicePosition) {
        this.servicePosition = servicePosition;
    }

    public Object getServiceDatestart() {
        return serviceDatestart;
    }

    public void setServiceDatestart(Object serviceDatestart) {
        this.serviceDatestart = serviceDatestart;
    }

    public Object getServiceDateend() {
        return serviceDateend;
    }

    public void setServiceDateend(Object serviceDateend) {
        this.serviceDateend = serviceDateend;
    }

    public Integer getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(Integer serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    /**
     * Returns the nested Price object read from the "price" key, or null when that key was absent.
     * It does not touch the flat price.* fields.
     */
    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    /**
     * The service.lists.* accessors pass their fields through unchanged.
     */
    public String getServiceListsId() {
        return serviceListsId;
    }

    public void setServiceListsId(String serviceListsId) {
        this.serviceListsId = serviceListsId;
    }

    public String getServiceListsDomain() {
        return serviceListsDomain;
    }

    public void setServiceListsDomain(String serviceListsDomain) {
        this.serviceListsDomain = serviceListsDomain;
    }

    public String getServiceListsRefid() {
        return serviceListsRefid;
    }

    public void setServiceListsRefid(String serviceListsRefid) {
        this.serviceListsRefid = serviceListsRefid;
    }

    public Object getServiceListsDatestart() {
        return serviceListsDatestart;
    }

    public void setServiceListsDatestart(Object serviceListsDatestart) {
        this.serviceListsDatestart = serviceListsDatestart;
    }

    public Object getServiceListsDateend() {
        return serviceListsDateend;
    }

    public void setServiceListsDateend(Object serviceListsDateend) {
        this.serviceListsDateend = serviceListsDateend;
    }

    public Object getServiceListsConfig() {
        return serviceListsConfig;
    }

    public void setServiceListsConfig(Object serviceListsConfig) {
        this.serviceListsConfig = serviceListsConfig;
    }

    public Integer getServiceListsPosition() {
        return serviceListsPosition;
    }

    public void setServiceListsPosition(Integer serviceListsPosition) {
        this.serviceListsPosition = serviceListsPosition;
    }

    public Integer getServiceListsStatus() {
        return serviceListsStatus;
    }

    public void setServiceListsStatus(Integer serviceListsStatus) {
        this.serviceListsStatus = serviceListsStatus;
    }

    public String getServiceListsType() {
        return serviceListsType;
    }

    public void setServiceListsType(String serviceListsType) {
        this.serviceListsType = serviceListsType;
    }

    /**
     * The customer.address.* accessors return the stored values as received.
     */
    public String getCustomerAddressId() {
        return customerAddressId;
    }

    public void setCustomerAddressId(String customerAddressId) {
        this.customerAddressId = customerAddressId;
    }

    public String getCustomerAddressSalutation() {
        return customerAddressSalutation;
    }

    public void setCustomerAddressSalutation(String customerAddressSalutation) {
        this.customerAddressSalutation = customerAddressSalutation;
    }

    public String getCustomerAddressCompany() {
        return customerAddressCompany;
    }

    public void setCustomerAddressCompany(String customerAddressCompany) {
        this.customerAddressCompany = customerAddressCompany;
    }

    public String getCustomerAddressVatid() {
        return customerAddressVatid;
    }

    public void setCustomerAddressVatid(String customerAddressVatid) {
        this.customerAddressVatid = customerAddressVatid;
    }

    public String getCustomerAddressTitle() {
        return customerAddressTitle;
    }

    public void setCustomerAddressTitle(String customerAddressTitle) {
        this.customerAddressTitle = customerAddressTitle;
    }

    public String getCustomerAddressFirstname() {
        return customerAddressFirstname;
    }

    public void setCustomerAddressFirstname(String customerAddressFirstname) {
        this.customerAddressFirstname = customerAddressFirstname;
    }

    public String getCustomerAddressLastname() {
        return customerAddressLastname;
    }

    public void setCustomerAddressLastname(String customerAddressLastname) {
        this.customerAddressLastname = customerAddressLastname;
    }

    public String getCustomerAddressAddress1() {
        return customerAddressAddress1;
    }

    public void setCustomerAddressAddress1(String customerAddressAddress1) {
        this.customerAddressAddress1 = customerAddressAddress1;
    }

    public String getCustomerAddressAddress2() {
        return customerAddressAddress2;
    }

    public void setCustomerAddressAddress2(String customerAddressAddress2) {
        this.customerAddressAddress2 = customerAddressAddress2;
    }

    public String getCustomerAddressAddress3() {
        return customerAddressAddress3;
    }

    public void setCustomerAddressAddress3(String customerAddressAddress3) {
        this.customerAddressAddress3 = customerAddressAddress3;
    }

    public String getCustomerAddressPostal() {
        return customerAddressPostal;
    }

    public void setCustomerAddressPostal(String customerAddressPostal) {
        this.customerAddressPostal = customerAddressPostal;
    }

    public String getCustomerAddressCity() {
        return customerAddressCity;
    }

    public void setCustomerAddressCity(String customerAddressCity) {
        this.customerAddressCity = customerAddressCity;
    }

    public String getCustomerAddressState() {
        return customerAddressState;
    }

    public void setCustomerAddressState(String customerAddressState) {
        this.customerAddressState = customerAddressState;
    }

    public String getCustomerAddressCountryid() {
        return customerAddressCountryid;
    }

    public void setCustomerAddressCountryid(String customerAddressCountryid) {
        this.customerAddressCountryid = customerAddressCountryid;
    }

    public String getCustomerAddressLanguageid() {
        return customerAddressLanguageid;
    }

    public void setCustomerAddressLanguageid(String customerAddressLanguageid) {
        this.customerAddressLanguageid = customerAddressLanguageid;
    }

    public String getCustomerAddressTelephone() {
        return customerAddressTelephone;
    }

    public void setCustomerAddressTelephone(String customerAddressTelephone) {
        this.customerAddressTelephone = customerAddressTelephone;
    }

    public String getCustomerAddressTelefax() {
        return customerAddressTelefax;
    }

    public void setCustomerAddressTelefax(String customerAddressTelefax) {
        this.customerAddressTelefax = customerAddressTelefax;
    }

    public String getCustomerAddressEmail() {
        return customerAddressEmail;
    }

    public void setCustomerAddressEmail(String customerAddressEmail) {
        this.customerAddressEmail = customerAddressEmail;
    }

    public String getCustomerAddressWebsite() {
        return customerAddressWebsite;
    }

    public void setCustomerAddressWebsite(String customerAddressWebsite) {
        this.customerAddressWebsite = customerAddressWebsite;
    }

    /**
     * These return Objects whose type follows the JSON form, so callers must check it before
     * casting.
     */
    public Object getCustomerAddressLongitude() {
        return customerAddressLongitude;
    }

    public void setCustomerAddressLongitude(Object customerAddressLongitude) {
        this.customerAddressLongitude = customerAddressLongitude;
    }

    public Object getCustomerAddressLatitude() {
        return customerAddressLatitude;
    }

    public void setCustomerAddressLatitude(Object customerAddressLatitude) {
        this.customerAddressLatitude = customerAddressLatitude;
    }

    public Integer getCustomerAddressPosition() {
        return customerAddressPosition;
    }

    public void setCustomerAddressPosition(Integer customerAddressPosition) {
        this.customerAddressPosition = customerAddressPosition;
    }

    /**
     * The order.* accessors. The date and related-id getters return Objects of varying type.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public Integer getOrderStatusdelivery() {
        return orderStatusdelivery;
    }

    public void setOrderStatusdelivery(Integer orderStatusdelivery) {
        this.orderStatusdelivery = orderStatusdelivery;
    }

    public Integer getOrderStatuspayment() {
        return orderStatuspayment;
    }

    public void setOrderStatuspayment(Integer orderStatuspayment) {
        this.orderStatuspayment = orderStatuspayment;
    }

    public Object getOrderDatepayment() {
        return orderDatepayment;
    }

    public void setOrderDatepayment(Object orderDatepayment) {
        this.orderDatepayment = orderDatepayment;
    }

    public Object getOrderDatedelivery() {
        return orderDatedelivery;
    }

    public void setOrderDatedelivery(Object orderDatedelivery) {
        this.orderDatedelivery = orderDatedelivery;
    }

    public Object getOrderRelatedid() {
        return orderRelatedid;
    }

    public void setOrderRelatedid(Object orderRelatedid) {
        this.orderRelatedid = orderRelatedid;
    }

    /**
     * Returns the stored list itself, or null when the JSON lacked "service". Changes made through
     * it are visible in this object.
     */
    public List<Service> getService() {
        return service;
    }

    public void setService(List<Service> service) {
        this.service = service;
    }

    public List<ProductMyOrder> getProduct() {
        return product;
    }

    public void setProduct(List<ProductMyOrder> product) {
        this.product = product;
    }

    /**
     * The elements are untyped Objects. Under Gson's defaults they are maps, Strings or Doubles,
     * depending on the JSON.
     */
    public List<Object> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<Object> coupon) {
        this.coupon = coupon;
    }

    /**
     * Returns the stored address list, or null when the JSON had no "address" key.
     */
    public List<Address> getAddress() {
        return address;
    }

    public void setAddress(List<Address> address) {
        this.address = address;
    }

    /**
     * Reads the same public field that callers may also assign directly, so the value may have
     * been set without this setter.
     */
    public String getAttributeValueNew() {
        return attributeValueNew;
    }

    public void setAttributeValueNew(String attributeValueNew) {
        this.attributeValueNew = attributeValueNew;
    }

    /**
     * Returns the live ArrayList read from the "attribute" key. Adding to it changes this object.
     */
    public ArrayList<AttributeProductIntoBasket> getAttributeProductIntoBaskets() {
        return attributeProductIntoBaskets;
    }

    public void setAttributeProductIntoBaskets(ArrayList<AttributeProductIntoBasket> attributeProductIntoBaskets) {
        this.attributeProductIntoBaskets = attributeProductIntoBaskets;
    }

}
