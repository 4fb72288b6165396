/*
 * Shows a bottom sheet with a number picker bounded by the min and max from the arguments bundle,
 * starting at the selected value. On Done it passes the picked number to the host's updateQty and
 * closes. The bundle is the only input, so build the fragment with newInstance before it is shown.
 */
package com.eltavik.ecomm.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.eltavik.ecomm.R
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.ecomm.ui.activity.ProductDetailsActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.shawnlin.numberpicker.NumberPicker

import kotlin.jvm.JvmStatic

/**
 * A bottom sheet for picking a quantity between a minimum and a maximum.
 */
class QuantityBottomSheetFragment : BottomSheetDialogFragment() {

    private var mActivity: Activity? = null
    private var mTitle: ShopCustomTextView? = null
    private var numberPicker: NumberPicker? = null
    private var mTvDone: ShopCustomTextView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as Activity?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        val view = inflater.inflate(R.layout.bottomview_item_list, container, false);
        // arguments!! throws if no bundle was set; a missing key reads as 0.
        val min = arguments!!.getInt("min")
        val max = arguments!!.getInt("max")
        val selected = arguments!!.getInt("selected");
        mTvDone = view.findViewById(R.id.tv_done)
        mTvDone?.setOnClickListener()
        {
            (mActivity as ProductDetailsActivity?)!!.updateQty(numberPicker!!.value)
            dismiss()
        }

        // One label per value in the range. For example, min 2 and max 5 give four slots holding
        // "2", "3", "4" and "5". A max below min gives a negative size, which throws.
        val displayValues = arrayOfNulls<String>(max - min + 1)
        for (i in 0..max - min) {
            displayValues[i] = "" + (min + i)
        }

        mTitle = view.findViewById(R.id.tv_title);

        numberPicker = view.findViewById(R.id.number_picker);
        numberPicker?.maxValue = max
        numberPicker?.minValue = min
        // The label array length equals maxValue - minValue + 1, so label i stands for value min +
        // i.
        numberPicker?.displayedValues = displayValues
        numberPicker?.value = selected
        // Changes are only logged; the value is read from the picker when Done is tapped.
        numberPicker?.setOnValueChangedListener { numberPicker, i, i2 ->
            Log.d("picker value", "" + numberPicker.value);
        }
        return view
    }

    companion object {

        @JvmStatic
        fun newInstance(minQty: Int, maxQty: Int, selected: Int): QuantityBottomSheetFragment {
            // These keys must match the ones onCreateView reads.
            val args = Bundle()
            args.putInt("min", minQty);
            args.putInt("max", maxQty);
            args.putInt("selected", selected);
            var itemListFragment = QuantityBottomSheetFragment()
            itemListFragment.arguments = args
            return itemListFragment;
        }
    }

}
