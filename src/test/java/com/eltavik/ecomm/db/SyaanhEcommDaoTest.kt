/*
 * Tests SyaanhEcommDao against a fresh in-memory SyaanhEcommDB for each test, built in open() and
 * closed in close(), so no rows carry over between tests. catalog() and filter() fill in only the
 * fields the DAO's lookups key on plus the value being checked. Each test writes through the DAO's
 * insert or delete calls and reads back through its getters. runBlocking gives each test a
 * coroutine scope for the DAO calls.
 */
package com.eltavik.ecomm.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.eltavik.ecomm.model.CatalogsData
import com.eltavik.ecomm.model.EcommFilterData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The shop's Room cache where no job test reaches it: sub-groups replaced when their count
 * changes, filter names replaced one language at a time.
 */
@RunWith(RobolectricTestRunner::class)
class SyaanhEcommDaoTest {
    private lateinit var db: SyaanhEcommDB
    private lateinit var dao: SyaanhEcommDao

    @Before
    fun open() {
        // allowMainThreadQueries lets the test thread query directly, because Room otherwise
        // rejects database access on the main thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SyaanhEcommDB::class.java)
            .allowMainThreadQueries()
            .build()
        dao = db.syaanhDao
    }

    @After
    fun close() {
        db.close()
    }

    /**
     * Sets the lookup key (parent id and language), the update count, and the cached sub-group
     * text.
     */
    private fun catalog(parentId: String, language: String, updateCount: String, groups: String) = CatalogsData().apply {
        parentCategortId = parentId
        this.language = language
        parentUpdateStatusCount = updateCount
        childGroupsData = groups
    }

    @Test
    fun subGroupsAreCachedPerParentCatalogAndReplacedWhenTheCountChanges() = runBlocking {
        // The key 12/en is written with count 1 and then count 2. The 40/en row between them shows
        // that only the matching key is replaced.
        dao.insertOrUpdate(catalog("12", "en", "1", "[old]"))
        dao.insertOrUpdate(catalog("40", "en", "1", "[other]"))
        dao.insertOrUpdate(catalog("12", "en", "2", "[new]"))

        val cached = dao.getCatalogDataById("12", "en")!!
        assertEquals("2", cached.parentUpdateStatusCount)
        assertEquals("[new]", cached.childGroupsData)
        assertEquals("[other]", dao.getCatalogDataById("40", "en")!!.childGroupsData)
        // The same parent id in another language is a separate key, so nothing is found.
        assertNull(dao.getCatalogDataById("12", "ar"))
    }

    /**
     * attributeType is fixed because only the id, language and names matter here.
     */
    private fun filter(attributeId: String, language: String, names: String) = EcommFilterData().apply {
        this.attributeId = attributeId
        lang = language
        attributeType = "color"
        attribute = names
    }

    @Test
    fun filterNamesAreReplacedPerLanguage() = runBlocking {
        // Both rows share attribute id 7, so the language is what tells them apart.
        dao.insertAllAttributeData(listOf(filter("7", "en", "Red"), filter("7", "ar", "أحمر")))
        // Deleting by "en" must leave the "ar" row of the same attribute in place.
        dao.deleteAllAttributeData("en")
        assertNull(dao.getAttributeById("7", "en"))
        assertEquals("أحمر", dao.getAttributeById("7", "ar")!!.attribute)
    }
}
