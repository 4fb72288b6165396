/*
 * Shows a product attribute's options in a bottom sheet and reports the user's choice to the host
 * activity when the sheet closes. newInstance packs the title, option list and attribute position
 * into the arguments bundle. onCreateView reads these back, finds the initially selected option
 * and passes the list and that index to the adapter. onAttach must run first, because both
 * onCreateView and onDismiss use the stored activity. On dismissal, a changed selection is sent to
 * ProductDetailsActivity.updateAttributesData, so the host must be that activity.
 */
package com.eltavik.ecomm.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.RVClickListener
import com.eltavik.ecomm.model.ProductChooser
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.ecomm.ui.activity.ProductDetailsActivity
import com.eltavik.ecomm.ui.adapter.ChooserProductListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet fragment for choosing one of a product attribute's options
 */
class ChooserBottomSheetFragment : BottomSheetDialogFragment() {
    private var mTitle: ShopCustomTextView? = null
    private var mTvDone: ShopCustomTextView? = null
    private var recyclerView: RecyclerView? = null
    private var mActivity: Activity? = null
    private var productDetailModels: ArrayList<ProductChooser>? = null
    private var attrPosition = 0
    /**
     * Index selected when the sheet opened, kept as the baseline that onDismiss compares against.
     */
    private var selectedPos = 0
    private var chooserProductListAdapter: ChooserProductListAdapter? = null
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports only when the adapter's selection differs from the opening one; e.g. if it
        // opened at 0 and the user picked 2, element 2 goes out with attrPosition. If the host is
        // not ProductDetailsActivity, the cast throws.
        if (selectedPos != chooserProductListAdapter!!.selectedPosition) (mActivity as ProductDetailsActivity?)!!.updateAttributesData(productDetailModels!![chooserProductListAdapter!!.selectedPosition], attrPosition)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.bottomview_product_item_chooser, container, false)
        val title = arguments!!.getString("title")
        // The key must match the one written in newInstance exactly, including its spelling.
        attrPosition = arguments!!.getInt("postion")
        productDetailModels = arguments!!.getSerializable("product") as ArrayList<ProductChooser>
        mTvDone = view.findViewById(R.id.tv_done)
        recyclerView = view.findViewById(R.id.recyclerview_product)
        if (recyclerView != null) recyclerView!!.layoutManager = LinearLayoutManager(mActivity as Context?)
        selectedPos = 0
        // Picks the first option flagged as selected, and stays at 0 when none is flagged.
        for (i in productDetailModels!!.indices) {
            if (productDetailModels!![i].isSelected) {
                selectedPos = i
                break
            }
        }
        // Both listener callbacks do nothing, so the choice is read from the adapter only when the
        // sheet is dismissed.
        chooserProductListAdapter =
            ChooserProductListAdapter(mActivity!!, productDetailModels!!, selectedPos, object : RVClickListener {
                override fun onItemClick(paramInt: Int) {
                }

                override fun onNotifyAdapter() {

                }
            })
        recyclerView?.adapter = chooserProductListAdapter
        // Done only dismisses the sheet; the result is delivered through onDismiss.
        if (mTvDone != null) mTvDone!!.setOnClickListener { dismiss() }
        mTitle = view.findViewById(R.id.tv_title)
        if (mTitle != null) (mTitle as ShopCustomTextView).text = title
        return view
    }

    companion object {
        /**
         * Creates a ChooserBottomSheetFragment with the given title, options and attribute position
         */
        @JvmStatic
        fun newInstance(title: String?, productDetailModel: ArrayList<ProductChooser>?, attrPosition: Int): ChooserBottomSheetFragment {
            val chooserBottomSheetFragment = ChooserBottomSheetFragment()
            val bundle = Bundle()
            // These keys are read back in onCreateView, so any change must be made in both places.
            bundle.putString("title", title)
            bundle.putInt("postion", attrPosition)
            bundle.putSerializable("product", productDetailModel)
            chooserBottomSheetFragment.arguments = bundle
            return chooserBottomSheetFragment
        }
    }
}
