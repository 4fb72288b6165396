/*
 * Room database holding the catalog and filter-attribute tables, handed out as one lazily built
 * instance per process whose DAO does all reads and writes.
 */
package com.eltavik.ecomm.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.eltavik.ecomm.model.CatalogsData
import com.eltavik.ecomm.model.EcommFilterData

@Database(
    entities = [
        CatalogsData::class,
        EcommFilterData::class
    ],
    version = 6,
    exportSchema = false
)
abstract class SyaanhEcommDB : RoomDatabase() {


    abstract fun getSyaanhDao(): SyaanhEcommDao

    /**
     * JvmName gives Java callers a syaanhDao() method that delegates to the Room-generated DAO.
     */
    val syaanhDao: SyaanhEcommDao @JvmName("syaanhDao") get() = getSyaanhDao()

    companion object {
        @Volatile
        private var dbInstance: SyaanhEcommDB? = null

        // Synchronized so two threads cannot each build a database; a version change without a
        // migration drops and recreates the tables, losing cached rows.
        @Synchronized
        fun getInstance(context: Context): SyaanhEcommDB {
            if (dbInstance == null) {
                dbInstance = Room.databaseBuilder(
                    context,
                    SyaanhEcommDB::class.java, "syaanhEcomm.db"
                )
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return dbInstance as SyaanhEcommDB
        }
    }
}
