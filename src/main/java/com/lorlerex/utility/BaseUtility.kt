/*
 * Helpers for debug logging and for an in-app dialog that explains a permission before the system
 * asks for it. requestNotificationPermission checks POST_NOTIFICATIONS and, when it is missing,
 * opens showPermissionDialog, which fills its text via getMessageString; only the OK button goes
 * on to the system request. Logging depends on the shared Constants.isLiveMode flag.
 */
package com.lorlerex.utility

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.Log
import android.view.Window
import androidx.core.app.ActivityCompat
import com.lorlerex.DialogClickListner
import com.lorlerex.R
import com.lorlerex.ShopCustomTextView

class BaseUtility {
    /**
     * Each constant selects one explanatory message in getMessageString.
     */
    enum class StringConstant {
        PERMISSION_CAMERA, PERMISSION_GALLERY, PERMISSION_CAMERA_GALLERY, PERMISSION_LOCATION, PERMISSION_PHONE, PERMISSION_CALL, POST_NOTIFICATIONS
    }

    companion object {
        fun showLog(key: String, value: String) {
            // Logs only when live mode is off; since that flag starts as true, output stays silent
            // until something sets it false.
            if (!Constants.Base.isLiveMode) Log.d(key, value)
        }

        fun requestNotificationPermission(activity: Activity?) {
            // Below Android 13 notifications need no runtime grant, so the method does nothing
            // there and the activity may be null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On Android 13 and above the activity must be non-null.
                if (ActivityCompat.checkSelfPermission(
                        activity!!,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    showPermissionDialog(activity, StringConstant.POST_NOTIFICATIONS,
                        object : DialogClickListner {
                            override fun performButtonClick(isOkbutton: Boolean) {
                                if (isOkbutton) {
                                    // Request code 5050 is what the activity's
                                    // onRequestPermissionsResult receives for this request.
                                    ActivityCompat.requestPermissions(
                                        activity,
                                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                                        5050
                                    )

                                }
                            }

                        })


                }
            }
        }

        fun showPermissionDialog(
            activity: Activity,
            stingConstants: StringConstant,
            dialogClickListner: DialogClickListner
        ) {
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so back presses and outside taps do nothing and the dialog closes
            // only through its two buttons, each of which calls the listener once.
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_permission_fragment)
            val window: Window = dialog.window!!
            // A transparent window background lets only the layout's own drawing show.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val tvMessage = dialog.findViewById<ShopCustomTextView>(R.id.tvMessage)
            tvMessage.text = getMessageString(activity, stingConstants)

            dialog.findViewById<ShopCustomTextView>(R.id.tvOk).setOnClickListener {
                // The dialog is dismissed before the listener runs, so the listener sees it
                // already closed.
                dialog.dismiss()
                dialogClickListner.performButtonClick(true)
            }

            dialog.findViewById<ShopCustomTextView>(R.id.tvCancel).setOnClickListener{
                dialog.dismiss()
                dialogClickListner.performButtonClick(false)
            }
            dialog.show()
        }

        fun getMessageString(activity: Activity, stingConstants: StringConstant): String {
            // The when lists every StringConstant, mapping each to its own string resource.
            when (stingConstants) {
                StringConstant.PERMISSION_CAMERA -> return activity.getString(R.string.txt_permission_type_camera)
                StringConstant.PERMISSION_GALLERY -> return activity.getString(R.string.txt_permission_type_gallery)
                StringConstant.PERMISSION_CAMERA_GALLERY -> return activity.getString(R.string.txt_permission_type_both)
                StringConstant.PERMISSION_LOCATION -> return activity.getString(R.string.txt_permission_type_location1)
                StringConstant.PERMISSION_PHONE -> return activity.getString(R.string.txt_permission_type_phone)
                StringConstant.PERMISSION_CALL -> return activity.getString(R.string.txt_permission_type_call)
                StringConstant.POST_NOTIFICATIONS -> return activity.getString(R.string.txt_permission_type_notification)
            }
            return ""
        }
    }
}
