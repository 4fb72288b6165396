/*
 * Lists checkout options in a RecyclerView, where each row is either a plain option with a
 * description or an address with its own title, and one row at a time carries the selected radio
 * icon. The chosen index lives in selectedPos. Tapping a row or its radio icon updates that index,
 * redraws every row and reports the position to the hosting CheckoutActivity. The edit icon asks
 * that activity to edit the address at that row.
 */
package com.eltavik.ecomm.ui.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.eltavik.ecomm.R
import com.eltavik.ecomm.model.CheckoutAddressOption
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.ecomm.ui.activity.CheckoutActivity

/**
 * The activity passed in must be a CheckoutActivity, because row clicks cast it to that type to
 * report selection and edit requests.
 */
class CheckoutAddressAdapter(
    private val mActivity: Activity,
    private val openFrom: String,
    var list: List<CheckoutAddressOption>
) :

    RecyclerView.Adapter<CheckoutAddressAdapter.ViewHolder>() {
     /**
      * Index of the row drawn with the selected icon; other code can read it, but only this
      * adapter can set it.
      */
     var selectedPos = 0
        internal set

    init {
        // With two or more items, the second row starts selected when it carries an address title,
        // e.g. a list of [option, address titled Home] starts at 1; otherwise the first row stays
        // selected.
        if (list.size > 1 && list[1].addressTitle.isNotEmpty()) selectedPos = 1
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating without a parent drops the row's layout params, so full-width, wrap-height
        // params are set next to make each row span the list.
        val view = View.inflate(parent.context, R.layout.row_checkout_addr_options, null)
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.radioButton.visibility = View.VISIBLE
        val icRadioSelected = R.drawable.ic_radio_selected
        val icRadioUnselected = R.drawable.ic_radio_unselected

        holder.radioButton.setImageResource(if (position == selectedPos)  icRadioSelected else icRadioUnselected)

        // A single-item list always shows its only row as selected and stores that index, whatever
        // selectedPos held before.
        if (list.size == 1){
            selectedPos = position
            holder.radioButton.setImageResource(icRadioSelected)
        }
        holder.tvOptionTitle.text = list[position].title
        if (!list[position].isAddress) {
            holder.tvOptionDesc.text = list[position].description
            holder.tvOptionDesc.visibility = View.VISIBLE
            holder.linAddress.visibility = View.GONE
        } else {
            holder.tvAddressTitle.text = list[position].addressTitle
            holder.tvAddress.text = list[position].description
            holder.tvOptionDesc.visibility = View.GONE
            // An address row with an empty address title hides the whole address block, so only
            // the option title remains visible.
            if (list[position].addressTitle.isEmpty()) {
                holder.linAddress.visibility = View.GONE
            } else {
                holder.linAddress.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        var linAddress: LinearLayout
        var layoutMain: LinearLayout
        var tvOptionDesc: ShopCustomTextView
        var tvOptionTitle: ShopCustomTextView
        var tvAddressTitle: ShopCustomTextView
        var tvAddress: ShopCustomTextView
        var imgEditAddress:ImageView
        var imgDeleteAddress:ImageView
        var radioButton: ImageView

        init {
            linAddress = view.findViewById(R.id.linAddress)
            layoutMain = view.findViewById(R.id.layoutMain)
            tvOptionDesc = view.findViewById(R.id.tvOptionDesc)
            tvOptionTitle = view.findViewById(R.id.tvOptionTitle)
            tvAddressTitle = view.findViewById(R.id.tvAddressTitle)
            tvAddress = view.findViewById(R.id.tvAddressDesc)
            imgEditAddress= view.findViewById(R.id.ivEditAddress)
            imgDeleteAddress= view.findViewById(R.id.ivDeleteAddress)
            // The delete icon is always hidden in this list and gets no click listener.
            imgDeleteAddress.visibility = View.GONE
            radioButton= view.findViewById(R.id.ivicon)
            radioButton.setOnClickListener(this)
            layoutMain.setOnClickListener(this)
            imgEditAddress.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (v == radioButton || v == layoutMain) {
                // layoutPosition is the row's current place in the list, so it matches the index
                // passed on to selectAddress.
                selectedPos= layoutPosition
                // Redrawing every row clears the icon on the previously selected row, whose
                // position is not tracked separately.
                notifyItemRangeChanged(0,list.size)
                (mActivity as CheckoutActivity).selectAddress(layoutPosition)
            } else if (v == imgEditAddress) {
                (mActivity as CheckoutActivity).editAddress(layoutPosition)
            }
        }
    }


}
