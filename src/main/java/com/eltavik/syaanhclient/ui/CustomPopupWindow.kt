package com.eltavik.syaanhclient.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.eltavik.syaanhclient.databinding.RowDialogSelectionBinding

/**
 * Wraps a focusable PopupWindow with two text options; neither click handler dismisses the popup,
 * so callers must call dismiss() themselves.
 */
class CustomPopupWindow(
    context: Context,
    option1Text: String,
    option2Text: String,
    option1ClickListener:  () -> Unit,
    option2ClickListener: () -> Unit
) {

    private val popupWindow: PopupWindow

    init {
        // Inflate the popup layout
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with a null parent and attachToRoot false, so the root has no parent layout
        // params and the PopupWindow's WRAP_CONTENT sizes apply instead.
        val popupBinding =  RowDialogSelectionBinding.inflate(inflater, null, false)

        // Set the TextViews text
        popupBinding.tvPhoto.text = option1Text
        popupBinding.tvVideo.text = option2Text

        // Set click listeners for the TextViews
        popupBinding.tvPhoto.setOnClickListener {
            option1ClickListener.invoke()
        }
        popupBinding.tvVideo.setOnClickListener {
            option2ClickListener.invoke()
        }

        // Create the PopupWindow
        popupWindow = PopupWindow(
            popupBinding.root,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // The constructor already set this content view, so this assignment repeats it.
        popupWindow.contentView = popupBinding.root
    }

    // Show the PopupWindow as a dropdown under the specified anchor view
    fun showAsDropDown(anchor: View) {
        popupWindow.showAsDropDown(anchor)
    }

    // Dismiss the PopupWindow
    fun dismiss() {
        popupWindow.dismiss()
    }
}
