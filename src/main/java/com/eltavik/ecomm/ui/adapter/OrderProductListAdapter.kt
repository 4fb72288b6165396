/*
 * RecyclerView adapter that lists the products of one order, each row showing name, quantity,
 * price with the order's currency, a coloured status, an image and a rate button. The
 * four-argument constructor turns on details mode and removes the first voucher entry, while the
 * three-argument one keeps every product. ViewHolder init looks up the row views once and wires
 * the clicks, and onBindViewHolder fills them per position. Clicks go to EcomOrderClickListener:
 * the rate button reports the row position, and any other click reports parentOrderPos, or the row
 * position when that is -1.
 */
package com.eltavik.ecomm.ui.adapter

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.EcomOrderClickListener
import com.eltavik.ecomm.model.Data
import com.eltavik.ecomm.model.ProductMyOrder
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ShopCustomCardListButton
import com.eltavik.ecomm.other.ShopCustomTextView

public class OrderProductListAdapter : RecyclerView.Adapter<OrderProductListAdapter.ViewHolder> {
    lateinit var activity: Activity
    /**
     * -1 means no parent order; onClick then reports the row's own position instead.
     */
    var parentOrderPos: Int = -1
    lateinit var orderBaseCurrencyid: String
    lateinit var productMyOrderList: List<ProductMyOrder?>
    lateinit var orderDetails: Data
    lateinit var rvClickListener: EcomOrderClickListener
    /**
     * True only from the four-argument constructor; it makes the last row show the order details
     * button.
     */
    var showDetailsPage: Boolean = false

    constructor(
        activity: Activity,
        orderDetails: Data?,
        parentOrderPos: Int,
        rvClickListener: EcomOrderClickListener
    ) {
        // The !! throws NullPointerException if orderDetails, its attributes or its product list
        // is null; the removal below acts on the list object this returns.
        val productsAddedStateList = orderDetails?.attributes?.product!!
        this.orderDetails = orderDetails
        showDetailsPage = true
        // Drop the first voucher entry from the product list
        for (i in productsAddedStateList.indices) {
            val productMyOrder = productsAddedStateList[i]
            // The !! throws NullPointerException for a null entry here, although onBindViewHolder
            // skips null entries.
            var productType: String? = productMyOrder!!.orderBaseProductType
            // Null or empty types become "" so the comparison below simply fails for them.
            if (TextUtils.isEmpty(productType)) {
                productType = ""
            }
            if (TextUtils.equals("voucher", productType)) {
                // The break is needed because indices was fixed before the removal; continuing
                // would skip the shifted next element and end past the new last index.
                productsAddedStateList.removeAt(i)
                break
            }
        }

        this.productMyOrderList = productsAddedStateList
        this.activity = activity
        this.parentOrderPos = parentOrderPos
        this.rvClickListener = rvClickListener
        // Reaching this line means orderDetails was non-null, since the !! above would have thrown
        // otherwise.
        orderBaseCurrencyid = orderDetails.attributes.orderBaseCurrencyid

    }

