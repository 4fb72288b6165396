package com.eltavik.ecomm.model;

/**
 * An "included" entry of a basket or order (basket/product, basket/address, basket/service,
 * basket/coupon), with its own links (self href and allowed methods): the shape of Included.
 */
public class IncludedSelf extends Included {
}
