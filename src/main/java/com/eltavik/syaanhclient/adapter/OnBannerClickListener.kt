/*
 * Routes a banner tap by the banner's target code. Code 1 opens target_value as a URL in a view
 * intent. Code 2 opens IntroCatgoryActivity for a result. Code 3 hands off to the adapter's
 * callbackSeeAllOfferClick. Any other code does nothing.
 */
package com.eltavik.syaanhclient.adapter

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import com.eltavik.ecomm.callback.RVClickListener
import com.eltavik.syaanhclient.R
import com.eltavik.syaanhclient.ui.activity.IntroCatgoryActivity
import com.dravemex.syannahlibrary.model.AppBannerModel

class OnBannerClickListener(
    private val appBannerHomePageItems: ArrayList<AppBannerModel>,
    private val adapter: HomePageMainAdapterSyaanh
) : RVClickListener {
    override fun onItemClick(paramInt: Int) {
        if (appBannerHomePageItems[paramInt].target == 1) {
            val url = appBannerHomePageItems[paramInt].target_value
            // TextUtils.isEmpty is true for both null and "", so either case shows the error toast
            // instead of launching.
            if (!TextUtils.isEmpty(url)) {
                val intent = Intent(Intent.ACTION_VIEW,
                    Uri.parse(url))
                adapter.mActivity.startActivity(intent)
            } else {
                Toast.makeText(
                    adapter.mActivity,
                    R.string.txt_something_went_wrong,
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        } else if (appBannerHomePageItems[paramInt].target == 2) {
            val intent = Intent(adapter.mActivity, IntroCatgoryActivity::class.java)
            intent.putExtra("CATEGORY_ID", appBannerHomePageItems[paramInt].target_value)
            // The same target_value is used as both the category id and the name. Concatenating
            // with "" makes it a String, so a null value would be sent as the text "null".
            intent.putExtra(
                "CATEGORY_NAME",
                "" + appBannerHomePageItems[paramInt].target_value
            )
            // The result comes back to adapter.mActivity tagged with request code 21.
            adapter.mActivity.startActivityForResult(intent, 21)
        } else if (appBannerHomePageItems[paramInt].target == 3) {
            adapter.callbackSeeAllOfferClick.onClickSupport()
        }
    }

    override fun onNotifyAdapter() {}
}
