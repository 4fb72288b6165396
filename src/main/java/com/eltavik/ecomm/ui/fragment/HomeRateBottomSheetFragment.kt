/*
 * Bottom sheet that offers to rate an order. newInstance stores a title and an id in the
 * arguments, and onCreateView reads them back and shows the title. The later button only
 * dismisses, while the rate button opens RateOrderListActivity with the id as ORDER_ID and then
 * dismisses.
 */
package com.eltavik.ecomm.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.eltavik.ecomm.R
import com.eltavik.ecomm.other.ShopCustomCardButton
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.ecomm.ui.activity.RateOrderListActivity
import com.eltavik.ecomm.ui.adapter.ChooserProductListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HomeRateBottomSheetFragment : BottomSheetDialogFragment() {
    private var rate_product_btn: ShopCustomCardButton? = null
    private var later_btn: ShopCustomCardButton? = null
    private var mActivity: Activity? = null
    private var selectedPos = 0
    /**
     * Replaced in onCreateView by the "id" argument.
     */
    private var attrId: String = "0"
    private var tv_title_name: ShopCustomTextView? = null
    private var chooserProductListAdapter: ChooserProductListAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(title: String?, attrPosition: String): HomeRateBottomSheetFragment {
            val bundle = Bundle().apply {
                putString("name", title)
                putString("id", attrPosition)
            }
            return HomeRateBottomSheetFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not an Activity; the activity is later
        // used to build the rating intent.
        mActivity = context as Activity?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bottomview_home_rate, container, false)
        val name = arguments?.getString("name")
        // Throws if the fragment was created without an "id" argument, for example without
        // newInstance.
        attrId = arguments?.getString("id")!!
        rate_product_btn = view.findViewById(R.id.rate_product_btn)
        later_btn = view.findViewById(R.id.later_btn)
        tv_title_name = view.findViewById(R.id.tv_title_name)
        tv_title_name?.text = name

        later_btn?.setOnClickListener {
            dismiss()
        }
        // Starts the rating screen first and then closes the sheet, so the sheet does not stay
        // open over the new screen.
        rate_product_btn?.setOnClickListener {
            val intent = Intent(mActivity, RateOrderListActivity::class.java)
            intent.putExtra("ORDER_ID", attrId)
            startActivity(intent)
            dismiss()
        }
        return view
    }


}
