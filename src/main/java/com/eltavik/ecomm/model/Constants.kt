/*
 * Table names kept in one place so entities and queries naming a table agree.
 */
package com.eltavik.ecomm.model

/**
 * Names the Room entities (@Entity) and queries (@Query) use; they must be compile-time constants.
 */
object Constants {
    object DBTables {
        const val TABLE_CATALOGS_DATA = "catalogs_data"
        const val TABLE_ECOMM_FILTER = "ecomm_filter_data"
    }
}