    constructor(
        activity: Activity,
        orderDetails: Data?,
        rvClickListener: EcomOrderClickListener
    ) {
        // The list is kept whole, vouchers included, and parentOrderPos stays -1.
        productMyOrderList = orderDetails?.attributes?.product!!
        this.orderDetails = orderDetails
        this.activity = activity
        showDetailsPage = false
        this.rvClickListener = rvClickListener
        orderBaseCurrencyid = orderDetails.attributes.orderBaseCurrencyid
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without a parent, so explicit params are set to make the row fill the width and
        // wrap its height.
        val view = View.inflate(parent.context, R.layout.row_my_order_product, null)
        val layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        view.layoutParams = layoutParams
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {

        // A null entry leaves the holder showing whatever a recycled row last bound.
        if (productMyOrderList[position] != null) {

            // Only the first row hides its divider.
            holder.dividerLine.visibility =
                if (position == 0) View.GONE else View.VISIBLE
            val productName = productMyOrderList.get(position)!!.orderBaseProductName
            val productPrice = EcomUtility.getPriceValue(productMyOrderList.get(position)!!.orderBaseProductPrice)
            val productQuantity = productMyOrderList.get(position)!!.orderBaseProductQuantity
            val productStatusStr = EcomUtility.getProductStatusStr(
                activity,
                productMyOrderList.get(position)!!.orderBaseProductStatus
            )
            val productStatusColor = EcomUtility.getProductStatusColorCode(
                this.activity,
                productMyOrderList.get(position)!!.orderBaseProductStatus
            )

            holder.tv_product_name.setText(if (TextUtils.isEmpty(productName)) "-" else productName)
            holder.tv_product_qty.setText(
                "(" + activity.getString(R.string.txt_qty) + " " + (productQuantity) + ")"
            )
            holder.tv_product_price.setText(productPrice + " " + orderBaseCurrencyid)
            holder.tv_product_status.setText(productStatusStr)
            // The status colour code is given without '#'; Color.parseColor throws
            // IllegalArgumentException if the result is not a valid colour.
            holder.tv_product_status.setTextColor(Color.parseColor("#" + productStatusColor))
            // Stays empty when there is no media URL, so the loader shows the placeholder
            // drawable.
            var imageUrlPath: String? = ""
            if (!TextUtils.isEmpty(productMyOrderList.get(position)!!.orderBaseProductMediaurl)) {
                imageUrlPath =
                    EcomUtility.getImageUrlPath(productMyOrderList.get(position)!!.orderBaseProductMediaurl)
            }
            // isRated!! throws if the flag is null; a rated product gets a disabled button with
            // the rated text.
            holder.rate_product_btn.setBackgroundEnable(!productMyOrderList.get(position)?.isRated!!)
            holder.rate_product_btn.isEnabled = !productMyOrderList.get(position)?.isRated!!
            holder.rate_product_btn.setText(if (productMyOrderList.get(position)?.isRated!!) activity.getString(
                R.string.txt_rated
            ) else activity.getString(R.string.txt_rate_product)
            )
            EcomUtility.showImageViaPicassoPlaceHolder(
                activity,
                R.drawable.ic_placeholder_ecom_product,
                imageUrlPath,
                holder.iv_product_image,
                null, 300
            )

            // The rate button is visible only when the status equals 4, though its state is set
            // above in every case.
            holder.rate_product_btn.visibility =
                if (productMyOrderList.get(position)!!.orderBaseProductStatus != null && productMyOrderList.get(
                        position
                    )!!.orderBaseProductStatus == 4
                ) View.VISIBLE else View.GONE
            // In details mode only the last row shows the details button.
            holder.order_details_btn.visibility =
                if (showDetailsPage && position == (productMyOrderList.size - 1)) View.VISIBLE else View.GONE
        }
    }

    override fun getItemCount(): Int {
        return productMyOrderList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        var iv_product_image: ImageView
        var tv_product_name: ShopCustomTextView
        var tv_product_qty: ShopCustomTextView
        var tv_product_price: ShopCustomTextView
        var tv_product_status: ShopCustomTextView
        var rate_product_btn: ShopCustomCardListButton
        var order_details_btn: ShopCustomCardListButton
        var dividerLine: View

        init {
            // Clicks on the row itself fall into onClick's else branch, like the details button.
            itemView.setOnClickListener(this)
            dividerLine = itemView.findViewById(R.id.divider_line)
            tv_product_name = itemView.findViewById(R.id.tv_product_name)
            order_details_btn = itemView.findViewById(R.id.order_details_btn)
            rate_product_btn = itemView.findViewById(R.id.rate_product_btn)
            rate_product_btn.setOnClickListener(this)
            order_details_btn.setOnClickListener(this)
            tv_product_qty = itemView.findViewById(R.id.tv_product_qty)
            tv_product_price = itemView.findViewById(R.id.tv_product_price)
            tv_product_status = itemView.findViewById(R.id.tv_product_status)
            iv_product_image = itemView.findViewById(R.id.iv_product_image)
            // Product image size 4:3
            iv_product_image.post {
                // Runs after layout so the width is known; a width of 400 gives a height of
                // 400*3/4 = 300.
                val img_Wdt = iv_product_image.getWidth()
                val img_Hgt = img_Wdt*3/4
                Log.e("ADAPTER_PIC","SIZE : "+img_Wdt+" X "+img_Hgt)
                val para = FrameLayout.LayoutParams(img_Wdt, img_Hgt)
                iv_product_image.setLayoutParams(para)
            }
        }

        override fun onClick(view: View) {
            // Compared by reference: only the rate button reports its own position.
            if (view == rate_product_btn) {
                rvClickListener.rateProductClick(layoutPosition)
            } else {
                // layoutPosition is the row's position at the last layout; with a parent position
                // set, every row and its details button report the order's outer position.
                rvClickListener.onItemClick(if (parentOrderPos == -1) layoutPosition else parentOrderPos)
            }
        }
    }


}
