package com.eltavik.ecomm.model;

/**
 * The basket itself ("data" of a basket reply): order.base.* attributes and links, in the same
 * shape as an included entry.
 */
public class DataSelf extends IncludedSelf {
}
