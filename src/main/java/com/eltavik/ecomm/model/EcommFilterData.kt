/*
 * Room row for one filter attribute in one language, looked up by attributeId plus lang; attribute
 * text lives in column names.
 */
package com.eltavik.ecomm.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = Constants.DBTables.TABLE_ECOMM_FILTER)
class EcommFilterData {

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var lang: String = ""

    var attributeId: String = ""

    var attributeType: String = ""

    @ColumnInfo(name = "names")
    var attribute: String = ""

}
