package com.eltavik.ecomm.ui.activity

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.eltavik.ecomm.R
import com.eltavik.ecomm.other.ShopCustomAutoCompleteTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Checkout address on the map: search a place by name and take its position back to the map.
 */
@RunWith(RobolectricTestRunner::class)
class AddressCustomMapSearchActivityTest {

    @Test
    fun typedPlaceIsListedAndPickingItReturnsItsPosition() {
        val activity = Robolectric.buildActivity(AddressCustomMapSearchActivity::class.java).setup().get()
        activity.findViewById<ShopCustomAutoCompleteTextView>(R.id.autocomplete_places).setText("souq")

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView_location)
        val deadline = System.currentTimeMillis() + 5000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(list.adapter!!.itemCount > 0)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(25.2867, result.resultIntent.getDoubleExtra("latitude", 0.0), 0.0001)
        assertTrue(result.resultIntent.getStringExtra("currentLocation")!!.contains("Souq Waqif"))
    }
}
