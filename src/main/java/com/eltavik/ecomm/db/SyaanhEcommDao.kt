/*
 * Room access for the two tables: catalog rows are upserted per parent category and language,
 * while filter attributes are replaced in bulk per language by deleting and then inserting.
 */
package com.eltavik.ecomm.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.eltavik.ecomm.model.CatalogsData
import com.eltavik.ecomm.model.Constants
import com.eltavik.ecomm.model.EcommFilterData

@Dao
interface SyaanhEcommDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCatalogData(catalogsData: CatalogsData)

    @Update
    suspend fun updateCatalogData(catalogsData: CatalogsData)

    @Delete
    suspend fun deleteCatalog(catalogsData: CatalogsData)

    @Insert
    suspend fun insertAllAttributeData(ecommFilterData: List<EcommFilterData>)

    @Query("DELETE FROM ${Constants.DBTables.TABLE_ECOMM_FILTER} WHERE lang=:language")
    suspend fun deleteAllAttributeData(language: String)

    @Query("SELECT * from ${Constants.DBTables.TABLE_ECOMM_FILTER} where attributeId=:id AND lang=:language")
    suspend fun getAttributeById(id: String, language: String): EcommFilterData?

    @Query("SELECT * from ${Constants.DBTables.TABLE_CATALOGS_DATA} where parentCategort_id=:id AND language=:lan")
    suspend fun getCatalogDataById(id: String, lan: String): CatalogsData?


    @Transaction
    suspend fun insertOrUpdate(catalogsData: CatalogsData) {
        // Copies the stored row's key onto the incoming object so Update hits that row; on a miss
        // it inserts with id 0, which Room autogenerates.
        getCatalogDataById(catalogsData.parentCategortId, catalogsData.language)?.apply {
            catalogsData.id = id
            updateCatalogData(catalogsData)

        } ?: kotlin.run {
            insertCatalogData(catalogsData)
        }
    }
}
