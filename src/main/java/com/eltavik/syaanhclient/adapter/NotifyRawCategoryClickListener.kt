/*
 * Opens ProductListWithSubcategories for a tapped category unless its catalog code is "home" or
 * the adapter's onClickEnable flag is already off. The flag is cleared before launching, so
 * further taps are ignored until it is set back on.
 */
package com.eltavik.syaanhclient.adapter

import android.content.Intent
import com.eltavik.ecomm.callback.RVClickListener
import com.eltavik.ecomm.model.Attributes
import com.eltavik.ecomm.model.Included
import com.eltavik.ecomm.ui.activity.ProductListWithSubcategories

class NotifyRawCategoryClickListener(
    private val rawCategory: List<Included>,
    private val adapter: HomePageMainAdapterSyaanh
) : RVClickListener {

    override fun onItemClick(paramInt: Int) {
        if (!rawCategory[paramInt].getAttributes().getCatalogCode().equals("home") && adapter.onClickEnable) {
            adapter.onClickEnable = false
            val intent = Intent(adapter.mActivity, ProductListWithSubcategories::class.java)

            intent.putExtra("catId", rawCategory[paramInt].getId())
            // The name is trimmed of spaces and control characters; if there is no "name" entry,
            // the extra is null.
            intent.putExtra(
                "categoryName", (rawCategory[paramInt].getValueData()
                    .get("name") as Attributes?)?.getTextContent()?.trim { it <= ' ' }
            )
            adapter.mActivity.startActivity(intent)
        }
    }

    override fun onNotifyAdapter() {}
}
