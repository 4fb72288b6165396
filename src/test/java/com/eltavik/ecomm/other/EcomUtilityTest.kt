package com.eltavik.ecomm.other

import com.eltavik.ecomm.model.AppCartDetailModel
import com.eltavik.ecomm.model.AppCatalogDetailModel
import com.eltavik.ecomm.model.EcommerceHomePageItems
import com.google.gson.Gson
import com.lorlerex.utility.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules the shop screens rest on: prices, catalog config values, image paths, catalogs.
 */
@RunWith(RobolectricTestRunner::class)
class EcomUtilityTest {

    @Test
    fun pricesHaveTwoDecimalsAndTheOldPriceAddsTheRebate() {
        assertEquals("12.50", EcomUtility.getPriceValue("12.5"))
        assertEquals("0.00", EcomUtility.getPriceValue(null))
        assertEquals("100.00", EcomUtility.calculateOldAmt("75.00", "25.00"))
        assertEquals("25", EcomUtility.percentageCount("75.00", "25.00"))
    }

    @Test
    fun basketTotalAddsDeliveryAndCountsOnlyProductLines() {
        val cart = Gson().fromJson(
            """{"data":{"type":"basket","id":"default","attributes":{"order.base.price":"100.00","order.base.costs":"15.00"}},
               "included":[{"type":"basket/product","id":"0","attributes":{"order.base.product.quantity":2}},
                           {"type":"basket/product","id":"1","attributes":{"order.base.product.quantity":3}},
                           {"type":"basket/service","id":"delivery","attributes":{}}]}""",
            AppCartDetailModel::class.java
        )
        assertEquals(115.0, EcomUtility.getCartTotalPrice(cart), 0.001)
        assertEquals(2, EcomUtility.getProductCartCount(cart))
    }

    @Test
    fun groupConfigValuesComeFromTheCatalogConfig() {
        val catalog = Gson().fromJson(
            """{"data":{"type":"catalog","id":"1","attributes":{"catalog.config":{"group_type":"2","grid_count":"3"}}}}""",
            AppCatalogDetailModel::class.java
        )
        val items = EcommerceHomePageItems()
        items.catalogConfig = catalog.data.attributes.catalogConfig
        assertEquals("3", EcomUtility.getValueFromTreeMap(items, "grid_count"))
        assertEquals("", EcomUtility.getValueFromTreeMap(items, "ratio"))
        assertTrue(EcomUtility.checkGroupType1(items))

        items.catalogConfig = null
        assertEquals("", EcomUtility.getValueFromTreeMap(items, "group_type"))
        assertFalse(EcomUtility.checkGroupType1(items))
    }

    @Test
    fun relativeImagePathsAreUnderTheShopHost() {
        assertEquals(Constants.Base.APP_ECOMMERCE_URL + "/aimeos/1.d/p.jpg", EcomUtility.getImageUrlPath("aimeos/1.d/p.jpg"))
        assertEquals("https://cdn.example/p.jpg", EcomUtility.getImageUrlPath("https://cdn.example/p.jpg"))
        assertEquals("", EcomUtility.getImageUrlPath(null))
    }

    @Test
    fun catalogsGetTheirTextsAndMediaByType() {
        val catalog = Gson().fromJson(
            """{"data":{"type":"catalog","id":"1"},
               "included":[
                 {"type":"catalog","id":"5","relationships":{"text":{"data":[{"type":"text","id":"t1"}]},"media":{"data":[{"type":"media","id":"m1"}]}}},
                 {"type":"text","id":"t1","attributes":{"text.type":"name","text.content":"Phones"}},
                 {"type":"media","id":"m1","attributes":{"media.type":"image","media.url":"1.d/phones.jpg"}}]}""",
            AppCatalogDetailModel::class.java
        )
        val categories = EcomUtility.initCategoryData(catalog, true)
        assertEquals(1, categories.size)
        assertEquals("Phones", categories[0].valueData["name"]!!.textContent)
        assertEquals("1.d/phones.jpg", categories[0].valueData["image"]!!.mediaUrl)
        assertEquals("1", EcomUtility.getGetHomePageCategoryId())
        assertEquals(categories, EcomUtility.getRawCategory())
    }
}
