/*
 * Shows a non-cancelable dialog built from the permission layout and passes the user's OK or
 * Cancel choice to the host activity through DialogClickListner.
 */
package com.lorlerex.utility

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.lorlerex.DialogClickListner
import com.lorlerex.R
import com.lorlerex.ShopCustomTextView

class ShareOfferFragment : androidx.fragment.app.DialogFragment() {

    lateinit var dialogClickListner: DialogClickListner

    var message: String? = null

    lateinit var activity: Activity
    /**
     * The host must implement DialogClickListner; any other context makes this cast throw
     * ClassCastException before the view is built.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
        dialogClickListner = context as DialogClickListner
    }



    companion object DialogFragment {
        /**
         * Builds the fragment with the message stored in its arguments under ATTR_MESSAGE, so the
         * value is kept when the fragment is recreated.
         */
        fun getInstance(message: String): ShareOfferFragment {
            val shareOfferFragment = ShareOfferFragment()
            val bundle = Bundle()
            bundle.putString(Constants.Base.ATTR_MESSAGE, message)
            shareOfferFragment.arguments = bundle
            return shareOfferFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_permission_fragment, container, false)

        // The buttons are looked up on the inflated view; the listeners are only set when the
        // fragment is shown as a dialog.
        val dialogView = dialog
        if (dialogView != null) {
            dialogView.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Back presses and outside touches cannot dismiss the dialog, so the user closes it
            // through the buttons.
            dialogView.setCancelable(false)

            // The listener receives true for OK and false for Cancel.
            view.findViewById<ShopCustomTextView>(R.id.tvOk).setOnClickListener { dialogClickListner.performButtonClick(true) }
            view.findViewById<ShopCustomTextView>(R.id.tvCancel).setOnClickListener { dialogClickListner.performButtonClick(false) }
        }

        return view
    }

}
