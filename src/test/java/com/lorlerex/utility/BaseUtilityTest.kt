/*
 * Checks under Robolectric that BaseUtility.showPermissionDialog, called on a plain Activity with
 * the camera constant, shows a dialog whose tvMessage holds the camera permission text, and that
 * tapping tvCancel reports false to the listener.
 */
package com.lorlerex.utility

import android.app.Activity
import com.lorlerex.DialogClickListner
import com.lorlerex.R
import com.lorlerex.ShopCustomTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BaseUtilityTest {

    @Test
    fun permissionDialogExplainsAndReportsWhichButton() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val clicks = mutableListOf<Boolean>()
        BaseUtility.showPermissionDialog(activity, BaseUtility.StringConstant.PERMISSION_CAMERA,
            object : DialogClickListner {
                override fun performButtonClick(isOkbutton: Boolean) { clicks.add(isOkbutton) }
            })
        // getLatestDialog returns the most recently shown dialog, so this relies on the dialog
        // being shown before the call returns.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.txt_permission_type_camera),
            dialog.findViewById<ShopCustomTextView>(R.id.tvMessage).text.toString())
        dialog.findViewById<ShopCustomTextView>(R.id.tvCancel).performClick()
        // A single false entry shows that cancel reports the non-OK button exactly once.
        assertEquals(listOf(false), clicks)
    }
}
