/*
 * Shows related products as clickable cards, each built from a Data item's relationships. The
 * first media entry supplies the image URL, the "name" text supplies the title, and the "default"
 * price supplies the value, currency and rebate. A positive rebate reveals a sale badge and a
 * struck-through old price. Each holder reports taps to the RVClickListener by adapter position.
 * After layout, the holder gives its image a 4:3 height.
 */
package com.eltavik.ecomm.ui.adapter

import android.app.Activity
import android.graphics.Paint
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.RVClickListener
import com.eltavik.ecomm.model.Attributes
import com.eltavik.ecomm.model.Data
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ShopCustomTextView

/**
 * The item count follows productList.size. listenr receives every row tap.
 */
class RelatedProductListAdapter(private val mActivity: Activity,
                                private val productList: List<Data>, private val listenr: RVClickListener) : RecyclerView.Adapter<RelatedProductListAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedProductListAdapter.MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_related_product_list, parent, false)

        return MyViewHolder(itemView)
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTvSaleDiscount: ShopCustomTextView
        val mTvProductOldPrice: ShopCustomTextView

        var tv_product_name: ShopCustomTextView
        var tv_product_price: ShopCustomTextView
        var iv_product_image: ImageView

        init {

            mTvSaleDiscount = view.findViewById(R.id.tv_sale_discount)
            mTvProductOldPrice = view.findViewById(R.id.tv_product_price_old)
            // The strike-through flag is OR-ed onto the old-price paint once, when the holder is
            // created. Every later bind therefore draws that price struck through.
            mTvProductOldPrice.paintFlags = mTvProductOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            tv_product_name = view.findViewById(R.id.tv_product_name)
            tv_product_price = view.findViewById(R.id.tv_product_price)
            iv_product_image = view.findViewById(R.id.iv_product_image)

            // adapterPosition is read when the tap happens, so the listener gets the row's current
            // position. If the row is being removed, that value is RecyclerView.NO_POSITION (-1).
            view.setOnClickListener { listenr.onItemClick(adapterPosition) }

            // Once laid out, give the image a 4:3 aspect ratio based on its width
            iv_product_image.post {
                // post runs the block after layout, once the width is known. For example, a width
                // of 400 gives 400*3/4 = 300, and integer division drops any remainder.
                val productImageWidth = iv_product_image.width
                val productImageHeight = (productImageWidth * 3) / 4
                Log.e("ADAPTER_PIC", "SIZE : " + productImageWidth + " X " + productImageHeight)
                val params = FrameLayout.LayoutParams(productImageWidth, productImageHeight)
                iv_product_image.layoutParams = params
            }
        }
    }

    override fun onBindViewHolder(holder: RelatedProductListAdapter.MyViewHolder, position: Int) {
        // The path stays empty when there is no media relationship, no "media" key, or an empty
        // list. That empty string is still passed to the image helper.
        var productImageUrl = ""
        val relationships: Data = productList.get(position)
        val media = relationships.getRelationships().getMedia()
        if (media!= null && media.valueData.containsKey("media")) {
            val urlList: ArrayList<Attributes> = media.valueData.get("media") as ArrayList<Attributes>
            // Only the first media entry is used; an empty list under "media" leaves the path empty.
            if (urlList.isNotEmpty()) productImageUrl = EcomUtility.getImageUrlPath(urlList[0].mediaUrl)
        }

        // This row passes no progress bar to the image helper.
        EcomUtility.showImageViaPicassoPlaceHolder(
                mActivity,
                R.drawable.ic_placeholder_ecom_product,
                productImageUrl,
                holder.iv_product_image,
                null,
                300)

        val productTextData = relationships.getRelationships().getText()
        val productName: String
        if (productTextData!= null && productTextData.valueData.containsKey("name")) {
            productName = (productTextData.valueData.get("name") as Attributes).textContent
            // The trimmed name goes through Html.fromHtml, so markup in textContent is shown as
            // styled text. Without a "name" entry the literal "Product" is shown.
            holder.tv_product_name.text = Html.fromHtml(productName.trim())
        } else {
            holder.tv_product_name.text = "Product"
        }

        val productPriceData = relationships.getRelationships().getPrice()
        val productValue: String
        var productCurrency: String
        if (productPriceData!= null && productPriceData.valueData.containsKey("default")) {
            productValue = EcomUtility.getPriceValue((productPriceData.valueData.get("default") as Attributes).priceValue)
            productCurrency = (productPriceData.valueData.get("default") as Attributes).priceCurrencyid
            var productDiscount = (productPriceData.valueData.get("default") as Attributes).priceRebate
            // A rebate above zero shows the badge and an old price that calculateOldAmt builds
            // from the formatted value and the rebate, followed by the currency. Zero or below
            // hides both views, which also resets a row recycled from a discounted product.
            if (productDiscount.toDouble() > 0) {
                holder.mTvSaleDiscount.setVisibility(View.VISIBLE)
                holder.mTvProductOldPrice.setVisibility(View.VISIBLE)
                holder.mTvProductOldPrice.text = EcomUtility.calculateOldAmt(productValue, productDiscount) + " " + productCurrency
            } else {
                holder.mTvProductOldPrice.setVisibility(View.GONE)
                holder.mTvSaleDiscount.setVisibility(View.GONE)
            }
            // The price shows the formatted value, a space, then the currency id from the same
            // "default" Attributes.
            holder.tv_product_price.text = productValue + " " + productCurrency

        } else {
            // Without a default price the price text is cleared and the discount and old-price
            // views are hidden.
            holder.tv_product_price.text = ""
            holder.mTvProductOldPrice.setVisibility(View.GONE)
            holder.mTvSaleDiscount.setVisibility(View.GONE)
        }
    }

    override fun getItemCount(): Int {
        return productList.size
    }

}
