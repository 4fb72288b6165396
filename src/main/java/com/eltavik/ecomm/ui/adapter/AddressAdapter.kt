/*
 * Shows a customer's saved addresses as RecyclerView rows and tracks which one is selected. Each
 * bind reads the address fields of a Data record and splits some of the packed values. The pieces
 * go to EcomUtility.arrangeAddress, and the row gets a title with an address-type label. A single
 * selectedPos decides which row shows the filled radio image. The init block first sets it from
 * the cart's chosen address, and row taps change it later. Edit and delete taps are passed to the
 * host activity, which can then call notifyRemoveAddress to drop the row.
 */
package com.eltavik.ecomm.ui.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.eltavik.ecomm.R
import com.eltavik.ecomm.model.Data
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.ecomm.ui.activity.AddAddressesActivity
import com.eltavik.ecomm.ui.activity.CartActivity

/**
 * openFrom is compared, ignoring case, with two fixed strings. openFromMoreFragment hides the
 * radio image and openFromCartActivity hides the delete icon; any other value shows both.
 */
class AddressAdapter(private val mActivity: Activity, private val openFrom: String, var list: MutableList<Data>) : RecyclerView.Adapter<AddressAdapter.ViewHolder>() {
    /**
     * Index of the row drawn as selected. It starts at 0, the init block may move it to the cart's
     * address, and taps change it afterwards.
     */
    var selectedPos = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with no parent, so the row's layout params are set explicitly on the next line
        // to fill the list width.
        val view = View.inflate(parent.context, R.layout.row_address, null)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var address: String
        var titleName: String
        var teleFax = ""
        var addressType = ""
        var addressPosition = 0
        if (list[position] != null) {
            val data = list[position]
            if (data.attributes != null) {
                val title = data.attributes.customerAddressTitle
                titleName = data.attributes.customerAddressAddress1
                val area = data.attributes.customerAddressAddress2
                val address3 = data.attributes.customerAddressAddress3
                val mob = data.attributes.customerAddressTelephone
                val refNo = data.attributes.customerAddressVatid
                if (!TextUtils.isEmpty(refNo)) {
                    // The VAT id field holds values joined by "-::-", and only the first piece is
                    // shown; for example "A-::-B" gives "A".
                    val teleFax_arr = refNo.split("-::-").toTypedArray()
                    teleFax = teleFax_arr[0]
                }
                // "building, street" is split into the building name and the address line
                var buildName = title
                // An address line such as "Tower 2, Main St" becomes buildName "Tower 2" and
                // titleName "Main St". Without ", " the building name falls back to the title, and
                // any pieces after the second are dropped.
                if (titleName.contains(", ")) {
                    val build_name_arr = titleName.split(", ").toTypedArray()
                    buildName = build_name_arr[0]
                    titleName = build_name_arr[1]
                }

                val address_type = data.attributes.customerAddressCompany
                if (!TextUtils.isEmpty(address_type)) {
                    // The company field starts with a numeric index before "-". For example "2-x"
                    // picks entry 2 of arr_address_type as the label. Without "-" the type label
                    // stays empty and the index stays 0.
                    if (address_type.contains("-")) {
                        val output_of_addressType = address_type.split("-").toTypedArray()
                        addressPosition = output_of_addressType[0].toInt()
                        addressType = mActivity.resources.getStringArray(R.array.arr_address_type)[addressPosition]
                    }
                }
                address = EcomUtility.arrangeAddress(mActivity, addressPosition, teleFax, buildName, titleName, address3, area, mob)
                holder.radioButton.visibility = if (openFrom.equals("openFromMoreFragment", ignoreCase = true)) View.GONE else View.VISIBLE
                // A blank title shows "-"; otherwise it shows "title (type)", which reads "title
                // ()" when no type was found.
                holder.tvAddressTitle.text = if (title.trim { it <= ' ' }.isEmpty()) "-" else "$title ($addressType)"
                holder.tvAddress.text = address
            }
        }

        // Set on every bind because holders are reused and may still show another row's state.
        holder.radioButton.setImageResource(if (position == selectedPos) R.drawable.ic_radio_selected else R.drawable.ic_radio_unselected)

        // With a single address, that row is always shown as selected and selectedPos is forced to
        // it.
        if (list.size == 1) {
            selectedPos = position
            holder.radioButton.setImageResource(R.drawable.ic_radio_selected)
        }
        holder.imgDeleteAddress.visibility = if (openFrom.equals("openFromCartActivity", ignoreCase = true)) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int = list.size

    /**
     * One click listener serves the radio image, the row body and the edit and delete icons,
     * telling them apart by view identity.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        var linAddress: LinearLayout = view.findViewById(R.id.linAddress)
        var tvAddressTitle: ShopCustomTextView = view.findViewById(R.id.tvAddressTitle)
        var tvAddress: ShopCustomTextView = view.findViewById(R.id.tvAddress)
        var imgEditAddress: ImageView = view.findViewById(R.id.ivEditAddress)
        var imgDeleteAddress: ImageView = view.findViewById(R.id.ivDeleteAddress)
        var radioButton: ImageView = view.findViewById(R.id.ivicon)

        init {
            radioButton.setOnClickListener(this)
            linAddress.setOnClickListener(this)
            imgEditAddress.setOnClickListener(this)
            imgDeleteAddress.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v) {
                radioButton, linAddress -> {
                    // Every row is rebound so that the previously selected row goes back to the
                    // empty radio image.
                    selectedPos = adapterPosition

                    notifyItemRangeChanged(0, list.size)
                }

                imgEditAddress -> {
                    (mActivity as AddAddressesActivity).editAddress(adapterPosition)
                }

                imgDeleteAddress -> {
                    // Delete is passed on only when the record has a non-empty selfAllow href;
                    // otherwise the tap does nothing.
                    if (list[adapterPosition] != null) {
                        val data = list[adapterPosition]
                        if (data.links != null) {
                            if (data.links.selfAllow != null) {
                                val delete = data.links.selfAllow.href
                                if (!TextUtils.isEmpty(delete)) {
                                    (mActivity as AddAddressesActivity).deleteAddress(adapterPosition)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called by the host after a delete; removes the item and animates only that row away.
     */
    fun notifyRemoveAddress(adapterPosition: Int) {
        list.removeAt(adapterPosition)
        notifyItemRemoved(adapterPosition)
    }

    /**
     * Runs after selectedPos = 0 because Kotlin runs initializers in declaration order, so a match
     * here overrides the default. It scans the cart's basket/address entries and selects the list
     * index whose customerAddressId equals orderBaseAddressAddressid, ignoring case. The last
     * match wins, and with no match the selection stays 0.
     */
    init {
        if (CartActivity.pdetails != null) {
            if (CartActivity.pdetails!!.includedSelf != null) {
                val size = CartActivity.pdetails!!.includedSelf?.size
                for (k in 0 until size!!) {
                    if (CartActivity.pdetails!!.includedSelf!![k].type.equals("basket/address", ignoreCase = true)) {
                        val attributes = CartActivity.pdetails!!.includedSelf!![k].attributes
                        if (attributes != null) {
                            if (!TextUtils.isEmpty(attributes.orderBaseAddressAddressid)) {
                                val selectedAddId = attributes.orderBaseAddressAddressid
                                val mSize = list.size
                                for (i in 0 until mSize) {
                                    val data = list[i]
                                    if (selectedAddId.equals(data.attributes.customerAddressId, ignoreCase = true)) {
                                        selectedPos = i
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
