/*
 * Checks EcomUtility's helpers directly, without screens or a server: price formatting, old-price
 * and percentage derivation, basket total and item count, and image URL building. The basket is
 * parsed with Gson from a literal JSON:API reply into AppCartDetailModel, the type the helpers
 * take.
 */
package com.eltavik.ecomm.other

import com.eltavik.ecomm.model.AppCartDetailModel
import com.google.gson.Gson
import com.lorlerex.utility.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules the shop screens rest on that no job test reads: old prices, the amount paid, image paths.
 */
@RunWith(RobolectricTestRunner::class)
class EcomUtilityTest {

    @Test
    fun pricesHaveTwoDecimalsAndTheOldPriceAddsTheRebate() {
        // Pads the price to two decimals, and null becomes 0.00.
        assertEquals("12.50", EcomUtility.getPriceValue("12.5"))
        assertEquals("0.00", EcomUtility.getPriceValue(null))
        // The old price is the current 75 plus the 25 rebate, which is 100. The percentage is then
        // 25 of that 100, given as a whole-number string.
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
        // The total is order.base.price 100 plus order.base.costs 15, which is 115.
        assertEquals(115.0, EcomUtility.getCartTotalPrice(cart), 0.001)
        // The count is 2, the number of basket/product entries, not the summed quantities 2 + 3.
        // The service entry is skipped.
        assertEquals(2, EcomUtility.getProductCartCount(cart))
    }

    @Test
    fun relativeImagePathsAreUnderTheShopHost() {
        // A relative path is joined to the shop base URL with a slash; a full URL passes through
        // unchanged.
        assertEquals(Constants.Base.APP_ECOMMERCE_URL + "/aimeos/1.d/p.jpg", EcomUtility.getImageUrlPath("aimeos/1.d/p.jpg"))
        assertEquals("https://cdn.example/p.jpg", EcomUtility.getImageUrlPath("https://cdn.example/p.jpg"))
        assertEquals("", EcomUtility.getImageUrlPath(null))
    }
}
