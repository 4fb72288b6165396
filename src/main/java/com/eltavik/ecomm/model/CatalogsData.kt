package com.eltavik.ecomm.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = Constants.DBTables.TABLE_CATALOGS_DATA)
class CatalogsData {

    /**
     * Zero means unsaved; Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "parentCategort_id")
    var parentCategortId: String = ""

    /**
     * Kept as a string counter starting at "0", not a number.
     */
    @ColumnInfo(name = "parent_update_status_count")
    var parentUpdateStatusCount: String = "0"

    @ColumnInfo(name = "child_groups_data")
    var childGroupsData: String = ""

    var language: String = ""
}
