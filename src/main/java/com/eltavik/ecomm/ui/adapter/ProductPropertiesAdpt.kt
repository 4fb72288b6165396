/*
 * Lists a product's attributes as label and value rows in a RecyclerView. Each bind sets the text
 * direction from the app's current language and alternates the row background. The rows come from
 * the constructor's list in order, one row per attribute.
 */
package com.eltavik.ecomm.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.RVClickListener
import com.eltavik.ecomm.model.Attributes
import com.eltavik.ecomm.other.ECommLocaleHelperShopping

class ProductPropertiesAdpt(
    private val mActivity: Activity,
    private val propertiesList: List<Attributes>,
    private val listenr: RVClickListener?
) : RecyclerView.Adapter<ProductPropertiesAdpt.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_product_property, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The label shows productPropertyType and the value shows productPropertyValue of the
        // attribute at this position.
        holder.tv_lable.setText(propertiesList[position].productPropertyType)
        holder.tv_value.setText(propertiesList[position].productPropertyValue)

        // The language is read on every bind; "ar" gives right-to-left text for both views and any
        // other value gives left-to-right. Setting the direction in both branches keeps a recycled
        // holder from keeping its old direction.
        val languageToLoad = ECommLocaleHelperShopping.getLanguage(mActivity)
        if (languageToLoad == "ar") {
            holder.tv_lable.setTextDirection(View.TEXT_DIRECTION_RTL)
            holder.tv_value.setTextDirection(View.TEXT_DIRECTION_RTL)
        } else {
            holder.tv_lable.setTextDirection(View.TEXT_DIRECTION_LTR)
            holder.tv_value.setTextDirection(View.TEXT_DIRECTION_LTR)
        }
        // Even positions get grey and odd ones get transparent, so rows 0 and 2 are grey while 1
        // and 3 are clear. Both branches set a color so a recycled row never keeps a stale
        // background.
        if (position % 2 == 0) {
            holder.main_layout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_grey))
        } else {
            holder.main_layout.setBackgroundColor(ContextCompat.getColor(mActivity, android.R.color.transparent))
        }
    }

    override fun getItemCount(): Int {
        return propertiesList.size
    }

    /**
     * The view lookups run once per holder rather than on every bind.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_lable: TextView
        val tv_value: TextView
        val main_layout: LinearLayout

        init {
            tv_lable = view.findViewById(R.id.tv_lable_property)
            main_layout = view.findViewById(R.id.main_layout)
            tv_value = view.findViewById(R.id.tv_property)

            view.setOnClickListener {
            }
        }
    }

}
